/*
 * Describes one security resource as a resource type plus an optional MBean name, partition,
 * module name or URI, component name and context root, and converts between that description and a
 * SecurityResourceHandle. Static factories build infos for domain-wide resource types that carry
 * only a type, and for MBean-backed resources that also carry the canonical form of a JMX
 * ObjectName. toHandle picks one of three handle constructors depending on which fields are empty,
 * while toResourceInfo copies every field of a handle back. Instances are plain mutable holders
 * with no synchronization, so callers fill them through setters before converting.
 */
package oracle.sysman.as.wlsc.model.security.utils;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.handles.SecurityResourceHandle;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * Utility that represents information that can be used to uniquely identify a resource
 * Resources can be uniquely identified by
 * 1. Handles and
 * 2. MBean Names
 *
 *
 */
public class ResourceInfo
{
  // Resource Type
  // Resource MBean Name
  private int _resourceType;
  /**
   * Holds the canonical ObjectName string when the info comes from the factories below. Whether it
   * is empty decides in toHandle whether the handle gets anything beyond the type.
   */
  private String _resourceMBean;
  /**
   * Set only through setPartitionName or toResourceInfo. None of the factories here fill it, and
   * toHandle passes it on only in its full branch.
   */
  private String _partition;
  
  // Context root, module name or URI
  private String _contextRoot;
  /**
   * Together with the component name and context root, this decides in toHandle between the
   * two-argument handle constructor and the full one.
   */
  private String _moduleNameOrUri;
  // Resource Component Name:
  private String _componentName;


  // Default constructor
  public ResourceInfo()
  {
  }

  // Resource type only
  public ResourceInfo(int resourceType)
  {
    // All other fields stay null until they are set. The no-argument constructor leaves the type
    // at the int default of zero.
    this._resourceType = resourceType;
  }

  // String resourceMBeanName
  public void setResourceMBeanName(String resourceMBean)
  {
    // Stored as given with no check. Null and empty both make toHandle return a type-only handle.
    this._resourceMBean = resourceMBean;
  }


  public String getResourceMBeanName()
  {
    return _resourceMBean;
  }


  // ContextRoot
  public void setContextRoot(String contextRoot)
  {
    this._contextRoot = contextRoot;
  }

  public String getContextRoot()
  {
    return _contextRoot;
  }

  // String : ModuleNameOrUri:
  public void setModuleNameOrUri(String moduleNameOrUri)
  {
    this._moduleNameOrUri = moduleNameOrUri;
  }

  public String getModuleNameOrUri()
  {
    return _moduleNameOrUri;
  }

  // String : ComponentName
  public void setComponentName(String componentName)
  {
    this._componentName = componentName;
  }


  public String getComponentName()
  {
    return this._componentName;
  }

  // Resource Type
  public void setResourceType(int resourceTyple)
  {
    // Any int is accepted. The factories pass ResourceUtils constants, but nothing here checks the
    // value against them.
    this._resourceType = resourceTyple;
  }

  public int getResourceType()
  {
    return this._resourceType;
  }

  // Partition Name
  public void setPartitionName(String partition)
  {
    this._partition = partition;
  }
  
  public String getPartitionName()
  {
    return this._partition;
  }

  /**
   * Builds a handle from the resource info: only the resource type when no MBean name is set,
   * the resource type and MBean name when module, component and context root are all empty,
   * and all properties otherwise.
   * @param resourceInfo
   * @return the handle
   */
  public static SecurityResourceHandle toHandle(ResourceInfo resourceInfo)
  {
    SecurityResourceHandle securityResourceHandle = null;
    // Example: with the type set, the MBean name null and the context root set, this first test
    // holds, so the context root is ignored and only the type reaches the handle. A null
    // resourceInfo throws NullPointerException here.
    if( GeneralUtil.isEmpty(resourceInfo.getResourceMBeanName()))
    {
      securityResourceHandle = new SecurityResourceHandle(resourceInfo.getResourceType());
    }
    else if(GeneralUtil.isEmpty(resourceInfo.getModuleNameOrUri()) && GeneralUtil.isEmpty(resourceInfo.getComponentName()) && GeneralUtil.isEmpty(resourceInfo.getContextRoot()))
    {
      // Example: an info from getServerResourceInfo has a type and an MBean name and nothing else,
      // so it lands here. Any partition name set on it is not passed on, because the partition
      // plays no part in choosing the branch.
      securityResourceHandle = new SecurityResourceHandle(resourceInfo.getResourceType() ,resourceInfo.getResourceMBeanName());
    }
    else
    {
      // Reached when an MBean name is present and at least one of module, component or context
      // root is set. Every value is passed as held, empty ones included.
      securityResourceHandle = new SecurityResourceHandle(
          resourceInfo.getResourceType() ,
          resourceInfo.getResourceMBeanName(),
          resourceInfo.getPartitionName(),
          resourceInfo.getModuleNameOrUri(),
          resourceInfo.getComponentName(),
          resourceInfo.getContextRoot());
    }
    // Never null, since each branch constructs a new handle.
    return securityResourceHandle;
  }

