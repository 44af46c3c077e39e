/*
 * Adapts a list of AbstractTreeNode roots to a Trinidad child-property tree model and keeps two
 * row-key sets, one for expanded rows and one for selected rows, in line with the expanded and
 * selected flags stored on the nodes. The init methods walk the tree from the top, entering
 * containers recursively and adding the keys of flagged nodes. The handle methods turn a row key
 * from a tree event into a node and mark it selected. Most lookups move the model's current row
 * key to read a node and then put the old key back, so the caller's position is kept. With lazy
 * loading on, unloaded lazy nodes count as containers.
 */
package oracle.sysman.emas.view.browser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

import org.apache.myfaces.trinidad.component.UIXTree;
import org.apache.myfaces.trinidad.component.UIXTreeTable;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;

public class GeneralTreeModel extends ChildPropertyTreeModel {
    private static final LoggerWrapper s_log =
        LoggerWrapper.getLogger(GeneralTreeModel.class);

    /**
     * Row keys of expanded nodes, filled by the init methods from each node's expanded flag or by
     * setContained.
     */
    protected RowKeySet _treeDisclosureState = new RowKeySetTreeImpl();
    /**
     * Row keys of selected nodes; setSelectedNode never touches this set, so syncSelectedNode
     * copies its first key back into _selectedNode.
     */
    protected RowKeySet _treeSelectionState = new RowKeySetTreeImpl();
    /**
     * The node whose selected flag this model last set; setSelectedNode clears the flag on the
     * node it replaces.
     */
    protected AbstractTreeNode _selectedNode = null;
    protected Object _displayRowKey;
    /**
     * The same object given as the instance; the constructor casts it, so the instance must be a
     * List, and getSelectedNodes expects AbstractTreeNode elements.
     */
    protected List _treeData;
    /**
     * When true, isContainer reports lazy nodes that are not yet loaded as containers.
     */
    protected boolean _lazyLoading = false;

    public GeneralTreeModel(Object instance) {
        this(instance, "children", false);
    }

    public GeneralTreeModel(Object instance, boolean lazyLoading) {
        this(instance, "children", lazyLoading);
    }

    public GeneralTreeModel(Object instance, String childProperty) {
        this(instance, childProperty, false);
    }

    /**
     * All other constructors delegate here, defaulting the child property to "children" and lazy
     * loading to false.
     */
    public GeneralTreeModel(Object instance, String childProperty,
                            boolean lazyLoading) {
        super(instance, childProperty);
        _lazyLoading = lazyLoading;
        _treeData = (List)instance;
    }

    public List getTreeData() {
        return _treeData;
    }

    // DisclosureState, expanded - true, collapsed - false
    public RowKeySet getDisclosureTreeState() {
        return _treeDisclosureState;
    }

    public RowKeySet getSelectionTreeState() {
        return _treeSelectionState;
    }

    public Object getDisplayRowKey() {
        return _displayRowKey;
    }

    public void setDisplayRowKey(Object data) {
        _displayRowKey = data;
    }

    public AbstractTreeNode getSelectedNode() {
        return _selectedNode;
    }

    /**
     * Gives the first key in the set's iteration order, or null when the set is empty.
     */
    public Object getFirstSelectedNodeRowKey() {
        if (_treeSelectionState == null || _treeSelectionState.size() == 0)
            return null;

        if (_treeSelectionState.iterator().hasNext())
            return _treeSelectionState.iterator().next();
        else
            return null;
    }

    /**
     * Any exception from the lookup is logged and replaced by a new placeholder node named "node",
     * so callers get a node instead of an exception; a null from the superclass is still returned
     * as null.
     */
    @Override
    public Object getRowData() {
        try {
            Object re = super.getRowData();
            return re;
        } catch (Exception e) {
            s_log.warn("Unexpected exception received.", e);
            return new AbstractTreeNode("node");
        }
    }

    /**
     * Passing null only clears the old node's flag and leaves no node selected.
     */
    public void setSelectedNode(AbstractTreeNode selectedNode) {
        if (_selectedNode != null) {
            _selectedNode.setSelected(false);
        }

        _selectedNode = selectedNode;

        if (_selectedNode != null) {
            _selectedNode.setSelected(true);
        }
    }

