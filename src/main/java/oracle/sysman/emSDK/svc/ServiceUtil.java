package oracle.sysman.emSDK.svc;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.servlet.ServletContext;

/**
 * Finds the console's services by name. A service is kept in the servlet context under its name
 * (the class name of the service); one not kept there yet is the single instance its class hands
 * out (a static getInstance()), which is then kept in the context.
 */
public class ServiceUtil
{
  /**
   * @return the service of that name, or null when the context has none and no such service
   *         class exists
   */
  public static Object getService(ServletContext context, String name)
  {
    Object service = context.getAttribute(name);
    if (service != null)
      return service;
    try
    {
      Method getInstance = Class.forName(name).getMethod("getInstance");
      if (!Modifier.isStatic(getInstance.getModifiers()))
        return null;
      service = getInstance.invoke(null);
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
    if (service != null)
      context.setAttribute(name, service);
    return service;
  }
}
