/*
 * Gives the custom JASPIC ACP configuration page its data. It gets the view-scoped
 * JaspicCustAcpConfigModelBean through getModel and returns that model's
 * JaspicCustomAcpConfigBean, turning any failure into null instead of throwing.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicCustomAcpConfigBean;
import oracle.sysman.as.wlsc.model.security.domain.JaspicCustAcpConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean class for Configure Custom ACP page
 */
public class JaspicCustAcpConfigViewBean extends BaseViewBean
{
    /** LOGGER for logging * */
    private static final Logger LOG       = Logger.getLogger(JaspicCustAcpConfigViewBean.class,
                                                  "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /** Bean Name for Configure JASPIC Custom ACP Administration **/
    public static final String  BEAN_NAME = "as_wlsc_JaspicCustAcpConfigViewBean";

    public JaspicCustomAcpConfigBean getJaspicCustomAcpConfigBean()
    {
        try
        {
            // A null model returns null. So does any exception, such as a ClassCastException when
            // the named bean has another type; the exception is first logged at severe level with
            // the common retrieval-error message.
            final JaspicCustAcpConfigModelBean model = (JaspicCustAcpConfigModelBean)getModel();
            if (model == null)
            {
                return null;
            }
            return model.getJaspicCustomAcpConfigBean();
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
        // JaspicCustAcpViewBean returns this same model bean name, so the tabbed page and the
        // configuration page resolve the same bean.
        return "viewScope.as_wlsc_JaspicCustAcpConfigModelBean";
    }

    /**
     * @see BaseViewBean#getMsgResourceClassName()
     */
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }
}
