/*
 * Builds process environments and command lines for the agent's platform tools, and runs them.
 * When the class loads, getEnvVars spawns the shell's set or env command to read the current
 * environment and records in PLATFORM which OS family it found. getEnvArray merges overrides into
 * that snapshot, and the first result is kept in environment. The mk*Cmd helpers return argument
 * arrays, prefixed with CMD /C on Windows. executeCommand runs a command string with a fresh
 * environment, feeds it input lines and logs its output, and the Windows service methods drive
 * nmesrvops and the SYSMAN registry key.
 */
package oracle.sysman.agent.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;

import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.oii.oiix.OiixRegistryOps;

public class PlatformInterface
{
	static String PERL5LIB=null;
	static String LDLIB=null;
	static String[] environment;
	static {
		// Runs before the block that sets onWindows, so getEnvVars has already set PLATFORM here.
		// onWindows is still false during this first call, so getEnvArray's Windows Path rewrite
		// is not applied to this snapshot.
		environment= getEnvArray();
	}
	
	static boolean onWindows;
	public static final int UNIX = 0;
	public static final int LINUX = 1;
	public static final int WINDOWS  = 2;
	/**
	 * Has no initializer in its declaration, so the value written by getEnvVars during the earlier
	 * static block is kept. It is written again on every later getEnvVars call.
	 */
	public static int PLATFORM;

	public static final boolean IS_WINDOWS;
	static Properties allEnvs=null;
	
	static {
		// Depends on PLATFORM having been set by the getEnvVars call in the earlier static block.
		// If this block were moved above it, both flags would read PLATFORM as 0 (UNIX) and be
		// false.
		onWindows = (PLATFORM == WINDOWS);
		IS_WINDOWS = (PLATFORM == WINDOWS);
	}

	/* Get Environment Variables */
    private static Properties getEnvVars()
    {
        Process p = null;
        BufferedReader br = null;
		Properties envVars=new Properties();
        try
        {
            Runtime r = Runtime.getRuntime();
            /*
             * detect the platform and spawn a sub process that prints
             * the environment variables
             */
            String OS = System.getProperty("os.name").toLowerCase();
            // Tested first because names such as "windows 98" also start with "windows" and would
            // otherwise reach the cmd.exe branch.
            if (OS.indexOf("windows 9") > -1) {
            	PLATFORM = WINDOWS;
               p = r.exec("command.com /c set");
            }
            else if ((OS.startsWith("windows"))
                     || (OS.indexOf("nt") > -1)
                     || (OS.indexOf("windows 2000") > -1)
                     || (OS.indexOf("windows xp") > -1))
            {
                PLATFORM = WINDOWS;
                p = r.exec("cmd.exe /c set");
            }
            else
            {
            	// Any name that matches no Windows test is treated as UNIX-like and read with env;
            	// only names containing "linux" are marked LINUX.
            	if (OS.indexOf("linux") > -1)
            		PLATFORM = LINUX; 
            	else
            		PLATFORM = UNIX;
            		
            	p = r.exec("env");
            }
            br = new BufferedReader(new InputStreamReader(p
                    .getInputStream()));
            String line;
            while ((line = br.readLine()) != null)
            {
            	// Only the first '=' splits the line, so a value may itself contain '='. A line
            	// with no '=', such as the second line of a multi-line value, is skipped.
            	int idx = line.indexOf('=');
            	if (idx < 0)
            		continue;
            	String key = line.substring(0, idx);
            	String value = line.substring(idx + 1);
            	envVars.setProperty(key, value);
            }
        }
        catch (Exception e)
        {
        	//returns whatever variables were read before the failure
        }
        finally
        {
        	if (br != null)
        	{
        		try { br.close(); } catch (IOException e) { }
        	}
        	// The child is destroyed whether or not reading finished, so a read that fails
        	// part-way does not leave it running.
        	if (p != null)
        		p.destroy();
        }
		return envVars;
    }
    
	public static String[] getEnvArray() {
		return getEnvArray(null);
	}
    
