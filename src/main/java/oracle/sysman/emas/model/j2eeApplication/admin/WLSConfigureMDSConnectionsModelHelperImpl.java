/*
 * Finds, for one application target on a WebLogic MBean server, the MDS application config MBean
 * and runtime MBean, and hands them out with the application's name, version, server and partition
 * as MDS lifecycle objects. The constructor takes the application's ObjectName from target
 * properties and reads its server from the Location key and its partition from the Partition key.
 * It then reads ApplicationName and VersionIdentifier from that MBean, falling back to target
 * properties for missing values. Both MDS MBean kinds are queried by Application key only, and
 * each result is filtered by partition (outside partition context), server and version, keeping
 * the first that passes. The cached partition later scopes MDSAppInfo and the repository target
 * name match.
 */
package oracle.sysman.emas.model.j2eeApplication.admin;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.mds.lcm.client.MDSAppInfo;
import oracle.mds.lcm.client.MetadataTransferManager;
import oracle.mds.lcm.client.TargetInfo;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WLSConfigureMDSConnectionsModelHelperImpl implements ConfigureMDSConnectionsModelHelper {
  private static final Logger s_log = Logger.getLogger(WLSConfigureMDSConnectionsModelHelperImpl.class);
  
  private String  m_serverName;
  private String  m_appName;
  private String  m_appVersion;
  /**
   * Taken from the application MBean's Partition key; used to filter MBeans, passed on to
   * MDSAppInfo and used as a prefix in repository name matching.
   */
  private String  m_partition;
  /**
   * When true the partition filter in _init is skipped and any partition's MBean can be chosen.
   */
  private boolean m_inPartitionContext;
  
  private ObjectName m_mdsCfgObjName;
  private ObjectName m_runtimeObjName;
 
  /*
   * Construct based on the application MBean and the target properties
   */ 
  public WLSConfigureMDSConnectionsModelHelperImpl (MBeanServerConnection conn,
                       String targetName, String targetType, boolean inPartition)throws Exception {
    m_inPartitionContext = inPartition;
    _init(conn,targetName,targetType);
  }
  
  /**
   * Returns the Name key of the first Domain MBean the query yields, or null when none is found;
   * the result lets Location values that name the domain be told apart from server names.
   */
  private String _getDomainName(MBeanServerConnection conn) throws Exception {
    ObjectName domainPattern = new ObjectName("com.bea:Type=Domain,*");
    Set<ObjectName> domainMBeans = conn.queryNames(domainPattern, null);
    if( domainMBeans != null ){
      Iterator iterator = domainMBeans.iterator();
       if(iterator.hasNext()){
          ObjectName domainMBean = (ObjectName)iterator.next();
          return domainMBean.getKeyProperty("Name");
        }
    }
    return null;
  }
  
  /**
   ** Returns the MBean's Location key property, or null when it is missing
   ** or equals the domain name.
   **/
  private String _getServerNameFromMBeanLocation(ObjectName mbean, String domainName) {
    String location = mbean.getKeyProperty("Location");
    if(location == null)
      return null;
    
    // A Location equal to the domain name counts as no server, so _init falls back to the
    // ServerNames property; with domainName null only a null Location is rejected.
    if(location.equals(domainName))
      return null;
        
    return location;
  }
  
  /**
   * Returns false when no config MBean exists or none passes the filters, and when no runtime
   * MBean exists; lookup, attribute and query exceptions reach the constructor.
   */
  private boolean _init(MBeanServerConnection conn, String targetName, String targetType) throws Exception  {
    try {
      
      // The appObjectName property is preferred and ObjectName is the fallback; if both are null,
      // constructing the ObjectName below throws NullPointerException.
      String appObjectNameStr = TargetUtil.getTargetProperty("appObjectName", targetName, targetType);
      if ( appObjectNameStr == null ) {
        appObjectNameStr = TargetUtil.getTargetProperty("ObjectName", targetName, targetType);
      }
      if(s_log.isFineEnabled()) {
        s_log.fine("appObjectNameStr = "+appObjectNameStr);
        s_log.fine("targetName = "+targetName);
        s_log.fine("targetType = "+targetType);
      }
      
      ObjectName appObjectName = new ObjectName(appObjectNameStr);
      //Cache domain name
      String domainName = _getDomainName(conn);
      m_serverName = _getServerNameFromMBeanLocation(appObjectName, domainName);
      m_partition = appObjectName.getKeyProperty("Partition");
      
      // The size check requires both attributes to have been returned; values are then taken by
      // position, name at 0 and version at 1.
      AttributeList atList = conn.getAttributes(appObjectName, new String[]{"ApplicationName", "VersionIdentifier"});
      if ( atList != null && atList.size() == 2 ) {
        m_appName = (String)((Attribute)atList.get(0)).getValue();
        m_appVersion = (String)((Attribute)atList.get(1)).getValue();
      }
      
      // Target properties are used only when the MBean attributes gave an empty or missing value.
      if ( m_appName == null || m_appName.length() == 0 ) {
        m_appName = TargetUtil.getTargetProperty("appName", targetName, targetType);
      }
      if ( m_appVersion == null || m_appVersion.length() == 0 ) {
        m_appVersion = TargetUtil.getTargetProperty("appVersion", targetName, targetType);
      }
      if ( m_serverName == null || m_serverName.length() == 0 ) {
        m_serverName = TargetUtil.getTargetProperty("ServerNames", targetName, targetType);
      }
      
      // Only the Application key narrows the query, so partition, server and version are checked
      // in the loop below, e.g. app "shop" gives MDS_CONFIG_MBEAN_NAME + ",Application=shop,*".
      String configMbeanName = MDS_CONFIG_MBEAN_NAME + ",Application=" + m_appName + ",*";
      
      Set<ObjectName> configMbean = conn.queryNames(new ObjectName(configMbeanName), null);
      if ( configMbean == null || configMbean.size() == 0) {
        /*
         * Application does not use MDS, we do nothing
         */
        if ( s_log.isLoggable(Level.INFO)) {
          s_log.info("No MDS MBean found, Application does not use MDS");
        }
        return false;
      } else {
        
        // The first name that passes every filter wins; if several pass, which one comes first
        // depends on the Set's iteration order.
        Iterator iter = configMbean.iterator();
        while (iter.hasNext()){
          
          ObjectName oName = (ObjectName)iter.next();
          
          if ( !m_inPartitionContext ) {
            String partition = ScopeUtil.getPartitionKey(oName);
            if ( GeneralUtil.valueChangedIgnorNull(m_partition, partition) ) continue;
          }
          
          // The same domain-name rule is applied here as for the application MBean.
          String server = _getServerNameFromMBeanLocation(oName, domainName);
          if ( !GeneralUtil.isEmpty(m_serverName) ) {
            if ( GeneralUtil.valueChangedIgnorNull(server, m_serverName)) {
              continue;
            }
          }
          
          // With no known version, the first candidate that passes the partition and server
          // filters is taken without looking at its ApplicationVersion key.
          if ( GeneralUtil.isEmpty(m_appVersion) ) {
            m_mdsCfgObjName = oName;
            break;
          }
          String appVersion = oName.getKeyProperty("ApplicationVersion");
          // Only a version key equal to m_appVersion matches.
          if ( m_appVersion != null && appVersion != null && m_appVersion.equals(appVersion)) {
            m_mdsCfgObjName = oName;
            break;
          }
          
        }
        // Null here means no candidate passed the filters, whether one or many were returned.
        if (m_mdsCfgObjName == null) {
          if ( s_log.isLoggable(Level.INFO) ) {
            s_log.info("Found multiple mbeans matching the pattern. Do not know which one to use");
          }
          return false;
        } 
        
        String runtimeMbeanName = MDS_APP_RUNTIME_MBEAN + ",Application=" + m_appName + ",*";
        Set appRuntimeMbean = conn.queryNames(new ObjectName(runtimeMbeanName), null);
        if ( appRuntimeMbean == null || appRuntimeMbean.size() == 0) {
          /*
           * Application does not use MDS, we do nothing
           */
          if ( s_log.isLoggable(Level.INFO) ) {
            s_log.info("No MDS App Runtime MBean found, Application does not use MDS");
          }
          return false;
        } else {
          Iterator iter1 = appRuntimeMbean.iterator();
          while ( iter1.hasNext() ) {
             ObjectName oName = (ObjectName)iter1.next();
             
             if ( !m_inPartitionContext ) {
               String partition = ScopeUtil.getPartitionKey(oName);
               if ( GeneralUtil.valueChangedIgnorNull(m_partition, partition )) continue;
             }
             
             // Unlike the config loop, the raw Location key is compared, so a Location equal to
             // the domain name is not treated as empty here.
             String server = oName.getKeyProperty("Location");
             if ( !GeneralUtil.isEmpty(m_serverName) && GeneralUtil.valueChangedIgnorNull(server, m_serverName)) continue;
             
             if ( GeneralUtil.isEmpty(m_appVersion) ) {
               m_runtimeObjName = oName;
               // Returns at the first match; if none passes, the method falls through to true with
               // m_runtimeObjName still null.
               return true;
             }
             String appVersion = oName.getKeyProperty("ApplicationVersion");
             if ( m_appVersion != null && appVersion != null && m_appVersion.equals(appVersion) ) {
               m_runtimeObjName = oName;
               return true;
             }
          }
          
        }
      }
      return true;
    } catch(Exception e) {
      throw e;
    }
  }

  public String getApplicationName() {
    return m_appName;
  }
  
  public String getApplicationVersion() {
    return m_appVersion;
  }

  public ObjectName getMDSAppConfigMBean() {
    return m_mdsCfgObjName;
  }
  
  public ObjectName getMDSAppRuntimeMBean() {
    return m_runtimeObjName;
  }
  
  public TargetInfo getTargetInfo() {
    //Without a known server name, use the Location of the config mbean
    String serverName = GeneralUtil.isEmpty(m_serverName) ? m_mdsCfgObjName.getKeyProperty("Location") : m_serverName;
    if(s_log.isFineEnabled()) {
      s_log.fine("WLSConfigureMDSConnectionsModelHelperImpl #### Set server tp TargetInfo :" + serverName);
    }
    return new TargetInfo(serverName);
  }
  
  public MDSAppInfo getMDSAppInfo() {
    MDSAppInfo result = null;
    String appName = getApplicationName();
    String version = getApplicationVersion();
    
    // A version of only blanks counts as no version and builds MDSAppInfo from the name alone.
    if (version == null || version.trim().length() == 0 ){
      result = new MDSAppInfo(appName);
    } else {
      result = new MDSAppInfo(appName, version);
    }
    
    // The partition is only set when one was found on the application MBean.
    if ( !GeneralUtil.isEmpty(m_partition)) {
      if(s_log.isFineEnabled()) {
        s_log.fine("WLSConfigureMDSConnectionsModelHelperImpl #### Set artition to MDSAppInfo :" + m_partition);
      }
      result.setPartition(m_partition);
    }
    return result;
  }

  /**
   * Both hooks are empty in this implementation.
   */
  public void doPreAction() throws Exception {
    
  }
  
  public void doPostAction() {
    
  }

  /*
   * Get MetadataTransferManager for the WebLogic platform
   */
  public MetadataTransferManager getMetadataTransferManager(MBeanServerConnection conn) {
    // The WEBLOGIC platform constant tells the transfer manager which server type the connection
    // belongs to.
    MetadataTransferManager.ASPlatform asPlatform = 
      MetadataTransferManager.ASPlatform.WEBLOGIC;
    MetadataTransferManager mtm = new MetadataTransferManager(conn, asPlatform);
    return mtm;
  }  
  
  /*
   * get repository target Name
   */
  public String getRepositoryTargetName(String repoName, MBeanServerConnection conn) {
    // Trims the name and returns the first metadata_repository target whose name ends with "/"
    // plus the name, prefixed by the partition when there is one. A null name or no match throws,
    // and the catch turns that and any lookup failure into "".
    try {
    
    if ( repoName != null ) {
      
      repoName = repoName.trim();
      
      String targetType = "metadata_repository";
      
      TargetManager tm = TargetManager.getInstance();
      Collection<TargetInstance> targetInstance = tm.getTargetsByType(targetType);
      for ( TargetInstance target : targetInstance ) {
        String targetName = target.getName();
        // Example: partition "p1" and repo "mds-app" require the target name to end in
        // "/p1/mds-app"; without a partition it must end in "/mds-app".
        String matchingString = GeneralUtil.isEmpty(m_partition) ? repoName : m_partition + "/" + repoName;
        if ( targetName != null && targetName.endsWith("/" + matchingString)) {
          return targetName;
        }
      }
      
    }
    // Reached when repoName is null or no target name matched.
    throw new IllegalArgumentException(" No matching MDS repository found.");
    
    } catch (Exception e ) {
      s_log.severe("Cannot find matching repository ObjectName. Assuming same repo server as app server", e);
      // The empty string is the only no-match result callers receive; the cause is only in the
      // log.
      return "";
    }
    
  }
  
  
}
