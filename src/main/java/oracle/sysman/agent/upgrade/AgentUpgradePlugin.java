/*
 * Migrates an existing management agent's configuration into a newly installed agent home and
 * state directory by running emctl, Perl scripts and Java jar tools as external commands. The
 * constructor reads every path, port and option from a string map and decides isOneSystem.
 * deployAgent then takes the agent host and port from the old emd.properties and runs emctl deploy
 * agent, and migrateAgent runs the migration steps in order, returning false at most failures. The
 * static fields logger, protocol, hostNport and oldEMDUrl are shared by all instances and by the
 * static helpers. The constructor sets logger, and deployAgent sets the other three, of which
 * migrateAgent later reads protocol and hostNport to rebuild EMD_URL.
 */
package oracle.sysman.agent.upgrade;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.sysman.agent.util.FileUtil;
import oracle.sysman.agent.util.InstantiateFile;
import oracle.sysman.agent.util.PlatformInterface;
import oracle.sysman.agent.util.SpecialPropertyHandler;
import oracle.sysman.agent.util.resource.ResourceBundleManager;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.logger.CfmLogger;

public class AgentUpgradePlugin
{

  /**
   * The homes supply the binaries the steps run (jdk, jlib, perl, emctl), while the state
   * directories hold the sysman/emd and config files that are read from the old side and written
   * on the new side.
   */
  protected String      old_OracleHome;

  protected String      new_OracleHome;

  protected String      old_state_dir;

  protected String      new_state_dir;

  /**
   * Passed unchanged as the last argument to convertTargets.jar.
   */
  protected String      excludeTargets;

  /**
   * When this is missing or equals "false" (any case), a failed Oracle home target step ends the
   * migration; any other value lets it continue with the unconverted targets.xml.
   */
  protected String      ignoreOHTargets;

  protected String      agentSrvcName;

  protected boolean     toSecureAgent;

  /**
   * Used only when the old agent was secure, as input to emctl gensudoprops in copyRequiredFiles.
   */
  protected String      securityPassword;

  protected String      omsHost;

  protected String      omsPort;

  /**
   * The literal "%AGENT_PORT%" means keep the port from the old EMD_URL; it also makes
   * migrateAgent skip the EMD_URL and job system property updates.
   */
  protected String      agentPort;

  /**
   * Only "true" (any case) disables the job system, and only when an explicit agentPort was given.
   */
  protected String      disableJobs;

  protected String      omshttpPort;

  /**
   * Chooses the emctl deploy agent form and makes the emd.properties merge keep the repository
   * URL.
   */
  protected boolean     isOneSystem   = false;

  /**
   * Shared by every instance and by all static helpers, so an instance must be constructed before
   * a static helper is called; each new instance replaces it.
   */
  public static CfmLogger    logger;

  /**
   * Set by deployAgent as "host:port" and read by migrateAgent to build the new EMD_URL.
   */
  public static String  hostNport     = "";

  /**
   * Scheme of the old URL, such as "https", recorded by getURLHost and getURLPort.
   */
  public static String  protocol      = "";

  public static String  oldEMDUrl     = "";

  protected String      s_perlExe;

  protected String      s_perl5Lib;

  /**
   * "false" makes migrateAgent fill the new home's emctl with the new state directory; the
   * constructor replaces this default with the map's value.
   */
  protected String      sharedAgents  = "false";

  HashMap<String, String> hMap          = new HashMap<String, String>();

  private static SpecialPropertyHandler EnvProperties = null;

  /**
   * Fields are read from the map by exact key name, so a missing key leaves its field null.
   */
  public AgentUpgradePlugin(HashMap hMap, boolean toSecureAgent, CfmLogger logger)
  {
    this.hMap = hMap;
    // Assigns the shared static logger, which affects all later static helper calls, not only this
    // instance.
    this.logger = logger;
    this.toSecureAgent = toSecureAgent;

    this.old_OracleHome = (String) hMap.get("old_OracleHome");
    this.new_OracleHome = (String) hMap.get("new_OracleHome");
    this.old_state_dir = (String) hMap.get("old_state_dir");
    this.new_state_dir = (String) hMap.get("new_state_dir");

    this.securityPassword = (String) hMap.get("securityPassword");
    this.omsHost = (String) hMap.get("omsHost");
    this.omsPort = (String) hMap.get("omsPort");
    this.omshttpPort = (String) hMap.get("omshttpPort");
    this.agentPort = (String) hMap.get("agentPort");
    this.disableJobs = (String) hMap.get("disableJobs");

    this.excludeTargets = (String) hMap.get("excludeTargets");
    this.ignoreOHTargets = (String) hMap.get("ignoreOHTargets");
    this.agentSrvcName = (String) hMap.get("agentSrvcName");

    this.s_perlExe = (String) hMap.get("s_perlExe");
    this.s_perl5Lib = (String) hMap.get("s_perl5Lib");

    this.sharedAgents = (String) hMap.get("sharedAgents");

    // Example: omsHost "%OMS_HOST%" or omsPort null makes isOneSystem true, while real values such
    // as "omshost" and "4889" for host, port and HTTP port leave it false.
    if (this.omsHost == null || this.omsPort == null)
    {
      isOneSystem = true;
    }
    else if (this.omsHost.equalsIgnoreCase("%OMS_HOST%") || this.omsPort.equalsIgnoreCase("%OMS_PORT%") || this.omshttpPort.equalsIgnoreCase("%OMS_HTTP_PORT%"))
    {
      isOneSystem = true;
    }
    logger.log(Level.INFO, " isOneSystem : " + isOneSystem);

  }

