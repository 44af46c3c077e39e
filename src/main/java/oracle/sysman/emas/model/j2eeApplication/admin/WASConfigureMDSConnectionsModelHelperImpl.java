/*
 * Finds, for one application target on a WebSphere MBean server, the MDS application config MBean
 * and runtime MBean, and hands them out together with the application's name, version and
 * cell/node/server as MDS lifecycle objects. The constructor reads cell, node, server, app name
 * and version from target properties, builds an ObjectName query pattern from them and runs it
 * once for each MBean kind. When a query returns several names, the one whose ApplicationVersion
 * key equals the app version is kept. The getters only return what construction found, so an MBean
 * that was not found reads as null. getRepositoryTargetName works on its own and matches
 * metadata_repository targets by name suffix.
 */
package oracle.sysman.emas.model.j2eeApplication.admin;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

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

public class WASConfigureMDSConnectionsModelHelperImpl implements ConfigureMDSConnectionsModelHelper {
  private static final Logger s_log = Logger.getLogger(WASConfigureMDSConnectionsModelHelperImpl.class);
  /**
   * Key names used in the ObjectName query patterns built by _getMDSAppMBeanSearchPattern.
   */
  public static final String  CELL_KEY = "cell";
  public static final String  NODE_KEY = "node";
  public static final String  PROCESS_KEY = "process";
  public static final String  APPLICATION_KEY = "Application";
  
  
  
  /**
   * Filled from target properties by _init and possibly null; the pattern builder and the version
   * checks test for null before use.
   */
  private String  m_cellName;
  private String  m_nodeName;
  private String  m_serverName;
  private String  m_appName;
  private String  m_appVersion;
  
  /**
   * Both stay null when _init returns early, so callers must check the getters for null.
   */
  private ObjectName m_mdsCfgObjName;
  private ObjectName m_runtimeObjName;
 
  /*
   * Construct based on appName, appVersion, nodeName, serverName and cellName
   * read from the target properties
   */ 
  public WASConfigureMDSConnectionsModelHelperImpl (MBeanServerConnection conn,
                       String targetName, String targetType)throws Exception {
    _init(conn,targetName,targetType);
  }
  
  /**
   * Starts from the fixed MBean name, appends key=value for each non-empty part, then a wildcard
   * so that extra keys on the real MBean still match. Example: cell "c1", node null, server "s1",
   * app "A" gives MDS_CONFIG_MBEAN_NAME + ",cell=c1,process=s1,Application=A,*".
   */
  private String _getMDSAppMBeanSearchPattern (String mdsMBeanPrefix, String cell,
                                        String node, String server, String app) {
    StringBuffer buf = new StringBuffer();
    buf.append(mdsMBeanPrefix + ",");
    if ( cell != null && cell.length() > 0 ) {
      buf.append(CELL_KEY + "=");
      buf.append(cell);
      buf.append(",");
    }
    if ( node != null && node.length() > 0 ) {
      buf.append(NODE_KEY + "=");
      buf.append(node);
      buf.append(",");
    }
    if ( server != null && server.length() > 0 ) {
      buf.append(PROCESS_KEY + "=");
      buf.append(server);
      buf.append(",");
    }
    if ( app != null && app.length() > 0 ) {
      buf.append(APPLICATION_KEY + "=");
      buf.append(app);
      buf.append(",");
    }
    // Without the trailing "*" queryNames would only match an MBean whose key list is exactly this
    // one; values are appended unquoted, so each must be a legal unquoted ObjectName value.
    buf.append("*");
    return buf.toString();
  }
  
