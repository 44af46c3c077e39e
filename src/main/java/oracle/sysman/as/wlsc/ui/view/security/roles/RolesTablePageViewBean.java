/*
 * Serves the realm's roles page, whose model bean lives in view scope. The header and message come
 * from the model's PolicyModelHelper when it has one, and from fixed defaults otherwise. It also
 * gives the realm details drill-down its selected tab value.
 */
package oracle.sysman.as.wlsc.ui.view.security.roles;

import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.security.roles.RolesPageModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.security.realm.RealmDetailsDrillDownViewHelper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * RolesTablePageViewBean is the view bean class for roles pages of realm.
 */
public class RolesTablePageViewBean extends BaseViewBean implements RealmDetailsDrillDownViewHelper{
    private static final Logger LOG = Logger.getLogger(RolesTablePageViewBean.class); 
    
    /**
     * Constructor
     */
    public RolesTablePageViewBean() {
        super();
    }

    public String getModelBeanName() {
        return "viewScope.as_wlsc_model_security_roles_RolesPageModelBean";
    }

    public RolesPageModelBean _getModel() {
        return (RolesPageModelBean)super.getModel();
    }
    
    /**
     * A fixed, comma-separated value made of two tab identifiers.
     */
    public String getRealmDetailsSelectedTab(){
        return "RP,RP_R";
    }
    
    /**
     * Calls buildReturnProps before reading the helper, and falls back to a localized edit title
     * when there is no helper.
     */
    public String getPageHeader(){
        buildReturnProps();
        RolesPageModelBean model = _getModel();
        PolicyModelHelper helper = model.getModelHelper();
        if( helper != null){
            return helper.getRolesTablePageHeader();
        }
        return SecurityUtils.getLocalizedMessage("security.globalrole.edit.title");
    }
    
    public String getPageMessage(){
        RolesPageModelBean model = _getModel();
        PolicyModelHelper helper = model.getModelHelper();
        if( helper != null){
            return helper.getRolesTablePageMessage();
        }
        // Empty when the model has no helper.
        return "";
    }
    
}
