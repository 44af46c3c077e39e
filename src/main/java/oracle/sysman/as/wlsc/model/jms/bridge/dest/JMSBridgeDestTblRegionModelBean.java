/*
 * Builds the rows of a table listing JMS bridge destinations, read from the domain edit MBean
 * server. The edit connection is wrapped in a bulk connection and stored in the model context, so
 * that later MBean lookups through that context reuse the prefetched attributes. The code then
 * queries the in-scope bridge destination names and builds one table bean per name, with its
 * handle, scope data and properties. The rows come back ordered by canonical object name. If
 * building the rows fails, the failure is logged and the table gets an empty list.
 */
package oracle.sysman.as.wlsc.model.jms.bridge.dest;

import java.util.ArrayList;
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
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.JMSBridgeDestinationMBean;

public class JMSBridgeDestTblRegionModelBean extends BaseResourceTableTxModelBean 
{
  private static final Logger LOG = Logger.getLogger(JMSBridgeDestTblRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "pageFlowScope."+"as_wlsc_model_jms_bridge_dest_JMSBridgeDestTblRegionModelBean";

  /** profile this model bean */
  private boolean _bulkConnProfiling = false;

  private static final String JMS_MESSAGING_BRIDGE_DESTS_QUERY = "com.bea:Type=JMSBridgeDestination";
  
  /** Creates a new instance of JMSBridgeDestTblRegionModelBean */
  public JMSBridgeDestTblRegionModelBean () 
  {
    super();
  }

  //////////////////////////////////////
  //  METHODS - BaseResourceTableTxModelBean
  //////////////////////////////////////

  @PostConstruct 
  public void initializeData ()  
  {
    try 
    {      
      super.initializeData ();
    }
    catch (Exception e) 
    {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe (e.getMessage(), e);
      }
    }
  }
  
  /**
   * Any exception while building the rows is logged as a warning and an empty list is returned, so
   * the table shows no rows rather than failing.
   */
  protected List<ConsoleValueObject> initializeTableData() throws Exception 
  {
    try
    {
      return _initializeBridgeDestData();
    } 
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.WARNING))
        LOG.warning("Exception occurred while getting data for bridges.", e);
      return new ArrayList();
    }
  }

  private List<ConsoleValueObject> _initializeBridgeDestData () throws Exception {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest ("_initializeBridgeDestData start.");
    }
    
    // Wrap the regular editMBeanServer connection with the BulkMBeanServerConnection for queryNames, getAttribute and getAttributes. 
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection (getEditMBeanConnection());
    
    // Set the connection object to the WLSModelContext. All further calls to MBeanUtils#getMBean(), will pass in this context object.
    WLSModelContext cxt = getWLSModelContext(); 
    // This must run before _prefetch. _prefetch reads the connection back from the context and
    // only prefetches when it is a BulkMBeanServerConnection, so skipping this step would make the
    // prefetch do nothing.
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);
                
    // Prefetches all the necessary attributes in bulk connection.
    _prefetch();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest ("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }
                
    // The TreeMap keys rows by canonical object name, which sorts the rows and collapses any
    // repeated name to the last bean put.
    Map<String, JMSBridgeDestTableBean> bridgeDestMap = new TreeMap<>();
    Set<ObjectName > jMSBridgeDestinationMBeans = _getMessagingBridgeDests();

    for (ObjectName jMSBridgeDestinationMBeanOName : jMSBridgeDestinationMBeans) 
    {
      JMSBridgeDestinationMBean jMSBridgeDestinationMBean =
        (JMSBridgeDestinationMBean)MBeanUtils.getMBean(getWLSModelContext(),jMSBridgeDestinationMBeanOName);
    
      JMSBridgeDestTableBean tableBean = new JMSBridgeDestTableBean ();
      tableBean.setHandle(new JMXHandle (jMSBridgeDestinationMBeanOName));
      WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(),
                                   jMSBridgeDestinationMBeanOName,tableBean);
      fetchProperties(tableBean,jMSBridgeDestinationMBean);
      // Canonical names list their keys in lexical order, so
      // "com.bea:Name=A,Type=JMSBridgeDestination" sorts before
      // "com.bea:Name=B,Type=JMSBridgeDestination".
      bridgeDestMap.put(jMSBridgeDestinationMBean.getObjectName().getCanonicalName(), tableBean);
    }
    
    List<ConsoleValueObject> bridgeDestList = new ArrayList<>(bridgeDestMap.size());
    bridgeDestList.addAll(bridgeDestMap.values());
    
    long end = System.currentTimeMillis();
    LOG.finest ("Fetching the JMS Bridge Destinations table took: "  +(end-start));

    // Print the report on JMS Bridge Destinations table fetching into log.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport(); 
      LOG.finest(report);
    }
    
    return bridgeDestList;
  }
  
  /**
   * Loads the Domain's JMSBridgeDestinations attribute and each bridge destination's displayed
   * attributes in two bulk calls, so the per-row lookups in the loop do not each go to the server.
   */
  private void _prefetch() throws Exception {
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();

    String[] attrDomain;
    String[] attrBridgeDest;
    
    // Prefetch Domain attributes
    if (editConn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
      
      // The profiling flag set here decides whether getProfileReport has data to print at the end
      // of the fetch.
      bulkConn.setDoProfiling(_bulkConnProfiling);
      
      // Domain MBean and attributes
      attrDomain = new String[] {"JMSBridgeDestinations"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);

      // JMS Bridge Destination beans
      attrBridgeDest = new String[] {"Name", "AdapterJNDIName"};
      // Name and AdapterJNDIName are passed through getVisibleAttributesArray, so the set actually
      // prefetched is whatever that call returns.
      attrBridgeDest = getVisibleAttributesArray(attrBridgeDest);
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSBridgeDestination,Name=*"), attrBridgeDest);

    }
  }
  
  private Set<ObjectName> _getMessagingBridgeDests() throws Exception 
  { 
    ObjectName query = null;
    // The result is an ObjectName pattern, and queryNames with a null filter returns every match
    // as a set.
    query = getInScopeJMXQuery (JMS_MESSAGING_BRIDGE_DESTS_QUERY);
    MBeanServerConnection conn = getEditMBeanConnection();
    return conn.queryNames(query,null);
  }
  
  protected String getDeleteOperationName () 
  { 
    return ("destroyJMSBridgeDestination");
  }  

}
