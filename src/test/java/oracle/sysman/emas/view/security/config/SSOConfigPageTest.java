package oracle.sysman.emas.view.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.validator.ValidatorException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.config.SSOConfigAdminBean;

import org.junit.jupiter.api.Test;

/**
 * The single sign-on page, opened from the console start on a domain whose security configuration
 * (a stand-in MBean) holds an SSO service: saving with a changed URL replaces the service with the
 * page's settings, its custom property kept, and persists it.
 */
class SSOConfigPageTest
{
  static class JpsConfig implements DynamicMBean
  {
    String provider = "OAM";
    Map<String, String> props = new TreeMap<String, String>(Map.of("login.url", "http://sso/login", "cookie.domain", ".corp"));
    final List<String> calls = new ArrayList<String>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"DefaultContext".equals(a))
        throw new AttributeNotFoundException(a);
      return composite(new String[] { "name" }, new OpenType<?>[] { SimpleType.STRING }, "default");
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      calls.add(op);
      if (op.equals("getServiceConfig") && provider != null)
      {
        CompositeData prov = composite(new String[] { "type" }, new OpenType<?>[] { SimpleType.STRING }, provider);
        CompositeData map = JpsOpenTypeUtil.createPortablMapCompositeData(props);
        return composite(new String[] { "provider", "props" }, new OpenType<?>[] { prov.getCompositeType(), map.getCompositeType() }, prov, map);
      }
      if (op.equals("removeServiceInstance"))
        provider = null;
      if (op.equals("addServiceInstance"))
      {
        provider = (String) p[2];
        props = new TreeMap<String, String>();
        for (CompositeData e : (CompositeData[]) ((CompositeData) p[3]).get("options"))
          props.put((String) e.get("Key"), (String) e.get("Value"));
      }
      return null;
    }

    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  static CompositeData composite(String[] keys, OpenType<?>[] types, Object... values)
  {
    try
    {
      return new CompositeDataSupport(new CompositeType("c", "c", keys, keys, types), keys, values);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  @Test
  void savingReplacesTheServiceWithThePageSettings() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("com.oracle.jps:type=JpsConfig");
    JpsConfig config = new JpsConfig();
    mbs.registerMBean(config, name);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/ssoConfig", "/Farm01/dom1", "weblogic_domain");
      SSOConfigAdminBean model = (SSOConfigAdminBean) AdfUtil.resolveVariable("emas_model_security_SSOConfig");
      SSOConfigViewBean view = new SSOConfigViewBean();
      assertThrows(ValidatorException.class, () -> view.validatePropKey(null, null, " cookie.domain "));

      model.setLogoutURL("http://sso/logout");
      AdfUtil.takeMessages();
      assertEquals("go_securityConfig", view.clickOKButton_action());
      assertEquals("OAM {cookie.domain=.corp, login.url=http://sso/login, logout.url=http://sso/logout}",
                   config.provider + " " + config.props);
      assertEquals(List.of("removeServiceInstance", "addServiceInstance", "persist"),
                   config.calls.subList(config.calls.size() - 3, config.calls.size()));
      assertEquals(1, AdfUtil.takeMessages().size());
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(name);
    }
  }
}
