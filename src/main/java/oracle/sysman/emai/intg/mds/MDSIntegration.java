package oracle.sysman.emai.intg.mds;

import javax.servlet.ServletContext;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.SFolder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreeFactories;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreePlan;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emai.pagemodel.mds.MDSHomePageModel;
import oracle.sysman.emai.pagemodel.mds.purge.PurgeLabelsPageModel;

/**
 * Registers the MDS pages with the console. All the work happens in init, and the class keeps no
 * state of its own.
 */
public class MDSIntegration extends Integration
{
    public MDSIntegration()
    {
    }

    /**
     *   Registers the EM objects for the MDS views, the dynamic outcomes,
     *   the navigation tree folder and the general region of the MDS integration.
     *
     *   @param     context     ServletContext
     */
    public void init(ServletContext context)
    {
        // The target type string "metadata_repository" is used for the outcome, the tree folder
        // and the general region, so all three must stay identical. The general region class is
        // given by name as a string, so renaming that class is not caught at compile time.
        ApplicationManager am = ApplicationManager.getInstance();

        /**
         * Register views
         */

        am.registerEMObjectNamesForView("/ai/mds/home", new String[] {
                MDSHomePageModel.BEAN_NAME,
                "viewScope.emai_mds_home_repository_partitions_model",
                "viewScope.emai_mds_delete_service",
                "viewScope.emai_mds_delete_pagemodel",
                "viewScope.emai_mds_target_repos_model",
                "viewScope.emai_mds_operation_progress_model" });
        // The purge view id carries its task flow prefix, and its page model lives in
        // pageFlowScope. The operation progress model is registered for both views.
        am.registerEMObjectNamesForView("/purge-labels-task-flow-definition/ai/mds/purgeLabels",
                                new String[] {   "pageFlowScope.emai_mds_purge_labels_model",
                                                 PurgeLabelsPageModel.BEAN_NAME,
                                                 "viewScope.emai_mds_operation_progress_model"});

        /**
         * Register the dynamic outcomes that we support
         */

        TargetHomepageViewActivityManager targetHomepageViewActivityManager = am.getTargetHomepageViewActivityManager();

        // The outcome is "goto_" followed by the home view id without its leading slash. Keep the
        // two in step if that view id changes.
        targetHomepageViewActivityManager.registerViewActivityOutcome("metadata_repository", "goto_ai/mds/home");


        /**
         * Register the target types we want to support in the navigation tree.
         */
        registerNavigationTreeFolder();

        // register the general region for mds targets
        GeneralRegionManager.setGeneralRegionClass("metadata_repository", "oracle.sysman.emai.view.mds.GeneralRegionModel");
    }
    
    /**
     * Registers navigation tree folder
     *   
     */
    private void registerNavigationTreeFolder() {
        
        // Register the metadata_repository targets as content of the SF_META tree folder
        TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_META, "metadata_repository"));
        
    }
    
}
