package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * Builds WebLogic target instances and the associations between them, and keeps debug messages and
 * exceptions for the caller to read.
 */
public class WeblogicTargetDiscovery
{
	private static final Logger m_log = LoggerFactory.getLogger(WeblogicTargetDiscovery.class);
	/**
	 * Weblogic connection.
	 */
	private MBeanServerConnection connection = null;

	private WLConnection wlConn = null;

	/**
	 * Weblogic Farm name.
	 */
	private String farmName = "";
	/**
	 * Weblogic Weblogic name.
	 */
	private String wlName = "";

	private boolean _isLoggingEnabled = false;

	/**
	 * Filled only while logging is enabled; returned as-is by getDebugStrings().
	 */
	private ArrayList debugStrings = new ArrayList();

	private ArrayList exceptionsList = new ArrayList();

	private ArrayList<TargetInstance> m_iasList = null;

	private String m_monMode = "repo";

	// Map of Dom(String)/TargetInstance
	Map<String, TargetInstance> targets = new HashMap<String, TargetInstance>();

	ArrayList<String> _jrfEnabledItems = new ArrayList<String>();

	Map<String, TargetInstance> _clusterTargetsMap;

	PartitionTargetProvider m_partitionTargetProvider = null;

	/**
	 * For each target, links every ObjectName in its list as a member and adds the reverse
	 * memberOf link; names that resolve to no target are only logged.
	 */
	private void setAssociationMember(Map<TargetInstance, ArrayList<ObjectName>> pMap, ArrayList<String> pAssoKeys)
	throws Exception
	{
		if (pMap == null || pMap.isEmpty())
		{
			return;
		}
		Iterator<TargetInstance> iter = pMap.keySet().iterator();
		while (iter.hasNext())
		{
			TargetInstance target = iter.next();
			ArrayList<ObjectName> lList = pMap.get(target);
			if (lList == null || lList.isEmpty())
			{
				continue;
			}
			for (ObjectName lMember : lList)
			{
				if (lMember == null)
				{
					continue;
				}
				TargetInstance memTgt = getTarget(lMember);
				String lAsKey = null;
				if (memTgt != null)
				{
					lAsKey = createAssoctiaonKey(target, memTgt);
				}
				// Pairs already in pAssoKeys are skipped, but this method only reads the list and
				// never adds to it.
				if (memTgt != null && pAssoKeys.contains(lAsKey) == false)
				{
					Member member = new Member(memTgt.getType(), memTgt.getName(), "member");
					target.addMember(member);
					CompositeTarget comp = new CompositeTarget(target.getType(), target.getName(), "memberOf");
					memTgt.addMembership(comp);
				}
				else
				{
					if (memTgt == null)
					{
						String lMsg = "Warning Member not found for Object Name " + lMember.toString() + " For Target="
						+ target.getName() + ":" + target.getType();
						_debugLog(lMsg);
					}
				}
			}
		}
	}


	/**
	 * For each target, links every ObjectName in its list as a parent and adds the reverse member
	 * link on that parent.
	 */
	private void setAssociationMemberOf(Map<TargetInstance, ArrayList<ObjectName>> pMap, ArrayList<String> pAssoKeys)
	throws Exception
	{

		if (pMap == null || pMap.isEmpty())
			return;

		Iterator<TargetInstance> iter = pMap.keySet().iterator();

		while (iter.hasNext())
		{
			TargetInstance target = iter.next();
			ArrayList<ObjectName> lList = pMap.get(target);
			if (lList == null || lList.isEmpty())
				continue;


			for (ObjectName parent : lList)
			{
				if (parent == null)
				{
					continue;
				}
				TargetInstance parTgt = getTarget(parent);

				String lAsKey = null;
				if (parent != null && parTgt != null)
				{
					lAsKey = createAssoctiaonKey(target, parTgt);
				}

				if (parTgt != null && pAssoKeys.contains(lAsKey) == false)
				{

					CompositeTarget comp = new CompositeTarget(parTgt.getType(), parTgt.getName(), "memberOf");
					target.addMembership(comp);

					Member mem = new Member(target.getType(), target.getName(), "member");
					parTgt.addMember(mem);
					// The pair is recorded so that later calls sharing pAssoKeys skip it and do
					// not add the same member/memberOf link twice.
					pAssoKeys.add(lAsKey);
				}
				else
				{
					if (parTgt == null)
					{
						String lMsg = "Warning MemberOf target not found for Object name " + parent.toString()
						+ " For Target=" + target.getName() + ":" + target.getType();
						_debugLog(lMsg);
					}
				}

			}

		}

	}

