/*
 * Builds the rows of a monitoring table of persistent-store runtime statistics: one row per store,
 * with counters, buffer sizes and health. initializeData and getCollection both run
 * _initializeDSStatisticsData, which fills _statisticsList; getCollection runs it only while the
 * list is still null. The regionInfoBean value picks the source. "SERVER-ENVIRONMENT" shows only
 * the default file store of the server named at the end of the target path, while any other value
 * lists the stores found for the bean's JMX handle. The render getters use the same value and the
 * handle's object type to decide which table parts a page shows.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.PersistentStoreMonitoringBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.HealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.health.HealthState;

public class ServerMonDSStatisticsTableRegionModelBean
  extends BaseRegionModelBean
{
  private static final Logger s_log =
    Logger.getLogger(ServerMonDSStatisticsTableRegionModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  public static final String VIEW_KEY_TABLE_MODEL =
    "view_key_ServerMonDSStatisticsTableRegionModelBean_table_model";
  public static final String BEAN_NAME =
    "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerMonDSStatisticsTableRegionModelBean";

  /**
   * Only read and written through the overridden getter and setter; nothing in this class uses it.
   */
  private String m_refreshTime;

  /* this item is used as detail tab fill backing bean */
  private List<ConsoleValueObject> _statisticsList = null;
  /**
   * Compared case-insensitively against "SERVER-ENVIRONMENT" and "PS-ENVIRONMENT". A null value
   * takes the handle-based path in _initializeDSStatisticsData, but the render getters call
   * equalsIgnoreCase on it directly and so need it set.
   */
  protected String                 regionInfoBean;

  /**
   * The column names are added in the same order as the counters each row fills: create, read,
   * update and delete counts, then physical writes and the two buffer sizes.
   */
  public ServerMonDSStatisticsTableRegionModelBean()
  {
    // Initialize the list of columns available for the table
    List _chosenColumns = getChosenColumns();

    // Table columns
    _chosenColumns.add("createCount");
    _chosenColumns.add("readCount");
    _chosenColumns.add("updateCount");
    _chosenColumns.add("deleteCount");
    _chosenColumns.add("physicalWriteCount");
    _chosenColumns.add("allocatedWindowBufferBytes");
    _chosenColumns.add("allocatedIoBufferBytes");
    if (s_log.isLoggable(Level.WARNING))
      {
        s_log.warning("DSMainModelBean created." + this);
      }
  }

  /**
   * @see oracle.sysman.as.wlsc.model.BaseRegionModelBean#initializeData()
   * 
   */
  @Override
  public void initializeData()
  {
    // A failure in the superclass initialization or in loading the rows is only logged, and
    // _statisticsList is then left as it was, so a null list is loaded again by getCollection.
    try
    {
      super.initializeData();
      _initializeDSStatisticsData();
    }
    catch( Exception e )
    {
      if (s_log.isLoggable(Level.WARNING))
        {
          s_log.warning(e.getMessage(), e);
        }
    }
  }

  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // Loads lazily on first use. A load failure is logged here and the caller gets null rather
    // than an exception.
    if( _statisticsList == null )
    {
      try
      {
        _initializeDSStatisticsData();
      }
      catch( Exception e )
      {
        s_log.warning("Exception occurred while initiating DSStatistics table.", e);
      }
    }

    return _statisticsList;
  }

  public void _initializeDSStatisticsData() throws Exception
  {
    // Keyed by store name, so the final list comes out sorted by name, and a later store with the
    // same name replaces the earlier row.
    TreeMap<String, ConsoleValueObject> rows =
      new TreeMap<String, ConsoleValueObject>();

    System.currentTimeMillis();

    // A null regionInfoBean is checked first so it falls through to the handle-based branch
    // instead of throwing.
    if( (getRegionInfoBean() != null) &&
        getRegionInfoBean().equalsIgnoreCase("SERVER-ENVIRONMENT") )
      {
        try
          {
            // Both connections are wrapped in bulk connections and installed in the model context
            // before any lookup through modelContext, so those lookups receive the wrappers as the
            // context's connections.
            BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
            BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
            WLSModelContext modelContext = getWLSModelContext();
            modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
            modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            String[] attrDomain = {"AdminServerName"};
            // Each prefetch names the attributes that the lookups below read for every MBean
            // matching the pattern; a pattern ending in ",*" also matches names with extra key
            // properties.
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=Domain,Name=*"), attrDomain);
            String[] attrServer = {"Name", "DefaultFileStore"};
            bulkRuntimeConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrServer);
            String[] attrEditServiceMbean = {"DomainConfiguration"};
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"),attrEditServiceMbean);
            String[] attrDefaultFileStore = {"Name"};
            bulkRuntimeConn.prefetch(new ObjectName("com.bea:Type=DefaultFileStore,Name=*,Server=*"), attrDefaultFileStore);
            String[] attrServerRuntime = {"Name"};
            bulkRuntimeConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,Name=*,Location=*"), attrServerRuntime);                
            String[] attrPersistentStoreRuntime = {"AllocatedIoBufferBytes", "AllocatedWindowBufferBytes", "CreateCount", "DeleteCount", "Name", "PhysicalWriteCount", "ReadCount", "UpdateCount"};
            bulkRuntimeConn.prefetch(new ObjectName("com.bea:Type=PersistentStoreRuntime,Name=*,Location=*,ServerRuntime=*"), attrPersistentStoreRuntime);

            Handle handle                      = null;
            WLSMBeanWrapper serverMBean = null;
              // The server name is the last segment of the target path
              String targetName = null;
              // Keeps the last "/"-separated token, e.g. "/farm/domain/ManagedServer1" yields
              // "ManagedServer1". A target name with no tokens leaves targetName null.
              StringTokenizer st2 = new StringTokenizer(_targetName, "/");
              while (st2.hasMoreTokens()) {
                  targetName = st2.nextToken();                            
              }
            
              // The server configuration is resolved by name through the domain MBean on the admin
              // server, and its Name then selects the matching server runtime.
              serverMBean = JMXMBeanUtils.getDomainMBeanOnAdminServer(modelContext).invokeOperationMBean("lookupServer",targetName);
                
              handle = new JMXHandle(serverMBean.getObjectName());                
                WLSMBeanWrapper serverRuntimeMBean =  JMXMBeanUtils.getServerRuntimeMBean(modelContext, serverMBean.getName());
                // A server without a runtime MBean produces no row, so the table ends up empty
                // rather than failing.
                if (serverRuntimeMBean != null)
                  {
                        // The runtime store name is the server's DefaultFileStore name with
                        // "_WLS_" in front, e.g. a store named "X" is looked up as "_WLS_X".
                        WLSMBeanWrapper storeRuntime = serverRuntimeMBean.invokeOperationMBean("lookupPersistentStoreRuntime", "_WLS_"+serverMBean.getAttributeMBean("DefaultFileStore").getName());
                        if( storeRuntime != null)
                          {            
                                try
                                  {              
                                    PersistentStoreMonitoringBean tableBean = new PersistentStoreMonitoringBean();
                                    tableBean.setName(storeRuntime.getName());
                                    tableBean.setHandle(new JMXHandle(storeRuntime.getObjectName()));
                                    // Every counter is read as a long through the wrapper. The
                                    // HealthState attribute is read twice, once for the text and
                                    // once for the icon.
                                    tableBean.setCreateCount(storeRuntime.getAttributeLong("CreateCount"));
                                    tableBean.setReadCount(storeRuntime.getAttributeLong("ReadCount"));
                                    tableBean.setUpdateCount(storeRuntime.getAttributeLong("UpdateCount"));
                                    tableBean.setDeleteCount(storeRuntime.getAttributeLong("DeleteCount"));
                                    tableBean.setPhysicalWriteCount(storeRuntime.getAttributeLong("PhysicalWriteCount"));
                                    tableBean.setAllocatedWindowBufferBytes(storeRuntime.getAttributeLong("AllocatedWindowBufferBytes"));
                                    tableBean.setAllocatedIoBufferBytes(storeRuntime.getAttributeLong("AllocatedIoBufferBytes"));
                                    tableBean.setHealth(HealthUtils.mapHealthStateToString(
                                         (HealthState)storeRuntime.getAttribute("HealthState")));       
                                    tableBean.setHealthIcon(HealthUtils.mapHealthStateIconToString(
                                                 (HealthState)storeRuntime.getAttribute("HealthState")));                  
                                    rows.put(storeRuntime.getName(), tableBean);
                                  }
                                catch( Exception ex)
                                  {
                                    // A failure while filling the row is logged without the stack
                                    // trace, and the table is built without that store.
                                    if (s_log.isLoggable(Level.WARNING))
                                    {
                                        s_log.warning(ex.getMessage());
                                    }
                                  }
                          }
                        // The same list is built again from rows at the end of the method, so this
                        // assignment is replaced there.
                        _statisticsList = new ArrayList<ConsoleValueObject>(rows.values());
                  }
                  
            }
        catch( InstanceNotFoundException e )
          {
            // Only InstanceNotFoundException is wrapped; other exceptions leave the method
            // unwrapped, and _statisticsList keeps its previous value.
            throw new ManagementException(e);
          }
      }
    else
      {
        // The bean's own JMX handle, cast to JMXHandle below, scopes which store runtimes are
        // listed.
        Handle handle = getJMXHandle();
        try
          {
            BulkMBeanServerConnection bulkRuntimeConn =
              new BulkMBeanServerConnection(getMasConn());
            BulkMBeanServerConnection bulkEditConn =
              new BulkMBeanServerConnection(getEditMBeanConnection());
            WLSModelContext modelContext = getWLSModelContext();
            modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
            modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            String[] attrServer = { "Name" };
            // Without ",*" these patterns match only names made of exactly the Type and Name keys;
            // the second covers every type so named, fetching Name and Targets for each.
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=Server,Name=*"),
                                  attrServer);
            String[] attrFileStore = { "Name", "Targets" };
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=*,Name=*"),
                                  attrFileStore);
            String[] attrServerRuntime = { "Name" };
            bulkRuntimeConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,Name=*,Location=*"),
                                     attrServerRuntime);
            String[] attrPersistentStoreRuntime =
            { "AllocatedIoBufferBytes", "AllocatedWindowBufferBytes", "CreateCount",
              "DeleteCount", "Name", "PhysicalWriteCount", "ReadCount", "UpdateCount" };
            bulkRuntimeConn.prefetch(new ObjectName("com.bea:Type=PersistentStoreRuntime,Name=*,Location=*,ServerRuntime=*"),
                                     attrPersistentStoreRuntime);

            // Stores are selected from the handle together with the query scope MBean name.
            Collection<WLSMBeanWrapper> storeRuntimes =
              JMXMBeanUtils.getPersistentStoreRuntimeMBeans(modelContext,
                                                        (JMXHandle)handle,
                                                        _getQueryScopeMBeanName());

            // A null collection produces an empty table rather than an error.
            if( storeRuntimes != null )
            {
              for( WLSMBeanWrapper storeRuntime : storeRuntimes )
              {
                try
                {
                  PersistentStoreMonitoringBean tableBean = new PersistentStoreMonitoringBean();
                  tableBean.setName(storeRuntime.getName());
                  tableBean.setHandle(new JMXHandle(storeRuntime.getObjectName()));
                  tableBean.setCreateCount(storeRuntime.getAttributeLong("CreateCount"));
                  tableBean.setReadCount(storeRuntime.getAttributeLong("ReadCount"));
                  tableBean.setUpdateCount(storeRuntime.getAttributeLong("UpdateCount"));
                  tableBean.setDeleteCount(storeRuntime.getAttributeLong("DeleteCount"));
                  tableBean.setPhysicalWriteCount(storeRuntime.getAttributeLong("PhysicalWriteCount"));
                  tableBean.setAllocatedWindowBufferBytes(storeRuntime.getAttributeLong("AllocatedWindowBufferBytes"));        
                  tableBean.setAllocatedIoBufferBytes(storeRuntime.getAttributeLong("AllocatedIoBufferBytes"));             
                  tableBean.setHealth(HealthUtils.mapHealthStateToString((HealthState)storeRuntime.getAttribute("HealthState")));
                  tableBean.setHealthIcon(HealthUtils.mapHealthStateIconToString((HealthState)storeRuntime.getAttribute("HealthState")));
                  rows.put(storeRuntime.getName(), tableBean);
                }
                catch( Exception ex )
                {
                  // One store that fails to read is logged and skipped, so the remaining stores
                  // still appear.
                  s_log.warning(ex.getMessage());
                }
               
              }
            }
          }
        catch( Exception me )
          {
            // In this mode a failure is logged and rethrown, so the list is not replaced and a
            // null list is loaded again by getCollection.
            s_log.warning(me.getMessage());
            throw me;
          }
      }

    // Reached only when no exception escaped above; an empty map yields an empty list, not null.
    _statisticsList = new ArrayList<ConsoleValueObject>(rows.values());

  }

  //
  // Getter and Setter.
  //
  @Override
  public void setRefreshTime( String m_refreshTime )
  {
    this.m_refreshTime = m_refreshTime;
  }
   
  @Override
  public String getRefreshTime()
  {
    return m_refreshTime;
  }
  
  public void setRegionInfoBean(String regionInfoBean)
  {
    this.regionInfoBean = regionInfoBean;
  }
   
  public String getRegionInfoBean()
  {
    return regionInfoBean;
  }
  
  
  /**
   * Hides the columns this flag controls when the handle's object type is JDBCStore,
   * case-insensitively, and shows them for every other type.
   */
  public boolean getColRender()
  {
    boolean returnVal = true;
    
    JMXHandle h = (JMXHandle)this.getJMXHandle();
    if ( h.getObjectType().equalsIgnoreCase("JDBCStore") ) {
      returnVal = false;
    }
    
    return returnVal;
    
  }
  
  /**
   * True only for the "SERVER-ENVIRONMENT" mode, which is also the mode that lists a single
   * server's default store.
   */
  public boolean getServerRender() {
    boolean returnVal = false;    
    if( getRegionInfoBean().equalsIgnoreCase("SERVER-ENVIRONMENT") ) {
      returnVal = true;
    } 
    return returnVal;
  }
  
  /**
   * True only when the region is "PS-ENVIRONMENT" and the handle's object type is JDBCStore, both
   * compared case-insensitively.
   */
  public boolean getJdbcTextRender() {
    boolean returnVal = false;
    JMXHandle h = (JMXHandle)this.getJMXHandle();
    if( getRegionInfoBean().equalsIgnoreCase("PS-ENVIRONMENT") && 
        h.getObjectType().equalsIgnoreCase("JDBCStore") ) {
        returnVal = true;
    }
    
    return returnVal;
    
  }  

  /**
   * The file-store counterpart of getJdbcTextRender; at most one of the two is true for a given
   * handle.
   */
  public boolean getFileTextRender() {
    boolean returnVal = false;
    JMXHandle h = (JMXHandle)this.getJMXHandle();
    if( getRegionInfoBean().equalsIgnoreCase("PS-ENVIRONMENT") && 
        h.getObjectType().equalsIgnoreCase("FileStore") ) {
        returnVal = true;
    }
    
    return returnVal;
    
  }  

}
