/*
 * Defines the realm details page, a two-level tab layout. Its parent tabs cover configuration,
 * users and groups, roles and policies, credential mappings, providers and migration. It gives the
 * inherited tab framework the child tab lists for each parent, a help ID for each parent and for
 * each parent,child pair, and the default selection. It builds the header from the selected realm
 * name and exposes the hopping link text and URL from the view-scoped model. Both maps are built
 * on first request and then reused for the life of the bean.
 */
package oracle.sysman.as.wlsc.ui.view.security.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseMultiLevelTabViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class RealmDetailsViewBean extends BaseMultiLevelTabViewBean {

    private static final Logger      LOG           = Logger
                                                         .getLogger(RealmDetailsViewBean.class);

    /**
     * Map that holds the helpIds keyed by "parent,tab"
     */
    private Map<String, String>      _helpIdMap;

    /**
     * Map that holds list of associated child tab Ids keyed by parent Id
     */
    private Map<String, List<String>> _tabsMap;

    //-----------------------------------------------------------------
    // OVERRIDE METHODS
    //-----------------------------------------------------------------

    @Override
    public String getPageHeader() {
        // refresh the page help id
        setPageHelpID();

        // Because setPageHelpID runs first, the help ID is recomputed on each header render. The
        // header formats the selected realm name into the realm.details.page.header message.
        RealmDetailsModelBean model = (RealmDetailsModelBean) this.getModel();

        return MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                "realm.details.page.header", new Object[] { model
                        .getSelectRealmName() });
    }

    /**
     * Returns null instead of throwing when either the model cast or the model's link-text lookup
     * fails. The failure is only logged, so it does not reach the page.
     */
    public String getWLSCHoppingLinkText() {
        String errText = null;

        try {
            RealmDetailsModelBean model = (RealmDetailsModelBean) this
                    .getModel();

            // This table page name goes to the model together with the bundle name and the
            // lowercase realm label key.
            String wlsTablePageJspName = "SecurityRealmRealmTablePage";

            errText = model.getWLSCHoppingLinkText(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "realm.realm.label.lowercase", wlsTablePageJspName);

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }

        return errText;
    }

    /**
     * Returns the URL of the hopping link in the page header.
     * 
     * @return
     */
    public String getWLSCHoppingLinkUrl() {
        // Unlike the link text, this getter has no exception guard, so any failure in the model
        // reaches the caller.
        RealmDetailsModelBean model = (RealmDetailsModelBean) this.getModel();
        return model.getWLSCHoppingLinkUrl();
    }

    /**
     * Calls the inherited isUpdateTabDisclosed only for whatever work it does and ignores its
     * result, so this getter always returns true.
     */
    public boolean isResetTabDisclose() {

        super.isUpdateTabDisclosed();

        return true;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_model_security_realm_RealmDetailsModelBean";
    }

    @Override
    public Map<String, String> getHelpIdMap() {
        // The map is built on the first call and kept in the field, so later calls return the same
        // map.
        if (_helpIdMap == null) {
            // Keys are either a parent tab ID alone or a parent,child pair joined by a comma with
            // no space, for example CONF,CONF_U. Each parent maps to the same help ID as its first
            // child, and the TreeMap keeps the keys sorted.
            _helpIdMap = new TreeMap<String, String>();

            //----------------------------------------------------
            // Parent tabs
            //----------------------------------------------------

            _helpIdMap.put("CONF", "Securitysecurityrealmrealmgeneraltitle");
            _helpIdMap.put("UG", "Securitysecurityrealmusertabletitle");
            _helpIdMap.put("RP", "Securitysecurityglobalroletabletitle");
            _helpIdMap.put("CM", "Securitysecurityglobalcredentialmappinguserpasswordtabletitle");
            _helpIdMap.put("P", "Securitysecurityprovidersauthenticationprovidertitle");
            _helpIdMap.put("M", "Securitysecurityrealmmigrationimporttitle");

            //----------------------------------------------------
            // all children tabs
            //----------------------------------------------------
            _helpIdMap.put("CONF,CONF_G", "Securitysecurityrealmrealmgeneraltitle");
            // Child IDs here must match those listed under the same parent in getTabsMap. A child
            // missing from this map gets no help ID from it.
            _helpIdMap.put("CONF,CONF_DB", "Securitysecurityrealmrealmsecuritystoretitle");
            _helpIdMap.put("CONF,CONF_U", "Securitysecurityrealmrealmuserlockouttitle");
            _helpIdMap.put("CONF,CONF_P", "Securitysecurityrealmperformancetitle");

            _helpIdMap.put("UG,UG_U", "Securitysecurityrealmusertabletitle");
            _helpIdMap.put("UG,UG_G", "Securitysecurityrealmgrouptabletitle");

            _helpIdMap.put("RP,RP_R", "Securitysecurityglobalroletabletitle");
            _helpIdMap.put("RP,RP_P", "Securitysecurityglobalpolicytabletitle");

            _helpIdMap.put("CM,CM_D", "Securitysecurityglobalcredentialmappinguserpasswordtabletitle");
            _helpIdMap.put("CM,CM_P", "Securitysecurityglobalcredentialmappingpkitabletitle");

            _helpIdMap.put("P,P_AUTHN", "Securitysecurityprovidersauthenticationprovidertitle");
            _helpIdMap.put("P,P_PASS", "Securitysecurityproviderspasswordvalidatortitle");
            _helpIdMap.put("P,P_AUTHZ", "Securitysecurityprovidersauthorizertitle");
            _helpIdMap.put("P,P_AJU", "Securitysecurityprovidersadjudicatortitle");
            _helpIdMap.put("P,P_RM", "Securitysecurityprovidersrolemappingtitle");
            _helpIdMap.put("P,P_AUD", "Securitysecurityprovidersauditingprovidertabletitle");
            _helpIdMap.put("P,P_CM", "Securitysecurityproviderscredentialmappingprovidertitle");
            _helpIdMap.put("P,P_CP", "Securitysecurityproviderscertpathprovidertabletitle");

            _helpIdMap.put("M,M_IM", "Securitysecurityrealmmigrationimporttitle");
            _helpIdMap.put("M,M_EX", "Securitysecurityrealmmigrationexporttitle");
        }

        return _helpIdMap;
    }

    @Override
    public Map<String, List<String>> getTabsMap() {
        if (_tabsMap == null) {
            // Built once like the help map. Each parent key here also has its own entry in the
            // help ID map, and each list keeps its child tabs in insertion order.
            _tabsMap = new HashMap<String, List<String>>();

            //CONFIG has four sub-tabs
            List<String> childTabs = new ArrayList<String>();
            // Configuration children in display order, matching the CONF,CONF_G through
            // CONF,CONF_P help keys.
            childTabs.add("CONF_G");
            childTabs.add("CONF_DB");
            childTabs.add("CONF_U");
            childTabs.add("CONF_P");
            _tabsMap.put("CONF", childTabs);

            //USER AND GRoUPS has two sub-tabs 
            childTabs = new ArrayList<String>();
            childTabs.add("UG_U");
            childTabs.add("UG_G");
            _tabsMap.put("UG", childTabs);

            //ROLES AN POLICY has two sub-tabs 
            childTabs = new ArrayList<String>();
            childTabs.add("RP_R");
            childTabs.add("RP_P");
            _tabsMap.put("RP", childTabs);

            //Credential mapping  has two sub-tabs 
            childTabs = new ArrayList<String>();
            childTabs.add("CM_D");
            childTabs.add("CM_P");
            _tabsMap.put("CM", childTabs);

            //PROVIDERS
            childTabs = new ArrayList<String>();
            // Provider children in display order. All eight of them also appear as P,child keys in
            // the help ID map.
            childTabs.add("P_AUTHN");
            childTabs.add("P_PASS");
            childTabs.add("P_AUTHZ");
            childTabs.add("P_AJU");
            childTabs.add("P_RM");
            childTabs.add("P_AUD");
            childTabs.add("P_CM");
            childTabs.add("P_CP");
            _tabsMap.put("P", childTabs);
            
            //MIGRATION
            childTabs = new ArrayList<String>();
            childTabs.add("M_IM");
            childTabs.add("M_EX");
            _tabsMap.put("M", childTabs);            
        }

        return _tabsMap;
    }

    //----------------------------------------------
    //specify the default selected tabs
    //-----------------------------------------------    
    @Override
    public String getDefaultSelectedTabs() {
        // Uses the same parent,child format as the help ID keys, so the first render selects the
        // configuration parent and its CONF_G child.
        return "CONF,CONF_G";
    }

}
