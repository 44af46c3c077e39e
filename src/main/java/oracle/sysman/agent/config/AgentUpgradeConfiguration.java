/*
 * Upgrades an agent instance to a new agent home as a configuration plug-in step. The constructor
 * reads the step's parameters into static fields. invoke sets the ORACLE_HOME system property, and
 * startProcessing then runs perform on a RunPlug thread, blocking until that thread ends and
 * rethrowing any failure message it recorded. perform stops the agent through emctl and rewrites
 * the instance directory for the new home with updateStateDirectory.jar. Only if that succeeds
 * does it go on to upgrade plug-ins from a response file, update the inventory, optionally start
 * the agent and record the home in the oragchomelist files. Every external command goes through
 * execCommand, which drains the child's output on StreamGobbler threads, and abort interrupts the
 * RunPlug thread to cut a run short.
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
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.agent.config.resource.ResourceBundleManager;
import oracle.sysman.agent.exception.PortHandlerException;
import oracle.sysman.agent.util.PlatformInterface;
import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.types.ParameterStatus;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFileOps;

public class AgentUpgradeConfiguration extends CfmInternalPlugIn
{
    public static String FS = File.separator;

    /**
     * These fields are static, so every instance shares them. fetchParameters overwrites them each
     * time an instance is constructed, and perform and modOragchomelist read them instead of
     * instance state.
     */
    public static String oraHome = "";
    public static String oldHome = "";
    public static String plugin_rspfile = "";
    public static String agentInstDir = "";
    public static String agentBaseDir = "";
    
    /**
     * Both come from boolean parameters through getParamBool, which turns missing data or a failed
     * lookup into false, so a missing b_startAgent means the agent is not started again.
     */
    public static boolean startAgent = true;
    public static boolean sharedAgents = false;
    

    protected String 	actionID = null;
    protected int 		stepIndex;
    protected int 		microStepIndex;
    protected int 		exitStatus = 0;
    protected int 		agentStartStatus;
    protected int 		pluginStatus;
    protected String args[];
    /**
     * Constant 5 returned by getWeight; nothing in this class changes it.
     */
    protected int weight=5;
    /**
     * Created anew by startProcessing on each invoke; abort interrupts it, so abort relies on
     * invoke having run first.
     */
    protected RunPlug runner; // Thread that runs perform()

    /**
     * isAborting is set by abort and isRunning by startProcessing, and RunPlug.run reads both
     * before calling perform; completionStatus is set inside perform and is what invoke returns.
     */
    protected boolean isAborting=false; protected boolean isRunning=false;protected boolean completionStatus=false;

    /**
     * Replaced by each constructor with the plug-in's own logger, so getLogger returns null until
     * an instance exists; execCommand hands this same logger to its StreamGobbler threads.
     */
    public static CfmLogger logger;

    public static CfmLogger getLogger()
    {
    	return logger;
    }

    public AgentUpgradeConfiguration (IInternalPlugInContext context)
  	{
		    super(context);
            // badParams is already initialized when fetchParameters runs here, because field
            // initializers run right after the superclass constructor returns.
            logger = plugInLogger;

            fetchParameters();

    } // End of constructor()

    public int getWeight()
    {
	    return weight;
    }

    public void abort()
    {
        // Abort by interrupting the runner thread
        logger.warning(ResourceBundleManager.getString("WARN"));

        // Set before the interrupt, so RunPlug.run skips perform if it has not started yet. If
        // perform is already running, an interrupted execCommand destroys its process and restores
        // the interrupt flag, so each later execCommand returns 1 without starting its command.
        isAborting=true;
        runner.interrupt();

    } // End of abort()

    @Override
    public void reportProgress(String report)
	{
		// Each message goes to the plug-in log as well as to the framework through the superclass.
		logger.info(report);
		super.reportProgress(report);
	} // End of reportProgress()

    @Override
    public void reportError(String report)
	{
		logger.warning(report);
		super.reportError(report);
	} // End of reportError()

  public boolean invoke(String actionID, int stepIndex, int microStepIndex, String[] args) throws Exception
  {

	   	// Load in the ActionID and Step Index and Micro-Step index
        this.actionID            		= actionID;
        this.stepIndex           		= stepIndex;
        this.microStepIndex      		= microStepIndex;
        this.args						= args;
        // Exposes the new home as a system property for the rest of the run; oraHome was read from
        // ORACLE_HOME in the constructor.
        System.setProperty("ORACLE_HOME", oraHome);

        if(badParams.size() > 0)
        {
            String allInvalids = "";
            for (Iterator i=badParams.iterator(); i.hasNext();)
            {
                String invalid = (String)i.next();
                allInvalids += " " + invalid;
            }
        }

        // Blocks until perform finishes, so the value returned is the completionStatus that
        // perform left.
        return startProcessing();

    } // End of invoke()

    protected boolean startProcessing() throws Exception
    {
        // Must come before the RunPlug constructor, which starts the thread at once; run calls
        // perform only while isRunning is true.
        setRunning(true);
        runner=new RunPlug(this); // Create the thread..
        synchronized(runner)
        {
            try
            {
                // A finishing Thread notifies waiters on its own monitor, so this loop wakes when
                // the runner ends. Checking isAlive first covers a thread that ended before wait
                // was reached.
                while (runner.isAlive())
                    runner.wait(); // Wait on the runner thread
                runner.join(); // And wait for it to finish
            }
            catch(InterruptedException ie)
            {
                // An interrupt of the waiting thread is only logged; the method then reports
                // whatever the runner has recorded so far, without waiting further.
                logger.log(Level.INFO, "startProcessing:Signal Received to die: Ignore Exception="+ie.getMessage());
            }
            catch(Exception e) 
            {
                // Other failures are rethrown as the framework's CfwException carrying only the
                // message.
                throw new CfwException(e.getMessage());
            }
        } // End of synchronized(runner)
        // RunPlug keeps only the message text of a failure in perform, so the original exception
        // type and stack trace are not passed on.
        if(runner.getException()!=null)
        throw new Exception(runner.getException());

        return completionStatus;

    } // End of startProcessing()


  	public void perform() throws Exception
   	{
		String command    		= "";
		String java_home		= "";
		String emctlLoc			= "";	
		// This local hides the field of the same name; each command's result is stored here.
		int exitStatus=0;
				
	    // Runs the JDK bundled inside the new home, not the JVM running this plug-in.
	    java_home=oraHome+FS+"jdk"+FS+"bin"+FS+"java";

                logger.log(Level.INFO,"Parametes passed to agent upgrade configuration are:\n1.ORACLE_HOME="+oraHome+"\n2.OLDHOME="+oldHome+"\n3.AGENT_INSTANCE_HOME="+agentInstDir+"\n4.PLUGIN_RSPFILE="+plugin_rspfile+"\n5.b_startAgent="+startAgent+"\n6.b_sharedAgents="+sharedAgents+"\n7.AGENT_BASE_DIR="+agentBaseDir);

		emctlLoc=agentInstDir+FS+"bin"+FS+"emctl";
		if (PlatformInterface.IS_WINDOWS)
		{
			// On Windows, emctl.bat runs through cmd, with NEED_EXIT_CODE=1 set in that shell
			// before the batch file is called.
			emctlLoc="cmd /c set NEED_EXIT_CODE=1&&"+agentInstDir+FS+"bin"+FS+"emctl.bat";
		}

		//Step:1 - Stop the agent
		command=emctlLoc +" stop agent";
                logger.log(Level.INFO, "Executing command: "+command);
		  try
		  {
			  // A failed stop is only logged. The upgrade goes on, because this step never touches
			  // completionStatus.
			  exitStatus = execCommand(command,false,"");
			logger.log(Level.INFO, "Command: "+command+" completed with status="+exitStatus);
		  }
		  catch (Exception e)
		  {
			 logger.log(Level.SEVERE, command +" failed with status="+exitStatus);
			 e.printStackTrace();
		  }
		  
		  //Step:2 - Execute updateStateDirectory.jar program to update the agent instance directory
		  command=java_home+" -jar "+oraHome+FS+"jlib"+FS+"updateStateDirectory.jar -emStateDir "+agentInstDir+" -oldAgentHome "+oldHome+" -newAgentHome "+oraHome;
		  logger.log(Level.INFO, "Executing command: "+command);
		  try
		  {
			  exitStatus = execCommand(command,false,"");
			  logger.log(Level.INFO, "Command: "+command+" completed with status="+exitStatus);
			  // Only a positive exit status counts as failure. In that case completionStatus is
			  // false and every later step, including the home-list update, is skipped, and the
			  // manual steps are printed to standard output and the log.
			  if(exitStatus > 0)
			  {
				logger.log(Level.SEVERE, "Command: "+command+" failed.");
				System.out.println("SEVERE: Command: "+command+" has failed with status="+exitStatus+"\nFollow the below steps to manually update the new agent home information in the existing agent instance home:\n1. Execute the command: "+command+"\n2.Start the agent:"+emctlLoc+" start agent");
				logger.log(Level.INFO,"SEVERE: Command: "+command+" has failed with status="+exitStatus+"\nFollow the below steps to manually update the new agent home information in the existing agent instance home:\n1. Execute the command: "+command+"\n2.Start the agent:"+emctlLoc+" start agent");
				completionStatus=false;
			  }
			  else
			  {
				logger.log(Level.INFO, "Command: "+command+" completed successfully.");
				// Set before the optional plug-in steps, so a failing plug-in deploy or inventory
				// update is only logged and the agent is still started.
				completionStatus=true;
				
				// - Execute AgentPluginDeploy.pl script to upgrade the plugins listed in the response file
                                if(plugin_rspfile != null && !plugin_rspfile.equals("") && (new File(plugin_rspfile).exists()))
				{
                                // The plug-in steps run only when PLUGIN_RSPFILE names an existing
                                // file, and they use the Perl bundled in the new home. With
                                // sharedAgents the script gets -isShared true, and on Windows the
                                // whole line is run through cmd /c.
                                command = oraHome + FS+"perl"+FS+"bin"+FS+"perl "+oraHome+FS+"bin"+FS+"AgentPluginDeploy.pl "+"-oracleHome "+oraHome+" -agentDir "+agentBaseDir+" -pluginIdsInfoFile "+plugin_rspfile+" -action upgrade -emStateDir "+agentInstDir;
				if(sharedAgents)
				{
					command=command+" -isShared true";
				}
                                if (PlatformInterface.IS_WINDOWS)
                                {
                                         command ="cmd /c " + command;
                                }

                                logger.log(Level.INFO, "Executing command: "+command);
				
                                exitStatus = execCommand(command,false,"");
                                logger.log(Level.INFO, "Command: "+command+" completed with status="+exitStatus);
                                if(exitStatus > 0)
                                {
                                  logger.log(Level.INFO, "Command: "+command+" failed.");
                                }
                                else
                                {
                                    logger.log(Level.INFO, "Command: "+command+" completed successfully.");
                                completionStatus = true;
                                }

				// - Execute update_inventory plugin
			        command = emctlLoc + " update_inventory plugin";
			        logger.log(Level.INFO, "Executing command: "+command);
					
					// This sits inside the plug-in block, so the inventory is updated only when a
					// response file was given.
					exitStatus = execCommand(command,false,"");
			        logger.log(Level.INFO, "Command: "+command+" completed with status="+exitStatus);
			        if(exitStatus > 0)
			        {
                                  logger.log(Level.INFO, "Command: "+command+" failed.");
			        }
			        else
                                {
                                    logger.log(Level.INFO, "Command: "+command+" completed successfully.");
                                completionStatus = true;
                                }
				}


				// - Execute start agent, unless b_startAgent is false; the home list is updated either way
				if(completionStatus)
				{
			        // completionStatus is always true at this point, set by the state-directory
			        // step. When startAgent is false, emctl is not run, the startAgent test below
			        // short-circuits and the home lists are updated anyway.
			        command = emctlLoc+" start agent";
				if(startAgent)
				{
			        logger.log(Level.INFO, "Executing command: "+command);
					  
					exitStatus = execCommand(command,false,"");
			        logger.log(Level.INFO, "Command: "+command+" completed with status="+exitStatus);
				}
			         // When the start fails, the home lists are left unchanged and
			         // completionStatus becomes false, so invoke returns false.
			         if(startAgent && exitStatus > 0)
			        {
                                  logger.log(Level.SEVERE, "Command: "+command+" failed.");
				  System.out.println("SEVERE: emctl start agent command has failed with status="+exitStatus+"\nFollow the below steps to manually start the agent:\n1. Start the agent by executing the command: "+command);
				  logger.log(Level.INFO,"SEVERE: emctl start agent command has failed with status="+exitStatus+"\nFollow the below steps to manually start the agent:\n1. Start the agent by executing the command: "+command);
				  reportProgress("SEVERE: emctl start agent command has failed with status="+exitStatus+"\nFollow the below steps to manually start the agent:\n1. Start the agent by executing the command: "+command);
				  completionStatus = false;
			        }
			         else
                                 {
				 	// modOragchomelist catches its own exceptions, so the run is still reported as
				 	// successful even if the home lists could not be updated.
				 	modOragchomelist(oraHome,oldHome);
				  logger.log(Level.INFO, "Agent Upgrade Configuration completed successfully.");
                                completionStatus = true;
				  reportProgress("Agent Upgrade Configuration completed successfully.");
				 }
			
				}
			  }
		  }
		  catch (Exception e)
		  {	
			// Any exception from the commands above is logged with the last command and status and
			// ends perform without changing completionStatus, so RunPlug sees a normal return.
			logger.log(Level.SEVERE,command+" failed with status="+exitStatus);
		  	e.printStackTrace();	
		  }
		  		  	 
   	} 

