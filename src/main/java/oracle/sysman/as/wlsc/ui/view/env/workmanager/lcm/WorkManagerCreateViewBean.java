/*
 * Backs a multi-step wizard that creates one work-manager component of a user-chosen type: a work
 * manager, request class or constraint. The model bean, looked up through getModelBeanName, holds
 * the selected type, the partition flag and the direct-create flag, and every method reads its
 * state from there. In the normal flow there are four steps: type selection, properties, targets
 * and review. When the direct-create flag is set, the type-selection step is absent and the
 * remaining steps move down by one, so each step-dependent method branches on that flag first.
 * Submission saves through the model and builds a localized confirmation message.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager.lcm;

import java.text.MessageFormat;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.env.workmanager.lcm.WorkManagerCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

public class WorkManagerCreateViewBean extends BaseTrainViewBean
{
  private static final Logger LOG = Logger.getLogger(WorkManagerCreateViewBean.class);

  /**
   * Component reference set by the page binding through the setter below; nothing else in this
   * class reads it.
   */
  private UIComponent _selectedWMTypeInfoUIComponent = null;

  public void setSelectedWMTypeInfoUIComponent(UIComponent _selectedWMTypeInfoUIComponent)
  {
    this._selectedWMTypeInfoUIComponent = _selectedWMTypeInfoUIComponent;
  }

  public UIComponent getSelectedWMTypeInfoUIComponent()
  {
    return _selectedWMTypeInfoUIComponent;
  }
  /**
   * Key under which the type-selection tree model is cached in the model's scope parameters, so
   * the tree is built once per flow rather than on every render.
   */
  private static final String KEY_WM_TYPE_TREE_MODEL = "KEY_WM_TYPE_TREE_MODEL";

  @Override
  public String getPageHelpID()
  {
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();
    // Step numbers depend on the mode: the properties step is 2 in the normal flow but 1 in direct
    // mode, which is why the help id lookup is split into two branches.
    int step = this.getCurrentStep();
    String helpId = "";
    if(!model.isCreateDirectWMComponnet()){
    if (step == 1) {//resource type selection panel
      helpId = "Workmanagercreateentitytitle";
    } else if (step == 2) {//resource properties panel
      // A switch on a String throws NullPointerException if no type has been selected yet. An
      // unrecognized type falls to default and leaves the help id empty.
      switch (model.getSelectedWMType()) {

      case "WorkManager":
        helpId = "Workmanagercreateworkmanagertitle";
        break;
      case "ResponseTimeRequestClass":
        helpId = "Workmanagercreateresponsetimerequestclasstitle";
        break;
      case "FairShareRequestClass":
        helpId = "Workmanagercreatefairsharerequestclasstitle";
        break;
      case "ContextRequestClass":
        helpId = "Workmanagercreatecontextrequestclasstitle";
        break;
      case "MaxThreadsConstraint":
        helpId = "Workmanagercreatemaxthreadconstrainttitle";
        break;
      case "MinThreadsConstraint":
        helpId = "Workmanagercreateminthreadconstrainttitle";
        break;
      case "Capacity":
        helpId = "Workmanagercreatecapacityconstrainttitle";
        break;
      default:
        break;
      }
    } else if (step == 3) {
      helpId = "Workmanagercreatetargetselectiontitle";
    } else if (step == 4) {
      helpId = "Workmanagercreatereviewtitle";
    }
    }
    else{
      // Direct mode has no type-selection step, so step 1 here maps to the same per-type help ids
      // that step 2 uses in the normal flow.
      if (step == 1) {//resource properties panel
        switch (model.getSelectedWMType()) {

        case "WorkManager":
          helpId = "Workmanagercreateworkmanagertitle";
          break;
        case "ResponseTimeRequestClass":
          helpId = "Workmanagercreateresponsetimerequestclasstitle";
          break;
        case "FairShareRequestClass":
          helpId = "Workmanagercreatefairsharerequestclasstitle";
          break;
        case "ContextRequestClass":
          helpId = "Workmanagercreatecontextrequestclasstitle";
          break;
        case "MaxThreadsConstraint":
          helpId = "Workmanagercreatemaxthreadconstrainttitle";
          break;
        case "MinThreadsConstraint":
          helpId = "Workmanagercreateminthreadconstrainttitle";
          break;
        case "Capacity":
          helpId = "Workmanagercreatecapacityconstrainttitle";
          break;
        default:
          break;
        }
      } else if (step == 2) {
        helpId = "Workmanagercreatetargetselectiontitle";
      } else if (step == 3) {
        helpId = "Workmanagercreatereviewtitle";
      }
    }
    return helpId;
  }

  /**
   * Runs after the wizard is submitted. Any exception from saving or building the message is
   * rethrown unchanged to the caller.
   */
  protected String doSubmitAction() throws Exception
  {
    try {
      WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();



      model.saveChanges();
      // The bundle key comes from getSuccessMsg, so the wording matches the type that was created.
      String msg =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                         getSuccessMsg(model));
      String activationMsg =
        ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
      msg = msg + " " + activationMsg;
      // The success text and the activation text are joined before formatting, so MessageFormat
      // argument substitution with the component name and its quote rules apply to both parts. For
      // example, a pattern containing {0} becomes "... MyWM ..." when the name is MyWM.
      msg = MessageFormat.format(msg, model.getDataBean().getName());

      return msg;
    } catch (Exception e) {
      throw e;
    }
  }


  public WorkManagerCreateViewBean()
  {
    super();
    this.setEnablePlusOne(false);
  }


  /**
   * Resolves the intro text shown on the properties page. The per-type bundle key is looked up in
   * the work-manager message bundle, not the core bundle.
   */
  public String getIntroductionMsgStep2() throws Exception
  {
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) this.getModel();
    String introMsg = "";
    switch (model.getSelectedWMType()) {
    case "WorkManager":
      introMsg = "createworkmanager.workmanagerproperties.introduction";
      break;
    case "ResponseTimeRequestClass":
        introMsg = "createworkmanager.responsetimeproperties.introduction";
      break;
    case "FairShareRequestClass":
        introMsg = "createworkmanager.fairshareproperties.introduction";
      break;
    case "ContextRequestClass":
        introMsg = "createworkmanager.contextproperties.introduction";
      break;
    case "MaxThreadsConstraint":
        introMsg = "createworkmanager.maxthread.properties.introduction";
      break;
    case "MinThreadsConstraint":
        introMsg = "createworkmanager.minthread.properties.introduction";
      break;
    case "Capacity":
        introMsg = "createworkmanager.capacityproperties.introduction";
      break;
    default:
      break;
    }
    introMsg =
      MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                                       introMsg);

    return introMsg;
  }
  /**
   * Maps the selected type to a core-bundle key for the creation success message. An unmatched
   * type returns an empty key, and a null type throws in the switch.
   */
  private String getSuccessMsg(WorkManagerCreateModelBean model)
  {
    String successMsg = "";
    switch (model.getSelectedWMType()) {
    case "WorkManager":
        successMsg = "core.work.createworkmanager.workmanager.success";
      break;
    case "ResponseTimeRequestClass":
        successMsg = "core.work.createworkmanager.responsetime.success";
      break;
    case "FairShareRequestClass":
        successMsg = "core.work.createworkmanager.fairsshare.success";
      break;
    case "ContextRequestClass":
        successMsg = "core.work.createworkmanager.context.success";
      break;
    case "MaxThreadsConstraint":
        successMsg = "core.work.createworkmanager.maxthreads.success";
      break;
    case "MinThreadsConstraint":
        successMsg = "core.work.createworkmanager.minthreads.success";
      break;
    case "Capacity":
        successMsg = "core.work.createworkmanager.capacity.success";
      break;
    default:
      break;
    }

    return successMsg;
  }


  /**
   * Title for the wizard. In the normal flow the generic create title is used while the type is
   * still being chosen on step 1; from step 2 on, and in every step of direct mode, the helper
   * supplies a title specific to the selected type.
   */
  public String getProcessName()
  {


    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) this.getModel();
    if(!model.isCreateDirectWMComponnet()){
    if (this.getCurrentStep() > 1) {
      return model == null ?
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                                         "workmanagers.generic.create.title") :
        model.getHelper().getTrainTitleForSelectedWMType();
    }
    else{
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                                       "workmanagers.generic.create.title");
          }
      }
      else{
        return model == null ?
          MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                                           "workmanagers.generic.create.title") :
          model.getHelper().getTrainTitleForSelectedWMType();
        }
  }

  @Override
  protected String getErrorMessage()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                            "core.work.createworkmanager.errors");
  }

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_WorkManagerCreateModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg";
  }
  /**
   * Tells the train which step to leave out. In the normal flow, step 3 (targets) is skipped for
   * partition work managers.
   */
  @Override
  protected boolean isStepSkipped(int step)
  {
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();
    if(!model.isCreateDirectWMComponnet()){
    if(step == 3){
      return model.isPartitionWM();
    }
    }
    else{
      // In this branch isCreateDirectWMComponnet() is already true, so step 2, which is targets in
      // direct mode, is skipped whenever this branch runs.
      if(step == 2){
        return model.isCreateDirectWMComponnet() || model.isPartitionWM();
      }
    }
    return false;
  }
  @Override
  protected String getStepDisplayName(int step) {
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();
    if(!model.isCreateDirectWMComponnet()){
    if (step == 1) {
      return getLocalizedMessage("workmanagers.createWMStep1.label");
     } else if (step == 2) {
      return getLocalizedMessage("workmanagers.createWMStep2.label");
    } else if (step == 3) {
      return getLocalizedMessage("workmanagers.createWMStep3.label");
    } else if (step == 4) {
      return getLocalizedMessage("workmanagers.createWMStep4.label");
     }
     return "";
    }
    else{
       if (step == 1) {
         return getLocalizedMessage("workmanagers.createWMStep2.label");
        } else if (step == 2) {
         return getLocalizedMessage("workmanagers.createWMStep3.label");
       } else if (step == 3) {
         return getLocalizedMessage("workmanagers.createWMStep4.label");
        }
        return "";
      }
  }

  /**
   * process the step.
   */
  protected boolean processStep(int currentStep) {
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();
    if(!model.isCreateDirectWMComponnet()){
    try {
      switch (currentStep) {
      case 3:
      {
        Object result = TargetsRegionViewBean.getOutcome(this._targetsRegionUIComponent);
        return result != null;
      }
      default:
        return true;
      }
    } catch (Exception e) {
       LOG.warning(e.getMessage(), e);
      return false;
    }
  }
    else{
      try {
        switch (currentStep) {
        // Targets is step 2 in direct mode, one lower than the case 3 used in the normal flow.
        case 2:
        {
          Object result = TargetsRegionViewBean.getOutcome(this._targetsRegionUIComponent);
          return result != null;
        }
        default:
          return true;
        }
      } catch (Exception e) {
         LOG.warning(e.getMessage(), e);
        return false;
      }
    }
  }


  /**
   * Returns the cached tree of selectable types, building and caching it on first use. If the
   * model supplies no tree, null is returned and nothing is cached, so the next call tries to
   * build it again. Exceptions are logged and produce null.
   */
  public GeneralTreeModel getWMTypeSelectsTreeModel()
  {
    try {
      WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();

      if (model == null){
        return null;
      }

      GeneralTreeModel tm = (GeneralTreeModel) model.getScopeParameter(KEY_WM_TYPE_TREE_MODEL);
      if (tm != null) {
        return tm;
      }
      List<AbstractTreeNode> wmTypeTree = model.getWMTypeTree();
      if (wmTypeTree != null) {
        tm = new GeneralTreeModel(wmTypeTree);
        // The initial expansion state is set before the model is cached, so every later caller
        // gets an already-initialized tree.
        tm.initInitialTreeStateFromTop();
        model.setScopeParameter(KEY_WM_TYPE_TREE_MODEL, tm);
      }

      return tm;
    } catch (Exception e) {
       LOG.warning("Exception occurs while getting resource type tree", e);
      return null;
    }
  }

  /**
   * Handles the value change on a type-selection cell. Only a change to Boolean true is acted
   * upon, so deselection events and non-Boolean values are ignored.
   */
  public void goWMTypeSelected(ValueChangeEvent event){
    Object newValue = event.getNewValue();
    if (newValue == null || !(newValue instanceof Boolean) || !((Boolean)newValue) ) {
      return ;
    }
    GeneralTreeModel tm = this.getWMTypeSelectsTreeModel();

    if (tm == null) {
      return;
    }
    // The event source is the cell component, and the tree model maps it back to its node. The
    // node's "value" property holds the type string that every type-based switch in this class
    // compares against.
    AbstractTreeNode node = tm.getTreeNodeForCellComponent((UIComponent)event.getSource());
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();
    if ( model != null ) {
      model.setSelectedWMType((String) node.getProperty("value"));
       // Triggers a partial refresh of the component with that client id, so the page reflects the
       // newly selected type without a full reload.
       AdfUtil.addPartialTarget("emT:pgl3");
    }  
  }

  @Override
  public String getDuplicateNameMessage()
  {
    String message =
      MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                       "core.work.createworkmanager.name.duplicate");
    return message;
  }
  /**
   * Targets region component bound from the page. processStep passes it to
   * TargetsRegionViewBean.getOutcome to check that targets were chosen, so it must be bound before
   * the targets step is processed.
   */
  private UIComponent _targetsRegionUIComponent = null;
  public UIComponent getTargetsRegionUIComponent()
  {
    return this._targetsRegionUIComponent;
  }

  public void setTargetsRegionUIComponent(UIComponent data)
  {
    _targetsRegionUIComponent = data;
  }


  /**
   * True only for the three constraint types (max threads, min threads and capacity), the ones
   * that take a count value.
   */
  public boolean isShowCount() throws Exception
  {

    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();

    if ("MaxThreadsConstraint".equals(model.getSelectedWMType()) ||
        "MinThreadsConstraint".equals(model.getSelectedWMType()) ||
        "Capacity".equals(model.getSelectedWMType())) {
      return true;
    }
    return false;
  }

  /**
   * Returns help text for the count field for the same three types that isShowCount accepts; any
   * other type gets an empty string.
   */
  public String getCountHelpText() throws Exception
  {
    WorkManagerCreateModelBean model = (WorkManagerCreateModelBean) getModel();

    String helpText = "";
    if ("MaxThreadsConstraint".equals(model.getSelectedWMType())) {
      helpText =
MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                         "core.work.createworkmanager.maxthreadsproperties.count.introduction");
    } else if ("MinThreadsConstraint".equals(model.getSelectedWMType())) {
      helpText =
MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                         "core.work.createworkmanager.minthreadsproperties.count.introduction");
    } else if ("Capacity".equals(model.getSelectedWMType())) {
      helpText =
MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
"core.work.createworkmanager.capacityproperties.count.introduction");
    }
    return helpText;
  }
}
