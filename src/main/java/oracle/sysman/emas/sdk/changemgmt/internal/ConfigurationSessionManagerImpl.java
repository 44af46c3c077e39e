/*
 * Carries out the change center's session operations for one domain or partition login. Locking,
 * saving, activating and undoing are passed to the edit session manager from
 * WLSEditSessionManagerImpl.getInstance, and recordings are files tracked in static maps keyed by
 * user, domain and partition. The constructor looks up the domain first, because the default
 * preferences, the edit session manager's MBean name and the recording key all depend on the
 * domain name. All instances in the JVM share two static concurrent collections: keys whose lock
 * startEdit took for a single edit, and the open recording file per key. startEdit marks a key,
 * and a later endEdit or undoEdit clears that mark and then commits or rolls back.
 */
package oracle.sysman.emas.sdk.changemgmt.internal;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.RecordingInfoBean;
import oracle.sysman.emas.sdk.changemgmt.RecordingPreferences;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * ConfigurationSessionManager of one domain (or partition) login. The edit lock and the changes
 * go through the WebLogic edit session manager (WLSEditSessionManagerImpl) on the edit MBean
 * server; preferences are the user's stored ones; a recording is a script file that is open
 * between startRecording and stopRecording, one per user and domain.
 */
public class ConfigurationSessionManagerImpl implements ConfigurationSessionManager
{
  private static final Logger s_log = Logger.getLogger(ConfigurationSessionManagerImpl.class);

  /**
   * Matches every Domain MBean in the com.bea domain; _lookupDomain keeps only the first one the
   * iterator returns.
   */
  private static final String DOMAIN_MBEAN_PATTERN = "com.bea:Type=Domain,*";

  /** Users (by user and domain) whose lock was taken by startEdit for one edit alone. */
  private static final Set<String> s_locksTakenByEdit = ConcurrentHashMap.newKeySet();

  /** Open recordings by user and domain: the file being written. */
  private static final Map<String, File> s_recordings = new ConcurrentHashMap<String, File>();

  private final MBeanServerConnection _editConn;
  private final MBeanServerConnection _runtimeConn;
  private final String _adminUser;
  private final String _partitionName;
  /**
   * Stays null when the lookup fails or finds no Domain MBean, and the recording key then contains
   * "null".
   */
  private String _domainName;
  private ObjectName _domainMBean;
  private EditSessionPreferences _editSessionPreferences;
  private RecordingPreferences _recordingPreferences;
  private EditSessionManager _editSessionManager;
  private boolean _prevalidateCAMPullConfigEnabled;

  public ConfigurationSessionManagerImpl(MBeanServerConnection editConn, MBeanServerConnection runtimeConn,
      String adminUser, String partitionName, EditSessionPreferences editSessionPreferences,
      RecordingPreferences recordingPreferences)
  {
    _editConn = editConn;
    _runtimeConn = runtimeConn;
    _adminUser = adminUser;
    _partitionName = partitionName;
    // Runs before the preferences and the edit session manager are built, because both use
    // _domainName.
    _lookupDomain();
    // Without given preferences, the copy returned by getInstanceCopy of the stored ones for this
    // domain and partition is used.
    _editSessionPreferences = editSessionPreferences != null ? editSessionPreferences
        : new EditSessionPreferences(_domainName, _partitionName).getInstanceCopy();
    // May stay null; getRecordingPreferences loads them on first use.
    _recordingPreferences = recordingPreferences;
    _editSessionManager = _createEditSessionManager();
  }

  /**
   * The WebLogic user of the current login; "Unknown" when the thread has no login.
   */
  public static String getCurrentLoginUser()
  {
    EMASConnectionFactory login = AppServerLogin.getEMASConnectionFactory();
    if (login == null || login.getAdminUser() == null)
      return MBeanUtil.CUURRENT_USER_UNKNOWN;
    return login.getAdminUser();
  }

  private void _lookupDomain()
  {
    try
    {
      // A Set has no defined order, so with several matching names any one of them may be chosen.
      Set<ObjectName> domains = _editConn.queryNames(new ObjectName(DOMAIN_MBEAN_PATTERN), null);
      if (domains != null && !domains.isEmpty())
      {
        _domainMBean = domains.iterator().next();
        // For example, com.bea:Name=base_domain,Type=Domain gives base_domain.
        _domainName = _domainMBean.getKeyProperty("Name");
      }
    }
    catch (Exception e)
    {
      // The failure is only logged, so _domainMBean and _domainName stay null.
      s_log.warning("Cannot read the domain of the edit MBean server", e);
    }
  }

