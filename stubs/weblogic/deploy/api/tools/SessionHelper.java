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

  private final DeploymentManager _deploymentManager;
  private java.io.File _application;

  private SessionHelper(DeploymentManager deploymentManager)
  {
    _deploymentManager = deploymentManager;
  }

  /** @return a session on the deployment manager */
  public static SessionHelper getInstance(weblogic.deploy.api.spi.WebLogicDeploymentManager deploymentManager)
  {
    return new SessionHelper(deploymentManager);
  }

  /** Sets the application (archive or directory) that plans are looked up for. */
  public void setApplication(java.io.File application)
  {
    _application = application;
  }

  /** @return the file name a new deployment plan gets */
  public String getNewPlanName()
  {
    return "plan.xml";
  }

  /** @return the plan directories of the application: a "plan" directory in it or beside it */
  public java.io.File[] findPlans()
  {
    java.util.List<java.io.File> plans = new java.util.ArrayList<java.io.File>();
    if (_application != null)
    {
      java.io.File inside = new java.io.File(_application, "plan");
      java.io.File beside = new java.io.File(_application.getAbsoluteFile().getParentFile(), "plan");
      if (inside.isDirectory()) plans.add(inside);
      if (beside.isDirectory()) plans.add(beside);
    }
    return plans.toArray(new java.io.File[0]);
  }

  /** Ends the session: releases the deployment manager. */
  public void close()
  {
    if (_deploymentManager != null) _deploymentManager.release();
  }
}
