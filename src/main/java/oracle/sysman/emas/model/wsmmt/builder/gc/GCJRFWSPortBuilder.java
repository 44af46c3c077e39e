/*
 * Builds a one-port web service tree for a deployed application from monitoring metrics. build()
 * creates a WebService holding one Port, fills the port with Operation children and Policy
 * entries, then totals their counts onto the port. The duration set in the constructor or by
 * setDuration decides, for both the operation and the policy loaders, between realtime metric
 * queries and delta queries summed over that duration. Each loader keeps only metric rows whose
 * service and port names match the port being built, creates nodes the first time it sees them,
 * overwrites their counts on later rows, and skips any row that throws. The policy loader is
 * public and static and takes the target node as an argument, and the finished tree is stored with
 * setResult and read back through getWebService.
 */
package oracle.sysman.emas.model.wsmmt.builder.gc;

import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.model.gc.GCPortModel;
import oracle.sysman.emas.model.wsmmt.node.Operation;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyContainer;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.wsm.policy.util.PolicyNameUtil;

/**
 * This builder retrieves JRF Web Service port data for the deployed application.
 * This includes WebService, Port, Operation, Policy and Policy Enforcement information
 * 
 */
public class GCJRFWSPortBuilder extends AbstractBuilder {

  /**
   * Port made by the latest build() call; null until build runs. The operation loaders read its
   * name and its parent's name to filter rows, so it must be attached to its WebService before
   * they run.
   */
  private Port m_port = null;
  private String m_serviceName = null;
  private String m_portName = null;
  private String m_serverPublicURL = null;
  /**
   * REALTIME selects the realtime queries; any other value selects the delta queries summed over
   * this window.
   */
  private MetricUtil.Duration m_duration = null;

  /**
   * The EMASObject must be a GCPortModel or the cast throws ClassCastException. Its GC duration
   * string must match a MetricUtil.Duration constant name exactly, since Enum.valueOf throws
   * IllegalArgumentException on any other name and NullPointerException on null.
   */
  public GCJRFWSPortBuilder(EMASObject emasObject, String serviceName, String portName) {
    super(emasObject);
    m_serviceName = serviceName;
    m_portName = portName;
    m_serverPublicURL = "";
    GCPortModel model = (GCPortModel) emasObject;
    m_duration = MetricUtil.Duration.valueOf(model.getGcDuration());
  }

  /**
   * Same valueOf rules as the constructor; it only affects later build() calls, which read
   * m_duration when they run.
   */
  public void setDuration(String duration) {
    m_duration = MetricUtil.Duration.valueOf(duration);
  }

  /**
   * Returns the enum constant name, which is the form setDuration accepts back.
   */
  public String getDuration() {
    return m_duration.name();
  }

  @Override
  public WSMMTNode build() {
    // Order matters: the port is attached to the service before loading so m_port.getParent()
    // yields the service name the loaders filter on, and the loaders run before the rollups that
    // sum what they produced.
    WebService ws = new WebService(m_serviceName);

    m_port = new Port(m_portName);

    ws.addChild(m_port);

    loadOperationMetric();

    // get the JRF OWSM policy enforcement data
    loadOWSMPolicyEnforcementData(super.getEMASObject(), m_duration, m_port, m_port.getParent().getName());

    // Port totals are zeroed because the rollups only add to them. Example: policies with 3 and 2
    // policy faults plus one operation with 4 faults give a total fault count of 9 and a total
    // policy fault count of 5.
    m_port.setTotalPolicyFaultCount(0); // total faults
    m_port.setTotalFaultCount(0); // total faults

    rollupPolicyViolationData(m_port);
    rollupOperationFaultData(m_port);
    // Stored so getWebService returns this same tree later.
    setResult(ws);
    return ws;
  }

  /**
   * Returns null before the first build().
   */
  public Port getPort() {
    return m_port;
  }

  public WebService getWebService() {
    return (WebService) super.getResult();
  }

