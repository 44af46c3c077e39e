/*
 * Exposes the JASPIC general settings from a view-scoped model bean to a page, and names the model
 * bean and message bundle that the base class resolves. Exceptions while reading are logged and
 * turned into null rather than passed to the page.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.security.domain.DomSecJaspicGeneralModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityJaspicGeneralViewBean
        extends BaseViewBean
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityJaspicGeneralViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityJaspicGeneralViewBean";

    public DomainSecurityJaspicGeneralViewBean()
    {
        super();
    }

    /**
     * Unlike the named lookups in the other view beans, this passes no bean name to getModel. Null
     * comes back when no model is found, or when the lookup, cast or fetch throws; the exception
     * is then logged at severe level.
     */
    public JaspicConfigGeneralBean getJaspicConfigGeneralBean()
    {
        try {
            DomSecJaspicGeneralModelBean model = (DomSecJaspicGeneralModelBean)getModel();

            if (model == null) {
                return null;
            }

            return model.getJaspicConfigGeneralBean();

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;

    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_DomSecJaspicGeneralModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

}
