/*
 * Starts a single weblogic.Server for the whole class over a domain file. The file holds a JAX-WS
 * port with one operation, a JAX-RS application with a resource and a method, a client reference
 * with two ports, and a callback client port. domain() sets the console.target properties and
 * stop() clears them, so every test reaches the same server and file. Each test opens a runtime
 * page through PortConfigPagesTest.open and matches the printed rows against the figures written
 * to the file, including sums such as a client port's invocation count. The last test saves
 * through a page and reads the shared file back.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.remote.JMXConnectorServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The web-service runtime pages of an application, opened from the console start with the runtime
 * MBean they show (mbeanObjectName) on the stand-in administration server of a domain file: an
 * operation of a port, a JAX-RS application and resource, a client with its port and operations,
 * a client port's configuration, each with the figures of its entry.
 */
class WebServiceRuntimePagesTest
{
  private static final String APP = "/Domain_ws/ws/AdminServer/orders";
  /**
   * Head of the runtime MBean names; each test appends the component, parent, Name and Type keys.
   */
  private static final String AT = "com.bea:ServerRuntime=AdminServer,Location=AdminServer,ApplicationRuntime=orders,";

  /**
   * The server reads this domain file, and the save test reads it back afterwards.
   */
  private static Path s_file;
  private static JMXConnectorServer s_server;

