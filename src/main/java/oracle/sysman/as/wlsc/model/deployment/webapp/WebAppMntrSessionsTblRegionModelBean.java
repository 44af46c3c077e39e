/*
 * Builds the rows of a servlet sessions monitoring table for web app components and caches them
 * until the page data is reset. getCollection loads the rows once through
 * _initializeWebAppSessionsData. That method puts a bulk connection into the model context,
 * prefetches application and web app component runtime attributes through it, and calls
 * processMonitoringData. The populateAppRuntimes override then walks each application runtime's
 * components and appends one row per SessionInfo. initializeData clears the cache so the next
 * getCollection call rebuilds it, and the rows are sorted by context root when that column is
 * visible.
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
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorServletSessionsTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.runtime.ApplicationRuntimeMBean;

// Region model bean class that encodes data used to generate WebAppMntrSessions region view
public class WebAppMntrSessionsTblRegionModelBean extends BaseMonitoringRegionModelBean
{
  /**
    * Logger for this class
    */
  private static final Logger LOG = Logger.getLogger(WebAppMntrSessionsTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public final static String VIEW_KEY_TABLE_MODEL  = "view_key_WebAppMntrSessionsTblModelBean_table_model";
  // Model bean EL name
  public final static String BEAN_NAME = "pageFlowScope." +
    "oracle_sysman_as_wlsc_model_deployment_webapp_WebAppMntrSessionsTblRegionModelBean";

  /**
   * Off unless changed here; when true the bulk connection records profiling and its report is
   * logged at FINEST after each load.
   */
  private boolean _bulkConnProfiling = false;
  
  /**
   * Cached table rows; null means not loaded yet or invalidated, which is what makes getCollection
   * load again.
   */
  List<ConsoleValueObject> _webAppSessions = null;

  /**
   * Calls the super initializeData() and clears the cached session rows
   * so they are fetched again on the next request.
   */
  @Override
  public void initializeData()
  {
    // If super.initializeData throws, the error is logged at SEVERE and swallowed, and the cache
    // is not cleared in that case.
    try
    {
      super.initializeData();
     _webAppSessions = null;
    }
    catch (Exception exp)
    {
      if(LOG.isLoggable(Level.SEVERE))
        LOG.severe(exp.getMessage(), exp);
    }
  }

  /**
    * Prefetches the application and web app component runtime attributes
    * when a bulk connection is in use.
    */
  private void _prefetch() throws Exception
  {
    // _initializeWebAppSessionsData installs a bulk connection before calling this; with any other
    // connection type nothing is prefetched.
    MBeanServerConnection conn =
      getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn =
        (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);
      String[] attrs =
      { "ApplicationName", "ApplicationVersion" };
      // Maps each prefetched attribute to the Application column that uses it, while
      // ComponentRuntimes is passed as mandatory because populateAppRuntimes reads it for every
      // application runtime.
      Map<String, String> colAttrMap1 = new HashMap<String, String>();
      // Add other columns that depend on the above attributes
      colAttrMap1.put("ApplicationName", "Application");
      colAttrMap1.put("ApplicationVersion", "Application");
      String[] mbdMandatory =
      { "ComponentRuntimes" };
      
      attrs = getVisibleAttributesArray(attrs, colAttrMap1, mbdMandatory);
      // The trailing ",*" makes this a JMX ObjectName pattern, so every ApplicationRuntime MBean
      // is matched whatever its other key properties.
      bulkConn.prefetch(new ObjectName("com.bea:Type=ApplicationRuntime" + ",*"), attrs);

      String[] webAppCompAttrs =
      { "ContextRoot", "AllServletSessions" };
      // Filtered with the one-argument overload, with no column mapping and no mandatory
      // attributes.
      webAppCompAttrs = getVisibleAttributesArray(webAppCompAttrs);
      bulkConn.prefetch(new ObjectName("com.bea:Type=WebAppComponentRuntime" + ",*"), webAppCompAttrs);

    }

  }

  /**
   * Rows stay cached across calls until initializeData sets the field back to null.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // If loading throws, the list is reset to null, null is returned and the next
    // call retries.
    if (_webAppSessions == null)
    {
      try
      {
        _initializeWebAppSessionsData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating " +
                           "WebAppSessions Monitor table.",
                           e);
        // Needed because the load assigns a fresh list before filling it, so a failure partway
        // would otherwise leave a partial list cached.
        _webAppSessions = null;
      }
    }
    return _webAppSessions;
  }

  /**
   * Initializes the web app sessions table's latest data
   */
  public void _initializeWebAppSessionsData() throws Exception
  {
    ApplicationRuntimeMBean []applicationRuntimeMBeans = null;
    long start = System.currentTimeMillis();
    if ( LOG.isLoggable(Level.INFO) )
    {
       LOG.finest("_initializeWebAppSessionsData start.");
    }
    // Wraps the connection from getMasConn and stores it in the context so _prefetch sees a
    // BulkMBeanServerConnection; it stays in the context after this method returns.
    BulkMBeanServerConnection bulkRuntimeConn =
      new BulkMBeanServerConnection(getMasConn());
    WLSModelContext ctx = getWLSModelContext();
    ctx.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      
    _prefetch();

    if ( LOG.isLoggable(Level.INFO) )
    {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }
    Handle handle = getRegionContext().getJMXHandle();
    // Created before processMonitoringData so that populateAppRuntimes has a list to append rows
    // to.
    _webAppSessions = new ArrayList<ConsoleValueObject>();
    WLSModelContext context = getWLSModelContext();
    processMonitoringData(context, getJMXHandle(),getTargetName(),
        getTargetType());
    long end = System.currentTimeMillis();
    final String mesg =
      "Fetching the WebAppSessions " + "Runtime Monitor table took: " +
      (end - start);
    LOG.finest(mesg);
    if(_bulkConnProfiling)
    {
      if(LOG.isLoggable(Level.FINEST))
      {
        // Reads the report from the connection held by the context, which is the bulk connection
        // installed at the start of this method.
        String report =
          ((BulkMBeanServerConnection)ctx.getDomainRuntimeMBeanServerConnection()).getProfileReport();
        LOG.finest(report);
      }
    }
    // Rows only receive a context root when that column is visible, so sorting by ContextRoot is
    // only done in that case.
    if (isVisibleColumn("ContextRoot"))
    {
      Collections.sort(_webAppSessions,
                       ConsoleBeanComparator.getInstance(
                         1,
                         "ContextRoot"));
    }
    return;
  }

  /**
   * Left empty: this table builds its rows only in populateAppRuntimes.
   */
  @Override
  protected void aggregateStats(WLSModelContext context,
                                          Map<String, Object> results,
                                          Handle handle) throws Exception
  {
  }

  /**
   * Left empty: this table builds its rows only in populateAppRuntimes.
   */
  @Override
  protected void populateRuntimes(WLSModelContext context,
                                        Map<String, Object> results,
                                        WLSMBeanWrapper[] applicationRuntimes,
                                        Handle handle) throws Exception
  {
  }

  /**
   * Appends one row per SessionInfo found under each matching web app component of each given
   * application runtime. The context root pattern is "*" unless the handle is a ModuleHandle, in
   * which case it is the handle's context root. For example, a module handle with context root
   * /shop keeps only components whose configured context root
   * JMXDeploymentUtils.isEqualContextRoot matches against /shop.
   */
  @Override
  protected void populateAppRuntimes(WLSModelContext context,
                                           WLSMBeanWrapper[] appRuntimeMBeans,
                                           Handle handle) throws Exception
  {
    String contextRootPattern = "*";
    WLSMBeanWrapper[] compRuntimeMBeans = null;
    String serverName;
    String applicationName = null;
    int index = 0;
    if (handle instanceof ModuleHandle)
    {
      ModuleHandle moduleHandle = (ModuleHandle) handle;
      contextRootPattern = moduleHandle.getContextRoot();
    }
    
    for (WLSMBeanWrapper appRuntime : appRuntimeMBeans)
    {
      // The server name comes from the Location key of the runtime's ObjectName, not from an
      // attribute.
      serverName = appRuntime.getObjectName().getKeyProperty("Location");
      compRuntimeMBeans =
          appRuntime.getAttributeMBeanArray("ComponentRuntimes");
      applicationName = appRuntime.getAttributeString("ApplicationName");
      for (WLSMBeanWrapper compRuntime : compRuntimeMBeans)
      {
        if (compRuntime.isTypeOf("WebAppComponentRuntime"))
        {
          // The table shows the runtime ContextRoot, but the filter below compares the
          // ConfiguredContextRoot.
          String contextRoot = compRuntime.getAttributeString("ContextRoot");
          String configuredContextRoot = compRuntime.getAttributeString("ConfiguredContextRoot");
          if(JMXDeploymentUtils.isEqualContextRoot(configuredContextRoot, 
              contextRootPattern))
          {
            for (WLSMBeanWrapper sessionInfo : compRuntime.getAttributeMBeanArray("AllServletSessions"))
            {
              // Entries of any other type in AllServletSessions are skipped.
              if (sessionInfo.isTypeOf("SessionInfo"))
              {
                MonitorServletSessionsTableBean tableBean = new MonitorServletSessionsTableBean();
                // Session rows carry no handle.
                tableBean.setHandle(null);
                tableBean.setName(sessionInfo.getAttributeString("MonitoringId"));
                // Application, ContextRoot and ServerName are set only when their column is
                // visible; the name and the remaining fields are always set.
                if( isVisibleColumn( "Application" ) )
                {
                  tableBean.setApplication(applicationName);  
                }
                if( isVisibleColumn( "ContextRoot" ) )
                {
                  tableBean.setContextRoot(contextRoot);  
                }
                if( isVisibleColumn( "ServerName" ) )
                {
                  tableBean.setServerName(serverName);  
                }
                // Both timestamps are read as longs and turned into display strings by
                // MBeanUtils.getDateString, while MaxInactiveInterval is stored as the raw long.
                tableBean.setTimeLastAccessed(MBeanUtils.getDateString(sessionInfo.getAttributeLong("LastAccessedTime")));
                tableBean.setCreationTime(MBeanUtils.getDateString(sessionInfo.getAttributeLong("CreationTime")));
                tableBean.setMaxInactiveInterval(sessionInfo.getAttributeLong("MaxInactiveInterval"));
                tableBean.setNewSession(sessionInfo.getAttributeBoolean("New"));
                _webAppSessions.add(tableBean);
              }
            }
          }
          
        }
      }
    }
    
  }
}
