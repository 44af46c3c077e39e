/*
 * Backs the region where a JMS subdeployment's targets are chosen, on both the create page and the
 * edit page, and passes the user's check marks in a target tree to the page-flow-scoped model
 * bean. getTargetSelectsTreeModel builds the tree once from the model's target nodes and caches it
 * in the model's scope, so the marks set through goTargetSelected are the ones doSave later reads.
 * goTargetSelected keeps parent and child marks consistent as each box changes.
 * _getAndValidateTargetSelected turns the marked tree into the list of targets, and doSave stores
 * that list, commits, and picks the outcome and messages.
 */
package oracle.sysman.as.wlsc.ui.view.jms.modules;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.InstanceNotFoundException;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.jms.modules.JMSSubdeploymentsDetailsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;
import oracle.sysman.emas.view.browser.GeneralTreeModel;
import oracle.sysman.emas.view.browser.PageUtil;

import weblogic.descriptor.BeanAlreadyExistsException;

public class JMSSubdeploymentsDetailsRegionViewBean extends BaseViewBean {
    private static final Logger s_log = Logger.getLogger(JMSSubdeploymentsDetailsRegionViewBean.class);
    
    public static final String BEAN_NAME =
        "backingBeanScope.oracle_sysman_as_wlsc_ui_view_jms_modules_JMSSubdeploymentsDetailsRegionViewBean";
    /**
     * Resource name passed explicitly to the two-argument getLocalizedMessage calls in doSave, for
     * the duplicate-name and update-error texts.
     */
    private static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
    /**
     * Returned by getMsgResourceClassName as this bean's message resource.
     */
    private static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    
    /**
     * Confirmation shown after an existing subdeployment is saved; the create page replaces it
     * with its own success text.
     */
    private static final String TARGETING_CONFIRMATION_MSG = "updateaction.success.msg.long";

    private static final String TARGETING_ERROR_MSG = "updateaction.error.msg.long";
    /**
     * Detail text used instead of the exception's message when the save fails with
     * InstanceNotFoundException.
     */
    private static final String INIT_ERROR_NOT_EXIST_DS = "updateaction.error.instancenotexist";
    /**
     * Key for the cached target tree in the model bean's scope parameters, so each call reuses the
     * same tree and its selection state.
     */
    private static final String KEY_TARGET_TREE_MODEL= "KEY_TARGET_TREE_MODEL";

    /**
     * Returns the current time in milliseconds as text, so calls made in different milliseconds
     * give different values.
     */
    public String getTs() {
        return Long.toString(System.currentTimeMillis());
    }

    /**
     * Page components bound to this bean. initPage resets them and _renderTargetsRegionUIComponent
     * re-renders them; each stays null until the page binds it.
     */
    private UIComponent _targetsRegionUIComponent = null;
    private UIComponent _jmsServerListUIComponent = null;
    private UIComponent _safAgentListUIComponent = null;
    
