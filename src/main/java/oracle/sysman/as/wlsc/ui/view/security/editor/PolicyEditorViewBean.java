/*
 * Builds a live ADF component tree that shows the policy expression held by the page-flow-scoped
 * model, and turns the user's clicks into edits of that expression. getCreateExpreEditorComponent
 * clears its container and walks the expression tree recursively. It adds one line for each
 * literal, grouping and binary operator, and records which checkbox or operator choice stands for
 * which node in two maps keyed by component ID. Those maps and the list of selected nodes are kept
 * as model scope parameters, so later value-change listeners and toolbar actions can find nodes by
 * component ID. Each toolbar action edits through the model or the node and then clears the
 * selection, while the is... getters report what the current selection allows.
 */
package oracle.sysman.as.wlsc.ui.view.security.editor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.el.MethodExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.MethodExpressionValueChangeListener;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.input.RichSelectItem;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelBox;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.component.rich.output.RichSpacer;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.editor.PolicyEditorModelBean;
import oracle.sysman.as.wlsc.model.security.utils.policy.GroupingOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.OperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.NegateOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.PredicateClassLiteralNodeImpl;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.component.UIXIterator;

public class PolicyEditorViewBean extends BaseViewBean
{

  public UIComponent getCreationPopupUIComponent() {
      return _creationPopupUIComponent;
  }

  public void setCreationPopupUIComponent(UIComponent creationPopupUIComponent) {
      this._creationPopupUIComponent = creationPopupUIComponent;
  }

  private static final Logger LOG = Logger.getLogger(PolicyEditorViewBean.class);

  private UIComponent _creationPopupUIComponent;

  private Map<PolicyNode, String> _exprNodeSelectionMap;


  @Override
  public String getModelBeanName()
  {
    // EL path of the page-flow-scoped model bean that this view edits; _getModel casts the
    // inherited getModel result to PolicyEditorModelBean.
    return "pageFlowScope.as_wlsc_model_security_editor_PolicyEditorModelBean";
  }
  
  private PolicyEditorModelBean _getModel()
  {
    return (PolicyEditorModelBean)getModel();
  }

  /**
   * Runs when the add-condition popup fetches its content and lets the model prepare for a new
   * condition before that content renders; the event itself is not read.
   */
  public void doBeginAddNewCondition(PopupFetchEvent event)
  {
    PolicyEditorModelBean model = _getModel();
    model.beginAddNewCondition();
  }

  /**
   * The new value is cast to String before it reaches the model, so a non-String value from the
   * bound component would throw ClassCastException here.
   */
  public void doNewPredicateBeanSelected(ValueChangeEvent event)
  {
    PolicyEditorModelBean model = _getModel();
    model.doNewPredicateBeanSelected((String)event.getNewValue());
  }

  /**
   * Bound container that getCreateExpreEditorComponent empties and refills; it must be bound
   * before that getter is evaluated, otherwise getChildren is called on null.
   */
  private UIComponent _expreEditorContainerUIComponent;

  public void setExpreEditorContainerUIComponent(UIComponent _expreEditorContainerUIComponent)
  {
    this._expreEditorContainerUIComponent = _expreEditorContainerUIComponent;
  }

  public UIComponent getExpreEditorContainerUIComponent()
  {
    return _expreEditorContainerUIComponent;
  }

  /**
   * Toolbar bindings repainted by exprTreeNodelSelected, so button enablement driven by the is...
   * getters refreshes after each checkbox toggle.
   */
  private UIComponent _expreEditorButtonsTopUIComponent;

  public void setExpreEditorButtonsTopUIComponent(UIComponent _expreEditorButtonsTopUIComponent)
  {
    this._expreEditorButtonsTopUIComponent = _expreEditorButtonsTopUIComponent;
  }

  public UIComponent getExpreEditorButtonsTopUIComponent()
  {
    return _expreEditorButtonsTopUIComponent;
  }

  private UIComponent _expreEditorButtonsBottomUIComponent;

  public void setExpreEditorButtonsBottomUIComponent(UIComponent _expreEditorButtonsBottomUIComponent)
  {
    this._expreEditorButtonsBottomUIComponent = _expreEditorButtonsBottomUIComponent;
  }

