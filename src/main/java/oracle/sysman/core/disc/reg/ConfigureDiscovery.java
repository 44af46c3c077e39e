/*
 * For each input spec in the map (its keys are not read), deletes the row stored for this agent
 * URL and the spec's plug-in, then inserts a new row with the host name and the spec's text. All
 * plug-ins share the caller's connection, and the whole batch is committed once at the end.
 */
package oracle.sysman.core.disc.reg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import oracle.sysman.gcagent.discovery.util.DiscoveryInputSpec;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Registers the discovery an agent runs: per plug-in, the input spec the agent reads at its next
 * discovery (EM_DISC_AGENT_INPUT_SPECS), replacing the one registered before.
 */
public class ConfigureDiscovery
{
  public static void configureDiscovery(Connection conn, Map<String, DiscoveryInputSpec> inputSpecs,
                                        String hostName, String emdUrl)
    throws SQLException
  {
    for (DiscoveryInputSpec spec : inputSpecs.values())
    {
      // Deleting before inserting makes a second run for the same agent and plug-in replace the
      // earlier row instead of adding another.
      PreparedStatement del = conn.prepareStatement("DELETE FROM em_disc_agent_input_specs WHERE emd_url = ? AND plugin_id = ?");
      PreparedStatement ins = conn.prepareStatement(
        "INSERT INTO em_disc_agent_input_specs (emd_url, host_name, plugin_id, input_spec) VALUES (?, ?, ?, ?)");
      try
      {
        del.setString(1, emdUrl);
        del.setString(2, spec.getPluginId());
        del.executeUpdate();
        ins.setString(1, emdUrl);
        ins.setString(2, hostName);
        ins.setString(3, spec.getPluginId());
        // The spec's toString output is the text the agent is given.
        ins.setString(4, spec.toString());
        ins.executeUpdate();
      }
      finally
      {
        JDBCUtil.close(del);
        JDBCUtil.close(ins);
      }
    }
    // With auto-commit off, a SQLException before this point leaves everything uncommitted; it
    // propagates after both statements are closed.
    if (!conn.getAutoCommit())
      conn.commit();
  }
}
