/*
 * Registers discovery and diagnostics pages at application start. init first registers three
 * transient target providers with the repository-less TargetManager singleton, in the order MAS,
 * WebLogic, generic. It then gives ApplicationManager, for each view id, the bean names tied to
 * that view. Discovery views are keyed by slash paths, while the diagnostics views use
 * dash-separated ids. Several views share one bean name, so a shared model serves each view that
 * lists it.
 */
package oracle.sysman.emas.intg.discovery;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emas.sdk.model.mas.MASTransientTargetProvider;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.model.mas.WSTransientTargetProvider;

public class MASDiscoveryIntegration extends Integration {

    /**
     * {@inheritDoc}
     */
    public void init(ServletContext context) {
        MASTransientTargetProvider provider = new MASTransientTargetProvider();
        TargetManager repolessTargetManager = TargetManager.getInstance();
        // The same TargetManager instance receives all three providers.
        repolessTargetManager.registerTransientTargetProvider(provider);
        // register weblogic
        WLTransientTargetProvider wlProvider = new WLTransientTargetProvider();
        repolessTargetManager.registerTransientTargetProvider(wlProvider);
        // register generic
        WSTransientTargetProvider wsProvider = new WSTransientTargetProvider();
        repolessTargetManager.registerTransientTargetProvider(wsProvider);
        // ApplicationManager is obtained without the servlet context, unlike the context-based
        // managers used in the other integrations.
        ApplicationManager appMan = ApplicationManager.getInstance();

        // For Discovery applicaiton
        appMan.registerEMObjectNamesForView("/as/discovery/listConfTargets", new String[]{"viewScope.emas_model_discovery_ConfigureTargetsListModel"});
        // The configure-target view lists a view bean with no scope prefix alongside a view-scoped
        // model.
        appMan.registerEMObjectNamesForView("/as/discovery/configureTarget", new String[]{"emas_view_discovery_ConfigureTargetViewBean", "viewScope.emas_model_discovery_ConfigureTargetModel"});
        // This name has no "viewScope." prefix, unlike most names registered here.
        appMan.registerEMObjectNamesForView("/as/discovery/addFarm", new String[]{"emas_model_discovery_AddMASFarmModel"});
        // The refresh view lists two models, so both the refresh and the sync bean are tied to one
        // page.
        appMan.registerEMObjectNamesForView("/as/discovery/refreshFarm", new String[]{"viewScope.emas_model_discovery_RefreshFarmModel" , "viewScope.emas_model_discovery_SyncFarmModel"});
        appMan.registerEMObjectNamesForView("/as/discovery/addWeblogic", new String[]{"emas_model_discovery_AddWLModel"});
        appMan.registerEMObjectNamesForView("/as/discovery/setFarmCreds", new String[]{"viewScope.emas_model_discovery_ASFarmsCredsModel"});
        appMan.registerEMObjectNamesForView("/as/discovery/addWeblogicStep1", new String[]{"viewScope.emas_model_discovery_AddWLStep1Model"});
        // The GlassFish first step reuses the WebLogic first-step model name, so both wizards
        // share that bean.
        appMan.registerEMObjectNamesForView("/as/discovery/addGlassFishStep1", new String[]{"viewScope.emas_model_discovery_AddWLStep1Model"});
        appMan.registerEMObjectNamesForView("/as/discovery/addWeblogicStep2", new String[]{"viewScope.emas_model_discovery_AddWLStep2Model"});
        // The add, discovered-add and step-3 views all list AddWLStep2Model, so one model serves
        // steps 2 and 3 of both flows; only the sync step 2 uses a model of its own.
        appMan.registerEMObjectNamesForView("/as/discovery/addDiscWeblogicStep2", new String[]{"viewScope.emas_model_discovery_AddWLStep2Model"});
        appMan.registerEMObjectNamesForView("/as/discovery/syncWeblogicStep2", new String[]{"viewScope.emas_model_discovery_SyncWLStep2Model"});
        appMan.registerEMObjectNamesForView("/as/discovery/addWeblogicStep3", new String[]{"viewScope.emas_model_discovery_AddWLStep2Model"});
        appMan.registerEMObjectNamesForView("/as/discovery/addDiscWeblogicStep3", new String[]{"viewScope.emas_model_discovery_AddWLStep2Model"});
        appMan.registerEMObjectNamesForView("/as/discovery/modifyAgents", new String[]{"viewScope.emas_model_discovery_ModifyAgentsModel"});
        // for FMW Diagnostics
        appMan.registerEMObjectNamesForView("as-diagnostics-fmwDiagnostics", new String[]{"viewScope.emas_model_diag_BestPracticesModel"});
        // Step 1 lists both the step-1 and step-2 models, while step 2 lists only its own model.
        appMan.registerEMObjectNamesForView("as-fmwDiagnostics-step1", new String[]{"viewScope.emas_model_diag_BestPracticesStep1Model", "viewScope.emas_model_diag_BestPracticesStep2Model"});
        appMan.registerEMObjectNamesForView("as-fmwDiagnostics-step2", new String[]{"viewScope.emas_model_diag_BestPracticesStep2Model"});
    }
}