	private boolean isObsleteTargetType(String pType)
	{
		boolean retu = false;
		if (("oracle_ias".equals(pType)))
		{
			retu = true;
		}
		return retu;
	}

	/**
	 * Copies OPMNMBeanName from each oracle_ias target onto its members found in pMap, then drops
	 * the oracle_ias target itself.
	 */
	private void removeIASTargets(Map<ObjectName, ArrayList<ObjectName>> pMap)
	throws Exception
	{
		if (m_iasList == null || m_iasList.size() == 0)
		{
			return;
		}
		int lSize = m_iasList.size();
		for (TargetInstance lIASInst : m_iasList)
		{
			String lOPmnPorperty = lIASInst.getProperty("OPMNMBeanName");
			String lObjectName = lIASInst.getProperty("ObjectName");
			// The ObjectName property must hold a valid JMX object name; otherwise the constructor
			// throws and the remaining IAS entries are not processed.
			ObjectName lIASON = new ObjectName(lObjectName);

			ArrayList<ObjectName> lMembers = pMap.get(lIASON);
			if (lMembers != null && lMembers.size() > 0)
			{
				int lMemSize = lMembers.size();
				for (int ii = 0; ii < lMemSize; ii++)
				{
					ObjectName lMember = lMembers.get(ii);
					TargetInstance lInstance = getTarget(lMember);
					if (lInstance != null)
					{
						TargetProperties lProps = lInstance.getProperties();
						lProps.setValue("OPMNMBeanName", lOPmnPorperty);
						lInstance.setProperties(lProps);
					}
				}
			}
			removeTarget(lIASInst);
		}

	}


	void print(TargetInstance target, String pType, int pLevel)
	{
		// With the default level of 101, this prints only when pLevel is 101 or more.
		if (_debugLevel > pLevel)
		{
			return;
		}
		if (pType == null || pType.equals(target.getType()))
		{
			XmlPrintWriter xml = new XmlPrintWriter(System.out);
			if (target != null)
			{
				target.printXml(xml);
			}
			xml.flush();
		}

	}


	void printTargets(int pLevel)
	{
		// Prints only when the debug level equals pLevel exactly, whereas print() runs for any
		// pLevel at or above the debug level.
		if (_debugLevel != pLevel)
		{
			return;
		}
		List<TargetInstance> list = new ArrayList<TargetInstance>(targets.values());

		long l1 = System.currentTimeMillis();
		Iterator iter = list.iterator();
		XmlPrintWriter xml = new XmlPrintWriter(System.out);
		while (iter.hasNext())
		{
			TargetInstance target = (TargetInstance)iter.next();
			if (target != null)
			{
				target.printXml(xml);
			}

		}
		xml.flush();
		long l2 = System.currentTimeMillis();
		_debugLog("Discovery: print to Xml  took " + (l2 - l1) + " milliseconds on " + list.size() + " targets");

	}

	/**
	 * Map of TargetClusterApp . Key=cluster name + partition name + application name
	 */
	private Map<String, TargetClusterApp> m_mapCusterAppViaClusterName = new HashMap<String, TargetClusterApp>();

	/**
	 * Map of TargetClusterApp . Key=j2ee application target name
	 */
	private Map<String, TargetClusterApp> m_mapCusterAppViaJ2eeName = new HashMap<String, TargetClusterApp>();
	private static String DHP_ON_HOST;

	private static final int LEVEL_DEBUG = 10;

	private static final int LEVEL_INFO = 30;

	private static final int LEVEL_WARNING = 50;

	private static final int LEVEL_SEVERE = 100;

	/**
	 * get the key for the m_mapCusterAppViaClusterName map
	 *
	 * @param pClusterName
	 * @param pPartitionName
	 * @param pAppName
	 * @return
	 */
	private String getClusterAppMapKey(String pClusterName, String pPartitionName, String pAppName)
	{
		return pClusterName + pPartitionName + pAppName;
	}

