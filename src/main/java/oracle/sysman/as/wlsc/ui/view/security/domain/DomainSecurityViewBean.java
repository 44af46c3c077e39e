/*
 * Backs the domain security administration page. Two maps, built on first use, describe the tabs:
 * getHelpIdMap ties each tab code to a help topic, and getTabsMap groups sub-tab codes under the
 * revocation and JASPIC parent tabs. The selected tab and sub-tab are read from the view-scoped
 * model bean named by getModelBeanName. Any failure in that lookup is logged and turned into null,
 * so the page gets no selection instead of an error.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.security.domain.DomainSecurityGeneralModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean class for Domain Security Administration. No
 * input/output here as all handled by ModelBeans for individual tabs.
 */

public class DomainSecurityViewBean extends BaseTabsViewBean

{
    /** LOGGER for logging * */
    private static final Logger LOG = Logger.getLogger(DomainSecurityViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /** Bean Name for Domain Security Administration **/
    public static final String  BEAN_NAME        = "as_wlsc_DomainSecurityViewBean";

    /** Map to contain <tab name,help id mapping> * */
    private Map                 helpIdMap;

    /** Map to contain <tab name,list of subtabs> * */
    private Map<String, List<String>> tabsMap;
    
    public DomainSecurityViewBean()
    {
        
    }

    /**
     * @see BaseViewBean#getPageHeader()
     *
     * @return String
     */
    @Override
    public String getPageHeader()
    {
        // The header pattern comes from the security message bundle, and MessageFormat fills its
        // first argument slot, {0}, with the JMX handle's display name.
        final String str = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.administration.page.header");
        return MessageFormat.format(str, getJMXHandle().getDisplayName());
    }

    /**
     * @see BaseTabsViewBean#getSelectedTab()
     */
    public String getSelectedTab()
    {
        // A null model returns null. So does any exception, including a ClassCastException when
        // the named bean is not a DomainSecurityGeneralModelBean; the exception is first logged at
        // severe level with the common retrieval-error message.
        try
        {
            final DomainSecurityGeneralModelBean model = (DomainSecurityGeneralModelBean)getModel();
            if (model == null)
            {
                return null;
            }
            return model.getSelectedTab();
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    /**
     * @see BaseTabsViewBean#getSelectedSubTab()
     */
    public String getSelectedSubTab()
    {
        // Uses the same null-on-failure handling as getSelectedTab and reads the sub-tab from the
        // same model bean.
        try
        {
            final DomainSecurityGeneralModelBean model = (DomainSecurityGeneralModelBean)getModel();
            if (model == null)
            {
                return null;
            }
            return model.getSelectedSubTab();
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    /**
     * @see BaseViewBean#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        // getModel resolves this viewScope name, and both selection getters cast the result to
        // DomainSecurityGeneralModelBean.
        return "viewScope.as_wlsc_DomainSecurityGeneralModelBean";
    }

    /**
     * @see BaseViewBean#getMsgResourceClassName()
     */
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    /**
     * @see BaseTabsViewBean#getHelpIdMap()
     */
    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // The map is built on the first call and cached in the field, so later calls return the
        // same map.
        if (helpIdMap == null)
        {
            helpIdMap = new HashMap<String, String>();
            // An empty tab name gets the same help topic as DS_GN, so the general topic still
            // applies when no tab code is given.
            helpIdMap.put("", "Securitysecuritydomaindomainconfiggeneraltitle");
            helpIdMap.put("DS_GN", "Securitysecuritydomaindomainconfiggeneraltitle");
            helpIdMap.put("DS_FLT", "Securitysecuritydomaindomainconfigfiltertitle");
            helpIdMap.put("DS_UU", "Corecoredomainunlockusertitle");
            helpIdMap.put("DS_ELDP", "Securitysecuritydomaindomainconfigembeddedldaptitle");
            helpIdMap.put("DS_RLS", "Securitysecuritydomaindomainconfigroletabletitle");
            helpIdMap.put("DS_PLCS", "Securitysecuritydomaindomainconfigpoliciesuserlockouttitle");

            // Each parent tab shares its topic with its first sub-tab: DS_RVC and DS_RVGN resolve
            // to the same title, as do DS_JSPC and JSC_GNRL below.
            helpIdMap.put("DS_RVC", "Securitysecuritydomaincertrevocconfiggeneraltitle");
            helpIdMap.put("DS_RVGN", "Securitysecuritydomaincertrevocconfiggeneraltitle");
            helpIdMap.put("DS_OCSP", "Securitysecuritydomaincertrevocconfigocsptitle");
            helpIdMap.put("DS_CRL", "Securitysecuritydomaincertrevocconfigcrltitle");
            helpIdMap.put("DS_CAO", "Securitysecuritydomaincertrevoccatabletitle");

            helpIdMap.put("DS_JSPC", "Securitysecuritydomainjaspicconfiggeneraltitle");
            helpIdMap.put("JSC_GNRL", "Securitysecuritydomainjaspicconfiggeneraltitle");
            helpIdMap.put("JSC_ACP", "Securitysecuritydomainjaspicacptabletitle");
        }
        return helpIdMap;
    }

    /**
     * @see oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean#getTabsMap()
     */
    @Override
    public Map<String, List<String>> getTabsMap()
    {
        // The map is built once and cached like helpIdMap. Only DS_RVC and DS_JSPC get entries, so
        // a lookup for DS_GN or any other code returns null, meaning that tab has no sub-tabs.
        if (tabsMap == null)
        {
            tabsMap = new HashMap<String, List<String>>();

            // The ArrayList keeps insertion order: DS_RVGN, DS_OCSP, DS_CRL, DS_CAO.
            List<String> revocTabs = new ArrayList<String>();
            revocTabs.add("DS_RVGN");
            revocTabs.add("DS_OCSP");
            revocTabs.add("DS_CRL");
            revocTabs.add("DS_CAO");
            tabsMap.put("DS_RVC", revocTabs);

            List<String> jaspicTabs = new ArrayList<String>();
            jaspicTabs.add("JSC_GNRL");
            jaspicTabs.add("JSC_ACP");
            tabsMap.put("DS_JSPC", jaspicTabs);
        }

        return tabsMap;
    }
}
