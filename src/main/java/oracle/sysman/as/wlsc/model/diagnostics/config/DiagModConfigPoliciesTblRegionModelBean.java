package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigWatchTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WLDFHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.DiagnosticsUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This model bean class supports all the logic needed for the policy table
 * which is on the Policies tab of the Diagnostic Module page.
 *
 */
public class DiagModConfigPoliciesTblRegionModelBean extends DiagModBaseTableTxModelBean
{
  private static final Logger LOG = 
    Logger.getLogger(DiagModConfigPoliciesTblRegionModelBean.class, 
        "oracle.sysman.as.wlsc.model.rsc.diagnostics");

  /**
   * The name of the bean
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_" +
                                          DiagModConfigPoliciesTblRegionModelBean.class.getSimpleName();

  /**
   * When true, initializeTableData logs the bulk connection's profile report after the table has
   * been fetched.
   */
  private boolean _bulkConnProfiling = false;

  /*
   * Flag to track whether the page should display elasticity or notification related tables.
   */
  private boolean           _isClusterTarget   = false;   
  
  private String _selectedTab;

  // jmx conn received has prefetch capability - do it!
  private void _prefetch() throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
    if (!(conn instanceof BulkMBeanServerConnection))
    {
      // not supported
      return;
    }
    BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
    bulkConn.prefetch(new ObjectName("com.bea:Type=WLDFSystemResource,*"), 
                      new String[]
                      { "WLDFResource" });
    bulkConn.prefetch(new ObjectName("com.bea:Type=WLDFResource,*"), 
                      new String[]
                      { "WatchNotification" });
    bulkConn.prefetch(new ObjectName("com.bea:Type=WatchNotification,*"), 
                      new String[]
                      { "Watches" });
    
