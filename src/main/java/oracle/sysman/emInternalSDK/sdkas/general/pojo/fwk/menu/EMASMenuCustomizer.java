/*
 * Adjusts a target's context menu on each request, based on the selected target's type and name,
 * before the menu is shown. customizeMenu returns at once if the menu lacks the placeholder
 * submenu or the selection has no type. Otherwise, in repository mode, it hides or disables items
 * by id for each target family, using the static id sets and the private helpers. It then empties
 * the placeholder and inserts the extension menus registered for the type after it. In
 * repositoryless mode it applies restrictions for non-WLS deployments, non-JRF targets and a
 * disabled console; the only shared state is the read-only id sets.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.menu;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ModelUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emInternalSDK.sdkas.pojo.e2e.ad4j.Ad4jUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMBaseMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCustomizer;
import oracle.sysman.emSDK.pagemodel.menu.EMOpenSubmenuMenuItem;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.menu.MenuExtension;
import oracle.sysman.emas.sdk.menu.MenuExtensionManager;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

/**
 * This class performs dynamic, context-sensitive customization of a menu
 */
public class EMASMenuCustomizer implements EMMenuCustomizer {

    /**
     * Used only for fine and finer diagnostics, each guarded by a level check so messages are not
     * built when the level is off.
     */
    private static final Logger s_logger =
        Logger.getLogger(EMASMenuCustomizer.class);

    /**
     * Id of the placeholder submenu: its absence makes customizeMenu return with the menu
     * untouched, and extension menus are inserted right after it.
     */
    private static final String CUSTOMIZATION_SUBMENU_NAME = "customization_submenu";

    /**
     * Diagnostics entries disabled for a weblogic_domain whose VersionCategory takes the first
     * branch in customizeMenu when no JVM diagnostics target exists; disableDiagnosticsMenuItems
     * only matches them inside the defaultTarget_diagnostics submenu.
     */
    private static final Set<String> s_domainJvmDiagMenuIds =
            SDKUtil.newSet("weblogic_domain_ad4j_pool_target_home",
                    "weblogic_domain_ad4j_pool_perf_diag",
                    "weblogic_domain_ocamm_rid",
                    "weblogic_domain_ad4j_domain_thread_links_seperator_domain",
                    "weblogic_domain_ad4j_domain_submenu_threads_real_time_analysis",
                    "weblogic_domain_ad4j_pool_targets_submenu_view_diag_imgs",
                    "weblogic_domain_ad4j_pool_target_menu_heap_snapshot",
                    "weblogic_domain_ad4j_pool_target_menu_jfr_info",
                    "weblogic_domain_ad4j_domain_menu_item_setup",
                    "weblogic_domain_ad4j_separator");

    /**
     * Server counterpart of the domain set, chosen when the type is weblogic_j2eeserver under the
     * same version and JVM diagnostics conditions.
     */
    private static final Set<String> s_serverJvmDiagMenuIds =
            SDKUtil.newSet("weblogic_j2eeserver_ad4j_jvm_target_home",
                    "weblogic_j2eeserver_ad4j_jvm_perf_diag",
                    "weblogic_j2eeserver_ocamm_rid",
                    "weblogic_j2eeserver_ad4j_thread_links_seperator_jvm",
                    "weblogic_j2eeserver_ad4j_threads_real_time_analysis",
                    "weblogic_j2eeserver_ad4j_heap_real_time_analysis",
                    "weblogic_j2eeserver_ad4j_jvm_targets_submenu_analyze_diagimage",
                    "weblogic_j2eeserver_ad4j_jvm_target_menu_heap_snapshot",
                    "weblogic_j2eeserver_ad4j_jvm_target_menu_jfr_info",
                    "weblogic_j2eeserver_ad4j_menu_setup_jvmsandmanagers",
                    "weblogic_j2eeserver_ad4j_separator");


