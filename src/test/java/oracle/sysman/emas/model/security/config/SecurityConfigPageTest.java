/*
 * Opens the security provider configuration page through ConsoleStart and checks that it lists a
 * domain's login modules and deletes one. The delete is done both by calling the bean and by a
 * confirmed button action. The first test registers the domain file's MBeans in the platform MBean
 * server and reads the file back after the delete. The second starts a JMX server from
 * weblogic.Server on a free port and points the console at it through console.target.* properties.
 * It then checks the printed message and the file once the server has stopped.
 */
package oracle.sysman.emas.model.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The domain's security provider configuration page, opened from the console start: its login
 * modules are read from the domain's security configuration MBean (the stand-in administration
 * server's, over a domain file), and deleting one removes it there and persists it to the file,
 * also from the page's delete button once its confirmation is answered Yes.
 */
class SecurityConfigPageTest
{
  @Test
  void listsTheLoginModulesAndDeletesOne(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Each line gives a key and value of a login module. option.* entries become properties,
    // except description, which the page shows on its own.
    Files.writeString(file, String.join("\n",
        "loginModule/saml.loginmodule/class = oracle.security.jps.SamlLoginModule",
        "loginModule/saml.loginmodule/flag = REQUIRED",
        "loginModule/saml.loginmodule/option.description = SAML",
        "loginModule/saml.loginmodule/option.debug = true",
        "loginModule/krb5.loginmodule/class = oracle.security.jps.Krb5LoginModule",
        "loginModule/krb5.loginmodule/flag = OPTIONAL",
        "loginModule/krb5.loginmodule/option.description = Kerberos",
        "loginModule/krb5.loginmodule/option.debug = true"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // The returned names are kept so the finally block can unregister them from the platform
    // server, which outlives the test.
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/securityConf", "/Farm01/dom1", "weblogic_domain");
      SecurityConfigAdminBean bean = (SecurityConfigAdminBean) AdfUtil.resolveVariable("emas_model_security_securityConfig");
      // REQUIRED and OPTIONAL show as Required and Optional, and the modules come in file order.
      assertEquals("saml.loginmodule Required SAML [debug=true], krb5.loginmodule Optional Kerberos [debug=true]",
                   bean.getAllLoginModules().stream().map(m -> m.getName() + " " + m.getControlFlagLabel() + " " + m.getDescription() + " "
                       + m.getProperties().stream().map(p -> p.getKey() + "=" + p.getValue()).collect(Collectors.toList()))
                       .collect(Collectors.joining(", ")));

      bean.deleteLoginModule("saml.loginmodule");
      assertEquals(List.of("krb5.loginmodule"), bean.getAllLoginModules().stream().map(m -> m.getName()).collect(Collectors.toList()));
      // Reading the file again shows that the delete was persisted and not only dropped from the
      // bean's list.
      assertEquals(List.of("krb5.loginmodule"), DomainFile.read(file).names("loginModule"));
    }
    finally
    {
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  @Test
  void aLoginModuleIsDeletedWhenItsConfirmationIsAnsweredYes(@TempDir Path dir) throws Exception
  {
    // The trailing empty string leaves a newline after the last line.
    Path file = Files.writeString(dir.resolve("domain.txt"), String.join("\n",
        "loginModule/ticket.loginmodule/class = com.example.TicketLoginModule",
        "loginModule/ticket.loginmodule/flag = REQUIRED",
        "loginModule/spare.loginmodule/class = com.example.SpareLoginModule",
        "loginModule/spare.loginmodule/flag = SUFFICIENT", ""));
    int port;
    // Binding port 0 yields a free port, which is released before the server binds it.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domainFile", file.toString());
    // The console reaches the server through these three properties, and all of them are cleared
    // in finally.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // The second argument names the delete action and answers its confirmation yes. The last
      // argument binds the selected module to allLoginModules[1], the second module,
      // spare.loginmodule.
      assertEquals(0, ConsoleStart.run(new String[] { "/as/security/securityConf", "emas_view_security_securityConfig.goDeleteLoginModule_action,yes",
                                                      "/Farm01/dom1", "weblogic_domain", "emas_pagemodel_security_securityConfig.selectedAllLoginModuleObj="
                                                      + "#{emas_model_security_securityConfig.allLoginModules[1]}" },
                                       new PrintStream(out, true), System.err));
    }
    finally
    {
      // The server is stopped before the checks, so the file is read only after the server is
      // down.
      server.stop();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
    }
    // The message names spare.loginmodule, which confirms that index 1 picked the second module.
    assertTrue(out.toString().contains("Message: INFORMATION: The login module spare.loginmodule has been deleted."), out.toString());
    // Only ticket.loginmodule is left in the file, so the delete was persisted by the running
    // server.
    assertEquals(List.of("ticket.loginmodule"), DomainFile.read(file).names("loginModule"));
  }
}
