/*
 * Builds the message-driven-bean rows of an EJB monitoring table. _prefetch asks a bulk JMX
 * connection to load, for one server, the attributes of the application, EJB component, MDB and
 * pool/transaction/timer runtime MBeans in one pass. populateTableBean then reads one MDB runtime
 * MBean and its PoolRuntime, TimerRuntime and TransactionRuntime children into a
 * MonitorEJBMessageDrivenTableBean. aggregateStats merges the per-server rows into the shared
 * getAggregated() map by key, adding up their counters. initializeData tags the model with EJB
 * type "MDB".
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.Iterator;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBMessageDrivenTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Message-driven version of BaseEJBMonitorModelBean. It supplies the MDB-specific _prefetch,
 * populateTableBean and aggregateStats.
 */
public class EJBMDBMntrTblRegionModelBean extends BaseEJBMonitorModelBean
{

  /**
   * Uses the deployment message bundle. It is written to only when initializeData fails.
   */
  private static final Logger LOG = Logger.getLogger(EJBMDBMntrTblRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  /**
   * Fixed key under which the table model is stored. The NON-NLS marker keeps it out of
   * translation.
   */
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_EJBMDBMntrTblRegionModelBean_table_model";  //$NON-NLS$
 
  /**
   * Scope-qualified name built from this class's package and name joined by underscores.
   */
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBMDBMntrTblRegionModelBean";
 
  
  /**
   * Exceptions are logged at SEVERE and then swallowed, so the caller never sees a failed
   * initialization.
   */
  public void initializeData()
  {
    try{
      super.initializeData();

      // Reached only when super.initializeData() returns normally, so a failure there also leaves
      // the EJB type unset.
      setEjbType("MDB");

    } catch(Exception e) {
      if(LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(e.getMessage(),e);
      }      
    }    
  }

  /**
   * Does nothing unless the domain runtime connection is a BulkMBeanServerConnection. Otherwise
   * the attributes are read one by one later, when populateTableBean asks for them.
   */
  protected void _prefetch(WLSModelContext context, String serverName) throws Exception
  {

    //prefetch data at first
    MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();

    if (conn instanceof BulkMBeanServerConnection)
    {         
        BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
        // Profiling follows the _bulkConnProfiling flag this class uses but does not declare.
        bulkConn.setDoProfiling(_bulkConnProfiling);
        //prefetch data at first
        //application runtime
        String[] attrName = {"ComponentRuntimes",
                             "ApplicationName",
                             "ApplicationVersion"};
        // The trailing ",*" makes this an ObjectName property-list pattern. It matches every
        // ApplicationRuntime whose Location is this server, whatever other keys it carries.
        String appObjName = "com.bea:Type=ApplicationRuntime" + ",Location="+ serverName+",*";
        
        // Each prefetch call pairs one MBean type pattern with the attribute names to load for it.
        // The same pattern shape is repeated for the component, EJB, MDB, pool, transaction and
        // timer types.
        bulkConn.prefetch(new ObjectName(appObjName), attrName);
        //ejb component runtime
        String[] ejbCompAttrName = {"ModuleId",
                                    "EJBRuntimes"};
        String ejbCmpObjName = "com.bea:Type=EJBComponentRuntime"+ ",Location="+ serverName+",*";
        bulkConn.prefetch(new ObjectName(ejbCmpObjName), ejbCompAttrName);

        //ejb runtime
        String[] ejbAttrs = {"EJBName",
                         "EJBRuntimes"};
        String ejbObjName = "com.bea:Type=EJBRuntime" + ",Location="+ serverName+",*";
        bulkConn.prefetch(new ObjectName(ejbObjName), ejbAttrs);
  

        //MDB Runtime
        String[] mdbAttrs = {"Name", 
                             "EJBName", 
                             "ProcessedMessageCount", 
                             "SuspendCount", 
                             "ConnectionStatus", 
                             "JMSConnectionAlive",
                             "Destination",
                             "JmsClientID",
                             "MDBStatus",
                             "LastExceptionAsString"
                             };

        // These three attributes are the child-MBean references that populateTableBean follows
        // with getAttributeMBean. They are passed as their own argument rather than mixed into the
        // display list.
        String[] mbdMandatory = {"PoolRuntime",
                                 "TimerRuntime",
                                 "TransactionRuntime"};

        // Replaces the display list with whatever getVisibleAttributesArray returns, so only that
        // result is prefetched.
        mdbAttrs = getVisibleAttributesArray(mdbAttrs,mbdMandatory);

        String mdbObjName = "com.bea:Type=MessageDrivenEJBRuntime" + ",Location="+ serverName+",*";
        bulkConn.prefetch(new ObjectName(mdbObjName), mdbAttrs);

        String[] poolAttrs= 
                     {"AccessTotalCount",
                      "MissTotalCount", 
                      "DestroyedTotalCount", 
                      "PooledBeansCurrentCount", 
                      "BeansInUseCurrentCount", 
                      "WaiterCurrentCount",
                      "TimeoutTotalCount"   
                    };

        // Pool counters go through the single-argument overload, with no extra attribute list.
        poolAttrs = getVisibleAttributesArray(poolAttrs);    
        String ejbPoolObjName = "com.bea:Type=EJBPoolRuntime" + ",Location="+ serverName+",*";
        bulkConn.prefetch(new ObjectName(ejbPoolObjName), poolAttrs);


        // Despite its name, timerAttrs holds the transaction counters, and they are prefetched
        // from EJBTransactionRuntime.
        String[] timerAttrs = {"TransactionsCommittedTotalCount",
                              "TransactionsRolledBackTotalCount", 
                              "TransactionsTimedOutTotalCount"};

        timerAttrs = getVisibleAttributesArray(timerAttrs);
        String ejbTrxObjName = "com.bea:Type=EJBTransactionRuntime" + ",Location="+ serverName+",*";
        bulkConn.prefetch(new ObjectName(ejbTrxObjName), timerAttrs);

        
        // Despite its name, trxAttrs holds the timer counters, and they are prefetched from
        // EJBTimerRuntime.
        String[] trxAttrs = {"TimeoutCount",
                             "CancelledTimerCount", 
                             "ActiveTimerCount", 
                             "DisabledTimerCount"};
        trxAttrs = getVisibleAttributesArray(trxAttrs);
        String ejbTmrObjName = "com.bea:Type=EJBTimerRuntime" + ",Location="+ serverName+",*";
        bulkConn.prefetch(new ObjectName(ejbTmrObjName), trxAttrs);
    }
  }  


  /**
   * Returns a new MonitorEJBMessageDrivenTableBean for one MDB runtime MBean on one server. The
   * common columns are filled first, then the MDB fields, then the counters of whichever child
   * MBeans exist.
   */
  protected MonitorEJBTableBean populateTableBean(WLSModelContext context,Handle handle,WLSMBeanWrapper appRuntime,WLSMBeanWrapper serverSpecificMBean,String moduleId) throws Exception
  {

    MonitorEJBMessageDrivenTableBean tableBean = new MonitorEJBMessageDrivenTableBean();

    // Fills the columns shared with the other EJB types before the MDB-specific setters run.
    populateBasicTableBean(context,handle,appRuntime,serverSpecificMBean,tableBean,moduleId);

    //MESSAGE DRIVEN BEAN
    //Fields
    tableBean.setProcessedMessageCount(serverSpecificMBean.getAttributeLong("ProcessedMessageCount"));
    tableBean.setSuspendCount(serverSpecificMBean.getAttributeInt("SuspendCount"));
    tableBean.setConnectionStatus(serverSpecificMBean.getAttributeString("ConnectionStatus"));
    tableBean.setJmsConnectionAlive(serverSpecificMBean.getAttributeBoolean("JMSConnectionAlive"));
    tableBean.setDestination(serverSpecificMBean.getAttributeString("Destination"));
    tableBean.setJmsClientID(serverSpecificMBean.getAttributeString("JmsClientID"));
    tableBean.setMdbStatus(serverSpecificMBean.getAttributeString("MDBStatus"));
    tableBean.setLastExceptionAsString(serverSpecificMBean.getAttributeString("LastExceptionAsString"));


    //POOL
    WLSMBeanWrapper ejbPoolRuntimeMBean =  serverSpecificMBean.getAttributeMBean("PoolRuntime"); 
    //TIMER
    WLSMBeanWrapper ejbTimerRuntimeMBean = serverSpecificMBean.getAttributeMBean("TimerRuntime");

    //TRANSACTIONS
    WLSMBeanWrapper ejbTransactionRuntimeMBean = serverSpecificMBean.getAttributeMBean("TransactionRuntime"); 


    // Each child MBean is checked on its own. If one is null, only its group of counters is
    // skipped, and those fields keep whatever the table bean held at construction.
    if (ejbPoolRuntimeMBean !=null)
    {  
      //POOL
      tableBean.setAccessTotalCount(ejbPoolRuntimeMBean.getAttributeLong("AccessTotalCount"));
      tableBean.setMissTotalCount(ejbPoolRuntimeMBean.getAttributeLong("MissTotalCount"));
      tableBean.setDestroyedTotalCount(ejbPoolRuntimeMBean.getAttributeLong("DestroyedTotalCount"));
      tableBean.setPooledBeansCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("PooledBeansCurrentCount"));
      tableBean.setBeansInUseCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("BeansInUseCurrentCount"));
      tableBean.setWaiterCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("WaiterCurrentCount"));
      tableBean.setTimeoutTotalCount(ejbPoolRuntimeMBean.getAttributeLong("TimeoutTotalCount"));
    }

    if(ejbTransactionRuntimeMBean !=null)
    {
      //TRANSACTIONS
      tableBean.setTransactionsCommittedTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsCommittedTotalCount"));
      tableBean.setTransactionsRolledBackTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsRolledBackTotalCount"));
      tableBean.setTransactionsTimedOutTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsTimedOutTotalCount"));
    }

    if (ejbTimerRuntimeMBean !=null)
    { 
       //TIMER
      tableBean.setTimeoutCount(ejbTimerRuntimeMBean.getAttributeLong("TimeoutCount"));
      tableBean.setCancelledTimerCount(ejbTimerRuntimeMBean.getAttributeLong("CancelledTimerCount"));
      tableBean.setActiveTimerCount(ejbTimerRuntimeMBean.getAttributeInt("ActiveTimerCount"));
      tableBean.setDisabledTimerCount(ejbTimerRuntimeMBean.getAttributeInt("DisabledTimerCount"));
    }

    return tableBean;
  }

  /**
   * Walks the per-server rows and merges each one into getAggregated() under the same key. Numeric
   * counters are summed across servers. String and boolean fields such as Destination or MDBStatus
   * keep the first server's values.
   */
  protected void aggregateStats(WLSModelContext context,Map<String,Object> serverSpecific,Handle handle) throws Exception
  {
      Iterator<String> keys  = serverSpecific.keySet().iterator();

      while (keys.hasNext())
      {
        String key = keys.next();
        // The cast assumes every value in serverSpecific is a MonitorEJBMessageDrivenTableBean.
        // Any other type throws ClassCastException.
        MonitorEJBMessageDrivenTableBean ejbServerSpecific = (MonitorEJBMessageDrivenTableBean)serverSpecific.get(key);
        MonitorEJBMessageDrivenTableBean ejbAggregated = (MonitorEJBMessageDrivenTableBean)getAggregated().get(key);
        // First row seen for this key: the per-server bean itself becomes the aggregate, with its
        // server name blanked. This means that object is changed in place.
        if (ejbAggregated ==null)
        {
            //no need to do anything else just set server nam to empty
            ejbServerSpecific.setServerName("");
            getAggregated().put(key,ejbServerSpecific);
        }
        else
        {
           // Example: AccessTotalCount of 120 on one server and 30 on another gives 150. Current
           // counts such as PooledBeansCurrentCount are added the same way.
           ejbAggregated.setAccessTotalCount(ejbAggregated.getAccessTotalCount() +  ejbServerSpecific.getAccessTotalCount() );
           ejbAggregated.setMissTotalCount(ejbAggregated.getMissTotalCount() + ejbServerSpecific.getMissTotalCount());
           ejbAggregated.setDestroyedTotalCount(ejbAggregated.getDestroyedTotalCount() + ejbServerSpecific.getDestroyedTotalCount());
           ejbAggregated.setPooledBeansCurrentCount(ejbAggregated.getPooledBeansCurrentCount() + ejbServerSpecific.getPooledBeansCurrentCount());
           ejbAggregated.setBeansInUseCurrentCount(ejbAggregated.getBeansInUseCurrentCount() + ejbServerSpecific.getBeansInUseCurrentCount());
           ejbAggregated.setWaiterCurrentCount(ejbAggregated.getWaiterCurrentCount() + ejbServerSpecific.getWaiterCurrentCount());
           ejbAggregated.setTimeoutTotalCount(ejbAggregated.getTimeoutTotalCount() + ejbServerSpecific.getTimeoutTotalCount());

           ejbAggregated.setTransactionsCommittedTotalCount(ejbAggregated.getTransactionsCommittedTotalCount() + ejbServerSpecific.getTransactionsCommittedTotalCount());
           ejbAggregated.setTransactionsRolledBackTotalCount(ejbAggregated.getTransactionsRolledBackTotalCount() + ejbServerSpecific.getTransactionsRolledBackTotalCount());
           ejbAggregated.setTransactionsTimedOutTotalCount(ejbAggregated.getTransactionsTimedOutTotalCount() + ejbServerSpecific.getTransactionsTimedOutTotalCount());
          
           ejbAggregated.setTimeoutCount(ejbAggregated.getTimeoutCount() + ejbServerSpecific.getTimeoutCount());
           ejbAggregated.setCancelledTimerCount(ejbAggregated.getCancelledTimerCount() + ejbServerSpecific.getCancelledTimerCount());
           ejbAggregated.setActiveTimerCount(ejbAggregated.getActiveTimerCount() + ejbServerSpecific.getActiveTimerCount());
           ejbAggregated.setDisabledTimerCount(ejbAggregated.getDisabledTimerCount() + ejbServerSpecific.getDisabledTimerCount());

           // Only ProcessedMessageCount and SuspendCount are summed among the MDB-only fields.
           ejbAggregated.setProcessedMessageCount(ejbAggregated.getProcessedMessageCount() + ejbServerSpecific.getProcessedMessageCount());
           ejbAggregated.setSuspendCount(ejbAggregated.getSuspendCount() + ejbServerSpecific.getSuspendCount());
           // Puts back the same instance that was fetched, so the map entry keeps pointing at the
           // merged bean.
           getAggregated().put(key,ejbAggregated);
        }
      }
  }

}