    String[] attrName = { "Name", "Enabled", "RuleType", "AlarmType" };
    // The attribute list goes through getVisibleAttributesArray before the prefetch, so only the
    // names it returns are fetched in bulk.
    attrName = getVisibleAttributesArray(attrName);
    bulkConn.prefetch(new ObjectName("com.bea:Type=WLDFWatchBean,*"), 
                      attrName);
  }

  /**
   * The page needs to call this method to get it to populate the data in the 
   * table. The method must be called by the page after the page has been 
   * navigated to or on the page the table must be refreshed.
   * 
   * <p>If a table defines a refresh link action event handler then the page
   * should simply invoke the action on refresh instead of calling this method
   * directly.
   * 
   * @returns List the list of ModuleConfigWatchTableBean instances to be rendered on the page
   */
  protected List<ConsoleValueObject> initializeTableData()
    throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.INFO)) LOG.info("_initializeTableData start.");
    
    // This must run before _prefetch, which only prefetches when the context holds a bulk
    // connection. The lookups below and the profile report cast further down also rely on this
    // connection being on the context.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
    getMasConn());
    bulkRuntimeConn.setDoProfiling(_bulkConnProfiling);
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    _prefetch();

    if (LOG.isLoggable(Level.INFO)) LOG.info("Bulk prefetch took: " + 
    (System.currentTimeMillis() - start));    
    
    JMXHandle handle = getSystemResourceHandle();
    String targetType = super.getTargetType();
    List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();
   
     // Kept on the field because populatePolicies reads it to decide whether to fill the scaling
     // columns.
     _isClusterTarget = TargetUtils.isClusterTargetType(targetType);
    // For a cluster, every WLDF system resource in the domain is scanned and only the watches that
    // getElasticityPolicies returns for this cluster are kept. Otherwise only the module behind
    // the current handle is read.
    if (_isClusterTarget) 
    {
       //Get all DMs from the domain
       WLSMBeanWrapper domain = JMXMBeanUtils.getDomainMBean(context);
       WLSMBeanWrapper[] systemResources = domain.getAttributeMBeanArray("WLDFSystemResources");        
       for (WLSMBeanWrapper sysRes : systemResources)
       {
         WLSMBeanWrapper wldfResourceBean = sysRes.getAttributeMBean("WLDFResource");
         WLSMBeanWrapper wldfWatchNotifyBean = wldfResourceBean.getAttributeMBean("WatchNotification");
         WLSMBeanWrapper[] tmpWatchBeans = wldfWatchNotifyBean.getAttributeMBeanArray("Watches");

         //Now get the cluster in context
         JMXHandle clusterHandle = (JMXHandle) super.getJMXHandle();
         String clusterName = clusterHandle.getDisplayName();                 
         //Get the elasticity policies for the cluster.
         Object[] rets = DiagnosticsUtils.getElasticityPolicies(tmpWatchBeans, 
                                                                 clusterName);
         //Now dump out the policies as appropriate... First select individual scaling policies
         List<WLSMBeanWrapper> tmp = (List<WLSMBeanWrapper>)rets[0];
         WLSMBeanWrapper[] watchBeans = new WLSMBeanWrapper[tmp.size()];
         watchBeans = tmp.toArray(watchBeans);
         WLSMBeanWrapper action = (WLSMBeanWrapper)rets[1];
         // Rows are tied to the system resource they came from, so their handles point at that
         // module and not at the current one.
         populatePolicies(watchBeans, result, sysRes);
       }    
    } else
    {
      WLSMBeanWrapper systemResource = JMXWLDFUtils.getWLDFSystemResource(context, 
                                                                           handle);
      WLSMBeanWrapper wldfResourceBean = systemResource.getAttributeMBean("WLDFResource");
      WLSMBeanWrapper wldfWatchNotifyBean = wldfResourceBean.getAttributeMBean("WatchNotification");
      WLSMBeanWrapper[] watchBeans = wldfWatchNotifyBean.getAttributeMBeanArray("Watches");      
      populatePolicies(watchBeans, result, systemResource);
    }

    long end = System.currentTimeMillis();
    // Logged without the INFO level check, unlike the start message.
    LOG.info("Fetching the Watches table took: " + (end - start));
    if (_bulkConnProfiling && LOG.isLoggable(Level.INFO))
    {
      // This cast holds because this method installed a bulk connection on the context above.
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) context.getDomainRuntimeMBeanServerConnection();
      String report = bulkConn.getProfileReport();
      LOG.info(report);
    }

    return result;
  }

  /**
   * Builds a table row for each of the given watch beans and adds it to the result.
   * @param watchBeans
   * @throws Exception
   */
  private void populatePolicies(WLSMBeanWrapper[] watchBeans,
                    List<ConsoleValueObject> result,
                    WLSMBeanWrapper systemResource) throws Exception
  {
    // An empty array adds no rows. A null array throws NullPointerException from the loop.
    for (WLSMBeanWrapper watchBean : watchBeans)
    {
      ModuleConfigWatchTableBean tableBean = new ModuleConfigWatchTableBean();
      // The handle carries both the watch and its owning system resource. The policy pages later
      // use the system resource part to reach the WatchNotification.
      tableBean.setHandle(new WLDFHandle(watchBean.getObjectName().toString(), systemResource.getObjectName()));
      tableBean.setName(watchBean.getAttributeString("Name"));
      tableBean.setEnabled(watchBean.getAttributeBoolean("Enabled"));
      tableBean.setDiagModuleHandle(systemResource.getObjectName().toString());
      
      String ruleType = watchBean.getAttributeString("RuleType");
      String alarmType = watchBean.getAttributeString("AlarmType");

      if (_isClusterTarget)
      {
        WLSMBeanWrapper[] actionMBeans = watchBean.getAttributeMBeanArray("Notifications");
        // When Notifications is null or empty, the scale columns stay unset but the row is still
        // added.
        if (actionMBeans != null && actionMBeans.length > 0)
        {
          // only the first action is shown as the scaling action
          WLSMBeanWrapper actionMBean = actionMBeans[0];
          String scaleName = actionMBean.getAttributeString("Name");

          tableBean.setScaleName(scaleName);
          tableBean.setScaleType(DiagnosticsUtils.getActionTypeDisplay(actionMBean));
          tableBean.setScaleHandle(new JMXHandle(actionMBean.getObjectName()));
        }
        
        tableBean.setDomainTargetName(getDomainTargetName());
      }
      
      String ruleTypeText;
      
      boolean isCollectedMetric = false;
      
      // "Harvester" is the only rule type flagged as a collected metric. Any unmatched value,
      // including null, gets the event data label.
      if ("Harvester".equals(ruleType))
      {
        ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                                 "diagnostics.policy.ruletype.collectedmetrics.label");
        isCollectedMetric = true;
      } else if ("Log".equals(ruleType))
      {
        ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
        "diagnostics.policy.ruletype.serverlog.label");
      } else if ("DomainLog".equals(ruleType))
      {
        ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
        "diagnostics.policy.ruletype.domainlog.label");
      } else
      {
        ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
        "diagnostics.policy.ruletype.eventdata.label");
      }
      tableBean.setRuleType(ruleTypeText);
      tableBean.setCollectedMetric(isCollectedMetric);
             
      String alarmTypeText;
      
      // Any alarm type other than the two reset values, including null, gets the "none" label.
      if ("AutomaticReset".equals(alarmType))
      {
        alarmTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                                 "diagnostics.moduleconfigwatch.alarmtype.automaticreset.label");
      }
      else if ("ManualReset".equals(alarmType))
      {
        alarmTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                                 "diagnostics.moduleconfigwatch.alarmtype.manualreset.label");
      }
      else
      {
        //Alarm Type is "None"
        alarmTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                                 "diagnostics.moduleconfigwatch.alarmtype.none.label");
      }
      
      tableBean.setAlarmType(alarmTypeText);
      
      result.add(tableBean);
    }

  }
  
  /**
   * Destroys each selected watch through the WatchNotification found for the target type and
   * system resource. Each row is a separate call, so if one row throws, the rows before it are
   * already deleted.
   */
  public void commitDelete()
    throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    JMXHandle scopingHandle = getSystemResourceHandle();
    String targetType = getTargetType();
    
    WLSMBeanWrapper watchNotificationBean = JMXWLDFUtils.getScopedWatchNotification(context, targetType, scopingHandle);
    
    for (ConsoleValueObject deleteBean : getCurrentSelectedRows())
    {
      JMXHandle handleToDelete = (JMXHandle) deleteBean.getHandle();
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, handleToDelete);      
      // call the operation directly on the WatchNotification:      
      watchNotificationBean.invokeOperation("destroyWatch",
                                            watchBean);
    }
  }

  public String getSelectedTab()
  {
    return _selectedTab;
  }

  public void setSelectedTab(String selectedTab)
  {
    this._selectedTab = selectedTab;
  }
}
