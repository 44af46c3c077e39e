/*
 * Backs the page that creates a WTC resource: it exposes the model's new resource entry for
 * binding, commits it on create, and navigates back to the server configuration page on create or
 * cancel. Both exits first record a disclosed-tab parameter in the inter-page message. On create,
 * this happens only after the save and the confirmation message succeed; any failure keeps the
 * user on this page with an error dialog.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigResourcesTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigCreateResourceModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Controller for WTCServerConfigCreateResource.jsf
 */
public class WTCServerConfigCreateResourceViewBean extends BaseViewBean {

	private static final Logger LOG = Logger.getLogger(
			WTCServerConfigCreateResourceViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigCreateResourceViewBean";

	/**
	 * Names the view-scoped model bean for this page. The casts in getNewResourceBean and doCreate
	 * require getModel() to yield a WTCServerConfigCreateResourceModelBean, or a
	 * ClassCastException follows.
	 */
	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_wtc_WTCServerConfigCreateResourceModelBean";
	}

	public String doCancel() {

		discloseTab();
		return "goto_as_wlsc_wtc_server_configuration";
	}

	/**
	 * Yields null rather than throwing when getModel() gives no model.
	 */
	public WTCServerConfigResourcesTableBean getNewResourceBean() {
		WTCServerConfigCreateResourceModelBean model = (WTCServerConfigCreateResourceModelBean) getModel();
		if (model == null) {
			return null;
		}
		return model.getNewResourceBeanForCreate();
	}

	/**
	 * The outcome stays empty unless every step succeeds, so the navigation outcome is returned
	 * only after a successful save and confirmation. A missing model is turned into an exception
	 * so that it takes the same error-dialog path as a failed save.
	 */
	public String doCreate() {
		String outcome = "";
		WTCServerConfigCreateResourceModelBean model = null;
		try {
			model = (WTCServerConfigCreateResourceModelBean) getModel();
			if (model == null) {
				throw new IllegalArgumentException(
						getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
								"init.error.no.model.bean"));
			}
			// The save comes before the confirmation text is built, so the name reported is the
			// one of the entry that was just committed.
			model.saveChanges();
			String confirmMessage = MessageUtils.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
					"wtcserver.config.resources.create.success.message",
					new Object[] { getNewResourceBean().getName() });

			GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());

			outcome = "goto_as_wlsc_wtc_server_configuration";
			// The tab hint is recorded only on success, so a failed create leaves the inter-page
			// parameters untouched.
			discloseTab();
		} catch (Exception e) {
			// Every exception, including the missing-model case above, is logged and then shown to
			// the user as a concise localized summary plus details taken from the exception.
			LOG.warning("Exception ocurred when committing change to MBean.", e);
			String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
					"updateaction.errors");
			String details = GeneralUtil.getMessage(e);
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true,
					"emT:inlineMsgParentLayout");
		}
		return outcome;
	}

	private void discloseTab() {
		// If there are no inter-page params, nothing is recorded and the target page gets no tab
		// hint.
		Map params = InterPageMessageBean.getCurrentInstance().getParams();
		if (params != null) {
			params.put("disclosetab", "WTCC_sdi17");
		}
	}
}
