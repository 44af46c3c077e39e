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
import oracle.sysman.emas.pagemodel.security.config.LoginModulePageModel;

import org.junit.jupiter.api.Test;

/**
 * The edit login module page, opened from the console start for a module of the domain's security
 * configuration (a stand-in MBean that keeps its modules): applying a changed description updates
 * the module with its options and issuers kept, and persists.
 */
class LoginModulePageTest
{
  static class JpsConfig implements DynamicMBean
  {
    final Map<String, Object[]> modules = new TreeMap<String, Object[]>();
    final List<String> calls = new ArrayList<String>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"AllLoginModuleNames".equals(a))
        throw new AttributeNotFoundException(a);
      return modules.keySet().toArray(new String[0]);
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      calls.add(op);
      if (op.equals("getLoginModule"))
      {
        Object[] m = modules.get(p[0]);
        CompositeData options = (CompositeData) m[3];
        String[] keys = { "LoginModuleName", "ClassName", "LoginModuleControlFlag", "options" };
        try
        {
          return new CompositeDataSupport(new CompositeType("lm", "lm", keys, keys, new OpenType<?>[] { SimpleType.STRING,
              SimpleType.STRING, SimpleType.STRING, options.getCompositeType() }), keys, m);
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }
      if (op.equals("updateLoginModule") || op.equals("createLoginModule"))
        modules.put((String) p[0], p);
      return null;
    }

    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  static Map<String, String> options(Object[] module)
  {
    Map<String, String> m = new TreeMap<String, String>();
    for (CompositeData e : (CompositeData[]) ((CompositeData) module[3]).get("options"))
      m.put((String) e.get("Key"), (String) e.get("Value"));
    return m;
  }

  @Test
  void applyUpdatesTheEditedModule() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("com.oracle.jps:type=JpsConfig");
    JpsConfig config = new JpsConfig();
    config.modules.put("saml.loginmodule", new Object[] { "saml.loginmodule", "oracle.security.jps.SamlLoginModule", "REQUIRED",
        JpsOpenTypeUtil.createPortablMapCompositeData(Map.of("description", "SAML", "issuers", "www.idp.com,www.sso.com", "debug", "true")) });
    mbs.registerMBean(config, name);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      AdfUtil.pageFlowScope().put("loginModuleName", "saml.loginmodule");
      console.openPage("/as/security/editLoginModule", "/Farm01/dom1", "weblogic_domain");
      LoginModulePageModel page = (LoginModulePageModel) AdfUtil.resolveVariable("emas_pagemodel_security_LoginModule");
      LoginModuleViewBean view = new LoginModuleViewBean();
      assertThrows(ValidatorException.class, () -> view.validatePropKey(null, null, "debug"));
      assertThrows(ValidatorException.class, () -> view.validateIssuer(null, null, "www.sso.com"));

      page.setDescription("SAML assertions");
      assertEquals("go_securityConfig", view.applyCommandButton_action());
      Object[] saved = config.modules.get("saml.loginmodule");
      assertEquals("REQUIRED {debug=true, description=SAML assertions, issuers=www.idp.com,www.sso.com}",
                   saved[2] + " " + options(saved));
      assertEquals(List.of("updateLoginModule", "persist"), config.calls.subList(config.calls.size() - 2, config.calls.size()));
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      mbs.unregisterMBean(name);
    }
  }
}
