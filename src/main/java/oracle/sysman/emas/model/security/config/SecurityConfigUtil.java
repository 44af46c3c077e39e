package oracle.sysman.emas.model.security.config;

import java.io.IOException;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

/**
 * Reads services of a security context from the JPS configuration MBean (getServiceConfig,
 * whose result holds the service's "provider" and its "props" options as Key/Value entries).
 */
public class SecurityConfigUtil
{
  /** Service type of single sign-on. */
  public static final String SSO_SERVICE = "SSO";
  /** Service type of the anonymous user and role. */
  public static final String ANONYMOUS_SERVICE = "ANONYMOUS";

  private SecurityConfigUtil()
  {
  }

  /**
   * The single sign-on service of the context; null when the context has none.
   */
  public static SSOInfo fetchSSOConfig(MBeanServerConnection conn, ObjectName jpsConfig, String context)
      throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
  {
    CompositeData srvInst = serviceConfig(conn, jpsConfig, context, SSO_SERVICE);
    if (srvInst == null)
      return null;
    SSOInfo info = new SSOInfo();
    CompositeData provider = (CompositeData) srvInst.get("provider");
    if (provider != null)
      info.setProviderType((String) provider.get("type"));
    return info;
  }

  /**
   * The anonymous service's options of the context; no options when the context has none.
   */
  public static AnonymousInfo fetchAnonymousInfo(MBeanServerConnection conn, ObjectName jpsConfig, String context)
      throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
  {
    AnonymousInfo info = new AnonymousInfo();
    CompositeData srvInst = serviceConfig(conn, jpsConfig, context, ANONYMOUS_SERVICE);
    if (srvInst == null)
      return info;
    CompositeData props = (CompositeData) srvInst.get("props");
    CompositeData[] opts = props == null ? null : (CompositeData[]) props.get("options");
    if (opts != null)
    {
      for (CompositeData opt : opts)
      {
        String key = (String) opt.get("Key");
        if (key != null)
          info.getOptions().put(key, (String) opt.get("Value"));
      }
    }
    return info;
  }

  /** The service of that type in the context, as the configuration MBean returns it; null when there is none. */
  static CompositeData serviceConfig(MBeanServerConnection conn, ObjectName jpsConfig, String context,
                                     String serviceType)
      throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
  {
    return (CompositeData) conn.invoke(jpsConfig, "getServiceConfig", new Object[] { context, serviceType },
                                       new String[] { "java.lang.String", "java.lang.String" });
  }
}
