package oracle.sysman.emai.model.sdp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBean;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBeanImpl;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;
import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;

/**
 * The messaging server's client-application page as the console runs it: the page lists the
 * applications the messaging server's administration MXBean reports over JMX, and de-registers
 * the selected one through it.
 */
class ClientAppPageTest
{
  private static final String TARGET = "/Farm_d/d/server1/usermessagingserver";
  private static final String TYPE = "oracle_sdpmessagingserver";

  @Test
  void listsAndDeregistersClientApplications() throws Exception
  {
    String url = "jdbc:h2:mem:emrep_sdp;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    Connection keep = DriverManager.getConnection(url, "", "");
    try (Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('U1','" + TARGET + "','" + TYPE + "','ums',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('U1','ObjectName',"
                 + "'com.bea:Name=usermessagingserver,Location=server1,Type=ApplicationRuntime')");
    }

    // The messaging server's MXBean with its management store, as the domain runtime shows it
    // (federated with the server's Location).
    final List<ClientApplication> clients = new ArrayList<ClientApplication>(Arrays.asList(
        new ClientApplication("orders", new String[] { "orders1" }, "1.0", "EJB",
                              new String[] { "jms/q1" }, "ejb/listener", new String[] { "EMAIL:a@b" })));
    final List<String> unregistered = new ArrayList<String>();
    ManagementStoreLocal store = (ManagementStoreLocal) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] { ManagementStoreLocal.class }, (p, m, a) -> {
          if (m.getName().equals("getClients"))
            return clients;
          if (m.getName().equals("unregisterClient"))
            return unregistered.add((String) a[0]);
          throw new UnsupportedOperationException(m.getName());
        });
    ComponentAdministrationMXBeanImpl admin = new ComponentAdministrationMXBeanImpl();
    Field f = ComponentAdministrationMXBeanImpl.class.getDeclaredField("mStore");
    f.setAccessible(true);
    f.set(admin, store);
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName on = new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=ComponentAdministration,Server=server1,Location=server1");
    mbs.registerMBean(new StandardMBean(admin, ComponentAdministrationMXBean.class, true), on);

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
      assertEquals("[jms/q1]", app.getReceivingQueues().toString());

      model.setSelectedIndexes(new ArrayList<Integer>(Arrays.asList(0)));
      console.runAction("deRegister");
      assertEquals("[orders]", unregistered.toString());
      assertEquals(0, model.getApps().size());
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(on);
      keep.close();
      System.clearProperty("emrep.url");
    }
  }
}
