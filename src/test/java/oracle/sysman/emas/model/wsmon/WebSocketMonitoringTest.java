/*
 * Starts a JMX connector server with weblogic.Server on a free port, fed by a small domain file
 * that describes one web socket application and its endpoint on ms1. The test then reads them back
 * through WSMonModelUtil. The lookup returns the application's runtime bean, and the message
 * statistics, the endpoints and the error statistics are each built from that bean alone. The
 * server is stopped in finally whatever the outcome.
 */
package oracle.sysman.emas.model.wsmon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emas.model.wsmon.data.WebSocketEndPoint;
import oracle.sysman.emas.model.wsmon.data.WebSocketErrStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketMsgStats;
import oracle.sysman.emas.model.wsmon.util.WSMonModelUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.management.runtime.WebsocketApplicationRuntimeMBean;

/**
 * The web socket monitoring page's statistics, read from a server's runtime beans over JMX on
 * loopback: the stand-in administration server's, over a domain file.
 */
class WebSocketMonitoringTest
{
  @Test
  void readsTheApplicationsMessageStatisticsAndEndpoints(@TempDir Path dir) throws Exception
  {
    String port;
    // Binding port 0 lets the system pick a free port; the socket is closed at once so the server
    // below can bind that same number.
    try (ServerSocket s = new ServerSocket(0)) { port = String.valueOf(s.getLocalPort()); }
    // The keys name server ms1, application chat and its endpoint echo; the values set here are
    // the ones read back below, for example sent 12 for the application and 5 for the endpoint.
    Path file = Files.writeString(dir.resolve("domain.txt"), String.join("\n",
        "webSocketApp/ms1:chat/path = /chat",
        "webSocketApp/ms1:chat/sent = 12",
        "webSocketApp/ms1:chat/received = 7",
        "webSocketEndpoint/ms1:chat:echo/path = /echo",
        "webSocketEndpoint/ms1:chat:echo/sent = 5",
        "webSocketEndpoint/ms1:chat:echo/received = 3"));
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-domain", "dom", "-servers", "AdminServer,ms1",
                                                      "-domainFile", file.toString());
    Map<String, Object> env = new HashMap<String, Object>();
    // JMX clients pass credentials as a String array of user and password under
    // JMXConnector.CREDENTIALS.
    env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "welcome1" });
    try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress(), env))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      // Looks up the runtime bean of application chat, of type j2ee_application, on server ms1
      // through the open connection; the later calls take only this bean, not the connection.
      WebsocketApplicationRuntimeMBean runtime =
        WSMonModelUtil.getWebSocketAppRuntimeMbean("chat", "j2ee_application", conn, "ms1");

      ArrayList<WebSocketMsgStats> stats = WSMonModelUtil.getMessageStatistics(runtime);
      assertEquals(1, stats.size());
      assertEquals("/chat", stats.get(0).getName());
      // Counts come back as strings, so the sent count of 12 from the domain file is compared as
      // "12".
      assertEquals("12", stats.get(0).getSentMsgCount());
      assertEquals("/echo", stats.get(0).getEndpoints().get(0).getName());
      assertEquals("5", stats.get(0).getEndpoints().get(0).getSentMsgCount());

      // The target name passed here is expected on each endpoint, as the getTargetName assertion
      // shows.
      ArrayList<WebSocketEndPoint> endPoints = WSMonModelUtil.getEndPoints(runtime, "/dom/ms1/chat", "j2ee_application");
      assertEquals(1, endPoints.size());
      assertEquals("/echo", endPoints.get(0).getName());
      assertEquals("/dom/ms1/chat", endPoints.get(0).getTargetName());

      // no errors recorded: no error classes, for the application and for each endpoint
      ArrayList<WebSocketErrStats> errors = WSMonModelUtil.getErrorStatistics(runtime);
      assertEquals(1, errors.size());
      assertEquals("0", errors.get(0).getErrorCount());
      assertEquals("", errors.get(0).getThrowableClassName());
      assertEquals("/echo", errors.get(0).getEndpoints().get(0).getName());
      assertEquals("", errors.get(0).getEndpoints().get(0).getThrowableClassName());
    }
    finally
    {
      // try-with-resources has already closed the connector when finally runs, so the server stops
      // last, even after a failed assertion.
      server.stop();
    }
  }
}
