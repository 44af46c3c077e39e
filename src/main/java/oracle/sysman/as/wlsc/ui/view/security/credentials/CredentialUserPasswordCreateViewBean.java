package oracle.sysman.as.wlsc.ui.view.security.credentials;

import javax.faces.application.FacesMessage;

import oracle.sysman.as.wlsc.model.cvo.security.credentials.UserPasswordCredentialMapTableBean;
import oracle.sysman.as.wlsc.model.security.credentials.CredentialUserPasswordCreateModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * This class is a Viewbean for a training, creation of remote global credential of Username/Password type.
 */
public class CredentialUserPasswordCreateViewBean extends BaseTrainViewBean
{
  /**
   * Logger for this class; the methods shown here do not use it.
   */
  private static final Logger LOG = Logger.getLogger(CredentialUserPasswordCreateViewBean.class);

  /**
   * Cinstructor for Create taining viewBean
   */
  public CredentialUserPasswordCreateViewBean()
  {
    setEnablePlusOne(false);
  }

  /**
   * Returns the help id of this wizard; the same id is used for every step.
   * 
   * @param step the current step
   * @return the mapped help id for a give train stop
   */
  @Override
  protected String getPageHelpID(int step)
  { 
    // Every train stop returns the same help id, whatever step is passed.
    return "Securitysecurityglobalcredentialuserpasswordcreatetitle";
  }

  /**
   * This value will be used to display train step title.
   * 
   * @return the prefix or primarykey for title from resouce.
   */
  @Override
  protected String getStepDisplayNameKeyPrefix()
  { 
    // Prefix that keeps this wizard's step keys apart from the PKI wizard, which uses "createPki".
    return "createUserPwd";
  }
  public String getProcessName()
  {
    // Both credential-create wizards share this process title key.
    return SecurityUtils.getLocalizedMessage("security.createglobalcredential.processtitle");
  }

  @Override
  protected String getErrorMessage(){
    return SecurityUtils.getLocalizedMessage("security.globalcredential.create.error");
  }

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_security_credentials_CredentialUserPasswordCreateModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
  }

  /**
   * Returns the localized title of the given train step.
   * Note: if step is out of bound, then it will display empty string as the title.
   * 
   * @param step the X stop of a training, the min step = 1, the max step = 3.
   * @return the localized string for the given train X stop.
   */
  @Override
  protected String getStepDisplayName(int step)
  {
    String stepTitle = "";
    // Only steps 1 to 3 have titles; any other value leaves the empty default.
    if(step == 1)
      stepTitle = getLocalizedMessage("security.createglobalcredential.remoteresource.step.title");
    else if(step == 2) 
      stepTitle = getLocalizedMessage("security.createglobalcredential.userpassword.step.title");
    else if(step == 3)
      stepTitle = getLocalizedMessage("security.createglobalcredential.review.step.title");
    return stepTitle;
  }

  /**
   * Validates the user inputs and tells the model to save train values into the data bean.
   * If this callback returns false, then train will NOT go (to the new step).
   * 
   * @param currentStep the new step going to or the step leaving from.
   * @return false when the user inputs are not valid.
   */
  @Override
  protected boolean processStep(int currentStep){
    // Unlike the PKI wizard, validation here reads the data bean before the model processes the
    // step.
    CredentialUserPasswordCreateModelBean model = (CredentialUserPasswordCreateModelBean)getModel();
    // validation starts here
    UserPasswordCredentialMapTableBean dataBean = model.getDataBean();
    String msg; // will be re-used for multiple messages.
    if(currentStep == 1)
    {
      // Local messages, happen at first step
      // validate domain if intradomain
      if(dataBean.isInternDomain()){
        if(GeneralUtil.isEmpty(dataBean.getRemoteDomain())){
          msg = SecurityUtils.getLocalizedMessage("security.createglobalcredential.remoteresource.remotedomain.error");
          GeneralViewUtils.addFaceMessage("emT:it2", null, msg, FacesMessage.SEVERITY_ERROR);
          return false;
        }
      }
      else if("cross-domain-protocol".equals(dataBean.getProtocol())){
        // throw back error message and must go back to resource page.
        msg = SecurityUtils.getLocalizedMessage("security.createglobalcredential.remoteresource.interdomain.error");
        GeneralViewUtils.addFaceMessage("emT:it3", null, msg, FacesMessage.SEVERITY_ERROR);
        return false;
      }
      // The model processes step 1 only after both checks pass. At step 2 this method does not
      // call it at all.
      model.processStep(currentStep);
    }
    else if(currentStep == 2)
    {
      // validate pwd/cfmpwd in step2
      if(!PasswordUtils.passwordsMatch(dataBean.getRemoteUserPassword(),
                                       dataBean.getRemoteUserPasswordConfirm()))
      {
        msg = SecurityUtils.getLocalizedMessage("password.error.notmatch");
        GeneralViewUtils.addFaceMessage("emT:it4", null, msg, FacesMessage.SEVERITY_ERROR);
        return false;
      }
    }
    return true;
  }

  /*
   * This is the callback from super, it will be executed after clicking on
   * last Submit button.
   * 
   * @return the information message to be displayed after submit succeeds.
   * @throws Exception from model.
   */
  @Override
  protected String doSubmitAction() throws Exception
  {
    try{
      CredentialUserPasswordCreateModelBean model = (CredentialUserPasswordCreateModelBean)getModel();
      // The success message is built only if the create does not throw; any exception from the
      // model reaches the caller unchanged.
      model.commitCreate();

      String msg = getLocalizedMessage("security.globalcredential.create.success");
      return msg;
    }
    catch(Exception e){
      throw e;
    }
  }
}
