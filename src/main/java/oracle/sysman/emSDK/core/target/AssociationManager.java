package oracle.sysman.emSDK.core.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Saves associations between managed entities in the repository: one gc_assoc_instances row of
 * the association type from the source entity to each destination, the entities found by type
 * and name in mgmt_targets.
 */
public class AssociationManager
{
  private static final AssociationManager s_instance = new AssociationManager();

  private static final String SQL_SAVE_ASSOC =
    "INSERT INTO gc_assoc_instances (assoc_type, source_me_guid, dest_me_guid) " +
    "SELECT ?, src.target_guid, dest.target_guid FROM mgmt_targets src, mgmt_targets dest " +
    "WHERE src.target_type = ? AND src.target_name = ? " +
    "AND dest.target_type = ? AND dest.target_name = ? " +
    "AND NOT EXISTS (SELECT 1 FROM gc_assoc_instances a WHERE a.assoc_type = ? " +
    "AND a.source_me_guid = src.target_guid AND a.dest_me_guid = dest.target_guid)";

  public static AssociationManager instance()
  {
    return s_instance;
  }

  /**
   * Associates the source with each destination; an association that is already saved stays as
   * it is. Associations carry no properties here: properties given are refused. The caller's
   * connection and its transaction are left to the caller.
   */
  public void saveAssocInstances(Connection conn, String assocType, ManageableEntity source,
                                 ManageableEntity[] destinations, NVPair[] properties)
    throws SQLException
  {
    if (properties != null && properties.length > 0)
      throw new SQLException("Association properties are not supported");
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(SQL_SAVE_ASSOC);
      for (ManageableEntity dest : destinations)
      {
        stmt.setString(1, assocType);
        stmt.setString(2, source.getType());
        stmt.setString(3, source.getName());
        stmt.setString(4, dest.getType());
        stmt.setString(5, dest.getName());
        stmt.setString(6, assocType);
        stmt.executeUpdate();
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
