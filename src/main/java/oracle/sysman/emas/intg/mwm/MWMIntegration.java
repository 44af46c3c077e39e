/*
 * Connects the Exalogic system pages to the console framework at startup. init registers a driver
 * for the exalogic_system type and maps each MWM view id to its bean names. It records home-page
 * outcomes for three target types and installs configuration handlers for system and rack targets.
 * It also adds a display name, a registry and a page handler. The ApplicationManager, home-page
 * manager and ConfigHandlerManager are each fetched once and reused across these registrations.
 */
package oracle.sysman.emas.intg.mwm;

import java.util.Collections;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;
import oracle.sysman.emSDK.eml.admin.AdminUtil;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.RegistryHandler;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.swb.DriverFactory;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emas.model.mwm.MWMMonitoringSettingModel;
import oracle.sysman.emas.model.mwm.MWMRegistry;
import oracle.sysman.emas.model.mwm.MWMSchematicXmlController;
import oracle.sysman.emas.model.mwm.MWMSystemDeleteModel;
import oracle.sysman.emas.view.mwm.swb.fwkintg.ExalogicDriver;

/**
 * The integration implementation for mwm component.
 */
public class MWMIntegration extends Integration
{
  /**
   * {@inheritDoc}
   */
  public void init(ServletContext context)
  {
    ApplicationManager appMan = ApplicationManager.getInstance();
    // This manager is taken from the same ApplicationManager and later receives the outcomes for
    // exalogic_system, exa_rack and exalogic_control.
    TargetHomepageViewActivityManager targetHomepageVAM = appMan.getTargetHomepageViewActivityManager();
    
    //register ExalogicDriver
    DriverFactory.getInstance().registerDriver("exalogic_system", ExalogicDriver.class);
    
    // Register MWM Delete page 
    appMan.registerEMObjectNamesForView("/as/mwm/exalogicDelete"          , new String [] {MWMSystemDeleteModel.BEAN_NAME});
    
    // Register MWM Home Page
    appMan.registerEMObjectNamesForView("/as/mwm/mwmHome", new String[]{"viewScope.emas_model_mwm_MWMHomeModel" , "viewScope.emas_pagemodel_mwm_MWMHomePageModel"});
    // The outcome is "goto_" followed by the mwmHome view path registered on the line above, so
    // the two strings must stay in step.
    targetHomepageVAM.registerViewActivityOutcome("exalogic_system", "goto_as/mwm/mwmHome");
    
    // Register MWM Host Page
    appMan.registerEMObjectNamesForView("/as/mwm/mwmHost", new String[]{"viewScope.emas_pagemodel_mwm_MWMHostPageModel"});
    
    // Register MWM App Page
    appMan.registerEMObjectNamesForView("/as/mwm/mwmApp", new String[]{"viewScope.emas_pagemodel_mwm_MWMAppPageModel"});

    // Register MWM Control Page
    appMan.registerEMObjectNamesForView("/as/mwm/exalogicControl",new String[]{"viewScope.emas_pagemodel_mwm_MWMControlPageModel", "viewScope.emas_model_mwm_MWMControlModel" });
    
    // Region views are keyed by task-flow id plus page path, and their beans use pageFlowScope,
    // whereas the full pages use viewScope.
    appMan.registerEMObjectNamesForView("/emas-mwm-taskflow-control_list/as/mwm/mwmControlListRegion", new String[]{"pageFlowScope.emas_model_mwm_MWMControlListRegionModel" ,"pageFlowScope.emas_model_mwm_MWMControlListRegionModelWrapper" });
    
    appMan.registerEMObjectNamesForView("/emas-mwm-taskflow-app_list/as/mwm/mwmAppListRegion", new String[]{"pageFlowScope.emas_model_mwm_MWMAppListRegionModel" ,"pageFlowScope.emas_model_mwm_MWMAppListRegionModelWrapper" });
    
    appMan.registerEMObjectNamesForView("/emas-mwm-taskflow-host_list/as/mwm/mwmHostListRegion", new String[]{"pageFlowScope.emas_model_mwm_MWMHostListRegionModel" ,"pageFlowScope.emas_model_mwm_MWMHostListRegionModelWrapper" });
        
    appMan.registerEMObjectNamesForView("/emas-mwm-taskflow-host_summary/as/mwm/mwmHostSummaryRegion", new String[]{"pageFlowScope.emas_model_mwm_MWMHostSummaryRegionModel", "pageFlowScope.emas_pagemodel_mwm_MWMHostSummaryRegionPageModel"});
    
    appMan.registerEMObjectNamesForView("/emas-mwm-taskflow-overview_region/as/mwm/mwmOverviewRegion", new String[]{"pageFlowScope.emas_model_mwm_MWMOverviewRegionModel"});
    
    appMan.registerEMObjectNamesForView("/emas-mwm-taskflow-infraList_region/as/mwm/mwmInfraListRegion", new String[]{"pageFlowScope.emas_model_mwm_MWMInfraListRegionModel"});
    
    // The bean name comes from a constant on the model class rather than a literal.
    appMan.registerEMObjectNamesForView("/as/mwm/mwmMonitoringSettings", new String[]{MWMMonitoringSettingModel.BEAN_NAME});
    
    appMan.registerEMObjectNamesForView("/as/mwm/exaPerf", new String[]{"viewScope.emas_model_mwm_MWMExalogicPerformanceModel"});
    
	// register for config data collection & other capabilities 
	ConfigHandlerManager chm = ConfigHandlerManager.getInstance(context);
    
    // targetType of rack is exa_rack within fw so need to register goto url for exa rack as well
    targetHomepageVAM.registerViewActivityOutcome("exa_rack", "goto_core-groups-systemHome");

    // The exalogic_control outcome points at the exalogicControl view registered earlier in this
    // method.
    targetHomepageVAM.registerViewActivityOutcome("exalogic_control", "goto_as/mwm/exalogicControl");

    // Register config handlers for Exalogic system and rack targets.
    chm.setConfigHandler("exalogic_system" , new MWMConfigHandler(false));
    // Both handlers are created with false; for MWMConfigHandler that value goes to the
    // TargetConfigHandler constructor, and its add URL leads to the Exalogic discovery task flow.
    chm.setConfigHandler("exa_rack" , new MWMRackConfigHandler(false));
    
    // Add EXALOGIC targetType to framework designer as Top level Target Type
    AdminUtil.addTargetTypeForDisplay("exalogic_system" , "Exalogic Elastic Cloud");
    
    // create single Registry object
    RegistryHandler rh = RegistryHandler.getInstance();
    // Collections.singleton gives immutable one-element sets, so the registry gets exactly one
    // custom relation and one parent registry name.
    rh.addRegistry(new MWMRegistry(), "ctxtpane", "mwm-registry", Collections.singleton("mwm-custom-relation"), Collections.singleton("default-context-registry"));
    
    // Allow exa system targets to be added within the Systems page
    chm.allowAddInPage("Systems", "exalogic_system");
    
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    // The schematic controller is registered under the key "mwm/MWMSchematicXml" with the
    // context-specific page handler manager.
    phm.setPageHandler("mwm/MWMSchematicXml" , new MWMSchematicXmlController());
  }
}
