/*
 * Stores a server's archive locations through LogConfigUtil.updateTargetConfiguration into an
 * in-memory H2 table. It reads them back with queryTargetConfiguration into new LogTarget objects
 * and then updates them. The read fills the objects passed in and marks each as existing or not,
 * and the boolean argument selects archive configuration. The final count checks that the update
 * replaced the stored data instead of adding a row.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;

import org.junit.jupiter.api.Test;

/** Log archive configuration written and read back from the repository (H2 in Oracle mode). */
class LogConfigUtilTest
{
  private static LogTarget server(String name)
  {
    return new LogTarget(new TargetInstance("weblogic_j2eeserver", name));
  }

  @Test
  void archiveConfigurationIsStoredThenUpdated() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database open after its last connection closes.
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:emrep_logarc;MODE=Oracle;DB_CLOSE_DELAY=-1"))
    {
      try (Statement st = conn.createStatement())
      {
        // The sequence and table are the ones the utility writes to, so they must exist before the
        // first update.
        st.execute("CREATE SEQUENCE EM_LOGMGMT_AS_ARC_CONFIG_SEQ");
        st.execute("CREATE TABLE EM_LOGMGMT_AS_ARC_CONFIG (ARC_CONFIG_ID NUMBER, TARGET_NAME VARCHAR2(256), "
                   + "TARGET_TYPE VARCHAR2(64), HOST_TARGET_NAME VARCHAR2(256), HOST_CRED_GUID VARCHAR2(64), "
                   + "ARCHIVE_LOCATION VARCHAR2(4000), IS_ARCHIVE CHAR(1))");
      }
      LogTarget ms1 = server("/Farm_d/d/ms1");
      ms1.setHostName("host1.example.com");
      ms1.setLocations(Arrays.asList("/arc/ms1", "/arc2/ms1"));
      LogConfigUtil.updateTargetConfiguration(List.of(ms1), conn, true);

      // New objects with the same name show that the values come from the table, not from the
      // object that was stored.
      LogTarget read = server("/Farm_d/d/ms1");
      LogTarget other = server("/Farm_d/d/ms2");
      LogConfigUtil.queryTargetConfiguration(List.of(read, other), conn, true);
      assertTrue(read.isExists());
      assertEquals("host1.example.com", read.getHostName());
      assertEquals(List.of("/arc/ms1", "/arc2/ms1"), read.getLocations());
      // No credential reference was stored, so none is reported.
      assertEquals(LogTarget.CREDREF_TYPE.NOT_SET, read.getCredRefType());
      assertFalse(other.isExists());

      // Known now, so the row is updated in place rather than added.
      read.setLocations(List.of("/arc3/ms1"));
      LogConfigUtil.updateTargetConfiguration(List.of(read), conn, true);
      LogTarget again = server("/Farm_d/d/ms1");
      LogConfigUtil.queryTargetConfiguration(List.of(again), conn, true);
      assertEquals(List.of("/arc3/ms1"), again.getLocations());
      LogTarget notArchive = server("/Farm_d/d/ms1");
      // With false the query looks for non-archive configuration, so the row stored with true is
      // not found.
      LogConfigUtil.queryTargetConfiguration(List.of(notArchive), conn, false);
      assertFalse(notArchive.isExists());
      try (Statement st = conn.createStatement();
           java.sql.ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM EM_LOGMGMT_AS_ARC_CONFIG"))
      {
        rs.next();
        // A single row after both the store and the update.
        assertEquals(1, rs.getInt(1));
      }
    }
  }
}
