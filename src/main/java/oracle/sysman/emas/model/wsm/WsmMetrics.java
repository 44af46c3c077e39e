/*
 * Reads web-service metric rows through MetricUtil.getMetrics and turns them into three kinds of
 * output for callers: raw row maps for JRF, WebLogic and J2EE application ports, operations and
 * policy enforcement; "most requested" summary lists built from MostRequestedInfoJRFWS,
 * MostRequestedInfoWS and MostRequestedInfoJaxRs; and PolicyStatsRecord lists stored on WSMMT port
 * or JAX-RS nodes. The most-requested entry points branch on WsmUtil.isRepositoryMode. In
 * repository mode they sum metric deltas over a duration for each application target. Otherwise
 * they read server-wide rollups or walk a node tree built from live MBeans. The fetchRaw methods
 * derive a server target, query a policy metric with key values, filter the rows again and convert
 * each through convertToPolicyStatsRecord before replacing the node's stats. The metric helpers
 * log failures and return empty lists; getJ2eeAppWebServiceOperationData alone returns null, and
 * only for a null target.
 */
package oracle.sysman.emas.model.wsm;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.mostRequested.MostRequestedInfoJRFWS;
import oracle.sysman.emas.model.mostRequested.MostRequestedInfoJaxRs;
import oracle.sysman.emas.model.mostRequested.MostRequestedInfoWS;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.J2EEAppWebServicesSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JRFWebServicesTabBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JaxRsWebServicesTabBuilder;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJEEWSTabBuilder;
import oracle.sysman.emas.model.wsmmt.config.JaxRsApplicationConfig;
import oracle.sysman.emas.model.wsmmt.model.AccessMapBuilder;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.util.PolicyNameUtil;

/**
 * All members are static, so there is no instance state. The constants name, for each query, the
 * metric table, its numeric and string data columns and its key columns, and the methods combine
 * them with a target EMASObject. Callers share only the constant arrays, which the methods here
 * only read.
 */
public class WsmMetrics {

	/**
	 * Policy categories tested in convertToPolicyStatsRecord. The security value is matched with
	 * contains, so any category text that includes it gets the per-kind fault breakdown. Mtom,
	 * wsrm, addressing and management must equal the row's category exactly to fill their single
	 * fault count.
	 */
	public static final String WSM_POL_CATEGORY_SECURITY = "security";
	public static final String WSM_POL_CATEGORY_MTOM = "mtom";
	public static final String WSM_POL_CATEGORY_WSRM = "wsrm";
	public static final String WSM_POL_CATEGORY_ADDRESSING = "addressing";
	public static final String WSM_POL_CATEGORY_MANAGEMENT = "management";

	/**
	 * Target types set on a derived server EMASObject once WsmUtil.getMbeanServerType reports
	 * weblogic, websphere or jboss. When the connection reports none of these, the derived object
	 * keeps no target type.
	 */
	public static final String SERVER_TARGET_TYPE_WEBLOGIC = "weblogic_j2eeserver";
	public static final String SERVER_TARGET_TYPE_WEBSPHERE = "websphere_j2eeserver";
	public static final String SERVER_TARGET_TYPE_JBOSS = "jboss_j2eeserver";

	/**
	 * Policy enforcement metric tables. The first is read against the derived server target by the
	 * JRF, WebLogic and JAX-RS fetchRaw methods. The second is read against the given target by
	 * fetchRawSoaOWSMPolicyViolations.
	 */
	public static final String J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT = "webservices_policy_enforcement";
	public static final String J2EESERVER_SOA_WEVSERVICE_POLICY_ENFORCEMENT_METRICS = "interceptor_policy_version_rollup_by_revision";

	/**
	 * Policy metric read by fetchRawOsbOWSMPolicyViolations against a target typed bea_alsb,
	 * narrowed by the osb_service_path key.
	 */
	public static final String OSB_SERVICE_POLICY_ENFORCEMENT_METRICS = "osb_interceptor_policy_version";
	/*
	 * Policy Stats Columns
	 */
	public static final String COL_POLICY_NAME = "policyName";
	/**
	 * Column that holds the policy category. It is requested as a string column and passed as the
	 * category column of convertToPolicyStatsRecord for JRF, WebLogic, JAX-RS and SOA rows.
	 */
	public static final String COL_CATEGORY_NAME = "policyCategory";

	/**
	 * Shared zero-length array passed as the key-value argument of MetricUtil.getMetrics when a
	 * query supplies no key values. It has no elements, so the shared instance holds nothing a
	 * call could alter.
	 */
	private static final String[] NO_KEYS = new String[] {};

	/*
	 * j2ee app web services ports columns
	 */
	// metrics
	private static final String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_webservices_port";
	/**
	 * Numeric columns of j2ee_app_webservices_port. The paired key columns identify each row by
	 * service and port only, with no application column.
	 */
	private static final String[] J2EEAPP_PORT_NUM_COL = new String[] { "Faults", "Requests", "Requests.averageTime",
			"Requests.totalTime", "service.throughput", "service.time", "startTime" };
	// keys
	private static final String[] J2EEAPP_PORT_KEY_COL = new String[] { "webserviceName", "portName" };

	/*
	 * j2ee app web services ports columns weblogic
	 */
	// metrics
	private static final String J2EEAPP_WEBLOGIC_WEBSERVICE_PORT = "j2ee_app_weblogic_ws_endpoint";
	/**
	 * Per-application WebLogic endpoint metric. It has the same six counters as the server rollup
	 * but is keyed only by service and port, and it is read by the
	 * getJ2eeAppWeblogicWebServicePortData overloads.
	 */
	private static final String[] J2EEAPP_WEBLOGIC_PORT_NUM_COL = new String[] { "InvocationCount", "ResponseCount",
			"ResponseErrorCount", "DispatchTimeTotal", "ExecutionTimeTotal", "ResponseTimeTotal" };
	// keys
	private static final String[] J2EEAPP_WEBLOGIC_PORT_KEY_COL = new String[] { "webserviceName", "portName" };

	/*
	 * j2ee server web services ports columns
	 */
	// metrics

	private static final String J2EESERVER_WEBLOGIC_WEBSERVICE_PORT = "weblogic_webservices_port_rollup";
	/**
	 * Numeric columns of the WebLogic server rollup. getRepolessAppJeeMostReq,
	 * getRepolessServerJeeMostReq and the three-argument getWeblogicWebServicePortData reuse this
	 * array. _loadRepolessMostRequestedWS then reads InvocationCount, ResponseErrorCount and the
	 * three *TimeTotal columns from the rows they return.
	 */
	private static final String[] J2EESERVER_WEBLOGIC_PORT_NUM_COL = new String[] { "InvocationCount",
			"ResponseCount", "ResponseErrorCount", "DispatchTimeTotal", "ExecutionTimeTotal", "ResponseTimeTotal" };
	/**
	 * String column requested together with the rollup's numeric columns, passed in the stringCols
	 * slot of the six-argument getWeblogicWebServicePortData.
	 */
	private static final String[] J2EESERVER_WEBLOGIC_PORT_STR_COL = new String[] { "ApplicationRuntime" };
	// keys
	private static final String[] J2EESERVER_WEBLOGIC_PORT_KEY_COL = new String[] { "appName", "webserviceName",
			"portName" };

	// metrics

	private static final String J2EESERVER_WEBSERVICES_PORT = "jrf_ws_port_rollup";
	/**
	 * Numeric columns of the JRF server rollup. Its keys put appName ahead of service and port, so
	 * rows from different applications on one server stay distinct.
	 */
	private static final String[] J2EESERVER_PORT_NUM_COL = new String[] { "Faults", "Requests", "Requests.averageTime",
			"service.throughput", "service.time", "startTime" };
	// keys
	private static final String[] J2EESERVER_PORT_KEY_COL = new String[] { "appName", "webserviceName", "portName" };

	/*
	 * j2ee app webservices policy enforcement
	 */
	public static final String COL_APP_NAME = "appName";
	/**
	 * Key column names used both in queries and when reading rows back with row.get. Renaming one
	 * changes the request and the lookup at the same time.
	 */
	public static final String COL_SERVICE_NAME = "webserviceName";
	public static final String COL_PORT_NAME = "portName";
	public static final String COL_PARTITION_NAME = "partitionName";

	// metrics
	private static final String J2EEAPP_WEBSERVICES_POLICY_ENFORCEMENT = "j2ee_app_webservices_policy_enforcement";
	private static final String[] J2EEAPP_POLICY_ENFORCEMENT_COL = new String[] { "authentication_faults",
			"authentication_successes", "authorization_faults", "authorization_successes", "confidentiality_faults",
			"confidentiality_successes", "integrity_faults", "integrity_successes", "total_policy_faults",
			"policyCategory" };
	/**
	 * The policy enforcement query splits its columns into numeric fault counts and the string
	 * policyCategory. This matches the MetricUtil.getMetrics overload that takes both arrays.
	 */
	private static final String[] J2EEAPP_POLICY_ENFORCEMENT_NUM_COL = new String[] { "authentication_faults",
			"authentication_successes", "authorization_faults", "authorization_successes", "confidentiality_faults",
			"confidentiality_successes", "integrity_faults", "integrity_successes", "total_policy_faults" };
	private static final String[] J2EEAPP_POLICY_ENFORCEMENT_STR_COL = new String[] { "policyCategory" };

	// key
	private static final String[] J2EEAPP_POLICY_ENFORCEMENT_KEY_COL = new String[] { "webserviceName", "portName",
			"policyName", "policyVersion" };

	// OWSM stats for SOA
	public static final String COL_SOA_POLICY_NAME = "policy_name";
	/**
	 * SOA key columns. fetchRawSoaOWSMPolicyViolations fills them from ObjectName key properties:
	 * the member name goes to the assembly member column, the composite and revision go to their
	 * own columns, and the partition property goes to the domain column.
	 */
	public static final String COL_SOA_INFRA_COMPOSITE = "soainfra_composite";
	public static final String COL_SOA_INFRA_COMPOSITE_REVISION = "soainfra_composite_revision";
	public static final String COL_SOA_INFRA_DOMAIN = "soainfra_domain";
	public static final String COL_SOA_MEMBER_NAME = "SCAComposite.SCAService";
	public static final String COL_SOA_COMPOSITE = "SCAComposite";
	public static final String COL_SOA_REVISION = "revision";
	public static final String COL_SOA_PARTITION = "partition";
	public static final String COL_SOA_SERVICE_NAME = "soainfra_composite_assembly_member";

