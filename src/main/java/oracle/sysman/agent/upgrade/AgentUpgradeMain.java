/*
 * Runs an agent upgrade as a configuration plug-in. The constructor reads every input parameter
 * into fields and records the names of any that fail to load; invoke refuses to go on if that list
 * is non-empty. startProcessing then starts a RunPlug worker thread, which calls perform, blocks
 * until the worker ends and rethrows any failure message the worker captured. perform passes the
 * collected values in a map to AgentUpgradePlugin, deploying the agent first and migrating it only
 * if deployment succeeded. completionStatus, which is returned to the caller, becomes true only
 * when migration succeeds, and abort sets isAborting and interrupts the worker.
 */
package oracle.sysman.agent.upgrade;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.agent.util.resource.ResourceBundleManager;
import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.emCfg.types.ParameterStatus;

public class AgentUpgradeMain extends CfmInternalPlugIn {
    //Logger
    public static CfmLogger logger;

    /**
     * Returns the static logger, which each new instance replaces in its constructor, so it
     * reflects the most recently built plug-in.
     */
    public static CfmLogger getLogger() {
        return logger;
    }

    /**
     * Static, so it is shared by all instances; each fetchParameters sets it from the ORACLE_HOME
     * parameter, and it also becomes new_OracleHome.
     */
    protected static String oraHome;
    protected String actionID = null;
    protected int stepIndex;
    protected int microStepIndex;
    protected String[] args;
    protected String emdRoot;
    protected String old_OracleHome;
    protected String new_OracleHome;
    protected String old_state_dir;
    protected String new_state_dir;
    protected String perlExe;
    protected String perl5Lib;
    protected boolean toSecureAgent;
    protected String securityPassword;
    protected String staticPortsini;
    protected String omsHost;
    protected String omsPort;
    protected String omshttpPort;
    protected String agentPort;
    protected String disableJobs;
    protected String excludeTargets;
    protected String ignoreOHTargets;
    protected String agentSrvcName;
    protected boolean sharedAgents = false;
    protected RunPlug runner;

    //abort support
    protected boolean isAborting = false;
    /**
     * Must be true before the worker starts, since run only calls perform when it is set and
     * isAborting is not. startProcessing sets it just before creating the worker.
     */
    protected boolean isRunning = false;
    /**
     * Value returned by startProcessing. It stays false unless migrateAgent reports success, so an
     * abort, a deploy failure or a usage exit all yield false.
     */
    protected boolean completionStatus = false;
    //reporting mechanism for weight
    protected int weight = 5;

    /**
     * super runs first, so plugInLogger and aggregate are ready. The field initializers, including
     * badParams, run before fetchParameters, so failed parameter names have somewhere to go.
     */
    public AgentUpgradeMain(IInternalPlugInContext context) {
        super(context);

        //init the logger to what is in the plug-in
        logger = plugInLogger;

        fetchParameters();

    }

    //ABORT section
    public int getWeight() {
        return weight;
    }

    /**
     * Signals the worker thread to stop working and interrupts it.
     */
    public void abort() {
        // Only the worker thread is interrupted. The flag makes run exit quietly if the interrupt
        // surfaces as an InterruptedException from perform, and it keeps run from calling perform
        // if set before the worker checks it. runner is assigned in startProcessing, so this
        // expects processing to have started.
        logger.warning("AgentPlugIn:abort:posted to die:attempting to terminate running commands...");
        isAborting = true;
        runner.interrupt();
    }

    public void reportProgress(String report) {
        logger.info(report);
        // Logs locally first, then passes the same text on to the framework's progress reporting.
        super.reportProgress(report);
    }

    public void reportError(String report) {
        logger.warning(report);
        super.reportError(report);
    }
    public boolean invoke(String actionID, int stepIndex, int microStepIndex, String[] args) throws Exception {

        this.actionID = actionID;
        this.stepIndex = stepIndex;
        this.microStepIndex = microStepIndex;
        this.args = args;
        // Set before the parameter check, so ORACLE_HOME changes for the whole JVM even when
        // invoke then throws. The value comes from s_emdroot, not from the ORACLE_HOME parameter.
        System.setProperty("ORACLE_HOME", emdRoot);

        // Each name gets a leading space, so failed OMS_HOST and AGENT_PORT lookups give "
        // OMS_HOST AGENT_PORT" after the colon.
        if (badParams.size() > 0) {
            String allInvalids = "";

            Iterator i = badParams.iterator();
            while (i.hasNext()) {
                String invalid = (String) i.next();
                allInvalids = allInvalids + " " + invalid;
            }
            throw new Exception("invoke:Terminating on Unspecified Input Parameters:" + allInvalids);

        }


        return startProcessing();


    }

