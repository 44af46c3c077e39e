/*
 * Startup hook that registers the Coherence target types with the management framework. It maps
 * each type to its homepage navigation outcome, and pairs each view path with the scoped model
 * bean name registered for it. It also adds the context-pane registry, sets general region classes
 * for the cluster, node and cache types, and marks the cluster type as an unsupported parent in
 * the log viewer. All registration happens in init.
 */
package oracle.sysman.as.coherence.model.intg;

import java.util.Collections;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.logmgmt.LogViewerUtil;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.RegistryHandler;

public class CoherenceIntegration extends Integration {

	@SuppressWarnings("deprecation")
	public void init(final ServletContext context) {
		final ApplicationManager appMan = ApplicationManager.getInstance();
		final TargetHomepageViewActivityManager manager = appMan
				.getTargetHomepageViewActivityManager();
		
		// Each of the four target types gets its own homepage outcome, including a separate page
		// for cache partitions.
		manager.registerViewActivityOutcome("oracle_coherence", "goto_as-coh-cluster-home");
		manager.registerViewActivityOutcome("oracle_coherence_node", "goto_as-coh-node-home");
		manager.registerViewActivityOutcome("oracle_coherence_cache", "goto_as-coh-cache-home");
		manager.registerViewActivityOutcome("oracle_coherence_cache_partition", "goto_as-coh-cache-part-home");		
		
		// Each view path gets one bean name, which includes its scope prefix; the service home
		// page uses pageFlowScope while the others use viewScope.
		appMan.registerEMObjectNamesForView(
				"/as_coherence_nodes",
				new String[] { "viewScope.emas_model_coherence_nodeDetailsModel" });
		appMan.registerEMObjectNamesForView(
				"/as_coherence_caches",
				new String[] { "viewScope.emas_model_coherence_cacheDetailsModel" });
		appMan.registerEMObjectNamesForView(
				"/as_coherence_services",
				new String[] { "viewScope.emas_model_coherence_serviceDetailsModel" });
		appMan.registerEMObjectNamesForView(
				"/as-coh-cache-home",
				new String[] { "viewScope.as_coherence_cache_tabmodel" });
		appMan.registerEMObjectNamesForView(
				"/as-coh-node-home",
				new String[] { "viewScope.emas_model_coherence_nodeHomeModel" });	
		appMan.registerEMObjectNamesForView(
				"/as-coh-service-home",
				new String[] { "pageFlowScope.emas_coherence_serviceModelBean" });
		appMan.registerEMObjectNamesForView(
				"/as-coh-application-table",
				new String[] { "viewScope.emas_model_coherence_applicationModel" });		
		appMan.registerEMObjectNamesForView(
				"/as-coh-cluster-home",
				new String[] { "viewScope.emas_model_coherence_clusterHomeModel" });
		
		final RegistryHandler rh = RegistryHandler.getInstance();
		// Registers the custom registry under the "ctxtpane" kind and this id, passing one-element
		// sets with the custom relation name and the default context registry name.
		rh.addRegistry(new CoherenceEMRegistry(), "ctxtpane",
				"oracle-as-coherence-home-registry",
				Collections.singleton("oracle-coherence-custom-relation"),
				Collections.singleton("default-context-registry"));
		// Region classes are named by fully qualified string, so renaming or moving those classes
		// requires changing these strings. The cache partition type is not given a region class
		// here.
		GeneralRegionManager.setGeneralRegionClass("oracle_coherence",
				"oracle.sysman.as.coherence.model.cluster.ClusterGeneralRegion");
		GeneralRegionManager.setGeneralRegionClass("oracle_coherence_node",
				"oracle.sysman.as.coherence.model.node.NodeGeneralRegion");
		GeneralRegionManager.setGeneralRegionClass("oracle_coherence_cache",
				"oracle.sysman.as.coherence.model.cache.CacheGeneralRegion");
		
		LogViewerUtil.addUnsupportedParentTargetType("oracle_coherence");
	}

	private void registerNavigationTreeFolder() {
	}
}
