/*
 * Configures a management agent home as a configuration plug-in step. The constructor reads every
 * input parameter into fields through fetchParameters; invoke then starts a RunPlug worker thread
 * that calls perform and blocks until that thread ends. perform checks the upload host and port,
 * picks an agent port, records the home in the home lists, and then runs a chain of emctl and perl
 * commands through execCommand. Each stage is gated by the shared proceed, exitStatus and
 * agentStartStatus fields. While a listplugins command runs, StreamGobbler threads set ohAgent and
 * ohDiscovery, and perform reads both flags afterwards. completionStatus, set at the end of
 * perform, is what invoke returns.
 */
package oracle.sysman.agent.config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.agent.config.resource.ResourceBundleManager;
import oracle.sysman.agent.exception.PortHandlerException;
import oracle.sysman.agent.installer.GetSecPort;
import oracle.sysman.agent.util.AgentPortHandler;
import oracle.sysman.agent.util.InstantiateFile;
import oracle.sysman.agent.util.PlatformInterface;
import oracle.sysman.agent.util.PortHandler;
import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.emCfg.types.ParameterStatus;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * Nearly all state lives in protected instance fields. fetchParameters fills them once in the
 * constructor, and perform then reads and overwrites them stage by stage, so the value a later
 * stage sees depends on which earlier branches ran.
 */
public class AgentConfiguration extends CfmInternalPlugIn {
    /**
     * Separator used to build every path in this class, e.g. oraHome + FS + "bin" + FS + "emctl".
     */
    public static String FS = File.separator;
    /**
     * Passed to instantiateFile, together with state_dir, when the emctl script under oraHome is
     * instantiated in place for a non-shared agent.
     */
    public static String DEFAULT_EMSTATE = "#DEFAULT_EMSTATE#";
    public static String STATE_DIR = "#STATE_DIR#";
    protected String actionID = null;
    protected int stepIndex;
    protected int microStepIndex;
    /**
     * Status of the most recent step that assigns it; any nonzero value left here when perform
     * reaches its final check makes the whole configuration fail.
     */
    protected int exitStatus = 0;
    /**
     * Set to 1 when a required oracle.sysman.oh plugin is missing, or set to the exit status of
     * the start agent command; any nonzero value makes the final result a failure.
     */
    protected int agentStartStatus;
    protected int pluginStatus;
    /**
     * Counts failed secure agent attempts; the loop in perform runs while the counter is at most
     * 2, so a run that starts at 0 makes at most three attempts.
     */
    protected int secureRetryCounter = 0;
    protected String[] args;
    protected String pluginCmd = "";
    /**
     * Either "http" or "https", chosen from the validateOMS result or forced to "https" when
     * validation is skipped; "https" appends -L to the deploy command.
     */
    protected String protocolSwitch = "";
    protected String sourceFile = "";
    protected String rootShFile = "";
    protected String plugin_rspfile = "";
    protected String pluginUploadCmd = "";
    protected String responseFile = "";
    protected String propFile = "";
    protected String emctlLoc = "";
    protected String listPluginsCmd = "";
    protected String oraHome;
    protected String agentBaseDir;
    protected String hostname;
    protected String state_dir;
    protected String command;
    protected String omsHost;
    protected String agentPort;
    protected String agentPassedPort;
    protected String staticport;
    protected String emdPath;
    protected String Cmd;
    protected String agentSrvcName = "";
    protected boolean isFree;
    protected boolean reqEnv;
    /**
     * Gate for each later stage of perform; any failing step clears it, and every following stage
     * that checks it is then skipped.
     */
    protected boolean proceed = true;
    /**
     * Cleared when omsHost or EM_UPLOAD_PORT is empty or validateOMS returns 1 or 2; while false,
     * perform skips the whole configuration and the final check reports failure.
     */
    protected boolean validateStatus = true;
    /**
     * Cleared only when the upload host answers over https and no registration password is
     * available.
     */
    protected boolean secureFlag = true;
    protected String staticPortsini;
    protected String agentRegPwd;
    protected String agentRegPwdRaw;
    protected boolean startAgent;
    protected boolean secureAgent;
    protected boolean chainInstall;
    protected boolean forceConfigure;
    protected boolean discover;
    protected boolean sharedAgents = false;
    protected boolean skipValidation;
    protected boolean forceDefaultPort = false;
    /**
     * Set by StreamGobbler when listplugins output names the agent plugin; perform requires it
     * after listing plugins.
     */
    protected boolean ohAgent = false;
    /**
     * Set by StreamGobbler when listplugins output names the discovery plugin; perform requires it
     * once ohAgent has been found.
     */
    protected boolean ohDiscovery = false;
    /**
     * Set by execCommand when a command contains "listplugins" and never cleared, so output from
     * that command and from every later command is parsed for plugin lines.
     */
    protected boolean listPlugins = false;
    protected String EM_UPLOAD_PORT;
    protected String delimiter = ":";
    protected String statedir = "";
    protected String[] temp;
    protected int weight = 5;
    /**
     * Worker thread created by startProcessing; abort interrupts it.
     */
    protected RunPlug runner;
    /**
     * Set by abort before the interrupt so RunPlug.run can tell a requested abort from other
     * interruptions.
     */
    protected boolean isAborting = false;
    protected boolean isRunning = false;
    /**
     * Result handed back by startProcessing; it stays false unless perform reaches its success
     * branch.
     */
    protected boolean completionStatus = false;

    public static CfmLogger getLogger() {
        return logger;
    }

    public int getWeight() {
        return this.weight;
    }

    /**
     * The flag is set before runner is interrupted. After the interrupt, execCommand finds the
     * thread flag set, restores it and returns 1 without launching anything, so each remaining
     * command in perform fails fast.
     */
    public void abort() {
        logger.warning(ResourceBundleManager.getString("WARN"));
        isAborting = true;
        runner.interrupt();
    }

    /**
     * Every progress message goes to the plug-in log at INFO before the framework receives it.
     */
    @Override
    public void reportProgress(String report) {
        logger.info(report);
        super.reportProgress(report);
    }
    
    /**
     * Errors are logged at WARNING and then forwarded to the framework.
     */
    @Override
    public void reportError(String report) {
        logger.warning(report);
        super.reportError(report);
    }
    

    /**
     * The static logger must be assigned before fetchParameters runs, because decrypt, which can
     * be called from it, logs through that field.
     */
    public AgentConfiguration(IInternalPlugInContext context) {
        super(context);
        logger = plugInLogger;
        fetchParameters();
    }
    
    /**
      * This is where the action that is to be performed when the 
      * assistant is initiated begins. 
      */
    

    public boolean invoke(String actionID, int stepIndex, int microStepIndex,
                          String[] args) throws Exception {
        this.actionID = actionID;
        this.stepIndex = stepIndex;
        this.microStepIndex = microStepIndex;
        this.args = args;
        // The home path read from the parameters is published as a system property before the
        // worker thread starts.
        System.setProperty("ORACLE_HOME", oraHome);
        if (badParams.size() > 0) {
            String allInvalids = "";
            for (Iterator i = badParams.iterator(); i.hasNext();) {
                String invalid = (String)i.next();
                allInvalids += " " + invalid;
            }
        }
        // The boolean result is perform's completionStatus as collected by startProcessing.
        return startProcessing();
    }

    /**
     * setRunning(true) has to come first: the RunPlug constructor starts the thread at once, and
     * run calls perform only while isRunning is true.
     */
    protected boolean startProcessing() throws Exception {
        setRunning(true);
        runner = new RunPlug(this);
        // Thread termination notifies waiters on the Thread object, so waiting on runner while it
        // is alive blocks the caller until perform has finished.
        synchronized (runner) {
            try {
                while (runner.isAlive())
                    runner.wait();
                runner.join();
            } catch (InterruptedException ie) {
                // An interrupt of the waiting caller is only logged; the method then goes on to
                // read the worker's result.
                logger.log(Level.INFO,
                           "startProcessing:Signal Received to die: Ignore Exception=" +
                           ie.getMessage());
            } catch (Exception e) {
                throw new CfwException(e.getMessage());
            }
        }
        // RunPlug keeps only the message text, so the original exception type and stack are not
        // rethrown. perform catches its own Exceptions, so this path mainly carries Throwables
        // raised outside them.
        if (runner.getException() != null) {
            throw new Exception(runner.getException());
        }
        return completionStatus;
    }

