/*
 * Wires the OC4J pages into the console framework when the web application starts. init first maps
 * the target types oc4j and oc4jjvm to URL generators for their home paths in the
 * IntegrationManager for this servlet context. It then tells the shared ApplicationManager which
 * named EM objects each deployment, undeployment and deployment-task view uses. The same two local
 * variables are reassigned before every registration, and each call gets a freshly built array.
 * Nothing is returned; all effects go to the two managers.
 */
package oracle.sysman.emas.intg.oc4j;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;

/**
 * A subclass of the framework Integration type whose work is all in init, which receives the
 * servlet context used to look up the IntegrationManager.
 */
public class OC4JIntegration extends Integration
{
  public OC4JIntegration()
  {
    super();
  }


  /**
   * Seventeen distinct view paths are registered here, each exactly once, after the two target URL
   * generators are set.
   */
  public void init(ServletContext context)
  {
    // These are scratch holders reused by every registration below; because a new array is built
    // each time, reassigning modelumlNames never alters an array already handed to the manager.
    String viewName = null;
    String[] modelumlNames = null;
    //
    // integration for targets ....
    //
    ApplicationManager appMan = ApplicationManager.getInstance();
    URLGenerator ug = URLGenerator.create("ias/oc4j/home");
    IntegrationManager im = IntegrationManager.getInstance(context);
    // Associates the target type string oc4j with the ias/oc4j/home generator in the
    // IntegrationManager obtained for this servlet context.
    im.setTargetURLGenerator("oc4j", ug);
    // JVM targets get their own type key, oc4jjvm, with a path one level below the oc4j home path.
    URLGenerator jvm_ug = URLGenerator.create("ias/oc4j/oc4jjvm/home");
    im.setTargetURLGenerator("oc4jjvm", jvm_ug);

    // The fetch-plan view takes two names: a bare view bean and a model prefixed with viewScope,
    // unlike the wizard views below, whose deploy model carries a pageFlowScope prefix.
    viewName = "/as/oc4j/deploy/fetchPlan";
    modelumlNames = new String[] { "emas_view_oc4j_deploy_FetchDeploymentPlanViewBean" ,
                                   "viewScope.emas_model_oc4j_deploy_FetchDeploymentPlanModel"
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/as/oc4j/deploy/launch";
    // The wizard views share a four-name layout: the model manager bean, the pageFlowScope deploy
    // model, trainBean, and a view bean that the inline comment ties to the train component.
    modelumlNames = new String[] {
      "emas_model_oc4j_deploy_DeployModelManagerBean" ,
      "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
      "trainBean", "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
      };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/as_emas_deployment_task_flow/as-oc4j-deploy-step1";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "trainBean", "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/as/emas_application_register_task_flow/as/oc4j/deploy/registerSelectArchive";
      modelumlNames = new String[] {
          "emas_model_oc4j_deploy_DeployModelManagerBean" ,
          "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
          "trainBean", "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
      };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    // Unlike its neighbours, this step lists three names and leaves out trainBean.
    viewName = "/as_emas_deployment_task_flow/as-oc4j-deploy-step2";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/as_emas_deployment_task_flow/as-oc4j-deploy-deployAppAttributes";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "trainBean", "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/as_emas_deployment_task_flow/as-oc4j-deploy-deployConfig";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "trainBean", "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);
    
    // The undeploy views keep the same four-name layout but put the undeploy view bean in the last
    // slot.
    viewName = "/as_emas_undeployment_preselected_task_flow/as/oc4j/deploy/undeploySelectApp";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "trainBean", "emas_view_oc4j_deploy_DeployWizardUndeployViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/as_emas_undeployment_preselected_task_flow/as/oc4j/deploy/undeployConfirmation";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
         "trainBean", "emas_view_oc4j_deploy_DeployWizardUndeployViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);
    
    viewName = "/as_emas_undeployment_task_flow/as/oc4j/deploy/undeployProgress";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "trainBean", "emas_view_oc4j_deploy_DeployWizardUndeployViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    // deployProgress reuses the select-archive view bean, the same one used by the earlier deploy
    // steps.
    viewName = "/as_emas_deployment_task_flow/as/oc4j/deploy/deployProgress";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_DeployModel",
        "trainBean", "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    // Generic deploy plan editor
    viewName = "/emas_deployment_subtask_editor_flow/as/oc4j/deploy/deployPlanEditor";
    // The plan editor registers three names and no pageFlowScope model: only the manager bean,
    // trainBean and the plan editor view bean.
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "trainBean", "emas_view_oc4j_deploy_DeployWizardPlanEditorViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    // From here on, each task view pairs the manager bean with its own pageFlowScope task model
    // named after the task in the path; for example, configWeb gets ConfigWebTaskModel and
    // configEJB gets ConfigEJBTaskModel.
    viewName = "/emas_deployment_task_config_web_flow/as/oc4j/deploy/tasks/configWeb";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_tasks_ConfigWebTaskModel",
        "trainBean", "emas_view_oc4j_deploy_tasks_ConfigWebTaskView" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/emas_deployment_task_config_ejb_flow/as/oc4j/deploy/tasks/configEJB";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_tasks_ConfigEJBTaskModel",
        "trainBean", "emas_view_oc4j_deploy_tasks_ConfigEJBTaskView" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/emas_deployment_task_config_persistence_flow/as/oc4j/deploy/tasks/configPersistence";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_tasks_ConfigPersistenceTaskModel",
        "trainBean", "pageFlowScope.emas_model_oc4j_deploy_tasks_ConfigPersistenceTaskModel"
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    viewName = "/emas_deployment_task_config_connections_flow/as/oc4j/deploy/tasks/configConnections";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_task_ConfigConnectionTaskModel",
        "trainBean", "emas_model_oc4j_deploy_tasks_configConnectionsViewBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

    // The security task ends its list at trainBean, with no view bean after it.
    viewName = "/emas_deployment_task_config_security_flow/as/oc4j/deploy/tasks/configSecurity";
    modelumlNames = new String[] {
        "emas_model_oc4j_deploy_DeployModelManagerBean" ,
        "pageFlowScope.emas_model_oc4j_deploy_tasks_configSecurityTaskModel",
        "trainBean" // for the train component definition
    };
    appMan.registerEMObjectNamesForView(viewName, modelumlNames);

   String createDSWizardBeans[]=new String[]{
       "pageFlowScope.createDSWizardModel","pageFlowScope.urlInfoBean"};
  }
}
