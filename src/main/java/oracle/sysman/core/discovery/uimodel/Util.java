package oracle.sysman.core.discovery.uimodel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.DBTransaction;
import oracle.sysman.core.common.extensibility.plugin.deploymentservice.EMPluginContentType;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.authz.perms.EMPermission;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Repository helpers of the discovery pages' model: the connection of an application module,
 * the user's privileges, the plug-ins deployed on an agent and the network targets.
 */
public class Util
{
  /** Target type of a network, whose DefaultEmdGuid property names the agent that scans it. */
  public static final String NETWORK_TARGET_TYPE = "network";

  private static final String BUNDLE = "oracle.sysman.core.discovery.ui.CoreDiscoveryUiMsg";

  protected Util()
  {
  }

  /** The repository connection of the module's transaction; null for a null module. */
  public static Connection getConnection(ApplicationModule am)
  {
    if (am == null)
      return null;
    Statement stmt = ((DBTransaction) am.getTransaction()).createStatement(1);
    try
    {
      return stmt.getConnection();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("No connection for " + am, e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Whether the console user of the request holds the system privilege. */
  public static boolean hasPrivilege(String privilege, Connection connection)
  {
    EMSecurityContext sc = EMSecurityContext.getSecurityContext();
    return sc != null && sc.getEMAuthzService().checkEMPermission(new EMPermission(privilege)
    {
    });
  }

  /**
   * Null when the given part of the plug-in is deployed on the agent of that URL; otherwise the
   * text telling that it is not.
   */
  public static String validatePluginOnAgent(String pluginId, String emdUrl, EMPluginContentType contentType,
                                             Locale locale)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM gc$current_deployed_plugin p, mgmt_targets t "
                                   + "WHERE t.target_type = 'oracle_emd' AND t.emd_url = ? "
                                   + "AND p.destination_type = 'Agent' AND p.destination_name = t.target_name "
                                   + "AND p.plugin_id = ? AND p.content_type = ?");
      stmt.setString(1, emdUrl);
      stmt.setString(2, pluginId);
      stmt.setString(3, contentType.name());
      rs = stmt.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
        return null;
    }
    catch (SQLException e)
    {
      return e.getLocalizedMessage();
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
      JDBCUtil.close(conn);
    }
    ResourceBundle rb = NLSUtil.getBundle(locale, BUNDLE);
    return MessageFormat.format(rb.getString("PLUGIN_NOT_DEPLOYED"), pluginId, emdUrl);
  }

  /**
   * The name a property (or credential set or column) of the target type is shown by: its display
   * name from the metadata, else its message id (no per-type message bundles are registered).
   */
  public static String getLocalizedPropertyName(String targetType, String nlsid, String displayName)
  {
    return displayName != null ? displayName : nlsid;
  }

  /** Whether a flag of the repository is set (not null and not 0). */
  public static boolean isTrue(Number flag)
  {
    return flag != null && flag.intValue() != 0;
  }

  /** The flag as the repository keeps it: 1 for true, 0 for false. */
  public static oracle.jbo.domain.Number toNumber(boolean value)
  {
    return new oracle.jbo.domain.Number(value ? 1 : 0);
  }

  /** The flag read from the repository as a number domain value; null stays null. */
  public static oracle.jbo.domain.Number toBooleanNumber(Integer flag)
  {
    return flag == null ? null : new oracle.jbo.domain.Number(flag.intValue());
  }

  /** The guid of the agent of that URL; null when the repository has no such agent. */
  public static String getAgentGuid(Connection conn, String emdUrl)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT target_guid FROM mgmt_targets WHERE target_type = 'oracle_emd' AND emd_url = ?");
      stmt.setString(1, emdUrl);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the agent of " + emdUrl, e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }

