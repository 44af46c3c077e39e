/*
 * Turns a request for archived logs into host-level providers. init reads the archive settings of
 * all targets in one call, then sorts each target. A target with missing settings or missing
 * credentials is made invalid and grouped under one shared error for its kind. Every other target
 * is attached to a HostLogProvider chosen by host name plus credential user, so targets on the
 * same host read with the same user share one provider. The getters only report what init built,
 * so init must run first; before it, they return empty lists.
 */
package oracle.sysman.emas.model.logmgmt.archive;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config.LogConfigUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWProviderFinder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.host.HostLogProvider;
import oracle.sysman.emSDK.logmgmt.LogProvider;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.logmgmt.MASUtil;
import oracle.sysman.emas.model.logmgmt.jmx.JMXLogProvider;

/**
 * Finds the archived logs of the targets: those whose log archive settings (host, host
 * credential, archive locations) are configured get a provider that reads the archive on that
 * host; a target configured without locations uses the directories of the log files its
 * server reported. Targets without settings or usable credentials are invalid, with errors
 * that point to the settings page.
 */
public class ArchiveProviderFinder extends FMWProviderFinder
{
  private static Logger m_log = Logger.getLogger("oracle.sysman.emas.model.logmgmt", "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");

  private final List<FMWLogProvider> m_onlineProviders;
  private final HashMap<TargetInstance, HashMap<String, String>> m_targetPropsMap;
  /**
   * Keyed by host name followed directly by the credential user name. The LinkedHashMap keeps
   * providers in the order their first target was met.
   */
  private final Map<String, FMWLogProvider> m_providerMap = new LinkedHashMap<String, FMWLogProvider>();
  private final List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();
  /**
   * Each error can name several targets, so this list is shorter than the list of invalid targets.
   */
  private final List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();

  public ArchiveProviderFinder(List<FMWLogProvider> onlineProviders,
                               HashMap<TargetInstance, HashMap<String, String>> targetPropsMap)
  {
    m_onlineProviders = onlineProviders;
    m_targetPropsMap = targetPropsMap;
  }

  @Override
  public void init(List<TargetInstance> targets, Connection conn)
  {
    List<LogTarget> logTargets = new ArrayList<LogTarget>();
    for (TargetInstance t : targets)
      logTargets.add(new LogTarget(t));
    try
    {
      // Reads the settings of all targets in one query. The getters called in the loop below read
      // what this call filled in.
      LogConfigUtil.queryTargetConfiguration(logTargets, conn, true);
    }
    catch (Exception ex)
    {
      m_log.severe("Failed to read the log archive settings", ex);
      // When the settings cannot be read, every target becomes invalid under a single error
      // carrying the exception's message, and no provider is made.
      m_invalidTargets.addAll(targets);
      m_invalidTargetErrors.add(MASUtil.createInvalidTargetError(targets, LogMgmtInvalidTargetError.ERROR_TYPE.ARCHIVE_LOGS,
                                                                 ex.getLocalizedMessage()));
      return;
    }

    // The same pointer to the settings page is used as the argument of both error kinds.
    String navMsg = MASUtil.getResourceBundleMsg("NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE", (Object[]) null);
    LogMgmtInvalidTargetError noConfigError = null;
    LogMgmtInvalidTargetError credsError = null;
    for (LogTarget target : logTargets)
    {
      TargetInstance t = target.getTargetInstance();
      // A target without a settings row and one with a blank host name both count as not
      // configured.
      if (!target.isExists() || target.getHostName() == null || target.getHostName().length() == 0)
      {
        // Only the first such target creates the error; later ones are added to it. Three
        // unconfigured targets therefore give one ARCHIVE_NO_CONFIG error naming all three.
        if (noConfigError == null)
        {
          noConfigError = MASUtil.createInvalidTargetError(t, LogMgmtInvalidTargetError.ERROR_TYPE.ARCHIVE_LOGS,
                                                           "ARCHIVE_NO_CONFIG", new String[] { navMsg });
          m_invalidTargetErrors.add(noConfigError);
        }
        else
          noConfigError.addTarget(t);
        m_invalidTargets.add(t);
        continue;
      }
      String user = target.getHostCredUserName();
      // Credentials without a user name are rejected as well, because the user is half of the
      // provider key.
      if (target.getHostCreds() == null || user == null)
      {
        if (credsError == null)
        {
          credsError = MASUtil.createInvalidTargetError(t, LogMgmtInvalidTargetError.ERROR_TYPE.ARCHIVE_LOGS,
                                                        "ARCHIVE_INVALID_CREDS", new String[] { navMsg });
          m_invalidTargetErrors.add(credsError);
        }
        else
          credsError.addTarget(t);
        m_invalidTargets.add(t);
        continue;
      }
      // With no configured locations, the directories the server reported are used instead. The
      // list stays empty when no online JMX provider knows the target.
      if (target.getLocations() == null || target.getLocations().isEmpty())
        target.setLocations(reportedLogDirectories(t));
      // Targets on hostA that both use the user wls share the key "hostAwls" and one provider; a
      // third target using admin gets its own provider.
      HostLogProvider provider = (HostLogProvider) m_providerMap.get(target.getHostName() + user);
      if (provider == null)
      {
        provider = new HostLogProvider(target.getHostName(), target.getHostCredsReference(),
                                       LogProvider.PROVIDER_TYPE.ARCHIVE_LOGS);
        m_providerMap.put(target.getHostName() + user, provider);
      }
      provider.addLogTarget(target);
    }
  }

  /** The directories of the log files the target's server reported to an online provider. */
  private List<String> reportedLogDirectories(TargetInstance target)
  {
    List<String> dirs = new ArrayList<String>();
    if (m_onlineProviders == null)
      return dirs;
    for (FMWLogProvider p : m_onlineProviders)
    {
      if (!(p instanceof JMXLogProvider))
        continue;
      try
      {
        // A failure in one provider is logged, and the remaining providers are still tried.
        List<LogTarget.FileNameMetadata> files = ((JMXLogProvider) p).getLogFileMetadataForArchiveLogs().get(target);
        if (files == null)
          continue;
        for (LogTarget.FileNameMetadata f : files)
        {
          // Directories are kept once, in the order they are first seen, so /logs/a.log and
          // /logs/b.log add only /logs. getParent is null for a bare file name, and such files are
          // skipped.
          String dir = new File(f.getFilePath()).getParent();
          if (dir != null && !dirs.contains(dir))
            dirs.add(dir);
        }
      }
      catch (Exception ex)
      {
        m_log.severe("Failed to read the log files the server reported", ex);
      }
    }
    return dirs;
  }

  @Override
  public List<FMWLogProvider> getProviders()
  {
    // A fresh list in insertion order, so callers cannot change the map.
    return new ArrayList<FMWLogProvider>(m_providerMap.values());
  }

  /** Every target is the archive finder's concern. */
  @Override
  public List<TargetInstance> getNonRelatedTargets()
  {
    return new ArrayList<TargetInstance>();
  }

  @Override
  public List<TargetInstance> getInvalidTargets()
  {
    // Returns the live list, not a copy.
    return m_invalidTargets;
  }

  @Override
  public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
  {
    return m_invalidTargetErrors;
  }
}
