package oracle.sysman.emas.model.wsmmt.model.fmw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web-service pages of a domain, opened from the console start on the server's web-service
 * runtime MBeans: the summary of an application (counts from the server's port metric in the
 * repository, rolled up), a port's detail with its policy reference switched, and the endpoints
 * region of the domain home page.
 */
class WebServicesPagesTest
{
  private static final String URL = "jdbc:h2:mem:WebServicesPagesTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  /** A runtime MBean of the test server: the attributes it was given. */
  static class Values implements DynamicMBean
  {
    final Map<String, Object> m = new HashMap<String, Object>();

    Values(Object... kv)
    {
      for (int i = 0; i < kv.length; i += 2)
        m.put((String) kv[i], kv[i + 1]);
    }

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    public AttributeList getAttributes(String[] names)
    {
      AttributeList l = new AttributeList();
      for (String n : names)
        if (m.containsKey(n))
          l.add(new Attribute(n, m.get(n)));
      return l;
    }

    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    public AttributeList setAttributes(AttributeList l) { return l; }
    /** An operation answers the value set under its name and keeps its last arguments. */
    public Object invoke(String op, Object[] p, String[] s)
    {
      m.put(op + ".args", java.util.Arrays.asList(p));
      return m.get(op);
    }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  private static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();
  private static final Map<ObjectName, Values> BEANS = new HashMap<ObjectName, Values>();
  private static final String PORT = "com.bea:ServerRuntime=ms1,ApplicationRuntime=app1,WseeRuntime=QuoteService,Name=QuotePort,Type=WseePortRuntime";
  private static Connection s_keep;
  private static String s_prevUrl;
  private ConsoleStart m_console = new ConsoleStart();

  private static TargetInstance target(String type, String name, String display, String... props)
  {
    TargetInstance t = new TargetInstance(type, name);
    t.setDisplayName(display);
    for (int i = 0; i < props.length; i += 2)
      t.addProperty(new TargetProperty(props[i], props[i + 1]));
    TargetManager.getInstance().updateTarget(t);
    return t;
  }

