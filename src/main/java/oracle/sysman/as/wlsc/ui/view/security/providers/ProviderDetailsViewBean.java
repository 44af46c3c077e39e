/*
 * Drives the provider details page. It reads the selected provider from the view-scoped details
 * model, builds the page header and return properties, and supplies the tab tree and the help id
 * for each tab. Help ids come from ProviderDetailsViewHelper, which derives them from the
 * provider's interface class name. getHelpIdMap calls getPageHeader first, so the model is loaded
 * and a default help id is set before the map is built. Both maps are built once and cached in
 * fields, and getRealmDetailsSelectedTab maps the numeric provider type to a realm details tab
 * selection.
 */
package oracle.sysman.as.wlsc.ui.view.security.providers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.security.providers.ProviderDetailsModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.env.rt.ResGroupTemplateDetailsViewBeanBase;
import oracle.sysman.as.wlsc.ui.view.security.realm.RealmDetailsDrillDownViewHelper;
import oracle.sysman.emSDK.util.logging.Logger;

public class ProviderDetailsViewBean extends ResGroupTemplateDetailsViewBeanBase implements RealmDetailsDrillDownViewHelper
{
    // PWA logger
    private static final Logger LOG = Logger.getLogger(ProviderDetailsViewBean.class);

    /**
     * Filled on the first getHelpIdMap call and reused after that.
     */
    private Map<String, String> helpIdMap;

    private Map<String, java.util.List<String>> tabsMap;

    /**
     * A list of realm details page selected tabs for each provider type.
     **/
    private java.util.List<String> realmDetailsSelectedTabs = Arrays.asList(
    /** 0 **/"P,P_AUTHN", /** 1 **/"P,P_AUTHZ", /** 2 **/"P,P_AJU",
    /** 3 **/"P,P_AUD", /** 4 **/"P,P_CM",
    /** 5 **/"P,P_RM", /** 6 **/"P,P_CP",
    /** 7 **/"P,P_PASS");

    private ProviderDetailsModelBean getProviderDetailsModel()
    {
        return (ProviderDetailsModelBean) super.getModel();
    }

    @Override
    public String getPageHeader()
    {
        // Set return props.
        buildReturnProps();

        ProviderDetailsModelBean model = getProviderDetailsModel();

        // Runs after the model is fetched above, because the helper needs the provider interface
        // class name.
        setDefaultTabHelpIdIfNeeded(model);

        // Page header
        return SecurityUtils.getLocalizedMessage("security.providers.authentication.page.header",
                new Object[]{model.getSelectedProviderName(), model.getSelectedRealmName()});
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_model_security_providers_ProviderDetailsModelBean";
    }

    /**
     * Always returns true; the result of the superclass call is not consulted.
     */
    public boolean isResetTabDisclose()
    {
        super.isUpdateTabDisclosed();
        return true;
    }

    /**
     * Matches the first child of CONF in getTabsMap.
     */
    @Override
    public String getDefaultSelectedTabs()
    {
        // CONF_C: Config/Configuration/configcommontitle
        return "CONF_C";
    }


    @Override
    public Map<String, String> getHelpIdMap()
    {
        // populate the help ids after the model has been fully fetched/initialized
        getPageHeader();

        // The map is built only once. The helper adds the default, CONF, CONF_C and CONF_P
        // entries; for example, an interface name ending in FooAuthenticatorMBean gives the CONF_C
        // id Securitysecurityauthenticatorfooauthenticatorconfigcommontitle.
        if (helpIdMap == null)
        {
            helpIdMap = new TreeMap<String, String>();

            ProviderDetailsModelBean model = getProviderDetailsModel();
            ProviderDetailsViewHelper pdvHelper = new ProviderDetailsViewHelper(model.getProviderInterfaceClassName());

            pdvHelper.populateConfigHelpIdMap(helpIdMap);

            // migration help ids
            helpIdMap.put("M", "Securitysecurityprovidersmigrationimporttitle");
            // The migration parent tab and its import child share one help id.
            helpIdMap.put("M_IM", "Securitysecurityprovidersmigrationimporttitle");
            helpIdMap.put("M_EX", "Securitysecurityprovidersmigrationexporttitle");
        }

        return helpIdMap;
    }

    @Override
    public Map<String, java.util.List<String>> getTabsMap()
    {
        if (tabsMap == null)
        {
            // Each parent tab gets a fresh child list, so sub-tabs never mix between parents.
            tabsMap = new HashMap<String, java.util.List<String>>();
            java.util.List<String> childTabs = new ArrayList<String>();

            // 1, CONF tab and sub-tabs
            childTabs.add("CONF_C");
            childTabs.add("CONF_P");
            tabsMap.put("CONF", childTabs);

            // 2, PERF tab and sub-tabs
            childTabs = new ArrayList<String>();
            // PERF gets an empty list, so it has no sub-tabs.
            tabsMap.put("PERF", childTabs);

            // 3, M tab and sub-tabs
            childTabs = new ArrayList<String>();
            childTabs.add("M_IM");
            childTabs.add("M_EX");
            tabsMap.put("M", childTabs);
        }
        return tabsMap;
    }



    @Override
    public String getRealmDetailsSelectedTab()
    {
        // Stays 0 when the type is missing or not a number, which selects the first entry,
        // P,P_AUTHN. A type of 3, for example, selects P,P_AUD.
        int provType = 0;
        try
        {
            String provTypeString = getProviderDetailsModel().getSelectedProviderType();
            provType = Integer.parseInt(provTypeString);
        }
        catch (Exception e)
        {
            /* return the first element. */
        }
        return realmDetailsSelectedTabs.get(provType);
    }

    /**
     * Sets the config common help id as page reference help id when no tab
     * is selected.
     * 
     * @param model
     */
    private void setDefaultTabHelpIdIfNeeded(ProviderDetailsModelBean model)
    {
        // Acts only when no tab is selected, so an explicitly selected tab keeps its own help id.
        if (!isTabSelected())
        {
            ProviderDetailsViewHelper pdvHelper = new ProviderDetailsViewHelper(model.getProviderInterfaceClassName());
            String helpId = pdvHelper.getConfigCommonHelpId();
            ConsoleUtils.setPageReferenceHelpId(helpId);
        }
    }

}
