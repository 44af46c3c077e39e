/*
 * Writes a domain file describing one JRF web service and one provider in application shop, starts
 * weblogic.Server over it on a free port, and points the console at that server through the
 * console.target system properties. Each page runs through ConsoleStart.run, and its printed
 * output is matched with regular expressions: the port page for OrderService, the provider port
 * page for StockProvider, and the application's web services summary. The finally block stops the
 * server and clears the properties, so later tests in the same JVM are not pointed at a stopped
 * server.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The port configuration pages of a JRF web service and of a provider, opened from the console
 * start with the port's configuration MBean (mbeanObjectName) on the stand-in administration server
 * of a domain file, as its administrator: the application, found by discovery of the domain the user
 * logs in to, shows the port with its endpoint, operations and policy.
 */
class PortConfigPagesTest
{
  /**
   * Target of application type under which every page opens; it names domain ports, server
   * AdminServer and application shop, the same names the server is started with below.
   */
  private static final String APP = "/Domain_ports/ports/AdminServer/shop";
  /**
   * Common head of the config MBean names, ending at the web module; each page call appends the
   * service, port, type and wsconfigtype keys.
   */
  private static final String AT = "oracle.j2ee.config:Location=AdminServer,J2EEApplication=shop,Application=shop,WebModule=orders,";

  @TempDir
  Path dir;

  /**
   * Runs a port page's webService.getChildren action, passing the config MBean name as the
   * mbeanObjectName parameter.
   */
  private static String page(String page, String mbeanObjectName)
  {
    return open(APP, page, "emas_model_wsmmt_port_model.webService.getChildren", "mbeanObjectName=" + mbeanObjectName);
  }

  /** What the console start prints for the page's action on the application with the page parameters given. */
  static String open(String app, String page, String action, String... params)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Arguments go in the order page, action, target, target type, then any name=value page
    // parameters.
    java.util.List<String> args = new java.util.ArrayList<String>(java.util.List.of(page, action, app, "j2ee_application"));
    args.addAll(java.util.List.of(params));
    // A non-zero exit fails the test, with the error stream's text as the message.
    assertEquals(0, ConsoleStart.run(args.toArray(new String[0]), new PrintStream(out, true), new PrintStream(err, true)), err.toString());
    return out.toString();
  }

  @Test
  void portsShowFromTheConsoleStart() throws Exception
  {
    Path file = dir.resolve("domain.txt");
    String subject = "/ports/AdminServer/shop/WEBs/orders/WEBSERVICEs/";
    Files.writeString(file, String.join("\n",
        "policyApplication/shop/subjects = " + subject + "OrderService/PORTs/OrderPort",
        "webService/AdminServer:shop:OrderService/uri = /orders/OrderService",
        "webService/AdminServer:shop:OrderService/module = orders",
        "webServicePort/AdminServer:shop:OrderService:OrderPort/transport = http",
        "webServicePort/AdminServer:shop:OrderService:OrderPort/operations = placeOrder,cancelOrder",
        "webServicePort/AdminServer:shop:OrderService:OrderPort/policySubject = " + subject + "OrderService/PORTs/OrderPort",
        "webServicePort/AdminServer:shop:OrderService:OrderPort/policy.oracle/wss11_saml_token_with_message_protection_service_policy = true",
        "wsmPolicy/oracle/wss11_saml_token_with_message_protection_service_policy/category = security",
        "webService/AdminServer:shop:StockProvider/uri = /orders/StockProvider",
        "webService/AdminServer:shop:StockProvider/module = orders",
        "webService/AdminServer:shop:StockProvider/provider = true",
        "webServicePort/AdminServer:shop:StockProvider:StockPort/transport = jms",
        "webServicePort/AdminServer:shop:StockProvider:StockPort/policySubject = " + subject + "StockProvider/PORTs/StockPort", ""));
    int port;
    // Binding port 0 lets the system choose a free port; the socket closes before the server binds
    // that port.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domain", "ports", "-apps", "shop=AdminServer", "-domainFile", file.toString());
    // The console finds its target through these three process-wide properties, which is why they
    // are cleared in finally.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    try
    {
      String shown = page("/as/wsmmt/portConfigPage", AT + "WebServicesConfig.WebServiceConfig=\"OrderService\",name=OrderPort,"
                          + "type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig");
      // The service's only child is its single port, OrderPort.
      assertTrue(shown.contains("Result: 1 rows"), shown);
      assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* endpointAddress=/orders/OrderService [^\\n]* name=OrderPort [^\\n]* transport=http .*"), shown);
      // Operations are the port's children, in the order the file lists them: placeOrder, then
      // cancelOrder.
      assertTrue(shown.matches("(?s).*\\n    children:\\n      1: [^\\n]* name=placeOrder [^\\n]*\\n      2: [^\\n]* name=cancelOrder .*"), shown);
      // The one policy attached to the port, with its category taken from the matching wsmPolicy
      // entry.
      assertTrue(shown.matches("(?s).*\\n    policyList:\\n      1: [^\\n]*category=security [^\\n]*"
                               + "name=oracle/wss11_saml_token_with_message_protection_service_policy .*"), shown);

      // The provider's port has no operations or policy in the file, so only its endpoint, name
      // and jms transport are checked.
      shown = page("/as/wsmmt/providerPortConfigPage", AT + "WebServicesConfig.ProviderConfig=StockProvider,name=StockPort,"
                   + "type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig");
      assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* endpointAddress=/orders/StockProvider [^\\n]* name=StockPort [^\\n]* transport=jms .*"), shown);

      // the application's summary lists the provider under its own name, not its port's
      String m = "emas_model_wsmmt_j2ee_app_webservices_summary_model";
      shown = open(APP, "/as/wsmmt/j2eeAppWebServicesSummary", m + ".root.getChildren");
      // The regex requires StockProvider as row 1 and OrderService as row 2.
      assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* name=StockProvider .*\\n  2: [^\\n]* name=OrderService .*"), shown);
    }
    finally
    {
      // Runs even when an assertion fails, so the server never outlives the test.
      server.stop();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
    }
  }
}
