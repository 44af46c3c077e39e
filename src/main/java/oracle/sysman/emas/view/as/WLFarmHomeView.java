/*
 * Backing bean that builds the farm deployments tree for the tree table "emT:dtree" from the
 * view-scoped WLFarmHomeModel and sets which rows start expanded. initializeData runs after
 * construction and again on reset. It expands every row, then collapses the first one or two
 * children of the folder whose name matches the localized applications label when those children
 * have a null type. A second method turns the model's pie colors into graph series through
 * WLCommonUtilsView.getSeriesMap.
 */
package oracle.sysman.emas.view.as;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree.TreeMsg;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.as.WLFarmHomeModel;
import oracle.sysman.emas.sdk.model.FarmDeploymentsInfo;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

public class WLFarmHomeView implements RefreshListener
{
  /**
   * If AdfUtil.findComponent cannot find this id, the tree model is still rebuilt but no
   * disclosure state is set.
   */
  private static final String DEPLOYMENTS_TABLE_ID = "emT:dtree";

  /**
   * Replaced on every initializeData call and served to the page by getDeploymentsTree.
   */
  private TreeModel m_deploymentsTreeModel;
  
  public TreeModel getDeploymentsTree()
  {
    return m_deploymentsTreeModel;
  }

  /**
   * Rebuilds the tree model and its expanded-row state from the current model data.
   */
  public void reset()
  {
    initializeData();
  }

  @PostConstruct
  public void initializeData()
  {
    WLFarmHomeModel model = (WLFarmHomeModel)EMObjectUtil.getEMObject("viewScope.emas_model_as_WLFarmHomeModel");
    List<FarmDeploymentsInfo> deployments = model.getDeployments();
    // Each FarmDeploymentsInfo's childApplications property supplies that node's children.
    m_deploymentsTreeModel = new ChildPropertyTreeModel(deployments, "childApplications");
    
    RichTreeTable treeTable = (RichTreeTable)AdfUtil.findComponent(DEPLOYMENTS_TABLE_ID);
    if (treeTable != null)
    {
      RowKeySet currentDisclosedRowKeySet = treeTable.getDisclosedRowKeys();
      if (currentDisclosedRowKeySet != null)
      {
        // Clear for re-computation
        currentDisclosedRowKeySet.clear();
      }
      // Build a new disclosed RowKeySet for the tree model
      RowKeySet disclosedRowKeySet = new RowKeySetTreeImpl();
      // Binding the key set to the new model lets addAll and the no-argument remove act on that
      // model's current rows.
      disclosedRowKeySet.setCollectionModel(m_deploymentsTreeModel);
      
      if (deployments != null && !deployments.isEmpty())
      {
        // Moves to the root level, so addAll covers the whole tree and setRowIndex selects
        // top-level folders. The old key is restored afterwards.
        Object oldRowKey = m_deploymentsTreeModel.getRowKey();
        m_deploymentsTreeModel.setRowKey(null);
        
        // Expand All
        disclosedRowKeySet.addAll();
         
        //get application deployments folder index       
        ResourceBundle bundle = ResourceBundle.getBundle(TreeMsg.class.getName(), NLSUtil.getClientLocale());
        // The folder is matched by its display name in the client locale, so the model's folder
        // names must use that same locale to match.
        String applicationDeploymentsFolderMsg = bundle.getString("F_APPLICATIONS");
        List<FarmDeploymentsInfo> childLst = null;
        // Counts folders before the match. For example, a match on the second folder gives index
        // 1. With no match, childLst stays null and the collapse step is skipped.
        int applicationDeploymentsFolderIdx = 0;
        for(FarmDeploymentsInfo folderInfo : deployments)
        {
          if (applicationDeploymentsFolderMsg != null &&
              applicationDeploymentsFolderMsg.equals(folderInfo.getName()))
          {
            childLst = folderInfo.getChildApplications();
            break;
          }
          applicationDeploymentsFolderIdx++;
        }
                        
        // Collapse the first-level child within Application Deployments (internal components have
        // null type value)
        if (childLst != null && childLst.size() > 0 && childLst.get(0).getType() == null)
        {          
          // enterContainer steps into the matched folder's children, so the following setRowIndex
          // calls pick children of that folder and remove() drops the current row's key.
          m_deploymentsTreeModel.setRowIndex(applicationDeploymentsFolderIdx);
          m_deploymentsTreeModel.enterContainer();
          // First-level child within Application Deployments
          m_deploymentsTreeModel.setRowIndex(0);
          disclosedRowKeySet.remove();
          // Only the first two children are checked, so a third null-type child stays expanded.
          if(childLst.size() > 1 && childLst.get(1).getType() == null)
          {
            // The second child is an internal component too, so collapse it as well
            m_deploymentsTreeModel.setRowIndex(1);
            disclosedRowKeySet.remove();
          }
        }
            
        // Puts the model's current row back where it was before the disclosure pass moved it.
        m_deploymentsTreeModel.setRowKey(oldRowKey);        
      }
      // Now that the RowKeySet is initially prepared for the tree, set it on the tablecomp
      treeTable.setDisclosedRowKeys(disclosedRowKeySet);
    }
  }

  /**
   * Colors come from the same view-scoped model. A null color list yields an empty series map.
   */
  public Map<Integer, Series> getAppDeploymentStatusPieSeriesList()
  {
	  WLFarmHomeModel model = (WLFarmHomeModel)EMObjectUtil.getEMObject("viewScope.emas_model_as_WLFarmHomeModel");
	  List<Color> colorList = model.getAppDeploymentStatusPieColors();

	  return WLCommonUtilsView.getSeriesMap(colorList);
  }
}
