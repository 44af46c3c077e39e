/*
 * Registers the messaging server and messaging driver target types with the console framework when
 * init runs with the servlet context. init first pairs each messaging view with the viewScope bean
 * names it uses. It then maps each of the eight target types to a navigation outcome for its
 * homepage and files every type under one static notification folder in the target tree. Finally
 * it accepts two J2EE server types as parents for each type and assigns all eight the same general
 * region class. The public constants hold the target type names and the folder, so other code can
 * refer to them.
 */
package oracle.sysman.emai.intg.sdp;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.ServletContext;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreeFactories;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreePlan;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.intg.Integration;

/**
 * Integration subclass whose only behavior is the registration done in init; it keeps no
 * per-instance state.
 */
public class SDPIntegration extends Integration
{

    /**
     * Resource bundle base name used to build the localized label of the folder below, looked up
     * under the key NOTIFICATION_SERVICE.
     */
    private static final String BUNDLE = "oracle.sysman.emai.rsc.sdp.SDPMsg";
    /**
     * Single shared folder that all eight messaging target types are filed under in init; being
     * static, it is built once when the class loads.
     */
    public static final StaticFolder SF_UMS =
                TreeFactories.staticFolder(BUNDLE, "NOTIFICATION_SERVICE");

    /**
     * Target type for the messaging server; it is routed to the server home view, while every type
     * below is routed to the driver home view.
     */
    public static final String UMS_SERVER_TYPE = "oracle_sdpmessagingserver";
    public static final String UMS_DRIVER_TYPE = "oracle_sdpmessagingdriver";
    /**
     * Per-channel driver types; each is handled exactly like UMS_DRIVER_TYPE throughout init, so a
     * new driver type needs one matching line in each of the four registration blocks.
     */
    public static final String UMS_EMAIL_DRIVER_TYPE =
        "oracle_sdpmessagingdriver_email";
    public static final String UMS_SMPP_DRIVER_TYPE =
        "oracle_sdpmessagingdriver_smpp";
    public static final String UMS_XMPP_DRIVER_TYPE =
        "oracle_sdpmessagingdriver_xmpp";
    public static final String UMS_VOICEXML_DRIVER_TYPE =
        "oracle_sdpmessagingdriver_voicexml";
    public static final String UMS_PROXY_DRIVER_TYPE =
        "oracle_sdpmessagingdriver_proxy";
    public static final String UMS_WORKLIST_DRIVER_TYPE =
        "oracle_sdpmessagingdriver_worklist";