  /**
   * Every child of the port is cast to Operation, which holds because build creates a fresh port
   * and only the operation loaders add children to it. Operation faults go into the port's total
   * fault count only, not its policy fault count.
   */
  private void rollupOperationFaultData(Port portNode) {
    List operations = null;

    operations = portNode.getChildren();

    for (int i = 0; i < operations.size(); i++) {
      Operation operation = (Operation) operations.get(i);

      portNode.addTotalFaultCount(operation.getTotalFaultCount());
    }
  }

  /**
   * Each policy's total policy faults feed both the port's total fault count and its total policy
   * fault count, while every per-category and per-kind count is added to the port counter of the
   * same kind.
   */
  private void rollupPolicyViolationData(Port portNode) {
    List policies = null;
    Policy policyNode = null;

    policies = portNode.getPolicyList();

    for (int i = 0; i < policies.size(); i++) {
      policyNode = (Policy) policies.get(i);
      portNode.addInvocationCount(policyNode.getInvocationCount());
      portNode.addTotalFaultCount(policyNode.getTotalPolicyFaultCount());
      portNode.addTotalPolicyFaultCount(policyNode.getTotalPolicyFaultCount());
      portNode.addSecurityFaultCount(policyNode.getSecurityFaultCount());
      portNode.addMtomFaultCount(policyNode.getMtomFaultCount());
      portNode.addRmFaultCount(policyNode.getRmFaultCount());
      portNode.addMgmtFaultCount(policyNode.getMgmtFaultCount());
      portNode.addAddressingFaultCount(policyNode.getAddressingFaultCount());
      portNode.addAuthenticationFaultCount(policyNode.getAuthenticationFaultCount());
      portNode.addAuthorizationFaultCount(policyNode.getAuthorizationFaultCount());
      portNode.addConfidentialityFaultCount(policyNode.getConfidentialityFaultCount());
      portNode.addIntegrityFaultCount(policyNode.getIntegrityFaultCount());
      portNode.addOtherSecurityFaultCount(policyNode.getOtherSecurityFaultCount());
    }
  }

  /**
   * Only REALTIME goes to the realtime operation query; every other duration uses the summed delta
   * query.
   */
  private void loadOperationMetric() {
    if (m_duration == MetricUtil.Duration.REALTIME)
      loadOperationRealTimeData();
    else
      loadOperationDeltaData();
  }

