/*
 * Writes a perf page properties file for exalogic_system under the console's virtual directory. It
 * then registers a proxy JDBC driver whose jdbc:mwmperf: connections forward every call to H2
 * except prepareCall. For prepareCall it returns a proxy callable statement whose getCursor runs
 * an H2 query over MGMT$TARGET_FLAT_MEMBERS. The performance page of system el01 is opened, and
 * the test checks that the charts named for oracle_ibswitch are built once per switch member, with
 * each series on its member. The finally block deregisters the driver and deletes the file and
 * only those folders this test created.
 */
package oracle.sysman.emas.view.mwm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Array;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.faces.component.UIComponent;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.corrChart.UIChartSet;
import oracle.sysman.emSDK.view.corrChart.UIMetricChartSeries;

import org.junit.jupiter.api.Test;

/**
 * The performance page of a middleware machine system: the charts its type's perf page file sets
 * for a member type are drawn once for each member of that type, each series on that member.
 */
class MWMPerformancePageTest
{
  /**
   * A named in-memory database kept open by DB_CLOSE_DELAY=-1, so the test's direct connection and
   * each proxied connection share the same tables.
   */
  private static final String URL = "jdbc:h2:mem:MWMPerformancePageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The repository, whose member look-up procedure (PL/SQL) answers from the flat member list. */
  private static Connection repository() throws Exception
  {
    // Each call opens a new H2 connection and wraps it. Every method except prepareCall is invoked
    // on H2, and an InvocationTargetException is unwrapped so callers see the original exception.
    Connection h2 = DriverManager.getConnection(URL);
    return (Connection) Proxy.newProxyInstance(MWMPerformancePageTest.class.getClassLoader(), new Class<?>[] { Connection.class }, (p, m, a) -> {
      if (!m.getName().equals("prepareCall"))
        try { return m.invoke(h2, a); } catch (InvocationTargetException e) { throw e.getCause(); }
      // Values from setString and setArray are collected in call order. The query reads index 0 as
      // the system name, index 1 as its type and index 2 as an Array of member types, so the
      // caller must bind them in that order.
      List<Object> params = new ArrayList<Object>();
      return Proxy.newProxyInstance(MWMPerformancePageTest.class.getClassLoader(), new Class<?>[] { OracleCallableStatement.class }, (cp, cm, ca) -> {
        if (cm.getName().equals("setString") || cm.getName().equals("setArray"))
          params.add(ca[1]);
        // Methods other than getCursor do nothing here: boolean methods answer false and the rest
        // answer null.
        if (!cm.getName().equals("getCursor"))
          return cm.getReturnType() == boolean.class ? false : null;
        // Joins the named system row to its flat members by GUID and keeps members whose type is
        // in the bound array. For el01, exalogic_system and [oracle_ibswitch], this yields sw1 and
        // sw2.
        PreparedStatement ps = h2.prepareStatement("SELECT m.member_target_name targetNameData, m.member_target_type targetTypeData, "
            + "m.member_target_guid targetGUIDData FROM mgmt_targets s, \"MGMT$TARGET_FLAT_MEMBERS\" m WHERE s.target_name = ? "
            + "AND s.target_type = ? AND m.aggregate_target_guid = s.target_guid AND ARRAY_CONTAINS(?, m.member_target_type)");
        ps.setObject(1, params.get(0));
        ps.setObject(2, params.get(1));
        ps.setArray(3, (Array) params.get(2));
        return ps.executeQuery();
      });
    });
  }

  @Test
  void chartsOfAMemberTypeAreDrawnForEachMember() throws Exception
  {
    File config = new File(ConfigManager.getInstance().getVirtualDirectory(), "WEB-INF/config/perfpage/exalogic_system_perfpage.properties");
    // Walks up from the file to the topmost folder that does not exist yet. For example, if
    // WEB-INF exists but config and perfpage do not, made ends at config, and cleanup stops at
    // WEB-INF.
    File made = config;
    while (!made.getParentFile().exists())
      made = made.getParentFile();
    config.getParentFile().mkdirs();
    // The key names member type oracle_ibswitch. The two comma-separated entries give one chart of
    // two series joined by + and one chart of one series, so each switch gets charts of 2 and 1
    // series.
    Files.writeString(config.toPath(), "chartsForMemberTargetType,oracle_ibswitch=Load-cpu+Load-mem/line,*Port-status\n");
    // acceptsURL is true only for jdbc:mwmperf: URLs, and connect returns a fresh repository() for
    // them and null for other URLs. Other methods answer 0 for int, false for boolean, and null
    // otherwise.
    Driver driver = (Driver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Driver.class }, (p, m, a) ->
      m.getName().equals("acceptsURL") ? (Object) ((String) a[0]).startsWith("jdbc:mwmperf:")
      : m.getName().equals("connect") ? (((String) a[0]).startsWith("jdbc:mwmperf:") ? repository() : null)
      : m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == boolean.class ? (Object) false : null);
    DriverManager.registerDriver(driver);
    // With the driver registered, this URL routes the console's repository access through the
    // proxy above.
    System.setProperty("emrep.url", "jdbc:mwmperf:");
    ConsoleStart console = new ConsoleStart();
    // The test's own connection goes straight to H2 to load the schema, bypassing the proxy.
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','el01','exalogic_system',NULL,NULL,'h1',NULL)");
      // Two oracle_ibswitch members and one oracle_exa_ilom member under G1. The ILOM matches no
      // configured type and gets no charts.
      st.execute("INSERT INTO \"MGMT$TARGET_FLAT_MEMBERS\" VALUES ('G1','G3','sw1','oracle_ibswitch'), "
                 + "('G1','G4','sw2','oracle_ibswitch'), ('G1','G5','cn01','oracle_exa_ilom')");
      console.start();
      console.openPage("/as/mwm/exaPerf", "el01", "exalogic_system");

      UIChartSet charts = new MWMExalogicPerformanceView().getChartSet();
      List<Integer> seriesCounts = new ArrayList<Integer>();
      TreeSet<String> series = new TreeSet<String>();
      for (UIComponent chart : charts.getChildren())
      {
        seriesCounts.add(chart.getChildCount());
        for (UIComponent s : chart.getChildren())
          series.add(((UIMetricChartSeries) s).getTarget() + ":" + ((UIMetricChartSeries) s).getMetric() + "-"
                     + ((UIMetricChartSeries) s).getMetricColumn());
      }
      // Sorting makes the check hold whatever order the charts come in: two switches times charts
      // of 2 and 1 series give 1, 1, 2, 2.
      seriesCounts.sort(null);
      assertEquals(List.of(1, 1, 2, 2), seriesCounts);
      // Six series in all, three per switch. Each entry joins the target with metric-column, as in
      // sw1:Load-cpu.
      assertEquals(new TreeSet<String>(List.of("sw1:Load-cpu", "sw1:Load-mem", "sw1:Port-status", "sw2:Load-cpu",
                                                "sw2:Load-mem", "sw2:Port-status")), series);
    }
    finally
    {
      console.stop();
      System.clearProperty("emrep.url");
      // Deregistering keeps this driver from answering connection requests in later tests.
      DriverManager.deregisterDriver(driver);
      config.delete();
      // Removes the now-empty folders from the file's parent upward, stopping at made's parent,
      // which existed before the test.
      for (File dir = config.getParentFile(); !dir.equals(made.getParentFile()); dir = dir.getParentFile())
        dir.delete();
    }
  }
}