	/**
	 * Each call takes a new snapshot through getEnvVars, which spawns a process, then applies the
	 * overrides. It returns NAME=value strings, with NEED_EXIT_CODE=TRUE always in the last slot.
	 */
	public static String[] getEnvArray(String[] envPassed) {
		String[] envp = new String[0];
		Properties p = getEnvVars();
		
		//Now set all the environment variables that are passed to this method overwriting
		//the default values.
		if (envPassed != null && envPassed.length != 0) {
			for(int j=0;j<envPassed.length;j++) {
				// An override is applied only when it splits into exactly two parts. "A=b" sets A,
				// while "A=b=c" (three parts) and "A=" (split drops the trailing empty part,
				// leaving one) are ignored.
				String[] array = envPassed[j].split("=");
				if (array != null && array.length ==2 ) {
					p.setProperty(array[0], array[1]);
				}
			}
		}
		
		Enumeration propNames = p.propertyNames();
		// The extra slot holds the NEED_EXIT_CODE entry; after the loop i equals p.size(), which
		// is that slot's index.
		envp = new String[p.size()+1];
		int i=0;
		
		while (propNames.hasMoreElements()) {
			String curPropName = (String) propNames.nextElement();
			String curPropValue = p.getProperty(curPropName);
			
			if (onWindows) {
				String sysroot = "%SystemRoot%";
				// The name is matched without regard to case, so Path and PATH are both rewritten;
				// the rewrite happens only when the value contains the literal %SystemRoot%.
				if (curPropName.equalsIgnoreCase("Path")) {
					if (curPropValue.indexOf(sysroot)> -1) {
						StringTokenizer sysToken = new StringTokenizer(curPropValue, ";");
						String pathValue = "";
						while (sysToken.hasMoreTokens()) {
							String tokValue = sysToken.nextToken().trim();
							int sysrootidx = tokValue.indexOf(sysroot);
							if (sysrootidx > -1) {
							   // 12 is the length of "%SystemRoot%", and only the first occurrence
							   // in a token is replaced. For example, the token
							   // "%SystemRoot%\system32" with SystemRoot=C:\Windows becomes
							   // "C:\Windows\system32".
							   tokValue = tokValue.substring(0, sysrootidx) + p.getProperty("SystemRoot") + tokValue.substring(sysrootidx + 12);
							}
							// Each token is trimmed and followed by ';', so the rebuilt value
							// always ends in ';'. Empty entries between ";;" disappear, because
							// StringTokenizer skips them.
							pathValue = pathValue + tokValue + ";";
						}
						curPropValue = pathValue;
					}
				}
			}
			envp[i++] = curPropName + "=" + curPropValue;
		}		
		envp[i] = "NEED_EXIT_CODE=TRUE";
		return envp;
	}
	
	/**
	 * Returns the class-load environment plus the extra entries from getEMCTLEnvList, with
	 * ORACLE_SID=localSid as the last element.
	 */
	public static String[] getEMCTLEnv(String localSid)
	{
		return mkEnv(true, localSid);
	}

