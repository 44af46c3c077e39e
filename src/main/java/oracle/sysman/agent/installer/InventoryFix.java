/*
 * Reads KEY=value arguments for the agent Oracle home, instance home, inventory pointer and base
 * directory, then builds two OUI command lines and runs them in order through
 * AgentInstaller.execCommand. The first command attaches every plugin home that emctl listplugins
 * reports, plus the sbin directory and the Oracle home. The second records each of those homes,
 * except the Oracle home itself, as depending on the Oracle home. The static fields carry the
 * parsed paths through main, and the same class serves as the Formatter for the log file. Every
 * outcome ends the JVM through exitCode, with status 1 for failure or 0 for success.
 */
package oracle.sysman.agent.installer;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.sysman.agent.util.PlatformInterface;

/**
 *  InventoryFix
 *  This is the main class.
 *  It updates the inventory for an EM agent.
 *  The emctl listplugins command returns a list of agent plugin ORACLE_HOMEs and each Home is updated in the inventory.
 *
 */

class InventoryFix extends Formatter
{
   public static String FS            = File.separator;
   public static String timeStamp     = "";
   public static String invLoc        = "";
   public static String agentInstHome = "";
   public static String oracleHome    = "";
   public static String agentBaseDir  = "";
   public static final String S_SEPERATOR = ": ";
   public static final String s_lineSeparator = "\n";
   public static final int  exitStatus = 0;
   /**
    * Threshold for format: records at FINE or below (FINE, FINER, FINEST, ALL) also get their
    * source class and method printed.
    */
   private static int FINE = Level.FINE.intValue();
   public static  Logger logger = Logger.getLogger("InventoryFix");

   public InventoryFix()
   {
   }

