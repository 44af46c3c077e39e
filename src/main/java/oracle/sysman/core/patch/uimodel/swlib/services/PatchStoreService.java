package oracle.sysman.core.patch.uimodel.swlib.services;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.core.patch.common.Patch;
import oracle.sysman.emInternalSDK.core.patch.common.PatchSearchCriteria;
import oracle.sysman.emInternalSDK.core.patch.swlib.PatchStoreException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.procedure.ui.ProcedureUIManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.swlib.common.SwlibAccessControl;

/**
 * The patch store: patches saved in the software library (SWLIB_PATCHES), the job that upgrades
 * stale ones (SWLIB_PATCH_UPGRADE_JOBS), read over the console request's connection.
 */
public final class PatchStoreService
{
  static final String BUNDLE = "oracle.sysman.core.patch.ui.swlib.resource.CorePatchSwlibUiMsg";

  private static final PatchStoreService s_instance = new PatchStoreService();

  private PatchStoreService()
  {
  }

  public static PatchStoreService getInstance()
  {
    return s_instance;
  }

  /** Whether the library can keep files: it has an active storage location. */
  public boolean isSWLibConfigured() throws PatchStoreException
  {
    return count("SELECT COUNT(*) FROM SWLIB_STORAGE_LOCATIONS WHERE STATUS = ?", "ACTIVE") > 0;
  }

  /** Whether a saved patch is stale (saved in a form that needs the upgrade job). */
  public boolean isStalePatchExists() throws PatchStoreException
  {
    return count("SELECT COUNT(*) FROM SWLIB_PATCHES WHERE STALE = ?", Integer.valueOf(1)) > 0;
  }

  /** Execution id of the running upgrade job; null when none runs. */
  public String getUpgradePatchJobExecId() throws PatchStoreException
  {
    try (PreparedStatement ps = conn().prepareStatement("SELECT EXEC_ID FROM SWLIB_PATCH_UPGRADE_JOBS WHERE STATUS = ?"))
    {
      ps.setString(1, "RUNNING");
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
    catch (SQLException e)
    {
      throw readError(e);
    }
  }

  /** The console page tracking the job execution. */
  public String getAbsoluteJobUrl(String execId) throws PatchStoreException
  {
    try
    {
      return new ProcedureUIManager(conn()).getExecutionTrackingURL(execId, AdfUtil.servletContext());
    }
    catch (SQLException e)
    {
      throw readError(e);
    }
  }

  /** Whether the console user may save patches in the library. */
  public boolean hasUploadPatchPriv()
  {
    return SwlibAccessControl.hasCreateAnyPriv();
  }

  /** The saved patches that match the criteria, by patch number. */
  public List<Patch> searchPatchesByCriteria(PatchSearchCriteria criteria) throws PatchStoreException
  {
    List<Patch> result = new ArrayList<Patch>();
    try (PreparedStatement ps = conn().prepareStatement(
           "SELECT PATCH_NUMBER, RELEASE, PLATFORM, DESCRIPTION FROM SWLIB_PATCHES WHERE PATCH_NUMBER LIKE ? " +
           "AND (RELEASE LIKE ? OR RELEASE IS NULL AND ? = '%%') " +
           "AND (PLATFORM LIKE ? OR PLATFORM IS NULL AND ? = '%%') ORDER BY PATCH_NUMBER"))
    {
      ps.setString(1, contains(criteria.getPatchNumber()));
      ps.setString(2, contains(criteria.getRelease()));
      ps.setString(3, contains(criteria.getRelease()));
      ps.setString(4, contains(criteria.getPlatform()));
      ps.setString(5, contains(criteria.getPlatform()));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          result.add(new Patch(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)));
      }
    }
    catch (SQLException e)
    {
      throw readError(e);
    }
    return result;
  }

  private static String contains(String part)
  {
    return "%" + (part == null ? "" : part) + "%";
  }

  private int count(String sql, Object param) throws PatchStoreException
  {
    try (PreparedStatement ps = conn().prepareStatement(sql))
    {
      ps.setObject(1, param);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getInt(1) : 0;
      }
    }
    catch (SQLException e)
    {
      throw readError(e);
    }
  }

  private static Connection conn() throws SQLException
  {
    Connection conn = EMExecutionContext.getExecutionContext().getConnection();
    if (conn == null)
      throw new SQLException("No repository connection for the request");
    return conn;
  }

  private static PatchStoreException readError(SQLException e)
  {
    return new PatchStoreException(BUNDLE, "PATCH_STORE_READ_ERROR", null, e);
  }
}
