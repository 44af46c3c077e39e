/*
 * Registers UI navigation for WebLogic target types when the servlet context is initialized. For
 * domain, cluster and server targets it gives IntegrationManager a URL generator for a list of
 * version categories. For those targets, and for application and partition target types, it maps
 * the target type to a view activity outcome on the application's target homepage view activity
 * manager. For domain and application types it also names the general region class by its fully
 * qualified name. Each target type is registered on its own, and the same homepage manager serves
 * every registration.
 */
package oracle.sysman.as.weblogic.intg;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;

public class WebLogicIntegration extends Integration {

	@Override
	public void init(ServletContext context) {
		ApplicationManager appMan = ApplicationManager.getInstance();
	 	TargetHomepageViewActivityManager targetHomepageVAM = appMan.getTargetHomepageViewActivityManager(); 	
	 	IntegrationManager im;
	 	URLGenerator ug;
	 	
	 	// Set URL Generator associated with the Target type
	 	im = IntegrationManager.getInstance(context);
	 	// Generator rooted at the domain home path; it is registered below under the domain target
	 	// type.
	 	ug = URLGenerator.create("thirdparty/weblogic/domainhome");
	 	List<String> verCatList = new ArrayList<String>(); 
	 	verCatList = new ArrayList<String>();
	 	// Domain targets are registered for three categories: "NO_VER_CATEGORY", "7x" and "8x".
	 	verCatList.add("NO_VER_CATEGORY");
	 	verCatList.add("7x");
	 	verCatList.add("8x");
	 	im.setTargetURLGenerator("weblogic_domain", verCatList, ug);		
		
	 	// Associate global region with target
	 	targetHomepageVAM.registerViewActivityOutcome("weblogic_domain", "goto_as-weblogic-webLogicDomainHome");		
	 	// The region class is given as a string, so its name is not checked at compile time.
	 	GeneralRegionManager.setGeneralRegionClass("weblogic_domain", "oracle.sysman.as.weblogic.uimodel.DomainGeneralRegion");
		
	 	// Set URL Generator associated with the Target type
	 	ug = URLGenerator.create("thirdparty/weblogic/clusterhome");
	 	im = IntegrationManager.getInstance(context);
	 	// A fresh list is built rather than clearing the previous one, so the list already handed
	 	// over for domain targets stays unchanged if the manager keeps a reference to it.
	 	verCatList = new ArrayList<String>();
	 	verCatList.add("NO_VER_CATEGORY");
	 	verCatList.add("7x");
	 	verCatList.add("8x");		
	 	im.setTargetURLGenerator("weblogic_cluster", verCatList, ug);		 	

	 	// Associate global region with target
	 	targetHomepageVAM.registerViewActivityOutcome("weblogic_cluster", "goto_as-weblogic-webLogicClusterHome");

	 	// Set URL Generator associated with the Target type
	 	ug = URLGenerator.create("thirdparty/weblogic/serverhome");
	 	im = IntegrationManager.getInstance(context);
	 	verCatList = new ArrayList<String>();
	 	verCatList.add("7x");
	 	verCatList.add("8x");
	 	// Only the server type also covers "9Plus"; the domain and cluster lists have just the
	 	// other three categories.
	 	verCatList.add("9Plus");	
	 	verCatList.add("NO_VER_CATEGORY");
	 	im.setTargetURLGenerator("weblogic_j2eeserver", verCatList, ug);		 	

	 	// Associate global region with target
	 	targetHomepageVAM.registerViewActivityOutcome("weblogic_j2eeserver", "goto_as-weblogic-webLogicServerHome");

	 	// Associate global region with targets
	 	targetHomepageVAM.registerViewActivityOutcome("j2ee_application", "goto_as-weblogic-deploymentHome");	
	 	// Plain and clustered applications lead to different outcomes but share one general region
	 	// class, set below.
	 	targetHomepageVAM.registerViewActivityOutcome("j2ee_application_cluster", "goto_as-weblogic-clusterAppHome");	 	
	 	GeneralRegionManager.setGeneralRegionClass("j2ee_application_cluster", "oracle.sysman.as.weblogic.uimodel.DeploymentGeneralRegion");	 	
	 	GeneralRegionManager.setGeneralRegionClass("j2ee_application", "oracle.sysman.as.weblogic.uimodel.DeploymentGeneralRegion");
	 	
	 	//Associate partition with target
	 	targetHomepageVAM.registerViewActivityOutcome("weblogic_domain_partition", "goto_as-weblogic-partitionHome");
	 	targetHomepageVAM.registerViewActivityOutcome("j2ee_application_partition", "goto_as-weblogic-partitionAppHome");
	}
}
