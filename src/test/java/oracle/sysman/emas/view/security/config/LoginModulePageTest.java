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
import oracle.sysman.emas.pagemodel.security.config.LoginModulePageModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The edit login module page, opened from the console start for a module of the domain's security
 * configuration (the stand-in administration server's, over a domain file): applying a changed
 * description updates the module with its options and issuers kept, and persists it to the file.
 */
class LoginModulePageTest
{
  @Test
  void applyUpdatesTheEditedModule(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "loginModule/saml.loginmodule/class = oracle.security.jps.SamlLoginModule",
        "loginModule/saml.loginmodule/flag = REQUIRED",
        "loginModule/saml.loginmodule/option.debug = true",
        "loginModule/saml.loginmodule/option.description = SAML",
        "loginModule/saml.loginmodule/option.issuers = www.idp.com,www.sso.com"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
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
      assertEquals("{class=oracle.security.jps.SamlLoginModule, flag=REQUIRED, option.debug=true, option.description=SAML assertions, "
                   + "option.issuers=www.idp.com,www.sso.com}",
                   new java.util.TreeMap<String, String>(DomainFile.read(file).attributes("loginModule", "saml.loginmodule")).toString());
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
