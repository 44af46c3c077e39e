/*
 * Removes a management agent installation as a configuration plug-in step. The constructor reads
 * the home, instance and base directories and the service name from the aggregate's parameters.
 * invoke hands the work to a RunPlug thread that calls perform while the caller waits. perform
 * stops the agent with its control script, deleting the Windows service first on Windows, then
 * recursively deletes the instance directory; on other platforms it also rewrites the
 * oragchomelist file without this home's entry. External commands run through execCommand with an
 * environment built by getCfgEnvArray, their output drained by StreamGobbler threads, and the
 * isAborting and isRunning flags shared with RunPlug decide whether perform runs at all.
 */
package oracle.sysman.agent.config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.agent.util.PlatformInterface;
import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.types.ParameterStatus;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFileOps;

public class AgentDeinstall extends CfmInternalPlugIn
{
  protected String oracleHome;
  protected String agentBaseDir;
  protected String state_dir;
  /**
   * state_dir may be redirected to the home directory in perform when the instance directory is
   * missing; st_dir keeps the instance path that is deleted.
   */
  protected String st_dir="";
  protected int weight = 5;
  protected String    args[];
  protected String    actionID = null;
  protected int       stepIndex;
  protected int       microStepIndex;
  protected int       exitStatus = 0;
  protected RunPlug   runner;
  protected boolean   isAborting = false;
  protected boolean   isRunning = false;
  /**
   * Set by perform from the stop command's exit status and returned by startProcessing.
   */
  protected boolean   completionStatus = false;
  protected String agentSrvcName;
  protected String stopCommand;
  protected String serviceCommandStop;
  protected String serviceCommandDelete;
  protected String[] envp;
  protected String perlExe;

  /**
   * Names of parameters (or aggregate.getOracleHome) whose lookup threw CfwException;
   * getParamString records them and returns an empty string.
   */
  private List badParams   = new Vector();


  protected String FS = File.separator;

  /**
   * Static, so the plug-in logger of the last constructed instance is the one that RunPlug and
   * getLogger use.
   */
  public static CfmLogger logger;

  public AgentDeinstall(IInternalPlugInContext context)
  {
    super( context );
    logger = plugInLogger;
    oracleHome = getParamString("ORACLE_HOME");
    if ((oracleHome==null) || (oracleHome.equals("")))
    {
      try
      {
        // Only tried when the ORACLE_HOME parameter is empty or missing.
        oracleHome = aggregate.getOracleHome();
      }
      catch (CfwException ce)
      {
        badParams.add("aggregate.getOracleHome");
      }
    }
    if ((oracleHome==null) || (oracleHome.equals("")))
    {
      logger.log(Level.WARNING, "unable to obtain oracle home");
      reportProgress("unable to obtain oracle home");
      // No runner exists yet, so abort only sets isAborting; RunPlug.run then skips perform when
      // invoke is called.
      abort();
    }
    state_dir = getParamString("AGENT_INSTANCE_HOME");
    agentBaseDir = getParamString("AGENT_BASE_DIR");
    agentSrvcName = getParamString("s_agentServiceName");
    perlExe = getParamString("s_perlExe");
    reportProgress("oraclehome :"+oracleHome +"\nagent state dir :" +state_dir+"\nagent base dir :"+agentBaseDir);
  }

  public static CfmLogger getLogger()
  {
    return logger;
  }


  /**
   * @return int
   */
  public int getWeight()
  {
    return weight;
  }

  public void reportProgress(String report)
  {
    logger.info(report);
    super.reportProgress(report);
  }

  public void abort()
  {
    logger.warning("Agent De-Install:abort:posted to die:attempting to terminate running commands...");
    isAborting = true;
    if (runner != null) runner.interrupt();
  }

  public void reportError(String report)
  {
    logger.warning(report);
    super.reportError(report);
  }


  public boolean invoke(String actionID, int stepIndex, int microStepIndex, String args[])
              throws Exception
  {
    // Publishes the resolved home as a JVM system property before the deinstall thread starts.
    System.setProperty("ORACLE_HOME", oracleHome);
    this.actionID = actionID;
    this.stepIndex = stepIndex;
    this.microStepIndex = microStepIndex;
    this.args = args;
    return startProcessing();
  }




