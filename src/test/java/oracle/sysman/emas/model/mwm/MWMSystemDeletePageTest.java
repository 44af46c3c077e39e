/*
 * Registers a JDBC Driver proxy for jdbc:mwmdelete: URLs and points emrep.url at it, so each
 * repository connection the console opens becomes repository(). repository() is an H2 connection
 * that records stored-procedure calls into m_deleted instead of running them. The test inserts a
 * system, rack, ILOM and host with their memberships, opens the delete page, calls deleteExaSystem
 * under a task registered in MessageStore, and checks the order of deletions and the task's final
 * status. finally clears the property, deregisters the driver and stops the console.
 */
package oracle.sysman.emas.model.mwm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The page that removes an Exalogic system (the delete URL of its config handler): the system's
 * racks and hardware go with it, its hosts stay.
 */
class MWMSystemDeletePageTest
{
  /**
   * DB_CLOSE_DELAY=-1 lets each connection opened by repository() see the rows the test's own
   * connection inserted.
   */
  private static final String URL = "jdbc:h2:mem:MWMSystemDeletePageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The repository's delete procedure, as called: "name:type" of each target removed. */
  private final List<String> m_deleted = new ArrayList<String>();

  /**
   * Opens a new H2 connection on each call; everything except prepareCall passes through to it,
   * and each callable statement records its first two setString values as name:type when executed.
   */
  private Connection repository() throws SQLException
  {
    Connection h2 = DriverManager.getConnection(URL);
    return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, (p, m, a) -> {
      if (!m.getName().equals("prepareCall"))
        try { return m.invoke(h2, a); } catch (InvocationTargetException e) { throw e.getCause(); }
      List<Object> params = new ArrayList<Object>();
      return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { CallableStatement.class }, (cp, cm, ca) -> {
        if (cm.getName().equals("setString"))
          params.add(ca[1]);
        if (cm.getName().equals("execute"))
          m_deleted.add(params.get(0) + ":" + params.get(1));
        return cm.getReturnType() == boolean.class ? false : null;
      });
    });
  }

  @Test
  void removesTheSystemWithItsRacksAndHardware() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    // the console's repository, reached by the repository URL setting
    Driver driver = (Driver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Driver.class }, (p, m, a) ->
      m.getName().equals("acceptsURL") ? (Object) ((String) a[0]).startsWith("jdbc:mwmdelete:")
      : m.getName().equals("connect") ? (((String) a[0]).startsWith("jdbc:mwmdelete:") ? repository() : null)
      : m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == boolean.class ? (Object) false : null);
    // DriverManager can now reach this driver for emrep.url, while H2's own driver still serves
    // URL.
    DriverManager.registerDriver(driver);
    System.setProperty("emrep.url", "jdbc:mwmdelete:");
    // The test's own H2 connection loads the schema and rows and does not go through the recording
    // proxy.
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','el01','exalogic_system',NULL,NULL,'h1',NULL), " +
                 "('G2','el01_rack1','exa_rack',NULL,NULL,'h1',NULL), ('G3','el01_ilom1','oracle_exa_ilom',NULL,NULL,'h1',NULL), " +
                 "('G4','cn01.example.com','host',NULL,NULL,'cn01',NULL)");
      // Membership by name and type: the rack belongs to el01, and the ILOM and the host belong to
      // the rack.
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('el01','exalogic_system','el01_rack1','exa_rack'), " +
                 "('el01_rack1','exa_rack','el01_ilom1','oracle_exa_ilom'), ('el01_rack1','exa_rack','cn01.example.com','host')");
      console.openPage("/as/mwm/exalogicDelete", "el01", "exalogic_system");
      MWMSystemDeleteModel page = (MWMSystemDeleteModel) AdfUtil.resolveVariable(MWMSystemDeleteModel.BEAN_NAME);

      // Registers a progress task whose last message is read below, after deleteExaSystem runs
      // under it.
      String task = MessageStore.getInstance().register("delete", "sysman");
      page.deleteExaSystem(new HashMap<String, Object>(), task);

      // Deepest members come first: the ILOM, then the rack, then the system; the host
      // cn01.example.com is never deleted.
      assertEquals(List.of("el01_ilom1:oracle_exa_ilom", "el01_rack1:exa_rack", "el01:exalogic_system"), m_deleted);
      ProgressMessage last = (ProgressMessage) MessageStore.getInstance().getLastRecievedMessage(task);
      assertEquals(ProgressMessage.STATUS_SUCCEEDED, last.getTaskStatus());
    }
    finally
    {
      System.clearProperty("emrep.url");
      // Deregistered so that later DriverManager lookups never reach this proxy.
      DriverManager.deregisterDriver(driver);
      console.stop();
    }
  }
}