  /**
   * Fills the port's policy list from the realtime policy violation metric. A row is used only
   * when its port name equals port.getName() and its URL-decoded service name equals
   * webServiceName; if decoding fails, the error is logged and the raw name is compared instead.
   */
  private static void loadOWSMPolicyRealtime(EMASObject emasObject, WSMMTNode port, String webServiceName) {

    Policy policyNode = null;
    String wsName = null;
    String portName = null;
    String policyName = null;
    String policyCategory = null;
    List<Map<String, Object>> policy = null;

    // The four breakdown counters keep the previous row's values on non-security rows, but they
    // are read only in the security branch, which always refreshes them first.
    long total_fault_count = 0;
    long authentication_fault_count = 0;
    long authorization_fault_count = 0;
    long confidentiality_fault_count = 0;
    long integrity_fault_count = 0;

    policy = getJrfOwsmPolicyViolationsRealtime(emasObject, Util.getLogger());

    // Any Throwable while handling a row, such as a NullPointerException from a missing column or
    // a ClassCastException when port is not a PolicyContainer, skips only that row; a row can fail
    // after its Policy node was already added.
    for (int i = 0; i < policy.size(); i++) {

      try {
        Map<String, Object> row = policy.get(i);

        portName = (String) row.get("portName");

        if (!portName.equals(port.getName())) // only process the port data equals the one we are looking for
          continue;

        try {
          wsName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
        } catch (Exception e) {
          Util.getLogger().severe(e.getMessage(), e);
          wsName = (String) row.get("webserviceName");
        }

        if (!wsName.equals(webServiceName)) // only process the ws data equals the one we are looking for
          continue;

        policyName = (String) row.get("policyName");
        policyCategory = (String) row.get("policyCategory");
        // Counts arrive as Float and are truncated by intValue before widening to long, so 2.9
        // becomes 2.
        total_fault_count = ((Float) row.get("aggr_total_policy_faults")).intValue();

        if (policyCategory.equalsIgnoreCase("security")) {
          authentication_fault_count = ((Float) row.get("aggr_authentication_faults")).intValue();
          authorization_fault_count = ((Float) row.get("aggr_authorization_faults")).intValue();
          confidentiality_fault_count = ((Float) row.get("aggr_confidentiality_faults")).intValue();
          integrity_fault_count = ((Float) row.get("aggr_integrity_faults")).intValue();
        }

        // decode the DMS form of the policy name
        String policy_name=PolicyNameUtil.decodeForDMS(policyName);
        // Policies are keyed by the DMS-decoded name, so rows whose names decode alike share one
        // node and the later row's counts replace the earlier ones.
        policyNode = ((PolicyContainer) port).getPolicy(policy_name);

        if (policyNode == null) {
          policyNode = new Policy(policy_name);
          policyNode.setCategory(policyCategory);
          ((PolicyContainer) port).addPolicy(policyNode);
        }
        // Other security faults are what the four named kinds leave of the total: a total of 10
        // with 3 authentication, 2 authorization, 1 confidentiality and 1 integrity faults gives
        // 3.
        if (policyCategory.equals("security")) {
          policyNode.setAuthenticationFaultCount(authentication_fault_count);
          policyNode.setAuthorizationFaultCount(authorization_fault_count);
          policyNode.setConfidentialityFaultCount(confidentiality_fault_count);
          policyNode.setIntegrityFaultCount(integrity_fault_count);
          policyNode.setSecurityFaultCount(total_fault_count);
          policyNode.setOtherSecurityFaultCount(total_fault_count - authentication_fault_count - authorization_fault_count - confidentiality_fault_count
              - integrity_fault_count);
        }
        // Each non-security category stores the whole total in its own counter; a category
        // matching none of these branches only gets the total policy fault count set below.
        if (policyCategory.equals("mtom")) {
          policyNode.setMtomFaultCount(total_fault_count);
        }
        if (policyCategory.equals("wsrm")) {
          policyNode.setRmFaultCount(total_fault_count);
        }
        if (policyCategory.equals("addressing")) {
          policyNode.setAddressingFaultCount(total_fault_count);
        }
        if (policyCategory.equals("management")) {
          policyNode.setMgmtFaultCount(total_fault_count);
        }
        policyNode.setTotalPolicyFaultCount(total_fault_count);

        // The composite key uses the raw, undecoded policy name from the row, while the node
        // itself is named with the decoded form.
        String[] keys = new String[]{
            webServiceName, portName, policyName
        };
        String guid = Util.getCompositeKeyGUID(emasObject, keys);
        policyNode.setCompositeKeyGUID(guid);
      } catch (Throwable e) {
        // continue to the next metric
        continue;
      }

    }
  }

