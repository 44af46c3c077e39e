package oracle.sysman.core.disc.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The default credentials that targets of a type get when they are promoted automatically, one
 * per monitoring credential set: kept in the credential store, and named per type and set in the
 * repository (EM_DISC_AUTOPROMOTE_CREDS).
 */
public class AutoPromoteUtils
{
  private static final String GUID_SQL =
    "SELECT cred_guid FROM em_disc_autopromote_creds WHERE target_type = ? AND cred_set = ?";

  /** The saved default credential of the type's set; null when none is saved. */
  public static EMCredential getSavedAutoPromoteCredential(String targetType, String credSet)
    throws EMCredentialException
  {
    Connection conn = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      String guid = savedGuid(targetType, credSet, conn);
      return guid == null ? null : EMCredentialServiceImpl.lookupCredential(guid);
    }
    catch (SQLException e)
    {
      throw failure(e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  /** Saves the credential as the type's default for the set, replacing the one saved before. */
  public static void setSavedAutoPromoteCredential(String targetType, String credSet, EMCredential credential,
                                                   Connection conn)
    throws EMCredentialException
  {
    deleteSavedAutoPromoteCredential(targetType, credSet, conn);
    if (credential == null)
      return;
    EMCredentialInfo info = new EMCredentialInfo();
    info.setTargetType(targetType);
    String guid = new EMCredentialServiceImpl().createCredential(conn, info, credential);
    update(conn, "INSERT INTO em_disc_autopromote_creds (target_type, cred_set, cred_guid) VALUES (?, ?, ?)",
           targetType, credSet, guid);
  }

  /** Deletes the type's saved default credential of the set, if there is one. */
  public static void deleteSavedAutoPromoteCredential(String targetType, String credSet, Connection conn)
    throws EMCredentialException
  {
    try
    {
      String guid = savedGuid(targetType, credSet, conn);
      if (guid == null)
        return;
      update(conn, "DELETE FROM em_disc_autopromote_creds WHERE target_type = ? AND cred_set = ?",
             targetType, credSet);
      new EMCredentialServiceImpl().deleteCredential(conn, guid);
    }
    catch (SQLException e)
    {
      throw failure(e);
    }
  }

  private static String savedGuid(String targetType, String credSet, Connection conn) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(GUID_SQL);
    ResultSet rs = null;
    try
    {
      stmt.setString(1, targetType);
      stmt.setString(2, credSet);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }

  private static void update(Connection conn, String sql, String... binds) throws EMCredentialException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      stmt.executeUpdate();
    }
    catch (SQLException e)
    {
      throw failure(e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static EMCredentialException failure(SQLException e)
  {
    return new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput, e.getMessage(), e);
  }
}
