/*
 * Builds the data for a WebLogic domain home page: status pie charts for servers, clusters and
 * partitions, admin server host and ports, a resource group template count and a deployments list.
 * initializeData first collects target names from the domain MBean and the runtime MBean
 * connection. It then asks the Response metric, scoped to the domain, for the status of each
 * target and stores the results in a map keyed by target name plus type. Each populate method
 * turns one kind's statuses into a five-slot count array, which WLSUtils converts into pie data
 * and colors. The target name sets, the status map and the inactive server count are shared fields
 * that populateTargetNameList writes and the populate methods read, so it must run before them.
 * The template count is fetched lazily on first read, and the deployments list is rebuilt on every
 * call.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsTableRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.core.metricabs.MetricAssocDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * A view-scoped model bean; its fields are filled once per initializeData and then read by the
 * page through the getters.
 */
public class WebLogicDomainHomeModel extends BaseModelBean
{
   private static Logger s_log = Logger.getLogger(WebLogicDomainHomeModel.class);

   /**
    * Wrapped as #{...} by getWebLogicDomainHomeModel, so the bean is looked up in the viewScope
    * implicit object under this name.
    */
   private static final String BEAN_NAME = "viewScope.as_weblogic_uimodel_WebLogicDomainHomeModel";
   /**
    * Joins a target name and a target type in status map keys; statusMapKeyTargetName splits at
    * its first occurrence, so a target name containing it would be cut short.
    */
   private static final char STATUS_MAP_KEY_SEP = '\0';

   public static final String WEBLOGIC_BUNDLE = "oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg";

   /**
    * Keyed by statusMapKey(name, type), with the Response metric status as value; it stays null if
    * initializeData returns early for a null target name.
    */
   private Map<String,Integer> m_statusMap;

   private String m_adminServerDisplayName;
   private String m_adminServerTargetName;
   private String m_adminServerHost;
   private Integer m_adminServerListenPort;
   private Integer m_adminServerSSLListenPort;
   
   private List<Object[]> m_serverStatusPieData;
   private List<Color> m_serverStatusPieColors;
   
   private List<Object[]> m_clusterStatusPieData;
   private List<Color> m_clusterStatusPieColors;
   
   private List<Object[]> m_partitionStatusPieData;
   private List<Color> m_partitionStatusPieColors;  

   public String getAdminServerDisplayName()
   {
      return m_adminServerDisplayName;
   }

   public String getAdminServerTargetName()
   {
      return m_adminServerTargetName;
   }

   public String getAdminServerHost()
   {
      return m_adminServerHost;
   }

   public Integer getAdminServerListenPort()
   {
      return m_adminServerListenPort;
   }

   public Integer getAdminServerSSLListenPort()
   {
      return m_adminServerSSLListenPort;
   }
   
   /**
    * -1 means not fetched yet; initializeData resets it so a fresh count is fetched after each
    * reinitialisation.
    */
   private int m_resourceGroupTemplatesCount = -1;
   /**
    * Each set holds "domainTarget/memberName" entries and is null until populateTargetNameList
    * reaches the matching step.
    */
   private Set<String> m_partitionTargetNames;
   private Set<String> m_serverTargetNames;
   private Set<String> m_clusterTargetNames;
   
   //this is needed in order to get correct total server count
   private int m_unactServerCount = 0;
   
   public static final String MENU_CONTEXT = "MONITOR";

   public WebLogicDomainHomeModel()
   {
      super();
   }

   /**
    * Resolves the bean through EL, so the container creates it in view scope on first use and
    * reuses it afterwards.
    */
   public static WebLogicDomainHomeModel getWebLogicDomainHomeModel()
   {
      return AdfUtil.evaluateExpression("#{" + BEAN_NAME + "}", WebLogicDomainHomeModel.class);
   }

