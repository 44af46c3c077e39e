/*
 * Backs a single page that shows and edits the domain's Web Services token handler settings
 * through a view-scoped model. The page header, title and tab name come from localized resources.
 * The header adds the JMX handle's display name when a handle exists.
 * getDomainWebServiceTokenHandlerBean returns null when the model is missing or the read fails, so
 * pages bound to it must accept null. doSave pushes edits through the model's saveChanges and then
 * shows either a confirmation or an error dialog.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTokenHandlerBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSTokenHandlerConfigurationModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WSSTokenHandlerConfigurationViewBean extends BaseViewBean
{
    /**
     * Logger created with the Web Services security message bundle name.
     */
    private static final Logger LOG = Logger.getLogger(WSSTokenHandlerConfigurationViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSTokenHandlerConfigurationViewBean";
    private static final String KEY_SETTINGS_FOR = "settings.for";
    private static final String SPACE = " ";
    private static final String MSG_SUCCESS_UPDATE = "updateaction.success";
    private static final String MSG_WSS_FAIL_UPDATE = "wss.timestamp.update.fail.msg";
    /**
     * Instance field rather than constant; it works in the m_pageHeader initializer only because
     * it is declared above it, and field initializers run in textual order.
     */
    private String TOKEN_HANDLER = "wss.tab.tokenhandler";
    
    /**
     * Computed once per bean instance with a trailing " : ", so getPageHeader yields "<tab label>
     * : <display name>"; setPageHeader replaces this whole prefix.
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                                                                   TOKEN_HANDLER) + " : ";

    
    public WSSTokenHandlerConfigurationViewBean()
    {
        super();
    }

    /**
       * {@inheritDoc}
       */
      @Override
      public String getPageTitle()
      {
        // Delegates to the inherited overload, which builds the title from the "settings.for" key
        // and the current JMX handle.
        return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
      }

    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSTokenHandlerConfigurationModelBean";
    }


    
    @Override
    public String getPageHeader()
    { 
        // Without a JMX handle the header ends in the bare " : " separator.
        if(getJMXHandle() != null)
        { return m_pageHeader + getJMXHandle().getDisplayName(); }
        return m_pageHeader;
    }

    
    public void setPageHeader(String param)
    {
        this.m_pageHeader = param;
    }
    
    public String getTabName()
    { 
        // Same resource key as the header prefix, but without the separator.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", TOKEN_HANDLER);
    }
    

  
   
    /**
     * Returns null both when no model is bound and when reading fails; the failure is logged at
     * severe level rather than shown to the user.
     */
    public DomainWebServiceTokenHandlerBean getDomainWebServiceTokenHandlerBean()
    {
        try
        {
            WSSTokenHandlerConfigurationModelBean model = _getModel();
            if (model == null)
            {
                return null;
            }
            else
            {
                return model.getDomainWebServiceTokenHandlerBean();
            }
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    

    //Model Bean 
    private WSSTokenHandlerConfigurationModelBean _getModel()
    {
        return (WSSTokenHandlerConfigurationModelBean) getModel();
    }
    
    /**
      * Saves the changes of the model bean and shows a confirmation or error message.
      * 
      * @param event
      */
    public void doSave(ActionEvent event)
    {
        try 
        {
            WSSTokenHandlerConfigurationModelBean model = _getModel();
            if (model == null) {
                // This exception is not an EMApplicationException, so it lands in the general
                // catch below and appears as an error dialog instead of propagating.
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
            }
            model.saveChanges();

            // The confirmation is shown only after saveChanges completes without throwing.
            String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", MSG_SUCCESS_UPDATE);
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        }
        catch (EMApplicationException e)
        {
            // Application exceptions are rethrown untouched so the surrounding framework reports
            // them instead of this dialog.
            throw e;
        }
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing updates to MBean.", e);
            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", MSG_WSS_FAIL_UPDATE);
            // The dialog pairs a fixed concise text with detail text derived from the caught
            // exception.
            String details = GeneralUtil.getMessage(e);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true, "emT:inlineMsgParentLayout");
        }
    }
 
 }
