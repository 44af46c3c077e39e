package oracle.sysman.emas.view.wsmcfg;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsm.Util;
import oracle.sysman.emas.pagemodel.wsmcfg.WSMConfigPageModel;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.view.wsm.AbstractWsmView;

import org.apache.myfaces.trinidad.util.ComponentReference;

/**
 * Backing bean for the WSM configuration page. On construction it makes sure a domain resource
 * document exists. It then builds the parameters for the WSM console shell task flow shown in the
 * page region.
 */
public class WSMConfigViewBean extends AbstractWsmView {
    public void setWsmCfgRegion(RichRegion wsmCfgRegion) {
        // The bean keeps a ComponentReference, not the RichRegion itself, so it does not hold a
        // component instance across requests. The getter resolves the reference back to the
        // component.
        this.wsmCfgRegion = ComponentReference.newUIComponentReference(wsmCfgRegion);

        // register a subtree restricting change filter on the region once
        if( wsmCfgRegion != null ) {
            // Any existing filter, of whatever type, suppresses registration. Rebinding the same
            // region therefore never stacks a second filter.
            if(wsmCfgRegion.getComponentChangeFilters().length == 0) {
                wsmCfgRegion.addComponentChangeFilter(new AbstractWsmView.SubtreeRestrictingChangeFilter(wsmCfgRegion, true));
            }
        }
    }

    public RichRegion getWsmCfgRegion() {
        // Null until the region has been bound at least once.
        return (this.wsmCfgRegion == null) ? null : this.wsmCfgRegion.getComponent();
    }

    public WSMConfigViewBean() {
        super();
        // init runs on every construction. The page model must already be resolvable in view
        // scope, because init dereferences it without a null check.
        init();
    }
    
    /**
     * Initialize this backing bean
     */
    public void init() {
        WSMConfigPageModel pagemodel = getPageModel();
        // Same domain-name derivation as in getParamMap and getBreadCrumb; the three must agree on
        // the name.
        String domain_name = Util.getSimpleDomainName(Util.getDomainName(pagemodel.getTargetName(), pagemodel.getTargetType()));
        createDomainResourceDocIfNeeded(pagemodel.getMasConn(), domain_name);
    }

    /**
     * Get the backing model bean.  There isn't one at the moment.
     * @return the name of the backing model bean
     */
    @Override
    public String getModelBeanName() {
        // Null tells the base class there is no model bean.
        return null;
    } // getModelBeanName()

