package oracle.sysman.agent.util;

import java.io.File;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.agent.exception.PortHandlerException;
import oracle.sysman.emCfg.logger.CfmLogger;

/**
 * Class AgentPortHandler -
 * This class would return the EMD port. It searches for any un-used port within a range (if configured)
 * in the following order:<br>
 * 1. Check if the default port assigned for Agent (AGENT_PORT property) is free, use it if free<br>
 * 2. Iterate search the hardcoded port range<br>
 * 3. If forced, use the default IANA assigned port for Agent (which is 3872)<br>
 * 
 */
public class AgentPortHandler extends PortHandler
{

	private boolean forceDefaultPort = false;

	/**
	 * Class constructor.
	 * 
	 * @param oraHome		String The Installation location
	 * @param hosts		 	String[] The hostname/IP
	 * @param cfmLogger  	Logger class logger
	 */
	public AgentPortHandler(String oraHome, String[] hosts, Logger cfmLogger,
									boolean bForceDefaultPort) throws PortHandlerException
	{
		// Hosts are passed to the superclass, but the third array argument is always empty for the
		// agent.
		super(oraHome, hosts, new String[0], cfmLogger);
		m_logger			 = cfmLogger;
		forceDefaultPort	 = bForceDefaultPort;
		agentPortHandler = true;
		init();
	}

	/**
	 * super.init() runs only after the agent's property name, range bounds and IANA port are
	 * assigned.
	 */
	protected void init() throws PortHandlerException
	{
		//set the IANA,PORT_MIN,PORT_MAX before initializing
		PORT		  = "AGENT_PORT";
		PORT_MIN 	  = "1830";
		PORT_MAX 	  = "1849";
		PORT_IANA	  = "3872";
		super.init();
	}

	/**
	 * Get a free port for agent. The preference order
     * 1. The AGENT_PORT port set in the properties, if free, use it
     * 2. If AgentPortHandler is not set to use strict port, 
     * 		2.1 then check if any port in the hardcoded port range is free, if so use it
     * 		2.2 if does not find a port in the range, use the default IANA port when forced, otherwise fail
     * 3. If AgentPortHandler is set to use strict port, then return the default IANA port when forced, otherwise fail
     * 
     * @return a string value 
     */
	public String getFreePort()  throws PortHandlerException
	{
		//check if the AGENT_PORT is free to use, if yes send it back
		String port = m_emcaProps.getProperty(PORT).trim();
		m_logger.fine("getFreePort:default agent port from Property="+PORT+", port="+port);
		// A port already recorded as used skips the free check and goes straight to the strict or
		// range logic.
		if(!used.contains(port))
		{
			m_logger.fine("getFreePort:Checking if free for Property="+PORT+", port="+port);
			// A missing AGENT_PORT fails at trim() with NullPointerException, and a non-numeric
			// one throws NumberFormatException; neither is a PortHandlerException.
			if(isPortFree(Integer.parseInt(port)))
				return port;
		}
		// Strict mode never searches the range. A forced result is the IANA port 3872, returned
		// without checking whether it is free.
		if(portStrict)
		{
			String oops = "The Agent Port that is set will be:"+port;
			m_logger.log(Level.CONFIG,oops);		
			if(forceDefaultPort)
				return PORT_IANA;
			else
				throw new PortHandlerException(oops);
		}

		int min = Integer.parseInt(PORT_MIN);
		int max = Integer.parseInt(PORT_MAX);

		port = getFreePortInRange(min, max);
		// Both null and an empty string mean no free port was found in 1830 to 1849.
		if (port != null && port.length() != 0)
			return port;
		else
		{
			String oops = "The Agent Port value is null";
			m_logger.log(Level.CONFIG,oops);
			if(forceDefaultPort)
				return PORT_IANA;
			else
				throw new PortHandlerException(oops);
		}
		
	}

