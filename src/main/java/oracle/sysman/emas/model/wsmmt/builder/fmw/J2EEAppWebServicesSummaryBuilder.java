/*
 * Builds a summary tree for one Java EE application target: an application node whose children are
 * web services, each holding its ports, plus JAX-RS application and resource nodes when such
 * runtime MBeans exist. Construction looks up the target instance, and build() then picks one of
 * two paths by querying MBeans: JRF (Oracle config MBeans) is tried first, and WebLogic (Wsee
 * runtime MBeans) only when no JRF ports are found. That choice is kept in two boolean fields and
 * decides which node and config classes are created and which metric loaders run. Port metrics and
 * policy violations are then copied onto the port nodes by matching service and port names, and
 * rollup methods sum the port values into the application totals.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsm.WsmMetrics;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.JaxRsApplicationConfig;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceConfig;
import oracle.sysman.emas.model.wsmmt.config.PortConfigViaPolicy;
import oracle.sysman.emas.model.wsmmt.config.ProviderPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WLPortConfig;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.PolicyContainer;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * Each instance serves one target. build() must follow construction, because buildAppNode sets the
 * mode flags that buildApplication reads right after it.
 */
public class J2EEAppWebServicesSummaryBuilder extends AbstractBuilder
{
   /**
    * JMX domain used for the WebLogic WseeRuntime lookup in getJeeWsWsdl.
    */
   private static String DOMAIN_BEA = "com.bea";

   /**
    * Attribute read from a WseeRuntime MBean to get the service URI that forms the middle of the
    * WSDL address.
    */
   private static String ATTR_BEA_URI = "URI";

   /**
    * Appended to an endpoint or base-plus-URI address to form a WSDL location, for example "B" +
    * "/ctx/Svc" + "?wsdl".
    */
   protected static String WSDL_SUFIX = "?wsdl";

   /**
    * Set by buildAppNode. At most one of the two flags is true, and both stay false when neither
    * JRF ports, WebLogic ports nor JAX-RS applications are found.
    */
   private boolean m_isWebLogicService = false;
   private boolean m_isJrfService = false;

   /**
    * Null when the target lookup in the constructor fails, which makes build() return null without
    * querying anything.
    */
   private TargetInstance m_inst = null;