    /**
     * Get the page model
     * @return WSMConfigPageModel object
     */
    private WSMConfigPageModel getPageModel() {
        return (WSMConfigPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_wsmcfg_WSMConfigPageModel");
    }

    /**
     * Returns the dynamic TaskFlowId of the WSM console shell.
     *
     * @return The dynamic task flow ID
     */
    public TaskFlowId getDynamicTaskFlowId() {

        // The string has the form "document path#task flow id". Parse splits it at '#' into the
        // shell document and the WSMConsoleShellTF id.
        return TaskFlowId.parse(_wsmcTF);
    } // getDynamicTaskFlowId()


    /**
     * Fetches the map to pass WSM config related params
     * to WSMC TF
     * @return the map to pass WSM config related params
     */
    public Map<String, Object> getParamMap() {
        // The outer map goes to the shell task flow. The inner map is nested under initialTFParams
        // and is meant for the initial DomainConfigurationTF.
        Map<String, Object> paramMap = new HashMap<String , Object>();
        Map<String, Object> paramMapInner = new HashMap<String , Object>();
        
        WSMConfigPageModel pageModel = getPageModel();
        String domain_name =  null;

        paramMap.put(_WSMC_INITIAL_TASKFLOW_ID, _wsmcInitTFId);
        paramMap.put(PERMISSIONMAP, getUserRoleMap(pageModel));
        
        // Config name, breadcrumb and MBean connection are added only when a page model is
        // present.
        if(pageModel != null) {
            domain_name = Util.getSimpleDomainName(Util.getDomainName(pageModel.getTargetName(), pageModel.getTargetType()));
            paramMapInner.put(_WSMC_CFG_NAME,domain_name);
            paramMap.put(_ROOTBREADCRUMB,getBreadCrumb());
            paramMap.put(_MBEANCONNECTION, pageModel.getMasConn());
        }

        // The platform type passed here is always the fixed "WLS", independent of the platform
        // detected in createDomainResourceDocIfNeeded.
        paramMapInner.put(_WSMC_CFG_PLATFORMTYPE,_WSMC_CFG_PLATFORMTYPE_INITIAL);
        paramMapInner.put(_WSMC_CFG_MODE,_WSMC_CFG_MODE_INITIAL);
        paramMapInner.put(_WSMC_CFG_TABID,_WSMC_CFG_TABID_INITIAL);

        paramMap.put(_WSMC_INITIAL_TF_PARAMS, paramMapInner);

        // add partition name when appropriate
        String targetName = pageModel.getTargetName();
        String targetType = pageModel.getTargetType();
        // The partition name is added only outside a partition context, and only when it resolves
        // to a non-empty string.
        if (!isInPartitionContext(targetName, targetType) ) {
            String partName = getPartitionName(targetName, targetType);
            if (partName != null && !partName.isEmpty()) {
                paramMap.put("partitionName", partName); 
            }
        }

        return paramMap;
    } // getParamMap()


    /**
     * Creates a domain resource document if one is not
     * already found to be present.
     * 
     * @param mbeanServerConnection - MBean Server Connection object
     * @param domainName the domain name for which the document is to be created
     */
    private void createDomainResourceDocIfNeeded(MBeanServerConnection mbeanServerConnection, String domainName)
    {
        // Every failure, including a failed search, is logged and swallowed, so page construction
        // continues without the document.
        try {
            ServerPlatformSupport platform = ServerPlatformSupportFactory.getInstance();
            String platformType = platform.getPlatformName();
             // WebLogic is reported as "WLS" for the document search and creation. Other platforms
             // pass their platform name unchanged.
             if (platform.isWebLogic())
                 platformType = "WLS";
             
             WSMConfigPageModel pageModel = getPageModel();
             Map<String, String> domainDocs = GpaUtil.searchDomainResourceDocs(mbeanServerConnection, domainName, platformType, 
                                                                              pageModel.getTargetName(), pageModel.getTargetType());
            // A null result and an empty result both count as "no document". Creating only in that
            // case keeps repeated page loads from adding duplicates.
            if(domainDocs == null || domainDocs.isEmpty()) {
              GpaUtil.creeateDomainDocument(mbeanServerConnection, domainName, platformType, 
                                            pageModel.getTargetName(), pageModel.getTargetType());
            }
        } catch (Exception e) {
            s_log.severe("Domain resource document creation/search failed: ", e);
        }
    } // createDomainResourceDocIfNeeded()


    /**
     * The root bread crumb in WSMConfig page under WSM policy groups is the name of the current context.  The
     * name of the context can be identified through the WsmUtil.
     * @return the name of the current context (partition or domain name)
     */
    public String getBreadCrumb(){
		// Stays empty when the target name or type is null or empty.
		String breadCrumb = "";
		WSMConfigPageModel pageModel = getPageModel();
		String targetName = pageModel.getTargetName();
		String targetType = pageModel.getTargetType();
		if (targetName != null && !targetName.isEmpty() && targetType != null && !targetType.isEmpty()) {
			// Three cases. A user in a partition context gets the target's partitionName property.
			// A partition target uses its own target name. Anything else gets the simple domain
			// name.
			if (WsmUtil.isUserInContext(targetName, targetType, true)) {
				breadCrumb = TargetUtil.getTargetProperty("partitionName", targetName, targetType);
			} else if ("weblogic_domain_partition".equals(targetType)) {
				breadCrumb = targetName;
			} else {
				breadCrumb = Util.getSimpleDomainName(Util.getDomainName(targetName, targetType));
			}
		}
        return breadCrumb;
    }

    /** the root region of the WSM config page */
    private ComponentReference<RichRegion> wsmCfgRegion;

    /** Constants */

    /** task flow param id for the initial task flow id to be shown*/
    private static final String _WSMC_INITIAL_TASKFLOW_ID = "initialTFId";
    /** task flow param id to pass other params related to the initial task flow */
    private static final String _WSMC_INITIAL_TF_PARAMS = "initialTFParams";
    /** task flow param id for config name */
    private static final String _WSMC_CFG_NAME = "name";
    /** task flow param id for config platform type */
    private static final String _WSMC_CFG_PLATFORMTYPE = "platformType";
    /** task flow param id for config display mode*/
    private static final String _WSMC_CFG_MODE = "mode";
    /** task flow param id for config panel id to be highlighted*/
    private static final String _WSMC_CFG_TABID = "tabId";
    /** task flow param id for MBeanServer Connection object */
    private static final String _MBEANCONNECTION = "mbeanConnection";
    /** task flow param id for the rootbread crumb to be shown*/    
    private static final String _ROOTBREADCRUMB = "rootBreadCrumb";
    /** task flow param id for the user permission map */
    private static final String PERMISSIONMAP = "permissionMap";

    /** Fixed Constants */
    /** taskflow id of WSM related WLS console shell */
    private static final String _wsmcTF = "/WEB-INF/oracle/wsm/console/shell/WSMConsoleShellTF.xml#WSMConsoleShellTF";
    /** initial taskflow id of WSMConfig page*/
    private static final String  _wsmcInitTFId = "/WEB-INF/oracle/wsm/console/flows/domainconfig/DomainConfigurationTF.xml#DomainConfigurationTF";
    /** initial platform id of WSMConfig page*/
    private static final String  _WSMC_CFG_PLATFORMTYPE_INITIAL = "WLS";
    /** initial mode of WSMConfig page*/
    private static final String  _WSMC_CFG_MODE_INITIAL = "EDIT";
    /** initial tab id of WSMConfig page*/
    private static final String  _WSMC_CFG_TABID_INITIAL = "TEST";

    /** Beans */
    /** WSMConfigViewBean Bean Name*/
    public static final String BEAN_NAME = "viewScope.emas_view_wsmcfg_WSMConfigViewBean";
    /** Logger Instance */
    static final  Logger s_log = Logger.getLogger(WSMConfigViewBean.class);

}
