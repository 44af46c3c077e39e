/*
 * Builds the rows by hand on every query. After dropping cached rows, it selects each stored
 * parameter name and value with its agent's guid, for the module and plug-in given by
 * bind_ModuleName and bind_PluginId, and inserts one row per result row. SQL errors become a
 * JboException, and both JDBC objects are closed in the finally block.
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
 * The stored parameter values of a discovery module on its agents (view object instance
 * ModuleParameterConfig1), for the bind values bind_ModuleName and bind_PluginId.
 */
public class ModuleParameterConfigVOImpl extends ViewObjectImpl
{
  public void executeQuery()
  {
    clearCache();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // There is no ORDER BY and no enabled filter, so rows come in the database's order, one for
      // each stored row.
      stmt = Util.getConnection(getApplicationModule()).prepareStatement(
        "SELECT parameter_name, parameter_value, emd_guid FROM em_disc_parameter_config "
        + "WHERE module_name = ? AND plugin_id = ?");
      stmt.setString(1, (String) getNamedWhereClauseParam("bind_ModuleName"));
      stmt.setString(2, (String) getNamedWhereClauseParam("bind_PluginId"));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Row row = createRow();
        row.setAttribute("ParameterName", rs.getString(1));
        row.setAttribute("ParameterValue", rs.getString(2));
        row.setAttribute("EmdGuid", new Raw(rs.getBytes(3)));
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
