/*
 * Backs the on-demand scaling page. It exposes the scale notification data from its model, runs
 * the scale operation when the action fires, and picks the follow-up navigation from the scale
 * type the model reports. doScale shows a localized confirmation whose text depends on that type.
 * It turns any failure into an EMSystemException that carries a summary and the exception's own
 * message. getScalingNavigation reads the same scale type, so it stays put only when the type is
 * NoScaling.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.ElasticityScalingModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * ViewBean class for Elasticity Scaling page
 *
 */

public class ElasticityScalingViewBean extends BaseViewBean
{
  /**
 *  Define the logger
 */
  private static final Logger LOG = Logger.getLogger(ElasticityScalingViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

  /**
   * Define the BeanID.. This is the bean id name which facelet uses to
   * invoke the viewbean.
   */
  public static final String BEAN_NAME = "as_wlsc_ElasticityScalingViewBean";
  
  /**
   * Page header
   */
  private String _pageHeader = "";
  
  /**
  * Specifies the page header for the current page.
  * @return String The page header
  */
  @Override
  public String getPageHeader()
  {
    // establish a JMX connection
    getJMXHandle();

    // The header text comes from this bean's message class by key. getJMXHandle runs first on
    // every header render.
    _pageHeader = getLocalizedMessage("diagnostics.elasticity.ondemand.scale.label");
    return _pageHeader;
  }
  
  /*
   Returns the name of the model bean this view bean reads from.
   */
  @Override
  public String getModelBeanName()
  {
    return "as_wlsc_ElasticityScalingModelBean";
  }

  @Override
  public String getMsgResourceClassName() 
  {
   return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
  }

  /**
   * Looks up the scaling model by explicit name; null when it is absent or the lookup throws, with
   * the error logged.
   */
  public ScaleNotificationBean getScaleNotificationBean()
  {
    try
    {
      // get the data from the model
      ElasticityScalingModelBean model = (ElasticityScalingModelBean)this.getModel("as_wlsc_ElasticityScalingModelBean");
      if(null == model)
      {
        return null;
      }
      return model.getScaleNotificationBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }

     
   public void doScale(ActionEvent event)
   {
     try
     {
       // Calls the model's doScale, then reads the scale type to choose the confirmation text.
       ElasticityScalingModelBean model = (ElasticityScalingModelBean)this.getModel();
       model.doScale();
  
       // Read after doScale, so the message reflects the model's state once the operation has run.
       String scaleType = model.getScaleNotificationBean().getScaleType();
       String scaleSuccessMessage = "";
  
       if ("ScaleDown".equals(scaleType))
       {
         scaleSuccessMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.elasticity.ondemand.scaledown.success");
       }
       else if ("ScaleUp".equals(scaleType))
       {
         scaleSuccessMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.elasticity.ondemand.scaleup.success");
       }
       else if ("NoScaling".equals(scaleType))
       {
         scaleSuccessMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.elasticity.ondemand.no.scale");
       }

       // NoScaling shows only its own message. Any other type gets the asynchronous-tasks text
       // appended: ScaleUp gives the scale-up message followed by that text, and a type matched by
       // none of the branches above shows that text alone.
       if("NoScaling".equals(scaleType))
       {
         GeneralViewUtils.showConfirmationMessage(scaleSuccessMessage);
       }
       else
       {
       scaleSuccessMessage = scaleSuccessMessage + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.elasticity.ondemand.scale.asynctasks");
       GeneralViewUtils.showConfirmationMessage(scaleSuccessMessage);
       }
     }
     catch (Exception e)
     {
       // Any exception from the model, its notification bean or a message lookup lands here. It is
       // logged as a warning and rethrown as an ERROR EMSystemException, so the failure reaches
       // the page instead of being swallowed as in the getters.
       LOG.warning("Exception ocurred while invoking scaling operation on dynamic cluster(s).",e);
       String locMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.elasticity.ondemand.scale.failure");
       String detailedErr = GeneralUtil.getMessage(e);
       throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(locMsg),new LocalizedMessage(detailedErr),e);
     }
   }

   /**
    * Returns an empty outcome for NoScaling and the cluster task table outcome for every other
    * type, including null.
    */
   public String getScalingNavigation()
   {
     try
     {
      // get the data from the model
      ElasticityScalingModelBean model = (ElasticityScalingModelBean)this.getModel();
      String scaleType = model.getScaleNotificationBean().getScaleType();
       if("NoScaling".equals(scaleType))
         return "";
        else
        return "as-wlsc-env-task-clusterTasksTable";
     }
     catch (Exception e)
     {
      // The error is logged, and the empty outcome is returned below, the same as for NoScaling.
      LOG.severe(e.getMessage(), e);
     }

     return "";
   }
}