  private EditSessionManager _createEditSessionManager()
  {
    ObjectName editSessionMgr = null;
    try
    {
      // A non-empty partition name selects the partition's edit session manager; otherwise the
      // domain's is used.
      boolean isPartition = !GeneralUtil.isEmpty(_partitionName);
      String name = isPartition ? _partitionName : _domainName;
      // With no name known, the edit session manager is still created, with a null MBean name.
      if (name != null)
        editSessionMgr = MBeanUtil.getEditSessionManagerMBean(name, isPartition);
    }
    catch (Exception e)
    {
      s_log.warning("Cannot name the edit session configuration manager", e);
    }
    return WLSEditSessionManagerImpl.getInstance(_editConn, _runtimeConn, editSessionMgr, _adminUser,
        _editSessionPreferences);
  }

  public String getDomainName()
  {
    return _domainName;
  }

  /**
   * The session state, with the modes the user's preferences give it: auto commit while nobody
   * holds the lock and the preferences ask for it; editing is enabled for the lock holder and in
   * auto commit mode.
   */
  @Override
  public EditSessionInfoBean getEditSessionInfo(boolean refresh) throws Exception
  {
    EditSessionInfoBean info = _editSessionManager.getEditSessionInfo(refresh);
    if (info instanceof EditSessionInfoBeanImpl)
    {
      EditSessionInfoBeanImpl impl = (EditSessionInfoBeanImpl) info;
      // Example: with the auto commit preference on and no session started, auto commit and
      // editing are both enabled. Once any user holds the lock, auto commit is off and only the
      // owner may edit.
      boolean autoCommit = _editSessionPreferences.getAutoCommit() && !info.isEditSessionStarted();
      impl.setAutoCommitMode(autoCommit);
      impl.setEditEnabled(info.isEditSessionOwner() || autoCommit);
    }
    return info;
  }

  @Override
  public void startTransaction(boolean takeOver) throws Exception
  {
    if (takeOver)
    {
      EditSessionInfoBean info = _editSessionManager.getEditSessionInfo(true);
      // The other user's session is aborted only on takeOver; if this user or nobody holds the
      // lock, startSession runs directly.
      if (info != null && info.isEditSessionOwnedByOtherUser())
        _editSessionManager.abortSession();
    }
    _editSessionManager.startSession();
    // An explicit transaction drops any single-edit mark for this key, so a later endEdit saves
    // without activating.
    s_locksTakenByEdit.remove(_recordingKey());
  }

  @Override
  public void commitTransaction() throws Exception
  {
    _editSessionManager.commitSession();
  }

  @Override
  public void rollbackTransaction() throws Exception
  {
    _editSessionManager.rollbackSession();
  }

  @Override
  public String resolveConflicts() throws Exception
  {
    return _editSessionManager.resolveConflicts();
  }

  @Override
  public void startEdit() throws Exception
  {
    // Uses the preference-adjusted info, so isAutoCommitMode reflects the user's auto commit
    // preference.
    EditSessionInfoBean info = getEditSessionInfo(true);
    if (info == null || !info.isEditSessionOwner())
    {
      // The lock is taken whenever the user does not own it, but the key is marked only in auto
      // commit mode; otherwise the lock stays held after the edit.
      _editSessionManager.startSession();
      if (info != null && info.isAutoCommitMode())
        s_locksTakenByEdit.add(_recordingKey());
    }
  }

  /**
   * Saves the edit. In auto commit mode, the lock that startEdit took for this edit alone is
   * activated and so released again.
   */
  @Override
  public void endEdit() throws Exception
  {
    _editSessionManager.saveChanges();
    // remove returns true only when startEdit marked this key, so the commit happens once per such
    // edit.
    if (s_locksTakenByEdit.remove(_recordingKey()))
      _editSessionManager.commitSession();
  }

  /**
   * Drops the unsaved changes; a lock that startEdit took for this edit alone is released again.
   */
  @Override
  public void undoEdit() throws Exception
  {
    _editSessionManager.undoUnsavedChanges();
    // As in endEdit, only a lock taken by startEdit for this edit is rolled back.
    if (s_locksTakenByEdit.remove(_recordingKey()))
      _editSessionManager.rollbackSession();
  }

  @Override
  public void switchActiveEditSession(String editSessionName) throws Exception
  {
    // The copy carries the new name into setEditSessionPreferences, which merges it into the held
    // object through updateWith.
    EditSessionPreferences preferences = _editSessionPreferences.getInstanceCopy();
    preferences.setActiveEditSessionName(editSessionName);
    setEditSessionPreferences(preferences);
  }

