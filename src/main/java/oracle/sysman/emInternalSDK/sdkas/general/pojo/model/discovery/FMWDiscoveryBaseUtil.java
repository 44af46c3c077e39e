package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.io.File;
import java.io.FilenameFilter;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.emd.comm.EMDClient;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

/**
 * Helpers of the middleware discovery: target keys and texts, which applications count as
 * deployed by the user, plug-in homes and registration files, and version numbers.
 */
public class FMWDiscoveryBaseUtil
{
  /** Folder of a plug-in home that holds its metadata, and the discovery folder below it. */
  public static final String DIR_METADATA = "metadata";
  public static final String DIR_DISCOVERY = "discovery";

  private static final String OMS_PLUGIN_HOMES_QUERY =
    "SELECT plugin_id, plugin_home FROM gc_current_deployed_plugin WHERE content_type = 'Plugin'";

  private static final String AGENT_PLUGIN_HOMES_QUERY =
    "SELECT b.plugin_home, b.version FROM mgmt_targets a, gc_current_deployed_plugin_agt b " +
    "WHERE a.target_name = ? AND a.target_type = 'oracle_emd' AND b.plugin_id = ? AND b.content_type = ? " +
    "AND a.emd_url = b.emd_url";

  private static final Logger s_log = Logger.getLogger(FMWDiscoveryBaseUtil.class);

  /** Server properties that only a running server reports (its runtime MBean's values). */
  private static final String[] SERVER_RUNTIME_PROPS =
    { "DOMAIN_HOME", "MiddlewareHome", "OracleHome", "WebLogicHome", "JavaHome" };

  /** JMX protocols whose connections need the server's certificates in the agent's trust. */
  private static final String[] SECURE_PROTOCOLS = { "t3s", "iiops", "https" };

  /** The plug-in and its agent operation that import the servers' demo trust certificates. */
  private static final String PLUGIN_ID = "oracle.sysman.emas";
  private static final String OP_IMPORT_DEMO_CERTS = "importDemoTrustCerts";

  private static final String HOST_TARGET_SQL =
    "select count(*) from mgmt_targets where target_type = 'host' and target_name = ?";

  private FMWDiscoveryBaseUtil()
  {
  }

  /**
   * Whether the server was down when discovered: it carries none of the properties that only its
   * runtime reports.
   */
  public static boolean isServerRuntimePropertiesAbsent(TargetInstance instance)
  {
    for (String name : SERVER_RUNTIME_PROPS)
    {
      String value = instance.getProperty(name);
      if (value != null && value.length() > 0)
        return false;
    }
    return true;
  }

  /**
   * Whether the application is the active version of its application: every application is,
   * but one whose runtime state says "false" (a retired or not yet active version).
   */
  public static boolean isActiveVersionApp(TargetInstance instance)
  {
    return !"false".equalsIgnoreCase(instance.getProperty("AppRuntimeState"));
  }

  /**
   * Over a secure JMX protocol the agents that connect to the servers need the servers' demo
   * trust certificates: each agent not yet in the set is asked to import them, and is added to
   * the set once it did. Plain protocols need nothing.
   */
  public static void pushCertsIfNeeded(Collection<String> agentUrls, String jmxProtocol,
                                       Set<String> certsPushedAgents, String version, Connection conn)
    throws Exception
  {
    boolean secure = false;
    for (String p : SECURE_PROTOCOLS)
      secure |= p.equalsIgnoreCase(jmxProtocol);
    if (!secure || agentUrls == null)
      return;
    for (String url : agentUrls)
    {
      if (url == null || certsPushedAgents.contains(url))
        continue;
      s_log.log(Level.INFO, "Pushing demo certificates to agent " + url + " for " + jmxProtocol);
      EMDClient.createRemoteEMDClient(url).remoteOperation(null, null, PLUGIN_ID, OP_IMPORT_DEMO_CERTS,
                                                          new String[] { jmxProtocol }, null);
      certsPushedAgents.add(url);
    }
  }

  /**
   * Resolves the hosts of the targets: a target whose host the repository knows only by its
   * canonical name gets that name. Returns the addresses by the host names the targets had;
   * hosts that do not resolve are left as they are.
   */
  public static Map<String, InetAddress> updateOnHostInfo(List targets, Connection conn)
  {
    Map<String, InetAddress> retu = new HashMap<String, InetAddress>();
    if (targets == null)
      return retu;
    for (Object o : targets)
    {
      TargetInstance instance = (TargetInstance)o;
      String host = instance.getHost();
      if (host == null || host.length() == 0)
        continue;
      try
      {
        InetAddress address = retu.get(host);
        if (address == null)
        {
          address = InetAddress.getByName(host);
          retu.put(host, address);
        }
        String canonical = address.getCanonicalHostName();
        if (!canonical.equals(host) && !isHostTarget(host, conn) && isHostTarget(canonical, conn))
          instance.setHost(canonical);
      }
      catch (Exception e)
      {
        s_log.log(Level.INFO, "Host " + host + " of " + toString(instance) + " not resolved: " + e);
      }
    }
    return retu;
  }

