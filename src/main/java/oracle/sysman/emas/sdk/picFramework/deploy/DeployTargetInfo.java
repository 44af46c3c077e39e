package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Tree node of one deployment target (server, cluster, ...) of the deployment wizard. Its
 * children are the target's member servers or the applications deployed on it.
 */
public class DeployTargetInfo extends AbstractTreeNode
{
  private final Target _target;
  protected List<DeployedAppInfo> _deployedApps = new ArrayList<DeployedAppInfo>();

  public DeployTargetInfo(Target target)
  {
    super(target == null ? null : target.getName());
    _target = target;
  }

  public Target getTarget()
  {
    return _target;
  }

  public String getTargetName()
  {
    return _target == null ? null : _target.getName();
  }

  /** The kind of target as a target type; DeployConstants.DEPLOY_TARGET_TYPE_OTHER here. */
  public String getTargetType()
  {
    return DeployConstants.DEPLOY_TARGET_TYPE_OTHER;
  }

  /** The configuration MBean of the target; null where the server names none. */
  public ObjectName getTargetObjectName()
  {
    return null;
  }

  public boolean isClusterTarget()
  {
    return DeployConstants.DEPLOY_TARGET_TYPE_CLUSTER.equals(getTargetType());
  }

  public boolean isTargetNode()
  {
    return true;
  }

  /**
   * Whether this node is the target of the given type and name: the name is the target's own or
   * the console's name of it, which ends with "/" and the target's own (/Farm_d/d/clb names clb).
   */
  public boolean isMatchedTarget(String targetType, String targetName)
  {
    return targetName != null && (targetName.equals(getTargetName()) || targetName.endsWith("/" + getTargetName()))
        && targetType != null && targetType.equals(getTargetType());
  }

  /** The applications deployed on the target, as tree nodes. */
  public List<AbstractTreeNode> getDeployedAppsInfo()
  {
    return new ArrayList<AbstractTreeNode>(_deployedApps);
  }

  public List<DeployedAppInfo> getDeployedApps()
  {
    return _deployedApps;
  }

  /**
   * Loads the applications deployed on this target; appDetails are the applications' MBean
   * attributes the caller read. The generic target knows none.
   */
  public void loadDeployedAppsInfo(MBeanServerConnection conn, DeploymentManager depMgr,
      Map<String, Object>[] appDetails) throws Exception
  {
  }
}
