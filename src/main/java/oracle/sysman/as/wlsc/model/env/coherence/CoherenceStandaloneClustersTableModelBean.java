/*
 * Supplies the rows for a table of the Coherence management clusters configured in a WebLogic
 * domain, loading them lazily on the first getCollection() call after initialization. Loading
 * swaps bulk-fetching wrappers into the shared WLSModelContext, prefetches the visible attributes,
 * and turns each cluster MBean into a table row. Rows whose name matches an existing
 * oracle_coherence target get that target name, and then a status from response metrics. delete()
 * runs deleteCoherenceCluster() inside a change-center edit session, and the remaining getters
 * build localized links into the WebLogic console.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceManagementClusterConfigTableBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.CoherenceManagementClusterMBean;

/**
 * This Managed Bean represents Model for rendering table containing list Coherence standalone clusters in WLS Domain targets.
 */
public class CoherenceStandaloneClustersTableModelBean extends BaseTableModelBean
{
  
  /**
   * Logger bound to the Coherence resource bundle; initializeData() logs at SEVERE, while loading
   * and deleting log at WARNING.
   */
  private static final Logger LOG = Logger.getLogger(CoherenceStandaloneClustersTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.coherence");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_CoherenceStandaloneClustersTableModelBean_table_model";
  public static final String BEAN_NAME            = "viewScope.oracle_sysman_as_wlsc_model_env_coherence_CoherenceStandaloneClustersTableModelBean";
  private String             m_wlsConsoleURL;
  /**
   * Cached table rows; null means not loaded yet, and getCollection() rebuilds it on demand.
   */
  private List<ConsoleValueObject> _result               = null;

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // Clearing the cache here forces the first getCollection() call to load fresh data.
      _result = null;
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  private void _prefetch() throws Exception
  {
    // Of these five attributes, only those whose columns are visible are kept by
    // getVisibleAttributesArray, so the prefetch fetches no more than the table shows.
    String[] attrs =
    { "Name", "Notes", "ReportGroupFile", "Tags", "Type" };

    Map<String, String> colAttrMap = new HashMap<String, String>();
    attrs = getVisibleAttributesArray(attrs, colAttrMap);

    // The edit connection is read from the context, so this only prefetches if the caller has
    // already installed a BulkMBeanServerConnection there, as _initializeCoherenceClusterTableData
    // does; with a plain connection the prefetch is skipped.
    MBeanServerConnection conn = getWLSModelContext().getDomainEditMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection)
    {
      ((BulkMBeanServerConnection) conn).prefetch(new ObjectName("com.bea:Type=CoherenceManagementCluster,*"), attrs);
    }
  }

  /**
   * Initializes data for table
   * 
   * @throws Exception
   */

  public void _initializeCoherenceClusterTableData() throws Exception
  {

    WLSModelContext context = getWLSModelContext();

    // Both the runtime and edit connections are wrapped so the per-cluster attribute reads below
    // can be served from the prefetched data.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

    try
    {
      context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      context.setDomainEditMBeanServerConnection(bulkEditConn);

      // Must run after the context holds the bulk edit connection; called earlier, the instanceof
      // check in _prefetch fails and nothing is prefetched.
      _prefetch();

      CoherenceManagementClusterMBean[] systemResourceMBeans = null;
      systemResourceMBeans = CoherenceUtils.getCoherenceManagementClusters(context);

      List<String> chosenColumns = getChosenColumns();
      _result = new ArrayList<ConsoleValueObject>(systemResourceMBeans.length);
      TargetManager tm = TargetManager.getInstance();
      for (int i = 0; i < systemResourceMBeans.length; i++)
      {
        CoherenceManagementClusterConfigTableBean tableBean = CoherenceUtils.getCoherenceClusterConfigTableBean(context,
						systemResourceMBeans[i], chosenColumns);
				// Clusters for which no table bean is produced are left out of the table.
				if (tableBean != null) {
					_result.add(tableBean);
					String name = tableBean.getName();
          try
          {
            // A row is linked to a target only when an oracle_coherence target of exactly the same
            // name exists; a TargetException is swallowed, leaving the row without a target name
            // and therefore without a status.
            TargetInstance inst = tm.getTargetInstance(name, "oracle_coherence");
            if (inst != null)
              tableBean.setEmTargetName(name);
          }
          catch (TargetException e) {}
        }
      }
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while adding coherence cluster results", e);
      // Any rows added so far are dropped, so getCollection() reloads on its next call.
      _result = null;
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
    }
    // Sorting happens only when the name column is visible; otherwise rows keep the order in which
    // the cluster MBeans were returned.
    if (isVisibleColumn("name"))
      Collections.sort(_result, ConsoleBeanComparator.getInstance(1, "name"));
    
    if (_result != null && _result.size() > 0)
    {
        initClusterStatuses(_result);
    }    
    
  }
  
