/*
 * Builds the navigation tree for a domain-provisioning wizard and also looks up Oracle homes in
 * the database. buildDomainTree first fills empty host, listen-address and port fields on the
 * admin server, server and machine beans, using the single selected target host. It then creates a
 * root node with two folder nodes, and each leaf takes its disabled and valid flags from the page
 * models. The constructor and getTreeModel both wrap that root in a ChildPropertyTreeModel that
 * walks each node's "children" list, so the tree reflects model state at the moment it is
 * requested.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class DomainTreeHandlerProv extends EMObject
{
  /**
   * Put in front of the labels of the domain properties, machines and servers nodes.
   */
  private final String asterisk = "*";
  
  private TreeModel treeModel;
  private TreeModel domainInfoTreeModel;
  
  private Object focusRowKey;
  
  private List<String> oracleHomes;
  
  public DomainTreeHandlerProv()
  {    
    List nodes = new ArrayList();
    DomainTreeNode rootNode = buildDomainTree();
    nodes.add(rootNode);
    treeModel  = new ChildPropertyTreeModel(nodes, "children");
  }
  
  private ResourceBundle getBundle()
  {
    String bundleName = FMWProvMsg.class.getName();
    return ResourceBundle.getBundle(bundleName, getLocale());
  }
  
  /**
   * Changes the shared session beans before it builds any nodes. A default is written only into a
   * field that is null or empty, so values the user entered are kept, and repeated calls change
   * nothing once the fields are filled.
   */
  private DomainTreeNode buildDomainTree()
  {
    
    TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
    DomainBean db = DomainBean.getCurrentInstance();    
    AdminServerBean asb = AdminServerBean.getCurrentInstance();
    ClusterModel cm = ClusterModel.getCurrentInstance();
    MachineModel mm = MachineModel.getCurrentInstance();
    ServerModel sm = ServerModel.getCurrentInstance();
    JMSModel jsm = JMSModel.getCurrentInstance();
    SecurityProvidersModel spm = SecurityProvidersModel.getCurrentInstance();
    FileModel fm = FileModel.getCurrentInstance();
    
    // These flags are passed unchanged as the disabled argument of the cluster, security store,
    // security provider and files nodes.
    boolean hasCluster = cm.isClusterDisabled();
    boolean hasStore = spm.isStoreDisabled();  
    boolean hasProvider = spm.isProviderDisabled();
    boolean hasFile    = fm.isFileDisabled();
    
    ArrayList hosts = (ArrayList)tsb.getTargetNames();    
    // Defaults are applied only when exactly one target host is selected. With no host, several
    // hosts or a null list, the else branch instead clears the alternate listen-address lists.
    if (hosts!=null && hosts.size() == 1 )
    {        
      String defaultHost = (String)hosts.get(0);
      if (asb.getAdminServerInstanceHost()==null || asb.getAdminServerInstanceHost().length()==0)
        asb.setAdminServerInstanceHost(defaultHost);
      if (asb.getAdminServerListenAddress()==null || asb.getAdminServerListenAddress().length()==0)
        asb.setAdminServerListenAddress(defaultHost);
      
      // Offers the selected host's alternate names as listen-address choices, read from a map
      // keyed by host name.
      asb.refreshListenAddressList((List)tsb.getAlternateHostNames().get(defaultHost));      
            
      List serverList = sm.getServerList();
      int i = 0;
      if (serverList !=null && serverList.size()>0)
      {
        for (i=0; i<serverList.size(); i++)
        {
          ServerBean sb = (ServerBean)serverList.get(i);
          if (sb!=null)
          {
            if (sb.getInstanceHost()==null || sb.getInstanceHost().length()==0)
              sb.setInstanceHost(defaultHost);
            if (sb.getListenAddress()==null || sb.getListenAddress().length()==0)
              sb.setListenAddress(defaultHost);
            // The listen address is defaulted before the port because the port is derived from it.
            // For a server on host h1 whose address and port are both empty, the address becomes
            // h1 and the port becomes getDefaultPort("h1", false).
            if (sb.getListenPort()==null || sb.getListenPort().length()==0)
              sb.setListenPort(String.valueOf(PortHelper.getDefaultPort(sb.getListenAddress(), false)));
              
            sb.refreshListenAddressList((List)tsb.getAlternateHostNames().get(defaultHost)); 
          }
          
        }        
      }      
      
      // Machines are visited only when the model exists. Their port lookup passes true, where
      // servers pass false.
      i = 0;
      if (mm != null)
      {
        List machineList = mm.getMachinesList();
        if (machineList !=null && machineList.size() > 0) {
          for (i=0; i<machineList.size(); i++)
          {
            MachinesBean mb = (MachinesBean)machineList.get(i);
            if (mb!=null)
            {
              if (mb.getMachineInstanceHost()==null || mb.getMachineInstanceHost().length()==0)
                mb.setMachineInstanceHost(defaultHost);
              if (mb.getNMListenAddress()==null || mb.getNMListenAddress().length()==0)
                mb.setNMListenAddress(defaultHost);
              if (mb.getNMListenPort()==null || mb.getNMListenPort().length()==0)   
                mb.setNMListenPort(String.valueOf(PortHelper.getDefaultPort(mb.getNMListenAddress(), true)));
            }    
          }        
        }
      }
    }
    else 
    {
      // Passing null replaces any alternate address choices left over from an earlier single-host
      // build.
      asb.refreshListenAddressList(null);
      List<ServerBean> serverList = sm.getServerList();
      
      if (serverList != null && !serverList.isEmpty()) 
      {
        for (ServerBean sb:serverList) {
          sb.refreshListenAddressList(null);
        }        
      }
    }
    
    // A child's constructor adds it to its parent's children, so creation order is display order
    // under BASIC_CONFIG and ADVANCE_CONFIG.
    DomainTreeNode rootNode = new DomainTreeNode(getBundle().getString("SOA_DOMAIN_DEVELOPMENT"), "", DomainTreeNode.TYPE_ROOT, "DomainSummary");
    DomainTreeNode t1, t2, r2;
    t1 = new DomainTreeNode(getBundle().getString("BASIC_CONFIG"), "", DomainTreeNode.TYPE_RESOURCE_TYPE, "", rootNode, false);    
    t2 = new DomainTreeNode(getBundle().getString("ADVANCE_CONFIG"), "", DomainTreeNode.TYPE_RESOURCE_TYPE, "", rootNode, false);
    r2 = new DomainTreeNode(asterisk+getBundle().getString("CONFIG_DOMAIN_PROPS"), "", DomainTreeNode.TYPE_RESOURCE, "DomainHome",t1, false);
    // The valid flag picks the leaf icon in DomainTreeNode.getIcon: the confirm icon when true,
    // the plain node icon otherwise.
    r2.setValid(db.validate());
    
    r2 = new DomainTreeNode(getBundle().getString("CLUSTERS"), "", DomainTreeNode.TYPE_RESOURCE, "Clusters",t1, hasCluster);
    r2.setValid(cm.validate());
    
    r2 = new DomainTreeNode(asterisk+getBundle().getString("MACHINES"), "", DomainTreeNode.TYPE_RESOURCE, "Machines",t1, false);
    r2.setValid(mm.validate());
    
    r2 = new DomainTreeNode(asterisk+getBundle().getString("STR_SERVERS"), "", DomainTreeNode.TYPE_RESOURCE, "Server",t1, false);
    // The admin server is checked only when the servers pass and the domain is not being extended.
    // In an extend flow, the servers node is valid on sm.validate() alone.
    boolean serversValid = sm.validate();        
    if (serversValid && !db.isExtendDomain())
      serversValid = asb.validate();       

    r2.setValid(serversValid);

    r2 = new DomainTreeNode(getBundle().getString("STR_JDBC"), "", DomainTreeNode.TYPE_RESOURCE, "JDBC",t1, false);
    // JDBC is fixed as not valid, and the startup-mode, providers and webtier leaves are fixed as
    // valid, whatever the models hold.
    r2.setValid(false);
    r2 = new DomainTreeNode(getBundle().getString("SERVER_STARTUP_MODE"), "", DomainTreeNode.TYPE_RESOURCE, "ServerStartup",t1, false);
    r2.setValid(true);

    r2 = new DomainTreeNode(getBundle().getString("STR_JMS"), "", DomainTreeNode.TYPE_RESOURCE, "JMS",t2, false);
    r2.setValid(jsm.validate());
    
    r2 = new DomainTreeNode(getBundle().getString("STR_SECURITY_STORE"), "", DomainTreeNode.TYPE_RESOURCE, "Security",t2, hasStore);    
    r2.setValid(spm.validate());
    

    r2 = new DomainTreeNode(getBundle().getString("STR_SECURITY_PROVIDERS"), "", DomainTreeNode.TYPE_RESOURCE, "SecurityProvider",t2, hasProvider);    
    r2.setValid(true);
    
    r2 = new DomainTreeNode(getBundle().getString("STR_FILES"), "", DomainTreeNode.TYPE_RESOURCE, "Files",t2, hasFile);    
    r2.setValid(fm.validate());
    
    SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
    // Webtier is enabled only in the install-media, software-library home or home-profile flows,
    // or when the middleware home is used.
    r2 = new DomainTreeNode(getBundle().getString("WEBTIER"), "", DomainTreeNode.TYPE_RESOURCE, "Webtier",t2, 
                            (ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow() || db.isUseMWHome()) ? false : true);    
    r2.setValid(true);

    return rootNode;
  }
  
  /**
   * Rebuilds the navigation tree on every call.
   */
  public TreeModel getTreeModel()
  {

    // Because buildDomainTree runs again on each call, bean defaults and validity flags are
    // recomputed every time the model is requested.
    List nodes = new ArrayList();
    DomainTreeNode rootNode = buildDomainTree();
    nodes.add(rootNode);
    treeModel  = new ChildPropertyTreeModel(nodes, "children");
    return treeModel;
  }
  
  
  public TreeModel getDomainInfoTreeModel() {
    return domainInfoTreeModel;
  }
  
  public void setFocusRowKey(Object focusRowKey) {  
    this.focusRowKey = focusRowKey;
  }
  
  public Object getFocusRowKey() {
    return focusRowKey;
  }
  
  public void setDomainInfoTreeModel(TreeModel domainInfoTreeModel) {  
    this.domainInfoTreeModel = domainInfoTreeModel;
  }
  
  /**
   * Returns the Oracle homes on host whose location starts with fmwHome. Because fmwHome is bound
   * as a LIKE prefix, any % or _ inside it also acts as a wildcard.
   */
  public List<String> populateOH(String fmwHome, String host)
  {
    Connection conn = getConnection();
    List<String> ohList = new ArrayList<String>();
    
    String ohQuery ="select home_location from mgmt$oh_home_info where home_type = 'O' and home_location like ? and host_name = ?";
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {        
      // On a SQLException the trace is printed and the rows read so far are returned, so an empty
      // list can mean either no homes or a failed query. The connection, statement and result set
      // are closed in finally in every case.
      ps = conn.prepareStatement(ohQuery);
        
      ps.setString(1,fmwHome+"%");
      ps.setString(2,host);
      
      rs = ps.executeQuery();
      String ohDir = null;
        
      while(rs.next())
      {
        ohDir = rs.getString(1);
        ohList.add(ohDir);
      }
    }
    
    catch (SQLException e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(conn, ps, rs);
    }
    
    return ohList;
  }

  public void setOracleHomes(List<String> oracleHomes) 
  {
    this.oracleHomes = oracleHomes;
  }

  public List getOracleHomes() 
  {
    return oracleHomes;  
  }        
}