   @Override
   @PostConstruct
   public void initializeData()
   {
      super.initializeData();
      // Registered before the null target check, so the listener exists even when no data gets
      // loaded.
      registerChangeCenterRefreshListener();

      String domainTargetName = getTargetName();
      if(domainTargetName == null)
      {
         return;
      }

      m_resourceGroupTemplatesCount = -1;
      // Filled by populateTargetNameList with one status key per target, then read by
      // setStatusFromResponseMetric.
      Map<String, String> responseMetricTargets = new HashMap<String, String>();
      
      populateTargetNameList(responseMetricTargets);
      m_statusMap = new HashMap<String,Integer>();
      // The domain target is the association scope, so only members of this domain are looked up.
      setStatusFromResponseMetric(responseMetricTargets, m_statusMap, domainTargetName, "weblogic_domain");
      
      // The server step reads m_unactServerCount, so it depends on populateTargetNameList having
      // run just before it.
      populateServerStatus();
      populateAdminServerInfo();
      populatePartitionStatus();
      populateClusterStatus();
   }
   
   /**
    * This method is used to generate target names of servers, partitions, and clusters.
    */
   private void populateTargetNameList(Map<String, String> responseMetricTargets)
   {
      // Configured servers are compared against running runtime MBeans to tell active ones apart
      // from the rest.
      WLSMBeanWrapper domainMBean = null;
      Set<ObjectName> serverList = null;
      Set<ObjectName> clusterList = null;
      HashSet<String> actClusters = new HashSet<String>();
      HashSet<String> actServers = new HashSet<String>();
      
      // Reset first so repeated initialisation does not add to the previous count.
      m_unactServerCount = 0;
      
      MBeanServerConnection conn = getMasConn();
   
      try
      {
         domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
      }
      catch(Exception e)
      {
         s_log.fine("Cannot fetch domain mbean for target: " + getTargetName(), e);
      }
      
      if(null == domainMBean)
      {
         // Returning here leaves the target name sets as they were (null on first load), and every
         // populate method treats a null set as empty.
         return;
      }
      
      // gather list of active servers and active clusters running
      try
      {
         // Runtime MBeans exist only for running members, so these names mark what is currently
         // active.
         serverList = conn.queryNames(new ObjectName("com.bea:Type=Server,*"), null);
         clusterList = conn.queryNames(new ObjectName("com.bea:Type=Cluster,*"), null);
         
         String domainName    = domainMBean.getName();
         
         for(ObjectName cluster : clusterList)
         {
            // Only entries whose Location key equals the domain name are kept; the rest belong to
            // other locations seen on the same connection.
            if(domainName.equals(cluster.getKeyProperty("Location")))
            {
               String name = cluster.getKeyProperty("Name");
               actClusters.add(name);
            }
         }         
         
         for(ObjectName server : serverList)
         {
            if(domainName.equals(server.getKeyProperty("Location")))
            {
               String name = server.getKeyProperty("Name");
               actServers.add(name);
            }
         }
      }
      catch(Exception e)
      {
         // If this query fails, actServers stays empty, so every configured server that is not a
         // dynamic server in an active cluster is counted as inactive.
         s_log.fine("Cannot fetch server targets for domain " + getTargetName(), e);
      }

      try
      {
         // The set is created before the query, so a failure leaves it empty rather than holding
         // stale names.
         m_partitionTargetNames = new HashSet<String>();
         
         WLSMBeanWrapper[] partitions = domainMBean.getAttributeMBeanArray("Partitions");
         
         for(WLSMBeanWrapper partition : partitions)
         {
            String targetName = (getTargetName() + "/" + partition.getName());
            m_partitionTargetNames.add(targetName);
            // The map value repeats the type, because setStatusFromResponseMetric takes the type
            // from the value and the name from the key.
            responseMetricTargets.put(statusMapKey(targetName, "weblogic_domain_partition"), "weblogic_domain_partition");
         }      
      }
      catch (Exception e)
      {
         s_log.fine("Cannot fetch partition targets for domain " + getTargetName(), e);
      }
     
      try
      {
         m_clusterTargetNames = new HashSet<String>();
         
         WLSMBeanWrapper[] clusters = domainMBean.getAttributeMBeanArray("Clusters");
         
         for(WLSMBeanWrapper cluster : clusters)
         {
            String targetName = (getTargetName() + "/" + cluster.getName());
            m_clusterTargetNames.add(targetName);
            responseMetricTargets.put(statusMapKey(targetName, "weblogic_cluster"), "weblogic_cluster");
         }      
      }
      catch (Exception e)
      {
         s_log.fine("Cannot fetch cluster targets for domain " + getTargetName(), e);
      }  
      
      try
      {         
         m_serverTargetNames = new HashSet<String>();

         // Unlike partitions and clusters, servers come from the model context helper and not from
         // a domain MBean attribute.
         WLSMBeanWrapper[] servers = JMXMBeanUtils.getAllServerMBeans(getWLSModelContext());
         
         for(WLSMBeanWrapper server : servers)
         {
             String targetName = (getTargetName() + "/" + server.getName());
             //pull out dynamicly created
             String clusterName = null;
             
             if(server.getAttribute("Cluster") != null)
             {
                 clusterName = ((WLSMBeanWrapper)server.getAttribute("Cluster")).getName();
             }
             
        	 // && binds tighter than ||, so a server is active if it is running, or if it is
        	 // dynamically created and its cluster is running; for example, a dynamic server in a
        	 // running cluster passes even without its own runtime MBean.
        	 if (actServers.contains(server.getName()) || server.getAttributeBoolean("DynamicallyCreated") && actClusters.contains(clusterName)) 
        	 {
        		 m_serverTargetNames.add(targetName);
        		 responseMetricTargets.put(statusMapKey(targetName, "weblogic_j2eeserver"), "weblogic_j2eeserver");
        	 } 
        	 else 
        	 {
        		 // Servers that fail the test get no status key and are counted straight into the
        		 // inactive bucket by populateServerStatus.
        		 m_unactServerCount++; 
        	 }
         }
      }
      catch (Exception e)
      {
         // An exception partway through the loop keeps the servers already handled, and the rest
         // are neither listed nor counted.
         s_log.fine("Cannot fetch server targets for domain " + getTargetName(), e);         
      }  
   }

