/*
 * Checks the edit login module page over a domain file of login modules. The apply test opens the
 * page in process with ConsoleStart start and openPage, validates input and applies a changed
 * description. The removal tests use the edit helper, which starts a JMX server over the domain
 * file on a free port and runs ConsoleStart.run as a command line with a removal action and its
 * answer followed by apply. Each test reads the module's attributes back from the file.
 */
package oracle.sysman.emas.view.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.faces.validator.ValidatorException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.security.config.LoginModulePageModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The edit login module page, opened from the console start for a module of the domain's security
 * configuration (the stand-in administration server's, over a domain file): applying a changed
 * description updates the module with its options and issuers kept, and persists it to the file;
 * a custom property or a trusted issuer removed once its confirmation is answered Yes leaves the
 * module the page applies (from the console start, on the stand-in server of a domain file).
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
      // The module name must be in page flow scope before openPage, so the page loads that module.
      AdfUtil.pageFlowScope().put("loginModuleName", "saml.loginmodule");
      console.openPage("/as/security/editLoginModule", "/Farm01/dom1", "weblogic_domain");
      LoginModulePageModel page = (LoginModulePageModel) AdfUtil.resolveVariable("emas_pagemodel_security_LoginModule");
      LoginModuleViewBean view = new LoginModuleViewBean();
      // A key equal to an existing option and an issuer already listed are both refused.
      assertThrows(ValidatorException.class, () -> view.validatePropKey(null, null, "debug"));
      assertThrows(ValidatorException.class, () -> view.validateIssuer(null, null, "www.sso.com"));
      // Text that is not an address is refused with this summary.
      assertEquals("You must enter a SAML issuer, such as http://authority.example.com/",
                   assertThrows(ValidatorException.class, () -> view.validateIssuer(null, null, "no address")).getFacesMessage().getSummary());

      page.setDescription("SAML assertions");
      assertEquals("go_securityConfig", view.applyCommandButton_action());
      // Only the description changed, and the class, flag, debug option and issuers stay; the
      // TreeMap sorts the keys so the string is stable.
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

  /**
   * Expression names of the page model (L) and the view bean (V), used to build command-line
   * actions and selections.
   */
  private static final String L = "emas_pagemodel_security_LoginModule";
  private static final String V = "emas_view_security_LoginModule";

  /** Runs the console start on the edit page of the module, on the stand-in server of the domain file. */
  private static String edit(Path file, String module, String action, String selected) throws Exception
  {
    // Binding port 0 yields a port the system reports free; the socket is closed before the server
    // takes that port.
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // The server serves the MBeans of the given domain file, so the command-line run works on that
    // file.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domainFile", file.toString());
    // These properties tell the console where and as whom to connect; finally clears them so later
    // runs do not reach a stopped server.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // The action list runs the given action, with its answer, then apply; the last argument is
      // the selection expression, and exit code 0 is required.
      assertEquals(0, ConsoleStart.run(new String[] { "/as/security/editLoginModule", action + "," + V + ".applyCommandButton_action",
                                                      "/Farm01/dom1", "weblogic_domain", "loginModuleName=" + module, selected },
                                       new PrintStream(out, true), System.err));
    }
    finally
    {
      server.stop();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
    }
    // Returns all console output so callers can look for messages.
    return out.toString();
  }

  /** A module with two custom properties and two trusted issuers. */
  private static Path ticketModule(Path dir) throws Exception
  {
    // The trailing empty element ends the file with a newline; writeString returns the path it
    // wrote.
    return Files.writeString(dir.resolve("domain.txt"), String.join("\n",
        "loginModule/ticket.loginmodule/class = com.example.TicketLoginModule",
        "loginModule/ticket.loginmodule/flag = REQUIRED",
        "loginModule/ticket.loginmodule/option.realm = EXAMPLE.ORG",
        "loginModule/ticket.loginmodule/option.trace = false",
        "loginModule/ticket.loginmodule/option.issuers = www.issuer-a.org,www.issuer-b.org", ""));
  }

  @Test
  void aPropertyRemovedWithYesLeavesTheAppliedModule(@TempDir Path dir) throws Exception
  {
    Path file = ticketModule(dir);
    // customProperties[0] is option.realm, so after Yes and apply the realm is gone and trace and
    // issuers stay.
    String removed = edit(file, "ticket.loginmodule", V + ".removeProperty_actionListener,yes", L + ".selectedCustomProperty=#{" + L + ".customProperties[0]}");
    assertTrue(removed.contains("Message: INFORMATION: The login module ticket.loginmodule has been updated."), removed);
    assertEquals("{class=com.example.TicketLoginModule, flag=REQUIRED, option.issuers=www.issuer-a.org,www.issuer-b.org, option.trace=false}",
                 new java.util.TreeMap<String, String>(DomainFile.read(file).attributes("loginModule", "ticket.loginmodule")).toString());
  }

  @Test
  void anIssuerRemovedWithYesLeavesTheAppliedModuleAndWithNoStays(@TempDir Path dir) throws Exception
  {
    Path file = ticketModule(dir);
    // After No, apply still runs, yet both issuers remain.
    edit(file, "ticket.loginmodule", V + ".removeIssuer_actionListener,no", L + ".selectedIssuer=www.issuer-a.org");
    assertEquals("www.issuer-a.org,www.issuer-b.org", DomainFile.read(file).attributes("loginModule", "ticket.loginmodule").get("option.issuers"));
    // After Yes, issuer-a is removed and only issuer-b is written back.
    edit(file, "ticket.loginmodule", V + ".removeIssuer_actionListener,yes", L + ".selectedIssuer=www.issuer-a.org");
    assertEquals("www.issuer-b.org", DomainFile.read(file).attributes("loginModule", "ticket.loginmodule").get("option.issuers"));
  }
}
