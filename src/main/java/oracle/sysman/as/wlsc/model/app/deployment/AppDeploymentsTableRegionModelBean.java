/*
 * Builds the rows and chart data for a table of application deployments seen from the current
 * target. initializeData drives the flow: it loads partition info and the page header, then
 * _initAppDeployments finds the in-scope AppDeployment and Library MBeans through populateAppLists
 * and builds one ApplicationTableBean per MBean in parallel DeploymentsTableWork items. Next it
 * attaches EM target names and fetches availability status, then counts rows by state, status and
 * health for the pie charts. Work items that miss the wait limit are parked in _uncompletedItems,
 * and refreshUncompletedInitializations merges them later. Start and stop actions on selected rows
 * share one AppControlTaskHandler held in a field: it is begun once, then driven by doControlTask.
 */
package oracle.sysman.as.wlsc.model.app.deployment;

import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.app.utils.AppControlTaskHandler;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.WLSUtils;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.health.HealthState;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.management.configuration.ResourceGroupMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.utils.StringUtils;

public class AppDeploymentsTableRegionModelBean extends BaseTableTxModelBean {
   /**
    * The logger is bound to the deployment message bundle, so warnings and fine traces from every
    * method here, including the worker threads, go through this one static instance.
    */
   private static final Logger s_log = Logger.getLogger( AppDeploymentsTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg");
   /**
    * Prefix for the fine-level debug traces written by _getMSIDAwareApplicationList, so its
    * messages can be picked out of a shared log.
    */
   private static String _debugPrefix = "## AppDeploymentsTableRegionModelBean ## ";

   /**
    * initializeData passes this view key to removeScopeParameter, so sorting this table does not
    * re-sort another table that shares the scope parameter.
    */
   public static final String VIEW_KEY_TABLE_MODEL = "view_key_AppDeploymentsTableModelBean_table_model";
   public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableRegionModelBean";
   public static final String CATEGORY_NOD_LABEL_ID_MODULES = "app.deploymenttable.modules";
   public static final String CATEGORY_NOD_LABEL_ID_EJBS = "app.deploymenttable.ejbs";
   public static final String CATEGORY_NOD_LABEL_ID_WS = "app.deploymenttable.webservices";
   public static final String CATEGORY_NOD_LABEL_ID_DS = "app.deploymenttable.datasources";
   
   /**
    * Each row is read as [0] health key, [1] Color of the slice, [2] message id of the slice
    * label. _getHealthPieDefEntry treats the last row as the fallback for any health value with no
    * exact match.
    */
   private static final Object[][] HEALTH_PIE_COLOR_MAP = DeploymentModelUtil.APP_DEPLOYMENT_HEALTH_DEF;
   
   /**
    * When true, populateAppLists also queries Library MBeans. updateShowAllDeployments sets it,
    * and so does a showAll result from populateAppLists.
    */
   private boolean _includeLibraries = false;
   /**
    * When false, filterOutInternalAndRAR drops resource adapter modules and apps whose EM target
    * is marked isOracleInternal. When true, the list passes through untouched.
    */
   private boolean _includeInternalAndRAR = false;

   /**
    * Mirrors the "show all" toggle. It also picks which empty-table message getEmptyTableMessage
    * returns.
    */
   private boolean _showAllDeployments = false;
   /**
    * Becomes true once the user has toggled "show all". After that populateAppLists no longer
    * forces showAll because of an internal app, and _showAllDisabled is not set.
    */
   private boolean _showAllChanged = false;
   /**
    * Set only when populateAppLists forced showAll without a user toggle, so the page can disable
    * the toggle.
    */
   private boolean _showAllDisabled = false;
   
   /**
    * The table rows. It is null until _initAppDeployments finishes, then rebuilt as a fresh list
    * on each initializeData, and refreshUncompletedInitializations may append to it later.
    */
   private List<ConsoleValueObject> m_appList = null;
    
   protected MBeanServerConnection _domainRuneTimeConn;
   protected MBeanServerConnection _editConn;

   /**
    * Created lazily by setEMTargetInfo or loadLazyModuleNode. It can still be null when passed to
    * populateAppLists, where filterOutInternalAndRAR then uses a local instance of its own.
    */
   protected EMTargetManager _emTargetManager;
   
   /**
    * These three flags are recomputed at the end of each initializeData.
    * refreshUncompletedInitializations also recomputes the pie flag once late rows arrive.
    */
   protected boolean _showingPieChart = false;
   protected boolean _showingDeployButton = true;
   protected boolean _tableSelectionNeeded = true;
   /**
    * Cached by getShowTargetsColumn on first read. Null means not yet computed, and the value is
    * not recomputed later.
    */
   private Boolean _showTargetsColumn;
   
   /**
    * Status slices come as three lists kept in step: index i of the data, color and key lists all
    * describe the same slice, and getAppDeploymentEMStatusByRowIndex reads the key list by that
    * index.
    */
   protected List<Object[]> _statusPieData;
   protected List<Color> _statusPieColors;
   protected List<String> _statusList;
   
   /**
    * State slices use the same three-list layout, indexed together.
    * getAppDeploymentStateDisplayStringByRowIndex maps an index back to a localized state.
    */
   protected List<Object[]> _statePieData;
   protected List<Color> _statePieColors;
   protected List<String> _stateList;
   
   /**
    * Health slices use the same layout. _healthList holds the key from the matched
    * HEALTH_PIE_COLOR_MAP row, not the raw health value of the row.
    */
   protected List<Object[]> _healthPieData;
   protected List<Color> _healthPieColors;
   protected List<String> _healthList;
   
   protected String _pageHeader = "";
  
   /**
    * Both partition fields are filled by loadDomainPartitionInfo only for a partition login.
    * DeploymentsTableWork reads them to choose between domain and partition views.
    */
   private String domainPartitionName = null;
   private boolean partitionUserLogin = false;
   
   /**
    * Shared between doBeginTask and the two doControlTask overloads. Once set, the two-argument
    * doControlTask reuses it and does not create a new one.
    */
   protected AppControlTaskHandler _controlTaskHandler = null;

   /**
    * The value is kept as a string and returned unchanged. It is not parsed here.
    */
   private String m_showOnlyTable = "false";

   /**
    * Work items that had not produced a result when waitForAll returned. It is null whenever
    * nothing is pending, and isHavingUncompletedInitializations depends on that.
    */
   private Collection<WorkItem> _uncompletedItems;
   
/**
 * Set and returned only through the overridden change-center accessors. Nothing else in this class
 * reads it.
 */
private String		 _changeCenterRefreshTime;


	public void setShowOnlyTable(String showOnlyTable) {
		m_showOnlyTable = showOnlyTable;
	}

	public String getShowOnlyTable() {
		return m_showOnlyTable;
	}

    public String getLocalizedMessage( String msgId )
    {
    	// Routes all message lookups through DeploymentModelUtil, so header, label and empty-table
    	// texts come from that one resolver.
    	return DeploymentModelUtil.getLocalizedString( msgId );
    }
    
    /**
     * Linear scan over HEALTH_PIE_COLOR_MAP comparing column 0. A null health or a value with no
     * exact match returns the last row, so the result is never null as long as the map has at
     * least one row.
     */
    private Object[] _getHealthPieDefEntry( String health ) 
    {
        for (int i = 0; i < HEALTH_PIE_COLOR_MAP.length; ++i)
        {
            if (health != null && health.equals( HEALTH_PIE_COLOR_MAP[ i ][ 0 ] ))
            {
                return HEALTH_PIE_COLOR_MAP[ i ];  
            }
        }
        return HEALTH_PIE_COLOR_MAP[ HEALTH_PIE_COLOR_MAP.length - 1 ];    
    }
    
    /**
     * Returns the Name key property, or null when the ObjectName has no such key.
     */
    private static String _getTargetNameFromObjectName(ObjectName appMBeanName )
    {
        String targetName = appMBeanName.getKeyProperty( "Name" );
        return targetName;
    }

    /**
     * Returns the Partition key property, or null for an ObjectName without one, as with
     * domain-level deployments.
     */
    private static String _getPartitionFromObjectName(ObjectName appMBeanName )
    {
    	String partitionName = appMBeanName.getKeyProperty( "Partition" );
        return partitionName;
    }
    
    /**
     * Static variant: a partition login always yields the partition application type, whatever the
     * ObjectName. Otherwise ScopeUtil decides from the ObjectName itself.
     */
    public static String getDomainOrPartitionAppTargetType( ObjectName appMBeanName )
    {
        if (MTUtil.isPartitionUserLogin())
        {
            return "j2ee_application_partition";
        }  
        if (ScopeUtil.isPartitionResource( appMBeanName ))
        {
            return "j2ee_application_partition";    
        }
        return "j2ee_application_domain";
    }
    
    /**
     * Instance variant: a non-null partition name passed in wins even when the ObjectName itself
     * is domain scoped. DeploymentsTableWork calls it with the partition name of the page.
     */
    public String getDomainOrPartitionAppTargetType( ObjectName appMBeanName, String domainPartitionName )
    {
        if (domainPartitionName != null)
        {
            return "j2ee_application_partition";
        }
        
        if (ScopeUtil.isPartitionResource( appMBeanName ))
        {
            return "j2ee_application_partition";    
        }
        return "j2ee_application_domain";
    }

    /**
     * Keeps only the apps with at least one WebLogic target inside the EM target named by
     * targetName. Domain and partition target types, or a null list or name, return the input list
     * itself rather than a copy. Matching relies on targetName ending with "/" plus the WebLogic
     * target name: a server target named ms1 matches an EM server target whose name ends in
     * "/ms1".
     */
    public static List<AppDeploymentMBean> _getAppsInScope( MBeanServerConnection runtimeConn, 
                                                            String targetName, String targetType, 
                                                             List<AppDeploymentMBean> appDeploymentMBeans )
    {
        if (appDeploymentMBeans == null || targetName == null ||
            "weblogic_domain".equals( targetType ) || "weblogic_domain_partition".equals(targetType)){
            return appDeploymentMBeans;
        }
        
        String parentClusterTargetName = null;

        TargetManager tmgr = null;
        // Caches each verdict under a type-and-name key, so targets shared by many apps are
        // resolved once per call.
        Map<String,Boolean> targetInScopeMap = new HashMap();
        List<AppDeploymentMBean> result = new ArrayList();
        for (AppDeploymentMBean appDeploymentMBean : appDeploymentMBeans)
        {
            TargetMBean[] targets = null;
            // Apps inside a resource group have no targets of their own, so the effective targets
            // of the group are used.
            if (appDeploymentMBean.getParent() instanceof ResourceGroupMBean){
                targets = ((ResourceGroupMBean)appDeploymentMBean.getParent()).findEffectiveTargets();
            }else{
                targets = appDeploymentMBean.getTargets();
            }
            // Apps with no targets can never match and are left out of the result.
            if (targets == null || targets.length == 0){
                continue;
            }
            
            for (int i = 0; i < targets.length; i++)
            {
                String name = targets[ i ].getName();
                String type = targets[ i ].getType();
                if ( StringUtils.isEmptyString( name ) || StringUtils.isEmptyString( type ))
                {
                    continue;
                }
                
                try {
                    // A virtual target stands for its first underlying target. Any failure,
                    // including an empty or missing Targets array, logs a warning and skips just
                    // that target.
                    if (type.equals("VirtualTarget")) {
                      WLSMBeanWrapper virtualTarget = 
                        new WLSMBeanWrapper(runtimeConn, targets[i].getObjectName());
                      WLSMBeanWrapper[] tgts = 
                        (WLSMBeanWrapper[])virtualTarget.getAttribute("Targets");
                      WLSMBeanWrapper t = tgts[0];
                      if (t != null) {
                          name = t.getName();
                          type = t.getType();
                      }
                    }
                }catch(Exception ex){
                    s_log.warning( "Error getting targets from virtual target : " + targets[ i ].getName(), ex);
                    continue;
                }
                
                String key = "type=" + type + ",name=" + name;
                Boolean inScopeFlag = targetInScopeMap.get(key);
                if (inScopeFlag == null){
                    // Server targets match a server EM target directly by name suffix.
                    if ("weblogic_j2eeserver".equals(targetType) && "Server".equals(type) && targetName.endsWith("/"+name)){
                        inScopeFlag = true;
                    }else if ("weblogic_j2eeserver".equals(targetType) && "Cluster".equals(type)){
                        // The parent cluster of the EM server target is looked up once per call.
                        // Every later cluster-typed target reuses the same answer.
                        if (parentClusterTargetName == null){
                            try {
                                // "na" is stored before the lookup, so a failed or cluster-less
                                // lookup is not retried for later apps. "na" contains no "/", so
                                // endsWith("/"+name) is always false for it.
                                parentClusterTargetName = "na";
                                tmgr = (tmgr == null) ? TargetManager.getInstance() : tmgr;  
                                TargetInstance serverTarget =
                                    (tmgr == null) ? null : tmgr.getTargetInstance( targetName, "weblogic_j2eeserver" );
                                if (tmgr != null)
                                {
                                    Collection<TargetInstance> parent = tmgr.getComposites( targetName, "weblogic_j2eeserver" );
                                    // Takes the first composite of type weblogic_cluster.
                                    // Composites of other types, such as a domain, are skipped.
                                    for (TargetInstance parentTarget : parent)
                                    {
                                        String parentType = (parentTarget == null) ? null : parentTarget.getType();
                                        if (!"weblogic_cluster".equals( parentType ))
                                        {
                                            continue;  
                                        }
                                        parentClusterTargetName = parentTarget.getName();
                                        break;
                                    }
                                }
                            }catch (Exception e){
                               s_log.warning("Unexpected error in retrieving target info. ignore.",  e);   
                            }
                        }
                        inScopeFlag = parentClusterTargetName.endsWith( "/" + name );
                    }else if ("weblogic_cluster".equals(targetType) && "Cluster".equals(type) && targetName.endsWith( "/" + name )) {
                        inScopeFlag = true; 
                    }else{
                        inScopeFlag = false;
                    }
                }
    
               // The verdict is cached, and the first in-scope target adds the app and breaks out
               // of the target loop, so each app appears at most once in the result.
               if( inScopeFlag != null ){
                   targetInScopeMap.put(key, inScopeFlag);
                   if (inScopeFlag){
                       result.add( appDeploymentMBean );
                       break;
                   }
               }
            }
        }
        
        return result;
    } 
    
    /**
     * Rebuilds every piece of page state in a fixed order. Partition info must be loaded before
     * _initAppDeployments because the worker threads read it, and status must be filled in before
     * the pie data counts it. EMSystemException is logged and rethrown. Any other exception is
     * logged and swallowed, so the page shows whatever state was built before the failure.
     */
    @Override
    public void initializeData() 
    {
    	long starttime=System.currentTimeMillis();
    	try 
        {
            super.initializeData();
            
            MBeanServerConnection editConn = getEditMBeanConnection();
            // A missing edit or runtime connection is only logged here. The failure shows up
            // later, inside populateAppLists.
            if ( editConn == null )
            {
            	s_log.warning( "Not able to get application deployment information. MBeanServerConnection is null.", new Object[]{});
            }
           
            MBeanServerConnection domainRuntimeConn =  getMasConn();
            if ( domainRuntimeConn == null )
            {
            	s_log.warning( "Not able to get application deployment information. MBeanServerConnection is null.", new Object[]{});
            }
                                                         
            _domainTargetName = getDomainTargetName();
            loadDomainPartitionInfo();
            
            _initPageUISettings();
            _initAppDeployments();
            
            populateAppDeploymentStatusData( m_appList );
            
            _initAppPieData();
        
            // The pie chart is shown only when every work item finished, there are at least two
            // rows and the query is not scoped to a resource group template. Row selection is
            // likewise needed only for two or more rows.
            _showingPieChart = (_uncompletedItems == null && m_appList != null && m_appList.size() > 1 && !isResourceGroupTemplateScopeQuery());
            // Pages whose target is itself an application EM target hide the deploy button.
            _showingDeployButton = !DeploymentModelUtil.isApplicationEMTargetType( getTargetType() );
            _tableSelectionNeeded = (m_appList != null && m_appList.size() > 1 );
        
            // Remove the scope param from table so that sorting one table will not sort the other.
            removeScopeParameter( VIEW_KEY_TABLE_MODEL );
            
            if (super.isVisibleColumn("Name"))
            {
               // Sorting with ConsoleBeanComparator on the name property happens only while the
               // Name column is visible.
               Collections.sort( m_appList, ConsoleBeanComparator.getInstance( 1, "name" ) );
            }
        } 
        catch (EMSystemException e) 
        {
        	s_log.warning("Exception received in initializing application deployment model",e);
            throw e;
        }
        catch (Exception e) 
        {
        	s_log.warning("Exception received in initializing application deployment model",e);
        }
        finally
        {
        	if(s_log.isFineEnabled()){
        		s_log.fine( ">>>>>>>>>>>>>>>>>>>>>>> AppDeploymentsTableRegionModelBean initalizeData took "+(System.currentTimeMillis()-starttime) );
        	}
        }
    }
    
    /**
     * Fills in availability status per row in one of four ways. Libraries get NA. Rows typed
     * j2ee_application_domain get their status from the WebLogic app state. Rows with any other
     * non-null EM target type are batched into one response-metric request. Rows with no target
     * type also fall back to the app state. Elements that are not ApplicationTableBean are
     * skipped.
     */
    public static void populateAppDeploymentStatusData( List<ConsoleValueObject> appList )
    {       
        // Fetch status for top-level applications.
        List<MetricTargetDetail> responseMetricTargets = new ArrayList<MetricTargetDetail>();
        Map<String, ApplicationTableBean> allApps = new HashMap<String, ApplicationTableBean>();
        for (ConsoleValueObject a : appList)
        {
            ApplicationTableBean app = null;
            if (a instanceof ApplicationTableBean)
            {
                app = (ApplicationTableBean)a;
            }
            
            if (null == app)
            {
                continue;
            }
            
            if (app.isLibrary())
            {
                app.setStatus(oracle.sysman.emSDK.target.AvailState.AVAIL_STATE_NA.getStatusCode());
                app.setDisplayStatus(DeploymentModelUtil.getAppDeploymentStatusDisplayString(app.getStatus()));
            }
            else if ("j2ee_application_domain".equals(app.getTargetType())) 
            {
                String scope = app.getScopeType();
                // A scope type equal to this literal gets NA instead of a state-derived status.
                if ("ResouerceGroupTemplate".equals(scope)) 
                {
                    app.setStatus(oracle.sysman.emSDK.target.AvailState.AVAIL_STATE_NA.getStatusCode());
                }
                else
                {
                    app.setStatus(calculateDomainAppStatus(app.getAppState()));
                }
                app.setDisplayStatus(DeploymentModelUtil.getAppDeploymentStatusDisplayString(app.getStatus()));
            }
            else if (app.getTargetType() != null)
            {                       
                MetricTargetDetail mtd = new MetricTargetDetail(app.getTargetName(), app.getTargetType() );
                responseMetricTargets.add(mtd);
                // Rows are keyed by EM target name. If two rows share a name, the later put wins
                // and only that row receives the metric result.
                allApps.put(app.getTargetName(), app);
            }			
            else
            {
                app.setStatus(calculateDomainAppStatus(app.getAppState()));
                app.setDisplayStatus(DeploymentModelUtil.getAppDeploymentStatusDisplayString(app.getStatus()));
            }
        }
        
        // The metric service is called only when at least one row needs it. Response entries whose
        // target name has no row are ignored.
        if (!responseMetricTargets.isEmpty())
        {			
            Map<MetricTargetDetail, Integer> responses = null; 
            try
            {
                responses = MetricUtil.getResponseMetrics(responseMetricTargets);

                if (responses != null)
                {			
                    for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet() )
                    {
                        Integer stat = entry.getValue();
                        MetricTargetDetail mtd = entry.getKey();
                        ApplicationTableBean app = allApps.get(mtd.getTargetName());

                        if (app != null)
                        {
                            app.setStatus(stat);
                            app.setDisplayStatus(DeploymentModelUtil.getAppDeploymentStatusDisplayString(app.getStatus()));
                        }
                        else {
                            // No row for this target name; nothing to update.
                            continue;
                        }
                    }
                }
            }
            catch(Throwable t)
            {
                s_log.warning("Exception occurs while fetching status for top-level apps.", new Object[]{ t.toString() });
            }
        }
    }
    