    protected boolean startProcessing() throws Exception {
        setRunning(true);
        // The RunPlug constructor starts the thread itself, so perform may already be running
        // before this thread takes the monitor below.
        runner = new RunPlug(this);

        synchronized (runner) {

            try {

                // wait needs the runner monitor held. The JVM calls notifyAll on a Thread object
                // when that thread ends, which wakes this loop, and the isAlive check covers
                // spurious wakeups and a worker that finished before the first wait.
                while (runner.isAlive()) {
                    runner.wait();    //Block until done.
                }
                // Returns at once, because the loop only exits once the worker is dead.
                runner.join();        //Join
            } catch (InterruptedException ie) {
                // Reached only if the calling thread itself is interrupted, since abort interrupts
                // the worker instead. Control then goes straight to the result check without
                // waiting any further for the worker.
                logger.log(Level.INFO, "startProcessing:Signal Received to die: Ignore Exception=" + ie.getMessage());
                //we received an abort!!!
            } catch (Exception e) {
                throw new CfwException(e.getMessage());
            }

        }

        // Only the message text of the worker's failure is kept, so the rethrown Exception carries
        // that text with a new stack trace.
        if (runner.getException() != null) {
            throw new Exception(runner.getException());
        }

        return completionStatus;
    }


    //names of parameters that could not be read
    private List badParams = new Vector();

    /**
     * Reads each parameter once into fields. getParamString returns "" rather than failing, and
     * unreadable names accumulate in badParams for invoke to reject.
     */
    private void fetchParameters() {
        oraHome = getParamString("ORACLE_HOME");
        emdRoot = getParamString("s_emdroot");
        old_OracleHome = getParamString("s_oldAgentHome");
        // The new home is the ORACLE_HOME parameter, whereas the JVM property set in invoke comes
        // from s_emdroot.
        new_OracleHome = oraHome;
        old_state_dir = getParamString("s_oldAgentStateHome");
        logger.log(Level.INFO, "old_state_dir:" + old_state_dir + ":");
        // A blank value counts as unset here and falls back to the old Oracle home.
        if (old_state_dir == null || old_state_dir.trim().equals("")) {
            logger.log(Level.INFO, "setting old_state_dir to : " + old_OracleHome);
            old_state_dir = old_OracleHome;
        }
        new_state_dir = getParamString("AGENT_INSTANCE_HOME");
        toSecureAgent = getParamBool("b_secureAgent");
        perlExe = getParamString("s_perlExe");
        perl5Lib = getParamString("s_perl5Lib");
        omsHost = getParamString("OMS_HOST");
        omsPort = getParamString("EM_UPLOAD_PORT");
        omshttpPort = getParamString("EM_HTTP_UPLOAD_PORT");
        agentPort = getParamString("AGENT_PORT");
        disableJobs = getParamString("DISABLE_JOBS");
        excludeTargets = getParamString("EXCLUDE_TARGET_FILE");
        ignoreOHTargets = getParamString("IGNORE_OH_TGT");
        agentSrvcName = getParamString("s_agentSrvcName");
        sharedAgents = getParamBool("b_sharedAgents");
        // Empty values get defaults: ignoreOHTargets and disableJobs become the string false, and
        // agentPort becomes the literal token %AGENT_PORT%, which goes into the map unchanged.
        if (ignoreOHTargets == null || "".equalsIgnoreCase(ignoreOHTargets))
            ignoreOHTargets = "false";
        if (agentPort == null || "".equalsIgnoreCase(agentPort))
            agentPort = "%AGENT_PORT%";
        if (disableJobs == null || "".equalsIgnoreCase(disableJobs))
            disableJobs = "false";

        staticPortsini = getParamString("s_staticPorts");
        securityPassword = getParamString("AGENT_REGISTRATION_PASSWORD");
        // The plain registration password wins. Only when it is empty is the encrypted
        // s_encrSecurePwd read and decrypted, and that yields "" if the stored value is empty or
        // cannot be decrypted.
        if (securityPassword == null || securityPassword.equals("")) {
            securityPassword = getParamStringDecrypted("s_encrSecurePwd");
        }
        //trim the security password
        securityPassword = securityPassword.trim();

        if (badParams.size() > 0) {
            return;

        }


    }