  /**
   * Convert the input SecurityResourceHandle into ResourceInfo
   * @param resourceHandle
   * @return ResourceInfo
   */
  public static ResourceInfo toResourceInfo(SecurityResourceHandle resourceHandle)
  {
    // Convert the handle into ResourceInfo
    ResourceInfo resourceInfo = new ResourceInfo();
    // Copies all six values as the handle returns them, with no emptiness checks. An info built
    // here can therefore carry fields that toHandle would ignore on the way back. A null handle
    // throws NullPointerException.
    resourceInfo.setResourceType(resourceHandle.getResourceType());
    resourceInfo.setResourceMBeanName(resourceHandle.getResourceMBeanName());
    resourceInfo.setPartitionName(resourceHandle.getPartitionName());
    resourceInfo.setModuleNameOrUri(resourceHandle.getModuleNameOrUri());
    resourceInfo.setComponentName(resourceHandle.getComponentName());
    resourceInfo.setContextRoot(resourceHandle.getContextRoot());
    return resourceInfo;
  }

  // Root Level Policies Resource Type
  public static ResourceInfo getRootLevelPoliciesResourceInfo()
  {
    // Each no-argument factory here and below returns a fresh info with only the type set, so
    // toHandle turns it into a type-only handle.
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.ROOTLEVELPOLICIES);
    return resourceInfo;
  }

  //Global Roles
  public static ResourceInfo getGlobalRolesInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.GLOBALROLES);
    return resourceInfo;
  }

  // Domain level Configuration Roles
  public static ResourceInfo getDomainConfigurationRolesInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.CONFIGURATION);
    return resourceInfo;
  }

  /**
   * The file download, upload, view-log, identity-assertion, user-lockout and SSH factories repeat
   * the same pattern and differ only in the ResourceUtils constant they set.
   */
  public static ResourceInfo getDomainFileDownloadResourceInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.FILEDOWNLOAD);
    return resourceInfo;
  }

  public static ResourceInfo getDomainFileUploadResourceInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.FILEUPLOAD);
    return resourceInfo;
  }

  public static ResourceInfo getDomainViewLogResourceInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.VIEWLOG);
    return resourceInfo;
  }

  public static ResourceInfo getDomainIdentityAssertionResourceInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.IDENTITYASSERTION);
    return resourceInfo;
  }

  public static ResourceInfo getDomainUserLockoutResourceInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.USERLOCKOUT);
    return resourceInfo;
  }

  public static ResourceInfo getDomainSSHResourceInfo()
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.SSH);
    return resourceInfo;
  }



  // Domain Resource Info
  public static ResourceInfo getDomainResourceInfo(ObjectName domainMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.DOMAIN);
    // getCanonicalName orders the key properties lexically, so the same MBean named with its keys
    // in any order yields the same string. For example, domain:type=Server,name=s1 becomes
    // domain:name=s1,type=Server. A null ObjectName throws NullPointerException.
    resourceInfo.setResourceMBeanName(domainMBean.getCanonicalName());
    return resourceInfo;
  }

  // Server Resource Info
  public static ResourceInfo getServerResourceInfo(ObjectName serverMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.SERVERS);
    // Like every ObjectName factory here, this gives the info a type and an MBean name only, so
    // toHandle builds the two-argument handle from it.
    resourceInfo.setResourceMBeanName(serverMBean.getCanonicalName());
    return resourceInfo;
  }

  // JDBC System Module
  public static ResourceInfo getJDBCSystemResourceInfo(ObjectName jdbcSystemResourceMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JDBC);
    resourceInfo.setResourceMBeanName(jdbcSystemResourceMBean.getCanonicalName());
    return resourceInfo;
  }

  // JDBC Application Module
  public static ResourceInfo getJDBCApplicationModuleResourceInfo(ObjectName jdbcAppModuleMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    // This uses a different type constant from the JDBC system factory, so the same canonical name
    // passed to the two factories yields infos that differ only in type.
    resourceInfo.setResourceType(ResourceUtils.JDBC_MODULE);
    resourceInfo.setResourceMBeanName(jdbcAppModuleMBean.getCanonicalName());
    return resourceInfo;
  }

  // JMS System Module
  public static ResourceInfo getJMSSystemModuleResourceInfo(ObjectName jmsSystemModuleMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JMS);
    resourceInfo.setResourceMBeanName(jmsSystemModuleMBean.getCanonicalName());
    return resourceInfo;
  }

  // JMS Application Module
  public static ResourceInfo getJMSApplicationModuleResourceInfo(ObjectName jmsAppModuleMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JMS_MODULE);
    resourceInfo.setResourceMBeanName(jmsAppModuleMBean.getCanonicalName());
    return resourceInfo;
  }

  public static ResourceInfo getJMSQueueResourceInfo(ObjectName jmsQueueMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JMS_QUEUE);
    resourceInfo.setResourceMBeanName(jmsQueueMBean.getCanonicalName());
    return resourceInfo;
  }

  public static ResourceInfo getJMSDistributedQueueResourceInfo(ObjectName jmsDistributedQueueMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JMS_DISTRIBUTED_QUEUE);
    resourceInfo.setResourceMBeanName(jmsDistributedQueueMBean.getCanonicalName());
    return resourceInfo;
  }

  public static ResourceInfo getJMSTopicResourceInfo(ObjectName jmsTopicMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JMS_TOPIC);
    resourceInfo.setResourceMBeanName(jmsTopicMBean.getCanonicalName());
    return resourceInfo;
  }

  public static ResourceInfo getJMSDistributedTopicResourceInfo(ObjectName jmsDistributedTopicMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.JMS_DISTRIBUTED_TOPIC);
    resourceInfo.setResourceMBeanName(jmsDistributedTopicMBean.getCanonicalName());
    return resourceInfo;
  }

  public static ResourceInfo getCoherenceCacheResourceInfo(ObjectName cohCacheMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.COHERENCE_CACHE);
    resourceInfo.setResourceMBeanName(cohCacheMBean.getCanonicalName());
    return resourceInfo;
  }

  public static ResourceInfo getCoherenceServiceResourceInfo(ObjectName cohServiceMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.COHERENCE_SERVICE);
    resourceInfo.setResourceMBeanName(cohServiceMBean.getCanonicalName());
    return resourceInfo;
  }

    // Application
  public static ResourceInfo getApplicationResourceInfo(ObjectName appDeploymentMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.APPLICATION);
    resourceInfo.setResourceMBeanName(appDeploymentMBean.getCanonicalName());
    return resourceInfo;
  }

  // War Module
  public static ResourceInfo getWarModuleResourceInfo(ObjectName warModuleMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.WAR_MODULE);
    resourceInfo.setResourceMBeanName(warModuleMBean.getCanonicalName());
    return resourceInfo;
  }

  // War URL Pattern
  public static ResourceInfo getWarModuleURLPatternResourceInfo(ObjectName warModuleMBean)
  {
    // Takes the same kind of MBean as getWarModuleResourceInfo. Only the resource type differs, so
    // both infos share the MBean name but not the type.
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.WEBAPPURLPATTERNS);
    resourceInfo.setResourceMBeanName(warModuleMBean.getCanonicalName());
    return resourceInfo;
  }

  // Ejb Module Info
  public static ResourceInfo getEjbModuleResourceInfo(ObjectName ejbModule)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.EJB_MODULE);
    resourceInfo.setResourceMBeanName(ejbModule.getCanonicalName());
    return resourceInfo;
  }

  // Rar Module Info
  public static ResourceInfo getRarModuleResourceInfo(ObjectName rarModuleMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.RAR_MODULE);
    resourceInfo.setResourceMBeanName(rarModuleMBean.getCanonicalName());
    return resourceInfo;
  }

  // Ejb Component
  public static ResourceInfo getEjbComponentResourceInfo(ObjectName ejbComponentMBean)
  {
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.EJB_COMPONENT);
    resourceInfo.setResourceMBeanName(ejbComponentMBean.getCanonicalName());
    return resourceInfo;
  }

  // Web service
  public static ResourceInfo getWebServiceResourceInfo(ObjectName webServiceMBean)
  {
    // Last of the ObjectName factories. Each call returns a new instance, so a caller may change
    // the result without affecting infos held by others.
    ResourceInfo resourceInfo = new ResourceInfo();
    resourceInfo.setResourceType(ResourceUtils.WEBSERVICE);
    resourceInfo.setResourceMBeanName(webServiceMBean.getCanonicalName());
    return resourceInfo;
  }
}
