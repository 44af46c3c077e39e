package oracle.sysman.emas.view.wsmon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The WebSocket monitoring page of an application, reading the server's WebSocket runtime MBeans
 * over JMX (the stand-in administration server's, over a domain file).
 */
class WebSocketMonitoringPageTest
{
  @Test
  void showsTheSessionsAndMessagesOfTheApplicationsEndpoints(@TempDir Path dir) throws Exception
  {
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    Path file = dir.resolve("domain.txt");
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
    List<ObjectName> names = DomainFile.read(file).register(server);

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
      for (ObjectName n : names)
        server.unregisterMBean(n);
    }
  }
}