    /**
     * Runs on the RunPlug thread while that thread holds the monitor of this object. Each stage
     * runs only if the earlier ones left proceed true, and the outcome is decided at the end from
     * exitStatus, agentStartStatus and validateStatus.
     */
    public void perform() throws Exception {
       
       
        reportProgress(ResourceBundleManager.getString("GEN_INFO"));
        try {
            // The port handler takes an array of hosts; only the configured hostname is checked.
            String[] hosts = { hostname };
            // Starts at 3 (the https result) so a run that skips validation behaves as if https
            // had been detected.
            int status = 3;
            // Local variable that shadows the responseFile field; it is used here only to pick the
            // first plugin list, which is recomputed from PLUGIN_RSPFILE before the plugin stage.
            String responseFile =
                oraHome + File.separator + "sysman" + File.separator + "install" +
                File.separator + "plugins.txt";
            logger.log(Level.INFO, "Parametes passed to agent configuration are:\n" +
                           "1.ORACLE_HOME=" + oraHome + "\n" +
                           "2.AGENT_PORT=" + agentPassedPort + "\n" +
                           "3.ORACLE_HOSTNAME=" + hostname + "\n" +
                           "4.b_doDiscovery=" + discover + "\n" +
                           "5.AGENT_BASE_DIR=" + agentBaseDir + "\n" +
                           "6.AGENT_INSTANCE_HOME=" + state_dir + "\n" +
                           "7.s_hostname=" + hostname + "\n" +
                           "8.OMS_HOST=" + omsHost + "\n" +
                           "9.b_startAgent=" + startAgent + "\n" +
                           "10.b_secureAgent=" + secureAgent + "\n" +
                           "11.b_chainedInstall=" + chainInstall + "\n" +
                           "12.b_forceConfigure=" + forceConfigure + "\n" +
                           "13.EM_UPLOAD_PORT=" + EM_UPLOAD_PORT + "\n" +
                           "14.b_forceAgentDefaultPort=" + forceDefaultPort +
                           "\n" + "15.s_staticPorts=" + staticPortsini +"\n16.PROPERTIES_FILE="+propFile+"\nb_skipValidation="+skipValidation);

            String plugFile = "";
            if (new File(responseFile).exists()) {
                plugFile = responseFile;
            } else {
                plugFile = agentBaseDir + FS + "plugins.txt";
            }
            reportProgress(ResourceBundleManager.getString("GEN_INFO1"));
            // Both checks always run, so a run with neither value reports both messages before
            // validateStatus stops it.
            if (omsHost.equals("")) {
                logger.log(Level.SEVERE, ResourceBundleManager.getString("CONFIG_ERROR"));
                System.out.println("SEVERE: " + ResourceBundleManager.getString("CONFIG_ERROR"));
                validateStatus = false;
            }
            if (EM_UPLOAD_PORT.equals("")) {
                logger.log(Level.SEVERE, ResourceBundleManager.getString("CONFIG_ERROR1"));
                System.out.println("SEVERE: " + ResourceBundleManager.getString("CONFIG_ERROR1"));
                validateStatus = false;
            }
            // The upload host is probed only for a normal install; chained installs, forced
            // configuration and skipped validation go to the else branch and assume https.
            if(!chainInstall && !forceConfigure && !skipValidation){
            // validateOMS returns 0 when only http answered, 3 when https answered, 1 when neither
            // answered and 2 when a reply held a negative port. The probe runs even when a value
            // above was empty, so it may try an empty host.
            status = validateOMS(omsHost, EM_UPLOAD_PORT);          
            if (status == 1 || status == 2) {
                logger.log(Level.SEVERE, ResourceBundleManager.getString("CONFIG_ERROR2"));
                System.out.println("SEVERE: " + ResourceBundleManager.getString("CONFIG_ERROR2"));
                validateStatus = false;
            }
            if (status == 0) {
                protocolSwitch = "http";
            }
            if (status == 3) {
                protocolSwitch = "https";
                // A missing password with https only logs an error; configuration continues, and
                // the secure stage later skips itself because it repeats the empty-password check.
                if(agentRegPwd.equals("")){
                  logger.log(Level.SEVERE, ResourceBundleManager.getString("CONFIG_ERROR3"));
                  secureFlag = false;
                } 
            }
        } else {
           protocolSwitch = "https";
           status = 3;
        }
            // continue with the configuration
            
            if (validateStatus) {
                logger.log(Level.INFO,
                           ResourceBundleManager.getString("GEN_INFO2", new String [] { protocolSwitch }));
                reportProgress(ResourceBundleManager.getString("GEN_INFO3"));
                
                // A port is chosen in this order: AGENT_PORT when given and not -1, then the agent
                // entry of the static ports file, then a free port found by the handler.
                PortHandler agentHandler =
                    new AgentPortHandler(oraHome, hosts, logger,
                                         forceDefaultPort);
                if (agentPassedPort != null &&
                    !agentPassedPort.trim().equals("-1") &&
                    !agentPassedPort.equals("")) {
                    
                    // A non-numeric value makes parseInt throw, and the outer catch reports that
                    // as a configuration failure. A value above 65535 sets the failure flags, but
                    // isPortFree is still called with it below.
                    int port = Integer.parseInt(agentPassedPort.trim());
                    if (port > 65535)
                    {
                      logger.log(Level.SEVERE, ResourceBundleManager.getString("CONFIG_ERROR4"));
                      System.out.println("SEVERE: " + ResourceBundleManager.getString("CONFIG_ERROR4"));
                      proceed = false;
                      exitStatus = 1;
                    }
                    
                    // If the passed port is busy, agentPort stays null and proceed is false, so
                    // the free-port search below is not tried as a fallback.
                    isFree = agentHandler.isPortFree(agentPassedPort);
                    if (isFree) {
                        agentPort = agentPassedPort;
                        logger.log(Level.INFO,
                                   "Agent Port from User Passed Port" +
                                   agentPort);
                    } else {
                        logger.log(Level.SEVERE, ResourceBundleManager.getString("GEN_INFO4"));
                        System.out.println("SEVERE: " + ResourceBundleManager.getString("GEN_INFO4"));
                        proceed = false;
                        exitStatus = 1;
                    }
                } else if (!staticPortsini.equals("") && staticPortsini.length() != 0) {
                    // A missing file, or a file with no usable agent port entry, leaves agentPort
                    // null so the free-port search below takes over.
                    if ((new File(staticPortsini)).exists()) {                                         
                        Properties prop = PlatformInterface.loadPortsFromPropertyFile(staticPortsini);
                        String agent_port_desc = "Oracle Management Agent Port";
                        String port = prop.getProperty(agent_port_desc);
                        if (port != null && port.trim().length() != 0) {
                            isFree = agentHandler.isPortFree(port);
                            if (isFree) {
                                agentPort = port;
                                logger.log(Level.INFO,
                                           "Agent Port from StaticPorts is " +
                                           agentPort);
                            } else {
                                // Not Free
                                logger.log(Level.SEVERE,
                                           ResourceBundleManager.getString("CONFIG_ERROR5"));
                                System.out.println("SEVERE:" + ResourceBundleManager.getString("CONFIG_ERROR5"));
                                proceed = false;
                                exitStatus = 1;
                            }
                        }

                    }

                }
                // Runs only when no earlier source chose a port and nothing has failed. A
                // PortHandlerException from getFreePort jumps to the catch at the end of perform,
                // which prints the port recommendations.
                if (agentPort == null && proceed) {
                    // No static port found or no staticports ini file.
                    // Detect free port
                    agentPort = agentHandler.getFreePort();
                    if (agentPort == null || agentPort.equals("")) {
                        logger.log(Level.SEVERE,
                                   "Agent Port check failed.");
                        proceed = false;
                        exitStatus = 1;
                    }
                    logger.log(Level.INFO, " The agent port is " + agentPort);
                }
                
                // Default instance home: with AGENT_BASE_DIR=/u01/agent this gives
                // /u01/agent/agent_inst.
                if (state_dir == null || state_dir.equals(""))
                    state_dir = agentBaseDir + FS + "agent_inst";
                // The canonical forms are what the home lists record and what every command line
                // uses, so matching an existing list entry against oraHome compares resolved
                // paths.
                state_dir = new File(state_dir).getCanonicalPath();
                agentBaseDir = new File(agentBaseDir).getCanonicalPath();
                oraHome = new File(oraHome).getCanonicalPath();
                logger.log(Level.INFO,
                           "Paths after canonical format conversions are :\n" +
                           "1. state_dir=" + state_dir + "\n" +
                           "2. agentBaseDir=" + agentBaseDir +
                           "\n" + "3. oraHome=" + oraHome);
                File inst = new File(state_dir);
                // Only the parent of the instance home is created or checked here; the instance
                // home itself is left to the deploy command.
                String parentDir = inst.getParent();
                File pDir = new File(parentDir);
                logger.log(Level.INFO,
                           "Parent directory of agent instance home:" +
                           parentDir);
                if (!pDir.exists()) {
                    boolean result = pDir.mkdirs();
                    proceed = result;
                    if (!result) {
                        logger.log(Level.SEVERE,
                                   "SEVERE: Agent instance home:" + state_dir +
                                   " was not created. Check whether write permission exist for the parent directory.");
                        System.out.println("SEVERE: Agent instance home:" +
                                           state_dir +
                                           " was not created. Check whether write permission exist for the parent directory.");
                        exitStatus = 1;
                    }
                }
                else if(!pDir.canWrite())
                {
                  logger.log(Level.SEVERE,"ERROR:Check whether write permission exist for the install user in parent directory:"+parentDir);
                  System.out.println("SEVERE:Check whether write permission exist for the install user in parent directory:"+parentDir);
                  proceed=false;
                  exitStatus = 1;
                }
                // Everything from here on runs only if the port and directory checks left proceed
                // true.
                if(proceed)
                {
                        // Shared agents skip the one-off patches. Otherwise the patch script runs
                        // only when both the oneoffs directory and the script are present, and it
                        // is first made executable for all users.
                        if (!sharedAgents) {
                                logger.log(Level.INFO, "Applying oneoffs ...");
                                File fi1 = new File(agentBaseDir+ FS+ "oneoffs");
                                File patchFile = new File(agentBaseDir + FS + "oneoffs" + FS
                                                          + "applypatchesonapplicablehome.pl");
                                if (fi1.exists() && patchFile.exists()) {
                                        patchFile.setExecutable(true, false);
                                        if (PlatformInterface.IS_WINDOWS) {
                                                command =
                                                        "cmd /c " + oraHome + FS + "perl" + FS + "bin" + FS +
                                                        "perl " + agentBaseDir + FS + "oneoffs" + FS +
                                                        "applypatchesonapplicablehome.pl -patch_location=" +
                                                        agentBaseDir + FS +
                                                        "oneoffs -primary_home=" + oraHome + " -log_loc=" + oraHome +
                                                        FS + "cfgtoollogs" + FS + "cfgfw";
                                        } else {
                                                command =
                                                        oraHome + FS + "perl" + FS + "bin" + FS + "perl " +
                                                        agentBaseDir + FS + "oneoffs" + FS +
                                                        "applypatchesonapplicablehome.pl -patch_location=" +
                                                        agentBaseDir + FS +
                                                        "oneoffs -primary_home=" + oraHome + " -log_loc=" + oraHome +
                                                        FS + "cfgtoollogs" + FS + "cfgfw";
                                        }
                                        try {
                                                exitStatus = execCommand(command, false, "");
                                        } catch (Exception e) {
                                                logger.log(Level.SEVERE,
                                                           command + " failed with message=" +
                                                           e.getMessage());
                                                e.printStackTrace();
                                        }
                                        logger.log(Level.INFO,
                                                   command + " completed with status=" +
                                                   exitStatus);
                                        // A failed patch run is logged and exitStatus is reset to
                                        // 0, so patching never decides the outcome of the
                                        // configuration.
                                        if (exitStatus != 0) {
                                                logger.log(Level.SEVERE,
                                                           command + " failed with status=" +
                                                           exitStatus);
                                                exitStatus = 0;
                                        } else {
                                                logger.log(Level.INFO,
                                                           command + " completed with status=" +
                                                           exitStatus);
                                        }
                                }
                        } // if(!sharedAgents) ends.
                // Base command for setproperty calls; on Windows it runs emctl.bat through cmd
                // with NEED_EXIT_CODE=1 set in the same session.
                emctlLoc = oraHome+FS+"bin"+FS+"emctl";
                if(PlatformInterface.IS_WINDOWS)
                  emctlLoc ="cmd /c set NEED_EXIT_CODE=1&&"+oraHome+FS+"bin"+FS+"emctl.bat";
                logger.log(Level.INFO,
                           "AgentConfiguration:perform:AgentPortHandler for " +
                           oraHome + " and hosts=" + hostname +
                           " returned Port to Use=" + agentPort);

                if (PlatformInterface.IS_WINDOWS) {
                    reqEnv = true;
                    Cmd =
                            "cmd /c set NEED_EXIT_CODE=1&&" + oraHome + FS + "bin" + FS +
                            "emctl.bat deploy agent ";
                    sourceFile = oraHome + FS + "bin" + FS + "emctl.bat";
                } else {
                    reqEnv = false;
                    Cmd =
                            oraHome + FS + "bin" + FS + "emctl deploy agent ";
                    sourceFile = oraHome + FS + "bin" + FS + "emctl";
                    rootShFile = oraHome + FS + "install" + FS + "unix" + FS + "scripts" + FS + "gcroot.sh";
                }
                
                // For non-shared agents the emctl script under oraHome is instantiated in place
                // with the instance home before any emctl call.
                if (!sharedAgents) {
                    logger.log(Level.INFO,
                               ResourceBundleManager.getString("GEN_INFO5", new String [] { state_dir }));
                    InstantiateFile emp = new InstantiateFile(logger);
                    emp.instantiateFile(sourceFile, sourceFile, DEFAULT_EMSTATE,
                                        state_dir);
                }
                String startupFile ="";
                String line ="";
                String startupFile1 ="";
                int idx = 0;	
                boolean overwrite = false;
                try
                {
                  // Opening the stream truncates the file, so the home-local list always holds
                  // exactly one line of the form home:instance, e.g.
                  // /u01/agent/core:/u01/agent/agent_inst.
                  FileOutputStream out = new FileOutputStream(oraHome+FS+"install"+FS+"oragchomelist");
                  PrintStream p = new PrintStream(out);
                  logger.log(Level.INFO,"Writing the following contents into "+oraHome+FS+"install"+FS+"oragchomelist");
                  logger.log(Level.INFO,oraHome+":"+state_dir);
                  p.println(oraHome+":"+state_dir);
                  p.close();
                  out.close();
                  
                 // When a system oragchomelist exists, it is rewritten through a copy in
                 // <oraHome>/install/tmp. Lines for the home are replaced by
                 // "home:instance", comment lines are not copied, and the copy then replaces the
                 // original. If no line matched, the entry is appended after the copy-back.
                 if(new File("/etc/oragchomelist").exists() || new File("/var/opt/oracle/oragchomelist").exists())
                 {
                   File fi = new File(oraHome + FS + "install" + FS + "tmp");
                   startupFile1 = oraHome + FS + "install" + FS + "tmp" + FS + "oragchomelist";
                   // mkdirs also returns false when the directory already exists, so a false
                   // result here is only logged and the rewrite still goes ahead.
                   boolean result = fi.mkdirs();
                   if (!result) {
                     logger.log(Level.SEVERE,
                                "Creating directory " + oraHome + FS + "install" +
                                FS + "tmp failed.");
                   } else {
                     logger.log(Level.INFO,
                                "Creating directory " + oraHome + FS + "install" +
                                FS + "tmp completed successfully.");
                   }
                   
                   if(new File("/etc/oragchomelist").exists())
                   {
                     startupFile = "/etc/oragchomelist";
                     logger.log(Level.INFO,"File /etc/oragchomelist exists.");
                   }
                   // When both system lists exist this check runs second, so
                   // /var/opt/oracle/oragchomelist is the one rewritten.
                   if(new File("/var/opt/oracle/oragchomelist").exists())
                   {
                     startupFile = "/var/opt/oracle/oragchomelist";
                     logger.log(Level.INFO,"File /var/opt/oracle/oragchomelist exists.");
                   }
                   File f = new File(startupFile);
                   f.getParent();
                   // If the chosen list is not writable, nothing is copied, appended or logged as
                   // an error.
                   if(new File(startupFile).canWrite())
                   {
                     logger.log(Level.INFO,"File "+startupFile+" is writable.");                 
                     FileInputStream fis1 = new FileInputStream(startupFile);
                     DataInputStream in1 = new DataInputStream(fis1);
                     BufferedWriter writer1 = new BufferedWriter(new FileWriter(startupFile1));
                     // The loop reads lines while the stream reports unread bytes, which for a
                     // local file means up to its end.
                     while(in1.available()!=0) 
                     {                                  
                       line = in1.readLine();
                       if(!line.startsWith("#"))
                       {
                         idx = line.indexOf(oraHome);
                         logger.log(Level.INFO,"Index :"+idx+" for line : "+line);
                         // Matching on the exact home or the home followed by ':' keeps
                         // /u01/agent/core from matching a line for /u01/agent/core2; idx is used
                         // only in the log line.
                         if(line.equals(oraHome) || line.startsWith(oraHome + ":"))
                         {
                           logger.log(Level.INFO,"Overwriting the contents since oracle home:"+oraHome+" entry already exists.");
                           overwrite = true; 
                           writer1.write(oraHome+":"+state_dir+"\n");
                         }
                         else
                           writer1.write(line+"\n");
                        }
                     }
                     writer1.close();
                     in1.close();
                     fis1.close();
                     try
                     {
                       // The rewritten copy replaces the system list; the copy exceptions are
                       // logged, and the temporary file and directory are then deleted either way.
                       OiixFileOps.copyFile(startupFile1, startupFile, true);
                     }
                     catch(IOException ioe)
                     {
                       logger.log(Level.SEVERE,"IO Exception thrown while copying source file="+startupFile1+" to dest file:"+startupFile+" with exception:"+ioe.getMessage());
                       System.out.println("SEVERE: IO Exception thrown while copying source file="+startupFile1+" to dest file:"+startupFile+" with exception:"+ioe.getMessage());
                       ioe.printStackTrace();
                     }
                     catch(OiifbCancelException oie)
                     {
                       logger.log(Level.SEVERE,"IO Exception thrown while copying source file="+startupFile1+" to dest file:"+startupFile);
                       System.out.println("SEVERE: IO Exception thrown while copying source file="+startupFile1+" to dest file:"+startupFile+" with exception:"+oie.getMessage());
                       oie.printStackTrace();
                     }
                     File file = new File(startupFile1);
                     file.delete();
                     fi.delete();
                     // With no matching line, the entry is appended after a newline so it never
                     // joins the last existing line.
                     if(!overwrite)
                     {
                       BufferedWriter writer = new BufferedWriter(new FileWriter(startupFile,true));
                       writer.write("\n"+oraHome+":"+state_dir);
                       writer.close();
                       logger.log(Level.INFO,"Appending the following contents : "+oraHome+":"+state_dir+" to file:"+startupFile);  
                     }  
                   }
                 }
                 else
                 {
                   logger.log(Level.INFO,"Both /etc/oragchomelist and /var/opt/oracle/oragchomelist does not exist.");
                 }
               }
               catch(Exception e)
               {
                 logger.log(Level.SEVERE,"File handle exception"+e.getMessage());
                 System.out.println("SEVERE:File handle exception:"+e.getMessage());
                 e.printStackTrace();
               }

               // Cmd ends with "deploy agent ", so this gives "emctl deploy agent -L".
               if (protocolSwitch.equals("https"))
               Cmd = Cmd + "-L";
               logger.log(Level.INFO,
                          ResourceBundleManager.getString("GEN_INFO6"));
               reportProgress(ResourceBundleManager.getString("GEN_INFO7"));
               // Example with omsHost h1, EM_UPLOAD_PORT 4903, state_dir /i, hostname h2 and
               // agentPort 3872: "emctl deploy agent -L -o h1:4903 -N /i h2:3872 h2".
               command =
                       Cmd + " -o " + omsHost + ":" + EM_UPLOAD_PORT + " -N " +
                       state_dir + " " + hostname + ":" + agentPort + " " +
                       hostname;
               logger.log(Level.INFO,
                          ResourceBundleManager.getString("GEN_INFO8", new String [] { command }));
               // A nonzero deploy status stays in exitStatus and clears proceed, so the run ends
               // as a failure unless a later step overwrites exitStatus.
               exitStatus = execCommand(command, reqEnv, "");
               logger.log(Level.INFO,
                          "The command: " + command + " completed with status=" +
                          exitStatus);
               if (exitStatus != 0) {
                   logger.log(Level.INFO,
                              "emctl deploy agent command has failed.");
                   proceed = false;
               }
               
               if (PlatformInterface.IS_WINDOWS) {
                   // On Windows a failed service creation clears proceed and sets exitStatus
                   // to 1.
                   boolean srvcCreated =
                           PlatformInterface.createWindowsService(agentSrvcName,
                                                                  oraHome,
                                                                  logger,
                                                                  state_dir);
                   if (!srvcCreated)  {
                     proceed = false;
                     System.out.println("SEVERE:Create service for service name:" + agentSrvcName+" has failed.");
                     exitStatus=1;
                   }
               }
                
               // The properties file defaults to sysman/install/agentconfig.properties. Each line
               // that is not a comment and has '=' after its first character becomes one
               // setproperty call.
               if (proceed) {
                 if(propFile == null || propFile.equals(""))
                   propFile = oraHome + FS + "sysman" + FS + "install" + FS + "agentconfig.properties";
                 
                  if((new File(propFile).exists()))
                  {
                    String[] strSplit = {"",""};
                    // Read properties files and execute setproperty.
                    FileInputStream fisProp = new FileInputStream(propFile);
                    DataInputStream dinProp = new DataInputStream(fisProp);
                    try {
                    while(dinProp.available() != 0) 
                    {         
                      line = dinProp.readLine();
                      if(!line.startsWith("#"))
                      {
                        idx = line.indexOf("=");
                        if(idx > 0)
                        {
                          // The limit of 2 keeps any later '=' in the value: "a=b=c" gives name a
                          // and value b=c.
                          strSplit = line.split("=",2);
                          command = emctlLoc +" setproperty agent -name "+strSplit[0]+" -value "+strSplit[1];
                          logger.log(Level.INFO,"Executing command:"+command);
                          int propStatus = execCommand(command, reqEnv, "");
                          // A failed setproperty clears proceed and records its status, but the
                          // remaining lines of the file are still applied.
                          if (propStatus != 0) {
                            logger.log(Level.INFO,
                                           "emctl setproperty agent command has failed.");
                            proceed = false;
                            exitStatus = propStatus;
                          }
                       }
                     }
                   }                    
                    } finally {
                      // The file stream is closed even when a command or read throws; that
                      // exception then reaches the outer catch of perform.
                      fisProp.close();
                    }
                }   
               }
               if(proceed)
               {
                  // From here on, commands run from the instance home's bin directory, which the
                  // deploy step is expected to have populated.
                  if (PlatformInterface.IS_WINDOWS) {
                           reqEnv = true;
                           Cmd =
                                   "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                                   "emctl.bat secure agent ";
                       } else {
                           reqEnv = false;
                           Cmd =
                                   state_dir + FS + "bin" + FS + "emctl secure agent ";
                       }
                       // Securing needs a registration password, secureAgent set and
                       // forceConfigure not set. Otherwise CONFIG_ERROR6 is logged and proceed is
                       // left as it was.
                       if (!(agentRegPwd.equals("")) && secureAgent && !forceConfigure) 
                 {
                                
                                // The password is piped to emctl on stdin each time. After three
                                // failures proceed is false and exitStatus holds the last failing
                                // status.
                                while (secureRetryCounter <= 2) 
                                {
                                  logger.log(Level.INFO,
                                             ResourceBundleManager.getString("GEN_INFO8", new String [] { Cmd }));
                                  exitStatus = execCommand(Cmd, reqEnv, agentRegPwd);
                                  logger.log(Level.INFO,
                                             "The command: " + Cmd + " completed with status=" +
                                             exitStatus);
                                  proceed = (exitStatus == 0);
                                  if (exitStatus == 0)
                                      break;                                          
                                  logger.log(Level.SEVERE,
                                             "emctl secure agent command has failed with status=" +
                                             exitStatus + " on attempt " + secureRetryCounter);
                                          System.out.println("SEVERE:emctl secure agent command has failed with status=" +
                                                             exitStatus);
                                          logger.log(Level.INFO,
                                                     ResourceBundleManager.getString("CONFIG_ERROR7", new String [] { Cmd, state_dir +
                                                                     FS + "bin" + FS,
                                                                     state_dir + FS +
                                                                     "bin" + FS }));
                                          proceed = false;
                                          secureRetryCounter++;
                                } 
                        } else {
                                logger.log(Level.SEVERE, ResourceBundleManager.getString("CONFIG_ERROR6"));
                        }
                        
                        // On a chained install the trust certificate is added to the keystore; its
                        // status is only logged and never changes proceed or exitStatus.
                        if (proceed && chainInstall)  {
                               String certCmd;
                               if (PlatformInterface.IS_WINDOWS) {
                                       certCmd =
                                               "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                                               "emctl.bat secure add_trust_cert_to_jks";
                               } else {
                                       certCmd =
                                               state_dir + FS + "bin" + FS + "emctl secure add_trust_cert_to_jks";
                               }
                               int certStatus = execCommand(certCmd, reqEnv, "welcome");
                               if (certStatus == 0)
                               {
                                       logger.log(Level.INFO,
                                                  "Create certification command has succeeded with status " +
                                                  certStatus);
                               } else
                               {
                                       logger.log(Level.SEVERE,
                                                  "Create certification command has failed with status " +
                                                  certStatus);
                                       logger.log(Level.INFO,
                                                  "Post install execute the command : " +
                                                  certCmd);                            
                               }
                        }   
               // Plugin stage: the list is PLUGIN_RSPFILE when set, else
               // sysman/install/plugins.txt, else agentBaseDir/plugins.txt, whichever first
               // exists.
               if (proceed) 
               {
                   {   
                       //plugin rsp file  
                       if(plugin_rspfile != null && !plugin_rspfile.equals(""))
                         responseFile = plugin_rspfile;
                         else responseFile =
                                        oraHome + File.separator + "sysman" + File.separator + "install" +
                                        File.separator + "plugins.txt";
                         if(new File(responseFile).exists())
                             plugFile = responseFile;
                         else plugFile = agentBaseDir + FS + "plugins.txt";
                      if ((new File(plugFile)).exists()) {
                          logger.log(Level.INFO,"Plugin File:"+plugFile);
                          logger.log(Level.INFO,"Plugin Homes found.");
                          // The agent directory passed to the deploy script is the grandparent of
                          // oraHome: /u01/agent/core/12.1 gives /u01/agent.
                          String parentPath =new File(oraHome).getParent();                          
                          parentPath=new File(parentPath).getParent();
                          reqEnv = false;
                          pluginCmd = oraHome + FS + "perl" + FS +
                                      "bin" + FS + "perl " + oraHome + FS + "bin" + FS + "AgentPluginDeploy.pl -oracleHome " + oraHome +
                                      " -agentDir " + parentPath + " -pluginIdsInfoFile " + plugFile +
                                      " -action configure -emStateDir "+ state_dir;
                          if (sharedAgents) {
                              pluginCmd = pluginCmd + " -isShared true";
                          }
                          if (PlatformInterface.IS_WINDOWS) {
                              reqEnv = true;
                              pluginCmd = "cmd /c " + pluginCmd;
                          }
                          logger.log(Level.INFO, "Executing command :" + pluginCmd);
                          pluginStatus = execCommand(pluginCmd, reqEnv, "");
                          logger.log(Level.INFO,
                                     "Plugin command completed with status=" +
                                     pluginStatus);
                      }
                  }
                  // pluginStatus keeps its earlier value, 0 at first, when no plugin list exists;
                  // a failure is only logged here.
                  if (pluginStatus != 0) {
                      logger.log(Level.SEVERE,
                                 ResourceBundleManager.getString("CONFIG_ERROR8"));
                  }
                  
                  
               if (PlatformInterface.IS_WINDOWS) 
                           listPluginsCmd =
                                   "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                                   "emctl.bat listplugins agent -type all";
               else 
                           listPluginsCmd =
                                   state_dir + FS + "bin" + FS + "emctl listplugins agent -type all";          

               logger.log(Level.INFO, "Executing command :" + listPluginsCmd);
               // The exit status is ignored; the command is run so that the gobblers, switched to
               // parsing by the "listplugins" text, set ohAgent and ohDiscovery.
               execCommand(listPluginsCmd, reqEnv, "");
               
               // Both plugins must be present. The agent plugin is checked first, so only one
               // message is printed, and either miss makes agentStartStatus 1, which fails the
               // run.
               if (!ohAgent)
               {
                   logger.log(Level.SEVERE,
                              ResourceBundleManager.getString("CONFIG_ERROR9",
                                                              new String [] { state_dir + FS + "install" + FS + "logs" }));
                   System.out.println(ResourceBundleManager.getString("CONFIG_ERROR9",
                                                              new String [] { state_dir + FS + "install" + FS + "logs" }));
                   agentStartStatus = 1;
                   proceed = false;
               } else if (!ohDiscovery)
               {
                   logger.log(Level.SEVERE,
                              ResourceBundleManager.getString("CONFIG_ERROR10",
                                                              new String [] { state_dir + FS + "install" + FS + "logs" }));
                   System.out.println(ResourceBundleManager.getString("CONFIG_ERROR10",
                                                              new String [] { state_dir + FS + "install" + FS + "logs" }));
                   agentStartStatus = 1;
                   proceed = false;
               }
               
               if(proceed)
               {
                   pluginUploadCmd =
                           state_dir + FS + "bin" + FS + "emctl update_inventory plugin";
                       if (PlatformInterface.IS_WINDOWS) {
                           reqEnv = true;
                           pluginUploadCmd =
                                   "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                                   "emctl.bat update_inventory plugin";
                       }
                  logger.log(Level.INFO,
                              "Executing command :" + pluginUploadCmd);
                   // The inventory update result is only logged and does not affect the final
                   // status.
                   pluginStatus = execCommand(pluginUploadCmd, reqEnv, "");
                   logger.log(Level.INFO,
                              "Plugin Upload command completed with status=" +
                              pluginStatus);
                   if (pluginStatus != 0) 
                   {
                       logger.log(Level.SEVERE,
                                  "Plugin Upload command has failed.");
                   }
                   String startCmd;
                   if (PlatformInterface.IS_WINDOWS) {                  
                       startCmd =
                               "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                               "emctl.bat start agent";
                   } else {
                       startCmd =
                               state_dir + FS + "bin" + FS + "emctl start agent";
                   }
                   // The agent is started only when discovery is requested; startAgent decides
                   // only whether it is stopped again at the end.
                   if (discover) 
                   {
                   
                     logger.log(Level.INFO,
                                "Executing the command:" + startCmd);
                     agentStartStatus = execCommand(startCmd, reqEnv, "");
                     if (agentStartStatus != 0) 
                     {
                       logger.log(Level.SEVERE,
                                  "emctl start agent command has failed with status" +
                                  agentStartStatus);
                       logger.log(Level.INFO,
                                  "\nFollow the below steps to manually start the agent and add the host and agent targets:\n" +
                                  "1. Start the agent by executing the command: " +
                                  state_dir + FS + "bin" + FS +
                                  "emctl start agent \n 2. Add the targets by executing the command:"+
                                  state_dir + FS + "bin" + FS +
                                  "emctl config agent addinternaltargets");
                       System.out.println("SEVERE: emctl start agent command has failed with status" +
                                          agentStartStatus +
                                          "\nFollow the below steps to manually start the agent and add the host and agent targets:\n" +
                                          "1. Start the agent by executing the command: " +
                                          state_dir + FS + "bin" + FS +
                                          "emctl start agent \n 2. Add the targets by executing the command:"+
                                          state_dir + FS + "bin" + FS +
                                          "emctl config agent addinternaltargets.");
                       // Just console it. However end result is failure.
                     }
                    }
                    // Internal targets are added only when every earlier status is 0 and discovery
                    // is on. A failure leaves a nonzero exitStatus and prints the manual commands
                    // to run.
                    if (exitStatus == 0 && agentStartStatus == 0) 
                    {
                       if (PlatformInterface.IS_WINDOWS) {
                           reqEnv = true;
                           Cmd =
                                   "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                                   "emctl.bat config agent addinternaltargets";
                       } else {
                           reqEnv = false;
                           Cmd =
                                   state_dir + FS + "bin" + FS + "emctl config agent addinternaltargets";
                       }
                       
                       if (discover) 
                       {
                           logger.log(Level.INFO,
                                      "Executing emctl config agent command...");
                           reportProgress(ResourceBundleManager.getString("GEN_INFO9"));
                           logger.log(Level.INFO,
                                      ResourceBundleManager.getString("GEN_INFO8", new String [] { Cmd }));
                           exitStatus = execCommand(Cmd, reqEnv, "");
                           if (exitStatus != 0) 
                           {
                               logger.log(Level.SEVERE,
                                          "emctl config agent command has failed with status=" +
                                          exitStatus);
                               logger.log(Level.SEVERE,
                                          "emctl config agent addinternaltargets command has failed which means the agent and host targets will not be monitored. \n" +
                                          "To add the targets manually execute the command:" +
                                          state_dir + FS + "bin" + FS +
                                          "emctl config agent addinternaltargets.\n" +
                                          " To configure the plugins run the following command: "+
                                          oraHome + FS + "perl" + FS +
                                          "bin" + FS + "perl " + oraHome + FS + "bin" + FS + "AgentPluginDeploy.pl -oracleHome " + oraHome +
                                          " -agentDir " + agentBaseDir + " -pluginIdsInfoFile " + plugFile +
                                          " -action configure -emStateDir " + state_dir);
                               System.out.println("SEVERE: emctl config agent addinternaltargets command has failed which means the agent and host targets will not be monitored. \n" +
                                                  "To add the targets manually execute the command:" +
                                                  state_dir + FS + "bin" + FS +
                                                  "emctl config agent addinternaltargets.\n" +
                                                  " To configure the plugins run the following command: "+
                                                  oraHome + FS + "perl" + FS +
                                                  "bin" + FS + "perl " + oraHome + FS + "bin" + FS + "AgentPluginDeploy.pl -oracleHome " + oraHome +
                                                  " -agentDir " + agentBaseDir + " -pluginIdsInfoFile " + plugFile +
                                                  " -action configure -emStateDir " + state_dir);
                           } else 
                           {
                               logger.log(Level.INFO,
                                          "emctl config agent command was completed with status=" +
                                          exitStatus);
                           }
                        }
                     }
                  }
               }
                    }
           // When discovery ran but startAgent is false, the agent is stopped again. The stop
           // status replaces exitStatus, which the final check then reads.
           if (discover && !startAgent) {
               logger.log(Level.INFO,
                          "b_startAgent was passed as false, hence stopping the agent.");
               if (PlatformInterface.IS_WINDOWS) 
                       Cmd =
                               "cmd /c set NEED_EXIT_CODE=1&&" + state_dir + FS + "bin" + FS +
                               "emctl.bat stop agent";
               else 
                       Cmd =
                               state_dir + FS + "bin" + FS + "emctl stop agent";
               logger.log(Level.INFO, "Executing command:" + Cmd);
               exitStatus = execCommand(Cmd, reqEnv, "");
           }
               }
            }

        // Failure if any of the three checks fails; for example, an empty omsHost leaves
        // exitStatus at 0 but validateStatus false, so the run is reported as failed.
        if (exitStatus != 0 || agentStartStatus != 0 || !validateStatus) {
            logger.log(Level.SEVERE, "Agent configuration has failed");
            completionStatus = false;
            reportProgress(ResourceBundleManager.getString("GEN_INFO11"));
        }
        // The exact opposite of the failure condition above, so exactly one of the two branches
        // sets completionStatus.
        if (exitStatus == 0 && agentStartStatus == 0 && validateStatus) {
                    logger.log(Level.INFO, "Agent configuration is successful");
                    completionStatus = true;
            reportProgress(ResourceBundleManager.getString("GEN_INFO10"));
        }
            logger.log(Level.INFO, 
                           "AgentConfiguration:agent configuration finished with status = " + completionStatus);    
        } catch (PortHandlerException ex) {
            // Reached when port detection throws; completionStatus keeps its earlier value, false
            // unless already set, and the message and recommendation go to both console and log.
            String oops = "SEVERE: Agent configuration has failed while performing free port detection with the message:" +
                ex.getMessage();
            logger.log(Level.SEVERE, oops);
            System.out.println(oops);
            String reco =
                "Recommendation:  If there are no free ports available, then try any of the following actions:\n" +
                "1. Stop any processes that are using port 3872 or any port between 1830-1849, so that there is a port available for use by the agent.\n" +
                "2. Check that the IP address and hostname for " + hostname +
                " are properly configured. \n" +
                "3. Check the /etc/services file to see if any services have pre-allocated the port 3872 and all the ports between 1830-1849. If all ports have been pre-allocated, free up a port so that it is available for use by the agent. \n" +
                "Once the port allocation issue has been resolved, reconfigure the agent with the command: $ORACLE_HOME/sysman/install/agentDeploy.sh/bat AGENT_BASE_DIR=" +
                agentBaseDir +
                " -configOnly RESPONSE_FILE=<location of the response file>.";
            System.out.println(reco);
            logger.log(Level.INFO, reco);
            reportError(oops);
            ex.printStackTrace();

        } catch (Exception e) {
            // Any other exception in perform, including a NumberFormatException from the port
            // parse, ends here with completionStatus left unchanged.
            String oops =
                "SEVERE: Agent configuration has failed with the exception:" +
                e.getMessage();
            e.printStackTrace();
            logger.log(Level.SEVERE, oops);
            String reco =
                "Recommendation:  Alternatively user can reconfigure the agent with the command: $ORACLE_HOME/sysman/install/agentDeploy.sh AGENT_BASE_DIR=" +
                agentBaseDir + " -configOnly";
            System.out.println(oops);
            logger.log(Level.INFO, reco);
            reportError(oops);
        }
    }

