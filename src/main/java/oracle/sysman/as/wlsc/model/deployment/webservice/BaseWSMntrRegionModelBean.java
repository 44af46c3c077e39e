/*
 * Builds the rows of a web service monitoring table by reading WebLogic runtime MBeans, either
 * service endpoints or, when the client flag is set, web service client runtimes. populateRuntimes
 * makes one MonitorWebServiceBean per runtime MBean, keyed by service name plus application name
 * plus module URI, and populateTableBean fills it by folding in every port's statistics.
 * aggregateStats merges those per-server beans into the shared aggregated map, so rows with the
 * same key on different servers become one row with summed counters. getCollection loads the data
 * on first use through _initializeWSClientData and caches the list until initializeData clears it.
 */
package oracle.sysman.as.wlsc.model.deployment.webservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.deployment.WSClientsRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.WebServiceMonitoringUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model Bean for Web Service Monitor
 */
public abstract class BaseWSMntrRegionModelBean extends BaseMonitoringRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(WSClientsRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  /**
   * When true and FINEST logging is enabled, _initializeWSClientData logs the bulk runtime
   * connection's profile report after loading.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Cached table rows. Null means not loaded yet, and getCollection rebuilds the list on its next
   * call.
   */
  List<ConsoleValueObject> _webServices = null;

  @Override
  public void initializeData()
  {
    try {
      super.initializeData();
      // Clearing the cache after the base class reinitializes forces getCollection to reload the
      // data. Any exception here is logged, not rethrown.
      _webServices = null;
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * @see oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean#aggregateStats(oracle.sysman.as.wlsc.model.context.WLSModelContext,
   *      java.util.Map, oracle.sysman.as.wlsc.model.handles.Handle)
   */
  @Override
  protected void aggregateStats(WLSModelContext context, Map<String, Object> serverSpecific, Handle handle) throws Exception
  {
    Iterator<String> keys = serverSpecific.keySet().iterator();
    while (keys.hasNext()) {
      // Keys come from populateRuntimes (service + application + module), so one key names the
      // same service across servers.
      String key = keys.next();
      MonitorWebServiceBean webserviceServerSpecific = (MonitorWebServiceBean) serverSpecific.get(key);

      MonitorWebServiceBean webserviceAggregated = (MonitorWebServiceBean) getAggregated().get(key);

      MonitorWebServiceBean computedCvo = null;
      // The first server seen for a key supplies the aggregated row directly. Its server name is
      // blanked because the row stands for all servers.
      if (webserviceAggregated == null) {
        webserviceServerSpecific.setServerName("");
        webserviceServerSpecific.setActiveServerCount(1);
        computedCvo = webserviceServerSpecific;
      }
      else {
        // For later servers, counters are folded into the existing row. ActiveServerCount is
        // forced to 1 on the incoming bean and then summed, so a row already built from 2 servers
        // becomes 2 + 1 = 3.
        aggregatePortInfo(webserviceServerSpecific, webserviceAggregated);
        aggregateWebServiceInfo(webserviceServerSpecific, webserviceAggregated);
        webserviceServerSpecific.setActiveServerCount(1);
        WebServiceMonitoringUtils.sumProperties(webserviceServerSpecific, webserviceAggregated, new String[] { "ActiveServerCount" });
        computedCvo = webserviceAggregated;
      }

      // Averages and dates are recomputed from the running totals after every merge, so they
      // always follow the summed counts rather than any single server's values.
      finalizePortInfo(computedCvo);
      if (isClient())
        finalizeWebServiceClientInfo(computedCvo);
      // Writing the merged bean back under the same key replaces the earlier aggregate for that
      // key.
      getAggregated().put(key, computedCvo);
    }

  }

  /**
   * @see oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean#populateRuntimes(oracle.sysman.as.wlsc.model.context.WLSModelContext,
   *      java.util.Map, oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper[],
   *      oracle.sysman.as.wlsc.model.handles.Handle)
   */
  @Override
  protected void populateRuntimes(WLSModelContext context, Map<String, Object> results,
                                  WLSMBeanWrapper[] applicationRuntimes, Handle handle) throws Exception
  {
    WLSMBeanWrapper componentRuntimeMBeanArray[] = null;
    WLSMBeanWrapper wseeV2RuntimeMBeanArray[] = null;
    WLSMBeanWrapper appRuntimeWrapper = null;
    String wsRunTimeMBean = null;

    // The client flag picks which runtime collection is read from each component: service
    // endpoints or client stubs.
    if (!this.isClient()) {
      wsRunTimeMBean = "WseeV2Runtimes";
    }
    else {
      wsRunTimeMBean = "WseeClientRuntimes";
    }

    for (int i = 0; i < applicationRuntimes.length; i++) {
      appRuntimeWrapper = applicationRuntimes[i];
      // Applications that JMXDeploymentUtils.isVisible rejects for this context contribute no
      // rows.
      if (!JMXDeploymentUtils.isVisible(context, appRuntimeWrapper))
        continue;

      MonitorWebServiceBean tableBean;
      componentRuntimeMBeanArray = appRuntimeWrapper.getAttributeMBeanArray("ComponentRuntimes");

      for (WLSMBeanWrapper componentRuntimeMBean : componentRuntimeMBeanArray) {
           
          // Only web and EJB components are searched for per-component web service runtimes. Other
          // component types are skipped.
          if (componentRuntimeMBean.isTypeOf("WebAppComponentRuntime") || componentRuntimeMBean.isTypeOf("EJBComponentRuntime")) {           
          wseeV2RuntimeMBeanArray = componentRuntimeMBean.getAttributeMBeanArray(wsRunTimeMBean);        
        
          for (WLSMBeanWrapper wseeV2RuntimeMBean : wseeV2RuntimeMBeanArray) {
           tableBean = new MonitorWebServiceBean();
           // Web modules are identified by ModuleURI and ContextRoot. EJB modules use ModuleId as
           // the module URI and have no context root.
           if(componentRuntimeMBean.isTypeOf("WebAppComponentRuntime")
              ){
           tableBean.setModuleURI(componentRuntimeMBean.getAttributeString("ModuleURI"));
           tableBean.setContextRoot(componentRuntimeMBean.getAttributeString("ContextRoot"));
           }
           
           if(componentRuntimeMBean.isTypeOf("EJBComponentRuntime")){
            tableBean.setModuleURI(componentRuntimeMBean.getAttributeString("ModuleId"));
            tableBean.setContextRoot(null);
           }

          // Cross links and the application target name are resolved through the EM target
          // manager, which _initializeWSClientData creates when it is missing.
          getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);
       
           tableBean.setHandle(new JMXHandle(wseeV2RuntimeMBean.getObjectName()));
           tableBean.setApplicationName(appRuntimeWrapper.getAttributeString("ApplicationName"));

          populateTableBean(context, tableBean, wseeV2RuntimeMBean);
          
           String appTargetName = ConsoleUtils.getAppTargetName("j2ee_application", tableBean.getApplicationName(), getEmTargetManager());
           tableBean.setAppTargetName(appTargetName);
       
          // The key ties the bean to the same service on other servers in aggregateStats. A second
          // runtime with an identical key replaces the first in results.
          results.put(tableBean.getServiceName() + tableBean.getApplicationName() + tableBean.getModuleURI(), tableBean);
        }
      }
      }

      // In service mode, web service runtimes attached directly to the application runtime are
      // also collected. These beans get no module URI or context root.
      if (!this.isClient()) {
        wseeV2RuntimeMBeanArray = appRuntimeWrapper.getAttributeMBeanArray(wsRunTimeMBean);
        for (WLSMBeanWrapper wseeV2RuntimeMBean : wseeV2RuntimeMBeanArray) {
          tableBean = new MonitorWebServiceBean();

          getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);

          tableBean.setHandle(new JMXHandle(wseeV2RuntimeMBean.getObjectName()));
          tableBean.setApplicationName(appRuntimeWrapper.getAttributeString("ApplicationName"));

          populateTableBean(context, tableBean, wseeV2RuntimeMBean);
          String appTargetName = ConsoleUtils.getAppTargetName("j2ee_application", tableBean.getApplicationName(), getEmTargetManager());
          tableBean.setAppTargetName(appTargetName);

          results.put(tableBean.getServiceName() + tableBean.getApplicationName() + tableBean.getModuleURI(), tableBean);
        }
      
      }
    }
  }

  protected void populateTableBean(WLSModelContext context, MonitorWebServiceBean tableBean,
      WLSMBeanWrapper wseeRuntimeMBean) throws Exception
  {
    WLSMBeanWrapper wseeClientPortRuntime = null;
    WLSMBeanWrapper wseePortRuntimes[] = null;
    WLSMBeanWrapper wseePortRuntime = null;
    MonitorWebServiceBean portsBean = null;
    
    // Service mode reads service-level attributes and the full Ports array. Client mode wraps its
    // single Port in a one-element array, so the loop below handles both cases.
    if (!this.isClient()) {
        
      tableBean.setWseeClient(false);
      tableBean.setServiceName(wseeRuntimeMBean.getAttributeString("WebserviceDescriptionName"));
      tableBean.setUri(wseeRuntimeMBean.getAttributeString("Uri"));      
      tableBean.setStartTime(wseeRuntimeMBean.getAttributeLong("StartTime"));
      tableBean.setMbeanObjectName(wseeRuntimeMBean.getObjectName().toString());
      tableBean.setPolicyFaults(wseeRuntimeMBean.getAttributeInt("PolicyFaults"));
      tableBean.setTotalSecurityFaults(wseeRuntimeMBean.getAttributeInt("TotalSecurityFaults"));
      wseePortRuntimes = wseeRuntimeMBean.getAttributeMBeanArray("Ports");
    }
    else {
      tableBean.setWseeClient(true);
      tableBean.setClientName(wseeRuntimeMBean.getName());
      wseeClientPortRuntime = wseeRuntimeMBean.getAttributeMBean("Port");
      wseePortRuntimes = new WLSMBeanWrapper[1];
      wseePortRuntimes[0] = wseeClientPortRuntime;
    }
    

    // Port name, protocol, start time and fault counts are overwritten on each pass, so with
    // several ports the last port's values remain. The counters are accumulated instead, through
    // aggregatePortInfo.
    for (WLSMBeanWrapper wseePRuntime : wseePortRuntimes) {
      wseePortRuntime = wseePRuntime;
      tableBean.setPortName(wseePortRuntime.getAttributeString("PortName"));
      tableBean.setTransportProtocolType(wseePortRuntime.getAttributeString("TransportProtocolType"));

      

      tableBean.setStartTime(wseePortRuntime.getAttributeLong("StartTime"));
      tableBean.setPolicyFaults(wseePortRuntime.getAttributeInt("PolicyFaults"));
      tableBean.setTotalSecurityFaults(wseePortRuntime.getAttributeInt("TotalSecurityFaults"));

      // A fresh bean for each port keeps the fetched values of one port separate from the table
      // bean's running totals until they are merged.
      portsBean = new MonitorWebServiceBean();

      // Operation timings, counts and last-error data come from the port's aggregated operations
      // MBean.
      JMXMBeanUtils.fetchProperties(context, portsBean, wseePortRuntime.getAttributeMBean("AggregatedBaseOperations"), new String[] { "DispatchTimeAverage",
          "DispatchTimeHigh", "DispatchTimeLow", "DispatchTimeTotal", "ErrorCount", "ExecutionTimeAverage", "ExecutionTimeHigh", "ExecutionTimeLow",
          "ExecutionTimeTotal", "InvocationCount", "LastError", "LastErrorTime", "LastInvocationTime", "LastResponseError", "LastResponseErrorTime",
          "LastResponseTime", "ResponseCount", "ResponseErrorCount", "ResponseTimeAverage", "ResponseTimeHigh", "ResponseTimeLow", "ResponseTimeTotal" });

      // Security policy success and violation counts for the port.
      JMXMBeanUtils.fetchProperties(context, portsBean, wseePortRuntime.getAttributeMBean("PortPolicy"), new String[] { "AuthenticationSuccesses",
          "AuthenticationViolations", "ConfidentialitySuccesses", "ConfidentialityViolations", "IntegritySuccesses", "IntegrityViolations", "TotalViolations" });

      // Cluster routing counts and the last routing failure for the port.
      JMXMBeanUtils.fetchProperties(context, portsBean, wseePortRuntime.getAttributeMBean("ClusterRouting"), new String[] { "LastRoutingFailure",
          "LastRoutingFailureTime", "RoutedRequestCount", "RoutedResponseCount", "RoutingFailureCount" });

      // Merges this port into the table bean, so a service with several ports shows combined
      // counters.
      aggregatePortInfo(portsBean, tableBean);
      
   }
  }

  /**
   * @param client
   *          the client to set
   */
  public void setClient(boolean client)
  {
    // Must be set before the data is loaded. It selects the runtime collection and the attributes
    // read in populateRuntimes and populateTableBean.
    this.client = client;
  }

  /**
   * @return the client
   */
  public boolean isClient()
  {
    return client;
  }

  private boolean client = false;

  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // Loads lazily. If loading throws before the list exists, an empty list is cached, so the
    // table shows no rows and the load is not retried until initializeData runs.
    if (_webServices == null) {
      try {
       _initializeWSClientData();
      }
      catch (Exception e) {
        LOG.warning("Exception occurred while initiating WebService Client Mntr table.", e);
        if (_webServices == null)
          _webServices = new ArrayList<ConsoleValueObject>();
      }
    }
    // The rows are re-sorted by ServiceName on every call, but only while that column is visible.
    if (isVisibleColumn("ServiceName"))
      Collections.sort(_webServices, ConsoleBeanComparator.getInstance(1, "ServiceName"));
    return _webServices;
  }

 
  public void _initializeWSClientData() throws Exception
  {
    System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("_initializeWebServicesData start.");

    // Both connections are wrapped in bulk connections and installed in the model context, so the
    // MBean reads made while processing use them.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
    bulkRuntimeConn.setDoProfiling(false);
    bulkEditConn.setDoProfiling(false);
    WLSModelContext context = getWLSModelContext();
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    context.setDomainEditMBeanServerConnection(bulkEditConn);

    if (_emTargetManager == null)
      _emTargetManager = new EMTargetManager();

    // The list is created before processing, so a failure in processMonitoringData leaves an
    // empty, non-null list.
    _webServices = new ArrayList();
    getRegionContext().getJMXHandle();
    try {
      // Errors are logged and swallowed. Rows are copied from the aggregated map only when it
      // holds entries.
      processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());
      if (getAggregated() != null && getAggregated().size() > 0)
        _webServices.addAll(new ArrayList(getAggregated().values()));
    }
    catch (Exception e) {
      LOG.warning(e.getMessage(), e);
    }

    
    if (_bulkConnProfiling) {
      if (LOG.isLoggable(Level.FINEST)) {
        BulkMBeanServerConnection conn = (BulkMBeanServerConnection) context.getDomainRuntimeMBeanServerConnection();
        String report = conn.getProfileReport();
        LOG.finest(report);
      }
    }
  }

  /**
   * Adds one port's or one server's statistics into toCvo. Counters are always summed. Highs, lows
   * and last times are merged only when the source had invocations, so a source with zero calls
   * never pulls a low value down to its empty reading. Response metrics also require at least one
   * response.
   */
  private static void aggregatePortInfo(MonitorWebServiceBean fromCvo, MonitorWebServiceBean toCvo) throws Exception
  {
    WebServiceMonitoringUtils.sumProperties(fromCvo, toCvo, new String[] { "DispatchTimeTotal", "ErrorCount", "ExecutionTimeTotal", "InvocationCount",
        "ResponseCount", "ResponseErrorCount", "ResponseTimeTotal", "AuthenticationSuccesses", "AuthenticationViolations", "ConfidentialitySuccesses",
        "ConfidentialityViolations", "IntegritySuccesses", "IntegrityViolations", "TotalViolations", "RequestCount", "RoutedRequestCount",
        "RoutedResponseCount", "RoutingFailureCount" });
    // maxPropertyAndValue pairs a timestamp with its value, so the routing failure message is
    // meant to stay matched to its failure time.
    WebServiceMonitoringUtils.maxPropertyAndValue(fromCvo, toCvo, "LastRoutingFailureTime", "LastRoutingFailure");

    if (fromCvo.getInvocationCount() > 0) {
      WebServiceMonitoringUtils.maxProperty(fromCvo, toCvo, "DispatchTimeHigh");
      WebServiceMonitoringUtils.maxProperty(fromCvo, toCvo, "ExecutionTimeHigh");
      WebServiceMonitoringUtils.maxProperty(fromCvo, toCvo, "LastInvocationTime");

      WebServiceMonitoringUtils.minProperty(fromCvo, toCvo, "DispatchTimeLow");
      WebServiceMonitoringUtils.minProperty(fromCvo, toCvo, "ExecutionTimeLow");

      WebServiceMonitoringUtils.maxPropertyAndValue(fromCvo, toCvo, "LastErrorTime", "LastError");
      if (fromCvo.getResponseCount() > 0) {
        WebServiceMonitoringUtils.maxProperty(fromCvo, toCvo, "LastResponseTime");
        WebServiceMonitoringUtils.maxProperty(fromCvo, toCvo, "ResponseTimeHigh");
        WebServiceMonitoringUtils.minProperty(fromCvo, toCvo, "ResponseTimeLow");
        WebServiceMonitoringUtils.maxPropertyAndValue(fromCvo, toCvo, "LastResponseErrorTime", "LastResponseError");
      }
    }
  }

  /**
   * Service-level fault counts and the last routing failure, merged only when rows from different
   * servers are combined.
   */
  private static void aggregateWebServiceInfo(MonitorWebServiceBean fromCvo, MonitorWebServiceBean toCvo) throws Exception
  {
    WebServiceMonitoringUtils.sumProperties(fromCvo, toCvo, new String[] { "PolicyFaults", "TotalSecurityFaults" });

    WebServiceMonitoringUtils.maxPropertyAndValue(fromCvo, toCvo, "LastRoutingFailureTime", "LastRoutingFailure");
  }

  /**
   * Turns the summed totals into per-invocation and per-response averages, and turns epoch
   * timestamps into date fields for display.
   */
  private static void finalizePortInfo(MonitorWebServiceBean cvo) throws Exception
  {
    WebServiceMonitoringUtils.computeAverage(cvo, "InvocationCount", "DispatchTimeTotal", "DispatchTimeAverage");
    WebServiceMonitoringUtils.computeAverage(cvo, "InvocationCount", "ExecutionTimeTotal", "ExecutionTimeAverage");
    WebServiceMonitoringUtils.computeAverage(cvo, "ResponseCount", "ResponseTimeTotal", "ResponseTimeAverage");

    WebServiceMonitoringUtils.computeDate(cvo, "LastRoutingFailureTime", "LastRoutingFailureDate");
    WebServiceMonitoringUtils.computeDate(cvo, "StartTime", "StartDate");
  }

  /**
   * Formats the start date and makes the service name and URI wrappable for display.
   */
  private static void finalizeWebServiceInfo(MonitorWebServiceBean cvo) throws Exception
  {
    WebServiceMonitoringUtils.computeDate(cvo, "StartTime", "StartDate");

    WebServiceMonitoringUtils.makeWrappable(cvo, "ServiceName");
    WebServiceMonitoringUtils.makeWrappable(cvo, "Uri");
  }

  /**
   * Lets long client names break at "!" and "/" when displayed.
   */
  private static void finalizeWebServiceClientInfo(MonitorWebServiceBean cvo) throws Exception
  {
    cvo.setClientName(StringUtils.getWrappableString(cvo.getClientName(), new String[] { "!", "/" }));
  }
}
