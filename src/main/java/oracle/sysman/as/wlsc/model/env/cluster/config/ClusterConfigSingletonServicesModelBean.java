/*
 * Builds the rows of a singleton-service table from WebLogic configuration MBeans, scoped by the
 * MBean behind the page handle. A singleton-service scope lists just itself, a cluster scope lists
 * only services assigned to that cluster, and any other scope lists every singleton service in the
 * domain. getCollection selects the services and passes each to populateTableBean, which fills in
 * names, class, preferred server, cluster and their target names, then uses getActiveServer for
 * the hosting server and getEffectiveCandidateServers for the candidate list. setSelectedTabs
 * separately keeps its own map of selected tab names.
 */
package oracle.sysman.as.wlsc.model.env.cluster.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.cluster.config.SingletonServiceTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.Logger;

public class ClusterConfigSingletonServicesModelBean 
   extends 
      BaseTableModelBean 
{
   private static final Logger LOG = Logger.getLogger(ClusterConfigSingletonServicesModelBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");
   
   public static final String VIEW_KEY_TABLE_MODEL = "view_key_ClusterConfigSingletonServicesModelBean_table_model";
   
   public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigSingletonServicesModelBean";
   
    public ClusterConfigSingletonServicesModelBean()
    {
    }
    
    @Override 
    public List<ConsoleValueObject> getCollection()
       throws Exception
    {
       // construct and return children beans
       WLSModelContext modelContext = getWLSModelContext();
       JMXHandle handle = (JMXHandle)getJMXHandle();

       List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>();

       // These two lookups sit outside the try blocks, so a failure here propagates to the caller
       // instead of producing an empty table.
       WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
       WLSMBeanWrapper scopeMBean = JMXMBeanUtils.getMBean(modelContext, handle);
       
       // A failure in this outer block, such as reading the domain's SingletonServices, is logged
       // and the rows gathered so far are returned.
       try {
          if (scopeMBean.isTypeOf("SingletonServiceMBean")) {
             // the scope is a singleton service itself: show only that one
             WLSMBeanWrapper singletonServiceMBean = scopeMBean;
             SingletonServiceTableBean tableBean = populateTableBean(modelContext, singletonServiceMBean);
             rows.add(tableBean);
          }
          else {
             WLSMBeanWrapper[] singletonServiceMBeans = domainMBean.getAttributeMBeanArray("SingletonServices");
             for (int i = 0; i < singletonServiceMBeans.length; i++) {
                // Each service is wrapped on its own, so one failing service is logged and skipped
                // while the rest are still listed.
                try {
                   WLSMBeanWrapper singletonServiceMBean = singletonServiceMBeans[i];
                   if (scopeMBean.isTypeOf("Cluster")) {
                      WLSMBeanWrapper assignedCluster = singletonServiceMBean.getAttributeMBean("Cluster");
                      // Clusters are matched by name, and a service with no assigned cluster is
                      // left out of a cluster-scoped table.
                      if (assignedCluster == null|| !assignedCluster.getName().equals(scopeMBean.getName())) {
                          continue;
                       }
                    }
                   
                   SingletonServiceTableBean tableBean = populateTableBean(modelContext, singletonServiceMBean);
                   rows.add(tableBean);
                }
                catch(Exception e) {
                   LOG.warning("Exception while ClusterConfigSingletonServicesModelBean.getCollection() ", e);
                }
             }
          }
       }
       catch(Exception e) {
          LOG.warning("Exception while ClusterConfigSingletonServicesModelBean.getCollection() ", e);
       }
       
       return rows;
    }
    
    private SingletonServiceTableBean populateTableBean(WLSModelContext modelContext, WLSMBeanWrapper singletonServiceMBean) 
       throws ManagementException, TargetException, Exception 
    {
      SingletonServiceTableBean tableBean = new SingletonServiceTableBean();

      // general properties
      tableBean.setHandle(new JMXHandle(singletonServiceMBean.getObjectName()));
      tableBean.setName(singletonServiceMBean.getAttributeString("Name"));
      tableBean.setClassName(singletonServiceMBean.getAttributeString("ClassName"));
      
      // The active flag is set only when a non-empty server name comes back; a null result leaves
      // the current server unset and the flag untouched.
      String activeServer = getActiveServer(modelContext, singletonServiceMBean);
      tableBean.setCurrentServer(activeServer);
      if (activeServer != null && activeServer.length() > 0) {
         tableBean.setActive(true);
      }
      tableBean.setUserPreferredServer(JMXMBeanUtils.getServerName(modelContext, singletonServiceMBean.getAttributeMBean("UserPreferredServer")));  
      // The target name is derived from the preferred server name with the server target type, and
      // the cluster target below uses the cluster name in the same way.
      String preServerTargetName = JMXMBeanUtils.getTargetName(tableBean.getUserPreferredServer(), "weblogic_j2eeserver");
      tableBean.setUserPreferredServerTargetName(preServerTargetName);
      
      tableBean.setClusterName(JMXMBeanUtils.getClusterName(singletonServiceMBean.getAttributeMBean("Cluster")));
      String clusterTargetName = JMXMBeanUtils.getTargetName(tableBean.getClusterName(), "weblogic_cluster");
      tableBean.setClusterTargetName(clusterTargetName);
      
      tableBean.setConstrainedCandidateServerList(JMXMBeanUtils.getServerListString(singletonServiceMBean.getAttributeMBeanArray("ConstrainedCandidateServers")));
      
      WLSMBeanWrapper[] servers = getEffectiveCandidateServers(modelContext, singletonServiceMBean);
      populateCandidateServerList(tableBean, servers);

      return tableBean;
    }
    
    /**
     * Walks the servers of the service's assigned cluster and returns the first one whose cluster
     * runtime lists this service's name among ActiveSingletonServices. With no cluster, or no
     * match, it returns null. Example: service S1, cluster servers A and B, where only B reports
     * S1 as active, yields B.
     */
    private String getActiveServer(WLSModelContext modelContext, WLSMBeanWrapper singletonServiceMBean)
       throws Exception
    {
       WLSMBeanWrapper clusterMBean = singletonServiceMBean.getAttributeMBean("Cluster");
       if (clusterMBean != null) {
          WLSMBeanWrapper[] serverMBeans = clusterMBean.getAttributeMBeanArray("Servers"); 
          
          for (int s = 0; s < serverMBeans.length; s++) {
             WLSMBeanWrapper serverRuntimeMBean = null;
             try {
                // A server whose runtime MBean lookup fails is treated like one with no runtime
                // and is skipped rather than aborting the search.
                serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(modelContext, serverMBeans[s].getName());
             }
             catch (Exception e) {
                // do nothing
             }
             if (serverRuntimeMBean != null) {
                WLSMBeanWrapper clusterRuntimeMBean = serverRuntimeMBean.getAttributeMBean("ClusterRuntime");
                if (clusterRuntimeMBean != null) {
                   String[] activeServices = (String[]) clusterRuntimeMBean.getAttribute("ActiveSingletonServices");
                   if (activeServices != null) {
                      for (int as = 0; as < activeServices.length; as++) {
                         if (singletonServiceMBean.getName().equals(activeServices[as])) {
                            return serverMBeans[s].getName();
                         }
                      }
                   }
                }
             }
          }
       }
       
       return null;
    }
    
    /**
     * Chooses candidates in priority order: a non-empty constrained candidate list wins outright;
     * otherwise all servers of the assigned cluster are used.
     */
    public static WLSMBeanWrapper[] getEffectiveCandidateServers(WLSModelContext context, WLSMBeanWrapper singletonServiceMBean) 
       throws Exception 
    {    
       // list candidate servers by assigned constrained candidate servers or all servers in the assigned cluster
       WLSMBeanWrapper[] constrainedCandidates = singletonServiceMBean.getAttributeMBeanArray("ConstrainedCandidateServers");
       if (constrainedCandidates != null && constrainedCandidates.length > 0) {
          return constrainedCandidates;
       }
       
       WLSMBeanWrapper clusterMBean = singletonServiceMBean.getAttributeMBean("Cluster");
       if (clusterMBean != null) {
          // The cluster is looked up again by name through the domain MBean on the admin server,
          // and its Servers attribute is read from that lookup.
          clusterMBean = (WLSMBeanWrapper) JMXMBeanUtils.getDomainMBeanOnAdminServer(context).invokeOperation("lookupCluster", clusterMBean.getName());
          return clusterMBean.getAttributeMBeanArray("Servers");
       }
       
       // Reached only when there are no constrained candidates and no cluster, so the result is
       // that null or empty array; populateCandidateServerList turns either into an empty list.
       return constrainedCandidates;
    }
    
    // populate candidate server list
    private void populateCandidateServerList(SingletonServiceTableBean tableBean, WLSMBeanWrapper[] servers) 
       throws TargetException 
    {
      List<Map<String,String>> result = new ArrayList<Map<String,String>>();
      // The null check in the loop condition makes a null server array produce an empty candidate
      // list.
      for (int i = 0; servers != null && i < servers.length; i++)
      {
        String serverName = servers[i].getName();
        // Each candidate becomes a map with name, targetName and targetType keys, all using the
        // server target type.
        Map<String, String> urlMap = new HashMap<String, String>();
        urlMap.put("name", serverName);
        urlMap.put("targetName", JMXMBeanUtils.getTargetName(serverName, "weblogic_j2eeserver"));
        urlMap.put("targetType", "weblogic_j2eeserver");
        result.add(urlMap);     
      }
      
      tableBean.setCandidateServerList(result);
    }
    
    /**
     * Keyed by tab name with TRUE as the value; the whole set is replaced on each call to
     * setSelectedTabs.
     */
    private Map<String, Boolean> _selectedTabSet = null;
    /**
     * Splits the value on commas and records each entry that is not blank after trimming. Entries
     * are stored untrimmed, so "a, b" records "a" and " b". A null argument returns early and
     * keeps the previous set.
     */
    public void setSelectedTabs(String selectedTabsStringValue)
    {
       if (selectedTabsStringValue == null) {
          return;
       }
       String[] tabs = selectedTabsStringValue.split(",");
       if (tabs != null) {
          if (_selectedTabSet == null) {
             _selectedTabSet = new HashMap<String, Boolean>();
          }
          else {
             // An existing map is cleared and reused, so tabs from an earlier call do not linger.
             _selectedTabSet.clear();
          }
          for (int i = 0; i < tabs.length; i++) {
             if (tabs[i] != null && tabs[i].trim().length() > 0) {
                _selectedTabSet.put(tabs[i], Boolean.TRUE);
             }
          }
       }
    }
}