    /**
     * Probes /empbs/genwallet first over http and then over https on the same host and port; ret
     * starts at 1. http success sets 0 and a negative port sets 2; a successful https probe then
     * overwrites ret with 3, or with 2 for a negative port. An https failure keeps the http
     * result, so http only gives 0 and both give 3.
     */
    public static int validateOMS(String hostname, String port) {
        int portOut = -1;
        int ret = 1;
        String param =
            "http://" + hostname + ":" + port + "/empbs/genwallet";
        logger.log(Level.INFO, "Validating with http protocol ...");
        logger.log(Level.INFO, "URL framed is:" + param);

        try {
            GetSecPort gsp = new GetSecPort(param, false);
            portOut = gsp.getSecurePortForReturn();
            // Continue Work
            if (portOut < 0) {
                ret = 2;
            } else {
                ret = 0;
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Connection refused" + e.getMessage());
        }
        param =
                "https://" + hostname + ":" + port + "/empbs/genwallet";
        logger.log(Level.INFO, "Validating with https protocol ...");
        logger.log(Level.INFO, "URL framed is:" + param);
        try {
            GetSecPort gsp = new GetSecPort(param, false);
            portOut = gsp.getSecurePortForReturn();
            if (portOut < 0) {
                ret = 2;
            } else {
                ret = 3;
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Connection refused" + e.getMessage());
            return new Integer(ret);
        }
        return new Integer(ret);
    }

    /**
     * Returns the child's exit status, or 1 when the process cannot be started or the wait is
     * interrupted. passEnv is accepted but not read in this method.
     */
    public int execCommand(String cmdStr, boolean passEnv,
                           String password) throws PortHandlerException {
        // The default of 1 is what an IOException at launch or an interrupt leaves as the result.
        int exitStatus = 1;
        boolean setPropertyFlag = false;
        String errata = "";
        String cmd[] = { "", "", "", "", "", "", "" };
        if(cmdStr.indexOf("setproperty") > 0)
        {
          // Only setproperty commands are split, into the launcher words plus 6 pieces, so a property value
          // holding spaces stays one argument. With the Unix emctlLoc, "/oh/bin/emctl setproperty
          // agent -name N -value a b" gives 7 entries with "a b" last. Every other command goes to
          // exec(String), which splits on each whitespace run, so a path containing a space
          // becomes two arguments.
          cmd = cmdStr.split(" ", cmdStr.substring(0, cmdStr.indexOf("setproperty")).split(" ").length + 6);
          setPropertyFlag = true;
         }
        // The flag stays set for every later call, so all following command output is scanned for
        // plugin lines too.
        if(cmdStr.indexOf("listplugins") > 0)
            listPlugins = true;
        Process child = null;
        try {

            Runtime runtime = Runtime.getRuntime();
            // A thread interrupted earlier, for example by abort, starts no new process; the catch
            // below restores the flag and the call returns 1.
            if (Thread.currentThread().isInterrupted())
                throw new InterruptedException();

            Process process =null; 
            if(setPropertyFlag)
            process = runtime.exec(cmd);
            else process = runtime.exec(cmdStr);
            child = process;
            // any error message?
            StreamGobbler errorGobbler =
                new StreamGobbler(process.getErrorStream(), "ERROR", logger);

            // any output?
            StreamGobbler outputGobbler =
                new StreamGobbler(process.getInputStream(), "OUTPUT", logger);

            // kick them off
            errorGobbler.start();
            outputGobbler.start();

          
            if (process != null) {
                // A non-empty password is written to stdin with a newline and the stream is
                // closed, so the child reads it as one line followed by end of input; an empty
                // password leaves stdin untouched.
                if (password.length() > 0) {
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
                    bw.write(password);
                    bw.newLine();
                    bw.flush();
                    bw.close();
                }

                // After the child exits, each gobbler gets at most 2 seconds to finish; text read
                // after that is missing from errata.
                process.waitFor();
                errorGobbler.join(2000);
                outputGobbler.join(2000);
            
                errata = "STDERR=\n" + errorGobbler.getErrata();
                errata += ("\n" + "STDOUT=\n" + outputGobbler.getErrata());

            }
            exitStatus = process.exitValue();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException ie) {
            // On interrupt the running child is destroyed and the interrupt flag is set again, so
            // later execCommand calls in the same perform return 1 at once.
            if (child != null)
                child.destroy();
            Thread.currentThread().interrupt();
        }
        return exitStatus;
    }
    // Code for getting the params
    private List badParams = new Vector();
    /**
     * Fills the fields perform reads. Missing parameters become "" or false through the getters
     * rather than null.
     */
    private void fetchParameters() {
        oraHome = getParamString("ORACLE_HOME");
        agentPassedPort = getParamString("AGENT_PORT");
        agentPassedPort = agentPassedPort.trim();
        hostname = getParamString("ORACLE_HOSTNAME");
        agentSrvcName = getParamString("s_agentSrvcName");
        plugin_rspfile = getParamString("PLUGIN_RSPFILE");
        plugin_rspfile.trim();        
        discover = getParamBool("b_doDiscovery");
        // On Windows the directory parameters pass through dirsplit, which inserts a backslash
        // after the drive colon; an empty instance home is left unset so perform chooses its
        // default.
        if (PlatformInterface.IS_WINDOWS) {
            String agentBaseDirwin =
                getParamString("AGENT_BASE_DIR");
            agentBaseDir = dirsplit(agentBaseDirwin);
            agentBaseDir.trim();
            String agentInstDir = getParamString("AGENT_INSTANCE_HOME");
            agentInstDir.trim();
            if (!(agentInstDir == null || agentInstDir.equals("")))
                state_dir = dirsplit(agentInstDir);
        } else {
            agentBaseDir = getParamString("AGENT_BASE_DIR"); 
            state_dir = getParamString("AGENT_INSTANCE_HOME") ; 
        }
        hostname.trim();
        // When ORACLE_HOSTNAME is empty, s_hostname is used instead.
        if (hostname == null || hostname.equals(""))
            hostname = getParamString("s_hostname");

        omsHost = getParamString("OMS_HOST");
        agentRegPwdRaw = getParamString("AGENT_REGISTRATION_PASSWORD");
        agentRegPwdRaw.trim();
        // A plain AGENT_REGISTRATION_PASSWORD takes precedence; otherwise the password comes from
        // decrypting s_encrSecurePwd, which gives "" when that parameter is empty.
        if (agentRegPwdRaw != null && !agentRegPwdRaw.equals(""))
            agentRegPwd = agentRegPwdRaw;
        else
            agentRegPwd = getParamStringDecrypted("s_encrSecurePwd");
        agentRegPwd.trim();
        startAgent = getParamBool("b_startAgent");
        secureAgent = getParamBool("b_secureAgent");
        chainInstall = getParamBool("b_chainedInstall");
        forceConfigure = getParamBool("b_forceConfigure");
        skipValidation = getParamBool("b_skipValidation");
        sharedAgents = getParamBool("b_sharedAgents");
        EM_UPLOAD_PORT = getParamString("EM_UPLOAD_PORT");
        forceDefaultPort = getParamBool("b_forceAgentDefaultPort");
        staticPortsini = getParamString("s_staticPorts");
        propFile = getParamString("PROPERTIES_FILE");
        if (badParams.size() > 0) {
            return;
        }
    }

    /**
     * Makes sure the part after the first ':' starts with a backslash. "C:agent" becomes
     * "C:\agent", "C:\agent" is returned unchanged, and "C:a:b" becomes "C:\a" because only the
     * first two pieces are kept.
     */
    private String dirsplit(String path) {
        System.out.println("value passed to dir split" + path);
        String delimiter = ":";
        String statedir = "";
        String[] temp = { "", "" };

        try {
            // A path with no ':' splits into one piece, so temp[1] throws; the exception is
            // printed and the method returns "".
            if (path != null || path.length() != 0) {
                temp = path.split(delimiter);
                String start = "\\";
                System.out.println("length of temp is" + temp.length);
                if (temp[1].toString().startsWith(start)) {
                    return path;
                }
                statedir =
                        temp[0].toString() + delimiter + start + temp[1].toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.out.println("Return value:" + statedir);
        return statedir;
    }

    /**
     * Returns "" for a parameter with no data, for the literal value NO_VALUE, or when the lookup
     * throws, in which case the name is recorded in badParams.
     */
    public String getParamString(String prmName) {
        try {
            IParameter parameter =
                aggregate.getParameter(aggregate.getParameterReference(prmName));
            if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA))
                return "";
            else {
                String value = parameter.getValueAsSimplestString();
                return value.equals("NO_VALUE") ? "" : value;
            }
        } catch (CfwException ce) {
            badParams.add(prmName);
            return "";
        }
    }

    /**
     * An empty input returns "" at once. Otherwise the Formatter result pieces are joined in
     * order; a failure is logged and whatever had been joined before it, usually "", is returned.
     */
    private static String decrypt(String passwd) {
        if (passwd != null && passwd.length() == 0)
            return ""; // it is not encrypted.
        String pwd = "";
        try {
            String[] t =
                Formatter.hexArrayStringMD5ToNormalStringArray(passwd);
            for (int i = 0; i < t.length; i++)
                pwd += t[i];
        } catch (Exception ignore) {
            logger.log(Level.INFO,
                       "AgentConfiguration:decrypt:failed to decrypt, ignored=" +
                       ignore.getMessage());
        }
        return pwd;
    }

    public String getParamStringDecrypted(String prmName) {
        String encrypted = getParamString(prmName);
        return decrypt(encrypted);
    }

    /**
     * A parameter with no data reads as false; a failed lookup also gives false and records the
     * name in badParams.
     */
    public boolean getParamBool(String prmName) {
        try {
            IParameter parameter =
                aggregate.getParameter(aggregate.getParameterReference(prmName));
            if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA))
                return false;
            else
                return parameter.getValueAsSimplestBoolean();
        } catch (CfwException ce) {
            badParams.add(prmName);
            return false;
        }
    }

