/*
 * Builds the view model for a domain-level application deployment home page. On construction,
 * initializeData finds a deployment handle, reads the application's deployment MBean, then walks
 * the context-pane target graph down from the domain application target to build a tree of nodes.
 * Each node carries a target name, type and display name, and in repository-less mode also its
 * deployed-on target and state. If an oracle_soainfra target turns up during the walk, response
 * metrics are fetched for the targets collected after that point and written back onto every node.
 * It also records whether the page target is a WebLogic server and which deployed targets lack
 * JRF, and computes data source counts, module counts and a deployments list on each call.
 */
package oracle.sysman.as.wlsc.model.deployment.home;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsTableRegionModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.home.DomainAppDeploymentsBean;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ModelUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricAssocDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.ReadableCPTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;
import oracle.sysman.emas.sdk.model.FarmDeploymentsInfo;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.tools.ModuleInfo;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.management.configuration.TargetMBean;

/**
 * Fields are filled once by initializeData and read back through plain getters; getNumDataSources,
 * getNumModules and getDeploymentsList query the MBeans again on every call.
 */
public class DomainAppDeployHomeModelBean extends BaseModelBean
{
  private static final Logger LOG = Logger.getLogger(DomainAppDeployHomeModelBean.class,
			  "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  /*
   * Managed bean name.
   */
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean";

  /**
   * Resource bundle for deployment messages.
   */
  private static String m_deployMsgRsc = "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";

  /**
   * Holds only the top-level nodes; deeper nodes hang off their parents through addChild, so
   * walking the whole tree means recursing through getChildren.
   */
  private List<AbstractTreeNode> m_treeNode = null;

  private String _appName;

  // App type. Compare with WebLogicModuleType constants.
  private String m_appType;
  
  // Flag to indicate if target is wls server or cluster
  private boolean m_isWlsServer;
  // Indicate run mode
  private boolean m_isRepolessMode;
  // jrfEnabled flag for WLS target
  private boolean m_jrfEnabled;
  // Whether the application is an MSID application
  private boolean m_MSIDApp;

  // Holds the jrf targets
  private Collection<DomainAppDeploymentsBean> m_jrfTargets;

  // Message on JRF status for WLS targets
  private String m_jrfInfoText;
  
  /**
   * Set to true by the first oracle_soainfra child seen in getChildTargetsTree and never cleared
   * here. Nodes visited before that point are not registered for response metrics.
   */
  private boolean isSOA;
  
  /**
   * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
   */
  @PostConstruct
  @Override
  public void initializeData()
  {
    super.initializeData();

    // A fresh empty list is created before any lookup, so getTree returns an empty list rather
    // than null when the lookups below fail.
    m_treeNode = new ArrayList<AbstractTreeNode>();
    String dispAppName;

    // May be null when neither the handle parameter nor the page target resolves.
    // handle.getDisplayName then throws inside the try, and the catch leaves the tree empty.
    Handle handle = getAppDeploymentHandle();
    try
    {
        // Read first because setWlsServer, jrfInit and setTarget all branch on this flag.
        m_isRepolessMode = EMServletUtil.isEMRepositoryless();
        setWlsServer();
        jrfInit();
        
        WLSModelContext context = getWLSModelContext();       
        // Only an AppDeploymentMBean leads to tree building; for any other result the tree stays
        // empty and m_appType stays null.
        WebLogicMBean anMBean = (WebLogicMBean) MBeanUtils.getRuntimeMBean(context, (JMXHandle) handle);

        dispAppName = handle.getDisplayName();
       
        AppDeploymentMBean appDeploymentMBean = null;
    
        if (anMBean instanceof AppDeploymentMBean)
        {
          appDeploymentMBean = (AppDeploymentMBean) anMBean;

          _appName = DeploymentUtils.getApplicationNameEM(appDeploymentMBean);
            
          m_appType = appDeploymentMBean.getModuleType();
          
          WLSMBeanWrapper appDeploymentMBeanWrapper = new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(), 
                  ((JMXHandle) handle).getObjectName());

          m_MSIDApp = JMXDeploymentUtils.isMsidApplication(appDeploymentMBeanWrapper);
          
          // The domain application target is the root of the graph walk; only its descendants
          // become nodes, not the root itself.
          String DmnApptargetName = MBeanUtils.getTargetName(_appName, "j2ee_application_domain");
          
          Map<String, FarmDeploymentsInfo> responseMetricTargets = new HashMap<String, FarmDeploymentsInfo>();
          
          // A null parent makes the first level of children go straight into m_treeNode.
          getChildTargetsTree(null, appDeploymentMBean, DmnApptargetName, "j2ee_application_domain", dispAppName, responseMetricTargets);
          if (isSOA)
          {
        	  // Maps target name to the sampled response metric value, for use by getSOAStatus.
        	  Map<String, Integer> m_statusMap = new HashMap<String, Integer>();
        	  setStatusFromResponseMetric(responseMetricTargets, m_statusMap); 
        	  // now walk through the treeNodes in m_treeNode and apply the status 
              for (int i=0; i<m_treeNode.size(); ++i) 
              {
                  AbstractTreeNode node = m_treeNode.get(i);
                  // Overwrites each node's "status", including any value setTarget stored, with
                  // the metric value, or with null when the map has no entry for that target.
                  getSOAStatus(node, m_statusMap); 
              }
          }
        }
      } 
      catch (Exception e) 
      {
          // Failures are logged only at finer level, and the page shows whatever part of the tree
          // was built before the exception.
          if (LOG.isFinerEnabled())
          {
              LOG.finer("++++ DomainAppDeployHomeModel: " + e);             
          } 
      }
  }
  
