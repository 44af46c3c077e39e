/*
 * Builds the view data for an application deployment home page from repository and target data
 * rather than a live management connection. The deployment's properties come from the target
 * manager, and the context-pane relationship graph below the deployment is walked to build a tree
 * of child targets. Before the walk, one repository query fills m_deployedOnMap with the cluster
 * or server linked to each child, so _getDeployedOnValues must run before _getChildTargetsTree.
 * The walk also collects every child into one list for a single response-metric lookup, whose
 * statuses are then written onto the nodes.
 */
package oracle.sysman.as.wlsc.model.deployment.home;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.enterprise.deploy.shared.ModuleType;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.ReadableCPTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.sec.targetauth.emas.ASTool;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.TargetInfo;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

import weblogic.deploy.api.shared.WebLogicModuleType;

public class DomainAppDeployHomeNoJMXModelBean extends EMASObject
{
   private static final Logger LOG = Logger.getLogger(DomainAppDeployHomeNoJMXModelBean.class);

   public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeNoJMXModelBean";

   /**
    * Top-level nodes for the page; the root built in initializeData is dropped and only its
    * children are kept here.
    */
   private List<AbstractTreeNode> m_treeNode = new ArrayList<AbstractTreeNode>();

   private String _displayName;
   private String _simpleName;
   private String _appVersion;
   private String _planVersion;
   private String _type;

   public DomainAppDeployHomeNoJMXModelBean()
   {
   }

   /**
    * Resets the tree and the deployed-on map before rebuilding, so repeated calls neither add
    * duplicate nodes nor keep old associations. Any exception is logged and swallowed; the tree
    * stays empty because nodes are copied into m_treeNode only at the very end, while the name and
    * version fields may already be set.
    */
   @Override
   @PostConstruct
   public void initializeData()
   {
      super.initializeData();

      m_treeNode = new ArrayList<AbstractTreeNode>();
      m_deployedOnMap.clear();

      try {
         String targetName = getTargetName();
         String targetType = getTargetType();
         TargetManager tm = TargetManager.getInstance();

         TargetInstance ti = tm.getTargetInstance(targetName, targetType);

         _displayName = ti.getDisplayName();
         _simpleName = ti.getProperty("simpleAppName");
         _type = getAppDeploymentTypeDisplayString(ti.getProperty("AppType"));
         _appVersion = ti.getProperty("appVersion");
         _planVersion = ti.getProperty("planVersion");

         // The domain target name taken from the deployment's name becomes the LIKE prefix of the
         // deployed-on query.
         String domainTarget = _getAssociatedDomainTarget(targetName);
         _getDeployedOnValues(domainTarget);
         AbstractTreeNode root = new AbstractTreeNode(_displayName);
         List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();
         // One pass fills both the tree and targetList, so every child node has a matching metric
         // request.
         _getChildTargetsTree(root, targetName, targetType, targetList);
         Map<String, Integer> statusMap = _getStatusFromResponseMetric(targetList);
         // Statuses are applied only after the whole walk, because the metric lookup needs the
         // complete target list.
         _populateNodeStatus(root, statusMap);
         m_treeNode.addAll(root.getChildren());
      }
      catch (Exception e) {
         LOG.warning("++++ Exception during intializeData in DomainAppDeployHomeNoJMXModelBean: ", e);
      }

   }

   public List<AbstractTreeNode> getTree()
   {
      if (m_treeNode != null)
         return m_treeNode;
      else
         return null;
   }

   private String _getAssociatedDomainTarget(String targetName)
   {
      return WLSUtils.extractDomainTargetName(targetName);
   }

