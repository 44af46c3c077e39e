package oracle.sysman.emas.intg.wsmmt;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.sdk.wsm.intg.WSHarmonizationIntg;

/**
 * Registers the web service management views, then the deployment tabs that depend on repository
 * mode and on whether the client tab is enabled.
 */
public class WSMMTIntegration extends Integration
{
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.intg.Integration#init(javax.servlet.ServletContext)
	 */
	public void init(ServletContext context) {

      ApplicationManager appMan = ApplicationManager.getInstance();

		appMan.registerEMObjectNamesForView("/as/wsmmt/discovery/servicesList",
				   							new String[]
				   							{
				   								/* List services page  */
				   								"viewScope.emas_model_wsmmt_discovery_listservices",
				   								/* Service info  */
				   								"viewScope.emas_model_wsmmt_discovery_serviceinfo",
				   								/* Discover from */
				   								"viewScope.emas_model_wsmmt_discovery_sourceinfo"
											}
				   							);
		
		// serviceinfo is shared with servicesList, uddipublish and the wsmgt test page. addservice
		// and the UDDI v3 info name appear only in this view.
		appMan.registerEMObjectNamesForView("/as/wsmmt/discovery/registerService",
				   							new String[]
				   							{
				   								"viewScope.emas_model_wsmmt_discovery_addservice",
				   								/* Model for URL panel */
				   								"viewScope.emas_model_wsmmt_discovery_serviceinfo",
				   								/* UDDI service info*/
				   								"viewScope.emas_model_wsmmt_discovery_uddi_v3_emuddiserviceinfo"
				   							}
                      );
		
		appMan.registerEMObjectNamesForView("/as/wsmmt/publish/uddipublish",
				   							new String[]
				   							{
				   								/* Service details summary */
				   								"viewScope.emas_model_wsmmt_publish_service",
				   								/* Backing bean for publish service view */
				   								"emas_view_wsmmt_publish_serviceview",
				   								/* Model for URL info */
				   								"viewScope.emas_model_wsmmt_discovery_serviceinfo",
				   								/* Model for Discover from */
				   								"viewScope.emas_model_wsmmt_discovery_sourceinfo",
				   								/* Model for Business info */
				   								"viewScope.emas_model_wsmmt_discovery_bizinfo"
				   							}
				   					);
		
		// portInfo, callbackClient, adfClient and portInfoConfigPage all use the single portinfo
		// model name.
		appMan.registerEMObjectNamesForView("/as/wsmmt/portInfo",
				   							new String[]
				   							{
				   								"viewScope.emas_model_wsmmt_portinfo_model"
				   							}
				   					);

		appMan.registerEMObjectNamesForView("/as/wsmmt/callbackClient",
				   							new String[]
				   							{
				   								"viewScope.emas_model_wsmmt_portinfo_model"
				   							}
				   					);

		appMan.registerEMObjectNamesForView("/as/wsmmt/adfClient",
				   							new String[]
				   							{
				   								"viewScope.emas_model_wsmmt_portinfo_model"
				   							}
				   					);
      
      appMan.registerEMObjectNamesForView("/as/wsmmt/j2eeAppWebServicesSummary",
                                       new String[]
                                       {
                                          /* Backing model for the summary view ,  */
                                          "viewScope.emas_model_wsmmt_j2ee_app_webservices_summary_model",
                                          /* Model for Summary , Test */
                                          "viewScope.emas_model_wsmmt_publish_service",
                                          /* WebService Client Tab */
                                          "viewScope.emas_model_wsmmt_jee_client_tab_model"
                                       }
                                     );

      // A trailing comma adds no element, so this array holds two names. The one-name arrays in
      // the gc and JAX-RS summary views below are likewise one element long.
      appMan.registerEMObjectNamesForView("/as/wsmmt/gcJ2eeSummary",
              new String[]
              {
                 /* Backing model for the summary view ,  */
                 "viewScope.emas_model_wsmmt_gc_j2ee_app_webservices_summary_model",
                 /* Model for Summary , Test */
                 "viewScope.emas_model_wsmmt_publish_service",
              }
            );
      

      appMan.registerEMObjectNamesForView("/as/wsmmt/gcJeeClientSummary",
              new String[]
              {
                 /* Backing model for the summary view ,  */
                 "viewScope.emas_model_wsmmt_gc_jee_client_summary_model",
              }
            );
            
      appMan.registerEMObjectNamesForView("/as/wsmmt/gcJaxRsAppSummary",
              new String[]
              {
                 /* Backing model for the summary view ,  */
                 "viewScope.emas_model_wsmmt_gc_jaxrs_app_summary_model",
              }
            );
      
      appMan.registerEMObjectNamesForView("/as/wsmmt/gcJaxRsResourceSummary",
              new String[]
              {
                 /* Backing model for the summary view ,  */
                 "viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model",
              }
            );
      
      // This three-name list for policy selection is repeated at the start of subjectConfig. Both
      // copies need to change together.
      appMan.registerEMObjectNamesForView("/as/wsmmt/attachment/policies",
              new String[]
              {
                 /* Backing model for policy selection */
                 "viewScope.emas_model_wsmmt_attachment_eff_policies",
                 /* Backing bean for policy selection dialog */
                 "viewScope.emas_pagemodel_wsmmt_attachment_eff_policies",
                 /* Backing region for policy selection dialog */
                 "viewScope.emas_view_wsmmt_attachment_eff_policies",
              }
            );
      
      // The JEE and JRF tab model names here are the same ones registered as deployment tabs below
      // when not in repository mode.
      appMan.registerEMObjectNamesForView("/as/wsmmt/oc4j",
              new String[]
              {
                 /* Backing model for the summary view ,  */
                 "viewScope.emas_model_wsmmt_wstabs_model",
                 /* Model for JEE Ws(services)*/
                 "viewScope.emas_model_wsmmt_jee_ws_tab_model",
                 /* Model for Jrf Ws(webservices)*/
                 "viewScope.emas_model_wsmmt_jrf_webservices_tab_model",
                 /* Model for Jax Rs tab */
                 "viewScope.emas_model_wsmmt_jax_rs_ws_tab_model"
              }
            );
      

		// gcServerSummary registers only the tabs model, without the per-kind tab models listed
		// for oc4j.
		appMan.registerEMObjectNamesForView("/as/wsmmt/gcServerSummary",
										   new String[]
										   {
										   /* Backing model for the summary view ,  */
										   "viewScope.emas_model_wsmmt_wstabs_model"
										   }
										   );
		
		/* Used for WSStatistics */
		appMan.registerEMObjectNamesForView("/as/wsmmt/port", new String[]
		{
			"viewScope.emas_model_wsmmt_port_model" 
		}
		);

		
		/* Used for WSStatistics for Provider port */
		appMan.registerEMObjectNamesForView("/as/wsmmt/providerPort", new String[]
		{
			"viewScope.emas_model_wsmmt_port_model" 
		}
		);
		
		// The gc port views use gc_ model names. port, providerPort, portConfigPage and
		// providerPortConfigPage all share the plain port model.
		appMan.registerEMObjectNamesForView("/as/wsmmt/gcJrfWsPort", new String[]
		{
			"viewScope.emas_model_wsmmt_gc_port_model" 
		}
		);
		
		/* Used for WlsStatistics */
		appMan.registerEMObjectNamesForView("/as/wsmmt/wlPort", new String[]
		{
			"viewScope.emas_model_wsmmt_wl_port_model",
			"viewScope.emas_model_wsmmt_wl_weblogic_policy_violation_model"
		}  
		);
		
		/* Used for Wls J2ee/JEE detail on service details page */
		appMan.registerEMObjectNamesForView("/as/wsmmt/j2eeJeeService", new String[]
		{
			"viewScope.emas_model_wsmmt_jee_ws_service_model"
		}
		);
		
		/* Used for WsClientPortInfo on clients page */
		appMan.registerEMObjectNamesForView("/as/wsmmt/jeeClientPortInfo", new String[]
		{
			"viewScope.emas_model_wsmmt_jee_client_portinfo_model"
		}
		);
		
		/* Used for service summary on clients page */
		appMan.registerEMObjectNamesForView("/as/wsmmt/jeeClientSummary", new String[]
		{
			    "viewScope.emas_model_wsmmt_jee_client_summary_model"
		}
		);

    /* for GC Jee WS port info page */
    appMan.registerEMObjectNamesForView("/as/wsmmt/gcJeeWsPort", new String[]
		{
			"viewScope.emas_model_wsmmt_gc_wl_port_model"
		}
		);
		
		/* Used in JAX RS app page */
		appMan.registerEMObjectNamesForView("/as/wsmmt/j2eeJaxRsAppSummary",
				new String[]
				{
					/* Backing model for id strip */
					"viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model",
				}
		);

		/* Used in JAX RS Resource page */
		appMan.registerEMObjectNamesForView("/as/wsmmt/j2eeJaxRsResourceSummary",
				new String[]
				{
					/* Backing model for id strip */
					"viewScope.emas_model_wsmmt_j2ee_jaxrs_resource_summary_model",
				}
		);
		
		/* Used in JAX RS Resource page, when resource is dynamic method */
		appMan.registerEMObjectNamesForView("/as/wsmmt/jeeOperationSummary",
				new String[]
				{
					/* Backing model for id strip */
					"viewScope.emas_model_wsmmt_jee_operation_summary_model",
				}
		);
		
		// subjectList and subjectListForSoa register identical lists.
		appMan.registerEMObjectNamesForView("/as/wsmmt/attachment/subjectList",
				new String[]
				{
					/* Backing model for the component */
					"viewScope.emas_model_wsmmt_attachment_SubjectListModel",
					/* Backing pagemodel for the component */
					"viewScope.emas_pagemodel_wsmmt_attachment_SubjectListPageModel"
					
				}
		);
		
		appMan.registerEMObjectNamesForView("/as/wsmmt/attachment/subjectListForSoa",
				new String[]
				{
					/* Backing model for the component */
					"viewScope.emas_model_wsmmt_attachment_SubjectListModel",
					/* Backing pagemodel for the component */
					"viewScope.emas_pagemodel_wsmmt_attachment_SubjectListPageModel"
					
				}
		);

		// Extends the policy-selection list with the subject configuration model and view bean.
		appMan.registerEMObjectNamesForView("/as/wsmmt/attachment/subjectConfig",
				new String[]
				{
					/* Backing model for policy selection */
					"viewScope.emas_model_wsmmt_attachment_eff_policies",
					/* Backing pagemodel for the component */
					"viewScope.emas_pagemodel_wsmmt_attachment_eff_policies",
					/* Backing region for the component */
					"viewScope.emas_view_wsmmt_attachment_eff_policies",
					
					/* Model and view bean for subject configuration */
					"viewScope.emas_model_wsmmt_attachment_SubjectConfigModel",
					"viewScope.emas_view_wsmmt_attachment_SubjectConfigView"
				}
		);
		
		appMan.registerEMObjectNamesForView("/as/wsmmt/portConfigPage", new String[]
		{
			"viewScope.emas_model_wsmmt_port_model" 
		}
		);

		/* Used for WSStatistics for Provider port */
		appMan.registerEMObjectNamesForView("/as/wsmmt/providerPortConfigPage", new String[]
		{
			"viewScope.emas_model_wsmmt_port_model" 
		}
		);

		/* Used for WSStatistics Callback/ADF client port */
		appMan.registerEMObjectNamesForView("/as/wsmmt/portInfoConfigPage", new String[]
		{
			"viewScope.emas_model_wsmmt_portinfo_model" 
		}
		);
		{
			// Register JEE and JRF web service deployment tabs
              WSHarmonizationIntg regionTabs = WSHarmonizationIntg.getInstance();
              // The enclosing braces limit regionTabs to this block. Exactly two deployment tabs
              // are registered in either branch, and each fragment is paired with its own model
              // name. Repository mode uses the gc fragment and model for both tabs.
              if (WsmUtil.isRepositoryMode ()) {
                regionTabs.registerDeploymentsTab ("gcServerJeeWsTab.jsff",
                      "viewScope.emas_model_wsmmt_gc_jee_ws_tab_model");
                regionTabs.registerDeploymentsTab ("gcServerJrfWsTab.jsff",
                      "viewScope.emas_model_wsmmt_gc_jrf_webservices_tab_model");
              }
              else {
                regionTabs.registerDeploymentsTab("wls_ws.jsff", "viewScope.emas_model_wsmmt_jee_ws_tab_model");
                regionTabs.registerDeploymentsTab("jrf_ws_tab.jsff", "viewScope.emas_model_wsmmt_jrf_webservices_tab_model");
              }

              // The client tab is registered only when enabled, and always after the two
              // deployment tabs. The info log line is written only on that path.
              if (Util.isWSClientEnabled ()) {
                Util.getLogger().info("WS Client tab is enabled.");
                regionTabs.registerDeploymentsTab ("ws_client_tab.jsff", "viewScope.emas_model_wsmmt_ws_clients_tab_model");
              }

		 }
	}

}