    boolean isAborting() {
        return isAborting;
    }

    boolean isRunning() {
        return isRunning;
    }

    /**
     * Must be set to true before RunPlug starts, since run calls perform only while this flag is
     * true.
     */
    public void setRunning(boolean is) {
        isRunning = is;
    }

    // Builds the environment array from the configuration environment, with NEED_EXIT_CODE set
    public String[] getCfgEnvArray() {
        // Each KEY=VALUE entry is split at its first '='; a key that occurs twice keeps its last
        // value.
        String[] cfmEnv = new String[0];
        cfmEnv = getEnv().toStringArray();
        Properties p = new Properties();
        int i = 0, j = 0;
        for (j = 0; j < cfmEnv.length; j++) {
            int index = cfmEnv[j].indexOf('=');
            String key = cfmEnv[j].substring(0, index);
            String value = cfmEnv[j].substring(index + 1);
            if (!key.equals(null) && !value.equals(null)) {
                p.setProperty(key, value);
            }
        }
        Enumeration propNames = p.propertyNames();
        String[] envp;
        // One slot beyond the properties is kept for NEED_EXIT_CODE=1, and Windows reserves one
        // more.
        if (PlatformInterface.IS_WINDOWS)
            envp = new String[p.size() + 2];
        else
            envp = new String[p.size() + 1];
        while (propNames.hasMoreElements()) {
            String curPropName = (String)propNames.nextElement();
            String curPropValue = p.getProperty(curPropName);

            if (PlatformInterface.IS_WINDOWS) 
            {
                String sysroot = "%SystemRoot%";
                // On Windows every %SystemRoot% in Path is replaced by the SystemRoot value; 12 is
                // the length of "%SystemRoot%". With SystemRoot=C:\Windows,
                // "%SystemRoot%\system32" becomes "C:\Windows\system32;".
                if (curPropName.equalsIgnoreCase("Path") &&
                    curPropValue.indexOf(sysroot) > -1) {
                    StringTokenizer sysToken =
                        new StringTokenizer(curPropValue, ";");
                    String pathValue = "";
                    while (sysToken.hasMoreTokens()) {
                        String tokValue = sysToken.nextToken().trim();
                        int sysrootidx = tokValue.indexOf(sysroot);
                        if (sysrootidx > -1) {
                            tokValue =
                                    tokValue.substring(0, sysrootidx) + p.getProperty("SystemRoot") +
                                    tokValue.substring(sysrootidx + 12);
                        }
                        pathValue += (tokValue + ";");
                    }
                    curPropValue = pathValue;
                }
            }
            envp[i++] = curPropName + "=" + curPropValue;
        }
        envp[i] = "NEED_EXIT_CODE=1";
        return envp;
    }