	/***
	 * Add j2eeApp target to clusterApp 1 or many
	 *
	 * @param pTarget
	 * @param pClusterNamesList
	 * @param pDomainApp
	 *            domian Application Target. If not null
	 * @param pPartitionName
	 *            The partition name . If null no partition. Expected to be valid for Virtual App Only
	 * @param pRgName
	 *            The Resource group Name if any. Else null
	 * @throws Exception
	 */
	private void addClusterApp(TargetInstance pTarget, ArrayList<String> pClusterNamesList,
			TargetInstance pDomainApp, String pPartitionName, String pRgName)
		throws Exception
		{
		if (pTarget == null || pClusterNamesList == null || pClusterNamesList.size() == 0)
		{
			return;
		}
		int lSize = pClusterNamesList.size();
		String lAppName = pTarget.getProperty("appName");
		for (int ii = 0; ii < lSize; ii++)
		{
			String lClusterName = pClusterNamesList.get(ii);

			// The parts are joined with no separator, and a null partition becomes the text
			// "null": cluster "c1", no partition, app "x" gives "c1nullx".
			String lKey = getClusterAppMapKey(lClusterName, pPartitionName, lAppName);
			TargetClusterApp lTCA = m_mapCusterAppViaClusterName.get(lKey);
			if (lTCA == null)
			{
				String lName = null;
				// With farm "f", domain "d", cluster "c1" and display name "app", this gives
				// "/f/d/c1/app"; with partition "p" it gives "/f/d/c1/p/app".
				if (m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(pPartitionName))
					lName = "/" + farmName + "/" + wlName + "/" + lClusterName + "/" +  pPartitionName + "/" + pTarget.getDisplayName();
				else
					lName = "/" + farmName + "/" + wlName + "/" + lClusterName + "/" + pTarget.getDisplayName();

				String lDisplayName = pTarget.getDisplayName();
				// _clusterTargetsMap is keyed by cluster name and must be set before this method
				// is given any clusters.
				TargetInstance lClusterInst = _clusterTargetsMap.get(lClusterName);
				lTCA = new TargetClusterApp(lName, "j2ee_application_cluster", lDisplayName, pTarget, lClusterName,
						lClusterInst);
				m_mapCusterAppViaClusterName.put(lKey, lTCA);
			}
			if (lTCA != null && pTarget != null)
			{
				// One j2ee target maps to the cluster app of the last cluster in
				// pClusterNamesList, so updateClusterApp only reaches that one.
				m_mapCusterAppViaJ2eeName.put(pTarget.getName(), lTCA);
			}

			lTCA.addMemberJ2eeApp(pTarget);
			// Called once for every cluster, so the cluster app keeps whichever domain app was
			// passed last.
			lTCA.setDomainApp(pDomainApp);
		}
	}

	/**
	 * handle custom cluster update info for target cluster app
	 *
	 * @param pTarget
	 * @param pJ2eeApp
	 * @param pClusterName
	 * @param pCustomClusterProps
	 * @throws Exception
	 */
	private void updateClusterApp(TargetInstance pTarget, TargetInstance pJ2eeApp, String pClusterName,
			TargetProperties pCustomClusterProps)
		throws Exception
		{
		String lTargetName = pJ2eeApp.getName();

		TargetClusterApp lTCA = m_mapCusterAppViaJ2eeName.get(lTargetName);
		if (lTCA != null)
		{
			lTCA.setCustomJ2eeInfo(pTarget, pClusterName, pCustomClusterProps);

		}
	}

	/***
	 * add all the TargetClusterApp to the list Of targetInstance
	 *
	 * @throws Exception
	 */
	private void getClusterAppTargets(TargetInstance domainTarget)
	throws Exception
	{
		// Cluster apps whose toTargetInstance() returns null are left out.
		Collection lCol = m_mapCusterAppViaClusterName.values();
		Iterator lIt = lCol.iterator();
		while (lIt.hasNext() == true)
		{
			TargetClusterApp lClusterApp = (TargetClusterApp)lIt.next();
			TargetInstance lInst = lClusterApp.toTargetInstance();

			if (lInst != null)
			{
				addTarget(lInst);
			}
		}
	}


	/**
	 * Messages are joined with no separator: {"a", "b"} is logged as "ab" at the given level.
	 */
	private void _debugLog(String[] pMsgs, int pLevel)
	{
		if (!_isLoggingEnabled || pMsgs == null)
		{
			return;
		}
		if (pMsgs == null || pMsgs.length < 1)
		{
			return;
		}

		int lSize = pMsgs.length;
		StringBuilder lSb = new StringBuilder();
		for (int ii = 0; ii < lSize; ii++)
		{
			lSb.append(pMsgs[ii]);
		}
		String lMsg = lSb.toString();

		_debugLog(lMsg, pLevel);
	}

