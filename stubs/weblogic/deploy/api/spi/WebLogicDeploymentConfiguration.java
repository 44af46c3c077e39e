// Stand-in for weblogic.deploy.api.spi: the deployment plan of a module, with the install directory it belongs to.
package weblogic.deploy.api.spi;

import javax.enterprise.deploy.spi.DeploymentConfiguration;

import weblogic.deploy.api.internal.utils.InstallDir;

public interface WebLogicDeploymentConfiguration extends DeploymentConfiguration
{
  InstallDir getInstallDir();
}