  /**
   * Same row handling as the realtime loader, but it reads delta columns from the non-realtime
   * policy violation metric summed over the given duration.
   */
  private static void loadOWSMPolicyDelta(EMASObject emasObject, MetricUtil.Duration duration, WSMMTNode port, String webServiceName) {

    Policy policyNode = null;
    String wsName = null;
    String portName = null;
    String policyName = null;
    String policyCategory = null;
    List<Map<String, Object>> policy = null;

    long total_fault_count = 0;
    long authentication_fault_count = 0;
    long authorization_fault_count = 0;
    long confidentiality_fault_count = 0;
    long integrity_fault_count = 0;

    // Never null: the fetch returns an empty list on query failure or no data, and the loop then
    // does nothing.
    policy = getJrfOwsmPolicyViolationsDelta(emasObject, duration, Util.getLogger());

    for (int i = 0; i < policy.size(); i++) {

      try {
        Map<String, Object> row = policy.get(i);

        portName = (String) row.get("portName");

        if (!portName.equals(port.getName())) // only process the port data equals the one we are looking for
          continue;

        try {
          wsName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
        } catch (Exception e) {
          Util.getLogger().severe(e.getMessage(), e);
          wsName = (String) row.get("webserviceName");
        }

        if (!wsName.equals(webServiceName)) // only process the ws data equals the one we are looking for
          continue;

        policyName = (String) row.get("policyName");
        policyCategory = (String) row.get("policyCategory");
        total_fault_count = ((Float) row.get("aggr_total_policy_faults_delta")).intValue();

        if (policyCategory.equalsIgnoreCase("security")) {
          // This column name uses "fault" where the others use "faults"; it must stay identical to
          // the entry in JRF_OWSM_POLICY_DELTA_NUM_COL or the cast of a null value throws and the
          // row is skipped.
          authentication_fault_count = ((Float) row.get("aggr_authentication_fault_delta")).intValue();
          authorization_fault_count = ((Float) row.get("aggr_authorization_faults_delta")).intValue();
          confidentiality_fault_count = ((Float) row.get("aggr_confidentiality_faults_delta")).intValue();
          integrity_fault_count = ((Float) row.get("aggr_integrity_faults_delta")).intValue();
        }

        // decode the DMS form of the policy name
        String policy_name=PolicyNameUtil.decodeForDMS(policyName);
        // Rows are looked up by decoded name, exactly as in the realtime loader.
        policyNode = ((PolicyContainer) port).getPolicy(policy_name);

        if (policyNode == null) {
          policyNode = new Policy(policy_name);
          policyNode.setCategory(policyCategory);
          ((PolicyContainer) port).addPolicy(policyNode);
        }
        if (policyCategory.equals("security")) {
          policyNode.setAuthenticationFaultCount(authentication_fault_count);
          policyNode.setAuthorizationFaultCount(authorization_fault_count);
          policyNode.setConfidentialityFaultCount(confidentiality_fault_count);
          policyNode.setIntegrityFaultCount(integrity_fault_count);
          policyNode.setSecurityFaultCount(total_fault_count);
          policyNode.setOtherSecurityFaultCount(total_fault_count - authentication_fault_count - authorization_fault_count - confidentiality_fault_count
              - integrity_fault_count);
        }
        if (policyCategory.equals("mtom")) {
          policyNode.setMtomFaultCount(total_fault_count);
        }
        if (policyCategory.equals("wsrm")) {
          policyNode.setRmFaultCount(total_fault_count);
        }
        if (policyCategory.equals("addressing")) {
          policyNode.setAddressingFaultCount(total_fault_count);
        }
        if (policyCategory.equals("management")) {
          policyNode.setMgmtFaultCount(total_fault_count);
        }
        policyNode.setTotalPolicyFaultCount(total_fault_count);

        String[] keys = new String[]{
            webServiceName, portName, policyName
        };
        String guid = Util.getCompositeKeyGUID(emasObject, keys);
        policyNode.setCompositeKeyGUID(guid);
      } catch (Throwable e) {
        // continue to the next metric
        continue;
      }

    }
  }

  /**
   * REALTIME uses the realtime query and other durations the summed delta query. The port must
   * implement PolicyContainer for any row to be stored, because every failed cast is swallowed per
   * row.
   */
  public static void loadOWSMPolicyEnforcementData(EMASObject emas, MetricUtil.Duration duration, WSMMTNode port, String webServiceName) {
    if (duration == MetricUtil.Duration.REALTIME)
      loadOWSMPolicyRealtime(emas, port, webServiceName);
    else
      loadOWSMPolicyDelta(emas, duration, port, webServiceName);
  }

  /**
   * Empty array passed after the key columns in every metric query in this class.
   */
  private static final String[] NO_KEYS = new String[]{};

  /**
   * The numeric, string and key column arrays below name the fields by which each returned row map
   * is read, so they must match the keys the loaders look up.
   */
  private final static String JRF_OWSM_POLICY_REALTIME = "j2ee_app_owsm_policy_violation_realtime";

