package oracle.sysman.emas.view.policymgr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import oracle.adf.controller.ControllerContext;
import oracle.adf.controller.TaskFlowId;
import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.jbo.uicli.binding.JUEventBinding;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.help.EMPageReferenceHelpUtil;
import oracle.sysman.emSDK.util.encode.EMEncodeException;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.PolicyManagerDynamicRegionBean;
import oracle.sysman.emas.model.wsm.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.view.wsm.AbstractWsmView;

import org.apache.myfaces.trinidad.util.ComponentReference;

/**
 * Backs the dynamic region that switches between the WSM console shell task flow and the policy
 * usage task flow; the task flow id, parameters and refresh flag live in
 * PolicyManagerDynamicRegionBean.
 */
public class PolicyManagerDynamicRegionViewBean extends AbstractWsmView
{
    static final Logger s_log = Logger.getLogger(PolicyManagerDynamicRegionViewBean.class);
    public static final String BEAN_NAME =
            "viewScope.emas_view_policymgr_PolicyManagerDynamicRegionViewBean";
    // Define all the task flow parameters
    private static final String POLICY_NAME = "policyName";
    private static final String TARGET_NAME = "targetName";
    private static final String TARGET_TYPE = "targetType";
    private static final String RETURNACTIONNAME = "returnActionName";
    private static final String OWSMC_INITIAL_TASKFLOW_ID = "initialTFId";
    private static final String MBEANCONNECTION = "mbeanConnection";
    private static final String MBCONNFROMCALLER = "mbconnFromCaller";
    private static final String BACK_TO_POLICYMGR = "back_to_policymgr";
    private static final String ROOTBREADCRUMB = "rootBreadCrumb";
    private static final String PERMISSIONMAP = "permissionMap";
    //Define the Task Flow Definitions files
    private static final String _wsmcTF =
            "/WEB-INF/oracle/wsm/console/shell/WSMConsoleShellTF.xml#WSMConsoleShellTF";
    private static final String _wsmcInitTFId =
            "/WEB-INF/oracle/wsm/console/flows/searchpolicies/SearchPoliciesTF.xml#SearchPoliciesTF";
    private static final String _policyUsageTF =
            "WEB-INF/config/adfc/emas-policymgr-policyUsage-task-flow-definition.xml#emas-policymgr-policyUsage-task-flow-definition";
    private static final String ROOT_VIEW_DOMAIN_HOME = "as-weblogic-webLogicDomainHome";
    private static final String ROOT_VIEW_PARTITION_HOME_PAGE = "as-weblogic-partitionHome";
    // Events definitions
    private static final String REGISTER_HELP_TOPIC_ID_EVENT = "RegisterHelpTopicIdEvent";
    private static final String POLICY_USAGE_ANALYSIS_HELP_TOPIC_ID = "emas_as_policymgr_attachmentInfo";
    private static final String POLICY_POLICYMGR_HELP_TOPIC_ID = "wsmc_policy_adv_search";

    /**
     * Held through a ComponentReference rather than the component itself, so the view-scoped bean
     * does not keep a UI component instance between requests.
     */
    private ComponentReference<RichRegion> wsmPolRegion;

    public void setWsmPolRegion(RichRegion wsmPolRegion)
    {
        this.wsmPolRegion = ComponentReference.newUIComponentReference(wsmPolRegion);

        // The filter is added only while the region has no change filters, so repeated binding
        // calls do not stack filters.
        if (wsmPolRegion != null && wsmPolRegion.getComponentChangeFilters().length == 0) {
            wsmPolRegion.addComponentChangeFilter(new SubtreeRestrictingChangeFilter(wsmPolRegion, true));
        }
    }

    public RichRegion getWsmPolRegion()
    {
        if (this.wsmPolRegion == null) {
            return null;
        }

        return this.wsmPolRegion.getComponent();
    }

    /**
     * Every new instance resets the region model to the WSM console shell opened on the
     * search-policies flow.
     */
    public PolicyManagerDynamicRegionViewBean()
    {
        init();
    }

    public void init()
    {
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();
        // The model is initialized before reading its target name, type and connection.
        model.init();

        // Init the params map
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(OWSMC_INITIAL_TASKFLOW_ID, _wsmcInitTFId);

        //Pass in the MBean Server Connection Handle
        params.put(MBEANCONNECTION, model.getMasConn());
        // Setup the root bread crumb (only for domain and partition levels)
        String rootBreadCrumb = this.getBreadCrumb();
        params.put(ROOTBREADCRUMB, rootBreadCrumb);
        //Setup the permission map
        Map<String, Boolean> permMap = getUserRoleMap(model);
        params.put(PERMISSIONMAP, permMap);
        String targetName = model.getTargetName();
        String targetType = model.getTargetType();

        //Add the partition name if we are not in a partition context
        if (!isInPartitionContext(targetName, targetType)) {
            //We are not in a partition context so find the partition name from the targetname and type and
            //pass it to the task flow
            String partitionName = getPartitionName(targetName, targetType);

            // The key is added only for a non-empty name, so the task flow sees no partitionName
            // rather than an empty one.
            if (partitionName != null && !partitionName.isEmpty()) {
                params.put("partitionName", partitionName);
            }
        }

        model.setParamMap(params);
        // Initial setup needs no refresh; the region loads this task flow on first render.
        model.setNeedsRefresh("false");
        model.setTaskFlowId(_wsmcTF);
    }