  @BeforeAll
  static void domain(@TempDir Path dir) throws Exception
  {
    s_file = dir.resolve("domain.txt");
    // Keys join server, application and deeper names with colons; each file line has the form
    // kind/key/attribute = value, which DomainFile.get(kind, key, attribute) reads back.
    String port = "AdminServer:orders:OrderService:OrderPort";
    String rest = "AdminServer:orders:web:OrdersApp";
    String client = "AdminServer:orders:web:PaymentRef:PaymentPort";
    // Figures the tests expect: placeOrder has 42 invocations and a total time of 630;
    // PaymentPort's charge and refund have 9 and 2, which the client page sums to 11; PaymentRef
    // also has RefundPort, which gives it two ports on the client tab; StockCallback is the port
    // the save test changes.
    Files.writeString(s_file, String.join("\n",
        "webService/AdminServer:orders:OrderService/uri = /orders/OrderService",
        "webServicePort/" + port + "/transport = http",
        "webServiceOperation/" + port + ":placeOrder/invocationCount = 42",
        "webServiceOperation/" + port + ":placeOrder/executionTimeTotal = 630",
        "jaxRsApplication/" + rest + "/invocationCount = 120",
        "jaxRsApplication/" + rest + "/registeredClasses = com.example.OrderResource",
        "jaxRsResource/" + rest + ":OrderResource/path = /orders",
        "jaxRsResource/" + rest + ":OrderResource/invocationCount = 120",
        "jaxRsMethod/" + rest + ":OrderResource:getOrder/httpMethod = GET",
        "jaxRsMethod/" + rest + ":OrderResource:getOrder/invocationCount = 100",
        "webServiceClient/" + client + "/addressUrl = http://pay.example.com/Payment",
        "webServiceClient/" + client + "/transport = https",
        "webServiceClient/" + client + "/stub.csf-key = payment.key",
        "webServiceClient/AdminServer:orders:web:PaymentRef:RefundPort/addressUrl = http://pay.example.com/Refund",
        "webServiceClientOperation/" + client + ":charge/invocationCount = 9",
        "webServiceClientOperation/" + client + ":refund/invocationCount = 2",
        "jrfClientPort/AdminServer:orders:web:StockCallback/type = WSAsyncCallbackClients.WSAsyncCallbackClient",
        "jrfClientPort/AdminServer:orders:web:StockCallback/addressUrl = http://stock.example.com/Stock", ""));
    int free;
    // Port 0 lets the system choose a free port, which is released before the server binds it.
    try (ServerSocket s = new ServerSocket(0))
    {
      free = s.getLocalPort();
    }
    s_server = weblogic.Server.start("-port", String.valueOf(free), "-user", "admin", "-password", "secret1", "-domain", "ws",
                                     "-apps", "orders=AdminServer", "-domainFile", s_file.toString());
    // Process-wide, so stop() clears them once the class finishes.
    System.setProperty("console.target.jmx", s_server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
  }

  @AfterAll
  static void stop() throws Exception
  {
    s_server.stop();
    System.clearProperty("console.target.jmx");
    System.clearProperty("console.target.user");
    System.clearProperty("console.target.password");
  }

  /** The page's action (model.path.method) on the runtime MBean named, as printed. */
  private static String open(String page, String model, String action, String mbeanObjectName, String... typed)
  {
    // One slot more than the typed parameters, with the MBean parameter first; two typed values,
    // for example, give an array of three with the MBean name at index 0.
    String[] params = new String[typed.length + 1];
    params[0] = mbeanObjectName;
    System.arraycopy(typed, 0, params, 1, typed.length);
    // The action is joined as model.path.method, for example a model name followed by
    // .root.getChildren.
    return PortConfigPagesTest.open(APP, page, model + "." + action, params);
  }

  @Test
  void operationPageShowsTheOperationOfItsPort()
  {
    // This page takes the operation's runtime MBean as mbeanObjectName2 rather than
    // mbeanObjectName.
    String shown = open("/as/wsmmt/jeeOperationSummary", "emas_model_wsmmt_jee_operation_summary_model", "jeePort.getChildren",
                        "mbeanObjectName2=" + AT + "WseeRuntime=OrderService,WseePortRuntime=OrderPort,Name=placeOrder,Type=WseeOperationRuntime");
    assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* executionTimeTotal=630 [^\\n]* invocationCount=42 [^\\n]* name=placeOrder .*"), shown);
  }

  @Test
  void jaxRsPagesShowTheApplicationsResourcesAndTheResourcesMethods()
  {
    String shown = open("/as/wsmmt/j2eeJaxRsAppSummary", "emas_model_wsmmt_j2ee_jaxrs_app_summary_model", "root.getChildren",
                        "mbeanObjectName=" + AT + "WebAppComponentRuntime=web,Name=OrdersApp,Type=JaxRsApplicationRuntime");
    // The application row prints its registered classes as a one-row list, and its resource row is
    // nested further in.
    assertTrue(shown.matches("(?s).*\\n      1: [^\\n]* invocationCount=120 [^\\n]* name=OrdersApp [^\\n]* registeredClasses=\\[1 rows\\].*"
                             + "\\n          1: [^\\n]* invocationCount=120 [^\\n]* name=OrderResource [^\\n]* path=/orders .*"), shown);

    shown = open("/as/wsmmt/j2eeJaxRsResourceSummary", "emas_model_wsmmt_j2ee_jaxrs_resource_summary_model", "jaxRsResource.getChildren",
                 "mbeanObjectName=" + AT + "WebAppComponentRuntime=web,JaxRsApplicationRuntime=OrdersApp,Name=OrderResource,Type=JaxRsResourceRuntime");
    // The resource page lists its methods, here getOrder with GET and 100 invocations.
    assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* httpMethod=GET [^\\n]* invocationCount=100 [^\\n]* name=getOrder .*"), shown);
  }

  @Test
  void clientPagesShowTheClientsPortOperationsAndConfiguration()
  {
    String clientRuntime = "mbeanObjectName=" + AT + "WebAppComponentRuntime=web,Name=PaymentRef,Type=WseeClientRuntime";
    // The plain and the gc client summary pages must print the same rows for the same client
    // runtime MBean.
    for (String[] page : new String[][] { { "/as/wsmmt/jeeClientSummary", "emas_model_wsmmt_jee_client_summary_model" },
                                          { "/as/wsmmt/gcJeeClientSummary", "emas_model_wsmmt_gc_jee_client_summary_model" } })
    {
      String shown = open(page[0], page[1], "jeeClient.getChildren", clientRuntime);
      // 11 is PaymentPort's sum of charge (9) and refund (2), and the operations are nested under
      // the port.
      assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* invocationCount=11 [^\\n]* name=PaymentPort [^\\n]* transportProctocolType=https .*"
                               + "\\n      1: [^\\n]* invocationCount=9 [^\\n]* name=charge .*\\n      2: [^\\n]* invocationCount=2 [^\\n]* name=refund .*"),
                 shown);
    }
    String shown = open("/as/wsmmt/jeeClientPortInfo", "emas_model_wsmmt_jee_client_portinfo_model", "root.getChildren",
                        "mbeanObjectName=" + AT + "WebAppComponentRuntime=web,WseeClientConfigurationRuntime=PaymentRef,Name=PaymentPort,"
                        + "Type=WseePortConfigurationRuntime");
    // The port's stub csf-key entry is printed as CSFKey under the PaymentRef row.
    assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* name=PaymentRef .*\\n      1: CSFKey=payment.key [^\\n]* name=PaymentPort .*"), shown);
  }

  @Test
  void clientTabListsAServiceReferenceOnceWithAllItsPorts()
  {
    // Opens the application summary page but runs the client tab model's action on it.
    String shown = PortConfigPagesTest.open(APP, "/as/wsmmt/j2eeAppWebServicesSummary", "emas_model_wsmmt_jee_client_tab_model.root.getChildren");
    // PaymentRef appears once as a service_ref with its two ports as children, and again as a
    // jee_client row.
    assertTrue(shown.matches("(?s).*\\n      1: [^\\n]* childCount=2 [^\\n]* name=PaymentRef [^\\n]* type=service_ref\\n.*"
                             + "\\n      2: [^\\n]* name=PaymentRef [^\\n]* type=jee_client\\n.*"), shown);
  }

  @Test
  void clientPortConfigurationPageShowsAndSavesTheEndpoint() throws Exception
  {
    String m = "emas_model_wsmmt_portinfo_model";
    String callback = "mbeanObjectName=oracle.j2ee.config:Location=AdminServer,J2EEApplication=orders,Application=orders,WebModule=web,"
                      + "name=StockCallback,type=WSAsyncCallbackClients.WSAsyncCallbackClient,wsconfigtype=WSAsyncCallbackClient";
    // The endpoint comes from the addressUrl entry of StockCallback, and the result must end right
    // after it.
    assertTrue(open("/as/wsmmt/callbackClient", m, "root.getEndpointAddress", callback).contains("Result: http://stock.example.com/Stock\n"));

    // Parameters named model.root.property set the fields before root.save runs; the printed
    // output is not needed here.
    open("/as/wsmmt/portInfoConfigPage", m, "root.save", callback, m + ".root.endpointAddress=http://stock2.example.com/Stock",
         m + ".root.HTTPReadTimeout=30000");
    // Reading the file back shows that the save wrote the endpoint as addressUrl and the timeout
    // as a stub property of the port. The file is shared by the class, so the new endpoint remains
    // for any test that runs after this one.
    DomainFile saved = DomainFile.read(s_file);
    assertEquals("http://stock2.example.com/Stock", saved.get("jrfClientPort", "AdminServer:orders:web:StockCallback", "addressUrl"));
    assertEquals("30000", saved.get("jrfClientPort", "AdminServer:orders:web:StockCallback", "stub.oracle.webservices.httpReadTimeout"));
  }
}