  /**
   * Returns false when no config MBean exists, when several exist and none has the wanted version,
   * or when no runtime MBean exists; lookup and query exceptions reach the constructor.
   */
  private boolean _init(MBeanServerConnection conn, String targetName, String targetType) throws Exception  {
    try {
      
      m_cellName = TargetUtil.getTargetProperty("cellName", targetName, targetType);
      m_nodeName = TargetUtil.getTargetProperty("nodeName", targetName, targetType);
      // The ServerNames property becomes the "process" key value in the patterns.
      m_serverName = TargetUtil.getTargetProperty("ServerNames", targetName, targetType);
      m_appName = TargetUtil.getTargetProperty("appName", targetName, targetType);
      m_appVersion = TargetUtil.getTargetProperty("appVersion", targetName, targetType);
      
      if(s_log.isFineEnabled()) {
        System.out.println(">>>>>>>>>>>>>>>>>>>> m_cellName = "+m_cellName);
        System.out.println(">>>>>>>>>>>>>>>>>>>> m_nodeName = "+m_nodeName);
        System.out.println(">>>>>>>>>>>>>>>>>>>> m_serverName = "+m_serverName);
        System.out.println(">>>>>>>>>>>>>>>>>>>> m_appName = "+m_appName);
        System.out.println(">>>>>>>>>>>>>>>>>>>> m_appVersion = "+m_appVersion);
        
        s_log.fine("m_cellName = "+m_cellName);
        s_log.fine("m_nodeName = "+m_nodeName);
        s_log.fine("m_serverName = "+m_serverName);
        s_log.fine("m_appName = "+m_appName);
        s_log.fine("m_appVersion = "+m_appVersion);
      }
      
      String configMbeanNamePattern = _getMDSAppMBeanSearchPattern(MDS_CONFIG_MBEAN_NAME, m_cellName, m_nodeName, m_serverName, m_appName);
      
      Set configMbean = conn.queryNames(new ObjectName(configMbeanNamePattern), null);
      if ( configMbean == null || configMbean.size() == 0) {
        /*
         * Application does not use MDS, we do nothing
         */
        if ( s_log.isLoggable(Level.INFO)) {
          s_log.info("No MDS MBean found, Application does not use MDS");
        }
        return false;
      } else {
        // Example: two matches with ApplicationVersion "V1" and "V2" and m_appVersion "V2" select
        // the second; with m_appVersion null nothing is selected, which leads to the false return
        // below.
        if ( configMbean.size() > 1) {
          Iterator iter = configMbean.iterator();
          while ( iter.hasNext()) {
            ObjectName oName = (ObjectName)iter.next();
            String appVersion = oName.getKeyProperty("ApplicationVersion");
            if ( m_appVersion != null && appVersion != null &&   m_appVersion.equals(appVersion)) {
              m_mdsCfgObjName = oName;
              break;
            }
          }
        } else {
          // A single match is taken without checking its version.
          m_mdsCfgObjName = (ObjectName)configMbean.iterator().next();
        }
        // Only the multi-match branch can leave this null.
        if (m_mdsCfgObjName == null) {
          if ( s_log.isLoggable(Level.INFO) ) {
            s_log.info("Found multiple mbeans matching the pattern. Do not know which one to use");
          }
          return false;
        }
        
        // The runtime MBean is searched with the same cell, node, process and Application keys as
        // the config MBean.
        String appRuntimeMBeanPattern = _getMDSAppMBeanSearchPattern(MDS_APP_RUNTIME_MBEAN, m_cellName, m_nodeName, m_serverName, m_appName);
        Set appRuntimeMbean = conn.queryNames(new ObjectName(appRuntimeMBeanPattern), null);
        if ( appRuntimeMbean == null || appRuntimeMbean.size() == 0) {
          /*
           * Application does not use MDS, we do nothing
           */
          if ( s_log.isLoggable(Level.INFO) ) {
            s_log.info("No MDS App Runtime MBean found, Application does not use MDS");
          }
          return false;
        } else {
          // Same version rule as above, but if no version matches, m_runtimeObjName stays null and
          // _init still returns true.
          if ( appRuntimeMbean.size() > 1 ) {
            // check version
            Iterator iter = appRuntimeMbean.iterator();
            while ( iter.hasNext()) {
              ObjectName oName = (ObjectName)iter.next();
              String appVersion = oName.getKeyProperty("ApplicationVersion");
              if ( m_appVersion != null && appVersion != null &&  m_appVersion.equals(appVersion)) {
                m_runtimeObjName = oName;
                break;
              }
            }
          } else {
            m_runtimeObjName = (ObjectName)appRuntimeMbean.iterator().next();
          }
        }
        if ( s_log.isLoggable(Level.INFO) ) {
          s_log.info(" Found MDS App Runtime MBean: "+m_runtimeObjName);
          s_log.info(" Found MDS App Config  MBean: "+m_mdsCfgObjName);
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
  
  /**
   * Any of server, node or cell may be null if its target property was absent.
   */
  public TargetInfo getTargetInfo() {
    return new TargetInfo(m_serverName, m_nodeName, m_cellName);
  }
  
  public MDSAppInfo getMDSAppInfo() {
    String appName = getApplicationName();
    String version = getApplicationVersion();
    
    // A version of only blanks counts as no version, e.g. " " builds MDSAppInfo from the name
    // alone.
    if (version == null || version.trim().length() == 0 ){
      return new MDSAppInfo(appName);
    } else {
      return new MDSAppInfo(appName, version);
    }
  }

  /**
   * Both hooks are empty in this implementation.
   */
  public void doPreAction() throws Exception {
    
  }
  
  public void doPostAction() {
    
  }

  /*
   * Get MetadataTransferManager for the WebSphere platform
   */
  public MetadataTransferManager getMetadataTransferManager(MBeanServerConnection conn) {
    // The WEBSPHERE platform constant tells the transfer manager which server type the connection
    // belongs to.
    MetadataTransferManager.ASPlatform asPlatform = 
      MetadataTransferManager.ASPlatform.WEBSPHERE;
    MetadataTransferManager mtm = new MetadataTransferManager(conn, asPlatform);
    return mtm;
  }  
  
  /*
   * get repository target Name
   */
  public String getRepositoryTargetName(String repoName, MBeanServerConnection conn) {
    // Trims the name and returns the first metadata_repository target whose name ends with "/"
    // plus it, e.g. repo "mds-app" matches a target named "/farm/mds-app". A null name or no match
    // throws, and the catch turns that and any lookup failure into "".
    try {
    
    if ( repoName != null ) {
      
      repoName = repoName.trim();
      
      String targetType = "metadata_repository";
      
      TargetManager tm = TargetManager.getInstance();
      Collection<TargetInstance> targetInstance = tm.getTargetsByType(targetType);
      for ( TargetInstance target : targetInstance ) {
        String targetName = target.getName();
        if ( targetName != null && targetName.endsWith("/" + repoName)) {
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
