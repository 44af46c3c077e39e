/*
 * Exposes the OCSP certificate revocation settings held by a view-scoped model bean to a page, and
 * names the model bean and message bundle that the base class resolves. The getter catches any
 * exception, logs it and returns null, so a page binding gets an empty value instead of an error.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocConfigOCSPBean;
import oracle.sysman.as.wlsc.model.security.domain.DomSecCertRevocOCSPModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityCertRevocOCSPViewBean
        extends BaseViewBean
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityCertRevocOCSPViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityCertRevocOCSPViewBean";

    public DomainSecurityCertRevocOCSPViewBean()
    {
        super();
    }

    /**
     * Returns null in two cases: no model bean is found, or the lookup, cast or fetch throws, for
     * example when the bean found is of another type. Callers cannot tell these cases apart.
     */
    public CertRevocConfigOCSPBean getCertRevocConfigOCSPBean()
    {
        try {
            DomSecCertRevocOCSPModelBean model = (DomSecCertRevocOCSPModelBean)getModel();

            if (model == null) {
                return null;
            }

            return model.getCertRevocConfigOCSPBean();

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_DomSecCertRevocOCSPModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

}
