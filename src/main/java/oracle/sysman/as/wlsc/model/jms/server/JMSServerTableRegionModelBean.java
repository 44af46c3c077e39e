/*
 * Builds the rows of the JMS server table for a server, cluster or domain target. initializeData
 * records which of the three target types is active and picks the intro text once;
 * initializeTableData then delegates to _initializeJMSData. That method installs bulk connections
 * in the shared WLSModelContext, prefetches the attributes of the visible columns, and queries JMS
 * server names from the edit tree. It skips servers not targeted to the current server or cluster
 * and fills one JMSServerTableBean per server through populateJMSServerTableBean. The target flags
 * that drive this filtering are set only in initializeData.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.HealthUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.health.HealthState;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.PersistentStoreMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.JMSServerRuntimeMBean;

public class JMSServerTableRegionModelBean extends BaseResourceTableTxModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSServerTableRegionModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerTableRegionModelBean";

  /**
   * The three target flags are recomputed on every initializeData call, and at most one of them is
   * true. For any other target type all three are false, so no target filtering happens and no
   * intro text is chosen.
   */
  private boolean isServerTargetType;
  private boolean isClusterTargetType;
  private boolean isDomainTargetType;
  /**
   * Refreshed from getChosenColumns at each table load; this class reads it only for the
   * fine-level log message.
   */
  private List<String> _visibleColumns = null;
  /**
   * An empty string means no intro text has been chosen yet; once set, the text survives later
   * initializeData calls because of the empty check below.
   */
  private String _tableIntroText = "";
  /**
   * Stays false in this class, so bulk-connection profiling is switched off and the profile
   * reports are never logged.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Pattern passed to getInScopeJMXQuery to narrow the edit-tree query to JMS server MBeans.
   */
  private static final String JMS_MODULE_QUERY = "com.bea:Type=JMSServer";

  /**
   *  Initializes the target type flags and the table introduction text.
   */
  @Override
  public void initializeData()
  {
    // A failure in the base initialization or in a message lookup is only logged. The flags then
    // keep whatever values they held before the call.
    try
    {
      super.initializeData();

      String targetType = getTargetType();

      // The comparisons ignore case, and a null target type leaves all three flags false.
      isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
      isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
      isDomainTargetType = "weblogic_domain".equalsIgnoreCase(targetType);

      // The domain text is used as returned, while the server and cluster texts are wrapped in a p
      // element.
      if (_tableIntroText.equals(""))
      {
        if (isDomainTargetType)
        {
          _tableIntroText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                      "jms.server.jmsservertable.introduction");
        }
        else if (isServerTargetType)
        {
          _tableIntroText = StringUtils.wrapWithHtmlTag(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
              "core.server.serverservicesjms.servers.introduction"), "p");
        }
        else if (isClusterTargetType)
        {
          _tableIntroText = StringUtils.wrapWithHtmlTag(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
              "jmsserver.clusterservicesjms.clusters.introduction"), "p");
        }
      }

    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }
  
  /**
   * Loads every in-scope JMS server into a table row, sorted by the canonical object name. Only an
   * InvocationTargetException for a single server is caught here; any other exception aborts the
   * whole load and reaches initializeTableData.
   */
  private List<ConsoleValueObject> _initializeJMSData() throws Exception
  {
    // initialize back the variables.
    String targetName = getTargetName();
    String targetType = getTargetType();
    
    _visibleColumns = getChosenColumns();
    if (LOG.isFineEnabled()) {
      LOG.fine("There are " + _visibleColumns.size() + " visible columns, namely : " + _visibleColumns);
    }
    
    long start = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("_initializeJMSData start.");

    // Both wrapped connections are stored in the context, so _prefetch, which reads them back from
    // the context, passes its instanceof checks. The later MBeanUtils lookups through the same
    // context also use these wrappers.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());

    BulkMBeanServerConnection bulkEditConn =
      new BulkMBeanServerConnection(getEditMBeanConnection());

    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);
    
    // bulk prefetch for jms server.
    _prefetch();

    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    
    // Only server and cluster targets are filtered; a domain target lists every JMS server found.
    boolean doFilter = (isServerTargetType || isClusterTargetType);
    String targetDisplayName = null;
    if (doFilter)
    {
      TargetInstance targetInstance = null;

      targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
      targetDisplayName = targetInstance.getDisplayName();

      // A dynamically created server is matched against its cluster's name rather than its own
      // display name.
      if (isServerTargetType)
      {
          ServerMBean serverMBean = MBeanUtils.getServerMBean(cxt, targetInstance.getDisplayName());
          if (serverMBean.isDynamicallyCreated())
          {
            targetDisplayName = serverMBean.getCluster().getName();
          }
      }
    }

    // Keying by canonical name sorts the rows, and a repeated name replaces the earlier row.
    Map<String, JMSServerTableBean> jmsMap =
      new TreeMap<String, JMSServerTableBean>();
    Set<ObjectName> jmsServerMBeans = _getJMSServers();

    JMSServerTableBean tableBean;

    for (ObjectName jmsServerMBeanOName : jmsServerMBeans)
    {
      // This MBean is used here only for the target check; populateJMSServerTableBean looks it up
      // again from the object name.
      JMSServerMBean jmsServerMBean = (JMSServerMBean)MBeanUtils.getMBean(getWLSModelContext(), jmsServerMBeanOName);

      try
      {
        if (doFilter && !DeploymentUtils.isResourceTargetedTo(jmsServerMBean, targetDisplayName ))
          {
            continue;
          }

        tableBean = populateJMSServerTableBean(jmsServerMBeanOName);

        // populate scope information of this jms server bean which is used in
        // Scope column.
        WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(),
                                     jmsServerMBeanOName, tableBean);

        jmsMap.put(jmsServerMBeanOName.getCanonicalName(), tableBean);
      }
      catch (InvocationTargetException e)
      {
        if (LOG.isLoggable(Level.SEVERE))
          LOG.severe(e.getMessage(), e);
      }
    }

    // The list keeps the TreeMap order, so rows come out sorted by canonical object name.
    List<ConsoleValueObject> jmsList = new ArrayList<ConsoleValueObject>(jmsMap.size());
    jmsList.addAll(jmsMap.values());

    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("Fetching the JMS Server table took: " + (end - start));
    
    // The casts rely on the context still holding the bulk wrappers installed at the start of this
    // method.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
        String report = ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
        LOG.finest(report);

        report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
        LOG.finest(report);
    }
    
    return jmsList;
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    // Any failure is logged as a warning and produces an empty table instead of propagating to the
    // caller.
    try
    {
      return _initializeJMSData();
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.WARNING))
        LOG.warning("Exception occurred while getting data of path services.",
                    e);
      return new ArrayList<ConsoleValueObject>();
    }
  }

  /**
   * Gets all the JMS Servers, edit-tree
   * @return names of the JMS Server MBeans in scope
   */
  public Set<ObjectName> _getJMSServers() throws Exception
  {
    // This queries the connection returned by getEditMBeanConnection directly, not the bulk
    // wrapper held in the context. The null query expression adds no further filtering, and an
    // empty result yields a table with no rows.
    ObjectName query = getInScopeJMXQuery(JMS_MODULE_QUERY);
    MBeanServerConnection conn = getEditMBeanConnection();
    return conn.queryNames(query, null);
  }
  
  /**
   * Prefetches, in bulk, only the attributes that table building will read, on each connection in
   * the context that is a BulkMBeanServerConnection. Runtime-tree attributes come first, then
   * edit-tree ones, and each call pairs a wildcard object-name pattern with an attribute list.
   */
  private void _prefetch() throws Exception
  {
    // first prefetch the runtime MBeans
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
    
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // com.bea:Name=AdminServer,ServerRuntime=AdminServer,Type=JMSRuntime,*
      String attrJMSRT[] = {"JMSServers"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSRuntime,*"), attrJMSRT);
      
      // com.bea:Name=Server2@myjmsserver@TestDomain,Type=JMSServerRuntime,*
      String attrJMSServerRT[] = {"HealthState"};        
      
      // The health columns are backed by the HealthState attribute, so they are mapped explicitly
      Map<String, String> colAttrMap = new HashMap<String, String>();
      colAttrMap.put("Health", "HealthState");
      colAttrMap.put("HealthReason", "HealthState");
      // The candidate list is replaced by whatever getVisibleAttributesArray returns for it
      // together with the column map.
      attrJMSServerRT = getVisibleAttributesArray(attrJMSServerRT, colAttrMap);

      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServerRuntime,*"), attrJMSServerRT);
      
      // com.bea:Name=AdminServer,Type=ServerRuntime,*
      String attrServerRT[] = {"Name", "JMSRuntime" };
      bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,*"), attrServerRT);
    }
    if (editConn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)editConn;
      bulkConn.setDoProfiling(_bulkConnProfiling);      

      // bulk prefetch attributes for domain & modules
      //
      // com.bea:Name=DefaultPageBase,Type=Domain
      String attrDomain[] = {"JMSServers"};
      // The edit-tree prefetches cover the domain's JMSServers list, store and server names, and
      // the JMS server attributes listed below.
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);

      // com.bea:Name=mypagingstore,Type=FileStore,*
      String attrName[] = {"Name"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=FileStore,*"), attrName);
      
      // com.bea:Name=AdminServer,Type=Server,*
      bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrName);
      
      // com.bea:Name=myjmsserver,Type=JMSServer,*
      String attrJMSServer[] = { "Name", 
          "PersistentStore",            //"StoreName"
          "Targets",                    //"TargetList" and "CurrentTargetName"
          "TemporaryTemplateResource",
          "TemporaryTemplateName",
          "BytesMaximum",
          "MessagesMaximum",
          "BytesThresholdHigh",
          "BytesThresholdLow",
          "MessagesThresholdHigh",
          "MessagesThresholdLow",
          "MaximumMessageSize",
          "ExpirationScanInterval",
          "BlockingSendPolicy",
          "ProductionPausedAtStartup",
          "InsertionPausedAtStartup",
          "ConsumptionPausedAtStartup"
      };
      
      // Columns whose names differ from their backing attributes are mapped explicitly
      Map<String, String> colAttrMap = new HashMap<String, String>();
      colAttrMap.put("StoreName", "PersistentStore");
      colAttrMap.put("TargetList", "Targets");
      
      // As with the runtime prefetch, the full attribute list is reduced through
      // getVisibleAttributesArray before the JMS server prefetch.
      attrJMSServer = getVisibleAttributesArray(attrJMSServer, colAttrMap);

      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServer,*"), attrJMSServer);
    }

  }
  
  /**
   * Builds one row. The handle and the base fetchProperties call come first, then the columns that
   * need extra lookups: store, targets, current target, and health, each only when its column is
   * visible.
   */
  private JMSServerTableBean populateJMSServerTableBean( ObjectName jmsServerMBeanOName) throws Exception
  {
    JMSServerTableBean tableBean = new JMSServerTableBean();

    JMSServerMBean jmsServerMBean = (JMSServerMBean)MBeanUtils.getMBean(getWLSModelContext(), jmsServerMBeanOName);
    JMXHandle serverHandle = new JMXHandle(jmsServerMBeanOName);
    tableBean.setHandle(serverHandle);

    fetchProperties(tableBean, jmsServerMBean);

    if (isVisibleColumn("StoreName"))
    {
      PersistentStoreMBean storeMBean = jmsServerMBean.getPersistentStore();

      // With no persistent store, the row shows the localized default-store label and gets a null
      // store handle string.
      if (storeMBean != null)
      {
        tableBean.setStoreName(storeMBean.getName());
        tableBean.setStoreHandleString(new JMXHandle(storeMBean).toString());
      }
      else
      {
        tableBean.setStoreName(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                "core.server.serverconfigservices.defaultstore"));
        tableBean.setStoreHandleString(null);
      }
    }
    
    if (isVisibleColumn("TargetList"))
    {
      tableBean.setTargetList(MBeanUtils.getMBeanArrayList(jmsServerMBean.getTargets()));
    }
    
    if (isVisibleColumn("CurrentTargetName"))
    {
      TargetMBean[] targetMBeans = jmsServerMBean.getTargets();
      // Only the first target is used, and an empty target array or a null first entry leaves the
      // current target unset. A migratable target reports its hosting server instead, and leaves
      // the value unset when no server is hosting it.
      if (targetMBeans.length > 0 && targetMBeans[0] != null)
      {
        if (targetMBeans[0] instanceof MigratableTargetMBean)
        {
          MigratableTargetMBean migratableTargetMBean = (MigratableTargetMBean)targetMBeans[0];
          ServerMBean hostingServer = migratableTargetMBean.getHostingServer();
          if (hostingServer != null)
          {
            tableBean.setCurrentTargetName(hostingServer.getName());
          }
        }
        else
          tableBean.setCurrentTargetName(targetMBeans[0].getName());
      }
    }

    // The handle type decides how runtimes are found. For JMSServer, all runtime instances are
    // looked up within the query scope and the first one is kept; for JMSServerRuntime, the handle
    // itself names the single runtime.
    String objectType = serverHandle.getObjectType();
    JMSServerRuntimeMBean jmsServerRuntime = null;
    List<JMSServerRuntimeMBean> jmsServerRuntimes = null;
    
    WLSModelContext cxt = getWLSModelContext();
    
    if (objectType.equals("JMSServer"))
    {
      jmsServerRuntimes =
        MBeanUtils.getJMSServerRuntimeMBeans(cxt, jmsServerMBean, _getQueryScopeMBeanName());
      
      if (jmsServerRuntimes.size() > 0)
        jmsServerRuntime = jmsServerRuntimes.get(0);
    }
    
    if (objectType.equals("JMSServerRuntime"))
    {
      jmsServerRuntime =
        (JMSServerRuntimeMBean)MBeanUtils.getRuntimeMBean(cxt, serverHandle);
    }
    
    // Health and HealthReason column is backed-up by HealthState attribute
    if (isVisibleColumn("Health") ||
        isVisibleColumn("HealthReason"))
    {
      HealthState healthState = null;
      // Combine the health states of all runtime instances of this JMS Server
      if (jmsServerRuntimes != null)
      {
        // The fold starts from null and merges each instance's state through integrateHealthState.
        // Whenever the runtime list is non-null this branch is taken, even if the list is empty,
        // which leaves the state null.
        for (JMSServerRuntimeMBean runtimeMBean : jmsServerRuntimes)
        {
          healthState = HealthUtils.integrateHealthState(healthState, runtimeMBean.getHealthState());
        }
      }
      else if (jmsServerRuntime != null)
      {
        healthState = jmsServerRuntime.getHealthState();
      }
      
      // A null state, from no runtime or an empty list, leaves both health columns unset.
      if (healthState != null)
      {
        if (isVisibleColumn("Health"))
          tableBean.setHealth(HealthUtils.mapHealthStateToString(healthState));

        if (isVisibleColumn("HealthReason"))
          tableBean.setHealthReason(HealthUtils.getHealthReason(healthState));
      }

    }

    return tableBean;
  }

  /**
   *  Returns the table explanation.
   * @return Html content as String
   */
  public String getTableIntroText()
  {
    // Stays empty until initializeData picks a text for a domain, server or cluster target.
    return _tableIntroText;
  }

  /**
   * Builds the text for the deep link to the WLS Console.
   * @return the localized link text
   * @throws Exception
   */
  public String getWLSCHoppingLinkText() throws Exception
  {
      // The link text combines the localized entity label with the console anchor for the JMS
      // server table page. The anchor is built from the runtime connection currently held in the
      // context.
      String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.jmsservers");
      String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
              "JmsServerJMSServerTablePage");

      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
              "link.to.wls.console", entity, anchor);
  }

  @Override
  protected String getDeleteOperationName()
  {
    return "destroyJMSServer";
  }

}