   /**
    * Populate the server status pie data
    */
   private void populateServerStatus()
   {
      // Instantiate a new array to hold the status values
      int[] serverStatusCount = new int[5];
      // inactive servers are counted at index 1
      serverStatusCount[1] = m_unactServerCount; 

      // The status for the given Server target.
      if (null != m_serverTargetNames)
      {
         for(String serverName : m_serverTargetNames)
         {
            Integer stat = m_statusMap.get(statusMapKey(serverName, "weblogic_j2eeserver"));
            // A missing or negative status falls into bucket 1, the same bucket used for inactive
            // servers; any other status is mapped to a bucket through s_statusIndexArray. For
            // example, with two active servers of unknown status and one inactive server, bucket 1
            // ends at 3.
            if (null != stat && stat >= 0)
            {
               serverStatusCount[WLCommonUtilsModel.s_statusIndexArray[stat]]++;
            }
            else
            {
               serverStatusCount[1]++;               
            }
         }
      }

      // Now use the WLSUtils method to populate the pie data and colors.
      m_serverStatusPieData   = new ArrayList<Object[]>();
      m_serverStatusPieColors = new ArrayList<Color>();
      // The count array, the empty data list and the empty color list are handed over, and the
      // lists are filled in place.
      WLSUtils.populateStatusPieData(serverStatusCount, m_serverStatusPieData, m_serverStatusPieColors, false);
   }

