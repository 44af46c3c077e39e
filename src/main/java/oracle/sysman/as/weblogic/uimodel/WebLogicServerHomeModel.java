/*
 * Backs a WebLogic server home page held in view scope. initializeData first resolves the page's
 * server target and fills a WLServerInfo with display name, cluster, type, version and JRF status.
 * It then, depending on JRF and availability, queries metrics in one batch and copies the values
 * into that object. Last, it reads health and state from the server's ServerRuntime MBean. Status
 * text from the "server" metric takes precedence, because setHealthAndState only fills it while it
 * is still null. The getters expose the collected fields to the page.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

public class WebLogicServerHomeModel extends BaseModelBean
{
	private static Logger s_log = Logger.getLogger(WebLogicServerHomeModel.class);

	private static final String BEAN_NAME = "viewScope.as_weblogic_uimodel_WebLogicServerHomeModel";

	/**
	 * Each list names the columns requested for one metric in setupMetricBatchProvider;
	 * initializeData reads the same keys back from the returned rows, so a column added or renamed
	 * here must be matched there, or the row lookup finds nothing.
	 */
	static final List<String> s_jvmColNames = new ArrayList<String>(4);
	private static List<String> s_serverColNamesRepolessMode;
	private static List<String> s_serverOverviewColNames;
	static final List<String> s_appOverviewColNames;
	static {
		s_jvmColNames.add("cpuUsage.percentage");        // CPU Utilization (%)
		s_jvmColNames.add("heapUsed.value");             // JVM Heap Memory Usage
		s_jvmColNames.add("jdkVendor.value");            // Vendor
		s_jvmColNames.add("jdkVersion.value");           // Version

		s_serverColNamesRepolessMode = new ArrayList<String>(2);
		s_serverColNamesRepolessMode.add("startTime.value");
		s_serverColNamesRepolessMode.add("state.value");

		s_serverOverviewColNames = new ArrayList<String>(20); // WebLogic Server Overview metrics
		s_serverOverviewColNames.add("session.active");                   // Active Sessions
		s_serverOverviewColNames.add("service.time");                     // Request Processing Time
		s_serverOverviewColNames.add("service.throughput");               // Requests per Minute

		s_serverOverviewColNames.add("ejbPoolUsed.active");               // Beans in Use
		s_serverOverviewColNames.add("ejbPoolAccess.throughput");         // Bean Access Rate
		s_serverOverviewColNames.add("ejbPoolAccessSuccess.percentage");  // Bean Access Successes (%)

		s_serverOverviewColNames.add("ejbTransactionCommit.throughput");     // Bean Transaction Commit Rate
		s_serverOverviewColNames.add("ejbTransactionTimeout.throughput");    // Bean Transaction Timeout Rate
		s_serverOverviewColNames.add("ejbTransactionRollback.throughput");   // Bean Transaction Rollback Rate
		s_serverOverviewColNames.add("ejbTransactionCommit.percentage");     // Bean Transactions Commits (%)

		s_serverOverviewColNames.add("connectionInUse.active");           // Open Connections
		s_serverOverviewColNames.add("connectionCreated.throughput");     // Connections Created per Minute

		s_serverOverviewColNames.add("jtaTransactions.active");           // Active Transactions
		s_serverOverviewColNames.add("jtaTransactionCommit.throughput");     // Transactions Committed per Minute
		s_serverOverviewColNames.add("jtaTransactionRollback.throughput");   // Transactions Rolled Back per Minute

		s_serverOverviewColNames.add("wmProcessed.throughput");           // Requests Processed per Minute
		s_serverOverviewColNames.add("wmPending.active");                 // Pending Requests

		s_serverOverviewColNames.add("servers.active");                   // JMS Servers
		s_serverOverviewColNames.add("messagesPending.active");              // Pending Messages
		s_serverOverviewColNames.add("messagesStored.active");               // Current Messages

		s_appOverviewColNames = new ArrayList<String>(3); // WebLogic Server Application Overview metrics
		s_appOverviewColNames.add("session.active");                   // Active Sessions
		s_appOverviewColNames.add("service.time");                     // Request Processing Time
		s_appOverviewColNames.add("ejbPoolAccess.throughput");         // Bean Access Rate
	}

	/**
	 * Stays null when initializeData returns early because the page has no target name.
	 */
	private WLServerInfo m_serverInfo;
	/**
	 * True only when the "jvm" query returned exactly one row; false otherwise, including when
	 * metrics are skipped.
	 */
	private boolean m_jvmMetricAvail;
	private boolean m_jrfEnabled;
	/**
	 * Set only when JRF is disabled; otherwise stays null.
	 */
	private String m_jrfInfoText;

	/**
	 * Taken from the target's "version" property; stays null if the target lookup failed.
	 */
	private String m_version;

	/**
	 * Loaded before the target-name check, so it is available even when the rest of initialization
	 * is skipped.
	 */
	private String m_unavailableMsg;

    public boolean getJvmMetricAvail()
    {
        return m_jvmMetricAvail;
    }

    public boolean getJrfEnabled()
    {
		return m_jrfEnabled;
	}

	public void setJrfEnabled(boolean val)
	{
		m_jrfEnabled = val;
	}

	public String getJrfInfoText()
	{
		return m_jrfInfoText;
	}

	public String getVersion()
	{
		return m_version;
	}

    /**
     * Builds one batch provider for this page's server target so that several metrics are fetched
     * in a single query. The "server" metric is always added; "jvm" and "server_overview" are
     * added only when serverMetricOnly is false. Query errors are logged at fine level and
     * swallowed, and the provider is returned anyway; the caller guards every row list with a null
     * and size check.
     */
    private MetricBatchProvider setupMetricBatchProvider(boolean serverMetricOnly)
    {
        // Create MetricBatchProvider, such that the same one can be used to query all metrics with one call.
        MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);

        String serverTargetName = this.getTargetName();
        mbp.setTargetName(serverTargetName);
        mbp.setTargetType("weblogic_j2eeserver");

        MetricQueryInput mqi = null;

        // the "server" metric is always queried; the others only when requested
		mqi = new MetricQueryInput( "server", s_serverColNamesRepolessMode, null);
		mqi.addTarget(serverTargetName, "weblogic_j2eeserver");
        mbp.addMetricParams(mqi);
        // Down-server path: query now and return, so the jvm and server_overview metrics are never
        // requested.
        if (serverMetricOnly)
		{
            try
            {
                // Set on both paths before the query, so double-valued columns keep full
                // precision.
                mbp.setDoublePrecision(true);
                mbp.queryMultiMetricsOneQuery();
            }
            catch (EMSystemException e)
            {
            	if (s_log.isFineEnabled())
            		s_log.fine("Error getting metrics on the server home page", e);
            }
            return mbp;
		}

		mqi = new MetricQueryInput( "jvm", s_jvmColNames, null);
		mqi.addTarget(serverTargetName, "weblogic_j2eeserver");
		mbp.addMetricParams(mqi);

		mqi = new MetricQueryInput( "server_overview", s_serverOverviewColNames, null );
		mqi.addTarget(serverTargetName, "weblogic_j2eeserver");
        mbp.addMetricParams(mqi);

        try
        {
            mbp.setDoublePrecision(true);
            mbp.queryMultiMetricsOneQuery();
	    }
	    catch (EMSystemException e)
	    {
	    	if (s_log.isFineEnabled())
	    		s_log.fine("Error getting metrics on the server home page", e);
	    }
		return mbp;
    }

    /**
     * True only for the four listed pre-12 category strings; any other string, or null, gives
     * false because equals is called on the literal. For example, "11ps3plus" gives true.
     */
    public static boolean isPre12VersionCategory(String vc)
    {
    	return "11plus".equals(vc) || "11ps2plus".equals(vc) || "11ps3plus".equals(vc) || "11ps4plus".equals(vc);
    }

    /**
     * Resolves the current view-scoped instance through an EL expression, so callers share the
     * page's bean instead of creating a new one.
     */
    public static WebLogicServerHomeModel getWebLogicServerHomeModel()
    {
        return AdfUtil.evaluateExpression("#{viewScope.as_weblogic_uimodel_WebLogicServerHomeModel}", WebLogicServerHomeModel.class);
    }

    /**
     * Runs once after construction and fills every field in numbered steps. Metric-derived fields
     * depend on JRF being enabled and on the page template reporting the target as up or down. A
     * missing MBean connection throws EMSystemException out of this method after the metric work
     * is already done.
     */
    @Override
	@PostConstruct
	public void initializeData()
	{
		super.initializeData();
		registerChangeCenterRefreshListener();

		ResourceBundle asBundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", NLSUtil.getClientLocale());
		ResourceBundle emasBundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

		// Resolved with the client locale, like both bundles above.
		m_unavailableMsg = emasBundle.getString("UNAVAILABLE");

		String serverTargetName = this.getTargetName();
		// Without a target nothing else can be looked up; m_serverInfo, m_version and the JRF
		// fields keep their defaults.
		if (serverTargetName == null)
			return;

	// 1) Set up WLServerInfo Object
		String serverDisplayName = WLSUtils.extractDisplayName(serverTargetName);
		m_serverInfo = new WLServerInfo();
		m_serverInfo.setDisplayName(serverDisplayName);

	// 2) set cluster name, if any
		setClusterName(serverTargetName, m_serverInfo);

	// 3) Set type and version
		TargetInstance serverInstance = null;
		try
		{
			// On TargetException serverInstance stays null. The server type and version are then
			// left unset, and isJrfEnabled receives null.
			serverInstance = TargetManager.getInstance().getTargetInstance(serverTargetName, "weblogic_j2eeserver");
			if (serverInstance != null)
			{
				m_version = serverInstance.getProperty("version");

				String isAdmin = serverInstance.getProperty("isAdminServer");
				// Precedence: admin server first, then any pre-12 category as managed, then the
				// "Type" property. Type values other than Configured or Dynamic leave the type
				// unset.
				if ("Yes".equalsIgnoreCase(isAdmin))
					m_serverInfo.setType(asBundle.getString("ADMIN_SERVER"));
				else if (isPre12VersionCategory(serverInstance.getProperty("VersionCategory")))
					m_serverInfo.setType(asBundle.getString("MANAGED_SERVER"));
				else
				{
					String serverType = serverInstance.getProperty("Type");
					if ("Configured".equals(serverType))
						m_serverInfo.setType(asBundle.getString("SERVER_TYPE_CONFIGURED"));
					else if ("Dynamic".equals(serverType))
						m_serverInfo.setType(asBundle.getString("SERVER_TYPE_DYNAMIC"));
				}
			}
		}
		catch (TargetException e)
		{
			if (s_log.isFinerEnabled())
				s_log.finer("Error getting TargetInstance for WebLogic Server target: " + serverTargetName, e);
		}

	// 4) Set JRF enabled
		m_jrfEnabled = WLSUtils.isJrfEnabled(serverInstance);
		// Picks one of four messages from cluster membership and admin role. A clustered server
		// whose user lacks the Admin role gets CLUSTER_HOME_NO_JRF_NO_BUTTON.
		if (!m_jrfEnabled)
		{
			String clusterName = m_serverInfo.getCluster();
			// set info text, and enable or disable side button for user that has admin privilege on target
			// or non-admin privilege on target
			boolean userIsAdmin = true;
			// If the role check throws, userIsAdmin keeps its default of true, so the message
			// variant with the button is chosen.
			try
			{
				userIsAdmin = WLSCheckRoleUtil.checkTargetRole(serverTargetName, "weblogic_j2eeserver", "Admin");
			}
			catch (Exception e)
			{
				if (s_log.isFinerEnabled())
					s_log.finer("Error calling WLSCheckRoleUtil.checkTargetRole WebLogic Server target: " + serverTargetName, e);
			}
			String msgId = null;
			// A null cluster means setClusterName found no weblogic_cluster composite.
			if (clusterName == null)
				msgId = userIsAdmin ? "SERVER_HOME_NO_JRF" : "SERVER_HOME_NO_JRF_NO_BUTTON";
			else
				msgId = userIsAdmin ? "CLUSTER_HOME_NO_JRF" : "CLUSTER_HOME_NO_JRF_NO_BUTTON";
			m_jrfInfoText = asBundle.getString(msgId);
		}

		// Get the server status from the page template
		Integer serverStatus = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);

		// only get metrics if JRF is enabled and the server is up or down
		if (!m_jrfEnabled || serverStatus == null || (AvailState.AVAIL_DOWN.getStatusCode() != serverStatus && AvailState.AVAIL_UP.getStatusCode() != serverStatus))
		{
		}
		else
		{
    		// With JRF enabled, a down server queries only the "server" metric and an up server
    		// queries all three. Any other status, a null status or disabled JRF skips all
    		// metrics, leaving only name, cluster and type.
    		boolean justGetServerMetric = serverStatus ==  AvailState.AVAIL_DOWN.getStatusCode();

			MetricBatchProvider mbp = setupMetricBatchProvider(justGetServerMetric);

			// get metric rows
			List<Map<String, Object>> serverMetricRows = null;
			// Fetched in both modes, because the start time and state come from this metric even
			// for a down server.
			serverMetricRows = mbp.getMetricRows("server", serverTargetName, "weblogic_j2eeserver");

			if (!justGetServerMetric)
			{
				List<Map<String, Object>> jvmMetricRows = null;
				jvmMetricRows = mbp.getMetricRows("jvm", serverTargetName, "weblogic_j2eeserver");

				List<Map<String, Object>> serverOverviewMetricRows = null;
				serverOverviewMetricRows = mbp.getMetricRows("server_overview", serverTargetName, "weblogic_j2eeserver");

	// 5) Set Metric values for JVM from "jvm" metric
			// Memory Usage
				if (jvmMetricRows != null && jvmMetricRows.size() == 1)
				{
					// Zero or several rows leave this flag false and all JVM fields unset.
					m_jvmMetricAvail = true;

					Map<String, Object> metricRow = jvmMetricRows.get(0);

					// Heap goes through WLCommonUtilsModel.getNumberValue, while CPU below is read
					// raw so a missing value can be told apart.
					Number val = WLCommonUtilsModel.getNumberValue(metricRow, "heapUsed.value");
					m_serverInfo.setMemoryUsage(val.floatValue());

			// CPU Usage
					// -1 when the CPU usage is missing
					val = (Number)metricRow.get("cpuUsage.percentage");
					// The literal -1 autoboxes to an Integer, so the Number variable holds it and
					// floatValue yields -1.0.
					if (val == null)
						val = -1;
					m_serverInfo.setCpuUsage(val.floatValue());

					// Vendor and version are cast directly to String and stay null when absent.
					m_serverInfo.setJdkVendor((String)metricRow.get("jdkVendor.value"));
					m_serverInfo.setJdkVersion((String)metricRow.get("jdkVersion.value"));
				}

				// Same single-row rule as the JVM metric; otherwise all overview fields stay
				// unset.
				if (serverOverviewMetricRows != null && serverOverviewMetricRows.size() == 1)
				{
					Map<String, Object> metricRow = serverOverviewMetricRows.get(0);

	// 7) Set Metric values for WebLogic Server Overview
					Number val = WLCommonUtilsModel.getNumberValue(metricRow, "session.active");
					// Counts (.active columns) are stored with longValue; rates, times and
					// percentages use doubleValue, matching each setter.
					m_serverInfo.setActiveSessions(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "service.time");
					m_serverInfo.setRequestProcessingTime(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "service.throughput");
					m_serverInfo.setRequestsPerMinute(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbPoolUsed.active");
					m_serverInfo.setBeansInUse(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbPoolAccess.throughput");
					m_serverInfo.setBeanAccessRate(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbPoolAccessSuccess.percentage");
					m_serverInfo.setBeanAccessSuccesses(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbTransactionCommit.throughput");
					m_serverInfo.setBeanTransactionCommitRate(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbTransactionTimeout.throughput");
					m_serverInfo.setBeanTransactionTimeoutRate(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbTransactionRollback.throughput");
					m_serverInfo.setBeanTransactionRollbackRate(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbTransactionCommit.percentage");
					m_serverInfo.setBeanTransactionCommits(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "connectionInUse.active");
					m_serverInfo.setOpenConnections(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "connectionCreated.throughput");
					m_serverInfo.setConnectionsCreatedPerMinute(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "jtaTransactions.active");
					m_serverInfo.setActiveTransactions(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "jtaTransactionCommit.throughput");
					m_serverInfo.setTransactionsCommittedPerMinute(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "jtaTransactionRollback.throughput");
					m_serverInfo.setTransactionsRolledBackPerMinute(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "wmProcessed.throughput");
					m_serverInfo.setRequestsProcessedPerMinute(val.doubleValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "wmPending.active");
					m_serverInfo.setPendingRequests(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "servers.active");
					m_serverInfo.setJmsServers(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "messagesPending.active");
					m_serverInfo.setPendingMessages(val.longValue());

					val = WLCommonUtilsModel.getNumberValue(metricRow, "messagesStored.active");
					m_serverInfo.setCurrentMessages(val.longValue());
				}
			}

	// 6) Set Metric values from "server" metric
			if (serverMetricRows != null && serverMetricRows.size() == 1)
			{
				Map<String, Object> metricRow = serverMetricRows.get(0);

				// The start time is treated as epoch milliseconds by Date(long); a missing value
				// leaves up-since unset.
				Number upSinceVal = (Number)metricRow.get("startTime.value");
				if (upSinceVal != null)
				{
					long longVal = upSinceVal.longValue();
					m_serverInfo.setUpSince(new Date(longVal));
				}

				String stateVal = null;
				Number val = (Number)metricRow.get("state.value");
				if (val != null)
				{
					int intVal = val.intValue();
					// The state is used as an index into WLSUtils.s_serverStates; a negative or
					// too-large value leaves the status text null, so setHealthAndState may fill
					// it from the MBean.
					if (intVal >= 0 && intVal < WLSUtils.s_serverStates.length)
					{
						stateVal = emasBundle.getString(WLSUtils.s_serverStates[intVal]);
						m_serverInfo.setStatusText(stateVal);
					}
				}
			}
		}

	// 8) Set health and state from the server runtime mbean
		MBeanServerConnection conn = getMasConn();

		// Raised even when the metrics above were already collected.
		if (conn == null)
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Failed to get WebLogic Server MBean connection"), null);

		try
		{
			setHealthAndState(conn, m_serverInfo);
		}
		catch (EMSystemException e)
		{
			// a problem reading the mbean only affects health and state, not the other info fields
		}
	}

    /**
     * Scans the server's composite targets and records the first one of type weblogic_cluster,
     * both as target name and display name; later matches are ignored. With no match, or on
     * TargetException, which is logged at finer level, the cluster stays null. initializeData
     * relies on that null to choose the server rather than the cluster JRF message.
     */
    static void setClusterName(String serverTargetName, WLServerInfo serverInfo)
	{
		try
		{
			Collection<TargetInstance> comps = TargetManager.getInstance().getComposites(serverTargetName, "weblogic_j2eeserver");
			if (comps != null)
			{
				for (TargetInstance inst : comps)
				{
					if ("weblogic_cluster".equals(inst.getType()))
					{
						String clusterTargetName = inst.getName();
						String clusterDisplayName = WLSUtils.extractDisplayName(clusterTargetName);
						serverInfo.setClusterTargetName(clusterTargetName);
						serverInfo.setCluster(clusterDisplayName);
						break;
					}
				}
			}
		}
		catch (TargetException e)
		{
			if (s_log.isFinerEnabled())
				s_log.finer("Error getting weblogic_j2eeserver TargetInstance for target: " + serverTargetName, e);
		}
	}

	/**
	 * Reads HealthState, StateVal and InSitConfigState in one attribute call on the server's
	 * ServerRuntime MBean. Health text and icon are set only for an in-range health index. The
	 * state becomes the status text only when the "server" metric supplied none. Any exception is
	 * logged at finer level, and fields not yet set keep their values.
	 */
	private void setHealthAndState(MBeanServerConnection conn, WLServerInfo serverInfo)
	{
		String healthStr = null;
		ResourceBundle emasBundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

		String serverDisplayName = serverInfo.getDisplayName();
		// For display name "ms1" this gives "com.bea:Name=ms1,Location=ms1,Type=ServerRuntime".
		String serverRuntimeBeanName = "com.bea:Name=" + serverDisplayName + ",Location=" + serverDisplayName + ",Type=ServerRuntime";

		// Stays 0 if the attribute read fails before StateVal is assigned, so the fallback below
		// then uses index 0.
		Integer stateInt = 0;

		try
		{
			ObjectName runtimeBean = JMXUtil.createObjectName(serverRuntimeBeanName);
			String[] attrs = {"HealthState", "StateVal", "InSitConfigState"};
			Map<String, Object> vals = JMXUtil.getAttributeValues(conn, runtimeBean, attrs);

			Object healthStateObj = vals.get("HealthState");
			if (healthStateObj != null)
			{
				// getState is invoked reflectively, so this code needs no compile-time dependency
				// on the health-state class the MBean returns.
				Method getStateMethod = healthStateObj.getClass().getMethod("getState");
				Integer healthState = (Integer)getStateMethod.invoke(healthStateObj);
				// The range check keeps the index within s_healthStates; the icon lookup takes the
				// numeric state as a string.
				if (healthState != null && healthState >= 0 && healthState < WLSUtils.s_healthStates.length)
				{
					healthStr = emasBundle.getString(WLSUtils.s_healthStates[healthState]);
					serverInfo.setHealth(healthStr);
					serverInfo.setHealthIcon(DeploymentModelUtil.getAppDeploymentHealthImage(healthState.toString(), false));
				}
			}

			// A missing StateVal falls back to 0, the same as a failed read.
			stateInt = (Integer)vals.get("StateVal");
			if (stateInt == null)
				stateInt = 0;

			// A null Boolean would throw NullPointerException on unboxing; the catch below logs
			// it, and the flag keeps its previous value.
			m_usingSitConfig = (Boolean)vals.get("InSitConfigState");
		}
		catch (Exception e)
		{
			if (s_log.isFinerEnabled())
				s_log.finer("Error getting server Health from mbean: " + serverRuntimeBeanName, e);
		}

		// Fallback only: status text from the "server" metric wins. It writes to m_serverInfo, the
		// same object initializeData passes in as serverInfo.
		if (serverInfo.getStatusText() == null && stateInt >= 0 && stateInt < WLSUtils.s_serverStates.length)
		{
			String stateVal = emasBundle.getString(WLSUtils.s_serverStates[stateInt]);
			m_serverInfo.setStatusText(stateVal);
		}
	}

	public String getMetricUnavailMsg()
	{
		return m_unavailableMsg;
	}

	public WLServerInfo getServerInfo()
	{
		return m_serverInfo;
	}

	/**
	 * The chart is 310 pixels high when EM runs without a repository and 400 otherwise.
	 */
	public int getChartHeight()
	{
		if (EMServletUtil.isEMRepositoryless())
			return 310;
		else
			return 400;
	}

	/**
	 * Matches the "server_overview" metric that setupMetricBatchProvider queries for an up server.
	 */
	public String getChartMetricName()
	{
		return "server_overview";
	}

	/**
	 * Delegates to WebLogicDomainHomeModel, passing this page's model context, runtime and edit
	 * MBean connections, target name, type and JMX handle.
	 */
	public List<ConsoleValueObject> getDeploymentsList()
	{
		return WebLogicDomainHomeModel.getDeploymentsList(this.getWLSModelContext(), getMasConn(), getEditMBeanConnection(), this.getTargetName(), this.getTargetType(), (JMXHandle)getJMXHandle());
	}

	public void setUsingSitConfig(boolean usingSitConfig)
	{
		m_usingSitConfig = usingSitConfig;
	}

	public boolean isUsingSitConfig()
	{
		return m_usingSitConfig;
	}

	/**
	 * Defaults to false; written by setHealthAndState from the InSitConfigState attribute, or by
	 * the setter.
	 */
	private boolean m_usingSitConfig;
}
