package oracle.sysman.emSDK.svc;

import java.lang.reflect.Method;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Finds the console's services by class name: the one the web application
 * registered, else the service class's own instance.
 */
public final class EMServiceUtil
{
  private EMServiceUtil()
  {
  }

  public static Object getEMService(String name)
  {
    javax.servlet.ServletContext context = AdfUtil.servletContext();
    if (context != null)
      return ServiceUtil.getService(context, name);
    try
    {
      Method getInstance = Class.forName(name).getMethod("getInstance");
      return getInstance.invoke(null);
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
  }
}