    /**
     * Only "STATE_ACTIVE" maps to up. Null and every other state, for example "STATE_PREPARED",
     * map to down, so this never returns the NA code.
     */
    private static int calculateDomainAppStatus( String state )
    {
        if ("STATE_ACTIVE".equals(state))
        {
            return oracle.sysman.emSDK.target.AvailState.AVAIL_UP.getStatusCode();
        }
        else
        {
            return oracle.sysman.emSDK.target.AvailState.AVAIL_DOWN.getStatusCode();
        }
    }
    
    /**
     * The menu context of the region picks the header: "monitoring" clears it, "control" formats
     * the header template with the control word, and anything else, null included, uses the
     * default header.
     */
    protected void _initPageUISettings()
    {
        // update page header based on the menu context
        String menuContext = getRegionContext()!=null? getRegionContext().getMenuContext():null;
        if( menuContext!= null && menuContext.equals( "monitoring" ))
        {
        	_pageHeader = "";
        } 
        else if(menuContext != null && menuContext.equals("control"))
        {
            String temp = getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER_TEMP");
            String controStr = getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER_CONTROL");
            _pageHeader = MessageFormat.format(temp,controStr);
        }
        else
        {
        	_pageHeader = getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER"); 
        }
    }
    
 
    
    /**
     * Counts rows per state, status and health, then turns the counts into slice data, colors and
     * key lists. Every element of m_appList must be an ApplicationTableBean, since each one is
     * cast without a check. Calling this again replaces all nine lists.
     */
    protected void _initAppPieData() 
    {     
        if( m_appList == null )
        {
            return;
        }
  
        // table column header taken as the head label
        String healthLabel = getLocalizedMessage( "DEPLOYMENT_TABLE_COL_HD_HEALTH" );

       // Cache the bundle reference from the beginning 
       ResourceBundle appBundle = ResourceBundle.getBundle( "oracle.sysman.as.wlsc.model.rsc.WLSCommon" ); 
       // TreeMaps keep slice keys in sorted order. For example, states ACTIVE, ACTIVE and null
       // give {ACTIVE=2, Other=1}, so ACTIVE is slice 0 and Other is slice 1.
       Map stateMap = new TreeMap();
       Map statusMap = new TreeMap();
       Map healthMap = new TreeMap();
       
       // count apps per state, status and health
       for ( ConsoleValueObject appNode: m_appList){
           ApplicationTableBean appBean = ( ApplicationTableBean ) appNode;
           String state = appBean.getAppState();
           // Status is taken from an int, so the key is its decimal text, such as "1", and it is
           // never null.
           String status = Integer.toString(appBean.getStatus());
           String health = appBean.getHealth();

           state = (state == null)? "Other":state;
           Integer count = (Integer)stateMap.get( state );
           if (count == null){
               count = new Integer(0);  
           }
           stateMap.put(state, new Integer( count.intValue() + 1));

           status = (status == null)? "Other" : status;
           Integer statusCount = (Integer)statusMap.get( status );
           if (statusCount == null){
        	   statusCount = new Integer(0);  
           }
           statusMap.put(status, new Integer( statusCount.intValue() + 1));
           
           health = (health == null)? "Other" : health;
           Integer healthCount = (Integer)healthMap.get( health );
           if (healthCount == null){
        	   healthCount = new Integer(0);  
           }
           healthMap.put(health, new Integer( healthCount.intValue() + 1));
       }
       
       _statusPieData = new ArrayList();
       _statusPieColors = new ArrayList();
       _statusList = new ArrayList();
       // State and status slices are built by DeploymentModelUtil. Health slices are built inline
       // below from HEALTH_PIE_COLOR_MAP.
       DeploymentModelUtil.populateStatusMapPieData( statusMap, _statusPieData, _statusPieColors, _statusList, true);
       
       _statePieData = new ArrayList();
       _statePieColors = new ArrayList();
       _stateList = new ArrayList();
       DeploymentModelUtil.populateStateMapPieData( stateMap, _statePieData, _statePieColors, _stateList, true );
       
       _healthPieData = new ArrayList();
       _healthPieColors = new ArrayList();    
       _healthList = new ArrayList();       
       
       for (Iterator iter = healthMap.keySet().iterator(); iter.hasNext();)
       {
           String health = (String)iter.next();
           Integer count = (Integer) healthMap.get(health);           
           // Zero or missing counts add no slice, so the three health lists only hold values that
           // occur in the rows.
           if (count == null || count.intValue() == 0)
           {
               continue;  
           }
           // Definitions with fewer than three columns are skipped. A health value with no
           // definition uses the fallback row, so two such values give two slices with the same
           // color and key.
           Object[] pieDef = _getHealthPieDefEntry( health );
           if (pieDef != null && pieDef.length >= 3)
           {
               // Add in the pie chart
               _healthPieData.add( new Object[]{ healthLabel, 
                       MessageFormat.format( appBundle.getString( "general.piechart.labeltemplate" ), 
                                             getLocalizedMessage((String)pieDef[ 2 ]), count ), count });
               // Add corresponding color in the pie color list
               _healthPieColors.add( (Color)pieDef[  1 ]);
               _healthList.add(pieDef[0].toString());
           }   
       }
    }
    