/**
 * Records the new home and its instance directory, as oraHome:agentInstDir, in the home's own
 * install/oragchomelist and also in the system-wide list if one exists. The system file is rebuilt
 * through a temporary copy under install/tmp and then overwritten; all exceptions are logged and
 * swallowed.
 */
public void modOragchomelist(String oraHome, String oldHome)
{	
  String startupFile = "",line="",startupFile1="";
  int idx=0;
  boolean overwrite=false;	

  try
  {
	// Write the new agent home entry into the local oragchomelist
       FileOutputStream out = new FileOutputStream(oraHome+FS+"install"+FS+"oragchomelist");
       PrintStream p = new PrintStream( out );
       logger.log(Level.INFO,"Writing the following contents into "+oraHome+FS+"install"+FS+"oragchomelist");
       logger.log(Level.INFO,oraHome+":"+agentInstDir);
       p.println (oraHome+":"+agentInstDir);
       p.close();
       out.close();	
	// Update the system-wide oragchomelist file contents

	if (new File("/etc/oragchomelist").exists() || new File("/var/opt/oracle/oragchomelist").exists())
	{
		// The temporary copy lives in install/tmp of the new home; both the file and this
		// directory are deleted after the copy back.
		File fi = new File(oraHome+FS+"install"+FS+"tmp");
		startupFile1=oraHome+FS+"install"+FS+"tmp"+FS+"oragchomelist";				
		// mkdirs also returns false when the directory already exists, so the SEVERE message is
		// logged in that case too, and processing continues either way.
		boolean result = fi.mkdirs();
		if(!result)
                {
                        logger.log(Level.SEVERE, "Creating directory "+oraHome+FS+"install"+FS+"tmp failed.");
                }
		else
		{
			logger.log(Level.INFO, "Creating directory "+oraHome+FS+"install"+FS+"tmp completed successfully.");
		}
		
		if (new File("/etc/oragchomelist").exists())
		{
			startupFile = "/etc/oragchomelist";
			logger.log(Level.INFO,"File /etc/oragchomelist exists.");
		}
		// Checked after /etc, so when both files exist /var/opt/oracle/oragchomelist is the one
		// that gets updated.
		if (new File("/var/opt/oracle/oragchomelist").exists())
		{
			startupFile = "/var/opt/oracle/oragchomelist";	
			logger.log(Level.INFO,"File /var/opt/oracle/oragchomelist exists.");
		}

		File f = new File(startupFile);
        	f.getParent();
	
		// Check write permissions
		if(new File(startupFile).canWrite())
		{	
			// If the file is not writable, nothing further is done and no message is logged.
			logger.log(Level.INFO,"File "+startupFile+" is writable.");
			FileInputStream fis1 = new FileInputStream(startupFile);
        		DataInputStream in1 = new DataInputStream(fis1);
        		BufferedWriter writer1 = new BufferedWriter (new FileWriter(startupFile1));
       
			// Copy entries except comments and the old home, replacing an existing entry for the new home
			while (in1.available()!=0)
       			{
	       			// Lines are read until available reports no bytes left.
	       			line = in1.readLine();
               			// Comment lines fail this test and are never written to the copy, so they
               			// are dropped from the system file.
               			if(!line.startsWith("#"))
       				{
	       				idx = line.indexOf(oraHome);
					logger.log(Level.INFO,"Index :"+idx+" for line : "+line);
	       				// Example with oldHome /u01/old, oraHome /u01/new and agentInstDir
	       				// /u01/inst: the line /u01/old:/u01/inst is dropped, /u01/new:/x is
	       				// rewritten as /u01/new:/u01/inst with overwrite set, and /u02/db is
	       				// copied unchanged. A line matches only as the whole line or as the home
	       				// followed by a colon, so /u01/newer is not taken for /u01/new.
	       				if(!(line.equals(oldHome) || line.startsWith(oldHome + ":")))
					{
						if(line.equals(oraHome) || line.startsWith(oraHome + ":"))
						{
							logger.log(Level.INFO,"Overwriting the contents since oracle home:"+oraHome+" entry already exists.");
							overwrite=true;
							writer1.write(oraHome+":"+agentInstDir+"\n");
						}
						else
						{
							writer1.write(line+"\n");
						}
					}
       				}
			}
			// Both streams are closed before the copy, so the temporary file is complete when it
			// is read.
			writer1.close();
			in1.close();
       			fis1.close();
			try 
			{
				// Copies the rebuilt list over the system file. A failed copy is logged and
				// printed, and the cleanup and append below still run.
				OiixFileOps.copyFile(startupFile1,startupFile,true);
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
			// Runs only when no line for the new home was found; the entry, /u01/new:/u01/inst in
			// the example above, is appended after a line break to the file just rewritten.
			if(!overwrite)
			{
        			BufferedWriter writer = new BufferedWriter (new FileWriter(startupFile,true));
				writer.write("\n"+oraHome+":"+agentInstDir);
				writer.close();
				logger.log(Level.INFO,"Appending the following contents : "+oraHome+":"+agentInstDir+" to file:"+startupFile);
			}
		}
	}
	else
	{
		logger.log(Level.INFO,"Both /etc/oragchomelist and /var/opt/oracle/oragchomelist does not exist.");
	}
   }
   catch( Exception e )
   {
        logger.log(Level.SEVERE,"File handle exception"+e.getMessage());
	System.out.println("SEVERE:File handle exception:"+e.getMessage());
	e.printStackTrace();
   }
} // End of modOragchomelist

/*******************************************************************************************/
// UTILITY FUNCTIONS.. FOR ERROR DETERMINATION and PROCESS Handling
/*******************************************************************************************/
public int execCommand(String cmd,boolean passEnv,String password) throws PortHandlerException 
{
    // Runs cmd as a single string that Runtime.exec splits on whitespace with no shell involved,
    // so shell syntax such as && works only where the command itself starts with cmd /c. Returns
    // the process exit value, or 1 when the process could not be started or the wait was
    // interrupted.
    Runtime runtime;
    Process process = null;
    StreamGobbler errorGobbler;
    StreamGobbler outputGobbler;
    int exitStatus=1;String errata="";
		
    try 
    {
      runtime = Runtime.getRuntime();
      // An already-interrupted thread, as after abort, stops here before anything is started, and
      // the method returns 1.
      if (Thread.currentThread().isInterrupted())
          throw new InterruptedException();
      
	  if (PlatformInterface.IS_WINDOWS)
      {                
	      if(passEnv)
	      {
		  process = runtime.exec(cmd);
	      }
	      else
	      {
		  process = runtime.exec(cmd);
	      }
      }
      else
      {
		  process = runtime.exec(cmd);
      }
              
      // Both output streams are drained on their own threads, so the child cannot stall on a full
      // pipe while waitFor blocks; each line is also logged.
      errorGobbler  = new StreamGobbler(process.getErrorStream(), "ERROR",  logger );
      outputGobbler = new StreamGobbler(process.getInputStream(), "OUTPUT",  logger );
      errorGobbler.start();
      outputGobbler.start();
	
      if( process != null )
      {
  	// A non-empty password is written to the child's standard input followed by a newline; an
  	// empty string sends nothing.
  	if(password.length() > 0)
  	{
	   BufferedWriter bw =  new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
  	   bw.write(password);
   	   bw.newLine();
	   bw.flush();
  	}
        process.waitFor();
	// Each gobbler gets up to two seconds after the process exits to finish reading.
	errorGobbler.join(2000);
        outputGobbler.join(2000);
	errata="STDERR=\n"+errorGobbler.getErrata();
        errata=errata+"\nSTDOUT=\n"+outputGobbler.getErrata();

      } // if Process != null
      exitStatus = process.exitValue();
    } // try
    catch (IOException e ){e.printStackTrace();}
    catch (InterruptedException ie)
    {
      // On interrupt the child is destroyed and the interrupt flag is set again, so RunPlug and
      // later calls still see it; exitStatus stays at 1.
      if (process != null)
          process.destroy();
      Thread.currentThread().interrupt();
    }

return exitStatus;
} // execCommand()	

/**
 * Reads one process stream line by line until end of stream, keeping all the text in data and
 * logging each line when a logger was given.
 */
class StreamGobbler extends Thread
{
    InputStream is;
    String type;
    /**
     * Grows by a newline plus the line for each line read, so non-empty data starts with a
     * newline; another thread reads it through getErrata after joining this one.
     */
    String data="";
    CfmLogger logger=null;

    StreamGobbler(InputStream is, String type)
    {
    	this.is = is;
    	this.type = type;
    }

    StreamGobbler(InputStream is, String type, CfmLogger logger)
    {
    	this.is=is; this.type=type; this.logger=logger;
    }

    String getErrata()
    {
	   return data;
    }

    @Override
    public void run( )
    {
    try
    {
    InputStreamReader isr = new InputStreamReader(is);
    BufferedReader br = new BufferedReader(isr);
    String line = null;
    while ( (line = br.readLine()) != null)
    {
      if(logger!=null)
      {
         logger.log(Level.INFO, line);
         data=data+"\n"+line;
      }
      else
      {
         data=data+"\n"+line;
      }
    } // while
    } catch (IOException ioe)
    {
      // A read error ends the thread, keeping whatever was read so far.
      ioe.printStackTrace();
    }
    } // run()
} // class StreamGobbler..

 /**
  * Names of parameters whose lookup threw CfwException, collected by getParamString and
  * getParamBool.
  */
 private List badParams = new Vector();

    /**
     * Called from the constructor. On Windows each path is run through dirsplit, and every path is
     * then trimmed; missing values arrive as empty strings from getParamString.
     */
    private void fetchParameters()
    {
        oraHome             = getParamString("ORACLE_HOME");
        oldHome            = getParamString("OLDHOME");
	if (PlatformInterface.IS_WINDOWS)
	{
		oldHome = dirsplit(oldHome);							
	}
	oldHome=oldHome.trim();
        agentInstDir             = getParamString("AGENT_INSTANCE_HOME");
	if (PlatformInterface.IS_WINDOWS)
	{
		agentInstDir = dirsplit(agentInstDir);							
	}
	agentInstDir=agentInstDir.trim();
        agentBaseDir             = getParamString("AGENT_BASE_DIR");
	if (PlatformInterface.IS_WINDOWS)
	{
		agentBaseDir = dirsplit(agentBaseDir);							
	}
	agentBaseDir=agentBaseDir.trim();
        plugin_rspfile             = getParamString("PLUGIN_RSPFILE");
	if (PlatformInterface.IS_WINDOWS)
	{
		plugin_rspfile = dirsplit(plugin_rspfile);							
	}
	plugin_rspfile=plugin_rspfile.trim();
        startAgent = getParamBool("b_startAgent");
        sharedAgents = getParamBool("b_sharedAgents");
    }
	
	// Ensures a Windows path has a backslash after the drive letter
	private String dirsplit(String path)
	{
		System.out.println("value passed to dir split" + path);
		
		String delimiter=":";
		String statedir="";
		String temp[] ={"",""};
                try
			{
		  if(path != null || path.length() != 0 )
                  {
                 		// Splits at colons: C:agent\inst gives C and agent\inst, and the result is
                 		// C:\agent\inst.
                 		temp = path.split(delimiter);
				String start = "\\";
				System.out.println("length of temp is" + temp.length);
				
				/* Already of the form drive:\path, return it unchanged */
				if (temp[1].toString().startsWith(start))
				{
					return path;
				}
				
				statedir = temp[0].toString() + delimiter + start + temp[1].toString();
 
				}
			  }
    		catch(Exception ex)
			{
				ex.printStackTrace();
			}
		System.out.println("Return value:" + statedir);
		
		return statedir;
	

	} 

    /**
    * This function gets parameter string value.
    * @param parameterName Name of the parameter
    * @return java.lang.String String form of the parameter
    */
    public String getParamString(String parameterName)
    {
        String s = "";
        try
        {
            // A parameter with status NO_DATA, or whose value is the literal NO_VALUE, yields an
            // empty string; a CfwException from the lookup records the name in badParams and also
            // yields an empty string.
            IParameter parameter = aggregate.getParameter(aggregate.getParameterReference(parameterName));
            if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA))
                return s;
            String value = parameter.getValueAsSimplestString();
            return value.equals("NO_VALUE") ? s : value;
        }
        catch(CfwException ce)
        {
        badParams.add(parameterName);
        return "";
        }
    } // End of getParamString()

    /**
    * This function gets parameter boolean value
    * @param parameterName Name of the parameter
    * @return true/false
    */
    public boolean getParamBool(String parameterName)
    {
        try
        {
            // False covers NO_DATA and a failed lookup alike, so a caller cannot tell an unset
            // flag from one set to false.
            IParameter parameter = aggregate.getParameter(aggregate.getParameterReference(parameterName));
            if (parameter.getParameterStatus().equals(ParameterStatus.NO_DATA))
                return false;
            return parameter.getValueAsSimplestBoolean();
        }
        catch(CfwException ce)
        {
            badParams.add(parameterName);
            return false;
        }
    } // End of getParamBool()


    boolean isAborting(){return isAborting;}
    boolean isRunning(){return isRunning;}
    public void setRunning(boolean is){isRunning=is;}

    // This class runs the plug-in in its own thread,
    // executing the perform() code of the plug-in.
    class RunPlug extends Thread
    {
        AgentUpgradeConfiguration 	plugIn; boolean running=false;
        /**
         * Holds only the message of a failure in perform; null means perform returned normally,
         * was skipped, or was ended by an interrupt.
         */
        String 					exceptionRaised = null; String getException(){return exceptionRaised;}

        RunPlug(AgentUpgradeConfiguration plugIn)
        {
            // The thread is named after the aggregate's self id and starts itself, so constructing
            // it is enough to launch perform.
            super(plugIn.aggregate.getSelfID());
            this.plugIn=plugIn; running=true; start();
        }
        @Override
        public void run()
        {
            // Holds the plug-in's monitor for the whole run, so two RunPlug threads never run
            // perform on the same plug-in at once.
            synchronized(plugIn)
            {
                try
                {
                    if(!plugIn.isAborting())
                    {
                        if(plugIn.isRunning())
                        plugIn.perform();
                    }
                }
                catch(InterruptedException ie)
                {
                    // An interrupt that is not an abort is only logged, and the thread ends
                    // without recording an exception.
                    logger.log(Level.INFO,"InterruptedException to abort="+ie.getMessage());
                    if(plugIn.isAborting())
                    return;
                }
                catch(Exception processException)
                {
                    logger.log(Level.INFO,processException.getMessage());
                    exceptionRaised=processException.getMessage();
                }
                catch(Throwable bad)
                {
                    // Errors and other throwables are printed to standard output and, like
                    // exceptions, passed to startProcessing by message only.
                    bad.printStackTrace(System.out);
                    logger.log(Level.WARNING,"Throwable thrown:"+bad.getMessage());
                    exceptionRaised=bad.getMessage();
                }
            }
        } // End of run()
    } // End of class RunPlug

}