    /**
     * In repositoryless mode, for WLS server, application and cluster targets without JRF, every
     * top-level item whose id is absent here is disabled (greyed, still visible); ids of nested
     * items are never checked against this set.
     */
    private static final Set<String> s_enabledMenuIds = SDKUtil.newSet( "defaultTarget_goto_home", "goto_as_weblogic_server_admin_mbeanBrowser",
            "j2eeApp_goto_as_oc4j_admin_mbeanBrowser" ,"goto_as_weblogic_cluster_admin_mbeanBrowser", "goto_weblogic_console_for_server",
            "goto_weblogic_console_for_app", "goto_weblogic_console_for_cluster", "goto_weblogic_console_for_clusterapp",
            "goto_weblogic_console_for_partition", "defaultTarget_monitoring", "defaultTarget_availability",
            "weblogic_j2eeserver_application_deployment", "weblogic_j2eeserver_jdbc_datasources",
            "weblogic_j2eeserver_Messaging", "weblogic_j2eeserver_other_services", "administration",

            "weblogic_cluster_application_deployment", "weblogic_cluster_jdbc_datasources", "weblogic_cluster_Messaging",
            "weblogic_cluster_other_services","weblogic_cluster_administration","weblogic_cluster_elasticity",
            "weblogic_j2eeserver_j2eeDeployment_submenu","weblogic_cluster_j2eeDeployment_submenu","j2eeApp_j2eeDeployment_submenu",
            "weblogic_j2eeserver_pcs_startup", "weblogic_j2eeserver_pcs_shutdown",
            "j2ee_application_pcs_startup", "j2ee_application_pcs_shutdown",
            "goto_as_weblogic_j2eeserver_j2eeDeploy_deploy", "goto_as_weblogic_j2eeserver_j2eeDeploy_undeploy", "goto_as_weblogic_j2eeserver_j2eeDeploy_redeploy",
            "goto_as_weblogic_cluster_j2eeDeploy_deploy", "goto_as_weblogic_cluster_j2eeDeploy_undeploy", "goto_as_weblogic_cluster_j2eeDeploy_redeploy",
            "j2eeApp_goto_as_oc4j_j2eeDeploy_undeploy", "j2eeApp_goto_as_oc4j_j2eeDeploy_redeploy",
            "defaultTarget_goto_general_info");

    
    /**
     * Child ids disabled inside any top-level submenu in the same non-JRF case, even when the
     * parent submenu's id is in the enabled set.
     */
    private static final Set<String> s_disableChildMenus = SDKUtil.newSet("weblogic_j2eeserver_goto_as_performance",
            "weblogic_j2eeserver_goto_as_resource_performance", "jvmMetrics",
            "weblogic_j2eeserver_wls_portsUsage","weblogic_cluster_goto_as_performance","weblogic_cluster_wlc_portsUsage");

    /**
     * Console links hidden when the domain's console runtime reports Enabled as false;
     * customizeMenu hides only the first top-level item it finds with one of these ids.
     */
    private static final Set<String> s_wlConsoleMenuIds = SDKUtil.newSet( "goto_weblogic_console_for_server",
            "goto_weblogic_console_for_app", "goto_weblogic_console_for_cluster", "goto_weblogic_console_for_clusterapp",
            "goto_weblogic_console_for_domain", "goto_weblogic_console_for_partition");

    /**
     * Only top-level items allowed to stay visible for a repositoryless j2ee_application deployed
     * on a known server type other than weblogic_j2eeserver; every other top-level item is hidden.
     */
    private static final Set<String> s_enabledNonWLSIds =
            SDKUtil.newSet( "defaultTarget_goto_home", "defaultTarget_home_sep_mntr", "defaultTarget_availability",
            "j2ee_application_pcs_startup", "j2ee_application_pcs_shutdown", "j2ee_application_goto_as_performance","deployment_perf_sep","defaultTarget_pre_target_specific_sep",
            "oc4j_security_management_submenu", "j2eeApp_goto_security_apppolicies_main",
            "j2eeApp_goto_app_roles_main", "j2eeApp_goto_j2eeApp_webservices", "j2eeApp_goto_as_oc4j_admin_mbeanBrowser",
            "j2eeApp_goto_as_oc4j_admin_toplinkSessions", "j2eeApp_goto_configure_mds_connections",
            "deployment_wl_console_sep","j2ee_application_goto_webshere_console","defaultTarget_post_target_specific_sep",
            "defaultTarget_goto_general_info", "defaultTarget_logs");

    /**
     * Hidden for weblogic_j2eeserver when VersionCategory is null, blank, 8x, 7x or 9Plus; ids are
     * matched at top level and one submenu level down. It includes the placeholder id, so the
     * placeholder itself is hidden in that case.
     */
    private static final Set<String> s_wlServerHideMenuIds = SDKUtil.newSet("defaultTarget_goto_reports_sep","defaultTarget_goto_sys_topology",
            "defaultTarget_sys_menu_start_specific_sep", "defaultTarget_goto_sys_admin_page" ,"defaultTarget_goto_sys_member_page",
            "defaultTarget_goto_membership_history","defaultTarget_sys_menu_specific_sep" ,"defaultTarget_logs",
            "defaultTarget_pre_target_specific_sep", "weblogic_j2eeserver_goto_routing_topology","weblogic_j2eeserver_goto_as_performance_repos",
            "jvmMetrics_repos", "weblogic_j2eeserver_goto_as_resource_performance_repos", "wls_portsUsage", "weblogic_j2eeserver_ports_sep",
            "weblogic_j2eeserver_j2eeDeployment_submenu", "customization_submenu", "goto_as_weblogic_server_admin_mbeanBrowser",
            "defaultTarget_diagnostics", "goto_as_weblogic_server_wsmmt", "goto_as_weblogic_server_wsmmt_repo", "server_wl_console_sep",
            "goto_weblogic_console_for_server","defaultTarget_post_target_specific_sep", "defaultTarget_goto_fmw_console",
            "weblogic_j2eeserver_pcs_shutdown_repos", "weblogic_j2eeserver_pcs_startup_repos");