   public static void main(String[] args)
   {
		try
		{
			String logPath      = "";
			String command      = "";
			String emctlLoc     = "";
			String pluginHome   = "";
			String runInstallerLoc   = "";
			String sbinHome     = "";
			int exitStatus      = 0;

			// getParamString returns "" for an absent key, so these paths may be empty but are
			// never null.
			oracleHome      = getParamString("ORACLE_HOME", args);
			System.out.println("Agent Oracle Home: "+oracleHome);

			agentInstHome     = getParamString("AGENT_INSTANCE_HOME", args);
			System.out.println("Agent Instance Home: "+agentInstHome);

			invLoc					= getParamString("INVENTORY_LOCATION", args);
			agentBaseDir      = getParamString("AGENT_BASE_DIR", args);
			sbinHome          = agentBaseDir + FS + "sbin";
			System.setProperty("oracle.installer.oui_loc", oracleHome + FS + "oui");

		    // An explicit INVENTORY_LOCATION is kept only if it exists; otherwise oraInst.loc
		    // under the Oracle home is used when present. An empty invLoc later makes both OUI
		    // commands leave out -invPtrLoc.
		    if((invLoc != null ) && (!invLoc.equals("")))
			{
				File file = new File(invLoc);
				if(! file.exists() )
				{
					invLoc = "";
				}
			}
			else
			{
				File file = new File(oracleHome + FS + "oraInst.loc");
				if(file.exists())
				{
					invLoc = oracleHome + FS + "oraInst.loc";
				}
				else
				{
					invLoc = "";
				}
			}
			System.out.println("Inventory Location: "+invLoc);

			// The timestamp makes each run's log file name distinct to the second; "a" appends AM
			// or PM, using English names because of Locale.ENGLISH.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-a", Locale.ENGLISH);
			timeStamp = sdf.format(new Date());

			// If cfgtoollogs is not writable, logPath stays "", FileHandler rejects the empty
			// pattern, setLogLoc swallows that, and the logger keeps its default handlers.
			File fileRef = new File(oracleHome + FS + "cfgtoollogs");
			if(fileRef.canWrite())
				logPath = oracleHome + FS + "cfgtoollogs" + FS + "InventoryFix_" + timeStamp + ".log";

			setLogLoc(logger,logPath);

			logger.log(Level.INFO,"Oracle Home: "+oracleHome);
			logger.log(Level.INFO,"Agent Instance Home: "+agentInstHome);


            if ( PlatformInterface.IS_WINDOWS )
				runInstallerLoc = oracleHome + FS + "oui" + FS + "bin" + FS + "setup.exe";
 			else
                runInstallerLoc = oracleHome + FS + "oui" + FS + "bin" + FS + "runInstaller";


			emctlLoc = agentInstHome + FS + "bin" + FS + "emctl";
			if ( PlatformInterface.IS_WINDOWS )
			{
				emctlLoc = agentInstHome + FS + "bin" + FS + "emctl.bat";
			}

			fileRef =new File( emctlLoc );
			// A missing emctl is only reported; execution continues to the listplugins call
			// instead of exiting.
			if( !(fileRef.exists()) )
			{
				logger.log(Level.SEVERE,"The emctl file "+emctlLoc+ " does not exist.");
				System.out.println("ERROR: This agent is not properly configured.");
			}

			String updateHomeList    = "";
			command = emctlLoc+" listplugins agent -type all";
			pluginHome = AgentInstaller.getListPlugins(command,oracleHome,logger);
			logger.log(Level.INFO,"List of plugin homes to be updated in the inventory:"+pluginHome);

			// If emctl lists nothing, both lists are built directly: pluginHome "base/sbin,oh" and
			// dependency list "base/sbin:oh". Otherwise sbin and the Oracle home are appended to
			// the listed homes.
			if(pluginHome.equals(""))
			{
				pluginHome = sbinHome+","+oracleHome;
				updateHomeList = sbinHome+":"+oracleHome;
			}
			else
			{
				pluginHome = pluginHome+","+sbinHome+","+oracleHome;
			}
			logger.log(Level.INFO,"List of plugin homes to be updated in the inventory:"+pluginHome);


			// This is non-empty only in the empty-listplugins branch. Otherwise every
			// comma-separated home other than oracleHome becomes "home:oracleHome". Example:
			// pluginHome "/p1,/b/sbin,/oh" with oracleHome "/oh" gives "/p1:/oh,/b/sbin:/oh".
			if(updateHomeList.equals(""))
			{
				String[] pluginList = pluginHome.split(",");
				for(int i =0;i < pluginList.length ; i++)
				{
					if(!pluginList[i].equals(oracleHome))
					{
					   if(updateHomeList.equals(""))
							updateHomeList = pluginList[i]+":"+oracleHome;
					   else
						    updateHomeList = updateHomeList+","+pluginList[i]+":"+oracleHome;
					}
				}
			}

			logger.log(Level.INFO,"Update Home dependee list:"+updateHomeList);

			// MULTIPLE_HOMES takes the whole comma list in braces, and -invPtrLoc is added only
			// when an inventory pointer was resolved above.
			if(!invLoc.equals(""))
				command = runInstallerLoc+" -attachHome -force -silent MULTIPLE_HOMES={"+pluginHome+"} -waitForCompletion -invPtrLoc "+invLoc;
			else
				command = runInstallerLoc+" -attachHome -force -silent MULTIPLE_HOMES={"+pluginHome+"} -waitForCompletion";

			System.out.println("\n\nAttaching dependee homes ...");
			System.out.println("Executing command:"+command);

			try
			{
			    // A nonzero status and an exception both reach exitCode(1), which calls
			    // System.exit, so the dependency update never runs after a failed attach.
			    exitStatus = AgentInstaller.execCommand(command,false,"",logger);
				if ( exitStatus !=  0 )
				{
					System.out.println("ERROR: Attaching of dependee homes failed.");
					logger.log(Level.SEVERE,"ERROR: Attaching of dependee homes failed.");
					exitCode(1,oracleHome);
				}
				else
				{
				   logger.log(Level.INFO,"Attaching of dependee homes completed with status:"+exitStatus);
				}
			}
			catch( Exception e )
			{
				logger.log(Level.SEVERE,"Attaching of dependee homes failed with message: "+e.getMessage());
				exitCode(1,oracleHome);
			}

			if(!invLoc.equals(""))
			{
				command = runInstallerLoc+" -updateHomeDeps -waitForCompletion HOME_DEPENDENCY_LIST={"+updateHomeList + "} -invPtrLoc "+invLoc+" -force";
			}
			else
			{
				command = runInstallerLoc+" -updateHomeDeps -waitForCompletion HOME_DEPENDENCY_LIST={"+updateHomeList + "} -force";
			}

			System.out.println("\nUpdating home dependencies...");
			System.out.println("Executing command:"+command);
			try
			{
				exitStatus = AgentInstaller.execCommand(command,false,"",logger);
				if ( exitStatus !=  0 )
				{
					System.out.println("ERROR: Updating home dependecies failed.");
					logger.log(Level.SEVERE,"ERROR: Updating home dependecies failed.");
					exitCode(1,oracleHome);
				}
				else
				{
				   logger.log(Level.INFO,"Updating home dependecies completed with status:"+exitStatus);
				}
			}
			catch( Exception e )
			{
				logger.log(Level.SEVERE,"Updating home dependecies failed with message: "+e.getMessage());
				exitCode(1,oracleHome);
			}

			// Reached only when both OUI commands returned 0.
			exitCode(0,oracleHome);
		}
		catch(Exception e)
		{
			// Any other exception in the steps above also ends the run with status 1.
			logger.log(Level.SEVERE,"Exception message: "+e.getMessage());
			exitCode(1,oracleHome);
		}
   }


