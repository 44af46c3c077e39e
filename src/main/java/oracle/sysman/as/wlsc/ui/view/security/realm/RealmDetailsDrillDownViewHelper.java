package oracle.sysman.as.wlsc.ui.view.security.realm;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * Mixed into view beans that drill down from Realm Details, so the user can be returned to the
 * same tab and realm.
 */
public interface RealmDetailsDrillDownViewHelper {

    /**
     * Build the return properties for navigating back to Realm Details page from other pages.
     */
    default void buildReturnProps() {
        String selectedTab = getRealmDetailsSelectedTab();

        Map<String, Object> returnProps = new HashMap<String, Object>();

        //--------------------------------------------------------------------------------------------------------------------------------------
        // Put the return props map in viewScope for return page processing,
        // then add the key properties passed in to viewScope to the returnProps.
        //--------------------------------------------------------------------------------------------------------------------------------------

        GeneralViewUtils.setViewScopeProperty("realmDetailsPageProps", returnProps);

        Map<String, Object> keyProps = GeneralViewUtils.getViewScopeKeyProperties();
        if (keyProps != null) {
            returnProps.putAll(keyProps);
        }

        // Put after the key properties, so it overrides any "selectedTab" they carry.
        returnProps.put("selectedTab", selectedTab);

        //add selected Realm
        BaseModelBean model = getModel();
        // Skipped for a null model or one without realm selection. An empty realm name is also
        // left out of the map.
        if (model != null && model instanceof RealmDetailsDrillDownModelHelper) {
            String selectRealm = ((RealmDetailsDrillDownModelHelper) model).getSelectedRealm();
            if(!GeneralUtil.isEmpty(selectRealm))
                returnProps.put("selectRealm", selectRealm);
        }
        
    }

    String getRealmDetailsSelectedTab();
    <T extends BaseModelBean> T getModel();
}
