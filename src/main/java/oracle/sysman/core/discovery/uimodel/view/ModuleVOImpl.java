/*
 * Builds the module rows by hand on every query. It checks whether PLUGIN_CRITERIA is among the
 * applied view criteria and filters the module query by plug-in id only in that case. For each
 * module, a second statement, prepared once, fills a standalone row set of its parameters, which
 * is stored in the ModuleParameter attribute. Both statements and the result set are closed in the
 * finally block, and SQL errors surface as JboException.
 */
package oracle.sysman.core.discovery.uimodel.view;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.core.discovery.uimodel.Util;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The discovery modules of the deployed plug-ins (view object instance Module1): module id,
 * plug-in id, module name and display name, message bundle, category, script and target types,
 * each row with its parameters (ModuleParameter), read from the repository of the application
 * module's transaction; with the view criteria PluginIdVOCriteria applied, only the modules of
 * the pluginId bind value.
 */
public class ModuleVOImpl extends ViewObjectImpl
{
  /**
   * The applied criteria names are matched against this name, and only its presence switches the
   * plug-in filter on.
   */
  public static final String PLUGIN_CRITERIA = "PluginIdVOCriteria";

  /**
   * Set through setpluginId and bound only when PLUGIN_CRITERIA is applied, so it must be set
   * before executeQuery for the filter to take effect.
   */
  private String pluginId;

  public void setpluginId(String pluginId)
  {
    this.pluginId = pluginId;
  }

  public void executeQuery()
  {
    clearCache();
    boolean byPlugin = Arrays.asList(getViewCriteriaManager().getApplyViewCriteriaNames()).contains(PLUGIN_CRITERIA);
    PreparedStatement stmt = null;
    PreparedStatement params = null;
    ResultSet rs = null;
    try
    {
      // The WHERE clause is appended only for the criteria, which is why the bind at index 1 is
      // set only then. NVL falls back to the internal name when display_name is null.
      stmt = Util.getConnection(getApplicationModule()).prepareStatement(
        "SELECT module_id, plugin_id, name, NVL(display_name, name), resource_bundle, category_name, script_name, "
        + "target_types FROM em_disc_modules" + (byPlugin ? " WHERE plugin_id = ?" : "") + " ORDER BY module_id");
      if (byPlugin)
        stmt.setString(1, pluginId);
      // Prepared once before the loop and rebound for each module, so the outer result set stays
      // open while the parameter query runs on the same connection.
      params = Util.getConnection(getApplicationModule()).prepareStatement(
        "SELECT name, value_type, default_value, display_order, name_display_nlsid, name_display_default, "
        + "hint_display_nlsid, hint_text, is_required FROM em_disc_module_parameters WHERE module_id = ? "
        + "ORDER BY display_order, name");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Row row = createRow();
        row.setAttribute("ModuleId", new oracle.jbo.domain.Number(rs.getBigDecimal(1)));
        row.setAttribute("PluginId", rs.getString(2));
        row.setAttribute("Name", rs.getString(3));
        row.setAttribute("LocalizedModuleName", rs.getString(4));
        row.setAttribute("ResourceBundle", rs.getString(5));
        row.setAttribute("CategoryName", rs.getString(6));
        row.setAttribute("ScriptName", rs.getString(7));
        row.setAttribute("LocalizedTargetTypes", rs.getString(8));
        // Column 1 is read again here as the key of the parameter query. A module with no
        // parameters gets an empty row set.
        row.setAttribute("ModuleParameter", parameters(params, rs.getBigDecimal(1)));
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
      JDBCUtil.close(params);
      JDBCUtil.close(stmt);
    }
    super.executeQuery();
  }

  /** The module's parameter rows, a row set of their own. */
  private static ViewObjectImpl parameters(PreparedStatement params, java.math.BigDecimal moduleId) throws SQLException
  {
    // A new standalone view object holds the rows. This method closes only its own result set,
    // because the statement belongs to the caller, which closes it.
    ViewObjectImpl rows = new ViewObjectImpl();
    params.setBigDecimal(1, moduleId);
    ResultSet rs = params.executeQuery();
    try
    {
      while (rs.next())
      {
        Row row = rows.createRow();
        row.setAttribute("Name", rs.getString(1));
        row.setAttribute("ValueType", rs.getString(2));
        row.setAttribute("DefaultValue", rs.getString(3));
        // DisplayOrder stays null when the column is null. IsRequired below uses getInt, which
        // yields 0 for SQL NULL, so a missing flag reads as 0.
        row.setAttribute("DisplayOrder", rs.getBigDecimal(4) == null ? null : new oracle.jbo.domain.Number(rs.getBigDecimal(4)));
        row.setAttribute("NameDisplayNlsid", rs.getString(5));
        row.setAttribute("NameDisplayDefault", rs.getString(6));
        row.setAttribute("HintDisplayNlsid", rs.getString(7));
        row.setAttribute("HintText", rs.getString(8));
        row.setAttribute("IsRequired", new oracle.jbo.domain.Number(rs.getInt(9)));
        rows.insertRow(row);
      }
    }
    finally
    {
      JDBCUtil.close(rs);
    }
    // Moves the row set's position back, so a consumer iterating it starts before the first row.
    rows.reset();
    return rows;
  }
}
