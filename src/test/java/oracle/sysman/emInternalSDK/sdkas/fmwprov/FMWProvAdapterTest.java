/*
 * Loads the procedure schema into H2 in Oracle mode and inserts one WEBLOGIC_WSM procedure with
 * IS_ORACLE 'N'. The test then checks that fetchOutOfBoxDP rejects that type's procedure list with
 * an FMWProvException and a fixed message. getCurrentInstance(conn) binds the adapter to the
 * connection before its static calls, and getCurrentInstance(null) is called after the checks.
 */
package oracle.sysman.emInternalSDK.sdkas.fmwprov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;

import org.junit.jupiter.api.Test;

/** The out-of-box procedure of a procedure type, as the provisioning menus launch it. */
class FMWProvAdapterTest
{
  @Test
  void aTypeWithOnlyCustomProceduresHasNoOutOfBoxProcedure() throws Exception
  {
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:fmwprov;MODE=Oracle", "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/job/procedure/paf.sql'");
      // With IS_ORACLE set to 'N' the row counts as a custom procedure, so this type has no
      // out-of-box procedure.
      st.execute("INSERT INTO GC$PAF_PROCEDURES (PROCEDURE_GUID, PROC_FAMILY_GUID, NAME, PROCEDURE_TYPE, IS_ORACLE) VALUES ('P1', 'F1', 'MY_WSM', 'WEBLOGIC_WSM', 'N')");
      FMWProvAdapter.getCurrentInstance(conn);

      FMWProvException none = assertThrows(FMWProvException.class,
        () -> FMWProvAdapter.fetchOutOfBoxDP(FMWProvAdapter.getProcedureInfoList("WEBLOGIC_WSM", null)));
      assertEquals("No out of box deployment procedure found", none.getMessage());
      // The adapter's connection is set back to null once the checks have passed.
      FMWProvAdapter.getCurrentInstance(null);
    }
  }
}
