/*
 * Checks the WebSocket monitoring page against a domain file describing one application, app1 on
 * ms1, with one endpoint, chat. A JMX connector server is started from that file on a free port,
 * and system properties point the console at it. The page then opens on the application target.
 * The session tree and the message statistics are each compared with values from the file. All
 * three properties are cleared in the finally block so that later tests do not inherit the
 * connection.
 */
package oracle.sysman.emas.view.wsmon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmon.WebSocketMonitoringModel;
import oracle.sysman.emas.model.wsmon.data.WebSocketSessStats;

import org.apache.myfaces.trinidad.model.TreeModel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The WebSocket monitoring page of an application target as the console start discovers it on the
 * stand-in administration server of a domain file, reading the server's WebSocket runtime MBeans
 * over JMX.
 */
class WebSocketMonitoringPageTest
{
  @Test
  void showsTheSessionsAndMessagesOfTheApplicationsEndpoints(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Keys follow type/server:app[:endpoint]/attribute. The application row uses 3, 5, 7 and 9
    // while the endpoint uses 2, 4, 6 and 8, so each assertion shows which row a value came from.
    Files.writeString(file, String.join("\n",
        "webSocketApp/ms1:app1/path = /app1",
        "webSocketApp/ms1:app1/openSessions = 3",
        "webSocketApp/ms1:app1/maxOpenSessions = 5",
        "webSocketApp/ms1:app1/sent = 7",
        "webSocketApp/ms1:app1/received = 9",
        "webSocketApp/ms1:app1/text.sent = 1",
        "webSocketEndpoint/ms1:app1:chat/path = /app1/chat",
        "webSocketEndpoint/ms1:app1:chat/openSessions = 2",
        "webSocketEndpoint/ms1:app1:chat/maxOpenSessions = 4",
        "webSocketEndpoint/ms1:app1:chat/sent = 6",
        "webSocketEndpoint/ms1:app1:chat/received = 8"));
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // "-apps app1=ms1" places app1 on ms1, which matches the ms1/app1 ending of the target opened
    // below.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-servers", "AdminServer,ms1", "-apps", "app1=ms1", "-domainFile", file.toString());
    // These are set before console.start(), so the console can reach the server's address with the
    // same user and password the server was started with.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as-wsmon-j2eeAppWebSocketStatSummary", "/Domain_base_domain/base_domain/ms1/app1", "j2ee_application");
      TreeModel sessions = (TreeModel) console.runAction("getSessStatTreeModel");
      // Row 0 is app1's row, and its endpoint list holds chat.
      sessions.setRowIndex(0);
      WebSocketSessStats appRow = (WebSocketSessStats) sessions.getRowData();
      assertEquals("3", appRow.getOpenSess());
      assertEquals("2", appRow.getEndpoints().get(0).getOpenSess());

      WebSocketMonitoringModel model = (WebSocketMonitoringModel) AdfUtil.resolveVariable(WebSocketMonitoringModel.BEAN_NAME);
      // The sent count 7 is the application's own value, while the received count 8 on the first
      // endpoint is chat's.
      assertEquals("7", model.getMsgStatistics().get(0).getSentMsgCount());
      assertEquals("8", model.getMsgStatistics().get(0).getEndpoints().get(0).getRecMsgCount());
      // Exactly one endpoint is listed, and its name is its path, not the key "chat".
      assertEquals(1, model.getTotalEndPoints());
      assertEquals("/app1/chat", model.getEndPoints().get(0).getName());
    }
    finally
    {
      console.stop();
      server.stop();
      // These run after both stops so that no later test finds a stale target address.
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
    }
  }
}