  public List<AbstractTreeNode> getTree()
  {
	  return m_treeNode;
  }
  
  /**
   * Depth-first over the node and all its descendants; a target missing from the map still gets
   * its "status" property set, to null.
   */
  private void getSOAStatus(AbstractTreeNode node, Map<String, Integer> m_statusMap) 
  {
	  String targetName = (String) node.getProperty("appTargetName");
	  Integer status = m_statusMap.get(targetName);    
	  node.setProperty("status", status);
	  
      List<AbstractTreeNode> childNodes = node.getChildren();
      
      for (AbstractTreeNode cnode : childNodes) 
      {             
          getSOAStatus(cnode, m_statusMap); 
      }
  }
			 
  
  /**
   * Recursive depth-first walk over the "default-context" children of the target identified by
   * appTargetType and appTargetName. The appDispName argument is replaced for each child, so the
   * value passed in is never read. Recursion stops below oracle_soa_composite and j2ee_application
   * nodes. Each parent's children are sorted after they are added, but the top-level list keeps
   * the order of the graph's child set.
   */
  private void getChildTargetsTree(AbstractTreeNode parentNode, AppDeploymentMBean appDepMBean, String appTargetName, String appTargetType, String appDispName, Map<String, FarmDeploymentsInfo> responseMetricTargets)
    throws Exception 
  {
      ObjectName objectName = null;
	  
	  ReadableCPTree tree = CPTreeUtil.getReadableCPTree();
	  Graph<String> graph = tree.getGraph();

      // The parent key is built from type and name; child keys are split back into name and type
      // with the matching extract methods.
      String parentDatakey = TargetControlsStandards.generateTargetID(appTargetType, appTargetName);
      Set<String> kidDatakeys =  graph.getChildNodes(parentDatakey, "default-context");
    
      for(String key : kidDatakeys) 
      {
    	  String targetName = TargetControlsStandards.extractTargetName(key);
    	  String targetType = TargetControlsStandards.extractTargetType(key);
    	  
    	  // Once true, this stays true for the rest of the walk and for every later recursion
    	  // level.
    	  if (!isSOA && "oracle_soainfra".equals(targetType))
    		  isSOA = true;
    	  
  		  // The display name is derived from each child's own target name rather than inherited
  		  // from the parent.
  		  appDispName =  WLSUtils.extractDisplayName(targetName);
    	  
          AbstractTreeNode node = new AbstractTreeNode(appDispName); 
          node.setProperty("dispAppName", appDispName);      
          node.setProperty("appTargetName", targetName);
          node.setProperty("appTargetType", targetType);
          
          // setTarget reads the "appTargetName" and "appTargetType" properties, so it must run
          // after they are set above.
          setTarget(appDepMBean, node);
          
          if (targetType.equals("j2ee_application_partition"))
          {
      		// A malformed object identifier makes the ObjectName constructor throw, which aborts
      		// the whole walk and reaches the catch in initializeData.
      		objectName = new ObjectName(
      				DeploymentUtils.getAppDeploymentHandle(targetName, targetType).getObjectIdentifier()
      			);

      		if (objectName != null) {
      			// set a display name that contains the application name and partition name
      			String partitionName = objectName.getKeyProperty("Partition");
      			if(partitionName != null)
      			{
      				// For example, display name "myapp" with partition key "p1" gives "myapp(p1)".
      				// Without a Partition key property, no partitionAppName is set.
      				node.setProperty("partitionAppName", appDispName + "(" + partitionName + ")");
          		}
      			
      		}
          	
          }
            

          if (isSOA)
          {
        	  // Only targets seen after isSOA turned true are collected for
        	  // setStatusFromResponseMetric, keyed by target name.
        	  FarmDeploymentsInfo rootFDI = new FarmDeploymentsInfo();
        	  rootFDI.setType(targetType);
        	  rootFDI.setName(targetName);
        	  rootFDI.setDisplayName(appDispName);
        	  responseMetricTargets.put(targetName, rootFDI);
          }
          if (parentNode == null)
              m_treeNode.add(node);
    	  else
              parentNode.addChild(node);
          
          // skip getting the SCA children for deploy nodes
          if (!"oracle_soa_composite".equals(targetType) && !"j2ee_application".equals(targetType))
              getChildTargetsTree(node, appDepMBean, targetName, targetType, appDispName, responseMetricTargets);
      }
    
      // Sorts case-insensitively by "dispAppName" using TreeNodeComparator.
      if (parentNode != null && parentNode.getChildren() != null)
    	  Collections.sort(parentNode.getChildren(), new TreeNodeComparator()); 
  }
  
