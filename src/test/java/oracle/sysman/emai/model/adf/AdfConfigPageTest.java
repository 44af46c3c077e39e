/*
 * Builds its whole environment inside the test. A domain file names the application shop with its
 * version, targets and ADF attributes. An H2 repository holds one j2ee_application target whose
 * properties match the file. A weblogic.Server runs on a free port, and the emrep.url and
 * console.target.* properties point at both. Each check goes through page, which runs
 * ConsoleStart.run on the target and returns the printed result. The finally block stops the
 * server, closes the kept connection and clears every property it set.
 */
package oracle.sysman.emai.model.adf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The ADF configuration pages of an application, opened from the console start on the stand-in
 * administration server of a domain file: the application is up, its connection and
 * business-components configuration pages show, and editing follows the connections MBean.
 */
class AdfConfigPageTest
{
  private static final String TARGET = "/Farm_base/base/AdminServer/shop";

  @Test
  void anApplicationsConnectionAndFrameworkConfigurationShow(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // The connections page's getEditable is expected to report the connectionsEditable = false
    // given here, while the bc4jConfig page reports true.
    Files.writeString(file, String.join("\n",
        "application/shop/version = 2.1",
        "application/shop/targets = AdminServer",
        "adfApplication/shop/connectionsEditable = false",
        "adfApplication/shop/bc4jConfigs = ShopModuleLocal", ""));
    String url = "jdbc:h2:mem:emrep_adf;MODE=Oracle;DB_CLOSE_DELAY=-1";
    // keep holds the in-memory database open until finally, since this URL has DB_CLOSE_DELAY=-1
    // as well.
    Connection keep = DriverManager.getConnection(url, "", "");
    try (Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // appName, appVersion and ServerNames mirror the file's shop, 2.1 and AdminServer, and
      // isAppDown is expected to report the application up.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A1','" + TARGET + "','j2ee_application','shop',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','appName','shop')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','appVersion','2.1')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','ServerNames','AdminServer')");
    }
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domainFile", file.toString());
    System.setProperty("emrep.url", url);
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    try
    {
      assertEquals("false", page("/ai/adf/adfConfig", "isAppDown"));
      assertEquals("true", page("/ai/adf/adfConnConfig", "getShowConfigPage"));
      assertEquals("false", page("/ai/adf/adfConnConfig", "getEditable"));
      // The trailing configPage=bc4jConfig is a page parameter that switches the same page id to
      // its business-components view.
      assertEquals("true", page("/ai/adf/adfConfig", "getShowConfigPage", "configPage=bc4jConfig"));
      assertEquals("true", page("/ai/adf/adfConfig", "getEditable", "configPage=bc4jConfig"));
    }
    finally
    {
      server.stop();
      keep.close();
      for (String p : new String[] { "emrep.url", "console.target.jmx", "console.target.user", "console.target.password" })
        System.clearProperty(p);
    }
  }

  /** The action's result on the application's page, as the console start prints it. */
  private static String page(String page, String action, String... params)
  {
    // The args are four fixed values (page, action, target name, type) followed by any NAME=value
    // parameters; page("/ai/adf/adfConfig", "getEditable", "configPage=bc4jConfig") gives five.
    String[] args = new String[4 + params.length];
    args[0] = page;
    args[1] = action;
    args[2] = TARGET;
    args[3] = "j2ee_application";
    System.arraycopy(params, 0, args, 4, params.length);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // err's text becomes the failure message, so a nonzero exit shows its cause.
    assertEquals(0, ConsoleStart.run(args, new PrintStream(out, true), new PrintStream(err, true)), err.toString());
    String printed = out.toString();
    assertTrue(printed.contains("Result: "), printed);
    // Keeps the text from just after the first "Result: " up to the next line break, where \R
    // matches any line ending; "Result: true" followed by a newline gives "true".
    return printed.substring(printed.indexOf("Result: ") + "Result: ".length()).split("\\R")[0];
  }
}