   /**
    * Depth-first recursion over a target's default-context children in the relationship graph,
    * creating one node per child and recursing into it so grandchildren appear nested under it.
    * Each node stores display name, target name and type, plus the deployed-on TargetInfo when
    * m_deployedOnMap has an entry for that target name. A target reached through two parents gets
    * two nodes and two metric entries.
    */
   private void _getChildTargetsTree(AbstractTreeNode parentNode, String appTargetName, String appTargetType, List<MetricTargetDetail> targetList) throws Exception
   {
      TargetManager tm = TargetManager.getInstance();
      ReadableCPTree tree = CPTreeUtil.getReadableCPTree();
      Graph<String> graph = tree.getGraph();
      // Graph nodes are keyed by an ID that combines type and name; the same encoding is decoded
      // from each child key below.
      String parentDatakey = TargetControlsStandards.generateTargetID(appTargetType, appTargetName);

      Set<String> kidDatakeys = graph.getChildNodes(parentDatakey, "default-context");
      for (String key : kidDatakeys) {
         String targetName = TargetControlsStandards.extractTargetName(key);
         String targetType = TargetControlsStandards.extractTargetType(key);

         TargetInstance ti = tm.getTargetInstance(targetName, targetType);
         String displayName = ti.getDisplayName();
         AbstractTreeNode node = new AbstractTreeNode(displayName);

         node.setProperty("dispAppName", displayName);
         node.setProperty("appTargetName", targetName);
         node.setProperty("appTargetType", targetType);
         TargetInfo targetInfo = this.m_deployedOnMap.get(targetName);
         if (targetInfo != null) {
            node.setProperty("deployedOn", targetInfo);
         }
         MetricTargetDetail mtd = new MetricTargetDetail(targetName, targetType);
         targetList.add(mtd);
         parentNode.addChild(node);
         _getChildTargetsTree(node, targetName, targetType, targetList);
      }

   }

   /**
    * Recursively sets a status property on every descendant of the given node, looking each one up
    * by its target name; a null child list ends that branch.
    */
   private void _populateNodeStatus(AbstractTreeNode parentNode, Map<String, Integer> statusMap) throws Exception
   {
      List children = parentNode.getChildren();
      if (children == null)
         return;
      for (Object child : children) {
         AbstractTreeNode node = (AbstractTreeNode)child;

         String targetName = (String)node.getProperty("appTargetName");
         Integer status = statusMap.get(targetName);

         // A target missing from statusMap gets 6, for example a child with no metric response,
         // while a child whose response is 1 keeps 1.
         status = Integer.valueOf(status == null ? 6 : status.intValue());

         ((AbstractTreeNode)child).setProperty("status", status);

         _populateNodeStatus(node, statusMap);
      }

   }

