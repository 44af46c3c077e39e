/*
 * Backs the region that edits a diagnostic module's watch-notification settings. On first access
 * it reads the WatchNotification MBean of the WLDF system resource into a
 * ModuleConfigWatchNotificationBean, and update writes that bean's properties back. The system
 * resource handle is the region's JMX handle when that already names a WLDFSystemResource,
 * otherwise one built from the diag module handle string. setSelectedTab derives the disclosure
 * tab from the tab id, and setHandle mirrors the handle into the region view cache.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigWatchNotificationBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModPolActsConfigRegionModelBean extends BaseRegionTxModelBean
{
    private static final Logger LOG = Logger.getLogger(DiagModPolActsConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");  // Tracing
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_DiagModPolActsConfigRegionModelBean";
    private String _diagModuleHandle;
    private ModuleConfigWatchNotificationBean _moduleConfigWatchNotifBean;
    private String _selectedTab;
    private String _selectedTabForDisclosure;

    public void setDiagModuleHandle(String _diagModuleHandle)
    {
        this._diagModuleHandle = _diagModuleHandle;
    }

    public String getDiagModuleHandle()
    {
        return _diagModuleHandle;
    }

    /**
     * When the region is opened on some other object type, the diag module handle string set on
     * this bean is used to reach the module instead.
     */
    public JMXHandle getSystemResourceHandle()
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();

        if (!handle.isObjectType("WLDFSystemResource")) {
            String diagModuleHandle = getDiagModuleHandle();
            handle = new JMXHandle(diagModuleHandle);
        }

        return handle;
    }

    public void initializeData()
    {
        try {
            super.initializeData();
        }
        catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    public ModuleConfigWatchNotificationBean getModuleConfigWatchNotificationBean() throws Exception
    {
        if (_moduleConfigWatchNotifBean == null) {
            _fetchData();
        }

        return _moduleConfigWatchNotifBean;
    }

    /**
     * Walks from the system resource to its WLDFResource and then to its WatchNotification MBean;
     * fetch and update both go through this same path.
     */
    private WLSMBeanWrapper getWatchNotificationBean(WLSModelContext context, Handle handle) throws Exception
    {
        WLSMBeanWrapper systemResource = JMXWLDFUtils.getWLDFSystemResource(context, handle);
        WLSMBeanWrapper resource = systemResource.getAttributeMBean("WLDFResource");
        WLSMBeanWrapper watchNotification = resource.getAttributeMBean("WatchNotification");

        return watchNotification;
    }

    /**
     * Property values are copied from the MBean into a new bean by JMXMBeanUtils.fetchProperties.
     */
    private void _fetchData() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = getSystemResourceHandle();
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        WLSMBeanWrapper watchNotification = getWatchNotificationBean(context, handle);
        ModuleConfigWatchNotificationBean bean = new ModuleConfigWatchNotificationBean();
        JMXMBeanUtils.fetchProperties(context, bean, watchNotification);
        // The field is assigned only after the fetch succeeds, so a failure leaves it null and the
        // next getter call tries again.
        _moduleConfigWatchNotifBean = bean;
    }

    /**
     * Needs the bean fetched first. It re-resolves the WatchNotification MBean and writes the
     * edited properties onto it; the obj argument is not used.
     */
    public void update(Object obj)
    {
        String modName = null;
        try {
            WLSModelContext context = getWLSModelContext();
            modName = _moduleConfigWatchNotifBean.getName();
            JMXHandle handle = getSystemResourceHandle();
            WLSMBeanWrapper watchNotification = getWatchNotificationBean(context, handle);
            JMXMBeanUtils.updateProperties(context, watchNotification, _moduleConfigWatchNotifBean);
        }
        catch (Exception e) {
            // modName is still null if the failure came before the name was read. The error is
            // shown on the page and also rethrown wrapped.
            addMessage(ConsoleMessage.ERROR,getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","updateaction.errors",modName));
            throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error updating Diagnostic Module Policies and Rules General Configuration."),new LocalizedMessage(e.getMessage()),e);
        }
    }

    public String getSelectedTabForDisclosure()
    {
        return _selectedTabForDisclosure;
    }

    public String getSelectedTab()
    {
        return _selectedTab;
    }

    /**
     * The disclosure tab is the second part of the tab id as split by StringUtils on "-":
     * "general-alarms" gives "alarms". An id with fewer than two parts leaves the previous
     * disclosure value unchanged.
     */
    public void setSelectedTab(String selectedTab)
    {
        _selectedTab = selectedTab;
        String[] selectedTabs = StringUtils.stringToNonBlankStringArray(_selectedTab, "-");
        if ((selectedTabs != null) && (selectedTabs.length >= 2)) {
            _selectedTabForDisclosure = selectedTabs[1];
        }
    }

    public String getHandle()
    {
        return super.getHandle();
    }

    /**
     * Besides setting the base handle, stores it under "handle" in the region view cache when a
     * region context and cache exist; otherwise only the base handle changes.
     */
    public void setHandle(String handle)
    {
        super.setHandle(handle);
        WLSRegionContext context = getRegionContext();
        if (context != null) {
            Map<String, Object> cache = context.getRegionViewCache();
            if (cache != null) {
                cache.put("handle", handle);
            }
        }
    }
}