  public UIComponent getExpreEditorButtonsBottomUIComponent()
  {
    return _expreEditorButtonsBottomUIComponent;
  }

  /**
   * Every helper below adds components through here, so each changed parent is registered as a
   * partial target and re-rendered in the current partial page request.
   */
  public void addComponent(UIComponent parentUIComponent, UIComponent childUIComponent)
  {
    parentUIComponent.getChildren().add(childUIComponent);
    AdfFacesContext.getCurrentInstance().addPartialTarget(parentUIComponent);
  }

  /**
   * A getter evaluated for its side effect: each evaluation rebuilds the whole editor, and it
   * always returns true. Clearing the old children first keeps repeated evaluations from stacking
   * duplicate trees. Both maps are TreeMaps keyed by the zero-padded IDs from _getNewComponentID,
   * so iteration follows creation order, e.g. "expr009" before "expr010".
   */
  public boolean getCreateExpreEditorComponent()
  {
    //remove old components
    getExpreEditorContainerUIComponent().getChildren().clear();
    
    PolicyEditorModelBean model = _getModel();
    PolicyNode root = model.getExprTreeRoot();
    
    //check_root_exist
    if (root == null)
    {
      // An empty expression shows only placeholder text, and no node maps are built or stored in
      // this case.
      _addOutputText(getExpreEditorContainerUIComponent(), "(No value specified)");
    }else
    {
        
      Map<String, PolicyNode> checkBoxNodeMap = new TreeMap<String, PolicyNode>();
      Map<String, PolicyNode> operNodeUIMap = new TreeMap<String, PolicyNode>();
      boolean readOnly = model.isReadOnly();
      
      // The root starts unindented and not negated; readOnly drops every checkbox and makes the
      // operator choices read-only.
      _addExpreEditorComponent(root,checkBoxNodeMap,operNodeUIMap, getExpreEditorContainerUIComponent(),false,false,readOnly);
      
      // Stored in model scope rather than in this bean, so the listeners that run on later
      // postbacks can map a component ID back to its node.
      model.setScopeParameter(CHECKBOX_NODE_MAP, checkBoxNodeMap);
      model.setScopeParameter(OPERATOR_NODE_UI_MAP, operNodeUIMap);
      
      // Recomputes the selected list from each node's isSelected flag, so a selection that is
      // still flagged survives a rebuild.
      _updateSelectedNodes();
      
    }
    return true;
  }
  
  /**
   * Only clears the selection flags and list; the components are rebuilt the next time
   * getCreateExpreEditorComponent is evaluated.
   */
  public void _reloadExprTree()
  {
    _resetSelectedNodes();
  }

  private int series = 0;

  /**
   * Zero-pads the counter to three digits and advances it, e.g. series 7 gives "expr007" and
   * leaves 8; past 999 the number simply grows longer.
   */
  private String _getNewComponentID(){
      DecimalFormat myFormatter = new DecimalFormat("000");
      return "expr" + myFormatter.format(series++);}

  /**
   * Binds an EL method expression to exprTreeNodelSelected on this bean in backingBeanScope,
   * taking one ValueChangeEvent, so checkboxes created in code can call back into the bean.
   * Failures from createELMethod propagate to the caller, which logs them.
   */
  private MethodExpressionValueChangeListener getMethodExpressionNodeSelectedActionListener() throws Exception
  {
    String expression = "backingBeanScope.as_wlsc_ui_view_security_editor_PolicyEditorViewBean.exprTreeNodelSelected";
    Class[] argtypes = new Class[1];
    argtypes[0] = ValueChangeEvent.class;
    MethodExpression methodExp = GeneralViewUtils.createELMethod(expression, argtypes);
    return new MethodExpressionValueChangeListener(methodExp);
  }

  /**
   * Same construction as above, but targets exprTreeOperatorNodeValueChanged for the And/Or
   * choices.
   */
  private MethodExpressionValueChangeListener getMethodExpressionOperatorNodeValueChangeListener() throws Exception
  {
    String expression = "backingBeanScope.as_wlsc_ui_view_security_editor_PolicyEditorViewBean.exprTreeOperatorNodeValueChanged";
    Class[] argtypes = new Class[1];
    argtypes[0] = ValueChangeEvent.class;
    MethodExpression methodExp = GeneralViewUtils.createELMethod(expression, argtypes);
    return new MethodExpressionValueChangeListener(methodExp);
  }

