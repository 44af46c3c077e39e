package oracle.sysman.emas.view.wsmon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmon.WebSocketMonitoringModel;
import oracle.sysman.emas.model.wsmon.data.WebSocketSessStats;

import org.apache.myfaces.trinidad.model.TreeModel;
import org.junit.jupiter.api.Test;

/** The WebSocket monitoring page of an application, reading the server's WebSocket runtime MBeans over JMX. */
class WebSocketMonitoringPageTest
{
  /** A runtime MBean of the test server: the attributes it was given, nothing else. */
  static class Values implements DynamicMBean
  {
    final Map<String, Object> m = new HashMap<String, Object>();

    Values(Object... kv)
    {
      for (int i = 0; i < kv.length; i += 2)
        m.put((String) kv[i], kv[i + 1]);
    }

    /** The figures of one message statistics bean: sent and received counts, all else 0. */
    Values stats(long sent, long received)
    {
      for (String s : new String[] { "Sent", "Received" })
      {
        m.put(s + "MessagesCount", s.equals("Sent") ? sent : received);
        for (String f : new String[] { "MessagesCountPerSecond", "MinimalXMessageSize", "MaximalXMessageSize", "AverageXMessageSize" })
          m.put(f.startsWith("Messages") ? s + f : f.replace("X", s), 0L);
      }
      return this;
    }

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void showsTheSessionsAndMessagesOfTheApplicationsEndpoints() throws Exception
  {
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    ObjectName srv = new ObjectName("com.bea:Name=ms1,Location=ms1,Type=ServerRuntime");
    ObjectName app = new ObjectName("com.bea:Name=app1,Location=ms1,Type=ApplicationRuntime");
    ObjectName web = new ObjectName("com.bea:Name=ms1_/app1,Location=ms1,Type=WebAppComponentRuntime");
    ObjectName ws = new ObjectName("com.bea:Name=app1ws,Location=ms1,Type=WebsocketApplicationRuntime");
    ObjectName ep = new ObjectName("com.bea:Name=chat,Location=ms1,Type=WebsocketEndpointRuntime");
    ObjectName text = new ObjectName("com.bea:Name=text,Location=ms1,Type=WebsocketMessageStatisticsRuntime");
    Map<ObjectName, Values> beans = new HashMap<ObjectName, Values>();
    beans.put(srv, new Values("ApplicationRuntimes", new ObjectName[] { app }));
    beans.put(app, new Values("Name", "app1", "ComponentRuntimes", new ObjectName[] { web }));
    beans.put(web, new Values("Type", "WebAppComponentRuntime", "WebsocketApplicationRuntimeMBean", ws));
    String[] kinds = { "TextMessageStatisticsRuntimeMBean", "BinaryMessageStatisticsRuntimeMBean", "ControlMessageStatisticsRuntimeMBean" };
    Values wsApp = new Values("Name", "/app1", "OpenSessionsCount", 3, "MaximalOpenSessionsCount", 5,
                              "ErrorCounts", new ObjectName[0], "EndpointMBeans", new ObjectName[] { ep }).stats(7, 9);
    Values wsEp = new Values("Name", "/app1/chat", "OpenSessionsCount", 2, "MaximalOpenSessionsCount", 4,
                             "ErrorCounts", new ObjectName[0]).stats(6, 8);
    for (String k : kinds)
    {
      wsApp.m.put(k, text);
      wsEp.m.put(k, text);
    }
    beans.put(ws, wsApp);
    beans.put(ep, wsEp);
    beans.put(text, new Values().stats(1, 1));
    for (Map.Entry<ObjectName, Values> b : beans.entrySet())
      server.registerMBean(b.getValue(), b.getKey());

    TargetInstance target = new TargetInstance("j2ee_application", "app1");
    target.addProperty(new TargetProperty("ServerNames", "ms1"));
    TargetManager.getInstance().updateTarget(target);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as-wsmon-j2eeAppWebSocketStatSummary", "app1", "j2ee_application");
      TreeModel sessions = (TreeModel) console.runAction("getSessStatTreeModel");
      sessions.setRowIndex(0);
      WebSocketSessStats appRow = (WebSocketSessStats) sessions.getRowData();
      assertEquals("3", appRow.getOpenSess());
      assertEquals("2", appRow.getEndpoints().get(0).getOpenSess());

      WebSocketMonitoringModel model = (WebSocketMonitoringModel) AdfUtil.resolveVariable(WebSocketMonitoringModel.BEAN_NAME);
      assertEquals("7", model.getMsgStatistics().get(0).getSentMsgCount());
      assertEquals("8", model.getMsgStatistics().get(0).getEndpoints().get(0).getRecMsgCount());
      assertEquals(1, model.getTotalEndPoints());
      assertEquals("/app1/chat", model.getEndPoints().get(0).getName());
    }
    finally
    {
      console.stop();
      for (ObjectName n : beans.keySet())
        server.unregisterMBean(n);
    }
  }
}
