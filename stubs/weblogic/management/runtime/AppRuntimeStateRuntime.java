// Stand-in for weblogic.management.runtime: the domain's record of the state of each deployed application, read from the domain's deployment service (com.bea:Name=DeploymentManager,Type=DeploymentManager) in the same MBean server; the stand-in keeps no modules of its own.
package weblogic.management.runtime;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

public class AppRuntimeStateRuntime implements AppRuntimeStateRuntimeMBean, MBeanRegistration
{
  private MBeanServer server;
  private ObjectName objectName;

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
  {
    this.server = server;
    this.objectName = name;
    return name;
  }

  public void postRegister(Boolean done) { }
  public void preDeregister() { }
  public void postDeregister() { }

  public String getName() { return objectName.getKeyProperty("Name"); }
  public String getType() { return "AppRuntimeStateRuntime"; }
  public WebLogicMBean getParent() { return null; }

  public WebLogicObjectName getObjectName()
  {
    try
    {
      return new WebLogicObjectName(objectName);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The application's state as the deployment service keeps it (STATE_ACTIVE, STATE_PREPARED); null when it is not deployed. */
  public String getCurrentState(String appId, String target)
  {
    try
    {
      ObjectName deployments = new ObjectName(DeploymentManager.OBJECT_NAME);
      if (!server.isRegistered(deployments))
        return null;
      return (String) server.invoke(deployments, "getApplicationState", new Object[] { appId },
                                    new String[] { String.class.getName() });
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the state of " + appId, e);
    }
  }

  public String getCurrentState(String appId, String moduleId, String target)
  {
    return getCurrentState(appId, target);
  }

  public String[] getModuleIds(String appId)
  {
    return new String[0];
  }
}
