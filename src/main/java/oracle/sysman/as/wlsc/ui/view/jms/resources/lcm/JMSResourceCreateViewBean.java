/*
 * Drives a five-step train wizard that creates a JMS resource inside a JMS module. processStep
 * gates each step: step 2 needs a containing module, step 3 runs the model helper's validation,
 * and then a per-type view helper from a lazily built map can still block the move. The selected
 * resource-type key, set by goResTypeSelected from a tree model cached in the model bean's scope,
 * chooses the help IDs, train title, duplicate-name message and that view helper. Step 4 is
 * skipped when the model is not targetable, and doSubmitAction saves the model and builds the
 * confirmation text.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.lcm;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateHelper;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

public class JMSResourceCreateViewBean extends BaseTrainViewBean
{
    /**
     * Used by processStep and getResTypeSelectsTreeModel to record exceptions that they swallow
     * and turn into false or null.
     */
    private static final Logger     LOG = Logger.getLogger(JMSResourceCreateViewBean.class);
    /**
     * Component binding for the selected type's info area; this class only stores and returns it
     * and never reads it itself.
     */
    private UIComponent _selectedResTypeInfoUIComponent = null;
    
    public UIComponent getSelectedResTypeInfoUIComponent()
    {
      return _selectedResTypeInfoUIComponent;
    }

    public void setSelectedResTypeInfoUIComponent(UIComponent data)
    {
      this._selectedResTypeInfoUIComponent = data;
    }   
    
    public JMSResourceCreateViewBean()
    {
        this.setEnablePlusOne(false);
    }

    @Override
    public String getPageHelpID()
    {
        // The model is fetched for every step but only dereferenced on step 3, when the selected
        // type picks the help topic.
        JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) getModel();
        int step = getCurrentStep();
        // Starts empty, so a step outside 1 to 5, or a step-3 type not listed in the switch,
        // returns an empty help ID.
        String helpId = "";
       if (step==1) {
        // Main Page
        helpId = "JMSjmssystemmodulecreateentitytitle";
       }
       else if (step==2) {
        helpId = "JMSjmssystemmodulecreateentity2title";
       }
      else if (step==3) {
        // A String switch throws NullPointerException on a null key, so step 3 expects a resource
        // type to have been chosen already.
        switch (model.getSelectedResourceType()) {
        case "connectionfactory":
            // Connection Factories
            helpId = "JMSjmssystemmodulecreateconnectionfactorytitle";
            break;
        case "queue":
            // Queue
            helpId = "JMSjmssystemmodulecreateconnectionqueuetitle";
            break;
        case "topic":
            // Topic
            helpId = "JMSjmssystemmodulecreateconnectiontopictitle";
            break;
        case "uniformdistributedqueue":
            // Distributed Queue
            helpId = "JMSjmssystemmodulecreateconnectiondqstitle";
            break;
        case "uniformdistributedtopic":
            // Distributed Topic
            helpId = "JMSjmssystemmodulecreateconnectiondtstitle";
            break;
        case "destinationkey":
            // Destination Key
            helpId = "JMSjmssystemmodulecreatedestinationkeytitle";
            break;
        case "quota":
            // Quota
            helpId = "JMSjmssystemmodulecreatequotatitle";
            break;
        case "template":
            // Template
            helpId = "JMSjmssystemmodulecreatetemplatetitle";
            break;
        case "safremotecontext":
            // Remote SAF Contexts
            helpId = "JMSjmssystemmodulecreateremotesafcontexttitle";
            break;
        case "saferrorhandler":
            // Error Handling
            helpId = "JMSjmssystemmodulecreatetesaferrorhandlertitle";
            break;
        case "safimporteddestination":
                // Imported Destinations
                helpId = "JMSjmssystemmodulecreateimporteddestinationtitle";
                break;
                case "foreignserver":
                // Foreign Server
                helpId = "JMSjmssystemmodulecreateforeignservertitle";
                break;
        }
       }
      else if (step==4) {
        // Targeting
        helpId = "JMSjmssystemmodulecreateentity4title";
       }
      else if (step==5) {
        // Review
        helpId = "JMSjmssystemmodulecreateentity5title";
       }
        
        
        return helpId;        
    }

    @Override
    protected String doSubmitAction() throws Exception
    {
        try {
            JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();
            // Saving runs first; if it throws, the exception propagates and no success message is
            // built.
            model.saveChanges();
            String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.create.suc");
            // append change center message
            String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            msg = msg +" "+activationMsg;
            // The two texts are joined before formatting, so a {0} placeholder in either one gets
            // the resource name; MessageFormat also treats single quotes as quoting characters.
            msg = MessageFormat.format(msg, model.getDataBean().getName());
            return msg;
        } catch (Exception e) {
            throw e;
        }        
    }
    /**
     * Train title: the generic create title on the first step, afterwards the title for the selected resource type.
     * 
     * @return process name
     */
    public String getProcessName()
    {
        // Step 1 always shows the generic title; later steps ask the model's helper for the
        // type-specific title and fall back to the generic one when there is no model.
        if (this.getCurrentStep() > 1) {
            JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();
            return (model == null ? MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.create.title") : model
                    .getHelper().getTrainTitleForSelectedResType());
        }
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.create.title");
    }

    @Override
    protected String getErrorMessage() 
    {
        // Shared failure text for the whole wizard; it carries no resource name or type.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.create.fails");
    }
    
    @Override
    public String getModelBeanName()
    {
        // Page-flow-scoped name for the model bean, so one model instance lasts for a single run
        // of the wizard.
        return "pageFlowScope.as_wlsc_model_jms_resources_lcm_JMSResourceCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    @Override
    protected boolean isStepSkipped(int step)
    {
        boolean rc = false;
        // Only step 4 can ever be skipped, and only when the model reports that the new resource
        // cannot be targeted.
        if (step == 4) {
            JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();
            rc = !model.isTargetable();
        }
        return rc;
    }

    @Override
    protected String getStepDisplayName(int step)
    {
        // Labels exist for steps 1 to 5 only; any other step number gets an empty label.
        if (step == 1) {
            return getLocalizedMessage("jms.resource.createResourceStep1.label");
        } else if (step == 2) {
            return getLocalizedMessage("jms.resource.createResourceStep2.label");
        } else if (step == 3) {
            return getLocalizedMessage("jms.resource.createResourceStep3.label");
        } else if (step == 4) {
            return getLocalizedMessage("jms.resource.createResourceStep4.label");
        } else if (step == 5) {
            return getLocalizedMessage("jms.resource.createResourceStep5.label");
        } else {
            return "";
        }
    }
    
    @Override
    protected boolean processStep(int currentStep)
    {
        try {
            JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();
            // A missing model posts a fixed, untranslated error and keeps the wizard on the
            // current step.
            if (model == null) {
                GeneralViewUtils.addFaceMessage(null, "No model found", null, FacesMessage.SEVERITY_ERROR);
                return false;
            }
            if (currentStep == 1) {
                //reset the view helpers
                this._viewBeanHelperMap = null;
            } else if (currentStep == 2) {
                //a containing JMS module must be selected
                if (model.getContainingJMSModuleMBeanName() == null) {
                    // No module selected means the resource has no place to live, so the step is
                    // blocked with a localized error.
                    String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                            "jms.resources.create.select.module.required.msg");
                    GeneralViewUtils.addFaceMessage(null, msg, null, FacesMessage.SEVERITY_ERROR);
                    return false;
                }
            } else if (currentStep == 3) {
                //perform validation on this page
                //call the validate() method on the helper
                JMSResourceCreateHelper helper = model.getHelper();
                // The helper returns its validation problems as messages; null or an empty list
                // means the page passed.
                List<ConsoleMessage> outcome = helper.validate(model);
                if (outcome != null && outcome.size() > 0) {
                    //iterate over messages object and add them to facesContext for display in UI
                    for (ConsoleMessage msg : outcome) {
                        // Each problem is posted as an error against its own component ID so the
                        // page can show it beside the field concerned; all of them are posted
                        // before the step is blocked.
                        GeneralViewUtils
                                .addFaceMessage(msg.getComponentId(), msg.getSummary(), msg.getDetail(),
                                        FacesMessage.SEVERITY_ERROR);
                    }

                    return false;
                }
            }

            // retrieve resource type specific view bean helper
            JMSResourceCreateViewBeanHelper viewBeanHelper = getViewBeanHelper(model);

            // Most types have no helper; for them the checks above decide the outcome on their
            // own.
            if (viewBeanHelper == null) {
                // go back to parent default processStep
                return true;
            }

            // The helper can still block the step by returning false; any exception it throws is
            // caught below.
            boolean result = viewBeanHelper.processStep(currentStep, model);
            if (result) {
                // go back to parent default processStep
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Every exception is logged and blocks the step, so an error leaves the wizard on the
            // current page instead of escaping to the caller.
            LOG.warning(e.getMessage(), e);
            return false;
        }
    }
    
    /**
     * Key under which the built tree model is stored in the model bean's scope, so the tree is
     * built once per model.
     */
    private static final String KEY_RES_TYPE_TREE_MODEL = "KEY_RES_TYPE_TREE_MODEL";

    public GeneralTreeModel getResTypeSelectsTreeModel()
    {
        try {
            JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();
            if (model == null) {
                return null;
            }

            // check if we have the tree model cached in the model bean
            GeneralTreeModel tm = (GeneralTreeModel) model.getScopeParameter(KEY_RES_TYPE_TREE_MODEL);
            if (tm != null) {
                return tm;
            }

            List<AbstractTreeNode> resTypeTree = model.getResTypeTree();

            // When the model has no tree, nothing is cached and null is returned, so the next call
            // tries to build it again.
            if (resTypeTree != null) {

                tm = new GeneralTreeModel(resTypeTree);
                // Sets the starting expansion state from the root before the model is cached.
                tm.initInitialTreeStateFromTop();
                model.setScopeParameter(KEY_RES_TYPE_TREE_MODEL, tm);
            }

            return tm;

        } catch (Exception e) {
            LOG.warning("Exception occurs while getting resource type tree", e);
        }

        return null;
    }
    
    public void goResTypeSelected(ValueChangeEvent event)
    {

        Object newValue = event.getNewValue();
        // Only an event whose new value is Boolean true goes on; unchecking a row or any
        // non-Boolean value is ignored.
        if (newValue == null || !(newValue instanceof Boolean) || !(Boolean) newValue) {
            return;
        }

        GeneralTreeModel tm = this.getResTypeSelectsTreeModel();
        if (tm == null) {
            return;
        }

        // Maps the component that fired the event back to the tree node of its row.
        AbstractTreeNode node = tm.getTreeNodeForCellComponent((UIComponent) event.getSource());

        JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();

        if (model != null) { 
            // The node's "value" property is the type key used by the switches and the helper map,
            // for example "queue".
            model.setSelectedResourceType((String)node.getProperty("value"));
            // Repaints only the component with this ID so the page reflects the new selection
            // without a full page refresh.
            AdfUtil.addPartialTarget("emT:pgl3");
        }
        return;
    }
    
    /**
     * get instance of JMSResourceCreateViewBeanHelper for selected resource type
     * @param model
     * @return view bean helper, or null if the resource type has none
     */
    private JMSResourceCreateViewBeanHelper getViewBeanHelper(JMSResourceCreateModelBean model)
    {
        if (model == null) {
            return null;
        }
        
        // A type without an entry, or a null type, yields null, which processStep treats as having
        // no extra handling.
        return getViewBeanHelperMap().get(model.getSelectedResourceType());
    }
    /**
     * Built lazily by getViewBeanHelperMap and cleared by processStep on step 1.
     */
    private Map<String, JMSResourceCreateViewBeanHelper> _viewBeanHelperMap = null;

    public Map<String, JMSResourceCreateViewBeanHelper> getViewBeanHelperMap()
    {
        if (this._viewBeanHelperMap != null) {
            return this._viewBeanHelperMap;
        } else {
            // Only the foreign server and SAF error handler types get view helpers; every other
            // type maps to null.
            this._viewBeanHelperMap = new HashMap<String, JMSResourceCreateViewBeanHelper>();
            this._viewBeanHelperMap.put("foreignserver", new JMSResourceCreateForeignSvrViewBeanHelper());
            this._viewBeanHelperMap.put("saferrorhandler", new JMSResourceCreateSAFErrorHandlingViewBeanHelper());
            return this._viewBeanHelperMap;
        }
    }

    @Override
    public String getDuplicateNameMessage()
    {
        String message = "";
        JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) this.getModel();

        // Uses the same type keys as getPageHelpID; an unlisted type returns the empty message,
        // and a null type throws NullPointerException.
        switch (model.getSelectedResourceType()) {
        case "connectionfactory":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                    "jms.connection.createconnectionfactory.name.duplicate");
            break;
        case "queue":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.queue.createqueue.name.duplicate");
            break;
        case "topic":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.topic.createtopic.name.duplicate");
            break;
        case "uniformdistributedqueue":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.udistqueue.createqueue.name.duplicate");
            break;
        case "uniformdistributedtopic":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.udisttopic.createtopic.name.duplicate");
            break;
        case "destinationkey":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.destkey.name.duplicate");
            break;
        case "quota":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.quota.name.duplicate");
            break;
        case "template":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.quota.name.duplicate");
            break;
        case "safremotecontext":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.remotecontext.name.duplicate");
            break;
        case "saferrorhandler":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.errorhandling.name.duplicate");
            break;
        case "safimporteddestination":
                message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.importeddestination.name.duplicate");
                break;
        case "foreignserver":
            message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.foreignserver.name.duplicate");
            break;
        }
        return message;
    }

}