	/**
	 * Returns false for null, empty or non-integer text and for values outside the int range. For
	 * example, "-5" gives true, while "12a" and "3000000000" give false.
	 */
	public static boolean isANumber(String s) 
	{
		try
		{
			Integer.parseInt(s);
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Reads NAME=value lines, skipping blank lines and lines that start with "#" or "---"; names
	 * and values are trimmed. Any failure is printed and rethrown as a plain Exception that
	 * carries only the original message.
	 */
	public static Properties loadPortsFromPropertyFile(String srcFile) throws Exception {
		Properties portProps = new Properties();
		
		BufferedReader br = null;
		try {
			java.io.File f = new java.io.File(srcFile);
			br = null;
			
			try {
				br = new BufferedReader( new FileReader(f));
			} catch (FileNotFoundException fne) {
				fne.printStackTrace();
				throw fne;
			}
			
			String currentLine = "";
			
			while((currentLine = br.readLine()) != null) {
				currentLine = currentLine.trim();
				if (!(currentLine.startsWith("#") || currentLine.startsWith("---") || currentLine.equals("") || currentLine.length()==0)) {
					// Only the first two parts are used, so "port=80=x" stores 80. A non-blank
					// line with no '=' makes temp[1] throw an index exception, which the last
					// catch wraps.
					String[] temp = currentLine.split("=");
					portProps.setProperty(temp[0].trim(), temp[1].trim());
				}	
			}
		}
		catch(FileNotFoundException e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());	
		}
		catch(IOException e) 
		{
			e.printStackTrace();
			throw new Exception(e.getMessage());				
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
		finally {
			if (br != null) {
				try { br.close(); } catch (IOException e) { }
			}
		}
		return portProps;
	}
	

	/**
	 * With no extra arguments, the result is [CMD, /C, <home>/EMDEPLOY.bat] on Windows and
	 * [<home>/EMDEPLOY] elsewhere.
	 */
	public static String[] getEMDeployCmd(String oracleHome)
	{
		String[] command = {};
		return mkDeployCmd(command, oracleHome);
	}
	
	private static String[] mkDeployCmd(String[] command, String oracleHome)
	{    
		String[] cmdArray = null;
		// The path uses File.separator, and ".bat" is appended only on Windows.
		String exec = oracleHome + File.separator + Constants.EMDEPLOY;
		
		if (onWindows)
		{
			exec = exec + ".bat"; 
			cmdArray = new String[command.length + 3];
			cmdArray[0] = "CMD";
			cmdArray[1] = "/C";
			cmdArray[2] = exec;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 3] = command[i];
		}
		else
		{
			cmdArray = new String[command.length + 1];
			cmdArray[0] = exec;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 1] = command[i];
		}
		return cmdArray;
	}
	
