/*
 * Backs a page about one JAX-RS resource. It initializes a view-scoped summary model unless the
 * target is down, and exposes the resource and its application from that model. It also shows or
 * opens the application's WADL address and reads or changes the model's duration setting. The
 * application and resource are fetched once and cached in the bean for later calls. Most failures
 * are logged and shown as an error or warning message rather than thrown.
 */
package oracle.sysman.emas.view.wsmmt.gc;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJaxRsResourceSummaryModel;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResource;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

public final class GCJaxRsResourceView extends ViewBase {
	public static final String BEAN_NAME = "emas_view_wsmmt_gc_jaxrs_resource_view";
	/**
	 * Navigation outcome handed out by getBackToWSMMT.
	 */
	public static final String BACK_TO_JAXRS_APP_WSMMT = "goto_as/wsmmt/j2eeJaxRsResourceSummary";
	protected static final String IS_OWSM_ATTACHABLE = "isOwsmAttachable";
	
	GCJaxRsApplication m_jaxRsApp = null;
	GCJaxRsResource m_jaxRsResource = null;

	@Override
	public String getInitializeModel() {
		// When the target is down, the model is not initialized at all: a warning is shown and an
		// empty string is returned instead of the usual single space.
		if (super.getIsTargetDown()) {
			String msg = Util.getMsg("NO_WS_FOUND_TARGET_DOWN");
			setWarnMessage(msg);
			return "";
		}

		String l_returnStr = " ";
		GCJaxRsResourceSummaryModel model = null;
		try {
			model = (GCJaxRsResourceSummaryModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model");
			// A null bean makes this call throw, and the catch below only logs it.
			model.initializeData();
		} catch (Exception e) {
			Util.getLogger().severe("Not able to find Model", e);
		}
		// This region is refreshed whenever the target is up, even if initialization failed.
		AdfUtil.addPartialTarget("emT:policyConfig_master");
		return l_returnStr;
	}
	
	@Override
	public String getModelBeanName() {
		return "viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model";
	}

	
	public String getBackToWSMMT(){
		return BACK_TO_JAXRS_APP_WSMMT;
	}
	

	public GCJaxRsApplication getJaxRsApplication(){
		// Cached after the first non-null result; while the model returns null, each call asks it
		// again.
		if (null == m_jaxRsApp){
			GCJaxRsResourceSummaryModel model = (GCJaxRsResourceSummaryModel) EMObjectUtil
					.getEMObject("viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model");
			m_jaxRsApp =  (GCJaxRsApplication)model.getJaxRsApp();			
		}
		return m_jaxRsApp; 
	}
		
	
	public GCJaxRsResource getJaxRsResource(){
		if (null == m_jaxRsResource){
			GCJaxRsResourceSummaryModel model = (GCJaxRsResourceSummaryModel) EMObjectUtil
					.getEMObject("viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model");
			m_jaxRsResource =  (GCJaxRsResource)model.getJaxRsResource();
			
		}
		return m_jaxRsResource; 
	}
	
	public String getWadl() {
		try {
			// Fetched before the target-down check, so a lookup failure falls into the catch. A
			// null application throws at getWadlUri and likewise ends with the error message and
			// the unavailable text.
			GCJaxRsApplication jaxRsApp = getJaxRsApplication();
			if (super.getIsTargetDown())
				return Util.getMsg("UNAVAILABLE");
			return jaxRsApp.getWadlUri();
		} catch (Exception e) {
			Util.getLogger().severe(e.getMessage(), e);
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return Util.getMsg("UNAVAILABLE");
	}
	
	/**
	 *  Opens the application's WADL in a new browser window.
	 */
	public void openWadl() {	
		String s = null;
		try { 		
			GCJaxRsApplication jaxRsApp = getJaxRsApplication();			
			if(null != jaxRsApp){
				s = jaxRsApp.getWadlUri();
				// escape the URI so it stays inside the script's string literal
				if (s != null) {
					// Backslashes are doubled before quotes are escaped, so the backslash added
					// for a quote is not doubled again: a\b'c becomes a\\b\'c.
					s = s.replace("\\", "\\\\").replace("'", "\\'");
				}
				s = "window.open('"+ s + "','WADL','location=yes,scrollbars=1,resizable=1,toolbar=1');";			
				AdfUtil.addScript(s);				
			}
		} catch (Exception e) {
			Util.getLogger().severe(e.getMessage(), e);
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}	
	}
	public void setDuration(String value) {
		GCJaxRsResourceSummaryModel model = null;
		try {
			model = (GCJaxRsResourceSummaryModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model");
		}catch (Exception e) {
			Util.getLogger().severe("Not able to find Model",e);
		}
		if (model == null) return;
		// Thanks to the short-circuit, value is only dereferenced when the target is down. The
		// warning does not stop the duration from being stored.
		if(((TargetUtil.currentTargetIsDown()) && (value.equals("REALTIME"))))
		  {
			setWarnMessage(Util.getMsg("REALTIME_DATA_NOT_AVAILABLE")); 
			AdfUtil.addPartialTarget("emT:_checkErrorMessage");
		    }
		  model.setDuration(value);

		  AdfUtil.addPartialTarget("emT:_panelHeader");
		}
	public String getDuration() {
		GCJaxRsResourceSummaryModel model = null;
		try {
			model = (GCJaxRsResourceSummaryModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model");
		} catch (Exception e) {
			Util.getLogger().severe("Not able to find Model",e);
		}
		// An empty string stands for a missing model.
		if (model == null) return "";
		return model.getDuration();
	}
}
