// Stand-in for oracle.security.opss.service: the security services of an application, kept by their type.
package oracle.security.opss.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.security.jps.JpsException;

public class ServiceContext
{
  private final Map<Class<?>, Object> _services = new ConcurrentHashMap<Class<?>, Object>();

  public <T> void setServiceInstance(Class<T> type, T service)
  {
    _services.put(type, service);
  }

  /** The service registered for the type; JpsException when none is. */
  public <T> T getServiceInstance(Class<T> type) throws JpsException
  {
    Object service = _services.get(type);
    if (service == null)
      throw new JpsException("No service configured: " + type.getName());
    return type.cast(service);
  }
}
