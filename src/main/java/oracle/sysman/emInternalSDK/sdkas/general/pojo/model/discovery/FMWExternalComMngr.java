package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This FMWExternalComMngr is a class that contains a collection of utilities to
 * access external components (mostly hosts). For example, it caches one EMD
 * Client per EMD URL and the agent target monitoring a given host.
 *
 */
public class FMWExternalComMngr
{

	private static Logger s_log = Logger.getLogger(FMWExternalComMngr.class);
	
	private Map<String, EMDClient> m_emdClientMap = new HashMap<String, EMDClient>();

	//created once and reused
	private TargetManager m_targetManager = null;

	/**
	 * Keeps one client per EMD URL, created on first request and reused afterwards. The map is a
	 * plain HashMap with no locking.
	 */
	public EMDClient getEMDClient(String pEMDURL) throws Exception
	{

		EMDClient retu = m_emdClientMap.get(pEMDURL);
		if (retu == null)
		{
			// If creation throws, nothing is cached, so the next call for this URL tries again.
			retu = EMDClient.createRemoteEMDClient(pEMDURL);
			m_emdClientMap.put(pEMDURL, retu);
		}
		return retu;
	}

	private Map<String, TMClient> m_tmClientMap = new HashMap<String, TMClient>();

	/**
	 * Keeps one agent client per EMD URL, made by the default client factory; when no factory is
	 * the default yet, the remote client implementation is loaded first.
	 */
	public TMClient getTMClient(String pEMDURL) throws Exception
	{
		TMClient retu = m_tmClientMap.get(pEMDURL);
		if (retu == null)
		{
			if (TMClientFactory.getDefaultTMClientFactory() == null)
			{
				TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
			}
			retu = TMClientFactory.getTMClient(pEMDURL);
			m_tmClientMap.put(pEMDURL, retu);
		}
		return retu;
	}

	/**
	 * Adds the target to the agent at its EMD URL (replacing the agent's copy of it), so that the
	 * agent monitors it.
	 */
	public void saveTargetToAgent(TargetInstance pInstance) throws Exception
	{
		TMClient lClient = getTMClient(pInstance.getEmdUrl());
		lClient.addTarget(pInstance.toTMTargetInstance(), true);
	}

	public TargetManager getTargetManager() throws Exception
	{
		if (m_targetManager == null)
		{
			m_targetManager = TargetManager.getInstance();
		}
		return m_targetManager;
	}

	private Map<String, TargetInstance> m_mapAgentTIKeyHost;

	/**
	 * The two criteria values only have to differ from each other; getAgentNameSQL compares
	 * against them to pick the column.
	 */
	private static int AGENT_SQL_FOR_HOST = 100; //no need to change with value
	private static int AGENT_SQL_FOR_EMDURL = AGENT_SQL_FOR_HOST + 10; //no need to change with value

/**
 * Gets (caches) agent for associated host
 * @param pCon - the connection
 * @param pHostName - the host for which the agent is required
 * @param pCache - if a list of hosts is passed for update, then cache should be used.
 * @return The agent target instance
 */
	public TargetInstance getAgentMonitoringHost(Connection pCon, String pHostName, Map<String, Throwable> pCache)
	{
		TargetInstance retu = null;

		// A null cache means failures are remembered only for this call, so every call with a null
		// cache retries failed hosts.
		if (pCache == null)
		{
			pCache = new HashMap<String, Throwable>();
		}

		/**
		 * If the cache contains the host, an earlier attempt has already failed,
		 * either with an error (captured in map) or without finding an agent.
		 *
		 */
		if (pCache.containsKey(pHostName)) //error stored in map
		{
			return retu;
		}

		if (m_mapAgentTIKeyHost == null)
		{
			m_mapAgentTIKeyHost = new HashMap<String, TargetInstance>();
		}
		// Found agents are cached per host for the life of this object and are never refreshed.
		retu = m_mapAgentTIKeyHost.get(pHostName);
		if (retu != null)
		{
			return retu;
		}
		String lErrMsgs = null;

		try
		{
			//look up the name of the agent monitoring the host
			lErrMsgs = "Getting agent target name";
			String lAgentTargetName = getAgentTargetName(AGENT_SQL_FOR_HOST, pHostName, pCon);

			if (lAgentTargetName != null)
			{
				lErrMsgs = "Getting target manager";
				if (m_targetManager == null)
				{
					m_targetManager = TargetManager.getInstance();
				}
				lErrMsgs = "Getting agent target for name = " + lAgentTargetName;
				retu = m_targetManager.getTargetInstance(lAgentTargetName, "oracle_emd");

			}
			//Failures are remembered in the cache, found agents in the agent map
			if (retu == null)
			{
				// A null value still makes containsKey true, so later calls with the same cache
				// skip this host. Null means no agent was found, while a Throwable means the
				// lookup failed.
				pCache.put(pHostName, null);
				s_log.log(Level.INFO, "Failed! " + lErrMsgs);
			}
			else
			{
				m_mapAgentTIKeyHost.put(pHostName, retu);
			}
		}
		catch (Throwable th)
		{	
			// Throwable is caught, so this method never throws. The cause is kept per host in the
			// caller's cache.
			pCache.put(pHostName, th);
			s_log.log(Level.WARNING, "Failed! " + lErrMsgs, th);
		}
		return retu;
	}
/**
 * Utility method to retrive emd target name for the passed criteria and value.
 * @param pCriteria - the query criteria to use
 * @param pValue - the value to use in the prepared statment argument
 * @param pCon - the connection object
 * @return the agent target name, null if not found.
 * @throws Exception  - Typically a DB Error
 */ 
	private static String getAgentTargetName(int pCriteria, String pValue, Connection pCon) throws Exception
	{
		String lMthd = "getAgentTargetName";
		String retu = null;
		// A null or empty value returns null without touching the database.
		if (pValue == null || pValue.isEmpty())
			return retu;

		String lSQL = getAgentNameSQL(pCriteria);
		PreparedStatement lPrepSt = null;
		ResultSet lRS = null;
		try
		{
			lPrepSt = pCon.prepareStatement(lSQL);
			lPrepSt.clearParameters();
			lPrepSt.setString(1, pValue);

			lRS = lPrepSt.executeQuery();
			// If several rows match, the last one read wins.
			while (lRS.next())
			{
				int lColId = 1;
				retu = lRS.getString(lColId++);
			}
		}
		catch (Exception ex)
		{
			// The exception is rethrown unchanged; the finally block still closes the statement
			// and result set.
			throw ex;
		}
		finally
		{
			JDBCUtil.close(lPrepSt, lRS);
		}
		return retu;
	}
/**
 * Builds the query for the agent target name.
 * @param pCriteria - AGENT_SQL_FOR_HOST or AGENT_SQL_FOR_EMDURL
 * @return the query, null for an unknown criteria
 */
	private static String getAgentNameSQL(int pCriteria)
	{
		String retu = null;
		String lCrit = null;
		if (pCriteria == AGENT_SQL_FOR_HOST)
		{
			lCrit = "t.HOST_NAME"; //since agent is monitoring this host
		}
		else if (pCriteria == AGENT_SQL_FOR_EMDURL)
		{
			lCrit = "t.emd_url";
		}
		else
		{
			return retu;
		}
		// Only the column name is spliced in, and it is always one of the two literals above. The
		// value is bound to :1. For AGENT_SQL_FOR_HOST the query ends in "AND t.HOST_NAME = :1".
		String lSQL = " select t.target_name from MGMT_TARGETS t " + "    where t.target_type = 'oracle_emd'" + "     AND " + lCrit
				+ " = :1";
		return lSQL;
	}

}
