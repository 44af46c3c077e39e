/*
 * Lists the JTA transactions open on the selected JMS server and lets chosen rows be
 * force-committed or force-rolled back. getCollection builds the rows lazily and caches them, and
 * initializeData clears the cache so the next getCollection reloads. Loading installs a bulk
 * runtime connection in the shared context, finds the server's runtime instances and prefetches
 * their Transactions attribute. Each transaction ID is then resolved through the hosting server's
 * JTA runtime into a JMSServerTransactionsBean, and the rows are sorted by XID. The two control
 * methods pass the rows to JMSServerControlTaskHandler.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerTransactionsBean;
import oracle.sysman.as.wlsc.model.handles.JMSTransactionHandle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.server.utils.JMSServerControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JMSServerRuntimeMBean;
import weblogic.management.runtime.JTARuntimeMBean;
import weblogic.management.runtime.JTATransaction;
import weblogic.management.runtime.ServerRuntimeMBean;

public class JMSServerTransactionsTableModelBean extends BaseRegionModelBean
{
  private static final Logger LOG =
    Logger.getLogger(JMSServerTransactionsTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String VIEW_KEY_TABLE_MODEL =
    "view_key_JMSServerTransactionsTableModelBean_table_model";
  /**
   *  Constant exposed by the bean to enable the managed beans to
   *  use the bean
   */
  public static final String BEAN_NAME =
      "pageFlowScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerTransactionsTableModelBean";

  /**
   * Null means not loaded. A load that throws before the list is assigned leaves it null, so
   * getCollection returns null and retries on its next call.
   */
  private List<ConsoleValueObject> _txnList = null;
  
  private boolean _bulkConnProfiling = false;

  /**
   *  Returns the transaction rows, loading them when not yet loaded.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // A failed load is logged at warning level and not rethrown.
    if (_txnList == null)
    {
      try
      {
        _initializeTransactionsData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating JMS Server Transactions table.",
                    e);
      }
    }

    return _txnList;
  }

  /**
   *  Resets the cached transaction rows.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();

      // The cache is cleared only after the base initialization succeeds; if that throws, the old
      // rows stay cached.
      _txnList = null;
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }
  
  private void _initializeTransactionsData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeTransactionsData start...");
    }
    // Only the runtime connection is wrapped and installed, which is what lets _prefetch's
    // instanceof check pass.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());


    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    Map<String, JMSServerTransactionsBean> txnMap =
      new TreeMap<String, JMSServerTransactionsBean>();

    JMXHandle jmsServerHandle = (JMXHandle)getJMXHandle();
    
    List<JMSServerRuntimeMBean> jmsRuntimes = 
      MBeanUtils.getJMSServerRuntimeMBeans(cxt, jmsServerHandle, _getQueryScopeMBeanName());    
    // With no runtime instances there is no prefetch, and the result is an empty list.
    if (jmsRuntimes != null && jmsRuntimes.size() > 0)
    {
      if (LOG.isLoggable(Level.FINEST))
        LOG.finest("After getting JMSServerRuntimeMBean; Before bulk prefetch: " +
            (System.currentTimeMillis() - start));

      // bulk prefetch to get the transactions list
      _prefetch(jmsServerHandle);

      if (LOG.isLoggable(Level.FINEST))
        LOG.finest("After Bulk prefetch: " + (System.currentTimeMillis() - start));
    
      for (JMSServerRuntimeMBean jmsRuntime : jmsRuntimes)
      {
        String[] transactions = jmsRuntime.getTransactions();

        if (transactions != null)
        {
          // Transaction details are looked up through the hosting server's JTARuntime
          ServerRuntimeMBean serverRuntime = (ServerRuntimeMBean) jmsRuntime.getParent();
          JTARuntimeMBean jtaRuntime = serverRuntime.getJTARuntime();
          
          for (String transactID : transactions)
          {
            // Null IDs are skipped. An ID for which the JTA runtime returns null adds no row, and
            // an exception for one ID is logged without stopping the others.
            if (transactID != null)
            {
              try
              {
                JTATransaction transaction = jtaRuntime.getJTATransaction(transactID);
                if (transaction != null)
                {
                  JMSServerTransactionsBean tableBean =
                    new JMSServerTransactionsBean();

                  tableBean.setXid(transactID); //Always set XID (key) even though the column is not being rendered
                  tableBean.setHandle(new JMSTransactionHandle(MBeanUtils.getObjectName(cxt, jmsRuntime), transactID));
                  
                  if (isVisibleColumn("Coordinator"))
                    tableBean.setCoordinator(transaction.getCoordinatorURL());

                  if (isVisibleColumn("Status"))
                    tableBean.setStatus(transaction.getStatus());

                  if (isVisibleColumn("SecondsActive"))
                    tableBean.setSecondsActive(transaction.getSecondsActiveCurrentCount());

                  if (isVisibleColumn("Resources"))
                    tableBean.setResources(getResourcesList(transaction.getResourceNamesAndStatus()));

                  if (isVisibleColumn("Servers"))
                    tableBean.setServers(StringUtils.getStringArrayCommaString(transaction.getServers()));

                  // Keying by XID sorts the rows, and an XID reported by two runtime instances
                  // keeps only the bean built last.
                  txnMap.put(tableBean.getXid(), tableBean);
                }
              }
              catch (Exception e)
              {
                if (LOG.isLoggable(Level.SEVERE))
                  LOG.severe(e.getMessage(), e);
              }
            }
          }
        }
      }
    }

    _txnList = new ArrayList<ConsoleValueObject>(txnMap.size());
    _txnList.addAll(txnMap.values());

    long end = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("Fetching the JMS Server Transaction table took: " + (end - start));

    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
      LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
  } 

  /**
   * Prefetches the Transactions attribute for every JMSServerRuntime whose name starts with the
   * Name key of the selected server's handle. This runs only when the context holds a bulk
   * connection.
   */
  private void _prefetch(JMXHandle serverHandle) throws Exception
  {
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();

    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // com.bea:Name=myjmsserver@myjmsserver@adminserver@TestDomain,Server=AdminServer,
      // Type=JMSServerRuntime,*
      String attrTransactions[] = {"Transactions"};

      // For a handle with Name=myjmsserver, the pattern built below is
      // com.bea:Name=myjmsserver*,Type=JMSServerRuntime,*.
      WebLogicObjectName objName = serverHandle.getWebLogicObjectName();
      Hashtable<String, String> objTable = objName.getKeyPropertyList();

      // get the JMS Server MBean name 
      String name = objTable.get("Name");
      StringBuilder objectNameString = new StringBuilder();
      
      // The wildcard after the name also matches runtime names that carry a suffix.
      objectNameString.append("com.bea:Name=");
      objectNameString.append(name);
      objectNameString.append("*");
      objectNameString.append(",");
      objectNameString.append("Type=JMSServerRuntime,*");

      bulkConn.prefetch(new ObjectName(objectNameString.toString()),
                                       attrTransactions);
    }
  }

  /**
   * Joins the resource names into a comma separated list.
   * @param resources map keyed by resource name
   * @return the comma separated resource names
   */
  private String getResourcesList(Map resources)
  {
    // Joins the map's keys in its iteration order, with commas and no spaces; for example, keys A
    // and B give "A,B". A null or empty map gives an empty string, and the status values are
    // ignored.
    StringBuffer cResources = new StringBuffer();

    if (resources != null)
    {
      Iterator iter = resources.keySet().iterator();
      while (iter.hasNext())
      {
        cResources.append((String)iter.next());
        if (iter.hasNext())
        {
          cResources.append(",");
        }
      }
    }

    return cResources.toString();
  }

  /**
   * Get type of MBean selected in the navigation page hierarchy.
   * @return the scoping MBean type
   */
  protected String getScopingObjectType()
  {
    return "JMSServer";
  }

  /**
   *  Force-commits the transactions of the given rows.
   * @param rows  ConsoleValueObject
   * @return  Map
   * @throws Exception
   */
  public Map<String, List<String>> doForceCommit(List<ConsoleValueObject> rows) throws Exception
  {
    // The result map comes straight from the handler, which receives the rows and the shared model
    // context.
    return JMSServerControlTaskHandler.controlTransactions(
              JMSServerControlTaskHandler.TxnControl.force_commit, rows, getWLSModelContext());
  }

  /**
   *  Force-rolls back the transactions of the given rows.
   * @param rows  Collection of VOs's
   * @return  Map
   * @throws Exception
   */
  public Map<String, List<String>> doForceRollback(List<ConsoleValueObject> rows) throws Exception
  {
    return JMSServerControlTaskHandler.controlTransactions(
              JMSServerControlTaskHandler.TxnControl.force_rollback, rows, getWLSModelContext());
  }
}