    public void handleTaskFlowLaunchPolicyUsageEvent(String policyName)
    {

        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put(POLICY_NAME, policyName);
        params.put(TARGET_NAME, model.getTargetName());
        params.put(TARGET_TYPE, model.getTargetType());
        params.put(RETURNACTIONNAME, BACK_TO_POLICYMGR);

        //Pass in the MBean Server Connection Handle
        params.put(MBCONNFROMCALLER, model.getMasConn());
        String targetName = model.getTargetName();
        String targetType = model.getTargetType();

        //Add the partition name if we are not in a partition context
        if (!isInPartitionContext(targetName, targetType)) {
            //We are not in a partition context so find the partition name from the targetname and type and
            //pass it to the task flow
            String partitionName = getPartitionName(targetName, targetType);

            if (partitionName != null && !partitionName.isEmpty()) {
                params.put("partitionName", partitionName);
            }
        }

        model.setParamMap(params);
        // "true" makes isRefreshCondition report one refresh, so the region reloads with the new
        // task flow and parameters.
        model.setNeedsRefresh("true");
        model.setTaskFlowId(_policyUsageTF);
        // Set the Policy Usage Analysis help topic
        raiseContextualEvent(REGISTER_HELP_TOPIC_ID_EVENT, POLICY_USAGE_ANALYSIS_HELP_TOPIC_ID);
    }

    public void handleTaskFlowReturnToPolicyManagerEvent(String initialTFId)
    {
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();

        Map<String, Object> params = new HashMap<String, Object>();

        // The id comes from the return event payload; PolicyUsageViewBean sends the
        // search-policies flow id.
        params.put(OWSMC_INITIAL_TASKFLOW_ID, initialTFId);
        params.put(TARGET_NAME, model.getTargetName());
        params.put(TARGET_TYPE, model.getTargetType());
        //Pass in the MBean Server Connection Handle
        params.put(MBEANCONNECTION, model.getMasConn());

        //Find the domain name from the targetname and type and pass it in as the rootBreadCrumb
        String domain_name =
                Util.getSimpleDomainName(Util.getDomainName(model.getTargetName(), model.getTargetType()));
        // Unlike init, the root breadcrumb here is always the simple domain name, whatever the
        // context.
        params.put(ROOTBREADCRUMB, domain_name);
        //Setup the permission map
        Map<String, Boolean> permMap = getUserRoleMap(model);
        params.put(PERMISSIONMAP, permMap);

        String targetName = model.getTargetName();
        String targetType = model.getTargetType();
        //Add the partition name if we are not in a partition context
        if (!isInPartitionContext(targetName, targetType)) {
            //We are not in a partition context so find the partition name from the targetname and type and
            //pass it to the task flow
            String partitionName = getPartitionName(targetName, targetType);

            if (partitionName != null && !partitionName.isEmpty()) {
                params.put("partitionName", partitionName);
            }
        }

        model.setParamMap(params);
        model.setNeedsRefresh("true");
        model.setTaskFlowId(_wsmcTF);
        // Set the policy manager help topic
        raiseContextualEvent(REGISTER_HELP_TOPIC_ID_EVENT, POLICY_POLICYMGR_HELP_TOPIC_ID);
    }

    public void handleTaskFlowRegisterHelpTopicIdEvent(String helpTopicID)
    {
        if (helpTopicID != null && !helpTopicID.isEmpty()) {
            EMPageReferenceHelpUtil.setPageReferenceHelpTopic(helpTopicID);
        }
    }

    public void handleTaskFlowRootBreadCrumbLaunchEvent(String rootBreadCrumbLabel)
    {
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();
        // Acts only when the clicked label equals the current root breadcrumb; any other label is
        // ignored.
        if (rootBreadCrumbLabel != null && rootBreadCrumbLabel.equals(this.getBreadCrumb())) {
            FacesContext context = FacesContext.getCurrentInstance();
            ExternalContext ectx = context.getExternalContext();
            ControllerContext controllerCtx = null;
            controllerCtx = ControllerContext.getInstance();
            // Get the View Activity
            String activityURL = controllerCtx.getGlobalViewActivityURL(getBreadCrumbActivity());

            String targetNameTypeURL = null;
            try {
                // Target "d1" of type "weblogic_domain" gives "?target=d1&type=weblogic_domain"
                // before encoding.
                targetNameTypeURL = EMEncodeUtil.encodeURL("?target=" + model.getTargetName() + "&type=" + model.getTargetType());
            }
            catch (EMEncodeException e) {
                s_log.severe("Cannot encode TargetName. ", e);
            }

            activityURL = activityURL + targetNameTypeURL;
            try {
                ectx.redirect(activityURL);
            }
            catch (IOException e) {
                s_log.severe("Cannot redirect to the root breadcrumb. ", e);
            }
        }

    }

