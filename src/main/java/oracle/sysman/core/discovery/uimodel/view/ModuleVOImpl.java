package oracle.sysman.core.discovery.uimodel.view;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The discovery modules of the deployed plug-ins (view object instance Module1): module id,
 * plug-in id, module name and the module's display name, read from the repository of the
 * application module's transaction.
 */
public class ModuleVOImpl extends ViewObjectImpl
{
  public void executeQuery()
  {
    clearCache();
    Statement stmt = ((DBTransaction) getApplicationModule().getTransaction()).createStatement(1);
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery("SELECT module_id, plugin_id, name, NVL(display_name, name) FROM em_disc_modules ORDER BY module_id");
      while (rs.next())
      {
        Row row = createRow();
        row.setAttribute("ModuleId", new oracle.jbo.domain.Number(rs.getBigDecimal(1)));
        row.setAttribute("PluginId", rs.getString(2));
        row.setAttribute("Name", rs.getString(3));
        row.setAttribute("LocalizedModuleName", rs.getString(4));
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
