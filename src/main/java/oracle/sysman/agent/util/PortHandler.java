package oracle.sysman.agent.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.agent.exception.PortHandlerException;
import oracle.sysman.agent.util.resource.ResourceBundleManager;

/**
 * Helper class to deal with ports configuration.
 *  
 */
public abstract class PortHandler 
{
	/**
	 * Type code for the console handler; nothing in this class reads it.
	 */
	public static final int CONSOLE_TYPE = 0;
	
	protected static final String STATIC_COMMENT_STRING = "#";

	public static final String STATIC_PORTS_PROP = "oracle.static.ports";
	public static final String STATIC_KEY = "Enterprise Manager Central Console Port";
	public static final String AGENT_STATIC_KEY = "Oracle Management Agent Port";

	/**
	 * PORT_MIN, PORT_MAX, PORT_IANA and PORT are not final and have no initial value. init() uses
	 * PORT as a property key and may use PORT_IANA as its value, so both must be assigned before
	 * init() runs, because Properties rejects null keys and values.
	 */
	public static String PORT_MIN;
	public static String PORT_MAX;
	public static String PORT_IANA;
	/**
	 * This is an exclusive upper bound: isPortValid accepts only 1 through 65535.
	 */
	private static final int MAX_PORT_VALUE = 65536;

	public static String PORT;
	
	public static final String EMOMS_PROPS = "sysman" + File.separator + "config" + File.separator + "emoms.properties";
	public static final String EMD_CONSOLE_SERVER_PORT = "oracle.sysman.emSDK.svlt.ConsoleServerPort";
	public static final String EMD_CONSOLE_SECURE_SERVER_PORT = "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort";

	/**
	 * initStaticPorts switches from static to IANA when no static file or static entry is found.
	 */
	protected boolean useSTATIC = true;
	protected boolean useIANA = false;
	protected boolean useRANGE = false;
	// set when a static port is used; it will do strict checking
	protected boolean portStrict = false;

	/**
	 * This logger is static, so each new handler replaces it for every instance. The static
	 * getProperties also logs through it, so a handler must be constructed first.
	 */
	protected static Logger m_logger = null;
	/**
	 * The list is shared by all handlers and holds ports as decimal strings. getFreePortInRange
	 * skips every port in it.
	 */
	protected static List used = new Vector<String>();
	protected String oracleHome;
	protected static Properties m_emcaProps;
	protected String staticPort;
	protected String[] hosts;
	protected String[] sids;
	protected boolean agentPortHandler = false;

	public PortHandler(String oraHome, String[] hosts, String[] sids, Logger logger) throws PortHandlerException 
	{
		m_logger = logger;
		this.oracleHome = oraHome;
		this.hosts = hosts;
		this.sids = sids;
	}
	
	/**
	 * This constructor leaves sids null and starts with an empty host list.
	 */
	public PortHandler(String oraHome, Logger logger) throws PortHandlerException 
	{
		m_logger = logger;
		this.oracleHome = oraHome;
		this.hosts = new String[0];
	}
	
	/**
	 * Reads the file named by the oracle.static.ports system property. If the property is unset,
	 * IANA mode is used. If reading fails, the flags stay as they were, but staticPort stays null,
	 * so getDefaultPort still falls back to PORT_IANA.
	 */
	private void initStaticPorts()
	{
		String staticPortLoc = System.getProperty(STATIC_PORTS_PROP, null);
		if(staticPortLoc==null)
		{
			useSTATIC = false;
			useIANA = true;
			useRANGE = false;
			return;	
		}

		try
		{
			Properties staticProps = new Properties();
			BufferedReader br = new BufferedReader(new FileReader(staticPortLoc));

			String line = "";
			String key;
			// agentPortHandler must be set before init() because it selects which entry is read.
			if(agentPortHandler)
				key = AGENT_STATIC_KEY;
			else
				key = STATIC_KEY;
			// Each matching line overwrites the previous one, so the last entry in the file wins.
			while( (line = br.readLine()) != null )
			{
				// ignore comment lines
				if(line.startsWith(STATIC_COMMENT_STRING))
					continue;
				addStaticValue(staticProps, key, line);
			}
			br.close();
			
			staticPort = staticProps.getProperty(key,null);
			if(staticPort==null)
			{
				useSTATIC = false;
				useIANA = true;
			}
		}
		catch(Exception ex)
		{
			//ignore it
			m_logger.log(Level.CONFIG, ex.getMessage(), ex);
		}
	}
	
	protected void addStaticValue(Properties staticProps, String key, String line)
	{
		// This is a prefix match. "Oracle Management Agent Port=3872" splits into two parts and
		// stores "3872". Only the text between the first and second '=' is kept, and it is not
		// trimmed.
		if(line.startsWith(key))
		{
			String[] parts = line.split("=");
			if(parts.length<2)
				return;
			staticProps.setProperty(key,parts[1]);	
		}	
	}
	
	/**
	 * The static file is read first because getDefaultPort depends on staticPort. m_emcaProps is
	 * static and replaced on every init().
	 */
	protected void init() throws PortHandlerException
	{
		if( hosts.length > 0 )
		{
			m_logger.log(Level.FINE, "PortHandler:Initializing for host[0]=" + hosts[0]);
		}
		
		initStaticPorts();
		
		m_emcaProps = new Properties();
		m_emcaProps.setProperty( PORT, getDefaultPort() );
		
		// Runs last, so the subclass sees PORT and the static-port settings already resolved.
		getBusyPorts();
	}
	
