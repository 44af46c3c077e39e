/*
 * Backs the alarm actions region of a diagnostic module policy. It exposes the model's
 * ModuleConfigPolicyBean and MT scope flag, each read from the page-flow-scoped model, with
 * failures logged and mapped to null or false. Its create handler finds a component inside an
 * embedded region and runs the create-action region bean's doCreate method against that
 * component's client id, so creating a scale action reuses that region's logic.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigPolicyAlarmActionsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigPolicyAlarmActionsRegionViewBean extends BaseConfigRegionViewBean {
    private static final Logger LOG = Logger.getLogger(DiagModConfigPolicyAlarmActionsRegionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    public static final String BEAN_NAME = "as_wlsc_DiagModConfigPolicyAlarmActionsRegionViewBean";

    public DiagModConfigPolicyAlarmActionsRegionViewBean() {
    }


    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_DiagModConfigPolicyAlarmActionsRegionModelBean";
    }

    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
    }

    /**
     * Returns null when the model is missing or the read throws; the exception is logged as severe
     * with the common data retrieval message.
     */
    public ModuleConfigPolicyBean getModuleConfigPolicyBean() {
        try {
            DiagModConfigPolicyAlarmActionsRegionModelBean model =
                (DiagModConfigPolicyAlarmActionsRegionModelBean)getModel("pageFlowScope.as_wlsc_DiagModConfigPolicyAlarmActionsRegionModelBean");
            if (model == null) {
                return null;
            }
            return model.getModuleConfigPolicyBean();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    /**
     * False when the model is missing or the read throws, so MT scope is reported only when the
     * model confirms it.
     */
    public boolean getIsMTScope() {
        try {
            DiagModConfigPolicyAlarmActionsRegionModelBean model =
                (DiagModConfigPolicyAlarmActionsRegionModelBean)getModel("pageFlowScope.as_wlsc_DiagModConfigPolicyAlarmActionsRegionModelBean");
            if (model == null) {
                return false;
            }
            return model.isMTScope();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return false;
        }
    }
  
  /**
   * Every exception from the region lookup, the EL call or the session read is caught and logged
   * as severe with its own message, so the action never passes a failure on to the page.
   */
  public void doCreateScaleAction(ActionEvent ae)
    {    
      
      
      try{
        String compId = "";
        String regionCompId = "SCLph5";
        String regionId = "dynam1";
        // Looks up the component by the region id and component id given above. If it is not
        // found, compId stays empty and the EL method is still invoked with that empty id.
        UIComponent regComponent = GeneralViewUtils.getRegionComponent(regionId, regionCompId);
        if(regComponent != null)
          compId = regComponent.getClientId();
        
        // Invoke doCreate of the create-action region bean on the region component
        GeneralViewUtils.executeELMethodOnComponent("backingBeanScope.as_wlsc_DiagModCreateActionRegionViewBean.doCreate", compId);
        String notType = (String) ADFContext.getCurrent().getSessionScope().get("notificationType");
        DiagModConfigPolicyAlarmActionsRegionModelBean model = (DiagModConfigPolicyAlarmActionsRegionModelBean) getModel();
      }
      catch(Exception e)
      {
        LOG.severe(e.getMessage(), e);
      }
      
      
      
      
    }  
}