    // Sync the selection tree model and internal selected node ref.
    public AbstractTreeNode syncSelectedNode() {
        // Current key and index are saved so the lookup below does not move the caller's row.
        Object oldRowKey = getRowKey();
        int oldIndex = getRowIndex();
        
        AbstractTreeNode result = null;
        
        // Only the first selected key is used; with an empty set the result stays null and
        // _selectedNode is unchanged.
        Iterator iter = _treeSelectionState.iterator();
        if(iter.hasNext()) {
            setRowKey(iter.next());
            result = (AbstractTreeNode)getRowData();
            if(result != null)
                setSelectedNode(result);
        }
        
        // The key restores the container path and the index then restores the row within it.
        setRowKey(oldRowKey);
        setRowIndex(oldIndex);
        
        return result;
    }

    @Override
    public Object getRowKey() {
        return super.getRowKey();
    }

    /**
     * An unloaded lazy node must look like a container so the tree offers to expand it before its
     * children exist; if reading the row fails, the superclass answer is used.
     */
    @Override
    public boolean isContainer() {
        if (!_lazyLoading)
            return super.isContainer();

        AbstractTreeNode info = null;
        try {
            info = (AbstractTreeNode)this.getRowData();
            if (info != null && info.isLazyLoading() && !info.isLoaded()) {
                return true;
            }
        } catch (Exception e) {
            // Ignored
            s_log.warn("Unexpected exception received.", e);
        }

        return super.isContainer();
    }

    /**
     * Unlike initInitialTreeState, both sets are cleared and roots are added by their own flags.
     * The children of every readable root are scanned, but deeper levels only under expanded
     * nodes.
     */
    public void initInitialTreeStateFromTop() {
        _treeSelectionState.clear();
        _treeDisclosureState.clear();

        _treeDisclosureState.setCollectionModel(this);
        _treeSelectionState.setCollectionModel(this);

        Object oldRowKey = getRowKey();
        int oldIndex = getRowIndex();

        // A null key puts the model at the top level, so getRowCount counts the roots.
        setRowKey(null);
        _treeDisclosureState.setContained(true);

        for (int i = 0; i < getRowCount(); i++) {
            setRowIndex(i);
            Object rowKey = getRowKey();

            AbstractTreeNode info = null;

            // Init selected node
            try {
                info = (AbstractTreeNode)getRowData();
            } catch (Exception e) {
                // Ignored
                s_log.warn("Unexpeced error occurs. Ignored.", e);
            }

            if (info != null) {
                _addAsSelectedNode(info, _treeSelectionState, rowKey);

                if (info.isExpanded()) {
                    _treeDisclosureState.add(rowKey); // Add the node to
                                                      // expanded set
                }
                
                _initializingTreeStatus(_treeDisclosureState, _treeSelectionState);                                                  
            }
        }

        setRowKey(oldRowKey);
        setRowIndex(oldIndex);
    }

    /**
     * Only the selection set is cleared, so existing expanded keys survive; each root is added to
     * the disclosure set by setContained(true) whatever its expanded flag, then scanned below.
     */
    public void initInitialTreeState() {
        _treeSelectionState.clear();

        _treeDisclosureState.setCollectionModel(this);
        _treeSelectionState.setCollectionModel(this);

        Object oldRowKey = getRowKey();
        int oldIndex = getRowIndex();

        setRowKey(null);
        _treeDisclosureState.setContained(true);

        for (int i = 0; i < getRowCount(); i++) {
            // Resetting to the top level before each root undoes any key left by the previous
            // descent.
            setRowKey(null);
            setRowIndex(i);
            _treeDisclosureState.setContained(true);

            _initializingTreeStatus(_treeDisclosureState, _treeSelectionState);
        }

        setRowKey(oldRowKey);
        setRowIndex(oldIndex);
    }

    /**
     * When several nodes are flagged, every key is added but _selectedNode ends as the last one
     * visited.
     */
    protected void _addAsSelectedNode(AbstractTreeNode node,
                                      RowKeySet selectedSet, Object rowKey) {
        if (node.isSelected()) {
            selectedSet.add(rowKey);
            _selectedNode = node;
        }
    }

    /**
     * Works on the current row: a leaf returns at once; otherwise its children are visited between
     * enterContainer and exitContainer, which returns the model to the parent level.
     */
    protected void _initializingTreeStatus(RowKeySet disclosedSet,
                                           RowKeySet selectedSet) {
        if (!isContainer())
            return;

        enterContainer();

        int childCount = getRowCount();
        for (int i = 0; i < childCount; i++) {
            setRowIndex(i);

            Object rowKey = getRowKey();

            AbstractTreeNode info = null;

            // Init selected node
            try {
                info = (AbstractTreeNode)getRowData();
            } catch (Exception e) {
                // Ignored
                s_log.warn("Unexpeced error occurs. Ignored.", e);
            }

            if (info == null) {
                continue;
            }

            _addAsSelectedNode(info, selectedSet, rowKey);

            if (info.isExpanded()) {
                disclosedSet.add(rowKey); // Add the node to expanded
                                          // set
                setRowKey(rowKey);

                // The expanded child was made current just above, so the recursive call enters its
                // children; collapsed children are not searched.
                _initializingTreeStatus(disclosedSet, selectedSet);
            }
        }

        exitContainer();
    }

