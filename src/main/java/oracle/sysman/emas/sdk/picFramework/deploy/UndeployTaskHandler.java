/*
 * Base for undeploy tasks: it fixes the task command to "undeploy" and leaves starting the
 * operation (_doTask) to subclasses, which TaskHandlerBase then follows.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.management.MBeanServerConnection;

/**
 * Undeploy task of one application.
 */
public abstract class UndeployTaskHandler extends TaskHandlerBase
{
  protected UndeployTaskHandler(String appName, String[] targets, DeploymentManager depMgr,
      MBeanServerConnection masConn)
  {
    super("undeploy", appName, targets, depMgr, masConn);
  }
}