	private void _debugLog(String pStr)
	{
		_debugLog(pStr, LEVEL_DEBUG);
	}

	private void _debugLog(String pStr, ObjectName pOName)
	{
		if (!_isLoggingEnabled || pStr == null || pOName == null)
		{
			return;
		}
		String lMsg = pStr + "...ObjectName=" + pOName.toString();

		_debugLog(lMsg, LEVEL_DEBUG);

	}

	private void _debugLogMthdIn(String pMth)
	{
		_debugLog(pMth + ":In--------------------------------------------------", LEVEL_DEBUG);
	}

	private void _debugLogMthdOut(String pMth)
	{
		_debugLog(pMth + ":Out__________________________________________________", LEVEL_DEBUG);
	}

	private void _debugLog(String pStr, int pLevel)
	{

		if ((!_isLoggingEnabled) || pStr == null)
		{
			return;
		}
		// add in array list as well
		debugStrings.add(pStr);
		// print in system.out if Debug Level is less or equal.
		if (_debugLevel <= pLevel)
		{
			System.out.println(pStr.toString());
		}

		// Levels other than the four constants are still recorded and may be printed, but never
		// reach the logger.
		switch (pLevel)
		{
		case LEVEL_DEBUG:
			m_log.debug(pStr);
			break;
		case LEVEL_INFO:
			m_log.info(pStr);
			break;
		case LEVEL_WARNING:
			m_log.warn(pStr);
			break;
		case LEVEL_SEVERE:
			m_log.fatal(pStr);
		}

	}

	private void _debugLog(String pStr, int pLevel, Throwable pTh)
	{

		// The throwable is always recorded, even when logging is disabled or pTh is null, so
		// getExceptionsList() can hold null entries and grows regardless of debug mode.
		exceptionsList.add(pTh);
		if ((!_isLoggingEnabled) || pTh == null)
			return;

		if (_debugLevel <= pLevel)
		{
			pTh.printStackTrace();
		}

		String lMsg = "";

		if (pStr != null)
		{
			lMsg = pStr;
		}
		switch (pLevel)
		{
		case LEVEL_DEBUG:
			m_log.debug(lMsg, pTh);
			break;
		case LEVEL_INFO:
			m_log.info(lMsg, pTh);
			break;
		case LEVEL_WARNING:
			m_log.warn(lMsg, pTh);
			break;
		case LEVEL_SEVERE:
			m_log.fatal(lMsg, pTh);
		}

	}

	/**
	 * Writes only to System.out: it ignores _isLoggingEnabled and records nothing in debugStrings
	 * or the logger.
	 */
	private void _debugLog(String pStr, String pTargetType, int pLevel)
	{
		if (pStr == null)
		{
			return;
		}
		if (_debugLevel <= pLevel && _sIsDebugTargetType(pTargetType))
		{
			System.out.println(pStr.toString());
		}
	}

	/**
	 * @param pShallEnableDebugging
	 *            the isDebugging to set
	 */
	public void setDebugMode(boolean pShallEnableDebugging)
	{
		this._isLoggingEnabled = pShallEnableDebugging;

	}

	/**
	 *
	 * @return the isDebugging
	 */
	boolean isDebugSystemOut()
	{
		return this._isLoggingEnabled;
	}

	/***
	 * Enables or disables debug logging, including output on the console and on the WebLogic connection. If false is
	 * passed, no logging is done ie debug string not added to array, not to system out, not to the logger
	 *
	 * @param pValue
	 */
	public void setDebugSystemOut(boolean pValue)
	{
		this.setDebugMode(pValue);
		// Turning debugging off leaves _debugLevel at LEVEL_DEBUG, but the disabled flag then
		// stops all output.
		if (pValue == true)
		{
			_debugLevel = LEVEL_DEBUG;
		}
		if (wlConn != null)
		{
			wlConn.setDebugSystemOut(pValue);
			// The connection is fetched only when debugging is enabled and none is held yet.
			if (connection == null && pValue == true)
			{
				connection = wlConn.getMBeanServerConnection();
			}
		}
	}

	/**
	 * get List of Collected message for in debug mode
	 *
	 * @return
	 */
	public ArrayList getDebugStrings()
	{
		return debugStrings;
	}