  /**
   * Expects deployAgent to have run first, because the EMD_URL step uses the protocol and
   * hostNport it records. Each step is an external command or a file copy. Steps that fail return
   * false without rolling back earlier ones, except the central agent update and the emctl
   * template fill, which only log.
   */
  public boolean migrateAgent() throws CfwException, IOException
  {
    logger.log(Level.INFO, ResourceBundleManager.getString("MIGRATE_AGENT"));
    String command;

    try
    {
      // Blackouts and, for a secure old agent, its wallets and keys are copied first, so they are
      // in place before any emctl command in the new state directory runs.
      if (!copyRequiredFiles(toSecureAgent, new_OracleHome, old_state_dir, new_state_dir, securityPassword))
      {
        logger.log(Level.WARNING, ResourceBundleManager.getString("COPY_FILES_FAILED"));
        System.out.println(ResourceBundleManager.getString("COPY_FILES_FAILED"));
        return false;
      }
      logger.log(Level.INFO, ResourceBundleManager.getString("COPY_FILES_SUCC"));
      System.out.println(ResourceBundleManager.getString("COPY_FILES_SUCC"));

      // The Oracle home script reads the old targets.xml and writes "targets.xml.oh_upg" in the
      // new state directory; that file, not the old targets.xml, is the input to
      // convertTargetsxml.
      String oldTargetsXml = old_state_dir + File.separator + "sysman" + File.separator + "emd" + File.separator + "targets.xml";
      String targetsXmlWithOH = new_state_dir + File.separator + "sysman" + File.separator + "emd" + File.separator + "targets.xml" + ".oh_upg";

      if (!createOHTargets(new_OracleHome, oldTargetsXml, targetsXmlWithOH, s_perlExe, s_perl5Lib))
      {
        logger.log(Level.WARNING, ResourceBundleManager.getString("ADD_OH_TARGETS_FAILED"));
        System.out.println(ResourceBundleManager.getString("ADD_OH_TARGETS_FAILED"));
        // Copies the old targets.xml to the .oh_upg path so the conversion step still has an input
        // file when the migration continues past this failure.
        FileUtil.copyFile(new File(oldTargetsXml), new File(targetsXmlWithOH));
        // Example: ignoreOHTargets "true" falls through to conversion, while null or "FALSE"
        // returns false here.
        if (ignoreOHTargets == null)
        {
          return false;
        }
        else if ("false".equalsIgnoreCase(ignoreOHTargets))
        {
          return false;
        }
      }
      else
      {
        logger.log(Level.INFO, ResourceBundleManager.getString("ADD_OH_TARGETS_SUCC"));
        System.out.println(ResourceBundleManager.getString("ADD_OH_TARGETS_SUCC"));
      }

      // Converts the .oh_upg file into the new state directory's targets.xml.
      if (!convertTargetsxml(new_OracleHome, old_state_dir, new_state_dir, excludeTargets, targetsXmlWithOH))
      {
        logger.log(Level.WARNING, ResourceBundleManager.getString("CONVERT_TARGETS_XML_FAILED"));
        System.out.println(ResourceBundleManager.getString("CONVERT_TARGETS_XML_FAILED"));
        return false;
      }
      logger.log(Level.INFO, ResourceBundleManager.getString("CONVERT_TARGETS_XML_SUCC"));
      System.out.println(ResourceBundleManager.getString("CONVERT_TARGETS_XML_SUCC"));

      if (!mergeEmdProp(new_OracleHome, old_state_dir, new_state_dir, isOneSystem))
      {
        logger.log(Level.WARNING, ResourceBundleManager.getString("MERGE_EMD_PROP_FAILED"));
        System.out.println(ResourceBundleManager.getString("MERGE_EMD_PROP_FAILED"));
        return false;
      }
      logger.log(Level.INFO, ResourceBundleManager.getString("MERGE_EMD_PROP_SUCC"));
      System.out.println(ResourceBundleManager.getString("MERGE_EMD_PROP_SUCC"));
      // The merge tool's output sits beside emd.properties with an ".upgraded" suffix; it is
      // copied over emd.properties before any later emctl setproperty call changes it.
      String emdProperties = new_state_dir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES;
      String emdPropertiesUpg = new_state_dir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES + ".upgraded";
      FileUtil.copyFile(new File(emdPropertiesUpg), new File(emdProperties));      

      if (!convertTimestamp(new_OracleHome, old_state_dir, new_state_dir))
      {
        logger.log(Level.WARNING, ResourceBundleManager.getString("CONVERT_TIMESTAMP_FAILED"));
        System.out.println(ResourceBundleManager.getString("CONVERT_TIMESTAMP_FAILED"));
        return false;
      }
      logger.log(Level.INFO, ResourceBundleManager.getString("CONVERT_TIMESTAMP_SUCC"));
      System.out.println(ResourceBundleManager.getString("CONVERT_TIMESTAMP_SUCC"));

      if (!agentPort.equalsIgnoreCase("%AGENT_PORT%"))
      {
        String url = protocol + "://" + hostNport + "/emd/main/";
        command = new_state_dir + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + " setproperty agent " + " -name EMD_URL -value " + url;
        if (PlatformInterface.IS_WINDOWS)
        {
          // On Windows the .bat script runs through cmd /c after NEED_EXIT_CODE=1 is set in the
          // same shell.
          command = "cmd /c set NEED_EXIT_CODE=1&&" + new_state_dir + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + ".bat" + " setproperty agent " + " -name EMD_URL -value " + url;
        }
        logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{command}));

        if (!PlatformInterface.executeCommand(command, logger))
        {
          logger.log(Level.INFO, ResourceBundleManager.getString("CHANGE_EMD_URL_FAILED"));
          System.out.println(ResourceBundleManager.getString("CHANGE_EMD_URL_FAILED"));
          return false;
        }
        logger.log(Level.INFO, ResourceBundleManager.getString("CHANGE_EMD_URL_SUCC"));
        System.out.println(ResourceBundleManager.getString("CHANGE_EMD_URL_SUCC"));

        // Nested in the explicit port branch, so with "%AGENT_PORT%" the job system stays as it is
        // even when disableJobs is "true".
        if ("true".equalsIgnoreCase(disableJobs))
        {
          command = new_state_dir + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + " setproperty agent " + " -name _disableJobSystem -value true";
          if (PlatformInterface.IS_WINDOWS)
          {
            command = "cmd /c set NEED_EXIT_CODE=1&&" + new_state_dir + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + ".bat" + " setproperty agent " + " -name _disableJobSystem -value true";
          }
          logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{command}));

