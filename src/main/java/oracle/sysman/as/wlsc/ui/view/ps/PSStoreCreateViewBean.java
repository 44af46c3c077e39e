/*
 * Backing bean for a multi-step wizard that creates a persistent store, reading its data from a
 * PSStoreCreateModelBean obtained through getModel(). The step-dependent methods (help ID, step
 * label, step skipping) choose their result from the step number, and the help ID also depends on
 * whether the model's store type is a file store or something else. On submit the model saves
 * first, and only then is a localized success message built, joined with the change-center
 * activation notice and formatted with the new store's name. A JSF validator method rejects
 * migration-basis values for which the model returns an incompatibility message.
 */
package oracle.sysman.as.wlsc.ui.view.ps;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.sysman.as.wlsc.model.ps.PSStoreCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * @see oracle.sysman.as.wlsc.model.ps.PSStoreCreateModelBean
 * 
 */
public class PSStoreCreateViewBean extends BaseTrainViewBean
{
  private static final Logger LOG = Logger.getLogger(PSStoreCreateViewBean.class);
  /**
   * Holds the targets-region component; in this class it is only set and read through the accessor
   * pair below.
   */
  private UIComponent _targetsRegionUIComponent = null;

  public UIComponent getTargetsRegionUIComponent()
  {
    return _targetsRegionUIComponent;
  }

  public void setTargetsRegionUIComponent(UIComponent data)
  {
    _targetsRegionUIComponent = data;
  }

  public PSStoreCreateViewBean()
  {
    setEnablePlusOne(false);
  }

  @Override
  public String getPageHelpID()
  {
    PSStoreCreateModelBean model = (PSStoreCreateModelBean) getModel();
    // Only the exact, case-sensitive string FileStore selects the file-store topics; any other
    // store type falls into the JDBC branch.
    if (model.getStoreType().equals("FileStore"))
    {
      // Steps outside 1 to 4 fall back to the step-1 topic of the same store type, so step 0 or
      // step 5 for a file store returns the same ID as step 1.
      int step = getCurrentStep();
      if (step == 1)
      {
        return "JMSjmsstorescreatejmsfilestorestitle";
      }
      else if (step == 2)
      {
        return "JMSjmsstorescreatejmsfilestores2title";
      }
      else if (step == 3)
      {
        return "JMSjmsstorescreatejmsfilestores3title";
      }
      else if (step == 4)
      {
        return "JMSjmsstorescreatejmsfilestores4title";
      }
      else
      {
        return "JMSjmsstorescreatejmsfilestorestitle";
      }

    }
    else
    {
      int step = getCurrentStep();
      if (step == 1)
      {
        return "JMSjmsstorescreatejmsjdbcstoretitle";
      }
      else if (step == 2)
      {
        return "JMSjmsstorescreatejmsjdbcstore2title";
      }
      else if (step == 3)
      {
        return "JMSjmsstorescreatejmsjdbcstore3title";
      }
      else if (step == 4)
      {
        return "JMSjmsstorescreatejmsjdbcstore4title";
      }
      else
      {
        return "JMSjmsstorescreatejmsjdbcstoretitle";
      }
    }
  }

  @Override
  protected String doSubmitAction() throws Exception
  {
    try
    {
      PSStoreCreateModelBean model = (PSStoreCreateModelBean) getModel();
      // Saving comes before any message is built, so a failed save throws out of this method and
      // no success text is produced.
      model.saveChanges();
      String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
          "ps.create.suc");
      String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model
          .getChangeCenterManager());
      // The joined text is the MessageFormat pattern, so a {0} in either part receives the store
      // name; for example "Store {0} created." with name S1 becomes "Store S1 created." followed
      // by the activation notice.
      msg = msg + " " + activationMsg;
      msg = MessageFormat.format(msg, model.getDataBean().getName());
      return msg;
    }
    catch (Exception e)
    {
      // Rethrows the same exception object, so callers see the original failure type and message.
      throw e;
    }
  }

  public String getProcessName()
  {
    PSStoreCreateModelBean model = (PSStoreCreateModelBean) getModel();
    // A missing model yields an empty title instead of a NullPointerException.
    return model == null ? "" : model.getWizardTitle();
  }

  @Override
  protected String getErrorMessage()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
        "ps.create.fails");
  }

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_ps_PSStoreCreateModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.ps.psMsg";
  }

  @Override
  protected boolean isStepSkipped(int step)
  {
    // skip step 2 for non global scope pstore
    if (step == 2)
    {
      PSStoreCreateModelBean model = (PSStoreCreateModelBean) getModel();
      // A null selected scope type is not equal to "Global", so step 2 is skipped for it as well;
      // the comparison is case-sensitive.
      return !"Global".equals(model.getScopeDataBean().getSelectedScopeType());
    }

    return false;
  }

  @Override
  protected String getStepDisplayName(int step)
  {

    // Any step outside 1 to 4 gets an empty label.
    if (step == 1)
      return getLocalizedMessage("ps.createPSStoreStep1.label");
    else if (step == 2)
      return getLocalizedMessage("ps.createPSStoreStep2.label");
    else if (step == 3)
      return getLocalizedMessage("ps.createPSStoreStep3.label");
    else if (step == 4)
      return getLocalizedMessage("ps.createPSStoreStep4.label");
    else
      return "";
  }

  @Override
  protected boolean processStep(int currentStep)
  {
    // Every step is accepted without checks, so this override never blocks moving past a step.
    return true;
  }

  public void validateMigrationBasisField(FacesContext facesContext, UIComponent uiComponent,
      Object value) throws Exception
  {
    // A null value passes without consulting the model; a value that is not a String would fail
    // this cast with a ClassCastException.
    String migrationBasis = (String) value;
    if (migrationBasis != null)
    {
      PSStoreCreateModelBean model = (PSStoreCreateModelBean) getModel();
      // A non-empty message from the model marks the basis as incompatible, and that same text
      // becomes the detail of the FacesMessage carried by the ValidatorException.
      if(!StringUtils.isEmptyString(model.getIncompatibleMigrationBasisMsg(migrationBasis)))
      {
        model.getMigrationPolicies();
        FacesMessage message = new FacesMessage();
        message.setDetail(model.getIncompatibleMigrationBasisMsg(migrationBasis));
        throw new ValidatorException(message);        
      }

    }
  }    

}
