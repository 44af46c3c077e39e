package oracle.sysman.as.wlsc.model.diagnostics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * <p>
 * This is the table model for the Diagnostics Module Table
 * </p>
 * 
 */
public class DiagModRegionTblModelBean extends BaseTableTxModelBean
{
  /**
   * LOG is declared here but never used in this class.
   */
  private static final Logger  LOG                       = Logger.getLogger(
																  DiagModRegionTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
  public static final String   BEAN_NAME                 = "pageFlowScope.as_wlsc_DiagModRegionTblModelBean";
  /** When set to true will attempt to profile the BulkMBean profiling information */
  private boolean              _bulkConnProfiling        = false;
  private String 							 _launchedFrom;

  public static final String   DIAG_MODULE_QUERY         = "com.bea:Type=WLDFSystemResource";

  /** Holds the list of items (module names) on which deletion was excluded due to inherit. */
  private List<String>		_deletionExcludedItems;
  /** Holds the list of items (module names) on which deletion was actually executed. */
  private List<String>		_deletionIncludedItems;

  public DiagModRegionTblModelBean()
  {
    super();
  }

  public void setLaunchedFrom(String launchedFrom)
  {
  	this._launchedFrom = launchedFrom;
  }

  public String getLaunchedFrom()
  {
  	return _launchedFrom;
  }

  /**
   * Builds one ModuleTableBean per WLDF system resource in the current scope. The bulk connection
   * is put on the context before any MBean is read, so later reads go through it.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    WLSModelContext context = this.getWLSModelContext();
    long start = System.currentTimeMillis();

    if (LOG.isLoggable(Level.INFO))
    {
      LOG.info("_initializeTableData start.", new Object[0]);
    }

    // Create BulkMBeanConnection and pre-fetch startup information
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(this.getMasConn());
    // Profiling has to be switched on before the connection is shared, so every call gets counted.
    bulkRuntimeConn.setDoProfiling(_bulkConnProfiling);
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    if (LOG.isLoggable(Level.INFO))
    {
      LOG.info("Bulk prefetch took: " + (System.currentTimeMillis() - start), new Object[0]);
    }

    JMXMBeanUtils.getDomainMBean(context);
    Set<ObjectName> systemResources = getDiagnosticModules();
    if (systemResources == null)
    {
      return new ArrayList<ConsoleValueObject>();
    }
    // The list is sized to the module count because each module gives exactly one row.
    ArrayList<ConsoleValueObject> _diagMods = new ArrayList<ConsoleValueObject>(systemResources.size());
    MBeanServerConnection conn = this.getEditMBeanConnection();
    for (ObjectName sysResObj : systemResources)
    {
      WLSMBeanWrapper systemResource = new WLSMBeanWrapper(conn, sysResObj);
      ModuleTableBean tableBean = new ModuleTableBean();
      // Set the JMX handle of the module on the ConsoleValueObject.
      tableBean.setHandle(new JMXHandle(systemResource.getObjectName()));

      tableBean.setName(systemResource.getAttributeString("Name"));
      tableBean.setDescription(systemResource.getAttributeString("Description"));
      this.getTargets(systemResource, tableBean);

      // Scope data is read through the context's domain edit connection, not through conn.
      WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(), sysResObj,
          tableBean);

      _diagMods.add(tableBean);
    }
    long end = System.currentTimeMillis();
    LOG.info("Fetching the HealthStateTree table took: " + (end - start), new Object[0]);
    // print profiling info if enabled
    if (_bulkConnProfiling)
    {
      if (LOG.isLoggable(Level.INFO))
      {
        // This cast holds because this method put a BulkMBeanServerConnection on the context
        // earlier.
        String report = ((BulkMBeanServerConnection) context.getDomainRuntimeMBeanServerConnection())
            .getProfileReport();
        LOG.info(report, new Object[0]);
      }
    }
    return _diagMods;
  }

  /**
   * Resource-group modules show their virtual target names joined by ", ", for example "VT1, VT2".
   * Other modules show their Targets attribute. If the virtual target list is null, the targets
   * are left unset.
   */
  private void getTargets(WLSMBeanWrapper systemResource, ModuleTableBean tableBean) throws Exception
  {
    ObjectName objName = systemResource.getObjectName();
    if (ScopeUtil.isResourceGroupResource(objName))
    {
      List<ObjectName> vts = MTUtil.getVitualTargetsResource(super.getEditMBeanConnection(), objName);
      if (vts != null)
      {
        StringBuffer results = new StringBuffer();
        for (int i = 0; i < vts.size(); i++)
        {
          ObjectName on = vts.get(i);
          results.append(on.getKeyProperty("Name"));
          // The separator goes only between names, so no comma trails the last one.
          if (i != vts.size() - 1)
          {
            results.append(", ");
          }
        }
        tableBean.setTargets(results.toString());
      }
    }
    else
    {
      WLSMBeanWrapper[] targets = systemResource.getAttributeMBeanArray("Targets");
      tableBean.setTargets(JMXMBeanUtils.getMBeanArrayString(targets));
    }
  }

  /**
   * @return Set<ObjectName>, or null if no in-scope query is available
   * @throws Exception
   */
  public Set<ObjectName> getDiagnosticModules() throws Exception
  {
    // The query is narrowed to the current scope. A null query means no scope applies.
    ObjectName query = getInScopeJMXQuery(DIAG_MODULE_QUERY);
    if (query == null)
    {
      return null;
    }
    MBeanServerConnection conn = this.getEditMBeanConnection();
    return conn.queryNames(query, null);
  }

  /**
   * Modules whose WLDFMTUtils.isInherited check is true are only listed as excluded and are never
   * destroyed. All other modules are listed as included, then destroyed through their parent. The
   * excluded list is reset to null on each run, so null means nothing was excluded this time. The
   * included list is reset the same way.
   */
  @Override
  public void commitDelete() throws Exception {
    WLSModelContext context = this.getWLSModelContext();
    _deletionExcludedItems = null;
    _deletionIncludedItems = null;
    for (ConsoleValueObject deleteBean : this.getCurrentSelectedRows())
    {
      // Each row must carry a JMXHandle, as set in initializeTableData.
      JMXHandle handleToDelete = (JMXHandle) deleteBean.getHandle();
      WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, handleToDelete);
      String moduleName = systemResource.getAttributeString("Name");
      WLSMBeanWrapper parentMBean = systemResource.getAttributeMBean("Parent");

      boolean isInherited = WLSMTUtils.isInherited(systemResource.getObjectName(), this.getEditMBeanConnection());
      if (isInherited)
      {
        if (_deletionExcludedItems == null)
        {
          _deletionExcludedItems = new ArrayList<String>();
        }
        _deletionExcludedItems.add(moduleName);
      }
      else
      {
        if (_deletionIncludedItems == null)
        {
          _deletionIncludedItems = new ArrayList<String>();
        }
        _deletionIncludedItems.add(moduleName);
        // The name is recorded before the destroy call. If the call throws, the name stays in the
        // included list and the remaining rows are not processed.
        parentMBean.invokeOperation("destroyWLDFSystemResource", systemResource);
      }
    }
  }
  @Override
  public List<String> getDeletionExcludedItems()
  {
    // Returns null when no selected module was inherited in the last commitDelete.
    return _deletionExcludedItems;
  }

  @Override
  public List<String> getDeletionIncludedItems()
  {
  	return _deletionIncludedItems;
  }
}