  @Override
  public void setPrevalidateCAMPullConfigEnabled(boolean enabled)
  {
    _prevalidateCAMPullConfigEnabled = enabled;
  }

  public boolean isPrevalidateCAMPullConfigEnabled()
  {
    return _prevalidateCAMPullConfigEnabled;
  }

  @Override
  public EditSessionPreferences getEditSessionPreferences()
  {
    return _editSessionPreferences;
  }

  @Override
  public void setEditSessionPreferences(EditSessionPreferences preferences)
  {
    // The held object is updated in place and then passed again to the edit session manager.
    _editSessionPreferences.updateWith(preferences);
    _editSessionManager.setEditSessionPreferences(_editSessionPreferences);
  }

  @Override
  public RecordingPreferences getRecordingPreferences()
  {
    // Loaded lazily from the runtime connection and the domain MBean found by _lookupDomain.
    if (_recordingPreferences == null)
      _recordingPreferences = new RecordingPreferences(_runtimeConn, _domainMBean, _domainName, _partitionName)
          .getInstanceCopy();
    return _recordingPreferences;
  }

  @Override
  public void setRecordingPreferences(RecordingPreferences preferences)
  {
    // Goes through the getter so the preferences exist before the merge.
    getRecordingPreferences().updateWith(preferences);
  }

  private String _recordingKey()
  {
    // Example: user weblogic, domain base_domain and partition p1 give weblogic@base_domain/p1,
    // and without a partition weblogic@base_domain. Managers with equal keys share recordings and
    // edit marks.
    return _adminUser + "@" + _domainName + (_partitionName == null ? "" : "/" + _partitionName);
  }

  @Override
  public RecordingInfoBean getRecordingInfo(boolean refresh)
  {
    // refresh is not used; the state comes from the static map alone.
    File file = s_recordings.get(_recordingKey());
    return new RecordingInfoBean(file != null, file == null ? null : file.getPath());
  }

  @Override
  public String startRecording(String basePath, String fileName, boolean append) throws Exception
  {
    File current = s_recordings.get(_recordingKey());
    // Only one recording per key; a second start returns a message instead of throwing.
    if (current != null)
      return "Recording is already in progress into " + current.getPath();
    RecordingPreferences preferences = getRecordingPreferences();
    if (preferences.getRequireLockToStartRecording())
    {
      // Lock ownership is re-read from the server for this check.
      EditSessionInfoBean info = _editSessionManager.getEditSessionInfo(true);
      if (info == null || !info.isEditSessionOwner())
        return "The configuration lock is needed to start recording";
    }
    // With an empty base path, fileName is used on its own and resolved against the working
    // directory when relative.
    File file = GeneralUtil.isEmpty(basePath) ? new File(fileName) : new File(basePath, fileName);
    // The mkdirs result is ignored; a failure shows up as an IOException from the FileWriter
    // below.
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    // The file is truncated unless append is set, and it is created even when no pre script is
    // written.
    try (Writer out = new FileWriter(file, append))
    {
      if (preferences.getPreScript() && preferences.getPreScriptText() != null)
        out.write(preferences.getPreScriptText() + System.lineSeparator());
    }
    catch (IOException e)
    {
      // On an I/O failure the message is returned and no recording is registered.
      return e.getMessage();
    }
    // Registered only after the file was opened and written.
    s_recordings.put(_recordingKey(), file);
    return null;
  }

  @Override
  public void stopRecording() throws Exception
  {
    // Removed first, so the recording counts as stopped even if writing the post script fails.
    File file = s_recordings.remove(_recordingKey());
    if (file == null)
      return;
    RecordingPreferences preferences = getRecordingPreferences();
    // The post script text is appended only when getPreScript is true and the text is set.
    if (preferences.getPreScript() && preferences.getPostScriptText() != null)
    {
      try (Writer out = new FileWriter(file, true))
      {
        out.write(preferences.getPostScriptText() + System.lineSeparator());
      }
    }
  }

  @Override
  public String getRecordingContents(String fileName) throws Exception
  {
    // A null name, or a path that is not a regular file, gives an empty string instead of an
    // error.
    if (fileName == null)
      return "";
    File file = new File(fileName);
    if (!file.isFile())
      return "";
    // Reads the whole file at once and decodes it with the platform default charset.
    return new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
  }
}
