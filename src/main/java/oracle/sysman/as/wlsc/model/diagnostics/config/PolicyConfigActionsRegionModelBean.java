/*
 * Edits which notification actions a diagnostic watch uses. Fetching reads the watch MBean named
 * by the handle and the WatchNotification bean of its WLDF system resource. It lists every
 * configured notification as available and the watch's own Notifications as chosen, each as a
 * SelectItem whose value and label are the name. update resolves the bean's tab-separated
 * notification list back to MBeans and writes them to the watch. The handle must be both a
 * JMXHandle and a WLDFHandle, and update relies on the bean loaded by getPolicyConfigActionsBean.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.PolicyConfigActionsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WLDFHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyConfigActionsRegionModelBean extends BaseRegionTxModelBean {
    private static final Logger LOG = Logger.getLogger(PolicyConfigActionsRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc_PolicyConfigActionsRegionModelBean";
    
    private PolicyConfigActionsBean _policyConfigActionsBean;
    
    public PolicyConfigActionsRegionModelBean() {
        super();
    }
    
    @Override
    public void initializeData() {
        try {
            // Failures from the parent's initialisation are logged, not rethrown.
            super.initializeData();
            
        } catch (Exception ex) {
            LOG.severe(ex.getMessage(), ex);
        }
    }

    
    /**
     * Loads once and caches. Fetch errors reach the caller and leave the cache null, so a later
     * call tries again.
     */
    public PolicyConfigActionsBean getPolicyConfigActionsBean() throws Exception
    {
        if (_policyConfigActionsBean == null)
            this._fetchPolicyConfigActionsBean();
        return _policyConfigActionsBean;
    }
    
    private void _fetchPolicyConfigActionsBean() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();
        if (handle == null)
           throw new IllegalArgumentException("handle must be specified");
        // The cast requires the JMX handle to also be a WLDFHandle; any other handle type throws
        // ClassCastException.
        WLDFHandle wldfHandle = (WLDFHandle)handle;
        WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, handle);
        PolicyConfigActionsBean bean = new PolicyConfigActionsBean();
        bean.setHandle(handle);
        // Available notifications come from the system resource's WLDFResource and then its
        // WatchNotification child, not from the watch itself.
        WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, wldfHandle.getWLDFSystemResourceObjectName());
        WLSMBeanWrapper resource = systemResource.getAttributeMBean("WLDFResource");
        WLSMBeanWrapper watchNotificationBean = resource.getAttributeMBean("WatchNotification");
        WLSMBeanWrapper[] availableNotificationBeans = watchNotificationBean.getAttributeMBeanArray("Notifications");
        ArrayList<SelectItem> availableActions = new ArrayList<SelectItem>();
        ArrayList<SelectItem> chosenActions = new ArrayList<SelectItem>();
        
        for (WLSMBeanWrapper availNotifBean: availableNotificationBeans)
        {
           String notificationName = availNotifBean.getName();
           availableActions.add(new SelectItem(notificationName, notificationName));
        }
        WLSMBeanWrapper[] actionBeans = watchBean.getAttributeMBeanArray("Notifications");
        for (WLSMBeanWrapper notifBean: actionBeans)
        {
           String notificationName = notifBean.getName();
           chosenActions.add(new SelectItem(notificationName, notificationName));
        }
        bean.setAvailableActions(availableActions);
        bean.setChosenActions(chosenActions);
        // The cache is set only after both lists are built, so a failure part way leaves it unset.
        _policyConfigActionsBean = bean;
    }
    
    @Override
    public void update(Object obj) throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();
        if (handle == null)
           throw new IllegalArgumentException("handle must be specified");
        WLDFHandle wldfHandle = (WLDFHandle)handle;
        final WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, handle);
        WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, wldfHandle.getWLDFSystemResourceObjectName());
        WLSMBeanWrapper wldfResource = systemResource.getAttributeMBean("WLDFResource");
        WLSMBeanWrapper watchNotificationBean = wldfResource.getAttributeMBean("WatchNotification");

        // Uses the bean cached by getPolicyConfigActionsBean, so that getter must have run first.
        String[] notifications = StringUtils.split(_policyConfigActionsBean.getNotificationList(), "\t");
        // An empty or missing list writes null, removing every notification from the watch.
        if (notifications != null && notifications.length > 0)
        {
            // Each name is resolved through the lookupNotification operation, and the array
            // written to the watch keeps the list's order.
            WLSMBeanWrapper[] notificationBeans = new WLSMBeanWrapper[notifications.length];
            for (int i = 0; i< notifications.length; i++)
            {
                WLSMBeanWrapper notificationBean = watchNotificationBean.invokeOperationMBean("lookupNotification", notifications[i]);
                notificationBeans[i] = notificationBean;
            }
            watchBean.setAttribute("Notifications", notificationBeans);
        }
        else
            watchBean.setAttribute("Notifications", null);
            
    }
}
