/*
 * Builds and caches the rows of a JMS server control table, and forwards pause and resume actions
 * on selected rows. The first getCollection call after initializeData installs a
 * BulkMBeanServerConnection on the model context and resolves one or more JMSServerRuntime MBeans
 * from the page's JMX handle. It then prefetches their pause attributes in one bulk call and turns
 * each runtime into a JMSServerControlBean. Later calls return the cached list until
 * initializeData clears it. The six do methods pass the same model context to
 * JMSServerControlTaskHandler, which carries out the action.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerControlBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.server.utils.JMSServerControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JMSServerRuntimeMBean;

/**
 * This java bean provides the JMS Server Control data model methods for the JMS
 * Server Control Table of the JMS Server Control page.
 */

public class JMSServerControlTableModelBean extends BaseTableModelBean {
  private static final Logger LOG = Logger.getLogger(JMSServerControlTableModelBean.class,
                                                                                   "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String VIEW_KEY_TABLE_MODEL       = "view_key_JMSServerControlTableModelBean_table_model";

  public static final String BEAN_NAME                  =
      "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerControlTableModelBean";

  /**
   * Cached table rows; null means not yet loaded, and getCollection uses that to decide whether to
   * fetch.
   */
  private List<ConsoleValueObject> _jmsList             = null;

  /**
   * Private and never set to true in this class, so bulk profiling stays off and the profile
   * report is never logged.
   */
  private boolean _bulkConnProfiling                    = false;

  /**
   * Constructor
   */
  public JMSServerControlTableModelBean() {
    super();
  }

  /**
   * Returns a collection of objects.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    // Lazy load: only the first call after construction or initializeData runs the MBean queries.
    // If loading fails before the list is created, the failure is only logged and null is
    // returned, so the next call tries again. A failure after the list exists, for example in
    // _prefetch, leaves an empty list cached.
    if (_jmsList == null) {
      try {
        _initializeJMSControlData();
      } catch (Exception e) {
        LOG.warning("Exception occures while initiating JMS Server Control table.", e);
      }
    }
    return _jmsList;
  }

  /**
   * Initialize the data model.
   */
  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();

      // Clearing the cache here is what makes the next getCollection call refetch live runtime
      // data.
      _jmsList = null;

    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  // Fetches the control data for the JMSServer runtime MBeans.
  private void _initializeJMSControlData() throws Exception {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeJMSControlData start...");
    }
    // Each fetch wraps the current connection in a new bulk connection and installs it on the
    // model context; _prefetch reads it back from the context.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
                                                                              getMasConn());
    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    JMXHandle serverHandle = (JMXHandle)getJMXHandle();
    String objectType = serverHandle.getObjectType();
    List<JMSServerRuntimeMBean> jmsServerRuntimes = null;
    // A JMSServer handle yields a list from MBeanUtils within the query scope, and a
    // JMSServerRuntime handle yields at most one runtime. Any other object type leaves the list
    // null and the table empty.
    if (objectType.equals("JMSServer")) {
      jmsServerRuntimes = MBeanUtils.getJMSServerRuntimeMBeans(cxt,
                                                               serverHandle,
                                                               _getQueryScopeMBeanName());
    }
    if (objectType.equals("JMSServerRuntime")) {
      JMSServerRuntimeMBean jmsServerRuntime = (JMSServerRuntimeMBean)MBeanUtils.getRuntimeMBean(cxt,
                                                                                                 serverHandle);
      if (jmsServerRuntime != null) {
        jmsServerRuntimes = new ArrayList<JMSServerRuntimeMBean>();
        jmsServerRuntimes.add(jmsServerRuntime);
      }
    }

