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
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerMonitorBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JMSServerRuntimeMBean;

/**
 * Table model bean used for the JMS servers table
 * 
 */
public class JMSServerMonitorTableModelBean extends BaseTableModelBean
{

  /**
   * Logger instance
   */
  private static final Logger LOG = Logger.getLogger(JMSServerMonitorTableModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   * Form key for this table model bean.
   */
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSServerMonitorTableModelBean_table_model";

  /**
   * Bean name
   */
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorTableModelBean";

  /**
   * List containing the rows of the JMS Server Monitor table.
   */
  private List<ConsoleValueObject> _jmsList = null;

  /**
   * Profiling bulk connection
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Get the table data
   * 
   * @return the collection containing the rows of the JMS Server Monitor table.
   * @throws Exception
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // Rows are loaded lazily. If loading throws before the list is created, null is returned and
    // the next call retries. Once the list exists, it is kept even if loading stopped part way.
    if (_jmsList == null)
    {
      try
      {
        _initializeJMSMonitorData();
      }
      catch (Exception e)
      {
        /* TODO: i18n */
        LOG.warning("Exception occurred while initiating JMS Server Monitor table.", e);
      }
    }
    return _jmsList;
  }

  /**
   * Initialize the JMS Server table model data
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
      _jmsList = null;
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
   * Initialize the JMS Server data
   * 
   * @throws Exception
   */
  private void _initializeJMSMonitorData() throws Exception
  {
    long start = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeJMSMonitorData start...");
    }

    WLSModelContext cxt;

    // Get the bulk wrapper for JMS Server runtime MBeans
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());

    cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    List<JMSServerRuntimeMBean> jmsServerRuntimes = null;
    JMXHandle serverHandle = (JMXHandle) getJMXHandle();
    // Only JMSServer and JMSServerRuntime handles yield rows. Any other type leaves the runtimes
    // null and the table empty.
    String objectType = serverHandle.getObjectType();

    if (objectType.equals("JMSServer"))
    {
      jmsServerRuntimes = MBeanUtils.getJMSServerRuntimeMBeans(cxt, serverHandle, _getQueryScopeMBeanName());
    }

    if (objectType.equals("JMSServerRuntime"))
    {
      JMSServerRuntimeMBean jmsServerRuntime = (JMSServerRuntimeMBean) MBeanUtils.getRuntimeMBean(cxt, serverHandle);
      // A missing runtime gives an empty table rather than an error.
      if (jmsServerRuntime != null)
      {
        jmsServerRuntimes = new ArrayList<JMSServerRuntimeMBean>();
        jmsServerRuntimes.add(jmsServerRuntime);
      }
    }

    // The list is created before any row is read. With no runtimes the table is empty, not null. A
    // later exception leaves a partial list, which getCollection keeps.
    _jmsList = new ArrayList<ConsoleValueObject>();

    // The prefetch runs only when there is at least one runtime. One prefetch, built from the
    // handle's name, serves every runtime in the loop.
    if (jmsServerRuntimes != null && jmsServerRuntimes.size() > 0)
    {
      if (LOG.isLoggable(Level.FINEST))
      {
        LOG.finest("Before Bulk prefetch start: " + (System.currentTimeMillis() - start));
      }

      // prefetch the attributes
      _prefetch(serverHandle);

      for (JMSServerRuntimeMBean jmsServerRuntime : jmsServerRuntimes)
      {
        if (LOG.isLoggable(Level.FINEST))
        {
          LOG.finest("After Bulk prefetch: " + (System.currentTimeMillis() - start));
        }

        /** Gather the table data for the JMS Servers */
        // Loop through the runtimes for the server in the collection, gather table data
        try
        {
          // A failure on one runtime is logged, and only that row is dropped.
          JMSServerMonitorBean tableBean = new JMSServerMonitorBean();
          tableBean.setName(jmsServerRuntime.getName());
          tableBean.setHandle(new JMXHandle(jmsServerRuntime));
          fetchProperties(tableBean, jmsServerRuntime);
          _jmsList.add(tableBean);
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

    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Fetching the JMS Server Monitor table took: " + (end - start));
    }

    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
      LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
    }
  }

  /**
   * Get the pre-fetched attributes for a JMS Server
   * 
   * @param serverHandle JMXHandle object
   * @throws Exception
   */
  private void _prefetch(JMXHandle serverHandle) throws Exception
  {
    // Get the context
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    // With any other connection type, nothing is prefetched.
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // List of attributes to be fetched
      String[] attrs = new String[] { "Name", "SessionPoolsCurrentCount", "SessionPoolsHighCount",
                                     "SessionPoolsTotalCount", "DestinationsCurrentCount", "DestinationsHighCount",
                                     "DestinationsTotalCount", "MessagesCurrentCount", "MessagesPendingCount",
                                     "MessagesHighCount", "MessagesReceivedCount", "MessagesThresholdTime",
                                     "MessagesPageableCurrentCount", "MessagesPagedOutTotalCount",
                                     "MessagesPagedInTotalCount", "BytesCurrentCount", "BytesPendingCount",
                                     "BytesHighCount", "BytesReceivedCount", "BytesThresholdTime",
                                     "BytesPageableCurrentCount", "BytesPagedOutTotalCount", "BytesPagedInTotalCount"};
      
      // Only attributes visible in the table are requested.
      attrs = getVisibleAttributesArray(attrs);
      // The pattern uses only the handle's Name key. For Name=JMSServer1 it is
      // com.bea:Name=JMSServer1*,Type=JMSServerRuntime,*. That matches every JMS server runtime
      // whose name starts with JMSServer1, such as JMSServer1 and JMSServer10, with any further
      // key properties. A handle without a Name key puts the text null in its place.
      WebLogicObjectName objName = serverHandle.getWebLogicObjectName();
      Hashtable<String, String> objTable = objName.getKeyPropertyList();
      String name = objTable.get("Name");
      StringBuilder objectNameString = new StringBuilder();
      objectNameString.append("com.bea:Name=");
      objectNameString.append(name);
      objectNameString.append("*,Type=JMSServerRuntime,*");
      bulkConn.prefetch(new ObjectName(objectNameString.toString()), attrs);
    }
  }

}
