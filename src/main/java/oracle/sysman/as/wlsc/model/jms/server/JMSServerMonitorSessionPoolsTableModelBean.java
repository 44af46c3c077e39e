package oracle.sysman.as.wlsc.model.jms.server;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerMonitorSessionPoolsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JMSServerRuntimeMBean;
import weblogic.management.runtime.JMSSessionPoolRuntimeMBean;

/**
 * Table model bean used for the JMS server session pools table
 *
 */
public class JMSServerMonitorSessionPoolsTableModelBean extends BaseTableModelBean
{
  /**
   * Logger instance
   */
  private static final Logger LOG = Logger.getLogger(JMSServerMonitorSessionPoolsTableModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   * Form key for this table model bean.
   */
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSServerMonitorSessionPoolsTableModelBean_table_model";

  /**
   * Bean name
   */
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorSessionPoolsTableModelBean";

  /**
   * List containing the rows of the JMS Server Session Pools table.
   */
  private List<ConsoleValueObject> _sessionPoolList = null;

  /**
   * Profiling bulk connection
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Get the table data
   * 
   * @return the collection containing the rows of the JMS Server Session Pools table.
   * @throws Exception
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // Rows are loaded lazily. If loading throws before the list is created, null is returned and
    // the next call retries. Once the list exists, it is kept even if loading stopped part way.
    if (_sessionPoolList == null)
    {
      try
      {
        _initializeJMSSessionPoolsData();
      }
      catch (Exception e)
      {
        /* TODO: i18n */
        LOG.warning("Exception occurred while initiating JMS Server Session Pools table.", e);
      }
    }
    return _sessionPoolList;
  }

  /**
   * Initialize the JMS Server Session Pools table model data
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
      _sessionPoolList = null;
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
   * Initialize the JMS Server session pools data
   * 
   * @throws Exception
   */
  private void _initializeJMSSessionPoolsData() throws Exception
  {
    long start = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeJMSSessionPoolsData start...");
    }

    WLSModelContext cxt;

    // Get the bulk wrapper for JMS Server runtime MBeans
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());

    cxt = getWLSModelContext();
    // The bulk connection is installed before the runtimes are looked up, so _prefetch finds a
    // BulkMBeanServerConnection in the context.
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    List<JMSServerRuntimeMBean> jmsServerRuntimes = MBeanUtils.getJMSServerRuntimeMBeans(cxt, (JMXHandle) getJMXHandle(),
                                                                                         _getQueryScopeMBeanName());

    // The list is created before any runtime is read. With no runtimes the table is empty, not
    // null. A later exception leaves the rows gathered so far, and getCollection keeps them
    // without retrying.
    _sessionPoolList = new ArrayList<ConsoleValueObject>();

    if (jmsServerRuntimes != null && jmsServerRuntimes.size() > 0)
    {
      // assume that all the jms server runtimes are on the same server,
      // and pre-fetch attribute values only for the first JMS runtime mbean
      JMSServerRuntimeMBean firstJmsServerRuntime = jmsServerRuntimes.get(0);
      // The prefetch runs once, before the loop. Its pattern is built from the first runtime only,
      // so it covers session pools whose JMSServerRuntime key starts with that runtime's name.
      _prefetch(firstJmsServerRuntime);

      for (JMSServerRuntimeMBean jmsServerRuntime : jmsServerRuntimes)
      {
        if (LOG.isLoggable(Level.FINEST))
        {
          LOG.finest("After getting JMSServerRuntimeMBean; Before bulk prefetch: " + (System.currentTimeMillis() - start));
        }

        if (LOG.isLoggable(Level.FINEST))
        {
          LOG.finest("After Bulk prefetch: " + (System.currentTimeMillis() - start));
        }

        // Get the session pools on this JMS Server
        JMSSessionPoolRuntimeMBean[] sessionPools = jmsServerRuntime.getSessionPoolRuntimes();

        /** Gather the table data for the JMS Server Session Pools */
        for (JMSSessionPoolRuntimeMBean sessionPool : sessionPools)
        {
          // A failure on one session pool is logged, and only that row is dropped.
          try
          {
            JMSServerMonitorSessionPoolsBean tableBean = new JMSServerMonitorSessionPoolsBean();
            tableBean.setName(sessionPool.getName());
            tableBean.setHandle(new JMXHandle(sessionPool));
            fetchProperties(tableBean, sessionPool);
            _sessionPoolList.add(tableBean);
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

    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Fetching the JMS Server Session Pools table took: " + (end - start));
    }

    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
      LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
    }
  }

  /**
   * Get the pre-fetched attributes for multiple Session Pools
   * 
   * @param jmsRuntime the JMS server runtime MBean whose session pools are pre-fetched
   * @throws Exception
   */
  private void _prefetch(JMSServerRuntimeMBean jmsRuntime) throws Exception
  {
    // Get the context
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    // With any other connection type, nothing is prefetched.
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // Build the object name pattern for the child runtime MBeans
      WebLogicObjectName objName = jmsRuntime.getObjectName();
      Hashtable<String, String> objTable = objName.getKeyPropertyList();
      
      // put returns the previous value, so key holds the old Type and value the old Name. For
      // Name=JMSServer1,Type=JMSServerRuntime the pattern gets Type=JMSSessionPoolRuntime, Name=*
      // and JMSServerRuntime=JMSServer1*. A missing Type key makes key null, which Hashtable
      // rejects.
      String key = objTable.put("Type", "JMSSessionPoolRuntime");
      String value = objTable.put("Name", "*");
      objTable.put(key, value + "*");

      // List of attributes to be fetched
      String[] attrs = new String[] { "Name", "ConnectionConsumersCurrentCount", "ConnectionConsumersHighCount",
                                      "ConnectionConsumersTotalCount"};
      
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
}
