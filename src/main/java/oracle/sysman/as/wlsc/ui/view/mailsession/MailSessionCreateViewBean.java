/*
 * Runs a three-step wizard that creates a mail session. Processing step 1 fetches the
 * configuration bean from the general settings region through a static component-tree lookup.
 * Processing step 2 reads the chosen targets from the bound targets region component and copies
 * them onto that bean. The submit action saves the bean through the page-flow model and returns a
 * formatted confirmation. Step 2 is skipped unless the selected scope type is "Global". The three
 * instance fields carry data between steps, so step 1 must be processed and the targets component
 * bound before step 2 is useful.
 */
package oracle.sysman.as.wlsc.ui.view.mailsession;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.mailsession.MailSessionConfigBean;
import oracle.sysman.as.wlsc.model.mailsession.MailSessionCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.mailsession.config.MailSessionConfigGeneralRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class MailSessionCreateViewBean extends BaseTrainViewBean
{

    private static final Logger         LOG                     =
                                                                Logger.getLogger(MailSessionCreateViewBean.class);

    /**
     * Set when step 1 is processed and then read by step 2, isStepSkipped and doSubmitAction; null
     * until step 1 has been processed.
     */
    private MailSessionConfigBean        mailSessionConfigBean        = null;
    /**
     * Targets taken from step 2; the getter replaces null with an empty list.
     */
    private ArrayList<ObjectName>        selectedTargets         = null ;
    /**
     * Bound from the page through the setter; step 2 asks TargetsRegionViewBean for its outcome
     * from this component.
     */
    private UIComponent _targetsRegionUIComponent = null;

    @Override
    public String getModelBeanName()
    {
      // doSubmitAction and isStepSkipped cast getModel() to MailSessionCreateModelBean, so the
      // bean at this name must be of that type.
      return "pageFlowScope.as_wlsc_mailSessionCreateModelBean";
    }

    public void setMailSessionConfigBean(MailSessionConfigBean mailSessionConfigBean)
    {
     this.mailSessionConfigBean = mailSessionConfigBean;
    }

    public MailSessionConfigBean getMailSessionConfigBean()
    {
      return mailSessionConfigBean;
    }

    @Override
    public String getPageHelpID()
    {
      // Any step outside 1 to 3 gets an empty help ID.
      int step = getCurrentStep();
      if(step == 1 )
        return "Mailcreatemailsessiontitle";
      else if(step == 2)
        return "Mailcreatemailsession2title";
      else if(step == 3)
        return "Mailcreatemailsession3title";

      return "";
    }

    @Override
    protected String getStepDisplayNameKeyPrefix()
    {
      return "createMailSession";
    }


    public String getProcessName()
    {
      return getLocalizedMessage("mail.mailsession.create.title");
    }
    
    @Override
    protected String getStepDisplayName(int step) 
    {
      // Uses the same step numbering as getPageHelpID, and other steps get an empty label.
      if (step == 1)
        return getLocalizedMessage("mail.mailsession.create.Step1.label"); 
      else if (step == 2)
        return getLocalizedMessage("mail.mailsession.create.Step2.label"); 
      else if (step == 3)
        return getLocalizedMessage("mail.mailsession.create.Step3.label"); 
      return "";
    }


    @Override
    protected String doSubmitAction() throws Exception
    {
      try{
        MailSessionCreateModelBean model = (MailSessionCreateModelBean)getModel();
        // Saves the bean collected at step 1, which carries the targets added at step 2.
        model.saveChanges(getMailSessionConfigBean());
        
        String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.mailsessionMsg",
                                                      "mail.mailsession.create.suc");

        // The activation text is appended before formatting, so a {0} in either part is replaced
        // by the session name. For example, with the name "MailA", a {0} in the success text
        // becomes "MailA".
        String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
        msg = msg + " " + activationMsg;

        msg = MessageFormat.format(msg, getMailSessionConfigBean().getName());
        return msg;
      }
      catch(Exception e)
      {
        // Any failure from the save or the message lookups is logged and rethrown as
        // EMSystemException, with a generic concise text and the cause's message as details.
        LOG.warning("Exception ocurred when updating data from train pages.", e);
        String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                           "updateaction.error.msg.long");
        String details = GeneralUtil.getMessage(e);
        throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                    new LocalizedMessage(details), e);
      }
     
    }

    @Override
    protected boolean processStep(int currentStep)
    {
      try{
        if(currentStep == 1){
          // Replaces any bean held from an earlier pass; it is null when the general region
          // component is not found.
          mailSessionConfigBean = (MailSessionConfigBean)MailSessionConfigGeneralRegionViewBean.getOutcome();
        }
        if(currentStep ==2){
          Object result = TargetsRegionViewBean.getOutcome(_targetsRegionUIComponent);
          // A null outcome leaves both selectedTargets and the bean's targets unchanged.
          if (result != null)
          {
              this.selectedTargets = (ArrayList<ObjectName>)result;
              // With no bean from step 1, the targets are kept only in selectedTargets.
              if(mailSessionConfigBean != null)
                mailSessionConfigBean.setSelectedTargets(selectedTargets);
          }
       }
      // Returns true for every step that does not throw; failures surface as EMSystemException,
      // never as false.
      return true;
     }
     catch(Exception e)
     {
      LOG.warning("Exception ocurred when retrieving data from train pages.", e);
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                           "data.retrieve.error");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                  new LocalizedMessage(details), e);
     
      }

    }
    
    /**
     * Resolves any value expression against the current FacesContext, so it only works during a
     * faces request.
     */
    public Object evaluateEL(String el)
       {
         FacesContext facesContext = FacesContext.getCurrentInstance(); 
         ELContext elContext = facesContext.getELContext();
         ExpressionFactory expressionFactory = facesContext.getApplication().getExpressionFactory();
         ValueExpression exp = expressionFactory.createValueExpression(elContext, el, Object.class);
         return exp.getValue(elContext);
       }
    
    public void setTargetsRegionUIComponent(UIComponent _targetsRegionUIComponent)
    {
        this._targetsRegionUIComponent = _targetsRegionUIComponent;
    }

    public UIComponent getTargetsRegionUIComponent()
    {
        return  _targetsRegionUIComponent;
    }
    
    @Override
    public String getMsgResourceClassName()
     {
        return "oracle.sysman.as.wlsc.model.rsc.mailsessionMsg";
     }

    public void setSelectedTargets(ArrayList<ObjectName> selectedTargets)
    {
        this.selectedTargets = selectedTargets;
    }

    public ArrayList<ObjectName> getSelectedTargets()
    {
        // Never returns null: the empty list is stored, so anything added to it stays with this
        // bean.
        if(selectedTargets == null)
          selectedTargets = new ArrayList<ObjectName>();
        
        return selectedTargets;
      }
    
    
      // skip target step if global scope is not selected
      @Override
      protected boolean isStepSkipped(int step)
      {
        // Only step 2 can be skipped. The scope comes from the config bean when that bean exists;
        // otherwise it comes from the model's scope data. Without either, the step is skipped only
        // for a partition user login. A config bean with no scope bean falls through to false, so
        // the step is shown.
        if(step==2 ){
          MailSessionCreateModelBean mailsessionModelBean = (MailSessionCreateModelBean)getModel();
          if(getMailSessionConfigBean() != null){
            if(getMailSessionConfigBean().getScopeBean() != null)
            return !"Global".equals(getMailSessionConfigBean().getScopeBean().getSelectedScopeType());
         }
          else{
            if(mailsessionModelBean.getScopeDataBean() != null)
              return !"Global".equals(mailsessionModelBean.getScopeDataBean().getSelectedScopeType());
            else if(isPartitionUserLogin())
              return true;
          }
        }
        return false;
      }

}
