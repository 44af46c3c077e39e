/*
 * Shared string constants for the WebLogic WSM screens. They cover view IDs and page-model and
 * view bean names, which the integration class joins with the task-flow path and scope prefixes.
 * They also hold component IDs inside the page template, image paths, and defaults for data
 * source, leasing, network and node manager settings. The view ID and bean names for one page
 * belong together, so renaming one of a set without the others breaks the registration that pairs
 * them.
 */
package oracle.sysman.emas.wsm.ui;

public class WebLogicWsmConstants {

	// Page model bean key of the train
	public static final String WLSWSM_TRAIN_PAGEMODEL_BEAN = "trainBean"; 

	/**
	 * Prefix for each wizard view path. WebLogicWsmUiIntegration concatenates it directly with a
	 * view ID, so "/wls-wsm-task-flow/" plus "wls-wsm-confservers" gives
	 * "/wls-wsm-task-flow/wls-wsm-confservers", and the trailing slash is what separates the two
	 * parts.
	 */
	public static final String WLSWSM_TASK_FLOW_ID = "/wls-wsm-task-flow/";
	
	// Following constants are used for View ids
	
	public static final String WLSWSM_LEASINGOPTION_VIEW_ID   = "wls-wsm-leasingoption";
	/**
	 * The integration class registers page-model bean names as "pageFlowScope." plus the name, and
	 * view bean names as "viewScope." plus the name.
	 */
	public static final String WLSWSM_LEASINGOPTION_PAGEMODEL_BEAN = "wls_wsm_leasingoption_pagemodel";
    public static final String WLSWSM_LEASINGOPTION_VIEW_BEAN = "wls_wsm_leasingoption_view";
 
	public static final String WLSWSM_CONF_SERVER_VIEW_ID  = "wls-wsm-confservers";
	public static final String WLSWSM_CONF_SERVER_PAGEMODEL_BEAN = "wls_wsm_confservers_pagemodel";
    public static final String WLSWSM_CONF_SERVER_VIEW_BEAN = "wls_wsm_confservers_view";
 
	public static final String WLSWSM_CREDENTIALS_VIEW_ID  = "wls-wsm-credentials";
	public static final String WLSWSM_CREDENTIALS_PAGEMODEL_BEAN = "wls_wsm_credentials_pagemodel";
    public static final String WLSWSM_CREDENTIALS_VIEW_BEAN = "wls_wsm_credentials_view";
 
	public static final String WLSWSM_CONF_NM_VIEW_ID  = "wls-wsm-confnm";
	public static final String WLSWSM_CONF_NM_PAGEMODEL_BEAN = "wls_wsm_confnm_pagemodel";
    public static final String WLSWSM_CONF_NM_VIEW_BEAN = "wls_wsm_confnm_view";
 
	public static final String WLSWSM_SCHEDULE_VIEW_ID = "wls-wsm-schedule";
	public static final String WLSWSM_SCHEDULE_PAGEMODEL_BEAN = "wls_wsm_schedule_pagemodel";
    public static final String WLSWSM_SCHEDULE_VIEW_BEAN = "wls_wsm_schedule_view";
    
    public static final String WLSWSM_REVIEW_VIEW_ID = "wls-wsm-review";
    public static final String WLSWSM_REVIEW_VIEW_BEAN = "wls_wsm_review_view";

    public static final String WLSWSM_INSTANCE_TRACKING_VIEW_BEAN = "emas_wls_wsm_instance_tracking_view";
    public static final String WLSWSM_INSTANCE_TRACKING_ACTION_BEAN = "emas_wls_wsm_instance_tracking_action";

    public static final String WLSWSM_PAGE_TEMPLATE_ID = "emT";
    
	public static final String LOCK_STATUS = "/images/locked_status.gif";
	public static final String UNLOCK_STATUS = "/images/unlocked_status.gif";
    public static final String BREAK_POINT_IMAGE = "/images/breakpoints.png";

    /**
     * Each of these component IDs begins with WLSWSM_PAGE_TEMPLATE_ID followed by a colon.
     */
    public static final String INST_HDR_INFO_ID = "emT:infohdr";
    
    public static final String NAVI_PANE_INFO_ID = "emT:np1";
    
    public static final String INST_NAME_HDR_ID = "emT:ph1";
    
    public static final String PANEL_COLLECTION_ID = "emT:pc1";
  
    public static final String CLUSTER_DOMAIN_ASSOC_NAME = "farm";

    public static final String DEFAULT_WORK_DIR = "/tmp/wsmWorkDir";
    public static final String EXISTING_DS_OPTION = "existing";
    public static final String NEW_MULTI_DS_OPTION = "newMultiDS";
    public static final String DEFAULT_DS_NAME = "JDBC Multi Data Source";
    public static final String DEFAULT_TABLE_NAME = "ACTIVE";
    public static final String DEFAULT_LEASING_OPTION = "database";
    public static final String JNDI_NAME_PREFIX = "jndi/leasing";
    public static final String DEFAULT_NET_MASK             = "255.255.0.0";
    public static final String DEFAULT_NETWORK_INTERFACE    = "eth0";
    /**
     * NodeManagerDetailsBean.defaultValues appends both suffixes straight to a WebLogic home path,
     * so they keep their leading slash; a home of "/u01/wls" yields
     * "/u01/wls/server/bin/startNodeManager.sh".
     */
    public static final String SCRIPT_LOC_SUFFIX            = "/server/bin/startNodeManager.sh";
    public static final String PROP_LOC_SUFFIX              = "/common/nodemanager/nodemanager.properties";
	
}
