/*
 * Backs a view-scoped realm details page. After construction it resolves the selected realm's
 * ObjectName from the page handle, keeps its Name key and the list of its users obtained from
 * SecurityUtils, and exposes whether that list is non-empty. It also builds the URL of the realm's
 * general configuration page in the WebLogic console. Failures in either step are logged, leaving
 * null fields or a null URL instead of an exception.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

public class RealmDetailsModelBean extends BaseModelBean
{

    private static final Logger LOG = Logger.getLogger(RealmDetailsModelBean.class);
    /**
     * Scoped key under which the page refers to this bean.
     */
    public static final String BEAN_NAME = "viewScope.as_wlsc_model_security_realm_RealmDetailsModelBean";

    private String _selectRealmName;
    private List<String> _realmUsedBy;

    /**
     * initiate data for jsf pages
     */
    @Override
    @PostConstruct
    public void initializeData()
    {
        super.initializeData();
        try {
            ObjectName selectedRealmMBean = getObjectNameFromHandle();
            // If the handle gives no ObjectName, the resulting exception is caught below, leaving
            // both fields null.
            _selectRealmName = selectedRealmMBean.getKeyProperty("Name");

            _realmUsedBy = SecurityUtils.getRealmUsedBys(selectedRealmMBean, getWLSModelContext());

        } catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }


    /**
     * whether the selected realm is used
     */
    public boolean isRealmUsed() {
        // False both when the realm has no users and when initialization failed and left the list
        // null.
        return _realmUsedBy != null && _realmUsedBy.size() > 0;
    }


    /**
     * get the selected Realm Name
     */
    public String getSelectRealmName() {
        return _selectRealmName;
    }

    /**
     * get the WLS console url of the realm page
     */
    public String getWLSCHoppingLinkUrl(){
        try {
            String[] context = null;

            //Security Realms   Configuration   General
            String pageLabel       = "RealmgeneralTabPage";

            String handleClass     = "com.bea.console.handles.SecurityMBeanHandle";
            String objName         = getObjectNameStringFromHandle();

            // The console page is addressed by the page label plus this context: the handle class,
            // the realm's ObjectName string and the realm MBean interface name.
            context = new String[]{ handleClass, objName.toString(), "weblogic.management.security.RealmMBean" };
            String url = WLSConsoleIntegration.getModuleUrlInWLS( getMasConn(), pageLabel, context );
            return url;

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
            return null;
        }
    }

}
