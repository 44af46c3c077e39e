/*
 * Exposes the embedded LDAP domain settings from a view-scoped model bean to a page, along with
 * the message bundle and help topic that the base class uses. The getter looks the model up by an
 * explicit name that matches the one returned by getModelBeanName, so both must change together.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.DomainConfigEmbeddedLDAPBean;
import oracle.sysman.as.wlsc.model.security.domain.EmbeddedLDAPModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityEmbeddedLdapViewBean extends BaseViewBean {

    private static final Logger LOG = Logger.getLogger(DomainSecurityViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityEmbeddedLdapViewBean";

    public DomainSecurityEmbeddedLdapViewBean() {
        super();
    }

    /**
     * Any exception during the lookup, cast or fetch is logged at severe level and turned into a
     * null result, which is also what a missing model returns.
     */
    public DomainConfigEmbeddedLDAPBean getDomainConfigEmbeddedLDAPBean()
    {
        try {
            EmbeddedLDAPModelBean model = (EmbeddedLDAPModelBean)getModel("viewScope.as_wlsc_EmbeddedLDAPModelBean");

            if (model == null) {
                return null;
            }

    		return (model.getDomainConfigEmbeddedLDAPBean());

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;

    }

    @Override
    public String getModelBeanName(){
        return "viewScope.as_wlsc_EmbeddedLDAPModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    @Override
    public String getHelpTopicId()
    {
        return "Securitysecuritydomaindomainconfigembeddedldaptitle";
    }

}