    public JMSSubdeploymentsDetailsRegionViewBean() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSubdeploymentsDetailsRegionModelBean";
    }
    
    public void setTargetsRegionUIComponent(UIComponent data) {
        _targetsRegionUIComponent = data;
    }

    public UIComponent getTargetsRegionUIComponent() {
        return _targetsRegionUIComponent;
    }
    
    public void setJmsServerListUIComponent(UIComponent _jmsServerListUIComponent) {
        this._jmsServerListUIComponent = _jmsServerListUIComponent;
    }

    public UIComponent getJmsServerListUIComponent() {
        return _jmsServerListUIComponent;
    }

    public void setSafAgentListUIComponent(UIComponent _safAgentListUIComponent) {
        this._safAgentListUIComponent = _safAgentListUIComponent;
    }

    public UIComponent getSafAgentListUIComponent() {
        return _safAgentListUIComponent;
    }

    /**
     * Asks for all three bound components to be rendered again; doRevert calls this after
     * reverting so the region shows the reverted state.
     */
    protected void _renderTargetsRegionUIComponent() {
        renderUIComponent(_targetsRegionUIComponent);
        renderUIComponent(_jmsServerListUIComponent);
        renderUIComponent(_safAgentListUIComponent);
    }

    @Override
    public String getMsgResourceClassName() {
        return PROPERTY_FILE_NAME_WLSCOMMON;
    }

    /**
     * Returns the model bean of this region, logging a warning if it is not available.
     * @return JMSSubdeploymentsDetailsRegionModelBean
     */
    @Override
    public JMSSubdeploymentsDetailsRegionModelBean getModel() {
        JMSSubdeploymentsDetailsRegionModelBean model = (JMSSubdeploymentsDetailsRegionModelBean)super.getModel();
        if (model == null) {
            s_log.warning("Not able to get TargetsRegionModelBean. The page will not be working properly.");
        }
        // A null model is still returned after the warning; each caller in this class checks for
        // null itself.
        return model;
    }

    /**
     * Resets all input components of the region.
     */
    public void initPage() {
        // doRevert calls this right after model.revert(), before re-rendering.
        PageUtil.resetAllInputComponents(_targetsRegionUIComponent);
        PageUtil.resetAllInputComponents(_jmsServerListUIComponent);
        PageUtil.resetAllInputComponents(_safAgentListUIComponent);
    }
    
    public String getPageMessage() {
        // Looks the model up directly by its page-flow name, skipping the warning that getModel
        // logs, and returns an empty string instead of null when there is no model.
        JMSSubdeploymentsDetailsRegionModelBean model =
            (JMSSubdeploymentsDetailsRegionModelBean)super.getModel("pageFlowScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSubdeploymentsDetailsRegionModelBean");
        if (model == null) {
            return "";
        }
        return model.getPageMessage();
    }
    
    /**
     *  Get the model for the target selection table. 
     */
    public GeneralTreeModel getTargetSelectsTreeModel() {
        try {
            JMSSubdeploymentsDetailsRegionModelBean model = getModel();
            if (model == null) return null;            
                // Reuses the tree cached by an earlier call; this shared instance carries the
                // marks set by goTargetSelected until doSave reads them.
                GeneralTreeModel tm = (GeneralTreeModel)model.getScopeParameter(KEY_TARGET_TREE_MODEL);
                if (null != tm)
                {
                    return tm;
                }
            List<AbstractTreeNode> targets = model.getTargetSelects();
            if (targets != null) {
                // The tree is built only when the model has target nodes, and its initial tree
                // state is set from the top before caching. With no targets, null is returned and
                // nothing is cached, so a later call tries again.
                tm= new GeneralTreeModel(targets);
                tm.initInitialTreeStateFromTop();
                model.setScopeParameter(KEY_TARGET_TREE_MODEL, tm);
            }
            return tm;
        } catch (Exception e) {
            // Any failure while building the tree is logged and treated as no tree, which callers
            // handle as null.
            s_log.warning("Exception occurs while getting DSInfo", e);
        }
        return null;
    }

    /**
     * handler that fires when user select/deselect any row 
     * We need to do spanning, i.e, if an JMS server is seledcted, set all its children nodes if any are selected; 
     * if a JMS server is deselected, de-select all its children nodes. 
     * 
     * @param event
     */
    public void goTargetSelected(ValueChangeEvent event) {
        GeneralTreeModel tm = getTargetSelectsTreeModel();
        if (tm == null) return;
        try {
            // Finds the node whose row holds the checkbox that fired the event; events with no
            // matching node or no new value are ignored.
            AbstractTreeNode node = tm.getTreeNodeForCellComponent((UIComponent)event.getSource());
            if (node == null) return;
            boolean selectChanged = false;
            Object eventValue = event.getNewValue();
            if (eventValue == null)
                return;
            // The new value is read through its text, so only text equal to "true" (ignoring case)
            // counts as checking.
            boolean booleanValue = Boolean.parseBoolean(eventValue.toString());
            AbstractTreeNode parent = node.getParent();
            // There are three cases by position: a top-level node with children, a group node
            // below the top, and a non-group node below the top.
            if (null == parent && !node.isLeafNode()) { // select group node and de-select all its children if it is de-selected 
                List children = node.getChildren();
                // Checking a top-level node marks only its leaf children; unchecking it clears
                // every child and grandchild. Example: for server S over group G with leaves a and
                // b, unchecking S clears G, a and b, while checking S marks nothing under G.
                for (int i = 0; i < children.size(); i++) {
                    AbstractTreeNode child = (AbstractTreeNode)children.get(i);
                    if (!booleanValue) {
                        child.setSelected(false);
                        List grandChildren =  child.getChildren();
                        if (grandChildren != null) {
                            for (int j = 0; j < grandChildren.size(); j++) 
                                 ((AbstractTreeNode)grandChildren.get(j)).setSelected(false);
                        }
                        
                    } else if (child.isLeafNode())
                        child.setSelected(booleanValue);
                    
                    selectChanged = true;
                }
            } else if (null != parent && node.isGroupNode()) {   
                // select /deslect parent
                if (booleanValue) parent.setSelected(true);
                else if (node.isGroupNode() && !node.isLeafNode()) { 
                    List chidren = node.getChildren(); 
                    // deselect all children
                    for (int i = 0; i < chidren.size(); i++) { 
                        ((AbstractTreeNode)chidren.get(i)).setSelected(false);
                    }
                } 
            
            } else if  ( null != parent && !node.isGroupNode() ) {
                // Checking a non-group node also marks its parent and grandparent, so the whole
                // path up to the top stays checked.
                if (booleanValue) {
                    parent.setSelected(true);
                    AbstractTreeNode grandParent = parent.getParent();
                    if (grandParent != null) grandParent.setSelected(true);
                } else  {// de-select
                    // Unchecking clears the parent only when no other child of it is still
                    // checked. It then clears the grandparent only when no other child of the
                    // grandparent is checked. Example: with group G over leaves a and b and only a
                    // checked, unchecking a clears G, and also clears the top node if G has no
                    // checked sibling.
                    List chidren = parent.getChildren(); 
                    boolean hasSelectedChild = false;
                    for (int i = 0; i < chidren.size(); i++) { 
                        AbstractTreeNode child = (AbstractTreeNode)chidren.get(i);
                        if (child != node && child.isSelected()) hasSelectedChild = true;
                    }
                    if (!hasSelectedChild) { 
                        parent.setSelected(false);
                        AbstractTreeNode grandParent = parent.getParent();
                        if (grandParent != null) {
                            boolean hasSelectedSibling = false;
                            List siblings = grandParent.getChildren();
                            for (int i = 0; i < siblings.size(); i++) {
                                AbstractTreeNode sibling = (AbstractTreeNode)siblings.get(i);
                                if (sibling != parent && sibling.isSelected()) hasSelectedSibling = true;
                            }
                            if (!hasSelectedSibling) grandParent.setSelected(false);
                        }
                    }
                }
            }
         } catch (Exception e) {
             // Failures are logged and not rethrown, so one bad event does not stop the request;
             // marks changed before the failure stay changed.
             s_log.warning("Exception receoved in processing target selection, ignored.", e);
         }
 

    }
    
    /**
     * Retrive the target JMS server selected
     * @return
     */
    private List<AbstractTreeNode> _getAndValidateTargetSelected() {
        GeneralTreeModel tm = getTargetSelectsTreeModel();
        
        // Without a tree nothing can be validated, so the save is stopped with the no-model
        // message as an EMSystemException, which doSave shows as a page message.
        if (tm == null) {
            String msg = getLocalizedMessage("init.error.no.model.bean");
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
        }
        List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
        List<AbstractTreeNode> selectedRows = tm.getSelectedNodes();
        for (int i = 0; i < selectedRows.size(); i++) {
            AbstractTreeNode selectedNode = selectedRows.get(i);
            // Only top-level, non-group nodes are inspected; deeper nodes are reached through
            // their top-level node below.
            if (selectedNode == null || selectedNode.isGroupNode() || selectedNode.getParent() != null) continue;
            // A checked top-level leaf is itself a target.
            if (selectedNode.isLeafNode()) {
                result.add(selectedRows.get(i));
                continue;
            }
            // For a top-level node with children, only the first checked child decides. A checked
            // leaf child adds the top-level node itself; a checked non-leaf child adds each of its
            // own checked children instead. Example: S over group G with a and c checked adds a
            // and c, not S.
            List children = selectedNode.getChildren();
            for (int j = 0; j < children.size(); j++) {
                AbstractTreeNode child = (AbstractTreeNode)children.get(j);
                if (!child.isSelected()) continue;
                if (child.isLeafNode()) {
                    result.add(selectedRows.get(i));
                    break;
                }
                boolean fGrandchildSelected = false;
                List grandchildren = child.getChildren();
                for (int l = 0; l < grandchildren.size(); l++) {
                    AbstractTreeNode grandchild = (AbstractTreeNode)grandchildren.get(l);
                    if (grandchild.isSelected()) {
                        result.add(grandchild);
                        fGrandchildSelected = true;
                    }
                } 
                // A checked group with no checked member is rejected with an error naming the
                // top-level node, which stops the whole save.
                if (!fGrandchildSelected) {
                    String msgPattern = getLocalizedMessage("targets.validation.error.noserverselected");
                    String msg = MessageFormat.format(msgPattern, selectedNode.getText());
                    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
                }
                break;
            }
        }
        
        // The list is never null; it is empty when nothing usable is checked.
        return result;
    }

    /**
     * Triggers the undo function in DataStore. Then reset all inputs in the page. 
     * @param event action event from button click
     */
    @Override
    public void doRevert(ActionEvent event) {
        try {
            JMSSubdeploymentsDetailsRegionModelBean model = getModel();
            if (model == null) {
                // A missing model is thrown so that it reaches the same error popup as a failed
                // revert.
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
            }
            model.revert();
            // Inputs are reset and the region re-rendered only after revert succeeds.
            initPage();
            _renderTargetsRegionUIComponent();
        } catch (Exception e) {
            // Show error popup window
            s_log.warning("Exception ocurred when reverting the changes to MBean.", e);
            String concise = getLocalizedMessage("revertaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
        }
    }

    /**
     * Save change and determine next page for navigation.
     * @return navigation outcome
     */
    public String doSave() {
        // An empty outcome keeps the user on the current page; only a successful save on the
        // create page changes it.
        String outcome = "";
        JMSSubdeploymentsDetailsRegionModelBean model = null;
        try {
            model = getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
            }
            // Validation failures are thrown as EMSystemException and end as a page message below,
            // before any targets are handed to the model.
            List<AbstractTreeNode> selectedRows = _getAndValidateTargetSelected();
            if (selectedRows == null) {
                return outcome;
            }          
           
            // The targets are stored on the model first, so saveChanges(true) commits with the new
            // selection.
            model.setSelectedTargets(selectedRows); 
            model.saveChanges(true);
            String confirmMessage = getLocalizedMessage(TARGETING_CONFIRMATION_MSG);
            // On the create page a success navigates away and uses the create message; on the edit
            // page the user stays and sees the update confirmation.
            if(model.isCreatePage())
            {
                outcome = "navigateToRootAction";
                confirmMessage =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.systemmodule.createsubdeployment.success");
            }
            // The change-center activation text is appended to either confirmation.
            String activation = ChangeCenterViewUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            confirmMessage += " " + activation;
            ADFContext adfCtx = ADFContext.getCurrent();
            // Puts the same rootActionOutcome value that doCancel puts before it returns
            // navigateToRootAction.
            adfCtx.getPageFlowScope().put("rootActionOutcome", "goto_as_edit_JMSSystemModule");
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        }catch(EMSystemException emse)
        {
            // EMSystemException failures, including target validation errors, show their concise
            // text as an error message on the page, and the outcome stays empty.
            String msg = emse.getConciseMessage().getLocalizedMessage();
            EmasViewUtil.addFaceMessage(null, msg, null, FacesMessage.SEVERITY_ERROR);
        } catch (Exception e) {
            Exception failure = e;
            // When the cause is a RuntimeException, an error dialog is shown whose headline
            // depends on create or edit. A BeanAlreadyExistsException cause is first wrapped in an
            // exception carrying the duplicate-name text, which then becomes the failure passed
            // on.
            if (failure.getCause() instanceof RuntimeException)
            {
                if ((Object)failure.getCause() instanceof BeanAlreadyExistsException)
                    failure = new Exception(getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "createaction.name.duplicate"), failure);
                String concise = "";
                if(model.isCreatePage())
                {
                    concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.systemmodule.createsubdeployment.errors");
                }
                else {
                    concise  = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
                }

                String details = GeneralUtil.getMessage(failure);
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true, "emT:inlineMsgParentLayout");
                outcome = "";
            }
            
            // Every exception that reaches this handler, including those that already got the
            // dialog, is also logged and reported through showErrorMessage.
            s_log.warning("Exception ocurred when committing change to MBean.", failure);
            String msg = getLocalizedMessage(TARGETING_ERROR_MSG);
            String detailMsg = null;
            // The instance-not-found text replaces the exception's own message only when the
            // failure itself is an InstanceNotFoundException.
            if (failure instanceof InstanceNotFoundException) {
                detailMsg = getLocalizedMessage(INIT_ERROR_NOT_EXIST_DS);
            } else {
                detailMsg = GeneralUtil.getMessage(failure);
            }
            GeneralViewUtils.showErrorMessage(msg, detailMsg, failure);
        } 
        return outcome;
    }

    public String doCancel( ) {
        // Leaves without saving anything and navigates the same way a successful create does.
        ADFContext adfCtx = ADFContext.getCurrent();
        adfCtx.getRequestScope().put("disclosetab", "JS_sdi13"); //open Subdeployments tab
        adfCtx.getPageFlowScope().put("rootActionOutcome", "goto_as_edit_JMSSystemModule");
        return "navigateToRootAction";
    }
}
