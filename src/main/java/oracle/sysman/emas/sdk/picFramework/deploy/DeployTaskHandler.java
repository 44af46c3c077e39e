package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.management.MBeanServerConnection;

/**
 * Deploy task: the archive and plan to deploy and the deployment manager's targets they go to,
 * looked up by the target names given.
 */
public abstract class DeployTaskHandler extends TaskHandlerBase
{
  protected File _archive;
  protected File _plan;
  protected Target[] _deploymentTargets;

  protected DeployTaskHandler(String appName, File archive, File plan, String[] targets, DeploymentManager depMgr,
      MBeanServerConnection masConn)
  {
    super("deploy", appName, targets, depMgr, masConn);
    _archive = archive;
    _plan = plan;
    List<Target> found = new ArrayList<Target>();
    if (depMgr != null && targets != null)
    {
      List<String> names = Arrays.asList(targets);
      for (Target t : depMgr.getTargets())
        if (names.contains(t.getName()))
          found.add(t);
    }
    _deploymentTargets = found.toArray(new Target[0]);
  }
}
