/*
 * Backs the credential provider settings page for domain web service security. It builds the page
 * header and the tab name from one localized key, and it exposes the credential provider bean from
 * the view-scoped model. doSave delegates to the model's saveChanges and reports the outcome in a
 * confirmation message or an error dialog. EMApplicationException is the only failure that
 * escapes. The flow follows PropertyDetailsViewBean, with a different model type and a different
 * failure message key.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceCredentialProviderBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSCredProviderConfigurationModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * ViewBean implementation of Credential Provider page encapsulating the
 * manipulation of data presented in the UI.
 *
 */
public class WSSCredProviderConfigurationViewBean extends BaseViewBean
{
        /**
         * Static instance of the Logger class
         */
    private static final Logger LOG = Logger.getLogger(WSSCredProviderConfigurationViewBean.class, "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSCredProviderConfigurationViewBean";
    
    private static final String KEY_SETTINGS_FOR = "settings.for"; 
    
    private static final String SPACE = " ";
      
    private static final String MSG_SUCCESS_UPDATE = "updateaction.success";

    private static final String MSG_WSS_FAIL_UPDATE = "wss.timestamp.update.fail.msg";
    
    /**
     * This key feeds both the header prefix and getTabName. It must stay declared above
     * m_pageHeader, because instance field initializers run in textual order and the prefix would
     * otherwise read this field before it is assigned.
     */
    private String CREDENTIAL_PROVIDER = "wss.tab.credentialprovider";
    
    /**
     * Built once per bean instance from the localized tab text plus " : ". If the key resolves to
     * T, the prefix is "T : ", and getPageHeader then appends the handle's display name.
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", CREDENTIAL_PROVIDER) + " : ";
    
    @Override
    public String getPageTitle()
    {
        return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
    }
    
        @Override
        public String getModelBeanName() {
            return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSCredProviderConfigurationModelBean";
        }
        
        @Override
        public String getPageHeader()
        {
            // With no JMX handle the header is only the prefix, which still ends in the separator.
            if (getJMXHandle() != null)
            {
                return m_pageHeader + getJMXHandle().getDisplayName();
            }
            
            return m_pageHeader;
        }

        /**
         * Replaces the prefix outright, so a caller must supply any separator it wants placed
         * before the display name.
         */
        public void setPageHeader(final String param)
        {
            m_pageHeader = param;
        }
        
        /**
         * Uses the same key as the header prefix but without the separator. The text is looked up
         * again on each call rather than taken from the cached prefix.
         */
        public String getTabName()
        {
            return (MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", CREDENTIAL_PROVIDER));
        }

        /**
         * Retrieve the WebServiceCredentialProviderBean represented by this view bean from the
         * underlying Model Bean.
         * 
         * @return The credential provider bean, or null if it cannot be retrieved
         */
        public DomainWebServiceCredentialProviderBean getDomainWebServiceCredentialProviderBean()
        {
            // Exceptions from the model lookup or the bean read, including a ClassCastException
            // from _getModel, are logged as severe and converted to null for the page.
            try
            {
                final WSSCredProviderConfigurationModelBean model = this._getModel();
                if (model == null)
                {
                    return null;
                }

                return model.getDomainWebServiceCredentialProviderBean();
            } catch (final Exception exception)
            {
                LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                        "data.retrieve.error"), exception);
                return null;
            }
        }
        
        /**
         * Helper method for accessing the model bean cast to WSSCredProviderConfigurationModelBean.
         * 
         * @return WSSCredProviderConfigurationModelBean object
         */
        private final WSSCredProviderConfigurationModelBean _getModel()
        {
            return (WSSCredProviderConfigurationModelBean) super.getModel();
        }


        @Override
        public void doSave(ActionEvent actionEvent)
        {
            try
            {
                // Initialize the model.
                final WSSCredProviderConfigurationModelBean model = this._getModel();
                if (model == null)
                {
                    // Thrown so that a missing model produces the same error dialog as a failed
                    // save.
                    throw new IllegalArgumentException(
                            getLocalizedMessage("init.error.no.model.bean"));
                }

                // Persist the model.
                model.saveChanges();

                // This line is reached only after saveChanges returns normally. The confirmation
                // text comes from the shared common bundle.
                String confirmMessage = MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", MSG_SUCCESS_UPDATE);

                // Show the confirmation message.
                GeneralViewUtils.showConfirmationMessage(confirmMessage);
            } catch (EMApplicationException emae)
            {
                // Passed up unchanged so the framework handles it. All other exceptions end in the
                // dialog below.
                throw emae;
            } catch (Exception e)
            {
                final String message = "Exception ocurred when committing updates to MBean.";
                LOG.warning(message, e);

                // Show error message.
                String concise = MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", MSG_WSS_FAIL_UPDATE);
                String details = GeneralUtil.getMessage(e);

                // The error dialog pairs the fixed failure text with details extracted from the
                // exception, and it is rendered in the inline message layout.
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true,
                        "emT:inlineMsgParentLayout");
            }
        }
        

        
        
}
