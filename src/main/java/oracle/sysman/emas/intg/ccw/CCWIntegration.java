package oracle.sysman.emas.intg.ccw;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

/**
 * Application manager integration for the CCW views.
 */
public class CCWIntegration extends Integration
{
  /**
   * Register a new set of EM object names for a certain target view.
   * 
   * @param context
   */
  @Override
  public void init(ServletContext context)
  {

    // Each view path maps to the view-scoped EM object names it uses. These must match the names
    // passed to EMObjectUtil, such as viewScope.emas_model_ccw_ComponentsModel in
    // ComponentClientsView.
    ApplicationManager appMan = ApplicationManager.getInstance();
    appMan.registerEMObjectNamesForView("/as-ccw-serviceTables", new String[] { "viewScope.emas_model_ccw_ServiceTablesModel",
        "viewScope.emas_model_ccw_ServiceTableEntryModel" });

    appMan.registerEMObjectNamesForView("/as-ccw-editServiceTableEntry", new String[] { "viewScope.emas_model_ccw_ServiceTableEntryModel" });

    appMan.registerEMObjectNamesForView("/as-ccw-components", new String[] { "viewScope.emas_model_ccw_ComponentsModel" });

  }
}
