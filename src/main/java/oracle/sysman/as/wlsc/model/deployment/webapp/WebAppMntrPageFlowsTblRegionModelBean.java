/*
 * Builds the rows of a web application's page-flow monitoring table and caches them in
 * _webappPageFlows until initializeData clears the cache. On the first getCollection call after
 * that, _initializeWebAppPageflowsData puts a bulk runtime connection into the model context,
 * prefetches the needed MBean attributes, then calls the inherited processMonitoringData.
 * populateAppRuntimes adds one row per page flow runtime of each matching web application
 * component. Which columns are visible decides which attributes are prefetched, which row fields
 * are filled and whether the rows are sorted.
 */
package oracle.sysman.as.wlsc.model.deployment.webapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorPageFlowsBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.handles.PageFlowHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.runtime.ApplicationRuntimeMBean;

public class WebAppMntrPageFlowsTblRegionModelBean extends
    BaseMonitoringRegionModelBean {
  /** Logger instance */
  private static final Logger LOG = Logger.getLogger(
      WebAppMntrPageFlowsTblRegionModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String VIEW_KEY_TABLE_MODEL =
      "view_key_WebAppMntrPageFlowsTblRegionModelBean_table_model";

  public static final String BEAN_NAME =
      "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_webapp_WebAppMntrPageFlowsTblRegionModelBean";

  /**
   * Enables profiling of the bulk connection. Change this to true in order
   * to enable profiling.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Rows of the page flows monitoring table.
   */
  List<ConsoleValueObject> _webappPageFlows = null;

  /**
   * Initialize data into this bean.
   */
  @Override
  public void initializeData() {
    try {
      super.initializeData();

      // Clearing the cached rows makes the next getCollection call rebuild the table from current
      // runtime data.
      _webappPageFlows = null;
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  /**
   * Prefetch the MBean attributes needed for the table.
   * 
   * @throws exception
   */
  private void _prefetch() throws Exception {
    // The connection read here is the bulk connection that _initializeWebAppPageflowsData sets
    // just before this call; with any other connection type nothing is prefetched.
    MBeanServerConnection conn =
        getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // ApplicationRuntimeMbeans attributes to prefetch
      String attrs[] = { "ApplicationName", "ApplicationVersion" };
      // Both application attributes feed the Application column; this map and the mandatory
      // ComponentRuntimes entry go to getVisibleAttributesArray, whose result is the attribute
      // array prefetched.
      Map<String, String> colAttrMap1 = new HashMap<String, String>();
      colAttrMap1.put("ApplicationName", "Application");
      colAttrMap1.put("ApplicationVersion", "Application");

      // Map properties which are always queried
      String mbdMandatory[] = { "ComponentRuntimes" };
      attrs = getVisibleAttributesArray(attrs, colAttrMap1, mbdMandatory);

      // The wildcard object name prefetches the attributes for every ApplicationRuntime MBean in
      // one bulk request.
      bulkConn.prefetch(new ObjectName("com.bea:Type=ApplicationRuntime,*"),
          attrs);

      String webappCompAttrs[] = { "ContextRoot", "PageFlows" };
      webappCompAttrs = getVisibleAttributesArray(webappCompAttrs);
      bulkConn.prefetch(new ObjectName(
          "com.bea:Type=WebAppComponentRuntime,*"), webappCompAttrs);

      // This request goes through no visibility filter, so PageFlows is fetched whatever columns
      // are shown.
      String pageFlowsAttrs[] = { "PageFlows" };
      bulkConn.prefetch(new ObjectName(
          "com.bea:Type=PageFlowsRuntime,*"), pageFlowsAttrs);
      
      String pfAttrs[] =  {"ClassName", "CreateCount", "DestroyCount", "Actions", "LastResetTime"};
      Map<String, String> colAttrMap = new HashMap<String, String>();
      // The Name column shows the page flow's class name, so ClassName is tied to that column
      // here.
      colAttrMap.put("Name", "ClassName");
      
      pfAttrs =  getVisibleAttributesArray(pfAttrs, colAttrMap);
      bulkConn.prefetch(new ObjectName("com.bea:Type=PageFlowRuntime,*"), pfAttrs);
    }
  }

  /**
   * Method to be called by table bean to get collection of rows List<Object> to
   * populate table
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    if (_webappPageFlows == null) {
      try {
        _initializeWebAppPageflowsData();
      }
      catch (Exception e) {
        // The failure is logged and any partial rows are dropped, so the next call rebuilds the
        // table. An empty list is returned for this call.
        LOG.warning(
            "Exception occurred while initiating WebApp PageFlows Monitor table.",
            e);
        _webappPageFlows = null;
        return new ArrayList<ConsoleValueObject>();
      }
    }
    return _webappPageFlows;
  }

  /**
   * Method to initialize/refresh WebApp PageFlows metrics table.
   */
  public void _initializeWebAppPageflowsData() throws Exception {

    // The start time is used by both FINEST timing messages below.
    long start = System.currentTimeMillis();

    ApplicationRuntimeMBean[] applicationRuntimeMBeans = null;

    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeWebAppPageflowsData start.");
    }

    // set bulk connections in WLSModelContext.
    BulkMBeanServerConnection bulkRuntimeConn =
        new BulkMBeanServerConnection(getMasConn());

    WLSModelContext ctx = getWLSModelContext();
    // This must come before _prefetch, because _prefetch reads the connection back from the
    // context and checks that it is a BulkMBeanServerConnection.
    ctx.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    _prefetch(); // do the prefetch
    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("Bulk prefetch took: "
          + (System.currentTimeMillis() - start));

    Handle handle = getRegionContext().getJMXHandle();

    // The list must exist before processMonitoringData runs, because populateAppRuntimes adds rows
    // to it without a null check.
    _webappPageFlows = new ArrayList<ConsoleValueObject>();
    WLSModelContext context = getWLSModelContext();
    processMonitoringData(context, handle, getTargetName(), getTargetType());

    long end = System.currentTimeMillis();
    LOG.finest("Fetching the WebApp PageFlows mntr table took: "
        + (end - start));
    
    // With profiling off, which is the field's default, no report is built.
    if (_bulkConnProfiling) {
      if (LOG.isLoggable(Level.FINEST)) {
        String report =
            ((BulkMBeanServerConnection) ctx.getDomainRuntimeMBeanServerConnection()).getProfileReport();
        LOG.finest(report);
      }
    }
    
    // Sort the rows by name if the name column is visible
    if(isVisibleColumn("Name")){
      // Rows are ordered by their name property, which holds the page flow class name; when the
      // Name column is hidden, rows keep the order they were added in.
      Collections.sort(_webappPageFlows, ConsoleBeanComparator
          .getInstance(1, "name"));
    }
  }

  /**
   * No aggregate values are built for this table, so this override does nothing.
   */
  @Override
  protected void aggregateStats(WLSModelContext context,
      Map<String, Object> results, Handle handle) throws Exception {

  }

  /**
   * Rows are added only in populateAppRuntimes; this override does nothing.
   */
  @Override
  protected void populateRuntimes(WLSModelContext context,
      Map<String, Object> results, WLSMBeanWrapper[] applicationRuntimes,
      Handle handle) throws Exception {
  }

  /**
   * Populate the app runtimes.
   * 
   * @param context
   * @param appRuntimeMBeans
   * @throws exception
   *           while getting data from the bean
   */
  @Override
  protected void populateAppRuntimes(WLSModelContext context,
      WLSMBeanWrapper[] appRuntimeMBeans,
      Handle handle) throws Exception {
    // When the handle is not a ModuleHandle, "*" is the pattern passed to isEqualContextRoot for
    // every web component.
    String contextRootPattern = "*";
    WLSMBeanWrapper[] compRuntimeMBeans = null;
    String applicationName = null;
    int index = 0;
    // The handle must be a JMXHandle; any other type throws ClassCastException here, before any
    // row is built.
    JMXHandle jmxHandle = (JMXHandle) handle;

    if (handle instanceof ModuleHandle) {
      ModuleHandle moduleHandle = (ModuleHandle) handle;
      contextRootPattern = moduleHandle.getContextRoot();
    }

    for (WLSMBeanWrapper appRuntime : appRuntimeMBeans) {
      // The server name is read from the Location key of the runtime MBean's object name, not from
      // an attribute.
      String serverName =
          appRuntime.getObjectName().getKeyProperty("Location");
      compRuntimeMBeans =
          appRuntime.getAttributeMBeanArray("ComponentRuntimes");

      applicationName =
          appRuntime.getAttributeString("ApplicationName");
      // ComponentRuntimes is in the mandatory prefetch list, so it is fetched even when no
      // application column is visible.
      for (WLSMBeanWrapper compRuntime : compRuntimeMBeans) {
        if (compRuntime.isTypeOf("WebAppComponentRuntime")) {
          String contextRoot =
              compRuntime.getAttributeString("ContextRoot");
          String configuredContextRoot =
              compRuntime.getAttributeString("ConfiguredContextRoot");
          // Matching uses the configured context root, while the row and its handle use the
          // runtime ContextRoot value.
          if (JMXDeploymentUtils.isEqualContextRoot(configuredContextRoot,
              contextRootPattern)) {

            WLSMBeanWrapper pageFlowRuntimeMBean =
                compRuntime.getAttributeMBean("PageFlows");
            // A web component with no PageFlows runtime adds no rows.
            if (pageFlowRuntimeMBean != null) {

              for (WLSMBeanWrapper pageFlowRuntime : pageFlowRuntimeMBean
                  .getAttributeMBeanArray("PageFlows")) {

                MonitorPageFlowsBean tableBean = new MonitorPageFlowsBean();
                // The handle is set on every row, whatever columns are visible, so each row stays
                // tied to its module URI, context root and page flow class.
                tableBean.setHandle(new PageFlowHandle(jmxHandle
                    .getObjectName(), compRuntime
                    .getAttributeString("ModuleURI"), contextRoot,
                    pageFlowRuntime.getAttributeString("ClassName"), "WEBAPP"));
                if (isVisibleColumn("Name"))
                  tableBean.setName(pageFlowRuntime.getAttributeString("ClassName"));

                if (isVisibleColumn("Application"))
                  tableBean.setApplication(applicationName);
                if (isVisibleColumn("ContextRoot"))
                  tableBean.setContextRoot(contextRoot);

                if (isVisibleColumn("ServerName"))
                  tableBean.setServerName(serverName);

                if (isVisibleColumn("CreateCount"))
                  tableBean.setCreateCount(pageFlowRuntime.getAttributeLong("CreateCount"));
                if (isVisibleColumn("DestroyCount"))
                  tableBean.setDestroyCount(pageFlowRuntime.getAttributeLong("DestroyCount"));

                // The count is set only for a non-empty Actions array; for example, three action
                // MBeans give an action count of 3, while null or empty leaves the bean's default
                // value.
                if (isVisibleColumn("ActionCount")) {
                  WLSMBeanWrapper[] actionBean = pageFlowRuntime.getAttributeMBeanArray("Actions");
                  if (actionBean != null && actionBean.length > 0) {
                    tableBean.setActionCount(actionBean.length);
                  }
                }
                // LastResetTime is read as a long and turned into a date by MBeanUtils.getDate
                // before it is stored.
                if (isVisibleColumn("LastResetTime"))
                  tableBean.setLastResetTime(MBeanUtils.getDate(
                      pageFlowRuntime.getAttributeLong("LastResetTime")));

                // Each matching page flow runtime adds exactly one row, so the same page flow on
                // two servers gives two rows that differ in server name.
                _webappPageFlows.add(tableBean);
              }
            }
          }
        }
      }
    }
  }
}
