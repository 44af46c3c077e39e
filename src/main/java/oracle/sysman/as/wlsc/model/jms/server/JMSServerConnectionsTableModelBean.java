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
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerConnectionsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.server.utils.JMSServerControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model Bean used for rendering the JMS Server Connections table
 * data.
 */
public class JMSServerConnectionsTableModelBean extends BaseRegionModelBean {
  private static final Logger LOG = 
    Logger.getLogger(JMSServerConnectionsTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  
  // The key of the table model
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSServerConnectionsTableModelBean_table_model";
  
  // the bean to store JMS Server Connection table data for rendering
  private List<ConsoleValueObject> _connList = null;

  private boolean _bulkConnProfiling = false;
  
  // Flags indicating type of Scoping object
  private boolean isServerTargetType;
  private boolean isClusterTargetType;
  private boolean isDomainTargetType;
  
  // Constant used to look up this Model Bean object.
  public static final String BEAN_NAME = 
    "pageFlowScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerConnectionsTableModelBean";
 
  
  /**
   * Override this method so that we can fetch the table data only when
   * it is needed.
   * @return
   * @throws Exception 
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    // Fetch data from MBeans only if it has not been fetched yet.
    if (_connList == null) {
      // If the fetch throws before _connList is assigned, it stays null. Null is then returned and
      // the next call tries again.
      try {
        _initializeConnectionsData();
      } catch (Exception e) {
        LOG.warning("Exception occures while initiating JMS Server Connections table.", e);
      }
    }
    return _connList;
  }


  @PostConstruct
  @Override
  public void initializeData() {
    // Runs after construction. If super.initializeData throws, the reset below is skipped and the
    // exception is only logged.
    try {
      super.initializeData();
      // set map to null so that we can refetch MBean data when we have to
      _connList = null;
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }
  
  /**
   * Go through JMSConnectionRuntimeMBeans and initialize table row data.
   */
  private void _initializeConnectionsData() throws Exception {
    // _connList is assigned only after every JMS server has been walked, so a failure part way
    // leaves it null.
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeConnectionsData start.");
    }
    //Scoped targeted name/type
    String targetName = getTargetName();
    String targetType = getTargetType();
    
    // Scope flags come from the target type string, matched case-insensitively. Any other type
    // leaves all three false and turns filtering off.
    isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
    isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
    isDomainTargetType = "weblogic_domain".equalsIgnoreCase(targetType);
    
    // Use a BulkMBeanServerConnection 
    BulkMBeanServerConnection bulkRuntimeConn = 
        new BulkMBeanServerConnection(this.getMasConn());
    // _prefetch only acts because this bulk connection is installed as the domain runtime
    // connection; it reads the connection back from the context.
    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    
    // Map of connection name to table bean. This is used to sort
    // the entries.
    Map<String,JMSServerConnectionsBean> connMap = new TreeMap<String,JMSServerConnectionsBean>();
    
    //Get the handle for the JMSServerMBean
    JMXHandle handle = (JMXHandle) getJMXHandle();
    
    // Filter JMS Servers based on whether a particular server is targeget
    boolean doFilter = isServerTargetType || isClusterTargetType;
    TargetInstance targetInstance = null;
    // Used to match against the Server ("Target") of a JmsConnection
    String targetDisplayName = null;
    if (doFilter) {
      targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
      // Connections are matched by display name. For a dynamic server this is replaced by its
      // cluster's name below.
      targetDisplayName = targetInstance.getDisplayName();
      if (isServerTargetType) {
        // If the target is a dynamic server, its runtime MBeans are actually registered with the name of
        // its parent cluster. 
        WLSMBeanWrapper serverMBean = JMXMBeanUtils.getServerMBean(cxt,targetInstance.getDisplayName());
        if (serverMBean.getAttributeBoolean("DynamicallyCreated")) {
          targetDisplayName = serverMBean.getAttributeMBean("Cluster").getName();
        }
      }
    }
    
    // Get the JMS Server MBean as WLSMBeanWrapper
    WLSMBeanWrapper mBean = JMXMBeanUtils.getMBean(cxt, handle); 
    
    Set<ObjectName> jmsServerMBeans = null; 
    // A JMS server handle gives a single JMS server. Any other handle (path service context) lists
    // all JMS servers in scope and turns on the server name column.
    if(mBean.isInstanceOf("weblogic.management.configuration.JMSServerMBean")){
      //In case of JMS Server context
      WLSMBeanWrapper jmsServerMBean = mBean;
      jmsServerMBeans = new HashSet<ObjectName>();
      jmsServerMBeans.add(jmsServerMBean.getObjectName());
    }else{
      //In case of Path Service context
      jmsServerMBeans = _getJMSServers();
      // initializeData does not reset this, so once set it stays true for the life of the bean.
      targetContext=true;
    }
    for (ObjectName jmsServerMBeanOName : jmsServerMBeans) {
      WLSMBeanWrapper jmsServerMBean = 
        JMXMBeanUtils.getMBean(getWLSModelContext(), jmsServerMBeanOName);
      if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(jmsServerMBean, targetDisplayName)) {
        JMXHandle jmsServerHandle = new JMXHandle(jmsServerMBean.getObjectName());
        List<WLSMBeanWrapper> serverRuntimes = 
          JMXMBeanUtils.getServerRuntimesForJMSServer(cxt, jmsServerHandle);
        // JMS servers with no server runtimes contribute no rows.
        if( (serverRuntimes !=null) && (serverRuntimes.size()>0) ){
          //Issue a Bulk fetch for the first MBeans using JMSRuntime, as we know they 
          //will later be subject to getAttribute() calls
          WLSMBeanWrapper firstJmsRuntime = serverRuntimes.get(0).getAttributeMBean("JMSRuntime");
          _prefetch(firstJmsRuntime); 
        
          for (WLSMBeanWrapper serverRuntime: serverRuntimes) {
            WLSMBeanWrapper jmsRuntime = serverRuntime.getAttributeMBean("JMSRuntime");
            if (LOG.isLoggable(Level.FINEST)) {
              LOG.finest("After getting JMSRuntimeMBean; Before bulk prefetch: " +
                  (System.currentTimeMillis() - start));
            }
          
            if (LOG.isLoggable(Level.FINEST)) {
              LOG.finest("After Bulk prefetch: " +
                  (System.currentTimeMillis() - start));
            }
          
            WLSMBeanWrapper[] connections = jmsRuntime.getAttributeMBeanArray("Connections");
            for(WLSMBeanWrapper connection:connections) {
              // A failure on one connection is logged and that row is skipped; the rest are still
              // listed.
              try {
                JMSServerConnectionsBean tableBean = new JMSServerConnectionsBean();
                tableBean.setName(connection.getName());
                tableBean.setHandle(new JMXHandle(connection.getObjectName()));
                this.fetchProperties(tableBean, connection);

                if(targetContext){
                  tableBean.setServerName(serverRuntime.getName());
                }
                // Keyed by connection name and object name, so rows sort by name, and connections
                // with the same name on different servers are all kept.
                connMap.put(tableBean.getName() + "\u0000" + connection.getObjectName(),tableBean);
              }catch(Exception e) {
                if (LOG.isLoggable(Level.SEVERE)) {
                  LOG.severe(e.getMessage(), e);
                }
              }
            }
          }
        }
      }
    }
    this._connList = new ArrayList<ConsoleValueObject>(connMap.size());
    this._connList.addAll(connMap.values());
    
    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Fetching the JMS Server Connections table took: " + (end - start));
    }
    
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
        LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
    }
  }
  
  /**
   * Use BulkMBeanServerConnection to pre-lfetch information needed by 
   * getAttributes() later. 
   *  
   * @throws Exception 
   */
  private void _prefetch(WLSMBeanWrapper jmsRuntime) throws Exception {
    //JMSConnectionRuntime  mbean(aka target mbean)
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // Prefetch JMSConnection for the parent JMSRuntimeMBean
      ObjectName objName = jmsRuntime.getObjectName();
      Hashtable<String, String> objTable = objName.getKeyPropertyList();
      // put returns the old value: the old Type becomes a new key holding the old Name plus a
      // wildcard. For example Type=JMSRuntime,Name=s1.jms becomes
      // Type=JMSConnectionRuntime,Name=*,JMSRuntime=s1.jms*, with other keys kept. Type must be
      // present, since Hashtable rejects a null key.
      String key  = objTable.put("Type","JMSConnectionRuntime");
      String value = objTable.put("Name","*");
      objTable.put(key,value+"*");
      
      // Query the JMSConnectionRuntime MBeans below the given JMSRuntime
      String[] attrs = new String[] { "Name", "ClientID", "ClientIDPolicy", "SessionsCurrentCount" , "SessionsHighCount", "SessionsTotalCount", "HostAddress"};
      // Attributes of hidden columns are left out of the prefetch.
      attrs = getVisibleAttributesArray(attrs);
      bulkConn.prefetch(new ObjectName(objName.getDomain(), objTable), attrs);
    }
  }

  /*
   *  Override it; if the user wants the table bean
   *  to be scoped
   */
  public String getScopingObjectType() {
    return "JMSServer";
  }
  
  /**
   * Destroys the connections of the given rows.
   * @param rows
   * @return 
   * @throws Exception 
   */
  public Map<String, List<String>> doDestroyConnections(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.destroyConnections(rows, getWLSModelContext());
  }
  
  @Override
  public Set<String> getExactSearchColumns() {
    Set<String> columns = new HashSet<String>();
    columns.add("clientIDPolicy");
    return columns;
  }

  /**
   * Get the JMSServerMBeans in scope.
   *
   * @return the ObjectNames of the JMSServerMBeans in scope.
   * @throws Exception
   */
  private static final String JMS_SERVER_QUERY = "com.bea:Type=JMSServer";
  /**
   * Runs on getEditMBeanConnection directly, so it returns configuration MBean names, not runtime
   * ones.
   */
  public Set<ObjectName> _getJMSServers() throws Exception {
    ObjectName query = getInScopeJMXQuery(JMS_SERVER_QUERY);
      MBeanServerConnection conn = getEditMBeanConnection();
      return conn.queryNames(query, null);
  }
  
  private boolean targetContext = false;
  
  public boolean isTargetContext() {
    return targetContext;
  }
 
}