	/**
	 * Get the list of exceptions passed to the debug log
	 *
	 * @return
	 */
	public ArrayList getExceptionsList()
	{
		return exceptionsList;
	}

	/**
	 * Returns "type:name", or null for a null instance.
	 */
	public static String toStringTnTy(TargetInstance pInstance)
	{
		String retu = null;
		if (pInstance != null)
		{
			retu = pInstance.getType() + ":" + pInstance.getName();
		}
		return retu;
	}

	private boolean isFarmAbsentInNonJRF()
	{
		// Gives the same answer as isMonModeRepo().
		return isMonModeRepo();
	}

	private boolean isMonModeRepo()
	{
		// The default mode is "repo"; any other value, including null, counts as non-repo.
		return "repo".equals(m_monMode);
	}

	public String getMonitoringMode()
	{
		return m_monMode;
	}

	public void setMonitoringMode(String pValue)
	{
		this.m_monMode = pValue;
	}

	private boolean isJRFEnabled(ArrayList<String> pList)
	{
		boolean retu = false;
		if (_jrfEnabledItems != null && _jrfEnabledItems.size() > 0)
		{
			retu = true;
		}
		return retu;
	}

	/**
	 * set the Host on the TargteInstance
	 *
	 * @param pInstance
	 * @param pProps
	 *            . The properties receiving the host property in repository mode
	 * @param pHost
	 */
	private void setOnHost(TargetInstance pInstance, TargetProperties pProps, String pHost)
	{
		final String lMthdNm = "setOnHost pHost=";

		if (pInstance == null || pProps == null || pHost == null)
		{
			return;
		}
		pInstance.setHost(pHost);
		_debugLog(lMthdNm + " Type=" + pInstance.getType() + " Name=" + pInstance.getName() + "  Host=" + pHost);

		// In repository mode the host is also kept as a property
		if (isMonModeRepo())
		{

			TargetProperty lProp = new TargetProperty(DHP_ON_HOST, pHost);
			pProps.setProperty(lProp);
		}
	}

	/**
	 * Remove the on-host property from a clone of the TargetInstance
	 *
	 * @param pInstance
	 * @return a cloned TargetInstance with the on-host property removed from the properties, its Host set from that
	 *         property if empty
	 * @throws Exception
	 */
	public static TargetInstance unMarshalDHP(TargetInstance pInstance)
	throws Exception
	{
		TargetInstance retu = (TargetInstance)pInstance.clone();
		TargetProperties lProps = retu.getProperties();
		String lHost = retu.getHost();

		// The host comes from the property only when the instance has no host; the property is
		// removed in either case.
		String lPPHost = lProps.getValue(DHP_ON_HOST);
		if (lHost == null && lPPHost != null)
			retu.setHost(lPPHost);

		lProps.removeProperty(DHP_ON_HOST);

		return retu;
	}

	public static TargetInstance unMarshalStagingDir(TargetInstance pInstance)
	throws Exception
	{
		TargetInstance retu = (TargetInstance)pInstance.clone();
		TargetProperties lProps = retu.getProperties();
		String lPStageDir = lProps.getValue("StagingDirectoryName");
		// The staging directory property is removed only when it is present.
		if (lPStageDir != null)
		{
			lProps.removeProperty("StagingDirectoryName");
		}
		return retu;
	}

	private boolean isFarmAssocWithDomain()
	{
		boolean retu = true;

		return retu;
	}

	/**
	 * The default of 101 is above LEVEL_SEVERE (100), so the check _debugLevel <= pLevel never
	 * passes for the four defined levels and nothing reaches System.out until
	 * setDebugSystemOut(true) lowers it to LEVEL_DEBUG (10).
	 */
	private int _debugLevel = 101;

	private static Map<String, Map<String, Boolean>> s_mapPropsAddByDisco;

	private void zRemoveLatterAddDomainHome(TargetProperties pProps, TargetProperty pDomainProp)
	{
	}

	private void zRemoveLatterAddIsAdminServer(TargetProperties pProps, boolean pValue)
	{
	}

