package oracle.sysman.as.wlsc.ui.view.security.credentials;

import javax.faces.application.FacesMessage;

import oracle.sysman.as.wlsc.model.cvo.security.credentials.PKICredentialMapTableBean;
import oracle.sysman.as.wlsc.model.security.credentials.CredentialPKICreateModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * This class is a Viewbean for a training, creation of remote global credential of PKI type.
 */
public class CredentialPKICreateViewBean extends BaseTrainViewBean
{
  /**
   * Logger for this class; the methods shown here do not use it.
   */
  private static final Logger LOG = Logger.getLogger(CredentialPKICreateViewBean.class);

  /**
   * Cinstructor for Create taining viewBean
   */
  public CredentialPKICreateViewBean()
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
    return "Securitysecurityglobalcredentialpkicreatetitle";
  }

  /**
   * This value will be used to display train step title.
   * 
   * @return the prefix or primarykey for title from resouce.
   */
  @Override
  protected String getStepDisplayNameKeyPrefix()
  { 
    // Prefix that keeps this wizard's step keys apart from the user/password wizard, which uses
    // "createUserPwd".
    return "createPki";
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
    return "pageFlowScope.as_wlsc_model_security_credentials_CredentialPKICreateModelBean";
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
      stepTitle = getLocalizedMessage("security.createglobalcredential.pki.step.title");
    else if(step == 3)
      stepTitle = getLocalizedMessage("security.createglobalcredential.review.step.title");
    return stepTitle;
  }

  /**
   * Tells the model to save train values into the data bean and validates the user inputs.
   * If this callback returns false, then train will NOT go (to the new step).
   * 
   * @param currentStep the new step going to or the step leaving from.
   * @return false when the user inputs are not valid.
   */
  @Override
  protected boolean processStep(int currentStep){
    // The model saves the train values first, so the data bean checked below already holds what
    // the user just entered.
    CredentialPKICreateModelBean model = (CredentialPKICreateModelBean)getModel();
    model.processStep(currentStep);
   
    // validation starts here
    PKICredentialMapTableBean dataBean = model.getDataBean();
    String msg; // will be re-used for multiple messages.
    // local messages which happen in second step
    if(currentStep == 2)
    {
      // validate pwd/cfmpwd if keyPair
      if(dataBean.isKeyPair()
         && GeneralUtil.isEmpty(dataBean.getPassword()))
      {
        // A password is required only when the credential is a key pair.
        msg = SecurityUtils.getLocalizedMessage("security.globalcredential.create.missingPasswordParam");
        // The error is attached to that component, and returning false keeps the train on the
        // current step.
        GeneralViewUtils.addFaceMessage("emT:it6", null, msg, FacesMessage.SEVERITY_ERROR);
        return false;
      }
      // The match check runs even when the credential is not a key pair, so a filled password with
      // a differing confirmation still blocks the step.
      if(!PasswordUtils.passwordsMatch(dataBean.getPassword(), dataBean.getPasswordConfirm()))
      {
        msg = SecurityUtils.getLocalizedMessage("password.error.notmatch");
        GeneralViewUtils.addFaceMessage("emT:it6", null, msg, FacesMessage.SEVERITY_ERROR);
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
      CredentialPKICreateModelBean model = (CredentialPKICreateModelBean)getModel();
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