  /**
   * Runs the deinstall on a separate thread and waits for it to finish.
   *
   * @return boolean
   */
  protected boolean startProcessing() throws Exception
  {
    setRunning(true);
    // RunPlug starts itself in its constructor, so perform may already be running here.
    runner = new RunPlug(this);

    // A thread's monitor is notified when the thread ends, so the wait loop on the runner wakes
    // once perform finishes, and join then confirms termination. Interrupting this waiting thread
    // only logs and falls through.
    synchronized (runner)
    {
      try
      {
        while (runner.isAlive()) runner.wait();
        runner.join();
      }
      catch (InterruptedException ie)
      {
        logger.log(Level.INFO, "startProcessing:Signal Received to die: Ignore Exception=" + ie.getMessage());
      }
      catch (Exception e)
      {
        throw new CfwException(e.getMessage());
      }
    }
    // Failures inside perform come back only as a message string, rethrown here as a plain
    // Exception; otherwise the result is whether the stop command exited with 0.
    if (runner.getException() != null) throw new Exception(runner.getException());
    return completionStatus;
  }


  boolean isAborting()
  {
    return isAborting;
  }

  boolean isRunning()
  {
    return isRunning;
  }


  /**
   *
   * @param is boolean
   */
  public void setRunning(boolean is)
  {
    isRunning = is;
  }
  /**
   *
   * @param   path  <code>File</code> directory path to be deleted
   * @return  true only if all files are successfully deleted, false otherwise.
   */
  public static boolean deleteDirectory ( File path ) {
         // Children are deleted first because File.delete fails on a non-empty directory. The
         // return value covers only the final delete of path, so any child that could not be
         // removed makes the whole call return false, and a path that does not exist also yields
         // false.
         if( path.exists() ) {
            File[] files = path.listFiles();
            for(int i=0; i<files.length; i++) {
               if(files[i].isDirectory()) {
                  deleteDirectory(files[i]);
               }
               else {
                  files[i].delete();
               }
            }
         }
         return( path.delete() );

      }


