/*
 * Loads one stored diagnostic snapshot into a DiagnosticCollectionInstance using three queries on
 * one connection, run in a fixed order: the description row, then the ordered target list, then
 * the targets of each diagnostic type. Each statement and result set is closed before the next
 * query is prepared. The connection is closed only when this method fetched it itself.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Reads the diagnostic snapshots kept in the repository: one row of MGMT_DIAG_COLLECTIONS per
 * snapshot (name and owner), its targets in MGMT_DIAG_COLLECTION_TARGETS in the order they were
 * chosen, and per diagnostic type the targets it covers in MGMT_DIAG_COLLECTION_TYPES.
 */
public class DiagnosticCollectionUtil
{
  private static final String COLLECTION_QRY =
    "SELECT DESCRIPTION FROM MGMT_DIAG_COLLECTIONS WHERE COLLECTION_NAME = ? AND COLLECTION_OWNER = ?";
  /**
   * ORDER BY TARGET_INDEX keeps the targets in the order they were stored.
   */
  private static final String TARGETS_QRY =
    "SELECT TARGET_NAME, TARGET_TYPE FROM MGMT_DIAG_COLLECTION_TARGETS " +
    "WHERE COLLECTION_NAME = ? AND COLLECTION_OWNER = ? ORDER BY TARGET_INDEX";
  /**
   * The sort by type name and version puts all rows of one type next to each other, which the
   * grouping loop below relies on.
   */
  private static final String TYPES_QRY =
    "SELECT DIAG_TYPE_NAME, DIAG_TYPE_VERSION, TARGET_NAME, TARGET_TYPE FROM MGMT_DIAG_COLLECTION_TYPES " +
    "WHERE COLLECTION_NAME = ? AND COLLECTION_OWNER = ? ORDER BY DIAG_TYPE_NAME, DIAG_TYPE_VERSION";

  /**
   * The snapshot of that name and owner, or null when the repository has none. Without a
   * connection the request's repository connection is used.
   */
  public static DiagnosticCollectionInstance getCollection(String name, String owner, Connection conn)
    throws DiagnosticCollectionException
  {
    // Records whether the connection is this method's to close; a connection passed in by the
    // caller is left open.
    boolean own = conn == null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      if (own)
        conn = EMExecutionContext.getExecutionContext().getConnection();
      if (conn == null)
        throw new DiagnosticCollectionException("No repository connection");
      ps = conn.prepareStatement(COLLECTION_QRY);
      ps.setString(1, name);
      ps.setString(2, owner);
      rs = ps.executeQuery();
      // No header row means no snapshot; the finally block still closes the statement, result set
      // and any connection fetched here.
      if (!rs.next())
        return null;
      DiagnosticCollectionInstance instance = new DiagnosticCollectionInstance(name, owner, rs.getString(1));
      // Closed here because ps and rs are reassigned below, and the finally block only sees the
      // last pair.
      JDBCUtil.close(ps, rs);

      ps = conn.prepareStatement(TARGETS_QRY);
      ps.setString(1, name);
      ps.setString(2, owner);
      rs = ps.executeQuery();
      while (rs.next())
        instance.getTargets().add(new TargetInstance(rs.getString(1), rs.getString(2)));
      JDBCUtil.close(ps, rs);

      ps = conn.prepareStatement(TYPES_QRY);
      ps.setString(1, name);
      ps.setString(2, owner);
      rs = ps.executeQuery();
      DiagnosticTypeInstance typeInstance = null;
      while (rs.next())
      {
        DiagnosticType type = new DiagnosticType(rs.getString(1), rs.getString(2));
        // A new group starts whenever name or version changes; for example, rows (JVMD,1.0,a),
        // (JVMD,1.0,b), (LOG,2.0,c) give two type instances, with targets [a,b] and [c].
        if (typeInstance == null || !typeInstance.getDiagType().equals(type))
        {
          typeInstance = new DiagnosticTypeInstance(type, new ArrayList<TargetInstance>());
          instance.getDiagTypeInstances().add(typeInstance);
        }
        typeInstance.getDiagTypeTargets().add(new TargetInstance(rs.getString(3), rs.getString(4)));
      }
      return instance;
    }
    catch (SQLException e)
    {
      // The snapshot name is added to the message and the SQLException is kept as the cause.
      throw new DiagnosticCollectionException("Failed to read the diagnostic snapshot " + name, e);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
      if (own)
        JDBCUtil.close(conn);
    }
  }
}
