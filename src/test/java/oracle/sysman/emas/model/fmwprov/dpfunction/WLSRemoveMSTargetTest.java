/*
 * Builds a repository in in-memory H2 with four server and application targets and one membership
 * row, sets the domain name and a server list in ExecutionData, and runs the removal step by class
 * name against a proxied connection. The proxy passes every call except prepareCall through to H2,
 * so queries see the inserted rows. Each callable statement does not run; on execute it only
 * records its first two string parameters into m_deleted. The test then checks the recorded order.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;

import org.junit.jupiter.api.Test;

/**
 * The scale-down step that removes the managed servers of SERVER_LIST from the repository, run as
 * the provisioning engine runs it: each server goes after its member targets, other servers stay.
 */
class WLSRemoveMSTargetTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections for the life of the
   * JVM.
   */
  private static final String URL = "jdbc:h2:mem:WLSRemoveMSTargetTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The repository's delete procedure, as called: "name:type" of each target removed. */
  private final List<String> m_deleted = new ArrayList<String>();

  /**
   * Wraps the H2 connection so that reads go through while stored-procedure calls are recorded
   * instead of run; each recorded entry is params 0 and 1 joined by a colon.
   */
  private OracleConnection repository(Connection h2)
  {
    return (OracleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { OracleConnection.class }, (p, m, a) -> {
      if (!m.getName().equals("prepareCall"))
        try { return m.invoke(h2, a); } catch (InvocationTargetException e) { throw e.getCause(); }
      // Each prepared call gets its own parameter list, so values from one call never mix into the
      // next entry.
      List<Object> params = new ArrayList<Object>();
      return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { CallableStatement.class }, (cp, cm, ca) -> {
        if (cm.getName().equals("setString"))
          params.add(ca[1]);
        // Requires at least two setString calls before execute, in name-then-type order; with
        // fewer, get(1) throws IndexOutOfBoundsException.
        if (cm.getName().equals("execute"))
          m_deleted.add(params.get(0) + ":" + params.get(1));
        // Methods returning boolean, such as execute, get false; every other method gets null.
        return cm.getReturnType() == boolean.class ? false : null;
      });
    });
  }

  @Test
  void removesTheListedServersWithTheirMembers() throws Exception
  {
    try (Connection h2 = DriverManager.getConnection(URL); Statement st = h2.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm01_dom1/dom1/ms1','weblogic_j2eeserver',NULL,NULL,'h1',NULL), "
                 + "('G2','/Farm01_dom1/dom1/ms1/app1','j2ee_application',NULL,NULL,'h1',NULL), "
                 + "('G3','/Farm01_dom1/dom1/ms2','weblogic_j2eeserver',NULL,NULL,'h2',NULL), "
                 + "('G4','/Farm01_dom1/dom1/ms3','weblogic_j2eeserver',NULL,NULL,'h2',NULL)");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES "
                 + "('/Farm01_dom1/dom1/ms1','weblogic_j2eeserver','/Farm01_dom1/dom1/ms1/app1','j2ee_application')");
      ExecutionData data = new ExecutionData();
      ProvCommonProcedureUtil.setConfigDataStr(data, "DOMAIN_TARGET_NAME", "/Farm01_dom1/dom1");
      // The empty entry between the commas checks that a blank name causes no deletion, and ms3 is
      // left out of the list so that it stays.
      ProvCommonProcedureUtil.setConfigDataStr(data, "SERVER_LIST", "ms1,,ms2");

      ProcedureStepRunner.run(WLSRemoveMSTarget.class.getName(), new Procedure("FMW_SCALE_DOWN"), data, null, repository(h2));

      // ms1's member app1 is deleted before ms1 itself, then ms2 follows; neither ms3 nor the
      // domain ever appears.
      assertEquals(List.of("/Farm01_dom1/dom1/ms1/app1:j2ee_application", "/Farm01_dom1/dom1/ms1:weblogic_j2eeserver",
                           "/Farm01_dom1/dom1/ms2:weblogic_j2eeserver"), m_deleted);
    }
  }
}
