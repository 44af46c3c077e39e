/*
 * Builds two Trinidad tree models for the domain pages from Enterprise Manager targets and
 * repository data, and keeps the domainInfo page-flow bean in step with them. createDomainTree
 * walks the members of the WebLogic domain target: each cluster gets a node for its member
 * servers, and the remaining non-admin servers get nodes passed the root as parent. Every server
 * is recorded as ServerInfo on domainInfo. getTreeModel builds that tree lazily and caches it.
 * updateDomainInfoTreeModel builds the home-location tree from populateOH's repository query and
 * drops the cached domain tree, so the next getTreeModel call rebuilds it.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;
import javax.faces.event.PhaseEvent;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class DomainTreeHandler extends EMObject
{
    /**
     * Cached domain tree; null means getTreeModel must rebuild it.
     */
    private TreeModel treeModel;
    private TreeModel domainInfoTreeModel;
    private Object focusRowKey;
    /**
     * Oracle home paths found by the last updateDomainInfoTreeModel call.
     */
    private List<String> oracleHomes;
    
    private static final String WEBLOGIC_DOMAIN = "weblogic_domain";
    private static final String DOMAIN_SUMMARY = "DomainSummary";
    private static final String J2EE_SERVER = "weblogic_j2eeserver";
    private static final String LISTEN_PORT = "ListenPort";
    private static final String CLUSTER = "weblogic_cluster";
    private static final String CHILDREN = "children";
    /**
     * Takes two bind values, a LIKE pattern for paths below the FMW home and the host name; only
     * rows with home type O are returned.
     */
    private static  final String OH_QUERY = "select home_location from mgmt$oh_home_info where home_type = 'O' and home_location like ? and host_name = ?";
    
    public DomainTreeHandler()
    {
        
    }
    
    public DomainTreeNode createDomainTree()
    {
    		DomainInfo domainInfo =  (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo","pageFlowScope");
        TargetManager tm = TargetManager.getInstance();
        String domainName = domainInfo.getDomainName();
        String targetName = domainInfo.getDomainTargetName();
        String targetType = WEBLOGIC_DOMAIN;
        ArrayList<String> serverList = new ArrayList<String> ();
        ArrayList<String> serverListCluster = new ArrayList<String> ();

        DomainTreeNode rootNode = new DomainTreeNode(domainName, "", "ROOT", DOMAIN_SUMMARY);
       try
       {
           Collection<TargetInstance> childTargets = tm.getMembers(targetName, targetType);
           // Cleared before refilling, so a rebuild does not duplicate ServerInfo entries.
           domainInfo.getServerInfoList().clear();
           //Process targets
           
           for (TargetInstance target : childTargets)
           {
               // Every server member is collected here, including clustered and admin servers;
               // those are removed after the loop, so only standalone servers remain.
               if(target.getType().equalsIgnoreCase(J2EE_SERVER))
               {
                   serverList.add(target.getDisplayName());
                   // The listen address and port-enabled flag come from the member flagged
                   // isAdminServer; a missing ListenPortEnabled property leaves the flag
                   // unchanged.
                   if("YES".equalsIgnoreCase(target.getProperty("isAdminServer")))
                   {
                   	domainInfo.setAdminServerListenAddress(target.getProperty("ListenAddress"));
                   	if(target.getProperty("ListenPortEnabled")!=null)
                   	{
                   	   if(target.getProperty("ListenPortEnabled").equalsIgnoreCase("true"))
                   	   	 domainInfo.setListenPortEnabled(true);
                   	 else
                   	   	 domainInfo.setListenPortEnabled(false);
                   	 	
                   	}	
                   
                   }
               }
               
               //Check if name is the same as adminserver

               	if(target.getDisplayName().equalsIgnoreCase(domainInfo.getAdminServerName()))
               	{
               		// The admin port is taken from the target's ListenPort only for the t3
               		// protocol, and the name match is case-insensitive.
               		if("t3".equalsIgnoreCase(domainInfo.getProtocol()))
				domainInfo.setAdminServerPort(target.getProperties().getValue(LISTEN_PORT));
               		
               	
               	}
               
               //Process a Cluster
               if (target.getType().equalsIgnoreCase(CLUSTER))
               {
                   //Create a node for this
                   DomainTreeNode clusterNode = new DomainTreeNode(target.getDisplayName(), "", "CLUSTER", "", rootNode, true, false, false);
           
                   //Process the child servers
                   Collection<TargetInstance> childServers = tm.getMembers(target.getName(), target.getType());
                   // Cluster members come from a second getMembers call on the cluster target, and
                   // each member server is recorded with its cluster's name.
                   for (TargetInstance t1 : childServers)
                   {
                       if(t1.getType().equalsIgnoreCase(J2EE_SERVER))
                       {
                           DomainTreeNode serverNode = new DomainTreeNode(t1.getDisplayName(), "", "SERVER", "", clusterNode, false, false, true);
                           serverListCluster.add(t1.getDisplayName());
                           domainInfo.getServerInfoList().add(new ServerInfo(t1.getDisplayName(), target.getDisplayName()));
                           
                       }
                   }
               }  
           }

            //Process other servers
           serverList.removeAll(serverListCluster);
           //Also remove admin server
           serverList.remove(domainInfo.getAdminServerName());
           // serverList now holds servers outside any cluster, minus the admin server. The admin
           // server is removed by exact name, unlike the case-insensitive match inside the loop.
           for (String t2 : serverList)
           {
               DomainTreeNode serverNode_ =  new DomainTreeNode(t2, "", "SERVER", "", rootNode, false, false, true);
               domainInfo.getServerInfoList().add(new ServerInfo(t2));
                                            
           }
           // Host details are filled only after every ServerInfo entry, clustered and standalone,
           // has been added.
           domainInfo.populateServerInfoToList();
	    for (ServerInfo serverInfo : domainInfo.getServerInfoList() )     
                domainInfo.populateServerHostInfo(serverInfo);   
           
           
       }
       catch(TargetException te)
       {
           // On a TargetException the root is still returned, holding whatever nodes were built
           // before the failure.
           te.printStackTrace();
       }
        return rootNode;
    }
    
    public void clickedNode(ActionEvent evt)throws IOException
    {
      
    }

    public TreeModel getTreeModel()
    {
        // Built on first access; updateDomainInfoTreeModel sets it back to null to force a
        // rebuild.
        if (treeModel == null)
        {
            
            List nodes = new ArrayList();
            DomainTreeNode rootNode = createDomainTree();

            
            nodes.add(rootNode);

            
            // The tree model reads each node's child list from its children property.
            treeModel = new ChildPropertyTreeModel(nodes, CHILDREN);
        }
        
        return treeModel;
    }


    public List getCollectionReference() {
              
        // Returns the list holding the single root node, building the tree first if needed.
        return (List) getTreeModel().getWrappedData();
      }
    
    public void setDomainInfoTreeModel(TreeModel domainInfoTreeModel)
    {
        this.domainInfoTreeModel = domainInfoTreeModel;
    }

    public TreeModel getDomainInfoTreeModel()
    {
        return domainInfoTreeModel;
    }
    
    public void updateDomainInfoTreeModel(String DomainName, String fmwHome,String host)
    {
        DomainInfo domainInfo =  (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo","pageFlowScope");
        String wlsHome = domainInfo.getWlsHome();
       String domainHome = domainInfo.getDomainHome();

	//Discover Oracle Homes from Management Repository
        List<String> ohList = populateOH(fmwHome, host);
        oracleHomes = ohList;    
            
        List nodes = new ArrayList();
        DomainTreeNode rootNode = new DomainTreeNode(DomainName, domainHome, "ROOT", "");
        DomainTreeNode fmwHomeNode = new DomainTreeNode(getBundle().getString("FUSION_MIDDLEWARE_HOME"), fmwHome, "TYPE", "", rootNode, false);
        DomainTreeNode wlsHomeNode = new DomainTreeNode(getBundle().getString("WEBLOGIC_SERVER"), wlsHome, "WLS_ROOT", "", fmwHomeNode, false);
        DomainTreeNode ohHomesNode = null, ohNode = null;
        // The Oracle Homes branch is created only when the repository returned at least one home.
        if(ohList.size() > 0)
        {
            ohHomesNode = new DomainTreeNode(getBundle().getString("ORACLE_HOMES"), "", "TYPE", "", fmwHomeNode, false);
            for(String name : ohList)
            {
                // The node label is the path relative to the FMW home; for example,
                // /u01/mw/oracle_common under /u01/mw becomes oracle_common. The query pattern
                // only matches paths beginning with fmwHome and a slash, so the substring starts
                // right after that slash.
                ohNode = new DomainTreeNode(name.substring(fmwHome.length() + 1), name, "RESOURCE", "", ohHomesNode, false);
            }
        }

        
        nodes.add(rootNode);

        
        domainInfoTreeModel = new ChildPropertyTreeModel(nodes, CHILDREN);
        
        treeModel = null;
        
    }
    
    
    public void setFocusRowKey(Object focusRowKey)
    {
        this.focusRowKey = focusRowKey;
    }

    public Object getFocusRowKey()
    {
        return focusRowKey;
    }

    public void AfterPhase(PhaseEvent phaseEvent)
    {
    }

    public void BeforePhase(PhaseEvent phaseEvent)
    {
    }

    public List<String> populateOH(String fmwHome, String host)
    { 
        Connection conn = getConnection();
        List<String> ohList = new ArrayList<String>();
        PreparedStatement ps = null;
        ResultSet rs = null;
        
         try
         {
            ps = conn.prepareStatement(OH_QUERY);
            // Matches every home at any depth below the FMW home; for example, /u01/mw gives the
            // pattern /u01/mw/%.
            ps.setString(1, fmwHome+"/%");
            ps.setString(2, host);
            rs = ps.executeQuery();
            while(rs.next())
            {
                String ohDir = rs.getString(1);
                ohList.add(ohDir);

            }
        
             ps.close();
             rs.close();
            conn.close();
        }  
         catch(SQLException e)
         {
            e.printStackTrace();
             System.out.println(e);
         }
         finally
        {
            // Statement, result set and connection are closed here even after an SQLException, in
            // which case an empty or partial list is returned.
            JDBCUtil.close(conn, ps, rs);
        }
        return ohList;
    }
    
    public void setOracleHomes(List<String> oracleHomes)
    {
        this.oracleHomes = oracleHomes;
    }

    /**
     * Gets oracleHomes.
     * @return Value of oracleHomes
     */
    public List getOracleHomes()
    {
        return oracleHomes;
    }
    
    public ResourceBundle getBundle() {
		String bundleName = ScaleUpMsg.class.getName();
		// Messages come from the ScaleUpMsg bundle, in the locale returned by getLocale.
		return ResourceBundle.getBundle(bundleName, getLocale());
	}
    
    
}
