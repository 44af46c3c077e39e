package oracle.sysman.emas.model.wsmmt.model.fmw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLPort;

import org.junit.jupiter.api.Test;

/**
 * The web-services summary of an application, opened from the console start: its services and
 * ports come from the server's web-service runtime MBeans, their counts from the server's port
 * metric in the repository, rolled up to the application.
 */
class WebServicesSummaryPageTest
{
  private static final String URL = "jdbc:h2:mem:WebServicesSummaryPageTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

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
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void listsTheServicesPortsAndRolledUpCountsOfTheApplication() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName ws = new ObjectName("com.bea:ServerRuntime=ms1,ApplicationRuntime=app1,Name=QuoteService,Type=WseeRuntime");
    ObjectName port = new ObjectName("com.bea:ServerRuntime=ms1,ApplicationRuntime=app1,WseeRuntime=QuoteService,Name=QuotePort,Type=WseePortRuntime");
    mbs.registerMBean(new Values("URI", "/app1/Quote"), ws);
    mbs.registerMBean(new Values("PortName", "QuotePort", "TransportProtocolType", "http", "Operations", new ObjectName[0],
                                 "PolicySubjectAbsolutePortableExpression", "resource=QuotePort"), port);

    TargetInstance app = new TargetInstance("j2ee_application", "/Farm01/dom1/app1");
    app.addProperty(new TargetProperty("appName", "app1"));
    app.addProperty(new TargetProperty("RuntimeObjectName", "com.bea:Name=app1,Type=ApplicationRuntime"));
    app.addProperty(new TargetProperty("ServerNames", "ms1"));
    app.addMembership(new CompositeTarget("weblogic_j2eeserver", "/Farm01/dom1/ms1", "contains"));
    TargetManager.getInstance().updateTarget(app);

    String prevUrl = System.getProperty("emrep.url");
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128))");
      String[][] counts = { { "InvocationCount", "12" }, { "ResponseCount", "10" }, { "ResponseErrorCount", "2" },
                            { "DispatchTimeTotal", "5" }, { "ExecutionTimeTotal", "40" }, { "ResponseTimeTotal", "50" } };
      for (String[] c : counts)
        st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('/Farm01/dom1/ms1', 'weblogic_j2eeserver', 'weblogic_webservices_port_rollup', '"
                   + c[0] + "', ';app1;QuoteService;QuotePort', " + c[1] + ", NULL)");
      System.setProperty("emrep.url", URL);

      console.start();
      console.openPage("/as/wsmmt/j2eeAppWebServicesSummary", "/Farm01/dom1/app1", "j2ee_application");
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
    finally
    {
      console.stop();
      mbs.unregisterMBean(ws);
      mbs.unregisterMBean(port);
      TargetManager.getInstance().invalidateCacheEntries("/Farm01/dom1/app1", "j2ee_application");
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
