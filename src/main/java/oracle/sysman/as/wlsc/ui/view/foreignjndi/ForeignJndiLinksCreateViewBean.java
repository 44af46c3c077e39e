/*
 * Drives the two-step train that creates a foreign JNDI link. processStep captures the link config
 * from step 1's general region. doSubmitAction passes that config to the model's saveChanges and
 * returns a confirmation containing the link name plus the change-activation text. Failures in
 * either method are logged and rethrown as an EMSystemException carrying a localized summary, the
 * exception's details and the original cause.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDILinkConfigBean;
import oracle.sysman.as.wlsc.model.foreignjndi.ForeignJndiLinksCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.foreignjndi.config.ForeignJndiLinksGeneralRegionViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

// This class backs the Create Foreign JNDI Link train
public class ForeignJndiLinksCreateViewBean extends BaseTrainViewBean
{
   private static final Logger LOG = Logger.getLogger(ForeignJndiLinksCreateViewBean.class);

   /**
    * Link config captured by step 1; it stays null until processStep(1) runs and is read by
    * submit.
    */
   ForeignJNDILinkConfigBean jndiConfigLinkBean = null;

   public ForeignJndiLinksCreateViewBean()
   {

   }

   public String getProcessName()
   {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.foreignjndi.foreignjndiMsg", "foreignjndilinks.title.tasks.1.titlelink");
   }

   @Override
   protected String getStepDisplayName(int step)
   {
      // Only steps 1 and 2 have titles; other step numbers get an empty string.
      if (step == 1)
      {
         return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.jndi.createforeignjndilink.Step1.title");
      }
      else if (step == 2)
      {
         return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.jndi.createforeignjndilink.Step2.title");
      }
      return "";
   }

   public void setJndiConfigLinkBean(ForeignJNDILinkConfigBean jndiConfigLinkBean)
   {
      this.jndiConfigLinkBean = jndiConfigLinkBean;
   }

   public ForeignJNDILinkConfigBean getJndiConfigLinkBean()
   {
      return jndiConfigLinkBean;
   }

   @Override
   protected String doSubmitAction() throws Exception
   {
      try
      {
         ForeignJndiLinksCreateModelBean model = (ForeignJndiLinksCreateModelBean) getModel();
         model.saveChanges(getJndiConfigLinkBean());
         String msg = getLocalizedMessage("core.jndi.createforeignjndilink.success");
         String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
         // The two texts are joined before MessageFormat runs, so a {0} in either one is filled
         // with the link name.
         msg = msg + " " + activationMsg;
         msg = MessageFormat.format(msg, getJndiConfigLinkBean().getName());
         return msg;
      }
      catch (Exception e)
      {
         LOG.warning("Exception ocurred when updating data from train pages.", e);
         // The summary uses the generic update error key rather than a link-specific one.
         String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.error.msg.long");
         String details = GeneralUtil.getMessage(e);
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
      }
   }

   @Override
   protected boolean processStep(int currentStep)
   {
      try
      {
         // Reprocessing step 1 replaces the stored config bean; step 2 collects nothing and simply
         // returns true.
         if (currentStep == 1)
         {
            jndiConfigLinkBean = (ForeignJNDILinkConfigBean) ForeignJndiLinksGeneralRegionViewBean.getOutcome();
         }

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
   public String getPageHelpID()
   {
      // Each step maps to its own help ID; unknown steps fall back to the step 1 ID.
      int step = getCurrentStep();

      if (step == 1)
      {
         return "Corecorejndicreateforeignjndilinktitle";
      }
      else if (step == 2)
      {
         return "Corecorejndicreateforeignjndilink2title";
      }
      return "Corecorejndicreateforeignjndilinktitle";

   }

   @Override
   protected String getErrorMessage()
   {
      return getLocalizedMessage("core.jndi.createforeignjndilink.errors");
   }

   @Override
   protected String getStepDisplayNameKeyPrefix()
   {
      return "createFJLinks";
   }

   @Override
   public String getMsgResourceClassName()
   {
      return "oracle.sysman.as.wlsc.model.rsc.core";
   }

   @Override
   public String getModelBeanName()
   {
      return "pageFlowScope.as_wlsc_foreignJndiLinksCreateModelBean";
   }

}