  /**
   * Both sizes are passed as plain integer strings; the third parameter sets the width despite its
   * name.
   */
  public RichSpacer  _addSpacer(UIComponent parentComponent, int height, int weight)
  {
    RichSpacer sp = new RichSpacer();
    sp.setHeight(Integer.toString(height));
    sp.setWidth(Integer.toString(weight));
    sp.setId(_getNewComponentID());
    addComponent(parentComponent, sp);
    return sp;
  }

  /**
   * A simple, label-less checkbox with autoSubmit, so each toggle posts back at once and fires the
   * listener. If the listener cannot be built, the failure is only logged and the checkbox is
   * still added, but toggling it then changes no selection.
   */
  private RichSelectBooleanCheckbox _addCheckBox(UIComponent parentComponent)
  {
    RichSelectBooleanCheckbox checkBox = new RichSelectBooleanCheckbox();
    checkBox.setId(_getNewComponentID());
    checkBox.setSimple(true);
    checkBox.setAutoSubmit(true);
    try {
    checkBox.addValueChangeListener(getMethodExpressionNodeSelectedActionListener());
    
    }
    catch(Exception e){
    LOG.warning(e.getMessage(),e);
    
    }
    addComponent(parentComponent, checkBox);
    return checkBox;
  }
  
  private RichOutputText _addOutputText(UIComponent parentComponent, String value)
  {
    RichOutputText ui = new RichOutputText();
    ui.setId(_getNewComponentID());
    
    ui.setValue(value);
    
    addComponent(parentComponent, ui);
    return ui;
  }
  
  private RichPanelBox _addPanelBox(UIComponent parentComponent)
  {
    RichPanelBox box = new RichPanelBox();
    box.setId(_getNewComponentID());
    // _addGroupingLine appends to this base style, so it must stay a complete,
    // semicolon-terminated declaration list.
    box.setInlineStyle("margin-top:5px;padding-right:50px;");
    
    addComponent(parentComponent, box);
    return box;
  }
  
  public RichSpacer _addSpacerLine(UIComponent parentComponent)
  {
    return _addSpacer(parentComponent, 0, 0);
  }

  /**
   * Horizontal indents passed as spacer widths; operator lines scale them, giving (int)(13 * 1.7)
   * = 22 inside a box and 10 * 2 = 20 outside.
   */
  private int inBoxMargin		= 13;	// indent used inside a box
  private int outBoxMargin	= 10;	// indent used outside a box
  private int groupingMargin 	= 5;


  /**
   * Draws a grouping header: a panel box holding a horizontal row with an optional checkbox and
   * the label "Combination" or "NOT Combination". It returns the box so the caller can nest the
   * grouped child inside it.
   */
  private RichPanelBox _addGroupingLine(UIComponent parentComponent, PolicyNode node, Map<String, PolicyNode> checkBoxNodeMap,boolean inBox,  boolean negate, boolean readOnly)
  {
    RichPanelBox box =_addPanelBox(parentComponent);
    if(inBox)
    {
      // Nested boxes get a small extra left margin appended after the base style.
      box.setInlineStyle(box.getInlineStyle()+"margin-left:2px;");
    }
    addComponent(parentComponent,box);

    RichPanelGroupLayout group = new RichPanelGroupLayout();
    group.setId(_getNewComponentID());
    group.setLayout("horizontal");
    addComponent(box, group);

    if(!readOnly)
    {
        RichSelectBooleanCheckbox selectBox = _addCheckBox(group);
        // The checkbox starts from the node's own flag, and its ID is recorded so
        // exprTreeNodelSelected can find the node when the checkbox is toggled.
        selectBox.setValue(node.isSelected());
        checkBoxNodeMap.put(selectBox.getId(), node);
        addComponent(group,selectBox);
    }

    if (negate)
    {
      _addOutputText(group, "NOT Combination");
    }
    else
    {
      _addOutputText(group, "Combination");
    }
    return box;
  }
  /**
   * Draws one condition row: an indent spacer, an optional checkbox, then the node's text,
   * prefixed with "NOT " when an enclosing NegateOperatorNode passed negate=true.
   */
  private RichPanelGroupLayout _addLiteralLine(UIComponent parentComponent , PolicyNode node, Map<String,PolicyNode> checkBoxNodeMap,boolean inBox, boolean negate,boolean readOnly)
  {
    RichPanelGroupLayout group = new RichPanelGroupLayout();
    group.setId(_getNewComponentID());
    group.setLayout("horizontal");
    addComponent(parentComponent, group);
    if(inBox)
    {
      _addSpacer(group, 0, inBoxMargin);
    }
    else
    {
      _addSpacer(group, 0, outBoxMargin);
    }

    if(!readOnly)
    {
      RichSelectBooleanCheckbox selectBox = _addCheckBox(group);

        selectBox.setValue(node.isSelected());
        checkBoxNodeMap.put(selectBox.getId(), node);

      addComponent(group,selectBox);
    }

    if(negate)
    {
      _addOutputText(group, "NOT " + node.toString());
    }
    else
    {
      _addOutputText(group, ""+node.toString());
    }

    return group;
  }