  @BeforeAll
  static void domain() throws Exception
  {
    BEANS.put(new ObjectName("com.bea:Name=ms1,Location=ms1,Type=ServerRuntime"), new Values("getURL", "http://127.0.0.1:7003"));
    BEANS.put(new ObjectName("com.bea:ServerRuntime=ms1,ApplicationRuntime=app1,Name=QuoteService,Type=WseeRuntime"),
              new Values("URI", "/app1/Quote"));
    BEANS.put(new ObjectName(PORT), new Values("PortName", "QuotePort", "TransportProtocolType", "http", "Operations", new ObjectName[0],
                                               "PolicySubjectAbsolutePortableExpression", "resource=QuotePort",
                                               "PolicySubjectResourcePattern", "/dom1/ms1/app1/QuoteService/QuotePort"));
    BEANS.put(new ObjectName("com.bea:Name=mgr,Type=WseePolicySubjectManagerRuntime"), new Values("isOWSMAttachable", Boolean.FALSE));
    for (Map.Entry<ObjectName, Values> b : BEANS.entrySet())
      MBS.registerMBean(b.getValue(), b.getKey());

    target("weblogic_domain", "/Farm01/dom1", "dom1").addMember(new Member("weblogic_j2eeserver", "/Farm01/dom1/ms1", "contains"));
    target("weblogic_j2eeserver", "/Farm01/dom1/ms1", "ms1").addMember(new Member("j2ee_application", "/Farm01/dom1/app1", "contains"));
    target("j2ee_application", "/Farm01/dom1/app1", "app1", "appName", "app1", "ServerNames", "ms1",
           "RuntimeObjectName", "com.bea:Name=app1,Type=ApplicationRuntime")
      .addMembership(new CompositeTarget("weblogic_j2eeserver", "/Farm01/dom1/ms1", "contains"));

    s_keep = DriverManager.getConnection(URL);
    try (Statement st = s_keep.createStatement())
    {
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128))");
      String[][] counts = { { "InvocationCount", "12" }, { "ResponseCount", "10" }, { "ResponseErrorCount", "2" },
                            { "DispatchTimeTotal", "5" }, { "ExecutionTimeTotal", "40" }, { "ResponseTimeTotal", "50" } };
      for (String[] c : counts)
        st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('/Farm01/dom1/ms1', 'weblogic_j2eeserver', 'weblogic_webservices_port_rollup', '"
                   + c[0] + "', ';app1;QuoteService;QuotePort', " + c[1] + ", NULL)");
    }
    s_prevUrl = System.getProperty("emrep.url");
    System.setProperty("emrep.url", URL);
  }

  @AfterAll
  static void close() throws Exception
  {
    for (ObjectName n : BEANS.keySet())
      MBS.unregisterMBean(n);
    for (String[] t : new String[][] { { "/Farm01/dom1", "weblogic_domain" }, { "/Farm01/dom1/ms1", "weblogic_j2eeserver" },
                                       { "/Farm01/dom1/app1", "j2ee_application" } })
      TargetManager.getInstance().invalidateCacheEntries(t[0], t[1]);
    s_keep.close();
    if (s_prevUrl == null)
      System.clearProperty("emrep.url");
    else
      System.setProperty("emrep.url", s_prevUrl);
  }

  @AfterEach
  void stop() throws Exception
  {
    m_console.stop();
  }

  @Test
  void summaryListsTheServicesPortsAndRolledUpCountsOfTheApplication() throws Exception
  {
    m_console.start();
    m_console.openPage("/as/wsmmt/j2eeAppWebServicesSummary", "/Farm01/dom1/app1", "j2ee_application");
    J2EEAppWebServicesSummaryModel model =
      (J2EEAppWebServicesSummaryModel) AdfUtil.resolveVariable(J2EEAppWebServicesSummaryModel.BEAN_NAME);
    model.getInitializeModel();

    assertTrue(model.getIsWeblogicWS());
    J2EEApp root = (J2EEApp) model.getRoot();
    assertEquals("ms1", root.getServerName());
    WSMMTNode service = model.getNodes("web_service").get(0);
    assertEquals("QuoteService", service.getName());
    WLPort quotePort = (WLPort) service.getChildByName("QuotePort");
    assertEquals(12, quotePort.getInvocationCount());
    assertEquals(5.0, quotePort.getResponseTimeAvg());
    assertEquals(12, root.getInvocationCount());
    assertEquals(2, root.getTotalFaultCount());
  }

  @Test
  void portDetailShowsThePortAndSwitchesItsPolicyReference() throws Exception
  {
    m_console.start();
    m_console.openPage("/as/wsmmt/j2eeAppWebServicesSummary", "/Farm01/dom1/app1", "j2ee_application");
    // the summary's port link opens the port page, whose definition hands its model the port's MBean
    WLPortModel model = new WLPortModel();
    model.setTargetName("/Farm01/dom1/app1");
    model.setTargetType("j2ee_application");
    model.setEncodedMbeanObjectName(WsmUtil.encodeMbeanObjectName(PORT));
    AdfUtil.viewScope().put("emas_model_wsmmt_wl_port_model", model);
    model.ensureInitialized();

    assertEquals("QuoteService", model.getWebService().getName());
    assertEquals("QuotePort", model.getPort().getName());
    assertEquals("http://127.0.0.1:7003", model.getBaseURL());

    model.updatePolicyRefStatus("oracle/wss_username_token_service_policy", false);
    assertEquals(List.of("/dom1/ms1/app1/QuoteService/QuotePort", "oracle/wss_username_token_service_policy", false),
                 BEANS.get(new ObjectName("com.bea:Name=mgr,Type=WseePolicySubjectManagerRuntime")).m.get("setPolicyRefStatus.args"));
  }

  @Test
  void domainHomeRegionListsTheEndpointsOfItsServers() throws Exception
  {
    // the domain home page's task flow holds the region's model in its page-flow scope
    ApplicationManager.getInstance().registerEMObjectNamesForView("/as/domainHome",
      new String[] { "pageFlowScope.emas_model_wsmmt_model_fmw_WebServiceEndpointRegionModel" });
    m_console.openPage("/as/domainHome", "/Farm01/dom1", "weblogic_domain");
    WebServiceEndpointRegionModel region =
      (WebServiceEndpointRegionModel) AdfUtil.resolveVariable(WebServiceEndpointRegionModel.BEAN_NAME);

    WebServiceEndpointRegionModel.WSEndpointInfo endpoint = region.getEndpoints().get(0);
    assertEquals(1, region.getEndpoints().size());
    assertEquals("QuoteService QuotePort ms1 /Farm01/dom1/app1", endpoint.getServiceName() + " " + endpoint.getPort() + " "
                 + endpoint.getServerName() + " " + endpoint.getTargetName());
    assertEquals("http://127.0.0.1:7003/app1/Quote?wsdl", endpoint.getTestUrl());
  }
}
