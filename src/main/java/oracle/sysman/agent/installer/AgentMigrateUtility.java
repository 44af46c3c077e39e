/*
 * Moves an installed agent from an old base directory and home to new ones, driven by KEY=value
 * command-line arguments. main runs a fixed sequence: read the parameters, open a log file, check
 * the agent version and free space, stop the agent, move sbin and copy the base directory, clone
 * the home with the installer, attach and update dependent homes, back up and migrate the instance
 * home, rewrite the emctl script, set Windows registry values, and start the agent. Each step's
 * failure goes to exitCode, which records success or failed in install/status.txt under the old
 * home and ends the JVM. The static path fields are shared by main and restoreDir, which uses them
 * to move sbin back. The class is also the log Formatter that setLogLoc installs on the file
 * handler.
 */
package oracle.sysman.agent.installer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.sysman.agent.util.PlatformInterface;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * Extends Formatter so that setLogLoc can attach a new instance of this class to the log file
 * handler, which is what the no-argument constructor is used for.
 */
class AgentMigrateUtility extends Formatter {

	public static String FS = File.separator;
	/**
	 * Set once in main and used in both the log file name and the backup directory name, so the
	 * two names match within one run.
	 */
	public static String timeStamp = "";
	public static String invLoc = "";
	/**
	 * main may reassign this to the new base's agent_inst before migration, so later restores and
	 * the final emctl start use the new location.
	 */
	public static String agentInstHome = "";
	public static String oldAgentBaseDir = "";
	public static String newAgentBaseDir = "";
	public static String oldOracleHome = "";
	public static String newOracleHome = "";

	public static final String S_SEPERATOR = ": ";
	public static final String s_lineSeparator = "\n";

	public static final int exitStatus = 0;
	/**
	 * Cutoff used in format: records at FINE or any finer level also get their source class and
	 * method printed.
	 */
	private static int FINE = java.util.logging.Level.FINE.intValue();
	public static Logger logger = Logger.getLogger("AgentMigrateUtility");

	public AgentMigrateUtility(){
		//nothing
	}

