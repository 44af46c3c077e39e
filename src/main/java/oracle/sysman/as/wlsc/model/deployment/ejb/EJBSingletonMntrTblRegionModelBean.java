/*
 * Builds the singleton-session-bean rows of an EJB monitoring table. _prefetch asks a bulk JMX
 * connection to load, for one server, the attributes of the application, EJB component, singleton
 * and pool/transaction/timer runtime MBeans. populateTableBean fills a
 * MonitorEJBSingletonTableBean with common columns, the EJB name and lock counters, then timer and
 * transaction counters when those child MBeans exist. aggregateStats sums the counters of rows
 * that share a key across servers into getAggregated(). initializeData tags the model with EJB
 * type "Singleton".
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.Iterator;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBSingletonTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Singleton version of BaseEJBMonitorModelBean. It supplies singleton-specific _prefetch,
 * populateTableBean and aggregateStats.
 */
public class EJBSingletonMntrTblRegionModelBean  extends  BaseEJBMonitorModelBean
{
  private static final Logger LOG = Logger.getLogger(EJBSingletonMntrTblRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_EJBSingletonMntrTblRegionModelBean_table_model";  //$NON-NLS$
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBSingletonMntrTblRegionModelBean";
  /**
   * Passed to setDoProfiling in _prefetch. Nothing in this class changes it, so profiling stays
   * off for these prefetches.
   */
  private boolean _bulkConnProfiling = false;


    /**
     * Any exception from the base initialization is logged at SEVERE and swallowed, and in that
     * case the EJB type is not set.
     */
    public void initializeData()
  {
    try{
      super.initializeData();

      setEjbType("Singleton");

    } catch(Exception e) {
      if(LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(e.getMessage(),e);
      }
    }
  }


  /**
   * Runs only when the connection is a BulkMBeanServerConnection. Unlike the MDB variant, every
   * attribute list here is prefetched as written, with no visibility filtering.
   */
  protected void _prefetch(WLSModelContext context, String serverName) throws Exception
  {

    //prefetch data at first
    MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();

    if (conn instanceof BulkMBeanServerConnection)
    {
        BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
        bulkConn.setDoProfiling(_bulkConnProfiling);
        //prefetch data at first
        //application runtime
        String[] attrName = {"ComponentRuntimes",
                             "ApplicationName",
                             "ApplicationVersion"};
        // The server name is followed directly by "*", with no separating comma. The same string
        // shape is used for all six types below.
        String appObjName = "com.bea:Type=ApplicationRuntime" + ",Location="+ serverName+"*";

        bulkConn.prefetch(new ObjectName(appObjName), attrName);
        //ejb component runtime
        String[] ejbCompAttrName = {"ModuleId",
                                    "EJBRuntimes"};
        String ejbCmpObjName = "com.bea:Type=EJBComponentRuntime"+ ",Location="+ serverName+"*";
        bulkConn.prefetch(new ObjectName(ejbCmpObjName), ejbCompAttrName);



        //Singleton Runtime
        String[] ejbAttrName = {"EJBName",
                                "ReadLockTotalCount",
                                "WriteLockTotalCount",
                                "ReadLockTimeoutTotalCount",
                                "WriteLockTimeoutTotalCount",
                                "WaiterCurrentCount",
                                "TimerRuntime",
                                "TransactionRuntime"};

        String snglObjName= "com.bea:Type=SingletonEJBRuntime"+ ",Location="+ serverName+"*";
        bulkConn.prefetch(new ObjectName(snglObjName), ejbAttrName);

        //POOL
        String[] poolAttrName = {"AccessTotalCount",
                             "MissTotalCount",
                             "DestroyedTotalCount",
                             "PooledBeansCurrentCount",
                             "BeansInUseCurrentCount",
                             "WaiterCurrentCount",
                             "TimeoutTotalCount"};

        String ejbPoolObjName = "com.bea:Type=EJBPoolRuntime"+ ",Location="+ serverName+"*";
        bulkConn.prefetch(new ObjectName(ejbPoolObjName), poolAttrName);

        //TRANSACTION
        String[] timerAttrName = {"TransactionsCommittedTotalCount",
                             "TransactionsRolledBackTotalCount",
                             "TransactionsTimedOutTotalCount"};

        String ejbTrxObjName = "com.bea:Type=EJBTransactionRuntime"+ ",Location="+ serverName+"*";
        bulkConn.prefetch(new ObjectName(ejbTrxObjName), timerAttrName);

        //TIMER
        String[] trxAttrName = {"TimeoutCount",
                              "CancelledTimerCount",
                              "ActiveTimerCount",
                              "DisabledTimerCount"};


        String ejbTmrObjName = "com.bea:Type=EJBTimerRuntime"+ ",Location="+ serverName+"*";
        bulkConn.prefetch(new ObjectName(ejbTmrObjName), trxAttrName);
    }
  }


  /**
   * Returns a new MonitorEJBSingletonTableBean for one singleton runtime MBean on one server.
   * Instead of individual setters, it hands lists of attribute names to
   * JMXMBeanUtils.fetchProperties together with the source MBean and the table bean.
   */
  protected MonitorEJBTableBean populateTableBean(WLSModelContext context,Handle handle,WLSMBeanWrapper appRuntime,WLSMBeanWrapper serverSpecificMBean,String moduleId) throws Exception
  {

    MonitorEJBSingletonTableBean tableBean = new MonitorEJBSingletonTableBean();

    // Shared columns are filled before the singleton fields, so the values set below are applied
    // after them.
    populateBasicTableBean(context,handle,appRuntime,serverSpecificMBean,tableBean,moduleId);

    //SINGLETON


    //NAME
    tableBean.setName(serverSpecificMBean.getAttributeString("EJBName"));
    //STATS
    JMXMBeanUtils.fetchProperties(context,tableBean,serverSpecificMBean,new String[]{"ReadLockTotalCount",
                                                                        "WriteLockTotalCount",
                                                                        "ReadLockTimeoutTotalCount",
                                                                        "WriteLockTimeoutTotalCount",
                                                                        "WaiterCurrentCount"});


    // May be null. The timer counters are then skipped while the rest of the row is still built.
    WLSMBeanWrapper ejbTimerRuntimeMBean = serverSpecificMBean.getAttributeMBean("TimerRuntime");

    // Timer counters come from the child MBean, not from the singleton MBean itself.
    if (ejbTimerRuntimeMBean !=null)
    {
       JMXMBeanUtils.fetchProperties(context,tableBean,ejbTimerRuntimeMBean,new String[]{"TimeoutCount",
                                                                               "CancelledTimerCount",
                                                                               "ActiveTimerCount",
                                                                               "DisabledTimerCount"});

    }

    // Checked separately from the timer child, so either group can be missing without affecting
    // the other.
    WLSMBeanWrapper ejbTransactionRuntimeMBean = serverSpecificMBean.getAttributeMBean("TransactionRuntime");

     //check null here if its visible otherwise not other values would be set
     if (ejbTransactionRuntimeMBean !=null)
     {
         JMXMBeanUtils.fetchProperties(context,tableBean,ejbTransactionRuntimeMBean,new String[]{"TransactionsCommittedTotalCount",
                                                                                 "TransactionsRolledBackTotalCount",
                                                                                 "TransactionsTimedOutTotalCount"});
     }

    return tableBean;
  }


  /**
   * Merges per-server singleton rows by key into getAggregated(). The first row for a key becomes
   * the aggregate, with a blank server name. Later rows add their lock, waiter, transaction and
   * timer counters to it; for example, WaiterCurrentCount values of 2 and 3 give 5. Fields that
   * are not counters, such as the EJB name, keep the first row's values.
   */
  protected void aggregateStats(WLSModelContext context,Map<String,Object> serverSpecific,Handle handle) throws Exception
  {

      Iterator<String> keys  = serverSpecific.keySet().iterator();

      while (keys.hasNext())
      {
        String key = keys.next();
        // Every value must be a MonitorEJBSingletonTableBean, or the cast throws
        // ClassCastException.
        MonitorEJBSingletonTableBean ejbServerSpecific = (MonitorEJBSingletonTableBean)serverSpecific.get(key);
        MonitorEJBSingletonTableBean ejbAggregated = (MonitorEJBSingletonTableBean)getAggregated().get(key);
        if (ejbAggregated ==null)
        {
            //no need to do anything else just set server nam to empty
            ejbServerSpecific.setServerName("");
            // The per-server bean object itself is stored as the aggregate, so it is changed in
            // place.
            getAggregated().put(key,ejbServerSpecific);
        }
        else
        {
           // Only lock, waiter, transaction and timer counters are summed. Pool counters are not
           // read or merged here.
           ejbAggregated.setReadLockTotalCount(ejbAggregated.getReadLockTotalCount() + ejbServerSpecific.getReadLockTotalCount());
           ejbAggregated.setWriteLockTotalCount(ejbAggregated.getWriteLockTotalCount() + ejbServerSpecific.getWriteLockTotalCount());
           ejbAggregated.setReadLockTimeoutTotalCount(ejbAggregated.getReadLockTimeoutTotalCount() + ejbServerSpecific.getReadLockTimeoutTotalCount());
           ejbAggregated.setWriteLockTimeoutTotalCount(ejbAggregated.getWriteLockTimeoutTotalCount() + ejbServerSpecific.getWriteLockTimeoutTotalCount());
           ejbAggregated.setWaiterCurrentCount(ejbAggregated.getWaiterCurrentCount() + ejbServerSpecific.getWaiterCurrentCount());

           ejbAggregated.setTransactionsCommittedTotalCount(ejbAggregated.getTransactionsCommittedTotalCount() + ejbServerSpecific.getTransactionsCommittedTotalCount());
           ejbAggregated.setTransactionsRolledBackTotalCount(ejbAggregated.getTransactionsRolledBackTotalCount() + ejbServerSpecific.getTransactionsRolledBackTotalCount());
           ejbAggregated.setTransactionsTimedOutTotalCount(ejbAggregated.getTransactionsTimedOutTotalCount() + ejbServerSpecific.getTransactionsTimedOutTotalCount());

           ejbAggregated.setTimeoutCount(ejbAggregated.getTimeoutCount() + ejbServerSpecific.getTimeoutCount());
           ejbAggregated.setCancelledTimerCount(ejbAggregated.getCancelledTimerCount() + ejbServerSpecific.getCancelledTimerCount());
           ejbAggregated.setActiveTimerCount(ejbAggregated.getActiveTimerCount() + ejbServerSpecific.getActiveTimerCount());
           ejbAggregated.setDisabledTimerCount(ejbAggregated.getDisabledTimerCount() + ejbServerSpecific.getDisabledTimerCount());

           // Re-stores the same instance, so the key keeps mapping to the merged bean.
           getAggregated().put(key,ejbAggregated);
        }
      }
  }

}
