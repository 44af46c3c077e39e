/*
 * Two paths carry an agent's ModuleConfig outward. add copies the enabled flag and each
 * parameter's current value into the agent's input spec. updateRepository replaces the stored rows
 * in one transaction: it deletes the module's rows for that agent from both tables, then inserts
 * one module row and one row per parameter, all through execute. It then commits, or rolls back on
 * failure and rethrows the error as an unchecked JboException.
 */
package oracle.sysman.core.discovery.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.gcagent.discovery.util.DiscoveryInputSpec;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the target discovery pages keep of a module's configuration on an agent: in the
 * repository (EM_DISC_MODULE_CONFIG, EM_DISC_PARAMETER_CONFIG) and in the input spec the agent
 * gets.
 */
public class TargetDiscoveryBacking
{
  /** Puts the module's state and parameter values on the agent into the input spec. */
  public static void add(ModuleConfig moduleConfig, DiscoveryInputSpec inputSpec)
  {
    // LinkedHashMap keeps the parameters in the order of the module's metadata list; if two
    // parameters share a name, the later value overwrites the earlier one but keeps its position.
    Map<String, String> parameters = new LinkedHashMap<String, String>();
    for (ParameterConfig parameter : moduleConfig.getParameterConfigs())
      parameters.put(parameter.getParameterMetaData().getName(), parameter.getParameterValue());
    // A disabled module is still added, with enabled false, so the spec records it as turned off.
    inputSpec.addModule(moduleConfig.getModuleMetaData().getModuleName(), moduleConfig.isEnabled(), parameters);
  }

  /** Stores the module's state and parameter values on the agent, replacing what was stored. */
  public static void updateRepository(ModuleConfig moduleConfig, ApplicationModule am)
  {
    // This connection belongs to the application module's transaction, so it is committed or
    // rolled back here but never closed.
    Connection conn = Util.getConnection(am);
    ModuleMetaData module = moduleConfig.getModuleMetaData();
    // A null agent guid fails here with a NullPointerException, outside the try, so nothing has
    // been deleted yet.
    byte[] emdGuid = moduleConfig.getEmdGuid().getBytes();
    String where = " WHERE emd_guid = ? AND plugin_id = ? AND module_name = ?";
    try
    {
      // Clearing both tables first means a parameter missing from this config also loses its
      // stored value, and saving twice leaves no duplicate rows.
      for (String table : new String[] { "em_disc_module_config", "em_disc_parameter_config" })
        execute(conn, "DELETE FROM " + table + where, emdGuid, module.getPluginId(), module.getModuleName());
      // Enabled is stored as 1 or 0, the same encoding ModuleConfig.setInitialValue reads back,
      // where any nonzero value means true.
      execute(conn, "INSERT INTO em_disc_module_config (emd_guid, host_guid, plugin_id, module_name, enabled) VALUES (?, ?, ?, ?, ?)",
              emdGuid, moduleConfig.getHostGuid() == null ? null : moduleConfig.getHostGuid().getBytes(),
              module.getPluginId(), module.getModuleName(), Integer.valueOf(moduleConfig.isEnabled() ? 1 : 0));
      // Every parameter gets a row, including those whose value is null.
      for (ParameterConfig parameter : moduleConfig.getParameterConfigs())
        execute(conn, "INSERT INTO em_disc_parameter_config (emd_guid, plugin_id, module_name, parameter_name, parameter_value) "
                + "VALUES (?, ?, ?, ?, ?)", emdGuid, module.getPluginId(), module.getModuleName(),
                parameter.getParameterMetaData().getName(), parameter.getParameterValue());
      if (!conn.getAutoCommit())
        conn.commit();
    }
    catch (SQLException e)
    {
      try
      {
        // Rolling back restores the rows deleted above, so a failed insert leaves the previous
        // configuration in place.
        if (!conn.getAutoCommit())
          conn.rollback();
      }
      catch (SQLException rollbackException)
      {
        // A failed rollback is chained to the original error rather than replacing it.
        e.setNextException(rollbackException);
      }
      // Callers receive an unchecked JboException that carries the SQLException.
      throw new JboException(e);
    }
  }

  /**
   * Each bind value fills the next ? in the SQL, so the number and order of the values must match
   * the placeholders.
   */
  private static void execute(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      stmt.executeUpdate();
    }
    finally
    {
      // The statement is closed even when binding or executing throws.
      JDBCUtil.close(stmt);
    }
  }
}