  /**
   * Draws the And/Or selector between two operands. It is preselected from node.getValue(), whose
   * value must match "AND" or "OR" for an item to show as chosen. The choice is mapped to its node
   * even when readOnly, although a read-only choice raises no change.
   */
  private RichPanelGroupLayout _addOperatorLine(UIComponent parentComponent, PolicyNode node, Map<String, PolicyNode> operNodeUIMap,  boolean inBox, boolean readOnly)
  {
    RichPanelGroupLayout group = new RichPanelGroupLayout();
    group.setId(_getNewComponentID());
    group.setLayout("horizontal");
    addComponent(parentComponent, group);

    RichSelectOneChoice select = new RichSelectOneChoice();

    select.setId(_getNewComponentID());
    select.setValue(node.getValue());
    select.setAutoSubmit(true);
    select.setReadOnly(readOnly);

    try {
        select.addValueChangeListener(getMethodExpressionOperatorNodeValueChangeListener());
    }
    catch (Exception e){
        LOG.warning(e.getMessage(), e);
    }

    // Keyed by the choice's component ID so that exprTreeOperatorNodeValueChanged can find the
    // operator node.
    operNodeUIMap.put(select.getId(), node);

    RichSelectItem and  = new RichSelectItem();
    and.setId(_getNewComponentID());
    and.setLabel("And");
    and.setValue("AND");
    addComponent(select,and);

    RichSelectItem or = new RichSelectItem();
    or.setId(_getNewComponentID());
    or.setLabel("Or");
    or.setValue("OR");
    addComponent(select, or);

    // when it's inBox, the content is already been indented.
    if (inBox)
    {
      // The cast truncates: 13 * 1.7 = 22.1 becomes a 22-wide spacer.
      _addSpacer(group, 0, (int)(inBoxMargin * 1.7));
    }
    else
    {
      _addSpacer(group, 0, outBoxMargin * 2);
    }

    // Added after the spacer, so the spacer indents the selector within the horizontal row.
    addComponent(group,select);
    return group;
  }

