/*
 * Builds a management-tree fragment for one web service endpoint: a WebService node under a
 * J2EEApp, holding a Port with Operation children, policy fault counts and metric data. build()
 * parses the supplied MBean object name and resolves it on the MBean server. It then takes one of
 * three paths: an OSB/ESS port built from the resource pattern, a provider port, or a regular JRF
 * port. Each path attaches a SubjectPolicySetHelper, runs the static metric loaders, stores its
 * result with setResult and ends with rollupData. Fields set in build(), chiefly m_jmxDomain and
 * m_serverName, are read by the later steps, so build() must run before getPort, getWebService or
 * getJmxDomain return anything useful.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsm.WsmMetrics;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.ViolationSummaryDelegate;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.OperationConfig;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.config.PortConfigViaPolicy;
import oracle.sysman.emas.model.wsmmt.config.ProviderPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WebServiceConfig;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.Operation;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyVersion;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.util.PolicyNameUtil;

/**
 * Build webservice ports for JRF webservice archives.
 * 
 */
public class JRFPortBuilder extends AbstractBuilder {

    // local storage for mbeans
    private String m_mbeanObjectName = null; // ObjectName string
    /**
     * Port created by whichever build path ran last; the metric loaders and rollupData mutate it
     * in place, and getPort returns it.
     */
    private Port m_port = null;
    /**
     * Domain part of the parsed object name, set in build(); the value "oracle.soa.config"
     * switches every later step to the SOA variant. It stays null until build() parses a name.
     */
    private String m_jmxDomain = null;
    /**
     * Value of the "Location" key of the parsed object name, or null when that key is absent;
     * findWebServiceConfig copies it into its query patterns.
     */
    private String m_serverName = null;
    /**
     * Target information looked up once in the constructor; build() reads its "appName" property
     * and display name to create m_application.
     */
    private TargetInstance m_inst = null;
    /**
     * Application node created in build(); the J2EE paths make it the parent of the WebService
     * node, and the metric loaders reach it through port.getParent().getParent().
     */
    private J2EEApp m_application = null;
    /**
     * Preset only by the three-argument constructor, and read as-is by buildForOsbOrEss. Both JRF
     * paths overwrite it with the absolute portable expression read from the port MBean.
     */
    private String m_resourcePattern = null; // To be generated in the build method

