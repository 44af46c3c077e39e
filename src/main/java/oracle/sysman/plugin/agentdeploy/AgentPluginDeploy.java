/*
 * Records discovery plug-in deployments per agent in the repository table. For each agent URL in
 * the map, the agent's target name is looked up. Each plug-in then gets a new row, has its row's
 * version updated, or is left alone, depending on whether a row exists and on redeploy. All agents
 * share one connection with a single commit at the end, so an SQLException from any agent stops
 * the loop and skips that commit. Unknown URLs and a null context go into PluginDeployOutput
 * rather than being thrown.
 */
package oracle.sysman.plugin.agentdeploy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Deploys plug-ins on agents, per agent URL: the deployed plug-ins are kept in the repository
 * (gc$current_deployed_plugin), where the agent takes them from.
 */
public class AgentPluginDeploy
{
  private final Map<String, List<PluginDeployInput>> inputs;

  public AgentPluginDeploy(Map<String, List<PluginDeployInput>> inputsByEmdUrl)
  {
    this.inputs = inputsByEmdUrl;
  }

  /**
   * Deploys the discovery part of the plug-ins on their agents, for the user of the security
   * context; a plug-in whose discovery part an agent has already is deployed again only with
   * redeploy set.
   */
  public PluginDeployOutput deployDiscoveryPlugins(boolean redeploy, EMSecurityContext context) throws SQLException
  {
    PluginDeployOutput output = new PluginDeployOutput();
    // A null context ends the call before any connection is opened, giving exit code 1.
    if (context == null)
    {
      output.addFailure("No user to deploy the plug-ins for");
      return output;
    }
    Connection conn = EMSecurityContext.getConnection();
    try
    {
      for (Map.Entry<String, List<PluginDeployInput>> agent : inputs.entrySet())
      {
        String agentName = agentName(conn, agent.getKey());
        // An unknown URL adds one failure line, and the remaining agents are still processed.
        if (agentName == null)
        {
          output.addFailure(agent.getKey() + ": no such agent");
          continue;
        }
        for (PluginDeployInput plugin : agent.getValue())
          deploy(conn, agentName, plugin, redeploy);
      }
      // With auto-commit on, each statement is already committed, and JDBC rejects an explicit
      // commit in that mode.
      if (!conn.getAutoCommit())
        conn.commit();
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return output;
  }

  private static String agentName(Connection conn, String emdUrl) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT target_name FROM mgmt_targets WHERE target_type = 'oracle_emd' AND emd_url = ?");
    ResultSet rs = null;
    try
    {
      stmt.setString(1, emdUrl);
      rs = stmt.executeQuery();
      // Only the first matching agent row is used; no match gives null.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }

  private static void deploy(Connection conn, String agentName, PluginDeployInput plugin, boolean redeploy)
    throws SQLException
  {
    String where = " WHERE plugin_id = ? AND destination_name = ? AND destination_type = 'Agent' AND content_type = 'DISCOVERY'";
    PreparedStatement count = conn.prepareStatement("SELECT COUNT(*) FROM gc$current_deployed_plugin" + where);
    ResultSet rs = null;
    PreparedStatement write = null;
    try
    {
      count.setString(1, plugin.getPluginId());
      count.setString(2, agentName);
      rs = count.executeQuery();
      // COUNT(*) always returns exactly one row, so the result of next() is not checked.
      rs.next();
      boolean deployed = rs.getInt(1) > 0;
      if (deployed && !redeploy)
        return;
      // Both statements take version, plug-in id and agent name as parameters 1 to 3, so the same
      // three setters fill either one. For the UPDATE, the last two bind the WHERE clause.
      write = conn.prepareStatement(deployed
        ? "UPDATE gc$current_deployed_plugin SET version = ?" + where
        : "INSERT INTO gc$current_deployed_plugin (version, plugin_id, destination_name, destination_type, content_type) "
          + "VALUES (?, ?, ?, 'Agent', 'DISCOVERY')");
      write.setString(1, plugin.getVersion());
      write.setString(2, plugin.getPluginId());
      write.setString(3, agentName);
      write.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(count);
      JDBCUtil.close(write);
    }
  }
}