  /**
   * Recursive dispatch over the node type. A NegateOperatorNode draws nothing of its own: it
   * passes negate=true to its single child and keeps the parent's indent. A grouping draws its
   * header box and renders its one child inside it with indent=true. A binary operator renders in
   * order: left operand, selector, right operand. Any other node type, or a node whose child count
   * differs from the expected one or two, produces no components.
   */
  public void _addExpreEditorComponent(PolicyNode node,
          Map<String, PolicyNode> checkBoxNodeMap,
          Map<String, PolicyNode> operNodeUIMap,
          UIComponent parentComponent,
          boolean indent,
          boolean negate,
          boolean readOnly)
  {
    if (node instanceof PredicateClassLiteralNodeImpl)
    {
      _addLiteralLine(parentComponent, node, checkBoxNodeMap, indent, negate, readOnly);
    }
    else if (node instanceof GroupingOperatorNode)
    {
      RichPanelBox box = _addGroupingLine(parentComponent, node, checkBoxNodeMap, indent, negate, readOnly);
      PolicyNode[] children = (((GroupingOperatorNode) node).getChildren());
      if(children !=null && children.length ==1)
      {
          _addExpreEditorComponent(children[0],checkBoxNodeMap,operNodeUIMap,box,true,false,readOnly);
      }

    }
    else if (node instanceof NegateOperatorNode)
    {
      PolicyNode[] children = (((OperatorNode)node).getChildren());
      if(children !=null && children.length ==1)
      {
          _addExpreEditorComponent(children[0],checkBoxNodeMap,operNodeUIMap,parentComponent,indent,true,readOnly);
      }
    }
    else if (node instanceof OperatorNode)	// must put AndOperatorNode and OrOperatorNode in the end.
    {
      //print left child, then the operator selector, then the right child
      PolicyNode[] children = (((OperatorNode)node).getChildren());
      if(children !=null && children.length ==2)
      {
        _addExpreEditorComponent(children[0],checkBoxNodeMap,operNodeUIMap,parentComponent,indent,false,readOnly);
        _addOperatorLine(parentComponent ,node , operNodeUIMap , indent, readOnly);
        _addExpreEditorComponent(children[1],checkBoxNodeMap,operNodeUIMap,parentComponent,indent,false,readOnly);
      }
    }
  }

  /**
   * Lazily built once per bean: "argument0" to "argument4" map to client ID suffixes
   * "p2iter:0:p2it3" to "p2iter:4:p2it3", so doAddCondition can place an error next to the field
   * of the failing property.
   */
  Map<String, String> _propertyNameToCompIDMap = null;
  @Override
  protected Map<String, String> getPropertyNameToCompIDMap()
  {
    if (_propertyNameToCompIDMap == null)
    {
      _propertyNameToCompIDMap = new HashMap<String, String>();
      for(int i = 0; i < 5; i++)
      {
        _propertyNameToCompIDMap.put("argument"+i,"p2iter:"+i+":p2it3");
      }
    }
    return _propertyNameToCompIDMap;
  }

  /**
   * On success the model adds the condition, the selection is cleared and the add popup is hidden.
   * On a PropertyException the error is attached to the matching field inside the popup, which
   * stays open. Only if no field matches is a page-level message shown and the popup hidden.
   */
  public void doAddCondition(ActionEvent event)
  {
      try
      {
    	  PolicyEditorModelBean model = _getModel();
    	  model.doAddCondition();
    	  _reloadExprTree();
          // the add new condition popup and this UI component are in the same region.
          UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
          if(region != null)
          {
              UIComponent popup = region.findComponent("addpop");
              GeneralViewUtils.hidePopup(popup);
          }
      }
      catch(PropertyException pex)
      {
          // Turns the failing property into a client ID suffix, e.g. "argument2" becomes
          // "p2iter:2:p2it3".
          String uiTExtFieldID = getPropertyNameToCompIDMap().get(pex.getProperty());
          {
        	  
              UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
              boolean found = false;
              // into rows to find the correlative messages with iterator iter.
              if(region != null)
              {


                  UIXIterator iter = (UIXIterator)region.findComponent("p2iter");
                  // setRowIndex moves the iterator's current row, so the original index is saved
                  // here and restored after the scan.
                  int oldIndex = iter.getRowIndex();
                  for(int i =0; i < iter.getRowCount(); i++)
                  {
                      iter.setRowIndex(i);
                      List<UIComponent> children = iter.getChildren();

                      if(children != null && children.size() > 0)
                      {

                          // Only the first child of each row is checked against the suffix.
                          UIComponent textField = children.get(0);
        		  
                          if(textField != null)
                          {
                              String clientID = textField.getClientId();
                              // A suffix match is used because the full client ID carries the
                              // prefixes of the enclosing naming containers ahead of
                              // "p2iter:i:p2it3".
                              if(clientID.endsWith(uiTExtFieldID))
                              {
                                  GeneralViewUtils.addFaceMessage(clientID,pex.getProperty(),pex.getMessage(),FacesMessage.SEVERITY_ERROR);
                                  found = true;
                                  break;
                              }
                          }
                      }
                  }
                  iter.setRowIndex(oldIndex);
              }
              // Fallback: with no matching field the message gets a null client ID, and the popup
              // is hidden as on success.
              if(!found)
              {
                  GeneralViewUtils.addFaceMessage(null,pex.getProperty(),pex.getMessage(),FacesMessage.SEVERITY_ERROR);
                  if(region != null)
                  {
                      UIComponent popup = region.findComponent("addpop");
                      GeneralViewUtils.hidePopup(popup);
                  }
              }
          }
      }
  }