  private static final String[] JRF_OWSM_POLICY_REALTIME_NUM_COL = new String[]{
      "aggr_authentication_faults",
      "aggr_authorization_faults",
      "aggr_confidentiality_faults",
      "aggr_integrity_faults",
      "aggr_total_policy_faults"
  };

  private static final String[] JRF_OWSM_POLICY_REALTIME_STRING_COL = new String[]{
      "policyCategory"
  };

  /**
   * The policy loaders filter on webserviceName and portName and build each policy GUID from all
   * three keys.
   */
  private static final String[] JRF_OWSM_POLICY_REALTIME_KEY_COL = new String[]{
      "webserviceName",
      "portName",
      "policyName"
  };

  /**
   * Returns an empty list rather than null when the query throws EMSystemException, which is
   * logged with metric and target, or returns null; other exceptions reach the caller.
   */
  private static List<Map<String, Object>> getJrfOwsmPolicyViolationsRealtime(EMASObject emasObject, Logger log) {
    List<Map<String, Object>> portMetric = null;

    try {
      portMetric = Util.getMetrics(emasObject, JRF_OWSM_POLICY_REALTIME, JRF_OWSM_POLICY_REALTIME_NUM_COL, JRF_OWSM_POLICY_REALTIME_STRING_COL, JRF_OWSM_POLICY_REALTIME_KEY_COL,
          NO_KEYS, MetricUtil.Duration.REALTIME);
    } catch (EMSystemException ex) {
      log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", JRF_OWSM_POLICY_REALTIME, emasObject.getTargetName()));
      return new ArrayList<Map<String, Object>>();
    }

    if (portMetric == null) {
      return new ArrayList<Map<String, Object>>();
    }
    return portMetric;
  }

  private final static String JRF_OWSM_POLICY_DELTA = "j2ee_app_owsm_policy_violation";

  private final static String[] JRF_OWSM_POLICY_DELTA_NUM_COL = new String[]{
      "aggr_authentication_fault_delta",
      "aggr_authorization_faults_delta",
      "aggr_confidentiality_faults_delta",
      "aggr_integrity_faults_delta",
      "aggr_total_policy_faults_delta"
  };

  private final static String[] JRF_OWSM_POLICY_DELTA_STRING_COL = new String[]{
      "policyCategory"
  };

  private static final String[] JRF_OWSM_POLICY_DELTA_KEY_COL = new String[]{
      "webserviceName",
      "portName",
      "policyName"
  };

  private final static String J2EEAPP_JRF_WS_OPERATION_REALTIME = "j2ee_app_jrf_ws_operation_realtime";
  private final static String J2EEAPP_JRF_WS_OPERATION = "j2ee_app_jrf_ws_operation";

  /**
   * The duration is converted to the other MetricUtil's Duration enum by name, so that enum needs
   * a constant with the same name or valueOf throws IllegalArgumentException, which is not caught
   * here. Values are summed over the duration; EMSystemException and null results give an empty
   * list.
   */
  private static List<Map<String, Object>> getJrfOwsmPolicyViolationsDelta(EMASObject emasObject, MetricUtil.Duration duration, Logger log) {
    List<Map<String, Object>> portMetric = null;
    try {
      oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.Duration durationOld = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.Duration
          .valueOf(duration.toString());
      portMetric = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.getMetrics(emasObject, JRF_OWSM_POLICY_DELTA, JRF_OWSM_POLICY_DELTA_NUM_COL,
          JRF_OWSM_POLICY_DELTA_STRING_COL, JRF_OWSM_POLICY_DELTA_KEY_COL, NO_KEYS, durationOld, oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.ValueComputation.SUM);
    } catch (EMSystemException ex) {
      log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", JRF_OWSM_POLICY_DELTA, emasObject.getTargetName()));
      return new ArrayList<Map<String, Object>>();
    }

    if (portMetric == null) {
      return new ArrayList<Map<String, Object>>();
    }
    return portMetric;
  }

