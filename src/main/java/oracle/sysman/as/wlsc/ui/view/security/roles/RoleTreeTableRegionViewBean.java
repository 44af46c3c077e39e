/*
 * Backs a role tree table. On first use it builds a lazily loaded GeneralTreeModel from the model
 * bean's root nodes and caches it as a scope parameter. Row disclosure events then ask the model
 * bean to load the children of a node that is not yet loaded. A resource row's link action walks
 * up to the enclosing tree table, copies that row's navigation parameters into the inter-page
 * message bean and hands off to the base class navigation. The page binds the tree and frame
 * components through the setters, and getTreeModel uses the bound tree component when it first
 * builds the model.
 */
package oracle.sysman.as.wlsc.ui.view.security.roles;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;
import oracle.sysman.as.wlsc.model.security.roles.RoleTreeTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.tree.GeneralTreeModel;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * RoleTreeTableRegionViewBean is the view bean class for the role tree table.
 */
public class RoleTreeTableRegionViewBean extends BaseTableViewBean {

    private static final Logger LOG = Logger.getLogger(RoleTreeTableRegionModelBean.class);

    private static String       LOG_PREFIX = "RealmRoleTreeTableRegionViewBean ##";

    /**
     * Constructor
     */
    public RoleTreeTableRegionViewBean() {
        super();
    }

    /**
     * Component bindings set by the page: the tree is reset when the tree model is first built,
     * the right frame is the partial target of _renderRightFrame, and the left frame is only
     * stored and returned.
     */
    private javax.faces.component.UIComponent _treeComponent;

    private javax.faces.component.UIComponent _rightFrameComponent;

    private javax.faces.component.UIComponent _leftFrameComponent;

    /**
     * Queues the right frame for re-rendering in the current partial page response, and does
     * nothing when no right frame is bound.
     */
    protected void _renderRightFrame() {
        UIComponent comp = getRightFrameComponent();
        if (comp != null) {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(comp);
        }
    }

