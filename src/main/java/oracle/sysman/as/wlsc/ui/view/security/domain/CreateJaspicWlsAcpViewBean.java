/*
 * Backs the create page for the JASPIC WLS ACP configuration. getPageHeader formats a localized
 * title with the JMX handle's display name, and getJaspicWlsAcpConfigBean hands the page the
 * settings object held by the view-scoped CreateJaspicWlsAcpModelBean. getCreateOutcomeViewId
 * sends the user to the security domain configuration action after a create.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicWlsAcpConfigBean;
import oracle.sysman.as.wlsc.model.security.domain.CreateJaspicWlsAcpModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CreateJaspicWlsAcpViewBean extends BaseTxViewBean
{
    private static final Logger LOG = Logger.getLogger(CreateJaspicWlsAcpViewBean.class,
                                                                  "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String BEAN_NAME = "as_wlsc_CreateJaspicWlsAcpViewBean";

    public CreateJaspicWlsAcpViewBean()
    {
    }
    
    public String getPageHeader()
    {
        // The title key is the one the custom ACP page uses, so both pages share one header text;
        // the display name fills the first argument.
        return MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.certrevoc.createcustacp.title"),
                getJMXHandle().getDisplayName());
    }

    /**
     * Null covers both a missing model and any exception, such as the model not being a
     * CreateJaspicWlsAcpModelBean. The exception is logged at severe level with the common
     * retrieval-error message.
     */
    public JaspicWlsAcpConfigBean getJaspicWlsAcpConfigBean()
    {
        try
        {
            CreateJaspicWlsAcpModelBean model = (CreateJaspicWlsAcpModelBean)getModel();
            if (model == null)
                return null;
            return model.getJaspicWlsAcpConfigBean();
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_CreateJaspicWlsAcpModelBean";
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