   private void populateAdminServerInfo()
   {
      try
      {
         WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
         // The admin server name is also used as the display name and as the last part of its
         // target name.
         m_adminServerDisplayName = (String) domainMBean.getAttribute("AdminServerName");
         m_adminServerTargetName = getTargetName() + "/" + m_adminServerDisplayName;
         // If the target lookup returns null, the next line throws, and the host and ports keep
         // whatever value they had before.
         TargetInstance serverInstance = TargetManager.getInstance().getTargetInstance(m_adminServerTargetName, "weblogic_j2eeserver");
         m_adminServerHost = serverInstance.getHost();

         ServerRuntimeMBean serverRuntimeMBean = MBeanUtils.getServerRuntimeMBean(getWLSModelContext(), m_adminServerDisplayName);
         m_adminServerListenPort = serverRuntimeMBean.getListenPort();
         // The SSL port is only set when SSL listening is enabled; otherwise it keeps its previous
         // value, which is null on first load.
         if (serverRuntimeMBean.isSSLListenPortEnabled())
            m_adminServerSSLListenPort = serverRuntimeMBean.getSSLListenPort();

      }
      catch(Exception e)
      {
         s_log.fine("Cannot fetch admin server info for domain " + getTargetName(), e);
      }
   }

   static String statusMapKey(String targetName, String targetType)
   {
      // For example, "dom/ms1" with type "weblogic_j2eeserver" gives "dom/ms1", then the
      // separator, then "weblogic_j2eeserver".
      return targetName + STATUS_MAP_KEY_SEP + targetType;
   }
   
   private static String statusMapKeyTargetName(String key)
   {
      // The key must come from statusMapKey; without a separator indexOf returns -1 and substring
      // throws.
      int sepPos = key.indexOf(STATUS_MAP_KEY_SEP);
      return key.substring(0, sepPos);
   }

   /*
    * Given a set of targets and their types, query the Response metric within the given scope
    * and store each returned status in statusMap.
    *
    * @param responseMetricTargets map of status map keys to target types
    * @param statusMap the map receiving the status per status map key
    * @param assocTargetName the target name of search scope
    * @param assocTargetType the target type of search scope
    */
   //side effect, put new keys into statusMap
   static void setStatusFromResponseMetric(Map<String,String> responseMetricTargets, Map<String,Integer> statusMap, String assocTargetName, String assocTargetType)
   {
      if (responseMetricTargets == null || responseMetricTargets.isEmpty())
      {
         return;
      }

      List<MetricTargetDetail> targetList    = new ArrayList<MetricTargetDetail>();
      List<String>             metricNames   = new ArrayList<String>();
      Set<String>              incTypes      = new HashSet<String>();

      // Entries with a null type are skipped, and incTypes collects each type once so it can limit
      // the association search.
      for(Map.Entry<String, String> entry : responseMetricTargets.entrySet())
      {
         final String targetName = statusMapKeyTargetName(entry.getKey());
         final String targetType = entry.getValue();
         if (targetType != null)
         {
            incTypes.add(targetType);
            MetricTargetDetail mtd= new MetricTargetDetail(targetName,
                  targetType);
            targetList.add(mtd);
         }
      }
      // The scope is the assocDetail
      MetricAssocDetail assocDetail =
         new MetricAssocDetail(assocTargetName,
         assocTargetType,
         false,
         null,
         new ArrayList<String>(incTypes),
         null);
      try
      {
         // One call covers every target; the result is keyed by target detail, with the status as
         // value.
         Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseByAssociation(targetList, assocDetail);
         if (responses != null)
         {
            // for each targetmetric, find its status
            for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
            {
               Integer stat = entry.getValue();
               //targetMetric key
               MetricTargetDetail detail = entry.getKey();
               String name = detail.getTargetName();
               String type = detail.getTargetType();
               
               // The key is rebuilt from the returned name and type, so it matches the keys the
               // populate methods look up, and it replaces any earlier value.
               statusMap.put(statusMapKey(name,type), stat);
            }
         }
      }
      catch (Exception e)
      {
         // Failures are only logged, so statusMap gets no new entries and every target later falls
         // into bucket 1.
         if (s_log.isFineEnabled())
            s_log.fine("Error getting Response metrics", e);
      }
   }