  /** Whether the agent of that URL is one the repository manages (so discovery can be set on it). */
  public static boolean isAgentReady(String emdUrl)
  {
    Connection conn = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      return getAgentGuid(conn, emdUrl) != null;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the agent of " + emdUrl, e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  /** The display name of the target type as the repository's targets give it; the type when none does. */
  public static String getLocalizedTargetType(String targetType)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      stmt = conn.prepareStatement("SELECT MAX(type_display_name) FROM mgmt_targets WHERE target_type = ?");
      stmt.setString(1, targetType);
      rs = stmt.executeQuery();
      String name = rs.next() ? rs.getString(1) : null;
      return name == null ? targetType : name;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the display name of " + targetType, e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
      JDBCUtil.close(conn);
    }
  }

  /**
   * The network targets of the repository: each with its IP spec and default agent (properties
   * IpSpec and DefaultEmdGuid) and the agents associated with it.
   */
  public static List<NetworkTarget> getNetworkTargets()
  {
    List<NetworkTarget> networks = new ArrayList<NetworkTarget>();
    Connection conn = null;
    PreparedStatement stmt = null;
    PreparedStatement agents = null;
    ResultSet rs = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      stmt = conn.prepareStatement("SELECT t.target_guid, t.target_name, i.property_value, d.property_value FROM mgmt_targets t "
                                   + "LEFT JOIN mgmt_target_properties i ON i.target_guid = t.target_guid AND i.property_name = 'IpSpec' "
                                   + "LEFT JOIN mgmt_target_properties d ON d.target_guid = t.target_guid AND d.property_name = 'DefaultEmdGuid' "
                                   + "WHERE t.target_type = ? ORDER BY t.target_name");
      stmt.setString(1, NETWORK_TARGET_TYPE);
      agents = conn.prepareStatement("SELECT e.target_guid FROM \"MGMT$TARGET_ASSOCIATIONS\" a, mgmt_targets e "
                                     + "WHERE a.source_target_name = ? AND a.source_target_type = ? AND a.assoc_target_type = 'oracle_emd' "
                                     + "AND e.target_name = a.assoc_target_name AND e.target_type = a.assoc_target_type");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        List<String> emdGuids = new ArrayList<String>();
        agents.setString(1, rs.getString(2));
        agents.setString(2, NETWORK_TARGET_TYPE);
        ResultSet ars = agents.executeQuery();
        while (ars.next())
          emdGuids.add(ars.getString(1));
        JDBCUtil.close(ars);
        networks.add(new NetworkTarget(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), emdGuids));
      }
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the network targets", e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(agents);
      JDBCUtil.close(stmt);
      JDBCUtil.close(conn);
    }
    return networks;
  }

  /** The network the agent scans by default; null when none of them names it. */
  public static NetworkTarget getDefaultNetwork(String emdGuid, List<NetworkTarget> networks)
  {
    if (networks != null && emdGuid != null)
      for (NetworkTarget network : networks)
        if (emdGuid.equalsIgnoreCase(network.getDefaultEmdGuid()))
          return network;
    return null;
  }

  /** A network target: its guid and name, its IP spec, its default agent and its agents. */
  public static class NetworkTarget
  {
    private final String targetGuid;
    private final String name;
    private final String ipSpec;
    private final String defaultEmdGuid;
    private final List<String> associatedEmdGuids;

    public NetworkTarget(String targetGuid, String name, String ipSpec, String defaultEmdGuid,
                         List<String> associatedEmdGuids)
    {
      this.targetGuid = targetGuid;
      this.name = name;
      this.ipSpec = ipSpec;
      this.defaultEmdGuid = defaultEmdGuid;
      this.associatedEmdGuids = associatedEmdGuids;
    }

    public String getTargetGuid()
    {
      return targetGuid;
    }

    public String getName()
    {
      return name;
    }

    public String getIpSpec()
    {
      return ipSpec;
    }

    public String getDefaultEmdGuid()
    {
      return defaultEmdGuid;
    }

    public List<String> getAssociatedEmdGuids()
    {
      return associatedEmdGuids;
    }
  }
}
