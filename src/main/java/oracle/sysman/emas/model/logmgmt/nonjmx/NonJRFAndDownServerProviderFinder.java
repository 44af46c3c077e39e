/*
 * Sorts log targets into groups and builds host-based online log providers for the ones whose logs
 * must be read from the host instead of through a running server. The caller must set the property
 * and secure-target maps before init; otherwise init reports every target as non-related. init
 * runs processTargets, which classifies each target and copies host details from its managed
 * server target, looking up missing server targets and their host configuration in the repository.
 * createProviderTargets then groups valid targets into one HostLogProvider per host and credential
 * user, and records the others as invalid. The getters read back the state that init builds up.
 */
package oracle.sysman.emas.model.logmgmt.nonjmx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config.LogConfigUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWProviderFinder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.host.HostLogProvider;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.logmgmt.LogProvider;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;
import oracle.sysman.emSDK.logmgmt.agent.WebLogicLogTarget;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emas.model.logmgmt.MASUtil;
import oracle.sysman.emas.model.logmgmt.jmx.JMXSecureTarget;

/**
 * Holds its results in instance fields that are never cleared, so a second init call adds to the
 * providers, lists and errors of the first.
 */
public class NonJRFAndDownServerProviderFinder extends FMWProviderFinder
{
  private static oracle.sysman.emSDK.util.logging.Logger m_log = oracle.sysman.emSDK.util.logging.Logger
      .getLogger("oracle.sysman.emas.model.logmgmt",
          "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");
  /**
   * Set only through setSecureTargetMap; while null, init skips all processing.
   */
  private HashMap<TargetInstance, JMXSecureTarget> m_targetSecureTargetMap;
  /**
   * Per-target properties such as appName, ObjectName, ServerNames, isJRFEnabled and status, set
   * through setTargetPropsMap.
   */
  private HashMap<TargetInstance, HashMap<String, String>> m_targetPropsMap;
  /**
   * Keyed by host name directly followed by credential user name, with no separator; for example
   * "hostA" and "oracle" give "hostAoracle".
   */
  private Map<String, FMWLogProvider> m_providerMap = new HashMap<String, FMWLogProvider>();
  private List<TargetInstance> m_nonRelatedTargets = new ArrayList<TargetInstance>();
  private List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();
  private List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();
  /**
   * Pairs a secure target with a managed server name. It does not override equals or hashCode, so
   * it works as a map key only when the same instance is taken from serverTargetNameMap.
   */
  private class ServerTarget
  {
    private JMXSecureTarget m_secureTarget;
    private String m_serverName;

    public void setSecureTarget(JMXSecureTarget m_secureTarget)
    {
      this.m_secureTarget = m_secureTarget;
    }

    public JMXSecureTarget getSecureTarget()
    {
      return m_secureTarget;
    }

    public void setServerName(String m_serverName)
    {
      this.m_serverName = m_serverName;
    }

    public String getServerName()
    {
      return m_serverName;
    }
  }

  private static final String STR_FALSE = "false";
  private static final String STR_STATUS = "status";

  @Override
  public void init(List<TargetInstance> targets, Connection conn)
  {
    // In repository-less mode, or before both maps are set, nothing can be resolved, so every
    // target is handed back as non-related.
    if (MASUtil.isRepolessMode() || m_targetSecureTargetMap == null
        || m_targetPropsMap == null)
    {
      m_nonRelatedTargets.addAll(targets);
      return;
    }

    List<WebLogicLogTarget> nonJrfTargets = new ArrayList<WebLogicLogTarget>();
    List<WebLogicLogTarget> jrfTargets = new ArrayList<WebLogicLogTarget>();
    List<WebLogicLogTarget> downServerTargets = new ArrayList<WebLogicLogTarget>();
    List<WebLogicLogTarget> downAdminServerTargets = new ArrayList<WebLogicLogTarget>();
    // processTargets must run before the provider step because it fills in the host names and
    // credentials that createProviderTargets checks.
    processTargets(targets, nonJrfTargets, jrfTargets, downServerTargets,
        downAdminServerTargets, conn);
    // Each group is passed with its own module name, which only chooses the message ids used for
    // error reports.
    createProviderTargets((List<? extends LogTarget>) nonJrfTargets, "nonJrf",
        conn);
    createProviderTargets((List<? extends LogTarget>) jrfTargets, "jrf", conn);
    createProviderTargets((List<? extends LogTarget>) downAdminServerTargets,
        "adminDown", conn);
    createProviderTargets((List<? extends LogTarget>) downServerTargets,
        "down", conn);
  }