    public void init(ServletContext context)
    {
        // Each view ID is paired with the viewScope bean names it uses; the server and driver
        // homes share one model and page model pair, and the five driver configuration views share
        // one config bean.
        ApplicationManager appMan = ApplicationManager.getInstance();

        appMan.registerEMObjectNamesForView("/ai/sdp/msgHome",
                                            new String[] { "viewScope.emai_sdp_msg_home_model",
                                                           "viewScope.emai_sdp_msg_home_pagemodel" });

        appMan.registerEMObjectNamesForView("/ai/sdp/msgDriverHome",
                                            new String[] { "viewScope.emai_sdp_msg_home_model",
                                                           "viewScope.emai_sdp_msg_home_pagemodel" });
        
        // This pair is the one ConfigPageModel relies on: its BEAN_NAME and the model name it
        // looks up must stay equal to these strings.
        appMan.registerEMObjectNamesForView("/ai/sdp/msgConfig",
        new String[] { "viewScope.emai_sdp_msg_config_model",
                       "viewScope.emai_sdp_msg_config_pagemodel" });

        appMan.registerEMObjectNamesForView("/ai/sdp/msgDriverConfig",
        new String[] { "viewScope.emai_sdp_msgdomaindriver_config_model"  });

        appMan.registerEMObjectNamesForView("/ai/sdp/msgDomainDriverConfig",
        new String[] { "viewScope.emai_sdp_msgdomaindriver_config_model"  });

        appMan.registerEMObjectNamesForView("/ai/sdp/msgCreateDriverConfig",
        new String[] { "viewScope.emai_sdp_msgdomaindriver_config_model"  });

        appMan.registerEMObjectNamesForView("/ai/sdp/msgEditDriverConfig",
        new String[] { "viewScope.emai_sdp_msgdomaindriver_config_model"  });

        appMan.registerEMObjectNamesForView("/ai/sdp/msgMultiDriverConfigs",
        new String[] { "viewScope.emai_sdp_msgdomaindriver_config_model"  });
        
        appMan.registerEMObjectNamesForView("/ai/sdp/msgClientApps",
        new String[] { "viewScope.emai_sdp_msg_clientapp_model",
                       "viewScope.emai_sdp_msg_clientapp_pagemodel" });

        // Only a model bean is registered for the admin message view; the trailing comma still
        // yields a one-element array.
        appMan.registerEMObjectNamesForView("/ai/sdp/msgAdminMsg",
        new String[] { "viewScope.emai_sdp_msg_adminmsg_model",
        });

        TargetHomepageViewActivityManager targetHomepageVAM =
            appMan.getTargetHomepageViewActivityManager();
        // route messaging server and driver target homepages to the messaging home views
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingserver",
                                                      "goto_ai/sdp/msgHome");
        // These literals repeat the type constants above and must match them letter for letter, or
        // the homepage outcomes would key on different types than the tree and region
        // registrations.
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver",
                                                      "goto_ai/sdp/msgDriverHome");
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver_email",
                                                      "goto_ai/sdp/msgDriverHome");
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver_smpp",
                                                      "goto_ai/sdp/msgDriverHome");
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver_xmpp",
                                                      "goto_ai/sdp/msgDriverHome");
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver_voicexml",
                                                      "goto_ai/sdp/msgDriverHome");
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver_proxy",
                                                      "goto_ai/sdp/msgDriverHome");
        targetHomepageVAM.registerViewActivityOutcome("oracle_sdpmessagingdriver_worklist",
                                                      "goto_ai/sdp/msgDriverHome");

        // Every messaging type is filed under the SF_UMS folder.
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_SERVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_DRIVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_EMAIL_DRIVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_SMPP_DRIVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_XMPP_DRIVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_VOICEXML_DRIVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_PROXY_DRIVER_TYPE);
        TreePlan.addCustomJ2EEApp(SF_UMS, UMS_WORKLIST_DRIVER_TYPE);

        // Parent types allowed for each messaging type in the tree; this one set instance is
        // passed to all eight calls below.
        Set<String> possible_app_parents = new HashSet<String>();
        possible_app_parents.add("weblogic_j2eeserver");
        possible_app_parents.add("websphere_j2eeserver");

        TreePlan.nameChangeChildParent(UMS_SERVER_TYPE, possible_app_parents);
        TreePlan.nameChangeChildParent(UMS_DRIVER_TYPE, possible_app_parents);
        TreePlan.nameChangeChildParent(UMS_EMAIL_DRIVER_TYPE,
                                       possible_app_parents);

        TreePlan.nameChangeChildParent(UMS_SMPP_DRIVER_TYPE,
                                       possible_app_parents);

        TreePlan.nameChangeChildParent(UMS_XMPP_DRIVER_TYPE,
                                       possible_app_parents);

        TreePlan.nameChangeChildParent(UMS_VOICEXML_DRIVER_TYPE,
                                       possible_app_parents);

        TreePlan.nameChangeChildParent(UMS_PROXY_DRIVER_TYPE,
                                       possible_app_parents);

        TreePlan.nameChangeChildParent(UMS_WORKLIST_DRIVER_TYPE,
                                       possible_app_parents);

        // All eight types name the same general region class, passed by its fully qualified name
        // as a string.
        GeneralRegionManager.setGeneralRegionClass(UMS_SERVER_TYPE,
                                                           "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_DRIVER_TYPE,
                                                           "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_EMAIL_DRIVER_TYPE,
                                   "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_SMPP_DRIVER_TYPE,
                                   "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_XMPP_DRIVER_TYPE,
                                   "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_VOICEXML_DRIVER_TYPE,
                                   "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_PROXY_DRIVER_TYPE,
                                   "oracle.sysman.emai.model.sdp.SDPGeneralRegion");
        GeneralRegionManager.setGeneralRegionClass(UMS_WORKLIST_DRIVER_TYPE,
                                   "oracle.sysman.emai.model.sdp.SDPGeneralRegion");

    }
}