    /**
     * Domain counterpart of the server hide set, applied under the same VersionCategory rule and
     * to the same two menu levels.
     */
    private static final Set<String> s_wlDomainHideMenuIds = SDKUtil.newSet("defaultTarget_goto_reports_sep","defaultTarget_goto_sys_topology",
            "defaultTarget_sys_menu_start_specific_sep", "defaultTarget_goto_sys_admin_page" ,"defaultTarget_goto_sys_member_page",
            "defaultTarget_goto_membership_history","defaultTarget_sys_menu_specific_sep" ,"defaultTarget_logs","defaultTarget_pre_target_specific_sep",
            "weblogic_domain_goto_routing_topology", "weblogic_domain_goto_products_topology", "domain_members", "wls_goto_cammmgr_hostconfig",
            "wls_goto_cammmgr_mgrversion", "wld_portsUsage", "ports_usage", "defaultTarget_diagnostics", "defaultTarget_provisioning",
            "weblogic_domain_dagent_deploy", "weblogic_domain_j2eeDeployment_submenu","customization_submenuweblogic_domain", "weblgic_domain_deployment_sep",
            "oracle_mas_farm_soa_management_submenu","as_weblogic_domain_security_submenu", "oracle_mas_farm_goto_metadata_repos",
            "goto_as_weblogic_domain_admin_jdbc", "goto_as_weblogic_domain_admin_mbeanBrowser", "goto_weblogic_console_for_domain",
            "goto_weblogic_console_for_partition", "oracle_wls_farm_refresh_farm", "oracle_wls_farm_modify_agents_gc", "oracle_mas_farm_set_farm_creds",
            "as_weblogic_domain_security_submenu", "defaultTarget_post_target_specific_sep", "defaultTarget_goto_fmw_console",
            "weblogic_domain_pcs_startup_repos", "weblogic_domain_pcs_shutdown_repos", "wld_goto_seltrc");

    /**
     * Cluster counterpart of the server hide set, applied under the same VersionCategory rule and
     * to the same two menu levels.
     */
    private static final Set<String> s_wlClusterHideMenuIds = SDKUtil.newSet("weblogic_cluster_goto_as_performance_repos", 
            "weblogic_cluster_goto_routing_topology", "cluster_members", "defaultTarget_diagnostics", "defaultTarget_goto_reports_sep", 
            "defaultTarget_sys_menu_start_specific_sep", "defaultTarget_sys_menu_specific_sep", "defaultTarget_pre_target_specific_sep", 
            "defaultTarget_post_target_specific_sep", "weblogic_cluster_pcs_shutdown_repos", "weblogic_cluster_pcs_startup_repos");

    /**
     * Top-level items hidden by checkForOldFarm when an oracle_ias_farm target's VersionCategory
     * is exactly pre11.
     */
    private static final Set<String> s_menuIdsToHideForOldFarms =
            SDKUtil.newSet( "defaultTarget_logs","oracle_ias_farm_goto_routing_topology",
            "oracle_ias_farm_goto_products_topology","oracle_mas_farm_refresh_farm","oracle_wls_farm_modify_agents_gc",
            "oracle_mas_farm_set_farm_creds","defaultTarget_goto_wls_admin_console","defaultTarget_goto_fmw_console",
            "defaultTarget_goto_reports_sep", "defaultTarget_sys_menu_start_specific_sep", "defaultTarget_sys_menu_specific_sep");
    
    /**
     * Diagnostics entries disabled for jboss_partition when Ad4jUtil reports no JVM diagnostics
     * target for it.
     */
    private static final Set<String> s_JBossPartitionJvmDiagMenuIds =
            SDKUtil.newSet("jboss_partition_ad4j_pool_target_home",
                    "jboss_partition_ad4j_pool_perf_diag",
                    "jboss_partition_ad4j_domain_thread_links_seperator_domain",
                    "jboss_partition_ad4j_domain_submenu_threads_real_time_analysis",
                    "jboss_partition_ad4j_pool_targets_submenu_view_diag_imgs",
                    "jboss_partition_ad4j_pool_target_menu_heap_snapshot",
                    "jboss_partition_ad4j_pool_target_menu_jfr_info",
                    "jboss_partition_ad4j_domain_menu_item_setup",
                    "jboss_partition_ad4j_separator");