	/**
	 * Each map lists, by target type, the property names that discovery adds; every value is
	 * Boolean.TRUE.
	 */
	public static Map<String, Boolean> getPropsAddByDiscoFor_weblogic_j2eeserver()
	{
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("CurrentMachine", Boolean.TRUE);
		retu.put("ListenPort", Boolean.TRUE);
		retu.put("SSLListenAddress", Boolean.TRUE);
		retu.put("SSLListenPort", Boolean.TRUE);
		retu.put("SSLListenPortEnabled", Boolean.TRUE);
		retu.put("ListenPortEnabled", Boolean.TRUE);
		retu.put("version", Boolean.TRUE);
		retu.put("isAdminServer", Boolean.TRUE);

		retu.put("isJRFEnabled", Boolean.TRUE);
		retu.put("ListenAddress", Boolean.TRUE);
		retu.put("monMode", Boolean.TRUE);
		retu.put("ObjectName", Boolean.TRUE);


		retu.put("OracleHome", Boolean.TRUE);
		retu.put("AdrBase", Boolean.TRUE);

		retu.put("AdrHome", Boolean.TRUE);
		retu.put("OIC_LOCATION", Boolean.TRUE);
		retu.put("externalParam", Boolean.TRUE);


		retu.put("ServerNames", Boolean.TRUE);
		retu.put("serviceURL", Boolean.TRUE);
		retu.put("StagingDirectoryName", Boolean.TRUE);
		retu.put("DOMAIN_HOME", Boolean.TRUE);

		retu.put("WebLogicHome", Boolean.TRUE);
		retu.put("MiddlewareHome", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_j2ee_application()
	{
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("appObjectName", Boolean.TRUE);
		retu.put("appVersion", Boolean.TRUE);
		retu.put("appName", Boolean.TRUE);
		retu.put("simpleAppName", Boolean.TRUE);
		retu.put("ApplicationRuntimeName", Boolean.TRUE);
		retu.put("AppType", Boolean.TRUE);
		retu.put("version", Boolean.TRUE);
		retu.put("isJRFEnabled", Boolean.TRUE);

		retu.put("monMode", Boolean.TRUE);
		retu.put("ObjectName", Boolean.TRUE);
		retu.put("planVersion", Boolean.TRUE);
		retu.put("RuntimeObjectName", Boolean.TRUE);
		retu.put("RuntimeObjectNameNoLoc", Boolean.TRUE);

		retu.put("ServerNames", Boolean.TRUE);
		retu.put("StagingDirectoryName", Boolean.TRUE);
		retu.put("DOMAIN_HOME", Boolean.TRUE);
		retu.put("MiddlewareHome", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_j2ee_applicationCustomTargets()
	{
		// Starts from the j2ee_application set, so these keys are a superset of it.
		Map<String, Boolean> retu = getPropsAddByDisco_j2ee_application();
		retu.put("AgentMonitored", Boolean.TRUE);
		retu.put("farmName", Boolean.TRUE);
		retu.put("farmType", Boolean.TRUE);

		retu.put("MachineName", Boolean.TRUE);

		retu.put("OracleHome", Boolean.TRUE);
		retu.put("Port", Boolean.TRUE);
		retu.put("Protocol", Boolean.TRUE);

		retu.put("serviceURL", Boolean.TRUE);

		retu.put("WebLogicHome", Boolean.TRUE);
		retu.put("WeblogicPassword", Boolean.TRUE);
		retu.put("WeblogicUserName", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_j2ee_application_cluster()
	{
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("appName", Boolean.TRUE);
		retu.put("AppType", Boolean.TRUE);
		retu.put("version", Boolean.TRUE);

		retu.put("isJRFEnabled", Boolean.TRUE);


		retu.put("monMode", Boolean.TRUE);

		retu.put("ClusterName", Boolean.TRUE);
		retu.put("isClusterApp", Boolean.TRUE);
		retu.put("isOracleInternal", Boolean.TRUE);
		retu.put("ServerNames", Boolean.TRUE);

		retu.put("DOMAIN_HOME", Boolean.TRUE);
		retu.put("MiddlewareHome", Boolean.TRUE);

		return retu;
	}

	public static Map<String, Boolean> getPropsAddByDisco_weblogic_cluster()
	{
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("version", Boolean.TRUE);
		retu.put("isJRFEnabled", Boolean.TRUE);
		retu.put("monMode", Boolean.TRUE);

		retu.put("ObjectName", Boolean.TRUE);

		retu.put("ClusterName", Boolean.TRUE);
		retu.put("ServerNames", Boolean.TRUE);

		retu.put("DOMAIN_HOME", Boolean.TRUE);
		return retu;
	}
}