   /**
    * Populate the cluster status pie data
    */
   private void populateClusterStatus()
   {
      //TODO:use utility function to populate cluster status
      // Instantiate a new array to hold the status values
      int[] clusterStatusCount = new int[5];

      // The status for the given Cluster target.
      if (null != m_clusterTargetNames)
      {
         for(String clusterName : m_clusterTargetNames)
         {
            Integer stat = m_statusMap.get(statusMapKey(clusterName, "weblogic_cluster"));
            if (null != stat && stat >= 0)
            {
               clusterStatusCount[WLCommonUtilsModel.s_statusIndexArray[stat]]++;
            }
            else
            {
               // A cluster with no status, or a negative one, lands in bucket 1, just as a server
               // does.
               clusterStatusCount[1]++;
            }
         }
      }

      // Now use the WLSUtils method to populate the pie data and colors.
      m_clusterStatusPieData   = new ArrayList<Object[]>();
      m_clusterStatusPieColors = new ArrayList<Color>();
      WLSUtils.populateStatusPieData(clusterStatusCount, m_clusterStatusPieData, m_clusterStatusPieColors, false);
   }

   public List<Object[]> getClusterStatusPieData()
   {
      return m_clusterStatusPieData;
   }

   public List<Color> getClusterStatusPieColors()
   {
      return m_clusterStatusPieColors;
   }
   
   public List<Object[]> getServerStatusPieData()
   {
      return m_serverStatusPieData;
   }

   public List<Color> getServerStatusPieColors()
   {
      return m_serverStatusPieColors;
   }   
   
   public List<Object[]> getPartitionStatusPieData()
   {
      return m_partitionStatusPieData;
   }

   public List<Color> getPartitionStatusPieColors()
   {
      return m_partitionStatusPieColors;
   }

   /**
    * Populate the partition status pie data
    */
   private void populatePartitionStatus()
   {
      //TODO:use utility function to populate partition status
      // Instantiate a new array to hold the status values
      int[] partitionStatusCount = new int[5];

      // The status for the given Partition target.
      if (null != m_partitionTargetNames)
      {
         for(String partitionName : m_partitionTargetNames)
         {
            Integer stat = m_statusMap.get(statusMapKey(partitionName, "weblogic_domain_partition"));
            if (null != stat && stat >= 0)
            {
               partitionStatusCount[WLCommonUtilsModel.s_statusIndexArray[stat]]++;
            }
            else
            {
               // A partition with no status, or a negative one, lands in bucket 1.
               partitionStatusCount[1]++;
            }
         }
      }

      // Now use the WLSUtils method to populate the pie data and colors.
      m_partitionStatusPieData   = new ArrayList<Object[]>();
      m_partitionStatusPieColors = new ArrayList<Color>();
      WLSUtils.populateStatusPieData(partitionStatusCount, m_partitionStatusPieData, m_partitionStatusPieColors, false);
   }

   public int getNumPartitions()
   {
      // Returns 0 when the partition set was never built, for example when the domain MBean could
      // not be fetched.
      int numPartitions = 0;
      
      if (null != m_partitionTargetNames)
      {
         numPartitions =  m_partitionTargetNames.size();
      }
            
      return numPartitions;
   }
   
   public int getResourceGroupTemplatesCount()
   {
      // The fetch only runs when the domain has no partitions; with partitions, this returns -1
      // unless a count was fetched earlier in the same initialisation.
      if (getNumPartitions() == 0 && m_resourceGroupTemplatesCount < 0)
      {
         fetchResourceGroupTemplatesCount();
      }

      return m_resourceGroupTemplatesCount;
   }

   private void fetchResourceGroupTemplatesCount()
   {
      // Set to 0 first, so a missing connection or a failed query still records a result and is
      // not retried until the next initializeData.
      m_resourceGroupTemplatesCount = 0;

      try 
      {
         MBeanServerConnection conn = getEditMBeanConnection();
         if (null != conn)
         {
            // Counts ResourceGroupTemplate MBeans on the edit connection, not on the runtime
            // connection.
            m_resourceGroupTemplatesCount = conn.queryNames(new ObjectName("com.bea:Type=ResourceGroupTemplate,*"), null).size();
         }
      }
      catch(Exception e)
      {
         s_log.fine("Cannot fetch resource group templates for domain " + getTargetName(), e);
      }
   }