  /**
   * Does something only in repository-less mode. It looks up the target the node is deployed on
   * and stores that target's display name, name and type, then looks for a matching MBean among
   * the app's targets to record state, display state and aggregated status.
   */
  private void setTarget(AppDeploymentMBean appDepMBean, AbstractTreeNode node) 
  {
	    if(m_isRepolessMode)
	  	{	  		
	  		TargetInstance deployedOnInst = WLCommonUtilsModel.getDeployedOnTargetInstance((String) node.getProperty("appTargetName"), (String)node.getProperty("appTargetType"));
	  		
	  		if (deployedOnInst != null)
	  		{
		  		String tgtName = deployedOnInst.getDisplayName();
		  		// Store the deployment target display name,display state, and the aggregated status into the AbstractTreeNode
		  		node.setProperty("tgtName", tgtName);
		  		node.setProperty("tgtTargetName", deployedOnInst.getName());
		  		node.setProperty("tgtTargetType", deployedOnInst.getType());
		  		
	  			// Includes the member servers of cluster targets, so a node deployed on one server
	  			// of a cluster can match by name.
	  			TargetMBean[] targets = getAllTargets(appDepMBean);	  			

		  		for (TargetMBean tgtMBean : targets)
		  		{
		  			// Matches the MBean name against the deployed-on target's display name. If
		  			// nothing matches, the node gets no state properties.
		  			if (tgtMBean.getName().equals(tgtName)) 
		  			{
		  				try 
		  				{
		  					String appState =  DeploymentUtils.getApplicationState(appDepMBean, tgtMBean, getWLSModelContext());	
		  					node.setProperty("state", appState);
		  					node.setProperty("displayState", DeploymentModelUtil.getAppDeploymentStateDisplayString(appState));
		  					node.setProperty("status", getAggregatedStatus(appState));
		  				} catch (Exception e) 
		  				{
		  					// A failed state lookup leaves that node without state and status; the
		  					// loop goes on to the other targets.
		  					LOG.info(e.getMessage());
		  				}
		  			}
		  		}
	  		}
	  	} 
  }


