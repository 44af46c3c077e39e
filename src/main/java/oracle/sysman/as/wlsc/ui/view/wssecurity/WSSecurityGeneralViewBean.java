/*
 * Backs the general Web Services security settings page through a view-scoped model. Header and
 * title come from localized resources plus the JMX handle's display name. Two read methods feed
 * the page: one returns the settings bean, the other returns the policy selection preference
 * options. Both return null when no model is bound or the read fails. Options become select items
 * whose labels are looked up from keys derived from each raw value. doSave saves through the model
 * and shows a confirmation or an error dialog, while application exceptions pass through.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSecurityGeneralModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WSSecurityGeneralViewBean extends BaseViewBean
{
    private static final Logger LOG = Logger.getLogger(WSSecurityGeneralViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
    /**
     * Public name of this view bean.
     */
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityGeneralViewBean";
    private static final String KEY_SETTINGS_FOR = "settings.for";
    /**
     * Prefix joined with each trimmed, lower-cased preference value, so " Foo " looks up the key
     * "wss.general.policyselectionpreference.foo".
     */
    private static final String KEY_POLICY_SEL_PREFS_APPEND = "wss.general.policyselectionpreference.";
    private static final String MSG_SUCCESS_UPDATE = "updateaction.success";
    private static final String MSG_WSS_FAIL_UPDATE = "wss.general.update.fail.msg";
    private static final String SPACE = " ";

    /**
     * Computed once per bean instance from "header.text" plus " : "; setPageHeader replaces it.
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "header.text") + " : ";

    public WSSecurityGeneralViewBean()
    {
        super();
    }

    public String getPageTitle()
    {
        return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
    }

    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityGeneralModelBean";
    }

    public String getPageHeader()
    {
        // Without a JMX handle the header ends with the bare separator.
        if (getJMXHandle() != null)
        {
            return m_pageHeader + getJMXHandle().getDisplayName();
        }

        return m_pageHeader;
    }

    public void setPageHeader(String param)
    {
        this.m_pageHeader = param;
    }

    /**
     * Returns null both for a missing model and for a failed read; failures are logged at severe
     * level only.
     */
    public DomainWebServiceSecurityGeneralBean getDomainWebServiceSecurityGeneralBean()
    {
        try
        {
            WSSecurityGeneralModelBean model = _getModel();
            if (model == null)
            {
                return null;
            }
            else
            {
                return model.getDomainWebServiceSecurityGeneralBean();
            }
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    public List<SelectItem> getPolicySelectionPreferences()
    {
        try
        {
            // Casts getModel directly, which is the same thing _getModel does.
            WSSecurityGeneralModelBean model = (WSSecurityGeneralModelBean) getModel();
            if (model == null)
            {
                return null;
            }
            else
            {
                // A null list from the model makes the loop below throw NullPointerException,
                // which the catch turns into a logged null result.
                return generatePolicySelPrefUiList(model.getPolicySelectionPreferences());
            }
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    private List<SelectItem> generatePolicySelPrefUiList(List<String> policySelPrefs)
    {
        List<SelectItem> selectItems = new ArrayList<SelectItem>();
        // Each raw string stays the item's value, while only the label key uses the trimmed,
        // lower-cased form.
        for (String str : policySelPrefs)
        {
            String label =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                                                 KEY_POLICY_SEL_PREFS_APPEND + str.trim().toLowerCase());
            // Items keep the model's order, with the raw value first and the localized label
            // second.
            selectItems.add(new SelectItem(str, label));
        }
        return selectItems;
    }

    //Model Bean
    private WSSecurityGeneralModelBean _getModel()
    {
        return (WSSecurityGeneralModelBean) getModel();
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
            WSSecurityGeneralModelBean model = _getModel();
            if (model == null)
            {
                // Not an EMApplicationException, so it reaches the general catch and shows as an
                // error dialog.
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
            }
            model.saveChanges();

            String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", MSG_SUCCESS_UPDATE);
            // Shown only after saveChanges returns without throwing.
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        }
        catch (EMApplicationException e)
        {
            // Application exceptions pass through unchanged for the framework to report.
            throw e;
        }
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing updates to MBean.", e);
            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", MSG_WSS_FAIL_UPDATE);
            // The detail text comes from the caught exception, while the concise text is the fixed
            // update-failure message.
            String details = GeneralUtil.getMessage(e);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true, "emT:inlineMsgParentLayout");
        }
    }

}