   /**
    * Looks up the target instance for the given EMASObject.
    * @param emasObject
    */
   public J2EEAppWebServicesSummaryBuilder(EMASObject emasObject)
   {
      super(emasObject);
      // A missing target is not fatal here; the exception is swallowed and build() later returns
      // null.
      try
      {
         m_inst =
            TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
               emasObject.getTargetType());
      }
      catch (TargetNotFoundException e)
      {
         // target instance not found; m_inst stays null
      }
   }

   @Override
   public WSMMTNode build() throws Exception
   {
      // The result is registered through setResult only when a tree was produced, so a failed
      // build leaves the builder's result untouched.
      WSMMTNode ret = null;
      J2EEApp application = null;

      if (m_inst != null)
      {
         application = buildApplication();
      }

      if (application != null)
      {
         ret = application;
         setResult(ret);
      }
      return ret;
   }

   /**
    * Returns the instance found at construction, or null when the lookup failed.
    */
   protected TargetInstance getAppTargetInstance()
   {
      return m_inst;
   }

   private J2EEApp buildApplication() throws Exception
   {
      J2EEApp appNode = null;
      // buildAppNode is called outside the try block, so an exception it rethrows reaches
      // build()'s caller instead of being turned into a null result here.
      appNode = buildAppNode();
      try
      {
         if (appNode != null)
         {
            // Metrics must be loaded onto the ports before the rollup, because the rollup only
            // sums values already stored on each port node.
            if (m_isWebLogicService)
            { // get port metric data
               loadWeblogicPortMetricData(appNode);

               rollupWeblogicData(appNode);
            }
            // Policy violations are loaded before rollupJRFData because the rollup derives each
            // port's total policy fault count from the per-category counts those loads add.
            if (m_isJrfService)
            {
               loadJRFPortMetricData(appNode);
               loadJRFPortStartTime(appNode);
               loadOWSMPolicyViolation(appNode);
               rollupJRFData(appNode);
            }

         }
      }
      catch (Exception e)
      {
         // Any failure while loading or rolling up drops the whole tree: the method logs and
         // returns null rather than a partly filled application node.
         Util.getLogger().severe("EM-00301");
         Util.getLogger().severe(e.toString());
         return null;
      }

      return appNode;

   }

   /**
    * Sums invocation, fault and response counts from every WLPort under each web service child
    * into the application node. Policy fault totals have no WebLogic source, so they are set to
    * zero.
    */
   private void rollupWeblogicData(J2EEApp app)
   {
      app.setTotalPolicyFaultCount(0);

      WLPort port = null;

      List wsList = app.getChildren();
      for (int i = 0; i < wsList.size(); i++)
      {
         WSMMTNode node = (WSMMTNode) wsList.get(i);
         // The type check skips the AppComponent children that buildJaxRsResourceNodes adds, so
         // only web service subtrees are rolled up.
         if (node.getType().equals("web_service"))
         {// loop thru ports
            List portList = node.getChildren();
            for (int j = 0; j < portList.size(); j++)
            {
               // In WebLogic mode buildAppNode only adds WLPort children to web services, which is
               // what this cast relies on.
               port = (WLPort) portList.get(j);
               app.addInvocationCount(port.getInvocationCount());
               app.addTotalFaultCount(port.getTotalFaultCount());
               app.addResponseCount(port.getResponseCount());
            }
         }
      }

   }

   protected void rollupJRFData(J2EEApp app)
   {
      // The application total is reset first and then rebuilt by adding each port's recomputed
      // total below.
      app.setTotalPolicyFaultCount(0);
      Port port = null;
      List wsList = app.getChildren();
      for (int i = 0; i < wsList.size(); i++)
      {
         WSMMTNode node = (WSMMTNode) wsList.get(i);
         // Constant-first equals avoids a NullPointerException for a child whose type is null;
         // AppComponent children are skipped here as well.
         if ("web_service".equals(node.getType()))
         {// loop thru ports
            List portList = node.getChildren();
            for (int j = 0; j < portList.size(); j++)
            {
               port = (Port) portList.get(j);
               app.addInvocationCount(port.getInvocationCount());
               app.addTotalFaultCount(port.getTotalFaultCount());

               // The port's policy total is recomputed from its five categories, for example
               // addressing 1 + management 0 + MTOM 2 + security 4 + RM 0 = 7, and then added to
               // the application.
               port.setTotalPolicyFaultCount(port.getAddressingFaultCount() + port.getMgmtFaultCount()
                  + port.getMtomFaultCount() + port.getSecurityFaultCount() + port.getRmFaultCount());
               app.addTotalPolicyFaultCount(port.getTotalPolicyFaultCount());

               app.addSecurityFaultCount(port.getSecurityFaultCount());
               app.addMtomFaultCount(port.getMtomFaultCount());
               app.addRmFaultCount(port.getRmFaultCount());
               app.addMgmtFaultCount(port.getMgmtFaultCount());
               app.addAddressingFaultCount(port.getAddressingFaultCount());

               // The security subcategory counts were filled in by loadOWSMPolicyViolation and are
               // summed into the application alongside the category totals.
               app.addAuthenticationFaultCount(port.getAuthenticationFaultCount());
               app.addAuthorizationFaultCount(port.getAuthorizationFaultCount());
               app.addConfidentialityFaultCount(port.getConfidentialityFaultCount());
               app.addIntegrityFaultCount(port.getIntegrityFaultCount());
               app.addOtherSecurityFaultCount(port.getOtherSecurityFaultCount());
            }
         }
      }
   }

   private J2EEApp buildAppNode() throws Exception
   {
      J2EEApp appNode = null;
      ObjectName[] nameArray = new ObjectName[] {};
      Set<ObjectName> ports = null;
      String name = null;
      String webserviceName = null;
      WSMMTNode ws = null;
      WSMMTNode port = null;
      String wsConfigType = null;
      String wsdl = null;

      try
      {
         // first try to get oracle ws ports
         ports = getOracleWSPorts();
         // Any JRF port config MBean, whether a regular port or a provider port, selects JRF mode,
         // and WebLogic MBeans are then not queried at all.
         if (ports.size() > 0)
         {
            m_isJrfService = true;
            m_isWebLogicService = false;
         }

         // second, try to get weblogic ports
         if (ports.size() == 0)
         {
            // WebLogic mode is chosen when there are WebLogic ports, or when there are none but
            // the application has JAX-RS application runtimes.
            ports = getWeblogicWSPorts();
            // Check both if there is port and jax-rs resource exists
            if (ports.size() > 0 || getJaxRsApplicationRuntimeMbeans(this).size() > 0)
            {
               m_isJrfService = false;
               m_isWebLogicService = true;
            }
            else
            {
               m_isJrfService = false;
               m_isWebLogicService = false;
            }
         }
      }
      catch (Throwable t)
      {
         // A failure while detecting the mode is logged and yields null, which buildApplication
         // passes on as "no tree".
         Util.getLogger().severe(t.toString());
         return null;
      }

      // The TreeSet from the query methods gives a sorted array, so services and ports are visited
      // in ObjectName order.
      nameArray = ports.toArray(new ObjectName[] {});

      // construct appNode
      String appName = m_inst.getProperty("appName");
      // The node name comes from the target's appName property. loadJRFPortMetricData and
      // getOWSMPolicyViolations compare against this name, while the runtime name set below is
      // used in MBean and metric key filters.
      appNode = new J2EEApp(appName);
      appNode.setDisplayName(m_inst.getDisplayName());
      appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName()));

      appNode.setIsWebLogicWS(m_isWebLogicService);
      appNode.setIsJrfWS(m_isJrfService);

      String serverName = null;
      // With neither mode detected, the application is returned with no children, and no JAX-RS
      // lookup is made.
      if (!m_isJrfService && !m_isWebLogicService)
         return appNode;
      for (int i = 0; i < nameArray.length; i++)
      {
         if (m_isWebLogicService)
         {
            // For WebLogic port runtimes the port name is the Name key and the owning service is
            // the WseeRuntime key; ports without that key are skipped.
            name = nameArray[i].getKeyProperty("Name");
            webserviceName = nameArray[i].getKeyProperty("WseeRuntime");
            if (webserviceName == null)
            {
               continue;
            }

            // Each port overwrites the server name, so the application ends up with the
            // ServerRuntime key of the last port in the sorted order.
            appNode.setServerName(nameArray[i].getKeyProperty("ServerRuntime"));
         }
         if (m_isJrfService)
         {
            // JRF port configs carry the port under the lower-case name key. The owning service
            // comes from the WebServiceConfig key, or for provider ports from the ProviderConfig
            // key.
            name = nameArray[i].getKeyProperty("name");
            webserviceName = nameArray[i].getKeyProperty("WebServicesConfig.WebServiceConfig");
            //if it starts and ends with quote, remove it                           
            if (webserviceName != null && webserviceName.charAt(0) == '\"'
               && webserviceName.charAt(webserviceName.length() - 1) == '\"')
            {
               // Quoted ObjectName values keep their quotes in getKeyProperty, so a value like
               // "\"Svc\"" becomes Svc before it is used as a node name.
               webserviceName = webserviceName.substring(1, webserviceName.length() - 1);
            }

            if (webserviceName == null)
            {
               webserviceName = nameArray[i].getKeyProperty("WebServicesConfig.ProviderConfig");
               if (webserviceName != null && webserviceName.charAt(0) == '\"'
                  && webserviceName.charAt(webserviceName.length() - 1) == '\"')
               {
                  webserviceName = webserviceName.substring(1, webserviceName.length() - 1);
               }
            }
            // wsconfigtype selects below between the regular port branch and the provider port
            // branch.
            wsConfigType = nameArray[i].getKeyProperty("wsconfigtype");
         }

         // In JRF mode a port whose config MBean has neither service key cannot be placed under a
         // service, so it is skipped.
         if (webserviceName == null)
         {
            continue;
         }

         // Several ports of one service share a node: the first port creates the service, and
         // later ports find it here by name.
         ws = appNode.getChildByName(webserviceName);
         if (ws == null)
         {
            if (m_isWebLogicService)
            {
               // Only a newly created WebLogic service gets its WSDL and runtime MBean name, each
               // found by a separate query keyed on the service name.
               ws = new WLWebService(webserviceName);
               wsdl = getJeeWsWsdl(webserviceName);
               ((WLWebService) ws).setWsdl(wsdl);
               ((WLWebService) ws).setMbeanObjectName(getJEEWebServiceMbeanName(nameArray[i]));
            }
            if (m_isJrfService)
               ws = new WebService(webserviceName);
         }
         // initialize port config data

         if (m_isWebLogicService)
         {
            // The config wraps the connection and the port runtime ObjectName; initConfig is
            // called on it right after construction.
            WLPort wlPort = new WLPort(name, new WLPortConfig(super.getMBeanServerConnection(), nameArray[i]));
            wlPort.initConfig();
            try
            {
               // Reads the portable policy subject expression straight from the port runtime
               // MBean. A failure only logs a warning, and the port is still added without a
               // pattern.
               String wlPolSubjAbsPortExpr =
                  (String) getEMASObject().getMasConn().getAttribute(nameArray[i],
                     "PolicySubjectAbsolutePortableExpression");
               wlPort.setSubjectResourcePattern(wlPolSubjAbsPortExpr);
            }
            catch (Exception exp)
            {
               Util.getLogger().warning("Failed to access subject resource pattern", exp);
            }

            // add port to weblogic web service
            ws.addChild(wlPort);
         }
         // Stays null when the subject pattern lookup fails in the provider branch, so that port
         // gets a null helper.
         SubjectPolicySetHelper l_spsHelper = null;
         if (m_isJrfService)
         {

            // WebServicePortConfig creates a regular Port. ProviderPortConfig creates a
            // ProviderPort, which is also renamed to the provider service name.
            if (wsConfigType.equals("WebServicePortConfig"))
            {
               // Application and Location keys of this MBean override appName and the server name
               // for the policy helper, so the helper works with the values carried on the port's
               // own MBean.
               port = new Port(name, new PortConfigViaPolicy(super.getMBeanServerConnection(), nameArray[i]));
               appName = nameArray[i].getKeyProperty("Application");
               serverName = nameArray[i].getKeyProperty("Location");
               try
               {
                  String sbjRscPattern =
                     (String) getMBeanServerConnection().getAttribute(nameArray[i], "PolicySubjectResourcePattern");
                  // partition name of the current target
                  String partitionName =
                     WsmUtil.getNodePartitionName(getEMASObject().getTargetName(), getEMASObject().getTargetType());
                  // The raw resource pattern is resolved with the target's partition name to get
                  // the absolute portable expression stored on the port and given to the helper.
                  WsmSubjectResourcePattern rp =
                     new WsmSubjectResourcePattern(getMBeanServerConnection(), sbjRscPattern, partitionName);
                  String resourcePattern = rp.getAbsolutePortableExpression();
                  ((Port) port).setSubjectResourcePattern(resourcePattern);
                  // The helper ties the port, as a PolicyContainer, to its server, application,
                  // resource pattern and partition; initPolicyConfig below runs after the helper
                  // has been attached.
                  l_spsHelper =
                     new SubjectPolicySetHelper(getMBeanServerConnection(), serverName, appName, resourcePattern,
                        (PolicyContainer) port, partitionName);
               }
               catch (Exception exp)
               {
                  Util.getLogger().warning("Failed to access subject resource pattern", exp);
                  // Unlike the provider branch, a lookup failure for a regular port is rethrown,
                  // which ends the whole build with the exception.
                  throw exp;
               }

               ((Port) port).initConfig(getEMASObject());
               ((Port) port).setSubjectPolicySetHelper(l_spsHelper);
               ((Port) port).initPolicyConfig(super.getEMASObject(), m_isJrfService);
               ((WebService) ws).setWsdl(((Port) port).getEndpointAddress() + J2EEAppWebServicesSummaryBuilder.WSDL_SUFIX);

            }
            else if (wsConfigType.equals("ProviderPortConfig"))
            {
               // Provider ports use ProviderPortConfig, and their subject pattern is resolved
               // without a partition name.
               port =
                  new ProviderPort(name, new ProviderPortConfig(getMBeanServerConnection(), nameArray[i]));
               appName = nameArray[i].getKeyProperty("Application");
               serverName = nameArray[i].getKeyProperty("Location");
               try
               {
                  String sbjRscPattern =
                     (String) getMBeanServerConnection().getAttribute(nameArray[i],
                        "PolicySubjectResourcePattern");
                  WsmSubjectResourcePattern rp =
                     new WsmSubjectResourcePattern(getMBeanServerConnection(), sbjRscPattern);
                  String resourcePattern = rp.getAbsolutePortableExpression();
                  ((ProviderPort) port).setSubjectResourcePattern(resourcePattern);
                  l_spsHelper =
                     new SubjectPolicySetHelper(getMBeanServerConnection(), serverName, appName, resourcePattern,
                        (PolicyContainer) port);
               }
               catch (Exception exp)
               {
                  // The failure is only logged here, so processing goes on with no resource
                  // pattern and a null helper.
                  Util.getLogger().warning("Failed to access subject resource pattern", exp);
               }
               ((ProviderPort) port).initConfig();
               ((ProviderPort) port).setSubjectPolicySetHelper(l_spsHelper);
               ((Port) port).initPolicyConfig(super.getEMASObject(), m_isJrfService);
               ((WebService) ws).setWsdl(((ProviderPort) port).getEndpointAddress() + WSDL_SUFIX);
               // The service node is renamed after the port's provider service name. The metric
               // loaders later look services up by the name the node holds at that point.
               String wsName = ((ProviderPort) port).getProviderWSName();
               ws.setName(wsName);
            }

            // add port to jrf web service
            ws.addChild(port);
         }
         // add web service to application
         appNode.addChild(ws);
      }

      // Try to get jax-rs resource after retrieve weblogic port mbeans.
      if (getJaxRsApplicationRuntimeMbeans(this).size() > 0)
      {
         // JAX-RS nodes are added after the port-based services in both modes, so a JRF
         // application can carry them too.
         buildJaxRsNode(appNode);
      }

      return appNode;
   }

   private Set<ObjectName> getOracleWSPorts()
   {
      String queryString;
      Set<ObjectName> totalSet = new TreeSet<ObjectName>();
      Set<ObjectName> jrfSet = null;
      Set<ObjectName> providerSet = null;
      // The JRF application runtime name and the server name drive all three config MBean queries
      // below.
      String appName = Util.getAppRuntimeNameForJrfAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName());
      String serverName = Util.getServerNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName());
      // With server name s1 and application app this becomes
      // "oracle.j2ee.config:J2EEApplication=app,Location=s1,type=...,wsconfigtype=WebServicePortConfig,*".
      // Without a server name the Location part is left out.
      queryString =
         "oracle.j2ee.config:" + "J2EEApplication=" + appName
               + (serverName != null && !serverName.isEmpty() ? ",Location=" + serverName : "") 
               + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
      jrfSet = super.queryNames(queryString);

      // When nothing matches the J2EEApplication key, the same query is retried with the
      // Application key.
      if (jrfSet.size() == 0)
      {
         queryString =
            "oracle.j2ee.config:" + "Application=" + appName
            + (serverName != null && !serverName.isEmpty() ? ",Location=" + serverName : "") 
            + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
         jrfSet = super.queryNames(queryString);
      }

      if (jrfSet.size() > 0)
         totalSet.addAll(jrfSet);

      // Provider port configs are always queried and merged with the regular ports, and the
      // TreeSet drops any ObjectName found twice.
      queryString =
         "oracle.j2ee.config:" + "Application=" + appName
         + (serverName != null && !serverName.isEmpty() ? ",Location=" + serverName : "")
         + ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig,*";

      providerSet = super.queryNames(queryString);
      if (providerSet.size() > 0)
         totalSet.addAll(providerSet);

      // get partition name
      EMASObject emasObj = getEMASObject();
      String partitionName = null;
      if (emasObj != null)
      {
         partitionName = WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType());
      }
      
      // Outside the user-in-context case, only MBeans whose Partition key Util.isPartitionInvalid
      // accepts for the target's partition are kept. Otherwise every MBean found is returned.
      Set<ObjectName> finalSet = new TreeSet<ObjectName>();
      if (!WsmUtil.isUserInContext(emasObj.getTargetName(), emasObj.getTargetType(), true))
      {
         if (totalSet != null && totalSet.size() > 0)
         {
            for (Iterator it = totalSet.iterator(); it.hasNext();)
            {
               ObjectName obj = (ObjectName) it.next();
               String mBeanObjPartitionName = obj.getKeyProperty("Partition");
               // The partition of a JRF config MBean is read from its Partition key, while the
               // WebLogic runtime queries read PartitionRuntime.
               if (Util.isPartitionInvalid(partitionName, mBeanObjPartitionName))
                  continue;
               finalSet.add(obj);
            }
         }
      }
      else
      {
         finalSet = totalSet;
      }
      return finalSet;      
   }

   private Set<ObjectName> getWeblogicWSPorts()
   {
      String queryString;
      EMASObject emasObj = super.getEMASObject();
      String serverName = Util.getServerNameForJeeAppTarget(emasObj.getTargetType(), emasObj.getTargetName());
      // For server s1 and runtime app this becomes
      // "com.bea:ServerRuntime=s1,ApplicationRuntime=app,Type=WseePortRuntime,WseeRuntime=*,*",
      // which matches every port runtime of every Wsee service in the application.
      queryString =
         "com.bea:"
            + (serverName != null && !serverName.isEmpty() ? "ServerRuntime=" + serverName + ","
               : "") + "ApplicationRuntime="
            + Util.getAppRuntimeNameForJeeAppTarget(emasObj.getTargetType(), emasObj.getTargetName())
            + ",Type=WseePortRuntime,WseeRuntime=*,*";

      Set<ObjectName> totalSet = super.queryNames(queryString);	
	  Set<ObjectName> finalSet = new TreeSet<ObjectName>();
	  
	  // The same partition filter as getOracleWSPorts, but keyed on PartitionRuntime, and applied
	  // only when WsmUtil.isUserInContext returns false.
	  if (!WsmUtil.isUserInContext(emasObj.getTargetName(), emasObj.getTargetType(), true))
	   {
         String partitionName = null;
         if (emasObj != null)
         {
            partitionName = WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType());
         }      
         if (totalSet != null && totalSet.size() > 0)
         {
            for (Iterator it = totalSet.iterator(); it.hasNext();)
            {
               ObjectName obj = (ObjectName) it.next();
               String mBeanObjPartitionName = obj.getKeyProperty("PartitionRuntime");
               if (Util.isPartitionInvalid(partitionName, mBeanObjPartitionName))
                  continue;
               finalSet.add(obj);
            }
         }
	   }
	   else
	   {
	   	   finalSet = totalSet;
	   }  
      return finalSet;
   }

   /**
    * Get the JEE web service mbean name
    * @param portMbean
    * @return
    */
   private String getJEEWebServiceMbeanName(ObjectName portMbean)
   {
      // Finds the WseeRuntime MBean whose Name equals the port's WseeRuntime key, scoped by server
      // and application runtime.
      String serverName = Util.getServerNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName());
      String queryString =
         "com.bea:"
            + (serverName != null && !serverName.isEmpty() ? "ServerRuntime=" + serverName + ","
               : "") + "ApplicationRuntime="
            + Util.getAppRuntimeNameForJeeAppTarget(super.getEMASObject().getTargetType(), super.getEMASObject().getTargetName())
            + ",Name=" + portMbean.getKeyProperty("WseeRuntime") + ",Type=WseeRuntime,*";

      // Returns the canonical name of the first match, or an empty string when the service runtime
      // MBean is not found.
      Set<ObjectName> objs = super.queryNames(queryString);
      if (objs.size() > 0)
         return objs.iterator().next().getCanonicalName();
      else
         return "";
   }

   /**
    * Load the JRF port metric data to J2EE application summary node
    * 
    * @param appNode
    */

   protected void loadJRFPortMetricData(J2EEApp appNode)
   {
      // Copies the invocation count, fault count and average response time from the server-level
      // jrf_endpoint_rate metric onto matching JRF port nodes.
      WebService ws_node = null;
      Port port_node = null;
      String webserviceName = null;
      String portName = null;

      long requests = 0;
      long totalTime = 0;
      float requests_avgTime = 0;
      long faults = 0;
      // get partition name
      EMASObject emasObject = getEMASObject();
      String partitionName = null;
      if (emasObject != null)
      {
         partitionName = WsmUtil.getNodePartitionName(emasObject.getTargetName(), emasObject.getTargetType());
      }
      // Key values line up with the rollup key columns: partition, then application runtime name,
      // with null for the following columns.
      String[] value = new String[] {partitionName, appNode.getAppRuntimeName(), null, null };    		

      // get the JRF port metrics for the target
      String targetType = "";
      // The metric is read for the server target hosting this application, so its type is derived
      // from the MBean server kind; any other kind leaves an empty target type.
      if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.weblogic)
         targetType = "weblogic_j2eeserver";
      else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.websphere)
         targetType = "websphere_j2eeserver";
      else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.jboss)
         targetType = "jboss_j2eeserver";
      EMASObject emas = new EMASObject();
      emas.setTargetName(WsmUtil.getJEEServerTargetName(super.getEMASObject()));
      emas.setTargetType(targetType);
      List<Map<String, Object>> ports =
         getJRFOperationRollupData(emas, Util.getLogger(), value);
      for (int i = 0; i < ports.size(); i++)
      {
         Map<String, Object> row = ports.get(i);
         // A row is used only when its appName matches the application node name, ignoring case.
         String appName = (String) row.get("appName");
         // this port info is for this particular application
         if (appName.equalsIgnoreCase(appNode.getName()))
         {
            try
            {
               // Service names in metric rows are URL-decoded as UTF-8 to match the node names; if
               // decoding fails the raw value is used.
               webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
            }
            catch (Exception e)
            {
               Util.getLogger().severe(e.getMessage(), e);
               webserviceName = (String) row.get("webserviceName");
            }
            String rowPartitionName = (String) row.get("partitionName");
            // Rows whose partition Util.isPartitionInvalid rejects for this target are skipped.
            if (Util.isPartitionInvalid(partitionName, rowPartitionName))
               continue;
            portName = (String) row.get("portName");
				
            try
            {
               // A missing or non-Float value makes the cast or unboxing throw, and the catch
               // below skips that row.
               requests = ((Float) row.get("Invoke.completed")).longValue();
               faults = ((Float) row.get("Faults")).intValue();
               totalTime = ((Float) row.get("Invoke.time")).longValue();
               // The average is total time over completed invocations, for example 500 / 4 =
               // 125.0, and 0 when there were no invocations so the division is never by zero.
               if (requests > 0)
                  requests_avgTime = totalTime / (float) requests;
               else
                  requests_avgTime = 0f;
            }
            catch (Throwable t)
            {
               continue;
            }
           					
            // Rows naming a service or port that is not in the tree are ignored. Setters replace
            // rather than add, so a port keeps the values of the last row that matched it.
            ws_node = (WebService) appNode.getChildByName(webserviceName);
            if (ws_node != null)
            {
               port_node = (Port) ws_node.getChildByName(portName);
               if (port_node != null)
               {
                  port_node.setTotalFaultCount(faults);
                  port_node.setInvocationCount(requests);
                  port_node.setResponseTime(trimPrecision(requests_avgTime));
               }
            }
         }

      }
   }

   protected void loadJRFPortStartTime(J2EEApp appNode)
   {
      WebService ws_node = null;
      Port port_node = null;
      String webserviceName = null;
      String portName = null;
      long startTime = 0l;
      // Only the application runtime name is fixed, matching the appName key column, with null for
      // service and port.
      String[] value = new String[] {appNode.getAppRuntimeName(), null, null };    		
      EMASObject emas = new EMASObject();
      emas.setTargetName(WsmUtil.getJEEServerTargetName(super.getEMASObject()));
      // Same server target type mapping as loadJRFPortMetricData, except that for any other MBean
      // server kind the type is never set.
      if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.weblogic)
         emas.setTargetType("weblogic_j2eeserver");
      else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.websphere)
         emas.setTargetType("websphere_j2eeserver");
      else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.jboss)
         emas.setTargetType("jboss_j2eeserver");
      List<Map<String, Object>> ports =
         getJRFEndpointStartTime(emas, Util.getLogger(), value);
      for (int i = 0; i < ports.size(); i++)
      {
         Map<String, Object> row = ports.get(i);
        	
         try
         {
            webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
         }
         catch (Exception e)
         {
            Util.getLogger().severe(e.getMessage(), e);
            webserviceName = (String) row.get("webserviceName");
         }
         portName = (String) row.get("portName");
         try
         {
            // A row without a usable Float startTime is skipped.
            startTime = ((Float) row.get("startTime")).longValue();
         }
         catch (Throwable t)
         {
            continue;
         }

         // Start time is copied only onto ports already present in the tree.
         ws_node = (WebService) appNode.getChildByName(webserviceName);
         if (ws_node != null)
         {

            port_node = (Port) ws_node.getChildByName(portName);
            if (port_node != null)
            {
               port_node.setStartTime(startTime);
            }
         }
      }
   }

   /**
    * Load the weblogic port metric data to weblogic web service port
    * 
    * @param appNode
    */

   protected void loadWeblogicPortMetricData(J2EEApp appNode)
   {
      // Copies WebLogic port runtime counters from WsmMetrics onto the matching WLPort nodes.
      // Unlike the JRF loaders, it queries with this builder's own target.
      WLWebService ws_node = null;
      WLPort port_node = null;
      String webserviceName = null;
      String portName = null;
      String appRuntime = null;
      long responses = 0;
      long invocations = 0;
      long responseTotalTime = 0;
      long executionTotalTime = 0;
      long dispatchTimeTotal = 0;
      long faults = 0;
      List<Map<String, Object>> ports = null;
      // get partition name
      EMASObject emasObj = getEMASObject();
      String partitionName = null;
      if (emasObj != null)
      {
         partitionName = WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType());
      }

      // Rows are requested for the application runtime name and then filtered by partition, and by
      // application runtime where needed, below.
      ports = WsmMetrics.getWeblogicWebServicePortData(emasObj, appNode.getAppRuntimeName(),
         Util.getLogger());

      for (int i = 0; i < ports.size(); i++)
      {
         Map<String, Object> row = ports.get(i);
         String rowPartitionName = (String) row.get("partitionName");
         // Rows from partitions that Util.isPartitionInvalid rejects for this target are dropped
         // first.
         if (Util.isPartitionInvalid(partitionName, rowPartitionName))
            continue;

         // Filter rows by application runtime unless the target is a j2ee_application
         if (!super.getEMASObject().getTargetType().equals("j2ee_application")) {
         	// For targets of type j2ee_application the rows are taken as they are; for any other
         	// type, a row must carry this application's runtime name.
         	appRuntime = (String)row.get("ApplicationRuntime");
	        if (!appRuntime.equals(appNode.getAppRuntimeName()))
	        	continue;
         }
        			
         webserviceName = (String) row.get("webserviceName");
         if (webserviceName == null)
         {
            continue;
         }
         portName = (String) row.get("portName");
         // All counters arrive as Float and are truncated to long, for example 12.9 becomes 12.
         invocations = ((Float) row.get("InvocationCount")).longValue();
         responses = ((Float) row.get("ResponseCount")).longValue();
         faults = ((Float) row.get("ResponseErrorCount")).longValue();
         responseTotalTime = ((Float) row.get("ResponseTimeTotal")).longValue();
         executionTotalTime = ((Float) row.get("ExecutionTimeTotal")).longValue();
         dispatchTimeTotal = ((Float) row.get("DispatchTimeTotal")).longValue();
         ws_node = (WLWebService) appNode.getChildByName(webserviceName);
         if (ws_node != null)
         {
            port_node = (WLPort) ws_node.getChildByName(portName);
            if (port_node != null)
            {
               // Fault count comes from ResponseErrorCount; together with invocations and
               // responses it is what rollupWeblogicData later sums.
               port_node.setTotalFaultCount(faults);
               port_node.setInvocationCount(invocations);
               port_node.setResponseCount(responses);
               port_node.setResponseTimeTotal(responseTotalTime);
               port_node.setExecutionTimeTotal(executionTotalTime);
               port_node.setDispatchTimeTotal(dispatchTimeTotal);
            }
         }

      }
   }

   protected ObjectName createConfigObjectName(String name) throws MalformedObjectNameException, IOException
   {
      // A null name yields null; any other string is parsed, and a malformed one throws
      // MalformedObjectNameException.
      if (name == null)
         return null;

      return new ObjectName(name);
   }

   private String getJeeWsWsdl(String serviceName)
   {
      ObjectName webServiceObjectName = null;
      String uri = null;
      String baseURL = null;
      String targetName = super.getEMASObject().getTargetName();
      String targetType = super.getEMASObject().getTargetType();
      // The lookup is scoped by server, when known, service name and application runtime, the same
      // keys as getJEEWebServiceMbeanName.
      String serverName = Util.getServerNameForJeeAppTarget(targetType, targetName);
      //Get the object name of the web service
      webServiceObjectName =
         Util.getObjectName(super.getMBeanServerConnection(), DOMAIN_BEA + ":"
            + (serverName != null && !serverName.isEmpty() ? "ServerRuntime=" + serverName + "," : "") 
            + "Name=" + serviceName
            + ",ApplicationRuntime=" + Util.getAppRuntimeNameForJeeAppTarget(targetType, targetName)
            + ",Type=WseeRuntime,*", targetName, targetType);

      // When the WseeRuntime MBean is not found, or the URI attribute cannot be read, uri stays
      // null.
      try
      {
         if (webServiceObjectName != null)
         {
            uri = (String) super.getMBeanServerConnection().getAttribute(webServiceObjectName, ATTR_BEA_URI);
         }
      }
      catch (Exception e)
      {
         Util.getLogger().severe(e.getLocalizedMessage(), e);
      }

      // The base URL comes from Util.getServerURL with the same ObjectName, which may be null
      // here.
      baseURL = Util.getServerURL(super.getMBeanServerConnection(), webServiceObjectName, targetName, targetType);
      // The address is base + URI + "?wsdl", for example "B" + "/ctx/Svc" + "?wsdl" =
      // "B/ctx/Svc?wsdl".
      return baseURL + uri + WSDL_SUFIX;
   }

   private float trimPrecision(float value)
   {
      long temp = 0;
      float d = 0.0f;
      // Keeps three decimals by scaling, truncating toward zero and scaling back, so 12.34567
      // becomes 12345.67, then 12345, then 12.345, and -1.2345 becomes -1.234.
      d = value * 1000;
      temp = (long) d;
      return ((float) temp / 1000);
   }

   /**
    * Metric name read by getJRFOperationRollupData.
    */
   private static final String J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE =
      "jrf_endpoint_rate";
   /**
    * Numeric columns of that metric. loadJRFPortMetricData reads Faults, Invoke.completed and
    * Invoke.time from its rows.
    */
   private static final String[] J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE_NUM_COL =
      {
         "Faults",
         "Faults.rate",
         "Invoke.completed",
         "Invoke.time",
         "Invoke.time.avg",
         "Invoke.throughput" };

   /**
    * Key columns matched in order against the value array passed by the caller.
    */
   private static final String[] J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE_RATE_KEY_COL =
      {
         "partitionName",
         "appName",
         "webserviceName",
         "portName",
         "operationName" };

   /**
    * Public and static so callers can read the rollup for any target. EMSystemException and a null
    * result both turn into an empty list, so callers can loop without checks.
    */
   public static List<Map<String, Object>> getJRFOperationRollupData(EMASObject emasObject, Logger log,
         String[] value)
   {

      List<Map<String, Object>> operationMetric = null;
      try
      {
         operationMetric =
            MetricUtil.getMetrics(emasObject, J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE,
               J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE_NUM_COL,
               J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE_RATE_KEY_COL, value);
      }
      catch (EMSystemException ex)
      {
         log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_OPERATION_ROLLUP_RATE, emasObject.getTargetName()), ex);
         return new ArrayList<Map<String, Object>>();
      }
      if (operationMetric == null)
         return new ArrayList<Map<String, Object>>();
      return operationMetric;
   }

   /**
    * Per-port metric carrying startTime, keyed by application, service and port.
    */
   private static final String SERVER_JRF_ENDPOINT = "webservices_port_rollup";
   private static final String[] SERVER_JRF_ENDPOINT_NUM_COL = { "startTime" };
   private static final String[] SERVER_JRF_ENDPOINT_KEY_COL = { "appName", "webserviceName", "portName" };

   /**
    * Same error handling as getJRFOperationRollupData: failure or null yields an empty list.
    */
   public static List<Map<String, Object>> getJRFEndpointStartTime(EMASObject emasObject, Logger log,
         String[] value)
   {

      List<Map<String, Object>> operationMetric = null;
      try
      {
         operationMetric =
            MetricUtil.getMetrics(emasObject, SERVER_JRF_ENDPOINT, SERVER_JRF_ENDPOINT_NUM_COL,
               SERVER_JRF_ENDPOINT_KEY_COL, value);
      }
      catch (EMSystemException ex)
      {
         log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", SERVER_JRF_ENDPOINT, emasObject.getTargetName()), ex);
         return new ArrayList<Map<String, Object>>();
      }
      if (operationMetric == null)
         return new ArrayList<Map<String, Object>>();
      return operationMetric;
   }

   /**
     * Load policy violations to J2EE web service port
     * 
     * @param appNode
     */
   protected void loadOWSMPolicyViolation(J2EEApp appNode)
   {
      // Adds OWSM policy fault counts by category onto matching JRF port nodes. Counts are added,
      // so several policies on one port accumulate.
      WSMMTNode ws_node = null;
      Port port_node = null;
      String webserviceName = null;
      String portName = null;
      String policyCategory = null;
      String rowPartitionName = null;

      int total_policy_fault_count = 0;
      int authentication_fault_count = 0;
      int authorization_fault_count = 0;
      int confidentiality_fault_count = 0;
      int integrity_fault_count = 0;

      // The metric is read for the hosting server target, with its type derived from the MBean
      // server kind in the same way as the other JRF loaders.
      EMASObject emas = new EMASObject();
      String targetName = WsmUtil.getJEEServerTargetName(super.getEMASObject());
      String targetType = "";
      if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.weblogic)
         targetType = "weblogic_j2eeserver";
      else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.websphere)
         targetType = "websphere_j2eeserver";
      else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) == WsmUtil.MBeanServerType.jboss)
         targetType = "jboss_j2eeserver";
      emas.setTargetName(targetName);
      emas.setTargetType(targetType);

      // Rows are pre-filtered by partition and application name in getOWSMPolicyViolations, and
      // again by partition in the loop.
      List<Map<String, Object>> policy = getOWSMPolicyViolations(emas, appNode, Util.getLogger());
      // get partition name
      EMASObject emasObject = super.getEMASObject();
      String partitionName = null;
      if (emasObject != null)
      {
         partitionName =
            WsmUtil.getNodePartitionName(emasObject.getTargetName(), emasObject.getTargetType());
      }
      for (int i = 0; i < policy.size(); i++)
      {
         // Any failure within a row, such as a missing value or a null category, skips that row
         // silently.
         try		  
         {         	
            Map<String, Object> row = policy.get(i);

            try
            {
               webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
            }
            catch (Exception e)
            {
               Util.getLogger().severe(e.getMessage(), e);
               webserviceName = (String) row.get("webserviceName");
            }

            rowPartitionName = (String) row.get("partitionName");
            if (Util.isPartitionInvalid(partitionName, rowPartitionName))
               continue;

            portName = (String) row.get("portName");
            policyCategory = (String) row.get("policyCategory");
            // Every category has a total. The four security subcategory values are read only for
            // security rows; otherwise they keep values from an earlier row but are not used.
            total_policy_fault_count = ((Float) row.get("total_policy_faults")).intValue();

            // Category names are compared ignoring case. A row with any other category matches no
            // branch and adds nothing.
            if (policyCategory.equalsIgnoreCase("security"))
            {
               authentication_fault_count = ((Float) row.get("authentication_faults")).intValue();
               authorization_fault_count = ((Float) row.get("authorization_faults")).intValue();
               confidentiality_fault_count = ((Float) row.get("confidentiality_faults")).intValue();
               integrity_fault_count = ((Float) row.get("integrity_faults")).intValue();
            }
            ws_node = appNode.getChildByName(webserviceName);
            if (ws_node != null)
            {

               port_node = (Port) ws_node.getChildByName(portName);
               if (port_node != null)
               {
                  // For security rows the remainder that fits none of the four subcategories
                  // counts as other, for example 10 - 3 - 2 - 1 - 1 = 3.
                  if (policyCategory.equalsIgnoreCase("security"))
                  {
                     port_node.addAuthenticationFaultCount(authentication_fault_count);
                     port_node.addAuthorizationFaultCount(authorization_fault_count);
                     port_node.addConfidentialityFaultCount(confidentiality_fault_count);
                     port_node.addIntegrityFaultCount(integrity_fault_count);
                     //There may security category faults that are neither Authorization, Authentication, Confidentiality or Integrity
                     port_node.addOtherSecurityFaultCount(total_policy_fault_count - authentication_fault_count
                        - authorization_fault_count - confidentiality_fault_count - integrity_fault_count);
                     // The category total is added as well, so rollupJRFData can sum the five
                     // category totals into the port's policy fault count.
                     port_node.addSecurityFaultCount(total_policy_fault_count);
                  }
                  else if (policyCategory.equalsIgnoreCase("mtom"))
                  {
                     port_node.addMtomFaultCount(total_policy_fault_count);
                  }
                  else if (policyCategory.equalsIgnoreCase("wsrm"))
                  {
                     port_node.addRmFaultCount(total_policy_fault_count);
                  }
                  else if (policyCategory.equalsIgnoreCase("management"))
                  {
                     port_node.addMgmtFaultCount(total_policy_fault_count);
                  }
                  else if (policyCategory.equalsIgnoreCase("addressing"))
                  {
                     port_node.addAddressingFaultCount(total_policy_fault_count);
                  }
               }
            }
         }
         catch(Throwable t){}
      }
   }

   private List<Map<String, Object>> getOWSMPolicyViolations(EMASObject emasObject, J2EEApp appNode, Logger log)
   {
      // Metric read for policy enforcement, with numeric fault columns, a string policyCategory
      // column and five key columns.
      String J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT = "webservices_policy_enforcement";

      String[] metricCols =
         {
            "authentication_faults",
            "authorization_faults",
            "confidentiality_faults",
            "integrity_faults",
            "total_policy_faults" };
      String[] strCols = { "policyCategory" };
      String[] metricKeyCols = { "partitionName", "appName", "webserviceName", "portName", "policyName" };
      EMASObject emas = super.getEMASObject();
      // The partition comes from this builder's target and the application from the node name,
      // while the metric itself is read for the target passed in.
      String[] metricKeyColVals = { emas != null ? WsmUtil.getNodePartitionName(emas.getTargetName(), emas.getTargetType()): null, appNode.getName(), null, null, null };

      List<Map<String, Object>> policyList = null;
      try
      {
         // On EMSystemException the error is logged and an empty list returned; a null result also
         // becomes an empty list.
         policyList =
            MetricUtil.getMetrics(emasObject, J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, metricCols, strCols,
               metricKeyCols, metricKeyColVals);
      }
      catch (EMSystemException ex)
      {
         log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EESERVER_WEBSERVICE_POLICY_ENFORCEMENT, emasObject.getTargetName()), ex);
         return new ArrayList<Map<String, Object>>();
      }
      if (policyList == null)
         return new ArrayList<Map<String, Object>>();
      return policyList;
   }

   /**
    * True only on a WebLogic MBean server that has at least one JEE client port runtime MBean for
    * this target.
    */
   public boolean hasJeeClientRuntime()
   {
      if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) != WsmUtil.MBeanServerType.weblogic)
         return false;

      // A null or empty set from JEEClientTabBuilder both count as "none".
      Set<ObjectName> s = JEEClientTabBuilder.getJEEClientPortRuntimeMbeans(this);
      if (s == null || s.size() == 0)
         return false;
      else
         return true;
   }

   /**
    * Same as hasJeeClientRuntime, but checks for client port config MBeans.
    */
   public boolean hasJeeClientPortConfig()
   {
      if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection()) != WsmUtil.MBeanServerType.weblogic)
         return false;

      Set<ObjectName> s = JEEClientTabBuilder.getJeeClientPortConfigMbeans(this);
      if (s == null || s.size() == 0)
         return false;
      else
         return true;
   }

   /**
    * @param appNode
    */
   private J2EEApp buildJaxRsNode(J2EEApp appNode)
   {
      // Queries again instead of reusing the earlier result, and builds nodes only when at least
      // one application runtime is found.
      Set<ObjectName> jaxRsApplications = getJaxRsApplicationRuntimeMbeans(this);
      if (jaxRsApplications.size() > 0)
         buildJaxRsResourceNodes(jaxRsApplications, appNode);

      return appNode;
   }

   /**
    * Get a set of JaxRsApplicationRuntime mbeans 
    * @param builder
    * @return
    */
   public static Set<ObjectName> getJaxRsApplicationRuntimeMbeans(AbstractBuilder builder)
   {
      // Public and static so other builders can run the same query. Scoped by server, when known,
      // and application runtime, for example
      // "com.bea:ServerRuntime=s1,ApplicationRuntime=app,Type=JaxRsApplicationRuntime,*".
      String serverName = Util.getServerNameForJeeAppTarget(builder.getEMASObject().getTargetType(), builder.getEMASObject().getTargetName());
      String queryString = "com.bea:"
            + (serverName != null && !serverName.isEmpty() ? "ServerRuntime=" + serverName + ","
               : "") + "ApplicationRuntime="
            + Util.getAppRuntimeNameForJeeAppTarget(builder.getEMASObject().getTargetType(), builder.getEMASObject().getTargetName())
            + ",Type=JaxRsApplicationRuntime,*";
      // buildAppNode runs this query once to choose the mode and again before building nodes; each
      // call reaches the MBean server.
      Set<ObjectName> totalSet = builder.queryNames(queryString);
      // get partition name
      EMASObject emasObj = builder.getEMASObject();
      String partitionName = null;
      if (emasObj != null)
      {
         partitionName = WsmUtil.getNodePartitionName(emasObj.getTargetName(), emasObj.getTargetType());
      }
      Set<ObjectName> finalSet = new TreeSet<ObjectName>();
      // Outside the user-in-context case, MBeans are kept only if their PartitionRuntime key
      // passes Util.isPartitionInvalid; otherwise the whole query result is returned.
      if (!WsmUtil.isUserInContext(builder.getEMASObject().getTargetName(), builder.getEMASObject().getTargetType(), true))
      {
         if (totalSet != null && totalSet.size() > 0)
         {
            for (Iterator it = totalSet.iterator(); it.hasNext();)
            {
               ObjectName obj = (ObjectName) it.next();
               String mBeanObjPartitionName =
                  obj.getKeyProperty("PartitionRuntime");
               if (Util.isPartitionInvalid(partitionName, mBeanObjPartitionName))
                  continue;

               finalSet.add(obj);
            }
         }
      }
      else
      {
         finalSet = totalSet;
      }
      
      return finalSet;
   }

   /**
    * Build JAX-RS application and resource according to MBeans
    * @param jaxRsApplications
    * @param appNode
    */
   private void buildJaxRsResourceNodes(Set<ObjectName> jaxRsApplications, J2EEApp appNode)
   {
      // Requires a non-empty set, which buildJaxRsNode checks before calling, because the first
      // element is read for the server name.
      ObjectName[] jaxRsAppArray = new ObjectName[] {};
      String name = null;
      String webModuleNAme = null;
      String moduleName = null;
      String moduleType = null;
      AppComponent appComp = null;
      JaxRsApplication jaxRsApp = null;
      JaxRsApplicationConfig config = null;
      jaxRsAppArray = jaxRsApplications.toArray(new ObjectName[] {});
      // The server name is taken from the first JAX-RS application in sorted order and replaces
      // any value set from the ports.
      appNode.setServerName(jaxRsAppArray[0].getKeyProperty("ServerRuntime"));
      // Organize the jax-rs resource structure by App->App component->App resource
      for (int i = 0; i < jaxRsAppArray.length; i++)
      {
         webModuleNAme = null;
         moduleName = null;
         moduleType = null;
         // Nodes are grouped as application, then web module, then JAX-RS application, then
         // resource. Runtimes without a WebAppComponentRuntime key are skipped.
         name = jaxRsAppArray[i].getKeyProperty("Name");
         webModuleNAme = jaxRsAppArray[i].getKeyProperty("WebAppComponentRuntime");
         // One AppComponent per web module name: an existing child with that name is reused,
         // otherwise a new one is created and added.
         if (webModuleNAme != null)
         {
            appComp = (AppComponent) appNode.getChildByName(webModuleNAme);
            if (appComp == null)
            {
               appComp = new AppComponent(webModuleNAme);
               appNode.addChild(appComp);
            }
         }
         else
            continue;
         // Create jax-rs application node
         config = new JaxRsApplicationConfig(getMBeanServerConnection(), jaxRsAppArray[i]);
         // A new JaxRsApplication node is added for every runtime MBean, under its module.
         jaxRsApp = new JaxRsApplication(name, config);
         appComp.addChild(jaxRsApp);

         // Get jax-rs resource and create node
         String resourceName = null;
         JaxRsResourceConfig jaxRsResourceConfig = null;
         JaxRsResource jaxRsResource = null;
         // Resources are looked up by the JAX-RS application Name key, and each becomes a
         // JaxRsResource child carrying its own config.
         Set<ObjectName> objNameList = getJaxRsResourceRuntimeMbeans(this, name);
         ObjectName[] resourceArray = objNameList.toArray(new ObjectName[] {});
         for (int j = 0; j < resourceArray.length; j++)
         {
            resourceName = resourceArray[j].getKeyProperty("Name");
            jaxRsResourceConfig = new JaxRsResourceConfig(getMBeanServerConnection(), resourceArray[j]);
            jaxRsResource = new JaxRsResource(resourceName, jaxRsResourceConfig);
            jaxRsApp.addChild(jaxRsResource);
         }
      }
   }

   /**
    * Get JaxRsResourceRuntime MBeans
    * @param builder
    * @param jaxRsAppName
    * @return
    */
   public static Set<ObjectName> getJaxRsResourceRuntimeMbeans(AbstractBuilder builder, String jaxRsAppName)
   {
      // Resource runtimes are scoped by server, application runtime and the owning
      // JaxRsApplicationRuntime name, for example
      // "...,JaxRsApplicationRuntime=rs,Type=JaxRsResourceRuntime,*".
      String serverName = Util.getServerNameForJeeAppTarget(builder.getEMASObject().getTargetType(), builder.getEMASObject().getTargetName());
      String queryString = "com.bea:"
            + (serverName != null && !serverName.isEmpty() ? "ServerRuntime=" + serverName + ","
               : "") + "ApplicationRuntime="
            + Util.getAppRuntimeNameForJeeAppTarget(builder.getEMASObject().getTargetType(), builder.getEMASObject().getTargetName())
            + ",JaxRsApplicationRuntime=" + jaxRsAppName + ",Type=JaxRsResourceRuntime,*";
      // No partition filter is applied here, unlike getJaxRsApplicationRuntimeMbeans.
      return builder.queryNames(queryString);
   }
}
