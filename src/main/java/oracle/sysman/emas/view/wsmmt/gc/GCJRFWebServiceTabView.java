/*
 * Gives a web services tab one list holding both the web service port nodes and the provider port
 * nodes of a view-scoped model.
 */
package oracle.sysman.emas.view.wsmmt.gc;

import java.util.ArrayList;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJRFWebServicesTabModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

public class GCJRFWebServiceTabView extends ViewBase {
	public static final String BEAN_NAME = "emas_view_wsmmt_gc_jrf_webservice_tab_view";
	private static final String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";

	@Override
	public String getModelBeanName() {
		return "viewScope.emas_model_wsmmt_gc_jrf_webservices_tab_model";
	}

	public ArrayList<WSMMTNode> getPorts() {
		GCJRFWebServicesTabModel model = null;
		ArrayList<WSMMTNode> list = null;
		ArrayList<WSMMTNode> total = new ArrayList<WSMMTNode>();
		try {
			model = (GCJRFWebServicesTabModel) super.getAbstractModel();
			if(model == null) return new ArrayList<WSMMTNode>();
			list = model.getNodes("web_service_port");
			// Null or empty lists are skipped and results keep type order. A model with two
			// service ports and three provider ports gives five nodes, with the two service ports
			// first.
			if(list != null && list.size() > 0) total.addAll(list);
			list = model.getNodes("web_service_provider_port");
			if(list != null && list.size() > 0) total.addAll(list);
			return total;
		} catch (Throwable e) {
			// Any Throwable discards the partly filled list and returns an empty one after logging
			// and setting the error parameter.
			Util.getLogger(this).severe(
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
			super.setParam(PAGE_PROP_ERROR_MSG,
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return new ArrayList<WSMMTNode>();
	}
}
