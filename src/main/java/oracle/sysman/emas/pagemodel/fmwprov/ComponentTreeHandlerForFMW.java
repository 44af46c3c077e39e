/*
 * Builds a component tree rooted at a Fusion Middleware Home and exposes it as a Trinidad tree
 * model. Host and home paths come from the DomainDetailsForFMW managed bean. The Oracle homes
 * found under the FMW home on that host are added as leaves and also written back to that bean as
 * a comma-separated list. Unlike the domain variant, there is no domain root and no OSB lookup. A
 * SQLException is printed, and the tree is returned with whatever nodes were built before it.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class ComponentTreeHandlerForFMW extends FMWProvPageModel {

  public static final String BEAN_NAME = "pageFlowScope.ComponentTreeHandlerForFMW";
  public static String rootNode;

  private TreeModel treeModel;
  private Object focusRowKey;

  private static final String COMPONENT_TREE_HANDLER_FOR_FMW = "ComponentTreeHandlerForFMW";
  private static final String COMPONENT_TREE_HANDLER_FOR_FMW_DESC = "Component Tree for FMW";
  
  public ComponentTreeHandlerForFMW() {
  }

  public static ComponentTreeHandlerForFMW getCurrentInstance() {
    return (ComponentTreeHandlerForFMW) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  /**
   * The root is the FMW home node, not a domain. WebLogic Server and the optional Oracle Homes
   * folder hang directly under it.
   */
  public ComponentTreeNode buildComponentTree() {
    final DomainDetailsForFMW dd =
      (DomainDetailsForFMW) CommonCode.getManagedBeanValue("pageFlowScope.DomainDetailsForFMW");

    // reset Oracle Home
    dd.setOracleHomes("");
    final String host = dd.getHostName();
    final String fmwHome = dd.getFmwHome();
    final String wlsHome = dd.getWlsHome();
    final ComponentTreeNode rootNode =
      new ComponentTreeNode(getBundle().getString("FUSION_MIDDLEWARE_HOME"), fmwHome,
                            ComponentTreeNode.TYPE_RESOURCE_TYPE);

    // WebLogic Server node sits under the FMW home node
    new ComponentTreeNode(getBundle().getString("WEBLOGIC_SERVER"), wlsHome, ComponentTreeNode.TYPE_WLS_ROOT,
                          rootNode);

    ComponentTreeNode oracleHomesNode = null;
    
    String ohQuery =
      "select home_location from mgmt$oh_home_info where home_type = 'O' and home_location like ? and host_name = ?";
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    Connection conn = this.getConnection();
    
    String oracleHomes = "";
    
    try {
      ps = conn.prepareStatement(ohQuery);
    
      // get all homes under this fmw home
      ps.setString(1, fmwHome+"/%");
      ps.setString(2, host);
      rs = ps.executeQuery();
      // Each row adds its location plus a comma to oracleHomes. The Oracle Homes folder is created
      // only on the first row.
      while (rs.next()) {
        oracleHomes += rs.getString(1) + ",";
        if (oracleHomesNode == null)
          oracleHomesNode =
              new ComponentTreeNode(getBundle().getString("ORACLE_HOMES"), "", ComponentTreeNode.TYPE_RESOURCE_TYPE, rootNode);
        // The location minus the FMW home prefix and slash becomes the label. For example,
        // /u01/mw/Oracle_SOA1 under /u01/mw becomes Oracle_SOA1.
        new ComponentTreeNode(rs.getString(1).substring(fmwHome.length() + 1) ,rs.getString(1), ComponentTreeNode.TYPE_RESOURCE,
                              oracleHomesNode);
      }
      
      ps.close();
      rs.close();
      conn.close();
      
    } catch (SQLException sqe) {
      sqe.printStackTrace();
    } finally {
      JDBCUtil.close(conn, ps, rs);
    }
    
    
    // Removes the trailing comma. For example, "/u01/mw/A,/u01/mw/B," becomes
    // "/u01/mw/A,/u01/mw/B".
    if (oracleHomes.length() > 1) {
      // remove last comma
      dd.setOracleHomes(oracleHomes.substring(0, oracleHomes.length() - 1));
    }
    return rootNode;
  }

  public void updateTree() {
    ComponentTreeNode newRootNode = buildComponentTree();
    List nodes = new ArrayList();
    nodes.add(newRootNode);
    // getTreeModel returns null until this has run once; the "children" property maps to
    // ComponentTreeNode.getChildren.
    treeModel = new ChildPropertyTreeModel(nodes, "children");
  }
  
  public void clickedNode(ActionEvent evt) throws IOException {
  }

  public static String getRootNode() {
    return rootNode;
  }

  public TreeModel getTreeModel() {
    return treeModel;
  }

  public void setFocusRowKey(Object focusRowKey) {
    this.focusRowKey = focusRowKey;
  }

  public Object getFocusRowKey() {
    return focusRowKey;
  }

  // Implementation for abstract methods
  public String getPageModelName() {
    return COMPONENT_TREE_HANDLER_FOR_FMW;
  }

  public String getPageModelDescription() {
    return COMPONENT_TREE_HANDLER_FOR_FMW_DESC;
  }

}
