package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBase;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Repository look-ups and small helpers of the middleware machine (system) pages. Methods that
 * take a connection leave it open for the caller.
 */
public class MWMUtil
{
  private static final String SQL_SYSTEM_MEMBER_COUNT =
    "SELECT count(*) FROM gc_system_members sm, mgmt_targets s " +
    "WHERE s.target_name = ? AND s.target_type = ? AND sm.system_guid = s.target_guid";

  private static final String SQL_TARGET_PROPERTY =
    "SELECT property_value FROM mgmt$target_properties " +
    "WHERE target_name = ? AND target_type = ? AND property_name = ?";

  private static final String SQL_ASSOC_TARGET =
    "SELECT dest.target_name FROM gc_assoc_instances assoc, mgmt_targets src, mgmt_targets dest " +
    "WHERE src.target_guid = assoc.source_me_guid AND dest.target_guid = assoc.dest_me_guid " +
    "AND assoc.assoc_type = ? AND src.target_name = ? AND src.target_type = ? AND dest.target_type = ?";

  private static final String SQL_ILOM_MEMBER_COUNT =
    "SELECT count(*) FROM mgmt_targets s, gc_system_members sm, gc_system_members rm, mgmt_targets h " +
    "WHERE s.target_name = ? AND s.target_type = ? AND sm.system_guid = s.target_guid " +
    "AND rm.system_guid = sm.member_guid AND h.target_guid = rm.member_guid " +
    "AND h.target_type = 'oracle_exa_ilom'";

  private MWMUtil()
  {
  }

  /** The bundle's message with the arguments (each translated through the bundle where the flag says so). */
  public static String getRBMessage(ResourceBundle pBundle, String pKey, String[] pArgs, boolean[] pShallTranslate)
  {
    return FMWDiscoveryBase.getRBMessage(pBundle, pKey, pArgs, pShallTranslate);
  }

  /** Whether the text is null or holds only white space. */
  public static boolean isEmptyString(String text)
  {
    return text == null || text.trim().length() == 0;
  }

  /** The number of members of the system target. */
  public static int getSystemMemberCount(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_SYSTEM_MEMBER_COUNT);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * How the system was discovered (its DiscoveryType target property, such as "opscenter");
   * null when the property is not set.
   */
  public static String getDiscoveryType(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_TARGET_PROPERTY);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, "DiscoveryType");
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The name of the first target of the given type that the source target reaches through the
   * association type; null when there is none.
   */
  public static String getAssocTarget(String targetName, String targetType, String assocTargetType,
                                      String assocType, Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_ASSOC_TARGET);
      stmt.setString(1, assocType);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      stmt.setString(4, assocTargetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Whether the hardware of the system was discovered: some rack of the system holds an ILOM
   * target (the hosts are then shown below their ILOMs).
   */
  public static boolean isHwDiscovered(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_ILOM_MEMBER_COUNT);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) > 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
