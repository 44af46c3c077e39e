/*
 * Lists the deployments and system resources on a WebLogic domain's edit MBean server, and builds
 * the security role or policy tree for an application. The public list methods query
 * AppDeployment, JDBC, JMS or Coherence system-resource MBeans. They keep only those whose
 * partition is among the requested scopes, with "DOMAIN" standing for no partition.
 * loadApplicationModules loads an application's deployment configuration, branches on its module
 * type, and descends through _exploreEar and _exploreWarOrEjbModule into the EJB, JMS, JDBC and
 * web-service loaders. Each loader builds a ResourceInfo and hands it to
 * _loadRoleOrPolicyNodesForApplicationModule, which attaches role or policy nodes; the loaded
 * configuration is released in a finally block once the walk ends.
 */
package oracle.sysman.as.wlsc.model.security.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.enterprise.deploy.shared.ModuleType;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.RoleTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelperImplBase;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.utils.application.WarDetector;

/**
 * This class is responsible for returning a list of deployed applications/system resources 
 * to the given administation server. The list for the apps returned by the {@link getApplicationDeployments} method,
 * the list for the system resources is returned by {@link getJDBCSystemResources}, {@link getCoherenceSystemResources}, {@link getJMSSystemModules},
 * respectively.
 * 
 * <p>
 */
public class ResourceUtils
{
  /**
   * Logger shared by all static methods; fine-level messages are guarded by isFineEnabled so their
   * strings are built only when fine logging is on.
   */
  private static final Logger s_log = Logger.getLogger(ResourceUtils.class);

  /**
   * Integer resource-kind codes used as ResourceInfo resource types. The numbers do not follow
   * declaration order, so code compares against the named constants, as
   * _loadRoleOrPolicyNodesForApplicationModule does with WAR_MODULE.
   */
  public static final int UNKNOWN = 0;
  public static final int DEPLOYMENTS = 1;
  public static final int SERVERS = 2;
  public static final int DOMAIN = 3;
  public static final int JDBC = 4;
  public static final int JMS = 5;
  public static final int JCOM = 6;
  public static final int GLOBALROLES = 7;
  public static final int ROOTLEVELPOLICIES = 8;
  public static final int COHERENCE_CLUSTERS = 22;
  public static final int APPLICATION = 9;
  public static final int WAR_MODULE = 57;
  public static final int EJB_MODULE = 58;
  public static final int RAR_MODULE = 59;
  public static final int JDBC_MODULE = 60;
  public static final int JMS_MODULE = 61;
  public static final int EJB_COMPONENT = 62;
  public static final int WEBSERVICE = 63;
  
  /**
   * Codes for JMS destinations, JNDI nodes and Coherence caches and services, continuing the
   * component range after WEBSERVICE.
   */
  public static final int JMS_QUEUE = 64;
  public static final int JMS_TOPIC = 65;
  public static final int JMS_DISTRIBUTED_QUEUE = 66;
  public static final int JMS_DISTRIBUTED_TOPIC = 67;
  public static final int JNDI_ROOT = 68;
  public static final int JNDI_CONTEXT = 69;
  public static final int JNDI_BINDING = 70;
  public static final int COHERENCE_CACHE = 71;
  public static final int COHERENCE_SERVICE = 72;

  /**
   * Codes for domain-level administrative resources and for EJB, role and web-app scopes.
   */
  public static final int CONFIGURATION = 15;
  public static final int FILEUPLOAD = 16;
  public static final int FILEDOWNLOAD = 17;
  public static final int VIEWLOG = 18;
  public static final int IDENTITYASSERTION = 19;
  public static final int USERLOCKOUT = 20;
  public static final int SSH = 21;
  public static final int EJB = 10;
  public static final int ROLES = 11;
  public static final int WEBAPPURLPATTERNS = 12;
  public static final int EJBAPPMODULESCOPEROLES = 13;
  public static final int WEBAPPMODULESCOPEROLES = 14;
  public static final int JMXPOLICIES = 20;
  
  /**
   * Names for the two kinds of Coherence grid resource, a cache or a service.
   */
  public static final String GRID_RESOURCE_TYPE_CACHE = "cache";
  public static final String GRID_RESOURCE_TYPE_SERVICE = "service";
  
  /**
   * Names of the actions that apply to Coherence grid resources.
   */
  public static final String GRID_RESOURCE_METHOD_CREATE = "create";
  public static final String GRID_RESOURCE_METHOD_JOIN = "join";
  public static final String GRID_RESOURCE_METHOD_DESTROY = "destroy";

  /**
   * Prefix put on this class's log messages.
   */
  private static final String logPrefix = "ResourceUtils ## ";
  
  /**
   * Interface name tested with isInstanceOf in _getContextRoots to find the application.xml
   * descriptor of an EAR configuration, the first source of context roots.
   */
  private static final String APPLICATION_DESCRIPTOR_MBEAN = 
    "weblogic.management.mbeanservers.edit.ApplicationDescriptorMBean";

  /**
   * Interface name tested with isInstanceOf in _getContextRoots to find a web module's WebLogic
   * descriptor, the second source of context roots.
   */
  private static final String WEBAPP_DESCRIPTOR_MBEAN = 
    "weblogic.management.mbeanservers.edit.WebAppDescriptorMBean";

  private static final String WEBSERVICE_DESCRIPTOR_MBEAN = 
    "weblogic.management.mbeanservers.edit.WebservicesDescriptorMBean";

  private static final String EJB_DESCRIPTOR_MBEAN = 
    "weblogic.management.mbeanservers.edit.EJBDescriptorMBean";

  /**
   * Get a list of JDBC system resources
   * 
   * @param administration server JMX connection
   * @return a list of WLSMBeanWrapper describes JDBC system resources 
   */
  public static List<WLSMBeanWrapper> getJDBCSystemResources (MBeanServerConnection editConn, List<String> scopes) throws Exception {

    // The result list is new on each call and is returned even when empty, so callers never get
    // null; null or empty scopes return it before any JMX query.
    List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper> ();
    if (scopes == null || scopes.size () == 0) return result;

    // The wildcard matches every JDBCSystemResource MBean in the edit tree, domain-level and
    // partition-scoped alike; scoping happens in the loop below.
    String pattern = "com.bea:Type=JDBCSystemResource,*";
    Set<ObjectName> datasourcesMBeans = 
        editConn.queryNames (new ObjectName(pattern), null);

    if (datasourcesMBeans != null) {
      for (ObjectName datasourcesMBean: datasourcesMBeans) {
              // A resource with no partition is treated as the domain scope, so scopes must
              // contain the literal "DOMAIN" to include domain-level resources. For example, with
              // scopes ["DOMAIN"] an MBean in partition p1 is dropped and one without a partition
              // is kept.
              String partitionName = ScopeUtil.getPartitionNameOfResource(datasourcesMBean);
              partitionName = partitionName == null ? "DOMAIN" : partitionName;
              if (scopes.contains(partitionName)) {
                   result.add (new WLSMBeanWrapper (editConn, datasourcesMBean));
              }      
      }
    }
                          
    return result;
  }


  /**
   * Get a list of Coherence system resources
   * 
   * @param administration server JMX connection
   * @return a list of WLSMBeanWrapper describes Coherence system resources 
   */
  public static List<WLSMBeanWrapper> getCoherenceSystemResources (MBeanServerConnection editConn, List<String> scopes) throws Exception {

    // Same scoping rule as getJDBCSystemResources: null or empty scopes give an empty list with no
    // query.
    List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper> ();
    if (scopes == null || scopes.size () == 0) return result;

    String pattern = "com.bea:Type=CoherenceClusterSystemResource,*";
    Set<ObjectName> cohMBeans = 
        editConn.queryNames (new ObjectName(pattern), null);

    if (cohMBeans != null) {
        for (ObjectName cohMBean: cohMBeans) {
            // Partition-less Coherence clusters count as "DOMAIN", so they are kept only when
            // scopes contains that literal.
            String partitionName = ScopeUtil.getPartitionNameOfResource(cohMBean);
            partitionName = partitionName == null ? "DOMAIN" : partitionName;
            if (scopes.contains(partitionName)) {
                 result.add (new WLSMBeanWrapper (editConn, cohMBean));
            }    
        }
    }
                          
    return result;
  }  


  /**
   * Get the Coherence caches of the given Coherence system resource.  
   * 
   * @param <b>coherenceSystemResource</b> -
   * JMX bean which represents a Coherence System resource
   * 
   * @return a map of Coherence cache names to their resource info
   */
  public static Map<String, ResourceInfo> getCoherenceCachesInSystemResources (WLSMBeanWrapper coherenceSystemResource)
                          throws Exception {

    // Stays null when the system resource has no CoherenceClusterResource, so callers must check
    // for null as well as for an empty map.
    Map<String, ResourceInfo> result = null;

    WLSMBeanWrapper coherenceResource = 
      coherenceSystemResource.getAttributeMBean ("CoherenceClusterResource");
    if (coherenceResource != null) {
      // No application module name is passed, so each cache's ResourceInfo records a null module.
      result = _getCoherenceCaches (coherenceSystemResource, coherenceResource, null);
    }
      
    return result;
  }