    /**
     * Only the row key is restored here, not the row index.
     */
    public AbstractTreeNode getTreeNodeByRowKey(Object rowKey) {
        Object oldRowKey = getRowKey();
        setRowKey(rowKey);

        AbstractTreeNode data = (AbstractTreeNode)getRowData();

        setRowKey(oldRowKey);

        return data;
    }
    /**
     * Returns null when the component sits outside any tree or tree table.
     */
    public AbstractTreeNode getTreeNodeForCellComponent(UIComponent component) {
        Object rowkey = getRowKeyForCell(component);
        if (rowkey != null) {
            return getTreeNodeByRowKey(rowkey);
        }
        else {
            return null;
        }
    }
    /**
     * With several rows added, only the first in iteration order is handled.
     */
    public void handleTreeNodeSelected(SelectionEvent event) {
        RowKeySet added = event.getAddedSet();

        if (added == null || added.isEmpty())
            return;

        Object selectedPath = added.iterator().next();

        handleTreeNodeSelected(selectedPath);
    }

    /**
     * Always returns true, and selects whatever node the key yields.
     */
    public boolean handleTreeNodeSelected(Object selectedPath) {
        Object oldRowKey = getRowKey();
        setRowKey(selectedPath);

        AbstractTreeNode data = (AbstractTreeNode)getRowData();

        setRowKey(oldRowKey);

        setSelectedNode(data);
        return true;
    }

    /**
     * A group node is refused with false and the current selection stays as it was.
     */
    public boolean handleTreeNodeSelectedIgnorGroupNode(Object selectedPath) {

        Object oldRowKey = getRowKey();
        setRowKey(selectedPath);

        AbstractTreeNode data = (AbstractTreeNode)getRowData();

        setRowKey(oldRowKey);

        if (data.isGroupNode()) {
            return false;
        } else {
            setSelectedNode(data);
            return true;
        }
    }

    /**
     * Only looks the node up; the disclosure set and the node's children are left unchanged.
     */
    public AbstractTreeNode handleTreeNodeDisclosed(Object disclosedRowKey) {
        Object oldRowKey = getRowKey();

        setRowKey(disclosedRowKey);
        AbstractTreeNode disclosedNode = (AbstractTreeNode)getRowData();
        setRowKey(oldRowKey);

        return disclosedNode;
    }

    /**
     * Walks the whole tree through getSelectedNodes just to test for one match.
     */
    public boolean getHasSelectedNode() {
        List selectedNode = getSelectedNodes();
        return (selectedNode.size() > 0);
    }

    /**
     * Depth-first, parent before children, over every descendant whether expanded or not; a null
     * child list ends that branch.
     */
    public void _getSelectedNodes(List chosenNodes, AbstractTreeNode parentNode) {
        List children = parentNode.getChildren();
        if (children == null)
            return;
        
        for (int i = 0; i < children.size(); i++) {
            AbstractTreeNode node = (AbstractTreeNode)children.get(i);

            if (node.isSelected()) {
                chosenNodes.add(node);
            }
            
            _getSelectedNodes(chosenNodes, node);
        }
    }
    /**
     * Reads the nodes' selected flags, not the selection row-key set, so the result follows
     * setSelectedNode and the init methods.
     */
    public List getSelectedNodes() {
        List chosenNodes = new ArrayList();

        for (int i = 0; i < _treeData.size(); i++) {
            AbstractTreeNode node = (AbstractTreeNode)_treeData.get(i);

            if (node.isSelected()) {
                chosenNodes.add(node);
            }
            
            _getSelectedNodes(chosenNodes, node);
        }

        return chosenNodes;
    }
    
    /**
     * Climbs the parents to the nearest tree table or tree and returns that component's current
     * row key, which is the row the cell belongs to.
     */
    public static Object getRowKeyForCell(UIComponent cellComponent) {

      for (UIComponent c = cellComponent.getParent(); c != null; c = c.getParent()) {
        if (c instanceof UIXTreeTable) {
          return ((UIXTreeTable)c).getRowKey();
        }
        if (c instanceof UIXTree) {
          return ((UIXTree)c).getRowKey();
        }
      }
      return null;
    }
}
