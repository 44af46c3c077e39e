/*
 * Builds a monitoring node tree for one JEE application target, starting from the object name of a
 * JAX-RS application runtime MBean. The tree runs from J2EEApp to AppComponent (the web module) to
 * JaxRsApplication, with one JaxRsResource child per resource runtime MBean that the query finds.
 * After the tree exists, it looks up the OWSM PolicyApplication MBean and sets the subject
 * resource pattern. It then copies policy fault counts from the server's policy enforcement metric
 * onto the JAX-RS node's policies and sets a policy-support-ready flag. The constructor resolves
 * the target info, and build() produces a tree only when that lookup succeeded; getJaxRsApp is
 * filled in only as a side effect of build().
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.WsmMetrics;
import oracle.sysman.emas.model.wsmmt.ViolationSummaryDelegate;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.JaxRsApplicationConfig;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceConfig;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.util.PolicyNameUtil;

public class J2EEJaxRsAppSummaryBuilder extends AbstractBuilder {

    /**
     * Domain prefix for the resource runtime query pattern built in getJaxRsResourceRuntimeMbeans.
     */
    private static String MBEAN_DOMAIN = "com.bea";
    /**
     * Stays null when the constructor's target lookup fails, and build() then returns null without
     * setting a result.
     */
    private TargetInstance m_inst = null;
    private String m_mbeanObjectName = null;
    private JaxRsApplication m_jaxRsApp = null;

    /**
     * TargetNotFoundException is swallowed here, so a missing target shows up only later, as a
     * null return from build().
     */
    public J2EEJaxRsAppSummaryBuilder(EMASObject emasObject, String mbeanObjectName) {
        super(emasObject);
        m_mbeanObjectName = mbeanObjectName;
        try {
            m_inst =
                TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
                                                          emasObject.getTargetType());
        } catch (TargetNotFoundException e) {
        }

    }

    @Override
    public WSMMTNode build() {
        J2EEApp application = null;
        if (m_inst != null) {
            application = buildAppNode();
        }

        if (application != null) {
            setResult(application);
            return application;
        } else {
            return null;
        }

    }

    /**
     * Returns null until buildJaxRsResourceNodes has run, which needs a parseable MBean name
     * with a web module component key.
     */
    public WSMMTNode getJaxRsApp() {
        return m_jaxRsApp;
    }

    /**
     * The node's name comes from the target property "appName", but its runtime name is derived
     * from the target type and name; the violation filter later matches metric rows against the
     * runtime name.
     */
    private J2EEApp buildAppNode() {
        J2EEApp appNode = null;
        String appName = m_inst.getProperty("appName");
        appNode = new J2EEApp(appName);
        appNode.setDisplayName(m_inst.getDisplayName());
        appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(super.getEMASObject().getTargetType(),
                                                                        super.getEMASObject().getTargetName()));
        ObjectName objName;
        try {
            // A null MBean name is checked inside the try only so that it shares the early return
            // with a malformed name.
            if (m_mbeanObjectName == null) {
                return appNode;
            }

            objName = new ObjectName(m_mbeanObjectName);
        } catch (MalformedObjectNameException e) {
            return appNode;
        }

        buildJaxRsResourceNodes(objName, appNode);

        return appNode;
    }

    /**
     * Reads the key properties of the application MBean name: Name for the JAX-RS application,
     * ServerRuntime for the server, and WebAppComponentRuntime for the module. For example, a name
     * carrying WebAppComponentRuntime=w and Name=api yields the path app / w / api. Resources, the
     * resource pattern and the violations are then attached to that JAX-RS node.
     */
    private void buildJaxRsResourceNodes(ObjectName appObjectName, J2EEApp appNode) {
        String name = null;
        String webModuleNAme = null;
        String moduleName = null;
        String moduleType = null;
        AppComponent appComp = null;
        JaxRsApplicationConfig config = null;
        webModuleNAme = null;
        moduleName = null;
        moduleType = null;

        name = appObjectName.getKeyProperty("Name");
        appNode.setServerName(appObjectName.getKeyProperty("ServerRuntime"));

        webModuleNAme = appObjectName.getKeyProperty("WebAppComponentRuntime");
        if (webModuleNAme != null) {
            // Reuses an existing child of the same name, so the web module is added to the app
            // node at most once.
            appComp = (AppComponent)appNode.getChildByName(webModuleNAme);
            if (appComp == null) {
                appComp = new AppComponent(webModuleNAme);
                appNode.addChild(appComp);
            }
        }

        // Without a WebAppComponentRuntime key there is nowhere to attach the JAX-RS node, so
        // nothing more is built and getJaxRsApp keeps returning null.
        if (appComp == null) {
            return;
        }

        config = new JaxRsApplicationConfig(getMBeanServerConnection(), appObjectName);
        m_jaxRsApp = new JaxRsApplication(name, config);
        appComp.addChild(m_jaxRsApp);
        //process resources
        String resourceName = null;
        JaxRsResourceConfig jaxRsResourceConfig = null;
        JaxRsResource jaxRsResource = null;
        // The query is scoped to this module and this JAX-RS application name, so resources
        // belonging to sibling applications are not picked up.
        Set<ObjectName> objNameList = getJaxRsResourceRuntimeMbeans(this, webModuleNAme, name);
        ObjectName[] resArray = objNameList.toArray(new ObjectName[0]);

        for (int j = 0; j < resArray.length; j++) {

            resourceName = resArray[j].getKeyProperty("Name");

            jaxRsResourceConfig = new JaxRsResourceConfig(getMBeanServerConnection(), resArray[j]);
            jaxRsResource = new JaxRsResource(resourceName, jaxRsResourceConfig);
            m_jaxRsApp.addChild(jaxRsResource);
        }

        //process policy enforcement mbeans
        String j2eeAppName = appObjectName.getKeyProperty("ApplicationRuntime");
        String serverName = appObjectName.getKeyProperty("Location");
        String partition = appObjectName.getKeyProperty("PartitionRuntime");
        // The partition fragment is added only for a non-empty partition: "p1" gives
        // ",Partition=p1", while null or "" adds nothing.
        String partitionKeyValue =
            (null != partition && !partition.isEmpty()) ? ",Partition=" +
                                                           partition : "";

        // keep only the part of the application name before '$'
        if (null != j2eeAppName && (!j2eeAppName.isEmpty())) {
            if (j2eeAppName.contains("$")) {

                // For example, "orders$1" becomes "orders". A name without '$' is left as is, and
                // a null name is concatenated into the query below as the text "null".
                j2eeAppName = j2eeAppName.substring(0, j2eeAppName.indexOf("$"));
            }
        }
        // With app "orders", no partition and Location "s1", the pattern becomes
        // "oracle.wsm.metadata:type=PolicyApplication,name=orders,Location=s1,*".
        String queryStr =
            "oracle.wsm.metadata:type=PolicyApplication,name=" + j2eeAppName + partitionKeyValue +
            ",Location=" + serverName + ",*";

        // Starts true and is cleared when the PolicyApplication lookup fails or any step in the
        // try block throws; the final value is combined with the helper's own readiness below.
        boolean policySupportIsReady = true;
        ObjectName policyApplication =
            Util.getObjectName(getMBeanServerConnection(), queryStr, partition);
        if (policyApplication == null) {
            policySupportIsReady = false;
            Util.getLogger().severe("Failed to locate PolicyApplication MBean for applicaiton: " +
                                    j2eeAppName);
        } else {
            String appRscPattern = null;
            try {
                // The application MBean's own ResourcePattern attribute is preferred; only when it
                // is null is the first subject resource pattern of the PolicyApplication used, and
                // the pattern stays null if there is none.
                appRscPattern =
                        (String)getMBeanServerConnection().getAttribute(appObjectName, "ResourcePattern");
                if (appRscPattern == null) {
                    String[] l_subRscPatterns =
                        oracle.sysman.emas.model.wsm.Util.getPolicySubjectResourcePatterns(getMBeanServerConnection(),
                                                                                           policyApplication);

                    if (l_subRscPatterns != null && l_subRscPatterns.length > 0) {
                        appRscPattern = l_subRscPatterns[0];
                    }
                }

                // The pattern is set before the violations are loaded. An exception in any of
                // these three calls clears the flag but leaves the nodes that were already built
                // in place.
                m_jaxRsApp.setSubjectResourcePattern(appRscPattern);
                loadOWSMPolicyViolations(super.getEMASObject(), m_jaxRsApp);
                WsmMetrics.fetchRawJaxRsOWSMPolicyViolations(super.getEMASObject(), m_jaxRsApp);

            } catch (Exception exp) {
                policySupportIsReady = false;
                Util.getLogger().severe("Failed to establish a PolicySetHelper due to " +
                    exp.getMessage(), exp);
            }
        }

        // Even after the steps above succeed, support counts as ready only if the JAX-RS node has
        // a policy set helper and that helper reports itself ready.
        policySupportIsReady =
                policySupportIsReady && m_jaxRsApp.getPolicySetHelper() != null &&
                m_jaxRsApp.getPolicySetHelper().getIsPolicySupportReady();
        m_jaxRsApp.setIsPolicySupportReady(policySupportIsReady);

    }


    /**
     * Builds a wildcard query for JaxRsResourceRuntime MBeans. The ServerRuntime key is left out
     * when the target has no server name; for example, server "s1", app "a", module "w" and JAX-RS
     * app "api" give
     * "com.bea:ServerRuntime=s1,ApplicationRuntime=a,WebAppComponentRuntime=w,JaxRsApplicationRuntime=api,Type=JaxRsResourceRuntime,*".
     */
    private Set<ObjectName> getJaxRsResourceRuntimeMbeans(AbstractBuilder builder,
                                                                    String moduleName,
                                                                    String jaxRsAppName) {
        String serverName =
            Util.getServerNameForJeeAppTarget(builder.getEMASObject().getTargetType(),
                                              builder.getEMASObject().getTargetName());
        String queryString =
            MBEAN_DOMAIN + ":" +
            ((serverName != null && !serverName.isEmpty()) ? "ServerRuntime=" + serverName + "," :
             "") + "ApplicationRuntime=" +
            Util.getAppRuntimeNameForJeeAppTarget(builder.getEMASObject().getTargetType(),
                                                  builder.getEMASObject().getTargetName()) +
            ",WebAppComponentRuntime=" + moduleName + ",JaxRsApplicationRuntime=" + jaxRsAppName +
            ",Type=JaxRsResourceRuntime,*";
        return builder.queryNames(queryString);
    }


    /**
     * Reads the policy enforcement rows for the server target. It keeps only rows whose partition
     * is valid for this target, whose appName equals the owning J2EEApp's runtime name and whose
     * webserviceName equals the JAX-RS app's name. Each kept row's counts are written onto that
     * policy's violation delegate. Any failure in a row, such as a null field, a failed cast or a
     * missing policy node, is swallowed and that row is skipped.
     */
    protected void loadOWSMPolicyViolations(EMASObject emas, JaxRsApplication jaxRsApp) {
        Policy policyNode = null;
        String appName = null;
        String jaxRsAppName = null;
        String policyName = null;
        String policyCategory = null;

        long total_fault_count = 0;
        long authentication_fault_count = 0;
        long authorization_fault_count = 0;
        long confidentiality_fault_count = 0;
        long integrity_fault_count = 0;

        // The metric is read against the JEE server target rather than the application target; its
        // type is chosen from the MBean server type and stays unset for any other server type.
        EMASObject serverTarget = new EMASObject();
        serverTarget.setTargetName(WsmUtil.getJEEServerTargetName(emas));
        if (WsmUtil.getMbeanServerType(emas.getMasConn()) == WsmUtil.MBeanServerType.weblogic) {
            serverTarget.setTargetType("weblogic_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emas.getMasConn()) ==
            WsmUtil.MBeanServerType.websphere) {
            serverTarget.setTargetType("websphere_j2eeserver");
        } else if (WsmUtil.getMbeanServerType(emas.getMasConn()) ==
            WsmUtil.MBeanServerType.jboss) {
            serverTarget.setTargetType("jboss_j2eeserver");
        }
        // Partition of this target, compared against each row's partitionName by
        // Util.isPartitionInvalid.
        String partitionName = (emas != null)?WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType()): null; 
        List<Map<String, Object>> policy =
            getOWSMPolicyViolations(serverTarget, jaxRsApp, Util.getLogger());
        if (policy != null && policy.size() > 0) {
            for (int i = 0; i < policy.size(); i++) {
                try {
                    Map<String, Object> row = policy.get(i);
                    String rowPartitionName = (String)row.get("partitionName");
                    if(Util.isPartitionInvalid(partitionName, rowPartitionName)){
                        continue;
                    }
                    
                    appName = (String)row.get("appName");
                    // The cast relies on the tree shape built above: JaxRsApplication under
                    // AppComponent under J2EEApp.
                    if (!appName.equals(((J2EEApp)jaxRsApp.getParent().getParent()).getAppRuntimeName())) {
                        continue;
                    }

                    jaxRsAppName = (String)row.get("webserviceName");
                    if (!jaxRsAppName.equals(jaxRsApp.getName())) {
                        continue;
                    }

                    policyName = (String)row.get("policyName");
                    policyCategory = (String)row.get("policyCategory");
                    // Metric values arrive as Float and are truncated by intValue; the four
                    // breakdown counts are read only for rows in the security category.
                    total_fault_count = ((Float)row.get("total_policy_faults")).intValue();
                    if (policyCategory.equalsIgnoreCase("security")) {
                        authentication_fault_count =
                                ((Float)row.get("authentication_faults")).intValue();
                        authorization_fault_count =
                                ((Float)row.get("authorization_faults")).intValue();
                        confidentiality_fault_count =
                                ((Float)row.get("confidentiality_faults")).intValue();
                        integrity_fault_count = ((Float)row.get("integrity_faults")).intValue();
                    }

                    String policyNameKey = PolicyNameUtil.decodeForDMS(policyName);

                    // The policy node is looked up by the DMS-decoded name. A missing node throws,
                    // and the catch below turns that into a skipped row.
                    policyNode = jaxRsApp.getPolicy(policyNameKey);
                    if (policyNode == null) {
                        throw new Exception("PolicyNode should be available.");
                    }

                    ViolationSummaryDelegate record =
                        jaxRsApp.getViolationSummaryDelegate(PolicyNameUtil.decodeForDMS(policyName));
                    policyNode.setViolationDelegate(record);

                    if (policyCategory.equals("security")) {
                        record.setAuthenticationFaultCount(authentication_fault_count);
                        record.setAuthorizationFaultCount(authorization_fault_count);
                        record.setConfidentialityFaultCount(confidentiality_fault_count);
                        record.setIntegrityFaultCount(integrity_fault_count);
                        record.setSecurityFaultCount(total_fault_count);
                        // The remainder is counted as other security faults: a total of 10 with 3,
                        // 2, 1 and 1 gives 3.
                        record.setOtherSecurityFaultCount(total_fault_count -
                                                          authentication_fault_count -
                                                          authorization_fault_count -
                                                          confidentiality_fault_count -
                                                          integrity_fault_count);

                    }

                    // Each non-security category routes the row total into its own counter, and
                    // the total policy fault count is set for every kept row.
                    if (policyCategory.equals("mtom"))
                        record.setMtomFaultCount(total_fault_count);
                    if (policyCategory.equals("wsrm"))
                        record.setRmFaultCount(total_fault_count);
                    if (policyCategory.equals("addressing"))
                        record.setAddressingFaultCount(total_fault_count);
                    if (policyCategory.equals("management"))
                        record.setMgmtFaultCount(total_fault_count);
                    record.setTotalPolicyFaultCount(total_fault_count);
                } catch (Throwable t) {
                }
            }

        }
    }

    /**
     * Queries the webservices_policy_enforcement metric, filtering by partition, app runtime name,
     * JAX-RS app name and the port value "RESTAPPLICATIONs", with no value given for policyName.
     * An EMSystemException is logged and turned into an empty list, and a null result also becomes
     * an empty list, so the caller never receives null.
     */
    private List<Map<String, Object>> getOWSMPolicyViolations(EMASObject emasObject, JaxRsApplication jaxRsApp,
                                                              Logger log) {
        String J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT = "webservices_policy_enforcement";
        String[] metricCols =
        {
            "authentication_faults", "authorization_faults", "confidentiality_faults", "integrity_faults",
            "total_policy_faults"
        };
        String[] strCols = { "policyCategory" };
        String[] metricKeyCols =
        {
            "partitionName", "appName", "webserviceName", "portName", "policyName"
        };
        // The partition key comes from this builder's own target, while the metric itself is read
        // from the server target passed in.
        EMASObject emasObj = this.getEMASObject();
        String partitionName = (emasObj != null)? WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType()): null; 
        String metricKeyVals[] =
        { partitionName,
            ((J2EEApp)jaxRsApp.getParent().getParent()).getAppRuntimeName(),
            jaxRsApp.getName(), "RESTAPPLICATIONs", null, };

        List<Map<String, Object>> policyList = null;
        try {
            policyList =
                    MetricUtil.getMetrics(emasObject, J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, metricCols,
                                          strCols, metricKeyCols, metricKeyVals);
        } catch (EMSystemException ex) {
            log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT,
                                            emasObject.getTargetName()), ex);
            return new ArrayList<Map<String, Object>>();

        }
        if (policyList == null) {
            policyList = new ArrayList<Map<String, Object>>();
        }
        return policyList;
    }
}