  private static boolean isHostTarget(String host, Connection conn) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(HOST_TARGET_SQL);
    try
    {
      stmt.setString(1, host);
      ResultSet rs = stmt.executeQuery();
      boolean found = rs.next() && rs.getInt(1) > 0;
      rs.close();
      return found;
    }
    finally
    {
      stmt.close();
    }
  }

  /** "type:name" of a target, for log texts. */
  public static String toString(TargetInstance instance)
  {
    return instance == null ? "null" : instance.getType() + ":" + instance.getName();
  }

  public static TargetKey toKey(TargetInstance instance)
  {
    return new TargetKey(instance.getName(), instance.getType());
  }

  /** An application the user deployed (not one of the server's own). */
  public static boolean isCustomJ2EEApp(TargetInstance instance)
  {
    return TargetInfoViewUtil.isCustomJ2EEApp(instance);
  }

  /** An application deployed by the user to a cluster. */
  public static boolean isCustomJ2EEClusterApp(TargetInstance instance)
  {
    return instance != null && "j2ee_application_cluster".equals(instance.getType()) &&
      !Boolean.parseBoolean(instance.getProperty("isOracleInternal"));
  }

  /** A path with '/' separators. */
  public static String getLinuxStylePath(String path)
  {
    return path == null ? null : path.replace('\\', '/');
  }

  /**
   * A dotted version as one number: the first part before the point, the later parts written
   * after it one after the other, so versions compare as numbers. For example "12.1.0.4.0" gives
   * 12.104 and "12.1.0.3" 12.103. A version that is no dotted number gives 0.
   */
  public static double getDomainVersionRealNumberVal(String version)
  {
    if (version == null)
      return 0;
    String[] parts = version.trim().split("\\.");
    StringBuilder sb = new StringBuilder(parts[0]).append('.');
    for (int i = 1; i < parts.length; i++)
      sb.append(parts[i]);
    try
    {
      return Double.parseDouble(sb.toString());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /**
   * The home of the newest version of a plug-in's part (such as "Discovery") deployed on an
   * agent; null when the agent has none.
   */
  public static String getPluginHomesLatest(String pluginId, String agentName, String contentType, Connection conn)
    throws SQLException
  {
    String home = null;
    double newest = -1;
    PreparedStatement stmt = conn.prepareStatement(AGENT_PLUGIN_HOMES_QUERY);
    try
    {
      stmt.setString(1, agentName);
      stmt.setString(2, pluginId);
      stmt.setString(3, contentType);
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        double version = getDomainVersionRealNumberVal(rs.getString(2));
        if (version > newest)
        {
          newest = version;
          home = rs.getString(1);
        }
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return home;
  }

  /**
   * The registration files of each plug-in deployed on this server: the files in the given
   * folder of the plug-in's home that the filter accepts (full paths), by plug-in id. Plug-ins
   * without such files are left out.
   */
  public static Map<String, String[]> getPluginRegistrationFiles(String subPath, FilenameFilter filter, Connection conn)
    throws SQLException
  {
    Map<String, String[]> files = new LinkedHashMap<String, String[]>();
    PreparedStatement stmt = conn.prepareStatement(OMS_PLUGIN_HOMES_QUERY);
    try
    {
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        File dir = new File(rs.getString(2), subPath);
        String[] names = dir.list(filter);
        if (names == null || names.length == 0)
          continue;
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++)
          paths[i] = new File(dir, names[i]).getPath();
        files.put(rs.getString(1), paths);
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return files;
  }

  /**
   * Makes the member and membership lists of the targets agree: a target that is a member of
   * another target of the list is listed among that target's members, and a member of a target
   * of the list has that target among its memberships, with the same association.
   */
  public static void updateMemAndMemOfAssoc(List<TargetInstance> targets)
  {
    if (targets == null)
      return;
    Map<TargetKey, TargetInstance> byKey = new LinkedHashMap<TargetKey, TargetInstance>();
    for (TargetInstance t : targets)
      byKey.put(toKey(t), t);
    for (TargetInstance t : targets)
    {
      for (Object o : t.getMemberships().toArray())
      {
        CompositeTarget c = (CompositeTarget)o;
        TargetInstance parent = byKey.get(new TargetKey(c.getName(), c.getType()));
        if (parent != null && !hasMember(parent, t))
          parent.addMember(new Member(t.getType(), t.getName(), c.getAssociation()));
      }
      for (Object o : t.getMembers().toArray())
      {
        Member m = (Member)o;
        TargetInstance child = byKey.get(new TargetKey(m.getName(), m.getType()));
        if (child != null && !hasMembership(child, t))
          child.addMembership(new CompositeTarget(t.getType(), t.getName(), m.getAssociation()));
      }
    }
  }

  private static boolean hasMember(TargetInstance parent, TargetInstance child)
  {
    for (Object o : parent.getMembers())
    {
      Member m = (Member)o;
      if (child.getName().equals(m.getName()) && child.getType().equals(m.getType()))
        return true;
    }
    return false;
  }

  private static boolean hasMembership(TargetInstance child, TargetInstance parent)
  {
    for (Object o : child.getMemberships())
    {
      CompositeTarget c = (CompositeTarget)o;
      if (parent.getName().equals(c.getName()) && parent.getType().equals(c.getType()))
        return true;
    }
    return false;
  }
}