    @Override
    public String getPageHeader() {

        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg",
                                                "pageheader");
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_security_roles_RoleTreeTableRegionModelBean"; //$NON-NLS-1$
    }

    private RoleTreeTableRegionModelBean _getModel() {
        return (RoleTreeTableRegionModelBean)getModel();
    }

    /**
     * Returns the model cached in the scope parameter. On the first call it wraps the roots with
     * lazy loading over their children property, opens the initial state from the top, clears the
     * table's stamp state and caches the result. When the roots are null nothing is cached, so the
     * next call tries again. Any exception is logged and null is returned.
     */
    public GeneralTreeModel getTreeModel() {
        try {
            RoleTreeTableRegionModelBean model =
                (RoleTreeTableRegionModelBean)getModel();
            GeneralTreeModel treeModel =
                (GeneralTreeModel)model.getScopeParameter("VIEW_SCOPE_MAP_KEY_TREE_MODEL");
            if (treeModel == null) {
                long start = System.currentTimeMillis();
                List<PolicyRoleTreeNode> roots =
                    model.getRealmRoleTreeRoot();
                if (roots != null) {
                    boolean lazyLoading = true;
                    treeModel =
                            new GeneralTreeModel(roots, "children", lazyLoading);
                    treeModel.initInitialTreeStateFromTop();
                    RichTreeTable table =
                        (RichTreeTable)this.getTreeComponent();
                    // Clears the per-row state the table stamped for the earlier model, so it does
                    // not carry over to the new one.
                    table.resetStampState();
                    model.setScopeParameter("VIEW_SCOPE_MAP_KEY_TREE_MODEL",
                                            treeModel);
                }

                if (LOG.isFineEnabled()) {
                    LOG.fine(LOG_PREFIX + "Building JNDItree took: " +
                             (System.currentTimeMillis() - start));
                }
            }
            return treeModel;
        } catch (Exception e) {
            LOG.warning("Exception received in getTreeModel.", e);
        }
        return null;
    }

    /**
     * Handles a disclosure only when exactly one row key was added. The tree model records the
     * disclosure for that path and returns its node, the model bean loads children for a node not
     * yet loaded, and the table brings the disclosed row into view. The finally block logs the
     * elapsed time on every exit, including the early returns.
     */
    public void treeNodeDisclosed(RowDisclosureEvent event) {

        long start = System.currentTimeMillis();

        try {

            RowKeySet added = event.getAddedSet();
            RichTreeTable tr =
                (RichTreeTable)event.getComponent();
            
            if (LOG.isFineEnabled()) {
                LOG.fine(".............. added =" + added);
                LOG.fine(".............. r.getRowKey() =" + tr.getRowKey());
            }
  
            // A collapse leaves the added set empty and a multi-row disclosure adds more than one
            // key, so both are ignored and only a size of 1 passes.
            if (added == null || added.size() == 0 || added.size() != 1) {
                return;
            }

            Object path = null;
            Iterator iter = added.iterator();
            if (iter.hasNext()){
                path = iter.next();
            }
      
            if (path == null) {
                return;
            }
            
            RoleTreeTableRegionModelBean model =
                (RoleTreeTableRegionModelBean)getModel();
            GeneralTreeModel treeModel = getTreeModel();
            PolicyRoleTreeNode node = 
                (PolicyRoleTreeNode) treeModel.handleTreeNodeDisclosed(path);
            // Nodes already marked as loaded are not expanded again by the model bean.
            if (node != null && !node.isLoaded()) {
                model.expandTreeNode(node);
            }

            tr.setDisplayRowKey(path);
        } finally {
            if (LOG.isFineEnabled()) {
                LOG.fine("Disclose Event Listener took: " +
                         (System.currentTimeMillis() - start));
            }
        }
    }

    public void setRightFrameComponent(javax.faces.component.UIComponent _rightFrameComponent) {
        this._rightFrameComponent = _rightFrameComponent;
    }

    public javax.faces.component.UIComponent getRightFrameComponent() {
        return _rightFrameComponent;
    }

    public void setLeftFrameComponent(javax.faces.component.UIComponent _leftFrameComponent) {
        this._leftFrameComponent = _leftFrameComponent;
    }

    public javax.faces.component.UIComponent getLeftFrameComponent() {
        return _leftFrameComponent;
    }

    public void setTreeComponent(javax.faces.component.UIComponent _treeComponent) {
        this._treeComponent = _treeComponent;
    }

    public javax.faces.component.UIComponent getTreeComponent() {
        return _treeComponent;
    }

    /**
     * Action for a link inside a tree row; during the action the enclosing tree table's row data
     * is the clicked row's node. Only resource nodes navigate: their parameters go into the
     * inter-page message bean, then an EM target uses goTargetNavigation and anything else uses
     * goLinkNavigation. Null, which keeps the current page, is returned when no component or tree
     * table is found, for other nodes, and after a logged exception.
     */
    public String goResourceNavigation() {
        try {
            UIComponent currentComponent =
                GeneralViewUtils.getCurrentUIComponent();
            if (currentComponent == null) {
                return null;
            }

            UIComponent parent = currentComponent.getParent();
            RichTreeTable tree = null;
            while (parent != null) {
                if (RichTreeTable.class.isAssignableFrom(parent.getClass())) {
                    tree = (RichTreeTable)parent;
                    break;
                }
                parent = parent.getParent();
            }
            if (tree == null) {
                return null;
            }

            _getModel();

            PolicyRoleTreeNode treeNode =
                (PolicyRoleTreeNode)tree.getRowData();
            if (treeNode.isResourceNode()) {
                ResourceTableBean resNode =
                    (ResourceTableBean)treeNode.getDataBean();
                Map<String, String> navParams = resNode.getNavigationParams();
                if (navParams != null) {
                    Map params =
                        InterPageMessageBean.getCurrentInstance().getParams();
                    params.putAll(navParams);
                }
                if (resNode.isEmTarget()) {
                    return goTargetNavigation();
                } else {
                    return goLinkNavigation();
                }
            }

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
        return null;
    }
    
    
    
}
