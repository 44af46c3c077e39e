/*
 * Sets up target authentication for application-server pages, then registers the object names used
 * by the post-install configuration views. The branch depends on whether EM runs without a
 * repository. Without a repository, an auth config is registered only when
 * DiscoveryPlugInFrameworkBase reports no plugin classes, and it uses URLs built from the context
 * path. With a repository, a config is always registered, using fixed /em URLs and a separate
 * login page. Any exception during this auth stage is printed and ends init early, so none of the
 * view registrations that follow take place. The class keeps no state between calls.
 */
package oracle.sysman.emas.intg.postInstallConfig;

import java.util.List;

import javax.servlet.ServletContext;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas.DiscoveryPlugInFrameworkBase;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.sec.targetauth.EMTargetAuthConfigInfo;
import oracle.sysman.emSDK.sec.targetauth.EMTargetAuthConfigManager;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.app.EMTargetAuthConfigService;

public class PostInstallConfigIntegration extends Integration 
{
  /**
   * Reads the servlet context only for its context path. That path prefixes the protected URLs in
   * repository-less mode, and the login and home pages in both modes.
   */
  public void init(ServletContext context) 
  {
    try {
    	// This flag alone chooses between the two target-auth branches below.
    	boolean isRepoless = EMServletUtil.isEMRepositoryless();    	
    	String contextPath = context.getContextPath();    
    	
		if (isRepoless) {
			boolean registerASLogin = false;
			
			List<String> classList = null;
			
			// A null list and an empty list are treated alike as no plugins. Any non-empty list
			// skips the target-auth registration entirely.
			classList = DiscoveryPlugInFrameworkBase.getPluginClassList();
			
			if (classList == null || classList.size() == 0) {
				//register /as/login because no plugin in classList
				registerASLogin = true;
			} else {
				//do not register /as/login and use the one in plugin
				registerASLogin = false;
			}
			
			if (registerASLogin) {		
				EMTargetAuthConfigManager authConfigManager = EMTargetAuthConfigManager
						.getInstance();
	
				// The config is filled in field by field and passed to the manager only once every
				// setter has run. The plugin name and the secure target type are the same in both
				// branches.
				EMTargetAuthConfigInfo targetAuthConfigInfo = new EMTargetAuthConfigInfo();
				targetAuthConfigInfo.setPluginName("as");
				targetAuthConfigInfo.addSecureTargetType("weblogic_domain");
	
				// need add all URLs
				targetAuthConfigInfo.addUrl(contextPath + "/faces/as/");
				// With a context path of /em, the first three entries become /em/faces/as/,
				// /em/faces/as- and /em/faces/ai/.
				targetAuthConfigInfo.addUrl(contextPath + "/faces/as-");
				targetAuthConfigInfo.addUrl(contextPath + "/faces/ai/");
				targetAuthConfigInfo.addUrl(contextPath + "/faces/emas-");
				targetAuthConfigInfo.addUrl(contextPath + "/faces/emas_");
				targetAuthConfigInfo.addUrl(contextPath + "/faces/patching-");
				// Each branch builds a new EMASConnectionHandler for its own config.
				targetAuthConfigInfo.setHandler(new EMASConnectionHandler());
				targetAuthConfigInfo.setLoginPage(contextPath
						+ "/faces/targetauth/emasLogin");
	
				// set the credential name part to be stored. "" means no need save
				// creds
				targetAuthConfigInfo.setUsernameAtt("t_username");
				targetAuthConfigInfo.setPasswordAtt("t_password");
				targetAuthConfigInfo.setSavecredsAtt("t_savecreds");
				// The attribute names and the credential set name are identical in both branches.
				targetAuthConfigInfo.setCredSetName("TestMASCredsNormal");
				targetAuthConfigInfo.setHomePage(contextPath
						+ "/faces/proto/test_mas/test_mas_home");
				targetAuthConfigInfo.addCustomProperty("p1", "val1");
				targetAuthConfigInfo.addCustomProperty("p2", "val2");
				targetAuthConfigInfo.addCustomProperty("p3", "val3");
				// Registration comes last, so the manager receives a config with every URL,
				// attribute and custom property already set.
				authConfigManager.registerTargetAuthConfigInfo(targetAuthConfigInfo);
	
				// the login stylesheet is not protected by target auth
				EMTargetAuthConfigService targetAuthConfigService = EMTargetAuthConfigService
						.getInstance();
				// This ignored path is a literal that starts with /em and does not depend on
				// contextPath. It is registered only in this branch.
				targetAuthConfigService
						.registerIgnoreUrl("/em/faces/targetauth/AltaLogin.css");		
				System.out.println("PostInstallConfigIntegration:oracle_ias_farm target auth registration is done.");
			} else {
				// When plugin classes exist, nothing is registered for target auth here, and a
				// message goes to standard output.
				System.out.println("PostInstallConfigIntegration:skip oracle_ias_farm target auth registration.");				
			}
		} else {
			// also do the registration in repo case
			EMTargetAuthConfigManager authConfigManager = EMTargetAuthConfigManager
					.getInstance();
			// The repository branch repeats the settings above with three differences: the URLs
			// use a fixed /em prefix instead of contextPath, /em/faces/fa- is added, and the login
			// page is emasLoginRepo. No ignore URL is registered in this branch.
			EMTargetAuthConfigInfo targetAuthConfigInfo = new EMTargetAuthConfigInfo();
			targetAuthConfigInfo.setPluginName("as");
			targetAuthConfigInfo.addSecureTargetType("weblogic_domain");

			targetAuthConfigInfo.addUrl("/em/faces/as/");
			targetAuthConfigInfo.addUrl("/em/faces/as-");
			targetAuthConfigInfo.addUrl("/em/faces/ai/");
			targetAuthConfigInfo.addUrl("/em/faces/emas-");
			targetAuthConfigInfo.addUrl("/em/faces/emas_");
			targetAuthConfigInfo.addUrl("/em/faces/patching-");
			targetAuthConfigInfo.addUrl("/em/faces/fa-");
			targetAuthConfigInfo.setHandler(new EMASConnectionHandler());

			// Only the login and home pages use contextPath here; the protected URLs above are
			// literals.
			targetAuthConfigInfo.setLoginPage(contextPath
					+ "/faces/targetauth/emasLoginRepo");

			// set the credential name part to be stored. "" means no need save
			// creds
			targetAuthConfigInfo.setUsernameAtt("t_username");
			targetAuthConfigInfo.setPasswordAtt("t_password");
			targetAuthConfigInfo.setSavecredsAtt("t_savecreds");
			targetAuthConfigInfo.setCredSetName("TestMASCredsNormal");
			targetAuthConfigInfo.setHomePage(contextPath
					+ "/faces/proto/test_mas/test_mas_home");
			targetAuthConfigInfo.addCustomProperty("p1", "val1");
			targetAuthConfigInfo.addCustomProperty("p2", "val2");
			targetAuthConfigInfo.addCustomProperty("p3", "val3");

			authConfigManager.registerTargetAuthConfigInfo(targetAuthConfigInfo);
			
			System.out.println("PostInstallConfigIntegration:oracle_ias_farm target auth registration is done in REPO mode. Login Page is /em/faces/targetauth/emasLoginRepo");

		}
    } catch (Exception ex) {
    	// This catches any Exception from either branch, including failures in isEMRepositoryless
    	// or getPluginClassList. Because of the return, a failed auth setup leaves every view
    	// registration below undone.
    	System.out.println("got exception while registering targetauth for oracle_ias_farm");
    	ex.printStackTrace();
    	return;
    }    

    // The view registrations below run in both modes, but only after the auth stage completes
    // without an exception.
    ApplicationManager appMan = ApplicationManager.getInstance();
    // This view entry is added in every mode, including when the plugin check above skipped the
    // target-auth registration.
    appMan.registerEMObjectNamesForView("/as/login", new String[] {
      "emas_model_appServerLogin"
    });

    URLGenerator.create("ias/ias/home");
    
    // The cat1 and cat2 variants of the installed-components page register exactly the same two
    // names as the base page.
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/installedASComponents", new String[] {
      "emas_view_postInstallConfig_InstalledASComponentsViewBean",
      "viewScope.emas_model_postInstallConfig_InstalledASComponents"});

    // This view id is joined by underscores and pulls in a core model name rather than an emas
    // one.
    appMan.registerEMObjectNamesForView("/as_postInstallConfig_asLoginRepo",
                        new String[] {
                          "viewScope.core_model_appServerLogin" });

    appMan.registerEMObjectNamesForView("/as/cat1/postInstallConfig/installedASComponents", new String[] {
      "emas_view_postInstallConfig_InstalledASComponentsViewBean",
      "viewScope.emas_model_postInstallConfig_InstalledASComponents"});

      appMan.registerEMObjectNamesForView("/as/cat2/postInstallConfig/installedASComponents", new String[] {
      "emas_view_postInstallConfig_InstalledASComponentsViewBean",
      "viewScope.emas_model_postInstallConfig_InstalledASComponents"});

   // The view id here is a task-flow definition path followed by the page, with a single
   // pageFlowScope model.
   appMan.registerEMObjectNamesForView("/create-sys-comp-task-flow-definition/as/postInstallConfig/createSysComponent.jspx",
    new String[] { "pageFlowScope.emas_model_postInstallConfig_createSysCmpt_flow" });
    
    // The repositories page lists three names. The repodemo page lists the first two, and the cat1
    // and cat2 demos share one name ending in _view.
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/repo/repositories",
            new String[] {
              "emas_view_postInstallConfig_repo_RepositoryModel",
              "viewScope.emas_model_postInstallConfig_repo_RepositoryMModel", 
              "emas_model_postInstallConfig_repo_AllRepoModel"});

    appMan.registerEMObjectNamesForView("/as/postInstallConfig/repo/repodemo",
            new String[] {
              "emas_view_postInstallConfig_repo_RepositoryModel",
              "viewScope.emas_model_postInstallConfig_repo_RepositoryMModel"  });

    appMan.registerEMObjectNamesForView("/as/postInstallConfig/repo/cat1repodemo",
            new String[] {
              "viewScope.emas_model_postInstallConfig_repo_RepositoryMModel_view" });

    appMan.registerEMObjectNamesForView("/as/postInstallConfig/repo/cat2repodemo",
            new String[] {
              "viewScope.emas_model_postInstallConfig_repo_RepositoryMModel_view" });
            
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/repo/registerRepo",
            new String[] { "emas_view_postInstallConfig_repo_RegisterRepositoryModel" });
            

    // The framework create pages combine their own view and model names with the viewScope
    // installed-components model used on the installed-components pages.
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/fwk/createPicFwkSysComp",
                            new String[] {
                    "emas_view_postInstallConfig_fwk_PicFwkSysCompModel",
                    "viewScope.emas_model_postInstallConfig_InstalledASComponents",
                    "emas_model_postInstallConfig_fwk_PicFwkSysCompMModel"});
                
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/fwk/createSysCompSample",
                            new String[] {
                    "emas_model_postInstallConfig_fwk_SysCompSampleModel" });
    
  // The OHS and Web Cache create pages each pair one view name with one model name.
  appMan.registerEMObjectNamesForView("/as/postInstallConfig/core/createOhs",
                new String[] {
        "emas_view_postInstallConfig_core_OhsModel", "emas_model_postInstallConfig_core_OhsMModel" });
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/core/createWebCache",
                new String[] {
        "emas_view_postInstallConfig_core_WebCacheModel", "emas_model_postInstallConfig_core_WebCacheMModel" });
    
    
    // The create-server page also lists the viewScope machine model, which the
    // createWeblogicMachine view registers on its own further down.
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/core/createWeblogicServer",
                new String[] {
        "viewScope.emas_model_postInstallConfig_core_CreateWeblogicServerModel",
        "viewScope.emas_model_postInstallConfig_core_CreateWeblogicMachineModel"
     });
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/core/createWeblogicCluster",
                new String[] {
        "viewScope.emas_model_postInstallConfig_core_CreateWeblogicClusterModel" });
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/core/createWeblogicMachine",
                new String[] {
        "viewScope.emas_model_postInstallConfig_core_CreateWeblogicMachineModel" });
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/core/clusterAdvancedConfig",
                new String[] {
        "viewScope.emas_model_postInstallConfig_core_ClusterAdvancedConfigModel" });
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/fwk/createPicFwkOracleApp",
                            new String[] {
                    "emas_view_postInstallConfig_fwk_PicFwkOracleAppModel",
                    "viewScope.emas_model_postInstallConfig_InstalledASComponents"});
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/fwk/createOracleAppSample",
                            new String[] {
                    "emas_model_postInstallConfig_fwk_OracleAppSampleModel", "emas_view_postInstallConfig_fwk_OracleAppSampleViewBean" });

    
    
    // Creating an instance registers a viewScope model and an unscoped view bean; removing one
    // registers a single model name.
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/createASInstance",
                new String[] {
        "viewScope.emas_model_postInstallConfig_CreateASInstanceModel",
		"emas_view_postInstallConfig_CreateASInstanceViewBean" });
    
    appMan.registerEMObjectNamesForView("/as/postInstallConfig/removeASInstance",
            new String[] {
    "emas_model_postInstallConfig_RemoveASInstanceModel"});
    
    // The last registration is a goto-target-home model under an sdk path, outside the
    // postInstallConfig views.
    appMan.registerEMObjectNamesForView("/as/sdk/gotoTargetHome",
            new String[] {
    "oracle_sysman_emas_sdk_model_gotoTargetHomeModel" });
    
  }
}