	// OWSM stats for OSB
	public static final String COL_OSB_POLICY_NAME = "interceptor_policy";
	/**
	 * OSB rows carry the policy name and its category as string columns.
	 * fetchRawOsbOWSMPolicyViolations requests both as strings and hands these names to
	 * convertToPolicyStatsRecord.
	 */
	public static final String COL_OSB_CATEGORY_NAME = "interceptor";
	public static final String COL_OSB_SERVICE_PATH = "osb_service_path";

	// j2ee app OWSM columns
	public static final String COL_AUTHENTICATION_FAULT = "authentication_faults";
	/**
	 * Fault-count columns of the J2EE policy enforcement metric, passed by name into
	 * convertToPolicyStatsRecord for JRF, WebLogic and JAX-RS rows.
	 */
	public static final String COL_AUTHORIZATION_FAULT = "authorization_faults";
	public static final String COL_CONFIDENTIALITY_FAULT = "confidentiality_faults";
	public static final String COL_INTEGRITY_FAULT = "integrity_faults";
	public static final String COL_TOTAL_POLICY_FAULT = "total_policy_faults";

	// OSB columns
	public static final String COL_AUTHENTICATION_FAULT_CNT = "AuthenticationFailures.count";
	/**
	 * OSB and SOA metrics name their counters with a .count suffix. convertToPolicyStatsRecord
	 * receives these names in place of the *_faults columns.
	 */
	public static final String COL_AUTHORIZATION_FAULT_CNT = "AuthorizationFailures.count";
	public static final String COL_CONFIDENTIALITY_FAULT_CNT = "ConfidentialityFailures.count";
	public static final String COL_INTEGRITY_FAULT_CNT = "IntegrityFailures.count";
	public static final String COL_TOTAL_POLICY_FAULT_CNT = "TotalViolations.count";

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppWebServicePortData(EMASObject emasObject, Logger log) {

		// Queries j2ee_app_webservices_port for the target without supplying key values. A failed
		// query is logged and becomes a fresh empty list, so callers can iterate the result with
		// no null check.
		List<Map<String, Object>> portMetric = null;
		try {
			/*
			 * weblogic keys
			 */
			portMetric = MetricUtil.getMetrics(emasObject, J2EEAPP_WEBSERVICE_PORT, J2EEAPP_PORT_NUM_COL,
					J2EEAPP_PORT_KEY_COL, NO_KEYS);
		} catch (EMSystemException ex) {
			log.severe(
					MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT, emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		// MetricUtil may hand back null. It is replaced here, so this method never returns null.
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Get web serivce metrics on server target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeServerWebServicePortData(EMASObject emasObject, Logger log) {

		List<Map<String, Object>> portMetric = null;
		// Same pattern as the application variant, but against jrf_ws_port_rollup. Its rows carry
		// appName, so a caller can separate applications.
		try {
			/*
			 * weblogic keys
			 */
			portMetric = MetricUtil.getMetrics(emasObject, J2EESERVER_WEBSERVICES_PORT, J2EESERVER_PORT_NUM_COL,
					J2EESERVER_PORT_KEY_COL, NO_KEYS);
		} catch (EMSystemException ex) {
			log.severe(
					MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EESERVER_WEBSERVICES_PORT, emasObject.getTargetName()),
					ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Get web serivce metrics on weblogic server target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeServerWeblogicWebServicePortData(EMASObject emasObject, Logger log) {

		List<Map<String, Object>> portMetric = null;
		// Reads the WebLogic server rollup with its numeric and key columns only. The
		// ApplicationRuntime string column is not requested by this variant.
		try {
			/*
			 * weblogic keys
			 */
			portMetric = MetricUtil.getMetrics(emasObject, J2EESERVER_WEBLOGIC_WEBSERVICE_PORT,
					J2EESERVER_WEBLOGIC_PORT_NUM_COL, J2EESERVER_WEBLOGIC_PORT_KEY_COL, NO_KEYS);
		} catch (EMSystemException ex) {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EESERVER_WEBLOGIC_WEBSERVICE_PORT,
					emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppWeblogicWebServicePortData(EMASObject emasObject, Logger log) {
		// Defaults to the real-time window by delegating to the enum overload.
		return getJ2eeAppWeblogicWebServicePortData(emasObject, log, MetricUtil.Duration.REALTIME);
	}

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppWeblogicWebServicePortData(EMASObject emasObject, Logger log,
			String duration) {
		// Maps a duration name to MetricUtil.Duration by exact, case-sensitive comparison. For
		// example, ONE_DAY selects Duration.ONE_DAY, while one_day reaches the last branch, which
		// logs a severe message with no exception attached and returns an empty list. The duration
		// must not be null, since equals is called on it.
		if (duration.equals("REALTIME"))
			return getJ2eeAppWeblogicWebServicePortData(emasObject, log, MetricUtil.Duration.REALTIME);
		else if (duration.equals("ONE_DAY"))
			return getJ2eeAppWeblogicWebServicePortData(emasObject, log, MetricUtil.Duration.ONE_DAY);
		else if (duration.equals("SEVEN_DAYS"))
			return getJ2eeAppWeblogicWebServicePortData(emasObject, log, MetricUtil.Duration.SEVEN_DAYS);
		else if (duration.equals("THIRTY_ONE_DAYS"))
			return getJ2eeAppWeblogicWebServicePortData(emasObject, log, MetricUtil.Duration.THIRTY_ONE_DAYS);
		else {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBLOGIC_WEBSERVICE_PORT,
					emasObject.getTargetName()));
			return new ArrayList<Map<String, Object>>();
		}
	}

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppWeblogicWebServicePortData(EMASObject emasObject, Logger log,
			MetricUtil.Duration duration) {

		// Same query as the other overloads, but the chosen window is passed to
		// MetricUtil.getMetrics. Errors and null results turn into an empty list.
		List<Map<String, Object>> portMetric = null;
		try {
			/*
			 * weblogic keys
			 */
			portMetric = MetricUtil.getMetrics(emasObject, J2EEAPP_WEBLOGIC_WEBSERVICE_PORT,
					J2EEAPP_WEBLOGIC_PORT_NUM_COL, J2EEAPP_WEBLOGIC_PORT_KEY_COL, NO_KEYS, duration);
		} catch (EMSystemException ex) {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBLOGIC_WEBSERVICE_PORT,
					emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppWebServicePortData(EMASObject emasObject, Logger log,
			String portName) {
		List<Map<String, Object>> portMetric = null;
		try {
			portName = null;
			/*
			 * weblogic keys
			 */
			portMetric = MetricUtil.getMetrics(emasObject, J2EEAPP_WEBSERVICE_PORT, J2EEAPP_PORT_NUM_COL,
					J2EEAPP_PORT_KEY_COL, NO_KEYS);
		} catch (EMSystemException ex) {
			log.severe(
					MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT, emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Get most requested web service on a j2ee_app
	 * 
	 * @param emasObject
	 * @param s_log
	 * @return
	 */
	public static List<MostRequestedInfoJRFWS> getMostRequestedJRFWebServices(EMASObject emasObject, Logger s_log,
			MetricUtil.Duration duration) {

		List<MostRequestedInfoJRFWS> listMostRequestedJRFWS = new ArrayList<>();
		String appName = null;
		TargetInstance ins = null;
		Hashtable<String, TargetInstance> j2eeAppMap = null;

		// Repository-less path. The target must be known to TargetManager, otherwise an empty list
		// is returned at once. An application target is answered from the server's JRF rollup
		// filtered to its appName property; any other target type gets the JRF ports of the node
		// tree built for its server. The duration argument is not consulted on this path.
		if (!WsmUtil.isRepositoryMode()) {
			try {
				ins = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(), emasObject.getTargetType());
			} catch (TargetNotFoundException e) {
				return listMostRequestedJRFWS;
			}
			if (emasObject.getTargetType().equalsIgnoreCase("j2ee_application"))
				listMostRequestedJRFWS = getRepolessAppJrfMostReq(emasObject, ins);
			else {
				listMostRequestedJRFWS = getRepolessServerJrfMostReq(emasObject);
			}
			return listMostRequestedJRFWS;
		}

		List<Map<String, Object>> portMetric = new ArrayList<>();
		try {

			// An application target is queried directly. appName is still null here, so
			// _loadMostRequestedJRF leaves the app name unset on these entries.
			if (emasObject.getTargetType().equalsIgnoreCase("j2ee_application")) {

				portMetric = loadMostReqJrfPortDelta(emasObject, duration);
				listMostRequestedJRFWS.addAll(_loadMostRequestedJRF(appName, portMetric));

			} else {

				// For a server target, each application target found in the repository map is
				// queried in turn through a fresh EMASObject. Entries are stamped with that
				// application's display name, and applications without rows add nothing.
				j2eeAppMap = GCJEEWSTabBuilder.getRepoAppRuntimeNameTargetMap(emasObject.getTargetName(),
						emasObject.getTargetType(), Util.getLogger());

				Set<String> keys = j2eeAppMap.keySet();
				Iterator<String> it = keys.iterator();
				String targetName = null;
				EMASObject asObj = null;
				while (it.hasNext()) {
					targetName = it.next();
					ins = j2eeAppMap.get(targetName);
					asObj = new EMASObject();
					asObj.setTargetName(ins.getName());
					asObj.setTargetType(ins.getType());
					portMetric = loadMostReqJrfPortDelta(asObj, duration);
					if (portMetric.size() > 0)
						listMostRequestedJRFWS.addAll(_loadMostRequestedJRF(ins.getDisplayName(), portMetric));
				} 
			}
		} catch (EMSystemException ex) {
			// An EMSystemException from any step drops the entries already gathered and returns an
			// empty list.
			s_log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT, emasObject.getTargetName()),
					ex);
			return new ArrayList<MostRequestedInfoJRFWS>();
		}
		if (portMetric == null)
			return (new ArrayList<MostRequestedInfoJRFWS>());
		return listMostRequestedJRFWS;
	}

	/**
	 * Get most requested web service on a j2ee_app
	 * 
	 * @param emasObject
	 * @param s_log
	 * @return
	 */
	public static List<MostRequestedInfoWS> getMostRequestedWebServices(EMASObject emasObject, Logger s_log,
			MetricUtil.Duration duration) {
		List<MostRequestedInfoWS> listMostRequestedWS = new ArrayList<>();
		TargetInstance ins = null;
		String appName = null;
		Hashtable<String, TargetInstance> j2eeAppMap = null;
		// Repository-less path. Only an application target is looked up in TargetManager; an
		// unknown target yields an empty list, and a known one is answered from the WebLogic
		// server rollup filtered to it. Other target types go straight to the server-wide rollup
		// with no lookup.
		if (!WsmUtil.isRepositoryMode()) {
			if (emasObject.getTargetType().equalsIgnoreCase("j2ee_application")) {
				try {
					ins = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
							emasObject.getTargetType());
				} catch (TargetNotFoundException e) {
					return listMostRequestedWS;
				}
				return getRepolessAppJeeMostReq(emasObject, ins);
			} else
				return getRepolessServerJeeMostReq(emasObject);
		}
		List<Map<String, Object>> portMetric = new ArrayList<>();
		try {

			// The repository path mirrors getMostRequestedJRFWebServices, but it reads JEE port
			// deltas keyed by WseeRuntime and Name instead of the JRF delta metric.
			if (emasObject.getTargetType().equalsIgnoreCase("j2ee_application")) {
				portMetric = loadMostReqJeePortDelta(emasObject, duration);
				listMostRequestedWS.addAll(_loadMostRequestedWS(appName, portMetric));
			} else {
				j2eeAppMap = GCJEEWSTabBuilder.getRepoAppRuntimeNameTargetMap(emasObject.getTargetName(),
						emasObject.getTargetType(), Util.getLogger());
				Set<String> keys = j2eeAppMap.keySet();
				Iterator<String> it = keys.iterator();
				String targetName = null;
				EMASObject asObj = null;
				while (it.hasNext()) {
					targetName = it.next();
					ins = j2eeAppMap.get(targetName);
					asObj = new EMASObject();
					asObj.setTargetName(ins.getName());
					asObj.setTargetType(ins.getType());
					portMetric = loadMostReqJeePortDelta(asObj, duration);
					// The size check relies on loadMostReqJeePortDelta returning an empty list
					// rather than null. Applications with no rows add nothing.
					if (portMetric.size() > 0)
						listMostRequestedWS.addAll(_loadMostRequestedWS(ins.getDisplayName(), portMetric));
				}
			}
		} catch (EMSystemException ex) {
			s_log.severe(
					MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT, emasObject.getTargetName()),
					ex);
			return new ArrayList<MostRequestedInfoWS>();
		}
		if (portMetric == null)
			return (new ArrayList<MostRequestedInfoWS>());
		return listMostRequestedWS;
	}

	public static List<MostRequestedInfoJaxRs> getMostRequestedJaxRS(EMASObject emasObject, Logger s_log,
			MetricUtil.Duration duration) {
		List<MostRequestedInfoJaxRs> listMostRequestedJaxRs = new ArrayList<>();
		TargetInstance ins = null;
		// Only the repository-less branch fills the list; in repository mode the empty list
		// created above is returned. A failed target lookup is logged as a warning before the
		// empty list comes back.
		if (!WsmUtil.isRepositoryMode()) {
			try {
				ins = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(), emasObject.getTargetType());
			} catch (TargetNotFoundException e) {
				s_log.warning("getMostRequestedJaxRS Error", e);
				return listMostRequestedJaxRs;
			}
			if (emasObject.getTargetType().equalsIgnoreCase("j2ee_application")) {
				listMostRequestedJaxRs = getRepolessJ2eeJaxRsMostReq(emasObject, ins);
			} else {
				listMostRequestedJaxRs = getRepolessServerJaxRsMostReq(emasObject);
			}
		}
		return listMostRequestedJaxRs;
	}

	/**
	 * Turns summed JRF delta rows into entries. A row yields an entry only when it has a service
	 * name and all of InvocationTimeDelta, InvocationDelta and FaultDelta; rows missing any of
	 * them are dropped silently. Values are cast to Float, so any other numeric type in a row
	 * throws ClassCastException to the caller.
	 */
	private static List<MostRequestedInfoJRFWS> _loadMostRequestedJRF(String appDisplayName,
			List<Map<String, Object>> ports) {
		List<MostRequestedInfoJRFWS> listMostRequestedJRFWS = new ArrayList<>();
		Map<String, Object> row = null;
		Float fVal = null;
		Float fVal2 = null;
		for (int i = 0; i < ports.size(); i++) {
			row = ports.get(i);
			MostRequestedInfoJRFWS mostRequestedInfo = new MostRequestedInfoJRFWS();
			if (appDisplayName != null && appDisplayName.length() > 0)
				mostRequestedInfo.setAppName(appDisplayName);
			String webserviceName = (String) row.get(WsmMetrics.COL_SERVICE_NAME);
			if (webserviceName != null) {
				mostRequestedInfo.setName(webserviceName);
				mostRequestedInfo.setPortName((String) row.get(COL_PORT_NAME));

				fVal = (Float) row.get("InvocationTimeDelta");
				if (fVal != null) {
					fVal2 = (Float) row.get("InvocationDelta");
					if (fVal2 != null) {
						mostRequestedInfo.setRequestsProcessed(fVal2.intValue());
						// The average is total time divided by invocations once the count's whole
						// part is above zero. For example, InvocationTimeDelta 30 and
						// InvocationDelta 4 give 7.5. An InvocationDelta of 0.4 truncates to 0, so
						// the entry stores an average of 0 instead of dividing.
						if (fVal2.longValue() > 0.5)
							mostRequestedInfo.setAvgClientProcTime(fVal / fVal2);
						else
							mostRequestedInfo.setAvgClientProcTime(0.0f);
						mostRequestedInfo.setTotClientProcTime(fVal);
						fVal2 = (Float) row.get("FaultDelta");
						if (fVal2 != null) {
							// Faults are truncated to int. The entry is added only after this last
							// column is found.
							mostRequestedInfo.setFaults(fVal2.intValue());
							listMostRequestedJRFWS.add(mostRequestedInfo);
						}
					}
				}
			}
		}
		return listMostRequestedJRFWS;
	}

	/**
	 * Builds entries from the repository-less JRF operation rollup. When no display name is given,
	 * each entry falls back to its own row's appName.
	 */
	private static List<MostRequestedInfoJRFWS> _loadRepolessMostRequestedJRF(String appDisplayName,
			List<Map<String, Object>> ports) {
		List<MostRequestedInfoJRFWS> listMostRequestedJRFWS = new ArrayList<>();
		Map<String, Object> row = null;
		Float fVal = null;
		try {
			for (int i = 0; i < ports.size(); i++) {
				row = ports.get(i);
				MostRequestedInfoJRFWS mostRequestedInfo = new MostRequestedInfoJRFWS();
				if (appDisplayName != null && appDisplayName.length() > 0)
					mostRequestedInfo.setAppName(appDisplayName);
				else
					mostRequestedInfo.setAppName((String) row.get(WsmMetrics.COL_APP_NAME));

				String webserviceName = (String) row.get(WsmMetrics.COL_SERVICE_NAME);
				if (webserviceName != null) {
					// Service names are URL-decoded as UTF-8 for display, so My+Service becomes My
					// Service. fetchRawJRFOWSMPolicyViolations applies the matching URLEncoder
					// step when it builds its key values.
					mostRequestedInfo.setName(URLDecoder.decode(((String) row.get(WsmMetrics.COL_SERVICE_NAME)), "UTF-8"));
					mostRequestedInfo.setPortName((String) row.get(COL_PORT_NAME));

					// Each numeric column is unboxed without a null check. A row lacking any of
					// the four throws, and the catch below then discards the whole list, not only
					// that row.
					fVal = (Float) row.get("Invoke.completed");
					mostRequestedInfo.setRequestsProcessed(fVal.intValue());
					fVal = (Float) row.get("Invoke.time.avg");
					mostRequestedInfo.setAvgClientProcTime(fVal);
					fVal = (Float) row.get("Invoke.time");
					mostRequestedInfo.setTotClientProcTime(fVal);
					fVal = (Float) row.get("Faults");
					mostRequestedInfo.setFaults(fVal.intValue());
					listMostRequestedJRFWS.add(mostRequestedInfo);
				}
			}
			return listMostRequestedJRFWS;
		} catch (Exception e) {
			return new ArrayList<MostRequestedInfoJRFWS>();
		}
	}

	/**
	 * Turns JEE port rows keyed by WseeRuntime and Name (see loadMostReqJeePortDelta) into
	 * entries. Every row yields an entry. An absent numeric column just leaves its setter
	 * uncalled, and a row without WseeRuntime throws NullPointerException at the indexOf call.
	 */
	private static List<MostRequestedInfoWS> _loadMostRequestedWS(String appDisplayName,
			List<Map<String, Object>> ports) {
		List<MostRequestedInfoWS> listMostRequestedWS = new ArrayList<>();
		Map<String, Object> row = null;
		Float fVal = null;
		long value = 0;
		for (int i = 0; i < ports.size(); i++) {
			row = ports.get(i);
			MostRequestedInfoWS mostRequestedInfo = new MostRequestedInfoWS();
			if (appDisplayName != null && appDisplayName.length() > 0)
				mostRequestedInfo.setAppName(appDisplayName);
			String webService = (String) row.get("WseeRuntime");
			// Only the text after the first '!' is kept as the service name: app!HelloService
			// becomes HelloService, and a name without '!' is used whole.
			int index = webService.indexOf('!');
			if (index >= 0)
				webService = webService.substring(index + 1, webService.length());
			mostRequestedInfo.setName(webService);
			mostRequestedInfo.setPortName((String) row.get("Name"));

			fVal = (Float) row.get("InvocationCount");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setInvocationCount(value);
			}

			// ResponseCount is set to 0 for every entry, since no column for it is read.
			mostRequestedInfo.setResponseCount(0);
			fVal = (Float) row.get("ResponseErrorCount");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setResponseErrorCount(value);
			}

			fVal = (Float) row.get("TotalResponseTimeDelta");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setResponseTimeTotal(value);
			}

			fVal = (Float) row.get("TotalExecutionTimeDelta");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setExecutionTimeTotal(value);
			}

			fVal = (Float) row.get("TotalDispatchTimeDelta");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setDispatchTimeTotal(value);
			}
			listMostRequestedWS.add(mostRequestedInfo);
		}
		return listMostRequestedWS;
	}

	/**
	 * Repository-less counterpart that reads the WebLogic server rollup: webserviceName, portName
	 * and the *TimeTotal columns instead of the *Delta columns. Rows whose partition
	 * Util.isPartitionInvalid rejects for the requested partition are skipped before any entry is
	 * made.
	 */
	private static List<MostRequestedInfoWS> _loadRepolessMostRequestedWS(String appDisplayName, String partitionName,
			List<Map<String, Object>> ports) {
		List<MostRequestedInfoWS> listMostRequestedWS = new ArrayList<>();
		Map<String, Object> row = null;
		Float fVal = null;
		long value = 0;
		for (int i = 0; i < ports.size(); i++) {
			row = ports.get(i);
			String rowPartitionName = (String) row.get(COL_PARTITION_NAME);
			if (Util.isPartitionInvalid(partitionName, rowPartitionName)) {
				continue;
			}
			MostRequestedInfoWS mostRequestedInfo = new MostRequestedInfoWS();
			// A null or empty display name, as passed by getRepolessServerJeeMostReq, makes each
			// entry take its own row's appName.
			if (appDisplayName != null && appDisplayName.length() > 0)
				mostRequestedInfo.setAppName(appDisplayName);
			else
				mostRequestedInfo.setAppName((String) row.get(WsmMetrics.COL_APP_NAME));
			String webService = (String) row.get(WsmMetrics.COL_SERVICE_NAME);
			int index = webService.indexOf('!');
			if (index >= 0)
				webService = webService.substring(index + 1, webService.length());
			mostRequestedInfo.setName(webService);
			mostRequestedInfo.setPortName((String) row.get("portName"));

			fVal = (Float) row.get("InvocationCount");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setInvocationCount(value);
			}

			mostRequestedInfo.setResponseCount(0);
			fVal = (Float) row.get("ResponseErrorCount");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setResponseErrorCount(value);
			}

			fVal = (Float) row.get("ResponseTimeTotal");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setResponseTimeTotal(value);
			}

			fVal = (Float) row.get("ExecutionTimeTotal");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setExecutionTimeTotal(value);
			}

			fVal = (Float) row.get("DispatchTimeTotal");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setDispatchTimeTotal(value);
			}
			listMostRequestedWS.add(mostRequestedInfo);
		}
		return listMostRequestedWS;
	}

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppPolicyEnforcementData(EMASObject emasObject, Logger log) {

		// Reads policy enforcement rows with the fault counters as numeric columns and
		// policyCategory as a string column. The four key columns are requested with no key
		// values.
		List<Map<String, Object>> portMetric = null;
		try {
			/*
			 * weblogic keys
			 */
			portMetric = MetricUtil.getMetrics(emasObject, J2EEAPP_WEBSERVICES_POLICY_ENFORCEMENT,
					J2EEAPP_POLICY_ENFORCEMENT_NUM_COL, J2EEAPP_POLICY_ENFORCEMENT_STR_COL,
					J2EEAPP_POLICY_ENFORCEMENT_KEY_COL, NO_KEYS);
		} catch (EMSystemException ex) {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICES_POLICY_ENFORCEMENT,
					emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Build most requested JAX-RS entries from metric rows
	 * 
	 * @param appDisplayName
	 * @param apps
	 * @return
	 */
	private static List<MostRequestedInfoJaxRs> _loadMostRequestedJaxRs(String appDisplayName,
			List<Map<String, Object>> apps) {
		List<MostRequestedInfoJaxRs> listMostRequestedJaxRs = new ArrayList<>();
		Map<String, Object> row = null;
		Float fVal = null;
		long value = 0;
		for (int i = 0; i < apps.size(); i++) {
			row = apps.get(i);
			MostRequestedInfoJaxRs mostRequestedInfo = new MostRequestedInfoJaxRs();
			mostRequestedInfo.setName((String) row.get("JaxRsApplicationRuntime"));
			if (appDisplayName != null && appDisplayName.length() > 0)
				mostRequestedInfo.setAppName(appDisplayName);
			String webService = (String) row.get("WebAppComponentRuntime");
			int index = webService.indexOf('!');
			if (index >= 0)
				webService = webService.substring(index + 1, webService.length());
			mostRequestedInfo.setModule(webService);
			fVal = (Float) row.get("InvocationCount");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setInvocationCount(value);
			}
			fVal = (Float) row.get("ExecutionTimeAverage");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setExecutionTimeAvg(value);
			}
			fVal = (Float) row.get("ErrorCount");
			if (fVal != null) {
				value = fVal.longValue();
				mostRequestedInfo.setErrorCount(value);
			}
			listMostRequestedJaxRs.add(mostRequestedInfo);
		}
		return listMostRequestedJaxRs;
	}

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppPolicyEnforcementData(EMASObject emasObject, Logger log,
			String portName) {

		// Narrows the query with a single key column, portName, whose value is the given port.
		// This replaces the four-column service, port, policy and version key list.
		List<Map<String, Object>> policyViolationMetric = null;
		/*
		 * weblogic keys
		 */
		String[] port_name = new String[] { "portName" };
		String[] value = new String[] { portName };

		try {
			policyViolationMetric = MetricUtil.getMetrics(emasObject, J2EEAPP_WEBSERVICES_POLICY_ENFORCEMENT,
					J2EEAPP_POLICY_ENFORCEMENT_NUM_COL, J2EEAPP_POLICY_ENFORCEMENT_STR_COL, port_name, value);
		} catch (EMSystemException ex) {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICES_POLICY_ENFORCEMENT,
					emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (policyViolationMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return policyViolationMetric;
	}

	/*
	 * j2ee_app web services operation rate columns
	 */

	// metrics
	private static final String J2EEAPP_WEBSERVICE_OPERATION_RATE = "webservices_operation_rate";
	private static final String[] J2EEAPP_OPERATION_RATE_NUM_COL = new String[] { "Faults", "Faults.rate",
			"Invoke.active", "Invoke.completed", "Invoke.throughput", "Invoke.time", "Invoke.time.avg",
			"RequestSize.count" };
	// keys
	private static final String[] J2EEAPP_OPERATION_RATE_KEY_COL = new String[] { "partitionName", "appName",
			"webserviceName", "portName", "operationName" };

	/**
	 * Get web serivce metrics on j2ee app target
	 * 
	 * @param emasObject
	 * @param log
	 * @return
	 */
	public static List<Map<String, Object>> getJ2eeAppWebServiceOperationData(EMASObject emasObject, Logger log,
			String[] value) {

		// A null target returns null, unlike the empty list of the error path. When value is not
		// null it must hold at least five entries in key-column order (partition, app, service,
		// port, operation), or the indexing below throws ArrayIndexOutOfBoundsException. The array
		// goes unchanged to MetricUtil.getMetrics as the key values.
		List<Map<String, Object>> operationMetric = null;
		if (emasObject == null)
			return operationMetric;
		LinkedHashMap<String, String> keyInfo = new LinkedHashMap<>();
		keyInfo.put("partitionName", value == null? null: value[0]);
		keyInfo.put("appName", value == null? null: value[1]);
		keyInfo.put("webserviceName", value == null? null: value[2]);
		keyInfo.put("portName", value == null? null: value[3]);
		keyInfo.put("operationName", value == null? null: value[4]);
		try {
			/*
			 * weblogic keys
			 */
			operationMetric = MetricUtil.getMetrics(emasObject, J2EEAPP_WEBSERVICE_OPERATION_RATE,
					J2EEAPP_OPERATION_RATE_NUM_COL, J2EEAPP_OPERATION_RATE_KEY_COL, value);
		} catch (EMSystemException ex) {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_OPERATION_RATE,
					emasObject.getTargetName()), ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (operationMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return operationMetric;
	}

	/**
	 * Fetches JEE port metrics for one application target over the given duration, asking
	 * MetricUtil to combine values with ValueComputation.SUM. The column names are the ones
	 * _loadMostRequestedWS reads. It logs through Util.getLogger because it has no logger
	 * argument, and errors or a null result give an empty list.
	 */
	public static List<Map<String, Object>> loadMostReqJeePortDelta(EMASObject asObj, MetricUtil.Duration duration) {
		final String J2EEAPP_JEE_PORT_RATE = "j2ee_app_jee_ws_port";
		final String[] J2EEAPP_JEE_PORT_RATE_NUM_COL = new String[] { "InvocationCount",
			"ResponseErrorCount", "TotalDispatchTimeDelta",
			"TotalExecutionTimeDelta", "TotalResponseTimeDelta" };
		final String[] J2EEAPP_JEE_PORT_RATE_KEY_COL = new String[] {
			"WseeRuntime", "Name" };

		List<Map<String, Object>> ports = null;

		try {
			ports = MetricUtil.getMetrics(asObj, J2EEAPP_JEE_PORT_RATE, J2EEAPP_JEE_PORT_RATE_NUM_COL,
							J2EEAPP_JEE_PORT_RATE_KEY_COL, NO_KEYS,
							duration, MetricUtil.ValueComputation.SUM);
		} catch (EMSystemException ex) {
   			Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_JEE_PORT_RATE,
                        asObj.getTargetName()), ex);
			return (new ArrayList<Map<String, Object>>());
		}
		if (ports == null)
			return (new ArrayList<Map<String, Object>>());
		return  ports;

	}

	/**
	 * The local constants shadow the class fields J2EEAPP_WEBSERVICE_PORT, J2EEAPP_PORT_KEY_COL
	 * and J2EEAPP_PORT_NUM_COL. Inside this method the metric is j2ee_app_jrf_ws_port with delta
	 * columns, so edits to the fields do not affect this query. These are the columns
	 * _loadMostRequestedJRF reads.
	 */
	public static List<Map<String, Object>> loadMostReqJrfPortDelta(EMASObject asObj, MetricUtil.Duration duration) {
		final String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_jrf_ws_port";
		final String[] J2EEAPP_PORT_KEY_COL = new String[] { "webserviceName", "portName" };
		final String[] J2EEAPP_PORT_NUM_COL = new String[] { "FaultDelta", "InvocationDelta",
			"InvocationTimeDelta", "startTime" };

		List<Map<String, Object>> ports = null;

		try {
			ports = MetricUtil.getMetrics(asObj, J2EEAPP_WEBSERVICE_PORT, J2EEAPP_PORT_NUM_COL,
							J2EEAPP_PORT_KEY_COL, NO_KEYS,
							duration, MetricUtil.ValueComputation.SUM);
		} catch (EMSystemException ex) {
   			Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT,
                        asObj.getTargetName()), ex);
			return (new ArrayList<Map<String, Object>>());
		}
		if (ports == null)
			return (new ArrayList<Map<String, Object>>());
		return  ports;

	}

	/**
	 * Answers an application target from the server-wide JRF rollup. The server target's name and
	 * type are derived from emasObj, all rows are fetched with NO_KEYS, and only rows whose
	 * appName equals the instance's appName property are kept. The instance must carry that
	 * property, since equals is called on it.
	 */
	private static List<MostRequestedInfoJRFWS> getRepolessAppJrfMostReq(EMASObject emasObj, TargetInstance ins) {

		List<MostRequestedInfoJRFWS> listMostRequestedWS = new ArrayList<>();
		List<Map<String, Object>> appPorts = new ArrayList<>();
		String appName = null;
		String tgtName = ins.getProperty("appName");
		EMASObject emas = new EMASObject();
		emas.setTargetName(WsmUtil.getJEEServerTargetName(emasObj));

		// Same server-type mapping as the fetchRaw methods. getMbeanServerType is evaluated anew
		// in each branch, so up to three calls are made.
		if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.weblogic)
			emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBLOGIC);
		else if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.websphere)
			emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBSPHERE);
		else if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.jboss)
			emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_JBOSS);

		List<Map<String, Object>> allPorts = J2EEAppWebServicesSummaryBuilder.getJRFOperationRollupData(emas,
				Util.getLogger(), NO_KEYS);
		for (int i = 0; i < allPorts.size(); i++) {
			Map<String, Object> row = allPorts.get(i);
			appName = (String) row.get(WsmMetrics.COL_APP_NAME);
			if (tgtName.equals(appName)) {
				appPorts.add(row);
			}
		}
		listMostRequestedWS.addAll(_loadRepolessMostRequestedJRF(tgtName, appPorts));
		return listMostRequestedWS;

	}

	/**
	 * Builds the JRF node tree for the whole server and flattens it with AccessMapBuilder; a null
	 * root yields an empty list. Only nodes of type web_service_port are kept, and each is read as
	 * a Port whose parent is the service and whose grandparent is the application. Output order
	 * follows the map's value iteration.
	 */
	private static List<MostRequestedInfoJRFWS> getRepolessServerJrfMostReq(EMASObject emasObj) {

		List<MostRequestedInfoJRFWS> listMostRequestedJRFWS = new ArrayList<MostRequestedInfoJRFWS>();
		JRFWebServicesTabBuilder builder = new JRFWebServicesTabBuilder(emasObj);
		builder.build();
		WSMMTNode root = builder.getResult();
		AccessMapBuilder visitor = new AccessMapBuilder();
		if (root == null) {
			return listMostRequestedJRFWS;
		}
		root.accept(visitor);
		Map nodeMap = visitor.getWSHashMap();
		WSMMTNode node = null;
		Port port = null;

		ArrayList<WSMMTNode> list = new ArrayList<WSMMTNode>();

		Iterator<WSMMTNode> it = nodeMap.values().iterator();

		while (it.hasNext()) {
			node = it.next();
			if (node.getType().equals("web_service_port")) {

				list.add(node);
			}
		}
		for (int i = 0; i < list.size(); i++) {
			port = (Port) list.get(i);
			MostRequestedInfoJRFWS mostRequestedInfo = new MostRequestedInfoJRFWS();
			mostRequestedInfo.setAppName(port.getParent().getParent().getName());
			mostRequestedInfo.setName(port.getParent().getName());
			mostRequestedInfo.setPortName(port.getName());
			mostRequestedInfo.setRequestsProcessed(new Integer((int) port.getInvocationCount()));
			mostRequestedInfo.setAvgClientProcTime(new Float(port.getAvgInvocationTime()));
			mostRequestedInfo.setTotClientProcTime(new Float(port.getResponseTime()));
			mostRequestedInfo.setFaults((int) port.getTotalFaultCount());

			listMostRequestedJRFWS.add(mostRequestedInfo);
		}
		return listMostRequestedJRFWS;

	}

	/**
	 * Same flattening as getRepolessServerJrfMostReq, but for jaxrs_app nodes, whose parent is the
	 * web module and whose grandparent is the application. The JAX-RS application name fills both
	 * Name and JaxRsAppName.
	 */
	private static List<MostRequestedInfoJaxRs> getRepolessServerJaxRsMostReq(EMASObject emasObj) {
		List<MostRequestedInfoJaxRs> listMostRequestedJaxRs = new ArrayList<MostRequestedInfoJaxRs>();
		JaxRsWebServicesTabBuilder builder = new JaxRsWebServicesTabBuilder(emasObj);
		builder.build();
		WSMMTNode root = builder.getResult();
		AccessMapBuilder visitor = new AccessMapBuilder();
		if (root == null) {
			return listMostRequestedJaxRs;
		}
		root.accept(visitor);
		Map nodeMap = visitor.getWSHashMap();
		WSMMTNode node = null;
		JaxRsApplication jaxrsApp = null;

		ArrayList<WSMMTNode> list = new ArrayList<WSMMTNode>();

		Iterator<WSMMTNode> it = nodeMap.values().iterator();

		while (it.hasNext()) {
			node = it.next();
			if (node.getType().equals("jaxrs_app")) {
				list.add(node);
			}
		}
		for (int i = 0; i < list.size(); i++) {
			jaxrsApp = (JaxRsApplication) list.get(i);
			MostRequestedInfoJaxRs mostRequestedInfo = new MostRequestedInfoJaxRs();
			mostRequestedInfo.setAppName(jaxrsApp.getParent().getParent().getName());
			mostRequestedInfo.setModule(jaxrsApp.getParent().getName());
			mostRequestedInfo.setJaxRsAppName(jaxrsApp.getName());
			mostRequestedInfo.setName(jaxrsApp.getName());
			mostRequestedInfo.setInvocationCount(jaxrsApp.getInvocationCount());
			mostRequestedInfo.setErrorCount(jaxrsApp.getErrorCount());
			mostRequestedInfo.setExecutionTimeAvg((jaxrsApp.getAvgExecTime()));
			listMostRequestedJaxRs.add(mostRequestedInfo);
		}
		return listMostRequestedJaxRs;
	}

	/**
	 * Finds JAX-RS runtime MBeans for one application target and builds a one-application tree
	 * from them. For server ms1 and runtime name app1 the pattern is
	 * com.bea:ServerRuntime=ms1,ApplicationRuntime=app1,Type=JaxRsApplicationRuntime,*. A null or
	 * empty server name drops the ServerRuntime part.
	 */
	private static List<MostRequestedInfoJaxRs> getRepolessJ2eeJaxRsMostReq(EMASObject emasObj, TargetInstance inst) {

		List<MostRequestedInfoJaxRs> listMostRequestedJaxRs = new ArrayList<MostRequestedInfoJaxRs>();
		J2EEApp appNode = null;

		String serverName = Util.getServerNameForJeeAppTarget(emasObj.getTargetType(), emasObj.getTargetName());
		String queryString = "com.bea:"
				+ ((serverName != null && !(serverName.isEmpty())) ? "ServerRuntime=" + serverName + "," : "")
				+ "ApplicationRuntime="
				+ Util.getAppRuntimeNameForJeeAppTarget(emasObj.getTargetType(), emasObj.getTargetName())
				+ ",Type=JaxRsApplicationRuntime,*";
		Set<ObjectName> jaxrs_mbeans = Util.queryNames(emasObj.getMasConn(), queryString);
		if (jaxrs_mbeans.size() > 0) {

			// The inst argument is replaced by a fresh TargetManager lookup, made only when at
			// least one MBean matched. No MBeans, or an unknown target, leaves appNode null and an
			// empty list results.
			try {
				inst = TargetManager.getInstance().getTargetInfo(emasObj.getTargetName(), emasObj.getTargetType());
			} catch (TargetNotFoundException e) {
				return listMostRequestedJaxRs;
			}
			// The tree root is named by the instance's appName property. buildJaxRsNode adds the
			// module and JAX-RS application children, so the parent and grandparent lookups below
			// resolve.
			appNode = new J2EEApp(inst.getProperty("appName"));
			appNode.setDisplayName(inst.getDisplayName());
			buildJaxRsNode(jaxrs_mbeans, appNode, emasObj);
		}

		AccessMapBuilder visitor = new AccessMapBuilder();
		if (appNode == null) {
			return listMostRequestedJaxRs;
		}
		appNode.accept(visitor);
		Map nodeMap = visitor.getWSHashMap();
		WSMMTNode node = null;
		JaxRsApplication jaxrsApp = null;

		ArrayList<WSMMTNode> list = new ArrayList<WSMMTNode>();

		Iterator<WSMMTNode> it = nodeMap.values().iterator();

		while (it.hasNext()) {
			node = it.next();
			if (node.getType().equals("jaxrs_app")) {
				list.add(node);
			}
		}
		for (int i = 0; i < list.size(); i++) {
			jaxrsApp = (JaxRsApplication) list.get(i);
			MostRequestedInfoJaxRs mostRequestedInfo = new MostRequestedInfoJaxRs();
			mostRequestedInfo.setAppName(jaxrsApp.getParent().getParent().getName());
			mostRequestedInfo.setModule(jaxrsApp.getParent().getName());
			mostRequestedInfo.setJaxRsAppName(jaxrsApp.getName());
			mostRequestedInfo.setName(jaxrsApp.getName());
			mostRequestedInfo.setInvocationCount(jaxrsApp.getInvocationCount());
			mostRequestedInfo.setErrorCount(jaxrsApp.getErrorCount());
			mostRequestedInfo.setExecutionTimeAvg((jaxrsApp.getAvgExecTime()));
			listMostRequestedJaxRs.add(mostRequestedInfo);
		}
		return listMostRequestedJaxRs;
	}

	/**
	 * Narrows the WebLogic server rollup to one application. The key values supply the node's
	 * partition and the instance's appName, with service and port null. Rows are checked again for
	 * an equal appName, and then _loadRepolessMostRequestedWS applies the partition test. A null
	 * emasObj gives an empty list, and the instance must carry the appName property.
	 */
	private static List<MostRequestedInfoWS> getRepolessAppJeeMostReq(EMASObject emasObj, TargetInstance ins) {
		List<MostRequestedInfoWS> listMostRequestedWS = new ArrayList<>();
		List<Map<String, Object>> appPorts = new ArrayList<>();
		if (emasObj != null) {
			String appName = null;
			String tgtName = ins.getProperty("appName");
			EMASObject emas = new EMASObject();
			emas.setTargetName(WsmUtil.getJEEServerTargetName(emasObj));

			if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.weblogic)
				emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBLOGIC);
			else if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.websphere)
				emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBSPHERE);
			else if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.jboss)
				emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_JBOSS);

			String[] metricKeyCols = new String[] { COL_PARTITION_NAME, COL_APP_NAME, COL_SERVICE_NAME, COL_PORT_NAME };
			String partitionName = WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType());
			String[] metricKeyColVals = new String[] { partitionName, tgtName, null, null };
			List<Map<String, Object>> allPorts = getWeblogicWebServicePortData(emas, Util.getLogger(),
					J2EESERVER_WEBLOGIC_PORT_NUM_COL, J2EESERVER_WEBLOGIC_PORT_STR_COL, metricKeyCols,
					metricKeyColVals);
			for (int i = 0; i < allPorts.size(); i++) {
				Map<String, Object> row = allPorts.get(i);
				appName = (String) row.get(WsmMetrics.COL_APP_NAME);
				if (tgtName.equals(appName)) {
					appPorts.add(row);
				}
			}
			listMostRequestedWS.addAll(_loadRepolessMostRequestedWS(tgtName, partitionName, appPorts));
		}
		return listMostRequestedWS;

	}

	/**
	 * Server-wide variant. Only the partition is supplied as a key value, and a null display name
	 * is passed, so each entry takes the appName of its own row.
	 */
	private static List<MostRequestedInfoWS> getRepolessServerJeeMostReq(EMASObject emasObj) {
		List<MostRequestedInfoWS> listMostRequestedWS = new ArrayList<>();
		if (emasObj != null) {

			String[] metricKeyCols = new String[] { COL_PARTITION_NAME, COL_APP_NAME, COL_SERVICE_NAME, COL_PORT_NAME };
			String partitionName = WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType());
			String[] metricKeyColVals = new String[] { partitionName, null, null, null };
			List<Map<String, Object>> allPorts = getWeblogicWebServicePortData(emasObj, Util.getLogger(),
					J2EESERVER_WEBLOGIC_PORT_NUM_COL, J2EESERVER_WEBLOGIC_PORT_STR_COL, metricKeyCols,
					metricKeyColVals);
			listMostRequestedWS.addAll(_loadRepolessMostRequestedWS(null, partitionName, allPorts));
		}
		return listMostRequestedWS;
	}

	/**
	 * Reads the JRF operation rollup through J2EEAppWebServicesSummaryBuilder with three null key
	 * values. An EMSystemException or a null result becomes an empty list.
	 */
	public static List<Map<String, Object>> getJRFWebServicePortData(EMASObject emasObject, Logger log,
			MetricUtil.Duration duration) {

		List<Map<String, Object>> portMetric = null;
		try {
			String[] value = new String[] { null, null, null };
			portMetric = J2EEAppWebServicesSummaryBuilder.getJRFOperationRollupData(emasObject, log, value);
		} catch (EMSystemException ex) {
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT, emasObject.getTargetName()),
					ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (portMetric == null)
			return (new ArrayList<Map<String, Object>>());
		return portMetric;
	}

	/**
	 * Populates appNode from JAX-RS runtime MBeans. The set must not be empty, because the server
	 * name is read from the first element's ServerRuntime key. getRepolessJ2eeJaxRsMostReq calls
	 * this only after checking the set's size.
	 */
	private static void buildJaxRsNode(Set<ObjectName> jaxRsApplications, J2EEApp appNode, EMASObject emasObj) {

		ObjectName[] jaxRsAppArray = new ObjectName[] {};
		String name = null;
		String webModuleNAme = null;
		String moduleName = null;
		String moduleType = null;
		AppComponent appComp = null;
		JaxRsApplication jaxRsApp = null;
		JaxRsApplicationConfig config = null;

		jaxRsAppArray = jaxRsApplications.toArray(new ObjectName[] {});
		appNode.setServerName(jaxRsAppArray[0].getKeyProperty("ServerRuntime"));

		for (int i = 0; i < jaxRsAppArray.length; i++) {

			webModuleNAme = null;
			moduleName = null;
			moduleType = null;

			name = jaxRsAppArray[i].getKeyProperty("Name");

			// Each MBean goes under the web module named by its WebAppComponentRuntime key. That
			// AppComponent child is created once and reused for later MBeans of the same module,
			// and MBeans without the key are skipped. The Name key becomes the JAX-RS
			// application's name, with a config built from the connection and the MBean.
			webModuleNAme = jaxRsAppArray[i].getKeyProperty("WebAppComponentRuntime");

			if (webModuleNAme != null) {

				appComp = (AppComponent) appNode.getChildByName(webModuleNAme);
				if (appComp == null) {
					appComp = new AppComponent(webModuleNAme);
					appNode.addChild(appComp);
				}
			} else
				continue;
			config = new JaxRsApplicationConfig(emasObj.getMasConn(), jaxRsAppArray[i]);
			jaxRsApp = new JaxRsApplication(name, config);
			appComp.addChild(jaxRsApp);
		}
	}

	/**
	 * Converts one policy metric row into a PolicyStatsRecord. Column names are parameters, so one
	 * routine serves both the *_faults layout of J2EE rows and the *.count layout of OSB and SOA
	 * rows. The policy name is decoded with PolicyNameUtil.decodeForDMS before the record is
	 * created.
	 */
	public static PolicyStatsRecord convertToPolicyStatsRecord(String authenticateViolCntCol, String authorizeViolCntCol,
			String confidentialityViolCntCol, String integrityViolCntCol, String totalViolCntCol, String policyNameCol,
			String policyCategoryCol, Map<String, Object> row) {
		String policyName = null;
		String policyCategory = null;
		long total_fault_count = 0;
		long authentication_fault_count = 0;
		long authorization_fault_count = 0;
		long confidentiality_fault_count = 0;
		long integrity_fault_count = 0;

		policyName = (String) row.get(policyNameCol);
		PolicyStatsRecord record = new PolicyStatsRecord(PolicyNameUtil.decodeForDMS(policyName));
		// A null policyCategoryCol leaves the category null, which sends the row down the
		// all-security branch below.
		if (policyCategoryCol != null) {
			policyCategory = (String) row.get(policyCategoryCol);
		}

		Object totalViolCntColObj = row.get(totalViolCntCol);
		// A missing total reads as 0. A present value must be a Float, and intValue truncates it,
		// so 7.9 counts as 7; the per-kind counts below follow the same rule.
		totalViolCntColObj = (totalViolCntColObj == null ? new Float("0") : totalViolCntColObj);
		total_fault_count = ((Float) totalViolCntColObj).intValue();

		if (policyCategory != null) {
			// All Categories other than Security category will have a
			// single violations count
			if (policyCategory.contains(WSM_POL_CATEGORY_SECURITY)) {
				Object authenticateViolCntColObj = row.get(authenticateViolCntCol);
				authenticateViolCntColObj = (authenticateViolCntColObj == null ? new Float("0")
						: authenticateViolCntColObj);
				authentication_fault_count = ((Float) authenticateViolCntColObj).intValue();

				Object authorizeViolCntColObj = row.get(authorizeViolCntCol);
				authorizeViolCntColObj = (authorizeViolCntColObj == null ? new Float("0") : authorizeViolCntColObj);
				authorization_fault_count = ((Float) authorizeViolCntColObj).intValue();

				Object confidentialityViolCntColObj = row.get(confidentialityViolCntCol);
				confidentialityViolCntColObj = (confidentialityViolCntColObj == null ? new Float("0")
						: confidentialityViolCntColObj);
				confidentiality_fault_count = ((Float) confidentialityViolCntColObj).intValue();

				Object integrityViolCntColObj = row.get(integrityViolCntCol);
				integrityViolCntColObj = (integrityViolCntColObj == null ? new Float("0") : integrityViolCntColObj);
				integrity_fault_count = ((Float) integrityViolCntColObj).intValue();

			}

			// For security categories the total is split by kind. Other security faults are the
			// total minus the four named kinds: total 10 with authentication 3, authorization 2,
			// confidentiality 1 and integrity 0 gives 4.
			if (policyCategory.contains(WSM_POL_CATEGORY_SECURITY)) {
				record.setAuthenticationFaultCount(authentication_fault_count);
				record.setAuthorizationFaultCount(authorization_fault_count);
				record.setConfidentialityFaultCount(confidentiality_fault_count);
				record.setIntegrityFaultCount(integrity_fault_count);
				record.setSecurityFaultCount(total_fault_count);
				record.setOtherSecurityFaultCount(total_fault_count - authentication_fault_count
						- authorization_fault_count - confidentiality_fault_count - integrity_fault_count);
			}
			// Non-security categories need an exact match and record only the total. A category
			// matching none of the five leaves every per-category count unset, and only the total
			// below is stored.
			if (policyCategory.equals(WSM_POL_CATEGORY_MTOM))
				record.setMtomFaultCount(total_fault_count);
			if (policyCategory.equals(WSM_POL_CATEGORY_WSRM))
				record.setRmFaultCount(total_fault_count);
			if (policyCategory.equals(WSM_POL_CATEGORY_ADDRESSING))
				record.setAddressingFaultCount(total_fault_count);
			if (policyCategory.equals(WSM_POL_CATEGORY_MANAGEMENT))
				record.setMgmtFaultCount(total_fault_count);

		} else {
			// without a policy category, all violations are counted as
			// security category violations

			Object authenticateViolCntColObj = row.get(authenticateViolCntCol);
			authenticateViolCntColObj = (authenticateViolCntColObj == null ? new Float("0") : authenticateViolCntColObj);
			authentication_fault_count = ((Float) authenticateViolCntColObj).intValue();

			Object authorizeViolCntColObj = row.get(authorizeViolCntCol);
			authorizeViolCntColObj = (authorizeViolCntColObj == null ? new Float("0") : authorizeViolCntColObj);
			authorization_fault_count = ((Float) authorizeViolCntColObj).intValue();

			Object confidentialityViolCntColObj = row.get(confidentialityViolCntCol);
			confidentialityViolCntColObj = (confidentialityViolCntColObj == null ? new Float("0")
					: confidentialityViolCntColObj);
			confidentiality_fault_count = ((Float) confidentialityViolCntColObj).intValue();

			Object integrityViolCntColObj = row.get(integrityViolCntCol);
			integrityViolCntColObj = (integrityViolCntColObj == null ? new Float("0") : integrityViolCntColObj);
			integrity_fault_count = ((Float) integrityViolCntColObj).intValue();

			record.setAuthenticationFaultCount(authentication_fault_count);
			record.setAuthorizationFaultCount(authorization_fault_count);
			record.setConfidentialityFaultCount(confidentiality_fault_count);
			record.setIntegrityFaultCount(integrity_fault_count);
			record.setSecurityFaultCount(total_fault_count);
			record.setOtherSecurityFaultCount(total_fault_count - authentication_fault_count - authorization_fault_count
					- confidentiality_fault_count - integrity_fault_count);
		}

		// The total is stored for every row, whatever its category.
		record.setTotalPolicyFaultCount(total_fault_count);
		return record;
	}

	/*
	 * Fill in the raw owsm policy stats for the JAXRS application
	 */
	public static void fetchRawJaxRsOWSMPolicyViolations(EMASObject emas, JaxRsApplication jaxRsApp) {

		// Rebuilds a JAX-RS application's raw OWSM stats from the server's policy enforcement
		// metric. The server target is derived from emas as in the other fetchRaw methods. The
		// node's stats are replaced even when nothing matches, which leaves an empty list.
		ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();

		String appName = null;
		String jaxRsAppName = null;
		EMASObject serverTarget = new EMASObject();
		serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));

		if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.weblogic)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBLOGIC);
		else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.websphere)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBSPHERE);
		else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.jboss)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_JBOSS);

		/*
		 * WSMPT fetch raw JAXRS OWSM stats
		 */

		String[] metricCols = new String[] { COL_AUTHENTICATION_FAULT, COL_AUTHORIZATION_FAULT,
				COL_CONFIDENTIALITY_FAULT, COL_INTEGRITY_FAULT, COL_TOTAL_POLICY_FAULT };
		String[] strCols = new String[] { COL_CATEGORY_NAME };
		String[] metricKeyCols = new String[] { COL_PARTITION_NAME, COL_APP_NAME, COL_SERVICE_NAME, COL_PORT_NAME,
				COL_POLICY_NAME };
		String partitionName = emas != null ? WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType())
				: null;

		// Key values are the node's partition, the app runtime name of the grandparent J2EEApp,
		// the JAX-RS application name as the service, the literal port RESTAPPLICATIONs, and no
		// policy name.
		String[] metricKeyVals = new String[] { partitionName,
				((J2EEApp) jaxRsApp.getParent().getParent()).getAppRuntimeName(), jaxRsApp.getName(), "RESTAPPLICATIONs",
				null };
		List<Map<String, Object>> metrics = getOWSMPolicyViolations(serverTarget,
				J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, metricCols, strCols, metricKeyCols, metricKeyVals);
		// Rows are filtered again by partition, app runtime name and service name. Any exception
		// while reading or converting a row, such as a missing appName, skips that row silently.
		if (metrics != null && metrics.size() > 0) {
			for (int i = 0; i < metrics.size(); i++) {
				try{
					Map<String, Object> row = metrics.get(i);
					String rowPartitionName = (String) row.get(COL_PARTITION_NAME);
				    if (Util.isPartitionInvalid(partitionName, rowPartitionName)) {
				    	continue;
				    }
					appName = (String) row.get(WsmMetrics.COL_APP_NAME);
				    if (!appName.equals(((J2EEApp) jaxRsApp.getParent().getParent()).getAppRuntimeName()))
				    	continue;
					jaxRsAppName = (String) row.get(WsmMetrics.COL_SERVICE_NAME);
					// The service column is compared with the JAX-RS application's name. A row must
					// match that and the app runtime name to be kept.
					if (!jaxRsAppName.equals(jaxRsApp.getName()))
						continue;
					PolicyStatsRecord psRecord = convertToPolicyStatsRecord(COL_AUTHENTICATION_FAULT,
							COL_AUTHORIZATION_FAULT, COL_CONFIDENTIALITY_FAULT, COL_INTEGRITY_FAULT,
							COL_TOTAL_POLICY_FAULT, COL_POLICY_NAME, COL_CATEGORY_NAME, row);
					result.add(psRecord);
				}catch (Throwable t) {

				}
			}
		}
		jaxRsApp.setRawOwsmPolicyStats(result);
	}

	/*
	 * Fill in the raw owsm policy stats for the OSB application
	 */
	public static void fetchRawOsbOWSMPolicyViolations(EMASObject emas, Port port, String osbServicePath) {

		// Rebuilds an OSB port's raw OWSM stats from the OSB policy metric. The server target is
		// typed bea_alsb regardless of MBean server type, and the query is keyed by the service
		// path.
		ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();

		EMASObject serverTarget = new EMASObject();
		serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));

		serverTarget.setTargetType("bea_alsb");
		String[] metricCols = new String[] { COL_AUTHENTICATION_FAULT_CNT, COL_AUTHORIZATION_FAULT_CNT,
				COL_CONFIDENTIALITY_FAULT_CNT, COL_INTEGRITY_FAULT_CNT, COL_TOTAL_POLICY_FAULT_CNT };
		String[] strCols = new String[] { COL_OSB_POLICY_NAME, COL_OSB_CATEGORY_NAME };
		String[] metricKeyCols = new String[] { COL_OSB_SERVICE_PATH };
		String[] metricKeyVals = new String[] { osbServicePath };

		List<Map<String, Object>> metrics = getOWSMPolicyViolations(serverTarget,
				OSB_SERVICE_POLICY_ENFORCEMENT_METRICS, metricCols, strCols, metricKeyCols, metricKeyVals);
		if (metrics != null && metrics.size() > 0) {
			PolicyStatsRecord psRecord = null;
			for (int i = 0; i < metrics.size(); i++) {
				try{
					Map<String, Object> row = metrics.get(i);
					// A row is kept only when its own path and osbServicePath are both non-empty
					// and equal. A null or empty osbServicePath therefore yields an empty stats
					// list.
					String osbSerPathCol = (String) row.get(COL_OSB_SERVICE_PATH);
					if (null == osbSerPathCol || osbSerPathCol.isEmpty())
						continue;
					if (null == osbServicePath || osbServicePath.isEmpty())
						continue;
					if (!osbSerPathCol.equals(osbServicePath))
						continue;

					psRecord = convertToPolicyStatsRecord(COL_AUTHENTICATION_FAULT_CNT, COL_AUTHORIZATION_FAULT_CNT,
							COL_CONFIDENTIALITY_FAULT_CNT, COL_INTEGRITY_FAULT_CNT, COL_TOTAL_POLICY_FAULT_CNT,
							COL_OSB_POLICY_NAME, COL_OSB_CATEGORY_NAME, row);
				}catch(Throwable t) {
					continue;
				}
				// A failed conversion continues the loop before reaching this add, so a record
				// from an earlier row is not added again.
				result.add(psRecord);
			}
		}

		port.setRawOwsmPolicyStats(result);
	}

	/*
	 * Fill in the raw OWSM Policy stats for the SOA ports
	 */
	public static void fetchRawSoaOWSMPolicyViolations(EMASObject emas, Port port, ObjectName objectName) {

		// Rebuilds a SOA port's raw stats from the rollup-by-revision metric, queried on emas
		// itself rather than on a derived server target. Key values come from the ObjectName's
		// member, composite, revision and partition properties, and the policy name key is left
		// null.
		ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();

		/*
		 * WSMPT fetch raw owsm stats
		 */

		String[] metricCols = new String[] { COL_AUTHENTICATION_FAULT_CNT, COL_AUTHORIZATION_FAULT_CNT,
				COL_CONFIDENTIALITY_FAULT_CNT, COL_INTEGRITY_FAULT_CNT, COL_TOTAL_POLICY_FAULT_CNT };
		String[] metricKeyCols = new String[] { COL_SOA_POLICY_NAME, COL_SOA_SERVICE_NAME, COL_SOA_INFRA_COMPOSITE,
				COL_SOA_INFRA_COMPOSITE_REVISION, COL_SOA_INFRA_DOMAIN };
		String memberName = objectName.getKeyProperty(WsmMetrics.COL_SOA_MEMBER_NAME);
		String compositeName = objectName.getKeyProperty(WsmMetrics.COL_SOA_COMPOSITE);
		String compositeRevision = objectName.getKeyProperty(WsmMetrics.COL_SOA_REVISION);
		String domain = objectName.getKeyProperty(WsmMetrics.COL_SOA_PARTITION);
		String[] metricKeyColVals = new String[] { null, memberName, compositeName, compositeRevision, domain };

		// A failure thrown by MetricUtil.getMetrics is not caught here. It leaves the method
		// before setRawOwsmPolicyStats, so the port keeps its previous stats.
		List<Map<String, Object>> metrics = MetricUtil.getMetrics(emas,
				J2EESERVER_SOA_WEVSERVICE_POLICY_ENFORCEMENT_METRICS, metricCols, metricKeyCols, metricKeyColVals);
		if (metrics != null && metrics.size() > 0) {
			for (int i = 0; i < metrics.size(); i++) {
				Map<String, Object> row = metrics.get(i);
				String soaServcieName = (String) row.get(COL_SOA_SERVICE_NAME);
				// Rows without an assembly member name are skipped. The rest are converted using
				// the SOA policy_name column.
				if (soaServcieName != null) {
					PolicyStatsRecord psRecord = convertToPolicyStatsRecord(COL_AUTHENTICATION_FAULT_CNT,
							COL_AUTHORIZATION_FAULT_CNT, COL_CONFIDENTIALITY_FAULT_CNT, COL_INTEGRITY_FAULT_CNT,
							COL_TOTAL_POLICY_FAULT_CNT, COL_SOA_POLICY_NAME, COL_CATEGORY_NAME, row);
					result.add(psRecord);
				}
			}
		}
		port.setRawOwsmPolicyStats(result);
	}

	/*
	 * cache raw owsm policy stats for the JRF targets
	 */
	public static void fetchRawJRFOWSMPolicyViolations(EMASObject emas, Port port) {

		// A null emas returns before the port is touched, so the port keeps its previous stats.
		ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();
		if (emas == null)
			return;
		String appName = null;
		String webserviceName = null;
		String portName = null;
		String rowPartitionName = null;
		EMASObject serverTarget = new EMASObject();
		serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));
		String encodedServiceName = null;

		if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.weblogic)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBLOGIC);
		else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.websphere)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBSPHERE);
		else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.jboss)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_JBOSS);

		/*
		 * WSMPT fetch raw owsm stats
		 */

		String[] metricCols = new String[] { COL_AUTHENTICATION_FAULT, COL_AUTHORIZATION_FAULT,
				COL_CONFIDENTIALITY_FAULT, COL_INTEGRITY_FAULT, COL_TOTAL_POLICY_FAULT };
		String[] strCols = new String[] { COL_CATEGORY_NAME };
		String[] metricKeyCols = new String[] { COL_PARTITION_NAME, COL_APP_NAME, COL_SERVICE_NAME, COL_PORT_NAME,
				COL_POLICY_NAME };
		try {
			// The service name is URL-encoded as UTF-8 for the key value, so My Service becomes
			// My+Service; row values are decoded again before comparison. If encoding throws, the
			// error is logged and the raw name is used.
			encodedServiceName = URLEncoder.encode(port.getParent().getName(), "UTF-8");
		} catch (Exception e) {
			Util.getLogger().severe(e.getMessage(), e);
			encodedServiceName = port.getParent().getName();
		}
		String partitionName = WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType());
		// Key values are the node's partition, the grandparent J2EEApp's name, the encoded service
		// name, the port name, and no policy name.
		String[] metricKeyVals = new String[] { partitionName, ((J2EEApp) port.getParent().getParent()).getName(),
				encodedServiceName, port.getName(), null };
		List<Map<String, Object>> metrics = getOWSMPolicyViolations(serverTarget,
				J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, metricCols, strCols, metricKeyCols, metricKeyVals);
		if (metrics != null && metrics.size() > 0) {
			// Each row must match the app name, port name and partition, and then its decoded
			// service name must equal the node's service name. A row that fails any test, or
			// throws while being read, is skipped.
			for (int i = 0; i < metrics.size(); i++) {
				try {
					Map<String, Object> row = metrics.get(i);
					appName = (String) row.get(WsmMetrics.COL_APP_NAME);
					if (!appName.equals(((J2EEApp) port.getParent().getParent()).getName()))
						continue;
					portName = (String) row.get(WsmMetrics.COL_PORT_NAME);
					if (!portName.equals(port.getName()))
						continue;
					rowPartitionName = (String) row.get(WsmMetrics.COL_PARTITION_NAME);
					if (Util.isPartitionInvalid(partitionName, rowPartitionName)) {
						continue;
					}
					try {
						webserviceName = URLDecoder.decode(((String) row.get(COL_SERVICE_NAME)), "UTF-8");
					} catch (Exception e) {
						Util.getLogger().severe(e.getMessage(), e);
						webserviceName = (String) row.get(COL_SERVICE_NAME);
					}
					if (!webserviceName.equals(port.getParent().getName()))
						continue;
					PolicyStatsRecord psRecord = convertToPolicyStatsRecord(COL_AUTHENTICATION_FAULT,
						COL_AUTHORIZATION_FAULT, COL_CONFIDENTIALITY_FAULT, COL_INTEGRITY_FAULT,
						COL_TOTAL_POLICY_FAULT, COL_POLICY_NAME, COL_CATEGORY_NAME, row);
					result.add(psRecord);
				}catch (Throwable t) {

				}
			}
		}

		port.setRawOwsmPolicyStats(result);

	}

	/*
	 * cache raw owsm policy stats for the WebLogic web service ports
	 */
	public static void fetchRawWlsOWSMPolicyViolations(EMASObject emas, WLPort port) {

		// Rebuilds a WebLogic port's raw stats. The app name comes from Util.getAppNameFromTarget,
		// and a null emas returns without changing the port.
		ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();
		if (emas == null)
			return;
		String webserviceName = null;
		String portName = null;
		String appName = Util.getAppNameFromTarget(emas);
		EMASObject serverTarget = new EMASObject();
		serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));

		if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.weblogic)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBLOGIC);
		else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.websphere)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBSPHERE);
		else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.jboss)
			serverTarget.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_JBOSS);

		/*
		 * WSMPT fetch raw owsm stats
		 */

		String[] metricCols = new String[] { COL_AUTHENTICATION_FAULT, COL_AUTHORIZATION_FAULT,
				COL_CONFIDENTIALITY_FAULT, COL_INTEGRITY_FAULT, COL_TOTAL_POLICY_FAULT };
		String[] strCols = new String[] { COL_CATEGORY_NAME };
		String[] metricKeyCols = new String[] { COL_PARTITION_NAME, COL_APP_NAME, COL_SERVICE_NAME, COL_PORT_NAME,
				COL_POLICY_NAME };
		// The parent must be a WLWebService. Its short name, not getName, is the service key
		// value.
		webserviceName = ((WLWebService) port.getParent()).getShortName();
		portName = port.getName();
		String partitionName = WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType());
		String[] metricKeyVals = new String[] { partitionName, appName, webserviceName, port.getName(), null };

		List<Map<String, Object>> metrics = getOWSMPolicyViolations(serverTarget,
				J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, metricCols, strCols, metricKeyCols, metricKeyVals);
		// Only the partition is checked again per row; app, service and port rely on the query
		// keys. Conversion is not wrapped in try, so a row that throws leaves the method before
		// setRawOwsmPolicyStats.
		if (metrics != null && metrics.size() > 0) {
			for (int i = 0; i < metrics.size(); i++) {
				Map<String, Object> row = metrics.get(i);
				String rowPartitionName = (String) row.get(WsmMetrics.COL_PARTITION_NAME);
				if (Util.isPartitionInvalid(partitionName, rowPartitionName))
					continue;
				PolicyStatsRecord psRecord = convertToPolicyStatsRecord(COL_AUTHENTICATION_FAULT,
						COL_AUTHORIZATION_FAULT, COL_CONFIDENTIALITY_FAULT, COL_INTEGRITY_FAULT,
						COL_TOTAL_POLICY_FAULT, COL_POLICY_NAME, COL_CATEGORY_NAME, row);
				result.add(psRecord);
			}
		}

		port.setRawOwsmPolicyStats(result);

	}

	/**
	 * Policy query used by the fetchRaw methods, with the table name as a parameter that also
	 * appears in the log message. An EMSystemException or a null result becomes an empty list.
	 */
	public static List<Map<String, Object>> getOWSMPolicyViolations(EMASObject emasObject, String tableName,
			String[] metricCols, String[] strCols, String[] metricKeyCols, String[] metricKeyVals) {

		List<Map<String, Object>> policyList = null;
		try {
			policyList = MetricUtil.getMetrics(emasObject, tableName, metricCols, strCols, metricKeyCols,
					metricKeyVals);
		} catch (EMSystemException ex) {
			Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", tableName, emasObject.getTargetName()),
					ex);
			return new ArrayList<Map<String, Object>>();
		}
		if (policyList == null)
			return (new ArrayList<Map<String, Object>>());
		return policyList;
	}

	/**
	 * Resolves the server target for emasObject the same way the fetchRaw methods do. It then
	 * reads that server's WebLogic port rollup with the node's partition and appName as key
	 * values, leaving service and port null. A null emasObject, a failed query or a null result
	 * all give an empty list.
	 */
	public static List<Map<String, Object>> getWeblogicWebServicePortData(EMASObject emasObject, String appName, Logger log) {
		List<Map<String, Object>> portMetric = null;
		if(emasObject != null) {
			EMASObject emas = new EMASObject();
			emas.setTargetName(WsmUtil.getJEEServerTargetName(emasObject));
			if (WsmUtil.getMbeanServerType(emasObject.getMasConn()) == WsmUtil.MBeanServerType.weblogic)
				emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBLOGIC);
			else if (WsmUtil.getMbeanServerType(emasObject.getMasConn()) == WsmUtil.MBeanServerType.websphere)
				emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_WEBSPHERE);
			else if (WsmUtil.getMbeanServerType(emasObject.getMasConn()) == WsmUtil.MBeanServerType.jboss)
				emas.setTargetType(WsmMetrics.SERVER_TARGET_TYPE_JBOSS);
			String[] metricKeyCols = new String[] { COL_PARTITION_NAME, COL_APP_NAME, COL_SERVICE_NAME, COL_PORT_NAME };
			String partitionName = (emasObject != null) ? WsmUtil.getNodePartitionName(emasObject.getTargetName(), emasObject.getTargetType()) : null;
			String[] metricKeyColVals = new String[] { partitionName, appName, null, null };
			portMetric = getWeblogicWebServicePortData(emas, Util.getLogger(), J2EESERVER_WEBLOGIC_PORT_NUM_COL, J2EESERVER_WEBLOGIC_PORT_STR_COL, metricKeyCols,
							metricKeyColVals);
		}
		return (portMetric != null) ? portMetric : new ArrayList<Map<String, Object>>();
	}

	/**
	 * Both EMSystemException and any other Exception are logged and replaced by an empty list, and
	 * a null emasObject skips the query. On every failure path the method returns an empty list
	 * rather than null.
	 */
	public static List<Map<String, Object>> getWeblogicWebServicePortData(EMASObject emasObject, Logger log, String[] metricCols, String[] stringCols,
			String[] metricKeyCols, String[] metricKeyColVals) {
		List<Map<String, Object>> portMetric = null;
		if (emasObject != null){
			try {
				/*
				 * weblogic keys
				 */
				portMetric = MetricUtil.getMetrics(emasObject, J2EESERVER_WEBLOGIC_WEBSERVICE_PORT, metricCols,
						stringCols, metricKeyCols, metricKeyColVals);
			} catch (EMSystemException ex) {
				log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EESERVER_WEBLOGIC_WEBSERVICE_PORT, emasObject.getTargetName()),
						ex);
				portMetric = new ArrayList<Map<String, Object>>();
			} catch(Exception rmbe){
				log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EESERVER_WEBLOGIC_WEBSERVICE_PORT, emasObject.getTargetName()), rmbe);
				portMetric = new ArrayList<Map<String, Object>>();
			}
		}
		return (portMetric != null) ? portMetric : new ArrayList<Map<String, Object>>();
	}
}
