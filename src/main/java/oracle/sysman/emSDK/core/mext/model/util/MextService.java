/*
 * Deletes one metric extension version on the caller's connection. It looks up the version's id,
 * refuses to go on when agents still hold the version unless forced, deletes every row carrying
 * that id, then drops the group once no version of it remains. No commit or rollback is issued
 * here, so the caller's transaction decides whether the deletes stay.
 */
package oracle.sysman.emSDK.core.mext.model.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Repository work on metric extensions that runs outside the application
 * module's rows, on the caller's connection and transaction.
 */
public class MextService
{
  /**
   * Deletes a version of a metric extension, and its group once no version is
   * left. Unless forced, a version still deployed to an agent stays.
   */
  public void deleteMetricExtension(Connection conn, MetricExtension mext, boolean force)
    throws SQLException
  {
    long versionId;
    try (PreparedStatement st = conn.prepareStatement(
           "SELECT mext_version_id FROM em_mext_versions WHERE target_type = ? AND name = ? AND version = ?"))
    {
      st.setString(1, mext.getTargetType());
      st.setString(2, mext.getName());
      st.setString(3, mext.getVersion());
      try (ResultSet rs = st.executeQuery())
      {
        // When no version row matches target type, name and version, INVALID_MEXTID is thrown
        // before anything is deleted.
        if (!rs.next())
          throw new MextException("INVALID_MEXTID", "Invalid metric extension: " + mext.getName() +
                                  " (" + mext.getTargetType() + ") " + mext.getVersion());
        versionId = rs.getLong(1);
      }
    }
    // With force false, any agent association row stops the delete before any row is removed. With
    // force true, the check is skipped and those associations are deleted below.
    if (!force && count(conn, "SELECT COUNT(*) FROM em_mext_agent_assoc WHERE mext_version_id = ?", versionId) > 0)
      throw new MextException("MEXT_DEPLOYED", "Metric extension " + mext.getName() + " version " +
                              mext.getVersion() + " is still deployed to agents");
    // The version row itself is deleted last, after the association rows that carry its id.
    for (String table : new String[] { "em_mext_target_assoc", "em_mext_agent_assoc", "em_mext_versions" })
    {
      try (PreparedStatement st = conn.prepareStatement("DELETE FROM " + table + " WHERE mext_version_id = ?"))
      {
        st.setLong(1, versionId);
        st.executeUpdate();
      }
    }
    // Because of the NOT EXISTS test, the group row is removed only when no other version of it is
    // left. Deleting version 1 of a group that also has version 2 keeps the group.
    try (PreparedStatement st = conn.prepareStatement(
           "DELETE FROM em_mext_groups g WHERE target_type = ? AND name = ? AND NOT EXISTS " +
           "(SELECT 1 FROM em_mext_versions v WHERE v.target_type = g.target_type AND v.name = g.name)"))
    {
      st.setString(1, mext.getTargetType());
      st.setString(2, mext.getName());
      st.executeUpdate();
    }
  }

  /**
   * Runs a COUNT query with one numeric parameter and returns the value of its single row;
   * COUNT(*) always yields exactly one row.
   */
  private static int count(Connection conn, String sql, long id) throws SQLException
  {
    try (PreparedStatement st = conn.prepareStatement(sql))
    {
      st.setLong(1, id);
      try (ResultSet rs = st.executeQuery())
      {
        rs.next();
        return rs.getInt(1);
      }
    }
  }
}
