/*
 * Drives the three-step train that creates a foreign JNDI provider. processStep copies each step's
 * outcome into this bean: the provider config from step 1, then the target list from step 2.
 * isStepSkipped hides the targets step based on the selected scope, and doSubmitAction passes the
 * collected config bean to the model's saveChanges and builds the confirmation text. Step 2
 * attaches its targets to the config bean only if step 1 has already produced one. Failures while
 * processing a step or submitting are logged and rethrown as an EMSystemException that carries a
 * localized summary, the exception's details and the original cause.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.faces.component.UIComponent;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDIProviderConfigBean;
import oracle.sysman.as.wlsc.model.foreignjndi.ForeignJndiCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.foreignjndi.config.ForeignJndiGeneralRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

// This class backs the Create Foreign JNDI Provider train
public class ForeignJndiCreateViewBean extends BaseTrainViewBean
{
   private static final Logger LOG = Logger.getLogger(ForeignJndiCreateViewBean.class);

   /**
    * Provider config captured by step 1; it stays null until processStep(1) runs, and both submit
    * and isStepSkipped read it.
    */
   private ForeignJNDIProviderConfigBean jndiConfigBean = null;
   /**
    * Targets chosen in step 2; the getter creates an empty list on demand, so it never returns
    * null.
    */
   private ArrayList<ObjectName> selectedTargets = null;
   /**
    * Region component that step 2 passes to TargetsRegionViewBean.getOutcome to read the chosen
    * targets.
    */
   private UIComponent _targetsRegionUIComponent = null;

   public ForeignJndiCreateViewBean()
   {
   }

   public String getProcessName()
   {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.foreignjndi.foreignjndiMsg", "foreignjndi.page.title.tasks.2.titlelink");
   }

   @Override
   protected String getStepDisplayName(int step)
   {
      // Only steps 1 to 3 have titles; any other step number gets an empty string.
      if (step == 1)
      {
         return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.jndi.createforeignjndiprovider.Step1.title");
      }
      else if (step == 2)
      {
         return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.jndi.createforeignjndiprovider.Step2.title");
      }
      else if (step == 3)
      {
         return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.jndi.createforeignjndiprovider.Step3.title");
      }
      return "";
   }

   public void setJndiConfigBean(ForeignJNDIProviderConfigBean jndiConfigBean)
   {
      this.jndiConfigBean = jndiConfigBean;
   }

   public ForeignJNDIProviderConfigBean getJndiConfigBean()
   {
      return jndiConfigBean;
   }

   public void setSelectedTargets(ArrayList<ObjectName> selectedTargets)
   {
      this.selectedTargets = selectedTargets;
   }

   public ArrayList<ObjectName> getSelectedTargets()
   {
      if (selectedTargets == null)
      {
         selectedTargets = new ArrayList<ObjectName>();
      }
      return selectedTargets;
   }

   public void setTargetsRegionUIComponent(UIComponent _targetsRegionUIComponent)
   {
      this._targetsRegionUIComponent = _targetsRegionUIComponent;
   }

   public UIComponent getTargetsRegionUIComponent()
   {
      return _targetsRegionUIComponent;
   }

   @Override
   protected String doSubmitAction() throws Exception
   {
      try
      {
         // A model of another type throws ClassCastException here, which the catch below wraps
         // like any other failure.
         ForeignJndiCreateModelBean model = (ForeignJndiCreateModelBean) getModel();
         model.saveChanges(getJndiConfigBean());
         String msg = getLocalizedMessage("core.jndi.createforeignjndiprovider.success");
         // The success and activation texts are joined before formatting, so a {0} in either part
         // receives the provider name, e.g. "Created {0}." plus activation text becomes "Created
         // P1. ...".
         String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
         msg = msg + " " + activationMsg;
         msg = MessageFormat.format(msg, getJndiConfigBean().getName());
         return msg;
      }
      catch (Exception e)
      {
         // The original exception is logged and also kept as the cause of the wrapped exception.
         LOG.warning("Exception ocurred when updating data from train pages.", e);
         String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "core.jndi.createforeignjndiprovider.errors");
         String details = GeneralUtil.getMessage(e);
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
      }
   }

   @Override
   protected boolean processStep(int currentStep)
   {
      try
      {
         if (currentStep == 1)
         {
            // Reprocessing step 1 replaces the whole config bean, so targets attached to the
            // previous bean are not carried over.
            jndiConfigBean = (ForeignJNDIProviderConfigBean) ForeignJndiGeneralRegionViewBean.getOutcome();
         }

         if (currentStep == 2)
         {
            Object result = TargetsRegionViewBean.getOutcome(_targetsRegionUIComponent);
            // A null outcome leaves both the stored targets and the config bean's targets
            // unchanged.
            if (result != null)
            {
               selectedTargets = (ArrayList<ObjectName>) result;
               // Without a step 1 bean the targets are kept only in this view bean's field.
               if (jndiConfigBean != null)
               {
                  jndiConfigBean.setSelectedTargets(selectedTargets);
               }
            }
         }

         // Steps other than 1 and 2 collect nothing; any step that throws no exception reports
         // success.
         return true;
      }
      catch (Exception e)
      {
         LOG.warning("Exception ocurred when retrieving data from train pages.", e);
         String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error");
         String details = GeneralUtil.getMessage(e);
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
      }
   }

   @Override
   protected String getErrorMessage()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "core.jndi.createforeignjndiprovider.errors");
   }

   @Override
   protected String getStepDisplayNameKeyPrefix()
   {
      return "createFJ";
   }

   @Override
   public String getMsgResourceClassName()
   {
      return "oracle.sysman.as.wlsc.model.rsc.core";
   }

   @Override
   public String getModelBeanName()
   {
      return "pageFlowScope.as_wlsc_foreignJndiCreateModelBean";
   }

   @Override
   protected boolean isStepSkipped(int step)
   {
      // Only the targets step can be skipped, and only when the scope type is not "Global". The
      // config bean's scope bean takes priority; a config bean without a scope bean leaves the
      // step shown. With no config bean, the model's scope data bean decides, and if that is also
      // missing the step is skipped only for a partition user login.
      if (step == 2)
      {
         ForeignJndiCreateModelBean foreignJndiCreateModelBean = (ForeignJndiCreateModelBean) getModel();
         if (getJndiConfigBean() != null)
         {
            if (getJndiConfigBean().getScopeBean() != null)
            {
               return !"Global".equals(getJndiConfigBean().getScopeBean().getSelectedScopeType());
            }
         }
         else
         {
            if (foreignJndiCreateModelBean.getScopeDataBean() != null)
            {
               return !"Global".equals(foreignJndiCreateModelBean.getScopeDataBean().getSelectedScopeType());
            }
            if (isPartitionUserLogin())
            {
               return true;
            }
         }

      }
      return false;
   }

   @Override
   public String getPageHelpID()
   {
      // Each step maps to its own help ID; unknown steps fall back to the step 1 ID.
      int step = getCurrentStep();

      if (step == 1)
      {
         return "Corecorejndicreateforeignjndiprovidertitle";
      }
      else if (step == 2)
      {
         return "Corecorejndicreateforeignjndiprovider2title";
      }
      else if (step == 3)
      {
         return "Corecorejndicreateforeignjndiprovider3title";
      }
      return "Corecorejndicreateforeignjndiprovidertitle";

   }

}