  private void createProviderTargets(
      List<? extends LogTarget> logTargets, String module, Connection conn)
  {
    // An empty or null group creates neither errors nor providers.
    if ((logTargets == null) || (logTargets.size() <= 0))
      return;

    String navBundleMsg = MASUtil.getResourceBundleMsg("NAV_CONF_LOG_SETTINGS_PAGE",
        (Object[]) null);
    // Any module name other than adminDown, down or nonJrf falls through to the JRF message ids.
    String noConfigId = (module.equals("adminDown")) ? "ADMINDOWNTGT_NO_HOST_SET"
        : ((module.equals("down")) ? "DOWNTGT_NO_HOST_SET"
            : (module.equals("nonJrf"))?"NONJRF_NO_HOST_SET":"JRFTGT_NO_HOST_SET");
    String invalidCredsId = (module.equals("adminDown")) ? "ADMINDOWNTGT_INVALID_CREDS"
        : ((module.equals("down")) ? "DOWNTGT_INVALID_CREDS"
            : (module.equals("nonJrf"))?"NONJRF_INVALID_CREDS":"JRFTGT_INVALID_CREDS");

    // One shared error object per problem kind for each call: the first failing target creates it
    // and later targets are added to it, so a group yields at most two error entries.
    LogMgmtInvalidTargetError onlineLogConfigError = null;
    LogMgmtInvalidTargetError onlineInvalidCredsError = null;
    for (LogTarget target : logTargets)
    {
      String hostName = target.getHostName();
      EMCredential hostCreds = target.getHostCreds();
      String userName = target.getHostCredUserName();
      // The host name is checked before the credentials, so a target missing both is reported only
      // under the no-host error.
      if (hostName == null || hostName.length() <= 0)
      {
        if (onlineLogConfigError == null)
        {
          onlineLogConfigError = MASUtil.createInvalidTargetError(
              target.getTargetInstance(),
              LogMgmtInvalidTargetError.ERROR_TYPE.ONLINE_LOGS, noConfigId,
              new String[] { navBundleMsg });
          m_invalidTargetErrors.add(onlineLogConfigError);
        }
        else
        {
          onlineLogConfigError.addTarget(target.getTargetInstance());
        }
        m_invalidTargets.add(target.getTargetInstance());
        continue;
      }
      // Credentials count as missing when the credential object is null or the user name is null
      // or empty.
      if (hostCreds == null || userName == null || userName.length() <= 0)
      {
        if (onlineInvalidCredsError == null)
        {
          onlineInvalidCredsError = MASUtil.createInvalidTargetError(
              target.getTargetInstance(),
              LogMgmtInvalidTargetError.ERROR_TYPE.ONLINE_LOGS,
              invalidCredsId, new String[] { navBundleMsg });
          m_invalidTargetErrors.add(onlineInvalidCredsError);
        }
        else
        {
          onlineInvalidCredsError.addTarget(target.getTargetInstance());
        }
        m_invalidTargets.add(target.getTargetInstance());
        continue;
      }

      // Targets that share a host and credential user reuse one provider, so they are queried
      // together.
      HostLogProvider logProvider = (HostLogProvider) m_providerMap.get(hostName
          + userName);
      if (logProvider == null)
      {
        logProvider = new HostLogProvider(hostName,
            target.getHostCredsReference(),
            LogProvider.PROVIDER_TYPE.ONLINE_LOGS);
        m_providerMap.put(hostName + userName, logProvider);
      }

      logProvider.addLogTarget(target);
    }
  }

