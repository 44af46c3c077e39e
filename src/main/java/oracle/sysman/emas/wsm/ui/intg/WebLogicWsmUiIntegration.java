/*
 * At servlet initialization, registers with the ApplicationManager singleton the EL names of the
 * beans each wizard view uses. Each wizard view path is the task-flow prefix plus its view ID.
 * Page-model beans are named in pageFlowScope and view beans in viewScope, while the review page
 * registers only its view bean. The execution-tracking page is registered under its own path, with
 * its action bean named without a scope prefix.
 */
package oracle.sysman.emas.wsm.ui.intg;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emas.wsm.ui.WebLogicWsmConstants;

/**
 * Integration class for Providing Models and Views to Application Manager.
 * 
 *
 */
public class WebLogicWsmUiIntegration extends Integration {
	/**
	 * @see oracle.sysman.emSDK.intg.Integration#init(javax.servlet.ServletContext)
	 */
	@Override
    public void init(ServletContext context) {
		ApplicationManager am = ApplicationManager.getInstance();

        String[] serviceNames = null;

	  	  // A new array is built for every view, so no two registrations share one; this first
	  	  // entry pairs "/wls-wsm-task-flow/wls-wsm-confservers" with
	  	  // "pageFlowScope.wls_wsm_confservers_pagemodel" and
	  	  // "viewScope.wls_wsm_confservers_view".
	  	  serviceNames = new String[2];
	      serviceNames[0] = "pageFlowScope."+WebLogicWsmConstants.WLSWSM_CONF_SERVER_PAGEMODEL_BEAN;
	      serviceNames[1] = "viewScope."+WebLogicWsmConstants.WLSWSM_CONF_SERVER_VIEW_BEAN;
	      am.registerEMObjectNamesForView(WebLogicWsmConstants.WLSWSM_TASK_FLOW_ID+WebLogicWsmConstants.WLSWSM_CONF_SERVER_VIEW_ID, serviceNames);
        
	  	  serviceNames = new String[2];
	      serviceNames[0] = "pageFlowScope."+WebLogicWsmConstants.WLSWSM_CREDENTIALS_PAGEMODEL_BEAN;
	      serviceNames[1] = "viewScope."+WebLogicWsmConstants.WLSWSM_CREDENTIALS_VIEW_BEAN;
	      am.registerEMObjectNamesForView(WebLogicWsmConstants.WLSWSM_TASK_FLOW_ID+WebLogicWsmConstants.WLSWSM_CREDENTIALS_VIEW_ID, serviceNames);
        
	  	  serviceNames = new String[2];
	      serviceNames[0] = "pageFlowScope."+WebLogicWsmConstants.WLSWSM_CONF_NM_PAGEMODEL_BEAN;
	      serviceNames[1] = "viewScope."+WebLogicWsmConstants.WLSWSM_CONF_NM_VIEW_BEAN;
	      am.registerEMObjectNamesForView(WebLogicWsmConstants.WLSWSM_TASK_FLOW_ID+WebLogicWsmConstants.WLSWSM_CONF_NM_VIEW_ID, serviceNames);
        
	  	  serviceNames = new String[2];
	      serviceNames[0] = "pageFlowScope."+WebLogicWsmConstants.WLSWSM_LEASINGOPTION_PAGEMODEL_BEAN;
	      serviceNames[1] = "viewScope."+WebLogicWsmConstants.WLSWSM_LEASINGOPTION_VIEW_BEAN;
	      am.registerEMObjectNamesForView(WebLogicWsmConstants.WLSWSM_TASK_FLOW_ID+WebLogicWsmConstants.WLSWSM_LEASINGOPTION_VIEW_ID, serviceNames);
	      
	  	  serviceNames = new String[2];
	      serviceNames[0] = "pageFlowScope."+WebLogicWsmConstants.WLSWSM_SCHEDULE_PAGEMODEL_BEAN;
	      serviceNames[1] = "viewScope."+WebLogicWsmConstants.WLSWSM_SCHEDULE_VIEW_BEAN;
	      am.registerEMObjectNamesForView(WebLogicWsmConstants.WLSWSM_TASK_FLOW_ID+WebLogicWsmConstants.WLSWSM_SCHEDULE_VIEW_ID, serviceNames);
	      
	  	  // The array is sized 1 because the review view registers no page-model bean.
	  	  serviceNames = new String[1];
	      serviceNames[0] = "viewScope."+WebLogicWsmConstants.WLSWSM_REVIEW_VIEW_BEAN;
	      am.registerEMObjectNamesForView(WebLogicWsmConstants.WLSWSM_TASK_FLOW_ID+WebLogicWsmConstants.WLSWSM_REVIEW_VIEW_ID, serviceNames);
	      
	  	  serviceNames = new String[2];
	      serviceNames[0] = "viewScope."+WebLogicWsmConstants.WLSWSM_INSTANCE_TRACKING_VIEW_BEAN;
	      serviceNames[1] = WebLogicWsmConstants.WLSWSM_INSTANCE_TRACKING_ACTION_BEAN;
	      // This path is not built from WLSWSM_TASK_FLOW_ID, and the action bean name carries no
	      // scope prefix.
	      am.registerEMObjectNamesForView("/wlsWsmExecutionTracking", serviceNames);
	}
}
