package oracle.sysman.emas.model.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The domain's security provider configuration page, opened from the console start: its login
 * modules are read from the domain's security configuration MBean (a stand-in on the target that
 * keeps its modules), and deleting one removes and persists it there.
 */
class SecurityConfigPageTest
{
  /** The domain's security configuration: its login modules by name, and what was persisted. */
  static class JpsConfig implements DynamicMBean
  {
    final Map<String, CompositeData> modules = new LinkedHashMap<String, CompositeData>();
    final List<String> calls = new ArrayList<String>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"AllLoginModuleNames".equals(a))
        throw new AttributeNotFoundException(a);
      return modules.keySet().toArray(new String[0]);
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      calls.add(op + (p.length > 0 ? " " + p[0] : ""));
      if (op.equals("getLoginModule"))
        return modules.get(p[0]);
      if (op.equals("deleteLoginModule"))
        modules.remove(p[0]);
      return null;
    }

    public void setAttribute(Attribute a) { }

    public AttributeList getAttributes(String[] a) { return new AttributeList(); }

    public AttributeList setAttributes(AttributeList a) { return a; }

    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  static CompositeData module(String name, String cls, String flag, String description) throws Exception
  {
    CompositeType entry = new CompositeType("entry", "option", new String[] { "Key", "Value" }, new String[] { "Key", "Value" },
                                            new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
    CompositeType options = new CompositeType("options", "options", new String[] { "options" }, new String[] { "options" },
                                              new OpenType<?>[] { new ArrayType<CompositeData[]>(1, entry) });
    CompositeType lm = new CompositeType("LoginModule", "login module",
        new String[] { "LoginModuleName", "ClassName", "LoginModuleControlFlag", "options" },
        new String[] { "name", "class", "flag", "options" },
        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, options });
    CompositeData[] opts = {
      new CompositeDataSupport(entry, new String[] { "Key", "Value" }, new Object[] { "description", description }),
      new CompositeDataSupport(entry, new String[] { "Key", "Value" }, new Object[] { "debug", "true" }) };
    return new CompositeDataSupport(lm, new String[] { "LoginModuleName", "ClassName", "LoginModuleControlFlag", "options" },
        new Object[] { name, cls, flag, new CompositeDataSupport(options, new String[] { "options" }, new Object[] { opts }) });
  }

  @Test
  void listsTheLoginModulesAndDeletesOne() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("com.oracle.jps:type=JpsConfig");
    JpsConfig config = new JpsConfig();
    config.modules.put("saml.loginmodule", module("saml.loginmodule", "oracle.security.jps.SamlLoginModule", "REQUIRED", "SAML"));
    config.modules.put("krb5.loginmodule", module("krb5.loginmodule", "oracle.security.jps.Krb5LoginModule", "OPTIONAL", "Kerberos"));
    mbs.registerMBean(config, name);
    ObjectName opss = new ObjectName("com.oracle.jps:type=OPSSConfig");
    mbs.registerMBean(new JpsConfig(), opss); // the farm's store configuration: a file store (no properties)
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/securityConf", "/Farm01/dom1", "weblogic_domain");
      SecurityConfigAdminBean bean = (SecurityConfigAdminBean) AdfUtil.resolveVariable("emas_model_security_securityConfig");
      assertEquals("saml.loginmodule Required SAML [debug=true], krb5.loginmodule Optional Kerberos [debug=true]",
                   bean.getAllLoginModules().stream().map(m -> m.getName() + " " + m.getControlFlagLabel() + " " + m.getDescription() + " "
                       + m.getProperties().stream().map(p -> p.getKey() + "=" + p.getValue()).collect(Collectors.toList()))
                       .collect(Collectors.joining(", ")));

      bean.deleteLoginModule("saml.loginmodule");
      assertEquals(List.of("krb5.loginmodule"), bean.getAllLoginModules().stream().map(m -> m.getName()).collect(Collectors.toList()));
      assertEquals(List.of("deleteLoginModule saml.loginmodule", "persist"), config.calls.subList(config.calls.size() - 2, config.calls.size()));
      assertEquals(List.of("krb5.loginmodule"), List.copyOf(config.modules.keySet()));
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(name);
      mbs.unregisterMBean(opss);
    }
  }
}