    //Thread to run the commands
    class RunPlug extends Thread {
        AgentConfiguration plugIn;
        boolean running = false;
        String exceptionRaised = null;
        String getException() {
            return exceptionRaised;
        }
        RunPlug(AgentConfiguration plugIn) {
            super(plugIn.aggregate.getSelfID());
            this.plugIn = plugIn;
            running = true;
            start();
        }
        @Override
        public void run() {
            // perform runs while holding the plug-in's monitor for its whole duration.
            synchronized (plugIn) {
                try {
                    if (!plugIn.isAborting() && plugIn.isRunning()) {
                        plugIn.perform();
                    }
                } catch (InterruptedException ie) {
                    logger.log(Level.INFO,
                               "InterruptedException to abort=" + ie.getMessage());
                    // An interruption during an abort returns quietly without recording an
                    // exception.
                    if (plugIn.isAborting()) {
                        return;
                    }
                } catch (Exception processException) {
                    logger.log(Level.INFO,
                               processException.getMessage());
                    // Only the message is kept, and startProcessing rethrows it as a new
                    // Exception.
                    exceptionRaised = processException.getMessage();
                } catch (Throwable bad) {
                    bad.printStackTrace(System.out);
                    logger.log(Level.WARNING,
                               "Throwable thrown:" + bad.getMessage());
                    exceptionRaised = bad.getMessage();
                }
            }

        }
    }

