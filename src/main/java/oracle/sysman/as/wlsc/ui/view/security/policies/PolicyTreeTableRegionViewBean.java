/*
 * Backs a tree table of policy and role nodes with a lazily loaded tree model cached in the model
 * bean's scope parameters. getTreeModel builds that model once from the root nodes and caches it,
 * and treeNodeDisclosed asks the same model which node was expanded and has the model bean load
 * that node's children when it is not yet loaded. The tree, left frame and right frame components
 * are held in fields set through their bindings. Save is forwarded to the policy region's save
 * button, and a resource link navigates using the parameters of the clicked row's resource.
 */
package oracle.sysman.as.wlsc.ui.view.security.policies;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;
import oracle.sysman.as.wlsc.model.security.policies.PolicyTreeTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.tree.GeneralTreeModel;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class PolicyTreeTableRegionViewBean extends BaseTableViewBean {

	private static final Logger LOG = Logger.getLogger(PolicyTreeTableRegionViewBean.class);
	
    /**
     * Prefix for the fine-level timing messages written while the tree is built.
     */
    private static String LOG_PREFIX = "PolicyTreeTableRegionViewBean ##";

	private UIComponent _treeComponent;
	private UIComponent _rightFrameComponent;
	private UIComponent _leftFrameComponent;

	/**
	 * Queues the bound right frame for partial refresh in the current request; does nothing when
	 * no component has been bound.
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
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg", "pageheader");
	}

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_model_security_policies_PolicyTreeTableRegionModelBean";
	}

	private PolicyTreeTableRegionModelBean _getModel() {
		return (PolicyTreeTableRegionModelBean) getModel();
	}

	public GeneralTreeModel getTreeModel() {
		try {
			
			PolicyTreeTableRegionModelBean model = (PolicyTreeTableRegionModelBean) getModel();
			// The tree model is cached under this key so later calls, including the one in
			// treeNodeDisclosed, reuse the same expansion state instead of rebuilding it.
			GeneralTreeModel treeModel = (GeneralTreeModel) model
					.getScopeParameter("VIEW_SCOPE_MAP_KEY_TREE_MODEL");
			if (treeModel == null) {
				long start = System.currentTimeMillis();
				List<PolicyRoleTreeNode> roots = model.getRealmRoleTreeRoot();
				// When the model bean returns no roots, nothing is cached and null is returned, so
				// the next call tries again.
				if (roots != null) {
					boolean lazyLoading = true;
					// Children are read from each node's "children" property; with lazy loading
					// on, deeper levels are filled in later by treeNodeDisclosed.
					treeModel = new GeneralTreeModel(roots, "children", lazyLoading);					
					treeModel.initInitialTreeStateFromTop();

					model.setScopeParameter("VIEW_SCOPE_MAP_KEY_TREE_MODEL",
							treeModel);
					
					// Clears the table's stamped row state once the new model is cached; the tree
					// component must already be bound at this point.
					RichTreeTable table = (RichTreeTable) getTreeComponent();
					table.resetStampState();

				}

				if(LOG.isFineEnabled())
					LOG.fine(LOG_PREFIX + "Building JNDItree took: " + (System.currentTimeMillis() - start));
			}

			return treeModel;
		} catch (Exception e) {
			LOG.warning("Exception received in getTreeModel.", e);

			// Any failure while building is logged and yields null instead of propagating to the
			// page.
			return null;
		}

	}

	/**
	 * Handles a row expansion: only an event adding exactly one row key is processed, so an event
	 * adding two keys, or a collapse whose added set is empty, returns at once.
	 */
	public void treeNodeDisclosed(RowDisclosureEvent event) {

		long start = System.currentTimeMillis();
		try {

			RowKeySet added = event.getAddedSet();
			RichTreeTable tr = (RichTreeTable) event.getComponent();

			if(LOG.isFineEnabled()) {
				LOG.fine(".............. added ="
					+ added);
				LOG.fine(".............. r.getRowKey() ="
					+ tr.getRowKey());
			}
			if (added == null || added.size() == 0 || added.size() != 1)
				return;

			Object path = null;
			Iterator iter = added.iterator();
			if (iter.hasNext())
				path = iter.next();

			if (path == null)
				return;
			
			PolicyTreeTableRegionModelBean model = (PolicyTreeTableRegionModelBean) getModel();
			GeneralTreeModel treeModel = getTreeModel();

			// The tree model resolves the row key path to its node; only nodes reporting isLoaded
			// as false make the model bean fetch their children.
			PolicyRoleTreeNode node = (PolicyRoleTreeNode) treeModel
					.handleTreeNodeDisclosed(path);
			
			if (node != null && !node.isLoaded()) {
				model.expandTreeNode(node);
			}

			// Makes the expanded row the table's display row.
			tr.setDisplayRowKey(path);
			
		} finally {
			// Elapsed time is logged here even on the early returns above.
			if(LOG.isFineEnabled())
				LOG.fine("Disclose Event Listener took: " + (System.currentTimeMillis() - start));
		}

	}

	public void setRightFrameComponent(UIComponent _rightFrameComponent) {
		this._rightFrameComponent = _rightFrameComponent;
	}

	public UIComponent getRightFrameComponent() {
		return _rightFrameComponent;
	}


	public void setLeftFrameComponent(UIComponent _leftFrameComponent) {
		this._leftFrameComponent = _leftFrameComponent;
	}

	public UIComponent getLeftFrameComponent() {
		return _leftFrameComponent;
	}

	public void setTreeComponent(UIComponent _treeComponent) {
		this._treeComponent = _treeComponent;
	}

	public UIComponent getTreeComponent() {
		return _treeComponent;
	}
	

	/**
	 * Forwards save to the policy region: it finds the containing region, then component r_pol
	 * inside it, then that region's dosave_btn, and runs PolicyRegionViewBean.doSave through EL
	 * against the button's client id with the original event. If any lookup returns null, save
	 * does nothing.
	 */
	@Override
	public void doSave(ActionEvent event) {

		try {
			// Delegate to the save action of the policy region's save button
			UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
			if(region!=null){
				
				UIComponent policyRegion = region.findComponent("r_pol");
				
				if(policyRegion!=null){
					
					UIComponent doSaveBtn = policyRegion.findComponent("dosave_btn");
					if(doSaveBtn!=null){
						String el = "backingBeanScope.as_wlsc_ui_view_security_policies_PolicyRegionViewBean.doSave";
						GeneralViewUtils.executeELMethodOnComponent(el, doSaveBtn.getClientId(), new Class[]{ActionEvent.class}, 
								new Object[]{event});
					}
				}
				
			}
		} catch (Exception e) {

			LOG.warning("Exception ocurred when saving policy to MBean.", e);

			String concise = BaseModelBean.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
					"security.role.update.fail.msg");
			String details = GeneralUtil.getMessage(e);

			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), 
					new LocalizedMessage(details), e);
		}
	}

	
	/**
	 * Action for a resource link inside the tree table: it walks up from the current component to
	 * the enclosing RichTreeTable, whose current row data is the clicked node. Returns null,
	 * meaning no navigation, when no component or table is found, when the node is not a resource,
	 * or when an exception occurs, which is only logged.
	 */
	public String goResourceNavigation() {
		
		try {
			UIComponent currentComponent = GeneralViewUtils.getCurrentUIComponent();
			if(currentComponent==null)
				return null;
			
			UIComponent parent = currentComponent.getParent();
			
			RichTreeTable tree = null;
			
			while(parent!=null){
				
				if(RichTreeTable.class.isAssignableFrom(parent.getClass())){
					tree = (RichTreeTable)parent;
					break;
				}
				
				parent = parent.getParent();
				
			}
			
			if(tree==null)
				return null;
			
			PolicyRoleTreeNode treeNode = (PolicyRoleTreeNode)tree.getRowData();
			
			if(treeNode.isResourceNode()){
				
				ResourceTableBean resNode = (ResourceTableBean)treeNode.getDataBean();
				
	                Map<String, String> navParams = resNode.getNavigationParams();
	                if (navParams != null) {
	                    // putAll overwrites any inter-page parameters that share a key with the
	                    // resource's navigation parameters.
	                    Map params = InterPageMessageBean.getCurrentInstance().getParams();
	                    params.putAll(navParams);
	                }

				// EM targets take target navigation; every other resource takes link navigation.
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