  /**
   * loadOperationRealTimeData divides responseTime by invocationCompleted to get the average
   * invocation time.
   */
  private static final String[] J2EEAPP_JRF_WS_OPERATION_REALTIME_NUMBER = new String[]{
      "faultCount", "invocationCompleted", "responseTime", "responseCount"
  };

  /**
   * loadOperationDeltaData divides invocation_time_delta by invocations_delta in the same way.
   */
  private static final String[] J2EEAPP_JRF_WS_OPERATION_DELTA_NUMBER = new String[]{
      "fault_delta", "invocations_delta", "invocation_time_delta", "response_delta"
  };

  /**
   * Both operation queries share these keys; a row needs a non-empty moduleName to be used, and
   * all four names make up the operation's GUID.
   */
  private static final String[] J2EEAPP_JRF_WS_OPERATION_KEY_COL = new String[]{
      "moduleName",
      "webserviceName",
      "portName",
      "operationName"
  };

  // load operation metric realtime data
  private void loadOperationRealTimeData() {

    List<Map<String, Object>> operations = null;
    String moduleName = null;
    String webserviceName = null;
    String portName = null;
    String operName = null;
    Operation oper_node = null;
    long invocation = 0;
    float invokeTime = 0f;
    float avgInvokeTime = 0f;
    long faults;
    long responseCount;


    String[] keys = new String[]{
    };
    String guid = null;

    // Any exception from the query is logged as the target being down and leaves the port without
    // operations; build still goes on to load policy data.
    try {
      operations = Util.getMetrics(super.getEMASObject(), J2EEAPP_JRF_WS_OPERATION_REALTIME, J2EEAPP_JRF_WS_OPERATION_REALTIME_NUMBER, J2EEAPP_JRF_WS_OPERATION_KEY_COL, NO_KEYS,
          MetricUtil.Duration.REALTIME);
    } catch (Exception e) {
      Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() + " is down.", new Object[]{
      });
      return;
    }

    if (operations == null) {
      return;
    }