    /**
     * Looks up the target instance eagerly, so a builder never exists without one: a lookup
     * failure is logged at fine level and rethrown to the caller.
     */
    public JRFPortBuilder(EMASObject emasObject, String mbeanObjectName) throws Exception {

        super(emasObject);

        m_mbeanObjectName = mbeanObjectName;

        try {
            m_inst = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(), emasObject.getTargetType());
        } catch (Exception e) {
            Util.getLogger().fine("Not able to get target instance for" + emasObject.getTargetName(), e);
            throw e;
        }
    }

    /**
     * Same as the two-argument constructor, but also keeps a resource pattern. The OSB/ESS path
     * needs it because that path never reads the pattern from an MBean.
     */
    public JRFPortBuilder(EMASObject emasObject, String mbeanObjectName, String resourcePattern) throws Exception {

        super(emasObject);

        m_mbeanObjectName = mbeanObjectName;
        m_resourcePattern = resourcePattern;
        try {
            m_inst = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(), emasObject.getTargetType());
        } catch (Exception e) {
            Util.getLogger().fine("Not able to get target instance for" + emasObject.getTargetName(), e);
            throw e;
        }
    }

    /**
     * Returns the mbeanObjectName value.
     * 
     * @return String.
     */
    public String getMbeanObjectName() {
        return m_mbeanObjectName;
    }

    /**
     * Sets the mbeanObjectName value.
     * 
     * @param mbeanObjectName
     */
    public void setMbeanObjectName(String mbeanObjectName) {
        // Takes effect only if called before build(); getSOAMbeanObjectName may later replace the
        // value with the resolved canonical name.
        m_mbeanObjectName = mbeanObjectName;
    }

    /**
     * Returns the instance resolved in the constructor, letting subclasses reach the target
     * properties without another lookup.
     */
    protected TargetInstance getAppTargetInstance() {
        return m_inst;
    }

    /**
     * Returns null in three cases: no object name, an unparsable name, or a name that cannot be
     * resolved on the MBean server (an error dialog is also shown). Otherwise it returns the node
     * produced by the chosen build path.
     */
    @Override
    public WSMMTNode build() throws Exception {

        ObjectName objName = null;
        String wsConfigType = null;
        // get partition name from emasObject
        String ctxPartitionName = getEMASObject().getPartitionName();
        // A partition that is null or only whitespace (for example " ", which trims to length
        // zero) falls back to the partition of the target's node; only the SOA lookup uses this
        // value.
        if (ctxPartitionName == null || ctxPartitionName.trim().length() == 0) {
            ctxPartitionName = WsmUtil.getNodePartitionName(getEMASObject().getTargetName(),
                    getEMASObject().getTargetType());
        }

        try {

            // create Web Application
            m_application = new J2EEApp(m_inst.getProperty("appName"));
            // The application node is created before the null-name check, so m_application is set
            // even when build() returns null early.
            m_application.setDisplayName(m_inst.getDisplayName());
            m_application.setAppRuntimeName(Util.getAppRuntimeNameForJrfAppTarget(getEMASObject().getTargetType(), getEMASObject().getTargetName()));
            // Any exception inside this try, including a malformed name thrown by the ObjectName
            // constructor, is logged at fine level and turns into a null result instead of
            // propagating.
            if (m_mbeanObjectName == null) {
                Util.getLogger().fine("ObjectName is empty");
                return null;
            }

            objName = new ObjectName(m_mbeanObjectName);
            m_jmxDomain = objName.getDomain();
            m_serverName = objName.getKeyProperty("Location");
        } catch (Exception e) {
            Util.getLogger().fine("Config object not found with name" + m_mbeanObjectName, e);
            return null;
        }
        // SOA names are resolved with the partition and the partition-context flag; all other
        // names go through the generic lookup keyed by target name and type.
        if (m_jmxDomain.equals("oracle.soa.config")) {
            objName = getSOAMbeanObjectName(ctxPartitionName);
        } else {
            objName = getJ2EEMbeanObjectName();
        }

        if (objName == null) {
            AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, PolicymgrErrorMsg.class.getName(),
                    "PMR_POLICYSET_MANAGER_MBEANS_NOT_FOUND", "PMR_POLICYSET_MANAGER_MBEANS_NOT_FOUND_DETAIL");
            return null;
        }

        // Tests the stored name string, which the SOA fallback lookup may already have replaced
        // with the canonical resolved name. The server and application are then read from the
        // resolved name's "Location" and "name" keys.
        if (m_mbeanObjectName.startsWith("oracle.wsm.metadata")) {
            String policyAppName = objName.getKeyProperty("name");
            String serverName = objName.getKeyProperty("Location");
            return buildForOsbOrEss(serverName, policyAppName);
        }

        wsConfigType = objName.getKeyProperty("wsconfigtype");
        // Only an exact "ProviderPortConfig" value selects the provider path; a missing
        // wsconfigtype key, or any other value, selects the regular JRF path.
        if ((wsConfigType != null) && (wsConfigType.equals("ProviderPortConfig"))) {
            return buildJRFProvider(objName);
        } else {
            return buildJRF(objName);
        }

    }

    /*
     * Build the web service and port node for one endpoint, including its operations and policy violation data.
     */
    private WSMMTNode buildJRF(ObjectName objName) throws Exception {

        ObjectName[] operObjNames = null;
        ObjectName webServiceConfigObject = null;
        Operation operation = null;

        // find the proper config objectName
        webServiceConfigObject = findWebServiceConfig(objName);

        // No WebServiceConfig MBean matched the derived query, so no tree is produced and the
        // caller receives null.
        if (webServiceConfigObject == null) return null;

        // web service config bean
        WebServiceConfig wsConfig = new WebServiceConfig(getEMASObject().getMasConn(), webServiceConfigObject);
        String wsName = webServiceConfigObject.getKeyProperty("name");
        // Quoted ObjectName values keep their double quotes; a name such as "\"OrderService\""
        // becomes OrderService, so it matches the unquoted names used in the metric rows.
        if ((wsName != null) && (wsName.charAt(0) == '"') && (wsName.charAt(wsName.length() - 1) == '"'))
            wsName = wsName.substring(1, wsName.length() - 1);
        WebService ws = new WebService(wsName, wsConfig);
        ws.setParent(m_application);

        // port config bean
        PortConfig config = null;
        String portName = null;
        // SOA ports take their name from the "port" key, falling back to "name", and use a plain
        // PortConfig. Other domains use the "name" key and a PortConfigViaPolicy, which later gets
        // initPolicyConfig.
        if (m_jmxDomain.equals("oracle.soa.config")) {
            portName = objName.getKeyProperty("port");
            if (portName == null) // if there's no port property, use name property
                portName = objName.getKeyProperty("name");
            config = new PortConfig(getEMASObject().getMasConn(), objName);
        } else {
            portName = objName.getKeyProperty("name");
            config = new PortConfigViaPolicy(getEMASObject().getMasConn(), objName);
        }

        EMASObject emasObject = getEMASObject();
        String targetName = emasObject != null ? emasObject.getTargetName() : null;
        String targetType = emasObject != null ? emasObject.getTargetType() : null;
        // Target name and type are passed as null when no EMASObject is available; later calls
        // here still dereference getEMASObject().
        m_port = new Port(portName, config, targetName, targetType);
        m_port.initConfig(getEMASObject());
        SubjectPolicySetHelper l_spsHelper = null;
        String appName = objName.getKeyProperty("Application");
        String serverName = objName.getKeyProperty("Location");
        // Reads the PolicySubjectResourcePattern attribute and converts it to an absolute portable
        // expression scoped to the node partition. The port and the policy set helper both receive
        // it. Unlike the provider path, any failure here is rethrown and aborts the whole build.
        try {
            String partitionName = WsmUtil.getNodePartitionName(getEMASObject().getTargetName(),
                    getEMASObject().getTargetType());
            String sbjRscPattern = (String) (getEMASObject().getMasConn().getAttribute(objName,
                    "PolicySubjectResourcePattern"));
            WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getEMASObject().getMasConn(), sbjRscPattern,
                    partitionName);
            m_resourcePattern = rp.getAbsolutePortableExpression();
            m_port.setSubjectResourcePattern(m_resourcePattern);
            l_spsHelper = new SubjectPolicySetHelper(getEMASObject().getMasConn(), serverName, appName,
                    m_resourcePattern, m_port, partitionName);
        } catch (Exception exp) {
            l_spsHelper = null;
            Util.getLogger().warning("Failed to initialize policy set access helper", exp);

            throw exp;
        }
        m_port.setSubjectPolicySetHelper(l_spsHelper);

        // Only the non-SOA config type loads policy configuration here; SOA ports get their policy
        // data later from loadPoliciesForSOA.
        if (config instanceof PortConfigViaPolicy)
            m_port.initPolicyConfig(getEMASObject(), true);
        // The port must hang under ws, and ws under m_application, before the loaders below run,
        // because they cast port.getParent().getParent() to J2EEApp and compare
        // port.getParent().getName() with metric rows.
        ws.addChild(m_port);

        // operations
        operObjNames = config.getChildConfigMBean();

        // Each child config MBean becomes one Operation named by its "name" key.
        // loadOperationMetricData can later add operations that appear only in the metric rows.
        for (int k = 0; k < operObjNames.length; k++) {

            String operName = operObjNames[k].getKeyProperty("name");
            OperationConfig operConfig = new OperationConfig(getEMASObject().getMasConn(), operObjNames[k]);
            operation = new Operation(operName, operConfig);
            m_port.addChild(operation);

        }

        // SOA endpoints have no per-operation or port fault rows in the J2EE server metrics; they
        // use the per-policy SOA rollup further down instead.
        if (!m_jmxDomain.equals("oracle.soa.config")) {
            loadOperationMetricData(getEMASObject(), m_application, m_port, m_jmxDomain);
            loadPortTotalFaultCount(getEMASObject(), m_port);
        }

        if (m_jmxDomain.equals("oracle.soa.config")) {
            loadPoliciesForSOA(getEMASObject(), m_port, objName);
            WsmMetrics.fetchRawSoaOWSMPolicyViolations(getEMASObject(), m_port, objName);
        } else {
            loadOWSMPolicyViolations(getEMASObject(), m_port);
            WsmMetrics.fetchRawJRFOWSMPolicyViolations(getEMASObject(), m_port);
        }

        // The result is registered before rollup; rollupData changes the same port object, so the
        // stored tree still sees the summed counts.
        setResult(ws);

        // Roll up data into port node
        rollupData(m_port);

        return ws;
    }

    /**
     * Builds a standalone Port with no config from the resource pattern held in m_resourcePattern.
     * A PATH term gives a port named by that path; otherwise the JOBNAME term names it. The Port
     * itself, not a WebService, is stored as the result.
     */
    protected WSMMTNode buildForOsbOrEss(String serverName, String policyAppName) {
        String partitionName = WsmUtil.getNodePartitionName(getEMASObject().getTargetName(),
                getEMASObject().getTargetType());
        WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getEMASObject().getMasConn(),
                m_resourcePattern, partitionName);

        String pathName = null;
        EMASObject emasObject = getEMASObject();
        String targetName = emasObject != null ? emasObject.getTargetName() : null;
        String targetType = emasObject != null ? emasObject.getTargetType() : null;
        if (rp.getTerm("PATH") != null) {
            pathName = rp.getTerm("PATH");
            m_port = new Port(pathName, null, targetName, targetType);
        } else {
            String jobName = rp.getTerm("JOBNAME");
            m_port = new Port(jobName, null, targetName, targetType);
        }

        m_port.setSubjectResourcePattern(m_resourcePattern);

        setResult(m_port);

        // Only path-based ports get violation data. The service path drops everything up to the
        // first '/' and turns the remaining slashes into '-': "proj/folder/Svc" gives
        // "folder/Svc", then "folder-Svc". A path with no '/' has index -1 and is kept whole.
        if (null != pathName && !pathName.isEmpty()) {
            int delIndex = pathName.indexOf("/");
            String osbServicePath = pathName.substring(delIndex + 1, pathName.length());
            osbServicePath = osbServicePath.replace("/", "-");
            loadOWSMPolicyViolationsOSB(getEMASObject(), m_port, osbServicePath);
            WsmMetrics.fetchRawOsbOWSMPolicyViolations(getEMASObject(), m_port, osbServicePath);
            // Roll up data into port node
            rollupData(m_port);
        }

        return m_port;
    }

    /**
     * Differs from buildJRF in four ways. The service name comes from the
     * "WebServicesConfig.ProviderConfig" key. No operation children are read from MBeans. A helper
     * failure is logged and leaves the helper null instead of aborting. initPolicyConfig always
     * runs.
     */
    private WSMMTNode buildJRFProvider(ObjectName objName) {

        String wsName = objName.getKeyProperty("WebServicesConfig.ProviderConfig");

        WebService ws = new WebService(wsName);
        String portName = objName.getKeyProperty("name");
        ProviderPortConfig config = new ProviderPortConfig(getMBeanServerConnection(), objName);
        EMASObject emasObject = getEMASObject();
        String targetName = emasObject != null ? emasObject.getTargetName() : null;
        String targetType = emasObject != null ? emasObject.getTargetType() : null;
        // ProviderPort is built with the connection from getMBeanServerConnection rather than the
        // EMASObject's connection used in buildJRF, and initConfig is called without arguments.
        m_port = new ProviderPort(portName, config, targetName, targetType);
        m_port.initConfig();

        SubjectPolicySetHelper l_spsHelper = null;
        String appName = objName.getKeyProperty("Application");
        String serverName = objName.getKeyProperty("Location");
        // When this try fails, the port keeps no resource pattern and gets a null helper.
        // rollupData then skips the policy summation for this port.
        try {
            String partitionName = WsmUtil.getNodePartitionName(getEMASObject().getTargetName(),
                    getEMASObject().getTargetType());
            String sbjRscPattern = (String) (getEMASObject().getMasConn().getAttribute(objName,
                    "PolicySubjectResourcePattern"));
            WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getEMASObject().getMasConn(), sbjRscPattern,
                    partitionName);
            m_resourcePattern = rp.getAbsolutePortableExpression();
            m_port.setSubjectResourcePattern(m_resourcePattern);
            l_spsHelper = new SubjectPolicySetHelper(getEMASObject().getMasConn(), serverName, appName,
                    m_resourcePattern, m_port, partitionName);
        } catch (Exception exp) {
            Util.getLogger().warning("Failed to initialize policy set access helper", exp);
            l_spsHelper = null;
        }
        m_port.setSubjectPolicySetHelper(l_spsHelper);

        m_port.initPolicyConfig(getEMASObject(), true);

        // Parenting happens after the port is configured but before the loaders, which walk port
        // to web service to application.
        ws.setParent(m_application);
        ws.addChild(m_port);

        if (!m_jmxDomain.equals("oracle.soa.config")) {
            loadOperationMetricData(getEMASObject(), m_application, m_port, m_jmxDomain);
            loadPortTotalFaultCount(getEMASObject(), m_port);
        }

        // On the SOA branch the provider path loads only the per-policy rollup; it does not fetch
        // raw SOA violations the way buildJRF does.
        if (m_jmxDomain.equals("oracle.soa.config")) {
            loadPoliciesForSOA(getEMASObject(), m_port, objName);
        } else {
            loadOWSMPolicyViolations(getEMASObject(), m_port);
        }

        setResult(ws);

        // Roll up data into port node
        rollupData(m_port);

        return ws;
    }

    public Port getPort() {

        return m_port;
    }

    /**
     * Returns whatever the last build path stored with setResult, cast to WebService.
     */
    public WebService getWebService() {

        return (WebService) getResult();
    }

    /**
     * Resolves the stored name through the generic lookup keyed by the current target; null means
     * no matching MBean was found.
     */
    protected ObjectName getJ2EEMbeanObjectName() {

        return Util.getObjectName(getMBeanServerConnection(), m_mbeanObjectName, getEMASObject().getTargetName(),
                getEMASObject().getTargetType());
    }

    /**
     * Convenience form that resolves without a partition name.
     */
    protected ObjectName getSOAMbeanObjectName() {

        return getSOAMbeanObjectName(null);
    }

    /**
     * Tries the generic lookup first and then a SOA-specific lookup. Both receive the partition
     * and whether the user is in a partition context for this target. Null is returned only when
     * both fail.
     */
    protected ObjectName getSOAMbeanObjectName(String partitionName) {

        ObjectName objName = null;
        boolean isInPartitionContext = WsmUtil.isUserInContext(getEMASObject().getTargetName(), getEMASObject()
                .getTargetType(), true);
        objName = Util.getObjectName(getMBeanServerConnection(), m_mbeanObjectName, partitionName,
                isInPartitionContext);
        if (objName == null) {
            // fall back to the SOA specific lookup and remember the resolved name
            objName = Util.getSOAMbeanObjectName(getMBeanServerConnection(), m_mbeanObjectName, partitionName,
                    isInPartitionContext);
            if (objName != null) {
                // The canonical form replaces the stored name, so the prefix test in build() and
                // getMbeanObjectName both see the resolved name from then on.
                m_mbeanObjectName = objName.getCanonicalName();
                return objName;
            }
        }

        return objName;
    }

    /**
     * Sums each policy's fault counters into the port. Nothing happens for a null port, a null
     * helper, or a helper whose policy support is not ready. Two policies with totals 3 and 2
     * leave a port total of 5.
     */
    protected static void rollupData(Port portNode) {
        if (portNode != null) {
            SubjectPolicySetHelper helper = portNode.getPolicySetHelper();
            if (helper != null && helper.getIsPolicySupportReady()) {

                // Only the total is reset before summing; the per-category counters are passed to
                // the add methods here without a reset in this method.
                portNode.setTotalPolicyFaultCount(0);
                List policies = portNode.getPolicyList();
                for (int i = 0; i < policies.size(); i++) {
                    Policy policyNode = (Policy) policies.get(i);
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
        }
    }

    /**
     * Derives a JMX query pattern for the WebServiceConfig MBean that owns the given port MBean
     * and resolves it through Util.getObjectName. The trailing ",*" makes it a property-list
     * pattern, so extra keys on the real MBean still match. A missing key is appended as the text
     * "null".
     */
    private ObjectName findWebServiceConfig(ObjectName objName) {

        String serviceName = null;
        String moduleName = null;
        String compositeName = null;
        String domainName = objName.getDomain();
        String appName = null;
        String queryString = null;
        String targetName = super.getEMASObject().getTargetName();
        String targetType = super.getEMASObject().getTargetType();

        // SOA services are found by composite and service keys, with the application fixed to
        // soa-infra. For example, service Svc in composite Comp on server s1 gives
        // "oracle.soa.config:name=Svc,SCAComposite=Comp,j2eeType=SCAComposite.SCAService,Application=soa-infra,Location=s1,wsconfigtype=WebServiceConfig,*".
        if (domainName.equals("oracle.soa.config")) {

            compositeName = objName.getKeyProperty("SCAComposite");
            serviceName = objName.getKeyProperty("SCAComposite.SCAService");

            queryString = new StringBuilder().append("oracle.soa.config:name=")
                    .append(serviceName).append(",SCAComposite=")
                    .append(compositeName).append(",j2eeType=SCAComposite.SCAService")
                    .append(",Application=soa-infra").append(",Location=").append(m_serverName)
                    .append(",wsconfigtype=WebServiceConfig,*").toString();

            return Util.getObjectName(getMBeanServerConnection(), queryString, targetName, targetType);
        }
        // J2EE services are found by service, application and web module, plus the server stored
        // by build().
        serviceName = objName.getKeyProperty("WebServicesConfig.WebServiceConfig");
        appName = objName.getKeyProperty("J2EEApplication");
        moduleName = objName.getKeyProperty("WebModule");

        queryString = new StringBuilder().append("oracle.j2ee.config:name=")
                .append(serviceName).append(",J2EEApplication=").append(appName)
                .append(",WebModule=").append(moduleName)
                .append(",Location=").append(m_serverName)
                .append(",type=WebServicesConfig.WebServiceConfig")
                .append(",wsconfigtype=WebServiceConfig,*").toString();

        return Util.getObjectName(getMBeanServerConnection(), queryString, targetName, targetType); 
    }

    /**
     * Sets the port's total fault count from the jrf_endpoint_rate metric of the JEE server
     * hosting the target. The count is reset to zero first, so no matching row leaves it at 0.
     * When several rows pass every filter, the last one wins.
     */
    protected static void loadPortTotalFaultCount(EMASObject emas, Port port) {
        List<Map<String, Object>> portData;
        long faults = 0;

        String appName = null;
        String wsName = null;
        String portName = null;
        EMASObject serverTarget = new EMASObject();
        serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));
        // The server target type follows the MBean server type; any other server type leaves the
        // type unset.
        if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.weblogic) {
            serverTarget.setTargetType("weblogic_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.websphere) {
            serverTarget.setTargetType("websphere_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.jboss) {
            serverTarget.setTargetType("jboss_j2eeserver");

        }
        // Encode the name of the webService for the call to the metric API.
        try {
            // Metric keys hold URL-encoded service names, so "My Service" is sent as "My+Service".
            // If encoding throws, the raw name is used and the error is logged.
            wsName = URLEncoder.encode(port.getParent().getName(), "UTF-8");
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            wsName = port.getParent().getName();
        }

        String partitionName = emas != null ? WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType())
                : null;
        // Key order must match the key columns in getPortTotalFaults: partition, application
        // runtime name, encoded service name, port name.
        String[] metricKeyColVals = {
                        partitionName,
                        ((J2EEApp) (port.getParent().getParent())).getAppRuntimeName(), wsName,
                        port.getName() };

        portData = getPortTotalFaults(serverTarget, metricKeyColVals, Util.getLogger());
        port.setTotalFaultCount(0);
        // Rows are checked again on the client side for application runtime name, a valid
        // partition, the decoded service name and the port name. Any mismatch skips the row.
        if (portData.size() > 0) {
            for (Map<String, Object> row : portData) {
                appName = (String) row.get("appName");
                if (!((J2EEApp) (port.getParent().getParent())).getAppRuntimeName().equals(appName)) {
                    continue;
                }
                String rowPartitionName = (String) row.get("partitionName");
                if (Util.isPartitionInvalid(partitionName, rowPartitionName)) {
                    continue;
                }
                try {
                    wsName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
                } catch (Exception e) {
                    Util.getLogger().severe(e.getMessage(), e);
                    wsName = (String) row.get("webserviceName");
                }

                if (!port.getParent().getName().equals(wsName)) {
                    continue;
                }
                portName = (String) row.get("portName");
                if (!port.getName().equals(portName)) {
                    continue;
                }
                // The metric value arrives as a Float and is truncated by intValue, so 4.9 becomes
                // 4.
                faults = (((Float) row.get("Faults"))).intValue();
                port.setTotalFaultCount(faults);
            }
        }
    }

    /**
     * Fills invocation, timing, fault, active and request figures on the port's operations from
     * the JEE server's web service operation metric. It creates an Operation node for any
     * operation name that appears in a matching row but not yet under the port.
     */
    protected static void loadOperationMetricData(EMASObject emasObj, J2EEApp app, Port port, String jmxDomain) {

        Operation oper_node = null;
        String webserviceName = null;
        String portName = null;
        String operName = null;

        long invocation = 0, totalTime = 0;
        long faults = 0;
        int active = 0;
        long requestCount = 0;

        // Encode the name of the webService for the call to the metric API.
        try {
            webserviceName = URLEncoder.encode(port.getParent().getName(),
                    "UTF-8");
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            webserviceName = port.getParent().getName();
        }
        String partitionName = emasObj != null ? WsmUtil.getNodePartitionName(emasObj.getTargetName(),
                emasObj.getTargetType())
                : null;
        // The last key, the operation name, is left null. Unlike loadPortTotalFaultCount, this
        // uses the application's name rather than its runtime name.
        String[] value = { partitionName, app.getName(), webserviceName, port.getName(), null };
        // SOA domains return here, after the keys are built but before any metric query.
        if (jmxDomain.equals("oracle.soa.config")) {
            return;
        }
        EMASObject emas = new EMASObject();
        emas.setTargetName(WsmUtil.getJEEServerTargetName(emasObj));
        if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.weblogic) {
            emas.setTargetType("weblogic_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.websphere) {
            emas.setTargetType("websphere_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emasObj.getMasConn()) == WsmUtil.MBeanServerType.jboss) {
            emas.setTargetType("jboss_j2eeserver");
        }
        List<Map<String, Object>> operations = WsmMetrics
                .getJ2eeAppWebServiceOperationData(emas, Util.getLogger(), value);

        for (int i = 0; i < operations.size(); i++) {
            Map<String, Object> row = operations.get(i);
            String rowPartitionName = (String) row.get("partitionName");
            // Rows whose partition does not fit the target's partition are skipped; the remaining
            // rows must also match port name and decoded service name.
            if (!Util.isPartitionInvalid(partitionName, rowPartitionName)) {// check
                                                                            // partitionName
                try {
                    webserviceName = URLDecoder.decode(
                            (String) row.get("webserviceName"), "UTF-8");
                } catch (Exception e) {
                    Util.getLogger().severe(e.getMessage(), e);
                    webserviceName = (String) row.get("webserviceName");
                }
                portName = (String) row.get("portName");
                operName = (String) row.get("operationName");
                if (port.getName().equals(portName)
                        && port.getParent().getName().equals(webserviceName)) {
                    oper_node = (Operation) port.getChildByName(operName);

                    if (oper_node == null) {
                        oper_node = new Operation(operName);
                        port.addChild(oper_node);
                    }

                    invocation = ((Float) row.get("Invoke.completed"))
                            .longValue();
                    totalTime = ((Float) row.get("Invoke.time")).longValue();
                    // Average time is total time over completed invocations: Invoke.time 1500 with
                    // Invoke.completed 3 gives 500.0. A count of zero sets 0.0 instead of dividing
                    // by zero.
                    if (invocation > 0) {
                        final float f = (float) totalTime
                                / (float) invocation;
                        oper_node.setInvocationAvgTime(f);
                    } else {
                        oper_node.setInvocationAvgTime(0.0f);
                    }

                    // All metric values are Floats; longValue and intValue truncate them toward
                    // zero.
                    faults = ((Float) row.get("Faults")).longValue();

                    active = ((Float) row.get("Invoke.active")).intValue();
                    requestCount = ((Float) row.get("RequestSize.count"))
                            .longValue();

                    oper_node.setTotalFaultCount(faults);
                    oper_node.setInvocationCount(invocation);
                    oper_node.setActive(active);
                    oper_node.setRequestCount(requestCount);
                }
            }
        }
    }

    /**
     * Reads per-port policy enforcement rows and stores the fault counts on PolicyVersion children
     * of the port's policies. A version child is created when missing. Rows are matched on port
     * name and the raw, not URL-decoded, service name. Any row that throws is skipped by the catch
     * at the end of the loop.
     */
    protected static void loadPolicyEnforcementData(EMASObject emas, Port port) {

        Policy policyNode = null;
        PolicyVersion policy_version = null;

        String webserviceName = null;
        String portName = null;
        String policyName = null;
        String policyCategory = null;
        String policyVersion = null;
        long total_fault_count = 0;
        long authentication_fault_count = 0;
        long authorization_fault_count = 0;
        long confidentiality_fault_count = 0;
        long integrity_fault_count = 0;

        // The policy data is gathered per port
        List<Map<String, Object>> policy = WsmMetrics.getJ2eeAppPolicyEnforcementData(emas,
                Util.getLogger(), port.getName());

        for (int i = 0; i < policy.size(); i++) {
            try {
                Map<String, Object> row = policy.get(i);
                portName = (String) (row.get("portName"));
                if (portName.equals(port.getName())) {
                    webserviceName = (String) (row.get("webserviceName"));
                    if (webserviceName.equals(port.getParent().getName())) {

                        policyName = (String) (row.get("policyName"));
                        policyCategory = (String) (row.get("policyCategory"));
                        policyVersion = (String) (row.get("policyVersion"));
                        total_fault_count = ((Float) (row.get("total_policy_faults")))
                                .intValue();
                        // Any category containing "security" counts as security; the other
                        // categories must match exactly.
                        if (policyCategory.contains("security")) {
                            authentication_fault_count = ((Float) (row.get("authentication_faults")))
                                    .intValue();
                            authorization_fault_count = ((Float) (row.get("authorization_faults")))
                                    .intValue();
                            confidentiality_fault_count = ((Float) (row.get("confidentiality_faults")))
                                    .intValue();
                            integrity_fault_count = ((Float) (row.get("integrity_faults")))
                                    .intValue();
                        }

                        // Policy names in the metric are DMS-encoded, so they are decoded before
                        // looking up the policy attached to the port; a policy the port does not
                        // have leaves the row unused.
                        policyNode = port.getPolicy(PolicyNameUtil.decodeForDMS(policyName));

                        // ensure that policy node exists
                        if (policyNode != null) {
                            policy_version = (PolicyVersion) policyNode
                                    .getChildByName(policyVersion);

                            if (policy_version == null) {
                                policy_version = new PolicyVersion(policyVersion,
                                        policyNode);
                            }
                            // To hold all the metric data on the policy for this port
                            if (policy_version != null) {
                                // Other security faults are the remainder of the total: a total of
                                // 10 with 3 authentication, 2 authorization, 1 confidentiality and
                                // 1 integrity gives 3.
                                if (policyCategory.contains("security")) {
                                    policy_version.setAuthenticationFaultCount(authentication_fault_count);
                                    policy_version.setAuthorizationFaultCount(authorization_fault_count);
                                    policy_version.setConfidentialityFaultCount(confidentiality_fault_count);
                                    policy_version.setIntegrityFaultCount(integrity_fault_count);
                                    // Total Security Faults for a policy
                                    policy_version.setSecurityFaultCount(total_fault_count);
                                    // Calculated by substracting specific faults
                                    // from the total
                                    policy_version
                                            .setOtherSecurityFaultCount(total_fault_count
                                                    - authentication_fault_count
                                                    - authorization_fault_count
                                                    - confidentiality_fault_count
                                                    - integrity_fault_count);
                                }
                                if (policyCategory.equals("mtom")) {
                                    policy_version
                                            .setMtomFaultCount(total_fault_count);
                                }
                                if (policyCategory.equals("wsrm")) {
                                    policy_version
                                            .setRmFaultCount(total_fault_count);
                                }
                                if (policyCategory
                                        .equals("addressing")) {
                                    policy_version
                                            .setAddressingFaultCount(total_fault_count);
                                }
                                if (policyCategory
                                        .equals("management")) {
                                    policy_version
                                            .setMgmtFaultCount(total_fault_count);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // ignore rows that cannot be processed
            }
        }
    }

    /**
     * Loads violation counts for an OSB port from the osb_interceptor_policy_version metric of the
     * OSB server target, keyed by service path. The interceptor name serves as the category and
     * the interceptor policy as the policy name. Matching rows go through the same row handler as
     * the J2EE table.
     */
    protected static void loadOWSMPolicyViolationsOSB(EMASObject emas, Port port, String osbServicePath) {
        EMASObject serverTarget = new EMASObject();
        serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));
        serverTarget.setTargetType("bea_alsb");

        // metric table columns to be queried
        String AuthenticateViolCntCol = "AuthenticationFailures.count";
        String AuthorizeViolCntCol = "AuthorizationFailures.count";
        String ConfidentialityViolCntCol = "ConfidentialityFailures.count";
        String IntegrityViolCntCol = "IntegrityFailures.count";
        String TotalViolCntCol = "TotalViolations.count";
        String policyNameCol = "interceptor_policy";
        String policyCategoryCol = "interceptor";
        String[] metricCols = new String[] { AuthenticateViolCntCol, AuthorizeViolCntCol,
                ConfidentialityViolCntCol, IntegrityViolCntCol, TotalViolCntCol };

        String[] strCols = new String[] { policyNameCol, policyCategoryCol };

        String[] metricKeyCols = new String[] { "osb_service_path" };
        String[] metricKeyVals = new String[] { osbServicePath };

        List<Map<String, Object>> policyList = WsmMetrics.getOWSMPolicyViolations(serverTarget, "osb_interceptor_policy_version",
                metricCols, strCols, metricKeyCols, metricKeyVals);

        // A null or empty result leaves every policy on the port untouched.
        if (null == policyList || policyList.size() <= 0) {
            return;    
        }

        // process returned metric entries
        for (int i = 0; i < policyList.size(); i++) {
            try {
                Map<String, Object> row = policyList.get(i);
                String osbSerPathCol = (String) (row.get("osb_service_path"));
                // Only rows whose non-empty service path equals the requested path exactly are
                // applied; a row that throws during processing is skipped.
                if (null != osbSerPathCol && !osbSerPathCol.isEmpty() 
                    && null != osbServicePath && !osbServicePath.isEmpty()
                    && osbSerPathCol.equals(osbServicePath)) {
                    processPolicyEnforcementRow(port, AuthenticateViolCntCol, AuthorizeViolCntCol, ConfidentialityViolCntCol, IntegrityViolCntCol,
                            TotalViolCntCol, policyNameCol, policyCategoryCol, row);
                }
            } catch (Throwable t) {
                // ignore rows that cannot be processed
            }
        }

    }

    /**
     * Loads OWSM violation counts for a J2EE port from the webservices_policy_enforcement metric
     * of its JEE server. The key holds partition, application name, encoded service name and port
     * name, with the policy name left null. Every row is re-checked before being applied.
     */
    protected static void loadOWSMPolicyViolations(EMASObject emas, Port port) {
        String appName = null;
        String webserviceName = null;
        String portName = null;
        EMASObject serverTarget = new EMASObject();
        serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));

        if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.weblogic) {
            serverTarget.setTargetType("weblogic_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.websphere) {
            serverTarget.setTargetType("websphere_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.jboss) {
            serverTarget.setTargetType("jboss_j2eeserver");
        }
        // metric table columns to be queried
        String AuthenticateViolCntCol = "authentication_faults";
        String AuthorizeViolCntCol = "authorization_faults";
        String ConfidentialityViolCntCol = "confidentiality_faults";
        String IntegrityViolCntCol = "integrity_faults";
        String TotalViolCntCol = "total_policy_faults";
        String policyNameCol = "policyName";
        String policyCategoryCol = "policyCategory";
        String J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT = "webservices_policy_enforcement";
        String[] metricCols = new String[] {AuthenticateViolCntCol, AuthorizeViolCntCol, ConfidentialityViolCntCol, IntegrityViolCntCol,
                TotalViolCntCol };

        // Only the category is requested as a string column; the policy name comes back among the
        // key columns.
        String[] strCols = new String[] { policyCategoryCol };

        String[] metricKeyCols = new String[] { "partitionName",
                "appName",
                "webserviceName", "portName", policyNameCol };

        // Encode the name of the webService for the call to the metric API.
        String encodedName = null;
        try {
            encodedName = URLEncoder.encode(port.getParent().getName(), "UTF-8");
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            encodedName = port.getParent().getName();
        }

        String partitionName = emas != null ? WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType())
                : null;
        // The application key uses J2EEApp.getName, as loadOperationMetricData does, not the
        // runtime name used for port totals.
        String[] metricKeyVals = new String[] { partitionName, ((J2EEApp) (port.getParent().getParent())).getName(),
                encodedName, port.getName(), null };
        List<Map<String, Object>> policy = WsmMetrics.getOWSMPolicyViolations(serverTarget,
                J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, metricCols, strCols, metricKeyCols, metricKeyVals);

        if (policy != null && policy.size() > 0) {
            // process returned metric entries
            for (int i = 0; i < policy.size(); i++) {
                try {
                    Map<String, Object> row = policy.get(i);
                    String rowPartitionName = (String) row.get("partitionName");
                    // Rows are filtered in order: partition, application, port, then decoded
                    // service name. A null application or port value throws and is swallowed by
                    // the catch, which skips the row.
                    if (Util.isPartitionInvalid(partitionName, rowPartitionName)) {
                        continue;
                    }
                    appName = (String) (row.get("appName"));

                    if (appName.equals(((J2EEApp) (port.getParent().getParent())).getName())) {
                        portName = (String) (row.get("portName"));

                        if (portName.equals(port.getName())) {
                            try {
                                webserviceName = URLDecoder.decode((String) (row.get("webserviceName")), "UTF-8");
                            } catch (Exception e) {
                                Util.getLogger().severe(e.getMessage(), e);
                                webserviceName = (String) (row.get("webserviceName"));
                            }

                            if (webserviceName.equals(port.getParent().getName())) {
                                processPolicyEnforcementRow(port, AuthenticateViolCntCol, AuthorizeViolCntCol,
                                        ConfidentialityViolCntCol,
                                        IntegrityViolCntCol, TotalViolCntCol, policyNameCol, policyCategoryCol, row);
                            }
                        }
                    }
                } catch (Throwable t) {
                    // ignore rows that cannot be processed
                }
            }
        }
    }

    /**
     * Applies one metric row to the matching Policy node of the port. The column names are passed
     * in, so the same code handles the OSB and J2EE tables. Unlike loadPolicyEnforcementData, it
     * writes to the Policy node itself, which is what rollupData sums.
     */
    private static void processPolicyEnforcementRow(Port port, String AuthenticateViolCntCol, String AuthorizeViolCntCol,
            String ConfidentialityViolCntCol, String IntegrityViolCntCol, String TotalViolCntCol, String policyNameCol, String policyCategoryCol, Map<String, Object> row) {
        Policy policyNode = null;

        String policyName = null;
        String policyCategory = null;
        long total_fault_count = 0;
        long authentication_fault_count = 0;
        long authorization_fault_count = 0;
        long confidentiality_fault_count = 0;
        long integrity_fault_count = 0;

        policyName = (String) (row.get(policyNameCol));
        policyCategory = (String) (row.get(policyCategoryCol));
        // A missing numeric column counts as 0; present values are Floats truncated by intValue.
        Object totalViolCntColObj = row.get(TotalViolCntCol);
        totalViolCntColObj = totalViolCntColObj == null ? new Float("0") : totalViolCntColObj;
        total_fault_count = ((Float) totalViolCntColObj).intValue();
        // A null category throws here; the callers' catch blocks then skip the row.
        if (policyCategory.contains("security")) {
            Object authenticateViolCntColObj = row.get(AuthenticateViolCntCol);
            authenticateViolCntColObj = authenticateViolCntColObj == null ? new Float("0") : authenticateViolCntColObj;
            authentication_fault_count = ((Float) authenticateViolCntColObj).intValue();

            Object authorizeViolCntColObj = row.get(AuthorizeViolCntCol);
            authorizeViolCntColObj = authorizeViolCntColObj == null ? new Float("0") : authorizeViolCntColObj;
            authorization_fault_count = ((Float) authorizeViolCntColObj).intValue();

            Object confidentialityViolCntColObj = row.get(ConfidentialityViolCntCol);
            confidentialityViolCntColObj = confidentialityViolCntColObj == null ? new Float("0")
                    : confidentialityViolCntColObj;
            confidentiality_fault_count = ((Float) confidentialityViolCntColObj).intValue();

            Object integrityViolCntColObj = row.get(IntegrityViolCntCol);
            integrityViolCntColObj = integrityViolCntColObj == null ? new Float("0") : integrityViolCntColObj;
            integrity_fault_count = ((Float) integrityViolCntColObj).intValue();
        }

        policyNode = port.getPolicy(PolicyNameUtil.decodeForDMS(policyName));

        // ensure that policy node exists
        if (policyNode == null) {
            // Rows for policies not attached to the port are dropped without changing any counts.
            return;
        }

        // Update the violation summary.
        ViolationSummaryDelegate record = port.getViolationSummaryDelegate(PolicyNameUtil.decodeForDMS(policyName));
        // The port's violation summary for the decoded policy name is attached to the policy node
        // before the counts are written.
        policyNode.setViolationDelegate(record);

        // To hold all the metric data on the policy for this port
        if (policyCategory.contains("security")) {
            policyNode.setAuthenticationFaultCount(authentication_fault_count);
            policyNode.setAuthorizationFaultCount(authorization_fault_count);
            policyNode.setConfidentialityFaultCount(confidentiality_fault_count);
            policyNode.setIntegrityFaultCount(integrity_fault_count);
            // Total Security Faults for a policy
            policyNode.setSecurityFaultCount(total_fault_count);
            // Calculated by substracting specific faults from the total
            policyNode.setOtherSecurityFaultCount(total_fault_count
                    - authentication_fault_count - authorization_fault_count
                    - confidentiality_fault_count - integrity_fault_count);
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
        // Every category sets the total, whereas the category-specific fields are set only for the
        // categories matched above.
        policyNode.setTotalPolicyFaultCount(total_fault_count);
    }

    /**
     * Loads SOA rollup counts for each policy already attached to the port, one metric query per
     * policy.
     */
    protected static void loadPoliciesForSOA(EMASObject emas, Port port, ObjectName objName) {
        List<Policy> policies = port.getPolicyList();
        for (int i = 0; i < policies.size(); i++) {
            loadSinglgPolicyForSOA(emas, policies.get(i), objName);
        }
    }

    /**
     * Queries the interceptor_policy_version_rollup_by_revision metric for one policy of one SOA
     * service and revision. Only the first returned row is used. The counts are written to a new
     * PolicyVersion created under the policy, not to the Policy node itself.
     */
    protected static void loadSinglgPolicyForSOA(EMASObject emas, Policy policyNode, ObjectName objectName) {

        String policyCategory = null;
        long total_fault_count = 0;
        long authentication_fault_count = 0;
        long authorization_fault_count = 0;
        long confidentiality_fault_count = 0;
        long integrity_fault_count = 0;
        String memberName;

        String[] metricCols = new String[] { "AuthenticationFailures.count",
                "AuthorizationFailures.count", "ConfidentialityFailures.count", "IntegrityFailures.count",
                "TotalViolations.count" };
        String[] metricKeyCols = new String[] { "policy_name", "soainfra_composite_assembly_member", "soainfra_composite",
                "soainfra_composite_revision", "soainfra_domain" };

        memberName = objectName.getKeyProperty("SCAComposite.SCAService");
        // The metric stores policy names with dots, so "oracle/wss_username_token" is looked up as
        // "oracle.wss_username_token".
        String policy_name = policyNode.getName().replace('/', '.');
        String compositeName = objectName.getKeyProperty("SCAComposite");
        String compositeRevision = objectName.getKeyProperty("revision");
        // The "partition" key of the SOA object name fills the soainfra_domain key column.
        String domain = objectName.getKeyProperty("partition");

        String[] metricKeyColVals = new String[] { policy_name, memberName, compositeName, compositeRevision, domain };

        List<Map<String, Object>> policies = MetricUtil.getMetrics(emas,
                "interceptor_policy_version_rollup_by_revision", metricCols, metricKeyCols, metricKeyColVals);

        // An empty result, or a first row without a service member, leaves the policy without a
        // version node.
        if (policies == null || policies.size() == 0) {
            return;
        }
        Map<String, Object> row = policies.get(0);

        String soaServcieName = (String) (row.get("soainfra_composite_assembly_member"));
        if (soaServcieName == null) {
            return;
        }
        policyCategory = policyNode.getCategory();
        // A Float count is truncated by intValue; a missing total throws, and no catch is present
        // here.
        total_fault_count = (((Float) (row.get("TotalViolations.count"))).intValue());
        if (policyCategory.contains("security")) {
            authentication_fault_count = (((Float) (row.get("AuthenticationFailures.count"))).intValue());
            authorization_fault_count = (((Float) (row.get("AuthorizationFailures.count"))).intValue());
            confidentiality_fault_count = (((Float) (row.get("ConfidentialityFailures.count"))).intValue());
            integrity_fault_count = (((Float) (row.get("IntegrityFailures.count"))).intValue());
        }
        PolicyVersion policy_version = new PolicyVersion(policyNode.getName(), policyNode);

        if (policyCategory.contains("security")) {
            policy_version.setAuthenticationFaultCount(authentication_fault_count);
            policy_version.setAuthorizationFaultCount(authorization_fault_count);
            policy_version.setConfidentialityFaultCount(confidentiality_fault_count);
            policy_version.setIntegrityFaultCount(integrity_fault_count);
            policy_version.setSecurityFaultCount(total_fault_count);
            // The other-security count is the total minus the four specific counts, as in the J2EE
            // row handler.
            policy_version.setOtherSecurityFaultCount(total_fault_count - authentication_fault_count
                    - authorization_fault_count - confidentiality_fault_count- integrity_fault_count);
        }
        if (policyCategory.equals("mtom")) {
            policy_version.setMtomFaultCount(total_fault_count);
        }
        if (policyCategory.equals("wsrm")) {
            policy_version.setRmFaultCount(total_fault_count);
        }
        if (policyCategory.equals("addressing")) {
            policy_version.setAddressingFaultCount(total_fault_count);
        }
        if (policyCategory.equals("management")) {
            policy_version.setMgmtFaultCount(total_fault_count);
        }
        return;
    }

    /**
     * Fetches the Faults column of the jrf_endpoint_rate metric. keyValues must follow the key
     * column order: partition, application, web service, port. Errors are logged with the metric
     * and target names, and both an error and a null result become an empty list, so callers can
     * call size() without a null check.
     */
    public static List<Map<String, Object>> getPortTotalFaults(EMASObject emasObject,
            String[] keyValues, Logger log) {
        final String J2EESERVER_WEBSERVICES_PORT = "jrf_endpoint_rate";
        final String[] J2EESERVER_PORT_NUM_COL = {
                "Faults" };

        final String[] J2EESERVER_PORT_KEY_COL = {
                "partitionName",
                "appName",
                "webserviceName",
                "portName" };
        final String[] NO_KEYS = {};
        List<Map<String, Object>> portMetric = null;
        try {
            portMetric = MetricUtil.getMetrics(emasObject, J2EESERVER_WEBSERVICES_PORT,
                    J2EESERVER_PORT_NUM_COL, J2EESERVER_PORT_KEY_COL, keyValues);
        } catch (EMSystemException ex) {
            log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                            J2EESERVER_WEBSERVICES_PORT, emasObject.getTargetName()), ex);
            return new ArrayList<>();
        }
        if (portMetric == null) {
            return new ArrayList<>();
        }
        return portMetric;
    }

    /**
     * Null until build() has parsed the object name.
     */
    public String getJmxDomain() {

        return m_jmxDomain;
    }

}
