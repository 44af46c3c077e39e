// Stand-in for weblogic.deploy.api.spi: the deployment manager of a domain, with the deploy, update and lookup operations beyond JSR-88 that callers use.
package weblogic.deploy.api.spi;

import java.io.File;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;

import weblogic.deploy.api.spi.deploy.ServerConnection;
import weblogic.management.configuration.AppDeploymentMBean;

/**
 * The deploy, distribute, redeploy, update, undeploy, start and stop calls each return a
 * ProgressObject and take a DeploymentOptions for the operation.
 */
public interface WebLogicDeploymentManager extends DeploymentManager
{
  boolean isLocal();

  void enableFileUploads();

  ServerConnection getServerConnection();

  Target getTarget(String name);

  WebLogicTargetModuleID createTargetModuleID(String name, ModuleType type, Target target);

  TargetModuleID[] getModules(AppDeploymentMBean app);

  ProgressObject deploy(TargetModuleID[] modules, File archive, File plan, DeploymentOptions options);

  ProgressObject distribute(Target[] targets, File archive, File plan, DeploymentOptions options);

  ProgressObject distribute(TargetModuleID[] modules, File archive, File plan, DeploymentOptions options);

  ProgressObject redeploy(TargetModuleID[] modules, File archive, File plan, DeploymentOptions options);

  ProgressObject update(TargetModuleID[] modules, File plan, DeploymentOptions options);

  ProgressObject undeploy(TargetModuleID[] modules, DeploymentOptions options);

  ProgressObject start(TargetModuleID[] modules, DeploymentOptions options);

  ProgressObject stop(TargetModuleID[] modules, DeploymentOptions options);
}