    //Reads the Output stream
    class StreamGobbler extends Thread {
        InputStream is;
        String type;
        String data = "";
        CfmLogger logger = null;
        /**
         * With this constructor logger stays null, so lines are only accumulated; execCommand
         * always uses the three-argument form.
         */
        StreamGobbler(InputStream is, String type) {
            this.is = is;
            this.type = type;
        }

        StreamGobbler(InputStream is, String type, CfmLogger logger) {
            this.is = is;
            this.type = type;
            this.logger = logger;
        }

        String getErrata() {
            return data;
        }

        @Override
        public void run() {
            try {
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line = null;
                while ((line = br.readLine()) != null) {                       

                       if (listPlugins) {
                                logger.log(Level.INFO, line);
                         // Plugin lines are split into at most three whitespace-separated fields,
                         // and the first and third fields are checked; e.g. "oracle.sysman.oh 12.1
                         // oracle.sysman.oh.agent.plugin_12.1" sets ohAgent.
                         if(line.startsWith("oracle."))
                         {
                           String plugins[] = line.split("\\s+", 3);
                           if (plugins[0].contains("oracle.sysman.oh") &&
                               plugins[2].contains("oracle.sysman.oh.agent")) {
                             ohAgent = true;
                             logger.log(Level.INFO, "OH monitoring plugin found.");
                           }
                           if (plugins[0].contains("oracle.sysman.oh") &&
                               plugins[2].contains("oracle.sysman.oh.discovery")) {
                             ohDiscovery = true;
                             logger.log(Level.INFO,
                                        "OH discovery plugin found.");
                           }
                         }
                       }
                       if (logger != null)
                       {
                           logger.log(Level.INFO, line);
                           data += ("\n" + line);
                       } else
                           data += ("\n" + line);
                
                        
                  }
        } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }
    // Handle to the Logger.
    public static CfmLogger logger;
}
