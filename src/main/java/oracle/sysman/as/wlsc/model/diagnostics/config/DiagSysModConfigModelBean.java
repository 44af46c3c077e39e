/*
 * Holds the state of the diagnostics module configuration pages: the selected tab, its disclosure
 * part, the sub-tab and the module handle string. Every JMX lookup made through getJMXHandle,
 * including the module-name query, goes to the WLDF system resource. When the base handle is not
 * that type, a handle is built from the stored module handle string.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for Diagnostics module configuration pages.
 * getJMXHandle() is overridden to return the handle of the WLDF system
 * resource, falling back to the diagModuleHandle when the base handle
 * is not a WLDF system resource.
 */

public class DiagSysModConfigModelBean extends BaseModelBean {

    private static final Logger LOG = Logger.getLogger(DiagSysModConfigModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public final static String BEAN_NAME = "as_wlsc_DiagSysModConfigModelBean";


    private String _diagModuleHandle;
    private String _selectedTab;
    private String _selectedTabForDisclosure;
    private String _selectedSubTab;

    public void setDiagModuleHandle(String diagModuleHandle) {
        _diagModuleHandle = diagModuleHandle;
    }

    public String getDiagModuleHandle() {
        return _diagModuleHandle;
    }
    
    /**
     * setDiagModuleHandle must have been called before this whenever the base handle points at
     * something other than a WLDFSystemResource, because that string then becomes the handle.
     */
    public JMXHandle getSystemResourceHandle() {
        JMXHandle handle = (JMXHandle)super.getJMXHandle();
        if (!handle.isObjectType("WLDFSystemResource")) {
            String diagModuleHandle = getDiagModuleHandle();
            handle = new JMXHandle(diagModuleHandle);
        }
        return handle;
    }
    
    @Override
    public Handle getJMXHandle() {
        Handle handle = getSystemResourceHandle();
        return handle;
    }
    
    /**
     * Failures in the base initialization are logged and not passed on to the caller.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    public String getSelectedTab() {
        return _selectedTab;
    }

    public String getSelectedTabForDisclosure() {
        return _selectedTabForDisclosure;
    }

    public void setSelectedSubTab(String selectedSubTab) {
        _selectedSubTab = selectedSubTab;
    }

    public String getSelectedSubTab() {
        return _selectedSubTab;
    }
    
    /**
     * The full string is kept as the selected tab. The disclosure tab is the first element that
     * StringUtils returns for the "-" delimiter. A null input returns early and leaves the
     * previous disclosure value unchanged.
     */
    public void setSelectedTab(String selectedTabStr) {
        _selectedTab = selectedTabStr;
        String[] selectedTabs = null;
        if (selectedTabStr == null) return;
        selectedTabs = StringUtils.stringToNonBlankStringArray(selectedTabStr, "-");
        if (selectedTabs != null) {
            _selectedTabForDisclosure = selectedTabs[0];
        }
       
    }

    /**
     * Starts from the handle's display name and replaces it with the system resource's Name
     * attribute when that resource is found. Lookup errors are logged, and the display name is
     * returned instead.
     */
    public String getWLDFModuleName() {
            WLSModelContext context = getWLSModelContext();          
            Handle handle = getJMXHandle();
            String modName = handle.getDisplayName();
        try {
            WLSMBeanWrapper systemRes = JMXWLDFUtils.getWLDFSystemResource(context, handle);
            if (systemRes != null) {
                modName = systemRes.getAttributeString("Name");
            }
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
        return modName;
    }


}
