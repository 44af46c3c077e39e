/*
 * Builds the data behind the home page of a messaging server or messaging driver target: the lists
 * of driver applications with their status and configuration level, the message-count totals, and
 * a localized configuration hint with links. initializeData does the work in a fixed order. It
 * sets the multitenant flag, finds local drivers among the members of the target's J2EE server,
 * and gathers all drivers when running without a repository. It then picks the metric names for
 * the target type, fetches counts when the target is up or its status is unknown, and finally
 * builds the hint text in repository mode. Results live in instance fields that the getters
 * return, though getDriverApps and getMetricsRendered can refresh them on access.
 */
package oracle.sysman.emai.model.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.ASTool;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.rsc.sdp.SDPMsg;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

/**
 * This class caches the home page configuration at initialization time.
 */
public class HomeModel extends EMASObject {
	
	public static final String BEAN_NAME = "viewScope.emai_sdp_msg_home_model";
	
	private static Logger s_log = Logger.getLogger(HomeModel.class,
			"oracle.sysman.emai.rsc.sdp.SDPLogRB");
	
	private MBeanServerConnection m_myMasConn = null;
	
	public static final String RT_MBEAN_TYPE = "SDPMessagingRuntime";
	public static final String RT_COMP_MBEAN_NAME = "ComponentAdministration";
	public static final String LIST_DRIVER_OP_NAME = "listDriverInstances";
	public static final String UNREGISTER_DRIVER_OP_NAME = "unregisterDriverInstance";
	public static final String DRIVER_NAME_FIELD = "name";
	public static final String DEPLOYMENT_TRANSIENT = "transient";
	public static final String DEPLOYMENT_PERSISTENT = "persistent";
	private static final String title = "SDP_NS (Composite Application)";
	private static final String OC4J_ASSOC_NAME = "oc4j";
	private static final String SOA_INFRA_TARGET_TYPE = "oracle_soainfra";
	private static final String MSG_SERVER_TARGET_TYPE = "oracle_sdpmessagingserver";
	private static final String DRIVER_TARGET_TYPE_PREFIX = "oracle_sdpmessagingdriver";
	
	/**
	 * Column order matters: initializeStatisticsInfo reads index 0 as sent, 1 as send failures, 2
	 * as received and 3 as receive failures.
	 */
	private static final String[] MSG_SERVER_COUNT_METRIC_COLS = { 
		"SentSuccessfully", "SendingFailed", "ReceivedSuccessfully", "ReceivingFailed" };
	/**
	 * The first four positions match the server columns. Positions 4 and 5 hold raw totals, used
	 * only to derive success counts for drivers in repository-less mode.
	 */
	private static final String[] MSG_DRIVER_COUNT_METRIC_COLS = { 
		"SentSuccessfulCount", "SendingFailed", "ReceivedSuccessfulCount", "ReceivingFailed",
		"Sent", "Received"
	};
	
	/**
	 * Accumulates across calls. Each metric row overwrites only the fields it has values for, so
	 * with several rows the last non-null value wins.
	 */
	private StatisticsInfo totalMsgCount = new StatisticsInfo();
	private String deploymentType = DEPLOYMENT_TRANSIENT;
	private List<ApplicationInfo> nsApps = new ArrayList<ApplicationInfo>();
	/**
	 * Drivers found among the members of the messaging server's J2EE server. It stays empty for
	 * other target types because initializeLocalDriverApps clears it before checking the type.
	 */
	private List<ApplicationInfo> localDriverApps = new ArrayList<ApplicationInfo>();
	/**
	 * Every driver target known to TargetManager, narrowed to the target's partition when it has
	 * one. It is filled in repository-less mode or when getDriverApps rebuilds it.
	 */
	private List<ApplicationInfo> driverApps = new ArrayList<ApplicationInfo>();
	
	private String allDriverEmptyText = "";
	private String soainfraTargetName = "";
	private String fmwControlText = null;
	
	private boolean metricsRendered = false;
	
	/**
	 * The defaults match the messaging-server metrics. initializeMetricNames overrides them per
	 * target type, and for a driver type with no DriverContext only the column names change.
	 */
	private String msgPerfMetricName = "engine_inst";
	private String msgCountMetricName = "message_counts_inst";
	/**
	 * Stays null for target types that are neither the messaging server nor a driver.
	 */
	private String[] msgCountMetricColNames = null;
	private String memberTargetType = MSG_SERVER_TARGET_TYPE;
	private boolean mtMode = false;
	