   /**
    * Checks every argument of the form KEY=value, splitting at the first '=' so the value may
    * contain more '=' signs. For example, "ORACLE_HOME=/u01/a=b" yields "/u01/a=b". Arguments with
    * no '=' or a leading '=' are skipped. If a key repeats, the last occurrence wins, and an
    * absent key yields "".
    */
   public static String getParamString(String key, String[] arguments)
   {
		String value = "";
		String[] strSplit = {"",""};
		int i;
		int idx = 0;

		try
		{
			for (i = 0; i < arguments.length ; i++)
			{
				idx = arguments[i].indexOf("=");
				if (idx > 0)
				{
					strSplit  = arguments[i].split("=", 2);
					if (strSplit[0].equals(key))
					{
						value = strSplit[1];
					}
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("Exception occurred: "+e.getMessage());
		}
		return value;
   }



   /**
    * Sends the logger's output to a file at path, formatted by a new InventoryFix, and turns off
    * parent handlers so messages go only to that file. Any failure, including an empty path, is
    * ignored and leaves logging as it was.
    */
   private static void setLogLoc(Logger logger, String path)
   {
		try
		{
			  FileHandler fHandler = new FileHandler(path);
			  logger.addHandler(fHandler);
			  logger.setUseParentHandlers(false);

			  fHandler.setFormatter(new InventoryFix());
		}
		catch(Exception exp)
		{
		}
   }

   /**
    * Builds "LEVEL: message" plus a newline; for example, an INFO record "Oracle Home: /oh"
    * becomes "INFO: Oracle Home: /oh". Records at FINE or lower also get "class: method: " before
    * the message. Parameters are substituted with MessageFormat; if that throws
    * IllegalArgumentException, the message is kept as formatMessage returned it. Level OFF omits
    * the level prefix.
    */
   public synchronized String format(LogRecord record)
   {
	  StringBuffer sb = new StringBuffer();
	  String message = formatMessage(record);
	  try
	  {
		 Object[] parameters = record.getParameters();
		 if(parameters != null && parameters.length != 0)
		 {
			message = MessageFormat.format(message, parameters);
		 }
	  }
	  catch(IllegalArgumentException ex)
	  {
	  }
	  Level level = record.getLevel();
	  if(!level.equals(Level.OFF))
	  {
		 sb.append(record.getLevel().getLocalizedName());
		 sb.append(S_SEPERATOR);
	  }
	  if(level.intValue() <= FINE)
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
     * Logs and prints the outcome, then terminates the JVM with 0 for success or 1 for any nonzero
     * status.
     */
    private static void exitCode(int exitStatus,String oracleHome)
   {
	  if ( exitStatus != 0 )
	  {
		  logger.log(Level.INFO,"Inventory Fix Utility failed.");
		  System.out.println("Inventory Fix Utility failed");
		  System.exit(1);
	  }
	  else
	  {
		  logger.log(Level.INFO,"Inventory Fix Utility completed successfully.");
		  System.out.println("Inventory Fix Utility completed successfully.");
		  System.exit(0);
	  }
    }
}