    /**
     * Picks the candidate MBeans through populateAppLists, builds one row per MBean on the console
     * work manager, and waits for them up to the lazy-loading limit. Finished rows land in a
     * TreeMap keyed by the handle string, so duplicate handles collapse to one row. Unfinished
     * work items are kept for a later merge.
     */
    protected void _initAppDeployments() throws Exception 
    {
    	long starttime = System.currentTimeMillis();
        WLSModelContext modelContext = getWLSModelContext();            
        
        try
        {
            Map<String, ApplicationTableBean> appMap = new TreeMap();  
           
            List<AppDeploymentMBean> appBeans = new ArrayList();
                         
            JMXHandle    handle = null;
            String       targetType = getTargetType();
            // A JMX handle is fetched only for WebLogic domain, partition, cluster and server
            // targets. Application target types take the single-app branch of populateAppLists,
            // which does not use the handle.
            if( "weblogic_domain".equals(targetType) || "weblogic_domain_partition".equals(targetType)
                || "weblogic_cluster".equals(targetType) || "weblogic_j2eeserver".equals(targetType))
            {
                handle = (JMXHandle) getJMXHandle(); 
            }    
            
            boolean showAll = populateAppLists(starttime,getWLSModelContext(), getMasConn(), getEditMBeanConnection(), _emTargetManager,
            										getTargetName(), targetType, handle, _includeLibraries, _includeInternalAndRAR, _showAllChanged, appBeans );
            // showAll turns on every inclusion flag. The toggle is disabled only when the user has
            // not changed it, which leaves the page able to show a single internal or resource
            // adapter app it would otherwise filter out.
            if( showAll )
            {
                _showAllDeployments  = true;
                _includeLibraries = true;
                _includeInternalAndRAR = true;
                
                if( !_showAllChanged )
                {
                    _showAllDisabled = true;
                }
            }
            if(s_log.isFineEnabled()){
            	s_log.fine( "PERF_AppDeploymentsTableRegionModelBean: >>>>>>>>>>>>>>>>>>>>>> after discovered apps :  "+(System.currentTimeMillis()-starttime));
            }
            
            Collection<WorkItem> workItems = new ArrayList();
            
            try{
                // The four display-string maps are built once and shared read-only by every work
                // item, instead of being resolved again per row.
                Map<String,String> typeMap = DeploymentModelUtil.getAllAppDeploymentTypeDisplayStringMap();
                Map<String,String> stateMap = DeploymentModelUtil.getAllAppDeploymentStateDisplayStringMap();
                Map<String,String> healthMap = DeploymentModelUtil.getAllAppDeploymentHealthDisplayStringMap();
                Map<String,String> scopeMap = DeploymentModelUtil.getAllAppDeploymentScopeDisplayStringMap();
                
				WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();
				for (AppDeploymentMBean appDeploymentMBean : appBeans) {
					 DeploymentsTableWork work = new
					 DeploymentsTableWork(appDeploymentMBean, modelContext,
					 typeMap, stateMap, healthMap,scopeMap);
					WorkItem workItem = wm.schedule(work);
					workItems.add(workItem);
				}
                if(s_log.isFineEnabled()){
                	s_log.fine( "PERF_AppDeploymentsTableRegionModelBean: >>>>>>>>>>>>>>>>>>>>>>  worker started : "+(System.currentTimeMillis()-starttime));
                }

                // Blocks until every item completes or the wait time passes, whichever comes
                // first. The loop below sorts finished items from pending ones.
                wm.waitForAll(workItems, ConsoleWorkManagerUtils.getThreadWaitTimeWithLazyLoading());
                if(s_log.isFineEnabled()){
                	s_log.fine( "PERF_AppDeploymentsTableRegionModelBean: >>>>>>>>>>>>>>>>>>>>>>  worker completed : "+(System.currentTimeMillis()-starttime));
                }
            }catch (Exception e){
                s_log.warning("Exception occurs while loading application information", e);
            }
            
            Collection<WorkItem> uncompletedItems = new ArrayList();
            
            for (WorkItem workItem : workItems)
            {
                try
                {
                    // A null result means the work has not finished. The item is kept so
                    // refreshUncompletedInitializations can pick it up.
                    DeploymentsTableWork work = (DeploymentsTableWork)workItem.getResult();
                    if ( work == null)
                    {
                        // Not complete yet, save it for later
                        uncompletedItems.add(workItem);
                        continue;
                    }
                    
                    ApplicationTableBean appNode = work.getTableNode();
                    if (appNode != null)
                    {
                        appMap.put(((JMXHandle)appNode.getHandle()).getString(), appNode);
                    }
                }
                catch (WorkException e)
                {
                    s_log.warning("Exception occurs while adding work results", e);
                }
                catch (Exception e)
                {
                    s_log.warning( "Exception occurs while processing the modules.", e );
                }
            }
            
            // Stored as null rather than an empty list when everything finished, which keeps
            // isHavingUncompletedInitializations false.
            _uncompletedItems = uncompletedItems.size() > 0 ? uncompletedItems : null;

            // Update EM targets
            setEMTargetInfo( appMap );
            
            m_appList = new ArrayList();         
        
            m_appList.addAll( appMap.values() );
        } 
        catch (Exception e)
        {     
            // Rethrown to initializeData after the finally block has logged the elapsed time.
            // m_appList is then left as it was before this call.
            throw e;  
        }
        finally
        {
        	if(s_log.isFineEnabled()){
        		long end =System.currentTimeMillis();
        		s_log.fine( "Round 1: PERF_AppDeploymentsTableRegionModelBean:  Fetching the application deployment data for table took: " + (end-starttime) );
        	}
        }
    }
   