   public void perform() throws Exception
   {
     String startupFile1="";
     String startupFile = "";
     String line = "";
     boolean overwrite = false;
     int idx = 0;

    // Without an instance home, fall back to agent_inst under the base directory.
    if (state_dir.equals("") || state_dir == null)
    {
      // Example: base /opt/agent gives /opt/agent/agent_inst.
      state_dir = agentBaseDir+File.separator + "agent_inst";
    }
    // st_dir keeps the instance path for the deletion step even if state_dir is switched to the
    // home directory below for locating bin.
    st_dir = state_dir;
    File f = new File(state_dir);
    if (!f.exists())
      state_dir = oracleHome;

    // Built once here and reused by every execCommand call.
    envp = getCfgEnvArray();

    reportProgress("Agent Deinstall:agent deintall has been started");
    try
    {

      if(PlatformInterface.IS_WINDOWS)
      {
       stopCommand = "cmd /c " + state_dir + File.separator +"bin"+File.separator +"emctl.bat stop agent";
       serviceCommandDelete = "cmd /c " + oracleHome + File.separator+"bin"+File.separator+"nmesrvc.exe"+" delete " +agentSrvcName;

      try {
        // Service removal failures are only logged; the sc delete below is run as a further
        // attempt and its exit status is not checked.
        PlatformInterface.deleteWindowsService(agentSrvcName, oracleHome, logger, state_dir);

      }
      catch(Exception e) {

        logger.log(Level.SEVERE, "Exception occured while deleting the agent service:"+e.getMessage());
      }

      String delCmd = "sc delete "+ agentSrvcName;
      execCommand(delCmd, false);
      }

      else
      {
       stopCommand = state_dir + File.separator + "bin" + File.separator + "emctl stop agent";
      }

      // Only this command's exit status sets completionStatus; later steps report through the log
      // and progress messages alone.
      int extstat = execCommand(stopCommand, false);


    if(extstat != 0) {
            reportProgress("Agent service stopping failed.");
            completionStatus=false;
           }
    else {
            reportProgress("Agent service stopped successfully.");
            completionStatus=true;
         }

     // Runs whether or not the stop succeeded.
     boolean success = deleteDirectory(new File(st_dir));
     if (!success) {
      logger.log(Level.WARNING, "agent instance directory deletion failed");
      reportProgress("agent instance directory deletion failed");
      }
     else {
           logger.log(Level.INFO, "agent instance directory deletion success");
           reportProgress("agent instance directory deletion success");
          }

      // Remove this oracle home's entry from the oragchomelist file
      if (!(PlatformInterface.IS_WINDOWS)) {
        // The rewrite only happens when at least one of the two known list files exists.
        if ( !(new File("/etc/oragchomelist").exists()) && !(new File("/var/opt/oracle/oragchomelist").exists()))
          logger.log(Level.INFO,"Both /etc/oragchomelist and /var/opt/oracle/oragchomelist does not exist.");
        else
        {
         File fi = new File(oracleHome + FS + "install" + FS + "tmp");
         startupFile1 = oracleHome + FS + "install" + FS + "tmp" + FS + "oragchomelist";
         // mkdirs also returns false when the directory already exists, so the SEVERE message does
         // not by itself mean the temporary file cannot be written.
         boolean result = fi.mkdirs();
         if (result == false)
          logger.log(Level.SEVERE, "Creating directory " + oracleHome + FS + "install" + FS + "tmp failed.");
         else
          logger.log(Level.INFO, "Creating directory "+ oracleHome + FS + "install" + FS + "tmp completed successfully.");

            if(new File("/etc/oragchomelist").exists()) {
              startupFile = "/etc/oragchomelist";
              logger.log(Level.INFO,"File /etc/oragchomelist exists.");
            }
            // Checked second, so when both files exist this one is rewritten and the other is left
            // as is.
            if(new File("/var/opt/oracle/oragchomelist").exists()) {
              startupFile = "/var/opt/oracle/oragchomelist";
              logger.log(Level.INFO,"File /var/opt/oracle/oragchomelist exists.");
            }
            f=new File(startupFile);
            f.getParent();
            // If the list file is not writable, nothing is changed and no message is logged.
            if (new File(startupFile).canWrite() == true)
            {
            logger.log(Level.INFO,"File " + startupFile + " is writable.");

            FileInputStream fis1 = new FileInputStream(startupFile);
            DataInputStream in1 = new DataInputStream(fis1);
            BufferedWriter writer1 =  new BufferedWriter(new FileWriter(startupFile1));
            while( in1.available() !=0)
            {
             line = in1.readLine();
             // Comment lines are skipped before the write, so they are not copied into the
             // rewritten file.
             if(line.startsWith("#")) continue;
             idx=line.indexOf(oracleHome);
             logger.log(Level.INFO,"Index :"+idx+ " for line : "+line);
             // An entry matches only when it starts with the home and the next character is end of
             // line, ':' or whitespace. With home /u01/agent, the entries '/u01/agent:N' and
             // '/u01/agent' are dropped, while '/u01/agent2' is kept because '2' fails the check.
             if (line.startsWith(oracleHome) && (line.length() == oracleHome.length() || line.charAt(oracleHome.length()) == ':' || Character.isWhitespace(line.charAt(oracleHome.length()))))
             {
               logger.log(Level.INFO,"Overwriting the contents since oracle home:" + oracleHome + " entry already exists.");
               overwrite=true;
             }
             else writer1.write(line + "\n");
            }
            writer1.close();
            in1.close();
            fis1.close();
            //Copy the file back to the specified location
            try
            {
             // Overwrites the list file with the filtered copy; copy failures are logged and
             // printed, and the temporary file is deleted either way.
             OiixFileOps.copyFile(startupFile1,startupFile,true);
            }
            catch (IOException ioe)
            {
             logger.log(Level.SEVERE,"IO Exception thrown while copying source file=" + startupFile1 + " to dest file:" + startupFile + " with exception:" + ioe.getMessage());
             System.out.println("SEVERE: IO Exception thrown while copying source file=" + startupFile1 + " to dest file:" + startupFile + " with exception:" + ioe.getMessage());
             ioe.printStackTrace();
            }
            catch (OiifbCancelException oie)
            {
             logger.log(Level.SEVERE,"IO Exception thrown while copying source file=" + startupFile1 + " to dest file:" + startupFile);
             System.out.println("SEVERE: IO Exception thrown while copying source file=" + startupFile1 + " to dest file:" + startupFile + " with exception:" + oie.getMessage());
             oie.printStackTrace();
            }
            File file = new File(startupFile1);
            file.delete();
           }
         }
      }

    }
    catch(Exception ex) {
    	// Any exception in the body, including an interrupted wait from execCommand, ends here, so
    	// RunPlug sees perform return normally and completionStatus keeps its last value.
    	ex.printStackTrace();
    }
  }
  /**
   * @param cmd java.lang.String
   */
  int execCommand(String cmd, boolean passEnv) throws Exception {
    int exitStatus = 1;
     String errata="";
    logger.log(Level.INFO, "Executing Command :" + cmd);
    try {
        Runtime runtime = Runtime.getRuntime();
        java.lang.Process process;
        if(PlatformInterface.IS_WINDOWS) {
          // On Windows passEnv chooses between the built environment and the inherited one;
          // elsewhere envp is always passed.
          process = (passEnv) ? runtime.exec(cmd, envp) : runtime.exec(cmd);
        }
        else
          process = runtime.exec(cmd, envp);

        // Both streams are drained on separate threads so the child cannot block on a full pipe
        // while waitFor waits; joining them afterwards makes the collected text complete before it
        // is logged.
        StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream(), "ERROR");
        StreamGobbler outputGobbler = new StreamGobbler(process.getInputStream(), "OUTPUT");
        errorGobbler.start();
        outputGobbler.start();
        if(process != null) {
          process.waitFor();
          outputGobbler.join();
          errorGobbler.join();
          errata = "STDERR=\n"+errorGobbler.getErrata();
          errata = errata + "\nSTDOUT=\n"+outputGobbler.getErrata();
        }
        // Stays 1 if exec throws IOException, so callers see that case as failure. An interrupted
        // wait is passed on to the caller.
        exitStatus = process.exitValue();

    }
    catch (IOException e) {
      e.printStackTrace();
    } catch (InterruptedException ie) { logger.log(Level.WARNING, cmd + " Execution entered :"+ie.getMessage());
      throw ie;
    }

