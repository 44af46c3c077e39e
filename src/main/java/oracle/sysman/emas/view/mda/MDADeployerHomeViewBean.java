/*
 * Backs a page that lists targets in a tree table, where the user filters by target type, selects
 * rows and enables or disables them. A type change asks the view-scoped page model to find
 * targets, then rebuilds the tree under one root node, expands it and repaints the table. A
 * selection event maps the table's selected row keys back to target nodes through the same tree
 * model, and it decides from the first selected row whether the action buttons become usable. The
 * enable and disable actions delegate to the page model, then disable the buttons and clear the
 * selection. The button state is kept both in this bean and in the page model.
 */
package oracle.sysman.emas.view.mda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.core.target.TargetType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mda.MDATargertDeployerModel;
import oracle.sysman.emas.pagemodel.mda.MDADeployerPageModel;
import oracle.sysman.emas.rsc.mda.MDAMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDATargetToMonitor;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 *  View Bean class for Monitored Targets page.
 */
public class MDADeployerHomeViewBean
{
  public MDADeployerHomeViewBean()
  {
  }

  public boolean getSingleSelection()
  {
    return singleSelection;
  }

  public boolean getMultipleSelection()
  {
    return multipleSelection;
  }
  
  /**
   * Keeps the page model's order of target types, with the display name as the label and the type
   * code as the value; an empty type list gives an empty list.
   */
  public List<LabelValuePair> getListTypesLVPair()
  {
    MDADeployerPageModel model = (MDADeployerPageModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_page_Model");   
    List<TargetType> listTypes = model.getListTypes();
    
    List<LabelValuePair> lvPairs = new ArrayList <LabelValuePair> ();
    LabelValuePair lvPair;

    Iterator <TargetType> iter = listTypes.iterator();
    while (iter.hasNext()) 
    {
      TargetType types = iter.next();
      lvPair = new LabelValuePair();
      lvPair.setLabel(types.getTypeDisplayName());
      lvPair.setValue(types.getType());
      lvPairs.add(lvPair);
    }
      
    return lvPairs;
  }
  
  public void findTargets(ValueChangeEvent ae)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("View Bean : finding targets ..");
    // The new value of the changed component is taken as the filter the page model searches with.
    String newStatus = (String)ae.getNewValue();
    MDADeployerPageModel model = (MDADeployerPageModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_page_Model");   
    model.findTargets(newStatus);
    // The tree is replaced here rather than left to the lazy initializeModel, whose cached tree
    // would still hold the old targets. It must come before expandAllInTree, which discloses rows
    // of whatever getTreeModel returns.
    setTreeModel(createTreeModel());
    expandAllInTree();
    AdfUtil.addPartialTarget(tagetTableID);
  }

  public void processTargetsEnable(ActionEvent ae)
  {
    MDADeployerPageModel model = (MDADeployerPageModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_page_Model");   
    // The page model works on the rows stored by processSelection, and the reset that follows
    // keeps those processed rows from staying selected for the next action.
    model.processTargetsEnable();
    // reset buttons - after enable operation is complete
    resetButtons();
    // reset table - after enable operation is complete
    resetTable();
  }
 
  public void processTargetsDisable(ActionEvent ae)
  {
    MDADeployerPageModel model = (MDADeployerPageModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_page_Model");   
    model.processTargetsDisable();
    // reset buttons - after disable operation is complete
    resetButtons();
    // reset table - after disable operation is complete
    resetTable();
  }
  

  /**
   * Only the first selected row decides the outcome. For example, a deployed leaf with status "Y"
   * sets enabled to true, enables the buttons and hands the whole selection to the page model. A
   * parent row or an undeployed row disables the buttons and leaves the page model's stored rows
   * unchanged. An empty selection disables the buttons and leaves enabled as it was.
   */
  public void processSelection(final SelectionEvent event) throws AbortProcessingException
  {
    RichTreeTable richTreeTable = (RichTreeTable)FacesContext.getCurrentInstance().
                                    getViewRoot().findComponent(tagetTableID);
    List<MDATargetToMonitor> selectedObjects = getSelectedObjects(richTreeTable);
    if (selectedObjects.isEmpty())
    {
      setDisableButtons(true);
      return;
    }
    // is selection single target or multiple targets
    // get selected target only ..
    MDATargetToMonitor selectedRow = selectedObjects.get(0);
    boolean hasChild = hasChildren(selectedRow);

    // Status must equal "Y" exactly; any other value counts as not enabled.
    if (selectedRow.getEnableStatus().equals("Y"))
      setEnabled(true);
    else
      setEnabled(false);

    if (selectedRow.isDeployed() == true && !hasChild) 
    {
      setDisableButtons(false);
      // set the selected targets
      MDADeployerPageModel model = (MDADeployerPageModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_page_Model");   
      model.setSelectedTargetRows(selectedObjects);
    }
    else
      setDisableButtons(true);
  }

  // checks if selectedRow has childrens or not
  private boolean hasChildren(MDATargetToMonitor selectedRow)
  {
    // A null child list and an empty one both mean a leaf.
    List <MDATargetToMonitor> children = selectedRow.getChildren();
    boolean hasChildren = false;
    if (children != null && children.size() > 0)
      hasChildren = true;
    return hasChildren;
  }


  private void resetButtons()
  {
    setDisableButtons(true);
  }

  /**
   * Selected keys are cleared only when the table is in the current view, but the partial refresh
   * is always requested.
   */
  private void resetTable()
  {
    RichTreeTable richTreeTable = 
      (RichTreeTable)FacesContext.getCurrentInstance().getViewRoot().findComponent(tagetTableID);

    if (richTreeTable != null)
    {
      RowKeySet keySet = richTreeTable.getSelectedRowKeys();
      keySet.clear();
    }

    AdfUtil.addPartialTarget(tagetTableID);

  }

  // get selected row keys from tree table
  private List <MDATargetToMonitor> getSelectedObjects(RichTreeTable table)
  {
    List <MDATargetToMonitor> selObjs = new ArrayList<MDATargetToMonitor>();

    TreeModel treeModel = getTreeModel();

    if (table != null) 
    {
      RowKeySet rowKeySet = table.getSelectedRowKeys();

      if (rowKeySet != null) 
      {
        Iterator it = rowKeySet.iterator();
        while (it.hasNext()) 
        {
          Object key = it.next();
          treeModel.setRowKey(key);
          MDATargetToMonitor node = (MDATargetToMonitor)treeModel.getRowData();
          if (node != null) 
          {
            selObjs.add(node);
          }
        }
      }
    }
    return selObjs;
  }

  public void setDisableButtons(boolean disableButtons)
  {
    // The flag is written to both this bean and the page model so the two stay equal.
    this.disableButtons = disableButtons;
    MDADeployerPageModel model = (MDADeployerPageModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_page_Model"); 
    model.setButtonsDisabled(disableButtons);
  }

  public boolean isDisableButtons()
  {
    return disableButtons;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public boolean isEnabled()
  {
    return enabled;
  }
  
  private MDATargertDeployerModel m_model=null;

  /**
   * The deployer model is looked up once and cached in the field for the life of this bean.
   */
  private MDATargertDeployerModel getMDATargetDeployerModel()
  {
    if (m_model == null)
      m_model = (MDATargertDeployerModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_deployer_Model");   
    return m_model;
  }
  
  private RichTreeTable m_treeTable;

  private TreeModel m_treeModel = null;
  private boolean m_initialized = false;


  public void expandAllInTree()
  {
    // The existing disclosed-key set is reused when present. Binding it to the current tree and
    // adding all keys discloses every node. The table must already be bound through setTreeTable.
    RowKeySet treeState = m_treeTable.getDisclosedRowKeys();
    if (treeState == null)
      treeState = new RowKeySetTreeImpl();
    treeState.setCollectionModel(getTreeModel());
    treeState.addAll();
    m_treeTable.setDisclosedRowKeys(treeState);
  }


  public TreeModel getTreeModel()
  {
    initializeModel();
    return m_treeModel;
  }

  public void setTreeTable(RichTreeTable param)
  {
    m_treeTable = param;
  }

  public RichTreeTable getTreeTable()
  {
    // Each call, including each read of the component binding, also disables the buttons and
    // updates the page model.
    initializeModel();
    resetButtons();
    return m_treeTable;
  }

  private void initializeModel()
  {
    if (m_treeModel == null)
      m_treeModel = createTreeModel();
  }

  public void setTreeModel(TreeModel param)
  {
    m_treeModel = param;
  }


  /**
   * The model's root node gets the listed targets as its children. The root is shown only when
   * there is at least one target: with 3 targets the tree has one root row and 3 child rows, and
   * with none it has no rows at all. "children" is the property ChildPropertyTreeModel reads to
   * reach each node's child list.
   */
  private TreeModel createTreeModel()
  {
    // node list is the list of nodes that need to be displayed
    // initially it will have just one node - the root node
    List<MDATargetToMonitor> nodeList = new ArrayList<MDATargetToMonitor>();
    // root node from the model, holding the listed targets as children
    MDATargetToMonitor root = getMDATargetDeployerModel().getRootNode();
    List<MDATargetToMonitor> targets = getMDATargetDeployerModel().getListTargets();
    root.setChildren(targets);
    if (targets.size() > 0)
      nodeList.add(root);

    return new ChildPropertyTreeModel(nodeList, "children");
  }




  /**
   * Returns false only when the first selected row has status "Y"; no table or no selection gives
   * true.
   */
  public boolean getDisableButtonDisabled()
  {
    RichTreeTable richTreeTable = 
      (RichTreeTable)FacesContext.getCurrentInstance().getViewRoot().findComponent(tagetTableID);

    if (richTreeTable == null)
      return true;

    List<MDATargetToMonitor> selectedObjects = getSelectedObjects(richTreeTable);

    if (selectedObjects.size() > 0)
    {
      MDATargetToMonitor selectedRow = selectedObjects.get(0);
      if (selectedRow.getEnableStatus().equals("Y"))
        return false;
    }

    return true;
  }
  
  /**
   * This is the reverse of getDisableButtonDisabled: it returns false only when the first selected
   * row's status is anything but "Y".
   */
  public boolean getEnableButtonDisabled()
  {
    RichTreeTable richTreeTable = 
      (RichTreeTable)FacesContext.getCurrentInstance().getViewRoot().findComponent(tagetTableID);
    if (richTreeTable == null)
      return true;

    List<MDATargetToMonitor> selectedObjects = getSelectedObjects(richTreeTable);

    if (selectedObjects.size() > 0)
    {
      MDATargetToMonitor selectedRow = selectedObjects.get(0);
      if (!selectedRow.getEnableStatus().equals("Y"))
        return false;
    }
    return true;
  }

  private boolean disableButtons;
  private boolean enabled;
  private Locale locale = NLSUtil.getClientLocale();
  private ResourceBundle rb= ResourceBundle.getBundle(MDAMsg.class.getName(), locale);
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(MDADeployerHomeViewBean.class);
  private boolean singleSelection;
  private boolean multipleSelection;
  /**
   * This client id is used for every table lookup and partial refresh, so it has to match the
   * component's id on the page.
   */
  private static String tagetTableID = "emT:pnlCol1:t1";
  public static final String REGISTERED_BEAN_NAME = "emas_model_mda_deployer_view_Model";
    
    
}
