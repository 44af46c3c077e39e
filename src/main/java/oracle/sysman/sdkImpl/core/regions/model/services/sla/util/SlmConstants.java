/*
 * Constants for the SLA status views: an image path for each severity and availability state,
 * status name strings, resource bundle base names, and SQL text for JDBC calls. Every member is a
 * static final String, so the class holds no state.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.sla.util;

/**
 * This is where all constants related to SLM will go
 *
 */
public class SlmConstants
{
	/**
	 * Status Data related
	 */	
	public static final String SEVERITY_STATUS_CRITICAL	   = "/sdk/images/status_bar_down.png";
	/**
	 * Satisfied and up share one image path, as do critical and down, unknown and unknown, and
	 * inactive and blackout.
	 */
	public static final String SEVERITY_STATUS_SATISFIED  = "/sdk/images/status_bar_up.png";
	/**
	 * Unlike the other images, this path is not under /sdk/images.
	 */
	public static final String SEVERITY_STATUS_WARNING    = "/images/services/sla/status_bar_warning.png";
	public static final String SEVERITY_STATUS_UNKNOWN    = "/sdk/images/status_bar_unknown.png";
	public static final String SEVERITY_STATUS_INACTIVE   = "/sdk/images/status_bar_blackout.png";
	public static final String AVAIL_STATUS_DOWN = "/sdk/images/status_bar_down.png";
	public static final String AVAIL_STATUS_UP = "/sdk/images/status_bar_up.png";
	public static final String AVAIL_STATUS_UNKNOWN = "/sdk/images/status_bar_unknown.png";
	public static final String AVAIL_STATUS_BLACKOUT = "/sdk/images/status_bar_blackout.png";
	public static final String BREACHED = "BREACHED";
	public static final String SATISFIED = "SATISFIED";
	public static final String WARNING = "WARNING";
	public static final String INACTIVE = "INACTIVE";
	public static final String UNKNOWN = "UNKNOWN";
	
	/**
	 * These are ResourceBundle base names, usable as the bundle argument of SlmUtil.evalNlsid.
	 */
	public static final String MODEL_BUNDLE = "oracle.sysman.sdkImpl.core.regions.model.SdkcoreRegionsUiModelMsg";
	public static final String SUMMARY_UI_BUNDLE = "oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg";
	public static final String DASHBOARD_UI_BUNDLE = "oracle.sysman.sdkImpl.core.regions.ui.services.sla.dashboard.SlaDashboardRegionMsg";	
	
	/*Query Related*/
	public static final String GET_TARGETS_WITH_SLA = "SELECT DISTINCT TARGET_NAME, TARGET_TYPE FROM MGMT_TARGETS targets, EM_SLM_SLAS slas WHERE targets.TARGET_GUID = slas.TARGET_GUID ORDER BY TARGET_NAME";
	/**
	 * This is a PL/SQL block with three bind positions, and all three must be bound before it
	 * runs.
	 */
	public static final String GET_SERVICES_FOR_SYSTEM = "begin em_aggsvc_ui.get_services_for_system(?,?,?); end;";


    /**
     * The single bind value is the target type, and the query returns a row only when the flag is
     * '1'. isSystem reads any row as true and no row as false.
     */
    public static final String IS_SYSTEM = "select property_value from mgmt_type_properties where target_type = ? and property_name='is_system' and property_value='1'";
    public static final String IS_SERVICE = "select property_value from mgmt_type_properties where target_type = ? and property_name='is_service' and property_value='1'";
}
