package oracle.sysman.as.wlsc.model.jms.bridge.dest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.bridge.dest.JMSBridgeDestTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.JMSBridgeDestinationMBean;

/**
 * <p>
 * The Messaging Bridge Destination table model bean.
 * </p>
 * 
 */
public class JMSBridgeDestTblModelBean extends BaseResourceTableTxModelBean
{
  private static final Logger       LOG                             = Logger.getLogger(
                                                                                JMSBridgeDestTblModelBean.class,
                                                                                "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /** The view Key. */
  public static final String        VIEW_KEY_TABLE_MODEL            = "view_key_JMSBridgeDestTblModelBean_table_model";

  /** The model bean name. */
  public static final String        BEAN_NAME                       = "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_dest_JMSBridgeDestTblModelBean";

  /** the bulk connection profiling - only to be used in debug mode */
  private boolean                   _bulkConnProfiling              = false;

  private static final String       JMS_MESSAGING_BRIDGE_DESTS_QUERY = "com.bea:Type=JMSBridgeDestination";

  /**
   * constructor for JMSBridgeDestTblModelBean
   */
  public JMSBridgeDestTblModelBean()
  {
    super();
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  /**
   * Fetch errors are logged and replaced by an empty list, so the table shows no rows instead of
   * an error.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {

    // wrap the data fetch in a try block in case timeouts occur
    try
    {
      // get the bridge destination data
      return _initializeBridgeDestData();
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.WARNING))
      {
        LOG.warning("Exception occurred while getting data for bridges.", e);
      }
    }

    // always return a list - will see zero data rather than an error message
    return new ArrayList<ConsoleValueObject>();
  }

  /**
   * <p>
   * Gets the bridge dest data.
   * </p>
   * 
   * @return list of wrapper objects for bridge dest data
   */
  @SuppressWarnings("unchecked")
  private List<ConsoleValueObject> _initializeBridgeDestData() throws Exception
  {
    // One start time covers both the prefetch timing and the total fetch timing.
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("_initializeBridgeDestData start.");

    // create the bulk MBeanServerConnection to the Edit MBean Server
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
        getEditMBeanConnection());
    WLSModelContext cxt = getWLSModelContext();
    // The bulk connection is placed in the context so later lookups through the context's edit
    // connection use it. That includes _prefetch, MBeanUtils.getMBean and populateScopeData.
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);

    // pre-fetch ObjectNames and attributes for performance
    _prefetch();
    if (LOG.isLoggable(Level.FINEST))
      // output the prefetch timer
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));

    // now get the TreeMap of bridge destination MBeans
    Map<String, JMSBridgeDestTableBean> bridgeDestMap = new TreeMap();
    // The name query uses getEditMBeanConnection directly, not the bulk wrapper set on the
    // context.
    Set<ObjectName> jMSBridgeDestinationMBeans = _getMessagingBridgeDests();

    JMSBridgeDestTableBean tableBean = null;

    // Rows are keyed by canonical ObjectName in a TreeMap, so the table comes out sorted by that
    // name. A repeated key keeps the last row.
    for (Iterator<ObjectName> iter = jMSBridgeDestinationMBeans.iterator(); iter.hasNext();)
    {
      ObjectName jMSBridgeDestinationMBeanOName = iter.next();
      JMSBridgeDestinationMBean jMSBridgeDestinationMBean = (JMSBridgeDestinationMBean) MBeanUtils
          .getMBean(this.getWLSModelContext(), jMSBridgeDestinationMBeanOName);

      tableBean = new JMSBridgeDestTableBean();
      tableBean.setHandle(new JMXHandle(jMSBridgeDestinationMBean));

      // set the scope displayname using the configured scope data bean
      WLSMTUtils.populateScopeData(this.getWLSModelContext().getDomainEditMBeanServerConnection(),
          jMSBridgeDestinationMBeanOName, tableBean);

      // Scope data is populated before the properties are fetched into the same row bean.
      this.fetchProperties(tableBean, jMSBridgeDestinationMBean);
      bridgeDestMap.put(jMSBridgeDestinationMBean.getObjectName().getCanonicalName(), tableBean);
    }

    // create our list from the returned objects
    List<ConsoleValueObject> bridgeDestList = new ArrayList(bridgeDestMap.size());
    bridgeDestList.addAll(bridgeDestMap.values());

    // Log the time taken for fetching the bridge destinations table.
    long end = System.currentTimeMillis();
    LOG.finest("Fetching the JMS Bridge Destinations table took: " + (end - start));

    // _bulkConnProfiling is false and is never reassigned in this class, so the report is only
    // produced if that flag is changed.
    if (_bulkConnProfiling)
    {
      if (LOG.isLoggable(Level.FINEST))
      {
        String report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection())
            .getProfileReport();
        LOG.finest(report);
      }
    }

    return bridgeDestList;
  }

  /**
   * <p>
   * Prefetches the ObjectNames and Attributes from the MBeanServerConnection
   * </p>
   * 
   * @throws Exception
   */
  private void _prefetch() throws Exception
  {
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
    // Prefetching works only on a bulk connection. With a plain connection this method does
    // nothing and every attribute is read on demand.
    if (editConn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
      bulkConn.setDoProfiling(_bulkConnProfiling);
      // pre-fetch the bridge destinations attribute of the domain
      String[] attrDomain = new String[]{ "JMSBridgeDestinations" };
      // The domain's JMSBridgeDestinations attribute is loaded first, then the listed attributes
      // of every bridge destination in one call each.
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);

      // pre-fetch attributes for all bridge destinations
      String[] attrBridgeDest =
      { "Name", "AdapterJNDIName" };

      // get the visible attributes
      attrBridgeDest = this.getVisibleAttributesArray(attrBridgeDest);
      // The attribute list is cut down by getVisibleAttributesArray before prefetching.
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSBridgeDestination,Name=*"), attrBridgeDest);
    }
  }

  /**
   * <p>
   * Returns the link to the WLS Console Table
   * </p>
   * 
   * @return the link to the WLS Console Table
   * @throws Exception
   */
  public String getWLSCHoppingLinkText() throws Exception
  {
    String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
        "jmsbridgedestination.table.caption");
    String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext()
        .getDomainRuntimeMBeanServerConnection(), "JmsBridgedestinationJMSBridgeDestinationTablePage");
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
        "link.to.wls.console", entity, anchor);
  }

  private Set<ObjectName> _getMessagingBridgeDests() throws Exception
  {
    // Restricts the JMSBridgeDestination query to the scope the table is showing.
    ObjectName query = this.getInScopeJMXQuery(JMS_MESSAGING_BRIDGE_DESTS_QUERY);
    MBeanServerConnection conn = this.getEditMBeanConnection();
    return conn.queryNames(query, null);
  }

  /**
   * The base table bean invokes this operation name to delete selected rows.
   */
  @Override
  protected String getDeleteOperationName()
  {
    return "destroyJMSBridgeDestination";
  }

}