    logger.log(Level.INFO, cmd+" Execution completed with exit status :" + exitStatus);
    if (exitStatus != 0) {
        logger.log( Level.SEVERE, "Command execution :"+cmd+ " exit Status :" + exitStatus + " error message :" + errata);
    }
    return exitStatus;

  }

public int removeDlls(String perlExe) {

// Runs the DLL removal script under the given perl with the home directory as its argument, using
// the inherited environment rather than envp.
String perlCommand = new String(perlExe + " " +oracleHome + File.separator + "sysman"+File.separator+"admin"+File.separator+"htmlrec"+File.separator+"cmd"+File.separator+"unins_rec_dlls.pl " + oracleHome );



      // Stays 1 if exec throws, so that case reads as failure; the gobblers are started to drain
      // output, but their text is not used.
      int exitVal = 1;
        try {
          Runtime rt = Runtime.getRuntime();
          if (logger != null) logger.log(Level.INFO, "Executing :" + perlCommand);
          else System.out.println("Executing :"+perlCommand);
          java.lang.Process proc = rt.exec(perlCommand);
          // any error message?
          StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream(), "ERROR");
          // any output?
          StreamGobbler outputGobbler = new StreamGobbler(proc.getInputStream(), "OUTPUT");
          // kick them off
          errorGobbler.start();
          outputGobbler.start();
          exitVal = proc.waitFor();
          if (logger!=null) logger.log(Level.INFO, " DLL deletion completed with exit value " + exitVal);
          else
          System.out.println(" DLL deletion completed with exit value "+ exitVal);
          }
        catch (java.io.IOException e) {
          System.out.println(e);
        }
        catch (Throwable t)
        {
          t.printStackTrace();
        }
        return exitVal;
  }

  /**
   * Worker thread that runs perform while holding the AgentDeinstall monitor and keeps any failure
   * message for startProcessing.
   */
  class RunPlug extends Thread
  {
    AgentDeinstall adi;
    boolean       running = false;
    String        exceptionRaised = null;


    String getException()
    {
      return exceptionRaised;
    }


    /**
     * @param adi oracle.sysman.agent.config.AgentDeinstall
     */
    RunPlug(AgentDeinstall adi)
    {
      // Named after the aggregate's self ID and started at once from the constructor.
      super( adi.aggregate.getSelfID() );
      this.adi = adi;
      running = true;
      start();
    }

    public void run()
    {
      synchronized (adi)
      {
        try
        {
          // perform runs only when no abort was posted and setRunning(true) has been called, as
          // startProcessing does before creating the runner.
          if( !adi.isAborting() && adi.isRunning() )
          {
            adi.perform();
          }
        }
        catch (InterruptedException ie)
        {
          logger.log(Level.INFO, "InterruptedException to abort=" + ie.getMessage());
          // In both branches exceptionRaised stays null, so an interruption is not reported as a
          // failure.
          if (adi.isAborting()) return;
        }
        catch (Exception processException)
        {
          logger.log(Level.INFO, processException.getMessage());
          exceptionRaised = processException.getMessage();
        }
        catch (Throwable bad)
        {
          bad.printStackTrace(System.out);
          logger.log(Level.WARNING, "Throwable thrown:" + bad.getMessage());
          exceptionRaised = bad.getMessage();
        }
      }
      return;
    }
  }


  /**
   * Reads a process stream line by line until end of stream, appending each line after a newline
   * into data. The three-argument form also logs each line; the two-argument form used here leaves
   * its own logger field null, and that field hides the outer static logger.
   */
  class StreamGobbler extends Thread
  {
    InputStream is;
    String type;
    String data = "";
    CfmLogger logger = null;

    /**
     * @param is java.io.InputStream
     * @param type java.lang.String
     */
    StreamGobbler(InputStream is, String type)
    {
      this.is = is;
      this.type = type;
    }


    StreamGobbler(InputStream is, String type, CfmLogger logger)
    {
      this.is = is;
      this.type = type;
      this.logger = logger;
    }

    /**
     * Only complete after the thread has ended, which is why execCommand joins before calling it.
     */
    String getErrata()
    {
      return data;
    }

    public void run()
    {
      try
      {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        String line=null;
          while ( (line = br.readLine()) != null)
          {
            if (logger != null)
            {
              logger.log(Level.INFO, line);
              data = data+"\n"+line;
            }
            else data = data+"\n"+line;
        }
      } catch (IOException ioe)
      {
        ioe.printStackTrace();
      }
    }
  }

  public String getParamString(String prmName)
  {
    try
    {
       IParameter parameter = aggregate.getParameter(aggregate.getParameterReference(prmName));
       // Missing data, the literal NO_VALUE and lookup failures all come back as an empty string,
       // so callers test for "" rather than null.
       if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA)) return "";
       String value = parameter.getValueAsSimplestString();
       return value.equals("NO_VALUE") ? "" : value;
    }
    catch (CfwException ce)
    {
      badParams.add(prmName);
    }
    return "";
  }

 /**
  * Converts the plug-in environment into the NAME=VALUE array passed to Runtime.exec, rewriting
  * %SystemRoot% inside a Windows Path and adding NEED_EXIT_CODE=1 at the end.
  */
 public String[] getCfgEnvArray()
 {
  String[] cfmEnv = new String[0];
  cfmEnv = getEnv().toStringArray();

  // Properties keeps one value per key, so a duplicate name keeps the value seen last.
  Properties p = new Properties();
  int i = 0;
  int j = 0;
  for( j=0;j<cfmEnv.length;j++)
  {
    // Each entry is split at its first '=', so 'A=b=c' gives key A and value b=c; entries are
    // expected to contain '='.
    int index = cfmEnv[j].indexOf('=');
    String key = cfmEnv[j].substring(0,index);
    String value = cfmEnv[j].substring(index+1);
    if ((!key.equals(null)) && (!value.equals(null)))
      p.setProperty(key,value);
  }
  Enumeration propNames = p.propertyNames();
  String[] envp;
  // One slot beyond the properties is needed for NEED_EXIT_CODE.
  if(PlatformInterface.IS_WINDOWS) envp = new String[p.size()+2];
  else envp = new String[p.size()+1];

  while(propNames.hasMoreElements())
  {
    String curPropName = (String)propNames.nextElement();
    String curPropValue = p.getProperty(curPropName);

    if(PlatformInterface.IS_WINDOWS)
    {
      String sysroot = "%SystemRoot%";
      // Only the Path variable is rewritten, matched without regard to case, and only when it
      // contains %SystemRoot%.
      if(curPropName.equalsIgnoreCase("Path")  &&  ( (curPropValue.indexOf(sysroot)) > -1))
      {
        StringTokenizer sysToken = new StringTokenizer(curPropValue, ";");
        String tokValue;
        int sysrootidx;
        String pathValue = "";
        while(sysToken.hasMoreTokens())
        {
          tokValue = sysToken.nextToken().trim();
          sysrootidx= tokValue.indexOf(sysroot);
          if( sysrootidx > -1)
          {
            // 12 is the length of %SystemRoot%. With SystemRoot C:\Windows, the token
            // %SystemRoot%\system32 becomes C:\Windows\system32; each token is trimmed and gets a
            // trailing ';'.
            tokValue = tokValue.substring(0,sysrootidx) + p.getProperty("SystemRoot") + tokValue.substring(sysrootidx+12);
          }
          pathValue = pathValue + tokValue+";";
        }
        curPropValue = pathValue;
      }
    }

    envp[i++] = curPropName+"="+curPropValue;
  }
  envp[i] = "NEED_EXIT_CODE=1"; // Always set this property
  return envp;
 }
}
