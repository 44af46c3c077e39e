package oracle.sysman.emas.sdk.model.tree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import org.apache.myfaces.trinidad.component.UIXTree;
import org.apache.myfaces.trinidad.component.UIXTreeTable;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;

/**
 * <p> The general tree model. </p>
 * <p> User Model Layer </p>
 * 
 */
public class GeneralTreeModel extends ChildPropertyTreeModel
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(GeneralTreeModel.class);

  protected RowKeySet          _treeDisclosureState = new RowKeySetTreeImpl();
  protected RowKeySet          _treeSelectionState  = new RowKeySetTreeImpl();

  protected AbstractTreeNode  _selectedNode = null;

  protected Object            _displayRowKey;

  protected List              _treeData;
  
  protected boolean           _lazyLoading = false; 

  public GeneralTreeModel(Object instance)
  {
    this(instance, "children", false);
  }
  
  public GeneralTreeModel(Object instance, boolean lazyLoading)
  {
    this(instance, "children", lazyLoading); 
  }

  public GeneralTreeModel(Object instance, String childProperty)
  {
    this(instance, childProperty, false);
  }
  
  public GeneralTreeModel(Object instance, String childProperty, boolean lazyLoading)
  {
    super(instance, childProperty);
    _lazyLoading = lazyLoading; 
    // The instance must be a List, or this cast throws ClassCastException. It is held by
    // reference, and getSelectedNodes expects every element to be an AbstractTreeNode.
    this._treeData = (List) instance;
  }

  public List getTreeData()
  {
    return _treeData;
  }

  public RowKeySet getDisclosureTreeState()
  {
    return _treeDisclosureState;
  }

  public RowKeySet getSelectionTreeState()
  {
    return _treeSelectionState;
  }

  public Object getDisplayRowKey()
  {
    return _displayRowKey;
  }

  public void setDisplayRowKey(Object data)
  {
    _displayRowKey = data;
  }

  public AbstractTreeNode getSelectedNode()
  {
    return _selectedNode;
  }

  /**
   * get the first one in the selected Row sets
   * 
   * @return the first selected row key, or null if none is selected
   */
  public Object getFirstSelectedNodeRowKey()
  {
    // "First" follows the selection set's iteration order.
    if (_treeSelectionState == null || _treeSelectionState.size() == 0)
    {
      return null;
    }

    if (_treeSelectionState.iterator().hasNext())
    {
      return _treeSelectionState.iterator().next();
    }

    return null;
  }

  public Object getRowData()
  {
     try
      {
        Object re = super.getRowData();
        return re;
      }
      catch (Exception e)
      {
        s_log.warn("Unexpected exception received.", e);
        // Any failure from the base lookup is logged and replaced by a fresh placeholder node, so
        // callers get a node instead of an exception. Each placeholder consumes a new serial key.
        return new AbstractTreeNode("node");
      }
  }

  /**
   * call this method to set the sole node
   * 
   * @param selectedNode
   */
  public void setSelectedNode(AbstractTreeNode selectedNode)
  {
    // Clears the previous node's flag first, so at most one node is marked through this method.
    // Passing the same node again leaves it selected, and null clears the selection.
    if (_selectedNode != null)
    {
      _selectedNode.setSelected(false);
    }
    this._selectedNode = selectedNode;
    if (_selectedNode != null)
    {
      _selectedNode.setSelected(true);
    }
  }

  /**
   * update the sole selectedNode
   */
  public AbstractTreeNode syncSelectedNode()
  {
    // The current row key and index are saved and restored so this lookup does not move the
    // model's cursor. Only the first key of the selection set is used. With an empty selection it
    // returns null and leaves _selectedNode as is.
    Object oldRowKey = this.getRowKey();
    int oldIndex = this.getRowIndex();

    AbstractTreeNode result = null;
    Iterator iter = _treeSelectionState.iterator();
    if (iter.hasNext())
    {
      setRowKey(iter.next());
      result = (AbstractTreeNode) getRowData();
      if(result != null)
      {
        setSelectedNode(result);
      }
    }

    setRowKey(oldRowKey);
    setRowIndex(oldIndex);
    
    return result;
  }

  public Object getRowKey()
  {
    return super.getRowKey();
  }
  
  /**
   * With lazy loading, a node flagged lazy and not yet loaded is reported as a container even with
   * no children. The tree still offers to expand it, so disclosure can trigger loading.
   */
  public boolean isContainer()
  {
    if(!_lazyLoading)
    {
      return super.isContainer(); 
    }
    
    AbstractTreeNode info = null;
    try
    {
      info = (AbstractTreeNode) getRowData();
      if (info != null  && info.isLazyLoading() && !info.isLoaded())
      {
        return true; 
      }
    }
    catch (Exception e)
    {
      s_log.warn("Unexpected exception received.", e);
    }
    
    return super.isContainer();
  }
  
  /**
   * The base class for the TreeModels also provides an implementation of
   * {@link GeneralTreeModel#getRowKey   } and
   * {@link GeneralTreeModel#setRowKey} using paths through the tree which are contructed of a series of
   * indices. If this is used, it is important to have a full paths through the tree when setting the
   * disclosure state, as a RowKeySet.
   */
  public void initInitialTreeStateFromTop()
  {
    // First get rid of all existing table state:
    _treeSelectionState.clear();
    _treeDisclosureState.clear();
    // And push the ourselves into the RowKeySets:
    _treeDisclosureState.setCollectionModel(this);
    _treeSelectionState.setCollectionModel(this);

    // Now loop after calling setRowKey(null), specifying
    // that the disclosure state "contains" the entire tree. Then, if the row
    // index is disclosed, and it has children, then recurse into that
    // node.
    Object oldRowKey = this.getRowKey();
    int oldIndex = this.getRowIndex();
    
    this.setRowKey(null);
    _treeDisclosureState.setContained(true);
    
    for (int i = 0; i < this.getRowCount(); ++i)
    {
      this.setRowIndex(i);
      Object rowKey = this.getRowKey();
      
      AbstractTreeNode info = null;
      try
      {
        info = (AbstractTreeNode) getRowData();
      }
      catch (Exception e)
      {
        s_log.warn("Unexpeced error occurs. Ignored.", e);
      }
      // The children of every top-level node are visited whether or not it is expanded, so
      // selected or expanded second-level nodes are found. Below that, only expanded nodes are
      // descended into.
      if(info != null)
      {
          //if the current node is the selceted node, then add it
          _addAsSelectedNode(info, this._treeSelectionState, rowKey);
  
          if (info.isExpanded())
          {
              _treeDisclosureState.add(rowKey);
          }
          
          /* cannot be "else" !!! */
          _initializingTreeStatus(_treeDisclosureState, _treeSelectionState);
      }
    }
    setRowKey(oldRowKey);
    setRowIndex(oldIndex);
  }

  /**
   * The base class for the TreeModels also provides an implementation of
   * {@link GeneralTreeModel#getRowKey   } and
   * {@link GeneralTreeModel#setRowKey} using paths through the tree which are contructed of a series of
   * indices. If this is used, it is important to have a full paths through the tree when setting the
   * disclosure state, as a RowKeySet.
   */
  public void initInitialTreeState()
  {
    // First get rid of all existing table state:
    _treeSelectionState.clear();
    // And push the ourselves into the RowKeySets:
    _treeDisclosureState.setCollectionModel(this);
    _treeSelectionState.setCollectionModel(this);

    // Now loop after calling setRowKey(null), specifying
    // that the disclosure state "contains" the entire tree. Then, if the row
    // index is disclosed, and it has children, then recurse into that
    // node.
    Object oldRowKey = this.getRowKey();
    int oldIndex = this.getRowIndex();
    
    this.setRowKey(null);
    _treeDisclosureState.setContained(true);
    
    for (int i = 0; i < this.getRowCount(); ++i)
    {
      // Resets to the top level on each pass, so setRowIndex(i) addresses a top-level row wherever
      // the previous recursion left the model path.
      this.setRowKey(null);
      this.setRowIndex(i);
      // Adds every top-level row to the disclosure set. Unlike initInitialTreeStateFromTop, this
      // method keeps earlier disclosure entries and does not record selected top-level nodes.
      _treeDisclosureState.setContained(true);
      
      /* cannot be "else" !!! */
      _initializingTreeStatus(_treeDisclosureState, _treeSelectionState);
    }
    
    this.setRowKey(oldRowKey);
    this.setRowIndex(oldIndex);
  }

  protected void _addAsSelectedNode(AbstractTreeNode node, RowKeySet selectedSet, Object rowKey)
  {
    if (node.isSelected())
    {
      selectedSet.add(rowKey);
      // Every selected node visited is added to the set, but _selectedNode ends as the last one
      // visited.
      this._selectedNode = node;
    }
  }

  /**
   * Check if each node is selected or is expanded, and set the selectionState and/or
   * disclosureState appropriately.
   * 
   * @param disclosedSet
   * @param selectedSet
   */
  protected void _initializingTreeStatus(RowKeySet disclosedSet, RowKeySet selectedSet)
  {
    // If this node isn't a container, don't go deeper in the tree
    if (!this.isContainer())
    {
      return;
    }
    // enterContainer moves into the current node's children. The matching exitContainer returns to
    // the parent level, so the caller's next setRowIndex addresses the following sibling. Any
    // early return must happen before entering.
    this.enterContainer();
    
    int childCount = this.getRowCount();
    for (int i = 0; i < childCount; i++)
    {
      // Set the current node. This is our node since we've done
      // enterContainer()
      this.setRowIndex(i);
      Object rowKey = this.getRowKey();
      AbstractTreeNode info = null;
      try
      {
        info = (AbstractTreeNode) getRowData();
      }
      catch (Exception e)
      {
        s_log.warn("Unexpeced error occurs. Ignored.", e);
      }
      if(info != null)
      {
          //if the current node is the selceted node, then add it
          _addAsSelectedNode(info, selectedSet, rowKey);
  
          if (info.isExpanded())
          {
              // get current row key appened to parent's
              disclosedSet.add(rowKey);
  
              // and recurse to its children
              this.setRowKey(rowKey);
              _initializingTreeStatus(disclosedSet, selectedSet);
          }
      }
    }
    this.exitContainer();
  }

  public AbstractTreeNode getTreeNodeByRowKey(Object rowKey)
  {
    Object oldRowKey = this.getRowKey();
    this.setRowKey(rowKey);

    AbstractTreeNode data = (AbstractTreeNode) this.getRowData();
    this.setRowKey(oldRowKey);
    return data;
  }

  public AbstractTreeNode getTreeNodeForCellComponent(UIComponent component)
  {
    Object rowkey = GeneralTreeModel.getRowKeyForCell(component);
    if (rowkey != null)
    {
      return getTreeNodeByRowKey(rowkey);
    }
    return null;
  }

  public void handleTreeNodeSelected(SelectionEvent event)
  {
    RowKeySet added = event.getAddedSet();
    if (added == null || added.isEmpty())
    {
      return;
    }

    // Only the first newly added key is used; other keys in a multi-selection are ignored.
    Object selectedPath = added.iterator().next();
    handleTreeNodeSelected(selectedPath);
  }

  public boolean handleTreeNodeSelected(Object selectedPath)
  {
    Object oldRowKey = this.getRowKey();
    this.setRowKey(selectedPath);

    AbstractTreeNode data = (AbstractTreeNode) this.getRowData();
    this.setRowKey(oldRowKey);

    // Select an item
    this.setSelectedNode(data);

    return true;
  }

  public boolean handleTreeNodeSelectedIgnorGroupNode(Object selectedPath)
  {
    Object oldRowKey = this.getRowKey();
    this.setRowKey(selectedPath);

    AbstractTreeNode data = (AbstractTreeNode) this.getRowData();
    this.setRowKey(oldRowKey);

    // A group node is never selected: false is returned and the previous selection stays.
    if (data.isGroupNode())
    {
      return false;
    }

    // Select an item
    this.setSelectedNode(data);
    return true;
  }

  public AbstractTreeNode handleTreeNodeDisclosed(Object disclosedRowKey)
  {
    Object oldRowKey = this.getRowKey();
    this.setRowKey(disclosedRowKey);

    // Only looks the node up; neither its expanded flag nor the disclosure set is changed.
    AbstractTreeNode disclosedNode = (AbstractTreeNode) this.getRowData();
    this.setRowKey(oldRowKey);

    return disclosedNode;
  }
  
  // -------------------------------------------------------------------------
  // Selected node
  // -------------------------------------------------------------------------

  public boolean getHasSelectedNode()
  {
    // Walks the whole tree on every call.
    List selectedNode = getSelectedNodes();
    return selectedNode.size() > 0;
  }

  /**
   * Depth-first, pre-order walk, so a selected parent is listed before its selected descendants.
   * Nodes flagged directly through setSelected are included, so the result can hold more than one
   * node.
   */
  public void _getSelectedNodes(List chosenNodes, AbstractTreeNode parentNode)
  {
    List children = parentNode.getChildren();
    if (children == null)
    {
      return;
    }

    for (int i = 0; i < children.size(); i++)
    {
      AbstractTreeNode node = (AbstractTreeNode) children.get(i);

      if (node.isSelected())
      {
        chosenNodes.add(node);
      }
      _getSelectedNodes(chosenNodes, node);
    }
  }

  public List getSelectedNodes()
  {
    List chosenNodes = new ArrayList();

    for (int i = 0; i < _treeData.size(); i++)
    {
      AbstractTreeNode node = (AbstractTreeNode) _treeData.get(i);

      if (node.isSelected())
      {
        chosenNodes.add(node);
      }
      _getSelectedNodes(chosenNodes, node);
    }
    return chosenNodes;
  }

  /**
   * Helper method to return the rowKey for the row that a given cell component ('cellComponent') is
   * mapped to. This method is agnostic about the inner workings of the rowKey - it simply looks up the
   * model rowKey for the row in which the cellComponent lives and returns that. This means that if that
   * model rowKey is a simple row index, this method will return a simple number, like 3. If, on the other
   * hand, the model rowKey is something else more complex, then this method will return that more
   * complex object.
   * 
   * @param cellComponent
   *          the cell component whose rowKey you need.
   * @return the rowKey for the row that the 'cellComponent' is mapped to.
   */
  public static Object getRowKeyForCell(UIComponent cellComponent)
  {
    // The search starts at the parent and stops at the nearest enclosing tree or tree table. A
    // component outside both yields null, and the component itself must not be null.
    for (UIComponent c = cellComponent.getParent(); c != null; c = c.getParent())
    {
      if (c instanceof UIXTreeTable)
      {
        return ((UIXTreeTable) c).getRowKey();
      }
      else if (c instanceof UIXTree)
      {
        return ((UIXTree) c).getRowKey();
      }
    }
    return null;
  }
}