   @Override
   public WLSRegionContext getRegionContext()
   {
      WLSRegionContext context = super.getRegionContext();
      // The menu context is set on the context from the parent class on every call.
      context.setMenuContext(MENU_CONTEXT);

      return context;
   }

   public List<ConsoleValueObject> getDeploymentsList()
   {
      // Passes this bean's connections, target and JMX handle to the static builder, which other
      // models can call with their own.
      return getDeploymentsList(getWLSModelContext(), getMasConn(), getEditMBeanConnection(), getTargetName(), getTargetType(), (JMXHandle) getJMXHandle());
   }

   public static List<ConsoleValueObject> getDeploymentsList(WLSModelContext modelContext, MBeanServerConnection runtimeConn, MBeanServerConnection editConn, String targetName, String targetType, JMXHandle handle)
   {
      // The list is returned even on failure, holding whatever rows were added before the
      // exception.
      List<ConsoleValueObject> deployments = new ArrayList<ConsoleValueObject>();

      try
      {
         List<AppDeploymentMBean> appDeploymentsBeans = new ArrayList<AppDeploymentMBean>();

         // Fills appDeploymentsBeans with the deployments found for the target.
         AppDeploymentsTableRegionModelBean.populateAppLists(System.currentTimeMillis(), modelContext, runtimeConn, editConn, new EMTargetManager(), targetName, targetType, handle , false, false, false, appDeploymentsBeans);

         for(AppDeploymentMBean bean : appDeploymentsBeans)
         {
            ApplicationTableBean tableBean = new ApplicationTableBean();
            // The state is set for every row, libraries included.
            tableBean.setAppState(DeploymentUtils.getAppState(bean, null, modelContext));

            // Library rows get only a state and the library flag, with no handle, name or target.
            if(bean instanceof LibraryMBean)
            {
               //libraries are only flagged as such
               tableBean.setLibrary(true);
            }
            else
            {
               //no library stuff
               tableBean.setLibrary(false);

               tableBean.setHandle(new AppDeploymentHandle(bean));
               // Builds a scope bean from the edit connection and the deployment's object name to
               // read its selected scope type.
               ScopeSelectorDataBean scopeBean =   ScopeSelectorDataBean.getNewInstanceByResourceMBean(editConn,bean.getObjectName());
               tableBean.setScopeType(scopeBean.getSelectedScopeType());

               //set the display name
               if (bean.isAutoDeployedApp())
               {
                  // Auto-deployed apps get a localized name built around the handle's display
                  // name; other apps use that display name as it is.
                  tableBean.setName(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.deployment.name.autodeployed",
                               new Object[] {tableBean.getHandle().getDisplayName()}));
               }
               else
               {
                  tableBean.setName(tableBean.getHandle().getDisplayName());
               }
               //get target instance and set name and type
               EMTargetManager emTargetManager = new EMTargetManager();
               TargetInstance ti = emTargetManager.getEMTargetInstance(bean.getObjectName());
               // When no EM target is found for the deployment, the row keeps no target name or
               // type.
               if (null != ti)
               {
                  tableBean.setTargetName(ti.getName());
                  tableBean.setTargetType(ti.getType());
               }
            }
            ((List) deployments).add(tableBean);
         }

         // Status data is derived from the complete row list, so it runs only after every
         // deployment is added.
         AppDeploymentsTableRegionModelBean.populateAppDeploymentStatusData(deployments);
      }
      catch(Exception e)
      {
         // The log message calls this data a state pie chart, but it covers the whole deployments
         // list.
         s_log.fine("Error fetching state pie chart data for "+ targetName + " (" + targetType + ")", e);
      }

      return deployments;
   }
}