	public static void main(String[] args ) {
		String logPath    = "";
		String agentVersion    = "";
		String command = "";
		String emctlLoc = "";
		String pluginHome = "";
		String agentServiceName = "";
		String runInstallerLoc = "";
		int exitStatus = 0;
                boolean ignoreSpaceCheck = false;

		try {
                        // Each parameter comes from a KEY=value argument; a missing key leaves the
                        // field as "".
                        oldAgentBaseDir = getParamString("OLD_AGENT_BASE_DIR", args);
			System.out.println("Old Agent Base Directory: " + oldAgentBaseDir);
			oldOracleHome = getParamString("OLD_ORACLE_HOME", args);
			System.out.println("Old Oracle Home: " + oldOracleHome);
			newAgentBaseDir = getParamString("NEW_AGENT_BASE_DIR", args);
			System.out.println("New Agent Base Directory: " + newAgentBaseDir);
			newOracleHome = getParamString("NEW_ORACLE_HOME", args);
			System.out.println("New Oracle Home: " + newOracleHome);
			agentInstHome = getParamString("AGENT_INSTANCE_HOME", args);
			System.out.println("Agent Instance Home: " + agentInstHome);
			invLoc = getParamString("INVENTORY_LOCATION", args);
                        // parseBoolean is true only for "true" in any letter case, so a missing or
                        // other value keeps the space check enforced.
                        ignoreSpaceCheck = Boolean.parseBoolean(getParamString("ignoreSpaceCheck", args));
			
			// Points the installer library at the old home's oui directory before OiipgBootstrap
			// is used below.
			System.setProperty("oracle.installer.oui_loc", oldOracleHome + FS + "oui");
			// On Windows with no INVENTORY_LOCATION given, the default location file path from the
			// bootstrap is used instead.
			if(PlatformInterface.IS_WINDOWS && invLoc.equals("")) {
			   invLoc = new OiipgBootstrap().getDefaultLocationFileLoc();
			}
			System.out.println("Inventory Location: " + invLoc);

			// The pattern uses only hyphens and underscores between fields, so the result can go
			// straight into file and directory names; the trailing a adds AM or PM.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-a", Locale.ENGLISH);
		        timeStamp = sdf.format(new Date());
			
			// The log goes under cfgtoollogs only if that directory is writable; otherwise logPath
			// stays "", FileHandler rejects the empty pattern, and setLogLoc returns without a
			// file log.
			if(new File (oldOracleHome + FS + "cfgtoollogs").canWrite()) {
				logPath = oldOracleHome + FS + "cfgtoollogs" + FS + "agentMigrate_" + timeStamp + ".log";
			}
			setLogLoc(logger, logPath);
		
			logger.log(Level.INFO, "Old Agent Base Directory: " + oldAgentBaseDir);
			logger.log(Level.INFO, "Old Oracle Home: " + oldOracleHome);
			logger.log(Level.INFO, "New Agent Base Directory: " + newAgentBaseDir);
			logger.log(Level.INFO, "New Oracle Home: " + newOracleHome);
			logger.log(Level.INFO, "Agent Instance Home: " + agentInstHome);
			logger.log(Level.INFO, "Inventory Location: " + invLoc);
		
			logger.log(Level.INFO, "Getting the agent version ...");
			String propertyName = "agentVersion";
	
			// The version is read from emd.properties under the instance home's sysman/config
			// directory.
			agentVersion = getPropertyValue(agentInstHome + FS + "sysman" + FS + "config" + FS + "emd.properties" , propertyName);

			logger.log(Level.INFO, "Agent Version:" + agentVersion);
		
			agentVersion = agentVersion.replaceAll("\\.", "");
			logger.log(Level.INFO, "Agent version after removing . is" + agentVersion);
			// The version's dots are stripped and the digits compared as one integer, so
			// "12.1.0.2.0" becomes 121020 and passes, and "13.5.0.0.0" becomes 135000 and passes.
			// An empty or non-numeric value throws NumberFormatException, which reaches the outer
			// catch and ends the run as failed.
			if(Integer.parseInt(agentVersion) < 121020) {
				logger.log(Level.SEVERE, "Agent version is less than 12.1.0.2.0 version. Agent migrate utility will work only against 12.1.0.2.0 or higher version.");
				System.out.println("ERROR: Agent version is less than 12.1.0.2.0 version. Agent migrate utility will work only against 12.1.0.2.0 or higher version.");
				exitCode(1, oldOracleHome);

			}

			// Space check for the destination
			File file = new File(newAgentBaseDir);
			// getFreeSpace reports bytes, and 0 when the path does not name a partition, which
			// then fails the check below.
			long freeSpace = file.getFreeSpace();
			//convert the space to GB
			freeSpace = ((freeSpace / 1024) / 1024) / 1024;
			logger.log(Level.INFO, "Space available on the directory: " + newAgentBaseDir + " is " + freeSpace);
			if(freeSpace < 1) {
				logger.log(Level.SEVERE, "Space check has failed. Make sure that 1 GB of space is available in " + newAgentBaseDir);
				System.out.println("ERROR: Space check has failed. Make sure that 1 GB of space is available in " + newAgentBaseDir);
                                // With ignoreSpaceCheck true the error is still printed, but the
                                // run continues.
                                if(!ignoreSpaceCheck) {
				   exitCode(1, oldOracleHome);
                                }
			}
			
			System.setProperty("oracle.installer.oui_loc", oldOracleHome + FS + "oui");

			//Stop the source Agent
			emctlLoc = agentInstHome + FS + "bin" + FS + "emctl";
			if(PlatformInterface.IS_WINDOWS) {
				emctlLoc = agentInstHome + FS + "bin" + FS + "emctl.bat";
			}

			command = emctlLoc + " stop agent";
	   		System.out.println("\n\nStopping the source agent ...");
	   		try {
			   	// A nonzero status or an exception ends the run here, before anything has been
			   	// moved or copied.
			   	exitStatus = AgentInstaller.execCommand (command, false, "", logger);
	     	 	    	if(exitStatus != 0) {
					logger.log(Level.SEVERE, "Command:" + command + " failed" );
					exitCode(1, oldOracleHome);
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Stop agent failed with message: " + e.getMessage());
				exitCode(1, oldOracleHome);
			}

			//Copy Agent Base Directory to New Agent Base Directory
			System.out.println("\n\nCopying " + oldAgentBaseDir + " directory to " + newAgentBaseDir + " ..."); 
			System.out.println("Please wait this may take a few minutes ..."); 
			try {
				// sbin is moved on its own before the bulk copy. On Windows the rename is skipped
				// and exitstatus stays true, so sbin stays in place and is copied with the rest.
				File f = new File(oldAgentBaseDir + FS + "sbin");
				File f1 = new File(newAgentBaseDir + FS + "sbin");
				boolean exitstatus = true;
				if(f.exists()) {
					if(!PlatformInterface.IS_WINDOWS) {
						exitstatus = f.renameTo(f1);
					}
					// A failed rename ends the run and tells the user to move sbin as root and
					// rerun.
					if(!exitstatus){
						if(!PlatformInterface.IS_WINDOWS) {
							command = "mv " + oldAgentBaseDir + FS + "sbin " + newAgentBaseDir + FS + "sbin"; 
						}
						System.out.println("\n\nERROR: Moving of " + oldAgentBaseDir + FS + "sbin to " + newAgentBaseDir + FS + "sbin has failed may be because the agent user does not have privileges to move the " + oldAgentBaseDir + FS + "sbin to " + newAgentBaseDir + FS + "sbin. Run the command mv " + oldAgentBaseDir + FS + "sbin " + newAgentBaseDir + FS + "sbin as root user and re-run the AgentMigrate.pl"); 
						exitCode(1, oldOracleHome);
					}
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Moving the sbin directory failed with message:" + e.getMessage());
				System.out.println("\n\nERROR: Moving of " + oldAgentBaseDir + FS + "sbin to " + newAgentBaseDir + FS + "sbin has failed." ); 
				exitCode(1, oldOracleHome);
			}
			try {
				logger.log(Level.INFO, "Copying the source directory " + oldAgentBaseDir + " to destination directory" + newAgentBaseDir);
                                File f = new File(oldAgentBaseDir);
                                File f1 = new File(newAgentBaseDir);
                                // On non-Windows sbin has already been moved out of the old base,
                                // so the copy does not include it.
                                if(!PlatformInterface.IS_WINDOWS) {
					OiixFileOps.copyDir(f, f1);
   				} else {
					AgentInstaller.copyFolder(f, f1, logger);   
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Copying the directory failed with message:" + e.getMessage());
				System.out.println("\n\nERROR: Copying the source directory " + oldAgentBaseDir + " to destination directory" + newAgentBaseDir + " has failed." ); 
				exitCode(1, oldOracleHome);
			}

			//Get List of dependent homes
			String sbinHome = newAgentBaseDir + FS + "sbin";
			String updateHomeList = "";
			command = emctlLoc + " listplugins agent -type all";
			// The result is handled as a comma-separated list of plugin homes, with "" meaning
			// none.
			pluginHome = AgentInstaller.getListPlugins(command, newOracleHome, logger);
			logger.log(Level.INFO, "List of plugin homes to be updated in the inventory:"  + pluginHome);

			// With no plugins, only the sbin home is attached and the dependency list is built
			// here directly, which skips the loop below.
			if(pluginHome.equals("")) {
				pluginHome = sbinHome;
				updateHomeList = sbinHome + ":" + newOracleHome;
			} else {
				pluginHome = pluginHome + "," + sbinHome;
			}
			  
			//Now replace the actual home paths with corresponding new home
			pluginHome = pluginHome.replace(oldAgentBaseDir, newAgentBaseDir);
			logger.log(Level.INFO, "List of plugin homes to be updated in the inventory:"  + pluginHome);

			// Each home is paired with the new home and the pairs are joined by commas:
			// "/n/p1,/n/sbin" with new home /nh gives "/n/p1:/nh,/n/sbin:/nh".
			if(updateHomeList.equals("")) {
                                String pluginList[] = pluginHome.split(",");
                                for (int i=0; i<pluginList.length; i++) {
					if(updateHomeList.equals("")) {
						updateHomeList = pluginList[i] + ":" + newOracleHome;
					} else {
						updateHomeList = updateHomeList + "," + pluginList[i] + ":" + newOracleHome;
					}
				}
			}

			logger.log(Level.INFO, "Update Home dependee list:" + updateHomeList);
			if(PlatformInterface.IS_WINDOWS) {
				// The service name is needed both for the clone argument and for the registry key
				// path later on.
				agentServiceName = AgentInstaller.getServiceName(emctlLoc, logger);
			}

			if(PlatformInterface.IS_WINDOWS) {
				// On Windows the installer is setup.exe and the clone passes the service name;
				// elsewhere it is runInstaller with the old home's oraInst.loc and the new base
				// directory.
				runInstallerLoc = oldOracleHome + FS + "oui" + FS + "bin" + FS + "setup.exe";
                        	command = runInstallerLoc + " -clone -forceClone -silent -waitForCompletion -nowait ORACLE_HOME=" + newOracleHome + " -noconfig -force EM_PROTOCOL=https ORACLE_HOME_NAME=agent12c s_agentSrvcName=" + agentServiceName;
			} else {
				runInstallerLoc = oldOracleHome + FS + "oui" + FS + "bin" + FS + "runInstaller";
                        	command = runInstallerLoc + " -clone -forceClone -silent -waitForCompletion -nowait ORACLE_HOME=" + newOracleHome + " -noconfig -force EM_PROTOCOL=https ORACLE_HOME_NAME=agent12c -invPtrLoc " + oldOracleHome + FS + "oraInst.loc AGENT_BASE_DIR=" + newAgentBaseDir;
			}

			System.out.println("\n\nCloning agent home ...");
                        System.out.println("Executing command:" + command);
			// A nonzero exit status or an exception here ends the run. In the attach and update
			// steps below, an exception is only logged and migration continues.
			try {
				exitStatus = AgentInstaller.execCommand(command, false, "", logger);
				if(exitStatus != 0) {
					System.out.println("ERROR: Cloning of agent home failed."); 
					logger.log(Level.SEVERE, "ERROR: Cloning of agent home failed.");
					exitCode(1, oldOracleHome);
				} else {
					logger.log(Level.INFO, "Cloning of agent home completed with status:" + exitStatus);
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Clone agent failed with message: " + e.getMessage());
				exitCode(1, oldOracleHome);
			}

			//Attach all homes except Source
			command = runInstallerLoc  + " -attachHome -force -silent MULTIPLE_HOMES={" + pluginHome + "} -waitForCompletion -invPtrLoc " + oldOracleHome + FS + "oraInst.loc";
			System.out.println("\n\nAttaching dependee homes ...");
			System.out.println("Executing command:" + command);
			try {
				exitStatus = AgentInstaller.execCommand(command, false, "", logger);
				if(exitStatus != 0) {
					System.out.println("ERROR: Attaching of dependee homes failed."); 
					logger.log(Level.SEVERE, "ERROR: Attaching of dependee homes failed.");
					exitCode(1, oldOracleHome);
				} else {
					logger.log(Level.INFO, "Attaching of dependee homes completed with status:" + exitStatus);
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Attaching of dependee homes failed with message: " + e.getMessage());
			}
			
			//Update HOME_DEPENDENCY_LIST using the installer
			command = runInstallerLoc + " -updateHomeDeps -waitForCompletion HOME_DEPENDENCY_LIST={" + updateHomeList + "} -invPtrLoc " + oldOracleHome + FS + "oraInst.loc -force";
		        System.out.println("\nUpdating home dependencies...");
			System.out.println("Executing command:" + command);
			try {
				exitStatus = AgentInstaller.execCommand(command, false, "", logger);
				if(exitStatus != 0) {
					System.out.println("ERROR: Updating home dependecies failed."); 
					logger.log(Level.SEVERE, "ERROR: Updating home dependecies failed.");
					exitCode(1, oldOracleHome);
				} else {
					logger.log(Level.INFO, "Updating home dependecies completed with status:" + exitStatus);
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Updating home dependecies failed with message: " + e.getMessage());
			} 

			// The backup directory sits under the old base and carries this run's timeStamp, so
			// each run gets its own backup.
			String backupDir = oldAgentBaseDir + FS + "backup_" + timeStamp;
			// Take the backup of the agent instance home
			try {
				File f = new File(agentInstHome);
				String fileName = f.getName();
				if(!new File(backupDir).exists()) {
					new File(backupDir).mkdirs();
				}
				// The backup keeps the instance home's last path segment, for example
				// backup_<timeStamp>/agent_inst; restore calls rebuild this same path from
				// agentInstHome's name.
				File f1 = new File(backupDir + FS + fileName);
				logger.log(Level.INFO, "Copy dir " + agentInstHome + " to " + backupDir + FS + fileName);
				OiixFileOps.copyDir(f, f1);
			} catch(Exception e) {
				logger.log(Level.SEVERE, "Copy directory failed with exception: " + e.getMessage());
			}

			//An agent instance home under the old base moves to the new base
			if(agentInstHome.equals(oldAgentBaseDir + FS + "agent_inst")) {
				agentInstHome = newAgentBaseDir + FS + "agent_inst";
				emctlLoc = agentInstHome + FS + "bin" + FS + "emctl";
				if(PlatformInterface.IS_WINDOWS) {
					emctlLoc = agentInstHome + FS + "bin" + FS + "emctl.bat";
				}
			}

			// updateStateDirectory.jar runs on the new home's JDK and gets the instance home plus
			// the old and new homes and bases.
			command = newOracleHome + FS + "jdk" + FS + "bin" + FS + "java -jar " + newOracleHome + FS + "jlib" + FS + "updateStateDirectory.jar -migrateBase -emStateDir " + agentInstHome + " -oldAgentHome " + oldOracleHome + " -newAgentHome " + newOracleHome + " -oldAgentBase " + oldAgentBaseDir + " -newAgentBase " + newAgentBaseDir;
			System.out.println("\nMigrating the agent instance home ..."); 
			System.out.println("Executing command:" + command);
			try {
				exitStatus = AgentInstaller.execCommand(command, false, "", logger);
				if(exitStatus != 0) {
					System.out.println("ERROR: Migrating the agent instance home failed."); 
					logger.log(Level.SEVERE, "ERROR: Migrating the agent instance home failed.");
					// A failed migration restores the backed-up instance home before exiting.
					restoreDir(backupDir + FS + new File (agentInstHome).getName(), agentInstHome, backupDir);
					exitCode(1, oldOracleHome);
				} else {
					logger.log(Level.INFO, "Migrating the agent instance home completed with status:" + exitStatus);
				}
			} catch(Exception e) {
				logger.log(Level.SEVERE, "ERROR: Migrating the agent instance home failed with message: " + e.getMessage());
				restoreDir(backupDir + FS + new File (agentInstHome).getName(), agentInstHome, backupDir);
				exitCode(1, oldOracleHome);
			} 
			
			// Here update the emctl file using instantiateFile
			String DEFAULT_EMSTATE     = "#DEFAULT_EMSTATE#"; 
			// The new home's emctl script is rewritten in place, with the #DEFAULT_EMSTATE#
			// placeholder replaced by the instance home path.
			String sourceFile = newOracleHome + FS + "bin" + FS + "emctl";
			if(PlatformInterface.IS_WINDOWS) {
				sourceFile = newOracleHome + FS + "bin" + FS + "emctl.bat";
			}
            
			logger.log(Level.INFO, "Instantiating " + sourceFile + " file, DEFAULT_EMSTATE with value" + agentInstHome);
			try {
				// A false return is turned into an exception so that it follows the same
				// restore-and-exit path.
				if(!AgentInstaller.instantiateFile(sourceFile, sourceFile, DEFAULT_EMSTATE, agentInstHome))
					throw new Exception("Instantiating " + sourceFile + " failed");
			} catch(Exception e) { 
				logger.log(Level.SEVERE, "Instantiation failed with message:" + e.getMessage());
				e.printStackTrace();
				restoreDir(backupDir + FS + new File (agentInstHome).getName(), agentInstHome, backupDir);
				exitCode(1, oldOracleHome);
			}
			logger.log(Level.INFO, "Instantiation completed.");

			if(PlatformInterface.IS_WINDOWS) {
				//Perform Registry Ops to update EMDROOT, EMSTATE and ORACLE_HOME
				try {
					// EMDROOT, EMSTATE and ORACLE_HOME are all set under the key named after the
					// agent's service.
					OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\" + agentServiceName, "EMDROOT", newOracleHome);
					OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\" + agentServiceName, "EMSTATE", agentInstHome);
					OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\" + agentServiceName, "ORACLE_HOME", newOracleHome);
				} catch(Exception e) {
					logger.log(Level.SEVERE, "ERROR: Registry operation failed with message:" + e.getMessage());
					// A registry failure restores the instance home and ends the run.
					restoreDir(backupDir + FS + new File (agentInstHome).getName(), agentInstHome, backupDir);
					exitCode(1, oldOracleHome);
				} 
			}

			//Start the Target Agent 
			command = emctlLoc + " start agent";
			System.out.println("\nStarting migrated agent ..."); 
			System.out.println("Executing command:" + command);
			try {
				exitStatus = AgentInstaller.execCommand(command, false, "", logger);
				if(exitStatus != 0) {
					System.out.println("ERROR: Starting of agent failed."); 
					logger.log(Level.SEVERE, "ERROR: Starting of agent failed.");
					restoreDir(backupDir + FS + new File (agentInstHome).getName(), agentInstHome, backupDir);
					exitCode(1, oldOracleHome);
				} else {
					logger.log(Level.INFO, "Starting of agent completed with status:" + exitStatus);
					// On success a newOracleHome:agentInstHome line is written to the new home's
					// install/oragchomelist before exiting with status 0.
					String msg = newOracleHome + ":" + agentInstHome;
					AgentInstaller.writeFile(msg, newOracleHome + FS + "install" + FS + "oragchomelist");
					AgentInstaller.showUserMsg(invLoc, newOracleHome + FS + "root.sh");
					exitCode(0, oldOracleHome);
				}

			} catch(Exception e) {
				logger.log(Level.SEVERE, "Starting of agent failed with message: " + e.getMessage());
				restoreDir(backupDir + FS + new File (agentInstHome).getName(), agentInstHome, backupDir);
				exitCode(1, oldOracleHome);
			}
			
	} catch(Exception e) {
		e.printStackTrace();
		exitCode(1, oldOracleHome);
	}
  }
  
	/**
	 * Scans every argument. idx > 0 skips arguments with no '=' or an empty key, and split with
	 * limit 2 keeps any later '=' in the value, so "A=b=c" gives "b=c" for key A. A later
	 * duplicate key overrides an earlier one, and no match returns "".
	 */
	public static String getParamString(String key,String[] arguments) {
		String value = "";
		String[] strSplit = { "", "" };
		int idx = 0;
		try {
			for(int i=0; i < arguments.length; i++) {
				idx = arguments[i].indexOf("=");
				if(idx > 0) {
					strSplit = arguments[i].split("=", 2);
					if (strSplit[0].equals(key)) {
						value = strSplit[1];
					}
				}	
			}
		} catch(Exception e) {
			System.out.println("Exception occurred: " + e.getMessage());
		}
		return value;
	}
	
	/**
	 * Parent handlers are turned off so records go only to the file. Any failure to open the file
	 * returns silently, and logging then goes to no handler.
	 */
	private static void setLogLoc(Logger logger, String path) { 
		try { 
			logger.setUseParentHandlers(false); 
			FileHandler fHandler = new FileHandler(path); 
			logger.addHandler(fHandler); 
			fHandler.setFormatter(new AgentMigrateUtility());
		} catch (Exception e) { 
			return; 
		} 
	}

	@Override
	public synchronized String format(LogRecord record) {
		StringBuffer sb = new StringBuffer();
		String message = formatMessage(record);
		try {
			Object[ ] parameters = record.getParameters();
			if(parameters != null && parameters.length != 0) 
				message = java.text.MessageFormat.format(message, parameters);
		} catch (IllegalArgumentException ex) {}
                 
		java.util.logging.Level level = record.getLevel();
		// Records at Level.OFF get no level prefix.
		if(!level.equals(Level.OFF)) {
			sb.append(record.getLevel().getLocalizedName());
			sb.append(S_SEPERATOR);
		}

		if (level.intValue() <= FINE) {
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
	 * Returns the trimmed text after the first '=' of the last non-comment line that contains
	 * propName anywhere, so "agentVersion=13.5.0.0.0" gives "13.5.0.0.0". A missing file fails
	 * when the stream is opened, before the exists check, and returns "", as does a matching line
	 * without '='.
	 */
	public static String getPropertyValue(String propertyFile, String propName) {
		String propValue = "";
		String line = "";
		String[] strSplit = { "", "" };
		int idx = 0;

		try {
			FileInputStream fis1 = new FileInputStream(propertyFile);
			DataInputStream in1 = new DataInputStream(fis1);

			if(new File(propertyFile).exists()) {
				// Lines are read while the stream still reports available bytes; lines starting
				// with '#' are skipped.
				while (in1.available() != 0) {
					line =  in1.readLine();
					if(!line.startsWith("#")) {
						idx = line.indexOf(propName);
						if(idx >= 0) {
						    logger.log(Level.INFO, "Line selected:" + line);
							strSplit = line.split("=", 2);
							logger.log(Level.INFO, "Value selected:" + strSplit[1]);
							strSplit[1] = strSplit[1].trim();
							propValue = strSplit[1];
							logger.log(Level.INFO, "Property Name:" + propName + " and property value:" + propValue);
						}
					}

				}
			}
			fis1.close();
			in1.close();
			return propValue;
		} catch(Exception e) {
			logger.log(Level.SEVERE, "getPropertyValue method failed with message:" + e.getMessage());
			return "";
		}
	}

	/**
	 * Never returns. It deletes any earlier status.txt under the given home, writes "failed" or
	 * "success" there, and exits with 1 for any nonzero status, otherwise 0. Every call in main
	 * passes the old home.
	 */
	private static void exitCode(int exitStatus, String oracleHome) {
		if(new File(oracleHome + FS +  "install" + FS + "status.txt").exists()) {
			new File(oracleHome + FS +  "install" + FS + "status.txt").delete();
		}
		
		if(exitStatus != 0) {
			logger.log(Level.INFO, "Agent Migrate Utility failed." );
			System.out.println("Agent Migrate Utility failed" );
			AgentInstaller.writeFile("failed", oracleHome + FS +  "install" + FS + "status.txt");
			System.exit(1);
		} else {
			logger.log(Level.INFO, "Agent Migrate Utility completed successfully." );
			System.out.println("Agent Migrate Utility completed successfully."); 
			AgentInstaller.writeFile("success", oracleHome + FS +  "install" + FS + "status.txt");
			System.exit(0);
		}
	}

	/**
	 * First copies the current instance home to backupDir/agtNew so the failed state is kept, then
	 * deletes it and copies the backup back in its place. It then moves sbin from the new base
	 * back to the old one. It returns false only if that sbin step throws; failures in the first
	 * step are only logged.
	 */
	public static boolean restoreDir(String source, String dest,String backupDir) {
		try {
			logger.log(Level.INFO, "Restoring the agent instance home ..."); 
			File f = new File(dest);
			File f1 = new File(backupDir + FS + "agtNew");
			logger.log(Level.INFO, "Copying directory " + dest + " to " + backupDir + FS + "agtNew");
			OiixFileOps.copyDir(f, f1);

			AgentInstaller.delete(f, logger);
			logger.log(Level.INFO, "Copying directory " + source + " to " + dest);
			f = new File(source);
			f1 = new File(dest);
			OiixFileOps.copyDir(f, f1);
		} catch(Exception e) {
			logger.log(Level.SEVERE, "Restore directory failed with exception:" + e.getMessage());
		}
		try {
			File f = new File(oldAgentBaseDir + FS + "sbin");
			File f1 = new File(newAgentBaseDir + FS + "sbin");
			f1.renameTo(f);
			return true;
		} catch(Exception e) {
			logger.log(Level.SEVERE, "Moving the sbin directory failed with message:" + e.getMessage());
			return false;
		}
	}
}
