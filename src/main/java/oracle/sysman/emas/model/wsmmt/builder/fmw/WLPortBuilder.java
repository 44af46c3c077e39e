/*
 * Builds a monitoring tree for one WebLogic web service port from the JMX name of its port runtime
 * MBean. It resolves the owning WseeRuntime MBean and creates a WLWebService root holding one
 * WLPort, which in turn holds one WLOperation per operation config MBean. Operation metrics are
 * then summed onto the port, and raw OWSM violations are fetched. For OWSM-attachable ports, the
 * subject resource pattern and per-policy fault counts from the webservices_policy_enforcement
 * metric are also loaded. m_port and m_serverURL are filled only by build, so their getters return
 * null until build has got past its early returns.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.WsmMetrics;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.WLOperationConfig;
import oracle.sysman.emas.model.wsmmt.config.WLPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WLWebServiceConfig;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyVersion;
import oracle.sysman.emas.model.wsmmt.node.WLOperation;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.util.PolicyNameUtil;

public class WLPortBuilder
    extends AbstractBuilder
{
   /**
    * JMX object name string of the port runtime MBean; when null, both build and
    * getOWSMPolicyViolations return at once without querying anything.
    */
   private String m_mbeanObjectName = null;
   private WLPort m_port = null;
   // Server URL resolved from the port MBean
   private String m_serverURL = null;

   public WLPortBuilder(EMASObject emasObject, String mbeanObjectName)
   {
      super(emasObject);
      m_mbeanObjectName = mbeanObjectName;
   }

   /**
    * Returns null, and leaves m_port and the result unset, when the MBean name is null, malformed,
    * or matches no WseeRuntime MBean; otherwise returns the WLWebService root with the port
    * attached.
    */
   public WSMMTNode build()
   {
      ObjectName objName = null;
      WLOperation operation = null;

      try {
          if (m_mbeanObjectName == null) {
              return null;
          }

          // The ObjectName constructor throws MalformedObjectNameException for a badly formed
          // string, which the catch logs at fine level before returning null.
          objName = new ObjectName(m_mbeanObjectName);
      }
      catch(MalformedObjectNameException e) {
          Util.getLogger().fine("Config object not found with name" + m_mbeanObjectName, e);
          return null;
      }

      // Find the Config object name for WebService
      ObjectName webServiceConfigObject = findWebServiceConfig(objName);
      if (webServiceConfigObject == null) {
          return null;
      }

      // Resolved only after the WseeRuntime lookup succeeds, so getServerURL stays null whenever
      // build returned early.
      setServerURL(objName);
      // start building the tree by creating the root node - WebService node
      WLWebServiceConfig wsConfig = new WLWebServiceConfig(getEMASObject().getMasConn(), webServiceConfigObject);
      // The web service node is named after the Name key of the matched WseeRuntime MBean, not of
      // the port MBean.
      String wsName = webServiceConfigObject.getKeyProperty("Name");

      WLWebService ws = new WLWebService(wsName, wsConfig);

      // create port runtime node
      String portName = objName.getKeyProperty("Name");
      WLPortConfig config = new WLPortConfig(getEMASObject().getMasConn(), objName);
      m_port = new WLPort(portName, config);
      m_port.initConfig();
      ws.addChild(m_port);

      // create operation config object.
      ObjectName [] operObjNames = null;
      // Each returned ObjectName becomes one WLOperation child of the port, named by its Name key
      // property.
      operObjNames = config.getChildConfigMBean();

      for(int k=0; k<operObjNames.length; k++) {
          String operName = operObjNames[k].getKeyProperty("Name");
          // create config object
         WLOperationConfig operConfig = new WLOperationConfig(getEMASObject().getMasConn(), operObjNames[k]);
          operation = new WLOperation(operName, operConfig);
          m_port.addChild(operation);
      }

      // Must run after the loop, because it sums over whatever children the port has at this
      // point.
      rollUpOperationData();
      // Raw policy violations are fetched for every port, before the attachability check below.
      WsmMetrics.fetchRawWlsOWSMPolicyViolations(getEMASObject(), m_port);

      // Only OWSM-attachable ports get the subject resource pattern and per-policy fault counts.
      if (m_port.getIsOwsmAttachable()) {
          buildPolicies(m_port, objName);
          loadOWSMPolicyViolation(getEMASObject(),m_port);
      }

      // Stored as the builder result so getWebService can return the root cast to WLWebService.
      super.setResult(ws);

      super.setResult(ws);
      return ws;
   }
   public WLPort getPort()
   {
       return m_port;
   }

   /**
    * Returns null until build has stored a result.
    */
   public WLWebService getWebService()
   {
      return (WLWebService)super.getResult();
   }

   /** roll up data from operations level to port level data
    *
    */
   private void rollUpOperationData()
   {
        long totalInvocationCount = 0;
        long totalExecutionTime = 0;
        long totalDispatchTime = 0;
        long totalResponseTime = 0;
        long totalErrorCount = 0;
        long totalResponseErrorCount = 0;
        long totalResponseCount = 0;
        WSMMTNode oper=null;
        List<WSMMTNode> list = null;

        // Only WLOperation nodes are added as port children in build, which the casts below depend
        // on.
        list = m_port.getChildren();

        for(WSMMTNode node : list) {
            oper = (WLOperation)node;
            totalInvocationCount += ((WLOperation)oper).getInvocationCount();
            totalExecutionTime += ((WLOperation)oper).getExecutionTimeTotal();
            totalDispatchTime += ((WLOperation)oper).getDispatchTimeTotal();
            totalResponseTime += ((WLOperation)oper).getResponseTimeTotal();
            // The operation's error count arrives as a String, so a non-numeric value makes
            // Long.parseLong throw NumberFormatException and aborts the roll-up.
            totalErrorCount += Long.parseLong(((WLOperation)oper).getErrorCount());
            totalResponseErrorCount += ((WLOperation)oper).getResponseErrorCount();
            totalResponseCount += ((WLOperation)oper).getResponseCount();
        }

        // record rollup metric data to port
        m_port.setInvocationCount(totalInvocationCount);
        m_port.setResponseCount(totalResponseCount);
        m_port.setErrorCount(totalErrorCount);
        m_port.setResponseErrorCount(totalResponseErrorCount);
        m_port.setExecutionTimeTotal(totalExecutionTime);
        m_port.setDispatchTimeTotal(totalDispatchTime);
        m_port.setResponseTimeTotal(totalResponseTime);

        // Averages are set only when the divisor is positive, so a port with no invocations keeps
        // its default averages. Integer division truncates: a dispatch total of 10 over 4
        // invocations gives 2.
        if (totalInvocationCount>0) {
            m_port.setAvgDispatchTime(totalDispatchTime / totalInvocationCount);
            m_port.setAvgExecutionTime(totalExecutionTime / totalInvocationCount);
        }

        // The average response time divides by the response count, not the invocation count. For
        // example, 900 over 3 responses gives 300.
        if (totalResponseCount>0) {
            m_port.setAvgResponseTime(totalResponseTime / totalResponseCount);
        }

   }
   // Find Weblogic WebService configuration mbean object
   private ObjectName findWebServiceConfig(ObjectName objName)
   {
       // Three key properties of the port name build the query, and the WseeRuntime key becomes
       // the Name key. For example, ServerRuntime=s1, WseeRuntime=svc, ApplicationRuntime=app
       // yields "com.bea:ServerRuntime=s1,Name=svc,ApplicationRuntime=app,Type=WseeRuntime,*". A
       // missing key is concatenated as the text "null".
       String serverName =  objName.getKeyProperty("ServerRuntime");
       String serviceName =  objName.getKeyProperty("WseeRuntime");
       String appName = objName.getKeyProperty("ApplicationRuntime");

       // Query for webservice mbens
       return Util.getObjectName(super.getMBeanServerConnection(), "com.bea:ServerRuntime=" + serverName +",Name=" + serviceName +",ApplicationRuntime=" +
                                 appName + ",Type=WseeRuntime,*", super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());
   }

   public String getServerURL()
   {
      return m_serverURL;
   }

   /**
    * Stores the URL looked up for this port MBean and the builder's target; getServerURL returns
    * it.
    */
   private void setServerURL(ObjectName objName)
   {
      m_serverURL = Util.getServerURL(getMBeanServerConnection(), objName, getEMASObject().getTargetName(), getEMASObject().getTargetType());
   }

   private void buildPolicies(WLPort port, ObjectName objName)
   {
       port.initConfig();
       // Any exception from reading the attribute, looking up the partition or building the
       // pattern is logged as a warning, and the port's resource pattern is left unset.
       try{
             // Fetch and set the encoded resource pattern on port object
          String sbjRscPattern =(String) getEMASObject().getMasConn().getAttribute(objName, "PolicySubjectAbsolutePortableExpression"); //NOI18N

          // Derive the partitionName from the target properties
          String partitionName=TargetUtil.getTargetProperty("partitionName",getEMASObject().getTargetName(),getEMASObject().getTargetType());

          // Set the encoded resource pattern
          WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getEMASObject().getMasConn(), sbjRscPattern, partitionName);
          String m_resourcePattern = rp.getAbsolutePortableExpression();
          port.setSubjectResourcePattern(m_resourcePattern);
       }
       catch(Exception exp){
             Util.getLogger().warning("Failed to access subject resource pattern",exp);
       }
   }
   /**
    * Queries the enforcement metric against the JEE server target rather than emasObj. For each
    * policy on the port, it copies fault counts from the matching rows onto the Policy node. If
    * several rows match one policy, the last one's values remain.
    */
   private void loadOWSMPolicyViolation(EMASObject emasObj, WLPort port){
           long total_fault_count =0;
           long authentication_fault_count =0;
           long authorization_fault_count =0;
           long confidentiality_fault_count =0;
           long integrity_fault_count =0;
           String policyName=null;
           String policyCategory=null;
           // A fresh EMASObject whose target is the weblogic_j2eeserver found for emasObj, so the
           // metric lookup runs against the server target.
           EMASObject emas = new EMASObject();
           List policies = null;
           List <Map<String,Object>> policyViolations = null;

           emas.setTargetName(WsmUtil.getJEEServerTargetName(emasObj));
           emas.setTargetType("weblogic_j2eeserver");

           policies = port.getPolicyList();
           for(Iterator it = policies.iterator(); it.hasNext();){
                 Policy p = (Policy) it.next();
                 policyViolations = getOWSMPolicyViolations(emas,port,p.getName(),Util.getLogger());
                 if(policyViolations.size() == 0)
                    continue;
                 for(Iterator itv = policyViolations.iterator(); itv.hasNext();) {
                        Map<String, Object> violation = (Map<String, Object>)itv.next();
                        policyName = (String)violation.get("policyName");
                        // Rows are matched against the DMS-encoded policy name, since the metric
                        // key stores names in that form.
                        if(!policyName.equals(PolicyNameUtil.encodeForDMS(p.getName())))
                           continue;
                        policyCategory = (String)violation.get("policyCategory");
                        // Counts are read as Float and truncated by intValue, so 3.7 becomes 3. A
                        // missing key makes the unboxing throw NullPointerException.
                        authentication_fault_count = ((Float) violation.get("authentication_faults")).intValue();
                        p.setAuthenticationFaultCount(authentication_fault_count);
                        authorization_fault_count = ((Float) violation.get("authorization_faults")).intValue();
                        p.setAuthorizationFaultCount(authorization_fault_count);
                        confidentiality_fault_count = ((Float) violation.get("confidentiality_faults")).intValue();
                        p.setConfidentialityFaultCount(confidentiality_fault_count);
                        integrity_fault_count =((Float)  violation.get("integrity_faults")).intValue();
                        p.setIntegrityFaultCount(integrity_fault_count);
                        total_fault_count = ((Float)  violation.get("total_policy_faults")).intValue();
                        p.setTotalPolicyFaultCount(total_fault_count);
                 }
           }
   }

   /**
    * Fills PolicyVersion nodes from J2EE application enforcement rows. Only rows whose portName
    * equals the port's name and whose webserviceName equals the parent's name are used. Each row
    * sets counters on the named version of the port's policy, creating the version if absent.
    */
   static protected void loadPolicyEnforcementData(EMASObject emas,WLPort port)
   {
       Policy policyNode = null;
       PolicyVersion policy_version  = null;
       String webserviceName = null;
       String portName = null;
       String policyName = null;
       String policyCategory = null;
       String policyVersion = null;
       long total_fault_count =0;
       long authentication_fault_count =0;
       long authorization_fault_count =0;
       long confidentiality_fault_count =0;
       long integrity_fault_count =0;
       List <Map<String, Object>> policy = WsmMetrics.getJ2eeAppPolicyEnforcementData(emas, Util.getLogger(),port.getName());

       for(int i=0;i<policy.size();i++)    {
           // Any Throwable raised while handling a row, such as a missing key or a non-Float
           // value, is swallowed by the catch below, and processing moves on to the next row.
           try{
                 Map<String, Object> row = policy.get(i);
                 portName = (String)row.get("portName");
                 if (portName.equals(port.getName())){
                    webserviceName = (String)row.get("webserviceName");
                    if(webserviceName.equals(port.getParent().getName())){
                       policyName =(String) row.get("policyName");
                       policyCategory = (String)row.get("policyCategory");
                       policyVersion =(String) row.get("policyVersion");
                       total_fault_count = ((Float) row.get("total_policy_faults")).intValue();
                       // The four security-specific counts are read only for rows whose category
                       // matches "security" ignoring case.
                       if(policyCategory.equalsIgnoreCase("security")){
                           authentication_fault_count = ((Float) row.get("authentication_faults")).intValue();
                           authorization_fault_count = ((Float) row.get("authorization_faults")).intValue();
                           confidentiality_fault_count = ((Float) row.get("confidentiality_faults")).intValue();
                           integrity_fault_count =((Float)  row.get("integrity_faults")).intValue();
                       }
                       // Row policy names are DMS-encoded, so they are decoded before looking up
                       // the port's Policy node; a row for an unknown policy is skipped.
                       policyNode = port.getPolicy(PolicyNameUtil.decodeForDMS(policyName)); // NOPMD context
                       if(policyNode != null)
                       {
                              // Looks up the version child by its version string and creates a new
                              // PolicyVersion for the policy node when none exists.
                              policy_version = (PolicyVersion) policyNode.getChildByName(policyVersion); // NOPMD context
                              if (policy_version == null) {
                                  policy_version = new oracle.sysman.emas.model.wsmmt.node.PolicyVersion(policyVersion, policyNode);
                              }
                              if(policy_version != null)
                              {
                                       if(policyCategory.equals("security"))
                                       {
                                            policy_version.setAuthenticationFaultCount(authentication_fault_count);
                                            policy_version.setAuthorizationFaultCount(authorization_fault_count);
                                            policy_version.setConfidentialityFaultCount(confidentiality_fault_count);
                                            policy_version.setIntegrityFaultCount(integrity_fault_count);
                                            policy_version.setSecurityFaultCount(total_fault_count);
                                            // Other security faults are the total minus the four
                                            // named kinds. For example, a total of 10 with 3, 2, 1
                                            // and 1 gives 3.
                                            policy_version.setOtherSecurityFaultCount(total_fault_count - authentication_fault_count
                                                                                         -authorization_fault_count - confidentiality_fault_count - integrity_fault_count );
                                       }
                                       // Non-security categories each set a single counter to the
                                       // row's total fault count.
                                       if(policyCategory.equals("mtom"))
                                              policy_version.setMtomFaultCount(total_fault_count);
                                       if(policyCategory.equals("wsrm"))
                                              policy_version.setRmFaultCount(total_fault_count);
                                       if(policyCategory.equals("addressing"))
                                              policy_version.setAddressingFaultCount(total_fault_count);
                                       if(policyCategory.equals("management"))
                                              policy_version.setMgmtFaultCount(total_fault_count);
                             }
                        }
                    }
                 }
              }
              catch(Throwable t){// NOPMD empty catch block
              }
        }
   }

   //get OWSM Policy Violations faults from raw metrics
   private List <Map<String,Object>> getOWSMPolicyViolations(EMASObject emasObject, WLPort port, String pName, Logger log)
   {
        // Returns an empty list, never null, when the MBean name is null or malformed, the metric
        // query throws, or it yields null, so the caller can call size() safely.
        String J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT = "webservices_policy_enforcement";
        String[] metricCols = {"authentication_faults","authorization_faults", "confidentiality_faults",
                               "integrity_faults","total_policy_faults"};
        String[] strCols    = {"policyCategory"};
        // Encoded with encodeForDMS so it matches the policyName key stored in the metric rows.
        String policyName = PolicyNameUtil.encodeForDMS(pName);
        String[] metricKeyCols   = {"appName", "webserviceName","portName","policyName"};
        ObjectName objName = null;

        try {
            if (m_mbeanObjectName == null) {
                return new ArrayList();
            }

            objName = new ObjectName(m_mbeanObjectName);
        }
        catch(MalformedObjectNameException e) {
            Util.getLogger().fine("Config object not found with name" + m_mbeanObjectName, e);
            return new ArrayList();
        }
        String appRuntimeName = objName.getKeyProperty("ApplicationRuntime");
        String webserviceName = ((WLWebService)port.getParent()).getShortName();
        String portName =port.getName();

        // Key values in the same order as metricKeyCols: the ApplicationRuntime key of the port
        // MBean, the parent web service's short name, the port name, and the encoded policy name.
        String[] metricKeyColVals= { appRuntimeName, webserviceName, portName, policyName};
        List<Map<String,Object>> policyList = null;
        try {
            policyList = MetricUtil.getMetrics(emasObject,
                                            J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT,
                                           metricCols,
                                           strCols,
                                           metricKeyCols,
                                           metricKeyColVals );
        }
        catch (EMSystemException ex) {
          log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                                          new Object[] {J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT,
                                                        emasObject.getTargetName()
                        }), ex);
          return new ArrayList();
        }
        if (policyList == null)
           return new ArrayList();
        return policyList;
    }
}
