/*
 * Holds view-scoped state for the policy pages: the ResourceInfo of the secured resource, plus the
 * method and realm the user selects. initializeData runs after construction. It resolves the
 * bean's handle to a SecurityResourceHandle and converts that to ResourceInfo. The selected method
 * and realm are plain values set and read by the page.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.SecurityResourceHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyPageModelBean extends BaseModelBean {

    private static final Logger LOG = Logger.getLogger(PolicyPageModelBean.class);
    /**
     * Expression name for looking this bean up in view scope.
     */
    public final static String BEAN_NAME = "viewScope.as_wlsc_model_security_policies_PolicyPageModelBean";//NOI18n
    private String _selectedRealmMBeanName;
    private ResourceInfo _resourceInfo;
    private String _selectedMethod;

    /**
     * {@inheritDoc}
     */
    @Override
    @PostConstruct
    public void initializeData() {
        // Any failure is logged and swallowed, including a ClassCastException when the handle is
        // not a SecurityResourceHandle. In that case _resourceInfo stays null, and getResourceInfo
        // returns null.
        try {
            super.initializeData();
            SecurityResourceHandle resHandle = (SecurityResourceHandle) HandleUtils.getHandle(getHandle());
            _resourceInfo = ResourceInfo.toResourceInfo(resHandle);
        } catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e);//NOI18N
        }
    }

    public ResourceInfo getResourceInfo() {
        return _resourceInfo;
    }

    public void setSelectedMethod(String _selectedMethod) {
        this._selectedMethod = _selectedMethod;
    }

    public String getSelectedMethod() {
        return _selectedMethod;
    }

    /**
     * Stores the realm MBean name that getSelectedRealm returns.
     */
    public void setSelectedRealm(String selectedRealmMBeanName) {
        _selectedRealmMBeanName = selectedRealmMBeanName;
    }

    public String getSelectedRealm() {
        return _selectedRealmMBeanName;
    }
}
