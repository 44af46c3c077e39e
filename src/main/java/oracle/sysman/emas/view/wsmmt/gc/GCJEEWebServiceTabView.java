/*
 * Gives a web services tab its web service port nodes, read by node type from a view-scoped model
 * bean.
 */
package oracle.sysman.emas.view.wsmmt.gc;

import java.util.ArrayList;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJEEWebServicesTabModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

public class GCJEEWebServiceTabView extends ViewBase {
	public static final String BEAN_NAME = "emas_view_wsmmt_gc_jee_webservice_tab_view";
	private static final String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";

	@Override
	public String getModelBeanName() {
		return "viewScope.emas_model_wsmmt_gc_jee_ws_tab_model";
	}

	public ArrayList<WSMMTNode> getPorts() {
		GCJEEWebServicesTabModel model = null;
		try {
			model = (GCJEEWebServicesTabModel) super.getAbstractModel();
			// A missing model, or any Throwable while reading it, yields an empty list; the
			// Throwable is also logged and its localized text stored under the error page
			// parameter.
			if(model == null) return new ArrayList<WSMMTNode>();
			return model.getNodes("web_service_port");
		} catch (Throwable e) {
			Util.getLogger(this).severe(
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
			super.setParam(PAGE_PROP_ERROR_MSG,
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return new ArrayList<WSMMTNode>();
	}
}
