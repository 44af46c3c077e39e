/*
 * Drives the client-application page end to end. It seeds an in-memory H2 repository with one
 * messaging-server target and that target's ObjectName property, then writes a domain file with
 * two messaging applications and registers the file's MBeans on the platform MBean server. The
 * page is then opened through a started console. Its model lists only orders, the file's
 * application on server1 where the ObjectName places the target. The deRegister action then
 * removes orders from both the file and the model's list.
 */
package oracle.sysman.emai.model.sdp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The messaging server's client-application page as the console runs it: the page lists the
 * applications the messaging server's administration MXBean reports over JMX (the stand-in
 * administration server's, over the domain file's messaging applications), and de-registers the
 * selected one through it, from the file too.
 */
class ClientAppPageTest
{
  private static final String TARGET = "/Farm_d/d/server1/usermessagingserver";
  private static final String TYPE = "oracle_sdpmessagingserver";

  @Test
  void listsAndDeregistersClientApplications(@TempDir Path dir) throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the console's
    // own connections see the rows seeded here.
    String url = "jdbc:h2:mem:emrep_sdp;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    // Held open until the finally block and closed there, after the console has stopped.
    Connection keep = DriverManager.getConnection(url, "", "");
    try (Statement st = keep.createStatement())
    {
      // The schema script must run before the inserts, since it creates MGMT_TARGETS and
      // MGMT_TARGET_PROPERTIES.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('U1','" + TARGET + "','" + TYPE + "','ums',NULL,'h1',NULL)");
      // Location=server1 matches the server of orders in the file below, while billing sits on
      // server2.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('U1','ObjectName',"
                 + "'com.bea:Name=usermessagingserver,Location=server1,Type=ApplicationRuntime')");
    }

    Path file = dir.resolve("domain.txt");
    // Keys read messagingApp/<application>/<attribute>; billing carries only a server and a type.
    Files.writeString(file, String.join("\n",
        "messagingApp/orders/server = server1",
        "messagingApp/orders/instances = orders1",
        "messagingApp/orders/version = 1.0",
        "messagingApp/orders/type = EJB",
        "messagingApp/orders/queues = jms/q1",
        "messagingApp/orders/listener = ejb/listener",
        "messagingApp/orders/accessPoints = EMAIL:a@b",
        "messagingApp/billing/server = server2",
        "messagingApp/billing/type = POJO"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // The returned names are kept so the finally block unregisters exactly these from the platform
    // server, which lives as long as the JVM.
    List<ObjectName> names = DomainFile.read(file).register(mbs);

    // The page as the messaging integration registers it at the console's start.
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      ClientAppModel model = (ClientAppModel) console.openPage("/ai/sdp/msgClientApps", TARGET, TYPE)
          .get("emai_sdp_msg_clientapp_model");
      assertEquals(1, model.getApps().size());
      ClientAppInfo app = model.getApps().get(0);
      assertEquals("orders", app.getName());
      assertEquals("EJB", app.getType());
      // The single queue jms/q1 comes back as a one-element list, hence the bracketed text.
      assertEquals("[jms/q1]", app.getReceivingQueues().toString());

      // The action works on the selected rows, so row 0 (orders) is selected first.
      model.setSelectedIndexes(new ArrayList<Integer>(Arrays.asList(0)));
      console.runAction("deRegister");
      // Rereading the file shows the deregistration was written through, leaving only billing.
      assertEquals(List.of("billing"), DomainFile.read(file).names("messagingApp"));
      assertEquals(0, model.getApps().size());
    }
    finally
    {
      // Teardown runs in reverse order of setup: console, then MBeans, then the repository and its
      // property.
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
      keep.close();
      System.clearProperty("emrep.url");
    }
  }
}
