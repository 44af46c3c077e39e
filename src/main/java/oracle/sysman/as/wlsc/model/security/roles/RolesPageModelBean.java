/*
 * Backs the role query page in view scope. After construction it turns the page's handle into a
 * SecurityResourceHandle and keeps the derived ResourceInfo, which getModelHelper later uses to
 * build a policy model helper. It also holds the realm chosen in realm drill-down and an optional
 * role name that marks a role as preselected.
 */
package oracle.sysman.as.wlsc.model.security.roles;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.SecurityResourceHandle;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelperImplBase;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * Page model for the role query page. A role is preselected when a selected
 * role name has been set.
 */
public class RolesPageModelBean extends BaseModelBean implements
        RealmDetailsDrillDownModelHelper{

    private static final Logger LOG = Logger.getLogger(RolesPageModelBean.class);

    public static final String BEAN_NAME ="viewScope.as_wlsc_model_security_roles_RolesPageModelBean";

    private String _selectedRealmMBeanName;

    private ResourceInfo _resourceInfo;

    /**
     * requested role to show
     */
    private String _selectedRole;

    private PolicyModelHelper _modelHelper ;

    /**
     * Runs the base initialization before reading the handle. Any failure, including a failed cast
     * when the handle is not a security resource handle, is only logged and leaves _resourceInfo
     * null.
     */
    @PostConstruct
    @Override
    public void initializeData(){
        try{
            super.initializeData();
            //resolve resource handle and construct resourceinfo to be used later.
            SecurityResourceHandle resHandle = (SecurityResourceHandle)HandleUtils.getHandle(getHandle());
            _resourceInfo = ResourceInfo.toResourceInfo(resHandle);
        }catch(Exception e){
            LOG.warning("Exception occurs during initializeData",e);
        }
    }

    @Override
    public void setSelectedRealm(String selectedRealmMBeanName){
        this._selectedRealmMBeanName =selectedRealmMBeanName;
    }

    @Override
    public String getSelectedRealm(){
        return _selectedRealmMBeanName;
    }

    public ResourceInfo getResourceInfo() {
        return _resourceInfo;
    }

    public void setSelectedRole(String selectedRole) {
        _selectedRole = selectedRole;
    }

    public String getSelectedRole() {
        return _selectedRole;
    }

    /**
     * True only when a non-empty role name has been set through setSelectedRole.
     */
    public boolean isRolePreselected()  {
        return !GeneralUtil.isEmpty(getSelectedRole());
    }

    public PolicyModelHelper getModelHelper(){
        try{
            // A new helper is built on every call from the current model context and the resource
            // info captured in initializeData. On failure the exception is logged and null is
            // returned, so callers must handle null.
            return PolicyModelHelperImplBase.getHelper(getWLSModelContext(), _resourceInfo);
        }catch(Exception e){
            LOG.warning("Exception occurs during constructing model helper",e);
        }
        return null;
    }
}