  /**
   * Removes the selected nodes one at a time through the model, then clears the selection; a
   * missing or empty selection does nothing.
   */
  public void doRemoveConditions(ActionEvent event)
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected == null || selected.size() == 0)
        return;
    PolicyEditorModelBean model = _getModel();
    for(PolicyNode node : selected)
    {
        model.doRemoveConditions(node);
    }
    _reloadExprTree();
  }
  /**
   * Unlike the other actions, grouping hands the whole selection to the model in one call.
   */
  public void doGrouping(ActionEvent event)
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected == null || selected.size() == 0)
        return;
    PolicyEditorModelBean model = _getModel();
    model.doGrouping(selected.toArray(new PolicyNode[0]));
    _reloadExprTree();
  }
  public void doUngrouping(ActionEvent event)
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected == null || selected.size() == 0)
        return;
    PolicyEditorModelBean model = _getModel();
    for(PolicyNode node : selected)
    {
        model.doUngrouping(node);
    }
    _reloadExprTree();
  }
  /**
   * Moves nodes in list order, which is the order of their checkbox IDs, i.e. top to bottom as
   * rendered.
   */
  public void doMoveUp(ActionEvent event)
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected == null || selected.size() == 0)
        return;
    _getModel();
    for(PolicyNode node : selected)
    {
        node.moveUp();
    }
    _reloadExprTree();
  }

  /**
   * The selected list is in rendered order, so looping backwards moves the bottom-most node first.
   */
  public void doMoveDown(ActionEvent event)
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected == null || selected.size() == 0)
        return;
    //NOTE: nodes are moved down in reverse order

    for(int i = selected.size() -1 ; i >=0 ; i--)
    {
        selected.get(i).moveDown();
    }
    _reloadExprTree();
  }

  /**
   * Negation is applied per node through the model, then the selection is cleared.
   */
  public void doNegate(ActionEvent event)
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected == null || selected.size() == 0)
        return;
    PolicyEditorModelBean model = _getModel();
    for(PolicyNode node : selected)
    {
        model.doNegate(node);
    }
    _reloadExprTree();
  }

  /**
   * Finds the toggled node by the checkbox's component ID, sets its flag, rebuilds the selected
   * list and repaints both toolbars. An unknown ID changes nothing, but the toolbars are still
   * repainted.
   */
  public void exprTreeNodelSelected(ValueChangeEvent event)
  {
    RichSelectBooleanCheckbox checkBox  = (RichSelectBooleanCheckbox)event.getComponent();
    Object newValue = event.getNewValue();
    Object oldValue = event.getOldValue();

    String id = checkBox.getId();
    PolicyEditorModelBean model = _getModel();
    Map<String, PolicyNode> checkBoxNodeMap = (Map<String, PolicyNode>)model.getScopeParameter(CHECKBOX_NODE_MAP);
    PolicyNode node = checkBoxNodeMap.get(id);
    if(node != null)
    {
        // Boolean.valueOf(String) yields true only for "true", ignoring case; any other text
        // clears the flag.
        node.setSelected(Boolean.valueOf(newValue.toString()));
        _updateSelectedNodes();
    }
    AdfFacesContext.getCurrentInstance().addPartialTarget(getExpreEditorButtonsTopUIComponent());
    AdfFacesContext.getCurrentInstance().addPartialTarget(getExpreEditorButtonsBottomUIComponent());
    
  }
  
  /**
   * Finds the operator node by the choice's component ID and asks the model to switch its
   * operator. The chosen value itself is not passed, so the model receives only the node.
   */
  public void exprTreeOperatorNodeValueChanged(ValueChangeEvent event)
  {
    RichSelectOneChoice selectOneChoice  = (RichSelectOneChoice)event.getComponent();
    Object newValue = event.getNewValue();
    Object oldValue = event.getOldValue();
    String id = selectOneChoice.getId();
    PolicyEditorModelBean model = _getModel();
    Map<String, PolicyNode> operatorNodeMap = (Map<String, PolicyNode>)model.getScopeParameter(OPERATOR_NODE_UI_MAP);
    PolicyNode node = operatorNodeMap.get(id);
    if(node != null)
    {
        model.doSwitchLogicOperator(node);
    }
  }

  /**
   * Scope parameter keys shared by the tree builder, the listeners and the toolbar actions.
   */
  private static final String CHECKBOX_NODE_MAP   =  "checkBoxNodeMap";
  private static final String OPERATOR_NODE_UI_MAP = "operatorNodeUIMap";
  private static final String SELECTED_NODE       = "selectedNode";

  /**
   * Rebuilds the selected list by iterating the checkbox map, so the list follows component ID
   * order. The map must already be stored in scope: getCreateExpreEditorComponent stores it just
   * before calling here, and a missing map throws NullPointerException.
   */
  private void _updateSelectedNodes()
  {
    PolicyEditorModelBean model = _getModel();
    List<PolicyNode> selectedNodes = new ArrayList<PolicyNode>();
    Map<String, PolicyNode> checkBoxNodeMap = (Map<String, PolicyNode>)model.getScopeParameter(CHECKBOX_NODE_MAP);
    for(String key : checkBoxNodeMap.keySet())
    {
        PolicyNode node = checkBoxNodeMap.get(key);
        if(node.isSelected())
        {
            selectedNodes.add(node);
        }
    }
    model.setScopeParameter(SELECTED_NODE, selectedNodes);
  }
  
  /**
   * Clears each node's flag, then empties the same list in place and stores it back; a missing or
   * empty list returns early.
   */
  private void _resetSelectedNodes()
  {
    PolicyEditorModelBean model = _getModel();
    List<PolicyNode> selected = (List<PolicyNode>)model.getScopeParameter(SELECTED_NODE);
    if(selected  == null || selected.size() == 0)
        return;
    for(PolicyNode node : selected)
    {
        node.setSelected(false);
    }
    selected.clear();
    model.setScopeParameter(SELECTED_NODE, selected);
  }
  
  /**
   * Returns null until a tree with checkboxes has been rendered, which is why every caller checks
   * for null.
   */
  private List<PolicyNode> _getSelectedNodes()
  {
    PolicyEditorModelBean model = _getModel();
    return (List<PolicyNode>)model.getScopeParameter(SELECTED_NODE);
  }

  /**
   * True when at least one selected node can move; an empty or missing selection gives false.
   */
  public boolean isMoveUpable()
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected  == null || selected.size() == 0)
        return false;
    for(PolicyNode node : selected)
    {
        //NOTE: this is taken as OR
        if (node.isMoveUpable())
            return true;
    }
    return false;
  }
  public boolean isMoveDownable()
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected  == null || selected.size() == 0)
        return false;
    for(PolicyNode node : selected)
    {
        //NOTE: this is taken as OR
        if (node.isMoveDownable())
            return true;
    }
    return false;
  }
  public boolean isUncombinable()
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected  == null || selected.size() == 0)
        return false;
    for(PolicyNode node : selected)
    {
        //NOTE: this is taken as OR
        if (node.isUncombinable())
          return true;
    }
    return false;
  }
  /**
   * The first selected node decides, given the whole selection including itself.
   */
  public boolean isCombinable()
  {
    List<PolicyNode> selected = _getSelectedNodes();
    if (selected  == null || selected.size() == 0)
        return false;
    PolicyNode[] nodes = selected.toArray(new PolicyNode[0]);
    return nodes[0].isCombinable(nodes);
  }

  /**
   * Exactly one node is flagged; null or several give false.
   */
  public boolean isSingleNodeSelected()
  {
    List<PolicyNode> selected = _getSelectedNodes();
    return (selected != null && selected.size() == 1);
  }

  public boolean isNodesSelected()
  {
    List<PolicyNode> selected = _getSelectedNodes();
    return (selected != null && selected.size() > 0);
  }

  /**
   * Returns the current time in milliseconds, so each evaluation yields a new value.
   */
  public long getTs() {
      return System.currentTimeMillis();
  }
}
