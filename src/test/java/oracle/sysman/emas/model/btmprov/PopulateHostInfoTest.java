/*
 * Builds a small repository in a named in-memory H2 database, runs the PopulateHostInfo step on
 * one managed server, and checks what the step writes back. The tables are filled so that the one
 * listed server (S1) leads, through the hosted_by association and the domain membership, to its
 * own host and to the admin server's settings. The step writes onto the same Target objects that
 * fill created, so the test reads the server list before the run and inspects it afterwards. The
 * emrep.url property is set for the test and then restored to its earlier value.
 */
package oracle.sysman.emas.model.btmprov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The host step of the transaction-monitoring provisioning procedure, run as the provisioning
 * engine runs it on the repository's connection: each managed server gives its host, with the
 * domain's paths and the admin server's port read from an H2 repository.
 */
class PopulateHostInfoTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after a connection closes, so every
   * connection to this name sees the same tables until the JVM ends.
   */
  private static final String URL = "jdbc:h2:mem:PopulateHostInfoTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void listsTheHostOfEachManagedServerWithItsDomainSettings() throws Exception
  {
    // The earlier value is kept so the finally block can put it back rather than wipe a value
    // another test relies on.
    String old = System.getProperty("emrep.url");
    System.setProperty("emrep.url", URL);
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      // The inserts below show that this script creates MGMT_TARGETS and MGMT_TARGET_PROPERTIES;
      // the association and membership tables are made by hand just after.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE GC_ASSOC_INSTANCES (ASSOC_TYPE VARCHAR2(64), SOURCE_ME_GUID VARCHAR2(32), DEST_ME_GUID VARCHAR2(32))");
      st.execute("CREATE TABLE MGMT_TARGET_MEMBERSHIPS (COMPOSITE_TARGET_GUID VARCHAR2(32), COMPOSITE_TARGET_TYPE VARCHAR2(64), " +
                 "MEMBER_TARGET_GUID VARCHAR2(32), MEMBER_TARGET_TYPE VARCHAR2(64))");
      // In these rows H1 and H2 are host GUIDs and have nothing to do with the database engine: D1
      // is the domain, A1 its admin server, S1 the managed server ms1.
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('D1','/Farm01/base_domain','weblogic_domain'), " +
                 "('A1','/Farm01/base_domain/AdminServer','weblogic_j2eeserver'), ('S1','/Farm01/base_domain/ms1','weblogic_j2eeserver'), " +
                 "('H1','h1.example','host'), ('H2','h2.example','host')");
      // S1 runs on h1.example and A1 on h2.example; only S1's host should come back, because only
      // S1 is listed at fill.
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('hosted_by','S1','H1'), ('hosted_by','A1','H2')");
      // Both servers belong to D1, which is how ms1 is tied to A1; the test expects A1 as ms1's
      // ADMIN_GUID.
      st.execute("INSERT INTO MGMT_TARGET_MEMBERSHIPS VALUES ('D1','weblogic_domain','A1','weblogic_j2eeserver'), " +
                 "('D1','weblogic_domain','S1','weblogic_j2eeserver')");
      // A1's HostName, ListenPort and SSLListenPort become the ADMIN_HOST and the two port values;
      // S1's homes and ServerNames become MW_HOME, DOMAIN_HOME and SERVER_LIST.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','isAdminServer','YES'), ('A1','ServerNames','AdminServer'), " +
                 "('A1','HostName','h2.example'), ('A1','ListenPort','7001'), ('A1','SSLListenPort','7002'), " +
                 "('S1','isAdminServer','NO'), ('S1','ServerNames','ms1'), ('S1','MiddlewareHome','/u01/mw'), " +
                 "('S1','DOMAIN_HOME','/u01/domains/base_domain'), ('S1','WebLogicHome','/u01/mw/wlserver'), ('S1','isJRFEnabled','true')");

      ExecutionData data = new ExecutionData();
      // The "+=" entry adds the target named before the colon, of the type after it, to the
      // MANAGED_SERVERS list; PROTOCOL is the plain string t3s.
      ProcedureStepRunner.fill(data, null, conn, "PROTOCOL=t3s", "MANAGED_SERVERS+=/Farm01/base_domain/ms1:weblogic_j2eeserver");
      // Taken before the run: the asserts below show the step sets GUID and ADMIN_GUID on this
      // same Target.
      TargetList servers = data.getTargetList("MANAGED_SERVERS");
      ProcedureStepRunner.run(PopulateHostInfo.class.getName(), new Procedure("BTM_PROV"), data, null, conn);

      Target server = servers.getValues().get(0);
      assertEquals("S1", ProvCommonProcedureUtil.getStringTargetProperty(server, "GUID"));
      assertEquals("A1", ProvCommonProcedureUtil.getStringTargetProperty(server, "ADMIN_GUID"));
      List<Target> hosts = data.getTargetList("MANAGED_SERVERS_HOST").getValues();
      // Exactly one host, h1.example, since the admin's host h2.example is not added for a server
      // that is not listed.
      assertEquals(1, hosts.size());
      Target host = hosts.get(0);
      assertEquals("h1.example", host.getName());
      assertEquals("host", host.getType());
      // Traced from the rows: MiddlewareHome /u01/mw, DOMAIN_HOME, ms1 from S1's ServerNames,
      // AdminServer from A1's ServerNames, h2.example, 7001 from ListenPort, and 7002, which is
      // A1's SSLListenPort while PROTOCOL is t3s.
      assertEquals("/u01/mw|/u01/domains/base_domain|ms1|AdminServer|h2.example|7001|7002",
                   String.join("|", List.of("MW_HOME", "DOMAIN_HOME", "SERVER_LIST", "ADMIN_SERVER_NAME", "ADMIN_HOST", "ADMIN_PORT",
                                            "ADMIN_PORT_USAGE").stream()
                       .map(p -> ProvCommonProcedureUtil.getStringTargetProperty(host, p)).toList()));
      assertTrue(host.getCredentials().containsKey("normalHostCreds"));
      // Only checks that a non-empty value was set; its content is not fixed by the test.
      assertTrue(ProvCommonProcedureUtil.getConfigDataStr(data, "SESSION_TS_LOC").length() > 0);
    }
    finally
    {
      if (old == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", old);
    }
  }
}