    /**
     * Fills appBeans with the AppDeployment MBeans to show and returns whether every inclusion
     * flag should be forced on. Both connections are wrapped in caching bulk connections and
     * stored on modelContext first, so every later MBeanUtils and DeploymentModelUtil call in this
     * flow goes through them. The return value starts as includeInternalAndRAR and can only turn
     * true in the single-application branch.
     */
    public static boolean populateAppLists(long starttime,WLSModelContext modelContext, MBeanServerConnection runtimeConn,
    										MBeanServerConnection editConn,EMTargetManager emTargetManager,String targetName, String targetType, JMXHandle handle, 
    										boolean includeLibraries,boolean includeInternalAndRAR, boolean showAllChanged, List<AppDeploymentMBean> appBeans) throws Exception
    {
    	  boolean showAll = includeInternalAndRAR;
          BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(runtimeConn);         
          bulkRuntimeConn.setDoProfiling(false);
          bulkRuntimeConn.setUseCachedAttributes( true );

          BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(editConn);
          bulkEditConn.setDoProfiling(false);
          bulkEditConn.setUseCachedAttributes( true );
          
          modelContext.setDomainEditMBeanServerConnection( bulkEditConn );
          modelContext.setDomainRuntimeMBeanServerConnection( bulkRuntimeConn );
          
          // Partition logins never take the MSI-aware path. Otherwise the runtime connection is
          // asked whether such applications are enabled.
          boolean _hasMsiDApps = MTUtil.isPartitionUserLogin() ? false : DeploymentModelUtil.isMsidApplicationEnabled(modelContext.getDomainRuntimeMBeanServerConnection());


          // EM application target types resolve to exactly one AppDeployment. Every other target
          // type lists all in-scope deployments.
          if((targetType !=null && targetName!=null &&
                   "j2ee_application".equals(targetType) || "j2ee_application_cluster".equals(targetType) 
                   || "j2ee_application_domain".equals(targetType) || "j2ee_application_partition".equals(targetType)))
          {
              // Resolve the AppDeployment ObjectName from the EM target instance, either from its
              // ObjectName/appObjectName property or by querying for the application deployment.
              TargetManager tm = TargetManager.getInstance();
              TargetInstance ti = tm.getTargetInstance( targetName, targetType );
              if(ti != null)
              {
                  ObjectName tOName = null;
                  // The ObjectName property of the EM target is tried first, then appObjectName.
                  String oNameStr = ti.getProperty("ObjectName");
                  if (oNameStr == null)
                  {
                      // support app on cluster    
                      oNameStr = ti.getProperty("appObjectName");
                  }
                  if( oNameStr != null )
                  {
                      tOName = new ObjectName( oNameStr );
                  }
                  
                  if( tOName == null )
                  {
                      // look for application deployment in all locations
                	  String appName = ti.getProperty("simpleAppName");
                	  // Builds a wildcard query from the EM properties. For example, simpleAppName
                	  // foo with version v2 gives "com.bea:Name=foo#v2,Type=AppDeployment,*", and
                	  // Partition=p1 is inserted before the wildcard when partitionName is set.
                	  String ver =  WLSUtils.getApplicationVersion(ti.getProperty("appVersion"), ti.getProperty("planVersion"));
                	  String appID = appName + (GeneralUtil.isEmpty(ver)? "" : "#" + ver);
                   	  String partitionName = ti.getProperty("partitionName");               
                      String appDeploymentName = "com.bea:" + "Name=" + appID + "," + "Type" + "=" + "AppDeployment";
                      if(partitionName!=null && !partitionName.isEmpty()){
                    	  appDeploymentName +=",Partition=" + partitionName;
                      }
                      appDeploymentName +=",*";
					  Set<ObjectName> onames = bulkRuntimeConn.queryNames(new ObjectName(appDeploymentName), null);
                      String adminServerName = JMXMBeanUtils.getAdminServerName(modelContext);
                      
                      // With no matches tOName stays null. Otherwise the loop stops at the first
                      // ObjectName without a Location key and remembers the admin-server and
                      // managed-server copies as fallbacks.
                      if( onames.size() != 0 )
                      {
                          ObjectName onameOnAdminServer = null, onameOnMngedServer = null;
                          for( ObjectName oname : onames )
                          {
                              String location = oname.getKeyProperty("Location");
                              if( GeneralUtil.isEmpty(location) )
                              {
                                  // for MSI deploy in domain runtime, it needs to use this oName
                                  tOName = oname;
                                  break;
                              }
                              else
                              {
                                  // remember the oname deployed on admin server
                                  if( location.equals(adminServerName ) )
                                  {
                                      onameOnAdminServer = oname;
                                  }
                                  else
                                  {
                                      // remember the on location on a managed server, just in case
                                      // not found for admin.
                                      onameOnMngedServer = oname;
                                  }
                              }
                          }

                          // The priority of ObjectName is:
                          // 1: without Location key property
                          // 2: located on admin server
                          // 3: located on a managed server
                          tOName = (tOName!=null ? tOName : (onameOnAdminServer!=null?
                                  onameOnAdminServer : onameOnMngedServer));
                      }
                  }
                  else
                  {
                      // only query for the location-less objectName
                      ObjectName locationlessOName = JMXMBeanUtils.getLocationLessObjectName(tOName);
                      // An ObjectName taken from the EM property is replaced by its location-less
                      // form only when that form is registered.
                      if( bulkRuntimeConn.isRegistered(locationlessOName) )
                      {
                          tOName = locationlessOName;
                      }
                  }
                  AppDeploymentMBean appDeploymentsBean = (AppDeploymentMBean) MBeanUtils.getRuntimeMBean(modelContext, tOName);
                  
                  appBeans.add( appDeploymentsBean );
                  // Each operand of || stands alone: an internal app forces showAll unless the
                  // user has toggled or internals are included, and a resource adapter forces it
                  // whenever internals are excluded.
                  if (!showAllChanged && !includeInternalAndRAR && Boolean.parseBoolean( ti.getProperty("isOracleInternal") )
                      || !includeInternalAndRAR && appDeploymentsBean.getModuleType().equals(WebLogicModuleType.RAR.toString()))
                  {
                      showAll = true;                       
                  }
              }
          }
          else {   
              // Each ObjectName is wrapped in a single-entry map under "Result:ObjectName", the
              // key the loop below reads back.
              Collection<ObjectName> appDeploymentBeans = _getMSIDAwareApplicationList(modelContext, handle, _hasMsiDApps, false);
              List<Map<String,Object>> appData = new ArrayList();
              for (ObjectName entry : appDeploymentBeans) {
                  Map<String, Object> appMap = new HashMap();
                  appMap.put("Result:ObjectName", entry);
                  appData.add(appMap);
              }             

              if (includeLibraries) { 
                  Collection<ObjectName> libBeans = _getMSIDAwareApplicationList(modelContext, handle, _hasMsiDApps, true);
                
                  for (ObjectName entry : libBeans) {
                      Map<String, Object> appMap = new HashMap();
                      appMap.put("Result:ObjectName", entry);
                      appData.add(appMap);
                  }    
               }
              
              if( appData != null ) { 
                  List<AppDeploymentMBean> apps = new ArrayList();
                  for( Map<String,Object> appMap : appData )
                  {
                      ObjectName oName = (ObjectName)appMap.get( "Result:ObjectName" );
                      
                      // With MSI-enabled apps the rows come from runtime MBeans, because the
                      // collapsed ObjectNames point at runtime copies. Otherwise the edit-side
                      // MBean is used.
                      if (_hasMsiDApps)
                      {
                          AppDeploymentMBean appDeploymentsBean = (AppDeploymentMBean) MBeanUtils.getRuntimeMBean(modelContext, oName);
                          apps.add(appDeploymentsBean);
                      }
                      else
                      {
                    	  AppDeploymentMBean appDeploymentsBean = (AppDeploymentMBean) MBeanUtils.getMBean(modelContext, oName);
                          apps.add(appDeploymentsBean);
                      }
                  }      

                  // remove applications not belonging to the scope
                  apps  = _getAppsInScope( runtimeConn, targetName, targetType, apps );

                  // Filter oracle internal and RARs
                  apps  = filterOutInternalAndRAR( apps, includeInternalAndRAR, emTargetManager);
                  appBeans.addAll( apps );
              }
          }
          return showAll;
    }
    
    
    /**
     * Lists AppDeployment or Library ObjectNames in the scope of the handle. Without MSI apps it
     * returns the edit-connection query as is. Otherwise each runtime copy that has a Location and
     * a ConfiguredApplicationIdentifier is collapsed onto its location-less name, preferring the
     * copy on the admin server. The configured parent name is then removed, so a parent and its
     * instances are not listed together.
     */
    private static Collection<ObjectName> _getMSIDAwareApplicationList(WLSModelContext modelContext, JMXHandle parentHandle,
            boolean hasMsiDApps,  boolean library ) throws Exception
    {     
        if( s_log.isFineEnabled() )
            s_log.fine ( _debugPrefix+"_getMSIDAwareApplicationList with parentHandle = " + parentHandle );
        if( s_log.isFineEnabled() )
            s_log.fine ( _debugPrefix+"_getMSIDAwareApplicationList with hasMsiDApps = " + hasMsiDApps );
        
        ObjectName queryString = library ? _getLibQuery(parentHandle): _getAppQuery( parentHandle );

        if (!hasMsiDApps)
        {
            // The query runs against the edit connection stored on modelContext, which
            // populateAppLists set to the caching wrapper.
            Set<ObjectName> result = modelContext.getDomainEditMBeanServerConnection().queryNames( queryString, null );   
            
            if ( s_log.isFineEnabled() && s_log.isFineEnabled() )
            {	          
               s_log.fine ( _debugPrefix+"_getMSIDAwareApplicationList with result = " + result );
            }   
            
            return result;
        }
        
        String adminServerName = JMXMBeanUtils.getAdminServerName(modelContext);
        
        Map<ObjectName, ObjectName> apps = new HashMap();      
        Set<ObjectName> configedAppsForMSID = new HashSet();
                        
        MBeanServerConnection runtimeConn = modelContext.getDomainRuntimeMBeanServerConnection();
        
        Set<ObjectName> appDeploymentBeans = runtimeConn.queryNames(queryString, null);
        
        for( ObjectName appDeploymentBean : appDeploymentBeans )
        {
            String location = appDeploymentBean.getKeyProperty( "Location" );
            // Entries without a Location key are kept as they are, keyed by themselves.
            if( GeneralUtil.isEmpty( location ) )
            {
                apps.put( appDeploymentBean, appDeploymentBean );
                continue;
            }

            WLSMBeanWrapper appMBean = new WLSMBeanWrapper(runtimeConn, appDeploymentBean );    
            try
            {
                String configedAppID = appMBean.getAttributeString("ConfiguredApplicationIdentifier");
                
                // Located entries with an empty ConfiguredApplicationIdentifier are left out of
                // the result altogether.
                if( !GeneralUtil.isEmpty( configedAppID ))
                {
                    ObjectName locationLessMsiDAppOName = null;
                    boolean isOnAdminServer = location.equals(adminServerName);
                    if(!isOnAdminServer)
                    {
                        // create the location less objectName for an bean on
                        // a managed server
                        locationLessMsiDAppOName = JMXMBeanUtils.getLocationLessObjectName(appDeploymentBean);
                    }

                    // A managed-server copy is added only if nothing is stored under its
                    // location-less name yet. The admin-server copy is always put, so it replaces
                    // any managed-server copy found earlier.
                    if( !isOnAdminServer && apps.containsKey( locationLessMsiDAppOName )) {
                        // have already found the app deployed on admin server or another server
                        continue;
                    }

                    if(locationLessMsiDAppOName == null)
                    {
                        locationLessMsiDAppOName = JMXMBeanUtils.getLocationLessObjectName(appDeploymentBean);
                    }

                    Hashtable<String,String> keyList = locationLessMsiDAppOName.getKeyPropertyList();

                    // replace the name property value with configured app identifier
                    if(keyList.containsKey("Name"))
                    {
                        // Swapping Name for the configured identifier rebuilds the ObjectName of
                        // the parent configured app, so it can be matched and removed after the
                        // loop.
                        keyList.put("Name", configedAppID);
                    }
                    
                    ObjectName configAppOName = new ObjectName(locationLessMsiDAppOName.getDomain(), keyList);

                    // All MsiD apps have configured name in top app deployments list.             
                    configedAppsForMSID.add( configAppOName );
                        
                    apps.put(locationLessMsiDAppOName, appDeploymentBean);           
                }
            }
            catch(Exception e)
            {
                // A failure reading one MBean logs a warning and drops only that entry.
                s_log.warning( _debugPrefix + " " + e.getMessage(), e );
            }
        }   
        if (s_log.isFineEnabled())
        {        
            s_log.fine (_debugPrefix + "_getMSIDAwareApplicationList  all app = " + apps );
            s_log.fine (_debugPrefix + "_getMSIDAwareApplicationList  configedAppsForMSID = " +configedAppsForMSID );      
        }
      
        // For example, instance X on the admin server with configured id base ends up as
        // locationless-X mapped to the admin copy, and any entry named base is removed.
        for (ObjectName configedAppID : configedAppsForMSID)
        {
            apps.remove( configedAppID );  
        }
        
        // The values are the original located ObjectNames, so the caller reads the runtime MBean
        // of a concrete copy.
        Collection<ObjectName> result = apps.values();  
        
        if (s_log.isFineEnabled())
        {
           s_log.fine(_debugPrefix +"_getMSIDAwareApplicationList + MsiDIApp result = " + result ); 
        }
        
        return result;
    }
    
