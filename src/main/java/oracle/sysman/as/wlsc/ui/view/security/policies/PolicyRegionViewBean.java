/*
 * Turns events from the policy region into calls on its page-flow-scoped model bean. The
 * value-change listeners pass the newly chosen provider (as an ObjectName) or method (as a String)
 * to the model. Save commits the pending update and then resets the model so the page shows fresh
 * data, while revert only resets. Every handler logs a failure and rethrows it as an
 * EMSystemException carrying a localized message, so the error reaches the page instead of being
 * lost.
 */
package oracle.sysman.as.wlsc.ui.view.security.policies;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.security.policies.PolicyRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Backing bean for the Policy page region.
 */
public class PolicyRegionViewBean extends BaseViewBean {

	private static final Logger LOG = Logger.getLogger(PolicyRegionViewBean.class);


	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_model_security_policies_PolicyRegionModelBean";
	}

	/**
	 * Narrows the model resolved from getModelBeanName to the policy region model so its specific
	 * operations can be called.
	 */
	private PolicyRegionModelBean _getModel() {
		return (PolicyRegionModelBean) getModel();
	}

	public void doNewProviderSelected(ValueChangeEvent event) {

		try {

			PolicyRegionModelBean model = _getModel();
			// The cast assumes the component's new value is an ObjectName; any other type throws
			// and is reported through the catch below.
			model.doNewProviderSelected((ObjectName)event.getNewValue());

		} catch (Exception e) {
			LOG.warning("Exception ocurred when calling doNewProviderSelected.", e);

			String concise = GeneralUtil.getMessage(e);
			// Only a concise message is given here; the details slot is left null.
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), null, e);
		}

		return;
	}

	public void doNewMethodSelected(ValueChangeEvent event) {

		try {

			PolicyRegionModelBean model = _getModel();
			model.doNewMethodSelected((String)event.getNewValue());

		} catch (Exception e) {
			LOG.warning("Exception ocurred when calling doNewMethodSelected.", e);

			String concise = GeneralUtil.getMessage(e);
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), null, e);
		}

		return;
	}

	
	@Override
	public void doSave(ActionEvent event) {

		try {
			
			PolicyRegionModelBean model = _getModel();

			// The update is committed before the reset so the reloaded data shows the saved
			// values; if commitUpdate throws, the reset and the confirmation message are both
			// skipped.
			model.commitUpdate();
			
			// Reset data so page shows the updated info
			model.reset();
			
			// Show success message
			String confirmMessage = BaseModelBean.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
					"security.policy.update.suc.msg");

			GeneralViewUtils
					.showConfirmationMessage(confirmMessage);
		} catch (Exception e) {
			LOG.warning("Exception ocurred when committing change to MBean.", e);

			String concise = BaseModelBean.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
					"security.policy.update.fail.msg");
			String details = GeneralUtil.getMessage(e);

			// The error carries a fixed localized failure summary, with the exception's own
			// message as details.
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), 
					new LocalizedMessage(details), e);
		}
	}
	
	@Override
	public void doRevert(ActionEvent event) {
		try {
			PolicyRegionModelBean model = _getModel();
			// Revert only reloads the model; nothing is committed.
			model.reset();
		} catch (Exception e) {
			LOG.warning("Exception ocurred when reverting the page.", e);

			String concise = BaseModelBean.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
					"security.revert.fail.msg");
			String details = GeneralUtil.getMessage(e);

			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), 
					new LocalizedMessage(details), e);
		}
	}
}
