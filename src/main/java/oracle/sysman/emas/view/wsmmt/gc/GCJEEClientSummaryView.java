/*
 * Backs a summary page for one JEE web service client. It reads the client ID, client port name
 * and MBean object name from a view-scoped model bean. When the model or its data is missing, it
 * falls back to a localized unavailable text. getInitializeModel resets the model before asking it
 * to initialize, then marks two page regions for partial refresh. Failures to reach the model are
 * reported through the inherited error message rather than thrown.
 */
package oracle.sysman.emas.view.wsmmt.gc;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJEEClientSummaryModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.view.wsmmt.ViewBase;

public class GCJEEClientSummaryView extends ViewBase {
	public static final String BEAN_NAME = "emas_view_wsmmt_gc_jee_client_summary_view";

	@Override
	public String getModelBeanName() {
		return "viewScope.emas_model_wsmmt_gc_jee_client_summary_model";
	}

	/**
	 * Returns the unavailable text both when the model holds no client and when the model lookup
	 * fails; only the failure also sets an error message.
	 */
	public String getClientID() {
		try {
			GCJEEClientSummaryModel model = (GCJEEClientSummaryModel) super
					.getAbstractModel();
			if (model.getJeeClient() != null) {
				return model.getJeeClient().getClientID();
			}
		} catch (WsmmtException e) {
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return Util.getMsg("UNAVAILABLE");
	}

	public String getClientPortName() {
		try {
			GCJEEClientSummaryModel model = (GCJEEClientSummaryModel) super
					.getAbstractModel();
			if (model.getJeeClientPort() != null) {
				return model.getJeeClientPort().getName();
			}
		} catch (WsmmtException e) {
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return Util.getMsg("UNAVAILABLE");
	}

	public String getMbeanObjectName() {
		try {
			GCJEEClientSummaryModel model = (GCJEEClientSummaryModel) super
					.getAbstractModel();
			return model.getMbeanObjectName();
		} catch (WsmmtException e) {
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return Util.getMsg("UNAVAILABLE");
	}

	@Override
	public String getInitializeModel() {
		// Stays a single space when the model lookup throws, so the caller still gets a non-null
		// value.
		String l_returnStr = " ";
		try {
			// The reset runs before initialization so the model starts from cleared state; a
			// failed reset only sets an error message and does not stop the initialization
			// attempt.
			clearParams();
			l_returnStr =  getAbstractModel().getInitializeModel();
		} catch (WsmmtException e) {
			Util.getLogger().severe("Not able to find Model",e);
		}
		// Both regions are refreshed whether or not initialization succeeded.
		AdfUtil.addPartialTarget("emT:policy_list");
		AdfUtil.addPartialTarget("emT:sec-cfg");
		return l_returnStr;
	}

	@Override
	public AbstractModel getAbstractModel() throws WsmmtException {

		// Unlike the getters above, which call the inherited super.getAbstractModel(), this
		// override resolves the bean from its name and turns a missing bean into a WsmmtException
		// carrying that name.
		AbstractModel abModel = (AbstractModel) EMObjectUtil
				.getEMObject(getModelBeanName());
		if (abModel == null) {
			Object[] params = { getModelBeanName() };
			throw WsmmtException.getInstance(
					"NOT_ABLE_TO_FIND_MODEL", params);
		}
		return abModel;
	}

	private void clearParams() {
		try {
			GCJEEClientSummaryModel model = (GCJEEClientSummaryModel) super
					.getAbstractModel();
			model.reset();
		} catch (WsmmtException e) {
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
	}
}
