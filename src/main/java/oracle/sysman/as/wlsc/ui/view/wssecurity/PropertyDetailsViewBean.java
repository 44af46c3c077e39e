/*
 * Backs the details page for a single web service security property. It builds the page header and
 * title from localized text plus the JMX handle's display name, and it exposes the property bean
 * read from the view-scoped model. doSave calls saveChanges on the model and then shows either a
 * confirmation message or an error dialog. EMApplicationException is the only failure passed on to
 * the caller.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityPropertyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.PropertyDetailsModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * ViewBean implementation of Property Details page encapsulating
 * manipulation of data presented in the UI.
 * 
 */
public class PropertyDetailsViewBean extends BaseViewBean
{    
    
    private static final Logger LOG = Logger.getLogger(PropertyDetailsViewBean.class, "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_PropertyDetailsViewBean";    
    
    private static final String KEY_SETTINGS_FOR = "settings.for";   
    
    private static final String MSG_SUCCESS_UPDATE = "updateaction.success";

    private static final String MSG_WSS_FAIL_UPDATE = "wss.property.update.fail.msg";
    
    /**
     * Computed once, when the bean is created: the localized "header.text" followed by " : ". If
     * that text is H and the handle's display name is D, getPageHeader returns "H : D".
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "header.text") + " : ";
   
    /**
     * The title of this page.
     * 
     * @return Localized text to go into the HTML &lt;title&gt; tag.
     */
    @Override
    public String getPageTitle()
    {
        return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
    }
    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_PropertyDetailsModelBean";
    }
    
    @Override
    public String getPageHeader()
    {
        // Without a JMX handle the header is just the prefix, which still ends in the separator.
        if (getJMXHandle() != null)
        {
            return m_pageHeader + getJMXHandle().getDisplayName();
        }
        
        return m_pageHeader;
    }
    
    /**
     * The value replaces the whole prefix, separator included, so the display name is appended
     * directly after whatever is passed in.
     */
    public void setPageHeader(final String param)
    {
        m_pageHeader = param;
    }

    /**
     * Retrieve the property bean represented by this view bean from the
     * underlying Model Bean.
     * 
     * @return The web service security property bean, or null if it cannot be
     *         retrieved
     */
    public DomainWebServiceSecurityPropertyBean getDomainWebServiceSecurityPropertyBean()
    {
        // Any failure, including a failed cast in _getModel, is logged as severe and turned into
        // null. The page binding then sees no bean instead of an exception.
        try
        {
            final PropertyDetailsModelBean model = this._getModel();
            if (model == null)
            {
                return null;
            }

            return model.getDomainWebServiceSecurityPropertyBean();
        } catch (final Exception exception)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "data.retrieve.error"), exception);
            return null;
        }
    }

    /**
     * Helper method for accessing the model bean cast to
     * PropertyDetailsModelBean.
     * 
     * @return PropertyDetailsModelBean object
     */
    private PropertyDetailsModelBean _getModel()
    {
        return (PropertyDetailsModelBean) super.getModel();
    }

    @Override
    public void doSave(ActionEvent actionEvent)
    {
        try
        {
            // Initialize the model.
            final PropertyDetailsModelBean model = this._getModel();
            if (model == null)
            {
                // A missing model is raised as an exception so that it falls into the generic
                // handler below and appears as the update failure dialog.
                throw new IllegalArgumentException(
                        getLocalizedMessage("init.error.no.model.bean"));
            }

            // Persist the model.
            model.saveChanges();

            // This line is reached only when saveChanges returned normally. The success text comes
            // from the common message bundle, not the security bundle.
            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", MSG_SUCCESS_UPDATE);

                // Show the confirmation message.
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        } catch (EMApplicationException emae)
        {
            // Rethrown unchanged so the framework's own handling applies. Every other exception is
            // logged and shown in a dialog instead.
            throw emae;
        } catch (Exception e)
        {
            final String message = "Exception ocurred when committing updates to MBean.";
            LOG.warning(message, e);

            // Show error message.
            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", MSG_WSS_FAIL_UPDATE);
            // The concise text is the fixed update failure message, and the details come from the
            // exception itself.
            String details = GeneralUtil.getMessage(e);

            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true,
                    "emT:inlineMsgParentLayout");
        }
    }
    
    
}