   /**
    * Makes one bulk response-metric request for all collected targets and re-keys the answers by
    * target name. Null or empty input returns an empty map with no request; a failed request is
    * logged at fine level only and also gives an empty map, so every node then falls back to the
    * default status.
    */
   private static Map<String, Integer> _getStatusFromResponseMetric(List<MetricTargetDetail> targetList)
   {
      Map<String, Integer> result = new HashMap<String, Integer>();

      if ((targetList == null) || (targetList.isEmpty())) {
         return result;
      }
      try {
         Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);

         if (responses != null)
         {
            for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet()) {
               Integer stat = entry.getValue();
               MetricTargetDetail detail = entry.getKey();
               String name = detail.getTargetName();
               result.put(name, stat);
            }
      }
   }
   catch (Exception e)
   {
    if(LOG.isFineEnabled()) {
         LOG.fine("Error getting Response metrics", e);
      }
   }

   return result;
   }

   /**
    * Pairs each target whose name starts with the domain name and whose type is not a server with
    * the cluster or server targets linked to it by an app_composite_contains association, keyed by
    * the first target's name. Rows with any null column are skipped, and when several rows share a
    * name the last one fetched replaces the earlier ones. SQL errors are logged, and the statement
    * and result set are closed in finally.
    */
   private void _getDeployedOnValues(String domainTargetName)
   {
      if (domainTargetName == null) {
         return;
      }
   OraclePreparedStatement stmt = null;
   OracleResultSet result = null;
   try {
         OracleConnection conn = (OracleConnection)getConnection();
         stmt = (OraclePreparedStatement)conn.prepareStatement("SELECT t.target_name, ct.target_name, ct.display_name, ct.target_type FROM mgmt_targets t, mgmt_targets ct, gc_assoc_instances ai WHERE ai.dest_me_guid = t.target_guid AND t.target_name LIKE ? AND ai.assoc_type='app_composite_contains' AND ct.target_guid = ai.source_me_guid AND ct.target_type IN ('weblogic_cluster', 'weblogic_j2eeserver') AND NOT t.target_type = 'weblogic_j2eeserver'");
         stmt.setFetchSize(100);
         stmt.clearParameters();
         // The trailing percent makes LIKE a prefix match, so a domain name D matches D itself and
         // every name starting with D.
         stmt.setString(1, domainTargetName + "%");

         if (LOG.isFinerEnabled()) {
            LOG.finer("Invoking query to get Deployed On values of all Deployments for application: " + domainTargetName + " " + "SELECT t.target_name, ct.target_name, ct.display_name, ct.target_type FROM mgmt_targets t, mgmt_targets ct, gc_assoc_instances ai WHERE ai.dest_me_guid = t.target_guid AND t.target_name LIKE ? AND ai.assoc_type='app_composite_contains' AND ct.target_guid = ai.source_me_guid AND ct.target_type IN ('weblogic_cluster', 'weblogic_j2eeserver') AND NOT t.target_type = 'weblogic_j2eeserver'");
         }
         result = (OracleResultSet)stmt.executeQuery();
         while (result.next()) {
            String targetName = result.getString(1);
            String deployedOnTargetName = result.getString(2);
            String deployedOnDisplayName = result.getString(3);
            String deployedOnType = result.getString(4);
            if ((targetName == null) || (deployedOnTargetName == null) || (deployedOnDisplayName == null) || (deployedOnType == null)) {
               continue;
            }
            TargetInfo info = new TargetInfo();
            info.setTargetName(deployedOnTargetName);
            info.setDisplayName(deployedOnDisplayName);
            info.setTargetType(deployedOnType);

            this.m_deployedOnMap.put(targetName, info);
         }
      } catch (SQLException ex) {
         LOG.severe("Error getting Deployed On values of all Deployments for application" + domainTargetName, ex);
      } finally {
         JDBCUtil.close(stmt, result);
      }
   }
    
    public String getSimpleName()
    {
        return _simpleName;
    }

    public String getAppVersion()
    {
        return _appVersion;
    }
    
    public String getPlanVersion()
    {
        return _planVersion;
    }

    public String getDisplayType()
    {
        return _type;
    }

    // this method will show differnt messages for deployment config info region
    public String getToolLinkMsg()
    {
        String deploymentTargetName = this.getTargetName();
        String deploymentTargetType = this.getTargetType();

        String wlConsoleUrl = null;
        String fmwControlUrl = null;
        
        try {
            wlConsoleUrl = ASTool.getWebLogicConsoleUrl(deploymentTargetName, deploymentTargetType);
        } catch (Exception e) {
            if (LOG.isFineEnabled()) {
                LOG.fine("Error getting WebLogic Console URL for Deployment home page for target: " + deploymentTargetName, e);
            }
        }

        try {
            // Only the home URL is encoded before being made into an anchor; the console URL is
            // used as returned.
            fmwControlUrl = EMEncodeUtil.encodeURL(ASTool.getGotoTargetHomeUrl(deploymentTargetName, deploymentTargetType));
        } catch (Exception e) {
            if (LOG.isFinestEnabled()) {
                LOG.finest("Error getting Fusion Middleware Control URL for Deployment home page for target: " + deploymentTargetName, e);
            }          
        }

        String result = null;

        // Each URL lookup fails soft and leaves its URL null. With both URLs, the two-anchor
        // message gets the home anchor as the first argument and the console anchor as the second;
        // with only the console URL the single-anchor message is used; with no console URL the
        // result is null even if a home URL exists.
        if (!SDKUtil.isEmpty(wlConsoleUrl)) {
            String wlConsoleAnchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(wlConsoleUrl);
            if (!SDKUtil.isEmpty(fmwControlUrl)) {
                String fmwControlAnchor = WLSConsoleIntegration.getFusionMiddlewareControlAnchor(fmwControlUrl);
                String linkMsg = getLocalizedString(MSG_DEPLOYMENT_CONFIG_TEXT_REPOS_MODE);
                result = MessageFormat.format(linkMsg, new String[] { fmwControlAnchor, wlConsoleAnchor });
            } else {
                String linkMsg = getLocalizedString(MSG_DEPLOYMENT_CONFIG_TEXT);
                result = MessageFormat.format(linkMsg, new String[] { wlConsoleAnchor });
            }
        }

        return result;
    }

  /**
   * Maps module types, compared through their toString form, to message keys; the first matching
   * row wins.
   */
  private static final Object[][] APP_DEPLOYMENT_TYPES_DEF = {
    { ModuleType.EAR, "app.deploymenttype.EAR" },
    { ModuleType.EJB, "app.deploymenttype.EJBAPP" },
    { ModuleType.RAR, "app.deploymenttype.CONNECTOR" }, 
    { ModuleType.WAR, "app.deploymenttype.WEBAPP" }, 
    { WebLogicModuleType.JDBC, "app.deploymenttype.JDBC" }, 
    { WebLogicModuleType.JMS, "app.deploymenttype.JMS" }, 
    { "gar", "app.deploymenttype.GAR" },
    // SCA
    { WebLogicModuleType.SCA_COMPOSITE, "app.deploymenttype.SCA_COMPOSITE" },
    { WebLogicModuleType.SCA_JAVA, "app.deploymenttype.SCA_JAVA" },
    { WebLogicModuleType.SCA_SPRING, "app.deploymenttype.SCA_SPRING" }, 
    { WebLogicModuleType.SCA_BPEL, "app.deploymenttype.SCA_BPEL" },
    { WebLogicModuleType.SCA_EXTENSION, "app.deploymenttype.SCA_EXTENSION" } };

  /**
   * Get the display string for Application Deployment e.g. EAR for ear
   * @param moduleType
   * @return the appropriate display string for the type
   */
  public String getAppDeploymentTypeDisplayString(String moduleType) {
    if (moduleType == null) {
      return "";
    }
    // A value equal to the string form of ModuleType.EAR returns the localized text for
    // app.deploymenttype.EAR, while a value matching no row is returned unchanged.
    for (int i = 0; i < APP_DEPLOYMENT_TYPES_DEF.length; i++) {
      if (moduleType != null && moduleType.equals(APP_DEPLOYMENT_TYPES_DEF[i][0].toString())) {
        return getLocalizedString(APP_DEPLOYMENT_TYPES_DEF[i][1].toString());
      }
    }
    return moduleType; 
  }

  /**
   * get translated messages
   * 
   * @param msgId
   * @return the translated message, or msgId if it cannot be found
   */
  public String getLocalizedString(String msgId) {

    try {
      // The bundle is loaded once per bean with the client locale at first use. A missing bundle
      // or key is logged and the key itself is returned, so a non-null id always gives a non-null
      // string.
      if (_rb == null) {
        _rb = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", NLSUtil.getClientLocale());
      }
      return _rb.getString(msgId);
    } catch (Exception e) {
      LOG.warning("Exception occurs while get translated message for " + msgId);
    }

    return msgId;
  }
  // for storing message resource bundle object
  private ResourceBundle _rb;

  private static final String MSG_DEPLOYMENT_CONFIG_TEXT = "DEPLOYMENT_CONFIG_TEXT";

  private static final String MSG_DEPLOYMENT_CONFIG_TEXT_REPOS_MODE = "DEPLOYMENT_CONFIG_TEXT_REPOS_MODE";

   private static final String s_deployedOnQuery = "SELECT t.target_name, ct.target_name, ct.display_name, ct.target_type FROM mgmt_targets t, mgmt_targets ct, gc_assoc_instances ai WHERE ai.dest_me_guid = t.target_guid AND t.target_name LIKE ? AND ai.assoc_type='app_composite_contains' AND ct.target_guid = ai.source_me_guid AND ct.target_type IN ('weblogic_cluster', 'weblogic_j2eeserver') AND NOT t.target_type = 'weblogic_j2eeserver'";
   /**
    * Keyed by the associated target name from the query; cleared at the start of each
    * initializeData.
    */
   private Map<String, TargetInfo> m_deployedOnMap = new HashMap();
}