  /**
   * Get the Coherence Services of the given Coherence system resource.  
   * 
   * @param <b>coherenceSystemResource</b> -
   * JMX bean which represents a Coherence System resource
   * 
   * @return a map of Coherence Service names to their resource info
   */
  public static Map<String, ResourceInfo> getCoherenceServicesInSystemResources (WLSMBeanWrapper coherenceSystemResource)
                          throws Exception {

    // Null when the CoherenceClusterResource attribute is missing; otherwise a map sorted by
    // service name, possibly empty.
    Map<String, ResourceInfo> result = null;
    
    WLSMBeanWrapper coherenceResource = 
      coherenceSystemResource.getAttributeMBean ("CoherenceClusterResource");
    if (coherenceResource != null) {
      result = _getCoherenceServices (coherenceSystemResource, coherenceResource, null);
    }

    return result;
  }

  /**
   * Converts a name of the form name$qualifier into qualifier/name, splitting at the first dollar
   * sign. For example "orders$p1" becomes "p1/orders", and "a$b$c" becomes "b$c/a". A name with no
   * dollar sign is returned unchanged, and a null fullName throws NullPointerException.
   */
  public static String convertQualifierNameForCohResources(String fullName)
  {
    int ix = fullName.indexOf("$");
    String name = fullName;
    if(ix != -1) {
      name = fullName.substring(ix+1) + "/" + fullName.substring(0, ix);    
    }
    return name;
  }

  /**
   * a method called internally.
   */
  private static Map<String, ResourceInfo> _getCoherenceCaches (
                                   WLSMBeanWrapper coherenceSystemResource, WLSMBeanWrapper coherenceResourceBean, 
                                   String coherenceAppModuleName) throws Exception {
    // The partition is taken from the system resource's object name and may be null for
    // domain-level resources; unlike the list methods, it is not replaced by "DOMAIN".
    String partitionName = ScopeUtil.getPartitionNameOfResource(coherenceSystemResource.getObjectName());

    // The TreeMap keeps caches sorted by name; two caches with the same name leave only the later
    // one in the map.
    Map<String, ResourceInfo> result = new TreeMap<String, ResourceInfo> ();
    WLSMBeanWrapper coherenceClusterParams =  coherenceResourceBean.getAttributeMBean("CoherenceClusterParams");
    if (coherenceClusterParams != null) {
      WLSMBeanWrapper[] coherenceCaches = coherenceClusterParams.getAttributeMBeanArray("CoherenceCaches");
      if(coherenceCaches != null) {
        for (WLSMBeanWrapper coherenceCache : coherenceCaches) {
          // Each ResourceInfo is built from the cache's own object name, then given the cache name
          // as component plus the partition and module name passed in.
          ResourceInfo resourceInfo = ResourceInfo.getCoherenceCacheResourceInfo (coherenceCache.getObjectName());
          resourceInfo.setComponentName(coherenceCache.getName());
          resourceInfo.setPartitionName(partitionName);
          resourceInfo.setModuleNameOrUri(coherenceAppModuleName);
          result.put (coherenceCache.getName(), resourceInfo);
        }  
      }      
    }
      
    return result;
  }  

  /**
   * a method called internally.
   */
  private static Map<String, ResourceInfo> _getCoherenceServices (
                                   WLSMBeanWrapper coherenceSystemResource, WLSMBeanWrapper coherenceResourceBean,
                                   String coherenceAppModuleName) throws Exception {
    // Mirrors _getCoherenceCaches; only the attribute read (CoherenceServices) and the
    // ResourceInfo factory differ.
    String partitionName = ScopeUtil.getPartitionNameOfResource(coherenceSystemResource.getObjectName());

    Map<String, ResourceInfo> result = new TreeMap<String, ResourceInfo> ();
    WLSMBeanWrapper coherenceClusterParams =  coherenceResourceBean.getAttributeMBean("CoherenceClusterParams");
    if (coherenceClusterParams != null) {
      WLSMBeanWrapper[] coherenceCaches = coherenceClusterParams.getAttributeMBeanArray("CoherenceServices");
      if(coherenceCaches != null) {
        for (WLSMBeanWrapper coherenceCache : coherenceCaches) {
          ResourceInfo resourceInfo = ResourceInfo.getCoherenceServiceResourceInfo (coherenceCache.getObjectName());
          resourceInfo.setPartitionName(partitionName);
          resourceInfo.setComponentName(coherenceCache.getName());
          resourceInfo.setModuleNameOrUri(coherenceAppModuleName);
          result.put (coherenceCache.getName(), resourceInfo);
        }  
      }      
    }
      
    return result;
  }


  /**
   * Get a list of JMS System Modules to the given administratino server.  
   * 
   * @param <b>editConn</b> -
   * JMX connection to the administration server
   * 
   * @return a list of WLSMBeanWrapper represents JMS System Modules
   */
  public static List<WLSMBeanWrapper> getJMSSystemModules (MBeanServerConnection editConn, List<String> scopes)
                          throws Exception {
    // Same scoping rule as the other list methods: null or empty scopes give an empty list with no
    // query.
    List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper> ();
    if (scopes == null || scopes.size () == 0) return result;

    String pattern = "com.bea:Type=JMSSystemResource,*";
    Set<ObjectName> jmsModuleMBeans = 
        editConn.queryNames (new ObjectName(pattern), null);

    if (jmsModuleMBeans != null) {
        for (ObjectName jmsModuleMBean: jmsModuleMBeans) {
              // Partition-less JMS modules count as "DOMAIN", so scopes must name that literal to
              // include them.
              String partitionName = ScopeUtil.getPartitionNameOfResource(jmsModuleMBean);
              partitionName = partitionName == null ? "DOMAIN" : partitionName;
              if (scopes.contains(partitionName)) {
                result.add (new WLSMBeanWrapper (editConn, jmsModuleMBean));
              }      
        }
    }
                          
    return result;
  }

  /**
   * Get a list of JMS resources in a given JMS System module  
   * 
   * @param <b>jmsSystemModuleMBean</b> -
   * a WLSMBeanWrapper represents a JMS System Module
   * 
   * @return a list of JMS resources in a given JMS System module  
   */
  public static Map<String, ResourceInfo> getJMSResourcesInModule (WLSMBeanWrapper jmsSystemModuleMBean)
                            throws Exception {

    // If JMSResource is missing, null is passed on and _getJMSResources returns an empty map
    // rather than null.
    WLSMBeanWrapper jmsResource = 
      jmsSystemModuleMBean.getAttributeMBean ("JMSResource");
    // The partition may be null here for domain-level modules and is stored on each destination as
    // it is.
    String partitionName = ScopeUtil.getPartitionNameOfResource(jmsSystemModuleMBean.getObjectName());
    return _getJMSResources(jmsResource, partitionName, null);
  }


  /**
   * a method used interally.  
   */
  private static Map<String, ResourceInfo> _getJMSResources (WLSMBeanWrapper jmsResource,
      String partitionName, String jmsAppModuleName) throws Exception {
    
    // Results are keyed by destination name in a TreeMap, so they come out in alphabetical order.
    // If a queue and a topic share a name, the kind read later replaces the earlier entry; the
    // read order is queues, distributed queues, topics, then distributed topics.
    Map<String, ResourceInfo> result = new TreeMap<String, ResourceInfo> ();
    
    if (jmsResource != null) {
      WLSMBeanWrapper[] queues = 
        jmsResource.getAttributeMBeanArray ("Queues");
      if (queues != null) {
        for (WLSMBeanWrapper queue: queues) {
          // Every ResourceInfo gets the component name, the application module name (null for
          // system modules) and the partition passed in.
          ResourceInfo resourceInfo = ResourceInfo.getJMSQueueResourceInfo (queue.getObjectName());
          resourceInfo.setComponentName(queue.getName());
          resourceInfo.setModuleNameOrUri(jmsAppModuleName);
          resourceInfo.setPartitionName(partitionName);
          result.put (queue.getName(), resourceInfo);
        }
      }

      WLSMBeanWrapper[] disQueues = 
        jmsResource.getAttributeMBeanArray ("UniformDistributedQueues");
      if (disQueues != null) {
        for (WLSMBeanWrapper disQueue: disQueues) {
          ResourceInfo resourceInfo = ResourceInfo.getJMSDistributedQueueResourceInfo (disQueue.getObjectName());
          resourceInfo.setComponentName(disQueue.getName());
          resourceInfo.setModuleNameOrUri(jmsAppModuleName);
          resourceInfo.setPartitionName(partitionName);
          // Only distributed queues get their own canonical MBean name here; _loadJMSModules later
          // overwrites this field with the deployment's name for application modules.
          resourceInfo.setResourceMBeanName(disQueue.getObjectName().getCanonicalName());        
          result.put (disQueue.getName(), resourceInfo);
        }
      }
      
      WLSMBeanWrapper[] topics = 
        jmsResource.getAttributeMBeanArray ("Topics");
      if (topics != null) {
        for (WLSMBeanWrapper topic: topics) {
          ResourceInfo resourceInfo = ResourceInfo.getJMSTopicResourceInfo (topic.getObjectName());
          resourceInfo.setComponentName(topic.getName());
          resourceInfo.setModuleNameOrUri(jmsAppModuleName);
          resourceInfo.setPartitionName(partitionName);
          result.put (topic.getName(), resourceInfo);
        }
      }

      WLSMBeanWrapper[] disTopics = 
        jmsResource.getAttributeMBeanArray ("UniformDistributedTopics");
      if (disTopics != null) {
        for (WLSMBeanWrapper disTopic: disTopics) {
          ResourceInfo resourceInfo = ResourceInfo.getJMSDistributedTopicResourceInfo (disTopic.getObjectName());
          resourceInfo.setComponentName(disTopic.getName());
          resourceInfo.setModuleNameOrUri(jmsAppModuleName);
          resourceInfo.setPartitionName(partitionName);
          result.put (disTopic.getName(), resourceInfo);
        }
      }
    }
    
      return result;
  }


