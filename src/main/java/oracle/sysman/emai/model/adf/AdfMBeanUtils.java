/*
 * Decides whether a monitored target is an ADF application by asking the per-request MAS JMX
 * connection whether any of five ADF or MDS MBeans exist. Each check passes an MBean name and type
 * to getObjectName. That method adds the target's simple application name, the current target
 * instance's appVersion and an optional partition. addPlatformLocationAttributes then adds
 * server-location keys chosen by the target's serverType. doesMbeanExist runs the query and
 * reports false on an empty result or on any error.
 */
package oracle.sysman.emai.model.adf;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

public class AdfMBeanUtils
{

  private static String TARGET_PROPERTY_CELL_NAME = "cellName";
  private static String TARGET_PROPERTY_NODE_NAME = "nodeName";
  private static String TARGET_PROPERTY_SERVER_NAMES = "ServerNames";
  public static final String ADFCONFIG_MBEAN_NAME = "ADFConfig";
  public static final String ADFCONFIG_MBEAN_TYPE = "ADFConfig";
  public static final String ADFCONNECTION_MBEAN_NAME = "ADFConnections";
  public static final String ADFCONNECTION_MBEAN_TYPE = "ADFConnections";
  public static final String MDSCONFIG_MBEAN_NAME = "MDSAppConfig";
  public static final String MDSCONFIG_MBEAN_TYPE = "ADFConfig";
  public static final String MDSRT_MBEAN_NAME = "MDSAppRuntime";
  public static final String MDSRT_MBEAN_TYPE = "MDSAppRuntime";
  public static final String BCCONFIG_MBEAN_TYPE = "oracle.bc4j.mbean.config";
  /**
   * The ObjectName key used for a non-empty partition argument; getObjectName's parameter of the
   * same name hides it, so that method refers to it through the class name.
   */
  private static final String partitionName = "_partitionName_";
  private static final Logger _adfLog = Logger.getLogger(AdfMBeanUtils.class);

  public static boolean isAdfConfigMBeanFound(String name, String type, String partition){

    return doesMbeanExist(getObjectName(ADFCONFIG_MBEAN_NAME, ADFCONFIG_MBEAN_TYPE, name, type, partition));
  }

  public static boolean isAdfConnectionMBeanFound(String name, String type, String partition){

    return doesMbeanExist(getObjectName(ADFCONNECTION_MBEAN_NAME, ADFCONNECTION_MBEAN_TYPE, name, type, partition));
  }

  public static boolean isBCConfigMBeanFound(String name, String type, String partition){

    // BC config MBeans are matched by type alone; the null name keeps the "name" key out of the
    // ObjectName.
    return doesMbeanExist(getObjectName(null, BCCONFIG_MBEAN_TYPE, name, type, partition));
  }

  public static boolean isMDSConfigMBeanFound(String name, String type, String partition){

    return doesMbeanExist(getObjectName(MDSCONFIG_MBEAN_NAME, ADFCONFIG_MBEAN_TYPE, name, type, partition));
  }

  public static boolean isMDSRuntimeMBeanFound(String name, String type, String partition){

    return doesMbeanExist(getObjectName(MDSRT_MBEAN_NAME, MDSRT_MBEAN_TYPE, name, type, partition));
  }

  public static boolean isAdfApp(String name, String type, String partition){

    // The checks short-circuit in this order, so the first MBean found stops further JMX queries;
    // each check rebuilds its ObjectName and reads the target properties again.
    return (isAdfConfigMBeanFound(name, type, partition) 
            || isAdfConnectionMBeanFound(name, type, partition)
            || isBCConfigMBeanFound(name, type, partition)
            || isMDSConfigMBeanFound(name, type, partition)
            || isMDSRuntimeMBeanFound(name, type, partition));
 
  }

  private static boolean doesMbeanExist(ObjectName objectName){

    MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();

    final boolean isMbeanExist = false;

    try
    {
           Set<ObjectName> objSet = JMXUtil.queryObjectNames(conn, objectName);

           // A null or empty result set ends up returning false, just as a query exception does.
           if(objSet != null && objSet.size() > 0)
            return true;
     }
     catch (Exception emasExp)
     {
         // Query failures are only logged at fine level, so a connection problem looks the same as
         // "not an ADF app".
         _adfLog.fine("Error getting ADF app modules", emasExp);
     }

     return isMbeanExist;

  }

