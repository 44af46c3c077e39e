/*
 * Gives the WLS JASPIC ACP configuration page its data. It gets the view-scoped
 * JaspicWlsAcpConfigModelBean through getModel and returns that model's JaspicWlsAcpConfigBean,
 * turning any failure into null instead of throwing.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicWlsAcpConfigBean;
import oracle.sysman.as.wlsc.model.security.domain.JaspicWlsAcpConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean class for Configure WLS ACP page
 */
public class JaspicWlsAcpConfigViewBean extends BaseViewBean
{
    /** LOGGER for logging * */
    private static final Logger LOG       = Logger.getLogger(JaspicWlsAcpConfigViewBean.class,
                                                  "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /** Bean Name for Configure JASPIC WLS ACP Administration **/
    public static final String  BEAN_NAME = "as_wlsc_JaspicWlsAcpConfigViewBean";

    public JaspicWlsAcpConfigBean getJaspicWlsAcpConfigBean()
    {
        try
        {
            // A null model returns null. So does any exception, including a ClassCastException
            // when the named bean is of another type; the exception is first logged at severe
            // level with the common retrieval-error message.
            final JaspicWlsAcpConfigModelBean model = (JaspicWlsAcpConfigModelBean)getModel();
            if (model == null)
            {
                return null;
            }
            return model.getJaspicWlsAcpConfigBean();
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
        // JaspicWlsAcpViewBean names this same model bean, so both views resolve one view-scoped
        // bean.
        return "viewScope.as_wlsc_JaspicWlsAcpConfigModelBean";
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
