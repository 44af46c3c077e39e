/*
 * Backs the general settings region of a diagnostic module configuration. It exposes the model's
 * ModuleConfigGeneralBean, looked up by the same page-flow scope name that getModelBeanName
 * returns.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigGeneralRegionViewBean extends BaseConfigRegionViewBean
{
  private static final Logger LOG      = Logger.getLogger(DiagModConfigGeneralRegionViewBean.class,
                                                          "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
  public static final String BEAN_NAME =
    "as_wlsc_DiagModConfigGeneralRegionViewBean";

  public DiagModConfigGeneralRegionViewBean()
  {
  }


  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_DiagModConfigGeneralRegionModelBean";
  }

  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
  }

  /**
   * Fetches the model by its explicit page-flow scope name. A missing model or a thrown exception
   * yields null, and the exception is logged as severe with the common data retrieval message.
   */
  public ModuleConfigGeneralBean getModuleConfigGeneralBean()
  {
    try
    {
    DiagModConfigGeneralRegionModelBean model  = (DiagModConfigGeneralRegionModelBean)this.getModel("pageFlowScope.as_wlsc_DiagModConfigGeneralRegionModelBean");
    if (model == null)
    {
      return null;
    }
    return model.getModuleConfigGeneralBean();
    }catch(Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"), e); 
      return null;
    }
  }

}
