package oracle.sysman.emas.intg.wsmgt;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

/**
 * Registers the web service test pages. emas_model_wsmgt_wstestmodel and emas_view_wsmgt_wsview
 * are shared by several views here, so a rename has to touch each list.
 */
public class WSMGTIntegration extends Integration
{

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.intg.Integration#init(javax.servlet.ServletContext)
	 */
	public void init(ServletContext context) 
	{
		ApplicationManager appMan = ApplicationManager.getInstance();

		appMan.registerEMObjectNamesForView("/as/wsmgt/repo/saved",
										   new String[]
										   {
										   /* Model for saved tests */
										   "viewScope.emas_model_wsmgt_repo_savedtests",
										   /* Model for Web services test */
										   "viewScope.emas_model_wsmgt_wstestmodel",
										   /* Bindings for save test */
										   "viewScope.emas_view_wsmgt_repo_savetestbindings",
										   /* View Bean for save test */
										   "emas_view_wsmgt_repo_savetestview"
										   }
										   );
		
		// The two discovery names use the wsmmt spelling, not wsmgt. They match the names
		// WSMMTIntegration registers for its services list, so keep the two files in step.
		appMan.registerEMObjectNamesForView("/as-wsmgt-wstest",
				   							new String[]
				   							{
				   							/* Model for Web services test  */
				   							"viewScope.emas_model_wsmgt_wstestmodel",
				   							/* Backing bean for Web services test */
				   							"emas_view_wsmgt_wsview",
				   							"viewScope.emas_view_wsmgt_bodypart",
				   							"viewScope.emas_view_wsmgt_wsbindings",
				   							/* Models for service discovery */
				   							"viewScope.emas_model_wsmmt_discovery_listservices",
				   							"viewScope.emas_model_wsmmt_discovery_serviceinfo"
				   							}
				   							);
		
		appMan.registerEMObjectNamesForView("/as/wsmgt/asyncresponse",
				   new String[]
				   {	
					/* Model for Async Response test  */
					"viewScope.emas_model_wsmgt_wstestmodel",
					/* Backing bean for Async Response test */
					"emas_view_wsmgt_wsview"
				   }
				  );
		
		appMan.registerEMObjectNamesForView("as-wsmgt-createWSTest",
				   new String[]
				   {
					/* Model for create test view */
					"viewScope.emas_model_wsmgt_repo_wssvctest_CreateWSTestModel",
					/* Model for create test page */
					"viewScope.emas_pagemodel_wsmgt_repo_wssvctest_createWSTestPageModel",
					/* Backing bean for create test view */
					"emas_view_wsmgt_repo_wssvctest_ui_createWSTestViewbean" 
				   }
				  );
		
		appMan.registerEMObjectNamesForView("/as-wsmgt-websocketTest",
											new String[]
											{
											/* Backing model for WebSocket Test view */
											"viewScope.emas_model_wsmgt_websocket_WebSocketModel",
											/* Backing bean for WebSocket Test view */
											"emas_view_wsmgt_websocket_WebSocketView"
											}
											);

		// The WebSocket monitoring view takes its names from the wsmon area, even though it is
		// registered in this class.
		appMan.registerEMObjectNamesForView("/as-wsmon-j2eeAppWebSocketStatSummary",
											new String[]
											{
										    /* Backing model for WebSocket Monitoring view */
											"viewScope.emas_model_wsmon_WebSocketMonitoringModel",
											/* Backing bean for WebSocket Monitoring view */
											"emas_view_wsmon_WebSocketMonitoringView"
											}
											);
	}

}