  private void processTargets(List<TargetInstance> targets,
      List<WebLogicLogTarget> nonJrfTargets,
      List<WebLogicLogTarget> jrfTargets,
      List<WebLogicLogTarget> downServerTargets,
      List<WebLogicLogTarget> downAdminServerTargets, Connection conn)
  {
    // Maps server keys to ServerTarget, then ServerTarget to its managed server log target, and
    // each other log target to its ServerTarget; the last two let host details flow from server
    // targets to dependent ones.
    Map<String, ServerTarget> serverTargetNameMap = new HashMap<String, ServerTarget>();
    Map<ServerTarget, WebLogicLogTarget> serverWlsServerTargetMap = new HashMap<ServerTarget, WebLogicLogTarget>();
    Map<WebLogicLogTarget, ServerTarget> targetServerTargetMap = new HashMap<WebLogicLogTarget, ServerTarget>();

    for (TargetInstance targetInstance : targets)
    {
      String topologyNodeID = null;
      HashMap<String, String> props = m_targetPropsMap.get(targetInstance);

      if (props == null)
      {
        // No properties known for this target - so, ignore this target
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      JMXSecureTarget secureTarget = m_targetSecureTargetMap.get(targetInstance);
      if ((secureTarget == null) || (secureTarget.getDomainHome() == null))
      {
        // No domain home found for this target - so, ignore this target.
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      String appName = props.get("appName");

      // For domain targets, prefer the application object name and fall back
      // to the plain object name.
      if (("weblogic_domain").equals(secureTarget.getTargetType()))
      {
        if (appName != null && !appName.equals(""))
        {
          topologyNodeID = props
              .get("appObjectName");
        }
        if ((topologyNodeID == null)
            || (topologyNodeID.trim().equals("")))
        {
          topologyNodeID = props.get("ObjectName");
        }
      }

      if ((topologyNodeID == null) || (topologyNodeID.trim().equals("")))
      {
        // No topology information available for this target - so, ignore
        // this target.
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      // Get Oracle Instance home
      String instanceHome = null;
      // For registered MBeans the instance home comes from the props
      if (topologyNodeID.startsWith("oracle.as.management.mbeans.register"))
        instanceHome = props.get("OracleInstance");
      else
        instanceHome = secureTarget.getDomainHome();

      // The same tgt object is put into a classification list and into the server maps, so host
      // details copied later are seen by createProviderTargets.
      WebLogicLogTarget tgt = new WebLogicLogTarget(targetInstance);
      tgt.setDomainHome(instanceHome);
      try
      {

        // A malformed object name makes the constructor throw; the target then goes on without an
        // object name.
        tgt.setTargetObjectName(new ObjectName(topologyNodeID));

      }
      catch (Exception ex)
      {
        // An invalid object name is ignored so that the other targets are
        // still processed.
      }
      // The order of checks picks the group: non-JRF first, then agent querying, then admin server
      // down, then managed server down; a JRF target that is up gets no provider here.
      if (!isTargetJrfEnabled(targetInstance))
      {
        // JRF is disabled
        nonJrfTargets.add(tgt);
      }
      else
      {
        // JRF is enabled, now find out whether its down/up/admin-down
        if (secureTarget.isQueryLogsUsingAgent())
        {
          // Logs should be queried using agent
          jrfTargets.add(tgt);
        }
        else if (secureTarget.isAdminServerDown())
        {
          // Admin server is down
          downAdminServerTargets.add(tgt);
        }
        else if (!isTargetUp(targetInstance))
        {
          // Managed server is down according to the target properties
          downServerTargets.add(tgt);
        }
        else
        {
          // Up targets still reach the server mapping below, though they are in no provider group.
          m_nonRelatedTargets.add(targetInstance);
        }
      }

      // Map the server names with secure targets from the list of targets
      String managedServer = props
          .get("ServerNames");
      // Key is made of secure target name, type and managed server name.
      String serverTargetName = secureTarget.getTargetName() + ":"
          + secureTarget.getTargetType() + ":" + managedServer;
      ServerTarget serverTarget = serverTargetNameMap.get(serverTargetName);
      if (serverTarget == null)
      {
        serverTarget = new ServerTarget();
        serverTarget.setSecureTarget(secureTarget);
        serverTarget.setServerName(managedServer);
        serverTargetNameMap.put(serverTargetName, serverTarget);
      }

      // Managed server targets become the source of host details for their key; if two share a
      // key, the later one replaces the earlier. Other targets only record which key they depend
      // on.
      if (tgt.getTargetInstance().getType().equals("weblogic_j2eeserver"))
        serverWlsServerTargetMap.put(serverTarget, tgt);
      else
        targetServerTargetMap.put(tgt, serverTarget);
      
    } // for Targets

    // With no keys there is nothing to resolve and no repository query is made.
    if (serverTargetNameMap.size() <= 0)
      return;

    // CHeck whether there is a server-wlsserver relation missing
    List<String> secureTargetNameList = new ArrayList<String>();
    String serverName = null;
    Iterator<String> serverNamesIterator = serverTargetNameMap.keySet()
        .iterator();
    while (serverNamesIterator.hasNext())
    {
      serverName = serverNamesIterator.next();
      ServerTarget serverTarget = serverTargetNameMap.get(serverName);
      // Collects the domain name for each key that has no managed server target among the input;
      // one domain can be added several times, once per missing server.
      if (!serverWlsServerTargetMap.containsKey(serverTarget))
      {
        secureTargetNameList.add(serverTarget.getSecureTarget()
            .getTargetName());
      }
    }

    // Query DB to see if there are any missing wlsserver targets
    if (secureTargetNameList.size() > 0)
      updateServerWlsServerTargetMap(secureTargetNameList,
          serverWlsServerTargetMap, serverTargetNameMap, conn);

    // Query DB to get hostname details belonging to the managed server targets
    try
    {
      // Fills host name, credentials and locations into the managed server targets; a failure is
      // logged and leaves them without host details.
      if(serverWlsServerTargetMap.size()>0)
      LogConfigUtil.queryTargetConfiguration(serverWlsServerTargetMap.values(),
          conn,false);
    }
    catch (Exception t)
    {
      m_log.severe("Failed to get the target configuration from repo", t);
    }

    Iterator<WebLogicLogTarget> targetIterator = targetServerTargetMap.keySet()
        .iterator();
    while (targetIterator.hasNext())
    {
      WebLogicLogTarget target = targetIterator.next();
      WebLogicLogTarget serverTarget = serverWlsServerTargetMap.get(targetServerTargetMap
          .get(target));
      // Copies the server's host name, credentials, existence flag and locations so the dependent
      // target is grouped under the same host provider as its server.
      if (serverTarget != null && target != serverTarget)
      {
        target.setHostName(serverTarget.getHostName());
        target.setHostCredsReference(serverTarget.getHostCredsReference());
        target.setHostCreds(serverTarget.getHostCreds());
        target.setCredRefType(serverTarget.getCredRefType());
        target.setExists(serverTarget.isExists());
        target.setLocations(serverTarget.getLocations());
      }
    }
  }

  private void updateServerWlsServerTargetMap(
      List<String> secureTargetNameList,
      Map<ServerTarget, WebLogicLogTarget> serverWlsServerTargetMap,
      Map<String, ServerTarget> serverTargetNameMap, Connection conn)
  {
    // Builds one bind placeholder per name, for example three names give "?,?,?", so the names are
    // bound as parameters rather than joined into the SQL text.
    StringBuffer secureTargetNameBuf = new StringBuffer("");
    for (String str : secureTargetNameList)
    {
      if (secureTargetNameBuf.length() > 0)
        secureTargetNameBuf.append(",");
      secureTargetNameBuf.append("?");
    }

    // Returns the managed server members of the given domains with their ServerNames property,
    // which gives the columns needed to rebuild the same domain name, type and server key that
    // processTargets uses.
    String query = "select members.aggregate_target_name, "
        + "members.aggregate_target_type, "
        + "members.member_target_name, " + "prop.property_value "
        + "from mgmt$target_flat_members members, "
        + "mgmt_target_properties prop "
        + "where members.aggregate_target_type='weblogic_domain' "
        + "and members.aggregate_target_name in ("
        + secureTargetNameBuf.toString() + ")" + " and "
        + "members.member_target_type='weblogic_j2eeserver' "
        + "and members.member_target_guid=prop.target_guid "
        + "and prop.property_name='ServerNames'";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    int bindVar = 1;

    try
    {
      stmt = conn.prepareStatement(query);
      stmt.clearParameters();
      for (String str : secureTargetNameList)
      {
        // Bind positions start at 1 and follow the list order, matching the placeholder count
        // built above.
        stmt.setString(bindVar++, str);
      }
      rs = stmt.executeQuery();

      while (rs.next())
      {
        String secureTargetName = rs.getString("aggregate_target_name");
        String secureTargetType = rs.getString("aggregate_target_type");
        String serverTargetName = rs.getString("member_target_name");
        String serverName = rs.getString("property_value");

        ServerTarget serverTarget = serverTargetNameMap.get(secureTargetName
            + ":" + secureTargetType + ":" + serverName);
        // Rows only fill gaps: a managed server target from the input keeps priority, and a row
        // whose key matches no collected key is skipped.
        if (serverTarget != null
            && !serverWlsServerTargetMap.containsKey(serverTarget))
        {
          // The new target carries only its type and name; its host details come later from
          // queryTargetConfiguration in processTargets.
          WebLogicLogTarget tgt = new WebLogicLogTarget(new TargetInstance(
              "weblogic_j2eeserver", serverTargetName));
          serverWlsServerTargetMap.put(serverTarget, tgt);
        }
      }
    }
    catch (SQLException ex)
    {
      // The error is logged and not rethrown; dependent targets that stay unmatched have no host
      // name and later get the no-host error.
      m_log.severe("Failed to get the server target details", ex);
    }
    finally
    {
      // Statement and result set are released on every path, including after a failed prepare,
      // when both may still be null.
      JDBCUtil.close(stmt, rs);
    }
  }

  public void setTargetPropsMap(
      HashMap<TargetInstance, HashMap<String, String>> targetPropsMap)
  {
    m_targetPropsMap = targetPropsMap;
  }

  public void setSecureTargetMap(
      HashMap<TargetInstance, JMXSecureTarget> targetSecureTargetMap)
  {
    m_targetSecureTargetMap = targetSecureTargetMap;
  }

  @Override
  public List<FMWLogProvider> getProviders()
  {
    // Returns a fresh list on each call, so callers can change it without touching the provider
    // map.
    return new ArrayList<FMWLogProvider>(m_providerMap.values());
  }

  @Override
  public List<TargetInstance> getNonRelatedTargets()
  {
    // Returns the live list, which init keeps filling.
    return m_nonRelatedTargets;
  }

  @Override
  public List<TargetInstance> getInvalidTargets()
  {
    return m_invalidTargets;
  }

  /**
   * A target counts as JRF enabled unless its isJRFEnabled property equals "false" ignoring case;
   * for example "FALSE" gives false, while "no", a null value or a missing key give true.
   */
  private boolean isTargetJrfEnabled(TargetInstance target)
  {
    // Default is true for JRF enabled
    boolean isJrfEnabled = true;

    if (m_targetPropsMap != null && m_targetPropsMap.get(target) != null)
    {
      HashMap<String, String> propsMap = m_targetPropsMap
          .get(target);

      String value = propsMap.get("isJRFEnabled");
      if (propsMap.containsKey("isJRFEnabled") && value != null)
      {
        if (STR_FALSE.equalsIgnoreCase(value))
        {
          isJrfEnabled = false;
        }
      }
    }

    return isJrfEnabled;
  }

  /**
   * Only a status of exactly "1" or a missing status counts as up; for example "0" or " 1" mark
   * the managed server as down.
   */
  private boolean isTargetUp(TargetInstance target)
  {
    boolean isTargetUp = true;

    if (m_targetPropsMap != null && m_targetPropsMap.get(target) != null)
    {
      HashMap<String, String> propsMap = m_targetPropsMap
          .get(target);

      String statusStr = propsMap.get(STR_STATUS);
      if (propsMap.containsKey(STR_STATUS) && statusStr != null)
      {
        if (!statusStr.equals("1"))
          isTargetUp = false;
      }
    }

    return isTargetUp;
  }

  @Override
  public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
  {
    // Holds the shared error objects built in createProviderTargets, each listing every target
    // that failed for the same reason in one group.
    return m_invalidTargetErrors;
  }
}