	/**
	 * serverOrClient must not be null. Only "oms" selects the oms form with -oracle_home; every
	 * other value gives the client form with -install_dir set to <home>/bin.
	 */
	public static String[] getAdditionalCmd(String oracleHome, String serverOrClient)
	{    
		String[] command = {"-jar" , oracleHome + Constants.ADTNL_ARGS, "client", "-install_dir=" + oracleHome + File.separator + "bin"};
		if (serverOrClient.equals("oms"))
		{
			command = new String[] {"-jar" , oracleHome + Constants.ADTNL_ARGS, "oms", "-oracle_home="+ oracleHome};
		}
		return mkAdnlCmd(command, oracleHome);
	}
	
	
	private static String[] mkAdnlCmd(String[] command, String oracleHome)
	{    
		String[] cmdArray = null;
		// The constants are appended directly to oracleHome with no separator added, unlike the
		// deploy and opmn paths.
		String java = oracleHome + Constants.JAVA_CMD;
		
		if (onWindows)
			java = oracleHome + Constants.JAVA_CMDW;
		
		if (onWindows)
		{
			cmdArray = new String[command.length + 3];
			cmdArray[0] = "CMD";
			cmdArray[1] = "/C";
			cmdArray[2] = java;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 3] = command[i];
		}
		else
		{
			cmdArray = new String[command.length + 1];
			cmdArray[0] = java;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 1] = command[i];
		}
		return cmdArray;
	}
	
	public static String[] getJspCmd(String oracleHome)
	{    
		// Both arguments are full paths under oracleHome, and they become the arguments to the
		// perl executable chosen in mkJspCmd.
		String[] command = {oracleHome + File.separator + Constants.PRECOMPJSP, oracleHome + File.separator + Constants.PRECOMP_ARG};
		return mkJspCmd(command, oracleHome);
	}
	
	
	private static String[] mkJspCmd(String[] command, String oracleHome)
	{    
		String[] cmdArray = null;
		// As with the java path, the perl constant is appended to oracleHome without a separator.
		String perl = oracleHome + Constants.PERL;
		
		if (onWindows)
			perl = oracleHome + Constants.WPERL;
		
		if (onWindows)
		{
			cmdArray = new String[command.length + 3];
			cmdArray[0] = "CMD";
			cmdArray[1] = "/C";
			cmdArray[2] = perl;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 3] = command[i];
		}
		else
		{
			cmdArray = new String[command.length + 1];
			cmdArray[0] = perl;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 1] = command[i];
		}
		return cmdArray;
	}
	
	
	/**
	 * The whole command string is passed as one argument and is not split on spaces, unlike
	 * getEMCTLCmd.
	 */
	public static String[] getOpmnCmd(String command, String oracleHome)
	{    
		return mkOpmnCmd(new String[] {command}, oracleHome);
	}
	
	private static String[] mkOpmnCmd(String[] command, String oracleHome)
	{    
		String[] cmdArray = null;
		String exec = oracleHome + File.separator + Constants.OPMNCTL;
		
		if (onWindows)
		{
			cmdArray = new String[command.length + 3];
			cmdArray[0] = "CMD";
			cmdArray[1] = "/C";
			cmdArray[2] = exec;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 3] = command[i];
		} else {
			cmdArray = new String[command.length + 1];
			cmdArray[0] = exec;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 1] = command[i];
		}
		return cmdArray;
	}
	
	
	public static String[] getEMCTLCmd(String command, String oracleHome)
	{    

		// Splits on single spaces, so repeated spaces yield empty arguments. For example, "start
		// agent" becomes ["start", "", "agent"].
		String[] args = command.split(" ");
		return mkCmd(args, oracleHome);
		
	}

	private static String[] mkCmd(String[] command, String oracleHome)
	{    
		String[] cmdArray = null;
		// The chosen script is joined to oracleHome with File.separator below, in both branches.
		String EMCTL = Constants.EMCTL_UNIX;
		
		if (onWindows)
			EMCTL = Constants.EMCTL_WINDOWS;

		if (onWindows)
		{
			cmdArray = new String[command.length + 3];
			cmdArray[0] = "CMD";
			cmdArray[1] = "/C";
			cmdArray[2] = oracleHome + File.separator + EMCTL;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 3] = command[i];
		} else  {
			cmdArray = new String[command.length + 1];
			cmdArray[0] = oracleHome + File.separator + EMCTL;
			for (int i = 0; i < command.length; i++)
				cmdArray[i + 1] = command[i];
		}
		return cmdArray;
	}
	
	/**
	 * When useEnv is false, the result is null. Otherwise ORACLE_SID is placed in the slot
	 * reserved after the copied list, so it always comes last.
	 */
	private static String[] mkEnv(boolean useEnv, String localSid)
	{    
		String sid = "ORACLE_SID=" + localSid;

		List envList = null;
		String[] envp = null;
		if (useEnv)
		{
			envList = getEMCTLEnvList();
			envp = new String[envList.size() + 1];
			envList.toArray(envp);
			envp[envp.length - 1] = sid;
		}
		return envp;
	}
	
	/**
	 * Starts from the environment array captured at class load, which already ends with
	 * NEED_EXIT_CODE=TRUE, so the list can hold PATH and NEED_EXIT_CODE twice. The values added
	 * here come from getEnvVar's cached snapshot.
	 */
	static List getEMCTLEnvList()
	{
		ArrayList envList = new ArrayList();
				
		for ( int i=0; i < environment.length; i++)
			envList.add( environment[i] );
		
		if (onWindows)
		{
			envList.add("WINDIR=" + getEnvVar("WINDIR"));        
			envList.add("SystemRoot=" + getEnvVar("SystemRoot"));        
		}
		
		// PATH is added on every platform; on Windows, WINDIR and SystemRoot are added just before
		// it, each looked up from the snapshot.
		envList.add("PATH=" + getEnvVar("PATH"));
		envList.add("NEED_EXIT_CODE=1");
		// PATH is still added when not set, with the text "null" as its value; TZ only when set.
		if (getEnvVar("TZ") != null)
			envList.add("TZ=" + getEnvVar("TZ"));
		
		// The ORACLE_HOSTNAME system property takes precedence over the environment variable. An
		// empty value in either source is treated as unset, and no entry is added if both are
		// empty.
		String value = System.getProperty("ORACLE_HOSTNAME");
		if ((value != null) && (value.length() > 0))
			envList.add("ORACLE_HOSTNAME="+value);
		else {
			value = getEnvVar("ORACLE_HOSTNAME");
			if ((value != null) && (value.length() > 0))
				envList.add("ORACLE_HOSTNAME="+value);
		}
		
		return envList;
	}
	
	/**
	 * Returns null for a null or empty name and for a variable that is not set.
	 */
	static String getEnvVar(String name)
	{
		if(name == null || name.length() == 0)
			return null;			
		// The first lookup spawns the env process and caches its result in allEnvs, so later
		// lookups never see environment changes made after that point.
		if(allEnvs==null)
			allEnvs = PlatformInterface.getEnvVars();
		
		return allEnvs.getProperty(name);
	}
	
	public static boolean executeCommand(String command, CfmLogger logger) {
		return executeCommand(command,logger, null, null);
	}
	
	/**
	 * executeCommand
	 * 
	 * @param command
	 *            String
	 * @param logger
	 *            CfmLogger
	 * @param input
	 *            String[]
	 * @return boolean true or false
	 */
	public static boolean executeCommand(String command, CfmLogger logger, String[] input) {
		return executeCommand(command, logger, input, null);
	}

	
	/**
	 * executeCommand
	 * 
	 * @param command
	 *            String
	 * @param logger
	 *            CfmLogger
	 * @param input
	 *            String[]
	 * @param envp
	 *            String[]
	 * @return boolean true or false
	 */
	public static boolean executeCommand(String command, CfmLogger logger, String[] input,String[] envp) 
	{
		// Returns true only when the process starts and exits with 0. Any exception, including one
		// thrown while writing input or waiting, gives false.
		Process proc = null;
		StreamPipeThread sptOut = null;
		StreamPipeThread sptErr = null;
		StringWriter subOutWriter = new StringWriter();
		StringWriter subErrWriter = new StringWriter();
		String[] envpArray = null;
		// The environment is rebuilt on every call from the current snapshot plus envp.
		// getEnvArray always returns an array here, so exec is called with an explicit
		// environment.
		envpArray = getEnvArray(envp);
		Runtime rt=Runtime.getRuntime();
		try
		{  
			if(envpArray==null)
			{
				proc=rt.exec(command);
			}
			else
			{
				proc=rt.exec(command, envpArray);
			}
			if(proc==null)
			{
				return false;
			}
			// Each non-null input line is written and followed by a newline, and null entries are
			// skipped. Closing the writer ends the child's standard input, so a child reading to
			// end of input can go on.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(proc.getOutputStream()));
			if (input != null)
			{
			  for(int i = 0; i < input.length; i++)
			  {
				if (input[i]!=null)
				{
					bw.write(input[i]);
					bw.newLine();
				}
			  }
			}
			bw.close();
			// Output and error are each drained on their own thread into a StringWriter while this
			// thread waits for the process.
			sptOut = new StreamPipeThread(new InputStreamReader(proc.getInputStream()), subOutWriter);
			sptOut.start();
			sptErr = new StreamPipeThread(new InputStreamReader(proc.getErrorStream()), subErrWriter);
			sptErr.start();
			// The exit value is logged before the reader threads are joined, so it is recorded
			// even if the join is interrupted.
			int exitValue = proc.waitFor();
			logger.log(Level.INFO, "Exit value "+exitValue);
			try
			{
				// The joins make sure all output has reached the writers before they are read in
				// the finally block; an interruption leaves whatever was captured so far.
				sptOut.join();
				sptErr.join();
			}
			catch(InterruptedException ie)
			{
			   // do nothing by itself
			}
			try
			{
				subOutWriter.close();
				subErrWriter.close();
			}
			catch(Exception e)
			{
				// there should never be an exception here
			}
			// A non-zero exit returns false, but the finally block still logs the captured output
			// and destroys the process.
			if(exitValue!=0)
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			return false;			
		}
		finally
		{
			// Runs on every path once the process has started, including the early returns.
			// Non-empty stdout and stderr are each logged as one INFO message.
			if (proc != null)
			{
				String subOutStr = subOutWriter.toString();
				String subErrStr = subErrWriter.toString();
				if((subOutStr!=null) && (!subOutStr.equals("")))
				{
					logger.log(Level.INFO, "AgentUpgradeMain " + subOutStr);
				}
				if((subErrStr!=null) && (!subErrStr.equals("")))
				{
					logger.log(Level.INFO, "AgentUpgradeMain " + subErrStr);
				}
				proc.destroy();
			}
		}
		return true;
	}
	
	/**
	 * createWindowsService
	 * 
	 * This method calls nmesrvops to create the service and then
	 * registers the agent settings in the registry
	 * 
	 */
	public static boolean createWindowsService(String agentSrvcName,String oracleHome, CfmLogger logger, String instanceHome) 
	{
		try {
			String serviceName = agentSrvcName;
			// The executable path ends with a space, and it is appended into the nmesrvops command
			// line as the service's program.
			String executable = oracleHome + File.separator + "bin" + File.separator + "nmesrvc.exe ";

			// If service creation fails, no registry change is made. A later registry failure
			// returns false but leaves the created service and any keys or values already written
			// in place.
			if(!createWindowsService(oracleHome, serviceName, executable, "auto", logger))
			{
			    logger.info("Failed in creating service "+serviceName+"\n");
			    return false;
			}
			
			logger.info("Successfully created service "+serviceName+"\n");
			// Create the Key HKLM\SOFTWARE\oracle\sysman if it does not exist
			try {
				// The parent key is created before the service-specific key beneath it.
				OiixRegistryOps.RegCreateKey("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN");
				OiixRegistryOps.RegCreateKey("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Exception occured while creating the registry entry for the agent service:"+agentSrvcName);
				logger.log(Level.SEVERE, "Exception Message:"+e.getMessage());
				return false;
			}
			try {
				// All six values are written in order; the first failure stops the rest and
				// returns false.
				OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "EMDROOT", oracleHome);
				OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "EMSTATE", instanceHome);
				OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "ORACLE_HOME", oracleHome);
				OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "TIMEOUT", "15");
				OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "TRACE_LEVEL", "16");
				OiixRegistryOps.RegSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "CONSOLE_CFG", "agent");
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Exception occured while setting the value for EMDROOT for the agent service:"+agentSrvcName );
				logger.log(Level.SEVERE, "Exception Message:"+e.getMessage());
				return false;
			}
		
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occured while creating the agent service:"+e.getMessage());
			return false;
		}
		return true;
	}

	public static boolean createWindowsService(String oraHome, String serviceName, String executable, String mode, CfmLogger logger) {
		try {
			// executeCommand passes this single string to Runtime.exec, which splits it on
			// whitespace, so a path or name containing spaces becomes several arguments.
			String cmd = "cmd /c " + oraHome + File.separator + "bin" + File.separator + "nmesrvops create " + serviceName + " " + executable + " " + mode;
			return executeCommand(cmd, logger, null);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occured while creating the agent service:" + e.getMessage());
			return false;
		}
	}
	
	
	public static boolean deleteWindowsService(String agentSrvcName, String oracleHome, CfmLogger logger, String instanceHome) {
		String serviceCommandDelete = "cmd /c " + oracleHome + File.separator + "bin" + File.separator + "nmesrvops.exe"
					+ " delete " + agentSrvcName;
		
		try {
			logger.log(Level.INFO, "Executing the command:"+serviceCommandDelete);
			// The delete command's result is not checked, so the registry values and keys are
			// removed even if nmesrvops fails.
			executeCommand(serviceCommandDelete, logger, null);
			OiixRegistryOps.RegUnSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "EMDROOT", oracleHome);
			OiixRegistryOps.RegUnSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "EMSTATE", instanceHome);
			OiixRegistryOps.RegUnSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "ORACLE_HOME", oracleHome);
			OiixRegistryOps.RegUnSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "TIMEOUT", "15");
			OiixRegistryOps.RegUnSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "TRACE_LEVEL", "16");
			OiixRegistryOps.RegUnSetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName, "CONSOLE_CFG", "agent");
			// The service's own key is deleted before the parent SYSMAN key. The first registry
			// exception stops the remaining steps and returns false.
			OiixRegistryOps.RegDeleteKey("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN\\"+agentSrvcName);
			OiixRegistryOps.RegDeleteKey("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\SYSMAN");
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occured while deleting the agent service:"+e.getMessage());
			return false;
		}
		return true;
	}
	
}
