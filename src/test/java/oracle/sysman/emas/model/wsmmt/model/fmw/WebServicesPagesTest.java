/*
 * Writes a domain file for managed server ms1 holding service QuoteService with two ports, and
 * starts weblogic.Server over it with servers AdminServer and ms1. It also registers three linked
 * targets (domain, server, application) with TargetManager and fills an in-memory H2 metric table
 * with the ports' rollup counts, which emrep.url points to. Each test opens a page through its own
 * ConsoleStart, which is stopped after each test, then resolves the page's model bean and checks
 * it. close() undoes the class-wide setup and restores the earlier emrep.url.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;
import weblogic.Server;

/**
 * The web-service pages of a domain, opened from the console start on the server's web-service
 * runtime MBeans (the stand-in administration server's, over a domain file, reached as README's
 * console start reaches it): the summary of an application (counts from the server's port metric in the
 * repository, rolled up), a port's detail with its policy reference switched, and the endpoints
 * region of the domain home page.
 */
class WebServicesPagesTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections; the code under test
   * gets the same URL through emrep.url.
   */
  private static final String URL = "jdbc:h2:mem:WebServicesPagesTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  private static Path s_file;
  private static JMXConnectorServer s_server;
  /** The port of the administration server; its managed server ms1 listens on the next one. */
  private static int s_port;
  /**
   * Runtime MBean name of QuotePort on ms1, which is passed encoded to the port page.
   */
  private static final String PORT = "com.bea:ServerRuntime=ms1,Location=ms1,ApplicationRuntime=app1,WseeRuntime=QuoteService,Name=QuotePort,Type=WseePortRuntime";
  /**
   * Held open for the class's lifetime and closed in close().
   */
  private static Connection s_keep;
  /**
   * emrep.url as it stood before this class set it; null means it was unset.
   */
  private static String s_prevUrl;
  /**
   * JUnit makes a new instance per test by default, so each test gets its own console.
   */
  private ConsoleStart m_console = new ConsoleStart();

  private static TargetInstance target(String type, String name, String display, String... props)
  {
    // props holds name and value pairs, so its length must be even; the target is stored with
    // TargetManager and returned so the caller can link it.
    TargetInstance t = new TargetInstance(type, name);
    t.setDisplayName(display);
    for (int i = 0; i < props.length; i += 2)
      t.addProperty(new TargetProperty(props[i], props[i + 1]));
    TargetManager.getInstance().updateTarget(t);
    return t;
  }

  @BeforeAll
  static void domain(@TempDir Path dir) throws Exception
  {
    s_file = dir.resolve("domain.txt");
    Files.writeString(s_file, String.join("\n",
        "webService/ms1:app1:QuoteService/uri = /app1/Quote",
        "webServicePort/ms1:app1:QuoteService:QuotePort/transport = http",
        "webServicePort/ms1:app1:QuoteService:QuotePort/portableExpression = resource=QuotePort",
        "webServicePort/ms1:app1:QuoteService:QuotePort/policySubject = /dom1/ms1/app1/QuoteService/QuotePort",
        "webServicePort/ms1:app1:QuoteService:QuoteSoap12Port/transport = https"));
    try (ServerSocket s = new ServerSocket(0))
    {
      s_port = s.getLocalPort();
    }
    // ms1 listens on the port after s_port, and the base URL and test URL assertions rely on that.
    s_server = Server.start("-port", String.valueOf(s_port), "-domain", "dom1", "-servers", "AdminServer,ms1",
                            "-domainFile", s_file.toString());
    System.setProperty("console.target.jmx", s_server.getAddress().toString());
    System.setProperty("console.target.user", "weblogic");
    System.setProperty("console.target.password", "welcome1");

    // Domain contains ms1 and ms1 contains app1; app1 also records ms1 as its composite target.
    target("weblogic_domain", "/Farm01/dom1", "dom1").addMember(new Member("weblogic_j2eeserver", "/Farm01/dom1/ms1", "contains"));
    target("weblogic_j2eeserver", "/Farm01/dom1/ms1", "ms1").addMember(new Member("j2ee_application", "/Farm01/dom1/app1", "contains"));
    // appName and ServerNames tie the target to app1 on ms1, which the summary test expects as the
    // root's server name.
    target("j2ee_application", "/Farm01/dom1/app1", "app1", "appName", "app1", "ServerNames", "ms1",
           "RuntimeObjectName", "com.bea:Name=app1,Type=ApplicationRuntime")
      .addMembership(new CompositeTarget("weblogic_j2eeserver", "/Farm01/dom1/ms1", "contains"));

    s_keep = DriverManager.getConnection(URL);
    try (Statement st = s_keep.createStatement())
    {
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128))");
      // QuotePort gets these figures and QuoteSoap12Port gets 1 for every column.
      String[][] counts = { { "InvocationCount", "12" }, { "ResponseCount", "10" }, { "ResponseErrorCount", "2" },
                            { "DispatchTimeTotal", "5" }, { "ExecutionTimeTotal", "40" }, { "ResponseTimeTotal", "50" } };
      // Twelve rows in all: one per column for each port, keyed ';app1;QuoteService;' followed by
      // the port name.
      for (String[] c : counts)
        for (String port : new String[] { "QuotePort", "QuoteSoap12Port" })
          st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('/Farm01/dom1/ms1', 'weblogic_j2eeserver', 'weblogic_webservices_port_rollup', '"
                     + c[0] + "', ';app1;QuoteService;" + port + "', " + (port.equals("QuotePort") ? c[1] : "1") + ", NULL)");
    }
    s_prevUrl = System.getProperty("emrep.url");
    System.setProperty("emrep.url", URL);
  }

  @AfterAll
  static void close() throws Exception
  {
    System.clearProperty("console.target.jmx");
    System.clearProperty("console.target.user");
    System.clearProperty("console.target.password");
    // Clears the connection factory held statically by AppServerLogin before the server it reached
    // is stopped.
    AppServerLogin.setEMASConnectionFactory(null);
    s_server.stop();
    // Drops the cached entries of the three targets registered in domain().
    for (String[] t : new String[][] { { "/Farm01/dom1", "weblogic_domain" }, { "/Farm01/dom1/ms1", "weblogic_j2eeserver" },
                                       { "/Farm01/dom1/app1", "j2ee_application" } })
      TargetManager.getInstance().invalidateCacheEntries(t[0], t[1]);
    s_keep.close();
    // Puts emrep.url back as it was, unset included.
    if (s_prevUrl == null)
      System.clearProperty("emrep.url");
    else
      System.setProperty("emrep.url", s_prevUrl);
  }

  @AfterEach
  void stop() throws Exception
  {
    // Stops each test's console even when its assertions fail.
    m_console.stop();
  }

  @Test
  void summaryListsTheServicesPortsAndRolledUpCountsOfTheApplication() throws Exception
  {
    m_console.start();
    m_console.openPage("/as/wsmmt/j2eeAppWebServicesSummary", "/Farm01/dom1/app1", "j2ee_application");
    J2EEAppWebServicesSummaryModel model =
      (J2EEAppWebServicesSummaryModel) AdfUtil.resolveVariable(J2EEAppWebServicesSummaryModel.BEAN_NAME);
    // Called to load the model from the server and the repository; the assertions read what this
    // load built.
    model.getInitializeModel();

    assertTrue(model.getIsWeblogicWS());
    J2EEApp root = (J2EEApp) model.getRoot();
    assertEquals("ms1", root.getServerName());
    // the service of two ports is listed once, and each port counted once in the totals
    assertEquals(1, model.getNodes("web_service").size());
    WSMMTNode service = model.getNodes("web_service").get(0);
    assertEquals("QuoteService", service.getName());
    // Both ports are children of the service.
    assertEquals(2, service.getChildCount());
    WLPort quotePort = (WLPort) service.getChildByName("QuotePort");
    // From QuotePort's rows: 12 invocations, and an average response time of 50 / 10 = 5.0 from
    // ResponseTimeTotal over ResponseCount.
    assertEquals(12, quotePort.getInvocationCount());
    assertEquals(5.0, quotePort.getResponseTimeAvg());
    // The application totals add QuoteSoap12Port's 1 to each figure: 12 + 1 = 13 invocations and 2
    // + 1 = 3 faults.
    assertEquals(13, root.getInvocationCount());
    assertEquals(3, root.getTotalFaultCount());
  }

  @Test
  void portDetailShowsThePortAndSwitchesItsPolicyReference() throws Exception
  {
    m_console.start();
    // the summary's port link opens the port page with the port's MBean as its parameter
    m_console.openPage("/as/wsmmt/wlPort", "/Farm01/dom1/app1", "j2ee_application",
                       Map.of("encodedMbeanObjectName", WsmUtil.encodeMbeanObjectName(PORT)));
    // The port page's model is looked up by its bean name.
    WLPortModel model = (WLPortModel) AdfUtil.resolveVariable("emas_model_wsmmt_wl_port_model");

    assertEquals("QuoteService", model.getWebService().getName());
    assertEquals("QuotePort", model.getPort().getName());
    // ms1's address: loopback, on the port after the administration server's.
    assertEquals("http://127.0.0.1:" + (s_port + 1), model.getBaseURL());

    // Turning the reference off writes false under the port's policy. key for that policy in the
    // domain file.
    model.updatePolicyRefStatus("oracle/wss_username_token_service_policy", false);
    assertEquals("false", DomainFile.read(s_file).get("webServicePort", "ms1:app1:QuoteService:QuotePort",
                                                      "policy.oracle/wss_username_token_service_policy"));
  }

  @Test
  void domainHomeRegionListsTheEndpointsOfItsServers() throws Exception
  {
    // the domain home page's task flow holds the region's model in its page-flow scope
    ApplicationManager.getInstance().registerEMObjectNamesForView("/as/domainHome",
      new String[] { "pageFlowScope.emas_model_wsmmt_model_fmw_WebServiceEndpointRegionModel" });
    // Opened on the domain target, whose member chain leads to ms1 and app1.
    m_console.openPage("/as/domainHome", "/Farm01/dom1", "weblogic_domain");
    WebServiceEndpointRegionModel region =
      (WebServiceEndpointRegionModel) AdfUtil.resolveVariable(WebServiceEndpointRegionModel.BEAN_NAME);

    // One endpoint for each Quote port on ms1.
    assertEquals(2, region.getEndpoints().size());
    WebServiceEndpointRegionModel.WSEndpointInfo endpoint =
      region.getEndpoints().stream().filter(e -> "QuotePort".equals(e.getPort())).findFirst().get();
    assertEquals("QuoteService QuotePort ms1 /Farm01/dom1/app1", endpoint.getServiceName() + " " + endpoint.getPort() + " "
                 + endpoint.getServerName() + " " + endpoint.getTargetName());
    // The test URL joins ms1's base address, the service URI from the file and ?wsdl.
    assertEquals("http://127.0.0.1:" + (s_port + 1) + "/app1/Quote?wsdl", endpoint.getTestUrl());
  }

  @Test
  void domainHomeRegionGivesAPortOfAServiceWithoutRuntimeNoOtherServicesAddress() throws Exception
  {
    // beside the Quote ports, a port whose service has no runtime on the server, so no URI
    ObjectName order = new ObjectName("com.bea:ServerRuntime=ms1,Location=ms1,ApplicationRuntime=app1,WseeRuntime=OrderService,"
                                      + "Name=OrderPort,Type=WseePortRuntime");
    // An OrderPort runtime with only a Name attribute and no WseeRuntime MBean for OrderService,
    // so the region has no URI to build an address from.
    s_server.getMBeanServer().registerMBean(new Server.Bean().set("Name", "OrderPort"), order);
    // the region's model is loaded anew, as on a new page flow
    AdfUtil.pageFlowScope().remove("emas_model_wsmmt_model_fmw_WebServiceEndpointRegionModel");
    try
    {
      ApplicationManager.getInstance().registerEMObjectNamesForView("/as/domainHome",
        new String[] { "pageFlowScope.emas_model_wsmmt_model_fmw_WebServiceEndpointRegionModel" });
      m_console.openPage("/as/domainHome", "/Farm01/dom1", "weblogic_domain");
      WebServiceEndpointRegionModel region =
        (WebServiceEndpointRegionModel) AdfUtil.resolveVariable(WebServiceEndpointRegionModel.BEAN_NAME);
      // The port with no service URI gets a null test URL, not QuoteService's address.
      assertNull(region.getEndpoints().stream().filter(e -> "OrderPort".equals(e.getPort())).findFirst().get().getTestUrl());
    }
    finally
    {
      // Unregistering puts the server back to the two Quote ports for the other tests.
      s_server.getMBeanServer().unregisterMBean(order);
      AdfUtil.pageFlowScope().remove("emas_model_wsmmt_model_fmw_WebServiceEndpointRegionModel");
    }
  }
}