    // Rows are filtered on decoded service name, port name, operation name and a non-empty module
    // name; a row that throws, for example on a missing numeric column, is skipped.
    for (int i = 0; i < operations.size(); i++) {
      try {
        Map<String, Object> row = operations.get(i);

        try {
          webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
        } catch (Exception e) {
          Util.getLogger().severe(e.getMessage(), e);
          webserviceName = (String) row.get("webserviceName");
        }

        if ((webserviceName == null) || (!webserviceName.equals(m_port.getParent().getName())))
          continue;
        portName = (String) row.get("portName");
        if ((portName == null) || (!portName.equals(m_port.getName())))
          continue;

        operName = (String) row.get("operationName");
        if (operName == null)
          continue;

        moduleName = (String) row.get("moduleName");
        if ((moduleName == null) || (moduleName.length() == 0))
          continue;

        invocation = ((Float) row.get("invocationCompleted")).longValue();
        faults = ((Float) row.get("faultCount")).longValue();
        responseCount = ((Float) row.get("responseCount")).longValue();

        // The average is responseTime over completed invocations, so 250 with 5 invocations gives
        // 50; with no invocations it stays 0 to avoid dividing by zero.
        invokeTime = (Float) row.get("responseTime");
        if (invocation > 0)
          avgInvokeTime = invokeTime / (float) invocation;
        else
          avgInvokeTime = 0;

        // Operations are found by name, so several rows for one operation name, such as from
        // different modules, overwrite each other and the last row's module and counts remain.
        oper_node = (Operation) m_port.getChildByName(operName);
        if (oper_node == null) {
          oper_node = new Operation(operName);
          m_port.addChild(oper_node);
        }

        oper_node.setModuleName(moduleName);
        // no invocation, set the following default
        if (invocation < 1) {
          // With fewer than one invocation, fault and response counts are zeroed too, even if the
          // row reported faults.
          oper_node.setInvocationAvgTime(0);
          oper_node.setTotalFaultCount(0);
          oper_node.setInvocationCount(0);
          oper_node.setResponseCount(0);
        } else {
          oper_node.setTotalFaultCount(faults);
          oper_node.setInvocationCount(invocation);
          oper_node.setResponseCount(responseCount);
          oper_node.setInvocationAvgTime(avgInvokeTime);
        }

        // GUID keys are module, service, port and operation names, read back through the node's
        // parent chain.
        keys = new String[]{
            moduleName, oper_node.getParent().getParent().getName(), oper_node.getParent().getName(), oper_node.getName()
        };
        guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
        oper_node.setCompositeKeyGUID(guid);
      } catch (Throwable e) {
        // continue to the next metric
        continue;
      }
    }
  }

  // load operation metric data
  private void loadOperationDeltaData() {

    List<Map<String, Object>> operations = null;
    String moduleName = null;
    String webserviceName = null;
    String portName = null;
    String operName = null;
    Operation oper_node = null;
    long invocation = 0;
    float invokeTime = 0f;
    long faults;
    long responseCount;

    String[] keys = new String[]{
    };
    String guid = null;

    // Unlike the realtime loader, exceptions from this query are not caught and propagate out of
    // build().
    operations = Util.getMetrics(super.getEMASObject(), J2EEAPP_JRF_WS_OPERATION, J2EEAPP_JRF_WS_OPERATION_DELTA_NUMBER, J2EEAPP_JRF_WS_OPERATION_KEY_COL, NO_KEYS, m_duration,
        MetricUtil.ValueComputation.SUM);

    if (operations == null || operations.size() == 0) {
      return;
    }

    for (int i = 0; i < operations.size(); i++) {
      try {
        Map<String, Object> row = operations.get(i);

        try {
          webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
        } catch (Exception e) {
          Util.getLogger().severe(e.getMessage(), e);
          webserviceName = (String) row.get("webserviceName");
        }

        if ((webserviceName == null) || (!webserviceName.equals(m_port.getParent().getName())))
          continue;

        portName = (String) row.get("portName");

        if ((portName == null) || (!portName.equals(m_port.getName())))
          continue;

        operName = (String) row.get("operationName");
        if (operName == null)
          continue;

        moduleName = (String) row.get("moduleName");
        if ((moduleName == null) || (moduleName.length() == 0))
          continue;

        // skip rows without invocation data
        if (row.get("invocations_delta") == null)
          continue;

        // Delta counts are truncated from Float to long before the invocation check.
        invocation = ((Float) row.get("invocations_delta")).longValue();
        faults = ((Float) row.get("fault_delta")).longValue();
        responseCount = ((Float) row.get("response_delta")).longValue();

        invokeTime = (Float) row.get("invocation_time_delta");

        // As in the realtime loader, a repeated operation name reuses one node and the last row
        // wins.
        oper_node = (Operation) m_port.getChildByName(operName);
        if (oper_node == null) {
          oper_node = new Operation(operName);
          m_port.addChild(oper_node);
        }

        oper_node.setModuleName(moduleName);

        // no invocation, set the following default
        if (invocation < 1) {
          oper_node.setInvocationAvgTime(0);
          oper_node.setTotalFaultCount(0);
          oper_node.setInvocationCount(0);
          oper_node.setResponseCount(0);
        } else {
          oper_node.setTotalFaultCount(faults);
          oper_node.setInvocationCount(invocation);
          oper_node.setResponseCount(responseCount);
          // Example: an invocation_time_delta of 1200 over 4 invocations gives an average of 300.
          oper_node.setInvocationAvgTime(invokeTime / (float) invocation);
        }

        // Same four-part GUID as the realtime loader, so an operation keeps one key whichever
        // duration was used.
        keys = new String[]{
            moduleName, oper_node.getParent().getParent().getName(), oper_node.getParent().getName(), oper_node.getName()
        };
        guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
        oper_node.setCompositeKeyGUID(guid);
      } catch (Throwable e) {
        // continue to the next metric
        continue;
      }
    }
  }

}