    /**
     * Diagnostics entries disabled for jboss_j2eeserver when Ad4jUtil reports no JVM diagnostics
     * target for it.
     */
    private static final Set<String> s_JBossServerJvmDiagMenuIds =
            SDKUtil.newSet("jboss_j2eeserver_ad4j_jvm_target_home",
                    "jboss_j2eeserver_ad4j_jvm_perf_diag",
                    "jboss_j2eeserver_ad4j_thread_links_seperator_jvm",
                    "jboss_j2eeserver_ad4j_threads_real_time_analysis",
                    "jboss_j2eeserver_ad4j_heap_real_time_analysis",
                    "jboss_j2eeserver_ad4j_jvm_targets_submenu_analyze_diagimage",
                    "jboss_j2eeserver_ad4j_jvm_target_menu_heap_snapshot",
                    "jboss_j2eeserver_ad4j_jvm_target_menu_jfr_info",
                    "jboss_j2eeserver_ad4j_menu_setup_jvmsandmanagers",
                    "jboss_j2eeserver_ad4j_separator");

    /**
     * Diagnostics entries disabled for any type Ad4jUtil.isJVMDSupportedJ2eeApp accepts, when that
     * target has no JVM diagnostics target; that check is reached only if no earlier type branch
     * matched.
     */
    private static final Set<String> s_J2EEAppJvmDiagMenuIds =
            SDKUtil.newSet("j2eeApp_ad4j_jvm_target_home",
                    "j2eeApp_ad4j_jvm_perf_diag",
                    "j2eeApp_ad4j_thread_links_seperator_jvm",
                    "j2eeApp_ad4j_threads_real_time_analysis",
                    "j2eeApp_ad4j_heap_real_time_analysis",
                    "j2eeApp_ad4j_jvm_targets_submenu_analyze_diagimage",
                    "j2eeApp_ad4j_jvm_target_menu_heap_snapshot",
                    "j2eeApp_ad4j_menu_setup_jvmsandmanagers");

    /**
     * Diagnostics entries disabled for glassfish_domain without a JVM diagnostics target.
     */
    private static final Set<String> s_GlassfishDomainJvmDiagMenuIds =
            SDKUtil.newSet("glassfish_domain_ad4j_pool_target_home",
                    "glassfish_domain_ad4j_pool_perf_diag",
                    "glassfish_domain_ad4j_domain_thread_links_seperator_domain",
                    "glassfish_domain_ad4j_domain_submenu_threads_real_time_analysis",
                    "glassfish_domain_ad4j_pool_targets_submenu_view_diag_imgs",
                    "glassfish_domain_ad4j_pool_target_menu_heap_snapshot",
                    "glassfish_domain_ad4j_pool_target_menu_jfr_info",
                    "glassfish_domain_ad4j_domain_menu_item_setup");

    /**
     * Diagnostics entries disabled for glassfish_j2eeserver without a JVM diagnostics target.
     */
    private static final Set<String> s_GlassfishServerJvmDiagMenuIds =
            SDKUtil.newSet("glassfish_j2eeserver_ad4j_jvm_target_home",
                    "glassfish_j2eeserver_ad4j_jvm_perf_diag",
                    "glassfish_j2eeserver_ad4j_thread_links_seperator_jvm",
                    "glassfish_j2eeserver_ad4j_threads_real_time_analysis",
                    "glassfish_j2eeserver_ad4j_heap_real_time_analysis",
                    "glassfish_j2eeserver_ad4j_jvm_targets_submenu_analyze_diagimage",
                    "glassfish_j2eeserver_ad4j_jvm_target_menu_heap_snapshot",
                    "glassfish_j2eeserver_ad4j_jvm_target_menu_jfr_info",
                    "glassfish_j2eeserver_ad4j_menu_setup_jvmsandmanagers");

    /**
     * Diagnostics entries disabled for websphere_cell without a JVM diagnostics target.
     */
    private static final Set<String> s_WebsphereCellJvmDiagMenuIds =
            SDKUtil.newSet("websphere_cell_ad4j_pool_target_home",
                    "websphere_cell_ad4j_pool_perf_diag",
                    "websphere_cell_ad4j_domain_thread_links_seperator_domain",
                    "websphere_cell_ad4j_domain_submenu_threads_real_time_analysis",
                    "websphere_cell_ad4j_pool_targets_submenu_view_diag_imgs",
                    "websphere_cell_ad4j_pool_target_menu_heap_snapshot",
                    "websphere_cell_ad4j_pool_target_menu_jfr_info",
                    "websphere_cell_ad4j_domain_menu_item_setup");

    /**
     * Diagnostics entries disabled for websphere_j2eeserver without a JVM diagnostics target.
     */
    private static final Set<String> s_WebsphereServerJvmDiagMenuIds =
            SDKUtil.newSet("websphere_j2eeserver_ad4j_jvm_target_home",
                    "websphere_j2eeserver_ad4j_jvm_perf_diag",
                    "websphere_j2eeserver_ad4j_thread_links_seperator_jvm",
                    "websphere_j2eeserver_ad4j_threads_real_time_analysis",
                    "websphere_j2eeserver_ad4j_heap_real_time_analysis",
                    "websphere_j2eeserver_ad4j_jvm_targets_submenu_analyze_diagimage",
                    "websphere_j2eeserver_ad4j_jvm_target_menu_heap_snapshot",
                    "websphere_j2eeserver_ad4j_jvm_target_menu_jfr_info",
                    "websphere_j2eeserver_ad4j_menu_setup_jvmsandmanagers");