  /**
   * Get a list of application deployments to the given administation server. 
   * 
   * @parm <b>editConn</b> -
   * the administration server JMX connection
   * 
   * @return a list of WLSMBeanWrapper represents application deployments
   */
  public static List<WLSMBeanWrapper> getApplicationDeployments (MBeanServerConnection editConn, List<String> scopes)
                            throws Exception {
    // Null or empty scopes return an empty list with no query.
    List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper> ();
    if (scopes == null || scopes.size () == 0) return result;


    // Matches every AppDeployment MBean; partition filtering follows, with "DOMAIN" standing for
    // no partition.
    String pattern = "com.bea:Type=AppDeployment,*";
    Set<ObjectName> appMBeans = 
        editConn.queryNames (new ObjectName(pattern), null);

    if (appMBeans != null) {
        for (ObjectName appMBean: appMBeans) {
                   String partitionName = ScopeUtil.getPartitionNameOfResource(appMBean);
                   partitionName = partitionName == null ? "DOMAIN" : partitionName;
                   if (scopes.contains(partitionName)) {
                        result.add (new WLSMBeanWrapper (editConn, appMBean));
                   }      
               }
    }
                          
    return result;
  }

                                                          


  /**
   * fill subtree to show the module nodes in this app
   */
  public static void loadApplicationModules (PolicyRoleTreeNode parentNode,
           WLSModelContext context, WLSMBeanWrapper realmMBean, WLSMBeanWrapper appDeploymentMBean, 
           String partitionName, boolean forRoles) throws Exception {

    // The configuration manager is reached through the domain edit connection, which
    // _closeConfiguration later receives as well.
    MBeanServerConnection editConn = context.getDomainEditMBeanServerConnection ();
    WLSMBeanWrapper appConfigMBean = 
      _loadAppConfiguration (editConn, appDeploymentMBean);
    
    // Returns before the try block, so releaseDeploymentConfiguration runs only when a
    // configuration was loaded.
    if (null == appConfigMBean) return;

    try {
      // The configuration's "type" attribute selects the branch; _isModuleTypeOf compares it
      // case-insensitively with the WebLogicModuleType values.
      String moduleType = appConfigMBean.getAttributeString ("type");

      if (_isModuleTypeOf (WebLogicModuleType.EAR, moduleType)) {

               if (s_log.isFineEnabled ())
                s_log.fine (logPrefix + "createApplicationNodes, expanding an ear");

              // An EAR gets one localized "modules" group node, and _exploreEar hangs its web,
              // EJB, connector, JMS and JDBC modules under it.
              PolicyRoleTreeNode<ResourceTableBean> modulesNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalroles.table.modules"));
              _exploreEar(modulesNode, context, realmMBean, appConfigMBean, partitionName,appDeploymentMBean, forRoles);

      } else if (_isModuleTypeOf (WebLogicModuleType.WAR, moduleType)) {

          // A standalone WAR has its web module as the first entry of Modules; nothing is built
          // when that array is null or empty.
          WLSMBeanWrapper[] warModules = appConfigMBean.getAttributeMBeanArray ("Modules");
          if (warModules != null && warModules.length > 0) {
              // The web-module group node is created before the context-root lookup, so it stays
              // in the tree even if that lookup fails.
              PolicyRoleTreeNode<ResourceTableBean> modulesNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalroles.table.webmodule"));
              WLSMBeanWrapper submodule = warModules[0];
              String moduleName = submodule.getObjectName ().getKeyProperty ("ModuleName");
              // get contextRoot from application.xml, then from the war's own descriptor, else the default one.
              String[] contextRoots = _getContextRoots(appConfigMBean, submodule);
              // A null or empty result from _getContextRoots skips the module with only a
              // fine-level log entry.
              if(contextRoots != null && contextRoots.length != 0){
                // Only the first context root labels the node and goes into the ResourceInfo, even
                // when several are found.
                String contextRoot = contextRoots[0] ;
                if (s_log.isFineEnabled ())
                    s_log.fine (logPrefix + "CreateApplicationNodes, module is webapp, contexroot="
                        + contextRoot);

                  // The WAR ResourceInfo carries the context root, module name and partition that
                  // the policy helper receives in _loadRoleOrPolicyNodesForApplicationModule.
                  ResourceInfo resourceInfo = ResourceInfo.getWarModuleResourceInfo (submodule.getObjectName ());
                  resourceInfo.setContextRoot(contextRoot);
                  resourceInfo.setModuleNameOrUri(moduleName);
                  resourceInfo.setPartitionName(partitionName);
                  String label = contextRoot;
                  String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.warmodule");

                  PolicyRoleTreeNode warModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, modulesNode, resourceInfo, label, desc, forRoles);

                  warModuleNode.setResourceNode(true);
                  // The module's EJB and web-service descriptors are added under modulesNode
                  // beside the WAR node, passing the module name where the EAR path passes the
                  // context root.
                  _exploreWarOrEjbModule (modulesNode, context, realmMBean, warModules[0], moduleName, moduleType, appDeploymentMBean, partitionName, forRoles);
              }else{
                  if (s_log.isFineEnabled ())
                      s_log.fine (logPrefix + " error occurred while getting context roots for webapp "
              					+ submodule + ". Skip it");
              }
          }

      } else if (_isModuleTypeOf (WebLogicModuleType.EJB, moduleType)) {
          WLSMBeanWrapper[] ejbModules = appConfigMBean.getAttributeMBeanArray ("Modules");
          if (ejbModules != null && ejbModules.length > 0) {
              PolicyRoleTreeNode<ResourceTableBean> modulesNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalroles.table.ejbmodule"));
              // The ModuleName key of the first module's object name becomes the module name
              // recorded on every bean's ResourceInfo.
              String moduleName = ejbModules[0].getObjectName ().getKeyProperty ("ModuleName");
              _exploreWarOrEjbModule (modulesNode, context, realmMBean, ejbModules[0], moduleName, moduleType, appDeploymentMBean, partitionName, forRoles);
          }

      } else if (_isModuleTypeOf (WebLogicModuleType.JMS, moduleType)) {
          // A standalone JMS module's descriptors are scanned, and each JMS descriptor is loaded
          // with standalone true, so its destinations sit directly under parentNode without a
          // module node.
          WLSMBeanWrapper[] jmsModules = appConfigMBean.getAttributeMBeanArray ("Modules");                   
          WLSMBeanWrapper[] descriptors = jmsModules[0].getAttributeMBeanArray ("Descriptors");

          for (int j = 0; j < descriptors.length; ++j) {
              String type = descriptors[j].getType();
              if ("weblogic.management.mbeanservers.edit.JMSDescriptorMBean".equals(type)) {
                  _loadJMSModules(parentNode, descriptors[j], context, partitionName, realmMBean, appDeploymentMBean, true, forRoles);
              }
          }
      } else if (_isModuleTypeOf (WebLogicModuleType.JDBC, moduleType)) {
      }
    } finally {
        // Runs after every branch, including on exceptions, so the configuration loaded by
        // _loadAppConfiguration is released on the manager.
        _closeConfiguration(editConn, appDeploymentMBean);
    }
  } 
  
  /**
   * Compares the module type's toString with the configuration's type string, ignoring case; a
   * null type string yields false.
   */
  private static boolean _isModuleTypeOf (ModuleType moduleType, String type) {
      return moduleType.toString ().equalsIgnoreCase (type);
  }

  /**
   * Resolves a web module's context roots in three steps: matching web entries in the EAR's
   * application.xml, then the ContextRoots of the module's WebLogic web-app descriptor, then the
   * default from JMXDeploymentUtils. The result is null when there is no module, no module name,
   * or an exception. Any other result has at least one element, because the last step always adds
   * one.
   */
  private static String[] _getContextRoots(WLSMBeanWrapper parentAppconfigBean,WLSMBeanWrapper warModel) throws Exception {
      List<String> contextRoots = new ArrayList<String>();
    
      if (warModel == null) return null;

      // The module name comes from the ModuleName key of the submodule's object name; the
      // application.xml WebUri values are matched against it.
      String warModuleName = warModel.getObjectName ().getKeyProperty ("ModuleName");
      if (GeneralUtil.isEmpty(warModuleName))
        return null;

      try
      {
          WLSMBeanWrapper[] parentAppDescriptors = parentAppconfigBean.getAttributeMBeanArray("Descriptors");
          if(parentAppDescriptors != null)
          {
              for (WLSMBeanWrapper parentAppDescriptor : parentAppDescriptors)
              {
                  if(parentAppDescriptor.isInstanceOf(APPLICATION_DESCRIPTOR_MBEAN))
                  {
                      WLSMBeanWrapper ApplicationDescriptor = parentAppDescriptor.getAttributeMBean("ApplicationDescriptor");
                      
                      if(ApplicationDescriptor != null)
                      {
                          WLSMBeanWrapper[] modules = ApplicationDescriptor.getAttributeMBeanArray("Modules");
                          
                          if(modules != null)
                          {
                              for(WLSMBeanWrapper module: modules)
                              {
                                  WLSMBeanWrapper web = module.getAttributeMBean("Web");
                                  
                                  if(web != null)
                                  {
                                      String contextRoot = web.getAttributeString("ContextRoot");
                                      String webUri = web.getAttributeString("WebUri");
                                      
                                      // Both sides go through normalizeModuleName before
                                      // comparing, so a WebUri "billing.jar" matches a module
                                      // named "billing"; entries with an empty context root or
                                      // WebUri are skipped. Every match is kept, so an EAR that
                                      // lists the same web module twice yields two roots.
                                      if(!GeneralUtil.isEmpty(contextRoot) && !GeneralUtil.isEmpty(webUri) && normalizeModuleName(webUri).equals(normalizeModuleName(warModuleName)))
                                      {
                                          contextRoots.add(contextRoot);
                                          if (s_log.isFineEnabled ())
                                                  s_log.fine (logPrefix + " found context root from application.xml for webapp "
                    					+ warModuleName + " : " + contextRoot);
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
          
          // The web-app descriptor is consulted only when application.xml gave nothing, so
          // application.xml values take precedence.
          if(contextRoots.size() == 0)
          {
              // nothing in the app config, use the ContextRoots of the war's WeblogicWebAppDescriptor.
              WLSMBeanWrapper[] warModuleDescriptors = warModel.getAttributeMBeanArray("Descriptors");
              
              if(warModuleDescriptors != null)
              {
                  for(WLSMBeanWrapper warModuleDescriptor : warModuleDescriptors)
                  {
                      if(warModuleDescriptor.isInstanceOf(WEBAPP_DESCRIPTOR_MBEAN))
                      {
                          WLSMBeanWrapper webLogicWebAppDescriptor = warModuleDescriptor.getAttributeMBean("WeblogicWebAppDescriptor");
                          
                          if(webLogicWebAppDescriptor != null)
                          {
                              // All listed ContextRoots are copied in order, though callers use
                              // only the first.
                              String[] ctxRoots = webLogicWebAppDescriptor.getAttributeStringArray("ContextRoots");
                              if (ctxRoots != null) {
                                  for (int i = 0; i < ctxRoots.length; i++) {
                                    contextRoots.add(ctxRoots[i]);
                                  }
                                  if (s_log.isFineEnabled ())
                                      s_log.fine (logPrefix + " found context root from application.xml for webapp "
                              + warModuleName + " : " + contextRoots);
                              }
                              
                          }
                      }
                  }
              }
          }
        
          if (contextRoots.size()==0)
          {  // still no contexroot, then try to use default contexroot
              // The default is derived from the module name alone by JMXDeploymentUtils.
              String contextRoot = JMXDeploymentUtils.getDefaultContextRoot(warModuleName);
              contextRoots.add(contextRoot);
              if (s_log.isFineEnabled ())
                  s_log.fine (logPrefix + " use default contexroot for webapp "
          		          + warModuleName + " : " + contextRoot);
          }
      }
      catch(Exception e)
      {
          // Any failure in the lookup is logged at warning level and turns into null, which
          // callers treat as a signal to skip this web module.
          s_log.warning(logPrefix + e.getMessage(), e);
          return null;
      }

      if (s_log.isFineEnabled ())
          s_log.fine (logPrefix + " context roots for webapp "
                 + warModuleName + " : " + contextRoots);

      return contextRoots.toArray( new String[0]);
  }
  
  /**
   * Creates the tree node for one resource and fills its children, depending on forRoles. For
   * policies, a WAR module gets a resource node with a URL-pattern group whose children are the
   * web app's policy beans, each with HTTP-method child nodes; other resources get one policy node
   * with method children. For roles, a resource node keyed by the helper's resource ID gets a role
   * group filled from web-app role beans for WARs, or from the realm's roles for that ID
   * otherwise.
   */
  private static <T extends ConsoleValueObject> PolicyRoleTreeNode<T> _loadRoleOrPolicyNodesForApplicationModule(WLSModelContext context, WLSMBeanWrapper realmMBean, PolicyRoleTreeNode parentNode, ResourceInfo resourceInfo, String label, String desc, boolean forRoles) throws Exception{
    // The helper is chosen from the ResourceInfo and supplies the resource ID, method nodes and
    // role data used by both branches.
    PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper (context, resourceInfo);
    if(!forRoles) {
      // Policy branch: the node built here is returned, and the roles code below is skipped.
      PolicyRoleTreeNode<T> result;
      // for policies
      if(resourceInfo.getResourceType() == ResourceUtils.WAR_MODULE) {
        // create node for war resource
        PolicyRoleTreeNode<T> webModuleNode = (PolicyRoleTreeNode<T>)PolicyRoleUtils.createResourceTreeNode(parentNode, helper, null, label, desc);
        result = webModuleNode;
        // create node for web app pattern roles and policies
        String urlPatternNodeLabel = SecurityUtils.getLocalizedMessage("security.globalroles.table.urls");
        // The URL-pattern group is created as a role-groups node and then relabelled with the
        // localized URLs text.
        PolicyRoleTreeNode<T> urlPatternsNode = (PolicyRoleTreeNode<T>)PolicyRoleUtils.createRoleGroupsNode(webModuleNode, resourceInfo);
        urlPatternsNode.setText(urlPatternNodeLabel);
        
        // A null list adds no URL-pattern children; each returned bean carries its own
        // ResourceInfo.
        List<PolicyTableBean> policyNodes = SecurityUtils.getWebAppPolicyTableBeans(context, realmMBean, helper);
        if(policyNodes != null){
          for(PolicyTableBean policyNode : policyNodes){
            PolicyRoleTreeNode<PolicyTableBean> urlPatternNode = new PolicyRoleTreeNode<PolicyTableBean>(policyNode);
            urlPatternNode.setPolicyRoleNode(true);
            urlPatternsNode.addChild(urlPatternNode);
          // create HTTP method nodes
            ResourceInfo urlResourceInfo = policyNode.getResourceInfo();
            // Each URL pattern gets its own helper, so its HTTP-method nodes reflect that pattern
            // rather than the whole module.
            PolicyModelHelper urlResHelper = PolicyModelHelperImplBase.getHelper (context, urlResourceInfo);
            PolicyRoleUtils.createPolicyMethodTreeNodes(urlPatternNode, urlResHelper);
          }
        }
      }
      else {
        // create node
        PolicyRoleTreeNode<T> resNode = (PolicyRoleTreeNode<T>)PolicyRoleUtils.createPolicyTreeNode(parentNode, resourceInfo, label, desc);
        // Non-WAR resources get their method nodes directly under their single policy node.
        PolicyRoleUtils.createPolicyMethodTreeNodes(resNode, helper);
        result = resNode;
      }
      
      return result;
    }
    
    // for roles
    // get resource ID
    String resourceID = helper.getResourceID (context, null);
    // create node for the resource
    PolicyRoleTreeNode<ResourceTableBean> appModuleTreeNode = PolicyRoleUtils.createResourceTreeNode(parentNode, helper, resourceID, label, desc);
    // create node for all app role names
    PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(appModuleTreeNode, resourceInfo);
    
    // Roles branch: WAR modules list URL-pattern roles under a relabelled group, and every other
    // resource lists the realm's roles for its resource ID.
    if(resourceInfo.getResourceType() == ResourceUtils.WAR_MODULE){
      String urlRoleNodeLabel = SecurityUtils.getLocalizedMessage("security.globalroles.table.urls.roles");
      rolesNode.setText(urlRoleNodeLabel);
    
      List<RoleTableBean> roleTableBeans = SecurityUtils.getWebAppRoleTableBean(context, realmMBean, helper, false, true);

      SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
    }else{
      List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans (realmMBean, resourceID, helper);
      SecurityUtils.getRoleTreeNode (rolesNode, roleTableBeans);  
    }
    // The resource node, not the role group, is returned so callers can mark it with
    // setResourceNode; the cast to the caller's type is unchecked.
    return (PolicyRoleTreeNode<T>)appModuleTreeNode;
  }
  
  /**
   * Walks each submodule of an EAR configuration and adds nodes by type. Web modules are labelled
   * by their first context root, EJB jars and connectors by module name, and JMS and JDBC modules
   * go through their own loaders. After the module loop, the EAR's own descriptors are scanned for
   * application-scoped JMS and datasource modules, with WLDF descriptors skipped.
   */
  private static void _exploreEar (PolicyRoleTreeNode parentNode, 
          WLSModelContext context, WLSMBeanWrapper realmMBean,
          WLSMBeanWrapper appConfigMBean, String partitionName, 
          WLSMBeanWrapper appDeploymentMBean, boolean forRoles)
         throws Exception {
      WLSMBeanWrapper[] submodules = appConfigMBean.getAttributeMBeanArray ("Modules");
      for (int j = 0; j < submodules.length; ++j) {
          WLSMBeanWrapper submodule = submodules[j];
          // The module name comes from the ModuleName key of the submodule's object name, and the
          // "type" attribute chooses the branch.
          String moduleName = submodule.getObjectName ().getKeyProperty ("ModuleName");
          String subModuleType = submodule.getAttributeString ("type");
          
          if (s_log.isFineEnabled ())
              s_log.fine ("CreateApplicationNodes, "
                            + "examining next module " + moduleName
                            + ", type=" + subModuleType);
          
          if (_isModuleTypeOf (WebLogicModuleType.WAR, subModuleType)) {
              // get contextRoot from application.xml, then from the war's own descriptor, else the default one.
              String[] contextRoots = _getContextRoots(appConfigMBean, submodule);
              if(contextRoots != null && contextRoots.length != 0){
                String contextRoot = contextRoots[0] ;
                if (s_log.isFineEnabled ())
                    s_log.fine (logPrefix + "CreateApplicationNodes, module is webapp, contexroot="
                        + contextRoot);
                
                // The ResourceInfo is built from the deployment's object name, with the context
                // root and module name narrowing it to this web module.
                ResourceInfo resourceInfo = ResourceInfo.getWarModuleResourceInfo (appDeploymentMBean.getObjectName ());
                resourceInfo.setContextRoot(contextRoot);
                resourceInfo.setModuleNameOrUri(moduleName);
                resourceInfo.setPartitionName(partitionName);
                String label = contextRoot;
                
                String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.warmodule");
                
                PolicyRoleTreeNode warModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, parentNode, resourceInfo, label, desc, forRoles);
                
                warModuleNode.setResourceNode(true);
                // The WAR node is marked as a resource node but not as a policy or role node. The
                // module's EJBs and web services are then added beneath it, with the context root
                // passed as the module name.
                warModuleNode.setPolicyRoleNode(false);
                _exploreWarOrEjbModule (warModuleNode, context, realmMBean, submodule, contextRoot, 
                                        subModuleType, appDeploymentMBean, partitionName, forRoles);    
              }else{
                  if (s_log.isFineEnabled ())
                      s_log.fine (logPrefix + " error occured while getting context roots for webapp "
                    + submodule + ". Skip it");
              }
          } else if (_isModuleTypeOf (WebLogicModuleType.EJB, subModuleType)) {

              // EJB modules are labelled by module name and identified by the deployment's object
              // name plus that module name.
              ResourceInfo resourceInfo = ResourceInfo.getEjbModuleResourceInfo (appDeploymentMBean.getObjectName ());
              resourceInfo.setModuleNameOrUri(moduleName);
              String label = moduleName;
              String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejbmodule");
              PolicyRoleTreeNode ejbModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, parentNode, resourceInfo, label, desc, forRoles);
              
              ejbModuleNode.setResourceNode(true);
              _exploreWarOrEjbModule (ejbModuleNode, context, realmMBean, submodule, moduleName, subModuleType, 
                                      appDeploymentMBean, partitionName, forRoles); 

          } else if (_isModuleTypeOf (WebLogicModuleType.RAR, subModuleType)) {

              // Connector modules also record the deployment's canonical name as their resource
              // MBean name, and they get no child nodes.
              ResourceInfo resourceInfo = ResourceInfo.getRarModuleResourceInfo (appDeploymentMBean.getObjectName ());
              resourceInfo.setModuleNameOrUri(moduleName);
              resourceInfo.setResourceMBeanName(appDeploymentMBean.getObjectName().getCanonicalName());        
              String label = moduleName;
              String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.rar");
              PolicyRoleTreeNode rarModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, parentNode, resourceInfo, label, desc, forRoles);
              
              rarModuleNode.setResourceNode(true);
                
          } else if (_isModuleTypeOf (WebLogicModuleType.JMS, subModuleType)) {

              // Each JMS descriptor of the submodule is loaded with standalone false, so a module
              // node is created for it under parentNode.
              WLSMBeanWrapper[] descriptors = submodule.getAttributeMBeanArray ("Descriptors");
              for (int l = 0; l < descriptors.length; ++l) {
                  String type = descriptors[l].getType();
                  if ("weblogic.management.mbeanservers.edit.JMSDescriptorMBean".equals(type)) {
                      _loadJMSModules(parentNode, descriptors[l], context, partitionName, realmMBean, appDeploymentMBean, false, forRoles);
                  }
              }
          } else if (_isModuleTypeOf (WebLogicModuleType.JDBC, subModuleType)) {

              // Each datasource descriptor of a JDBC submodule becomes one JDBC module node.
              WLSMBeanWrapper[] descriptors = submodule.getAttributeMBeanArray ("Descriptors");
              for (int l = 0; l < descriptors.length; ++l) {
                  String type = descriptors[l].getType();
                  if ("weblogic.management.mbeanservers.edit.DatasourceDescriptorMBean".equals(type)) {
                      _loadJDBCModules(parentNode, descriptors[l], context, partitionName, realmMBean, appDeploymentMBean, true, forRoles);
                  }
              }
          }
      } // end of for loop
  
        // Descriptors of these types are left out of the application-level scan that follows.
        String[] skippedDescriptors = {"weblogic.management.mbeanservers.edit.WLDFDescriptorMBean"};
        WLSMBeanWrapper[] descriptors = appConfigMBean.getAttributeMBeanArray ("Descriptors");
        for (int j = 0; j < descriptors.length; ++j) {
            String type = descriptors[j].getType();
            boolean skip = false;
            for(int i = 0; i < skippedDescriptors.length; i++){
                if(skippedDescriptors[i].equals(type)){
                  skip = true; //this descriptor is not belong to app.
                  break;
                }
            }
            // Application-scoped JMS and datasource descriptors declared by the EAR itself are
            // loaded here as module nodes.
            if(!skip){
                if ("weblogic.management.mbeanservers.edit.JMSDescriptorMBean".equals(type)) {
                    _loadJMSModules(parentNode, descriptors[j], context, partitionName, realmMBean, appDeploymentMBean, false, forRoles);
                } else if ("weblogic.management.mbeanservers.edit.DatasourceDescriptorMBean".equals(type)) {
                    _loadJDBCModules(parentNode, descriptors[j], context, partitionName, realmMBean, appDeploymentMBean, false, forRoles);
                } else if ("weblogic.management.mbeanservers.edit.WebservicesDescriptorMBean".equals(type)) {
                }
            }
        }
    }
  
  
  /**
   * Adds the contents of one web or EJB module. EJB descriptors become an EJBs group of bean nodes
   * under parentNode, and web-service descriptors become service nodes under the parent of
   * parentNode. A null submodule, or a module type other than WAR or EJB, adds nothing.
   */
  private static void _exploreWarOrEjbModule (PolicyRoleTreeNode parentNode, 
                                            WLSModelContext context, WLSMBeanWrapper realmMBean, 
                                            WLSMBeanWrapper submodule, String moduleName, String moduleType,
                                            WLSMBeanWrapper appDeploymentMBean, String partitionName, boolean forRoles) throws Exception 
  {
        if (submodule == null)
            return;


        if (_isModuleTypeOf (WebLogicModuleType.WAR, moduleType)) { //explore war modules

            // For web modules a null Descriptors array adds nothing.
            WLSMBeanWrapper[] descriptors = submodule.getAttributeMBeanArray ("Descriptors");

            if (descriptors != null) {

                for (int j = 0; j < descriptors.length; ++j) {

                    String type = descriptors[j].getType();
                    // EJB descriptors inside a WAR are loaded only when their EJBDescriptor
                    // attribute is present, and _loadEjbComponents reads that attribute again
                    // itself.
                    if ("weblogic.management.mbeanservers.edit.EJBDescriptorMBean".equals(type)) {
                        WLSMBeanWrapper ejbDescriptor = descriptors[j].getAttributeMBean("EJBDescriptor");
                        if (ejbDescriptor != null) {
                            _loadEjbComponents(parentNode, context, realmMBean, descriptors[j], moduleName, appDeploymentMBean, 
                                               partitionName, forRoles);
                        }
                    } else if ("weblogic.management.mbeanservers.edit.WebservicesDescriptorMBean".equals(type)) {
                        // Web services are attached to parentNode.getParent() rather than to
                        // parentNode, and the moduleName argument is passed as their context root.
                        _loadWebServices((PolicyRoleTreeNode)parentNode.getParent(), descriptors[j], context, partitionName, 
                                       moduleName, realmMBean, appDeploymentMBean, forRoles);
                    }

                }
                
            }


        } else if (_isModuleTypeOf (WebLogicModuleType.EJB, moduleType)) { //explore ejb modules

            WLSMBeanWrapper[] descriptors = submodule.getAttributeMBeanArray ("Descriptors");

            for (int j = 0; j < descriptors.length; ++j) {

                String type = descriptors[j].getType();
                if ("weblogic.management.mbeanservers.edit.EJBDescriptorMBean".equals(type)) {
                    WLSMBeanWrapper ejbDescriptor = descriptors[j].getAttributeMBean("EJBDescriptor");
                    if (ejbDescriptor != null) {
                        _loadEjbComponents(parentNode, context, realmMBean, descriptors[j], moduleName, 
                                           appDeploymentMBean, partitionName, forRoles);
                    }
                    
                } else if ("weblogic.management.mbeanservers.edit.WebservicesDescriptorMBean".equals(type)) {
                    // EJB modules have no context root of their own, so the default one derived
                    // from the module name is used for their web services.
                    String contextRoot = JMXDeploymentUtils.getDefaultContextRoot(moduleName);
                    _loadWebServices((PolicyRoleTreeNode)parentNode.getParent(), descriptors[j], context, partitionName, 
                              contextRoot, realmMBean, appDeploymentMBean, forRoles);
                }

            }
            
        }

    }  
    
  
    
    /**
     * Builds an EJBs group under parentNode, then one resource node per entity, session and
     * message-driven bean, in that order. Each ResourceInfo is built from the deployment's object
     * name and narrowed by module and bean name, so roles and policies apply per bean. A missing
     * EnterpriseBeans attribute adds no group node.
     */
    private static void _loadEjbComponents (PolicyRoleTreeNode parentNode, WLSModelContext context,
                                      WLSMBeanWrapper realmMBean, WLSMBeanWrapper ejbDescriptorMBean, 
                                      String moduleName, WLSMBeanWrapper appDeploymentMBean, String partitionName, boolean forRoles) 
                                      throws Exception {

        if (ejbDescriptorMBean == null)
            return;

        String ejbType = null;
        WLSMBeanWrapper ejbDescriptor = ejbDescriptorMBean.getAttributeMBean("EJBDescriptor");
        // Shown callers invoke this only after checking that EJBDescriptor is present, so it is
        // dereferenced directly.
        WLSMBeanWrapper enterpriseBeans = ejbDescriptor.getAttributeMBean("EnterpriseBeans");
        if (enterpriseBeans != null){
            // The group node is created once EnterpriseBeans exists, even if all three bean arrays
            // are null or empty.
            PolicyRoleTreeNode<ResourceTableBean> ejbsGroupNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalroles.table.ejbs"));
            WLSMBeanWrapper[] entities = enterpriseBeans.getAttributeMBeanArray ("Entities");
            WLSMBeanWrapper[] sessions = enterpriseBeans.getAttributeMBeanArray ("Sessions");
            WLSMBeanWrapper[] mdbs = enterpriseBeans.getAttributeMBeanArray ("MessageDrivens");

            if (entities != null) {
                for (WLSMBeanWrapper entity: entities) {
                    if (s_log.isFineEnabled ())
                        s_log.fine ("CreateApplicationNodes, includes EJB bean=" + entity.getName ());

                    ResourceInfo resourceInfo = ResourceInfo.getEjbComponentResourceInfo (appDeploymentMBean.getObjectName ());
                    resourceInfo.setModuleNameOrUri(moduleName);
                    resourceInfo.setComponentName(entity.getName ());
                    resourceInfo.setPartitionName(partitionName);
                    String label = entity.getName();
                    String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejbentity");
                    PolicyRoleTreeNode ejbModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, ejbsGroupNode, resourceInfo, label, desc, forRoles);
                    
                    ejbModuleNode.setResourceNode (true);
                }
            }  

            if (sessions != null) {
                for (WLSMBeanWrapper session: sessions) {
                    JMXHandle jmxHandle = new JMXHandle (ejbDescriptorMBean.getObjectName ());
                    if (s_log.isFineEnabled ())
                        s_log.fine ("CreateApplicationNodes, includes EJB bean=" + session.getName ());

                    String sessionType = session.getAttributeString ("SessionType");

                    // Session beans get the same kind of ResourceInfo as entity beans; only the
                    // localized description differs.
                    ResourceInfo resourceInfo = ResourceInfo.getEjbComponentResourceInfo (appDeploymentMBean.getObjectName ());
                    resourceInfo.setModuleNameOrUri(moduleName);
                    resourceInfo.setComponentName(session.getName ());
                    resourceInfo.setPartitionName(partitionName);
                    String label = session.getName();
                    String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejbsession");
                    PolicyRoleTreeNode ejbModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, ejbsGroupNode, resourceInfo, label, desc, forRoles);
                    
                    
                    ejbModuleNode.setResourceNode (true);
                }
            }
          
            if (mdbs != null) {
                for (WLSMBeanWrapper mdb: mdbs) {
                    // Message-driven beans follow the same pattern with their own localized
                    // description.
                    ResourceInfo resourceInfo = ResourceInfo.getEjbComponentResourceInfo (appDeploymentMBean.getObjectName ());
                    resourceInfo.setModuleNameOrUri(moduleName);
                    resourceInfo.setComponentName(mdb.getName ());
                    resourceInfo.setPartitionName(partitionName);
                    String label = mdb.getName();
                    String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejbmdb");
                    PolicyRoleTreeNode ejbModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, ejbsGroupNode, resourceInfo, label, desc, forRoles);
                
                    ejbModuleNode.setResourceNode (true);
                }
            }
        }
    }

    /**
     * Adds the destinations of one JMS descriptor to the tree. With standalone false, a module
     * node labelled by the ModuleName key is created first and the destinations group hangs from
     * it. With standalone true, the group hangs from parentNode and the destinations carry no
     * module name. Every exception is logged at warning level and swallowed, so one bad module
     * does not stop the rest of the walk.
     */
    private static void _loadJMSModules (PolicyRoleTreeNode parentNode, WLSMBeanWrapper descriptor, 
                   WLSModelContext context, String partitionName, 
                   WLSMBeanWrapper realmMBean, WLSMBeanWrapper appDepploymentMBean, 
                   boolean standalone, boolean forRoles) {

        try {

            if (descriptor == null)
              return;

            String type = descriptor.getType();
            // Descriptors of any other type are ignored, so callers may pass unfiltered
            // descriptors.
            if (!"weblogic.management.mbeanservers.edit.JMSDescriptorMBean".equals(type)) {
              return;
            }

            String moduleName = descriptor.getObjectName ().getKeyProperty ("ModuleName");

            // This ResourceInfo describes the JMS module as a whole and serves only the module
            // node; the destinations get their own ResourceInfos below.
            ResourceInfo resourceInfo = ResourceInfo.getJMSApplicationModuleResourceInfo (appDepploymentMBean.getObjectName ());
            resourceInfo.setPartitionName(partitionName);
            
            PolicyRoleTreeNode parent = parentNode;
            
            if (!standalone) {
                resourceInfo.setModuleNameOrUri(moduleName);
                String label = moduleName;
                String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jmsmodule");
                PolicyRoleTreeNode jmsModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, parentNode, resourceInfo, label, desc, forRoles);
                jmsModuleNode.setResourceNode (true);
                parent = jmsModuleNode;
            }
            
            // The destinations group is created even when the descriptor has no JMSDescriptor
            // attribute.
            PolicyRoleTreeNode<ResourceTableBean> destinationsNode = PolicyRoleUtils.createSimpleGroupNode(parent, SecurityUtils.getLocalizedMessage("security.globalroles.table.destinations"));
    
            WLSMBeanWrapper jmsDescriptorMBean = descriptor.getAttributeMBean ("JMSDescriptor");
            if (jmsDescriptorMBean != null) {
               // For application modules the destinations record the module name; standalone ones
               // record null.
               String appModuleName = standalone ? null: moduleName;
              Map<String, ResourceInfo> jmsResources = _getJMSResources (
                         jmsDescriptorMBean, partitionName, appModuleName);
              
              // Destinations are visited in the TreeMap's alphabetical name order.
              for (String resourceName : jmsResources.keySet()) {
                  resourceInfo = jmsResources.get(resourceName);
                  // Each destination's resource MBean name is set to the deployment's canonical
                  // name, replacing the one _getJMSResources gave distributed queues.
                  resourceInfo.setResourceMBeanName(appDepploymentMBean.getObjectName().getCanonicalName());        
                  // Here the helper is used only for its type display string, which becomes the
                  // node's description.
                  PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(null, resourceInfo);
                  String label = resourceName;
                  String desc = helper.getResourceTypeDisplayString();
                  _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, destinationsNode, resourceInfo, label, desc, forRoles);
              }
            }

        } catch (Exception e) {
            s_log.warning (logPrefix + e.getMessage(), e);
        }
        
    }



    /**
     * Adds a single node for one datasource descriptor, labelled by the module name and recording
     * the datasource name as the component. Non-datasource descriptors and descriptors without
     * DatasourceDescriptor add nothing, and exceptions are logged at warning level and swallowed.
     */
    private static void _loadJDBCModules (PolicyRoleTreeNode parentNode, WLSMBeanWrapper descriptor, 
                   WLSModelContext context, String partitionName,
                   WLSMBeanWrapper realmMBean, WLSMBeanWrapper appDepploymentMBean, boolean standalone, boolean forRoles) {

        try {

            if (descriptor == null)
              return;

            String type = descriptor.getType();
            if (!"weblogic.management.mbeanservers.edit.DatasourceDescriptorMBean".equals(type)) {
              return;
            }

            String dataSourceName = null;
            WLSMBeanWrapper datasourceDescriptorMBean = descriptor.getAttributeMBean ("DatasourceDescriptor");
            if (datasourceDescriptorMBean == null)
              return;

            // The component name is the datasource descriptor bean's name, while the label is the
            // module name.
            dataSourceName = datasourceDescriptorMBean.getName ();  
            String moduleName = descriptor.getObjectName ().getKeyProperty ("ModuleName");

            ResourceInfo resourceInfo = ResourceInfo.getJDBCApplicationModuleResourceInfo (appDepploymentMBean.getObjectName ());
            resourceInfo.setModuleNameOrUri(moduleName);
            resourceInfo.setComponentName(dataSourceName);
            resourceInfo.setPartitionName(partitionName);
            String label = moduleName;
            String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jdbcmodule");
            PolicyRoleTreeNode jdbcModuleNode = _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, parentNode, resourceInfo, label, desc, forRoles);
            jdbcModuleNode.setResourceNode (true);         

        } catch (Exception e) {
            s_log.warning (logPrefix + e.getMessage(), e);
        }
    }


    /**
     * Adds one node per web-service description in the descriptor, labelled by the description
     * name. Each node is identified by the normalized context root and the first port component's
     * name. Missing descriptor parts add nothing, and exceptions are logged at warning level and
     * swallowed.
     */
    private static void _loadWebServices (PolicyRoleTreeNode parentNode, WLSMBeanWrapper descriptor, 
                   WLSModelContext context, String partitionName, String contextRoot,
                   WLSMBeanWrapper realmMBean, WLSMBeanWrapper appDepploymentMBean,
                   boolean forRoles) {

            
        try {

                if (descriptor == null)
                  return;

                String type = descriptor.getType();
                if (!"weblogic.management.mbeanservers.edit.WebservicesDescriptorMBean".equals(type)) {
                  return;
                }

                WLSMBeanWrapper webserviceDescriptorMBean = descriptor.getAttributeMBean ("WebservicesDescriptor");
                if (webserviceDescriptorMBean == null)
                  return;

            WLSMBeanWrapper[] webserviceDescriptions = webserviceDescriptorMBean.getAttributeMBeanArray ("WebserviceDescriptions");
            if (webserviceDescriptions == null)
              return;
            // The context root is normalized once for all services of the module; for example
            // "orders" becomes "/orders" and "/" becomes "".
            String normalizedContextRoot = normalizeContextRoot (contextRoot);
            for (WLSMBeanWrapper webserviceDescription: webserviceDescriptions) {
                // The component name may be null when the description has no port components.
                String portComponentName = getPortComponentName(webserviceDescription);
                ResourceInfo resourceInfo = ResourceInfo.getWebServiceResourceInfo (appDepploymentMBean.getObjectName ());
                resourceInfo.setContextRoot(normalizedContextRoot);
                resourceInfo.setComponentName(portComponentName);
                resourceInfo.setPartitionName(partitionName);
                String label = webserviceDescription.getName();
                String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.webservice");
                _loadRoleOrPolicyNodesForApplicationModule(context, realmMBean, parentNode, resourceInfo, label, desc, forRoles);
            }

        } catch (Exception e) {
            s_log.warning (logPrefix + e.getMessage(), e);
        }
    }

   
    
    /**
     * Returns the PortComponentName of the first port component only, or null when there are none;
     * any further port components are ignored.
     */
    public static String getPortComponentName(WLSMBeanWrapper wsDescriptionMBean)throws Exception{
        WLSMBeanWrapper[] portComponentsMBean = wsDescriptionMBean.getAttributeMBeanArray ("PortComponents");
        if(portComponentsMBean != null && portComponentsMBean.length > 0){
            String portComponentName = portComponentsMBean[0].getAttributeString ("PortComponentName");
            return portComponentName;
        }
        return null;
    }
    
    /**
     * Asks the AppDeploymentConfigurationManager MBean to load an application's deployment
     * configuration and returns the configuration MBean it gives back. Partition-user logins and
     * domain-level apps pass the name, plan path and scaffolding flag. Resource group template
     * apps add the template name, and partition resource group apps add the partition and resource
     * group names. The checks run in that order, so a partition-user login takes precedence over
     * the object name's scope keys; the result must be released with _closeConfiguration.
     */
    private static WLSMBeanWrapper _loadAppConfiguration (MBeanServerConnection conn, 
                                                            WLSMBeanWrapper appDepploymentMBean) throws Exception {

        WLSMBeanWrapper appDepConfigMBean = null;

        String appName = appDepploymentMBean.getName();
        ObjectName appDepObjName = appDepploymentMBean.getObjectName();
        // The scope keys are read from the AppDeployment object name and may be absent; each is
        // passed only in the branch whose scope check calls for it.
        String partitionName = appDepObjName.getKeyProperty("Partition");
        String resourceGroupName = appDepObjName.getKeyProperty("ResourceGroup");
        String resourceGroupTemplate = appDepObjName.getKeyProperty("ResourceGroupTemplate");
        boolean enableScaffolding = true;

        //load  DeploymentConfiguration,
        //true indicates that we want to use scaffolding.. maximize getting module info

        String operationName = "loadDeploymentConfiguration";

        String appConfMgrMBeanName = "com.bea:Name=AppDeploymentConfigurationManager,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationManagerMBean";
    WLSMBeanWrapper appCfgManager = new WLSMBeanWrapper ( conn,
                                      new ObjectName (appConfMgrMBeanName));

        String planPath = appDepploymentMBean.getAttributeString ("AbsolutePlanPath");
        
        if (MTUtil.isPartitionUserLogin()) {
            appDepConfigMBean = appCfgManager.invokeOperationMBean (operationName, appName, planPath, enableScaffolding);
        } else if (ScopeUtil.isResourceGroupTemplateResource(appDepObjName)) {
            appDepConfigMBean = appCfgManager.invokeOperationMBean (operationName, appName, planPath, enableScaffolding, resourceGroupTemplate);
        } else if (ScopeUtil.isPartitionResourceGroupResource(appDepObjName)) {
            appDepConfigMBean = appCfgManager.invokeOperationMBean (operationName, appName, planPath, enableScaffolding, partitionName, resourceGroupName);
        } else {
            appDepConfigMBean = appCfgManager.invokeOperationMBean (operationName, appName, planPath, enableScaffolding);
        }


        return appDepConfigMBean;

    }  
    
    /**
     * Releases the configuration for the application name through the same manager MBean;
     * loadApplicationModules calls it from its finally block.
     */
    private static void _closeConfiguration (MBeanServerConnection conn, WLSMBeanWrapper appDepploymentMBean) throws Exception {
        String appName = appDepploymentMBean.getName();
        
        String appConfMgrMBeanName = "com.bea:Name=AppDeploymentConfigurationManager,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationManagerMBean";
    WLSMBeanWrapper appCfgManager = new WLSMBeanWrapper ( conn,
                                      new ObjectName (appConfMgrMBeanName));
        
        appCfgManager.invokeOperation ("releaseDeploymentConfiguration", appName);
    }
  



  /**
   * True only when the deployment's SecurityDDModel attribute is exactly "DDOnly". Any other
   * value, a null value or a failure to read it gives false, with the exception logged at fine
   * level.
   */
  public static boolean isDDBaseSecurityModel (MBeanServerConnection editConn, ObjectName appDeploymentMBeanName) {
    try {
      WLSMBeanWrapper appDeploymentMBean = 
        new WLSMBeanWrapper (editConn, appDeploymentMBeanName);
      
      String mode = appDeploymentMBean.getAttributeString ("SecurityDDModel");
      return "DDOnly".equals (mode);
    } catch (Exception e) {
      if (s_log.isFineEnabled ())
        s_log.fine(e.getMessage(), e);
      
      return false;
    }
  }


  /**
   * Returns the deployment's ModuleType attribute, or null when it cannot be read, with the
   * exception logged at fine level.
   */
  public static String getApplicationModuleType (MBeanServerConnection editConn, ObjectName appDeploymentMBeanName) {
    try {
      WLSMBeanWrapper appDeploymentMBean = 
        new WLSMBeanWrapper (editConn, appDeploymentMBeanName);
          
      return appDeploymentMBean.getAttributeString ("ModuleType");
    } catch (Exception e) {
      if (s_log.isFineEnabled ())
        s_log.fine(e.getMessage(), e);
      
      return null;
    }
  }

  /**
   * Case-insensitive checks of a module-type string; a null argument gives false.
   */
  public static boolean isEar (String moduleType) {
    return "ear".equalsIgnoreCase (moduleType);
  }

  public static boolean isWar (String moduleType) {
    return "war".equalsIgnoreCase (moduleType);
  }

  public static boolean isEjb (String moduleType) {
    return "ejb".equalsIgnoreCase (moduleType);
  }

  public static boolean isRar (String moduleType) {
    return "rar".equalsIgnoreCase (moduleType);
  }

  /**
   * These two compare case-sensitively, so "JDBC" does not match; a null argument gives false.
   */
  public static boolean isJdbc (String moduleType) {
    return "jdbc".equals (moduleType);
  }
  
  public static boolean isJms (String moduleType) {
    return "jms".equals (moduleType);
  }

  /**
   * Produces a context root that is either empty or starts with a slash. Null or empty input and
   * "/" give "", "/shop" is kept, and "shop" becomes "/shop"; only the leading slash is handled.
   */
  public static String normalizeContextRoot (String contextRoot) {
    if (StringUtils.isEmptyString(contextRoot))
      return "";
    
    if (contextRoot.equals("/"))
      return "";
    
    if (contextRoot.startsWith("/")) 
      return contextRoot;
    
    return "/" + contextRoot;
  }


  /**
   * Builds a URL-pattern ResourceInfo for the same web module as info. The resource MBean name is
   * parsed back into an ObjectName, the context root and partition are copied, and uri becomes the
   * module name or URI. info's resource MBean name must parse as an object name, or new ObjectName
   * throws.
   */
  public static ResourceInfo createNewURLPatternResourceInfo(
                   ResourceInfo info, String uri) throws Exception {
    ResourceInfo result = 
      ResourceInfo.getWarModuleURLPatternResourceInfo(new ObjectName(info.getResourceMBeanName()));
    result.setContextRoot(info.getContextRoot());
    result.setModuleNameOrUri (uri);
    result.setPartitionName(info.getPartitionName());
    return result;
  }


  /**
   * Strips a four-character suffix from names ending in ".jar" or ".rar", and from any name that
   * WarDetector.instance.suffixed accepts. For example "billing.jar" becomes "billing"; other
   * names are returned unchanged. A null name throws NullPointerException.
   */
  public static String normalizeModuleName (String moduleName) {
    if (moduleName.endsWith (".jar") || moduleName.endsWith(".rar"))
      return moduleName.substring(0, moduleName.length() - 4);
    else if(WarDetector.instance.suffixed(moduleName))
      return moduleName.substring(0, moduleName.length() - 4);

    return moduleName;
  }


  /**
   * Splits text into an array at newline characters via StringUtils.
   */
  public static String[] stringToStringArray (String string) {
    return StringUtils.stringToStringArray (string, "\n");
  }

  /**
   * Returns the owning application or system resource's name, suffixed with "$" and a partition
   * when scoped. A descriptor MBean is first mapped to its parent resource, and a null input or an
   * unresolved parent gives null. Otherwise the suffix is added only when partitionName is
   * non-empty, and it is the partition ScopeUtil reads from the parent. Example: parent Name=myDS,
   * that partition p1 and partitionName "p1" give "myDS$p1"; an empty partitionName gives "myDS".
   */
  public static String getAppOrResourcesNameWithScope(ObjectName resourceMBean, String partitionName, WLSModelContext context) throws Exception {
    if (resourceMBean == null)
      return null;
    ObjectName resourceParentMBean = resourceMBean;
    if (isDescriptorMBean(resourceMBean)) {
      resourceParentMBean = getAppOrWLSSystemResourceMBeanFromDescriorMBean(resourceMBean, partitionName, context);
    }
    if (resourceParentMBean == null)
      return null;
    
    String resName = resourceParentMBean.getKeyProperty("Name");

    if (context.isPartitionUserLogin()) {
        // Partition users always get their login partition appended, whatever partitionName holds.
        return resName + "$" + context.getLoginPartitionName();
    }

    String pName = ScopeUtil.getPartitionNameOfResource(resourceParentMBean);
    return GeneralUtil.isEmpty(partitionName) ? resName : resName + "$" + pName;
  }

  /**
   * Any object name with a Parent key property counts as a descriptor bean; a null argument throws
   * NullPointerException.
   */
  public static boolean isDescriptorMBean(ObjectName descriptorMBean) 
  {
    String parent = descriptorMBean.getKeyProperty("Parent");
    return parent != null;
  }

  /**
   * Maps a descriptor MBean to its owning resource's MBean by parsing its Parent key and querying
   * the edit server. For example, Parent ".../JDBCSystemResources[myDS]" keeps the part after the
   * last slash and splits at "[" into "JDBCSystemResources" and "myDS]". It then drops the "]" and
   * the plural "s" and queries "com.bea:Name=myDS,Type=JDBCSystemResource,*", inserting
   * ",Partition=p1" before the wildcard when partitionName is "p1". Null results come from a null
   * input, a missing or unparsable Parent, or no match.
   */
  public static ObjectName getAppOrWLSSystemResourceMBeanFromDescriorMBean(ObjectName descriptorMBean, String partitionName, WLSModelContext context ) throws Exception
  {

    if (s_log.isFineEnabled ()) {
      s_log.fine(logPrefix + " Finding WLS System Resource Mbean from descriptorMBean");
      s_log.fine(logPrefix + " Descriptor Bean : " + descriptorMBean);
    }

    if (descriptorMBean == null)
      return null;

    String parent = descriptorMBean.getKeyProperty("Parent");

    if (parent == null)
      return null;
    if (s_log.isFineEnabled ())
      s_log.fine(logPrefix + " parent : " + parent);

    String parentMBeanName = null;
    String parentMBeanType = null;

    int idx1 = parent.lastIndexOf("/");
    String parentMBeanNameValuePair = idx1 == -1 ? parent : parent.substring(idx1 + 1);
    // Without a "[" the split gives a single element, and the method returns null below.
    String[] pair = parentMBeanNameValuePair.split("\\[");
    if(pair.length >= 2) {
      parentMBeanType = pair[0];
      parentMBeanName = pair[1];
    }

    if (parentMBeanName == null || parentMBeanType == null)
      return null;

    parentMBeanName = parentMBeanName.trim();
    parentMBeanType = parentMBeanType.trim();

    if(parentMBeanName.endsWith("]")) {
      parentMBeanName = parentMBeanName.substring(0, parentMBeanName.length() - 1);
    }

    // The Parent key uses the plural collection name, so one trailing "s" is removed to get the
    // MBean type.
    if (parentMBeanType.endsWith("s")) {
      parentMBeanType = parentMBeanType.substring(0, parentMBeanType.length() - 1);
    }

    String mbeanPattern = "com.bea:Name=" + parentMBeanName + ",Type=" + parentMBeanType;
    if (!GeneralUtil.isEmpty(partitionName))
       mbeanPattern += ",Partition=" + partitionName;
    mbeanPattern += ",*";
    if (s_log.isFineEnabled ())
      s_log.fine(logPrefix + " mbeanPattern : " + mbeanPattern);
    Set<ObjectName> mbeans = context.getDomainEditMBeanServerConnection().queryNames(new ObjectName(mbeanPattern), null);
    if (mbeans == null || mbeans.size() == 0)
      return null;
    // When several MBeans match, the first one the returned Set yields is taken; Set iteration
    // order is not defined.
    return mbeans.iterator().next();
  }
}
