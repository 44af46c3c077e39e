/*
 * Deploys an agent home from the command line, either as a fresh install, an -upgrade from an old
 * home, or an -update in place, and also supports prerequisite-only and configure-only runs. main
 * reads the positional paths, an optional response file and key=value arguments into static fields
 * and a generated agent.rsp. It validates the inventory, OMS host and scratch path, then drives
 * runInstaller to check prerequisites, clone or attach the new home, attach sbin and dependent
 * homes, and record home dependencies. A fresh install then runs runConfig; upgrade and update run
 * runUpgradeConfig, which stops, backs up, migrates, upgrades plugins, patches and restarts the
 * agent. Every external command runs through execCommand, and fatal failures go to exitCode, which
 * rolls back through restoreDir for upgrade or update before the JVM exits.
 */
package oracle.sysman.agent.installer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.sysman.agent.exception.PortHandlerException;
import oracle.sysman.agent.installer.resource.ResourceBundleManager;
import oracle.sysman.agent.util.PlatformInterface;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * Extends Formatter only so that setLogLoc can install an instance as the log file's formatter;
 * every other member is static, so one JVM holds one deployment's state and the methods mostly
 * communicate by reading and writing these fields rather than through parameters and return
 * values.
 */
class AgentInstaller extends Formatter
{
    /**
     * Platform path separator used to join every path built in this class.
     */
    public static String FS = File.separator;
    /**
     * Run start time formatted once by setLogLocation with sdf; it names the log file, the
     * backup_<stamp> directory built by calcBackupDir and the log path cleanUp prints, so all
     * three carry the same stamp.
     */
    public static String timeStamp = "";
    /**
     * Scratch holder for the latest sdf-formatted time; each timed step overwrites it before
     * appending it to timeReport or logging it as a start or end time.
     */
    public static String printStamp = "";
    /**
     * Inventory directory, taken from INVENTORY_LOCATION, from the inventory_loc line of an
     * oraInst.loc pointer file, or from the installer's default location; validateInventory fills
     * and checks it, and getOUIInventorySession publishes it as the custom_inventory system
     * property.
     */
    public static String invLoc = "";
    /**
     * Agent instance home, starting as the fourth positional argument and replaced by
     * AGENT_INSTANCE_HOME when given. During a base-directory migration runUpgradeConfig points it
     * at the copy under the agent base dir and keeps the original in agentInstanceHome_bkp.
     */
    public static String agentInstHome = "";
    /**
     * SCRATCHPATH value; when non-empty it must be a writable, empty directory, and it is passed
     * to every runInstaller call through -scratchPath.
     */
    public static String scratchPath = "";
    /**
     * Original instance home saved just before a migration switches agentInstHome to its copy;
     * restoreDir switches back when this is non-empty, so a rollback restores the home that was
     * actually backed up.
     */
    public static String agentInstanceHome_bkp = "";
    /**
     * Command prefix that runs emctl from the instance home, a cmd /c line on Windows;
     * stopBlackout and startAgent use whatever value runUpgradeConfig set last.
     */
    public static String emctlLoc = "";
    /**
     * Collects every output or error line beginning with SEVERE: from any command run so far;
     * failure messages print it after their resource text. Nothing clears it, so it can include
     * lines from earlier commands.
     */
    public static String msg = "";
    public static String agentBaseDir = "";
    /**
     * Home being replaced, from OLDHOME; for an update runUpgradeConfig replaces it with emdRoot
     * from emd.properties. A non-empty value also selects the upgrade prerequisite entry point and
     * skips the instance-inside-home check in parseCmdLineArgs.
     */
    public static String oldHome = "";
    /**
     * CAUSE and STEP text of the latest fatal failure; on upgrade or update exitCode writes it to
     * install/logs/error.txt under the instance home, so it has to be set before the exitCode call
     * that reports it.
     */
    public static String errorText = "";
    /**
     * Line appended to install/backup.info so the chosen backup directory can be found after the
     * run.
     */
    public static String backupTxt = "";
    public static String emStage = "";
    /**
     * Root of this run's backups; calcBackupDir expands it to <BACKUP_DIR or instance
     * home>/backup/backup_<timeStamp>, and backUp, sbinModified and restoreDir put and look for
     * ContentsXML, agent_inst, agtNew and sbin beneath it.
     */
    public static String backupDir = "";
    /**
     * Comma-joined home paths taken from listplugins output; StreamGobbler threads append to it
     * under the class lock.
     */
    public static String pluginHomes = "";
    /**
     * Path of the generated agent.rsp; exitCode and cleanUp delete it on the way out.
     */
    public static String rspFile = "";
    public static String migrateHomeLoc = "";
    public static String allowIpaddress = "";
    /**
     * PROPERTIES_FILE argument; when empty runUpgradeConfig falls back to
     * sysman/install/agentconfig.properties in the new home and applies each key=value in it as an
     * agent property.
     */
    public static String propertiesFile = "";
    /**
     * OLD_AGENT_VERSION; sbinModified compares it, with its dots removed, against
     * SBIN_MODIFIED_VERSION to decide whether sbin must be swapped.
     */
    public static String currentVersion = "";
    /**
     * Full path of this run's log file, chosen by setLogLocation and printed by exitCode.
     */
    public static String logPath = "";

    /**
     * Separator format places between the level, the source class and method, and the message.
     */
    public static final String S_SEPERATOR = ": ";
    public static final String s_lineSeparator = "\n";

    /**
     * Whether runUpgradeConfig renames emctl to emctl_upgrade around the plugin upgrade;
     * EMCTL_RENAME sets it and it defaults to true.
     */
    private static boolean emctlRename = true;
    /**
     * Numeric level at or below which format also prints the source class and method.
     */
    private static int FINE    = Level.FINE.intValue();

    /**
     * Logger whose records setLogLoc redirects to the run's log file only.
     */
    public static Logger logger = Logger.getLogger("AgentInstaller");

    /**
     * Count of token substitutions made by replaceDelims; instantiateFile resets it to zero per
     * file and logs the total.
     */
    private static int subs=0;

    /**
     * -prereqOnly: stop after the prerequisite checks; while it is set StreamGobbler also echoes
     * command output to the console.
     */
    public static boolean prereqFlag = false;
    public static boolean updateFlag = false;
    public static boolean upgradeFlag = false;
    /**
     * -noRollBack: restoreDir then skips restoring files, unless a migration happened, and only
     * restarts the agent.
     */
    public static boolean noRollbackFlag = false;
    /**
     * IGNORE_BACKUP_ERRORS: when true a failed backup is removed and the run continues without it
     * instead of ending.
     */
    public static boolean ignoreBackupError = false;
    /**
     * Defaults to true, so emctl upload agent runs only on Windows, when IGNORE_UPLOAD=false is
     * passed, or when runUpgradeConfig detects a migration.
     */
    public static boolean ignoreUpload = true;
    /**
     * Set by runUpgradeConfig from isAgentMigrate; it switches the backup, state-directory and
     * rollback handling to work on a copy of the instance home.
     */
    public static boolean agentMigrate = false;
    public static boolean configFlag = false;
    public static boolean agentPswdFlag = false;
    public static boolean ignorePrereqFlag = false;
    /**
     * -prereq: validateOMSHost only checks the OMS host and port and then ends the run, and
     * exitCode does not print the log location.
     */
    public static boolean prereq = false;
    public static boolean proceed = false;
    public static boolean forceFlag = false;
    /**
     * Result holder for backup steps in main.
     */
    public static boolean exitValue = true;
    /**
     * b_sharedAgents: shared agents skip patching, emctl renaming, sbin handling and oragchomelist
     * updates, and attach the home instead of cloning it.
     */
    public static boolean sharedAgents = false;
    /**
     * Set by execCommand once a command containing listplugins runs; from then on StreamGobbler
     * threads parse plugin lines into pluginHomes. No method here sets it back to false.
     */
    public static boolean listPlugins = false;
    /**
     * Set when sbinModified swaps in a new sbin; restoreDir only calls restoreSbin when this is
     * true.
     */
    public static boolean sbinModified=false;

    public static String oracleHome;

    /**
     * Comma-separated dependent homes of the old home; updateHomeList pairs each one with the new
     * home as dependent:newHome. LIST_SEPARATOR is empty until the first entry is added and a
     * comma afterwards, which keeps a leading comma out of both lists.
     */
    public static String homeList = "";
    public static String updateHomeList = "";
    public static String LIST_SEPARATOR = "";
    public static String homeLocation = "";

    /**
     * Shared holder for the command being built or run; many methods overwrite it, so a message
     * quoting it shows its latest value.
     */
    public static String command;
    /**
     * Form of the clone or attach command that is printed and logged in place of command.
     */
    public static String print_cmd;
    /**
     * Base runInstaller command line, including debug flags, JAVA_OPTIONS, RUNINSTALLER_OPTIONS
     * and any scratch path, that every runInstaller call extends.
     */
    public static String runInstallerLoc;
    /**
     * Line buffer shared by parseResponseFile and validateInventory.
     */
    public static String line = "";
    public static String runConfig;
    public static String omsHost = "";
    public static String omsPort = "";
    /**
     * <agentBaseDir>/sbin, set in validateOMSHost and attachSbin and used as the first entry of
     * the home dependency list.
     */
    public static String sbinHome;
    /**
     * cfgtoollogs/agentDeploy under the new home; prerequisite logs go there and copyFile copies
     * the newest installer logs into it.
     */
    public static String prereqLogLoc = "";
    public static String str = "";
    /**
     * EM_PROTOCOL=http or EM_PROTOCOL=https as chosen by validateOMSHost; it is appended to the
     * clone command.
     */
    public static String protocolSwitch = "";
    /**
     * <invLoc>/logs, the installer log directory from which copyFile takes the two newest logs.
     */
    public static String logs = "";
    public static String agentImgLoc = "";
    public static String text = "";
    /**
     * Path of an oraInst.loc pointer file, from invPtrLoc=, -invPtrLoc, the old or new home, or a
     * system location.
     */
    public static String invPtrLoc = "";
    public static String home1 = "";
    public static String detachCommand = "";
    public static String cloneLogLoc = "";
    public static String invSwitch = "";
    /**
     * Inventory name for the new home; when empty getOUIInventorySession picks the first unused
     * agent12c<n>.
     */
    public static String oracleHomeName = "";
    public static String hostname="";
    /**
     * -J-DORACLE_HOSTNAME=<host> built from ORACLE_HOSTNAME and added to the prerequisite command.
     */
    public static String hostnameSwitch = "";
    /**
     * -responseFile <path> when RESPONSE_FILE was passed; only the clone command uses it.
     */
    public static String rspFileSwitch = "";
    /**
     * Every key=value command-line argument joined with leading spaces, Windows path keys
     * normalized; only the clone command includes it.
     */
    public static String cmdLineArgs = "";
    /**
     * AGENT_PORT; when empty the clone passes AGENT_PORT=-1, and the prerequisite run only
     * forwards values other than empty and -1.
     */
    public static String agentPort = "";
    public static String plugin_rspfile = "";
    /**
     * Windows service name read from the old home's emctl.bat and passed to the clone as
     * s_agentSrvcName.
     */
    public static String agentServiceName = "";
    /**
     * JAVA_OPTIONS turned into -J<option> tokens; RUNINSTALLER_OPTIONS below becomes -<option>
     * tokens, both appended to runInstallerLoc.
     */
    public static String javaOpt = "";
    public static String runInstallerOpt = "";
    public static String runInstaller="";
    /**
     * Table of step start and end times: each timed step appends a row label and start time, then
     * its end time; it is printed for -update runs and when -softwareOnly ends the run.
     */
    public static String timeReport = "\n\tSTEP\t\t\t\t\tSTART TIME\t\t\t\t\tEND TIME";
    /**
     * Key and value scratch shared by parseResponseFile, parseCmdLineArgs and validateInventory;
     * an argument or line without = leaves the previous split in place.
     */
    public static String[] strSplit = {"",""};
    public static String[] memOpt = null;

    public static boolean softwareOnlyFlag = false;
    /**
     * Set when the old home was found in the inventory; when it stays false on upgrade
     * getOUIInventorySession runs InventoryFixUp.pl.
     */
    public static boolean homeFound = false;

    /**
     * b_startAgent, passed through to runUpgradeConfig.
     */
    public static boolean startAgent=true;

    /**
     * Field for a writer that no method in this class assigns.
     */
    public static Writer output = null;

    public static Vector oldPaths = new Vector();
    public static int idx=0;
    /**
     * Status of the last command run by a method that stores into this field; cleanUp exits with 1
     * when it is non-zero. runUpgradeConfig keeps its statuses in a local variable instead.
     */
    public static int exitStatus=0;
    public static int counter = 0;
    /**
     * First free n for the agent12c<n> home name found by getOUIInventorySession; attachSbin
     * reuses it for sbin12c<n>.
     */
    public static int homeNameSuffix = 0;

    /**
     * Stream and printer for agent.rsp, opened by parseResponseFile and closed by
     * parseCmdLineArgs, so the two must run in that order.
     */
    public static FileOutputStream out;
    public static PrintStream rspPrinter;

    /**
     * Timestamp format created by setLogLocation; every later timing step depends on it being set
     * first.
     */
    public static SimpleDateFormat sdf;

