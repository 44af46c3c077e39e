package oracle.sysman.emas.model.wsmon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emas.model.wsmon.data.WebSocketEndPoint;
import oracle.sysman.emas.model.wsmon.data.WebSocketMsgStats;
import oracle.sysman.emas.model.wsmon.util.WSMonModelUtil;

import org.junit.jupiter.api.Test;

import weblogic.management.runtime.WebsocketApplicationRuntimeMBean;

/** The web socket monitoring page's statistics, read from a server's runtime beans over JMX on loopback. */
class WebSocketMonitoringTest
{
  /** A runtime bean of the test: the attributes it was given, nothing else. */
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

    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  private static Values messages(String name, long sent, long received)
  {
    return new Values("Name", name, "SentMessagesCount", sent, "SentMessagesCountPerSecond", 0L,
                      "MinimalSentMessageSize", 1L, "MaximalSentMessageSize", 9L, "AverageSentMessageSize", 4L,
                      "ReceivedMessagesCount", received, "ReceivedMessagesCountPerSecond", 0L,
                      "MinimalReceivedMessageSize", 2L, "MaximalReceivedMessageSize", 8L,
                      "AverageReceivedMessageSize", 5L);
  }

  @Test
  void readsTheApplicationsMessageStatisticsAndEndpoints() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName app = new ObjectName("com.bea:Name=chat,ServerRuntime=ms1,Type=ApplicationRuntime");
    ObjectName web = new ObjectName("com.bea:Name=ms1_/chat,ApplicationRuntime=chat,ServerRuntime=ms1,Type=WebAppComponentRuntime");
    ObjectName ws = new ObjectName("com.bea:Name=chat,ServerRuntime=ms1,Type=WebsocketApplicationRuntime");
    ObjectName echo = new ObjectName("com.bea:Name=/echo,ServerRuntime=ms1,Type=WebsocketEndpointRuntime");
    mbs.registerMBean(new Values("ApplicationRuntimes", new ObjectName[] { app }),
                      new ObjectName("com.bea:Name=ms1,Location=ms1,Type=ServerRuntime"));
    mbs.registerMBean(new Values("Name", "chat", "ComponentRuntimes", new ObjectName[] { web }), app);
    mbs.registerMBean(new Values("Type", "WebAppComponentRuntime", "WebsocketApplicationRuntimeMBean", ws), web);
    Values wsApp = messages("chat", 12L, 7L);
    wsApp.m.put("EndpointMBeans", new ObjectName[] { echo });
    mbs.registerMBean(wsApp, ws);
    mbs.registerMBean(messages("/echo", 5L, 3L), echo);

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      WebsocketApplicationRuntimeMBean runtime =
        WSMonModelUtil.getWebSocketAppRuntimeMbean("chat", "j2ee_application", conn, "ms1");

      ArrayList<WebSocketMsgStats> stats = WSMonModelUtil.getMessageStatistics(runtime);
      assertEquals(1, stats.size());
      assertEquals("chat", stats.get(0).getName());
      assertEquals("12", stats.get(0).getSentMsgCount());
      assertEquals("/echo", stats.get(0).getEndpoints().get(0).getName());
      assertEquals("5", stats.get(0).getEndpoints().get(0).getSentMsgCount());

      ArrayList<WebSocketEndPoint> endPoints = WSMonModelUtil.getEndPoints(runtime, "/dom/ms1/chat", "j2ee_application");
      assertEquals(1, endPoints.size());
      assertEquals("/echo", endPoints.get(0).getName());
      assertEquals("/dom/ms1/chat", endPoints.get(0).getTargetName());
    }
    finally
    {
      server.stop();
    }
  }
}
