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
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class ComponentTreeHandler extends FMWProvPageModel {

  public static final String BEAN_NAME = "pageFlowScope.ComponentTreeHandler";
  public static String rootNode;

  private TreeModel treeModel;
  private Object focusRowKey;
  
  private static final String COMPONENT_TREE_HANDLER = "ComponentTreeHandler";
  private static final String COMPONENT_TREE_HANDLER_DESC = "Component Tree";
  
  private static final Logger logger = Logger.getLogger(String.class);

  public ComponentTreeHandler() {
  }

  public static ComponentTreeHandler getCurrentInstance() {
    return (ComponentTreeHandler) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  /**
   * The tree is domain root, then Fusion Middleware Home, with WebLogic Server and an optional
   * Oracle Homes folder under it. Each query result becomes a leaf under that folder.
   */
  public ComponentTreeNode buildComponentTree() {
    final ChooseExistingInstallationMedia media =
      ChooseExistingInstallationMedia.getCurrentInstance();

    DomainDetails dd = DomainDetails.getCurrentInstance();

    // reset Oracle Home
    dd.setOracleHomes("");

    final String host = dd.getHostName();
    String domainHome = dd.getDomainHome();
    final String fmwHome = dd.getFmwHome();
    final String wlsHome = dd.getWlsHome();
    String domainType = dd.getDomainType();
    
    final ComponentTreeNode rootNode =
      new ComponentTreeNode(media.getDomain(), domainHome, ComponentTreeNode.TYPE_ROOT);

    final ComponentTreeNode fmwHomeNode =
      new ComponentTreeNode(getBundle().getString("FUSION_MIDDLEWARE_HOME"), fmwHome, ComponentTreeNode.TYPE_RESOURCE_TYPE,
                            rootNode);

    // WebLogic Server node sits under the FMW home node
    new ComponentTreeNode(getBundle().getString("WEBLOGIC_SERVER"), wlsHome, ComponentTreeNode.TYPE_WLS_ROOT,
                          fmwHomeNode);

    ComponentTreeNode oracleHomesNode = null;
    
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    Connection conn = this.getConnection();
    
    String oracleHomes = "";
    
    String osbOhQuery=null;
    // For OSB domains only, the first matching OSB home name is taken. Homes under fmwHome are
    // matched.
    if(domainType.equals("OSB")){
      String osbOracleHome = "";
      // Homes whose location contains oracle_common are excluded. Only the first row returned is
      // used.
      osbOhQuery="select home_name from mgmt$oh_component where component_name='oracle.osb.top' and home_location like ? and host_name= ? and home_location not like '%oracle_common%' ";
      
        try{
          ps = conn.prepareStatement(osbOhQuery);
          ps.setString(1, fmwHome+"/%");
          ps.setString(2, host);
          rs = ps.executeQuery();
          if(rs.next()){
              osbOracleHome=rs.getString(1);
          }
          ps.close();
          rs.close();
          conn.close();
        } catch (SQLException e) {
                logger.severe(e.getMessage(), new Object[0]);
                // Failures are logged and rethrown unchecked, so no tree is returned.
                throw new RuntimeException(e.getMessage());
   }finally {JDBCUtil.close(conn, ps, rs);}
        // An empty or one-character home name falls back to the fixed name Oracle_OSB1.
        if(osbOracleHome!=null&&osbOracleHome.length()>1){
            dd.setOsbOracleHome(osbOracleHome);
          }else
            dd.setOsbOracleHome("Oracle_OSB1");
    }

    String ohQuery =
      "select home_location from mgmt$oh_home_info where home_type = 'O' and home_location like ? and host_name = ?";
    
    ps = null;
    rs = null;
    
    // A connection is fetched again here, because the OSB block closes the one it used.
    conn = this.getConnection();

    try{
      ps = conn.prepareStatement(ohQuery);
      
      // get all homes under this fmw home
      ps.setString(1, fmwHome+"/%");
      ps.setString(2, host);
      rs = ps.executeQuery();
    
      while (rs.next()) {
        // Accumulates "loc1,loc2,"; the trailing comma is removed after the loop.
        oracleHomes += rs.getString(1) + ",";
        // The Oracle Homes folder is created lazily on the first row, so no empty folder appears
        // when nothing matches.
        if (oracleHomesNode == null)
          oracleHomesNode =
              new ComponentTreeNode(getBundle().getString("ORACLE_HOMES"), "", ComponentTreeNode.TYPE_RESOURCE_TYPE, fmwHomeNode);
        // The label is the location with the FMW home and its slash removed. For example, with
        // fmwHome /u01/mw, the location /u01/mw/Oracle_WT1 becomes the label Oracle_WT1. This
        // relies on the LIKE pattern fmwHome + "/%".
        new ComponentTreeNode(rs.getString(1).substring(fmwHome.length() + 1) , rs.getString(1),
                              ComponentTreeNode.TYPE_RESOURCE, oracleHomesNode);
      }
      
      ps.close();
      rs.close();
      conn.close();
      
    }catch(Exception e){
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    } finally {JDBCUtil.close(conn, ps, rs);}
    
    // With no rows, oracleHomes stays "" and DomainDetails keeps the empty value set earlier.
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
    // ChildPropertyTreeModel finds each node's children through the "children" property, which is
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
    return COMPONENT_TREE_HANDLER;
  }

  public String getPageModelDescription() {
    return COMPONENT_TREE_HANDLER_DESC;
  }

}
