/*
 * Builds the rows by hand on every query. It drops cached rows, reads the bind values
 * bind_ModuleName and bind_PluginId, runs one SQL join of the module configuration with the
 * targets table, and inserts one row per enabled host in host-name order. The statement and result
 * set are closed in the finally block, and an SQLException is rethrown as a JboException.
 */
package oracle.sysman.core.discovery.uimodel.view;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.core.discovery.uimodel.Util;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The hosts a discovery module is enabled on (view object instance ModuleConfigOnHost1), for the
 * bind values bind_ModuleName and bind_PluginId: the host, its agent and the stored flag.
 */
public class ModuleConfigOnHostVOImpl extends ViewObjectImpl
{
  public void executeQuery()
  {
    clearCache();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The targets table is joined twice, once as the host (h) and once as the agent (e).
      // RAWTOHEX turns the raw guid columns into hex text so they can be matched to target_guid.
      // Only rows with enabled = 1 pass, so every row's Enabled attribute is 1.
      stmt = Util.getConnection(getApplicationModule()).prepareStatement(
        "SELECT c.enabled, h.target_name, e.emd_url, c.emd_guid, c.host_guid FROM em_disc_module_config c, "
        + "mgmt_targets h, mgmt_targets e WHERE c.module_name = ? AND c.plugin_id = ? AND c.enabled = 1 "
        + "AND h.target_guid = RAWTOHEX(c.host_guid) AND e.target_guid = RAWTOHEX(c.emd_guid) ORDER BY h.target_name");
      stmt.setString(1, (String) getNamedWhereClauseParam("bind_ModuleName"));
      stmt.setString(2, (String) getNamedWhereClauseParam("bind_PluginId"));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Row row = createRow();
        row.setAttribute("Enabled", new oracle.jbo.domain.Number(rs.getInt(1)));
        row.setAttribute("EntityName", rs.getString(2));
        row.setAttribute("EmdUrl", rs.getString(3));
        row.setAttribute("EmdGuid", new Raw(rs.getBytes(4)));
        row.setAttribute("HostGuid", rs.getBytes(5) == null ? null : new Raw(rs.getBytes(5)));
        insertRow(row);
      }
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    super.executeQuery();
  }
}