    /**
     * Adds EM information to every row. Non-library rows take the EM target name and type found by
     * MBean ObjectName, or keep their own values when none is found. Rows with a partition get the
     * EM name of that partition, falling back to the plain partition name.
     */
    private void setEMTargetInfo( Map<String, ApplicationTableBean> appMap )
    {
        String partitionName = null;
        TargetInstance ti = null;
        String appTargetType = null;
        
        if (_emTargetManager == null)
        {
            _emTargetManager = new EMTargetManager();
        }
        
        for (ApplicationTableBean app : appMap.values())
        {
            // A partition login uses the partition of the page for every row, whatever the row
            // itself reports.
            if (isPartitionUserLogin())
            {
                partitionName = getDomainPartitionName();
                appTargetType = "j2ee_application_partition";
            }
            else
            {
                partitionName = app.getPartition();
                appTargetType = app.getDomainAppTargeType();
            }
            
            if (!app.isLibrary())
            {
                ti = _emTargetManager.getEMTargetInstance(app.getMBeanObjectName());
                if (null != ti)
                {
                    app.setTargetName(ti.getName());
                    app.setTargetType(ti.getType());
                }
            }
            
            if (null != partitionName)
            {
                ti = _emTargetManager.getEMTargetInstance("weblogic_domain_partition",
                                                   partitionName);
                
                if (null != ti)
                {
                    app.setPartitionEmName(ti.getName());
                }
                else
                {
                    app.setPartitionEmName(partitionName);
                }
            }
        }
    }
    
    
    /**
     * Returns the input list unchanged when internals and resource adapters are included.
     * Otherwise it builds a new list without resource adapter modules and without apps whose EM
     * target has isOracleInternal set to true. Apps with no EM target are kept.
     */
    private static List<AppDeploymentMBean> filterOutInternalAndRAR( List<AppDeploymentMBean> apps, 
    																	boolean _includeInternalAndRAR, EMTargetManager emTargetManager )
    {
        if( _includeInternalAndRAR )
            return apps;
        
        // A missing manager is replaced by a local instance that is not handed back to the caller.
        if (emTargetManager == null)
        {
            emTargetManager = new EMTargetManager();
        }
        
        List<AppDeploymentMBean> new_apps = new ArrayList();     
        
        for( AppDeploymentMBean app : apps ) 
        {
            if( !_includeInternalAndRAR && WebLogicModuleType.RAR.toString().equals(app.getModuleType()) )
                continue;                
                
            if( !_includeInternalAndRAR )
            {      
                TargetInstance ti = emTargetManager.getEMTargetInstance( app.getObjectName() );
                if (null != ti && Boolean.parseBoolean( ti.getProperty("isOracleInternal") ) )
                    continue;             
                    
                new_apps.add( app );    		
            }
            else
            {
                new_apps.add( app );
            }
        }
        
        return new_apps;
    }
    
    
    /**
     * Narrows the AppDeployment type query to the scope of the handle ObjectName. The handle must
     * be non-null.
     */
    private static ObjectName _getAppQuery( JMXHandle handle )  
        throws MalformedObjectNameException
   {
       ObjectName query = ScopeUtil.getInScopeJMXQuery(handle.getObjectName(), "com.bea:Type=AppDeployment");

       return query;

   }

    /**
     * Same scoping as _getAppQuery, but for Library MBeans.
     */
    private static ObjectName _getLibQuery( JMXHandle handle )  
        throws MalformedObjectNameException
   {
       ObjectName query = ScopeUtil.getInScopeJMXQuery(handle.getObjectName(), "com.bea:Type=Library");
       
       return query;  
   }
    
    /**
     * Loads the module children of a row when it is first expanded. A non-null module list marks
     * the row as done, and because the list is set even after a failure, a failed load is not
     * retried. MSI applications get an empty module list, but the EM deployment target tree is set
     * for every row.
     */
    public void loadLazyModuleNode( ApplicationTableBean disclosedNode ) 
    {
       if (disclosedNode.getModuleTreeList() != null) 
       {
           return; // Already has them set.
       }
       
      boolean isLocal = true;
      try 
      {
          EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
          isLocal = EMASConnectionFactory.isServerLocal(factory.getMasServerName(), factory.getMasPort());
      } 
      catch (Exception e) 
      {
          s_log.warning(e.getMessage(), e);
      }
        long start = System.currentTimeMillis();
        List<AbstractTreeNode> moduleRoots = new ArrayList<AbstractTreeNode>();
        try
        {
            AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean( getWLSModelContext(), disclosedNode.getHandle() );
            
            if( _emTargetManager == null )
            {
                _emTargetManager = new EMTargetManager();   
            }
            
            // The EM domain-application target name is resolved from the display name of the
            // handle and passed down, so module rows can link back to the application target.
            String emDmAppTgtName = DeploymentModelUtil.getDomainAppTargetName(_emTargetManager,disclosedNode.getHandle().getDisplayName());
            // check first if it is a msid application, if so, we do not show lazy children
            boolean isMsiDApp = JMXDeploymentUtils.isMsidApplication(new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), appDeploymentMBean.getObjectName()));
            
