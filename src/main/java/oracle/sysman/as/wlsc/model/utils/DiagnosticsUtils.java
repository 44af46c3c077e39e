/*
 * Helpers for WLDF diagnostics that classify notification beans by checking isInstanceOf against
 * WLDF descriptor interface names, find the policies that scale a cluster, and fill or save the
 * action choices on ModuleConfigPolicyBean and CreateNotificationBean. setAvailableActions
 * combines getActionTypeDisplay and getScaleType to split notifications into a plain list, a
 * scale-up list and a scale-down list. saveActions goes the other way: it looks up each chosen
 * name and writes the results back as a watch's Notifications. Exceptions from the MBean wrapper
 * propagate to callers.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagnosticsUtils - class which contains Diagnostics utilities relating
 * to WLDF notifications and scaling actions.
 */
public class DiagnosticsUtils {
    private static final Logger LOG = Logger.getLogger(DiagnosticsUtils.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    /**
     * A null action gives false without touching the MBean layer; any other bean counts as a
     * scaling action if it is an instance of WLDFScalingActionBean.
     */
    public static boolean isScalingAction(WLSMBeanWrapper action) throws Exception {
        if (action == null)
            return false;

        if (action.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScalingActionBean"))
            return true;

        return false;
    }

    /**
     * A null cluster name returns false before any MBean access. Otherwise the result is true only
     * when the action is a scaling action and its clusterName attribute equals the given name
     * exactly, with case significant.
     */
    public static boolean isScalingActionInCluster(WLSMBeanWrapper action,
                                                   String clusterName) throws Exception {

        if (clusterName == null)
            return false;

        if (isScalingAction(action)) {
            String serviceName = (String) action.getAttribute("clusterName");
            if (clusterName.equals(serviceName))
                return true;
        }

        return false;
    }

    /**
     * A watch is added once for every matching action, so a watch with two scaling actions for the
     * cluster appears twice in the list. retAct is the last match in iteration order, or null when
     * none matches. For example, W1 with scaling action A for c1 and W2 with scaling action B for
     * c1 plus an SMTP action give [W1, W2] and B.
     */
    public static Object[] getElasticityPolicies(WLSMBeanWrapper[] watchBeans,
                                                 String clusterName) throws Exception {
        /*
            Determine the set of policies and scaling actions configured for cluster

            returns: Array - Element 0: List of policies that are associated with the cluster
                             Element 1: The last scaling action found that is
                                        associated with the cluster
        */
        List<WLSMBeanWrapper> list = new java.util.ArrayList<WLSMBeanWrapper>();
        WLSMBeanWrapper retAct = null;

        // loop over list of watch beans
        for (WLSMBeanWrapper watch : watchBeans) {
            // get list of notifications (actions)
            WLSMBeanWrapper[] actions = watch.getAttributeMBeanArray("Notifications");
            // Each watch's Notifications array is iterated directly, so a null array would raise
            // NullPointerException.
            for (WLSMBeanWrapper action : actions) {
                // check if action is a scaling action within the specified cluster
                if (isScalingActionInCluster(action, clusterName)) {
                    // if true add watch bean (policy) to list, assign action
                    list.add(watch);
                    retAct = action;
                }
            }
        }

        Object[] rets = {list, retAct};

        return rets;
    }

    /**
     * Checks run in a fixed order and the first match wins. The returned keys are lowercase except
     * ScaleUp and ScaleDown, and a bean matching none of the checks yields an empty string.
     */
    public static String getActionType(WLSMBeanWrapper notificationBean) throws Exception {
        String type = "";
        if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFImageNotificationBean"))
            type = "diagnosticimage";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFJMSNotificationBean"))
            type = "jmsmessage";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFJMXNotificationBean"))
            type = "jmxnotification";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFSMTPNotificationBean"))
            type = "smtpemail";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFSNMPNotificationBean"))
            type = "snmptrap";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFRESTNotificationBean"))
            type = "rest";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleUpActionBean"))
            type = "ScaleUp";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleDownActionBean"))
            type = "ScaleDown";

        return type;
    }

    /**
     * Uses the same test order as getActionType but returns labels localized from the
     * DiagnosticsMsg bundle; a bean matching none of the checks yields an empty string.
     */
    public static String getActionTypeDisplay(WLSMBeanWrapper notificationBean) throws Exception {
        String type = "";
        if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFImageNotificationBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.diagnosticimage.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFJMSNotificationBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.jmsmessage.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFJMXNotificationBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.jmxnotification.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFSMTPNotificationBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.smtpemail.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFSNMPNotificationBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.snmptrap.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFRESTNotificationBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.rest.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleUpActionBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.scaleup.label");
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleDownActionBean"))
            type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.scaledown.label");

        return type;
    }

    /**
     * Non-scaling beans yield an empty string, which setAvailableActions uses to route them into
     * the plain action list.
     */
    public static String getScaleType(WLSMBeanWrapper notificationBean) throws Exception {
        String type = "";
        if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleUpActionBean"))
            type = "ScaleUp";
        else if (notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleDownActionBean"))
            type = "ScaleDown";

        return type;
    }

    /**
     * Replaces the watch's Notifications completely: chosen actions come first in collection
     * order, and the scale action is added last. Names that lookupNotification cannot resolve are
     * dropped without error, and choosing nothing writes an empty array, which clears the watch's
     * notifications.
     */
    public static void saveActions(ModuleConfigPolicyBean modConfigPolicyBean,
                                   WLSMBeanWrapper watchNotBean,
                                   WLSMBeanWrapper watchBean) throws Exception {

        Collection<String> actionItems = modConfigPolicyBean.getChosenActions();
        String scaleAction = modConfigPolicyBean.getChosenScaleAction();

        List<WLSMBeanWrapper> actions = new java.util.ArrayList<WLSMBeanWrapper>();

        String[] actionNames = null;

        if ((actionItems != null) && (!actionItems.isEmpty())) {
            actionNames = actionItems.toArray(new String[actionItems.size()]);

            for (String actionName : actionNames) {
                WLSMBeanWrapper action = watchNotBean.invokeOperationMBean("lookupNotification",
                                                                                     actionName);
                if (action != null)
                    actions.add(action);
            }
        }

        if (scaleAction != null) {
            WLSMBeanWrapper scale = watchNotBean.invokeOperationMBean("lookupNotification",
                                                                                 scaleAction);
            if (scale != null)
                actions.add(scale);
        }

        WLSMBeanWrapper[] notifs = actions.toArray(new WLSMBeanWrapper[actions.size()]);

        watchBean.setAttribute("Notifications", notifs);
    }

    /**
     * For example, beans mail1 (SMTP) and up1 (scale-up) give a plain list [mail1 labelled
     * mail1(<SMTP label>)], a scale-up list [up1], and an empty scale-down list. The empty list
     * then gets a blank item, and scale-up is marked chosen.
     */
    public static void setAvailableActions(String targetType,
                                           WLSMBeanWrapper[] notificationBeans,
                                           ModuleConfigPolicyBean modConfigPolicyBean) throws Exception {

        List<SelectItem> availActions = new java.util.ArrayList<SelectItem>();
        List<SelectItem> availScaleUpActions = new java.util.ArrayList<SelectItem>();
        List<SelectItem> availScaleDownActions = new java.util.ArrayList<SelectItem>();

        for (WLSMBeanWrapper notBean : notificationBeans) {
            String notificationName = notBean.getName();
            String actionTypeDisp = DiagnosticsUtils.getActionTypeDisplay(notBean);
            String actionType = DiagnosticsUtils.getScaleType(notBean);

            // Plain items show the name followed by the localized type, while scale items show
            // only the name because the list they sit in already gives their direction.
            String notifyDisplay = notificationName + "(" + actionTypeDisp + ")";

            if ("ScaleUp".equals(actionType))
                availScaleUpActions.add(new SelectItem(notificationName, notificationName));
            else if ("ScaleDown".equals(actionType))
                availScaleDownActions.add(new SelectItem(notificationName, notificationName));
            else
                availActions.add(new SelectItem(notificationName, notifyDisplay));
        }

        modConfigPolicyBean.setAvailableActions(availActions);

        // add an empty item when no scale actions of a kind are available
        if (availScaleUpActions.isEmpty()) {
            availScaleUpActions.add(new SelectItem("", ""));
            modConfigPolicyBean.setScaleDownChosen(true);
        }
        if (availScaleDownActions.isEmpty()) {
            availScaleDownActions.add(new SelectItem("", ""));
            modConfigPolicyBean.setScaleUpChosen(true);
        }

        if (availScaleUpActions.isEmpty() && availScaleDownActions.isEmpty())
            modConfigPolicyBean.setScaleUpChosen(true);

        modConfigPolicyBean.setAvailableScaleUpActions(availScaleUpActions);
        modConfigPolicyBean.setAvailableScaleDownActions(availScaleDownActions);
    }

    public static void setAvailableActions(WLSModelContext context,
                                           String targetType,
                                           JMXHandle handle,
                                           ModuleConfigPolicyBean modConfigPolicyBean) throws Exception {

        // The notification beans come from JMXWLDFUtils, scoped by the target type and handle,
        // before the list-building overload is called.
        WLSMBeanWrapper[] notificationBeans = JMXWLDFUtils.getScopedWLDFNotificationBeans(context, targetType, handle);

        DiagnosticsUtils.setAvailableActions(targetType,
                                             notificationBeans,
                                             modConfigPolicyBean);
    }

    public static void setRestInvocationMethodTypes(CreateNotificationBean createBean) {
        // TreeMap sorts entries by key, so REST_POST_METHOD (POST) comes before REST_PUT_METHOD
        // (PUT) whatever the insertion order.
        TreeMap<String, String> restInvocMethodTypes = new TreeMap<String, String>();

        restInvocMethodTypes.put("REST_PUT_METHOD", "PUT");
        restInvocMethodTypes.put("REST_POST_METHOD", "POST");

        createBean.setRestInvocationMethodTypes(restInvocMethodTypes);
    }

    public static void setRestHttpAuthModes(CreateNotificationBean createBean) {
        // Sorting by key puts BASIC_HTTP_AUTH (Basic) ahead of NO_HTTP_AUTH (None).
        TreeMap<String, String> httpAuthenticationModes = new TreeMap<String, String>();

        httpAuthenticationModes.put("NO_HTTP_AUTH", "None");
        httpAuthenticationModes.put("BASIC_HTTP_AUTH", "Basic");

        createBean.setHttpAuthenticationModes(httpAuthenticationModes);
    }
}
