/*
 * Registers, at startup, the view-scoped model used by each of seven policy attachment views with
 * the shared ApplicationManager.
 */
package oracle.sysman.emas.intg.policyAttachment;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

public class PolicyAttachmentIntegration extends Integration
{
  public PolicyAttachmentIntegration()
  {
    super();
  }

  /**
   * Each view gets a one-element array, and reassigning the locals between calls leaves earlier
   * arrays untouched.
   */
  public void init(ServletContext context)
  {
    ApplicationManager appMan = ApplicationManager.getInstance();
    String viewName = null;
    String[] modelUMLNames = null;
   
    // The five views from simple through adfClient all share PolicyAttachmentModel.
    viewName = "/as/policyAttachment/simple";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_PolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as/policyAttachment/simpleAttachmentForOsb";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_PolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as/policyAttachment/simpleForWsm";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_PolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as/policyAttachment/callbackClient";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_PolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as/policyAttachment/adfClient";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_PolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    // The two gc views use different models: gcSimpleDecouplingAttachment takes
    // GCPolicyAttachmentModel and gcSimpleWLSAttachment takes GCWLSPolicyAttachmentModel.
    viewName = "/as/policyAttachment/gcSimpleDecouplingAttachment";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_gc_GCPolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as/policyAttachment/gcSimpleWLSAttachment";
    modelUMLNames =
        new String[]{"viewScope.emas_model_policyAttachment_gc_GCWLSPolicyAttachmentModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);
  }
}
