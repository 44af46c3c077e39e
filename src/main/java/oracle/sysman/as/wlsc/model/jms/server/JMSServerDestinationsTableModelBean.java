/*
 * Builds and caches a table of the JMS destinations under the JMS server runtimes in scope, and
 * forwards pause and resume actions on selected destinations. On the first getCollection call
 * after initializeData it installs a bulk connection on the model context and lists the
 * JMSServerRuntime MBeans for the page's handle. It then prefetches destination attributes once,
 * using the first runtime's object name, and reads each destination into a
 * JMSServerDestinationsBean. Rows are gathered in a TreeMap keyed by destination name, so the
 * table comes out sorted by name. The do methods hand the rows and the same context to
 * JMSServerControlTaskHandler.controlDestinations.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerDestinationsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.server.utils.JMSServerControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JMSDestinationRuntimeMBean;
import weblogic.management.runtime.JMSServerRuntimeMBean;

/**
 * This java bean provides the JMS Server Destinations data model methods for the JMS
 * Servers Destinations Table of the JMS Server page.
 */
public class JMSServerDestinationsTableModelBean extends BaseRegionModelBean
{
  private static final Logger  LOG         =
                                         Logger.getLogger(JMSServerDestinationsTableModelBean.class,
                                                                                          "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String   VIEW_KEY_TABLE_MODEL = "view_key_JMSServerDestinationsTableModelBean_table_model";

  public static final String   BEAN_NAME            = "pageFlowScope." +
                                                      "oracle_sysman_as_wlsc_model_jms_server_JMSServerDestinationsTableModelBean";

  /**
   * Cached rows; null means not loaded yet.
   */
  private List<ConsoleValueObject> _destList        = null;

  /**
   * Private and never set to true in this class, so profiling and the profile report stay off.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Default constructor
   */
  public JMSServerDestinationsTableModelBean()
  {
    super();
  }

  /**
   * Returns a collection of objects.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // An exception that escapes _initializeDestinationsData, such as one thrown by
    // getDestinations, is only logged. _destList then stays null, because it is assigned only
    // after both loops, so the next call tries again.
    if (_destList == null) {
      try {
        _initializeDestinationsData();
      } catch (Exception e) {
        LOG.warning("Exception occurred while initiating JMS Server Destinations table.", e);
      }
    }
    return _destList;
  }

  /**
   * Initialize the data model.
   */
  @Override
  public void initializeData()
  {
    try {
      super.initializeData();

      // Clearing the cache makes the next getCollection call refetch live values.
      _destList = null;

    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  // Fetches the data for the JMSDestination runtime MBeans of the scoped JMS servers,
  // sorted by destination name.
  private void _initializeDestinationsData() throws Exception {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeDestinationsData start...");
    }

    // A new bulk connection is installed on the model context for each fetch; _prefetch reads it
    // back from the context and loads attributes through it in one call.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    // The TreeMap gives name order. It also means two destinations with the same name on different
    // JMS servers end up as one row, and the later one replaces the earlier.
    Map<String,JMSServerDestinationsBean> destMap = new TreeMap<String, JMSServerDestinationsBean>();

    List<JMSServerRuntimeMBean> jmsRuntimes = MBeanUtils.getJMSServerRuntimeMBeans(cxt, // We will only have Type=JMSServer
                                                                                   (JMXHandle)getJMXHandle(),
                                                                                   _getQueryScopeMBeanName());

    if (jmsRuntimes != null && jmsRuntimes.size() > 0) {
      if (LOG.isLoggable(Level.FINEST)) {
        LOG.finest("After getting JMSServerRuntimeMBean; Before bulk prefetch: "
                   + (System.currentTimeMillis() - start));
      }
      // The prefetch pattern is built from the first runtime only; later runtimes are read without
      // another prefetch call.
      JMSServerRuntimeMBean firstJmsRuntime = jmsRuntimes.get(0);
      _prefetch(firstJmsRuntime);
      if (LOG.isLoggable(Level.FINEST)) {
        LOG.finest("After Bulk prefetch: "
                     + (System.currentTimeMillis() - start));
      }

      for (JMSServerRuntimeMBean jmsRuntime : jmsRuntimes) {
        JMSDestinationRuntimeMBean[] destinations = jmsRuntime.getDestinations();
        for (JMSDestinationRuntimeMBean destination : destinations) {
          try {
            JMSServerDestinationsBean tableBean = new JMSServerDestinationsBean();
            tableBean.setName(destination.getName());
            // The row handle is built from the destination runtime itself, not from the page's
            // handle.
            tableBean.setHandle(new JMXHandle(destination));

            // Each attribute is read only when its column is visible; a hidden column keeps the
            // bean's default and costs no attribute read.
            if (isVisibleColumn("DestinationType")) {
              tableBean.setDestinationType(destination.getDestinationType());
            }
            if (isVisibleColumn("BytesCurrentCount")) {
              tableBean.setBytesCurrentCount(destination.getBytesCurrentCount());
            }
            if (isVisibleColumn("BytesHighCount")) {
              tableBean.setBytesHighCount(destination.getBytesHighCount());
            }
            if (isVisibleColumn("BytesPendingCount")) {
              tableBean.setBytesPendingCount(destination.getBytesPendingCount());
            }
            if (isVisibleColumn("BytesReceivedCount")) {
              tableBean.setBytesReceivedCount(destination.getBytesReceivedCount());
            }
            if (isVisibleColumn("BytesThresholdTime")) {
              tableBean.setBytesThresholdTime(destination.getBytesThresholdTime());
            }
            if (isVisibleColumn("ConsumersCurrentCount")) {
              tableBean.setConsumersCurrentCount(destination.getConsumersCurrentCount());
            }
            if (isVisibleColumn("ConsumersHighCount")) {
              tableBean.setConsumersHighCount(destination.getConsumersHighCount());
            }
            if (isVisibleColumn("ConsumersTotalCount")) {
              tableBean.setConsumersTotalCount(destination.getConsumersTotalCount());
            }
            if (isVisibleColumn("ConsumptionPaused")) {
              tableBean.setConsumptionPaused(destination.isConsumptionPaused());
            }
            if (isVisibleColumn("ConsumptionPausedState")) {
              tableBean.setConsumptionPausedState(destination.getConsumptionPausedState());
            }
            if (isVisibleColumn("InsertionPaused")) {
              tableBean.setInsertionPaused(destination.isInsertionPaused());
            }
            if (isVisibleColumn("InsertionPausedState")) {
              tableBean.setInsertionPausedState(destination.getInsertionPausedState());
            }
            if (isVisibleColumn("MessagesCurrentCount")) {
              tableBean.setMessagesCurrentCount(destination.getMessagesCurrentCount());
            }
            if (isVisibleColumn("MessagesHighCount")) {
              tableBean.setMessagesHighCount(destination.getMessagesHighCount());
            }
            if (isVisibleColumn("MessagesPendingCount")) {
              tableBean.setMessagesPendingCount(destination.getMessagesPendingCount());
            }
            if (isVisibleColumn("MessagesReceivedCount")) {
              tableBean.setMessagesReceivedCount(destination.getMessagesReceivedCount());
            }
            if (isVisibleColumn("MessagesThresholdTime")) {
              tableBean.setMessagesThresholdTime(destination.getMessagesThresholdTime());
            }
            if (isVisibleColumn("ProductionPaused")) {
              tableBean.setProductionPaused(destination.isProductionPaused());
            }
            if (isVisibleColumn("ProductionPausedState")) {
              tableBean.setProductionPausedState(destination.getProductionPausedState());
            }
            if (isVisibleColumn("State")) {
              tableBean.setState(destination.getState());
            }

            destMap.put(tableBean.getName(), tableBean);
          } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
              LOG.severe(e.getMessage(), e);
            }
          }
        }
      }
    }
    // The list is sized to the map and filled in key order, so it keeps the name sort.
    _destList = new ArrayList<ConsoleValueObject>(destMap.size());
    _destList.addAll(destMap.values());

    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Fetching the JMS Server Destinations table took: " + (end-start));
    }
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
    }
  }

  /**
   * Runs only when the context connection is a bulk connection. It turns the JMS server runtime's
   * object name into a pattern for destination runtimes. It then prefetches, for every match, the
   * listed attributes as returned by getVisibleAttributesArray.
   */
  private void _prefetch(JMSServerRuntimeMBean jmsRuntime) throws Exception {
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // turn the server runtime's name into a pattern for its destination runtimes:
      // the old Type value becomes the key holding the old Name value plus a wildcard
      WebLogicObjectName objName = jmsRuntime.getObjectName();
      Hashtable<String,String> objTable = objName.getKeyPropertyList();
      // Example: for Name=JMSServer1,Type=JMSServerRuntime, the two puts return JMSServerRuntime
      // and JMSServer1. That leaves Name=*, Type=JMSDestinationRuntime and
      // JMSServerRuntime=JMSServer1*, with any other keys kept as they were. The order matters,
      // because each put returns the old value that the next line needs.
      String key = objTable.put("Type", "JMSDestinationRuntime");
      String value = objTable.put("Name", "*");
      objTable.put(key, value +"*");
      // These names match the column keys tested in _initializeDestinationsData, plus Name.
      String[] attrs = new String[] {
                           "Name",
                           "ConsumersCurrentCount",
                           "ConsumersHighCount",
                           "ConsumersTotalCount",
                           "MessagesCurrentCount",
                           "MessagesPendingCount",
                           "MessagesHighCount",
                           "MessagesReceivedCount",
                           "MessagesThresholdTime",
                           "BytesCurrentCount",
                           "BytesPendingCount",
                           "BytesHighCount",
                           "BytesReceivedCount",
                           "BytesThresholdTime",
                           "DestinationType",
                           "State",
                           "ProductionPaused",
                           "ProductionPausedState",
                           "InsertionPaused",
                           "InsertionPausedState",
                           "ConsumptionPaused",
                           "ConsumptionPausedState"
      };
      attrs = getVisibleAttributesArray(attrs);

      // The rebuilt pattern keeps the runtime's own domain.
      bulkConn.prefetch(new ObjectName(objName.getDomain(), objTable), attrs);
    }
  }

  public String getScopingObjectType()
  {
    // Only JMSServer scoping is offered, matching the single lookup in
    // _initializeDestinationsData.
    return ("JMSServer");
  }

  public Map<String,List<String>> doProductionPause(List<ConsoleValueObject> rows) throws Exception {
    // Each of the six actions passes the selected rows and the model context to
    // controlDestinations with its own control constant, and returns that map unchanged.
    return (JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_production, rows, getWLSModelContext()));
  }

  public Map<String,List<String>> doProductionResume(List<ConsoleValueObject> rows) throws Exception {
    return (JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_production, rows, getWLSModelContext()));
  }

  public Map<String,List<String>> doConsumptionPause(List<ConsoleValueObject> rows) throws Exception {
    return (JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_consumption, rows, getWLSModelContext()));
  }

  public Map<String,List<String>> doConsumptionResume(List<ConsoleValueObject> rows) throws Exception {
    return (JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_consumption, rows, getWLSModelContext()));
  }

  public Map<String,List<String>> doInsertionPause(List<ConsoleValueObject> rows) throws Exception {
    return (JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_insertion, rows, getWLSModelContext()));
  }

  public Map<String,List<String>> doInsertionResume(List<ConsoleValueObject> rows) throws Exception {
    return (JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_insertion, rows, getWLSModelContext()));
  }
}