    private PolicyManagerDynamicRegionBean getPolicyManagerDynamicRegionBean()
    {
        return (PolicyManagerDynamicRegionBean) EMObjectUtil
                .getEMObject("viewScope.emas_model_policymgr_PolicyManagerDynamicRegionBean");
    }

    public TaskFlowId getDynamicTaskFlowId()
    {
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();
        String taskFlowId = model.getTaskFlowId();

        // An empty model means it was never set up in this view scope; init builds the defaults
        // and the model is fetched again.
        if (taskFlowId == null || taskFlowId.isEmpty()) {
            this.init();
            model = this.getPolicyManagerDynamicRegionBean();

            return TaskFlowId.parse(model.getTaskFlowId());
        }

        return TaskFlowId.parse(taskFlowId);

    }

    public Map<String, Object> getParamMap()
    {
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();
        Map<String, Object> paramMap = model.getParamMap();
        // Same recovery as getDynamicTaskFlowId: a null or empty map triggers init.
        if (paramMap == null || paramMap.isEmpty()) {
            this.init();
            model = this.getPolicyManagerDynamicRegionBean();

            return model.getParamMap();
        }

        return paramMap;

    }

    public boolean isRefreshCondition()
    {
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();
        // One-shot flag: a "true" is reported once and reset to "false", so the region refreshes
        // only on the first check after a task flow switch. The flag must not be null here.
        if (model.getNeedsRefresh().equalsIgnoreCase("true")) {
            model.setNeedsRefresh("false");
            return true;
        }
        else {
            return false;
        }
    }

    private static void raiseContextualEvent(String eventBindingName, Object jsonPayLoad)
    {
        // The event binding must exist in the current page definition; the event is queued and
        // dispatched at once, so listeners run in this request.
        DCBindingContainer bc =
            (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();
        JUEventBinding actionBnd = (JUEventBinding) bc.findCtrlBinding(eventBindingName);
        bc.getEventDispatcher().queueEvent(actionBnd, jsonPayLoad);
        bc.getEventDispatcher().processContextualEvents();
    }

    public Logger getLogger()
    {
        return s_log;
    }

    @Override
    public String getModelBeanName()
    {
        return null;
    }

    /**
     * Returns "" when target name or type is missing; in partition context the partitionName
     * target property; for a partition target otherwise its own name; else the simple domain name.
     */
    public String getBreadCrumb()
    {
        //Default the breadCrumb string to empty
        String breadCrumb = "";

        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();
        // Find out the context that we are in
        String targetName = model.getTargetName();
        String targetType = model.getTargetType();
        if (targetName == null || targetName.isEmpty() || targetType == null || targetType.isEmpty()) {
            // nothing to process
            return breadCrumb;
        }
        if (WsmUtil.isUserInContext(targetName, targetType, true)) {
            // We are in partition context so we can query the target.properties to get
            // the partition name
            breadCrumb = TargetUtil.getTargetProperty("partitionName", targetName, targetType);
        }
        else {
            // We are in domain or root context so we can derive the domain name from the
            // targetname and type values
            breadCrumb =
                    "weblogic_domain_partition".equals(targetType) ? targetName :
                            Util.getSimpleDomainName(Util.getDomainName(targetName, targetType));
        }

        return breadCrumb;
    }

    /**
     * Follows the same branches as getBreadCrumb: partition context or a partition target leads to
     * the partition home page, anything else to the domain home.
     */
    public String getBreadCrumbActivity()
    {
        //Default the breadCrumbActivity string to empty
        String breadCrumbActivity = "";
        PolicyManagerDynamicRegionBean model = this.getPolicyManagerDynamicRegionBean();

        // Find out the context that we are in
        String targetName = model.getTargetName();
        String targetType = model.getTargetType();

        if (targetName == null || targetName.isEmpty() || targetType == null || targetType.isEmpty()) {
            return breadCrumbActivity;
        }
        if (WsmUtil.isUserInContext(targetName, targetType, true)) {
            // We are in partition context so our answer is the partition home page
            breadCrumbActivity = ROOT_VIEW_PARTITION_HOME_PAGE;

        }
        else {// We are in domain context
            breadCrumbActivity =
                    "weblogic_domain_partition".equals(targetType) ?
                            ROOT_VIEW_PARTITION_HOME_PAGE : ROOT_VIEW_DOMAIN_HOME;
        }

        return breadCrumbActivity;
    }
}
