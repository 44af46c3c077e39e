/*
 * Backs the domain security general settings page: it reads the settings from a view-scoped model
 * bean, builds option lists for the realm and security interop mode choices, and saves edits.
 * Saving first checks that the credential and the node manager password each match their
 * confirmation, and stops with a message on a mismatch. It then calls the model's saveChanges and
 * reports success, or opens an error popup. Checking secure mode opens a popup through the stored
 * UI components. When production mode is off, the check is reverted at once; when it is on, a
 * yes/no dialog asks for confirmation, and any answer other than yes reverts it.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.security.domain.DomainSecurityConfigGeneralBean;
import oracle.sysman.as.wlsc.model.security.domain.DomainSecurityGeneralModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.component.UIXEditableValue;

public class DomainSecurityGeneralViewBean
        extends BaseViewBean {
    private static final Logger LOG = Logger.getLogger(DomainSecurityGeneralViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityGeneralViewBean";

    public DomainSecurityGeneralViewBean() {
        super();
    }
    /**
     * @see BaseViewBean#getPageHeader()
     */
    @Override
    public String getPageHeader() {
        // The header comes from a localized pattern whose placeholder is filled with the display
        // name of the current JMX handle.
        return MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.administration.page.header"), //$NON-NLS-1$
                getJMXHandle().getDisplayName());
    }

    /**
     * Returns null if no model bean is registered under the view-scope name, or if the lookup
     * throws; the exception is logged rather than rethrown. doSave, secureModeValidation and
     * goSecProdModConfirmed all take their settings bean from here.
     */
    public DomainSecurityConfigGeneralBean getDomainSecurityConfigGeneralBean() {
        try {
            DomainSecurityGeneralModelBean model = (DomainSecurityGeneralModelBean)getModel("viewScope.as_wlsc_DomainSecurityGeneralModelBean");

            if (model == null) {
                return null;
            }

            return model.getDomainSecurityConfigGeneralBean();

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;

    }

    /**
     * Get the list of available Realm
     *
     * @return List of available Realms for the  specified domain.
     */
    public List<SelectItem> getRealmOptions() {
        // Builds one select item per realm name, using the name as both value and label and
        // keeping the bean's order; for example, realm names [myrealm, other] give two items.
        DomainSecurityConfigGeneralBean bean = getDomainSecurityConfigGeneralBean();
        // Without a settings bean, an empty list takes the place of the names, so size is zero and
        // the result is an empty option list.
        List<String> realmNames = (bean != null) ? bean.getRealmNames() : new ArrayList<String>();
        int size = realmNames.size();
        List<SelectItem> options = new ArrayList<SelectItem>(size);

        if (bean != null) {
            for (int i = 0; i < size; i++) {
                String realmName = realmNames.get(i);
                options.add(new SelectItem(realmName, realmName));
            }
        }
        return options;
    }

    /**
     * The three item values are the fixed strings Default, Performance and Compatibility. Only
     * their labels are localized from the security bundle, so changing the display language does
     * not change the values submitted.
     */
    public List<SelectItem> getSecurityInteropModes() {
        List<SelectItem> securityInteropModes = new ArrayList<SelectItem>(3);
        String defaultMode =
            super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.securityinteropmode.default");
        String performance =
            super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.securityinteropmode.performance");
        String compatibility =
            super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.securityinteropmode.compatibility");
        securityInteropModes.add(new SelectItem("Default",defaultMode));
        securityInteropModes.add(new SelectItem("Performance",performance));
        securityInteropModes.add(new SelectItem("Compatibility",compatibility));

        return securityInteropModes;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_DomainSecurityGeneralModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    /**
     * Page components bound to this bean. The first is the secure mode input, which is cast to
     * UIXEditableValue and reset whenever the check is reverted, so it must be an editable value
     * component. The second is the popup that secureModeValidation launches.
     */
    private UIComponent _secProdModeUIComponent;
    private UIComponent _secProdModePopUIComponent;

    public void setSecProdModeUIComponent(UIComponent _secProdModeUIComponent) {
        this._secProdModeUIComponent = _secProdModeUIComponent;
    }

    public UIComponent getSecProdModeUIComponent() {
        return _secProdModeUIComponent;
    }

    public void setSecProdModePopUIComponent(UIComponent _secProdModePopUIComponent) {
        this._secProdModePopUIComponent = _secProdModePopUIComponent;
    }

    public UIComponent getSecProdModePopUIComponent() {
        return _secProdModePopUIComponent;
    }

    /**
     * Set by secureModeValidation before the popup opens: "ok" when secure mode is refused, and
     * "yesNo" when enabling it needs confirmation.
     */
    String secProdModeDialogType = "ok";
    public void setSecProdModeDialogType(String secProdModeDialogType) {
        this.secProdModeDialogType = secProdModeDialogType;
    }

    public String getSecProdModeDialogType() {
        return secProdModeDialogType;
    }

    /**
     * Message text for the same popup; it stays empty until secureModeValidation sets it.
     */
    String secProdModeDialogMsg = "";
    public void setSecProdModeDialogMsg(String secProdModeDialogMsg) {
        this.secProdModeDialogMsg = secProdModeDialogMsg;
    }

    public String getSecProdModeDialogMsg() {
        return secProdModeDialogMsg;
    }

    /**
     * Store the changed attributes this bean
     *
     */
    @Override
    public void doSave(ActionEvent event) {
        // Both confirmation checks run before anything is saved, and a mismatch returns early, so
        // saveChanges is never called with mismatched values. Any exception, including the
        // missing-model case raised below, is logged and shown in an error popup with a concise
        // message and the exception's details.
        DomainSecurityGeneralModelBean model = null;

        try {
            model = (DomainSecurityGeneralModelBean)getModel();

            if (model == null) {
                // A missing model is raised as an exception so that the catch block reports it
                // through the error popup instead of saving nothing without notice.
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", "init.error.no.model.bean"));
            }

            // Each credential pair counts as mismatched when exactly one side is null or the
            // values differ; two nulls match. A mismatch shows a message and nothing is saved.
            DomainSecurityConfigGeneralBean bean = getDomainSecurityConfigGeneralBean();
            String credential = bean.getCredential();
            String confirmCredential = bean.getConfirmCredential();

            if ((credential == null && confirmCredential != null) || (credential != null && credential.equals(confirmCredential) == false)) {
                String message = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.confirmcredential.valuemismatch");
                GeneralViewUtils.showConfirmationMessage(message, ChangeCenterViewUtil.getPageTempleteID());
                return;
            }

            String nodeManagerPassword = bean.getNodeManagerPassword();
            String nodeManagerConfirmPassword = bean.getNodeManagerConfirmPassword();

            if ((nodeManagerPassword == null && nodeManagerConfirmPassword != null) ||
                (nodeManagerPassword != null && nodeManagerPassword.equals(nodeManagerConfirmPassword) == false)) {
                String message =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.nodemanagerconfirmpassword.valuemismatch");
                GeneralViewUtils.showConfirmationMessage(message, ChangeCenterViewUtil.getPageTempleteID());
                return;
            }
            // Unlike the two confirmation checks, the secure-without-production case only shows a
            // notice and does not return, so saveChanges still runs and the success message
            // follows it.
            boolean productionModeEnabled = bean.isProductionModeEnabled();
            boolean secureModeEnabled = bean.isSecureModeEnabled();

            if (secureModeEnabled & !productionModeEnabled) {
                //alert
                String message =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.secureModeEnabled.requireProductionMode");
                GeneralViewUtils.showConfirmationMessage(message, ChangeCenterViewUtil.getPageTempleteID());
            }

            // Reached only after both confirmation pairs match. If this call throws, control goes
            // to the catch block and no success message is shown.
            model.saveChanges();

            // The success text comes from the global message bundle and is shown against the same
            // page template id as the other messages in this method.
            String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.globalMsg", "updateaction.success"); //$NON-NLS-1$
            GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());

        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e); //$NON-NLS-1$
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.globalMsg", "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
        }

    }


    public void secureModeValidation(ValueChangeEvent event)
    {
        // The new value is unboxed directly, so the event must carry a Boolean. Unchecking gives
        // false, which takes neither branch and opens no popup.
        boolean secureModeChecked=((Boolean)event.getNewValue()).booleanValue();
        DomainSecurityConfigGeneralBean bean = getDomainSecurityConfigGeneralBean();
        boolean productionModeEnabled = bean.isProductionModeEnabled();

        // Secure mode needs production mode; otherwise it is reverted.
        if(secureModeChecked & !productionModeEnabled)
        {
            secProdModeDialogType = "ok";
            setSecProdModeDialogMsg(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.secureModeEnabled.requireProductionMode"));
            GeneralViewUtils.launchPopup(getSecProdModePopUIComponent());
            // Reverting clears the flag on the settings bean and resets the input component, so it
            // drops its own value and shows the bean's false again.
            bean.setSecureModeEnabled(false);
            UIXEditableValue inputComp = (UIXEditableValue)getSecProdModeUIComponent();
            inputComp.resetValue();
            return ;
        } else if(secureModeChecked & productionModeEnabled){
            secProdModeDialogType = "yesNo";
            setSecProdModeDialogMsg(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.domainconfiggeneral.securityconfiguration.secureModeEnabled.enablesAdminPort"));
            GeneralViewUtils.launchPopup(getSecProdModePopUIComponent());
        }
     }

    /**
     * Handles the answer to the yes/no popup. Yes keeps secure mode checked; any other outcome
     * reverts it the same way secureModeValidation does when production mode is off.
     */
    public void goSecProdModConfirmed(DialogEvent event) {
        // Outcome is either 'yes' or 'no'
        if (DialogEvent.Outcome.yes == event.getOutcome()) {
          return;
        }
        DomainSecurityConfigGeneralBean beanD = getDomainSecurityConfigGeneralBean();
        beanD.setSecureModeEnabled(false);
        UIXEditableValue inputComp = (UIXEditableValue)getSecProdModeUIComponent();
        inputComp.resetValue();
    }


    @Override
    public String getHelpTopicId() {
        return "Securitysecuritydomaindomainconfiggeneraltitle";
    }


}
