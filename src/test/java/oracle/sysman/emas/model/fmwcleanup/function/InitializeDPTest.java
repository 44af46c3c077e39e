/*
 * Runs the cleanup procedure's InitializeDP step through ProcedureStepRunner.main against an H2
 * repository. The repository holds one domain with an admin server on h1 and a managed server on
 * h2, along with their properties, a node manager row and status metrics. A first run with both
 * servers up checks the printed variables and host lists. The admin server's status is then set to
 * 0, and a second run must throw while its job log still reports servers up. Each run redirects
 * System.out into a buffer and restores it afterwards, and the repository URL reaches the step
 * through system properties.
 */
package oracle.sysman.emas.model.fmwcleanup.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;

import org.junit.jupiter.api.Test;

/**
 * The first step of the domain cleanup procedure, run by the step runner's command as README gives
 * it, on a domain and its servers in an H2 repository in Oracle mode.
 */
class InitializeDPTest
{
  /**
   * NON_KEYWORDS=VALUE lets the metric table keep a column named VALUE, which H2 otherwise treats
   * as a keyword; DB_CLOSE_DELAY=-1 keeps the database alive for the step's own connections.
   */
  private static final String URL = "jdbc:h2:mem:emrep_cleanup;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  private static final String DOMAIN = "/Farm01/base_domain";

  @Test
  void preparesTheHostListsAndRefusesWhileOnlyManagedServersAreUp() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/fmwcleanup/function/cleanup.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','" + DOMAIN + "','weblogic_domain',NULL,NULL,'h1',NULL)");
      prop(st, "D1", "Protocol", "t3");
      prop(st, "D1", "Port", "7001");
      prop(st, "D1", "WebLogicHome", "/u01/wls");
      server(st, "S1", "AdminServer", "h1", "YES", "m1");
      server(st, "S2", "ms1", "h2", "NO", "m2");
      // The node manager row links machine m1, the admin server's machine, to port 5556, which
      // appears as the @NM_PORT suffix on h1's node manager host entry.
      st.execute("INSERT INTO \"MGMT$WEBLOGIC_NODEMANAGER\" VALUES ('m1','" + DOMAIN + "/AdminServer','5556')");
      status(st, "AdminServer", 1);
      status(st, "ms1", 1);

      // the README's command: the step's variables and host lists are printed, the password masked
      String out = run();
      assertTrue(out.contains("\nADMIN_URL=t3://h1:7001\n") && out.contains("\nIS_SERVERS_UP=true\n")
                 && out.contains("\nWORK_DIR_LOC=/tmp/cleanUp_") && out.contains("\nADMIN_PASSWORD=****\n"), out);
      // Splitting on a marker yields one more piece than there are occurrences, so length minus
      // one counts the entries: one ADMIN_HOST line and two MANAGE_HOST lines.
      assertEquals(1, out.split("\nADMIN_HOST\\+=").length - 1, out);
      assertEquals(2, out.split("\nMANAGE_HOST\\+=").length - 1, out);
      assertTrue(out.contains("\nNODE_MANAGER_HOST+=h1:host ") && out.contains(" @NM_PORT=5556"), out);

      // The admin server down while a managed server is up: the cleanup cannot stop the domain,
      // and its job log is printed all the same.
      st.execute("UPDATE \"MGMT$METRIC_CURRENT\" SET VALUE = 0 WHERE TARGET_NAME = '" + DOMAIN + "/AdminServer'");
      // A separate buffer is passed because the throwing run never reaches the return of the
      // String overload; output printed before the exception is still captured here.
      ByteArrayOutputStream log = new ByteArrayOutputStream();
      ProcedureException e = assertThrows(ProcedureException.class, () -> run(log));
      assertTrue(e.getMessage().startsWith("Admin server is not up"), e.getMessage());
      assertTrue(log.toString().contains("Some of the servers are up"), log.toString());
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }

  /**
   * Collects one run's standard output as a string; any ProcedureException propagates to the
   * caller.
   */
  private static String run() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    run(out);
    return out.toString();
  }

  /** Runs the README's command, printing to out. */
  private static void run(ByteArrayOutputStream out) throws Exception
  {
    // The original stream is kept so finally can restore it even when the step throws;
    // step.repository is set only for the call and cleared afterwards.
    PrintStream stdout = System.out;
    System.setProperty("step.repository", URL);
    // With autoflush on, printed lines reach the buffer as they are written, so output produced
    // before an exception is kept.
    System.setOut(new PrintStream(out, true));
    try
    {
      ProcedureStepRunner.main(new String[] { InitializeDP.class.getName(), "FMW_CLEANUP", "DOMAIN_NAME=" + DOMAIN,
                                              "ADMIN_USERNAME=weblogic", "ADMIN_PASSWORD=welcome1" });
    }
    finally
    {
      System.setOut(stdout);
      System.clearProperty("step.repository");
    }
  }

  /**
   * Adds one server under DOMAIN: its target row, its membership in the domain and the properties
   * the step reads. admin is YES or NO for isAdminServer, and machine names the server's node
   * manager machine.
   */
  private static void server(Statement st, String guid, String name, String host, String admin, String machine)
    throws Exception
  {
    st.execute("INSERT INTO MGMT_TARGETS VALUES ('" + guid + "','" + DOMAIN + "/" + name + "','weblogic_j2eeserver',NULL,NULL,'" + host + "',NULL)");
    st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('" + DOMAIN + "','weblogic_domain','" + DOMAIN + "/" + name + "','weblogic_j2eeserver')");
    prop(st, guid, "HostName", host);
    prop(st, guid, "isAdminServer", admin);
    prop(st, guid, "CurrentMachine", machine);
    prop(st, guid, "MiddlewareHome", "/u01");
    prop(st, guid, "WebLogicHome", "/u01/wls");
    prop(st, guid, "DOMAIN_HOME", "/u01/domains/base_domain");
  }

  /**
   * Values are concatenated into the SQL text, so none may contain a single quote.
   */
  private static void prop(Statement st, String guid, String name, String value) throws Exception
  {
    st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('" + guid + "','" + name + "','" + value + "')");
  }

  /**
   * Writes one Response/Status metric row for a server, with up set to 1 here; the later UPDATE
   * sets the admin server's value to 0.
   */
  private static void status(Statement st, String server, int up) throws Exception
  {
    st.execute("INSERT INTO \"MGMT$METRIC_CURRENT\" VALUES ('" + DOMAIN + "/" + server + "','weblogic_j2eeserver','Response',' ','Status'," + up + ",NULL)");
  }
}