	/**
	 * Adds every agent port found to the shared used list and returns that same list. An inventory
	 * failure leaves the list as it was rather than throwing.
	 */
	protected List getBusyPorts() throws PortHandlerException
	{
		//get all oracle homes from central inventory
		List oracleHomes = null; 
		try {
			oracleHomes = OracleInventory.getAllHomes();
		} catch(Exception e) {
			m_logger.log(Level.CONFIG,"AgentPortHandler:getBusyPorts:Failed to retrieve ORACLE_HOME's from inventory");
			oracleHomes = new Vector<String>();
		}
		m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:Obtained a list of ORACLE_HOME's from inventory="+oracleHomes.size());
		
		if(oracleHomes == null)
		{
			m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:Failed to retrieve ORACLE_HOME's from inventory");
			oracleHomes = new Vector<String>();
		}
		// The first exception stops the whole scan; ports collected before it stay in used.
		try
		{
		//foreach ORACLE_HOME, get all its sub-directories, skip the one with other hosts
		// and from the matching sub directories, read the port from EMD_URL in its emd.props file
		for(int i=0; i<oracleHomes.size(); i++)
		{
			String oracleHome = (String)oracleHomes.get(i);
			m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:Searching all DBConsole instances for used agent ports under ORACLE_HOME "+oracleHome);

			File oh = new File(oracleHome);
			if(!oh.exists())
			{
				m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:inventory ORACLE_HOME="+oracleHome+" does not exsits. Skipped.");
				continue;
			}
			String[] ohdirfiles = oh.list();
  			if(ohdirfiles == null || ohdirfiles.length == 0)
			{
					m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:list for ORACLE_HOME="+oracleHome+" can not be obtained. Skipped.");
					continue;
			}
			String port = "";
			for(int j=0; j<ohdirfiles.length; j++)
			{
				// This is a prefix match on the first host only, so hosts must be non-empty. With
				// host "abc", the directories "abc_orcl" and "abcd_x" both match.
				if(!ohdirfiles[j].startsWith(hosts[0]))
					continue;

				//read the emd.props from this directory and search for port in emd_url parameter
				String configpath = oh.getAbsolutePath()+File.separator+ohdirfiles[j]+File.separator+Constants.EMD_PROPS;
				port = getAgentEmdPort(configpath);
				if(port != null && port.length() > 0 && !used.contains(port))
					used.add(port);
			}

			//read emd.props relative to the ORACLE_HOME itself
			String emconfigdir = oracleHome+File.separator+Constants.EMD_PROPS;
			port =  getAgentEmdPort(emconfigdir);
			// getAgentEmdPort returns only null or a numeric string, so no length check is needed
			// here.
			if(port != null && !used.contains(port))
				used.add(port);
		}
		}
		catch(Exception ignore)
		{
			//ignore, best effort and no worry about exep being thrown
			m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:Exception ignored="+ignore.getLocalizedMessage());
		}
		m_logger.log(Level.FINE,"AgentPortHandler:getBusyPorts:Found used ports total = "+used.size());
		return used;
	}

	/**
	 * For agent use only, get the port agent uses (for emd_url and upload), by 
	 * reading through emd.props
	 * @param path - String, the location of EM_AGENT configuration
	 * @return String - the port string
	 */
	private String getAgentEmdPort(String path)
	{
		m_logger.log(Level.FINE,"AgentPortHandler:getAgentEmdPort:Looking for Agent port in ="+path);
		String port = null;
		// A missing file returns null without the CONFIG log below.
		if(!(new File(path).exists()))		
			return port;

		Properties emdprops = getProperties(path);
		if(emdprops != null)
		{
			String emd_url = emdprops.getProperty("EMD_URL");
			m_logger.log(Level.FINE,"AgentPortHandler:getAgentEmdPort:Read emd_url="+emd_url);
			if(emd_url != null && emd_url.length() != 0)
			{
				String results[] = emd_url.split(":");
				if(results.length >= 3)
				{
					// the port is the third field, up to the first occurance of '/' 
					int index = results[2].indexOf('/');
					if(index != -1)
						port = results[2].substring(0,index);
				}
				
			}
		}
		if(port != null && PlatformInterface.isANumber(port))
			m_logger.log(Level.FINE,"AgentPortHandler:getAgentEmdPort:Used Agent port found ="+port+" in ="+path);
		else {
			m_logger.log(Level.CONFIG,"AgentPortHandler:getAgentEmdPort:Cannot parse in "+path+ " field EMD_URL correctly. No port identified");
			port = null;
		}
		return port;
	}
	
	public static void main(String[] args) {
		String oh =  args[0];
		String hosts[] = new String[1];
		hosts[0] = args[1];
		
		try{
			AgentPortHandler ph = new AgentPortHandler(oh,hosts,CfmLogger.getCfmLogger("CfmLogger"), false);
			String port = ph.getFreePort();
			System.out.println(port);
		}catch(PortHandlerException e){
			e.printStackTrace();
		}
	}

}