    /**
     * Expects at least four positional arguments (new home, agent image location, agent base dir,
     * instance home) followed by flags and key=value settings; the steps run in a fixed order
     * because each one reads fields that earlier steps set.
     */
    public static void main (String[] args)
    {
        oracleHome = args[0];
        agentImgLoc = args[1];
        agentBaseDir = args[2];
        agentInstHome = args[3];

        // Must come before any logging; it uses oracleHome and agentInstHome exactly as passed,
        // before an AGENT_INSTANCE_HOME setting can replace the instance home.
        setLogLocation();

        try
        {
            // Runs first because it opens the agent.rsp printer that parseCmdLineArgs writes to
            // and closes; command-line settings are applied afterwards, so for a key given in both
            // places the command line wins.
            parseResponseFile(args); // Parse the response file and write it to agent.rsp
            parseCmdLineArgs(args);  // Parse the command line args and write it to agent.rsp

            // Upgrades keep the paths as given. Other modes make them canonical after
            // parseCmdLineArgs, so its instance-inside-home check still compares the raw strings;
            // a failure only prints the stack and leaves the raw paths.
            if ( !upgradeFlag )  // If not upgrade
            {
                //Converting oracleHome & agentBaseDir to canonical paths
                try
                {
                    agentBaseDir = new File(agentBaseDir).getCanonicalPath();
                    oracleHome = new File(oracleHome).getCanonicalPath();
                }
                catch (IOException ioe)
                {
                    ioe.printStackTrace();
                }
            }

            // Backups are only needed when an existing agent is replaced; calcBackupDir also
            // relies on timeStamp from setLogLocation.
            if ( upgradeFlag || updateFlag )
                calcBackupDir();

            logger.log(Level.INFO," Setting the system property ORACLE_HOSTNAME to:" + hostname);
            // hostname stays empty unless ORACLE_HOSTNAME was passed.
            System.setProperty("ORACLE_HOSTNAME",hostname);

            logger.log(Level.INFO," Setting the system property oracle.installer.oui_loc to:"+oracleHome+FS+"oui");
            // Set before validateInventory, whose default-location lookup needs the installer
            // location from this property.
            System.setProperty("oracle.installer.oui_loc",oracleHome+FS+"oui");

            // validateOMSHost ends a -prereq run itself, so validateInventory runs before it;
            // scratchPathCheck ends the run when the scratch path is unusable.
            validateInventory();
            validateOMSHost();
            scratchPathCheck();

            // runInstallerLoc is the base of every runInstaller command below: on Windows
            // setup.exe runs through cmd /c with -noconsole; elsewhere the runInstaller script is
            // used. The option strings were already expanded by parseCmdLineArgs.
            if (PlatformInterface.IS_WINDOWS)
            {
                runInstaller = oracleHome+FS+"oui"+FS+"bin"+FS+"setup.exe";
                runInstallerLoc = "cmd /c "+oracleHome+FS+"oui"+FS+"bin"+FS+"setup.exe -debug -noconsole -ignoreSysPrereqs"+ " "+javaOpt+" "+runInstallerOpt;
                runConfig = oracleHome+FS+"oui"+FS+"bin"+FS+"runConfig.bat";
            }
            else
            {
                runInstaller = oracleHome+FS+"oui"+FS+"bin"+FS+"runInstaller";
                runInstallerLoc = oracleHome+FS+"oui"+FS+"bin"+FS+"runInstaller -debug -ignoreSysPrereqs"+" "+javaOpt+" "+runInstallerOpt;
                runConfig = oracleHome+FS+"oui"+FS+"bin"+FS+"runConfig.sh";
            }

            if (scratchPath != null && !(scratchPath.equals("")))
                runInstallerLoc = runInstallerLoc + " -scratchPath "+ scratchPath;

            // The installer binary itself is checked, so a home without oui/bin/runInstaller or
            // setup.exe ends the run with status 1.
            File f = new File(runInstaller);
            if (!f.exists())
            {
                System.out.println(ResourceBundleManager.getString("ORAHOME_ERR"));
                exitCode(1,oracleHome);
            }

            // -configOnly skips prerequisite checks and all inventory work and goes straight to
            // configuration.
            if (!configFlag)
            {
                // executePrereqs ends the run on failure, and on success too when -prereqOnly is
                // set.
                if (!ignorePrereqFlag)
                    executePrereqs();
                else
                    logger.log(Level.SEVERE,"User has specified -ignorePrereqs when invoking the installer.  All pre-requisite checks will be ignored for this installation session.  Configuration failures may result if proper pre-requisites are not satisfied.");

                // prereqFlag can still be true here only when -ignorePrereqs skipped
                // executePrereqs; that combination exits with 0 without touching the inventory.
                if (!prereqFlag)
                {
                    // Sets homeNameSuffix, oracleHomeName, homeList and updateHomeList, which the
                    // clone, attach and dependency steps below read.
                    getOUIInventorySession();

                    if ( upgradeFlag )
                    {
                        // The Windows service name is read from the old home's emctl.bat before
                        // anything is detached, because cloneAgentHome passes it on as
                        // s_agentSrvcName.
                        if (PlatformInterface.IS_WINDOWS)
                            agentServiceName=getServiceName(oldHome+FS+"bin"+FS+"emctl.bat", logger);

                        // The inventory's ContentsXML is copied to the backup before detachHome
                        // changes the inventory, and restoreDir copies it back on rollback; a
                        // failed copy is removed and ends the run unless IGNORE_BACKUP_ERRORS is
                        // true.
                        exitValue=backUp(invLoc+FS+"ContentsXML",backupDir+FS+"ContentsXML");
                        if (!exitValue)
                        {
                            delete(new File(backupDir+FS+"ContentsXML"), logger);
                            if (!ignoreBackupError)
                            {
                                errorText="CAUSE: Backup of the inventory failed."+s_lineSeparator+"STEP: backupInventory";
                                exitCode(1,oracleHome);
                            }
                        }
                        detachHome();
                    }
                    // Clone, sbin attach, dependent-home attach and dependency update must keep
                    // this order, because updateHomeDependency links sbinHome and the homes
                    // attached just before it; a -softwareOnly run ends inside
                    // updateHomeDependency.
                    cloneAgentHome();
                    attachSbin();

                    if ( upgradeFlag )
                        attachDepHomes();

                    updateHomeDependency();
                }
                else
                    exitCode(0,oracleHome);
            }

            if (!upgradeFlag && !updateFlag) // Fresh Install & Configuration
            {
                // Fresh install: runConfig performs configuration with the generated agent.rsp,
                // which still exists because it is only deleted on exit.
                command = runConfig + " ORACLE_HOME=" + oracleHome + " RESPONSE_FILE=" + rspFile+" ACTION=configure MODE=perform COMPONENT_XML={oracle.sysman.top.agent.11_1_0_1_0.xml} RERUN=true";
                System.out.println(ResourceBundleManager.getString("GEN_INFO5",new String[] {command}));
                logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO5",new String[] {command}));

                try
                {
                    // An exception here leaves exitStatus holding the status of the previous
                    // command.
                    exitStatus=execCommand(command,false,"", logger);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                logger.log(Level.INFO,command+" completed with status="+exitStatus);

                // A failed configuration exits with 1; since this is neither upgrade nor update,
                // exitCode attempts no rollback.
                if (exitStatus != 0)
                {
                   System.out.println(ResourceBundleManager.getString("INSTALL_ERR5")+" "+msg);
                   logger.log(Level.SEVERE,ResourceBundleManager.getString("INSTALL_ERR5"));
                   exitCode(1,oracleHome);
                }
                else
                {
                    System.out.println("Agent Configuration completed successfully");
                    logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO17"));
                }

                if (exitStatus == 0)
                {
                    logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO18"));

                    // On non-Windows systems the user is told to run root.sh, and orainstRoot.sh
                    // too when no system oraInst.loc exists yet.
                    if(!PlatformInterface.IS_WINDOWS)
                        showUserMsg(invLoc,oracleHome+FS+"root.sh");
                }
            }
            else // Upgrade/Update configuration
            {
                // Core one-off patches from <agentBaseDir>/oneoffs are applied to the new home
                // before its configuration; shared agents skip them.
                if ( !sharedAgents )
                {
                    // Applying Core Patches
                    logger.log(Level.INFO,"Applying core patches ...");
                    applyPatches(agentBaseDir+FS+"oneoffs", agentBaseDir, oracleHome);
                }

                logger.log(Level.INFO,"Executing runUpgradeConfig ...");
                printStamp = sdf.format(new Date());
                logger.log(Level.INFO,"Agent Upgrade configuration start time:"+ printStamp);
                // The values are passed as parameters, but runUpgradeConfig also reads and changes
                // many fields directly, including oldHome, agentInstHome and emctlLoc.
                runUpgradeConfig(oracleHome, agentBaseDir, agentInstHome, oldHome,  plugin_rspfile, startAgent,sharedAgents);
                printStamp = sdf.format(new Date());
                logger.log(Level.INFO,"Agent Upgrade configuration end time:"+ printStamp);
            }
        }
        catch(Exception e)
        {
            // An exception escaping any step is only printed, and control falls through to
            // cleanUp.
            e.printStackTrace();
        }
        finally
        {
            // Runs only when main returns or throws: exitCode ends the JVM with System.exit, which
            // skips this finally block, so exitCode deletes the response file itself.
            cleanUp();
        }
    }

    /**
     * Performs the agent side of an upgrade or update: blackout for updates, optional upload,
     * stop, instance backup, state migration, property updates, collection and plugin upgrades,
     * patches, sbin swap, Windows registry and service changes, emctl instantiation, restart and
     * bookkeeping. Each fatal step sets errorText and calls exitCode(1), which rolls back through
     * restoreDir.
     */
    public static void runUpgradeConfig(String oracleHome, String agentBaseDir, String agentInstHome, String oldhome, String plugin_rspfile, boolean startAgent, boolean sharedAgents)
    {
        try
        {
            logger.log(Level.INFO,"runUpgradeConfig method started ...");
            String command = "";
            String java_home = "";
            String sourceFile1="";
            // Placeholders instantiateFile replaces in emctl scripts; when a line lacks them
            // replaceDelims still rewrites DEFAULT_EMSTATE=, EMSTATE= or STATE= assignments.
            String DEFAULT_EMSTATE = "#DEFAULT_EMSTATE#";
            String EMSTATE = "#EMSTATE#";

            // emctl of the new home; near the end its DEFAULT_EMSTATE is pointed at the instance
            // home.
            String sourceFile = oracleHome + FS + "bin" + FS+ "emctl";

            if (PlatformInterface.IS_WINDOWS)
                sourceFile = oracleHome + FS + "bin" + FS+ "emctl.bat";

            // These locals shadow the static exitStatus and exitValue, so statuses from this
            // method never reach the check in cleanUp.
            int exitStatus = 0;
            boolean completionStatus = true;
            boolean exitValue = true;

            // java from the new home's bundled JDK runs the updateStateDirectory and
            // upgradeCollections jars.
            java_home = oracleHome + FS + "jdk" + FS+ "bin" + FS+ "java";

            // A migration means the new agent base dir sits elsewhere than the old one; it forces
            // the upload even when IGNORE_UPLOAD is true.
            agentMigrate=isAgentMigrate();

            if(agentMigrate)
                ignoreUpload=false;

            logger.log(Level.INFO, "Parametes passed to agent upgrade configuration are:"+s_lineSeparator+"1.ORACLE_HOME="+oracleHome+s_lineSeparator+"2.OLDHOME="+oldHome+s_lineSeparator+"3.AGENT_INSTANCE_HOME="+agentInstHome+s_lineSeparator+"4.PLUGIN_RSPFILE="+plugin_rspfile+s_lineSeparator+
                    "5.b_startAgent="+startAgent+s_lineSeparator+"6.b_sharedAgents="+sharedAgents+s_lineSeparator+"7.AGENT_BASE_DIR="+agentBaseDir);

            // Every emctl call below goes through the instance home's emctl; on Windows it runs
            // inside cmd /c after setting NEED_EXIT_CODE=1.
            emctlLoc = agentInstHome + FS + "bin" + FS+ "emctl";

            if (PlatformInterface.IS_WINDOWS)
                emctlLoc="cmd /c set NEED_EXIT_CODE=1&&"+agentInstHome + FS + "bin" + FS+ "emctl.bat";

            // Starting Blackout
            if ( updateFlag )
            {
                // Node-level AGT_UPDATE blackout for the update; it is stopped after a successful
                // restart, or by stopBlackout during rollback.
                command = emctlLoc+" start blackout AGT_UPDATE -nodeLevel";

                printStamp = sdf.format(new Date());
                timeReport = timeReport + "\n\tStart Blackout"+"\t\t\t\t"+printStamp;
                try
                {
                    exitStatus=execCommand(command,false,"", logger);
                    printStamp = sdf.format(new Date());
                    timeReport = timeReport + "\t\t\t\t"+printStamp;

                    logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
                }
                catch(Exception e)
                {
                    logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
                    e.printStackTrace();
                    // An exception or non-zero status ends the run with rollback.
                    exitCode(1,oracleHome);
                }

                if (exitStatus != 0)
                {
                    errorText="CAUSE: Start  blackout failed."+s_lineSeparator+"STEP: Start Blackout";
                    exitCode(1,oracleHome);
                }
            }

            // Upload agent
            command = emctlLoc + " upload agent";
            printStamp = sdf.format(new Date());
            // The Upload Agent row is always added to timeReport, but its end time is only added
            // when the upload actually runs.
            timeReport = timeReport + "\n\tUpload Agent"+"\t\t\t\t"+printStamp;

            if(!ignoreUpload || PlatformInterface.IS_WINDOWS)
            {
                // Upload failures are logged but do not stop the upgrade
                try
                {
                    // The upload status is only logged.
                    exitStatus=execCommand(command,false,"",logger);
                    printStamp = sdf.format(new Date());
                    timeReport = timeReport + "\t\t\t\t"+printStamp;

                    logger.log(Level.INFO,"Command: "+command+" completed with status="+exitStatus);
                }
                catch(Exception e)
                {
                    logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
                    e.printStackTrace();
                }
            }

            // Stopping Agent
            command = emctlLoc + " stop agent";
            // The old agent has to be stopped before its instance files are backed up and
            // rewritten; an exception or non-zero status ends the run with rollback.
            printStamp = sdf.format(new Date());
            timeReport = timeReport + "\n\tStop Agent"+"\t\t\t\t"+printStamp;

            logger.log(Level.INFO,"Executing command: "+command);
            try
            {
                exitStatus=execCommand(command,false,"",logger);
                printStamp = sdf.format(new Date());
                timeReport = timeReport + "\t\t\t\t"+printStamp;
                logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
            }
            catch(Exception e)
            {
                logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
                e.printStackTrace();
                exitCode(1, oracleHome);
            }

            if (exitStatus != 0)
            {
                errorText="CAUSE: Stopping of old agent failed."+s_lineSeparator+"STEP: stopAgent";
                exitCode(1,oracleHome);
            }

            // Without a migration the instance home is changed in place, so the parts restoreDir
            // puts back are copied first: bin, sysman/config, sysman/emd and sysman/registry.xml
            // under <backupDir>/agent_inst. A migration works on a copy and leaves the original
            // untouched, so it skips this.
            if ( !agentMigrate )
            {
                printStamp = sdf.format(new Date());
                timeReport = timeReport + "\n\tBackup Agent Instance Home"+"\t\t\t\t"+printStamp;

                File f = new File(backupDir+FS+"agent_inst");
                f.mkdirs();
                exitValue=backUp(agentInstHome+FS+"bin",backupDir+FS+"agent_inst"+FS+"bin");

                // Each failed part deletes the whole agent_inst backup; with IGNORE_BACKUP_ERRORS
                // the run goes on, and restoreDir then skips the instance restore because that
                // directory is gone.
                if (!exitValue)
                {
                    delete(new File(backupDir+FS+"agent_inst"), logger);
                    if (!ignoreBackupError)
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(1,oracleHome);
                    }
                }

                exitValue=backUp(agentInstHome+FS+"sysman"+FS+"config",backupDir+FS+"agent_inst"+FS+"sysman"+FS+"config");

                if (!exitValue)
                {
                    delete(new File(backupDir+FS+"agent_inst"), logger);
                    if (!ignoreBackupError)
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(1,oracleHome);
                    }
                }
                exitValue=backUp(agentInstHome+FS+"sysman"+FS+"emd",backupDir+FS+"agent_inst"+FS+"sysman"+FS+"emd");
                if (!exitValue)
                {
                    delete(new File(backupDir+FS+"agent_inst"), logger);
                    if (!ignoreBackupError)
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(1,oracleHome);
                    }
                }

                try
                {
                    // registry.xml is a single file, so it is copied with OiixFileOps.copyFile; a
                    // failure is handled like the directory copies above.
                    OiixFileOps.copyFile(agentInstHome+FS+"sysman"+FS+"registry.xml",backupDir+FS+"agent_inst"+FS+"sysman"+FS+"registry.xml",true);
                }
                catch(Exception e)
                {
                    delete(new File(backupDir+FS+"agent_inst"), logger);
                    if (!ignoreBackupError)
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(1,oracleHome);
                    }
                }
                printStamp = sdf.format(new Date());
                timeReport = timeReport + "\t\t\t\t"+printStamp;
            }

            printStamp = sdf.format(new Date());
            timeReport = timeReport + "\n\tAgent Migrate Utility"+"\t\t\t\t"+printStamp;
            // emdRoot in emd.properties names the home the agent currently runs from; it becomes
            // the old home passed to updateStateDirectory.jar.
            String migrateLoc = getValue("emdRoot", agentInstHome+FS+"sysman"+FS+"config"+FS+"emd.properties");
            String oldAgentBaseDir = getValue("agentBaseDir", agentInstHome+FS+"sysman"+FS+"config"+FS+"emd.properties");
            // When emd.properties has no agentBaseDir, it is derived two levels above emdRoot, so
            // /a/b/c gives /a; an empty emdRoot makes getParent return null and the File
            // constructor throw, which the surrounding catch turns into a rollback.
            if ( oldAgentBaseDir.equals("") )
                oldAgentBaseDir = new File(new File(migrateLoc).getParent()).getParent();
            // For an update the old home is whatever emd.properties points at, replacing any
            // OLDHOME value.
            if ( updateFlag )
                oldHome = migrateLoc;
            logger.log(Level.INFO,"emdRoot retrieved from emd.properties:"+migrateLoc);

            // Default migration: rewrite the state directory so it refers to the new home instead
            // of the old one.
            command = java_home + " -jar "+oracleHome + FS +"jlib"+FS+"updateStateDirectory.jar -emStateDir "+agentInstHome+" -oldAgentHome "+migrateLoc+" -newAgentHome "+oracleHome;

            if (agentMigrate)
            {
                // A migration copies the whole instance home to <agentBaseDir>/agent_inst first; a
                // failed copy is removed and ends the run regardless of IGNORE_BACKUP_ERRORS.
                exitValue=backUp(agentInstHome,agentBaseDir+FS+"agent_inst");

                if (!exitValue)
                {
                    delete(new File(agentBaseDir+FS+"agent_inst"), logger);
                    errorText="CAUSE: Copy of agent instance home failed."+s_lineSeparator+"STEP: copyInstance";
                    exitCode(1,oracleHome);
                }
                // From here on agentInstHome names the copy, and restoreDir uses
                // agentInstanceHome_bkp to return to the original.
                agentInstanceHome_bkp = agentInstHome;
                agentInstHome = agentBaseDir+FS+"agent_inst";
                sourceFile1 = agentInstHome + FS + "bin" + FS+ "emctl";
                if (PlatformInterface.IS_WINDOWS)
                    sourceFile1 = agentInstHome + FS + "bin" + FS+ "emctl.bat";
                // Point the copied emctl at the new instance home
                instantiateFile(sourceFile1,sourceFile1,EMSTATE,agentInstHome);
                // Uses the previous emctlLoc, still the original instance's emctl, to record the
                // new agentStateDir; its status is only logged, and emctlLoc is switched to the
                // copy right after.
                command = emctlLoc + " setproperty agent -name agentStateDir -value "+agentInstHome;
                logger.log(Level.INFO,"Executing command:"+command);
                exitStatus = execCommand(command,false,"",logger);
                emctlLoc= agentInstHome + FS + "bin" + FS+ "emctl";

                if (PlatformInterface.IS_WINDOWS)
                    emctlLoc="cmd /c set NEED_EXIT_CODE=1&&"+agentInstHome + FS + "bin" + FS+ "emctl.bat";
                // With a migration, -migrateBase and the old and new base dirs replace the default
                // state-directory command.
                command=java_home+" -jar "+oracleHome + FS + "jlib" + FS+ "updateStateDirectory.jar -migrateBase -emStateDir "+agentInstHome+" -oldAgentHome "+migrateLoc+" -newAgentHome "+oracleHome+" -oldAgentBase "+oldAgentBaseDir+" -newAgentBase "+agentBaseDir;
            }

            logger.log(Level.INFO,"Executing command: "+command);
            try
            {

                exitStatus=execCommand(command,false, "", logger);
                printStamp = sdf.format(new Date());
                timeReport = timeReport + "\t\t\t\t"+printStamp;
                logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
                // Only positive statuses count as failure; the message explains how to finish by
                // hand before exitCode rolls back.
                if (exitStatus > 0)
                {
                    logger.log(Level.SEVERE,"Command: "+command+" failed.");
                    System.out.println("SEVERE: Command: "+command+" has failed with status="+exitStatus+"\nFollow the below steps to manually update the new agent home information in the existing agent instance home:\n1. Execute the command: "+command+"\n2.Start the agent:"+emctlLoc+" start agent");
                    logger.log(Level.INFO,"SEVERE: Command: "+command+" has failed with status="+exitStatus+"\nFollow the below steps to manually update the new agent home information in the existing agent instance home:\n1. Execute the command: "+command+"\n2.Start the agent:"+emctlLoc+" start agent");
                    completionStatus = false;

                    errorText="CAUSE: Agent migration failed."+s_lineSeparator+"STEP: migrate";
                    exitCode(1,oracleHome);
                }
                else
                {
                    logger.log(Level.INFO,"Command: "+command+" completed successfully.");
                    completionStatus = true;

                    // Without PROPERTIES_FILE the new home's sysman/install/agentconfig.properties
                    // is used when it exists.
                    if (propertiesFile.equals(""))
                        propertiesFile=oracleHome+FS+"sysman"+FS+"install"+FS+"agentconfig.properties";

                    // Each non-comment line with = after its first character becomes one emctl
                    // setproperty call, split at the first = so a=b=c sets a to b=c; statuses are
                    // only logged.
                    if (new File (propertiesFile).exists())
                    {
                        String[] strSplit = {"",""};
                        int idx;
                        FileInputStream fisProp = new FileInputStream(propertiesFile);
                        DataInputStream dinProp = new DataInputStream(fisProp);

                        while(dinProp.available() != 0)
                        {
                            String line = dinProp.readLine();
                            if (!line.startsWith("#"))
                            {
                                idx = line.indexOf("=");
                                if (idx > 0)
                                {
                                    strSplit = line.split("=",2);

                                    command = emctlLoc + " setproperty agent -name "+strSplit[0]+" -value "+strSplit[1];

                                    logger.log(Level.INFO,"Executing command:"+command);
                                    exitStatus = execCommand(command,false,"",logger);

                                    logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
                                }
                            }
                        }
                    }

                    // On Windows perlBin and JAVA_HOME are pointed at the perl and JDK of the new
                    // home.
                    if (PlatformInterface.IS_WINDOWS)
                    {
                        command = emctlLoc + " setproperty agent -name perlBin -value "+oracleHome+ FS +"perl"+FS+"bin";
                        logger.log(Level.INFO,"Executing command:"+command);
                        exitStatus = execCommand(command,false,"",logger);
                        logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);

                        command = emctlLoc + " setproperty agent -name JAVA_HOME -value "+oracleHome+ FS +"jdk";
                        logger.log(Level.INFO,"Executing command:"+command);
                        exitStatus = execCommand(command,false,"",logger);
                        logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
                    }

                    // Records the new agent base dir in the agent properties; a failure is only
                    // logged.
                    command = emctlLoc + " setproperty agent -name agentBaseDir -value "+agentBaseDir;
                    logger.log(Level.INFO,"Executing command:"+command);
                    exitStatus = execCommand(command,false,"",logger);
                    logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);

                    // Version Check
                    if(agentVersionModified())
                    {
                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\n\tUpgrade Collections"+"\t\t\t\t"+printStamp;
                        command = java_home+" -jar "+oracleHome + FS +"jlib"+FS+"upgradeCollections.jar -emStateDir "+agentInstHome+" -newPluginXml "+oracleHome+FS+"sysman"+FS+"admin"+FS+"agentLib.xml"+" -oldPluginXml "+migrateLoc+FS+"sysman"+FS+"admin"+FS+"agentLib.xml";

                        logger.log(Level.INFO,"Executing command: "+command);
                        try
                        {
                            exitStatus=execCommand(command,false, "",logger);
                            printStamp = sdf.format(new Date());
                            timeReport = timeReport + "\t\t\t\t"+printStamp;
                            logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);

                            // A positive status rolls back; an exception from the command is only
                            // logged and the upgrade continues.
                            if (exitStatus > 0)
                            {
                                logger.log(Level.SEVERE,"Command: "+command+" failed.");
                                System.out.println("SEVERE: Command: "+command+" has failed with status="+exitStatus);
                                logger.log(Level.INFO,"SEVERE: Command: "+command+" has failed with status="+exitStatus);
                                completionStatus = false;

                                errorText="CAUSE: Agent Upgrade Collections failed."+s_lineSeparator+"STEP: migrate";
                                exitCode(1,oracleHome);
                            }
                        }
                        catch(Exception e)
                        {
                            logger.log(Level.SEVERE,command+" failed with message="+e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    //Plugin upgrade
                    String emctlPathStr = "";
                    // emctl in both the old home and the instance home is renamed to
                    // emctl_upgrade, and AgentPluginDeploy.pl gets that name through -emctlPath; a
                    // failed rename rolls back. Shared agents and EMCTL_RENAME=false skip this.
                    if ( !sharedAgents && emctlRename )
                    {
                        if (!renameEmctl(oldHome, agentInstHome, "BACKUP"))
                            exitCode(1,oracleHome);
                        else
                            emctlPathStr=" -emctlPath " + agentInstHome+FS+"bin"+FS+"emctl_upgrade";
                    }

                    // An empty PLUGIN_RSPFILE falls back to plugins.txt in the agent base dir.
                    if (plugin_rspfile != null && plugin_rspfile.equals(""))
                        plugin_rspfile = agentBaseDir+FS+"plugins.txt";

                    // The plugin upgrade and the plugin inventory update run only when that plugin
                    // list file exists.
                    if (new File(plugin_rspfile).exists())
                    {
                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\n\tPlugin Upgrade"+"\t\t\t\t"+printStamp;

                        // The deploy script gets the new home, the base dir, the plugin list,
                        // -deleteArchive and -dont_restart, and the instance home through
                        // -emStateDir, which is the copy when migrating.
                        command = oracleHome+FS+"perl"+FS+"bin"+FS+"perl "+ oracleHome+FS+"bin"+FS+"AgentPluginDeploy.pl -oracleHome "+oracleHome+" -agentDir "+agentBaseDir+" -pluginIdsInfoFile "+ plugin_rspfile + " -action upgrade"+" -deleteArchive -dont_restart -emStateDir "+agentInstHome + emctlPathStr;

                        if (sharedAgents)
                            command = command + " -isShared true";

                        // Updates add -ignoreUnzip to the deploy command.
                        if (updateFlag)
                            command = command + " -ignoreUnzip";

                        if (PlatformInterface.IS_WINDOWS)
                            command= "cmd /c "+command;

                        logger.log(Level.INFO,"Executing command: "+command);

                        exitStatus=execCommand(command,false,"", logger);
                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\t\t\t\t"+printStamp;
                        logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);

                        // A positive status from the plugin deploy rolls back.
                        if (exitStatus > 0)
                        {
                            logger.log(Level.SEVERE,"Command: "+command+" failed.");
                            System.out.println("SEVERE: Command: "+command+" has failed with status="+exitStatus);
                            completionStatus=false;

                            errorText="CAUSE: Plugins upgrade failed."+s_lineSeparator+"STEP: plugins";
                            exitCode(1,oracleHome);
                        }
                        else
                        {
                            logger.log(Level.INFO,"Command: "+command+" completed successfully.");

                            completionStatus=true;
                        }
                        // Reverses the BACKUP rename once the deploy has run; a failure here also
                        // rolls back.
                        if ( !sharedAgents && emctlRename)
                        {
                            if (!renameEmctl(oldHome, agentInstHome, "RESTORE"))
                                exitCode(1,oracleHome);
                        }

                        // emctl update_inventory plugin

                        command=emctlLoc+" update_inventory plugin";

                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\n\tUpdate Plugin Inventory"+"\t\t\t\t"+printStamp;

                        logger.log(Level.INFO,"Executing command: "+command);
                        exitStatus=execCommand(command,false,"", logger);

                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\t\t\t\t"+printStamp;

                        logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);

                        // A positive status from update_inventory rolls back.
                        if(exitStatus > 0)
                        {
                            logger.log(Level.INFO,"Command: "+command+" failed.");
                            System.out.println("SEVERE: Command: "+command+" has failed with status="+exitStatus);
                            completionStatus=false;

                            errorText="CAUSE: The emctl update_inventory plugin command failed."+s_lineSeparator+"STEP: updateInventory";
                            exitCode(1,oracleHome);
                        }
                        else
                        {
                            logger.log(Level.INFO,"Command: "+command+" completed successfully.");
                            completionStatus=true;
                        }
                    }

                    // Every path above that sets completionStatus to false calls exitCode, which
                    // exits, so execution only reaches this test with it true.
                    if (completionStatus)
                    {
                        //Applying patches
                        if ( !sharedAgents && !updateFlag )
                            applyPatches(agentBaseDir+FS+"oneoffs", agentBaseDir, oracleHome);

                        if ( !sharedAgents && !updateFlag )
                            applyPatches(agentBaseDir+FS+"oneoffs"+FS+"plugins", agentBaseDir, oracleHome);

                        String certCmd;
                        if (PlatformInterface.IS_WINDOWS)
                            certCmd="cmd /c set NEED_EXIT_CODE=1&&"+agentInstHome+FS+"bin"+FS+"emctl.bat secure add_trust_cert_to_jks -upgradeWLS12xTrust";
                        else
                            certCmd=agentInstHome+FS+"bin"+FS+"emctl secure add_trust_cert_to_jks -upgradeWLS12xTrust";

                        // The certificate command gets a fixed string on stdin through
                        // execCommand's password argument; a failure only logs the command so it
                        // can be run later.
                        int certStatus = execCommand(certCmd, false, "welcome", logger);
                        if (certStatus == 0)
                            logger.log(Level.INFO, "Create certification command has succeeded with status " + certStatus);
                        else
                        {
                            logger.log(Level.SEVERE, "Create certification command has failed with status " + certStatus);
                            logger.log(Level.INFO,"Post install execute the command : "+certCmd);
                        }

                        // Upgrade only: sbinModified swaps in sbin_new when SBIN_MODIFIED_VERSION
                        // is above OLD_AGENT_VERSION; a false result rolls back, and restoreDir
                        // restores the old sbin once sbinModified is set.
                        if ( !updateFlag && !sharedAgents )
                        {
                            exitValue=sbinModified(agentBaseDir, currentVersion);

                            if(!exitValue)
                            {
                                logger.log(Level.INFO,"Sbin home upgrade failed.");
                                completionStatus=false;

                                errorText="CAUSE: Sbin home upgrade failed."+s_lineSeparator+"STEP: sbinUpgrade";
                                exitCode(1,oracleHome);
                            }

                            if ( !sharedAgents )
                            {
                                //Apply sbin patches
                                logger.log(Level.INFO,"Applying sbin patches ...");

                                // Files in oneoffs whose names start with sbin are copied into
                                // oneoffs/sbin so that the applyPatches call after the loop
                                // applies just those.
                                if ( new File(agentBaseDir + FS + "oneoffs").exists())
                                {
                                    String files;
                                    File[] listOfFiles = new File(agentBaseDir + FS + "oneoffs").listFiles();

                                    for (int i = 0; i < listOfFiles.length; i++)
                                    {
                                        if (listOfFiles[i].isFile())
                                        {
                                            files = listOfFiles[i].getName();
                                            files.trim();

                                            if ( files.startsWith("sbin") )
                                            {
                                                new File(agentBaseDir + FS + "oneoffs" + FS + "sbin").mkdirs();
                                                OiixFileOps.copyFile(agentBaseDir + FS + "oneoffs" + FS + files, agentBaseDir + FS + "oneoffs" + FS + "sbin" + FS + files, true);
                                            }
                                        }
                                    }
                                }
                                applyPatches(agentBaseDir+FS+"oneoffs"+FS+"sbin", agentBaseDir, oracleHome);
                            }
                        }

                        // This local shadows the field of the same name; the service name is read
                        // again, now from the new home's emctl.bat.
                        String agentServiceName = "";

                        if (PlatformInterface.IS_WINDOWS)
                        {
                            agentServiceName = getServiceName(oracleHome + FS + "bin"+FS +"emctl.bat", logger);

                            try
                            {
                                // Points EMDROOT, EMSTATE and ORACLE_HOME under the service's
                                // SYSMAN registry key at the new home and the instance home, then
                                // reconfigures the Windows service with sc config to run
                                // nmesrvc.exe from the new home with automatic start; all failures
                                // are only logged.
                                OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE","SOFTWARE\\ORACLE\\SYSMAN\\"+agentServiceName,"EMDROOT", oracleHome);
                                OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE","SOFTWARE\\ORACLE\\SYSMAN\\"+agentServiceName,"EMSTATE", agentInstHome);
                                OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE","SOFTWARE\\ORACLE\\SYSMAN\\"+agentServiceName,"ORACLE_HOME", oracleHome);
                                try
                                {
                                    command = "sc config " + agentServiceName + " binPath= \"" + oracleHome + FS + "bin" + FS + "nmesrvc.exe\" start= auto";
                                    exitStatus = execCommand(command, false, "", logger);
                                    logger.log(Level.INFO, "Command: " + command + " completed with status=" + exitStatus);

                                    if (exitStatus > 0)
                                        logger.log(Level.SEVERE, "Command: " + command + " failed.");
                                }
                                catch (Exception e)
                                {
                                    logger.log(Level.SEVERE,"Executing command: "+command + " failed with message: "+e.getMessage());
                                }
                            }
                            catch (Exception e)
                            {
                                logger.log(Level.SEVERE, "ERROR: Registry operation failed with message:" + e.getMessage());
                            }
                        }
                        // instantiateFile rewrites the new home's emctl in place through an
                        // emctl_old copy so that DEFAULT_EMSTATE names the instance home; a
                        // failure is logged and the upgrade continues.
                        if ( !sharedAgents )
                        {
                            logger.log(Level.INFO,"Instantiating " + sourceFile + " file, DEFAULT_EMSTATE with value" + agentInstHome);
                            try
                            {
                                printStamp = sdf.format(new Date());
                                timeReport = timeReport + "\n\tInstantiate Emctl"+"\t\t\t\t"+printStamp;
                                instantiateFile(sourceFile,sourceFile,DEFAULT_EMSTATE,agentInstHome);
                                printStamp = sdf.format(new Date());
                                timeReport = timeReport + "\t\t\t\t"+printStamp;
                            }
                            catch(Exception e)
                            {
                                logger.log(Level.SEVERE,"Instantiation failed with message:"+e.getMessage());
                                e.printStackTrace();
                            }
                            logger.log(Level.INFO,"Instantiation completed.");
                        }

                        // Start Agent
                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\n\tStart Agent"+"\t\t\t\t"+printStamp;

                        // The agent starts from the instance home; a positive status rolls back.
                        command = emctlLoc + " start agent";
                        logger.log(Level.INFO,"Executing command: "+command);
                        exitStatus = execCommand(command,false,"",logger);
                        printStamp = sdf.format(new Date());
                        timeReport = timeReport + "\t\t\t\t"+printStamp;

                        logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
                        if (exitStatus > 0)
                        {
                            logger.log(Level.SEVERE,"Command: "+command+" failed.");
                            System.out.println("SEVERE: emctl start agent command has failed with status="+exitStatus+"\nFollow the below steps to manually start the agent:\n1. Start the agent by executing the command: "+command);
                            logger.log(Level.INFO,"SEVERE: emctl start agent command has failed with status="+exitStatus+"\nFollow the below steps to manually start the agent:\n1. Start the agent by executing the command: "+command);

                            completionStatus = false;
                            errorText="CAUSE: Starting of the agent failed."+s_lineSeparator+"STEP: startAgent";
                            exitCode(1,oracleHome);
                        }
                        else
                        {
                           // For an update the AGT_UPDATE blackout is stopped only after the agent
                           // started; an exception or non-zero status rolls back.
                           if ( updateFlag )
                           {
                                // Stop Blackout
                                printStamp = sdf.format(new Date());
                                timeReport = timeReport + "\n\tStop Blackout"+"\t\t\t\t"+printStamp;
                                command = emctlLoc+" stop blackout AGT_UPDATE";

                                try
                                {
                                    exitStatus=execCommand(command,false,"", logger);
                                    printStamp = sdf.format(new Date());
                                    timeReport = timeReport + "\t\t\t\t"+printStamp;

                                    logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
                                }
                                catch(Exception e)
                                {
                                    logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
                                    e.printStackTrace();
                                    exitCode(1,oracleHome);
                                }

                                if (exitStatus != 0)
                                {
                                    errorText="CAUSE: Stop  blackout failed."+s_lineSeparator+"STEP: Stop Blackout";
                                    exitCode(1,oracleHome);
                                }
                            }

                            try
                            {
                                // sbin_new has either been moved into place or is no longer
                                // needed, so both possible leftovers are removed; errors are only
                                // logged.
                                if ( new File(agentBaseDir+FS+"sbin_new").exists() )
                                    delete(new File(agentBaseDir+FS+"sbin_new"), logger);

                                if ( new File(agentBaseDir+FS+"sbin"+FS+"sbin_new").exists() )
                                    delete(new File(agentBaseDir+FS+"sbin"+FS+"sbin_new"), logger);
                            }
                            catch(Exception e)
                            {
                                logger.log(Level.INFO,"Removing sbin_new failed with exception:"+e.getMessage());
                            }

                            // Update the oragchomelist with the new oracle home; not needed for shared agents
                            if ( !sharedAgents )
                                modOragchomelist(oracleHome, oldHome);

                            writeFile("OLD_HOME="+oldHome, oracleHome+FS+"install"+FS+"oldHome.txt");
                            logger.log(Level.INFO,"Agent Upgrade Configuration completed successfully.");

                            completionStatus=true;
                        }
                    }
                }
            }
            catch(Exception e)
            {
                // Any exception inside the post-migration block, such as a parse or I/O failure,
                // rolls back with a generic upgradeConfig cause.
                logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
                e.printStackTrace();
                errorText="CAUSE: Agent upgrade configuration failed."+s_lineSeparator+"STEP: upgradeConfig";
                exitCode(1,oracleHome);
            }
        }
        catch(Exception e)
        {
            // Exceptions outside that block, before the state-directory migration, are only logged
            // and cause no rollback.
            logger.log(Level.SEVERE,"Exception occurred in agent deployment with message:"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns false, with the source left as it was where the _old copy failed, if the file could
     * not be copied, read or written.
     */
    public static boolean instantiateFile(String sourceFile,String destFile, String variable, String value)
    {
        // True only when destination and source name the same path as strings; the in-place path
        // is then handled through a copy.
        boolean bSameFile=false;

        logger.fine("InstantiateFile:sourceFile="+sourceFile+", destFile="+destFile+", token_variable="+variable+", replacement value="+value);

        if (destFile.equals(sourceFile))
            bSameFile=true;

        if(bSameFile)
        {
            destFile+="_old";
            FileReader in = null;
            FileWriter out = null;
            try
            {
                File inputFile = new File(sourceFile);
                File outputFile = new File(destFile);

                // A leftover _old copy is deleted so the new copy starts empty.
                if (outputFile.exists())
                    outputFile.delete();

                in = new FileReader(inputFile);
                out = new FileWriter(outputFile);
                int c;

                while ((c = in.read()) != -1)
                    out.write(c);

                in.close();
                out.close();
            }
            catch (Exception f)
            {
                logger.log(Level.INFO,"IOException:Copy file failed");
                return false;
            }
            finally
            {
                try { if (in != null) in.close(); } catch (Exception e) { }
                try { if (out != null) out.close(); } catch (Exception e) { }
            }
        }

        // subs counts only this file's substitutions.
        subs=0;
        BufferedReader bis = null;
        PrintWriter pos = null;
        try
        {
            bis = new BufferedReader(new FileReader(bSameFile ? destFile : sourceFile));
            pos = new PrintWriter(new BufferedWriter(new FileWriter(bSameFile ? sourceFile : destFile)));
            String input;

            // Each line passes through replaceDelims and is written with println, so every written
            // line, the last one included, ends with the platform line separator.
            while ((input = bis.readLine()) != null)
            {
                String sProcessedInput = replaceDelims(input, variable, value);

                pos.write(sProcessedInput);
                pos.println();
            }
            bis.close();
            pos.close();
            // PrintWriter records write errors instead of throwing; checkError after close reports
            // whether any write failed.
            if (pos.checkError())
            {
                logger.log(Level.SEVERE,"InstantiateFile:Write to file failed");
                return false;
            }

            logger.log(Level.INFO,"InstantiateFile:Substitutions made="+subs+", destination file="+(bSameFile?sourceFile:destFile));
        }
        catch (Exception f)
        {
            logger.log(Level.SEVERE,"InstantiateFile:Instantiate file failed:"+f.getMessage());
            return false;
        }
        finally
        {
            try { if (bis != null) bis.close(); } catch (Exception e) { }
            if (pos != null) pos.close();
        }
        return true;
    }

    /**
     * Rewrites one line. If the token occurs, the result is the text before its first occurrence
     * followed by substitute, and subs is incremented. Otherwise the first of DEFAULT_EMSTATE=,
     * EMSTATE= or STATE= found past the first column has everything from that key onward replaced
     * by an assignment of substitute; a line with none of them is returned unchanged.
     */
    private static String replaceDelims(String input, String replace, String substitute)
    {
        StringBuffer strOutput = new StringBuffer();
        int nPos = 0;
        int nIndex = input.indexOf(replace, nPos);

        if(nIndex<0)
        {
            int idx = 0;

            idx=input.indexOf("DEFAULT_EMSTATE=");

            // idx>0 excludes a key in the first column, so a line starting with DEFAULT_EMSTATE=
            // falls to the EMSTATE= test, which finds it at index 8 and still yields
            // DEFAULT_EMSTATE=<substitute>.
            if(idx>0)
            {
                String tmp="DEFAULT_EMSTATE="+substitute;
                logger.log(Level.INFO,"substring obtained="+input.substring(nPos,idx));

                strOutput.append(input.substring(nPos,idx)+tmp);
            }
            else
            {
                idx=input.indexOf("EMSTATE=");
                if(idx>0)
                {
                    String tmp="EMSTATE="+substitute;
                    logger.log(Level.INFO,"substring obtained="+input.substring(nPos,idx));

                    strOutput.append(input.substring(nPos,idx)+tmp);
                }
                else
                {
                    // The STATE= fallback writes the key as EMSTATE=, so set STATE=x becomes set
                    // EMSTATE= followed by substitute.
                    idx = input.indexOf("STATE=");
                    if(idx>0)
                    {
                        String tmp="EMSTATE="+substitute;
                        logger.log(Level.INFO,"substring obtained="+input.substring(nPos,idx));

                        strOutput.append(input.substring(nPos,idx)+tmp);
                    }
                    else
                    {
                        strOutput.append(input.substring(nPos));
                    }
                }
            }
        }
        else
        {
            strOutput.append(input.substring(nPos, nIndex));

            strOutput.append(substitute);

            // Only the first occurrence is handled; subs is shared with instantiateFile, which
            // reports the total.
            nPos = (nIndex + replace.length());
            subs++;
            logger.log(Level.INFO,"replaceDelims:substitutions made="+subs+" in line='"+input+"' for token='"+replace+"' replaced with value='"+substitute+"'");
        }

        return strOutput.toString();
    }

    /**
     * Writes oraHome:agentInstHome as the only line of oraHome/install/oragchomelist. It then
     * updates the system list in /etc or /var/opt/oracle, whichever exists (the latter wins when
     * both do), if that file is writable. In the system list, the lines for oldHome are
     * dropped, a line for oraHome is replaced, and the entry is appended when no line
     * was replaced. Comment lines are not carried into the rewritten list.
     */
    public static void modOragchomelist(String oraHome, String oldHome)
    {
        String startupFile = "";
        String line = "";
        String startupFile1 = "";
        int idx=0;
        boolean overwrite=false;

        try
        {
            // The new home's own oragchomelist is overwritten with the single entry
            // <oraHome>:<instance home>, using the agentInstHome field, which after a migration is
            // the copy.
            FileOutputStream out = new FileOutputStream(oraHome+FS+"install"+FS+"oragchomelist");
            PrintStream printer = new PrintStream(out);

            logger.log(Level.INFO,"Writing the following contents into "+oraHome+FS+"install"+FS+"oragchomelist");
            logger.log(Level.INFO,oraHome+":"+agentInstHome);

            printer.println(oraHome+":"+agentInstHome);
            printer.close();
            out.close();

            // Check if the oragchomelist file exists at /etc/oragchomelist or /var/opt/oracle/oragchomelist
            if (new File("/etc/oragchomelist").exists() || new File("/var/opt/oracle/oragchomelist").exists())
            {
                // The filtered system list is built in install/tmp under the new home and then
                // copied over the original, so the original is only replaced once the whole file
                // was read.
                File fi = new File(oraHome+FS+"install"+FS+"tmp");
                startupFile1=oraHome+FS+"install"+FS+"tmp"+FS+"oragchomelist";

                try
                {
                    boolean result = fi.mkdirs();
                    if (!result)
                         logger.log(Level.SEVERE,"Creating directory "+oraHome+FS+"install"+FS+"tmp"+" failed.");
                    else
                         logger.log(Level.INFO,"Creating directory "+oraHome+FS+"install"+FS+"tmp"+" completed successfully.");

                    if (new File("/etc/oragchomelist").exists())
                    {
                        startupFile="/etc/oragchomelist";
                        logger.log(Level.INFO,"File /etc/oragchomelist exists.");
                    }
                    if (new File("/var/opt/oracle/oragchomelist").exists())
                    {
                        startupFile="/var/opt/oracle/oragchomelist";
                        logger.log(Level.INFO,"File /var/opt/oracle/oragchomelist exists.");
                    }

                    File f = new File(startupFile);
                    f.getParent();

                    // Check if we have permission to write the oragchomelist files
                    if (new File(startupFile).canWrite())
                    {
                        logger.log(Level.INFO,"File "+startupFile+" is writable.");

                        FileInputStream fis1 = new FileInputStream(startupFile);
                        DataInputStream in1 = new DataInputStream(fis1);

                        BufferedWriter writer1=new BufferedWriter(new FileWriter(startupFile1));

                        // A line is dropped when it equals oldHome or starts with <oldHome>:, so
                        // with oldHome /h1 the lines /h1 and /h1:/inst go while /h10:/x stays,
                        // because the colon is required.
                        while(in1.available() != 0)
                        {
                            line = in1.readLine();
                            if (!line.startsWith("#"))
                            {
                               idx=line.indexOf(oraHome);
                               logger.log(Level.INFO,"Index :"+idx+" for line : "+line);

                               if (!(line.equals(oldHome) || line.startsWith(oldHome + ":")))
                               {
                                   if (line.equals(oraHome) || line.startsWith(oraHome + ":"))
                                   {
                                       logger.log(Level.INFO,"Overwriting the contents since oracle home:"+oraHome+ " entry already exists.");
                                       overwrite=true;
                                       writer1.write(oraHome+":"+agentInstHome+"\n");
                                   }
                                   else
                                   {
                                       writer1.write(line+"\n");
                                   }
                                }
                            }
                        }

                        writer1.close();
                        in1.close();
                        fis1.close();

                        // Copy this bkp to the startup files
                        try
                        {
                            // Copying the rebuilt list over the system file; copy failures are
                            // reported but the method continues with cleanup and the append.
                            OiixFileOps.copyFile(startupFile1, startupFile, true);
                        }
                        catch(IOException ioe)
                        {
                            logger.log(Level.SEVERE, "IO Exception thrown while copying source file="+ startupFile1+ " to dest file:"+startupFile+ " with exception:"+ ioe.getMessage());
                            System.out.println("SEVERE: IO Exception thrown while copying source file="+ startupFile1+ " to dest file:"+startupFile+ " with exception:"+ ioe.getMessage());
                            ioe.printStackTrace();
                        }
                        catch (OiifbCancelException oie)
                        {
                            logger.log(Level.SEVERE, "IO Exception thrown while copying source file="+ startupFile1+ " to dest file:"+startupFile);
                            System.out.println("SEVERE: IO Exception thrown while copying source file="+ startupFile1+ " to dest file:"+startupFile+ " with exception:"+oie.getMessage());
                            oie.printStackTrace();
                        }

                        // The temporary list and install/tmp are removed whether or not the copy
                        // succeeded; File.delete only removes the directory when it is empty.
                        File file = new File(startupFile1);
                        file.delete();
                        fi.delete();

                        // Write to the file
                        if (!overwrite)
                        {
                            BufferedWriter writer=new BufferedWriter(new FileWriter(startupFile,true));
                            writer.write("\n"+oraHome+":"+agentInstHome);
                            writer.close();
                            logger.log(Level.INFO,"Appending the following contents : "+oraHome+":"+agentInstHome+" to file:"+startupFile);
                        }
                    }
                }
                catch (Exception e)
                {
                    logger.log(Level.SEVERE,"File handle exception"+e.getMessage());
                    System.out.println("SEVERE:File handle exception:"+e.getMessage());
                    e.printStackTrace();
                }
            }
            else
                logger.log(Level.INFO,"Both /etc/oragchomelist and /var/opt/oracle/oragchomelist does not exist.");
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE, "File handle exception"+e.getMessage());
            System.out.println("SEVERE:File handle exception:"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Merges two plugin lists whose lines hold '|'-separated fields with the plugin id first.
     * Non-comment lines of sourceFile whose trimmed id is not already in destFile are appended to
     * destFile; then sourceFile is deleted, the merged destFile is renamed to sourceFile, and the
     * untouched copy taken first is renamed back to destFile. sourceFile thus ends with the merge
     * and destFile with its original content; errors are only logged.
     */
    public static void mergePluginFile(String sourceFile,String destFile)
    {
        try
        {
            String tmpFile = agentBaseDir+FS+"plugins_upgrade.txt_new";

            File f = new File(sourceFile);
            File f1 = new File(destFile);
            File f2 = new File(tmpFile);

            // Copying with permissions and attributes into tmp file
            OiixFileOps.copyFile(destFile, agentBaseDir+FS+"plugins_upgrade.txt_new",true);

            // Getting the plugin ids in the destination plugins file
            FileInputStream fis1= new FileInputStream(destFile);
            DataInputStream in1 = new DataInputStream(fis1);

            // Fixed capacity: destFile may hold at most 20 non-comment lines, each with at least
            // four '|' fields because fields 0, 2 and 3 are logged; otherwise an index exception
            // ends the merge through the catch.
            String[] strSplit = new String[10];
            String[] pluginID = new String[20];
            boolean isFound=true;

            String line="";
            int i=0;
            int counter=0;

            while(in1.available() != 0)
            {
                line = in1.readLine();
                if (!line.startsWith("#"))
                {
                    strSplit=line.split("\\|");
                    logger.log(Level.INFO,"ID:"+strSplit[0]+"|"+strSplit[2]+"|"+strSplit[3]);

                    pluginID[i] = strSplit[0];
                    logger.log(Level.INFO,"Plugin ids:"+pluginID[i]);
                    i=i+1;
                }
            }
            fis1.close();
            in1.close();
            // counter receives the number of ids read, before i is decremented.
            counter=i--;
            logger.log(Level.INFO,"Counter:"+counter);

            // Parsing through the plugin ids and the plugin information in the source file to merge plugins in to a tmp file
            fis1= new FileInputStream(sourceFile);
            in1 = new DataInputStream(fis1);
            BufferedWriter writer1=new BufferedWriter(new FileWriter(destFile,true));

            while(in1.available() != 0)
            {
                line = in1.readLine();
                if (!line.startsWith("#"))
                {
                    isFound=true;
                    strSplit=line.split("\\|");
                    for (i=0; i<counter;i++)
                    {
                        // An id match against any destination line marks the source line as
                        // already present, so it is not appended.
                        if((strSplit[0]).trim().equals(pluginID[i].trim()) )
                            isFound=false;
                    }

                    if (isFound)
                    {
                        logger.log(Level.INFO, "Found line:"+line);
                        writer1.write(line+"\n");
                    }
                }
            }

            in1.close();
            fis1.close();
            writer1.close();

            if (f.exists())
                f.delete();

            f1.renameTo(f);
            f2.renameTo(f1);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"Exception while merging the plugins txt file. Exception message:"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens an inventory session, reads the registered homes and always ends the session. Returns
     * null when the inventory lock is unavailable or reading fails, and an empty Vector when no
     * inventory exists yet; getOUIInventorySession treats null as nothing to scan.
     */
    public static Vector getAllHomesInfo()
    {
        OiicStandardInventorySession inventorySession = new OiicStandardInventorySession("emgc", "12.1.0.0.0");
        Vector homes = null;

        try
        {
            inventorySession.initSession(0);

            OiiiInstallAreaControl installAreaControl = inventorySession.getInstallAreaControl();

            OiiiInstallInventory installInventory = installAreaControl.getInstallInventory();

            homes = installInventory.getHomes();
        }
        catch (OiitTargetLockNotAvailableException lockException)
        {
            lockException.printStackTrace();
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            System.out.println("\nFailed to read the inventory");
        }
        catch(OiiiInventoryDoesNotExistException noInvException)
        {
            homes = new Vector();
        }
        finally
        {
            if (inventorySession != null)
                inventorySession.endSession();
        }
        return homes;
    }

    /**
     * Ends the JVM in every case, exiting with 0 for status 0 and with 1 for any other value.
     * Status 1 on an upgrade or update runs restoreDir; restoreDir, stopBlackout and startAgent
     * pass 2, which reports failure without starting a second rollback. On upgrade or update
     * failures errorText, plus a note when the restore also failed, replaces
     * install/logs/error.txt under the instance home.
     */
    private static void exitCode(int exitStatus,String oracleHome)
    {
        if (!prereq)
            System.out.println("\nAgent Deploy Log Location:"+logPath+"\n");
        // The generated response file is removed here, because System.exit skips main's finally
        // block and so cleanUp never runs on this path.
        File f=new File(rspFile);

        if (f.exists())
            f.delete();

        if ( upgradeFlag )
        {
            try
            {
                // A leftover sbin_new from an upgrade is removed before any rollback; errors are
                // only logged.
                if (new File(agentBaseDir + FS + "sbin_new").exists() )
                    delete(new File(agentBaseDir + FS + "sbin_new"), logger);
            }
            catch(Exception e)
            {
                logger.log(Level.INFO,"Removing sbin_new failed with exception:" + e.getMessage());
            }
        }

        boolean status = true;

        if (exitStatus != 0)
        {
            logger.log(Level.SEVERE,ResourceBundleManager.getString("INSTALL_ERR6"));

            if ((upgradeFlag || updateFlag ) && exitStatus == 1)    //Rollback Case
                status=restoreDir(agentBaseDir,oldHome,oracleHome);

            if ( upgradeFlag || updateFlag)
            {
                if(!status)
                    writeFile(errorText+s_lineSeparator+"Restore step also failed",agentInstHome+FS+"install"+FS+"logs"+FS+"error.txt");
                else
                    writeFile(errorText,agentInstHome+FS+"install"+FS+"logs"+FS+"error.txt");
            }
            System.exit(1);
        }
        System.exit(0);
    }

    /**
     * Routes the logger's records only to a FileHandler at path, formatted by an AgentInstaller
     * instance; parent handlers are disabled before the handler is created, and any exception is
     * ignored.
     */
    private static void setLogLoc(Logger logger, String path)
    {
        try
        {
            logger.setUseParentHandlers(false);

            FileHandler fHandler = new FileHandler(path);
            logger.addHandler(fHandler);
            fHandler.setFormatter(new AgentInstaller());
        }
        catch(Exception e)
        {
        }
    }

    /**
     * True when num parses as a Java int, so -1 and 0 pass while an empty string or 8080 with a
     * trailing space fail; parseResponseFile reuses it for priority levels.
     */
    public static boolean isPortNumeric(String num)
    {
        try
        {
            Integer.parseInt(num);
            return true;
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
    }

    /**
     * Copies the two most recently modified entries of directory source into dest under their own
     * names, character by character. With fewer than two entries, or a source that is not a
     * directory, the resulting exception is caught and only logged; the clone and attach steps use
     * it to copy the newest installer logs into cfgtoollogs/agentDeploy.
     */
    public static void copyFile(String source, String dest)
    {
        File f = new File(source);

        try
        {
            if (f.exists())
            {

                File[] files = f.listFiles();
                Arrays.sort(files, new Comparator<File>()
                {
                    public int compare(final File f1, final File f2)
                    {
                        // Comparing f2 with f1 sorts newest first.
                        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
                    }
                }
                  );

                String filename1 = files[0].getName();
                String filename2 = files[1].getName();

                File inputFile = files[0];
                String destPath = dest + FS + filename1;
                File outputFile = new File(destPath);

                if (inputFile.exists())
                {
                    FileReader in = new FileReader(inputFile);
                    FileWriter out = new FileWriter(outputFile);
                    int c;

                    while ((c = in.read()) != -1)
                        out.write(c);

                    in.close();
                    out.close();
                }

                inputFile = files[1];
                destPath = dest + FS + filename2;
                outputFile = new File(destPath);

                if (inputFile.exists())
                {
                    FileReader in = new FileReader(inputFile);
                    FileWriter out = new FileWriter(outputFile);
                    int c;

                    while ((c = in.read()) != -1)
                        out.write(c);

                    in.close();
                    out.close();
                }
            }
        }
        catch(Exception e)
        {
            logger.log(Level.INFO,"Copy file failed" + e.getMessage());
        }
    }

    /**
     * Copies directory source to dest, creating backupDir first even when dest lies elsewhere, and
     * returns true when no exception escaped. Non-Windows systems use OiixFileOps.copyDir; on
     * Windows copyFolder logs per-file failures itself, so there a false result needs an exception
     * outside it. restoreDir uses it in both directions.
     */
    public static boolean backUp(String source, String dest)
    {
        try
        {
            File f = new File(backupDir);

            if(!f.exists())
                f.mkdirs();

            f = new File(source);
            File f1 = new File (dest);

            logger.log(Level.INFO, "Copying from: " + source + " to "+dest);

            logger.log(Level.INFO, "Just for debugging ... ");

            if (!PlatformInterface.IS_WINDOWS)
            {
                OiixFileOps.copyDir(f, f1);
            }
            else
            {
                copyFolder(f,f1, logger);
            }

            logger.log(Level.INFO, "Finished copying ...");
            return true;
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"backup exception message:"+e.getMessage());
            return false;
        }
    }

    /**
     * Writes txt plus a line separator to destFile and returns true. An existing file is replaced,
     * except one named backup.info, which is appended to so each run's backupDir line is kept; a
     * write failure is logged and returns false.
     */
    public static boolean writeFile(String txt, String destFile)
    {
        String errorFile = destFile;
        File errFile = new File(errorFile);

        logger.log(Level.INFO,"Writing following contents to error.txt file:"+s_lineSeparator+txt);

        try
        {
            FileOutputStream out;

            if (!(errFile.getName()).equals("backup.info"))
            {
                if(errFile.exists())
                    errFile.delete();
                out = new FileOutputStream(errorFile);
            }
            else
                out = new FileOutputStream(errorFile,true);// Add Boolean Value for append

            PrintStream printer = new PrintStream(out);

            printer.println(txt);
            printer.close();
            out.close();

            return true;
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"Exception occurred while writing file error.txt:"+e.getMessage());
        }
        return false;
    }

    /**
     * Rollback run by exitCode for failed upgrades and updates. Unless -noRollBack was given
     * without a migration, it restores the instance parts, inventory ContentsXML,
     * agentimage.properties, sbin and emctl names from the backup and starts the old agent;
     * otherwise it only stops the blackout and starts the agent. Failures inside call exitCode(2),
     * which exits without another rollback, and a false return makes exitCode note that the
     * restore failed.
     */
    public static boolean restoreDir(String agentBaseDir,String oldHome,String oracleHome)
    {
        // After a migration agentInstHome names the copy, so the original instance home is put
        // back before anything is restored.
        if (!(agentInstanceHome_bkp.equals("")) )
            agentInstHome=agentInstanceHome_bkp;

        if(!noRollbackFlag || agentMigrate)
        {
            try
            {
                String fileName="";
                File f1 = new File(agentInstHome);
                File f = new File(backupDir+FS+"agent_inst");
                // backup the old instance
                if (f.exists())
                {
                    if (!backUp(agentInstHome+FS+"bin",backupDir+FS+"agtNew" +FS+"bin"))
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(2,oracleHome);
                    }
                    if (!backUp(agentInstHome+FS+"sysman"+FS+"config",backupDir+FS+"agtNew" +FS+"sysman"+FS+"config"))
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(2,oracleHome);
                    }

                    if (!backUp(agentInstHome+FS+"sysman"+FS+"emd",backupDir+FS+"agtNew" +FS+"sysman"+FS+"emd"))
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(2,oracleHome);
                    }
                    OiixFileOps.copyFile(agentInstHome+FS+"sysman"+FS+"registry.xml",backupDir+FS+"agtNew" +FS+"sysman"+FS+"registry.xml", true);

                    // Now delete the original instance
                    delete(new File(agentInstHome+FS+"bin"), logger);
                    delete(new File(agentInstHome+FS+"sysman"+FS+"config"), logger);
                    delete(new File(agentInstHome+FS+"sysman"+FS+"emd"), logger);
                    new File(agentInstHome+FS+"sysman"+FS+"registry.xml").delete();
                    // Copy the agent_inst directory from backup to agent_inst
                    if (!backUp(backupDir+FS+"agent_inst"+FS+"bin",agentInstHome+FS+"bin"))
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(2,oracleHome);
                    }
                    if (!backUp(backupDir+FS+"agent_inst"+FS+"sysman"+FS+"config", agentInstHome+FS+"sysman"+FS+"config"))
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(2,oracleHome);
                    }
                    if (!backUp(backupDir+FS+"agent_inst"+FS+"sysman"+FS+"emd", agentInstHome+FS+"sysman"+FS+"emd"))
                    {
                        errorText="CAUSE: Backup of agent instance home failed."+s_lineSeparator+"STEP: backupInstance";
                        exitCode(2,oracleHome);
                    }
                    OiixFileOps.copyFile(backupDir+FS+"agent_inst"+FS+"sysman"+FS+"registry.xml", agentInstHome+FS+"sysman"+FS+"registry.xml", true);
                }
                // reset permission
                if(!PlatformInterface.IS_WINDOWS)
                    OiixFileOps.changePermissions(agentInstHome, "755");
                // Copy the ContentsXML directory from backup to inventory dir
                File invBack = new File(backupDir+FS+"ContentsXML");
                // Backup the new one first
                if (invBack.exists())
                {
                    // The live ContentsXML is saved as ContentsXML_new and deleted, then
                    // <backupDir>/ContentsXML is copied back; nothing changes when either the
                    // backup or the live directory is missing.
                    f1 = new File(invLoc+FS+"ContentsXML");
                    f = new File(backupDir+FS+"ContentsXML_new");
                    if (f1.exists())
                    {
                        if(!PlatformInterface.IS_WINDOWS)
                            OiixFileOps.copyDir(f1, f);
                        else
                            copyFolder(f1, f, logger);
                        fileName=f1.getName();
                        delete(f1, logger);
                        // OK restore the old one
                        f = new File(backupDir+FS+fileName);
                        if (f.exists())
                        {
                            if(!PlatformInterface.IS_WINDOWS)
                                OiixFileOps.copyDir(f, f1);
                            else
                                copyFolder(f, f1, logger);
                        }
                    }
                }
                // The old home's agentimage.properties goes back to the agent base dir, so later
                // runs read the old SBIN_MODIFIED_VERSION.
                if ( !sharedAgents )
                    OiixFileOps.copyFile(oldHome+FS+"sysman"+FS+"install"+FS+"agentimage.properties", agentBaseDir+FS+"agentimage.properties",true);

                f = new File (oracleHome);

                if ( !sharedAgents )
                {
                    boolean exitStatus=true;
                    // sbin is only restored when sbinModified actually swapped it; a failed
                    // restore returns false before the emctl names are restored and the agent is
                    // started.
                    if(sbinModified)
                        exitStatus=restoreSbin();
                    if(!exitStatus)
                    {
                        logger.log(Level.SEVERE,"Restoring sbin home failed.");
                        return exitStatus;
                    }
                }

                if ( !sharedAgents && emctlRename )
                {
                    // A failed RESTORE rename does not stop the rollback.
                    if (!renameEmctl(oldHome, agentInstHome, "RESTORE"))
                    {
                    }
                }
            }
            catch(Exception e)
            {
                logger.log(Level.SEVERE,"restoreDir exception message:"+e.getMessage());
                return false;
            }

            //Starting Old Agent
            int exitStatus=0;
            String command="";

            // The old agent starts from the restored instance home, which is the original one even
            // after a migration.
            if(PlatformInterface.IS_WINDOWS)
                command = "cmd /c "+agentInstHome+FS+"bin"+FS+"emctl.bat start agent";
            else
                command = agentInstHome+FS+"bin"+FS+"emctl start agent";

            try
            {
                // stopBlackout runs first and only acts for an update.
                stopBlackout();
                exitStatus=execCommand(command,false,"",logger);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            logger.log(Level.INFO,command+" completed with status="+exitStatus);

            // A positive start status ends with exit code 2, so no rollback is attempted again.
            if (exitStatus > 0)
            {
                System.out.println("Starting agent from old home has failed with status=" + exitStatus);
                errorText="CAUSE: Starting of the old agent failed."+s_lineSeparator+"STEP: startOldAgent";
                exitCode(2, oracleHome);
            }
            return true;
        }
        else
        {
            // No files are restored here; startAgent uses emctlLoc, the last instance emctl
            // runUpgradeConfig set.
            logger.log(Level.INFO,"Since -noRollBack flag was passed the roll back did not happen for this agent deployment.");
            stopBlackout();
            startAgent();
            return true;
        }
    }

    /**
     * Reads propertyKey from the instance's sysman/config/emd.properties; for emStageDir the value
     * gets agent_backup appended as a subdirectory, and any failure logs and returns
     * /tmp/agent_backup.
     */
    public static String getAgentProperty(String propertyKey, String agentInstance)
    {
        String propertyValue="";

        try
        {
            FileInputStream fis = new FileInputStream(agentInstance+FS+"sysman"+FS+"config"+FS+"emd.properties");
            Properties agentProp = new Properties();

            agentProp.load(fis);

            propertyValue=agentProp.getProperty(propertyKey);

            if (propertyKey.equals("emStageDir"))
                propertyValue=propertyValue+FS+"agent_backup";

            fis.close();

            return propertyValue;
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"Getting the emStageDir property from emd.properties failed with reason:"+e.getMessage());
            propertyValue="/tmp/agent_backup";
            return propertyValue;
        }
    }

    /**
     * Decides from <agentBaseDir>/agentimage.properties whether sbin must be replaced. When
     * SBIN_MODIFIED_VERSION is not above the old agent version, sbin stays and sbin_new is
     * deleted. Otherwise the live sbin moves to <backupDir>/sbin, sbin_new takes its place and nmo
     * is carried over from the old sbin. Any failed move calls restoreSbin and returns false.
     */
    public static boolean sbinModified(String agentBaseDir, String currentVersion)
    {
        try
        {
            FileInputStream fis = new FileInputStream(agentBaseDir+FS+"agentimage.properties");

            DataInputStream dis = new DataInputStream(fis);
            String modifiedVersion = "";
            int idx=0;
            String[] strSplit = {"",""};
            boolean exitStatus=true;

            while(dis.available() != 0)
            {
                String line = "";
                line = dis.readLine();

                idx=line.indexOf("=");

                if(idx>0)
                {
                    strSplit = line.split("=",2);
                    if(strSplit[0].equals("SBIN_MODIFIED_VERSION"))
                        modifiedVersion=strSplit[1];
                }
            }
            fis.close();
            dis.close();

            logger.log(Level.INFO,"Modified Version:"+modifiedVersion);

            // Both versions are compared as integers with the dots removed, so 1.2.3 becomes 123
            // and 1.2.4 becomes 124; a missing or empty SBIN_MODIFIED_VERSION makes parseInt throw
            // and the method returns false.
            modifiedVersion=modifiedVersion.replaceAll("\\.","");
            logger.log(Level.INFO,"Modified Version:"+modifiedVersion);
            currentVersion=currentVersion.replaceAll("\\.","");

            int modVersion=Integer.parseInt(modifiedVersion);
            logger.log(Level.INFO,"Modified Version:"+modVersion);
            int curVersion=Integer.parseInt(currentVersion);
            logger.log(Level.INFO,"Current Version:"+curVersion);

            File sbin_new = new File(agentBaseDir+FS+"sbin_new");

            // Shared agents return true, but only after both versions parsed.
            if ( sharedAgents )
                return true;

            if(modVersion<=curVersion)
            {
                logger.log(Level.INFO,"Sbin bits has not been modified from the previous version.");
                if(sbin_new.exists())
                    delete(sbin_new, logger);
                return true;
            }
            else
            {
                // Marks the swap as started so that restoreDir knows to call restoreSbin on
                // rollback.
                sbinModified=true;
                File sbin = new File(agentBaseDir+FS+"sbin");

                exitStatus=sbin.renameTo(new File(backupDir+FS+"sbin"));
                if(exitStatus)
                {
                    if(sbin_new.exists())
                    {
                        exitStatus=sbin_new.renameTo(sbin);
                        if(exitStatus)
                        {
                            // nmo from the old sbin is carried into the new one; if that move
                            // fails restoreSbin puts the old sbin back.
                            File nmo = new File(backupDir+FS+"sbin"+FS+"nmo");
                            if(nmo.exists())
                            {
                                exitStatus=nmo.renameTo(new File(agentBaseDir+FS+"sbin"+FS+"nmo"));
                                if(!exitStatus)
                                {
                                    logger.log(Level.SEVERE, "Move "+backupDir+"/sbin/nmo"+" to "+agentBaseDir+"/sbin/nmo"+" failed.");
                                    restoreSbin();
                                    return exitStatus;
                                }
                            }
                            return true;
                        }
                        else
                        {
                            logger.log(Level.SEVERE,"Rename "+agentBaseDir+"/sbin_new"+" to "+ agentBaseDir+"/sbin");
                            restoreSbin();
                            return exitStatus;
                        }
                    }
                    else
                    {
                        logger.log(Level.SEVERE, "sbin_new dir does not exist.");
                        return false;
                    }
                }
                else
                {
                    logger.log(Level.SEVERE, "ABD/sbin to backup/sbin failed.");
                    restoreSbin();
                    return exitStatus;
                }
            }
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE, "sbin modified exception message:"+e.getMessage());
            return false;
        }
    }

    /**
     * Puts the sbin saved in <backupDir>/sbin back under the agent base dir and returns whether
     * the final rename worked; with no saved sbin it returns true without changes. Exceptions are
     * logged and return false.
     */
    public static boolean restoreSbin()
    {
        boolean exitStatus = true;
        File sbin_bkp = new File(backupDir+FS+"sbin");
        try
        {
            if(sbin_bkp.exists())
            {
                // Restore Nmo and set up sbin to its original state
                File nmo = new File(backupDir+FS+"sbin"+FS+"nmo");
                // If nmo was already moved into the new sbin, it goes back into the backup first
                // so the restored sbin contains it.
                if(!nmo.exists())
                {
                    File nmo1 = new File(agentBaseDir+FS+"sbin"+FS+"nmo");
                    exitStatus=nmo1.renameTo(nmo);
                    if(!exitStatus)
                    {
                        logger.log(Level.SEVERE,"Moving of ABD/sbin/nmo to Backup/sbin/nmo failed.");
                        return exitStatus;
                    }
                }
                File sbin = new File(agentBaseDir+FS+"sbin");
                if(sbin.exists())
                {
                    // delete ignores individual failures, so a directory that survives is renamed
                    // to sbin_old to free the path for the rename.
                    delete(sbin, logger);
                    if(sbin.exists())
                        sbin.renameTo(new File(backupDir+FS+"sbin_old"));
                }
                exitStatus=sbin_bkp.renameTo(sbin);
                if(!exitStatus)
                {
                    logger.log(Level.SEVERE,"Moving of "+backupDir+"/sbin to "+agentBaseDir+"/sbin failed.");
                    return exitStatus;
                }
                return exitStatus;
            }
            else
            {
                logger.log(Level.INFO,"Sbin not found in "+backupDir+" directory. Hence skipping sbin restore.");
                return exitStatus;
            }
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"Exception occurred during restore of sbin:"+e.getMessage());
            return false;
        }
    }

    /**
     * Recursively deletes a file or directory tree; File.delete results are not checked and each
     * call logs the deletion anyway, and a directory is only removed when it is empty after its
     * children were handled.
     */
    public static void delete(File file, Logger logger) throws IOException
    {
        if (file.isDirectory())
        {
            //directory is empty, then we can directly delete it
            if (file.list().length == 0)
            {
                file.delete();
                logger.log(Level.INFO,"Directory is deleted : " + file.getAbsolutePath());
            }
            else
            {
                //list all the directory contents
                String[] files = file.list();

                for (String temp : files)
                {
                    //construct the file structure
                    File fileDelete = new File(file, temp);
                    //recursive delete
                    delete(fileDelete, logger);
                }

                //check the directory again, if empty then delete it
                if (file.list().length == 0)
                {
                     file.delete();
                     logger.log(Level.INFO,"Directory is deleted : " + file.getAbsolutePath());
                }
            }
        }
        else
        {
            //if file, then delete it
            file.delete();
            logger.log(Level.INFO,"File is deleted : " + file.getAbsolutePath());
        }
    }

    /**
     * Probes /empbs/genwallet on host and port over http, then https, with GetSecPort. Returns 1
     * when both probes throw. Otherwise the https probe decides, giving 3 when it finds a port and
     * 2 when it reports a negative one; the http result of 0 or 2 stands only when the https probe
     * throws. A port answering both ways therefore yields 3.
     */
    public static int validateOMS(String hostname, String port)
    {
        int portOut = -1;
        int ret=1;
        String param = "";

        param = "http://"+hostname+":"+port+"/empbs/genwallet";
        System.out.println(ResourceBundleManager.getString("VALID_OMS7", new String[] {param}));
        logger.log(Level.INFO,ResourceBundleManager.getString("VALID_OMS7", new String[] {param}));
        try
        {
            GetSecPort gsp = new GetSecPort(param,false);
            portOut = gsp.getSecurePortForReturn();
            if (portOut < 0)
            {
                ret=2;
            }
            else
            {
                ret=0;
            }
            logger.log(Level.INFO,"Return Status in http block:"+ret);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"Connection refused"+e.getMessage());
        }

        param = "https://"+hostname+":"+port+"/empbs/genwallet";
        System.out.println(ResourceBundleManager.getString("VALID_OMS7", new String[] { param }));

        logger.log(Level.INFO,ResourceBundleManager.getString("VALID_OMS7", new String[] {param}));
        try
        {
            GetSecPort gsp = new GetSecPort(param,false);
            portOut = gsp.getSecurePortForReturn();
            if (portOut < 0)
            {
                ret=2;
            }
            else
            {
                ret=3;
            }
            logger.log(Level.INFO,"Return Status in https block:"+ret);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,"Connection refused"+e.getMessage());
            return new Integer(ret);
        }
        return new Integer(ret);
    }

    /**
     * Runs cmd through Runtime.exec, which splits the string on whitespace without a shell, so
     * chaining such as && works only where the string itself starts cmd /c. Two StreamGobbler
     * threads drain stdout and stderr so the child cannot block on full pipes. A non-empty
     * password is written with a newline to stdin, which is then closed. Returns the exit value,
     * or 1 when starting or waiting fails.
     */
    public static int execCommand(String cmd, boolean passEnv, String password, Logger logger) throws PortHandlerException
    {
        int exitStatus=1;
        String errata="";

        // From here on StreamGobbler threads parse plugin lines for every later command too.
        if(cmd.indexOf("listplugins")>0)
            listPlugins=true;

        try
        {
            Runtime runtime = Runtime.getRuntime();

            Process process;

            if(PlatformInterface.IS_WINDOWS)
            {
                if(passEnv)
                    process = runtime.exec(cmd);
                else
                    process = runtime.exec(cmd);
            }
            else
                process = runtime.exec(cmd);

            StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream(), "ERROR", logger);
            StreamGobbler outputGobbler = new StreamGobbler(process.getInputStream(), "OUTPUT", logger);

            errorGobbler.start();
            outputGobbler.start();

            if (process != null)
            {
                // Feed the password to the process on stdin
                if (password.length() > 0)
                {
                      BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
                      bw.write(password);
                      bw.newLine();
                      bw.flush();
                      bw.close();
                }
                // The gobblers are started before waiting, so output is consumed while the child
                // runs.
                process.waitFor();

                // Each gobbler gets up to two seconds to finish reading after the process exits.
                errorGobbler.join(2000);
                outputGobbler.join(2000);

                errata = "STDERR="+ "\n" + errorGobbler.getErrata();
                errata += "\nSTDOUT="+ "\n" + outputGobbler.getErrata();
            }
            exitStatus = process.exitValue();
        }
        catch (IOException e)
        {
              e.printStackTrace();
        }
        catch(InterruptedException ie)
        {
            // An interrupted wait returns 1 without reading the exit value.
            ;
        }
        return exitStatus;
    }

    /**
     * Builds the level name, ': ' and the message, ending with a newline, e.g. INFO: Finished
     * copying ...; records at FINE or finer also get 'sourceClass: sourceMethod: ' after the
     * level, and OFF records get no level. Parameters are applied again with MessageFormat after
     * formatMessage, and a malformed pattern leaves the message unchanged.
     */
    public synchronized String format(LogRecord record)
    {
        StringBuffer sb = new StringBuffer();
        String message = formatMessage(record);

        try
        {
            Object[] parameters = record.getParameters();
            if ((parameters != null) && (parameters.length != 0))
                message = MessageFormat.format(message, parameters);
        }
        catch(IllegalArgumentException ex)
        {
        }

        Level level = record.getLevel();

        if (!level.equals(Level.OFF))
        {
            sb.append(record.getLevel().getLocalizedName());
            sb.append(S_SEPERATOR);
        }

        if (level.intValue() <= FINE )
        {
            sb.append(record.getSourceClassName());
            sb.append(S_SEPERATOR);
            sb.append(record.getSourceMethodName());
            sb.append(S_SEPERATOR);
        }

        sb.append(message);
        sb.append(s_lineSeparator);

        return sb.toString();
    }

    /**
     * Thread that reads one child stream line by line until it ends, logging each line, keeping
     * all lines in data, adding SEVERE: lines to msg and, while listPlugins is set, plugin homes
     * to pluginHomes; the shared fields are updated under the class lock because the error and
     * output gobblers run at the same time.
     */
    static class StreamGobbler extends Thread
    {
        InputStream is;
        String type;
        String data = "";
        Logger logger=null;

        StreamGobbler(InputStream is, String type)
        {
            this.is = is;
            this.type = type;
        }

        StreamGobbler(InputStream is, String type, Logger logger)
        {
            this.is = is;
            this.type = type;
            this.logger=logger;
        }

        String getErrata() { return data; }

        public void run()
        {
            try
            {
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line=null;
                while ( (line = br.readLine()) != null)
                {
                    // Collect plugin homes from the listplugins output
                    if(listPlugins)
                    {
                        logger.log(Level.INFO, line);

                        // A line such as oracle.x 1.0 /plugins/x is split on whitespace into at
                        // most three parts, and the third, /plugins/x, is appended to pluginHomes.
                        if(line.startsWith("oracle."))
                        {
                            String[] plugins = line.split("\\s+",3);

                            synchronized (AgentInstaller.class)
                            {
                                if (pluginHomes.equals(""))
                                {
                                    pluginHomes=plugins[2];

                                    logger.log(Level.INFO,plugins[0]);
                                    logger.log(Level.INFO,plugins[1]);
                                    logger.log(Level.INFO,plugins[2]);
                                }
                                else
                                {
                                    pluginHomes=pluginHomes+","+plugins[2];
                                }
                            }
                        }
                    }

                    if (logger != null)
                    {
                        logger.log(Level.INFO,line);
                        data = data +"\n" +line;

                        if(line.startsWith("SEVERE:"))
                        {
                            synchronized (AgentInstaller.class)
                            {
                                msg+=line;
                            }
                        }

                        // With -prereqOnly command output is echoed to the console as well as
                        // logged.
                        if(prereqFlag)
                            System.out.println(line);
                    }
                    else
                    {
                        data = data +"\n" +line;
                    }
                }

                logger.log(Level.INFO,"Plugin homes:"+pluginHomes);
            }
            catch(IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Runs command, which must contain listplugins past its first character so execCommand
     * switches the gobblers to plugin parsing, then returns pluginHomes rebuilt from its
     * comma-separated parts, or an empty string. pluginHomes is never reset, so a second call also
     * returns homes found by the first.
     */
    public static String getListPlugins(String command, String oracleHome, Logger logger)
    {
        try
        {
            execCommand(command, false, "", logger);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE, "List plugins failed with exception : " + e.getMessage());
        }

        String plugHomes = "";

        if(!pluginHomes.equals(""))
        {
            String[] pluginHmes = pluginHomes.split(",");
            for(int i=0;i<pluginHmes.length;i++)
            {
                if(plugHomes.equals(""))
                    plugHomes=pluginHmes[i];
                else
                    plugHomes=plugHomes+","+pluginHmes[i];
            }
            return plugHomes;
        }
        else
        {
            return "";
        }
    }

    /**
     * Scans non-comment lines of an emctl script for AGENT_SERVICE_NAME= past the first column and
     * returns the text after the first =, trimmed and with its last character removed, so x
     * AGENT_SERVICE_NAME=Svc1; gives Svc1. The last matching line wins, and an unreadable file or
     * no match returns an empty string.
     */
    public static String getServiceName(String emctlLoc, Logger logger)
    {
        String agentServiceName="";
        String line="";
        int idx=0;
        String[] strSplit = {"",""};

        try
        {
            FileInputStream fis1 = new FileInputStream(emctlLoc);
            DataInputStream in1 = new DataInputStream(fis1);

            while(in1.available() != 0)
            {
                line = in1.readLine();

                if (!line.startsWith("#"))
                {
                    idx=line.indexOf("AGENT_SERVICE_NAME=");

                    if(idx>0)
                    {
                        logger.log(Level.INFO,"Line selected:"+line);
                        strSplit=line.split("=",2);

                        logger.log(Level.INFO,"Value selected:"+strSplit[1]);

                        strSplit[1]=strSplit[1].trim();

                        agentServiceName=strSplit[1].substring(0, strSplit[1].length()-1);

                        logger.log(Level.INFO,"Agent service name retrieved:"+agentServiceName);
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.log(Level.INFO, "Exception message:" + e.getMessage());
        }

        return agentServiceName;
    }

    /**
     * Prints the root.sh instruction; when neither /etc/oraInst.loc nor
     * /var/opt/oracle/oraInst.loc exists and the inventory contains orainstRoot.sh, that script's
     * path is added to the message too.
     */
    public static void showUserMsg(String invLoc, String rootSh)
    {
        String msg=ResourceBundleManager.getString("GEN_INFO19", new String[] {rootSh});

        if( !(new File("/etc/oraInst.loc").exists()) && !(new File("/var/opt/oracle/oraInst.loc").exists()))
            if((new File(invLoc+FS+"orainstRoot.sh").exists()))
                msg=msg+invLoc+FS+"orainstRoot.sh\n";

        msg+=ResourceBundleManager.getString("GEN_INFO20");

        System.out.println(msg);
        System.out.println(ResourceBundleManager.getString("GEN_INFO21"));
    }

    /**
     * Small properties reader: returns the trimmed value of the last non-comment line whose text
     * before the first = equals key exactly, so key = v with spaces around = does not match key. A
     * missing or unreadable file or a missing key returns an empty string, which callers such as
     * agentVersionModified then fail to parse.
     */
    public static String getValue(String key, String propertyFile)
    {
        String value="";
        String line="";
        int idx=0;
        String[] strSplit = {"",""};

        if(new File(propertyFile).exists())
        {
            try
            {
                FileInputStream fis1 = new FileInputStream(propertyFile);
                DataInputStream in1 = new DataInputStream(fis1);

                while(in1.available() != 0)
                {
                    line = in1.readLine();

                    if (!line.startsWith("#"))
                    {
                        idx=line.indexOf("=");

                        if(idx>0)
                        {
                            logger.log(Level.INFO,"Line selected:"+line);

                            strSplit=line.split("=",2);

                            if(strSplit[0].equals(key))
                            {
                                logger.log(Level.INFO,"Value selected:"+strSplit[1]);

                                value=strSplit[1].trim();

                                logger.log(Level.INFO,"Property value retrieved for key:"+key+" is "+value);
                            }
                        }
                    }
                }
                fis1.close();
                in1.close();
            }
            catch (Exception e)
            {
                logger.log(Level.INFO, "Exception message:" + e.getMessage());
            }
        }
        else
        {
            logger.log(Level.SEVERE,"Property file:"+propertyFile+" does not exist.");
        }

        return value;
    }

    /**
     * Recursive copy that mirrors src into dest, creating directories as needed and copying files
     * as raw bytes through a 1024-byte buffer; a failed file is logged and skipped, so the caller
     * is not told.
     */
    public static void copyFolder(File src, File dest, Logger logger)
    {
        if (src.isDirectory())
        {
            // if directory not exists, create it
            if (!dest.exists())
            {
                dest.mkdirs();
                logger.log(Level.INFO, "Directory copied from "+ src+"  to "+dest);
            }

            // list all the directory contents
            String files[] = src.list();

            for (String file : files)
            {
                // construct the src and dest file structure
                File srcFile = new File(src, file);
                File destFile = new File(dest, file);

                // recursive copy
                copyFolder(srcFile,destFile, logger);
            }
        }
        else
        {
            // if file, then copy it
            // Use bytes stream to support all file types
            try
            {
                InputStream in = new FileInputStream(src);
                OutputStream out = new FileOutputStream(dest);

                byte[] buffer = new byte[1024];

                int length;
                // copy the file content in bytes
                while ((length = in.read(buffer)) > 0){

                    out.write(buffer, 0, length);
                }

                in.close();
                out.close();
            }
            catch(Exception e)
            {
                logger.log(Level.INFO, "File " + src+ " copy failed with exception "+ e.getMessage());
            }
        }
    }

    /**
     * BACKUP renames emctl to emctl_upgrade in the bin of both the old home and the instance home;
     * any other value renames them back, using .bat names on Windows. For BACKUP a missing or
     * unrenamable old-home emctl returns false, while on restore that is only logged. For the
     * instance home a failed rename returns false in both modes, and a missing file is only
     * logged.
     */
    private static boolean renameEmctl(String oldHome, String agentInstHome, String bkpORrest)
    {
        String emctlFile = (oldHome+FS+"bin"+FS+"emctl");
        String instEmctlFile = (agentInstHome+FS+"bin"+FS+"emctl");
        String ohStrBak = (oldHome+FS+"bin"+FS+"emctl_upgrade");
        String ihStrBak = (agentInstHome+FS+"bin"+FS+"emctl_upgrade");

        if (PlatformInterface.IS_WINDOWS)
        {
            emctlFile = emctlFile+".bat";
            instEmctlFile = instEmctlFile+".bat";
            ohStrBak = ohStrBak+".bat";
            ihStrBak = ihStrBak+".bat";
        }

        File ohSrcFile = null;
        File ihSrcFile = null;
        File ohDestFile = null;
        File ihDestFile = null;

        if(bkpORrest.equals("BACKUP"))
        {
            ohSrcFile = new File(emctlFile);
            ohDestFile = new File(ohStrBak);

            ihSrcFile = new File(instEmctlFile);
            ihDestFile = new File(ihStrBak);
        }
        else
        {
            ohSrcFile = new File(ohStrBak);
            ohDestFile = new File(emctlFile);

            ihSrcFile = new File(ihStrBak);
            ihDestFile = new File(instEmctlFile);
        }
        if(ohSrcFile.exists())
        {
            if(!ohSrcFile.renameTo(ohDestFile))
            {
                logger.log(Level.SEVERE, "The emctl file in the oraclehome cannot be renamed from "+ ohSrcFile+ " to "+ohDestFile);
                if(bkpORrest.equals("BACKUP"))
                    return false;
            }
        }
        else
        {
            logger.log(Level.SEVERE,"The emctl file "+ ohSrcFile+ " does not exist");
            if(bkpORrest.equals("BACKUP"))
                return false;
        }
        if(ihSrcFile.exists())
        {
            if(!ihSrcFile.renameTo(ihDestFile))
            {
                logger.log(Level.SEVERE,"The emctl file in instancehome cannot be backed up from "+ ihSrcFile+ " to "+ihDestFile);
                return false;
            }
        }
        else
        {
            logger.log(Level.SEVERE,"The emctl file in instancehome "+ ihSrcFile+ " does not exist");
        }
        return true;
    }

    /**
     * Runs applypatchesonapplicablehome.pl from <agentBaseDir>/oneoffs with the new home's perl
     * against the patches in applyDir, logging to cfgtoollogs/agentDeploy, and does nothing unless
     * both applyDir and the script exist. The script is first made executable for all users, and
     * its exit status is not checked.
     */
    public static void applyPatches(String applyDir, String agentBaseDir, String oracleHome)
    {
        String command = "";
        logger.log(Level.INFO,"Applying oneoffs ...");

        File fi1 = new File(applyDir);

        File patchFile = new File(agentBaseDir+FS+"oneoffs"+FS+"applypatchesonapplicablehome.pl");

        if(fi1.exists() && patchFile.exists())
        {
            patchFile.setExecutable(true, false);

            if(PlatformInterface.IS_WINDOWS)
            {
                command = "cmd /c "+oracleHome+FS+"perl"+FS+"bin"+FS+"perl "+agentBaseDir+FS+"oneoffs"+FS+"applypatchesonapplicablehome.pl -patch_location="+applyDir+" -primary_home="+oracleHome+" -log_loc="+oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy";
            }
            else
            {
                command = oracleHome + FS + "perl" + FS + "bin"+FS +"perl "+agentBaseDir+FS+"oneoffs"+FS+"applypatchesonapplicablehome.pl -patch_location="+applyDir+" -primary_home="+oracleHome+" -log_loc="+oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy";
            }

            try
            {
                execCommand(command, false, "", logger);
            }
            catch(Exception e)
            {
                logger.log(Level.SEVERE, command + " failed with message=" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * INVENTORY_LOCATION is refused on Windows; callers end the run with status 1 when this
     * returns false.
     */
    public static boolean validateInvParameter()
    {
        if (PlatformInterface.IS_WINDOWS)
        {
            System.out.println("ERROR: INVENTORY_LOCATION parameter is not supported on windows platform. Remove this parameter and retry the deployment.");
            return false;
        }

        return true;
    }

    /**
     * Chooses the log file: cfgtoollogs/agentDeploy under the new home when that directory is
     * writable, otherwise the instance home, named agentDeploy_<timeStamp>.log. The pattern uses
     * only characters valid in file names, and the English locale fixes the AM/PM marker.
     */
    public static void setLogLocation()
    {
            sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-a", Locale.ENGLISH);
            timeStamp = sdf.format(new Date());

            if(new File(oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy").canWrite())
                logPath=oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy"+FS+"agentDeploy_" + timeStamp + ".log";
            else
                logPath=agentInstHome+FS+"agentDeploy_" + timeStamp + ".log";

            setLogLoc(logger, logPath);

            prereqLogLoc=oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy";
    }

    /**
     * Opens agent.rsp (under the new home if writable, else the instance home) and writes its
     * version line. A first pass over args logs each argument except passwords and corrects
     * invalid START_PRIORITY_LEVEL or SHUT_PRIORITY_LEVEL values in args itself, so
     * parseCmdLineArgs sees the corrected ones. A second pass reads the RESPONSE_FILE named on the
     * command line. The printer stays open for parseCmdLineArgs.
     */
    public static void parseResponseFile(String[] args)
    {
        try
        {
            // If Oracle Home is writeable, then logfiles will go there and thats where we put the response file as well
            if(new File(oracleHome).canWrite())
            {
                rspFile=oracleHome+FS+"agent.rsp";
                out = new FileOutputStream(rspFile);
            }
            else
            {
                rspFile=agentInstHome+FS+"agent.rsp";
                out = new FileOutputStream(rspFile);
            }

            rspPrinter = new PrintStream(out);

            rspPrinter.println("RESPONSEFILE_VERSION=2.2.1.0.0");
            for (int i=0; i<args.length; i++)
            {
                idx=args[i].indexOf("=");

                if(idx>0)
                    strSplit=args[i].split("=",2);

                if (!(strSplit[0].equals("AGENT_REGISTRATION_PASSWORD")) && !(strSplit[0].equals("LOGIN_PASSWORD")))
                    logger.log(Level.INFO,args[i]);

                // A level that is non-numeric or outside 1 to 99 becomes 98 for
                // START_PRIORITY_LEVEL and 19 for SHUT_PRIORITY_LEVEL, so START_PRIORITY_LEVEL=150
                // becomes START_PRIORITY_LEVEL=98.
                if (idx>0 && (strSplit[0].equals("START_PRIORITY_LEVEL") || strSplit[0].equals("SHUT_PRIORITY_LEVEL")))
                {
                    if(!isPortNumeric(strSplit[1]))
                    {
                        System.out.println("Either START_PRIORITY_LEVEL or SHUT_PRIORITY_LEVEL was provided with a non-numeric value. Hence the value will be defaulted to START_PRIORITY_LEVEL=98 and SHUT_PRIORITY_LEVEL=19");

                        if(strSplit[0].equals("START_PRIORITY_LEVEL"))
                            args[i] = strSplit[0] +"="+"98";
                        else
                            args[i] = strSplit[0] +"="+"19";
                    }
                    else if(Integer.parseInt(strSplit[1]) < 1 || Integer.parseInt(strSplit[1]) > 99)
                    {
                        System.out.println("Either START_PRIORITY_LEVEL or SHUT_PRIORITY_LEVEL value is not in the range of 1 - 99. Hence the value will be defaulted to START_PRIORITY_LEVEL=98 and SHUT_PRIORITY_LEVEL=19");

                        if(strSplit[0].equals("START_PRIORITY_LEVEL"))
                            args[i] = strSplit[0] +"="+"98";
                        else
                            args[i] = strSplit[0] +"="+"19";
                    }
                }
            }

            for (int i=0; i<args.length; i++)
            {
                idx=args[i].indexOf("=");

                if(idx>0)
                    strSplit=args[i].split("=",2);

                // Each non-comment key=value line of the response file updates the matching field
                // and is copied into agent.rsp with every double quote removed; lines without =
                // are neither applied nor copied, and a read failure only prints the stack.
                if (strSplit[0].equals("RESPONSE_FILE"))
                {
                    rspFileSwitch = "-responseFile "+strSplit[1];

                    try
                    {
                        FileInputStream fis1 = new FileInputStream(strSplit[1]);
                        DataInputStream in1 = new DataInputStream(fis1);

                        while(in1.available() != 0)
                        {
                            line = in1.readLine();

                            if (!line.startsWith("#"))
                            {
                                idx=line.indexOf("=");

                                if(idx>0)
                                {
                                    strSplit=line.split("=",2);

                                    // On Windows the two path keys are rewritten to standard form
                                    // before they are logged and copied.
                                    if(PlatformInterface.IS_WINDOWS)
                                    {
                                        if(strSplit[0].equals("AGENT_BASE_DIR"))
                                            line="AGENT_BASE_DIR="+OiixPathOps.getStandardForm(strSplit[1]);
                                        else if (strSplit[0].equals("AGENT_INSTANCE_HOME"))
                                            line="AGENT_INSTANCE_HOME="+OiixPathOps.getStandardForm(strSplit[1]);
                                    }

                                    // Password keys stay out of the log but are still copied into
                                    // agent.rsp.
                                    if (!(strSplit[0].equals("AGENT_REGISTRATION_PASSWORD")) && !(strSplit[0].equals("LOGIN_PASSWORD")))
                                        logger.log(Level.INFO,line);

                                    if(strSplit[0].equals("OMS_HOST"))
                                        omsHost=strSplit[1].replaceAll("\"","").trim();

                                    if (strSplit[0].equals("BACKUP_DIR"))
                                    {
                                        backupDir=strSplit[1].replaceAll("\"","");
                                        backupDir=backupDir.trim();
                                    }

                                    if (strSplit[0].equals("OLDHOME"))
                                    {
                                        oldHome=strSplit[1].replaceAll("\"","");
                                        oldHome=oldHome.trim();
                                    }

                                    if (strSplit[0].equals("OLD_AGENT_VERSION"))
                                    {
                                        currentVersion=strSplit[1].replaceAll("\"","");
                                        currentVersion=currentVersion.trim();
                                    }

                                    if (strSplit[0].equals("AGENT_INSTANCE_HOME"))
                                    {
                                        agentInstHome=strSplit[1].replaceAll("\"","");
                                        agentInstHome=agentInstHome.trim();
                                    }

                                    if(strSplit[0].equals("SCRATCHPATH"))
                                        scratchPath = strSplit[1].replaceAll("\"","");

                                    if( strSplit[0].equals("PLUGIN_RSPFILE") )
                                    {
                                        plugin_rspfile=strSplit[1].replaceAll("\"","");
                                        plugin_rspfile=plugin_rspfile.trim();
                                    }

                                    if(strSplit[0].equals("b_startAgent"))
                                        startAgent=Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));

                                    if(strSplit[0].equals("IGNORE_BACKUP_ERRORS"))
                                        ignoreBackupError=Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));

                                    if(strSplit[0].equals("IGNORE_UPLOAD"))
                                    {
                                        ignoreUpload=Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));
                                    }

                                    if(strSplit[0].equals("b_sharedAgents"))
                                        sharedAgents =Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));

                                    if (strSplit[0].equals("AGENT_PORT"))
                                    {
                                        agentPort=strSplit[1].replaceAll("\"","");
                                        agentPort=agentPort.trim();
                                    }

                                    if (strSplit[0].equals("EM_UPLOAD_PORT"))
                                    {
                                        omsPort=strSplit[1].replaceAll("\"","");
                                        omsPort=omsPort.trim();
                                    }

                                    if (strSplit[0].equals("AGENT_REGISTRATION_PASSWORD"))
                                        agentPswdFlag=true;

                                    if(strSplit[0].equals("s_agentHomeName"))
                                    {
                                        oracleHomeName=strSplit[1].replaceAll("\"","");
                                        oracleHomeName=oracleHomeName.trim();
                                    }

                                    if(strSplit[0].equals("s_encrSecurePwd"))
                                        agentPswdFlag=true;

                                    if(strSplit[0].equals("INVENTORY_LOCATION"))
                                    {
                                        invLoc=strSplit[1].replaceAll("\"","");
                                        invLoc=invLoc.trim();

                                        // INVENTORY_LOCATION on Windows ends the run here.
                                        if(!validateInvParameter())
                                        {
                                            exitCode(1,oracleHome);
                                        }

                                    }

                                    if(strSplit[0].equals("invPtrLoc"))
                                        invPtrLoc=strSplit[1].replaceAll("\"","").trim();

                                    if(strSplit[0].equals("ORACLE_HOSTNAME"))
                                    {
                                        hostname=strSplit[1].replaceAll("\"","").trim();
                                        // The hostname is also forwarded to the prerequisite
                                        // checker as a -J system property.
                                        hostnameSwitch=" -J-DORACLE_HOSTNAME="+hostname;
                                    }

                                    if(strSplit[0].equals("EMCTL_RENAME"))
                                    {
                                        emctlRename=Boolean.parseBoolean(strSplit[1].replaceAll("\"","").trim());
                                        logger.log(Level.INFO,"In the emctl rename block");
                                    }

                                    rspPrinter.println(line.replaceAll("\"",""));
                                }
                            }
                        }
                        in1.close();
                        fis1.close();

                    }
                    catch(Exception e)
                    {
                       e.printStackTrace();
                    }
                }

            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Second parser, run after parseResponseFile: key=value arguments set the same fields, so for
     * a key given in both places the command line wins; they are also copied into agent.rsp and
     * collected in cmdLineArgs. Bare flags such as -upgrade or -prereqOnly set the mode booleans.
     * It then closes agent.rsp and rejects a fresh install whose instance home lies inside the new
     * home.
     */
    public static void parseCmdLineArgs(String[] args)
    {
        try
        {
            for (int i=0; i<args.length; i++)
            {
                idx=args[i].indexOf("=");

                if(idx>0)
                {
                    if(args[i].startsWith("-"))
                        args[i].replace('-',' ');

                    strSplit=args[i].split("=",2);

                    // On Windows the two path keys are normalized both in cmdLineArgs and in args,
                    // so later passes see the standard form.
                    if(PlatformInterface.IS_WINDOWS)
                    {
                        if(strSplit[0].equals("AGENT_BASE_DIR"))
                        {
                            cmdLineArgs=cmdLineArgs+" AGENT_BASE_DIR="+OiixPathOps.getStandardForm(strSplit[1]);
                            args[i] = strSplit[0]+"="+OiixPathOps.getStandardForm(strSplit[1]);
                        }
                        else if (strSplit[0].equals("AGENT_INSTANCE_HOME"))
                        {
                            cmdLineArgs=cmdLineArgs+" AGENT_INSTANCE_HOME="+OiixPathOps.getStandardForm(strSplit[1]);
                            args[i] = strSplit[0]+"="+OiixPathOps.getStandardForm(strSplit[1]);
                        }
                        else
                            cmdLineArgs=cmdLineArgs+" "+args[i];
                    }
                    else
                        cmdLineArgs=cmdLineArgs+" "+args[i];

                    if (!(strSplit[0].equals("AGENT_REGISTRATION_PASSWORD")) && !(strSplit[0].equals("LOGIN_PASSWORD")))
                        logger.log(Level.INFO,args[i]);

                    if(strSplit[0].equals("OMS_HOST"))
                        omsHost=strSplit[1].replaceAll("\"","").trim();

                    if(strSplit[0].equals("PROPERTIES_FILE") )
                        propertiesFile=strSplit[1].replaceAll("\"","").trim();

                    // Comma-separated Java options become -J tokens, so -Xmx512m,-Xms128m turns
                    // into ' -J-Xmx512m -J-Xms128m'.
                    if(strSplit[0].equals("JAVA_OPTIONS"))
                    {
                        javaOpt=strSplit[1].replaceAll("\"","");

                        if(javaOpt != null && !javaOpt.equals(""))
                        {
                            memOpt= javaOpt.split(",");
                            javaOpt = "";
                            for(int counter=0;counter<memOpt.length;counter++)
                                javaOpt = javaOpt + " " + "-J"+memOpt[counter];
                        }
                    }

                    // Comma-separated installer options become dash-prefixed tokens, so a,b turns
                    // into ' -a -b'.
                    if(strSplit[0].equals("RUNINSTALLER_OPTIONS"))
                    {
                        runInstallerOpt=strSplit[1].replaceAll("\"","");

                        if(runInstallerOpt != null && !runInstallerOpt.equals(""))
                        {
                            memOpt= runInstallerOpt.split(",");
                            runInstallerOpt = "";

                            for(int counter=0;counter<memOpt.length;counter++)
                                runInstallerOpt = runInstallerOpt + " " + "-"+memOpt[counter];
                        }
                    }

                    if(strSplit[0].equals("BACKUP_DIR"))
                        backupDir=strSplit[1].replaceAll("\"","").trim();

                    if(strSplit[0].equals("ALLOW_IPADDRESS"))
                        allowIpaddress=strSplit[1].replaceAll("\"","").trim();

                    if (strSplit[0].equals("OLDHOME"))
                    {
                        oldHome=strSplit[1].replaceAll("\"","");
                        oldHome=oldHome.trim();
                    }

                    if (strSplit[0].equals("OLD_AGENT_VERSION"))
                        currentVersion=strSplit[1].replaceAll("\"","").trim();

                    if (strSplit[0].equals("AGENT_INSTANCE_HOME"))
                        agentInstHome=strSplit[1].replaceAll("\"","").trim();

                    if(strSplit[0].equals("SCRATCHPATH"))
                        scratchPath = strSplit[1].replaceAll("\"","");

                    if(strSplit[0].equals("PLUGIN_RSPFILE") )
                        plugin_rspfile=strSplit[1].replaceAll("\"","").trim();

                    if (strSplit[0].equals("b_startAgent"))
                        startAgent=Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));

                    if(strSplit[0].equals("IGNORE_BACKUP_ERRORS"))
                        ignoreBackupError=Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));

                    if(strSplit[0].equals("IGNORE_UPLOAD"))
                    {
                        ignoreUpload=Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));
                    }

                    if(strSplit[0].equals("b_sharedAgents"))
                        sharedAgents =Boolean.parseBoolean(strSplit[1].replaceAll("\"",""));

                    if (strSplit[0].equals("AGENT_PORT"))
                        agentPort=strSplit[1].replaceAll("\"","").trim();

                    if (strSplit[0].equals("EM_UPLOAD_PORT"))
                        omsPort=strSplit[1].replaceAll("\"","").trim();

                    if (strSplit[0].equals("AGENT_REGISTRATION_PASSWORD"))
                        agentPswdFlag=true;

                    if(strSplit[0].equals("s_agentHomeName"))
                        oracleHomeName=strSplit[1].replaceAll("\"","").trim();

                    if(strSplit[0].equals("s_encrSecurePwd"))
                        agentPswdFlag=true;

                    if(strSplit[0].equals("INVENTORY_LOCATION"))
                    {
                        invLoc=strSplit[1].replaceAll("\"","").trim();
                        if(!validateInvParameter())
                        {
                            exitCode(1,oracleHome);
                        }
                    }

                    if(strSplit[0].equals("invPtrLoc"))
                        invPtrLoc=strSplit[1].replaceAll("\"","").trim();

                    if(strSplit[0].equals("ORACLE_HOSTNAME"))
                    {
                        hostname=strSplit[1].replaceAll("\"","").trim();
                        hostnameSwitch=" -J-DORACLE_HOSTNAME="+hostname;
                    }

                    if(strSplit[0].equals("EMCTL_RENAME"))
                    {
                        emctlRename=Boolean.parseBoolean(strSplit[1].replaceAll("\"","").trim());
                        logger.log(Level.INFO,"In the emctl rename block ");
                    }

                    // Every key=value argument goes into agent.rsp with its double quotes removed.
                    rspPrinter.println(args[i].replaceAll("\"",""));
                }

                // -agentImageLocation, -invPtrLoc and -INVENTORY_LOCATION take the next argument
                // as their value, so they must not be the last argument.
                if (args[i].equals("-agentImageLocation"))
                    agentImgLoc = args[i+1];

                if (args[i].equals("-softwareOnly"))
                    softwareOnlyFlag=true;

                if (args[i].equals("-prereqOnly"))
                    prereqFlag = true;

                if (args[i].equals("-update"))
                    updateFlag=true;

                // -upgrade also writes b_12cupgrade=true into agent.rsp.
                if (args[i].equals("-upgrade"))
                {
                    upgradeFlag=true;
                    rspPrinter.println("b_12cupgrade=true");
                }

                if (args[i].equals("-noRollBack"))
                    noRollbackFlag=true;

                if (args[i].equals("-configOnly"))
                    configFlag = true;

                if (args[i].equals("-forceConfigure"))
                    forceFlag=true;

                if (args[i].equals("-prereq"))
                    prereq=true;

                if (args[i].equals("-ignorePrereqs"))
                    ignorePrereqFlag=true;

                if (args[i].equals("-invPtrLoc"))
                    invPtrLoc=args[i+1];

                if (args[i].equals("-INVENTORY_LOCATION"))
                {
                    invLoc=args[i+1];

                    if(!validateInvParameter())
                        exitCode(1,oracleHome);
                }
            }
            // Closing here ends writing to agent.rsp; nothing writes to rspPrinter afterwards.
            rspPrinter.close();
            System.out.println();

            // Fresh install only, i.e. no OLDHOME. An instance home at or below the oracle home
            // path is rejected, such as home /a/h with instance /a/h/inst. The
            // paths are compared as given, before main makes them canonical.
            if(oldHome.equals("") && (agentInstHome+FS).startsWith(oracleHome+FS))
            {
                System.out.println("ERROR: Agent Instance Home cannot be inside the agent oracle home.");
                logger.log(Level.SEVERE,"Agent Instance Home cannot be inside the agent oracle home.");
                exitCode(1,oracleHome);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds and records this run's backup directory after removing any error.txt left in the
     * instance home. With BACKUP_DIR=/bk the result is /bk/backup/backup_<timeStamp>, and without
     * it the same path under the instance home. A directory that cannot be created ends the run,
     * and the path is appended to install/backup.info as backupDir=<path>.
     */
    public static void calcBackupDir()
    {
        String errorFile = agentInstHome+FS+"install"+FS+"logs"+FS+"error.txt";
        boolean retStatus = true;
        File errFile = new File(errorFile);

        if(errFile.exists()) errFile.delete();

        if (!backupDir.equals(""))
        {
            backupDir=backupDir+FS+"backup"+FS+"backup_" + timeStamp;
            logger.log(Level.INFO,"Backup directory for agents:"+backupDir);
        }

        if (backupDir.equals(""))
        {
            backupDir = agentInstHome+FS+"backup"+FS+"backup_" + timeStamp;
            logger.log(Level.INFO,"Backup directory for agents:"+backupDir);
        }

        File f = new File(backupDir);
        if (!f.exists())
        {
            retStatus = f.mkdirs();
        }
        if (!retStatus)
        {
            logger.log(Level.INFO,"Backup Directory "+ backupDir + " is not writable");
            System.out.println("Backup Directory "+ backupDir + " is not writable");
            exitCode(1,oracleHome);
        }
        backupTxt="backupDir="+backupDir;
        writeFile(backupTxt, agentInstHome+FS+"install"+FS+"backup.info");
    }

    /**
     * Settles invLoc, invPtrLoc and invSwitch. An explicit INVENTORY_LOCATION is created or
     * checked for writing and wins. Otherwise the pointer file is the passed one, the new home's
     * for -configOnly, the old home's for an upgrade, or a system file, and its inventory_loc is
     * read, created or checked. When nothing gives a location, the installer's default is used.
     */
    public static void validateInventory()
    {
        // -configOnly always reads the pointer file shipped in the new home.
        if (configFlag)
            invPtrLoc = oracleHome + FS+ "oraInst.loc";

        // An explicit location must be creatable or writable and is handed to runInstaller as
        // INVENTORY_LOCATION=.
        if (!invLoc.equals(""))
        {
            logger.log(Level.INFO,ResourceBundleManager.getString("INV_LOC", new String[] {invLoc}));

            if (!((new File(invLoc)).exists()))
            {
                File file = new File(invLoc);
                boolean result = file.mkdirs();

                if (!result)
                {
                    logger.log(Level.SEVERE,ResourceBundleManager.getString("INV_ERR", new String[] {invLoc}));
                    System.out.println(ResourceBundleManager.getString("INV_ERR", new String[] {invLoc}));
                    exitCode(1,oracleHome);
                }
            }
            else if (!new File(invLoc).canWrite())
            {
                System.out.println(ResourceBundleManager.getString("INV_ERR1", new String[] {invLoc}));
                logger.log(Level.SEVERE,ResourceBundleManager.getString("INV_ERR1", new String[] {invLoc}));
                exitCode(1,oracleHome);
            }

            invSwitch=" INVENTORY_LOCATION="+invLoc;
        }
        else
        {
            try
            {
                  // Upgrades read inventory_loc from the old home's oraInst.loc, or fall back to
                  // the installer's default when that file is missing.
                  if (upgradeFlag)
                  {
                      invPtrLoc = oldHome+FS+"oraInst.loc";
                      if (new File(invPtrLoc).exists())
                      {
                          FileInputStream fis = new FileInputStream(invPtrLoc);
                          DataInputStream in = new DataInputStream(fis);
                          while(in.available() != 0)
                          {
                              line = in.readLine();
                              if (!line.startsWith("#"))
                              {
                                  idx=line.indexOf("=");
                                  if(idx>0)
                                  {
                                      strSplit = line.split("=",2);
                                      if(strSplit[0].equals("inventory_loc"))
                                          invLoc = strSplit[1];
                                  }
                              }
                          }
                          in.close();
                          fis.close();
                      }
                      else // used if oraInst.loc is not present in old home
                      {
                          //OUI location should be provided via system properties
                          System.setProperty("oracle.installer.oui_loc", oracleHome + FS + "oui");
                          invLoc = new OiipgBootstrap().getDefaultLocationFileLoc();
                      }
                  }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // A pointer file named in invPtrLoc must be readable and becomes the -invPtrLoc
            // switch; a named file that does not exist is ignored.
            if (!invPtrLoc.equals(""))
            {
                if (new File(invPtrLoc).exists() )
                { //This part handles if oraInst.loc exists
                    if (!new File(invPtrLoc).canRead())
                    {
                        System.out.println(ResourceBundleManager.getString("INV_ERR2", new String[] {invLoc}));
                        logger.log(Level.SEVERE,ResourceBundleManager.getString("INV_ERR2", new String[] {invLoc}));
                        exitCode(1,oracleHome);
                    }
                    invSwitch=" -invPtrLoc "+invPtrLoc;
                }
            }
            else
            {
                 // Without a named pointer file the system files are tried, /var/opt/oracle
                 // winning when both exist; these set invLoc below but add no switch.
                 if(new File("/etc/oraInst.loc").exists() && new File("/etc/oraInst.loc").canRead())
                     invPtrLoc="/etc/oraInst.loc";
                 if(new File("/var/opt/oracle/oraInst.loc").exists() && new File("/var/opt/oracle/oraInst.loc").canRead())
                     invPtrLoc="/var/opt/oracle/oraInst.loc";
             }

            File f1 = new File(invPtrLoc);

            // inventory_loc from the pointer file replaces any location found before.
            if (f1.exists())
            {
                try
                {
                    FileInputStream fis = new FileInputStream(invPtrLoc);
                    DataInputStream in = new DataInputStream(fis);

                    while(in.available() != 0)
                    {
                        line = in.readLine();

                        if (!line.startsWith("#"))
                        {
                            idx=line.indexOf("=");

                            if(idx>0)
                            {
                                strSplit = line.split("=",2);

                                if(strSplit[0].equals("inventory_loc"))
                                    invLoc = strSplit[1];
                            }
                        }
                    }
                    in.close();
                    fis.close();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            // A missing inventory directory is created and an existing one must be writable,
            // otherwise the run ends.
            if (invLoc.equals(""))
                logger.log(Level.INFO,ResourceBundleManager.getString("INV_ERR3"));
            else if (!((new File(invLoc)).exists()))
            {
                System.out.println(ResourceBundleManager.getString("INV_ERR4", new String[] {invLoc,invPtrLoc}));
                File file = new File(invLoc);
                boolean result = file.mkdirs();
                if (!result)
                {
                    logger.log(Level.SEVERE,ResourceBundleManager.getString("INV_ERR5", new String[] {invLoc}));
                    System.out.println(ResourceBundleManager.getString("INV_ERR5", new String[] {invLoc}));
                    exitCode(1,oracleHome);
                }
            }
            else if (!new File(invLoc).canWrite())
            {
                System.out.println(ResourceBundleManager.getString("INV_ERR6", new String[] {invLoc,invPtrLoc}));
                logger.log(Level.SEVERE,ResourceBundleManager.getString("INV_ERR6", new String[] {invLoc,invPtrLoc}));
                exitCode(1,oracleHome);
            }
        }
        // Whatever path was taken, invLoc is never left empty.
        if (invLoc.equals(""))
            invLoc=new OiipgBootstrap().getDefaultLocationFileLoc();
    }

    /**
     * With -prereq this only checks the OMS host and port and always ends the run: 0 for
     * -softwareOnly, -prereqOnly or -configOnly and after any probe that is not rejected; 1 for a
     * missing host or port, a non-numeric port, or probe status 1 without -forceConfigure.
     * Otherwise it logs the planned locations, and then sets sbinHome, prereqLogLoc, cloneLogLoc
     * and home1.
     */
    public static void validateOMSHost()
    {
        if (prereq)
        {
            if(softwareOnlyFlag || prereqFlag || configFlag)
                exitCode(0,oracleHome);
            else
            {
                if (omsHost.equals(""))
                {
                    System.out.println(ResourceBundleManager.getString("VALID_OMS"));
                    exitCode(1,oracleHome);
                }
                if (omsPort.equals(""))
                {
                    System.out.println(ResourceBundleManager.getString("VALID_OMS1"));
                    exitCode(1,oracleHome);
                }
                if (!isPortNumeric(omsPort))
                {
                    System.out.println(ResourceBundleManager.getString("VALID_OMS2"));
                    exitCode(1,oracleHome);
                }
                else
                {
                    int status = validateOMS(omsHost, omsPort);

                    // Status 1 means neither probe answered; 0 is an http port, 3 an https port,
                    // and 2 gets no message before the exit.
                    if (status == 1)
                    {
                        System.out.println("Return status:"+status+"-oms port passed is not valid");
                        if (!forceFlag)
                        {
                            System.out.println(ResourceBundleManager.getString("VALID_OMS4"));
                            logger.log(Level.SEVERE,ResourceBundleManager.getString("VALID_OMS4"));
                            exitCode(1,oracleHome);
                        }
                        else
                        {
                            System.out.println(ResourceBundleManager.getString("VALID_OMS5"));
                            logger.log(Level.INFO,ResourceBundleManager.getString("VALID_OMS5"));
                        }
                    }
                    if (status == 0)
                    {
                        System.out.println("Return status:"+status+"-oms http port is passed");
                        protocolSwitch = "EM_PROTOCOL=http";
                    }
                    if (status == 3)
                    {
                        System.out.println("Return status:"+status+"-oms https port is passed");
                        protocolSwitch = "EM_PROTOCOL=https";
                        // An https OMS without a registration password is logged as severe but
                        // does not stop the run.
                        if (!agentPswdFlag)
                            logger.log(Level.SEVERE,ResourceBundleManager.getString("VALID_OMS6"));
                    }
                    exitCode(0,oracleHome);
                }
            }
        }
        else
        {
            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO", new String[] {agentBaseDir}));
            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO1", new String[] {oracleHome}));
            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO2", new String[] {agentBaseDir+FS+"sbin"}));
            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO3", new String[] {oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy"}));
        }

        sbinHome=agentBaseDir+FS+"sbin";
        prereqLogLoc=oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy";
        cloneLogLoc=oracleHome+FS+"cfgtoollogs"+FS+"oui";
        home1= System.getProperty("user.home");
    }

    /**
     * A given SCRATCHPATH must be writable and, when it is a directory, empty; either failure ends
     * the run with 1, and File.canWrite is false for a path that does not exist, so a missing
     * directory fails too.
     */
    public static void scratchPathCheck()
    {
        if(scratchPath != null && !(scratchPath.equals("")))
        {
            if (new File(scratchPath).canWrite() == false)
            {
               System.out.println("The scratch path directory: "+scratchPath+" is not writable.");
               logger.log(Level.SEVERE,"The scratch path directory: "+scratchPath+" is not writable.");
               exitCode(1,oracleHome);
            }

            File file = new File(scratchPath);
            if (file.isDirectory()) // it is directory
            {
                String[] files = file.list();
                if (files.length > 0)
                {
                    System.out.println("The scratch path directory: "+scratchPath+" is not empty. Make sure you pass empty scratch path folder.");
                    logger.log(Level.SEVERE,"The scratch path directory: "+scratchPath+" is not empty.");
                    exitCode(1,oracleHome);
                }
            }
        }
    }

    /**
     * Runs the installer's prerequisite checker for the new home; a positive status ends the run
     * with 1, and success ends it with 0 when -prereqOnly is set.
     */
    public static void executePrereqs()
    {
        System.out.println(ResourceBundleManager.getString("GEN_INFO4"));
        // A non-empty oldHome or -update selects the upgrade entry point; everything else uses the
        // complete install entry point.
        if (!oldHome.equals("") || updateFlag ) // Upgrade or update
            command = runInstallerLoc+" -prereqchecker -silent -ignoreSysPrereqs -waitForCompletion  -prereqlogloc "+prereqLogLoc+" -entryPoint oracle.sysman.top.agent_Upgrade -detailedExitCodes PREREQ_CONFIG_LOCATION="+oracleHome+ FS +"prereqs "+hostnameSwitch+invSwitch;
        else // Fresh install
            command = runInstallerLoc+" -prereqchecker -silent -ignoreSysPrereqs -waitForCompletion  -prereqlogloc "+prereqLogLoc+" -entryPoint oracle.sysman.top.agent_Complete -detailedExitCodes PREREQ_CONFIG_LOCATION="+oracleHome+ FS +"prereqs "+hostnameSwitch+invSwitch;

        // An agent port of -1 counts as not given.
        if(agentPort != null && !agentPort.equals("") && !agentPort.equals("-1"))
        {
           command += " -J-DAGENT_PORT="+agentPort;
        }

        if(allowIpaddress != null && !allowIpaddress.equals(""))
            command += " -J-DALLOW_IPADDRESS="+allowIpaddress;

        // The agent base dir is forwarded on every platform except Windows.
        if(!(PlatformInterface.IS_WINDOWS))
            command += " -J-DAGENT_BASE_DIR="+agentBaseDir;

        System.out.println(ResourceBundleManager.getString("GEN_INFO5", new String[] {command}));
        logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO5", new String[] {command}));

        try
        {
            exitStatus=execCommand(command,false,"", logger);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        logger.log(Level.INFO,command+" completed with status="+exitStatus);

        if ( exitStatus > 0 )
        {
           System.out.println(ResourceBundleManager.getString("INSTALL_ERR")+" "+msg);
           logger.log(Level.SEVERE,ResourceBundleManager.getString("INSTALL_ERR"));
           exitCode(1,oracleHome);
        }
        else
        {
            System.out.println(ResourceBundleManager.getString("GEN_INFO6"));
            if (prereqFlag)
                exitCode(0,oracleHome);
        }
    }

    /**
     * Scans the inventory twice. The first pass, on upgrade, finds the old home, collects its
     * dependent homes and notes every home name; when the old home is missing it runs
     * InventoryFixUp.pl, and it always runs fix_plugin_entry.pl on upgrade. The second pass
     * rebuilds the dependent-home lists from the inventory as it stands after those correction
     * scripts. It then sets the home name and, on a fresh install, moves sbin_new into place.
     */
    public static void getOUIInventorySession()
    {
        // Home names are numbered from 1.
        homeNameSuffix=1;
        System.setProperty("oracle.installer.oui_loc", oracleHome+FS+"oui");
        try
        {
            if (!invLoc.equals(""))
                 logs=invLoc+FS+"logs";
            else
            {
                invLoc=new OiipgBootstrap().getDefaultLocationFileLoc();
                logs=invLoc+FS+"logs";
            }

            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO7", new String [] {invLoc}));
            // The inventory calls below read this property to locate the inventory.
            System.setProperty("oracle.installer.custom_inventory",invLoc);

            Vector allOracleHomeNamesVector = null;
            Vector homes = getAllHomesInfo();

            if ( homes != null )
            {
                allOracleHomeNamesVector = new Vector();

                Iterator iterator = homes.iterator();

                while(iterator.hasNext())
                {
                    proceed=false;
                    OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) iterator.next();
                    homeLocation=homeInfo.getLocation().trim();
                    logger.log(Level.INFO,"Home Location:"+homeLocation);
                    logger.log(Level.INFO,"Oracle Home Location:"+oldHome);
                    logger.log(Level.INFO,"UpgradeFlag:"+upgradeFlag);

                    try
                    {
                        // The old home matches either as the same string or as an equal File, so
                        // /a/b/ and /a/b are treated as the same home.
                        if (upgradeFlag)
                        {
                                if(!oldHome.equals(homeInfo.getLocation().trim()))
                                {
                                    if ( new File(oldHome).equals(new File(homeInfo.getLocation().trim())) )
                                    {
                                        migrateHomeLoc=homeInfo.getLocation().trim();
                                        proceed=true;
                                    }
                                }
                                else
                                {
                                    migrateHomeLoc=oldHome;
                                    proceed=true;
                                }

                             if (proceed)
                             {
                                logger.log(Level.INFO,"Inventory has the old oracle home ...");
                                logger.log(Level.INFO,"Getting dependent home list...");
                                List<String> resultList = homeInfo.getRefHomeList();

                                if ( resultList != null )
                                {
                                    logger.log(Level.INFO,"Length of the list:" + resultList.size());

                                    // For dependent homes /p1 and /p2 with new home /n, homeList
                                    // becomes /p1,/p2 and updateHomeList becomes /p1:/n,/p2:/n.
                                    for (String strings : resultList)
                                    {
                                        homeList = homeList + LIST_SEPARATOR + strings;
                                        updateHomeList = updateHomeList + LIST_SEPARATOR + strings + ":" + oracleHome;
                                        LIST_SEPARATOR=",";
                                    }
                                    logger.log(Level.INFO,"Home List:"+homeList);
                                    logger.log(Level.INFO,"Update Home List:"+updateHomeList);
                                }
                                else
                                    logger.log(Level.INFO,"Get dep homes api has returned with null value.");
                                homeFound = true;
                             }
                         }
                     }
                     catch (Exception e)
                     {
                         logger.log(Level.INFO,"Exception message:"+e.getMessage());
                     }

                     logger.log(Level.INFO,"Home Name:"+homeInfo.getName());
                     allOracleHomeNamesVector.add(homeInfo.getName());
                }

                // An upgrade whose old home was not found tries InventoryFixUp.pl when the new
                // home ships it; its status is stored but not checked.
                if ( upgradeFlag && !homeFound )
                {
                     logger.log(Level.INFO,"ERROR: The old oracle home is not found in the inventory.xml. The inventory location seems to be corrupted.");
                     if ( new File(oracleHome+FS+"sysman"+FS+"install"+FS+"InventoryFixUp.pl").exists() )
                     {
                         logger.log(Level.INFO,"Correcting the inventory by running the InventoryFixUp.pl");
                         command = oracleHome+FS+"perl"+FS+"bin"+FS+"perl "+oracleHome+FS+"sysman"+FS+"install"+FS+"InventoryFixUp.pl -agentHome "+oldHome+" -agentInstanceHome "+agentInstHome+" -agentBaseDir "+agentBaseDir;

                         if (PlatformInterface.IS_WINDOWS)
                            command = "cmd /c "+command;

                         logger.log(Level.INFO,"Executing command:"+command);
                         try
                         {
                             exitStatus=execCommand(command, false,"",logger);
                         }
                         catch(Exception e)
                         {
                             e.printStackTrace();
                         }
                     }
                }

                // On every upgrade fix_plugin_entry.pl corrects the plugin registry.xml and
                // inventory for the instance home; its status is not checked.
                if(upgradeFlag)
                {
                    try
                    {
                        logger.log(Level.INFO,"Correcting the plugin registry.xml and inventory by running the fix_plugin_entry.pl");
                        command = oracleHome+FS+"perl"+FS+"bin"+FS+"perl "+oracleHome+FS+"sysman"+FS+"install"+FS+"fix_plugin_entry.pl -instancehome "+agentInstHome;

                        if (PlatformInterface.IS_WINDOWS)
                            command = "cmd /c "+command;

                        logger.log(Level.INFO,"Executing command:"+command);
                        exitStatus=execCommand(command,false,"",logger);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // Find the first unused agent12c<n> home name
                while (homeNameSuffix > 0)
                {
                     logger.log(Level.INFO,"Inside for loop..."+homeNameSuffix+" time");
                     // With agent12c1 and agent12c2 registered the loop stops at 3.
                     if (allOracleHomeNamesVector.contains("agent12c" + homeNameSuffix))
                         homeNameSuffix = homeNameSuffix + 1;
                     else
                         break;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
        }

        // List the dependent homes of old home
        try
        {
            // Both lists and the separator are reset, then rebuilt by matching oldHome with
            // File.equals only; they stay empty unless some registered home equals oldHome.
            homeList = "";
            updateHomeList = "";
            LIST_SEPARATOR = "";

            Vector allOracleHomeNamesVector = null;
            Vector homes = getAllHomesInfo();

            if ( homes != null )
            {
                allOracleHomeNamesVector = new Vector();

                Iterator iterator = homes.iterator();
                while(iterator.hasNext())
                {
                    OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) iterator.next();
                    homeLocation=homeInfo.getLocation().trim();

                    if ( new File(oldHome).equals(new File(homeInfo.getLocation().trim())))
                    {
                        List<String> resultList = homeInfo.getRefHomeList();
                        if ( resultList != null )
                        {
                            logger.log(Level.INFO,"Length of the list:" + resultList.size());
                            for (String strings : resultList)
                            {
                                homeList = homeList + LIST_SEPARATOR + strings;
                                updateHomeList = updateHomeList + LIST_SEPARATOR + strings + ":" + oracleHome;
                                LIST_SEPARATOR=",";
                            }
                            logger.log(Level.INFO,"Home List:"+homeList);
                            logger.log(Level.INFO,"Update Home List:"+updateHomeList);
                        }
                        else
                            logger.log(Level.INFO,"Get dep homes api has returned with null value.");
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
        }

        // An explicit s_agentHomeName wins over the generated agent12c<n>.
        if (oracleHomeName.equals(""))
            oracleHomeName="agent12c"+(homeNameSuffix);

        try
        {
            // On a fresh install without sbin, sbin_new becomes sbin; upgrades leave sbin_new for
            // sbinModified to decide on.
            if ( !upgradeFlag && !(new File(agentBaseDir+FS+"sbin").exists())) //Fresh Install Case
            {
                File f = new File (agentBaseDir+FS+"sbin_new");
                File f1 = new File (agentBaseDir+FS+"sbin");

                if(f.exists())
                    f.renameTo(f1);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Upgrade only: detaches the old home with all its dependent homes, then the sbin home under
     * the agent base dir, both against the old home's oraInst.loc. A failed first detach is
     * printed and logged but does not stop the run, and the second status is stored without a
     * check. Shared-agent upgrades add -nogenerateGUID and a second -invPtrLoc naming the new
     * home's oraInst.loc.
     */
    public static void detachHome()
    {
        // Detach the old oracle home and the sbin home; done in case of upgrade
        printStamp = sdf.format(new Date());
        logger.log(Level.INFO,"Detach Home start time:"+ printStamp);

        command = runInstallerLoc+" -detachHome -force -allDepHomes -silent ORACLE_HOME="+oldHome+" -waitForCompletion -invPtrLoc "+oldHome+ FS +"oraInst.loc";

        if ( sharedAgents && upgradeFlag )
            command = command + " -nogenerateGUID -invPtrLoc "+oracleHome+ FS +"oraInst.loc";

        System.out.println("Executing command:"+command);
        logger.log(Level.INFO,"Executing command:"+command);
        try
        {
            exitStatus=execCommand(command,false,"",logger);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        logger.log(Level.INFO,command+" completed with status="+exitStatus);

        printStamp = sdf.format(new Date());
        logger.log(Level.INFO,"Detach Home end time:"+ printStamp);

        if (exitStatus > 0)
        {
            System.out.println("Detach Home command failed:"+msg);
            logger.log(Level.SEVERE,"Detach Home command failed.");
        }
        else
        {
            System.out.println("Detach Home command completed successfully.");
        }

        command = runInstallerLoc+" -detachHome -force -silent ORACLE_HOME="+agentBaseDir+FS+"sbin -waitForCompletion -invPtrLoc "+oldHome+ FS +"oraInst.loc";

        if (  sharedAgents && upgradeFlag )
            command = command + " -nogenerateGUID -invPtrLoc "+oracleHome+ FS +"oraInst.loc";

        try
        {
            exitStatus=execCommand(command,false,"",logger);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Registers the new home, normally with runInstaller -clone carrying the response file, all
     * key=value arguments, the protocol switch, the home name and the inventory switch. For shared
     * agents the command is replaced by a plain -attachHome, so the force, upgrade and port
     * options added before are dropped. A positive status ends the run, rolling back on upgrade or
     * update.
     */
    public static void cloneAgentHome()
    {
        printStamp = sdf.format(new Date());
        timeReport = timeReport + "\nClone Agent" +"\t\t"+printStamp;
        logger.log(Level.INFO,"Clone start time:"+printStamp);

        //Cloning using OUI
        System.out.println(ResourceBundleManager.getString("GEN_INFO8"));

         command=runInstallerLoc+" -clone -forceClone -silent -waitForCompletion -nowait ORACLE_HOME="+oracleHome+" "+rspFileSwitch+ " "+ cmdLineArgs+" -noconfig "+protocolSwitch+" ORACLE_HOME_NAME="+oracleHomeName+invSwitch+" -force";

         // Logged form of the command, without the command line arguments
         print_cmd = runInstallerLoc+" -clone -forceClone -silent -waitForCompletion -nowait ORACLE_HOME="+oracleHome+" "+rspFileSwitch+ " "+ " -noconfig "+protocolSwitch+" ORACLE_HOME_NAME="+oracleHomeName+invSwitch+" -force";

        // Windows upgrades also pass the service name read from the old home in main.
        if ( upgradeFlag && PlatformInterface.IS_WINDOWS )
        {
             command=runInstallerLoc+" -clone -forceClone -silent -waitForCompletion -nowait ORACLE_HOME="+oracleHome+" "+rspFileSwitch+ " "+ cmdLineArgs+" -noconfig "+protocolSwitch+" ORACLE_HOME_NAME="+oracleHomeName+invSwitch+" -force s_agentSrvcName="+agentServiceName;

             print_cmd = runInstallerLoc+" -clone -forceClone -silent -waitForCompletion -nowait ORACLE_HOME="+oracleHome+" "+rspFileSwitch+ " "+ " -noconfig "+protocolSwitch+" ORACLE_HOME_NAME="+oracleHomeName+invSwitch+" -force s_agentSrvcName="+agentServiceName;
        }

        if(forceFlag)
            command+=" b_forceConfigure=true";

        // b_12cupgrade and b_noUpgrade tell the clone whether it is an upgrade.
        if(upgradeFlag)
            command+=" b_12cupgrade=true b_noUpgrade=false";
        else
            command+=" b_noUpgrade=true";

        // Without AGENT_PORT the clone receives AGENT_PORT=-1.
        if (agentPort.equals(""))
            command+=" AGENT_PORT=-1";

        //Attach home for shared agent
        if ( sharedAgents )
        {
            command = runInstallerLoc + " -attachHome -waitForCompletion -nowait ORACLE_HOME="+oracleHome + " ORACLE_HOME_NAME=" +oracleHomeName+ invSwitch + " -force -nogenerateGUID -invPtrLoc " + oracleHome + FS + "oraInst.loc";
            print_cmd = runInstallerLoc + " -attachHome -waitForCompletion -nowait ORACLE_HOME="+oracleHome + " ORACLE_HOME_NAME=" +oracleHomeName+ invSwitch + " -force -nogenerateGUID -invPtrLoc " + oracleHome + FS + "oraInst.loc";
        }

        System.out.println(ResourceBundleManager.getString("GEN_INFO5", new String [] {print_cmd}));
        logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO5", new String [] {print_cmd}));

        try
        {
            exitStatus=execCommand(command,false,"", logger);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        printStamp = sdf.format(new Date());
        timeReport = timeReport + "\t\t"+printStamp;
        logger.log(Level.INFO,"Clone end time:"+ printStamp);
        logger.log(Level.INFO,print_cmd+" completed with status="+exitStatus);

        //Copying the logs
        copyFile(logs,prereqLogLoc);

        if (exitStatus > 0)
        {
           System.out.println(ResourceBundleManager.getString("INSTALL_ERR1")+" "+msg);
           logger.log(Level.SEVERE,ResourceBundleManager.getString("INSTALL_ERR1"));
           errorText="CAUSE: Attach home of the agent home failed."+s_lineSeparator+"STEP: attachAgent";
           exitCode(1,oracleHome);
        }
        else
            System.out.println(ResourceBundleManager.getString("GEN_INFO9"));
    }

    /**
     * Attaches <agentBaseDir>/sbin as sbin12c<homeNameSuffix> when it exists, skipping the step
     * silently otherwise; a positive status ends the run.
     */
    public static void attachSbin()
    {
        System.out.println(ResourceBundleManager.getString("GEN_INFO10"));
        sbinHome=agentBaseDir+FS+"sbin";

        printStamp = sdf.format(new Date());
        timeReport = timeReport + "\nAttach Sbin" +"\t\t"+printStamp;
        logger.log(Level.INFO,"Attach home of sbin start time:"+ printStamp);

        if(new File(sbinHome).exists())
        {
            //Attach sbin home
            command = runInstallerLoc+" -attachHome -waitForCompletion -nowait ORACLE_HOME="+sbinHome+" ORACLE_HOME_NAME=sbin12c"+homeNameSuffix+invSwitch+" -force";

            if( sharedAgents )
               command += " -nogenerateGUID -invPtrLoc " + oracleHome + FS + "oraInst.loc";

            System.out.println(ResourceBundleManager.getString("GEN_INFO5", new String [] {command}));
            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO5", new String [] {command}));

            try
            {
                exitStatus=execCommand(command,false,"", logger);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            printStamp = sdf.format(new Date());
            timeReport = timeReport + "\t\t"+printStamp;
            logger.log(Level.INFO,"Attach home of sbin home end time:"+ printStamp);
            logger.log(Level.INFO,command+" completed with status="+exitStatus);

            //Copying the logs
            copyFile(logs,prereqLogLoc);

            if (exitStatus > 0)
            {
               System.out.println(ResourceBundleManager.getString("INSTALL_ERR2")+" "+msg);
               logger.log(Level.SEVERE,ResourceBundleManager.getString("INSTALL_ERR2"));
               errorText="CAUSE: Attach home of the sbin failed."+s_lineSeparator+"STEP: attachSbin";
               exitCode(1,oracleHome);
            }
            else
            {
                System.out.println(ResourceBundleManager.getString("GEN_INFO11"));
                logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO11"));
            }
        }
    }

    /**
     * Upgrade only: re-attaches the dependent homes that detachHome detached with -allDepHomes,
     * e.g. MULTIPLE_HOMES={/p1,/p2}; nothing runs when homeList is empty, and a positive status
     * rolls back.
     */
    public static void attachDepHomes()
    {
        if(!homeList.equals(""))
        {
            //Attach remaining homes
            System.out.println("Attaching other dependent homes..");
            printStamp = sdf.format(new Date());
            logger.log(Level.INFO,"Attach home of dependent homes start time:"+ printStamp);

            command = runInstallerLoc+" -attachHome -force -silent MULTIPLE_HOMES={"+homeList+"} -waitForCompletion -invPtrLoc "+oracleHome+ FS +"oraInst.loc";
            if (  sharedAgents && upgradeFlag )
                 command = command + " -nogenerateGUID -invPtrLoc "+oracleHome+ FS +"oraInst.loc";

            System.out.println("Executing command:"+command);
            logger.log(Level.INFO,"Executing command:"+command);
            try
            {
                exitStatus=execCommand(command,false,"",logger);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            printStamp = sdf.format(new Date());
            logger.log(Level.INFO,"Attach home of dependent homes end time:"+ printStamp);
            logger.log(Level.INFO,command+" completed with status="+exitStatus);

            if (exitStatus > 0)
            {
                System.out.println("ERROR: Attach Home command failed.");
                logger.log(Level.SEVERE,"Attach Home command failed.");
                errorText="CAUSE: Attach home of the dependee homes failed."+s_lineSeparator+"STEP: attachDependee";
                exitCode(1,oracleHome);
            }
            else
            {
                System.out.println("Attach Home command completed successfully.");
            }
        }
    }

    /**
     * Records in the inventory that sbin and each dependent home depend on the new home, e.g.
     * {/b/sbin:/n,/p1:/n} for sbin /b/sbin, new home /n and dependent home /p1. A positive status
     * ends the run; on success a -softwareOnly run prints timeReport and exits with 0.
     */
    public static void updateHomeDependency()
    {
        printStamp = sdf.format(new Date());
        timeReport = timeReport + "\nUpdate Home Dependency" +"\t\t"+printStamp;
        logger.log(Level.INFO,"Update home deps start time:"+ printStamp);

        //Updating home dependency
        System.out.println("\nUpdating home dependencies...");

        if (updateHomeList.equals(""))
            command=runInstallerLoc+" -updateHomeDeps -waitForCompletion HOME_DEPENDENCY_LIST={"+sbinHome+":"+oracleHome+"} -invPtrLoc "+oracleHome+ FS+"oraInst.loc -force";
        else
            command=runInstallerLoc+" -updateHomeDeps -waitForCompletion HOME_DEPENDENCY_LIST={"+sbinHome+":"+oracleHome+","+updateHomeList+"} -invPtrLoc "+oracleHome+ FS+"oraInst.loc -force";

        // Shared agents add -nogenerateGUID to the dependency update.
        if (  sharedAgents )
            command = command + " -nogenerateGUID";

        System.out.println(ResourceBundleManager.getString("GEN_INFO5", new String [] {command}));
        logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO5", new String [] {command}));

        try
        {
            exitStatus=execCommand(command,false,"", logger);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        printStamp = sdf.format(new Date());
        timeReport = timeReport + "\t\t"+printStamp;
        logger.log(Level.INFO,"Update home deps end time:"+ printStamp);
        logger.log(Level.INFO,command+" completed with status="+exitStatus);

        //Copying the logs
        copyFile(logs,prereqLogLoc);

        if (exitStatus > 0)
        {
           System.out.println(ResourceBundleManager.getString("INSTALL_ERR3")+" "+msg);
           logger.log(Level.SEVERE, ResourceBundleManager.getString("INSTALL_ERR3"));
           errorText="CAUSE: Update home dependecies failed."+s_lineSeparator+"STEP: updateHomeDeps";
           exitCode(1,oracleHome);
        }
        else
        {
            System.out.println(ResourceBundleManager.getString("GEN_INFO13"));
            logger.log(Level.INFO,ResourceBundleManager.getString("GEN_INFO13"));

            if(softwareOnlyFlag)
            {
                System.out.println(timeReport);
                logger.log(Level.INFO,timeReport);
                exitCode(0,oracleHome);
            }
        }
    }

    /**
     * Final step when main ends without exitCode: removes sbin_new after an upgrade and deletes
     * agent.rsp. When cfgtoollogs/agentDeploy exists under the new home it prints the log path,
     * exits with 1 if the static exitStatus is non-zero, prints timeReport for updates, and
     * otherwise exits with 0; without that directory it returns and main ends normally.
     */
    public static void cleanUp()
    {
        if ( upgradeFlag )
        {
            try
            {
                if (new File(agentBaseDir + FS + "sbin_new").exists() )
                    delete(new File(agentBaseDir + FS + "sbin_new"), logger);
            }
            catch(Exception e)
            {
                logger.log(Level.INFO,"Removing sbin_new failed with exception:" + e.getMessage());
            }
        }

        File f = new File(rspFile);

        if (f.exists())
            f.delete();

        File f1 = new File(oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy");

        if (f1.exists())
        {
            System.out.println("Agent deployment log location: "+ oracleHome+FS+"cfgtoollogs"+FS+"agentDeploy"+FS+"agentDeploy_" + timeStamp + ".log");
            // exitStatus holds the last status stored by main's own steps, not those of
            // runUpgradeConfig.
            if (exitStatus != 0)
            {
               logger.log(Level.SEVERE,ResourceBundleManager.getString("INSTALL_ERR6"));
                System.exit(1);
            }
            if (updateFlag)
            {
                System.out.println(timeReport);
                logger.log(Level.INFO,timeReport);
            }
            System.out.println("Agent deployment completed successfully.");
            logger.log(Level.INFO,"Agent deployment completed successfully.");
            System.exit(0);
        }
    }

    /**
     * For an update, stops the AGT_UPDATE blackout with the current emctlLoc; failures exit with
     * 2, so no second rollback starts, and other modes do nothing.
     */
    public static void stopBlackout()
    {
        if (updateFlag)	// Stopping blackouts for the agent being restored
        {
            command = emctlLoc+" stop blackout AGT_UPDATE";
            try
            {
               exitStatus=execCommand(command,false,"", logger);
               logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
            }
            catch(Exception e)
            {
               logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
               e.printStackTrace();
               exitCode(2,oracleHome);
            }

            if (exitStatus != 0)
            {
               errorText="CAUSE: Stop  blackout failed."+s_lineSeparator+"STEP: Stop Blackout";
               exitCode(2,oracleHome);
            }
        }
    }

    /**
     * Starts the agent with the current emctlLoc; an exception or non-zero status exits with 2, so
     * no rollback is attempted.
     */
    public static void startAgent()
    {
        // Starting Agent
        command = emctlLoc + " start agent";

        try
        {
            exitStatus=execCommand(command,false,"",logger);
            logger.log(Level.INFO,"Command: "+command+" completed with status="+ exitStatus);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
            e.printStackTrace();
            exitCode(2,oracleHome);
        }

        if (exitStatus != 0)
        {
            errorText="CAUSE: Start agent failed."+s_lineSeparator+"STEP: Start Agent";
            exitCode(2,oracleHome);
        }
    }

    /**
     * Compares VERSION from agentimage.properties in the old and new homes as integers with dots
     * removed, so 1.2.3 (123) against 1.2.4 (124) returns true; a missing or empty VERSION makes
     * parseInt throw to the caller.
     */
    public static boolean agentVersionModified()
    {
        String oldVersion = getValue("VERSION",oldHome+FS+"sysman"+FS+"install"+FS+"agentimage.properties");

        logger.log(Level.INFO,"Inside agentVersionModified method ...");
        String newVersion= getValue("VERSION",oracleHome+FS+"sysman"+FS+"install"+FS+"agentimage.properties");

        oldVersion=oldVersion.replaceAll("\\.","");
        newVersion=newVersion.replaceAll("\\.","");
        logger.log(Level.INFO,"Old Version:"+oldVersion);
        logger.log(Level.INFO,"New Version:"+newVersion);

        if (Integer.parseInt(newVersion)>Integer.parseInt(oldVersion))
            return true;
        return false;
    }

    /**
     * Only an update can be a migration. It compares the parent of the new agent base dir with the
     * parent of the old one, taken from emd.properties agentBaseDir or two levels above emdRoot,
     * both made canonical. Any exception returns false.
     */
    public static boolean isAgentMigrate()
    {
        if (updateFlag)
        {
            try
            {
                String newABDParent = new File(agentBaseDir).getParent();
                String oldAgentBaseDir=getValue("agentBaseDir",agentInstHome+FS+"sysman"+FS+"config"+FS+"emd.properties");
                String emdRoot="";

                if (oldAgentBaseDir.equals(""))
                {
                    emdRoot=getValue("emdRoot",agentInstHome+FS+"sysman"+FS+"config"+FS+"emd.properties");
                    oldAgentBaseDir = new File(new File(emdRoot).getParent()).getParent();
                }

                String oldABDParent=new File(oldAgentBaseDir).getParent();

                newABDParent=new File(newABDParent).getCanonicalPath();
                oldABDParent=new File(oldABDParent).getCanonicalPath();

                logger.log(Level.INFO,"Inside isAgentMigrate method ...");
                logger.log(Level.INFO,"newABDParent "+newABDParent);
                logger.log(Level.INFO,"oldAgentBaseDir "+oldAgentBaseDir);
                logger.log(Level.INFO,"emdRoot "+emdRoot);
                logger.log(Level.INFO,"oldABDParent "+oldABDParent);

                // Containment rather than equality is tested: old base /u01/agent and new
                // /u01/agent_new give parents /u01 and /u01, so no migration, while a new base
                // /u02/agent has parent /u02, which does not contain /u01, so the method returns
                // true.
                if (newABDParent.contains(oldABDParent))
                    return false;
            }
            catch (Exception e)
            {
                logger.log(Level.INFO,"isAgentMigrate method failed with exception: "+e.getMessage());
                return false;
            }
            return true;
        }
        return false;
    }
}
