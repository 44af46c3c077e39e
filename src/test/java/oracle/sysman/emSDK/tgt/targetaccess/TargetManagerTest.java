/*
 * Loads a small in-memory H2 repository once for the class and checks what TargetManager and
 * EMASConnectionHandler read from it. It covers a target's display name and members, the
 * composites of a member, the farm's properties, and the error for an unknown target. The
 * repository is found through the emrep.url system property, which is set before any lookup and
 * cleared after all tests.
 */
package oracle.sysman.emSDK.tgt.targetaccess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collection;

import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Reads targets from an H2 repository in Oracle mode, as the console does from its repository. */
class TargetManagerTest
{
  private static final String URL = "jdbc:h2:mem:emrep_tm;MODE=Oracle;DB_CLOSE_DELAY=-1";
  private static Connection s_keep;

  @BeforeAll
  static void repository() throws Exception
  {
    System.setProperty("emrep.url", URL);
    // s_keep stays open until close; with DB_CLOSE_DELAY=-1, the in-memory tables also last beyond
    // any one connection.
    s_keep = DriverManager.getConnection(URL, "", "");
    try (Statement st = s_keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The farm G1 carries the MachineName and Port properties that getFarmInstance is later
      // expected to expose.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','Farm_base','oracle_ias_farm',NULL,NULL,'h1','https://h1:3872/emd/main')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G2','/Farm_base/base','weblogic_domain','base',NULL,'h1','https://h1:3872/emd/main')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G3','/Farm_base/base/AdminServer','weblogic_j2eeserver',NULL,NULL,'h1','https://h1:3872/emd/main')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','MachineName','h1')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','Port','7001')");
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm_base/base','weblogic_domain','/Farm_base/base/AdminServer','weblogic_j2eeserver')");
      // This association is the only inserted row that links AdminServer to Farm_base, and
      // getFarmInstance from the server is expected to follow it.
      st.execute("INSERT INTO MGMT$TARGET_ASSOCIATIONS VALUES ('farm','/Farm_base/base/AdminServer','weblogic_j2eeserver','Farm_base','oracle_ias_farm')");
    }
  }

  @AfterAll
  static void close() throws Exception
  {
    s_keep.close();
    System.clearProperty("emrep.url");
  }

  @Test
  void targetsMembersAndFarmComeFromTheRepository() throws Exception
  {
    TargetManager tm = TargetManager.getInstance();
    TargetInstance domain = tm.getTargetInstance("/Farm_base/base", "weblogic_domain");
    assertEquals("base", domain.getDisplayName());
    // The only member inserted for the domain is AdminServer, so it is the first Member.
    assertEquals("/Farm_base/base/AdminServer", ((Member)domain.getMembers().get(0)).getName());

    Collection<TargetInstance> members = tm.getMembers("/Farm_base/base", "weblogic_domain");
    assertEquals(1, members.size());
    // getComposites reads the members table the other way, from the server up to its domain.
    assertEquals("weblogic_domain", tm.getComposites("/Farm_base/base/AdminServer",
                                                     "weblogic_j2eeserver").iterator().next().getType());

    TargetInstance farm = EMASConnectionHandler.getFarmInstance("/Farm_base/base/AdminServer",
                                                                "weblogic_j2eeserver");
    assertEquals("7001", farm.getProperty("Port"));

    TargetException e = assertThrows(TargetException.class,
                                     () -> tm.getTargetInstance("nope", "host"));
    // An unknown name and type raise TargetException with NO_SUCH_TARGET rather than giving null.
    assertEquals(TargetException.NO_SUCH_TARGET, e.getErrorCode());
  }
}