  // Get responseTime healthMetrics for domain applications
  private void setStatusFromResponseMetric(Map<String, FarmDeploymentsInfo> responseMetricTargets, Map<String, Integer> m_statusMap)
  {
    // When no targets were collected, the status map stays empty, so getSOAStatus later sets every
    // node's status to null.
    if( (null == responseMetricTargets) || responseMetricTargets.isEmpty())
      return;

    List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();
    // A set removes duplicate target types before they are passed to the association query.
    Set<String> incTypes = new HashSet<String>();
    
    for(Map.Entry<String, FarmDeploymentsInfo> entry : responseMetricTargets.entrySet())
    {
      String targetName = entry.getKey();
      String targetType = entry.getValue().getType();
      incTypes.add(targetType);
      MetricTargetDetail mtd = new MetricTargetDetail(targetName, targetType);
      targetList.add(mtd);
    }
    
    // The association is anchored on the page's own target name, with oracle_soainfra as its type
    // and the collected target types as included types.
    MetricAssocDetail assocDetail = new MetricAssocDetail(getTargetName(), 
        "oracle_soainfra",
        false, 
        null, 
        new ArrayList<String>(incTypes), 
        null);

    Map<MetricTargetDetail, Integer> responses;
    try
    {
      responses = MetricUtil.getResponseByAssociation(targetList, assocDetail);
      if(null != responses)
      {
        // Re-keys the response from MetricTargetDetail to plain target name, so nodes can look it
        // up by their "appTargetName" property.
        for(Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
        {
            Integer stat = entry.getValue(); // Sample the response metric value for th target
            MetricTargetDetail detail = entry.getKey();
		          String name = detail.getTargetName();
		          m_statusMap.put(name, stat);          
		      }

            // Copy the sampled status onto each response metric target
            for(Map.Entry<String, FarmDeploymentsInfo> entry : responseMetricTargets.entrySet())
		      {
				  // Only targets that got a sampled value have their FarmDeploymentsInfo status
				  // set; the others are left as they are.
				  String targetName = entry.getKey();
	              Integer stat = m_statusMap.get(targetName);
	          	
	              if (stat != null)
	              {
	            	  FarmDeploymentsInfo info = entry.getValue();
	            	  info.setStatus(stat);	
	              }
	          }
          }
        
      } catch (Exception e)
      {
    	  // Errors are logged only at fine level; entries put into the map before the failure are
    	  // kept.
    	  if (LOG.isFineEnabled())
          {
    		  LOG.fine("Error getting Response metrics", e);          	
          }
      }
  }      
      
  
  /**
   * Example traces: "STATE_ACTIVE " trims to "STATE_ACTIVE" and gives 1; "STATE_PREPARED" gives 0;
   * null, "" or "  " give 6.
   */
  private int getAggregatedStatus(String m_state)
  { 
	 	int status;
	 	if(m_state!= null && m_state.trim().length() > 0)
	 	{
	 		if(m_state.trim().equals("STATE_ACTIVE"))
	 		{
	 			status = 1;
	 		}
	 		else
	 		{
	 			status = 0;
	 		}
	 	}
	 	else
	 	{
	 		 status = 6;
	 	}
	 	return status;
  }
	
  /**
   * Flattens the app's targets. Each cluster is followed by its member servers, so a server
   * targeted both directly and through its cluster appears twice.
   */
  private TargetMBean[] getAllTargets(AppDeploymentMBean appDepMBean)
  {
	  List<TargetMBean> allTargets;
	  
	  allTargets = new ArrayList<TargetMBean>();
	  TargetMBean[] targets = appDepMBean.getTargets();
	  
	  for (TargetMBean tgtMBean : targets)
	  {
		  allTargets.add(tgtMBean);
		  
		  if (tgtMBean instanceof ClusterMBean)
		  {
			  // Each cluster's servers are added right after the cluster itself, so the cluster
			  // and its members are both candidates for the name match in setTarget.
			  allTargets.addAll(Arrays.asList(((ClusterMBean) tgtMBean).getServers()));
		  }
	  }
	  
	  return allTargets.toArray(new TargetMBean[0]);
  }
    
 /**
  * Prefers the "handle" inter-page parameter and falls back to a handle built from the page target
  * name and type. It returns null when neither works. Both initializeData and getDeployedTargets
  * call it, so it runs more than once during initialization.
  */
 public Handle getAppDeploymentHandle()
 {
    Handle handle = null;
      String hndleStr = (String) (InterPageMessageBean.getCurrentInstance().getParams().get("handle"));
      handle = HandleUtils.getHandle(hndleStr);
      if (handle == null)
      {
        String targetName = getTargetName();
        String targetType = getTargetType();
        if (targetName != null && targetType != null)
        {
          handle = HandleUtils.getAppDeploymentHandle(targetName, targetType);
        }
      }
      
    return handle;
  }
 
 public boolean getIsWlsServer()
 {
 		return m_isWlsServer;
  }
 
 public String getJrfInfoText() 
 {
 	return m_jrfInfoText;
 }
 
 public boolean getJrfEnabled()
 {
 		return m_jrfEnabled;
 }
 
 public Collection<DomainAppDeploymentsBean> getJrfTargets()
 {
 		return m_jrfTargets;
 }
 
 /**
  * Defaults to true. Only repository-less mode can turn the flag off, when the target's deployment
  * server type is not weblogic_j2eeserver. A TargetException leaves it true.
  */
 private void setWlsServer()
 {
 	String targetName = getTargetName();
 	String targetType = getTargetType();
 	TargetInstance tInst = null;
 	m_isWlsServer = true;

 	try{
 		tInst = TargetManager.getInstance().getTargetInstance(targetName, targetType);
 		if (m_isRepolessMode)
 		{
 			// For repolessMode, use the newly added target property
 			String serverType = ModelUtil.getDeploymentServerType(tInst);
 			if (!"weblogic_j2eeserver".equals(serverType))
 			{
   				m_isWlsServer = false;
 			}
 		}
 	}
 	catch (TargetException e)
 	{
 		if (LOG.isFinerEnabled())
 		{
 			LOG.finer("++++ DomainAppDeployHomeModel.getIsWlsServer exception :" + e);
 		}
 	}
 }
 
 /**
  * Defaults to true. In repository-less mode, each deployed target is mapped to a server or
  * cluster target instance and checked for JRF. Each target without JRF turns the flag off and is
  * added to m_jrfTargets, which stays null when every target has JRF.
  */
 private void jrfInit()
 {
 	TargetInstance tInst = null;
 	m_jrfEnabled = true;

 	try
 	{
 		TargetMBean[] targets = getDeployedTargets();
 		// Outside repository-less mode the loop is skipped entirely, so the flag stays true and no
 		// info text is set.
 		if (m_isRepolessMode)
 		{
     		for (TargetMBean tgtMBean : targets)
     		{
							String name = tgtMBean.getName();
							String type = tgtMBean.getType();
			
							String tgtName = null;
			
							// Any MBean type other than "Server", compared case-insensitively, is
							// treated as a cluster.
							if (type.equalsIgnoreCase("Server"))
    				{
    					tgtName = MBeanUtils.getTargetName(name, "weblogic_j2eeserver");
    					tInst = MBeanUtils.getTargetInstance(tgtName, "weblogic_j2eeserver");
    				}
							else
							{
    					tgtName = MBeanUtils.getTargetName(name, "weblogic_cluster");
    					tInst = MBeanUtils.getTargetInstance(tgtName, "weblogic_cluster");
							}

    				if (!WLSUtils.isJrfEnabled(tInst))
    				{
        				m_jrfEnabled = false;
        				// Create collection of jrf targets
        				if (m_jrfTargets == null)
        				{
        					m_jrfTargets = new ArrayList<DomainAppDeploymentsBean>();
        				}
        				// Add current target to list
        				DomainAppDeploymentsBean jrfTarget = new DomainAppDeploymentsBean();
        				jrfTarget.setJrfTargetName(tgtMBean.getName());
        				jrfTarget.setJrfTargetType(tgtMBean.getType());
        				m_jrfTargets.add(jrfTarget);
    				}
      			}
 		}
 		
 		// The message variant depends on the Admin role for the page target. A failed role check
 		// counts as admin, which selects DOMAIN_HOME_NO_JRF.
 		if (!m_jrfEnabled)
 		{
 			// Show appropriate message based on if user has Admin role or not
 			boolean userIsAdmin = true;
 			
 			try
 			{
 				userIsAdmin =  WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
 			}
 			catch (Exception e)
 			{
 				userIsAdmin = true;
 			}
 			
 			if (userIsAdmin == true)
 			{
  				m_jrfInfoText = MessageUtils.getLocalizedMessage(
                          m_deployMsgRsc,
  					  "DOMAIN_HOME_NO_JRF");
 			}
 			else
 			{
  				m_jrfInfoText = MessageUtils.getLocalizedMessage(
                          m_deployMsgRsc,
                          "DOMAIN_HOME_NO_JRF_NO_BUTTON");
 			}
 		}
 	}
 	catch (TargetException e)
 	{
 		if (LOG.isFinerEnabled())
 		{
 			LOG.finer("++++ DomainAppDeployHomeModel.getIsWlsServer exception :" + e);
 		}
 	}
 	catch (Exception e)
	{
		// A null targets array from getDeployedTargets in repository-less mode makes the loop
		// throw here, leaving m_jrfEnabled true and m_jrfInfoText unset.
		if (LOG.isFinerEnabled())
		{
			LOG.finer("++++ DomainAppDeployHomeModel.getIsWlsServer exception :" + e);
		}
	}
 }
 
 /**
  * Uses getMBean rather than the runtime lookup in initializeData, and returns null when the
  * handle does not resolve to an AppDeploymentMBean.
  */
 public TargetMBean[] getDeployedTargets() throws Exception
 {
 	TargetMBean[] targets = null;
 	Handle handle = getAppDeploymentHandle();
 	WLSModelContext context = getWLSModelContext();
 	WebLogicMBean anMBean = (WebLogicMBean) MBeanUtils.getMBean(context, (JMXHandle) handle);

	if(anMBean instanceof AppDeploymentMBean)
	{
 		AppDeploymentMBean appDeploymentMBean = (AppDeploymentMBean) anMBean;

 		// Get list of targets to which this app is deployed.
 		targets = appDeploymentMBean.getTargets();
 	}
	
 	return targets;
 }
 

 public String getAppType()
 {
 	return m_appType;
 }
 
 public boolean isMsidApplication()
 {
    return m_MSIDApp;
 }
 
 /**
  * Orders nodes case-insensitively by their "dispAppName" property. Any pair where either side is
  * not an AbstractTreeNode compares as equal.
  */
 class TreeNodeComparator implements Comparator 
 {
	public int compare(Object o1, Object o2) 
	{
		if (o1 instanceof AbstractTreeNode)
		{
		      AbstractTreeNode a1 = (AbstractTreeNode) o1;
		      if (o2 instanceof AbstractTreeNode)
		      {
		          AbstractTreeNode a2 = (AbstractTreeNode) o2;
				  String v1 = ((String) a1.getProperty("dispAppName")).toLowerCase();
				  String v2 = ((String) a2.getProperty("dispAppName")).toLowerCase();
				  return v1.compareTo(v2);	   
		      }
		}
		return 0;
    }
  }

public void setIsSOA(boolean isSOA) {
	this.isSOA = isSOA;
}

/**
 * Reports whether the last tree walk met an oracle_soainfra target, or whatever value setIsSOA
 * stored.
 */
public boolean isIsSOA() {
	return isSOA;
}

/**
 * Recomputed on every call. Any failure, including an MBean that is not an AppDeploymentMBean, is
 * logged at fine level and yields 0.
 */
public int getNumDataSources() {

	int num_data_sources = 0;
	try {
		AppDeploymentMBean appDeployMBean = getAppDeploymentMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
		num_data_sources = AppDSListRegionModelBean.getDataSources(getWLSModelContext(), appDeployMBean).size();
	} catch (Exception e) {
		LOG.fine("Could not get number of data sources for domain app: " + getTargetName(), e);
		
	}

	return num_data_sources;
}


/**
 * Counts a standalone module as 1 and an EAR or SCA composite as its number of submodules. For
 * example, a WAR gives 1 and an EAR with three submodules gives 3. Errors yield 0.
 */
public int getNumModules() {
	
	int count = 0;
	try {
		ModuleInfo moduleInfo = DeploymentUtils.getMergedModuleInfo(
				getAppDeploymentMBean(getWLSModelContext(), (JMXHandle) getJMXHandle()),
				getWLSModelContext());
		
		if (!WebLogicModuleType.EAR.equals(moduleInfo.getType()) && !WebLogicModuleType.SCA_COMPOSITE.equals(moduleInfo.getType())) 
			count++;
		else 
		{
			count += moduleInfo.getSubModules().length;
		}
	} 
	catch (Exception e) {
		LOG.warning("Error getting modules count for domain app " + getTargetName(), e);	
	}

	return count;

}

/**
 * Returns null instead of throwing when the MBean is of another kind; callers then fail on the
 * null and fall into their own catch.
 */
private static AppDeploymentMBean getAppDeploymentMBean(WLSModelContext modelContext, JMXHandle handle) throws Exception
{
	WebLogicMBean anMBean = (WebLogicMBean)MBeanUtils.getMBean(modelContext, handle);
	AppDeploymentMBean appDeploymentMBean = null;
	if (anMBean instanceof AppDeploymentMBean)
	{
		appDeploymentMBean = (AppDeploymentMBean)anMBean;
		
	}
	return appDeploymentMBean;	
}

/**
 * Collects the page target's deployment MBeans, then builds one table row per MBean. Library rows
 * get only the state and the library flag. Other rows also get a handle, a scope type, a name and,
 * when one is found, their EM target. Status data is filled in for the whole list at the end.
 */
public List<ConsoleValueObject> getDeploymentsList()
{
	List<ConsoleValueObject> deployments = new ArrayList<ConsoleValueObject>();
	
	try {
		
		List<AppDeploymentMBean> appDeploymentsBeans = new ArrayList<AppDeploymentMBean>();

        AppDeploymentsTableRegionModelBean.populateAppLists(System.currentTimeMillis(), getWLSModelContext(),
				getMasConn(), getEditMBeanConnection(), new EMTargetManager(),
				getTargetName(), getTargetType(), null, false, false, false,
				appDeploymentsBeans);
        
        for (AppDeploymentMBean bean : appDeploymentsBeans) {
			ApplicationTableBean tableBean = new ApplicationTableBean();

			// Passing null as the target asks for the state without naming a specific target.
			tableBean.setAppState(DeploymentUtils.getAppState(bean, null, getWLSModelContext()));

			if (bean instanceof LibraryMBean) {
				tableBean.setLibrary(true);
			} else {
				tableBean.setLibrary(false);
				tableBean.setHandle(new AppDeploymentHandle(bean));
				// Set scope type for the deployment
				ScopeSelectorDataBean scopeBean = ScopeSelectorDataBean
						.getNewInstanceByResourceMBean(
								getEditMBeanConnection(), bean.getObjectName());
				tableBean.setScopeType(scopeBean.getSelectedScopeType());
				if (bean.isAutoDeployedApp()) {
					// Auto-deployed apps get their display name wrapped in a localized message;
					// the others use the handle's display name as it is.
					tableBean.setName(MessageUtils.getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.j2ee",
							"app.deployment.name.autodeployed", tableBean
									.getHandle().getDisplayName()));
				} else {
					tableBean.setName(tableBean.getHandle().getDisplayName());
				}

				//set ti info:
				EMTargetManager emTargetManager = new EMTargetManager();
				// A null result leaves the row's target name and type unset.
				TargetInstance ti = emTargetManager.getEMTargetInstance(bean.getObjectName());
				if(null!=ti)
				{
					tableBean.setTargetName(ti.getName());
					tableBean.setTargetType(ti.getType());
				}
				
			}
			
			deployments.add(tableBean);
			
		}

		// Runs only when every row was built; an exception earlier returns the rows added so far
		// without status data.
		AppDeploymentsTableRegionModelBean.populateAppDeploymentStatusData(deployments);
		
	}
	catch (Exception e) {
		// Errors are logged only at fine level, and the caller gets the partial list rather than
		// an exception.
		LOG.fine("Error fetching state pie chart data for domain app " + getTargetName(), e);
	}
	
	return deployments;
	
} 

}
