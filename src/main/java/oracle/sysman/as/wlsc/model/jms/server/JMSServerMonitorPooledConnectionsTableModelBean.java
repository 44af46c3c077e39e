package oracle.sysman.as.wlsc.model.jms.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerMonitorPooledConnectionsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Table model bean used for the JMS server pooled connections table
 *
 */
public class JMSServerMonitorPooledConnectionsTableModelBean extends BaseRegionModelBean
{
  /**
   * Logger instance
   */
  private static final Logger LOG = Logger.getLogger(JMSServerMonitorPooledConnectionsTableModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   * Form key for this table model bean.
   */
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSServerMonitorPooledConnectionsTableModelBean_table_model";

  /**
   * Bean name
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_JMSServerMonitorPooledConnectionsTableModelBean";

  /**
   * List containing the rows of the JMS Server Pooled Connections table.
   */
  private List<ConsoleValueObject> _pooledConnList = null;

  /**
   * Profiling bulk connection
   */
  private boolean _bulkConnProfiling = false;

  /**
   * When in target context, use in the snapshot result to differentiate between JMS Pooled Connections across multiple JMS Servers
   */
  private boolean isServerTargetType;
  private boolean isClusterTargetType;
  private boolean isDomainTargetType;
  /**
   * Starts false and is only ever set to true below, never back to false, so once a load runs
   * outside a single JMS server page it stays true for the life of this bean.
   */
  private boolean targetContext = false;

  /**
   * Get the table data
   * 
   * @return the collection containing the rows of the JMS Server Pooled Connections table.
   * @throws Exception
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // Rows are loaded lazily on the first request. If loading throws, the list stays null, null is
    // returned, and the next call tries the whole load again.
    if (_pooledConnList == null)
    {
      try
      {
        _initializeJMSPooledConnectionData();
      }
      catch (Exception e)
      {
        /* TODO: i18n */
        LOG.warning("Exception occurred while initiating JMS Server Pooled Connection table.", e);
      }
    }
    return _pooledConnList;
  }

  /**
   * Initialize the JMS Server Pool Connection table model data
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      // If the superclass call throws, the reset below is skipped and any cached rows are kept.
      super.initializeData();
      // Set to null to force required initialization when the tab is next clicked
      _pooledConnList = null;
    }
    catch (Exception e)
    {
      /* TODO: i18n */
      if (LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  /**
   * Initialize the JMS Server pooled connection data
   * 
   * @throws Exception
   */
  private void _initializeJMSPooledConnectionData() throws Exception
  {
    long start = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeJMSPoledConnectionData start...");
    }

    WLSModelContext cxt;

    // Get the name of the target and the target type
    String targetName = getTargetName();
    String targetType = getTargetType();

    // Target type comparisons ignore case. A domain target, or any other type, leaves filtering
    // off below.
    isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
    isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
    isDomainTargetType = "weblogic_domain".equalsIgnoreCase(targetType);

    // Get the bulk wrapper for JMS Server runtime MBeans
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    // The bulk connection goes into the context before any MBean lookup below. _prefetch only does
    // work when the context holds a BulkMBeanServerConnection.
    cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    // Rows are keyed by pooled connection name and object name, so they sort by name and a
    // connection with the same name on another server or JMS server keeps its own row.
    Map<String, JMSServerMonitorPooledConnectionsBean> pConnMap = new TreeMap<String, JMSServerMonitorPooledConnectionsBean>();

    JMXHandle handle = (JMXHandle) getJMXHandle();

    boolean doFilter = (isServerTargetType || isClusterTargetType);
    String targetDisplayName = null;

    if (doFilter)
    {
      TargetInstance targetInstance = null;

      targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
      targetDisplayName = targetInstance.getDisplayName();

      // when targeting to a server, if the server is dynamic, use the cluster name to filter.
      if (isServerTargetType)
      {
        WLSMBeanWrapper serverMBean = JMXMBeanUtils.getServerMBean(cxt, targetInstance.getDisplayName());
        // If the target server is dynamically created, then use its cluster name to filter instead
        if (serverMBean.getAttributeBoolean("DynamicallyCreated"))
        {
          targetDisplayName = serverMBean.getAttributeMBean("Cluster").getName();
        }
      }
    }

    WLSMBeanWrapper mBean = null;
    try
    {
      // A failure here leaves mBean null, which takes the all-JMS-servers branch below.
      mBean = JMXMBeanUtils.getMBean(cxt, handle);
    }
    catch (Exception e)
    {
      // ignore, assume in domain target context
    }

    // if JMS server monitor tab was clicked from JMS Server summary page,
    // query for only 1 JMS server instance, else query for all JMS server instances
    Set<ObjectName> jmsServerMBeans = null;
    if (mBean != null && mBean.isInstanceOf("weblogic.management.configuration.JMSServerMBean"))
    {
      WLSMBeanWrapper jmsServerMBean = mBean;
      jmsServerMBeans = new HashSet<ObjectName>();
      jmsServerMBeans.add(jmsServerMBean.getObjectName());
    }
    else
    {
      // assume we are in domain target context
      jmsServerMBeans = _getJMSServers();
      // Rows may now come from several servers, so each row records its server name.
      targetContext = true;
    }

    for (ObjectName jmsServerMBeanOName : jmsServerMBeans)
    {
      WLSMBeanWrapper jmsServerMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), jmsServerMBeanOName);

      // When filtering, a JMS server not targeted to the target's display name adds no rows. For a
      // dynamic server, that name is its cluster's name.
      if (doFilter && !JMXDeploymentUtils.isResourceTargetedTo(jmsServerMBean, targetDisplayName))
      {
        continue;
      }

      JMXHandle jmsServerHandle = new JMXHandle(jmsServerMBean.getObjectName());

      List<WLSMBeanWrapper> serverRuntimes = JMXMBeanUtils.getServerRuntimesForJMSServer(cxt, jmsServerHandle);

      // A JMS server with a null or empty runtime list adds no rows.
      if (serverRuntimes != null && serverRuntimes.size() > 0)
      {
        // assume that all the jms server instances are running in domain runtime tree,
        // and pre-fetch attribute values only for the first JMS server runtime mbean
        WLSMBeanWrapper firstJmsRuntime = serverRuntimes.get(0).getAttributeMBean("JMSRuntime");
        // The prefetch runs once per JMS server, before its runtimes are walked, when the first
        // server runtime has a JMS runtime.
        if (firstJmsRuntime != null)
        {
          _prefetch(firstJmsRuntime);
        }

        for (WLSMBeanWrapper serverRuntime : serverRuntimes)
        {
          WLSMBeanWrapper jmsRuntime = serverRuntime.getAttributeMBean("JMSRuntime");
          // A server without a JMS runtime adds no rows.
          if (jmsRuntime != null)
          {
            if (LOG.isLoggable(Level.FINEST))
            {
              LOG.finest("After getting JMSRuntimeMBean; Before bulk prefetch: " + (System.currentTimeMillis() - start));
            }

            if (LOG.isLoggable(Level.FINEST))
            {
              LOG.finest("After Bulk prefetch: " + (System.currentTimeMillis() - start));
            }

            /** Gather the table data for the JMS Server Pool Connections */
            WLSMBeanWrapper[] pooledConnections = jmsRuntime.getAttributeMBeanArray("JMSPooledConnections");
            for (final WLSMBeanWrapper pooledConnection : pooledConnections)
            {
              // A failure on one connection is logged, and only that row is dropped.
              try
              {
                JMSServerMonitorPooledConnectionsBean tableBean = new JMSServerMonitorPooledConnectionsBean();
                tableBean.setName(pooledConnection.getName());
                tableBean.setHandle(new JMXHandle(pooledConnection.getObjectName()));
                fetchProperties(tableBean, pooledConnection);

                if (targetContext)
                {
                  tableBean.setServerName(serverRuntime.getName());
                }

                pConnMap.put(tableBean.getName() + "\u0000" + pooledConnection.getObjectName(), tableBean);
              }
              catch (Exception e)
              {
                /* TODO: i18n */
                if (LOG.isLoggable(Level.SEVERE))
                {
                  LOG.severe(e.getMessage(), e);
                }
              }
            }
          }
        }
      }
    }

    // The list is assigned only after every JMS server has been processed, so an exception part
    // way leaves it null.
    _pooledConnList = new ArrayList<ConsoleValueObject>(pConnMap.size());
    _pooledConnList.addAll(pConnMap.values());

    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Fetching the JMS Server Pooled Connection table took: " + (end - start));
    }

    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
      LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
    }
  }

  /**
   * Get the pre-fetched attributes for multiple JMS Pool Connections
   * 
   * @param jmsRuntime the JMS runtime MBean whose pooled connections are pre-fetched
   * @throws Exception
   */
  private void _prefetch(WLSMBeanWrapper jmsRuntime) throws Exception
  {
    // Get the context
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    // With any other connection type, nothing is prefetched.
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // Build the object name pattern for the child runtime MBeans
      ObjectName objName = jmsRuntime.getObjectName();
      Hashtable<String, String> objTable = objName.getKeyPropertyList();
      
      // put returns the previous value, so key holds the old Type and value the old Name. For
      // Name=JMSServer1,Type=JMSRuntime the pattern gets Type=JMSPooledConnectionRuntime, Name=*
      // and JMSRuntime=JMSServer1*. A missing Type key makes key null, which Hashtable rejects.
      String key = objTable.put("Type", "JMSPooledConnectionRuntime");
      String value = objTable.put("Name", "*");
      objTable.put(key, value + "*");

      // List of attributes to be fetched
      String[] attrs = new String[] { "Name", "NumLeaked", "NumFailuresToRefresh", "CreationDelayTime", "NumWaiters",
                                      "HighestNumWaiters", "HighestWaitSeconds", "NumReserved", "HighestNumReserved",
                                      "NumAvailable", "HighestNumAvailable", "NumUnavailable", "HighestNumUnavailable",
                                      "TotalNumAllocated", "TotalNumDestroyed", "MaxCapacity", "CurrCapacity",
                                      "AverageReserved", "NumConnectionObjects"};
      
      // Only attributes visible in the table are requested.
      attrs = getVisibleAttributesArray(attrs);
      bulkConn.prefetch(new ObjectName(objName.getDomain(), objTable), attrs);
    }

  }

  /**
   * This is needed for running queries scoped across the domain
   * 
   * @return the type that needs to be scoped
   */
  public String getScopingObjectType()
  {
    return "JMSServer";
  }

  /**
   * Reads the JMS server configuration MBeans through the edit connection, scoped by
   * getInScopeJMXQuery. An empty result gives an empty table.
   */
  public Set<ObjectName> _getJMSServers() throws Exception
  {
    // Construct an object name that can be scoped to all resources
    ObjectName query = getInScopeJMXQuery(JMS_SERVER_QUERY);

    // Get a MBeanServerConnection to the admin registry
    MBeanServerConnection conn = getEditMBeanConnection();

    // Execute the query
    return conn.queryNames(query, null);

  }
  /**
   * True once a load has run outside a single JMS server page. Rows then carry a server name.
   */
  public boolean isTargetContext()
  {
    return targetContext;
  }

  private static final String JMS_SERVER_QUERY = "com.bea:Type=JMSServer";
}
