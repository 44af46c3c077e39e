package oracle.sysman.emas.intg.e2e.ad4j;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

/**
 * Declares the object names for the JVM diagnostics and JDAAS pages. Each key is the app's
 * tileClickAction, so changing a tile action without changing its key here leaves the page's names
 * unregistered.
 */
public class Ad4jJsrcIntegration extends Integration
{

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(ServletContext context)
    {
        // Both activity views list the shared filterUtilManagedBean name first. The JDAAS admin
        // home also registers the beans of its quota and user role popups, because those popups
        // open on that view.
        ApplicationManager appMan = ApplicationManager.getInstance();
        // First we have to declare the model files for the newly added apps
        // Set all models that belong to an app using its tileClickAction as
        // the key.
        // 1.Pool Thread Activity
        appMan.registerEMObjectNamesForView("/e2e-ad4j-wlsPoolThreadActivity",
                new String[]
                {
                    "viewScope.emas_jvmd_view_filterUtilManagedBean",
                    "viewScope.poolThreadActivityManagedBean"
                });
        // 2.JVM Memory Activity
        appMan.registerEMObjectNamesForView("/e2e-ad4j-wlsJvmMemoryActivity",
                new String[]
                {
                    "viewScope.emas_jvmd_view_filterUtilManagedBean",
                    "viewScope.emas_jvmd_view_jvmMemoryActivityManagedBean"
                });

        // JDAAS Self Service application
        appMan.registerEMObjectNamesForView("/e2e-ad4j-jdaas-jdaas-homepage",
                new String[]
                {
                    "viewScope.emas_ad4j_view_jdaas_ssa_myjvmview",// main content
                    "viewScope.emas_ad4j_jdaas_ssa_serviceselector",// service selector modal window
                    "viewScope.emas_ad4j_model_jdaas_ssa_SSAJdaasMyUsageModelBean",// SSA page model for left box
                    "viewScope.e2e_ad4j_jdaas_ssa_myjvm_model" //SSA page model to manage user preferences
                });
        
        // JDAAS Admin UI - Home Page
        appMan.registerEMObjectNamesForView("/e2e-ad4j-jdaas-jvmdiag-home",
                new String[]
                {
                	"viewScope.emas_ad4j_model_jdaas_EngineAgentModelBean",
                	"viewScope.emas_ad4j_pagemodel_jdaas_EngineAgentPageModel",
                	"viewScope.emas_ad4j_view_jdaas_JdaasAdminUserSummaryModelBean",
                	"viewScope.emas_ad4j_view_jdaas_JdaasAdminUserSummaryViewBean",
                	
                	//Engine Quota Modal Popup
                	"viewScope.emas_ad4j_model_jdaas_setup_jvmquota", // Page Model
                	"viewScope.emas_e2e_ad4j_jdaas_setup_quota_jvmdEngineDropDownModel", 
                	"viewScope.emas_e2e_ad4j_jdaas_setup_quota_jvmdEngineDropDownView",
                	"viewScope.emas_ad4j_view_jdaas_setup_jvmquotaview",
                	
                	//Define User Role Modal Popup
                	"viewScope.emas_ad4j_model_jdaas_setup_JdaasSetupModel",
                	"viewScope.emas_ad4j_view_jdaas_setup_JdaasSetupView",
                	"viewScope.emas_ad4j_view_jdaas_userRoleSelectorView",
                	"viewScope.emas_ad4j_view_jdaas_userRoleSelectorViewModel"
                	
                });
    }
}