	private String getDefaultPort()
	{
		if(useSTATIC && staticPort!=null)
		{
			// Only a port taken from the static file turns on strict checking.
			portStrict = true;
			return staticPort;
		}
					
		return PORT_IANA;
	}

	/**
	 * Any failure returns null instead of throwing, so callers must check for null, as addUsedPort
	 * does.
	 */
	public static Properties getProperties(String propFile)
	{
		Properties props = new Properties();
		FileInputStream iStream = null;
		try
		{
			iStream = new FileInputStream(propFile);
			props.load(iStream);
			return props;
		}
		catch(Exception ex)
		{
			m_logger.log(Level.INFO, ResourceBundleManager.getString("ERROR_READ_FILE", new String[]{propFile}));
			return null;
		}
		finally
		{
			try
			{
				if (iStream != null) 
				{
					iStream.close();
				}
			}
			catch (Exception ex)
			{
				
			}
			
		}

	}
	
	/***
	 * Add all ports from a certain properties file for a key
	 * @param path - specifies the path to a properties file 
	 * @param key  - specifies key which value is a port 
	 */
	protected void addUsedPort(String path, String key)
	{
		Properties prop = getProperties(path);
		String port = (prop != null) ? prop.getProperty(key) : null;
		m_logger.log(Level.FINE, "PortHandler:" + path + "," + key + "," + port);
		// Duplicates are skipped, so each port appears in used at most once.
		if( (port != null) && (!used.contains(port)) )
			used.add(port);
	}

	protected abstract List getBusyPorts() throws PortHandlerException;
	public abstract String getFreePort() throws PortHandlerException;

	/**
	 * Both ends are inclusive. For example, (3872, 3874) tries 3872, 3873 and 3874 in order and
	 * returns the first one that is not in used and binds. It returns "" for rejected bounds or
	 * when no port in the range is free.
	 */
	protected String getFreePortInRange(int beginrange, int endrange) 
	{
		if( (beginrange < 0) || (endrange > MAX_PORT_VALUE) || (beginrange > endrange) )
			return "";
					
		for (int i = beginrange; i <= endrange; i++) 
		{
			if( (i > 0) && (i < MAX_PORT_VALUE) && ( !used.contains(Integer.toString(i)) ) && (isPortFree(i)) )
				return Integer.toString(i); 
		}
		return "";
	}

	/**
	 * isPortFree() queries the port itself, to determine
	 * if it's available or not.
	 *  @param port - The port to check
	 *  @return boolean - True if the port is available, otherwise false.
	 */
	public boolean isPortFree(String port) 
	{
		// Validating first makes a non-numeric string return false instead of throwing
		// NumberFormatException.
		if (! isPortValid(port) ) {
			return false;
		}
		return isPortFree(Integer.parseInt(port) );
	}
 

	/**
	 * isPortFree() queries the port itself, to determine
	 * if it's available or not.
	 *  @param port - The port to check
	 *  @return boolean - True if the port is available, otherwise false.
	 */
	public boolean isPortFree(int port) 
	{
		// The port counts as free only if it binds on every address of the local host name, then
		// on loopback, then on the wildcard address. The first IOException makes it busy. If
		// getLocalHost fails, only the wildcard bind is tried. If getAllByName fails, the local
		// host address is tried in place of loopback.
		ServerSocket s = null;
		InetAddress  [] allHostInetAddresses = null;
		InetAddress  localInetAddress = null;
		
		try {

      localInetAddress = InetAddress.getLocalHost();
      String hostName = localInetAddress.getHostName();
      allHostInetAddresses = InetAddress.getAllByName(hostName);
      // To work around issue where systems without IP address associated to
      //  /etc/hosts, add 127.0.0.1 (loopback) address to set of IP addresses
      // we will explicitly check.
      localInetAddress = InetAddress.getByName("127.0.0.1");

		} catch ( UnknownHostException uhe ) {
			// TBD - localize: an error logged.
      m_logger.log(Level.SEVERE, "Cannot determine IP address");
		}

             
		try 
		{ 
      if (allHostInetAddresses != null ) {
        for (int i = 0; i<allHostInetAddresses.length; i++) {
          m_logger.log(Level.INFO,"Trying for host : " + allHostInetAddresses[i] + " and port : " + port);
          // create server socket on specific external IP address - 
          // if the port cannot be bound there, the connection 
          // will fail with socket exception, BindException.
          s = new ServerSocket(port, 0 /* use 50 concurrent conn. limit */, allHostInetAddresses[i]);
				  s.close();
          s = null;
        }
      }

      if( localInetAddress != null) {
        m_logger.log(Level.INFO," Trying for host : " + localInetAddress + " and port : " + port );
				s = new ServerSocket(port, 0 /* use 50 connections, concurrent */, localInetAddress);
				s.close();
				s = null;
			}

			// try to create a server socket on all interfaces, ANY address, default settings
			s = new ServerSocket(port);
			s.close();
			s = null;
			m_logger.log(Level.INFO,"** Agent Port Check completed successfully.**");
			System.out.println("** Agent Port Check completed successfully.**");
			return true;
		} 
		
		catch (IOException ioe) 
		{
			// Not available
			m_logger.log(Level.INFO, "isPortFree:Port=" + port + " is busy. Exception ioe=" + ioe.getMessage());
			return false;
		}
	}

	public boolean isPortValid(String port) {
		if( (port == null) || (port.length() == 0) )
			return false;

		return ( PlatformInterface.isANumber(port) && ( Integer.parseInt(port) > 0 ) && ( Integer.parseInt(port) < MAX_PORT_VALUE) );
	}

}
