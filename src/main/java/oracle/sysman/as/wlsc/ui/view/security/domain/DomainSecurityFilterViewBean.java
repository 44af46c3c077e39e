/*
 * Exposes the domain security filter settings from a view-scoped model bean to a page, and
 * supplies the model name, message bundle and help topic that the base class needs.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.DomainSecurityConfigFilterBean;
import oracle.sysman.as.wlsc.model.security.domain.DomainSecurityFilterModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityFilterViewBean
        extends BaseViewBean
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityFilterViewBean";

    public DomainSecurityFilterViewBean()
    {
        super();
    }

    /**
     * Looks the model up under the same name that getModelBeanName returns, so the two strings
     * must stay equal. A missing model, or any exception during the lookup, cast or fetch, yields
     * null; the exception is logged at severe level rather than passed to the page.
     */
    public DomainSecurityConfigFilterBean getDomainSecurityConfigFilterBean()
    {
        try {
            DomainSecurityFilterModelBean model = (DomainSecurityFilterModelBean)getModel("viewScope.as_wlsc_DomainSecurityFilterModelBean");

            if (model == null) {
                return null;
            }

            return model.getDomainSecurityConfigFilterBean();

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;

    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_DomainSecurityFilterModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    @Override
    public String getHelpTopicId()
    {
        return "Securitysecuritydomaindomainconfigfiltertitle";
    }

}