	/**
	 * Needs the target name and type already set on the base object. It returns at once when the
	 * type is null, leaving every field at its default.
	 */
	public void initializeData() {
		if(getTargetType() == null)
			return;
		// See whether it is in Multitenancy mode
		initializeMTMode();
		
		boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
		
		//If target type is a driver, no need to get driver applications
		if (! getTargetType().startsWith(DRIVER_TARGET_TYPE_PREFIX))
		{ 
			try
			{
				// Failures here are only logged at fine level, so the page still renders with an
				// empty or partial local driver list.
				initializeLocalDriverApps();
			}
			catch (Exception e)
			{
				if (s_log.isFineEnabled())
					s_log.fine("Error getting the local user messaging drivers", e);
			}

			if (isRepolessMode)
			{
				try
				{
					// Only without a repository is the full driver list built here; otherwise it
					// is left to getDriverApps.
					initializeDriverApps();
				}
				catch (Exception e)
				{
					if (s_log.isFineEnabled())
						s_log.fine("Error getting the user messaging drivers", e);
				}
			}
		}
		
		// Reset before the query so that a failed query leaves the metrics section hidden.
		this.metricsRendered = false;
		// Must precede initializeStatisticsInfo, which reads the metric and column names chosen
		// here.
		initializeMetricNames();
		
		// A null status, for example when the expression resolves to nothing, is handled like an
		// up target, so counts are still fetched.
		Integer status = AdfUtil.evaluateExpression(
				"#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}",
				Integer.class);
		
		// status 1: target up
		if (status == null || status.intValue() == 1) {
			initializeStatisticsInfo();
		}
		
		if (!isRepolessMode) {		
			//initialize the text of what can be configured, depending whether
			//the server/driver IS or IS NOT managed by fmw control
			Locale locale = NLSUtil.getClientLocale();
			ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(),
					locale);
			
			String wlConsoleUrl = "";
			String fmwControlUrl = "";
			
			// If the first lookup throws, the second is skipped, both URLs stay empty, and the
			// text falls back to the console-only message.
			try {
				wlConsoleUrl = ASTool.getWebLogicConsoleUrl(getTargetName(),
						getTargetType());
				
				fmwControlUrl = ASTool.getGotoTargetHomeUrl(getTargetName(),
						getTargetType());

			} catch (TargetException te) {
				if (s_log.isFineEnabled())
					s_log.fine("Error getting the URLs to Admin Console and FMW Control", te);
			}
			
			String wlConsoleAnchor = WLSConsoleIntegration
					.getWebLogicConsoleAnchor(wlConsoleUrl);
			
			String fmwLabel = null;
			
			// A non-empty FMW Control URL selects the two-argument message, with the FMW anchor as
			// argument 0 and the console anchor as argument 1. The messaging-server type uses the
			// UMS keys and every other type uses the DRIVER keys.
			if (fmwControlUrl != null && !fmwControlUrl.equals("")) {
				String fmwControlAnchor = WLSConsoleIntegration
						.getFusionMiddlewareControlAnchor(fmwControlUrl);
				
				if (MSG_SERVER_TARGET_TYPE.equals(getTargetType()))
					fmwLabel = "UMS_CONFIG_TEXT_REPOS_MODE";
				else
					fmwLabel = "DRIVER_CONFIG_TEXT_REPOS_MODE";
				
				this.fmwControlText = MessageFormat.format(
						rb.getString(fmwLabel), fmwControlAnchor,
						wlConsoleAnchor);
			} 
			else
			{
				if (MSG_SERVER_TARGET_TYPE.equals(getTargetType()))
					fmwLabel = "UMS_CONFIG_TEXT";
				else
					fmwLabel = "DRIVER_CONFIG_TEXT";
				
				this.fmwControlText = MessageFormat.format(
						rb.getString(fmwLabel), wlConsoleAnchor);
			}

		}
	}
	
	// If the application is in multitenancy partition, set MT mode to true
	private void initializeMTMode() {
		String partitionName = SDPUtil.getAppPartitionName(getTargetName());
        // The flag is only ever set to true here; initializeData never resets it to false.
        if (!"".equals(SDPUtil.deNull(partitionName))) {
            this.mtMode = true;
        }     	
	}

	/**
	 * Clears first so repeated initialization does not duplicate rows; only the messaging-server
	 * type gets local drivers.
	 */
	private void initializeLocalDriverApps() throws TargetException {
		this.localDriverApps.clear();
		if (MSG_SERVER_TARGET_TYPE.equals(getTargetType()))
			initializeInstLocalDriverApps();
	}

	// Get local driver applications in this instance
	private void initializeInstLocalDriverApps() throws TargetException {
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
		
		TargetManager targetManager = TargetManager.getInstance();
		targetManager.getTargetInstance(getTargetName(), getTargetType());
	
		String partitionName = SDPUtil.getAppPartitionName(getTargetName());
		// True when the session partition from getPartitionName() is empty. The value is passed as
		// the last argument to retrieveConfigLevel.
		boolean weblogicAdminLogin = "".equals(SDPUtil.deNull(getPartitionName()));
		boolean isAppInPartition = false;
        if (!"".equals(SDPUtil.deNull(partitionName))) {
            isAppInPartition = true;
        }
        
		// find the j2ee server this target belongs to, then scan its members
		// for driver applications
		Collection<TargetInstance> assocTargets = targetManager.getComposites(getTargetName(), getTargetType());
		String j2eeServerName = "";
		String j2eeServerType = "weblogic_j2eeserver";
		for (TargetInstance assocTarget : assocTargets)
		{
			if (assocTarget == null || ! assocTarget.getType().contains("j2eeserver"))
			{
				continue;
			}
			j2eeServerName = assocTarget.getName();
			j2eeServerType = assocTarget.getType();
		}

		List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();	
		Collection<TargetInstance> memberInstances = targetManager.getMembers(j2eeServerName, j2eeServerType);
		for (TargetInstance member : memberInstances)
		{
			String tName = member.getName();
			String tType = member.getType();
			member.getDisplayName();
			
			// Inside a partition, members from other partitions are skipped before any other
			// check, including the SOA infrastructure lookup.
			if (isAppInPartition) {
				if (!SDPUtil.matchPartition(tName, partitionName))
					continue;
			}
						
			// Recorded even when the member is not a driver; with several matches the last one
			// wins.
			if (SOA_INFRA_TARGET_TYPE.equals(tType)) {
				this.soainfraTargetName = tName;
			}
			
			// A UMSDriverType property overrides the target type for classification. A member
			// whose own type lacks the driver prefix still counts as a driver when the property
			// carries it.
			String driverType = member.getProperty("UMSDriverType");
			if (driverType == null)
			{
				driverType = tType;
			}	

			if (! driverType.startsWith(DRIVER_TARGET_TYPE_PREFIX))
				continue;
			
			ApplicationInfo newApp = new ApplicationInfo();
			newApp.setAppName(tName);
			newApp.setAppType(tType);
			
			String tShortName = SDPUtil.getAppName(tName, isAppInPartition);
			newApp.setAppShortName(tShortName);
			
			String tDriverType = SDPUtil.getDriverType(driverType);
			newApp.setDriverType(tDriverType);
			
			// Server, cluster, virtual target and config level need the MBean connection. They are
			// filled only in repository-less mode and left unset otherwise.
			boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
			if (isRepolessMode) {
				String serverName = SDPUtil.getTargetServerName(tName);
				newApp.setServerName(serverName);
				String clusterName = SDPUtil
						.getTargetClusterName(tName, tType);
				newApp.setClusterName(clusterName);
				String vtName = SDPUtil
						.getCurrentVirtualTargetName(getMasConn(),
								partitionName, clusterName, serverName);
				newApp.setVirtualTargetName(vtName);

				newApp.setConfigLevel(DomainDriverConfigModel
						.retrieveConfigLevel(getMasConn(), tDriverType,
								serverName, clusterName, partitionName,
								weblogicAdminLogin));
			}

			
	        // Label precedence is a DriverContext for the driver type first. Next comes a bundle
	        // key built from the short driver type, so email becomes EMAIL_DRIVER, with
	        // NOTIFICATION_SERVICE_DRIVER used when that key is missing. With neither a context
	        // nor the property, no label is set.
	        DriverContext ctx = DriverContext.getDriverContext(driverType);
	        if (ctx != null) {
	            newApp.setAppTypeLabel(rb.getString(ctx.getLabelKey()));
	        } 
	        else if (member.getProperty("UMSDriverType") != null) {
	        	// look up the label based on driver type
	        	String tDriverTypeLabelKey = tDriverType.toUpperCase(Locale.US) + "_DRIVER";
	        	// Locale.US keeps the key stable under locales such as Turkish, whose case rules
	        	// change the letter i. A missing key makes getString throw, which selects the
	        	// fallback label.
	        	String label = null;
	        	try {
	        		label = rb.getString(tDriverTypeLabelKey);
				} catch (Exception le) {
					label = rb.getString("NOTIFICATION_SERVICE_DRIVER");
				}
				newApp.setAppTypeLabel(label);	
	        }
			// Each driver is added to the list and to the response-metric batch in the same
			// iteration, so both can be matched by target name.
			localDriverApps.add(newApp);
			
			MetricTargetDetail mtd = new MetricTargetDetail(tName, tType);
			targetList.add(mtd);
		}
		
		// Set driver status
		Map<String, Integer> statusMap = new HashMap<String, Integer>();
		// One call fetches responses for all collected targets. Entries are re-keyed by target
		// name so rows can look them up, and a repeated name keeps the last value.
		Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);
		for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
		{
			Integer stat = entry.getValue();
			statusMap.put(entry.getKey().getTargetName(), stat );
		}
		
		for (int i=0; i< this.localDriverApps.size(); i++) {
			ApplicationInfo oneApp = this.localDriverApps.get(i);
			Integer status = statusMap.get(oneApp.getAppName());
			// status 6 when no response was reported
			if (status == null)
				status = 6;
			oneApp.setStatus(status);
		}
	}
	
	/**
	 * Follows the same steps as initializeInstLocalDriverApps, but scans every target known to
	 * TargetManager instead of one server's members, and always resolves server, cluster, virtual
	 * target and config level. The empty-list text is loaded first, so it is set even if the scan
	 * later throws.
	 */
	private void initializeDriverApps() throws TargetException {
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(),
				locale);
		this.allDriverEmptyText = rb.getString("ASSOC_DRIVER_ALL_EMPTY");
		this.driverApps.clear();
		
		TargetManager targetManager = TargetManager.getInstance();
		targetManager.getTargetInstance(getTargetName(), getTargetType());
	
		String partitionName = SDPUtil.getAppPartitionName(getTargetName());
		boolean weblogicAdminLogin = "".equals(SDPUtil.deNull(getPartitionName()));
		boolean isAppInPartition = false;
        if (!"".equals(SDPUtil.deNull(partitionName))) {
            isAppInPartition = true;
        }        	
		Collection<TargetInstance> allTargets = targetManager.getAllTargetInstances();
	
		List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();
		for (TargetInstance tgt : allTargets)
		{
			String tName = tgt.getName();
			String tType = tgt.getType();
			tgt.getDisplayName();
			// Here the target type itself must carry the driver prefix, and so must the
			// UMSDriverType property when present.
			if (! tType.startsWith(DRIVER_TARGET_TYPE_PREFIX))
				continue;
			if (isAppInPartition) {
				if (!SDPUtil.matchPartition(tName, partitionName))
					continue;
			}
			String driverType = tgt.getProperty("UMSDriverType");
			if (driverType == null)
			{
				driverType = tType;
			}	

			if (! driverType.startsWith(DRIVER_TARGET_TYPE_PREFIX))
				continue;
			
			ApplicationInfo newApp = new ApplicationInfo();
			newApp.setAppName(tName);
			newApp.setAppType(tType);
			
			String tShortName = SDPUtil.getAppName(tName, isAppInPartition);
			newApp.setAppShortName(tShortName);
			
			String tDriverType = SDPUtil.getDriverType(driverType);
			newApp.setDriverType(tDriverType);
			
			String serverName = SDPUtil.getTargetServerName(tName);
			newApp.setServerName(serverName);
			String clusterName = SDPUtil.getTargetClusterName(tName, tType);
			newApp.setClusterName(clusterName);
			String vtName = SDPUtil.getCurrentVirtualTargetName(getMasConn(), partitionName, clusterName, serverName);
			newApp.setVirtualTargetName(vtName);
				
			newApp.setConfigLevel(DomainDriverConfigModel.retrieveConfigLevel(getMasConn(), tDriverType, 
        			serverName, clusterName, 
        			partitionName, weblogicAdminLogin));
				
	        DriverContext ctx = DriverContext.getDriverContext(driverType);
	        if (ctx != null) {
	            newApp.setAppTypeLabel(rb.getString(ctx.getLabelKey()));
	        } 
	        else if (tgt.getProperty("UMSDriverType") != null) {
	        	// look up the label based on driver type
	        	String tDriverTypeLabelKey = tDriverType.toUpperCase(Locale.US) + "_DRIVER";
	        	String label = null;
	        	try {
	        		label = rb.getString(tDriverTypeLabelKey);
				} catch (Exception le) {
					label = rb.getString("NOTIFICATION_SERVICE_DRIVER");
				}
				newApp.setAppTypeLabel(label);	
	        }
			this.driverApps.add(newApp);
			MetricTargetDetail mtd = new MetricTargetDetail(tName, tType);
			targetList.add(mtd);
		}
	
		Map<String, Integer> statusMap = new HashMap<String, Integer>();
		Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);
		for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
		{
			Integer stat = entry.getValue();
			statusMap.put(entry.getKey().getTargetName(), stat );
		}
		
		for (int i=0; i< this.driverApps.size(); i++) {
			ApplicationInfo oneApp = this.driverApps.get(i);
			Integer status = statusMap.get(oneApp.getAppName());
			// status 6 when no response was reported
			if (status == null)
				status = 6;
			oneApp.setStatus(status);
		}
	}

	/**
	 * For a driver type, the column names switch to the driver set even when no DriverContext
	 * exists, and the metric names then keep their earlier values. A group driver target also
	 * switches memberTargetType to the type of its members.
	 */
	private void initializeMetricNames()
	{
		String targetType = getTargetType();
		if (targetType != null)
		{
			if (targetType.equals(MSG_SERVER_TARGET_TYPE))
			{
				this.msgPerfMetricName = "engine_inst";
				this.msgCountMetricName = "message_counts_inst";
				this.msgCountMetricColNames = MSG_SERVER_COUNT_METRIC_COLS;
			}
			else if (targetType.startsWith(DRIVER_TARGET_TYPE_PREFIX))
			{
				DriverContext driverContext = DriverContext.getDriverContext(targetType);

				msgCountMetricColNames = MSG_DRIVER_COUNT_METRIC_COLS;
				if (driverContext != null)
				{
					msgPerfMetricName = driverContext.getMsgPerfMetricName();
					msgCountMetricName = driverContext.getMsgCountMetricName();
					
					if (driverContext.isGroupTarget())
						memberTargetType = driverContext.getMemberTargetType();
				}
			}
		}
	}

	/**
	 * Runs a real-time query for the count metric and copies the values into totalMsgCount. Any
	 * exception, such as a failed cast or a null column array, is logged at fine level and leaves
	 * the counts as far as they got.
	 */
	private void initializeStatisticsInfo() {
		
		try
		{
			List<Map<String, Object>> metricCountRows = 
			MetricUtil.getMetrics(this, msgCountMetricName, msgCountMetricColNames, MetricUtil.Duration.REALTIME);

			// A null result leaves metricsRendered unchanged; any non-null list, even an empty
			// one, shows the metrics.
			if (metricCountRows != null)
			{
				this.metricsRendered = true ;
				if (s_log.isFineEnabled()) s_log.fine("getMetrics list length = " + metricCountRows.size());
				for (Map<String, Object> metricCountRow : metricCountRows)
				{
					if (s_log.isFineEnabled()) s_log.fine("getMetrics row = " + metricCountRow);
					// Values are cast to Float and truncated by intValue, so 12.9 becomes 12.
					Float scount = (Float) metricCountRow.get(msgCountMetricColNames[0]);
					if (scount != null)
					{
						totalMsgCount.setSentCount(scount.intValue());
					}
					Float rcount = (Float) metricCountRow.get(msgCountMetricColNames[2]);
					if (rcount != null)
					{
						totalMsgCount.setRecvCount(rcount.intValue());
					}
					Float sfcount = (Float) metricCountRow.get(msgCountMetricColNames[1]);
					if (sfcount != null)
					{
						totalMsgCount.setSentFailCount(sfcount.intValue());
					}
					Float rfcount = (Float) metricCountRow.get(msgCountMetricColNames[3] );
					if (rfcount != null)
					{
						totalMsgCount.setRecvFailCount(rfcount.intValue());
					}					
					// Driver in repository-less mode without success counts:
					// derive them from the totals minus the failures
					boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
					if (getTargetType().startsWith(DRIVER_TARGET_TYPE_PREFIX) && isRepolessMode
							&& scount == null && rcount == null) {
						// Example: Sent 10 and SendingFailed 2 give a sent count of 8. The failure
						// count subtracted is whatever totalMsgCount holds at this point, which
						// may come from an earlier row or call when this row had none.
						scount = (Float) metricCountRow.get(msgCountMetricColNames[4]);
						if (scount != null) {
							totalMsgCount.setSentCount(scount.intValue() - totalMsgCount.getSentFailCount());
						}
						rcount = (Float) metricCountRow.get(msgCountMetricColNames[5]);
						if (rcount != null) {
							totalMsgCount.setRecvCount(rcount.intValue() - totalMsgCount.getRecvFailCount());
						}
					}					
				}
			}
		} catch (Exception e) {
			if (s_log.isFineEnabled()) s_log.fine("Error getting the message count performance data for  " + getTargetName(), e);
		}
	}


	public void setTotalMsgCount(StatisticsInfo totalMsgCount) {
		this.totalMsgCount = totalMsgCount;
	}


	public StatisticsInfo getTotalMsgCount() {
		return totalMsgCount;
	}


	public void setNsApps(List<ApplicationInfo> nsApps) {
		this.nsApps = nsApps;
	}


	public List<ApplicationInfo> getNsApps() {
		return nsApps;
	}

	public void setLocalDriverApps(List<ApplicationInfo> localDriverApps) {
		this.localDriverApps = localDriverApps;
	}


	public List<ApplicationInfo> getLocalDriverApps() {
		return localDriverApps;
	}

	public void setDriverApps(List<ApplicationInfo> driverApps) {
		this.driverApps = driverApps;
	}


	/**
	 * Rebuilds the list whenever m_myMasConn is null and getMasConn() returns a connection.
	 * Because m_myMasConn is not assigned in this class, each such call repeats the full target
	 * scan and the metric query.
	 */
	public List<ApplicationInfo> getDriverApps() {
		if (m_myMasConn == null && getMasConn() != null)
		{
			try
			{
				initializeDriverApps();
			}
			catch (Exception e)
			{
				if (s_log.isFineEnabled()) s_log.fine("Error getting the user messaging drivers", e);
			}
		}
		return driverApps;
	}

	
	public void setDeploymentType(String deploymentType) {
		this.deploymentType = deploymentType;
	}


	public String getDeploymentType() {
		return deploymentType;
	}


	public void setMsgPerfMetricName(String msgPerfMetricName) {
		this.msgPerfMetricName = msgPerfMetricName;
	}


	public String getMsgPerfMetricName() {
		return msgPerfMetricName;
	}


	public void setMsgCountMetricName(String msgCountMetricName) {
		this.msgCountMetricName = msgCountMetricName;
	}


	public String getMsgCountMetricName() {
		return msgCountMetricName;
	}


	public void setMemberTargetType(String memberTargetType) {
		this.memberTargetType = memberTargetType;
	}


	public String getMemberTargetType() {
		return memberTargetType;
	}


	public void setAllDriverEmptyText(String allDriverEmptyText) {
		this.allDriverEmptyText = allDriverEmptyText;
	}


	public String getAllDriverEmptyText() {
		return allDriverEmptyText;
	}

	public String getSoainfraTargetName() {
		return soainfraTargetName;
	}

	public void setSoainfraTargetName(String soainfraTargetName) {
		this.soainfraTargetName = soainfraTargetName;
	}

	public String getFmwControlText() {
		return fmwControlText;
	}


	public void setFmwControlText(String fmwControlText) {
		this.fmwControlText = fmwControlText;
	}


	/**
	 * Each call re-queries the real-time metrics and updates totalMsgCount before returning the
	 * flag, so a page that reads this also refreshes the counts.
	 */
	public boolean getMetricsRendered() {
		// Update statistics info
		initializeStatisticsInfo();
		return this.metricsRendered;
	}


	public void setMetricsRendered(boolean metricsRendered) {
		this.metricsRendered = metricsRendered;
	}

	public boolean isMtMode() {
		return mtMode;
	}

	public void setMtMode(boolean mtMode) {
		this.mtMode = mtMode;
	}
	
}
