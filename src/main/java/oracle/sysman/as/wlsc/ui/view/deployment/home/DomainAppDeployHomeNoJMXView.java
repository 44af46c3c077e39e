/*
 * Supplies the deployments tree model for the home page, caching it in view scope under
 * DEPLOYMENTS_TREE_MODEL so that it is built only once per view. Any exception raised while
 * reading or building the tree is logged, and an empty tree model is returned in its place.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.home;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.as.wlsc.model.deployment.home.DomainAppDeployHomeNoJMXModelBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Backing bean for the DAppDeployHomeNoJMX.
 */
public class DomainAppDeployHomeNoJMXView
{

	private static final Logger LOG = Logger.getLogger(DomainAppDeployHomeNoJMXView.class);

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_home_DomainAppDeployHomeNoJMXView";

	/**
	 * default constructor
	 */
	public DomainAppDeployHomeNoJMXView()
	{
	}

	public TreeModel getTreeModel()
	{
		try
		{
			Map<String, Object> viewScope = AdfFacesContext.getCurrentInstance().getViewScope();

			// Later calls in the same view find the cached tree and return that same object
			// instead of rebuilding it.
			TreeModel tm = (TreeModel)viewScope.get("DEPLOYMENTS_TREE_MODEL");

			if (tm == null)
			{
				tm = _createAndPopulateDeploymentTree();
				viewScope.put("DEPLOYMENTS_TREE_MODEL", tm);
			}

			return tm;
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs while calling getTreeModel,", e);

			// The empty fallback is not cached, so the next call tries to build the tree again.
			return new GeneralTreeModel(new ArrayList<AbstractTreeNode>());
		}
	}

	private DomainAppDeployHomeNoJMXModelBean _getModel()
	{
		return null;
	}


	private GeneralTreeModel _createAndPopulateDeploymentTree()
	{
		DomainAppDeployHomeNoJMXModelBean model = _getModel();

		List<AbstractTreeNode> depTree = model.getTree();

		GeneralTreeModel tm = new GeneralTreeModel(depTree);
		// The starting tree state is set before the model is returned and cached.
		tm.initInitialTreeState();

		return tm;
	}
}