    /**
     * Three cases give "": status NO_DATA, the literal value NO_VALUE, or a CfwException from the
     * lookup, which also records the name in badParams. Any other value comes back as the
     * parameter's simplest string form.
     */
    public String getParamString(String prmName) {
        try {
            IParameter parameter = aggregate.getParameter(aggregate.getParameterReference(prmName));
            if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA)) {
                return "";
            }
            String value = parameter.getValueAsSimplestString();
            return value.equals("NO_VALUE") ? "" : value;
        } catch (CfwException ce) {
            badParams.add(prmName);
        }
        return "";
    }

    /**
     * Decrypts passwd.
     *
     * @param passwd - encrypted password.
     * @return pwd.
     */
    private static String decrypt(String passwd) {
        // Empty input short-circuits to "". Otherwise the Formatter call turns the stored form
        // into string pieces, which are concatenated in order. If the call throws, the failure is
        // logged and "" is returned, because pwd is still empty at that point.
        if (passwd != null && passwd.length() == 0)
            return "";
        String pwd = "";
        try {
            String[] t = Formatter.hexArrayStringMD5ToNormalStringArray(passwd);
            for (int i = 0; i < t.length; i++)
                pwd += t[i];
        } catch (Exception ignore) {
            logger.log(Level.INFO, "AgentUpgradeMain:decrypt:failed to decrypt, ignored=" + ignore.getMessage());
        }
        return pwd;
    }

    /**
     * Reads a string parameter and decrypts it.
     *
     * @param prmName
     * @return String value, decrypted
     */
    public String getParamStringDecrypted(String prmName) {
        String encrypted = getParamString(prmName);
        return decrypt(encrypted);
    }

    /**
     * Reads a boolean parameter.
     *
     * @param prmName
     * @return boolean value, false if not available
     */
    public boolean getParamBool(String prmName) {
        try {
            // A lookup failure also records the name in badParams, so invoke will stop before
            // processing.
            IParameter parameter = aggregate.getParameter(aggregate.getParameterReference(prmName));
            if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA)) {
                return false;
            }
            return parameter.getValueAsSimplestBoolean();
        } catch (CfwException ce) {
            badParams.add(prmName);
        }
        return false;
    }

    public void perform() throws Exception {
        // All four location values must be non-null; otherwise only usage is printed and
        // completionStatus stays false. Empty strings pass this check.
        if ((old_OracleHome != null) && (new_OracleHome != null) && (old_state_dir != null) && (new_state_dir != null)) {
            System.out.println("Dumping Variables:");
            System.out.println("Old OH:" + old_OracleHome);
            System.out.println("New OH:" + new_OracleHome);
            System.out.println("Old State Directory:" + old_state_dir);
            System.out.println("New State Directory:" + new_state_dir);
            System.out.println("-------------------------------");

            // Values travel as strings keyed by name. sharedAgents becomes "true" or "false",
            // while toSecureAgent is passed separately to the AgentUpgradePlugin constructor.
            HashMap hMap = new HashMap();
            hMap.put("old_OracleHome", old_OracleHome);
            hMap.put("new_OracleHome", new_OracleHome);
            hMap.put("old_state_dir", old_state_dir);
            hMap.put("new_state_dir", new_state_dir);
            hMap.put("securityPassword", securityPassword);
            hMap.put("omsHost", omsHost);
            hMap.put("omsPort", omsPort);
            hMap.put("omshttpPort", omshttpPort);
            hMap.put("agentPort", agentPort);
            hMap.put("disableJobs", disableJobs);
            hMap.put("excludeTargets", excludeTargets);
            hMap.put("ignoreOHTargets", ignoreOHTargets);
            hMap.put("s_perlExe", perlExe);
            hMap.put("s_perl5Lib", perl5Lib);
            hMap.put("agentSrvcName", agentSrvcName);
            hMap.put("sharedAgents", (new Boolean(sharedAgents)).toString());




            AgentUpgradePlugin agPlug = new AgentUpgradePlugin(hMap, toSecureAgent, logger);

            try {
                // Deployment must succeed before migration. A false result or an exception returns
                // at once, leaving completionStatus false and recording nothing in the worker, so
                // startProcessing returns false rather than throwing.
                if (agPlug.deployAgent()) {
                    System.out.println("Successfully deployed Agent. ");
                    logger.log(Level.INFO, ResourceBundleManager.getString("DEPLOY_AGENT_SUCC"));
                } else {
                    System.out.println("Failed to Deploy agent. ");
                    logger.log(Level.SEVERE, ResourceBundleManager.getString("DEPLOY_AGENT_FAILED"));
                    return;
                }
            } catch (Exception e) {
                System.out.println(" Failed to Deploy agent ");
                logger.log(Level.SEVERE, ResourceBundleManager.getString("DEPLOY_AGENT_FAILED"));
                e.printStackTrace();
                return; //if not successful it is not possible to continue.
            }


            try {
                // Only a true result sets completionStatus. A false result or an exception is
                // logged and swallowed, so the caller again sees false without an exception.
                if (agPlug.migrateAgent()) {
                    System.out.println("Successfully migrated agent. ");
                    logger.log(Level.INFO, ResourceBundleManager.getString("MIGRATE_AGENT_SUCC"));
                    completionStatus = true;
                } else {
                    System.out.println("Failed to migrate agent.");
                    logger.log(Level.SEVERE, ResourceBundleManager.getString("MIGRATE_AGENT_FAILED"));
                }
            } catch (Exception e) {
                System.out.println(" Failed to migrate agent ");
                logger.log(Level.SEVERE, ResourceBundleManager.getString("MIGRATE_AGENT_FAILED"));
                e.printStackTrace();
            }

        } else {
            usage();
        }


    }

    private static void usage() {
        System.err.println("!!!check the usage!!!");
        return;
    }

    //Ready while running interface
    boolean isAborting() {
        return isAborting;
    }

    boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean is) {
        isRunning = is;
    }

    //Now start the thread and pass back exceptions to caller.
    class RunPlug extends Thread {

        /**
         * The plug-in that run locks and calls. This is a different monitor from the runner lock
         * that startProcessing waits on.
         */
        AgentUpgradeMain plugIn;
        boolean running = false;
        /**
         * Message of the failure that perform threw, or null. It is set on the worker thread and
         * read by startProcessing once its wait ends.
         */
        String exceptionRaised = null;


        //Class to run perform method as a kind of work manager
        String getException() {
            return exceptionRaised;
        }

        RunPlug(AgentUpgradeMain plugIn) {
            // The thread is named after the aggregate's self ID. start is called at the end of the
            // constructor, after plugIn is set, so the thread runs as soon as new returns.
            super(plugIn.aggregate.getSelfID());

            this.plugIn = plugIn;
            running = true;
            start();
        }

        public void run() {
            // Holds the plug-in's monitor for the whole run, so perform does not overlap other
            // code synchronized on the same instance.
            synchronized (plugIn) {
                try {

                    // perform is skipped when abort came first or running was never set. In that
                    // case nothing is recorded and the caller gets completionStatus false.
                    if (!plugIn.isAborting() && plugIn.isRunning()) {
                        plugIn.perform();
                    }
                } catch (InterruptedException ie) {
                    // Both branches leave exceptionRaised null, so an interrupt is never reported
                    // to the caller as a failure.
                    logger.log(Level.INFO, "InterruptedException to abort=" + ie.getMessage());
                    if (plugIn.isAborting()) {
                        return;
                    }
                } catch (Exception processException) {
                    logger.log(Level.INFO, processException.getMessage());
                    exceptionRaised = processException.getMessage();

                } catch (Throwable bad) {
                    // Errors and other throwables are printed to standard output, and their
                    // message is recorded the same way as for exceptions.
                    bad.printStackTrace(System.out);
                    logger.log(Level.WARNING, "Throwable thrown:" + bad.getMessage());
                    exceptionRaised = bad.getMessage();
                }
            }
        }

    }

}
