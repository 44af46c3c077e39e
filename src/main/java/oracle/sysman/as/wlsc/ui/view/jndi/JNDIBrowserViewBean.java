/*
 * Backs the JNDI browser: a tree in the left frame and details of the selected node in the right
 * frame. getTreeModel builds a lazily loading GeneralTreeModel from the model's roots on first use
 * and caches it as a model scope parameter, so later calls and both listeners share one tree.
 * treeNodeDisclosed asks the model to load the children of an expanded node that is not yet
 * loaded. treeNodeSelected hands the selected node to the model and partially re-renders the right
 * frame. The frame and tree components reach the bean through their setters.
 */
package oracle.sysman.as.wlsc.ui.view.jndi;

import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.data.RichTree;
import oracle.sysman.as.wlsc.model.jndi.JNDIBrowserModelBean;
import oracle.sysman.as.wlsc.model.jndi.JNDITreeNode;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.tree.GeneralTreeModel;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Page bean for JNDI browser region.
 *
 */
public class JNDIBrowserViewBean extends BaseTableViewBean
{
    private static final Logger LOG = Logger.getLogger(JNDIBrowserViewBean.class);
    /**
     * Prefix for the fine-level timing messages.
     */
    private static String LOG_PREFIX = "JNDIBrowserViewBean ##";

    private UIComponent _treeComponent;
    private UIComponent _rightFrameComponent;
    private UIComponent _leftFrameComponent;

    /**
     * Adds only the right frame as a partial target so it refreshes without redrawing the tree;
     * nothing happens if no frame is bound.
     */
    protected void _renderRightFrame()
    {
        UIComponent comp = this.getRightFrameComponent();
        if (comp != null)
        {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(comp);
        }
    }

    public String getPageHeader()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg", "pageheader");
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_model_jndi_JNDIBrowserModelBean";
    }

    public GeneralTreeModel getTreeModel()
    {
        try
        {
            JNDIBrowserModelBean model = (JNDIBrowserModelBean)getModel();
            // The key under which an earlier call stored the built tree; a hit skips the rebuild.
            GeneralTreeModel treeModel = (GeneralTreeModel)model.getScopeParameter("VIEW_SCOPE_MAP_KEY_TREE_MODEL");

            if (treeModel == null)
            {
                final long start = System.currentTimeMillis();

                // When this is null nothing is cached and null is returned, so the next call tries
                // the build again.
                List<JNDITreeNode> roots = model.getJndiTreeRoots();

                if (roots != null)
                {
                    // Children are read from each node's "children" property, and unloaded nodes
                    // are filled in later by treeNodeDisclosed.
                    final boolean lazyLoading = true;
                    treeModel = new GeneralTreeModel(roots, "children", lazyLoading);

                    treeModel.initInitialTreeState();

                    model.setScopeParameter("VIEW_SCOPE_MAP_KEY_TREE_MODEL", treeModel);
                }
                // Logs the elapsed time even when roots were null and no tree was built.
                if (LOG.isFineEnabled())
                {
                    LOG.fine(LOG_PREFIX + "Building JNDItree took: " + (System.currentTimeMillis() - start));
                }
            }

            return treeModel;
        }
        catch (Exception e)
        {
            // Any failure, including a null or wrong-typed model, is logged and turned into a null
            // tree.
            LOG.warning("Exception received in getTreeModel.", e);
            return null;
        }
    }

    public void treeNodeDisclosed(RowDisclosureEvent event)
    {
        final long start = System.currentTimeMillis();
        try
        {
            RowKeySet added = event.getAddedSet();
            RichTree tr = (RichTree)event.getComponent();

            if (LOG.isFineEnabled())
            {
                LOG.fine(".............. added =" + added);
                LOG.fine(".............. r.getRowKey() =" + tr.getRowKey());
            }

            // The checks reduce to exactly one added key; events that expand several rows or only
            // collapse rows are ignored.
            if (added != null && added.size() != 0 && added.size() == 1)
            {
                Object path = null;

                Iterator iter = added.iterator();

                if (iter.hasNext())
                {
                    path = iter.next();
                }

                if (path != null)
                {
                    GeneralTreeModel treeModel = getTreeModel();

                    // The tree model resolves the row key to its node; only a node that is not yet
                    // loaded triggers a fetch through the model.
                    JNDITreeNode node = (JNDITreeNode)treeModel.handleTreeNodeDisclosed(path);

                    if (node != null && !node.isLoaded())
                    {
                        JNDIBrowserModelBean model = (JNDIBrowserModelBean)getModel();
                        model.loadLazyJNDITree(node);
                        // Rerun after loading, as when the tree was first built, so the tree state
                        // covers the newly fetched children.
                        treeModel.initInitialTreeState();
                    }

                    // Keeps the expanded row in view.
                    tr.setDisplayRowKey(path);
                }
            }
        }
        finally
        {
            // Runs from the finally block, so the time is logged even when the handler throws.
            if (LOG.isFineEnabled())
            {
                LOG.fine("Disclose Event Listener took: " + (System.currentTimeMillis() - start));
            }
        }
    }

    /**
     * Only the first key of the added set is used; an empty or null set returns without change.
     */
    public void treeNodeSelected(SelectionEvent event)
    {
        RowKeySet added = event.getAddedSet();
        Object selectedPath = null;

        if (added != null)
        {
            Iterator iter = added.iterator();

            if (iter.hasNext())
            {
                selectedPath = iter.next();
            }
        }

        if (selectedPath == null)
        {
            return;
        }

        // Updates the tree model's own selection before the node is read back from it.
        GeneralTreeModel treeModel = getTreeModel();
        treeModel.handleTreeNodeSelected(selectedPath);

        JNDIBrowserModelBean model = (JNDIBrowserModelBean)getModel();

        JNDITreeNode selectedNode = (JNDITreeNode)treeModel.getSelectedNode();
        // Group nodes change the tree selection but not the model's selected node, and the right
        // frame is not re-rendered.
        if (selectedNode.isGroupNode())
            return;

        model.setSelectedNode((JNDITreeNode)treeModel.getSelectedNode());
        // Re-renders the right frame so it shows details of the node just set on the model.
        _renderRightFrame();
    }

    public void setRightFrameComponent(UIComponent _rightFrameComponent)
    {
        this._rightFrameComponent = _rightFrameComponent;
    }

    public UIComponent getRightFrameComponent()
    {
        return _rightFrameComponent;
    }

    public void setLeftFrameComponent(UIComponent _leftFrameComponent)
    {
        this._leftFrameComponent = _leftFrameComponent;
    }

    public UIComponent getLeftFrameComponent()
    {
        return _leftFrameComponent;
    }

    public void setTreeComponent(UIComponent _treeComponent)
    {
        this._treeComponent = _treeComponent;
    }

    public UIComponent getTreeComponent()
    {
        return _treeComponent;
    }

}
