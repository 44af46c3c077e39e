/*
 * Stores and reads per-target log viewer settings (configured host, host credential GUID and a
 * semicolon-separated list of locations) in EM_LOGMGMT_AS_ARC_CONFIG, with separate rows for
 * online ('N') and archive ('Y') use of the same target. It also builds target hierarchies from
 * app_composite_contains associations and groups impacted targets under the hosts they run on.
 * getConfigurableTargetHierarchy resolves a root to domains or farms, builds the tree with a
 * recursive WITH query and falls back to CONNECT BY, then resolves one parent per target and
 * prunes the other links. queryOnlineHostTargetConfiguration flattens given hierarchies, buckets
 * impacted targets by host and reads host monitoring status and agent plugin versions. It then
 * loads saved settings and credentials through queryTargetConfiguration and copies them onto each
 * host. Each public method accepts a null connection, opens one itself and closes only a
 * connection it opened.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.logmgmt.LogViewerUtil;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class LogConfigUtil
{

  /**
   * Shared logger bound to a message bundle; credential and agent version lookups report failures
   * through it at severe level, and the archive host check at warning level.
   */
  private static final Logger s_log = Logger.getLogger("oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt", "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");
  /**
   * These two values are written to and matched against the is_archive column, so one target can
   * hold an online row and an archive row side by side.
   */
  private static final char CHAR_YES = 'Y';
  private static final char CHAR_NO = 'N';

  /**
   * Insert/Update the target configuration information
   * 
   * @param logTargets
   * @param conn
   * @throws SQLException
   */
  public static void updateTargetConfiguration(Collection<? extends LogTarget> logTargets, Connection conn, boolean isArchive) throws SQLException
  {
    // Null or empty input returns before a connection is taken, so nothing is written or
    // committed.
    if (logTargets == null || logTargets.size() <= 0)
    {
      return;
    }

    // The row key comes from the sequence; the six placeholders are bound in column order: name,
    // type, host, credential GUID, location and archive flag.
    String insertStr = "insert into EM_LOGMGMT_AS_ARC_CONFIG(arc_config_id, target_name, target_type, "+
                       "host_target_name, host_cred_guid, archive_location, is_archive) values(EM_LOGMGMT_AS_ARC_CONFIG_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?)";
    // The update is keyed on target name, type and archive flag, so changing the archive row of a
    // target leaves its online row untouched and the reverse.
    String updateStr = "update EM_LOGMGMT_AS_ARC_CONFIG set host_target_name=?, host_cred_guid=?, archive_location=? where target_name=? and target_type=? and is_archive=?";

    // For example, isArchive true binds the one-character string "Y".
    String isArchiveChar = ""+(isArchive?CHAR_YES:CHAR_NO);
    boolean connCreated = false;
    boolean isAutoCommit = true;
    PreparedStatement insertPstmt = null;
    boolean insertBatchExists = false;
    PreparedStatement updatePstmt = null;
    boolean updateBatchExists = false;

    try
    {
      // With no caller connection, one is taken from the security context and closed in finally; a
      // caller's connection stays open.
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }
      // Auto-commit is saved and switched off so both batches commit or roll back as one unit;
      // finally restores the saved mode on the connection.
      isAutoCommit = conn.getAutoCommit();
      conn.setAutoCommit(false);

      insertPstmt = conn.prepareStatement(insertStr);
      insertPstmt.clearBatch();
      insertPstmt.clearParameters();

      updatePstmt = conn.prepareStatement(updateStr);
      updatePstmt.clearBatch();
      updatePstmt.clearParameters();

      for (LogTarget target : logTargets)
      {
        // A target without a TargetInstance has no name or type to key a row on, so it is skipped
        // without an error.
        if(target.getTargetInstance() == null)
        {
          continue;
        }
        String targetName = target.getTargetInstance().getName();
        String targetType = target.getTargetInstance().getType();
        String hostName = target.getHostName();
        // The GUID is read only when a host credential user name is set; otherwise NULL is bound,
        // which on update clears any previously saved credential.
        String credGuid = target.getHostCredUserName() == null ? null : target.getHostCredsReference().getReferenceGuid();
        String logLocation = target.getLogLocation();

        // isExists picks update over insert; queryTargetConfiguration sets it for every target it
        // finds in this table, so loading first decides the path.
        if (target.isExists())
        {
          // Null values are bound with setNull as VARCHAR, so the stored column becomes NULL
          // rather than keeping its old value.
          if (hostName == null)
          {
            updatePstmt.setNull(1, Types.VARCHAR);
          }
          else
          {
            updatePstmt.setString(1, hostName);
          }
          if (credGuid == null)
          {
            updatePstmt.setNull(2, Types.VARCHAR);
          }
          else
          {
            updatePstmt.setString(2, credGuid);
          }
          if (logLocation == null)
          {
            updatePstmt.setNull(3, Types.VARCHAR);
          }
          else
          {
            updatePstmt.setString(3, logLocation);
          }
          // Parameters 4 to 6 form the WHERE key; a target with no matching row updates nothing
          // and raises no error.
          updatePstmt.setString(4, targetName);
          updatePstmt.setString(5, targetType);
          updatePstmt.setString(6, isArchiveChar);
          // The flag lets the later step skip executeBatch on a statement that has no rows queued.
          updateBatchExists = true;
          updatePstmt.addBatch();
        }
        else
        {
          insertPstmt.setString(1, targetName);
          insertPstmt.setString(2, targetType);
          if (hostName == null)
          {
            insertPstmt.setNull(3, Types.VARCHAR);
          }
          else
          {
            insertPstmt.setString(3, hostName);
          }
          if (credGuid == null)
          {
            insertPstmt.setNull(4, Types.VARCHAR);
          }
          else
          {
            insertPstmt.setString(4, credGuid);
          }
          if (logLocation == null)
          {
            insertPstmt.setNull(5, Types.VARCHAR);
          }
          else
          {
            insertPstmt.setString(5, logLocation);
          }
          insertPstmt.setString(6, isArchiveChar);
          insertBatchExists = true;
          insertPstmt.addBatch();
        }
      }
      // Inserts run before updates, both inside the same transaction, and a single commit follows.
      if (insertBatchExists)
      {
        insertPstmt.executeBatch();
      }
      if (updateBatchExists)
      {
        updatePstmt.executeBatch();
      }
      conn.commit();
    }
    catch (SQLException ex)
    {
      // On any SQL failure the open transaction is rolled back and the original exception rethrown
      // to the caller.
      if (conn != null)
      {
        conn.rollback();
      }
      throw ex;
    }
    finally
    {
      // Statements are closed first, then auto-commit is restored, and the connection is closed
      // only when this method opened it.
      JDBCUtil.close(insertPstmt);
      JDBCUtil.close(updatePstmt);
      conn.setAutoCommit(isAutoCommit);
      JDBCUtil.close(connCreated ? conn : null);
    }
  }

  /**
   * Query host target configuration for online log viewer
   * 
   * @param rootTargets : list of the root targets - these target hierarchy should be looked for online log viewer
   * @param impactedTargetType : target type of the impacted targets
   * @param impactedParentTargetType : target type of the parents of the impacted targets
   * @param conn
   * @return List of host targets, each of which have impacted targets attached to it
   * @throws SQLException
   */
  public static List<HostLogTarget> queryOnlineHostTargetConfiguration(List<HierarchicalLogTarget> rootTargets, String impactedTargetType, String impactedParentTargetType, Connection conn)
      throws SQLException
  {
    // The result holds one HostLogTarget per distinct host name, in the order hosts are first met
    // in the result set.
    List<HostLogTarget> hostLogTargets = new ArrayList<HostLogTarget>();
    if ((rootTargets == null) || (rootTargets.size() <= 0))
    {
      return hostLogTargets;
    }

    // Every root and descendant is flattened into a map keyed by target name; when two nodes share
    // a name, the later one visited replaces the earlier.
    Map<String, HierarchicalLogTarget> targetMap = new HashMap<String, HierarchicalLogTarget>();
    for (HierarchicalLogTarget parentTarget : rootTargets)
    {
      updateTargetMap(parentTarget, targetMap);
    }

    Map<String, HostLogTarget> hostNameMap = new HashMap<String, HostLogTarget>();
    Map<HierarchicalLogTarget, HostLogTarget> targetHostLogTargetMap = new HashMap<HierarchicalLogTarget, HostLogTarget>();

    boolean connCreated = false;

    StringBuffer targetBuf = new StringBuffer("");
    List<String> targetList = new ArrayList<String>();
    // Only targets of impactedTargetType become bind parameters; three such targets yield the list
    // "?,?,?" and three entries in targetList.
    for (Iterator<String> it = targetMap.keySet().iterator(); it.hasNext();)
    {
      String targetName = it.next();
      LogTarget target = targetMap.get(targetName);
      if (!target.getTargetInstance().getType().equals(impactedTargetType))
      {
        continue;
      }

      if (targetBuf.length() > 0)
      {
        targetBuf.append(",");
      }
      targetBuf.append("?");
      targetList.add(targetName);
    }

    // No impacted targets means an empty result with no database access.
    if (targetList.isEmpty())
    {
      return hostLogTargets;
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    int bindVar = 1;
    // The LEFT JOIN keeps targets whose host has no host-type target; NVL2 then reports 'false',
    // which is read below as "host not monitored".
    String query = "select tgt.target_name, tgt.target_type, tgt.host_name, " + "NVL2(host_targets.target_name, 'true', 'false') is_monitored " + "from mgmt_targets tgt "
        + "LEFT JOIN mgmt_targets host_targets ON (tgt.host_name = host_targets.target_name and " + "host_targets.target_type='host') " + "where tgt.target_name in ("
        + targetBuf.toString() + ")";
    try
    {
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }

      stmt = conn.prepareStatement(query);
      stmt.clearParameters();

      for (String targetName : targetList)
      {
        stmt.setString(bindVar++, targetName);
      }

      rs = stmt.executeQuery();
      while (rs.next())
      {
        String targetType = rs.getString("target_type");
        // The IN list filters by name only, so rows for a same-named target of another type are
        // dropped here.
        if (!targetType.equals(impactedTargetType))
        {
          continue;
        }

        String targetName = rs.getString("target_name");
        if (!targetMap.containsKey(targetName))
        {
          continue;
        }

        String hostName = rs.getString("host_name");
        // A missing, empty or "temp-host" host name is replaced by "Not Available", so all such
        // targets share a single pseudo-host bucket.
        if ((hostName == null) || (hostName.length() <= 0) || (hostName.equalsIgnoreCase("temp-host")))
        {
          hostName = "Not Available";
        }

        String isMonitoredStr = rs.getString("is_monitored");
        boolean isMonitored = isMonitoredStr.equals("true");

        // The first row seen for a host creates its entry and fixes its monitored flag from that
        // row; credentials start as NOT_SET and are filled later.
        HostLogTarget hostTarget = hostNameMap.get(hostName);
        if (hostTarget == null)
        {
          hostTarget = new HostLogTarget(new TargetInstance("host", hostName));
          hostTarget.setHostName(hostName);
          hostTarget.setHostMonitored(isMonitored);
          hostTarget.setCredRefType(LogTarget.CREDREF_TYPE.NOT_SET);
          hostNameMap.put(hostName, hostTarget);
          hostLogTargets.add(hostTarget);
        }

        HierarchicalLogTarget logTarget = targetMap.get(targetName);
        // This map keeps an impacted target under the first host that claimed it and is later used
        // to find the host for impacted parents.
        if (!targetHostLogTargetMap.containsKey(logTarget))
        {
          hostTarget.getChildLogTargets().add(logTarget);
          targetHostLogTargetMap.put(logTarget, hostTarget);
        }
      }
      //now considering the host targets those are monitored by agent only, update the agent version
      updateFmwPluginForHostTargetAgent(conn, hostNameMap);
    }
    finally
    {
      // Only the statement and result set are closed here; the connection is closed only if this
      // method opened it.
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(connCreated ? conn : null);
    }

    // Impacted parents are collected only when a parent type is given; the walk uses in-memory
    // maps only, so it runs after the connection is released.
    if (impactedParentTargetType != null)
    {
      for (HierarchicalLogTarget rootTarget : rootTargets)
      {
        updateImpactedParentTargets(rootTarget, targetHostLogTargetMap, impactedTargetType, impactedParentTargetType, null);
      }
    }

    // a connection created here is already closed, so let the query open its own
    queryTargetConfiguration(targetMap.values(), connCreated ? null : conn, false);

    // Saved settings of the first child are copied to the host only when that child's configured
    // host equals the bucket name; a child configured for "h1" under bucket "h1" copies
    // credentials and locations, one configured for "h2" leaves the host NOT_SET.
    for (HostLogTarget hostLogTarget : hostLogTargets)
    {
      HierarchicalLogTarget firstTarget = hostLogTarget.getChildLogTargets().iterator().next();
      if ((firstTarget.getHostName() != null) && (firstTarget.getHostName().equals(hostLogTarget.getHostName())))
      {
        hostLogTarget.setCredRefType(firstTarget.getCredRefType());
        hostLogTarget.setHostCreds(firstTarget.getHostCreds());
        hostLogTarget.setHostCredsReference(firstTarget.getHostCredsReference());
        hostLogTarget.setLocations(firstTarget.getLocations());
      }
      // The host name is reset to the bucket name and pushed down through every descendant,
      // replacing the configured host names loaded just before.
      hostLogTarget.setHostName(hostLogTarget.getTargetName());
      updateHostName(hostLogTarget);
    }

    return hostLogTargets;
  }

  /**
   * For hosts flagged as monitored, reads the deployed plugin version of each host's agent by
   * joining host targets to deployed plugins on the agent URL, and stores it as the agent version.
   * Uses the caller's connection without closing it; any failure is logged and swallowed, so hosts
   * simply keep no version.
   */
  private static void updateFmwPluginForHostTargetAgent(Connection conn, Map<String, HostLogTarget> hostNameMap)
  {
    StringBuffer validHostBuf = new StringBuffer();
    List<String> validHostList = new ArrayList<String>();
    for (Iterator<String> it = hostNameMap.keySet().iterator(); it.hasNext();)
    {
      String hostName = it.next();
      HostLogTarget hostLogTarget = hostNameMap.get(hostName);
      if (hostLogTarget.isHostMonitored())
      {
        if (validHostBuf.length() > 0)
        {
          validHostBuf.append(",");
        }
        validHostList.add(hostName);
        validHostBuf.append("?");
      }
    }
    // With no monitored host there is nothing to bind, so no query is run.
    if (validHostBuf.length() <= 0)
    {
      return;
    }

    String pluginId = FMWPlugin.getPluginId();
    String sql = "select a.target_name, b.version from mgmt_targets a, gc_current_deployed_plugin_agt b where a.target_type='host' and " +
                 "b.plugin_id=? and b.content_type='Plugin' and a.emd_url=b.emd_url and a.target_name in (" + validHostBuf.toString()+")";
    PreparedStatement stmt = null;
    int bindVar = 1;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      // The plugin id takes parameter 1, so host names are bound from parameter 2 onward.
      stmt.setString(bindVar++, pluginId);
      for (String hostName : validHostList)
      {
        stmt.setString(bindVar++, hostName);
      }
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String hostTarget = rs.getString("target_name");
        String version = rs.getString("version");
        HostLogTarget hostLogTarget = hostNameMap.get(hostTarget);
        // Rows for hosts not present in the map are ignored.
        if (hostLogTarget != null)
        {
          hostLogTarget.setAgentVersion(version);
        }
      }
    }
    catch (Exception ex)
    {
      s_log.severe("Exception while querying the versions of the host targets", ex);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
  
  /**
   * Depth-first, sets every descendant's host name to its parent's host name; the node passed in
   * is itself left unchanged.
   */
  private static void updateHostName(HierarchicalLogTarget parentLogTarget)
  {
    for (HierarchicalLogTarget childTarget : parentLogTarget.getChildLogTargets())
    {
      childTarget.setHostName(parentLogTarget.getHostName());
      updateHostName(childTarget);
    }
  }

  /**
   * Pre-order walk that adds the node, then each descendant, to the map keyed by target name.
   */
  private static void updateTargetMap(HierarchicalLogTarget parentTarget, Map<String, HierarchicalLogTarget> targetMap)
  {
    targetMap.put(parentTarget.getTargetName(), parentTarget);
    for (HierarchicalLogTarget childTarget : parentTarget.getChildLogTargets())
    {
      updateTargetMap(childTarget, targetMap);
    }
  }

  /**
   * Carries the nearest ancestor of impactedParentTargetType down the tree; each node of
   * impactedTargetType adds that ancestor to its host's impacted parent list. For example, parent
   * P above impacted target A on host h1 adds P to h1's list. The ancestor is passed by value, so
   * it reaches only P's own subtree, and a node matching the parent type is handled as a parent
   * first.
   */
  private static void updateImpactedParentTargets(HierarchicalLogTarget parentTarget, Map<HierarchicalLogTarget, HostLogTarget> targetHostLogTargetMap,
      String impactedTargetType, String impactedParentTargetType, HierarchicalLogTarget impactedParentTarget)
  {
    if (parentTarget.getTargetType().equals(impactedParentTargetType))
    {
      impactedParentTarget = parentTarget;
    }
    else if (parentTarget.getTargetType().equals(impactedTargetType))
    {
      HostLogTarget hostLogTarget = targetHostLogTargetMap.get(parentTarget);
      if (impactedParentTarget != null)
      {
        hostLogTarget.getImpactedParentTargets().add(impactedParentTarget);
      }
    }
    for (HierarchicalLogTarget childTarget : parentTarget.getChildLogTargets())
    {
      updateImpactedParentTargets(childTarget, targetHostLogTargetMap, impactedTargetType, impactedParentTargetType, impactedParentTarget);
    }
  }

  /**
   * Query log target configuration, that has the host list configured and credential information
   * 
   * @param logTargets
   * @param conn
   */
  public static void queryTargetConfiguration(Collection<? extends LogTarget> logTargets, Connection conn, boolean isArchive) throws SQLException
  {
    // Null or empty input returns before the security context or a connection is touched.
    if (logTargets == null || logTargets.size() <= 0)
    {
      return;
    }

    char isArchiveChar = isArchive?CHAR_YES:CHAR_NO;
    boolean connCreated = false;

    EMSecurityContext secContext = EMSecurityContext.getSecurityContext();

    // These three caches are keyed by credential GUID, so a GUID shared by many targets is
    // resolved once; failed lookups are cached too and not retried.
    Map<String, EMCredentialReference> hostCredGuidRefMap = new HashMap<String, EMCredentialReference>();
    Map<String, LogTarget.CREDREF_TYPE> hostCredGuidRefTypeMap = new HashMap<String, LogTarget.CREDREF_TYPE>();
    Map<String, EMCredential> hostCredGuidMap = new HashMap<String, EMCredential>();
    //Map of the target name and the LogTarget instance - to set the exists flag and hostname
    Map<String, LogTarget> logTargetMap = new HashMap<String, LogTarget>();

    StringBuffer targetBuf = new StringBuffer("");
    List<String> targetList = new ArrayList<String>();
    // Builds one placeholder per target; a repeated name is bound twice, and the later target
    // replaces the earlier in the map.
    for (LogTarget logTarget : logTargets)
    {
      String target = logTarget.getTargetInstance().getName();
      if (targetBuf.length() > 0)
      {
        targetBuf.append(",");
      }
      logTargetMap.put(target, logTarget);
      targetBuf.append("?");
      targetList.add(target);
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    // The archive flag is bound after all names; with two targets, names take parameters 1 and 2
    // and the flag takes 3.
    String query = "select target_name, target_type, host_target_name, host_cred_guid, archive_location from EM_LOGMGMT_AS_ARC_CONFIG "
        +" where target_name in (" + targetBuf.toString() + ") and is_archive=?";
    try
    {
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }

      stmt = conn.prepareStatement(query);
      int bindVar = 1;
      for (String target : targetList)
      {
        stmt.setString(bindVar++, target);
      }
      stmt.setString(bindVar, String.valueOf(isArchiveChar));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String targetName = rs.getString("target_name");
        rs.getString("target_type");
        String hostTargetName = rs.getString("host_target_name");
        String hostCredGuid = rs.getString("host_cred_guid");
        String logLocation = rs.getString("archive_location");

        // Rows for names not in the map are skipped.
        LogTarget logTarget = logTargetMap.get(targetName);
        if (logTarget != null)
        {
          // A found target is marked as existing so updateTargetConfiguration will update it, and
          // starts as NOT_SET until its credential is resolved.
          logTarget.setExists(true);
          logTarget.setHostName(hostTargetName);
          logTarget.setCredRefType(LogTarget.CREDREF_TYPE.NOT_SET);
          List<String> logLocations = new ArrayList<String>();
          // The stored locations are semicolon separated: "/a;/b" becomes ["/a", "/b"], and NULL
          // becomes an empty list.
          if (logLocation != null)
          {
            String[] logLocationsArray = logLocation.split(";");
            logLocations = Arrays.asList(logLocationsArray);
          }
          logTarget.setLocations(logLocations);

          if (hostCredGuid != null)
          {
            // The first time a GUID appears it is resolved to a reference, which is then pointed
            // at this row's host target; for credential sets the target type "host" is passed as
            // well.
            if (!hostCredGuidRefMap.containsKey(hostCredGuid))
            {
              LogTarget.CREDREF_TYPE credRefType = LogTarget.CREDREF_TYPE.SUCCESS;
              EMCredentialReference credRef = null;
              try
              {
                credRef = getCredRefByGUID(secContext, hostCredGuid);
                // The cached reference stays bound to the host of the first row that used this
                // GUID, even for later targets configured on other hosts.
                if (credRef instanceof EMCredentialReferenceForCredName)
                {
                  ((EMCredentialReferenceForCredName) credRef).getCredentialInfo().setTargetName(hostTargetName);
                }
                if (credRef instanceof EMCredentialReferenceForCredSet)
                {
                  ((EMCredentialReferenceForCredSet) credRef).setTargetName(hostTargetName, "host");
                }
              }
              catch (Exception ex)
              {
                credRef = null;
                // A failure message containing "priv" is classed as NO_ACCESS and any other
                // failure as NOT_EXIST; the reference stays null in both cases.
                if (ex.getMessage() != null && ex.getMessage().contains("priv"))
                {
                  credRefType = LogTarget.CREDREF_TYPE.NO_ACCESS;
                }
                else
                {
                  credRefType = LogTarget.CREDREF_TYPE.NOT_EXIST;
                }

                s_log.severe(ex.getMessage(), ex);
              }
              finally
              {
                // The finally block records the reference and outcome for both success and
                // failure, so later rows with this GUID reuse the result.
                hostCredGuidRefMap.put(hostCredGuid, credRef);
                hostCredGuidRefTypeMap.put(hostCredGuid, credRefType);
              }

              EMCredential creds = null;
              // Credentials are fetched only for a resolved reference; a failure is logged and
              // cached as null, leaving the target with a reference but no credentials.
              if (credRef != null)
              {
                try
                {
                  creds = getCreds(credRef, hostTargetName);
                }
                catch (Exception ex)
                {
                  creds = null;
                  s_log.severe(ex.getMessage(), ex);
                }
                finally
                {
                  hostCredGuidMap.put(hostCredGuid, creds);
                }
              }
            }

            // Every target with a GUID takes the cached values; targets without a GUID keep
            // NOT_SET and no credentials.
            EMCredentialReference credRef = hostCredGuidRefMap.get(hostCredGuid);
            logTarget.setHostCredsReference(credRef);
            logTarget.setCredRefType(hostCredGuidRefTypeMap.get(hostCredGuid));

            EMCredential cred = hostCredGuidMap.get(hostCredGuid);
            logTarget.setHostCreds(cred);
          }
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(connCreated ? conn : null);
    }
  }

  /**
   * Private method to get the EMCredentialReference for the GUID
   * 
   * @param ctx
   * @param guid
   * @return
   * @throws CredentialException
   */
  private static EMCredentialReference getCredRefByGUID(EMSecurityContext ctx, String guid) throws CredentialException
  {
    // Null context or GUID returns null without error, as does a missing credential service.
    if (ctx == null || guid == null)
    {
      return null;
    }
    EMCredentialService svc = EMSecurityContext.getCredentialService();
    try
    {
      if (svc == null)
      {
        return null;
      }
      // The GUID is upper-cased with an English locale so the result does not depend on the stored
      // case or the default locale.
      guid = guid.toUpperCase(Locale.ENGLISH);
      return svc.getCredentialReference(guid);
    }
    catch (Throwable e)
    {
      // Any Throwable is wrapped with its message preserved, which queryTargetConfiguration
      // inspects to tell NO_ACCESS from NOT_EXIST.
      throw new CredentialException(e.getMessage(), e);
    }
  }

  /**
   * Get the credentials
   * 
   * @param credentialReference
   * @param targetName
   * @return
   * @throws CredentialException
   */
  public static EMCredential getCreds(EMCredentialReference credentialReference, String targetName) throws CredentialException
  {
    // A null reference returns null without error.
    EMCredential credential = null;
    if (credentialReference != null)
    {
      try
      {
        // Set-type references need a target to pick a credential; a null or empty target name
        // yields null, while other reference types ignore the name.
        if (credentialReference.getCredReferenceType() == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET)
        {
          if ((targetName != null) && (!"".equals(targetName)))
          {
            EMCredentialReferenceForCredSet credentialReferenceSet = (EMCredentialReferenceForCredSet) credentialReference;
            credential = credentialReferenceSet.getCredential(targetName);
          }
        }
        else
        {
          credential = credentialReference.getCredential();
        }
      }
      catch (Throwable e)
      {
        // Any Throwable from the lookup is wrapped as a CredentialException carrying the original
        // message.
        throw new CredentialException(e.getMessage(), e);
      }
    }
    return credential;
  }

  /**
   * Get the domains for which the instance target name and target type
   * 
   * @param conn
   * @param faInstanceTargetName
   * @param faInstanceTargetType
   * @return
   * @throws SQLException
   */
  private static ArrayList<String> getWebLogicDomains(Connection conn, String faInstanceTargetName, String faInstanceTargetType) throws SQLException
  {
    // Collects the distinct weblogic_domain members of the given aggregate target from the
    // flattened membership view; null name or type gives an empty list.
    ArrayList<String> domains = new ArrayList<String>();

    if ((faInstanceTargetName == null) || (faInstanceTargetType == null))
    {
      return domains;
    }

    String sql = "select distinct a.member_target_name target_name from mgmt$target_flat_members a "
        + "where a.aggregate_target_type = ? and a.aggregate_target_name = ? and a.member_target_type = 'weblogic_domain'";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean connCreated = false;

    try
    {
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }

      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();

      stmt.setString(1, faInstanceTargetType);
      stmt.setString(2, faInstanceTargetName);

      rs = stmt.executeQuery();
      while (rs.next())
      {
        domains.add(rs.getString("target_name"));
      }
    }
    finally
    {
      // Statement and result set are always closed, the connection only when this method opened
      // it.
      JDBCUtil.close(connCreated ? conn : null, stmt, rs);
    }

    return domains;
  }

  /**
   * Get the Farm targets for the domain targets
   * 
   * @param conn
   * @param domainTargets
   * @return
   * @throws SQLException
   */
  private static HashMap<String, String> getDomainFarmTargets(Connection conn, ArrayList<String> domainTargets) throws SQLException
  {
    // Each domain is first entered with a null farm, so a domain with no farm stays as a key
    // mapped to null; for example D1 in farm F and D2 alone give {D1=F, D2=null}.
    HashMap<String, String> domainFarmMap = new HashMap<String, String>();
    if ((domainTargets == null) || (domainTargets.size() <= 0))
    {
      return domainFarmMap;
    }

    StringBuffer domainBuf = new StringBuffer();
    for (String domainTarget : domainTargets)
    {
      if (domainBuf.length() > 0)
      {
        domainBuf.append(",");
      }
      domainBuf.append("?");
      domainFarmMap.put(domainTarget, null);
    }

    String sql = "select distinct a.member_target_name domain_target, a.aggregate_target_name farm_target from mgmt$target_flat_members a "
        + "where a.aggregate_target_type = 'oracle_ias_farm' and a.member_target_type = 'weblogic_domain' and a.member_target_name in (" + domainBuf.toString() + ")";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean connCreated = false;

    try
    {
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }

      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();

      // JDBC parameters are 1-based, so the counter is incremented before each bind.
      int i = 0;
      for (String str : domainTargets)
      {
        i++;
        stmt.setString(i, str);
      }

      rs = stmt.executeQuery();
      while (rs.next())
      {
        String domainTarget = rs.getString("domain_target");
        String farmTarget = rs.getString("farm_target");
        // If one domain belongs to several farms, the farm from the last row read wins.
        domainFarmMap.put(domainTarget, farmTarget);
      }
    }
    finally
    {
      JDBCUtil.close(connCreated ? conn : null, stmt, rs);
    }

    return domainFarmMap;
  }

  /**
   * Get the list of the agent hosts those can be considered to query partial log content 
   * @param conn
   * @return
   * @throws SQLException
   */
  public static List<String> getValidArchiveLogHosts(Connection conn) throws SQLException
  {
    // Returns hosts whose agent has the plugin deployed at version 12.1.0.4.0 or later, per
    // VersionUtil.compareVersions.
    List<String> validHosts = new ArrayList<String>();
    String pluginId = FMWPlugin.getPluginId();
    String sql = "select a.target_name, b.version from mgmt_targets a, gc_current_deployed_plugin_agt b where " +
                 "a.target_type='host' and b.plugin_id='"+ pluginId +"' and b.content_type='Plugin' and a.emd_url=b.emd_url";
    Statement stmt = null;
    ResultSet rs = null;
    boolean connCreated = false;

    try
    {
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }

      stmt = conn.createStatement();

      rs = stmt.executeQuery(sql);
      while (rs.next())
      {
        String hostTarget = rs.getString("target_name");
        String version = rs.getString("version");
        try
        {
          // A version that cannot be compared raises an exception that is logged, and only that
          // host is skipped; the rest of the scan continues.
          if (VersionUtil.compareVersions(version, "12.1.0.4.0", 4) >= 0)
          {
            validHosts.add(hostTarget);
          }
        }
        catch (Exception ex)
        {
          s_log.warning("Ignoring the host", ex);
        }
      }
    }
    finally
    {
      JDBCUtil.close(connCreated ? conn : null, stmt, rs);
    }

    return validHosts;
  }

  /**
   * Get the hierarchy of the configurable targets for the given target for the sake of configuring/modifying
   * configuration of the log targets.
   * @param rootTargetName
   * @param rootTargetType
   * @param conn
   * @return
   * @throws TargetException
   * @throws SQLException
   */
  public static List<HierarchicalLogTarget> getConfigurableTargetHierarchy(String rootTargetName, String rootTargetType, Connection conn) throws TargetException,
      SQLException
  {
    // Null name or type fails with NO_SUCH_TARGET before any connection is opened.
    if ((rootTargetName == null) || (rootTargetType == null))
    {
      throw new TargetException(TargetException.NO_SUCH_TARGET, "Target name or Target type is null", null);
    }

    List<HierarchicalLogTarget> finalHierarchy = new ArrayList<HierarchicalLogTarget>();
    boolean connCreated = false;

    try
    {
      if (conn == null)
      {
        connCreated = true;
        conn = EMSecurityContext.getConnection();
      }

      oracle.sysman.emSDK.emd.dtd.TargetInstance instance = TargetManager.getInstance().getTargetInstance(rootTargetName, rootTargetType, conn);

      // A domain root is used as is, a fusion_apps_instance expands to its member domains, and any
      // other type yields no domains.
      ArrayList<String> domainTargets = new ArrayList<String>();
      if (instance.getType().equals("weblogic_domain"))
      {
        domainTargets.add(instance.getName());
      }
      else if (instance.getType().equals("fusion_apps_instance"))
      {
        domainTargets.addAll(getWebLogicDomains(conn, instance.getName(), instance.getType()));
      }

      ArrayList<String> finalRootTargets = new ArrayList<String>();
      // Each domain is replaced by its farm when it has one, so the tree is built from the farm;
      // domain D in farm F gives root F, domain E without a farm gives root E.
      if (domainTargets.size() > 0)
      {
        HashMap<String, String> domainFarmMap = getDomainFarmTargets(conn, domainTargets);
        for (String domainTarget : domainTargets)
        {
          String farmTarget = domainFarmMap.get(domainTarget);
          if (farmTarget != null)
          {
            finalRootTargets.add(farmTarget);
          }
          else
          {
            finalRootTargets.add(domainTarget);
          }
        }
      }

      // When no domain was found, the requested target itself becomes the only root.
      if (finalRootTargets.size() <= 0)
      {
        finalRootTargets.add(instance.getName());
      }

      // Orders children by descending number of children; children with 3, 1 and 5 children are
      // sorted as 5, 3, 1.
      Comparator<HierarchicalLogTarget> c = new Comparator<HierarchicalLogTarget>()
      {
        @Override
        public int compare(HierarchicalLogTarget t1, HierarchicalLogTarget t2)
        {
          return (t2.getChildLogTargets().size() - t1.getChildLogTargets().size());
        }
      };

      ArrayList<HierarchicalLogTarget> rootHierTargets = null;
      try
      {
        // The recursive WITH query is tried first; errors other than 32033 are rethrown unchanged.
        rootHierTargets = initializeTargetHierarchy(conn, finalRootTargets, false);
      }
      catch (SQLException se)
      {
        // fall back to the CONNECT BY query when the recursive WITH clause is not supported
        if (se.getErrorCode() == 32033)
        {
          rootHierTargets = initializeTargetHierarchy(conn, finalRootTargets, true);
        }
        else
        {
          throw se;
        }
      }
      
      // Parents are resolved before pruning, so each target ends up under at most one parent
      // before the tree is returned.
      for (HierarchicalLogTarget rootHierTarget : rootHierTargets)
      {
        setupParentTargets(rootHierTarget);
        cleanupHierarchy(rootHierTarget);

        // A farm reached through domains is not returned itself; its children are sorted largest
        // first and promoted to the top level.
        if ((domainTargets.size() > 0) && (rootHierTarget.getTargetType().equals("oracle_ias_farm")))
        {
          Collections.sort(rootHierTarget.getChildLogTargets(), c);
          finalHierarchy.addAll(rootHierTarget.getChildLogTargets());
        }
        else
        {
          finalHierarchy.add(rootHierTarget);
        }
      }

      // For a Fusion Apps instance, every result is placed under one new node for the instance,
      // with each child's parent set to it.
      if (instance.getType().equals("fusion_apps_instance"))
      {
        HierarchicalLogTarget faInstTarget = new HierarchicalLogTarget(new TargetInstance(instance.getType(), instance.getName(), instance.getDisplayName()));
        for (HierarchicalLogTarget logTarget : finalHierarchy)
        {
          faInstTarget.addChildLogTarget(logTarget);
          logTarget.setParentTarget(faInstTarget);
        }
        finalHierarchy.clear();
        finalHierarchy.add(faInstTarget);
      }
      // If nothing was found, a childless node for the requested target is returned, so the list
      // always holds at least one entry.
      if (finalHierarchy.size() <= 0)
      {
        HierarchicalLogTarget faInstTarget = new HierarchicalLogTarget(new TargetInstance(instance.getType(), instance.getName(), instance.getDisplayName()));
        finalHierarchy.add(faInstTarget);
      }
    }
    finally
    {
      JDBCUtil.close(connCreated ? conn : null);
    }

    return finalHierarchy;
  }

  /**
   * Build the target hierarchies below the given root targets, limited to the registered log viewer target types.
   * 
   * @param conn
   * @param rootTargets
   * @param useOld : use the CONNECT BY query instead of the recursive WITH query
   * @return
   * @throws SQLException
   */
  private static ArrayList<HierarchicalLogTarget> initializeTargetHierarchy(Connection conn, ArrayList<String> rootTargets, boolean useOld) throws SQLException
  {
    // Empty or null roots return an empty list without running a query.
    ArrayList<HierarchicalLogTarget> rootHierTargets = new ArrayList<HierarchicalLogTarget>();

    if ((rootTargets == null) || (rootTargets.size() <= 0))
    {
      return rootHierTargets;
    }

    // One placeholder per root; the type placeholders below are inserted twice, once for each end
    // of an association.
    StringBuffer rootTargetBuf = new StringBuffer();
    for (int i = 0; i < rootTargets.size(); i++)
    {
      if (rootTargetBuf.length() > 0)
      {
        rootTargetBuf.append(",");
      }
      rootTargetBuf.append("?");
    }

    // Both ends of each edge must be of a registered log viewer type; traversal still passes
    // through other types, but edges touching them are dropped, so targets reached only through
    // them are not linked into the tree.
    List<String> lvTargetTypes = LogViewerUtil.getAllRegisteredTargetTypes();
    StringBuffer lvTargetTypeBuf = new StringBuffer();
    for (int i = 0; i < lvTargetTypes.size(); i++)
    {
      if (lvTargetTypeBuf.length() > 0)
      {
        lvTargetTypeBuf.append(",");
      }
      lvTargetTypeBuf.append("?");
    }

    // Follows app_composite_contains from the roots' GUIDs downward; the CYCLE clause marks a
    // revisited source GUID so a loop in the associations ends the recursion.
    String newSql = "WITH recursiveGAI (source_me_guid, dest_me_guid ) AS "
      +"   (select parent.source_me_guid, parent.dest_me_guid "
      +"   from gc_assoc_instances parent "
      +"   where parent.source_me_guid in "
      +"       (select distinct target_guid from mgmt_targets where "
      +"       target_name in ("+ rootTargetBuf.toString() + ")) "
      +"   and parent.assoc_type='app_composite_contains' "
      +"   union all "
      +"   select child.source_me_guid, child.dest_me_guid "
      +"   from recursiveGAI parent, gc_assoc_instances child "
      +"   where child.source_me_guid = parent.dest_me_guid "
      +"   and child.assoc_type='app_composite_contains') "
      +"   cycle source_me_guid set is_cycle to '1' default '0' "
      +"SELECT distinct t1.target_name source_target_name, t1.target_type source_target_type, t1.display_name source_target_display_name, "
      +"t2.target_name dest_target_name, t2.target_type dest_target_type, t2.display_name dest_target_display_name "
      +"from mgmt_targets t1, mgmt_targets t2, recursiveGAI a "
      +" where a.source_me_guid = t1.target_guid "
      +" and a.dest_me_guid = t2.target_guid "
      +" and t1.target_type in ("+lvTargetTypeBuf.toString() + ") "
      +" and t2.target_type in ("+lvTargetTypeBuf.toString() + ")" ;
      
    // Equivalent traversal using CONNECT BY NOCYCLE, run only after the WITH form fails with error
    // 32033.
    String oldSql = "select distinct t1.target_name source_target_name, t1.target_type source_target_type, t1.display_name source_target_display_name, "
      + "t2.target_name dest_target_name, t2.target_type dest_target_type, t2.display_name dest_target_display_name from mgmt_targets t1, mgmt_targets t2, "
      + "        (select distinct source_me_guid, dest_me_guid "+ "         from gc_assoc_instances " + "         where assoc_type='app_composite_contains' " +
          "         start with source_me_guid in " + "               (select distinct target_guid from mgmt_targets "+
              "                where target_name in ("+ rootTargetBuf.toString() + ")) "+
                  "         connect by nocycle prior dest_me_guid = source_me_guid) a "+
                      " where a.source_me_guid = t1.target_guid " + " and a.dest_me_guid = t2.target_guid and t1.target_type in ("
      + lvTargetTypeBuf.toString() + ") " + " and t2.target_type in (" + lvTargetTypeBuf.toString() + ")";

    String sql = useOld?oldSql:newSql;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    HashMap<String, HierarchicalLogTarget> logTargetsMap = new HashMap<String, HierarchicalLogTarget>();
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      // Bind order is roots, then types for t1, then types for t2; with 2 roots and 3 types that
      // is 1-2, 3-5 and 6-8.
      int i = 0;
      for (String str : rootTargets)
      {
        i++;
        stmt.setString(i, str);
      }
      for (String str : lvTargetTypes)
      {
        i++;
        stmt.setString(i, str);
      }
      for (String str : lvTargetTypes)
      {
        i++;
        stmt.setString(i, str);
      }

      rs = stmt.executeQuery();
      while (rs.next())
      {
        String srcTargetName = rs.getString("source_target_name");
        String srcTargetType = rs.getString("source_target_type");
        String srcTargetDisplayName = rs.getString("source_target_display_name");
        String destTargetName = rs.getString("dest_target_name");
        String destTargetType = rs.getString("dest_target_type");
        String destTargetDisplayName = rs.getString("dest_target_display_name");

        // Nodes are keyed by name plus type so each target has one node shared across edges; it
        // can therefore sit under several parents until setupParentTargets chooses one.
        HierarchicalLogTarget srcLogTarget = logTargetsMap.get(srcTargetName + srcTargetType);
        if (srcLogTarget == null)
        {
          srcLogTarget = new HierarchicalLogTarget(new TargetInstance(srcTargetType, srcTargetName, srcTargetDisplayName));
          logTargetsMap.put(srcTargetName + srcTargetType, srcLogTarget);
        }

        HierarchicalLogTarget destLogTarget = logTargetsMap.get(destTargetName + destTargetType);
        if (destLogTarget == null)
        {
          destLogTarget = new HierarchicalLogTarget(new TargetInstance(destTargetType, destTargetName, destTargetDisplayName));
          logTargetsMap.put(destTargetName + destTargetType, destLogTarget);
        }

        srcLogTarget.addChildLogTarget(destLogTarget);

        // A source whose name is a requested root is added once as a root; a root with no
        // qualifying edges produces no node and is absent from the result.
        if (rootTargets.contains(srcTargetName) && (!rootHierTargets.contains(srcLogTarget)))
        {
          rootHierTargets.add(srcLogTarget);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rootHierTargets;
  }

  /**
   * Iteratively loop over the targets and make sure it contains only the valid parents
   * @param parentTarget
   */
  private static void setupParentTargets(HierarchicalLogTarget parentTarget)
  {
    for (HierarchicalLogTarget child : parentTarget.getChildLogTargets())
    {
      // Descendants are resolved before this child, so deeper levels settle their parents first.
      if (child.getChildLogTargets().size() > 0)
      {
        setupParentTargets(child);
      }
      // A target reached from several parents keeps the one chosen between its current parent and
      // this one, so the visiting order can decide the outcome.
      child.setParentTarget(getValidParentTarget(child.getParentTarget(), parentTarget));
    }
  }

  /**
   * Prefers a parent whose type has a log viewer implementation; when neither or both have one,
   * the first argument (the existing parent) is kept. For example, an existing parent without an
   * implementation and a new one with it returns the new one.
   */
  private static HierarchicalLogTarget getValidParentTarget(HierarchicalLogTarget parent1, HierarchicalLogTarget parent2)
  {
    if (parent1 == null)
    {
      return parent2;
    }
    if (parent2 == null)
    {
      return parent1;
    }
    if (LogViewerUtil.hasLogViewerImplClassAssociated(parent1.getTargetType()))
    {
      return parent1;
    }
    if (LogViewerUtil.hasLogViewerImplClassAssociated(parent2.getTargetType()))
    {
      return parent2;
    }
    return parent1;
  }

  /**
   * Recursively removes a child from every list whose owner is not its chosen parent, so each
   * target remains listed under at most one parent; the iterator's remove allows deletion during
   * the loop.
   */
  private static void cleanupHierarchy(HierarchicalLogTarget parentTarget)
  {
    for (Iterator<HierarchicalLogTarget> it = parentTarget.getChildLogTargets().iterator(); it.hasNext();)
    {
      HierarchicalLogTarget childTarget = it.next();
      // The child's subtree is cleaned before the child itself may be detached, so a detached
      // subtree is already pruned.
      cleanupHierarchy(childTarget);
      if (childTarget.getParentTarget() != parentTarget)
      {
        it.remove();
      }
    }
  }
}