  /* This returns the simple application name, not the appID */
  private static String getAppName(String name, String type) {
    try {

      String appID = TargetUtil.getTargetProperty("appName", name, type);
      // The value returned comes from getSimpleAppName; an exception from either lookup makes the
      // method return null.
      appID = TargetInfoViewUtil.getSimpleAppName(name, type);
      return appID;
    } catch (Exception e) {
      _adfLog.fine("ADFMBeanUtils getAppName():"+e.getMessage());
      return null;
    }
  }



  public static ObjectName getObjectName(String name, String type, String targetName, String targetType,
                                                String partitionName) {
    
    
    // A null appID is still stored under "Application" below.
    String appID = getAppName(targetName, targetType);
    TargetInstance targetInstance = null;
    // If the lookup throws, targetInstance stays null, and addPlatformLocationAttributes then adds
    // no location keys.
    try {
      TargetManager targetManager = TargetManager.getInstance();
      targetInstance = targetManager.getTargetInstance(targetName, targetType);
    } catch (Exception e) {
      _adfLog.fine("ADFMBeanUtils getLocation error"+e.getMessage());
    }


    
    // The version comes from the current target instance, not from the targetName and targetType
    // passed in.
    String appVersion = TargetUtil.currentTargetInstance().getProperty("appVersion");
    
    Map<String, String> mbeanProps = new HashMap();
    if (name != null) {
      mbeanProps.put("name", name);
    }
    mbeanProps.put("type", type);
    mbeanProps.put("Application", appID);
    
    addPlatformLocationAttributes(targetInstance, mbeanProps);
    
    if (appVersion != null)
        mbeanProps.put("ApplicationVersion", appVersion);
    // An empty partition string is treated like null, and no partition key is added.
    if (partitionName != null && !partitionName.equals(""))
            mbeanProps.put(AdfMBeanUtils.partitionName, partitionName);
    return JMXUtil.createObjectName(mbeanProps);
    }

  
  /**
   * Takes the text before the first comma: "ms1,ms2" gives "ms1" and "ms1" gives "ms1". A leading
   * comma (",ms2", index 0) and a null input both give null.
   */
  public static String getFirstServerName(String serverNames) {

    String loc = null;
    if (serverNames != null) {
      int i = serverNames.indexOf(",");
      if (i == -1)
        loc = serverNames;
      else if (i > 0)
        loc = serverNames.substring(0, i);
    }
    return loc;
  }
  
  public static void addPlatformLocationAttributes(TargetInstance targetInstance, Map<String, String> mbeanProps) {

    String strServerType = null;
    String serverNames = null;
    String serverName = null;
    if (targetInstance != null) {

      strServerType = targetInstance.getProperty("serverType");
      serverNames = targetInstance.getProperty(TARGET_PROPERTY_SERVER_NAMES);
      serverName = getFirstServerName(serverNames);
    }

    // A missing or "weblogic" server type sets Location only when a server name was found. For
    // example, ServerNames "ms1,ms2" yields Location=ms1.
    if (((null == strServerType) || ("weblogic".equals(strServerType)))
        && (serverName != null)) {
      mbeanProps.put("Location", serverName);
    } else if ("websphere".equals(strServerType)) {
      String cell = targetInstance.getProperty(TARGET_PROPERTY_CELL_NAME);
      String node = targetInstance.getProperty(TARGET_PROPERTY_NODE_NAME);
      if (cell != null)
        mbeanProps.put("cell", cell);
      if (node != null)
        mbeanProps.put("node", node);
      // The process key is set even when serverName is null.
      mbeanProps.put("process", serverName);
    } else if ("jboss".equals(strServerType)) {
      /* ignore */
    } else {
      // Also reached when targetInstance is null, or when a weblogic or unset server type has no
      // server name; no location keys are added in these cases.
      _adfLog.finest("unknown server type found for " + targetInstance);
    }
  }
}
