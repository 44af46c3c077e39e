/*
 * Backs the page that creates a certificate-authority override. It formats the page header with
 * the JMX handle's display name and exposes the new override's settings object from the
 * view-scoped CertRevocCreateCAOModelBean. It also replaces the outcome used after a create, so
 * the user lands on the security domain configuration action.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCreateCAOBean;
import oracle.sysman.as.wlsc.model.security.domain.CertRevocCreateCAOModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CertRevocCreateCAOViewBean extends BaseTxViewBean
{
    private static final Logger LOG = Logger.getLogger(CertRevocCreateCAOViewBean.class,
                                                                  "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String BEAN_NAME = "as_wlsc_CertRevocCreateCAOViewBean";

    public CertRevocCreateCAOViewBean()
    {
    }
    
    public String getPageHeader()
    {
        // The localized title pattern receives the display name as its first argument; a null JMX
        // handle would throw out of this method.
        return MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.certrevoc.createcao.title"),
                getJMXHandle().getDisplayName());
    }

    /**
     * Returns null when there is no model, and returns null from within the catch when any
     * exception occurs, for example a model of another type. The error is logged at severe level
     * first.
     */
    public CertRevocCreateCAOBean getCertRevocCreateCAOBean()
    {
        try
        {
            CertRevocCreateCAOModelBean model = (CertRevocCreateCAOModelBean)getModel();
            if (model == null)
                return null;
            return model.getCertRevocCreateCAOBean();
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_CertRevocCreateCAOModelBean";
    }

    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }
    
    /**
     * Override default action route outcome - we should navagate to Security Domain Configuration page
     */
    protected String getCreateOutcomeViewId()
    {
    	String actId = "goto_as-wlsc-security-domain-config";
        return actId;
    }
}
