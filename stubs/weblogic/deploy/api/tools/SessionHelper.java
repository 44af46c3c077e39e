// Stand-in for weblogic.deploy.api.tools: opens the deployment manager of an admin server reached over a JMX connector on host:port.
package weblogic.deploy.api.tools;

import javax.enterprise.deploy.spi.DeploymentManager;

import weblogic.deploy.api.spi.deploy.RemoteDeploymentManager;

public class SessionHelper
{
  public static DeploymentManager getDeploymentManager(String host, String port) throws Exception
  {
    return new RemoteDeploymentManager(host, port, null, null);
  }

  public static DeploymentManager getDeploymentManager(String protocol, String host, String port, String user,
      String password) throws Exception
  {
    return new RemoteDeploymentManager(host, port, user, password);
  }
}