    // The list is created before the prefetch, so an exception thrown by _prefetch propagates with
    // an empty list already cached.
    _jmsList = new ArrayList<ConsoleValueObject>();
    if (jmsServerRuntimes != null && jmsServerRuntimes.size() > 0) {
      // The prefetch is issued once, before the loop, rather than once per row.
      _prefetch(serverHandle);

      for (JMSServerRuntimeMBean jmsServerRuntime : jmsServerRuntimes) {
        if (LOG.isLoggable(Level.FINEST)) {
          LOG.finest("Before Bulk prefetch start: "
                     + (System.currentTimeMillis() - start));
        }
        if (LOG.isLoggable(Level.FINEST)) {
          LOG.finest("After Bulk prefetch: "
                     + (System.currentTimeMillis() - start));
        }
        // A failure on one runtime is logged and that row is dropped; the remaining rows are still
        // built.
        try {
          JMSServerControlBean tableBean = new JMSServerControlBean();
          tableBean.setName(jmsServerRuntime.getName());
          // Every row carries the page's own handle, not a handle for its runtime MBean.
          tableBean.setHandle(serverHandle);

          /** Get the JMS Server properties data from the Run-time MBean */
          fetchProperties(tableBean, jmsServerRuntime);

          _jmsList.add(tableBean);
        } catch (Exception e) {
          if (LOG.isLoggable(Level.SEVERE)) {
            LOG.severe(e.getMessage(), e);
          }
        }
      }
    }
    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Fetching the JMS Server Control table took: " + (end - start));
    }

    // The cast holds because this method set the context connection to a bulk connection at its
    // start.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
    }
  }

  /**
   * Does nothing unless the context connection is a bulk connection. The pattern keeps the
   * handle's Name and adds a wildcard: a handle named JMSServer1 gives
   * com.bea:Name=JMSServer1*,Type=JMSServerRuntime,*, which matches any runtime whose name begins
   * with JMSServer1, whatever its other key properties. The attribute names pass through
   * getVisibleAttributesArray, and only its result is prefetched.
   */
  private void _prefetch(JMXHandle serverHandle) throws Exception {
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      WebLogicObjectName objName = serverHandle.getWebLogicObjectName();
      Hashtable<String,String> objTable = objName.getKeyPropertyList();
      String name = objTable.get("Name");
      // prepare prefetch object name
      StringBuilder objectNameString = new StringBuilder();
      objectNameString.append("com.bea:Name=");
      objectNameString.append(name);
      objectNameString.append("*,Type=JMSServerRuntime,*");
      // prepare prefetch attributes - based on what page asks for
      String[] attrs = new String[] {
                           "Name",
                           "ProductionPaused",
                           "InsertionPaused",
                           "ConsumptionPaused"
      };
      attrs = getVisibleAttributesArray(attrs);

      bulkConn.prefetch(new ObjectName(objectNameString.toString()), attrs);
    }
  }

  public String getScopingObjectType() {
    // These are the two object types that _initializeJMSControlData accepts, joined with a
    // vertical bar.
    return ("JMSServer" + "|" + "JMSServerRuntime");
  }

  public Map<String, List<String>> doProductionPause(List<ConsoleValueObject> rows)
      throws Exception {
    // Each of the six actions passes the selected rows and the model context to controlJMSServer
    // with its own control constant, and returns that map unchanged.
    return (JMSServerControlTaskHandler.controlJMSServer(
                                                         JMSServerControlTaskHandler.JMSControl.pause_production,
                                                         rows, getWLSModelContext()));
  }

  public Map<String, List<String>> doProductionResume(List<ConsoleValueObject> rows)
      throws Exception {
    return (JMSServerControlTaskHandler.controlJMSServer(
                                                         JMSServerControlTaskHandler.JMSControl.resume_production,
                                                         rows, getWLSModelContext()));
  }

  public Map<String, List<String>> doConsumptionPause(List<ConsoleValueObject> rows)
      throws Exception {
    return (JMSServerControlTaskHandler.controlJMSServer(
                                                         JMSServerControlTaskHandler.JMSControl.pause_consumption,
                                                         rows, getWLSModelContext()));
  }

  public Map<String, List<String>> doConsumptionResume(List<ConsoleValueObject> rows)
      throws Exception {
    return (JMSServerControlTaskHandler.controlJMSServer(
                                                         JMSServerControlTaskHandler.JMSControl.resume_consumption,
                                                         rows, getWLSModelContext()));
  }

  public Map<String, List<String>> doInsertionPause(List<ConsoleValueObject> rows)
      throws Exception {
    return (JMSServerControlTaskHandler.controlJMSServer(
                                                         JMSServerControlTaskHandler.JMSControl.pause_insertion,
                                                         rows, getWLSModelContext()));
  }

  public Map<String, List<String>> doInsertionResume(List<ConsoleValueObject> rows)
      throws Exception {
    return (JMSServerControlTaskHandler.controlJMSServer(
                                                         JMSServerControlTaskHandler.JMSControl.resume_insertion,
                                                         rows, getWLSModelContext()));
  }

}