  /**
   * Collects one oracle_coherence MetricTargetDetail per row that has a target name, fetches their
   * response metrics in one MetricUtil call, then copies each value onto the row with that target
   * name. Any failure is logged at FINE only and the rows keep whatever status they had, so a
   * metrics outage still shows the table.
   */
  private void initClusterStatuses(List<ConsoleValueObject> clusters)
  {
    List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();    
    Set<String> incTypes = new HashSet<String>();        
    incTypes.add("oracle_coherence");
    Map<String,Integer> statusMap = new HashMap<String,Integer>();
 
    for (ConsoleValueObject cluster : clusters)
    {
      String targetName = ((CoherenceManagementClusterConfigTableBean)cluster).getEmTargetName();
      // Rows without a target, or with an empty target name, are not queried and get no status.
      if (targetName != null && !targetName.equals(""))
      {
        MetricTargetDetail mtd = new MetricTargetDetail(targetName,"oracle_coherence");
        targetList.add(mtd); 
      }
    }
     
    try
    {
      Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);  
      if (responses != null)
      {
        for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
        {
          Integer stat = entry.getValue();
          String name = entry.getKey().getTargetName();   
          // The responses are keyed by MetricTargetDetail, so they are re-keyed by target name to
          // match rows, which only carry the name.
          statusMap.put(name, stat);                        
        }
        for (ConsoleValueObject cluster : clusters)
        {
          // For a row with no target name the lookup finds nothing, so such rows are skipped.
          Integer stat = statusMap.get(((CoherenceManagementClusterConfigTableBean)cluster).getEmTargetName());
          if (stat != null)
          {
            CoherenceManagementClusterConfigTableBean entryVal = ((CoherenceManagementClusterConfigTableBean)cluster);
            entryVal.setStatus(stat);
          }
        }
      } 
    }    
    catch(Exception e)
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine("Error getting Cluster Response metrics", e);
      }
    }
  }
  /**
   * Overrides in order to return the result
   */
  @Override
  public List<ConsoleValueObject> getCollection() {
		// If loading fails in the MBean fetch, the load's own catch has reset the cache to null,
		// so the caller gets null and the next call tries again.
		if (_result == null) {
			try {
				_initializeCoherenceClusterTableData();
			} catch (Exception e) {
				LOG.warning("Exception occurred while initiating Task List from CoherenceStandaloneClustersTableModelBean.getCollection()-", e);
			}
		}

    return _result;
  }

  /**
   * Delete Coherence cluster
   * @return result (True - if deleted, False - if not deleted)
   */
  public boolean deleteCoherenceCluster()
  {
    // Returns false without deleting anything when no row is selected.
    boolean result = false;
    ConsoleValueObject cvo = this.getCurrentSelectedRow();
    if (cvo != null)
    {
      CoherenceManagementClusterConfigTableBean bean = (CoherenceManagementClusterConfigTableBean) cvo;
      WLSModelContext context = getWLSModelContext();

      // The cluster is deleted by the name shown in the row; the caller must already have an edit
      // session open, as delete() does.
      result = CoherenceUtils.deleteCoherenceManagementCluster(context, bean.getName());
      // The row is removed from the cached list only when the delete reported success.
      if (result)
        _result.remove(bean);
    }
    return result;
  }

  /**
   * Deletes Coherence Cluster of selected row.
   *
   * @return boolean - result if success
   */
  public boolean delete() throws Exception
  {
    // Opens an edit session around deleteCoherenceCluster(), using a bulk wrapper as the context's
    // edit connection for the duration and restoring the previous connection on every path.
    boolean result = false;
    try
    {
      MBeanServerConnection editConn = getEditMBeanConnection();
      if (editConn == null)
      {
        throw new IllegalArgumentException("Unable to get edit connection.");
      }
      ChangeCenterManager manager = getChangeCenterManager();
      if (manager == null)
      {
        throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
      }

      WLSModelContext cxt = getWLSModelContext();

      MBeanServerConnection oldEditConn = cxt.getDomainEditMBeanServerConnection();
      BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(editConn);
      cxt.setDomainEditMBeanServerConnection(bulkEditConn);

      try
      {
        // If the edit session cannot be started, the old connection is put back before rethrowing,
        // since the finally block below is not reached on this path.
        manager.startEdit();
      }
      catch (Exception e)
      {
        // Restore old edit connection.
        cxt.setDomainEditMBeanServerConnection(oldEditConn);

        throw e;
      }

      try
      {
        result = deleteCoherenceCluster();
        // The edit is ended even when the delete returned false.
        manager.endEdit();
      }
      catch (Exception e)
      {
        try
        {
          // A failure while undoing is only logged, so the caller still receives the original
          // exception.
          manager.undoEdit();
        }
        catch (Exception ex)
        {
          LOG.warning("Exception occurs when undo the changes", ex);
        }
        throw e;
      }
      finally
      {
        // Runs after success and after failure, so the change-center state is reloaded either way.
        manager.refresh();
        cxt.setDomainEditMBeanServerConnection(oldEditConn);
      }
      
      return result;
    }
    catch (Exception e)
    {
      // Every failure, including the two missing-connection checks, is logged again here and
      // rethrown unchanged.
      LOG.warning("Exception occurs while calling saveChanges.", e);
      throw e;
    }
  }


  public String getWLSConsoleURL()
  {
   
      try
      {
        // The anchor is derived from the runtime connection and the ObjectName held by this page's
        // JMX handle, then inserted into a localized message pattern.
        String anchor = ConsoleUtils.getWLSConsoleURL(getMasConn(), new ObjectName(getJMXHandle().getObjectIdentifier()));
        m_wlsConsoleURL = MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "coherence.cluster.link.to.wls.console"),
                                               anchor);
      }

      catch (Exception e)
      {
        // On failure the previously computed URL is returned, or null if none was ever built.
        LOG.warning("Exception while CoherenceServerTableModelBean.getWLSConsoleURL() ", e);
      }
   
    return m_wlsConsoleURL;
  }

  /**
   * Combines the localized entity label and the console anchor for the standalone clusters page
   * into one localized link message; errors reach the caller.
   */
  public String getWLSCHoppingLinkText() throws Exception
  {
    String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.coherenceclusters");

    String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), "CoherenceGlobalCoherenceStandaloneClustersPage");
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);
  }
}