            if (!isMsiDApp){
                ArchiveAnalyzeHelper helper = new ArchiveAnalyzeHelper();
                // Modules are read from the archive through the edit connection. A null result
                // adds no children.
                Collection<TreeTableNode> children = helper.loadApplicationModulesNodes( getEditMBeanConnection(), appDeploymentMBean.getObjectName(), emDmAppTgtName );       
                
                if (children != null)
                {
                    moduleRoots.addAll(children);                
                }		  
            }

        }
        catch (Exception e)
        {
           s_log.warning( "Exception occurs while loading the modules for application " + disclosedNode.getName(), e);
        }
        finally { 
         s_log.finest("PERF_AppDeploymentsTableRegionModelBean: Loading application modules took : "+(System.currentTimeMillis() - start));
        }
        
        // The list is set whether or not loading failed, so the next disclosure of the same node
        // returns early.
        disclosedNode.setModuleTreeList(moduleRoots);
        // Load the EM Deployment Target info
        disclosedNode.setDeploymentsEMTargetTree(DeploymentModelUtil.getEmDeploymentTargetForApp(_emTargetManager, 
                                                                                                disclosedNode));
    }
    

    
    /**
     * Builds a non-selectable header row with a null handle and a localized label, used to group
     * child rows under a category.
     */
    private TreeTableNode _createCategoryTableNode( String labelId ) 
    {
        String label = DeploymentModelUtil.getLocalizedString( labelId );
        
        ApplicationTableBean rowBean = new ApplicationTableBean();
        rowBean.setHandle( null );
        rowBean.setName( label );
        
        TreeTableNode child = new TreeTableNode( rowBean.getName(), rowBean );
        child.setSelectable(false);
        return child;
    }
    
    /**
     * Builds a non-selectable module row whose type text and icon are looked up from the module
     * type, and which keeps the EM domain-application target name of its parent application.
     */
    private static TreeTableNode _createTableNode( String moduleName, ModuleHandle moduleHandle , String moduleType, String emDmAppTgtName) 
    throws ManagementException
    {
        ApplicationTableBean moduleBean = new ApplicationTableBean();
        moduleBean.setHandle( moduleHandle );
        moduleBean.setName( moduleName );
        moduleBean.setType(moduleType);
        moduleBean.setDisplayType(DeploymentModelUtil.getAppDeploymentTypeDisplayString(moduleBean.getType()));
        moduleBean.setIconPath(DeploymentModelUtil.getAppDeploymentTypeIcon(moduleBean.getType()));
        moduleBean.setIconLabel(moduleBean.getDisplayType());
        moduleBean.setDomainAppTargetName( emDmAppTgtName );
        TreeTableNode child = new TreeTableNode( moduleBean.getName(), moduleBean );
        child.setSelectable(false);
        return child;
    }

    
    /**
     * A leaf node is detached from its parent and reported as false. A node with children stays
     * and reports true.
     */
    private boolean _checkIfNoChildren( TreeTableNode parent)
    {
        if( parent.isLeafNode() )
        {
            parent.removeFromParent();
            return false;
        }
        else
        {
            return true;
        }
    }
    

    /**
     * Returns the live row list built by initializeData, or null before the first load.
     */
    @Override
    public List<ConsoleValueObject> getCollection() 
    {      
        return m_appList;    
    }
    
    @Override
    public boolean isHavingUncompletedInitializations() {
        return _uncompletedItems != null && _uncompletedItems.size() > 0;
    }

    public List<Object[]> getStatePieData()
    {
        return _statePieData;
    }
    
    public List<Object[]> getStatusPieData()
    {
        return _statusPieData;
    }
        
    public List<Object[]> getHealthPieData()
    {
        return _healthPieData;
    }
    
    public List<Color> getStatePieColor()
    {
        return _statePieColors;
    }
    
    public List<Color> getStatusPieColor()
    {
        return _statusPieColors;
    }
    
    public List<Color> getHealthPieColor()
    {
        return _healthPieColors;
    }
    
    /**
     * The pie data is built on first read. It stays null if m_appList is still null, since
     * _initAppPieData returns early.
     */
    public List<String> getUniqueStatesList()
    {
    	if(null == _stateList){
    		_initAppPieData();
    	}
    	
        return _stateList;	
    }

    public List<String> getUniqueStatusList()
    {
    	if(null == _statusList){
    		_initAppPieData();
    	}
    	
        return _statusList;	
    }
    
    public List<String> getUniqueHealthList()
    {
    	if(null == _healthList){
    		_initAppPieData();
    	}
    	
        return _healthList;	
    }
    
    public boolean isShowingPieChart()
    {
        return _showingPieChart;
    }
    
    public boolean isShowingDeployButton()
    {
        return _showingDeployButton;
    }
    
    /**
     * Hidden under partition, partition-app, resource group and resource group template scopes.
     * The first result is cached for the lifetime of the bean.
     */
    public Boolean getShowTargetsColumn() 
    {
          if (_showTargetsColumn == null) 
          {
              _showTargetsColumn = 
                  !(isPartitionAppScope() 
                                   || isPartitionScope() 
                                   || isResourceGroupScopeQuery() 
                                   || isResourceGroupTemplateScopeQuery());
          }
              
          return _showTargetsColumn;
    }
    
    public boolean isTableSelectionNeeded()
    {
        return _tableSelectionNeeded;
    }
    
    /**
     * The index is a slice position in _stateList. A negative or too-large index, or no pie data
     * yet, gives null.
     */
    public String getAppDeploymentStateDisplayStringByRowIndex(int ind)
    {
        if(_stateList != null && ind >= 0 && ind < _stateList.size()){
            return DeploymentModelUtil.getAppDeploymentStateDisplayString(_stateList.get(ind).toString());
        }
        
        return null;
    }
    
    /**
     * Returns the raw status key, the decimal text of the status code, without localizing it.
     */
    public String getAppDeploymentEMStatusByRowIndex(int ind)
    {
        if(_statusList != null && ind >= 0 && ind < _statusList.size()){
            return _statusList.get(ind).toString();
        }
        
        return null;
    }

    /**
     * Maps a health slice index to localized text, with the same null rules as the state lookup.
     */
    public String getAppDeploymentHealthDisplayStringByRowIndex(int ind)
    {
        if(_healthList != null && ind >= 0 && ind < _healthList.size()){
            return DeploymentModelUtil.getAppDeploymentHealthDisplayString(_healthList.get(ind).toString());
        }
        
        return null;
    }
    
    /**
     * Always replaces any earlier handler with a new one for the given command. Every element must
     * be an ApplicationTableBean, or toArray throws ArrayStoreException.
     */
    public void doBeginTask(List<ConsoleValueObject> selectedApps,
                            AppControlTaskHandler.ControlCommands command) throws Exception
    {
        if (selectedApps == null)
        {
            return;
        }
        
        ApplicationTableBean[] apps = selectedApps.toArray(new ApplicationTableBean[0]);
        WLSModelContext modelContext = getWLSModelContext();
        _controlTaskHandler = new AppControlTaskHandler(command, apps);
        _controlTaskHandler.begin(modelContext);
    }
    
    /**
     * When a handler already exists, its original command and apps are kept and the arguments here
     * are ignored. Only the first call creates and begins one.
     */
    public void doControlTask(List<ConsoleValueObject> selectedApps,
                              AppControlTaskHandler.ControlCommands command) throws Exception
    {
        if (selectedApps == null)
        {
            return;
        }
        
        WLSModelContext modelContext = getWLSModelContext();
        
        // begin the task only if it has not been begun yet
        if (_controlTaskHandler == null)
        {
            ApplicationTableBean[] apps = selectedApps.toArray(new ApplicationTableBean[0]);
            _controlTaskHandler = new AppControlTaskHandler(command, apps);
            _controlTaskHandler.begin(modelContext);
        }
        
        // start to do the control task
        
        _controlTaskHandler.doTask( modelContext );
    }
    
    /**
     * Continues the existing task. Returns false without doing anything when no task has been
     * begun.
     */
    public boolean doControlTask() throws Exception
    {
        if (_controlTaskHandler == null)
        {
            return false;
        }
        
        WLSModelContext modelContext = getWLSModelContext();
        
        // start to do the control task
        _controlTaskHandler.doTask( modelContext );
        
        return true;
    }
    
    public AppControlTaskHandler getControlTaskHandler()
    {
        return _controlTaskHandler;
    }
    
    /**
     * Refreshes each selected row in place. A failure on one row is logged and the loop moves on
     * to the next.
     */
    public void refreshSelectedApps(List<ConsoleValueObject> selectedApps)
    {
        if (selectedApps == null)
        {
            return;
        }
        
        WLSModelContext ctx = getWLSModelContext();
        
        for (int i = 0; i < selectedApps.size(); i++)
        {
            ApplicationTableBean appNode = (ApplicationTableBean)selectedApps.get(i);
            try
            {
                _refreshAppNode(appNode, ctx, getDomainPartitionName());
            }
            catch (Exception e)
            {
                s_log.warning("Exception occurs while refreshing the app node. Skip and continue anyway.", new Object[]{});
            }
            
        }
    }
    
    /**
     * Returns {startDisabled, stopDisabled}. Any active row enables Stop, and any row in another
     * state enables Start, since calculateDomainAppStatus treats every non-active state as down.
     * For example, rows ACTIVE and PREPARED give {false, false}, and an empty selection gives
     * {true, true}.
     */
    public boolean[] getStatusForControls(List<ConsoleValueObject> selectedApps)
    {
        // Start/Stop buttons are disabled initially
        boolean[] deploymentStatus = { true, true }; 
        boolean isStartDisabled = true;
        boolean isStopDisabled = true;
        
        for (int i = 0; i < selectedApps.size(); i++)
        {
            ApplicationTableBean appNode = (ApplicationTableBean)selectedApps.get(i);
            if(oracle.sysman.emSDK.target.AvailState.AVAIL_UP.getStatusCode() == calculateDomainAppStatus(appNode.getAppState()))
            {
                isStopDisabled = false;
            }
            
            if(oracle.sysman.emSDK.target.AvailState.AVAIL_DOWN.getStatusCode() == calculateDomainAppStatus(appNode.getAppState()))
            {
                isStartDisabled = false;
            }
            
            if(isStartDisabled && isStopDisabled){
                break;
            }
        }
        
        deploymentStatus[0] = isStartDisabled;
        deploymentStatus[1] = isStopDisabled;
        return deploymentStatus;
    }
    
    /**
     * Recounts the slices from the current rows, for example after refreshSelectedApps has changed
     * their states.
     */
    public void refreshAppStatusPieData()
    {
        _initAppPieData();
    }
    
    /**
     * Makes one pass over the parked work items and appends every finished row to m_appList. Items
     * still running are dropped when the collection is cleared. Rows added here do not go through
     * setEMTargetInfo, populateAppDeploymentStatusData or the name sort, which only happen inside
     * initializeData.
     */
    @Override
    public void refreshUncompletedInitializations() {
        if (_uncompletedItems != null) {
            for( WorkItem workItem : _uncompletedItems ){
                    try{
                        DeploymentsTableWork work = (DeploymentsTableWork)workItem.getResult();
                        if ( work == null){
                            continue;                           
                        }
                                                
                        ApplicationTableBean appNode = work.getTableNode();                        
                        if (appNode != null)
                        {
                            m_appList.add( appNode );
                        }
                    }catch (WorkException e){
                        s_log.warning("Exception occurs while adding work results", e);
                    }catch (Exception e){
                        s_log.warning( "Exception occurs while processing the modules.", e );
                    }
            }        
            _initAppPieData();
            _uncompletedItems.clear();
            _uncompletedItems = null;   
            // Unlike initializeData, this rule ignores resource group template scope and only
            // needs two or more rows.
            _showingPieChart = (m_appList != null && m_appList.size() > 1 );  
                    
        }
    }
    
    public String getPageHeader()
    {
    	return _pageHeader;
    }
    
    /**
     * Re-reads one row from its MBean. Libraries keep their existing health, and task state is
     * read only when no partition name is given. Status is then recomputed through
     * populateAppDeploymentStatusData with a one-row list, which may send a metric request for
     * that single row.
     */
    private static void _refreshAppNode(ApplicationTableBean appNode, WLSModelContext ctx, String partitionName) 
    throws Exception
    {
        AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean( ctx, appNode.getHandle() );
        
        if( appDeploymentMBean instanceof LibraryMBean)
        {
            LibraryMBean libraryMBean = ((LibraryMBean)appDeploymentMBean); 
            appNode.setDeploymentOrder( String.valueOf( libraryMBean.getDeploymentOrder() ));
            if (partitionName == null )
            {    
                appNode.setTaskState( DeploymentUtils.getApplicationTaskState( libraryMBean, ctx) );
            }
            appNode.setDisplayTaskState( DeploymentModelUtil.getAppDeploymentTaskStateDisplayString(appNode.getTaskState()) );

            appNode.setAppState( DeploymentUtils.getAppState( libraryMBean, null, ctx) );
            appNode.setDisplayAppState( DeploymentModelUtil.getAppDeploymentStateDisplayString(appNode.getAppState()) );

            appNode.setDisplayState( DeploymentUtils.getDisplayState(appNode.getTaskState(), appNode.getAppState()));
            appNode.setDisplayHealth( DeploymentModelUtil.getAppDeploymentHealthDisplayString(appNode.getHealth()));

            
        }
        else
        {
            appNode.setDeploymentOrder( String.valueOf( appDeploymentMBean.getDeploymentOrder() ));
            appNode.setHealth( getApplicationHealth( appDeploymentMBean, ctx, partitionName ) );
            appNode.setDisplayHealth( DeploymentModelUtil.getAppDeploymentHealthDisplayString(appNode.getHealth()));

            // task/appstate info
            if (partitionName == null )
            {    
                appNode.setTaskState( DeploymentUtils.getApplicationTaskState( appDeploymentMBean, ctx) );
            }
            appNode.setDisplayTaskState( DeploymentModelUtil.getAppDeploymentTaskStateDisplayString(appNode.getTaskState()) );

            appNode.setAppState( DeploymentUtils.getAppState( appDeploymentMBean, null, ctx) );
            appNode.setDisplayAppState( DeploymentModelUtil.getAppDeploymentStateDisplayString(appNode.getAppState()) );
            appNode.setDisplayState( DeploymentUtils.getDisplayState(appNode.getTaskState(), appNode.getAppState()));
            appNode.setDisplayStatus(DeploymentModelUtil.getAppDeploymentStatusDisplayString(appNode.getStatus()));
        }
        
        List<ConsoleValueObject> apps = new ArrayList();
        apps.add( appNode );
        populateAppDeploymentStatusData( apps );
    }
    
     @Override
     public void setChangeCenterLastRefreshedTime(String refreshTime) 
     {
          _changeCenterRefreshTime = refreshTime;  
     }

     @Override
     public String getChangeCenterLastRefreshedTime() 
     {
          return _changeCenterRefreshTime;
     }

     /**
      * Returns an empty immutable list. The real rows come from getCollection, which returns
      * m_appList.
      */
     @Override
     protected List<ConsoleValueObject> initializeTableData() throws Exception
     {
          return Collections.emptyList();
     }

   
   /**
    * One unit of background work per AppDeploymentMBean. run builds an ApplicationTableBean that
    * the outer bean collects through getTableNode. As an inner class it reads the partition name
    * and login flag of the outer bean on the worker thread.
    */
   class DeploymentsTableWork extends ConsoleWork {
        private ApplicationTableBean _appNode = null;

       private AppDeploymentMBean _appDeploymentMBean;
        private AppDeploymentHandle _appDeploymentMBeanHandle;
        private WLSModelContext _modelContext;
       private EMTargetManager _emTargetManager;
        private Map<String,String> _typeDisplayStringMap;
        private Map<String,String> _stateDisplayStringMap;
        private Map<String,String> _healthDisplayStringMap;
        private Map<String,String> _scopeDisplayStringMap;
        
       /**
        * The display-string maps are held by reference and shared with every other work item of
        * the same load.
        */
       public DeploymentsTableWork( AppDeploymentMBean appDeploymentMBean, 
                                                  WLSModelContext modelContext, Map<String, String> typeDisplayStringMap, 
                                                  Map<String, String> stateDisplayStringMap, Map<String, String> healthDisplayStringMap, 
                                                  Map<String,String> scopeDisplayStringMap )        
        {
            init();
            _appDeploymentMBean = appDeploymentMBean;
            _appDeploymentMBeanHandle = new AppDeploymentHandle(_appDeploymentMBean);
            _modelContext = modelContext;
            _typeDisplayStringMap = typeDisplayStringMap;
            _stateDisplayStringMap = stateDisplayStringMap;
            _healthDisplayStringMap = healthDisplayStringMap;
            _scopeDisplayStringMap = scopeDisplayStringMap;
        }

        @Override
        public void run() {
            try{
                setThreadContext();
                
                long t1 = System.currentTimeMillis();
                TargetMBean[] targets = null;
                // Resource group members use the effective targets of their group, as in
                // _getAppsInScope.
                if (_appDeploymentMBean.getParent() instanceof ResourceGroupMBean){
                    targets = ((ResourceGroupMBean)_appDeploymentMBean.getParent()).findEffectiveTargets();
                }else{
                    targets = _appDeploymentMBean.getTargets();
                }
               // Tags may not be available; failures are ignored
               String[] tags = null;
               // A failure reading tags is ignored and gives an empty tags string. Otherwise the
               // tags are joined with commas.
               try {
                 tags = _appDeploymentMBean.getTags();
               } catch (Exception e) {}
               String tagsString = (tags != null ) ? StringUtils.join(tags, ",") : "";
                   
                boolean isAutoDeployed = _appDeploymentMBean.isAutoDeployedApp();
                if (_appDeploymentMBean instanceof LibraryMBean){
                    // for library applications
                    LibraryMBean libraryMBean = (LibraryMBean)_appDeploymentMBean;
                    ApplicationTableBean tableBean = new ApplicationTableBean();
                   _appNode = tableBean;
                   // Scope fields are filled first, because the scope display string on the next
                   // line reads them.
                   WLSMTUtils.populateScopeData( _modelContext.getDomainRuntimeMBeanServerConnection(), _appDeploymentMBean.getObjectName(), 
                                                  tableBean, AppDeploymentsTableRegionModelBean.this.getDomainPartitionName() );
                   tableBean.setScopeDisplayType( _getScopeDisplayString( tableBean.getScopeType() ));
                   tableBean.setHandle( _appDeploymentMBeanHandle ); 
                    tableBean.setId( libraryMBean.getApplicationIdentifier() );
                    tableBean.setName( tableBean.getHandle().getDisplayName() );
                    tableBean.setTags( tagsString );
                    tableBean.setDeploymentOrder( String.valueOf( libraryMBean.getDeploymentOrder() ));
                    tableBean.setType( libraryMBean.getModuleType() );
                    // Library rows use the fixed type key "app.deploymenttype.library". If the map
                    // has no entry, that key itself becomes the display text.
                    tableBean.setDisplayType( _getTypeDisplayString("app.deploymenttype.library") );
		    tableBean.setMsidApplication(JMXDeploymentUtils.isMsidApplication(new WLSMBeanWrapper(_modelContext.getDomainRuntimeMBeanServerConnection(), _appDeploymentMBean.getObjectName())));
                    tableBean.setAppState( DeploymentUtils.getAppState( libraryMBean, null, _modelContext) );
                    tableBean.setDisplayAppState( DeploymentModelUtil.getAppDeploymentStateDisplayString(tableBean.getAppState()) );
                    
                    // Task state is read only in the domain view. In a partition view it stays
                    // unset, so the display state falls back to the app state alone.
                    if (AppDeploymentsTableRegionModelBean.this.getDomainPartitionName() == null &&
                        !AppDeploymentsTableRegionModelBean.this.isPartitionUserLogin())
                    {
                        tableBean.setTaskState( DeploymentUtils.getApplicationTaskState( libraryMBean, _modelContext) );
                    }
                    tableBean.setDisplayTaskState( DeploymentModelUtil.getAppDeploymentTaskStateDisplayString(tableBean.getTaskState()) );
                    
                    tableBean.setDisplayState( _getDisplayStateString(tableBean.getTaskState(), tableBean.getAppState()));
                    // Libraries are always shown as health OK with NA status. Neither value is
                    // read from the server.
                    tableBean.setHealth( Integer.toString( HealthState.HEALTH_OK ) );
                    tableBean.setDisplayHealth( _getHealthDisplayString(tableBean.getHealth()));
                    tableBean.setStatus(oracle.sysman.emSDK.target.AvailState.AVAIL_STATE_NA.getStatusCode() );
                    
                    tableBean.setTargetList( DeploymentModelUtil.getTargetBeanList( targets, _emTargetManager ));
                    tableBean.setLibrary( true );
                    tableBean.setIconPath(DeploymentModelUtil.getAppDeploymentTypeLibraryIcon());
                    tableBean.setIconLabel(tableBean.getDisplayType());
                    _appNode = tableBean;
               }else{     
                   ApplicationTableBean tableBean = new ApplicationTableBean();
                  _appNode = tableBean;
                   WLSMTUtils.populateScopeData( _modelContext.getDomainRuntimeMBeanServerConnection(), _appDeploymentMBean.getObjectName(), 
                                                   tableBean, AppDeploymentsTableRegionModelBean.this.getDomainPartitionName() );

                   tableBean.setScopeDisplayType( _getScopeDisplayString( tableBean.getScopeType() ));
                   tableBean.setHandle( _appDeploymentMBeanHandle );
                   tableBean.setId( _appDeploymentMBean.getApplicationIdentifier() );
                   tableBean.setTags( tagsString );
                   tableBean.setMBeanObjectName( _appDeploymentMBean.getObjectName() );
                   // Auto-deployed apps get a localized name built around the display name of the
                   // handle. Others use the display name as is.
                   if (isAutoDeployed){
                       tableBean.setName( MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.deployment.name.autodeployed", tableBean.getHandle().getDisplayName()) );
                   }else{
                       tableBean.setName( tableBean.getHandle().getDisplayName() );
                   }
                   
                   tableBean.setDeploymentOrder( String.valueOf( _appDeploymentMBean.getDeploymentOrder() ));
                   tableBean.setType(  _appDeploymentMBean.getModuleType() );
                   tableBean.setDisplayType( _getTypeDisplayString(tableBean.getType()) );
		   tableBean.setMsidApplication(JMXDeploymentUtils.isMsidApplication(new WLSMBeanWrapper(_modelContext.getDomainRuntimeMBeanServerConnection(), _appDeploymentMBean.getObjectName())));
                   
                   // Health comes from the partition-specific lookup when the page has a partition
                   // name, and from the domain lookup otherwise.
                   tableBean.setHealth( getApplicationHealth( _appDeploymentMBean, _modelContext, AppDeploymentsTableRegionModelBean.this.getDomainPartitionName() ) );
                   tableBean.setDisplayHealth( _getHealthDisplayString(tableBean.getHealth()));
                   
                   // task/appstate info
                   tableBean.setAppState( DeploymentUtils.getAppState( _appDeploymentMBean, null, _modelContext) );
                   tableBean.setDisplayAppState( DeploymentModelUtil.getAppDeploymentStateDisplayString(tableBean.getAppState()) );
                   if (AppDeploymentsTableRegionModelBean.this.getDomainPartitionName() == null &&
                       !AppDeploymentsTableRegionModelBean.this.isPartitionUserLogin())
                   {
                       tableBean.setTaskState( DeploymentUtils.getApplicationTaskState( _appDeploymentMBean, _modelContext) );
                   }
                   tableBean.setDisplayTaskState( DeploymentModelUtil.getAppDeploymentTaskStateDisplayString(tableBean.getTaskState()) );
                   tableBean.setDisplayState( _getDisplayStateString(tableBean.getTaskState(), tableBean.getAppState()));
                   // NA is only a starting value. populateAppDeploymentStatusData replaces it once
                   // all rows are collected.
                   tableBean.setStatus(oracle.sysman.emSDK.target.AvailState.AVAIL_STATE_NA.getStatusCode());
                   tableBean.setLibrary(false);
                   
                   // The domain view picks the icon from the partition of the row. The partition
                   // view uses the partition of the page for every row.
                   if (AppDeploymentsTableRegionModelBean.this.getDomainPartitionName() == null &&
                       !AppDeploymentsTableRegionModelBean.this.isPartitionUserLogin())
                   {   // Domain view
                       tableBean.setIconPath(DeploymentModelUtil.getAppDeploymentScopeIcon(tableBean.getPartition()));
                   }
                   else
                   {
                       // Partition view
                       tableBean.setIconPath(DeploymentModelUtil.getAppDeploymentScopeIcon(AppDeploymentsTableRegionModelBean.this.getDomainPartitionName()));
                   }
                   tableBean.setTargetList( DeploymentModelUtil.getTargetBeanList( targets, _emTargetManager ));
                   // The domain-application target name is the row name, which carries the
                   // auto-deployed wording when that applies.
                   tableBean.setDomainAppTargetName(tableBean.getName());
                   tableBean.setDomainAppTargetType(getDomainOrPartitionAppTargetType( _appDeploymentMBean.getObjectName(),
                                                                                       AppDeploymentsTableRegionModelBean.this.getDomainPartitionName()));
                   tableBean.setHasChildren(true);
               }
                
               if (s_log.isFineEnabled()) {
                 long t2 = System.currentTimeMillis();
                 s_log.fine("Thread for " + _appDeploymentMBean.getName()
                            + " thread time(ms):" + (t2 - t1));
               }
            }catch(Exception e){
                s_log.warning("Exception occurs while loading application info for " + _appDeploymentMBean.getName(), e);
                return;
            }finally{
                _appDeploymentMBean = null;
                _appDeploymentMBeanHandle = null;
                _modelContext = null;
            }
        }
        
        public ApplicationTableBean getTableNode(){
            return _appNode;
        }
        
        public AppDeploymentMBean getAppDeploymentMBean(){
            return _appDeploymentMBean;
        }
        
        /**
         * Falls back to the raw type when the map is null or has no entry.
         */
        private String _getTypeDisplayString(String type){
            String result = null;
            if (_typeDisplayStringMap != null){
                result = _typeDisplayStringMap.get(type);
            }
                
            return result == null? type: result;
        }
        
        /**
         * Without a task state it shows the localized app state. With one, the app and task
         * display texts are formatted together using DEPLOYMENT_TABLE_STATE_FORMAT. A null result
         * falls back to the raw app state.
         */
        private String _getDisplayStateString( String taskState, String appState ){
            String result = null;
            if( null == taskState){
                String appStateDisp = _stateDisplayStringMap.get(appState);
                result = appStateDisp;
            }else{
                String taskStateDisp = _stateDisplayStringMap.get(taskState);
                String appStateDisp = _stateDisplayStringMap.get(appState);
                result = MessageFormat.format( MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "DEPLOYMENT_TABLE_STATE_FORMAT" ), appStateDisp, taskStateDisp);
            }
           
            return result == null ? appState : result;  
        }
        
        /**
         * Falls back to the raw health value when the map is null or has no entry.
         */
        private String _getHealthDisplayString(String health){
            String result = null;
            if (_healthDisplayStringMap != null){
                result = _healthDisplayStringMap.get(health);
            }
            
            return result == null? health:result;
        }
        
        /**
         * Falls back to the raw scope type when the map is null or has no entry.
         */
        private String _getScopeDisplayString(String scope){
            String result = null;
            if (_scopeDisplayStringMap != null){
                result = _scopeDisplayStringMap.get( scope );
            }
            
            return result == null? scope:result;
       }
    }
    

    /**
     * A non-null partition name switches to the partition health lookup by application name.
     * Otherwise the domain lookup runs on the MBean itself.
     */
    public static String getApplicationHealth( AppDeploymentMBean appDeploymentMBean, WLSModelContext modelContext, String partitionName)
    {
        if (partitionName != null)
        {
        	return JMXDeploymentUtils.getDomainPartitionApplicationHealth( appDeploymentMBean.getApplicationName(), modelContext, partitionName );
        }
        else
        {
            return DeploymentUtils.getApplicationHealth( appDeploymentMBean, modelContext, null );
        }
    }
    
    /**
     * Returns false when there is no change center manager.
     */
    public boolean isAutoCommit() {
        ChangeCenterManager mgr = getChangeCenterManager();
        if ( mgr !=  null )
        {
            return mgr.isAutoCommitMode();
        }
        else
        {
            return false;
        }
    }
    
    
   
   /**
    * The ObjectName is parsed from the object identifier of the handle. EMSystemException is
    * rethrown, while any other failure is logged and reported as not overridden.
    */
   public boolean isAppOverridden( ApplicationTableBean tableBean )
    {
       boolean   overridden = false;
       ObjectName appObjectName = null;
       try 
       {
          appObjectName = new ObjectName( tableBean.getHandle().getObjectIdentifier() );  
          overridden = WLSMTUtils.isOverridden( appObjectName, getWLSModelContext());
       } 
       catch (EMSystemException e) 
       {
           s_log.warning("Exception received while finding if the method is overriden or not.",e);
           throw e; 
       }
       catch (Exception e) 
       {
           s_log.warning("Exception received in initializing application deployment model",e);
       } 
        return overridden;    
    }
    
    public boolean getShowAllDeployments()
    {
        return _showAllDeployments;
    }
    
    public void setShowAllDeployments( boolean show )
    {
        _showAllDeployments = show;
    }
    
    public boolean getShowAllDisabled()
    {
        return _showAllDisabled;
    }
    
    /**
     * Does nothing when the value did not change. Otherwise both inclusion flags follow the new
     * toggle value, and _showAllChanged stays true from then on. The table is then fully reloaded
     * through initializeData.
     */
    public void updateShowAllDeployments(ValueChangeEvent event) 
    {
        if( event.getOldValue().equals( event.getNewValue() ) )
        {
            return;
        }
        
        _showAllDeployments = (Boolean)event.getNewValue();
        _showAllChanged = true;
        
        if( _showAllDeployments )
        {
            _includeLibraries = true;
            _includeInternalAndRAR = true;
        }
        else
        {
            _includeLibraries = false;
            _includeInternalAndRAR = false;
        }
        initializeData();
    }

    /**
     * The message differs depending on whether the table was empty with "show all" on or off.
     */
    public String getEmptyTableMessage()
    {
        String msg = "";
        if( _showAllDeployments )
        {
            msg = getLocalizedMessage("DEPLOYMENT_TABLE_EMPTY_TEXT");
        }
        else
        {
            msg = getLocalizedMessage("DEPLOYMENT_TABLE_EMPTY_TEXT_NO_SHOW_ALL");
        }  
        
        return msg;
    }
    public void setPartitionUserLogin(boolean partitionUserLogin)
    {
        this.partitionUserLogin = partitionUserLogin;
    }

    @Override
    public boolean isPartitionUserLogin()
    {
        return partitionUserLogin;
    }

    
    public void setDomainPartitionName(String domainPartitionName)
    {
        this.domainPartitionName = domainPartitionName;
    }

    public String getDomainPartitionName()
    {
        return domainPartitionName;
    }
    
    /**
     * Sets the partition fields only for a partition login with a non-empty partition name. It
     * never clears values left by an earlier call.
     */
    private void loadDomainPartitionInfo()
    {
        if (MTUtil.isPartitionUserLogin())
        {
            setPartitionUserLogin(true);
            String paritionName = getPartitionName();
            if (paritionName != null && !paritionName.isEmpty())
            {
                setDomainPartitionName(paritionName);
            }
        }        
    }
}