    /** 
     * {@inheritDoc}
     */
    @Override
    public void customizeMenu(EMMenu targetMenu) {
        // Splits the work: the target-family block below runs only when this is false, while the
        // non-WLS, JRF and console checks run only when it is true.
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
        // The cast assumes the item with the placeholder id is a submenu item; a null result means
        // the menu has no placeholder, and the method then leaves the whole menu unchanged.
        EMOpenSubmenuMenuItem placeholderSubmenu = (EMOpenSubmenuMenuItem) targetMenu.getMenuItem(CUSTOMIZATION_SUBMENU_NAME);
        
        if (placeholderSubmenu == null) {
            if (s_logger.isFineEnabled()) {
                s_logger.fine("couldn't find " + CUSTOMIZATION_SUBMENU_NAME + " in menu xml");
            }
            return;
        }
        // Type and name come from the current request's selection context; a null type also leaves
        // the menu untouched.
        String targetType = EMContext.getCurrentEMContext().getSelectionContext().getType();
        if (targetType == null) {
            if (s_logger.isFineEnabled()) {
                s_logger.fine("no type registered for this page");
            }
            return;
        }
        String targetName = EMContext.getCurrentEMContext().getSelectionContext().getName();

        if (!isRepolessMode) {
            try {
                // Farms only get the old-version check; every other listed family below is matched
                // by exact type string.
                if ("oracle_ias_farm".equals(targetType)) {
                    checkForOldFarm(targetName, targetMenu);
                } else if ("weblogic_domain".equals(targetType) || "weblogic_cluster".equals(targetType)
                        || "weblogic_j2eeserver".equals(targetType)) {
                    // Looks up the target to read VersionCategory; a TargetException from this
                    // lookup is caught below and skips the rest of this block.
                    TargetManager manager = TargetManager.getInstance();
                    TargetInstance targetInstance = manager.getTargetInstance(targetName,targetType);
                    TargetProperties targetProperties = targetInstance.getProperties();
                    String versionCategory = targetProperties.getValue("VersionCategory");
                    // The diagnostics path runs only for a non-blank category other than exactly
                    // 8x, 7x or 9Plus; null, empty, whitespace, 8x, 7x or 9Plus take the hide path
                    // instead. The comparison uses the untrimmed value, so " 8x" counts as another
                    // category.
                    if (null != versionCategory && !versionCategory.trim().isEmpty() && !versionCategory.equals("8x") && !versionCategory.equals("7x") && !versionCategory.equals("9Plus")) {
                        // Clusters never get their diagnostics entries disabled here; domains and
                        // servers do so only when Ad4jUtil finds no JVM diagnostics target.
                        if (!"weblogic_cluster".equals(targetType) && !Ad4jUtil.doesJVMDTargetExist(targetName,targetType))
                        {
                            Set<String> menuIdsToDisable = "weblogic_j2eeserver".equals(targetType) ?
                                    s_serverJvmDiagMenuIds :
                                    s_domainJvmDiagMenuIds;
                            List menuItems = targetMenu.getMenuItems();
                            disableDiagnosticsMenuItems(menuItems,menuIdsToDisable);
                        }
                    }
                    else
                    {
                        // Non-null here, because this branch is only reached for the three
                        // WebLogic types getHideWLMenuIds maps.
                        Set<String> hideWLMenuIds = getHideWLMenuIds(targetType);
                        List<EMBaseMenuItem> targetMenuItems = targetMenu.getMenuItems();

                        if (null != targetMenuItems && !targetMenuItems.isEmpty()) {
                            // A matching submenu is hidden whole and its children are skipped; a
                            // non-matching submenu has its direct children checked. Items deeper
                            // than one submenu level are never examined.
                            for (EMBaseMenuItem targetMenuItem : targetMenuItems) {
                                if(targetMenuItem instanceof EMOpenSubmenuMenuItem)
                                {
                                    if(hideWLMenuIds.contains(targetMenuItem.getId()))
                                    {
                                        targetMenuItem.setVisible(false);
                                        continue;
                                    }
                                    EMMenu targetSubMenu = ((EMOpenSubmenuMenuItem)targetMenuItem).getMenu();

                                    if(null!=targetSubMenu && null!=targetSubMenu.getMenuItems())
                                    {
                                        for(EMBaseMenuItem targetSubMenuItem : targetSubMenu.getMenuItems())
                                        {
                                            if(hideWLMenuIds.contains(targetSubMenuItem.getId()))
                                            {
                                                targetSubMenuItem.setVisible(false);
                                            }
                                        }

                                    }
                                }
                                else{
                                    if(hideWLMenuIds.contains(targetMenuItem.getId()))
                                    {
                                        targetMenuItem.setVisible(false);
                                    }
                                }
                            }
                        }
                    }
                } else if ("jboss_j2eeserver".equals(targetType) || "jboss_partition".equals(targetType)) {
                    // JBoss, WebSphere and GlassFish each follow one pattern: no JVM diagnostics
                    // target means their diagnostics entries are disabled, with the set chosen by
                    // server versus pool-level type.
                    if (!Ad4jUtil.doesJVMDTargetExist(targetName,targetType)) {
                        Set<String> menuIdsToDisable = "jboss_j2eeserver".equals(targetType) ?
                                s_JBossServerJvmDiagMenuIds :
                                s_JBossPartitionJvmDiagMenuIds;
                        List menuItems = targetMenu.getMenuItems();
                        disableDiagnosticsMenuItems(menuItems,menuIdsToDisable);
                    }
                } else if ("websphere_cell".equals(targetType) || "websphere_j2eeserver".equals(targetType)) {
                    if (!Ad4jUtil.doesJVMDTargetExist(targetName, targetType)) {
                        Set<String> menuIdsToDisable = "websphere_j2eeserver".equals(targetType) ?
                                s_WebsphereServerJvmDiagMenuIds :
                                s_WebsphereCellJvmDiagMenuIds;
                        List menuItems = targetMenu.getMenuItems();
                        disableDiagnosticsMenuItems(menuItems, menuIdsToDisable);
                    }
                } else if ("glassfish_domain".equals(targetType) || "glassfish_j2eeserver".equals(targetType)) {
                    if (!Ad4jUtil.doesJVMDTargetExist(targetName, targetType)) {
                        Set<String> menuIdsToDisable = "glassfish_j2eeserver".equals(targetType) ?
                                s_GlassfishServerJvmDiagMenuIds :
                                s_GlassfishDomainJvmDiagMenuIds;
                        List menuItems = targetMenu.getMenuItems();
                        disableDiagnosticsMenuItems(menuItems, menuIdsToDisable);
                    }
                } else if (Ad4jUtil.isJVMDSupportedJ2eeApp(targetType)) {
                    if (!Ad4jUtil.doesJVMDTargetExist(targetName, targetType)) {
                        Set<String> menuIdsToDisable = s_J2EEAppJvmDiagMenuIds;
                        List menuItems = targetMenu.getMenuItems();
                        disableDiagnosticsMenuItems(menuItems, menuIdsToDisable);
                    }
                }
            } catch (TargetException te) {
                if (s_logger.isFinerEnabled()) {
                    s_logger.finer("Error getting TargetInstance for target: " + targetName, te);
                }
            }
        }

        // Read before the placeholder is emptied; it runs in both modes and drives the insertion
        // loop below.
        Collection<MenuExtension> menus = MenuExtensionManager.getInstance().getMenus(targetType);
        // Clears the placeholder's own submenu, so registered extensions appear as siblings after
        // it rather than inside it.
        placeholderSubmenu.setMenu(null);

        // Find out whether the application is deployed on a WLS server
        boolean isWlsServer = true;
        if (isRepolessMode) {
            if ("j2ee_application".equals(targetType)) {
                String serverType = null;
                try {
                    // On a lookup failure or a null instance serverType stays null; the app is
                    // then treated as WLS, but the WebSphere console link is still hidden.
                    TargetInstance tInst = TargetManager.getInstance().getTargetInstance(targetName, targetType);
                    if (tInst != null) {
                        serverType = ModelUtil.getDeploymentServerType(tInst);
                    }
                } catch (TargetException e) {
                    s_logger.fine("Exception getting TargetInstance for target: " + targetName, e);
                }

                // Any server type other than websphere_j2eeserver, null included, hides the
                // WebSphere console item if the menu has one.
                if (!"websphere_j2eeserver".equals(serverType)) {
                    EMBaseMenuItem menuItem = targetMenu.getMenuItem("j2ee_application_goto_webshere_console");
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                }
                // Example: serverType "jboss_j2eeserver" sets isWlsServer to false and hides every
                // top-level item not in s_enabledNonWLSIds; a null or empty type leaves everything
                // visible.
                if (!SDKUtil.isEmpty(serverType) && !"weblogic_j2eeserver".equals(serverType)) {
                    isWlsServer = false;
                    List menuItems = targetMenu.getMenuItems();
                    for (int i = 0; i < menuItems.size(); i++) {
                        EMBaseMenuItem menuItem = (EMBaseMenuItem) menuItems.get(i);
                        String menuId = menuItem.getId();

                        if (!s_enabledNonWLSIds.contains(menuId)) {
                            menuItem.setVisible(false);
                        }
                    }

                }
            }
        }
        if (!menus.isEmpty()) {
            // Each extension that reports itself visible for this target is resolved by name
            // through MenuUtil; an unknown name is logged and skipped. isSubMenu decides whether
            // it is wrapped as one submenu or has its items inlined.
            for (MenuExtension menu : menus) {
                if (menu.isVisible(targetName, targetType)) {
                    EMMenu customizedMenu = MenuUtil.getEMMenu(menu.getMenuName());
                    if (customizedMenu == null) {
                        if (s_logger.isFineEnabled()) {
                            s_logger.fine("registered menu " + menu.getMenuName() + " was not found");
                        }
                        continue;
                    }

                    if (menu.isSubMenu()) {
                        placeSubMenu(targetMenu, placeholderSubmenu, targetType, menu,
                                customizedMenu);
                    } else { // not a sub menu
                        placeMenuContents(targetMenu, placeholderSubmenu, customizedMenu);
                    }
                }
            }
        }

        // Non-WLS applications stop here, after extensions are placed, so the JRF disabling and
        // console checks below never touch them.
        if (!isWlsServer && "j2ee_application".equals(targetType)) {
            return;
        }

        if (isRepolessMode) {
            // JRF is checked only for these four types; weblogic_domain is absent here but
            // included in the console check below.
            if (("weblogic_j2eeserver".equals(targetType)
                    || "j2ee_application".equals(targetType)
                    || "weblogic_cluster".equals(targetType) || "j2ee_application_cluster"
                    .equals(targetType)) && !WLSUtils.isJrfEnabled(targetName, targetType)) {
                List menuItems = targetMenu.getMenuItems();
                for (int i = 0; i < menuItems.size(); i++) {
                    EMBaseMenuItem menuItem = (EMBaseMenuItem) menuItems.get(i);
                    // Top-level items outside the enabled set are disabled, while nested items are
                    // disabled only by s_disableChildMenus, so a disabled parent's children keep
                    // their own state.
                    if (!s_enabledMenuIds.contains(menuItem.getId())) {
                        menuItem.setDisabled(true);
                    }
                    if (menuItem instanceof EMOpenSubmenuMenuItem) {
                       EMMenu targetSubMenu =  ((EMOpenSubmenuMenuItem) menuItem).getMenu(); 
                       if (targetSubMenu != null) {
                    	   List<EMBaseMenuItem> eMOpenSubmenuMenuItems = targetSubMenu.getMenuItems();
                    	   // Assumes getMenuItems returns a non-null list for every existing
                    	   // submenu here; unlike the hide loop above, no null check is made
                    	   // before iterating.
                    	   for (EMBaseMenuItem targetSubMenuItem : eMOpenSubmenuMenuItems) {
                              if (s_disableChildMenus.contains(targetSubMenuItem.getId())) {
                            	  targetSubMenuItem.setDisabled(true); 
                              }
                    	   }
                       }
                    }
                }
            }

            // Runs whether or not the JRF block applied; the JMX reads are made only for these
            // WebLogic-related types.
            if ("weblogic_domain".equals(targetType)
                    || "weblogic_j2eeserver".equals(targetType)
                    || "j2ee_application".equals(targetType)
                    || "weblogic_cluster".equals(targetType)
                    || "j2ee_application_cluster".equals(targetType)) {
                try {
                    // A null per-request connection skips the console check, leaving the console
                    // items visible.
                    MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();
                    if (conn != null) {
                        // any failure talking to the MBean server is logged and ignored below
                        ObjectName domainRuntime = WLSConsoleIntegration.getDomainRuntime(conn);
                        // Reads the DomainRuntime bean's ConsoleRuntime attribute and then its
                        // Enabled attribute; only an explicit FALSE hides anything, while null or
                        // TRUE leaves the items.
                        ObjectName consoleRuntime =
                                (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");
                        Boolean consoleEnabled =
                                (Boolean) JMXUtil.getAttributeValue(conn, consoleRuntime, "Enabled");
                        if (Boolean.FALSE.equals(consoleEnabled)) {
                            // hide the console menu item
                            List menuItems = targetMenu.getMenuItems();
                            for (int i = 0; i < menuItems.size(); i++) {
                                EMBaseMenuItem menuItem = (EMBaseMenuItem) menuItems.get(i);
                                if (s_wlConsoleMenuIds.contains(menuItem.getId())) {
                                    menuItem.setVisible(false);
                                    // Both returns end the method, which has no later steps; only
                                    // the first matching console item is hidden even if several
                                    // are present.
                                    return;
                                }
                            }
                            return;
                        }

                    }
                } catch (Exception e) {
                    // Any failure in the JMX lookups or casts is logged at fine, and the console
                    // items remain visible.
                    if (s_logger.isFineEnabled()) {
                        s_logger.fine("Error determining if WL Console is enabled", e);
                    }
                }
            }
        }
    }

    /**
     * Disables the specified items in the diagnostics sub menu
     */
    private void disableDiagnosticsMenuItems(List menuItems,Set<String> menuIdsToDisable) {

        // Finds the first top-level submenu item with id defaultTarget_diagnostics and disables
        // its direct children whose ids are in the given set. The scan stops after that item even
        // if its submenu is null; a non-submenu item with the same id does not count and scanning
        // continues.
        outerloop: 
        for (int i = 0; i < menuItems.size(); i++) {
            EMBaseMenuItem menuItem = (EMBaseMenuItem) menuItems.get(i);
            String menuId = menuItem.getId();
            if ((menuItem instanceof EMOpenSubmenuMenuItem)&& "defaultTarget_diagnostics".equals(menuId)) {
                EMMenu targetSubMenu =  ((EMOpenSubmenuMenuItem) menuItem).getMenu();
                if (null != targetSubMenu) {
                    List targetSubmenuItems = targetSubMenu.getMenuItems(); 
                    if (targetSubmenuItems != null) {
                        for (int j = 0; j < targetSubmenuItems.size(); j++) {
                            EMBaseMenuItem targetSubMenuItem = (EMBaseMenuItem) targetSubmenuItems.get(j);
                            if ((menuIdsToDisable.contains(targetSubMenuItem.getId()))){
                                targetSubMenuItem.setDisabled(true);
                            } 
                        }
                    }
                }

                break outerloop;
            }
        }
    }

    /**
     * Places the customized menu as a sub menu after the placeholder sub menu
     */
    private void placeSubMenu(EMMenu targetMenu, EMOpenSubmenuMenuItem placeholderSubmenu, String targetType,
            MenuExtension menu, EMMenu customizedMenu) {
        // Example: type weblogic_domain and menu name "extras" give the id
        // "weblogic_domain_extras" for the new submenu item, which is added after the
        // placeholder's id.
        EMOpenSubmenuMenuItem submenu = new EMOpenSubmenuMenuItem();
        submenu.setMenu(customizedMenu);
        String id = String.format("%s_%s", targetType, menu.getMenuName());
        submenu.setId(id);
        targetMenu.addMenuItemAfter(submenu, placeholderSubmenu.getId());
    }

    /**
     * Inlines the items of the customized menu after the placeholder sub menu
     */
    private void placeMenuContents(EMMenu targetMenu, EMOpenSubmenuMenuItem placeholderSubmenu,
            EMMenu customizedMenu) {
        // Inlines the customized menu's top-level items after the placeholder in one call, keeping
        // their own ids; no wrapping item is created.
        List items = customizedMenu.getMenuItems();
        targetMenu.addMenuItemsAfter(items, placeholderSubmenu.getId());
    }

    /**
     * Gets menuIds that should be hidden based on the target type
     * @param targetType 
     * @return Collection of menuIds specific to the target type
     */
    private Set<String> getHideWLMenuIds(String targetType)
    {
        // Returns null for any type other than the three WebLogic types; customizeMenu calls this
        // only for those three, so it never iterates over a null set.
        Set<String> hideWLMenuIds = null;
        if("weblogic_domain".equals(targetType))
        {
            hideWLMenuIds = s_wlDomainHideMenuIds;
        }
        else if("weblogic_cluster".equals(targetType))
        {
            hideWLMenuIds = s_wlClusterHideMenuIds;   
        }
        else if("weblogic_j2eeserver".equals(targetType))
        {
            hideWLMenuIds = s_wlServerHideMenuIds;
        }
        return hideWLMenuIds;

    }
    /**
     * Check for older farm type
     * @param farmName
     * @param farmMenu
     */
    private void checkForOldFarm(String farmName, EMMenu farmMenu) {

        // Any exception, including a failed lookup or missing properties, is logged at finer and
        // leaves the farm menu unchanged.
        try {
            TargetInstance farmInstance = TargetManager.getInstance().getTargetInstance(farmName,
                    "oracle_ias_farm");
            TargetProperties farmProps = farmInstance.getProperties();
            String versionCat = farmProps.getValue("VersionCategory");

            // Only the exact value pre11 triggers hiding; a null or any other category leaves the
            // menu as is. Only top-level items are matched against the old-farm set.
            if ("pre11".equals(versionCat)) {

                List menuItems = farmMenu.getMenuItems();
                for (int i = 0; i < menuItems.size(); i++) {
                    EMBaseMenuItem menuItem = (EMBaseMenuItem) menuItems.get(i);
                    String menuId = menuItem.getId();
                    if (s_menuIdsToHideForOldFarms.contains(menuId)) {
                        menuItem.setVisible(false);
                    }
                }
            }
        } catch (Exception e) {
            if (s_logger.isFinerEnabled()) {
                s_logger.finer("Error checking for old farm for target: " + farmName, e);
            }
        }
    }
}
