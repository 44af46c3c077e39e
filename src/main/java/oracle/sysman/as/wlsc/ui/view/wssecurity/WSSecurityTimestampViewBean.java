/*
 * Backs a page that shows and saves domain web service timestamp settings. The getter and doSave
 * both reach the view-scoped model named by getModelBeanName through _getModel. The getter hands
 * the model's timestamp bean to the page. doSave asks the model to persist edits, then reports
 * success as a confirmation message or failure as an error dialog.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTimestampBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSecurityTimestampModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WSSecurityTimestampViewBean extends BaseViewBean{
	private static final Logger LOG = Logger.getLogger(WSSecurityTimestampViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
	
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityTimestampViewBean";

	private static final String KEY_SETTINGS_FOR = "settings.for";
	private static final String SPACE = " ";
	private static final String MSG_SUCCESS_UPDATE = "updateaction.success";
	private static final String MSG_WSS_FAIL_UPDATE = "wss.timestamp.update.fail.msg";

	/**
	 * Localized header text plus " : "; getPageHeader appends the handle's display name when a
	 * handle exists.
	 */
	private String m_pageHeader = MessageUtils.getLocalizedMessage(
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "header.text")
			+ " : ";

	@Override
	public String getPageTitle()
	{
		return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
	}

	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTimestampModelBean";
	}

	@Override
	public String getPageHeader()
	{
		if (getJMXHandle() != null) {
			return m_pageHeader + getJMXHandle().getDisplayName();
		} else {
			return m_pageHeader;
		}
	}

	public void setPageHeader(final String p_pageHeader)
	{
		m_pageHeader = p_pageHeader;
	}

	public DomainWebServiceTimestampBean getDomainWebServiceTimestampBean()
	{
		// Returns null both when no model bean is found and when fetching fails; the failure is
		// logged at severe level with a generic retrieval message, so the page never receives the
		// exception.
		try {
			final WSSecurityTimestampModelBean model = _getModel();
			if (model == null) {
				return null;
			}
			return model.getDomainWebServiceTimestampBean();
		} catch (final Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);
		}
		return null;
	}

	private WSSecurityTimestampModelBean _getModel()
	{
		return (WSSecurityTimestampModelBean) getModel();
	}

	@Override
	public void doSave(final ActionEvent p_ae)
	{
		try {
			final WSSecurityTimestampModelBean model = _getModel();
			// This IllegalArgumentException is not rethrown; the general catch below turns it into
			// the error dialog like any other failure.
			if (model == null) {
				throw new IllegalArgumentException(
						getLocalizedMessage("init.error.no.model.bean"));
			}

			model.saveChanges();

			final String confirmMessage = MessageUtils.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", MSG_SUCCESS_UPDATE);
			GeneralViewUtils.showConfirmationMessage(confirmMessage);
		} catch (final EMApplicationException emae) {
			throw emae;
		} catch (final Exception e) {
			// Any other failure, including one from saveChanges, is logged and shown as an error
			// dialog pairing the localized update-failure text with details taken from the
			// exception.
			LOG.warning("Exception ocurred when committing updates to MBean.", e); //$NON-NLS-1$
			final String concise = MessageUtils.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
					MSG_WSS_FAIL_UPDATE);
			final String details = GeneralUtil.getMessage(e);
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details,
					true, "emT:inlineMsgParentLayout");
		}
	}
}