          if (!PlatformInterface.executeCommand(command, logger))
          {
            logger.log(Level.INFO, ResourceBundleManager.getString("DISABLE_JOB_FAILED"));
            System.out.println(ResourceBundleManager.getString("DISABLE_JOB_FAILED"));
            return false;
          }
          logger.log(Level.INFO, ResourceBundleManager.getString("DISABLE_JOB_SUCC"));
          System.out.println(ResourceBundleManager.getString("DISABLE_JOB_SUCC"));

        }

      }
     
      if (sharedAgents.equalsIgnoreCase("false")) {
        try
        {
    	  // Token searched for in the new home's emctl script and replaced with the new state
    	  // directory path.
    	  final String DEFAULT_EMSTATE = "#DEFAULT_EMSTATE#";
          String emctl = new_OracleHome + File.separator + AgentUpgradeConstants.COMMAND_EMCTL;
          if (PlatformInterface.IS_WINDOWS)
          {
             emctl = new_OracleHome + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + ".bat";
          }
          logger.log(Level.INFO,"Instantiating emctl.template file " + DEFAULT_EMSTATE + " with " + new_state_dir);
          InstantiateFile emp = new InstantiateFile(logger);
          // Source and destination are the same path, so emctl is rewritten in place.
          emp.instantiateFile(emctl, emctl, DEFAULT_EMSTATE, new_state_dir);
        }
        catch (Exception exception)
        {
           // A failure here is only logged, and the migration goes on to the inventory step.
           logger.log(Level.WARNING, "  exception migrateAgent:" + exception.getMessage());        
           exception.printStackTrace();
        }
      }
    }
    catch (IOException e)
    {
      // Only IOExceptions from the steps above are rethrown; CfwException passes through without
      // this logging.
      logger.log(Level.SEVERE, "  exception migrateAgent:" + e.getMessage());
      e.printStackTrace();      
      throw e;
    }

    // Runs after the try block, so failures here and below are reported by the return value only.
    if (!resolveOUIInventoriesAdd(new_OracleHome, old_OracleHome, new_state_dir, s_perlExe, s_perl5Lib))
    {
      logger.log(Level.WARNING, ResourceBundleManager.getString("RESOLVE_OUI_INVENTORY_FAILED"));
      System.out.println(ResourceBundleManager.getString("RESOLVE_OUI_INVENTORY_FAILED"));
      return false;
    }
    logger.log(Level.INFO, ResourceBundleManager.getString("RESOLVE_OUI_INVENTORY_SUCC"));
    System.out.println(ResourceBundleManager.getString("RESOLVE_OUI_INVENTORY_SUCC"));

    // Failure here is logged and printed but does not stop the migration or change its result.
    if (!upgradeCentralAgentHome(old_OracleHome, new_OracleHome, new_state_dir))
    {
      logger.log(Level.WARNING, ResourceBundleManager.getString("UPDATE_CENTRALAGENTLST_FAILED"));
      System.out.println(ResourceBundleManager.getString("UPDATE_CENTRALAGENTLST_FAILED"));
    }

    // The Windows service is created last, after every configuration step has succeeded.
    if (PlatformInterface.IS_WINDOWS)
    {
      if (!PlatformInterface.createWindowsService(agentSrvcName, new_OracleHome, logger, new_state_dir))
      {
        logger.log(Level.WARNING, ResourceBundleManager.getString("CREATE_SERVICE_FAILED"));
        System.out.println(ResourceBundleManager.getString("CREATE_SERVICE_FAILED"));
        return false;
      }
      logger.log(Level.INFO, ResourceBundleManager.getString("CREATE_SERVICE_SUCC"));
      System.out.println(ResourceBundleManager.getString("CREATE_SERVICE_SUCC"));
    }
    return true;

  }

  /**
   * Copies the old agent's blackouts.xml to the new state dir. If the old
   * agent was secure, also copies its security material (server dir,
   * monwallet, montrust, cwallet.so and b64 files) and runs emctl gensudoprops
   * on the new agent with the security password.
   * 
   * @return boolean message true / false
   * @exception CfwException
   */

  public boolean copyRequiredFiles(boolean toSecureAgent, String new_OracleHome, String oldStateDir, String newStateDir, String securityPassword) throws CfwException, IOException
  {
    logger.log(Level.INFO, "AgentUpgradePlugin Step [copy all required files]");

    // Nothing is copied when the old config directory is missing, and the method then returns
    // true.
    File oldConfigDir = new File(oldStateDir + File.separator + AgentUpgradeConstants.PATH_CONFIG);
    if (oldConfigDir.exists())
    {
      try
      {

        String blackout = AgentUpgradeConstants.PATH_SYSMAN_EMD+"blackouts.xml";
        //bkp the new agent home blackouts.xml
        FileUtil.copyFile(new File(newStateDir + File.separator + blackout),new File(newStateDir+File.separator+blackout+".bkp"));
         //copy the old blackouts.xml from old agent home to new agent home
        FileUtil.copyFile(new File(oldStateDir + File.separator + blackout), new File(newStateDir + File.separator + blackout)); 
        
        // For an agent that was not secure, blackouts are the only thing carried over.
        if (!wasAgentSecure(oldStateDir))
        {
          return true;
        }
        logger.log(Level.INFO, " wasAgentSecure = true");
        logger.log(Level.INFO, ResourceBundleManager.getString("AGENT_ALREADY_SECURE"));

   
        // The server directory, both wallet directories, cwallet.so and the b64 files are copied
        // so the new agent keeps the old agent's security material.
        String serverDir = AgentUpgradeConstants.PATH_CONFIG_SERVER;
    	FileUtil.copyDirectory(new File(oldStateDir + File.separator + serverDir),new File(newStateDir + File.separator + serverDir));
    	
    	String monwalletDir = AgentUpgradeConstants.PATH_CONFIG + "monwallet";
    	FileUtil.copyDirectory(new File(oldStateDir + File.separator + monwalletDir),new File(newStateDir + File.separator + monwalletDir));

    	String monwtrusrDir = AgentUpgradeConstants.PATH_CONFIG + "montrust";
    	FileUtil.copyDirectory(new File(oldStateDir+ File.separator + monwtrusrDir), new File(newStateDir+ File.separator + monwtrusrDir));
    	
    	String cwallet = AgentUpgradeConstants.PATH_CONFIG + "cwallet.so";
    	FileUtil.copyFile(new File(oldStateDir + File.separator + cwallet), new File(newStateDir+ File.separator + cwallet));
    	
        // Copies the files FileUtil.copyFiles selects by "b64" from the old config directory into
        // the new one.
        FileUtil.copyFiles(oldStateDir + File.separator + AgentUpgradeConstants.PATH_CONFIG, "b64", newStateDir + File.separator + AgentUpgradeConstants.PATH_CONFIG);
        
        String command = newStateDir + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + " gensudoprops";
        if (PlatformInterface.IS_WINDOWS)
        {
          command = "cmd /c set NEED_EXIT_CODE=1&&" + newStateDir + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + ".bat" + " gensudoprops";
        }
        logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{command}));

        // The security password is given to executeCommand as its extra string array; the result
        // of gensudoprops becomes the method's result.
        if (PlatformInterface.executeCommand(command, logger, new String[]{securityPassword}))
        {
          logger.log(Level.INFO, ResourceBundleManager.getString("GENSUDO_AGENT_SUCC"));
          return true;
        }
        else
        {
          logger.log(Level.INFO, ResourceBundleManager.getString("GENSUDO_AGENT_FAILED"));
          return false;
        }
      }
      catch (Exception e)
      {
        // Any exception, including an IOException from a copy, is turned into false, so the
        // declared IOException is not thrown from this try block.
        logger.log(Level.SEVERE, "  exception copyRequiredFiles:" + e.getMessage());
        e.printStackTrace();
        return false;
      }
    }
    return true;
  }

  /**
   * Merges the old home's OUIinventories.add into the instance home's copy,
   * keeping a backup of the latter.
   */
  public static boolean resolveOUIInventoriesAdd(String new_OracleHome, String old_OracleHome, String instance_home, String s_perlExe, String s_perl5Lib) throws CfwException
  {
    // The merge uses the old home's OUIinventories.add as the source and the instance home's file
    // as the destination, with "#" marking comment lines.
    logger.log(Level.INFO, "AgentUpgradePlugin Step [resolveOUIInventoriesAdd]");

    getPerl5Lib(old_OracleHome);
    // PERL5LIB comes only from the s_perl5Lib argument.
    String[] envp = new String[]{"PERL5LIB=" + s_perl5Lib};

    try
    {
      // A failed backup, for example when the destination file does not exist yet, is ignored, and
      // the merge still runs.
      FileUtil.copyFile(new File(instance_home + File.separator + AgentUpgradeConstants.PATH_CONFIG + File.separator + "OUIinventories.add"), new File(instance_home + File.separator + AgentUpgradeConstants.PATH_CONFIG + File.separator + "OUIinventories.add" + ".bkp"));
    }
    catch (Exception e)
    {}

    String perlCommand = s_perlExe + " " + new_OracleHome + File.separator + AgentUpgradeConstants.MERGE_PL_LOCATION + " -source " + old_OracleHome + File.separator + AgentUpgradeConstants.PATH_CONFIG + File.separator + "OUIinventories.add" + " -destination " + instance_home + File.separator + AgentUpgradeConstants.PATH_CONFIG + File.separator + "OUIinventories.add" + " -comment_delimiter " + "#";

    if (PlatformInterface.IS_WINDOWS)
    {
      perlCommand = "cmd /c set NEED_EXIT_CODE=1&&" + perlCommand;
    }

    logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{perlCommand}));

    // The result is true only if executeCommand reports success for the merge script.
    return PlatformInterface.executeCommand(perlCommand, logger, null, envp);

  }

  /**
   * Runs the Oracle home upgrade script on the old targets.xml, writing the
   * result to targetsXmlWithOH.
   */
  public static boolean createOHTargets(String new_OracleHome, String oldTargetsXml, String targetsXmlWithOH, String s_perlExe, String s_perl5Lib) throws CfwException
  {
    logger.log(Level.INFO, "AgentUpgradePlugin Step [CreateOHTargets]");

    // The environment gives the script the new home's Perl library path and its lib directory as
    // the native library path.
    String perl5lib = getPerl5Lib(new_OracleHome);
    String libpath = new_OracleHome + File.separator + "lib";
    String[] envp;
    if (PlatformInterface.IS_WINDOWS)
    {
      String existPath = System.getenv("PATH");
      String newLibPath;
      if (existPath != null)
      {
        // Example: lib "C:\ag\lib" and PATH "C:\Windows" give PATH "C:\ag\lib;C:\Windows", so the
        // new home's libraries are found first.
        newLibPath = libpath + File.pathSeparator + existPath;
      }
      else
      {
        newLibPath = libpath;
      }
      envp = new String[]{"PERL5LIB=" + perl5lib, "PATH=" + newLibPath};
    }
    else
    {
      // On other platforms the three library path variables are set to the new home's lib
      // directory alone, with no existing value appended.
      envp = new String[]{"PERL5LIB=" + perl5lib, "LD_LIBRARY_PATH=" + libpath, "SHLIB_PATH=" + libpath, "LIBPATH=" + libpath};
    }

    // Arguments are the input targets.xml followed by the output path, separated by single spaces,
    // so paths containing spaces would split.
    String perlCommand = s_perlExe + " " + new_OracleHome + File.separator + AgentUpgradeConstants.OH_UPG_PL_LOCATION + " " + oldTargetsXml + " " + targetsXmlWithOH;

    if (PlatformInterface.IS_WINDOWS)
    {
      perlCommand = "cmd /c set NEED_EXIT_CODE=1&&" + perlCommand;
    }

    logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{perlCommand}));

    return PlatformInterface.executeCommand(perlCommand, logger, null, envp);

  }

  /**
   * Builds the PERL5LIB value for the given Oracle home.
   */
  static String getPerl5Lib(String oracleHome)
  {
    // Reads a Java system property, not the process environment, for an extra search path.
    String perl5LibEnv = System.getProperty("PERL5LIB");
    StringBuffer buffer = new StringBuffer(" ");
    // Example: home "/u01/ag" on Unix yields "
    // /u01/ag/perl/lib:/u01/ag/perl/lib/site_perl:/u01/ag/sysman/admin/scripts:/u01/ag/bin:" with
    // a leading space, followed by the PERL5LIB property if set.
    buffer.append(oracleHome + File.separator + "perl" + File.separator + "lib" + File.pathSeparator);
    buffer.append(oracleHome + File.separator + "perl" + File.separator + "lib" + File.separator + "site_perl" + File.pathSeparator);
    buffer.append(oracleHome + File.separator + "sysman" + File.separator + "admin" + File.separator + "scripts" + File.pathSeparator);
    buffer.append(oracleHome + File.separator + "bin" + File.pathSeparator);
    if (perl5LibEnv != null)
    {
      buffer.append(perl5LibEnv);
    }
    return buffer.toString();
  }

  /**
   * Converts the old targets.xml into the new state dir's targets.xml.
   */
  public static boolean convertTargetsxml(String new_OracleHome, String oldStateDir, String newStateDir, String excludeTargets, String oldTargetsXml) throws CfwException
  {
    logger.log(Level.INFO, "AgentUpgradePlugin Step [convertingTargetsXml]");
    // Uses the java launcher inside the new home's jdk, not the JVM running this class.
    String jdkPath = new_OracleHome + File.separator + "jdk" + File.separator + "bin" + File.separator + "java";
    String javaCommand = jdkPath + " -jar " + new_OracleHome + File.separator + "jlib" + File.separator + "convertTargets.jar ";
    String newTargetsXml = newStateDir + File.separator + "sysman" + File.separator + "emd" + File.separator + "targets.xml";
    String oldemdProperties = oldStateDir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES;
    // Argument order given to convertTargets.jar: new state directory, input targets file, output
    // targets.xml, old emd.properties, exclude list.
    String targetcvrtCmd = javaCommand + " " + newStateDir + " " + oldTargetsXml + " " + newTargetsXml + " " + oldemdProperties + " " + excludeTargets;
    // The command is logged before the Windows prefix is added, so the log shows it without cmd
    // /c.
    logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{targetcvrtCmd}));

    if (PlatformInterface.IS_WINDOWS)
    {
      targetcvrtCmd = "cmd /c set NEED_EXIT_CODE=1&&" + targetcvrtCmd;
    }

    return PlatformInterface.executeCommand(targetcvrtCmd, logger);
  }

  /**
   * Converts the old agent's agntstmp.txt into the new state dir.
   */
  public static boolean convertTimestamp(String new_OracleHome, String oldStateDir, String newStateDir) throws CfwException
  {
    logger.log(Level.INFO, "AgentUpgradePlugin Step [convertTimestamp]");
    String jdkPath = new_OracleHome + File.separator + "jdk" + File.separator + "bin" + File.separator + "java";
    String javaCommand = jdkPath + " -jar " + new_OracleHome + File.separator + "jlib" + File.separator + "convertTimestamp.jar ";
    String oldTimestamp = oldStateDir + File.separator + "sysman" + File.separator + "emd" + File.separator + "agntstmp.txt";
    String newTimestamp = newStateDir + File.separator + "sysman" + File.separator + "emd" + File.separator + "agntstmp.txt";
    // The jar receives the old agntstmp.txt path and the new one, in that order.
    String timestampcvrtCmd = javaCommand + " " + oldTimestamp + " " + newTimestamp;

    if (PlatformInterface.IS_WINDOWS)
    {
      timestampcvrtCmd = "cmd /c set NEED_EXIT_CODE=1&&" + timestampcvrtCmd;
    }

    logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{timestampcvrtCmd}));

    return PlatformInterface.executeCommand(timestampcvrtCmd, logger);
  }

  /**
   * Merges the old emd.properties into the new state dir; with isOneSystem the
   * repository URL is preserved.
   */
  public static boolean mergeEmdProp(String new_OracleHome, String oldStateDir, String newStateDir, boolean isOneSystem) throws CfwException
  {
    logger.log(Level.INFO, "AgentUpgradePlugin Step [mergeEmdProp]");
    String jdkPath = new_OracleHome + File.separator + "jdk" + File.separator + "bin" + File.separator + "java";
    // Without isOneSystem the trailing argument is blank; with it the jar receives
    // -preserve_reposurl.
    String mergeRepos = " ";
    if (isOneSystem)
    {
      mergeRepos = "-preserve_reposurl ";
    }
    String javaCommand = jdkPath + " -jar " + new_OracleHome + File.separator + "jlib" + File.separator + "upgradeEmdProps.jar ";
    String oldemdProperties = oldStateDir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES;
    // Argument order: old emd.properties, new state directory, then the optional flag.
    String mergeEmdPropCmd = javaCommand + " " + oldemdProperties + " " + newStateDir + " " + mergeRepos;

    if (PlatformInterface.IS_WINDOWS)
    {
      mergeEmdPropCmd = "cmd /c set NEED_EXIT_CODE=1&&" + mergeEmdPropCmd;
    }

    logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{mergeEmdPropCmd}));

    return PlatformInterface.executeCommand(mergeEmdPropCmd, logger);
  }

  /**
   * Checks EMD_URL and REPOSITORY_URL in the old emd.properties and returns
   * whether the old agent is secure, i.e. both use HTTPS.
   * 
   * @param oldStateDir -
   *          old agent state dir.
   * @return boolean message true / false
   */
  public static boolean wasAgentSecure(String oldStateDir)
  {
    String emdProperties = oldStateDir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES;
    logger.log(Level.INFO, "Checking whether old Agent is secured or not.");
    if (new File(emdProperties).exists())
    {
      SpecialPropertyHandler properties = new SpecialPropertyHandler();

      try
      {
        // Both EMD_URL and REPOSITORY_URL must be present and non-empty before the HTTPS check.
        properties.load(emdProperties);
        String emdURLProperty = properties.getProperty("EMD_URL");
        if (emdURLProperty == null || emdURLProperty.length() == 0)
        {
          return false;
        }
        String repositoryURLProperty = properties.getProperty("REPOSITORY_URL");
        if (repositoryURLProperty == null || repositoryURLProperty.length() == 0)
        {
          return false;
        }
        return (emdURLProperty.toUpperCase().indexOf("HTTPS") != -1 && repositoryURLProperty.toUpperCase().indexOf("HTTPS") != -1);
      }
      catch (IOException e)
      {
        logger.log(Level.SEVERE, "  exception wasAgentSecure:" + e.getMessage());
        return false;
      }
    }
    // Without an old emd.properties the old agent is treated as unsecured
    return false;
  }

  /**
   * Deploys the new agent with the old agent's host and the configured (or
   * old) agent port.
   */
  public boolean deployAgent() throws CfwException
  {
    logger.log(Level.INFO, ResourceBundleManager.getString("DEPLOY_AGENT"));
    System.out.println(ResourceBundleManager.getString("DEPLOY_AGENT"));

    // Reading the host also records the old protocol and URL in the shared static fields.
    String hostname = getURLHost("EMD_URL", old_state_dir);
    String port = agentPort;
    if (agentPort.equalsIgnoreCase("%AGENT_PORT%"))
    {
      // Keeps the old agent's port; a port check is done only for an explicitly configured port.
      port = getURLPort("EMD_URL", old_state_dir);
    }
    else if (!isPortFree(Integer.parseInt(port)))
    {
      // A port that cannot be bound on any local address stops deployment before emctl runs.
      logger.log(Level.WARNING, ResourceBundleManager.getString("FREE_PORT_FAILED", new String[]{port}));
      System.out.println(ResourceBundleManager.getString("FREE_PORT_FAILED", new String[]{port}));
      return false;
    }

    // Stored in the shared static field so migrateAgent can later build the new EMD_URL from it.
    hostNport = hostname + ":" + port;

    try
    {
      return emctlDeployCmd(new_OracleHome, new_state_dir, hostNport, hostname, omsHost, omsPort, omshttpPort, isOneSystem, old_state_dir);
    }
    catch (Exception e)
    {
      System.out.println("Exception : " + e.getMessage());
      e.printStackTrace();
      // Any failure, including a failed command inside emctlDeployCmd, is rethrown as CfwException
      // with the original message.
      throw new CfwException("Exception : " + e.getMessage());
    }
  }

  /**
   * Runs emctl "config agent upgradecentralagent" from the new instance home with the old and new
   * Oracle homes; any exception gives false.
   */
  public boolean upgradeCentralAgentHome(String old_OracleHome, String new_OracleHome, String new_instHome)
  {
    String emctl = new_instHome + File.separator + AgentUpgradeConstants.COMMAND_EMCTL;


    if (PlatformInterface.IS_WINDOWS)
    {
      emctl = "cmd /c set NEED_EXIT_CODE=1&&" + new_instHome + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + ".bat";
    }
    
    String commandString = emctl + " " + "config agent upgradecentralagent" + " " + old_OracleHome + " " + new_OracleHome;
    try
    {
      logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{commandString}));
      return PlatformInterface.executeCommand(commandString, logger);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.log(Level.WARNING, e.getLocalizedMessage());
      return false;
    }
  }

  /**
   * Binds and at once closes a ServerSocket on each local address; the port counts as free only if
   * every bind succeeds, and the first IOException returns false.
   */
  static boolean isPortFree(int port)
  {
    ServerSocket s = null;
    InetAddress[] allHostInetAddresses = null;
    InetAddress localInetAddress = null;
    InetAddress wildcardInetAddress = null;
    boolean linkLocaldone = false;

    try
    {
      // If the local host name cannot be resolved, the per-address loop is skipped; when the
      // failure is in getAllByName, the address from getLocalHost is tested in place of 127.0.0.1.
      localInetAddress = InetAddress.getLocalHost();
      String hostName = localInetAddress.getHostName();
      allHostInetAddresses = InetAddress.getAllByName(hostName);
      // get the InetAddress for 127.0.0.1
      localInetAddress = InetAddress.getByName("127.0.0.1");
    }
    catch (UnknownHostException uhe)
    {
      logger.log(Level.CONFIG, "Cannot determine IP address");
    }
    // Go through all the Internet addresses found for this host.
    // We test each port for each InetAddress.
    try
    {
      if (allHostInetAddresses != null)
      {
        for (int i = 0; i < allHostInetAddresses.length; i++)
        {
          // An address is treated as IPv6 when its string form contains a colon.
          boolean isIPV6 = ((allHostInetAddresses[i].toString()).contains(":"));
          // Test IP/Port
          logger.log(Level.CONFIG, "IP Address: " + allHostInetAddresses[i].toString() + " isIPV6: " + isIPV6);
          // Link local IPv6 addresses are replaced by one bind on "::", guarded by linkLocaldone.
          if (isIPV6 && allHostInetAddresses[i].isLinkLocalAddress())
          {
            // A host may have several link local IPV6 addresses;
            // a single binding to :: checks the port for all of them
            if (!linkLocaldone)
            {
              linkLocaldone = true;
              wildcardInetAddress = InetAddress.getByName("::");
              logger.log(Level.CONFIG, "wild card InetAddress is:" + wildcardInetAddress);
              s = new ServerSocket(port, 0, wildcardInetAddress);
              s.close();
              s = null;

            }
          }
          else
          {
            // Backlog 0 lets ServerSocket use its default queue length; only the ability to bind
            // matters here.
            s = new ServerSocket(port, 0, allHostInetAddresses[i]);
            s.close();
            s = null;
          }
        }
      }
      // check localhost
      if (localInetAddress != null)
      {
        s = new ServerSocket(port, 0, localInetAddress);
        s.close();
        s = null;
      }
      // Check the wildcard address.
      s = new ServerSocket(port);
      s.close();
      s = null;
    }
    catch (IOException ioe)
    {
      // Any bind failure, such as the port already in use, means not free.
      return false;
    }
    return true;
  }

  /**
   * Returns the port of the given URL property in the old emd.properties and
   * records its protocol and the full URL.
   */
  private static String getURLPort(String urlName, String oldStateDir)
  {
    // Loads the old emd.properties again on each call; a missing or empty property gives null.
    String emdProperties = oldStateDir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES;
    SpecialPropertyHandler properties = new SpecialPropertyHandler();
    try
    {
      properties.load(emdProperties);
      String emdURLProperty = properties.getProperty(urlName);
      if (emdURLProperty == null || emdURLProperty.length() == 0)
      {
        return null;
      }
      URL url = new URL(emdURLProperty);
      protocol = url.getProtocol();
      oldEMDUrl = url.toString();
      return url.getPort() + "";
    }
    catch (MalformedURLException malformedURLException)
    {
      logger.log(Level.SEVERE, "AgentUpgradePlugin getEMDPort Malformed URL:" + malformedURLException.getMessage());
    }
    catch (IOException IOException)
    {
      logger.log(Level.SEVERE, "AgentUpgradePlugin exception getEMDPort:" + IOException.getMessage());
    }
    // Reached only after a logged parse or read failure.
    return null;
  }

  /**
   * Returns the host of the given URL property in the old emd.properties and
   * records its protocol and the full URL.
   */

  private static String getURLHost(String urlName, String oldStateDir)
  {
    // Same steps as getURLPort but returns the host; both record protocol and oldEMDUrl, so
    // whichever runs last sets them.
    String emdProperties = oldStateDir + File.separator + AgentUpgradeConstants.PATH_EMD_PROPERTIES;
    SpecialPropertyHandler properties = new SpecialPropertyHandler();
    try
    {
      properties.load(emdProperties);
      String emdURLProperty = properties.getProperty(urlName);
      if (emdURLProperty == null || emdURLProperty.length() == 0)
      {
        return null;
      }
      URL url = new URL(emdURLProperty);
      protocol = url.getProtocol();
      oldEMDUrl = url.toString();
      return url.getHost() + "";
    }
    catch (MalformedURLException malformedURLException)
    {
      logger.log(Level.SEVERE, "AgentUpgradePlugin getEMDHost Malformed URL:" + malformedURLException.getMessage());
    }
    catch (IOException IOException)
    {
      logger.log(Level.SEVERE, "AgentUpgradePlugin exception getEMDHost:" + IOException.getMessage());
    }
    return null;
  }

  
  /**
   * Runs emctl deploy agent for the new state dir.
   * 
   * @param new_OracleHome
   * @param new_state_dir
   * @param hostNport
   * @param hostname
   * @param omshostname
   * @param consoleSrvPort
   * @param omshttpPort
   * @param isOneSystem
   * @param old_state_dir
   * @return whether the command succeeded
   * @throws Exception
   */
  private static boolean emctlDeployCmd(String new_OracleHome, String new_state_dir, String hostNport, String hostname, String omshostname, String consoleSrvPort, String omshttpPort, boolean isOneSystem, String old_state_dir) throws Exception
  {
    // Uses emctl from the new Oracle home, not from the state directory, because the state
    // directory is being deployed by this call.
    String emctl = new_OracleHome + File.separator + AgentUpgradeConstants.COMMAND_EMCTL;

    
    if (PlatformInterface.IS_WINDOWS)
    {
      emctl = "cmd /c set NEED_EXIT_CODE=1&&" + new_OracleHome + File.separator + AgentUpgradeConstants.COMMAND_EMCTL + ".bat";
    }
    // Default form for isOneSystem: OMS host with the console port and no -L flag.
    String commandString = emctl + " " + "deploy agent" + " " + "-N" + " " + "-o" + " " + omshostname + ":" + consoleSrvPort + " " + new_state_dir + " " + hostNport + " " + hostname;

    if (!isOneSystem)
    {

      // For a secure old agent, -L is added and the console port is kept.
      if (wasAgentSecure(old_state_dir))// Secure agent
      {
        commandString = emctl + " " + "deploy agent" + " " + "-N" + " " + "-L " + "-o" + " " + omshostname + ":" + consoleSrvPort + " " + new_state_dir + " " + hostNport + " " + hostname;
      }
      else
      // Non-Secure agent
      {
        // For an agent that was not secure, the OMS HTTP port replaces the console port.
        commandString = emctl + " " + "deploy agent" + " " + "-N" + " " + "-o" + " " + omshostname + ":" + omshttpPort + " " + new_state_dir + " " + hostNport + " " + hostname;
      }
    }

    try
    {
      logger.log(Level.INFO, ResourceBundleManager.getString("START_COMMAND", new String[]{commandString}));
      return PlatformInterface.executeCommand(commandString, logger);
    }
    catch (Exception exception)
    {
      logger.log(Level.SEVERE, ResourceBundleManager.getString("DEPLOY_AGENT_FAILED"));
      logger.log(Level.SEVERE, "AgentUpgradePlugin emctl deploy agent Failed:" + exception.getMessage());
      // Wraps the failure so deployAgent can report it as CfwException.
      throw new Exception("emctl deploy agent Failed", exception);
    }
  }
}
