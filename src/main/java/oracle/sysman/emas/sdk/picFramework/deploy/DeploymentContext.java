package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.Locale;

import javax.enterprise.deploy.spi.DeploymentManager;

/**
 * What one deployment session runs with: the server it deploys to, the credentials, the client's
 * locale, and the deployment manager connected to that server.
 */
public interface DeploymentContext
{
  Object getParameter(String name);

  Locale getLocale();

  /** The deployment manager connected to the server; connected on first use. */
  DeploymentManager getConnectedDeploymentManager() throws Exception;
}
