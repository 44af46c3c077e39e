package oracle.sysman.emas.view.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.faces.validator.ValidatorException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.SSOConfigAdminBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The single sign-on page, opened from the console start on a domain whose security configuration
 * (the stand-in administration server's, over a domain file) holds an SSO service: saving with a
 * changed URL replaces the service with the page's settings, its custom property kept, and persists
 * it to the file.
 */
class SSOConfigPageTest
{
  @Test
  void savingReplacesTheServiceWithThePageSettings(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "service/default.SSO/provider = OAM",
        "service/default.SSO/prop.login.url = http://sso/login",
        "service/default.SSO/prop.cookie.domain = .corp"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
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
      assertEquals("{prop.cookie.domain=.corp, prop.login.url=http://sso/login, prop.logout.url=http://sso/logout, provider=OAM}",
                   new java.util.TreeMap<String, String>(DomainFile.read(file).attributes("service", "default.SSO")).toString());
      assertEquals(1, AdfUtil.takeMessages().size());
    }
    finally
    {
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
