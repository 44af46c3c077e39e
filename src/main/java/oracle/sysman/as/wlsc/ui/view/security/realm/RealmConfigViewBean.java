/*
 * Holds the save actions for the realm configuration tabs. Each public save action tags the
 * view-scoped model with the tab being saved, then hands the model to _doSave. _doSave commits the
 * changes and shows a confirmation naming the realm, followed by the change-center activation
 * message. Application and system exceptions pass through unchanged. Any other failure is logged
 * and rethrown as an EMSystemException whose summary names the realm.
 */
package oracle.sysman.as.wlsc.ui.view.security.realm;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.security.realm.RealmConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.security.SecurityViewBeanBase;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmConfigViewBean extends SecurityViewBeanBase {

    private static final Logger LOG = Logger
                                            .getLogger(RealmDetailsViewBean.class);

    private RealmConfigModelBean _getModel() {
        return (RealmConfigModelBean) super.getModel();
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_model_security_realm_RealmConfigModelBean";
    }

    /** Saves the model changes and shows the confirmation with the activation message. */
    public void _doSave(RealmConfigModelBean model) {

        // The realm name is read before the try block so that both the success and the failure
        // message can include it.
        String realmName = model.getSelectRealmName();

        try {

            model.saveChanges();

            String confirmMessage = this.getLocalizedMessage(
                    "realm.config.suc.msg", new Object[] { realmName });
            // The activation text comes from the model's change-center manager and is appended
            // after a single space. The user sees one combined confirmation.
            String activationMsg = ChangeCenterHelpUtil
                    .getActivationConfirmationMessage(model
                            .getChangeCenterManager());
            confirmMessage = confirmMessage + " " + activationMsg;

            GeneralViewUtils.showConfirmationMessage(confirmMessage);

        } catch (EMApplicationException e) { // rethrow the pre-existing EMApplicationException
            throw e;
        } catch (EMSystemException e) { // rethrow the pre-existing EMSystemException
            throw e;
        } catch (Exception e) {
            // Only exceptions that are not already application or system exceptions reach here.
            // Those that already carry localized text are therefore never wrapped a second time.
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            String concise = this.getLocalizedMessage("realm.config.fail.msg",
                    new Object[] { realmName });
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise),
                    new LocalizedMessage(details), e);
        }
    }

    public void doSaveGeneral(ActionEvent event) {
        RealmConfigModelBean model = this._getModel();

        // The tab context is set before _doSave calls saveChanges, so the model knows which tab is
        // being saved. The four save actions differ only in this constant.
        model.setTabContext("CONFIG_GENERAL");

        this._doSave(model);
    }

    public void doSaveUserLockout(ActionEvent event) {
        RealmConfigModelBean model = this._getModel();

        model.setTabContext("CONFIG_USER_LOCKOUT");

        this._doSave(model);
    }

    public void doSaveDBMSStore(ActionEvent event) {
        RealmConfigModelBean model = this._getModel();

        model.setTabContext("CONFIG_DBMS_STORE");

        this._doSave(model);
    }

    public void doSavePerf(ActionEvent event) {
        RealmConfigModelBean model = this._getModel();

        model.setTabContext("CONFIG_PERF");

        this._doSave(model);
    }

}
