/*
 * Looks up the ADF ApplicationModule behind either an action binding on the current page's binding
 * container or a named data control. Each lookup turns any exception on the way into a localized
 * system exception that carries the name that failed.
 */
package oracle.sysman.sdkImpl.core.regions.ui.ecm.util;

import javax.faces.context.FacesContext;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCDataControl;
import oracle.jbo.ApplicationModule;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;
import oracle.sysman.sdkImpl.core.ecm.model.util.EcmModelNLSUtil;

public class EcmSdkUtil {

  public EcmSdkUtil() {
    super();
  }

  /**
   * Get ADF ApplicationModule object for the given action binding name.
   * 
   */
  public static ApplicationModule getAppModuleByActionBinding(String actionBinding) {
    // Stays null until the last statement of the try assigns it. A failure at any step, such as a
    // binding that is not an action binding and fails the cast, reaches the catch with appMod
    // still null.
    ApplicationModule appMod = null;
    try {
        FacesContext fc = FacesContext.getCurrentInstance();
        DCBindingContainer bc = fc.getApplication()
                .evaluateExpressionGet(fc, "#{bindings}", DCBindingContainer.class);
        // Get found binding from page definition file
        JUCtrlActionBinding action = (JUCtrlActionBinding) bc.findCtrlBinding(actionBinding);
        // Get the data control behind the found binding
        DCDataControl dc = action.getDataControl();
        appMod = (ApplicationModule) dc.getDataProvider();              
    } catch (Exception e) {
        if(appMod == null)
        {
            String[] args = new String[1];
            args[0] = actionBinding;
            // The message key gets the action binding name as its single argument, and the
            // original exception is kept as the cause.
            throw EcmModelNLSUtil.getSystemException("NO_APP_MODULE_BINDING_ERROR", args, e);
        }
    }
    return appMod;
  }

  /**
   * Get ADF ApplicationModule object for the given data control name.
   * 
   */
  public static ApplicationModule getAppModuleByName(String dcName) {
    ApplicationModule appMod = null;
    try {
        // Uses the binding context's current bindings entry rather than evaluating the #{bindings}
        // expression.
        DCBindingContainer bc = (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();
        appMod = bc.findDataControl(dcName).getApplicationModule();
    } catch (Exception e) {
        String[] args = new String[1];
        args[0] = dcName;
        // Unlike the action-binding lookup, this names its message bundle explicitly.
        throw 
          EcmModelNLSUtil.getSystemException("oracle.sysman.sdkImpl.core.ecm.model.SdkcoreEcmPublicModelMsg",
                                               "NO_APP_MODULE_ERROR", args, e);
    }
    return appMod;
  }
}
