/*
 * Wraps a WebLogic deployment target to give its target type, the name of its configuration MBean
 * and the applications deployed on it. loadDeployedAppsInfo asks the deployment manager for each
 * module type on this target only. It turns every module reported into a WLSDeployedAppInfo child,
 * along with the MBean detail map whose ObjectName Name key equals the module ID.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import weblogic.deploy.api.spi.WebLogicTarget;

/**
 * Target node of a WebLogic domain: a server, cluster, JMS server or SAF agent, with its
 * configuration MBean and the applications deployed on it.
 */
public class WLSDeployTargetInfo extends DeployTargetInfo
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WLSDeployTargetInfo.class);

  private boolean _dynamicClusterTarget;

  public WLSDeployTargetInfo(WebLogicTarget target)
  {
    super(target);
  }

  public boolean isDynamicClusterTarget()
  {
    return _dynamicClusterTarget;
  }

  public void setDynamicClusterTarget(boolean dynamic)
  {
    _dynamicClusterTarget = dynamic;
  }

  @Override
  public String getTargetType()
  {
    return WLSUtils.getEMTargetTypeFromWLSFarget((WebLogicTarget) getTarget());
  }

  @Override
  public ObjectName getTargetObjectName()
  {
    WebLogicTarget target = (WebLogicTarget) getTarget();
    // The MBean type follows the first kind that matches, in the order server, cluster, JMS
    // server, SAF agent; any other target has no MBean name.
    String type = target.isServer() ? "Server" : target.isCluster() ? "Cluster" : target.isJMSServer() ? "JMSServer"
        : target.isSAFAgent() ? "SAFAgent" : null;
    if (type == null)
      return null;
    try
    {
      // A server "ms1" gives com.bea:Name=ms1,Type=Server; a name that ObjectName rejects, such as
      // one with a comma, ends in the catch and returns null.
      return new ObjectName("com.bea:Name=" + target.getName()
          + ",Type=" + type);
    }
    catch (Exception e)
    {
      s_log.warn("No MBean name for target " + target.getName(), e);
      return null;
    }
  }

  /**
   * Adds a child node for every application (of any module type) the deployment manager reports
   * on this target; appDetails, matched by the application's module ID, add the MBean data.
   */
  @Override
  public void loadDeployedAppsInfo(MBeanServerConnection conn, DeploymentManager depMgr,
      Map<String, Object>[] appDetails) throws Exception
  {
    // Reloading starts from an empty _deployedApps list.
    _deployedApps.clear();
    List<TargetModuleID> modules = new ArrayList<TargetModuleID>();
    for (ModuleType type : new ModuleType[] { ModuleType.EAR, ModuleType.WAR, ModuleType.EJB, ModuleType.RAR,
        ModuleType.CAR })
    {
      TargetModuleID[] found = depMgr.getAvailableModules(type, new Target[] { getTarget() });
      // A null result for a module type is skipped.
      if (found != null)
        modules.addAll(Arrays.asList(found));
    }
    for (TargetModuleID module : modules)
    {
      Map<String, Object> detail = null;
      if (appDetails != null)
      {
        for (Map<String, Object> d : appDetails)
        {
          ObjectName name = d == null ? null : (ObjectName) d.get("Result:ObjectName");
          // The first detail map whose ObjectName Name key equals the module ID is used; maps
          // without an ObjectName are passed over, and a module with no match gets null.
          if (name != null && module.getModuleID().equals(name.getKeyProperty("Name")))
          {
            detail = d;
            break;
          }
        }
      }
      WLSDeployedAppInfo app = new WLSDeployedAppInfo(conn, this, module, false, detail);
      _deployedApps.add(app);
      addChild(app);
    }
  }
}
