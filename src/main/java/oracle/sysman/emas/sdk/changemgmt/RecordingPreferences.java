package oracle.sysman.emas.sdk.changemgmt;

import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.preferences.WlscPreferenceManagerImpl;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 *  Class containing all the user preferences related to Recording. This class is the 
 *  in-memory version of the user preferences kept per user and domain (and partition),
 *  which are read and written through the preference manager.
 */
public class RecordingPreferences
{
  /**
   * Used only to report a failed RootDirectory lookup.
   */
  private static final Logger s_log = Logger.getLogger(RecordingPreferences.class);

  /**
   *  Preference values, initialized to their defaults.
   */
  private String  _baseScriptDirectory;
  private String  _fileName;
  private boolean _appendToFile                      = false;
  /**
   * These defaults hold only until getInstanceCopy loads stored values.
   */
  private boolean _requireLockToStartRecording       = false;
  private boolean _preScript                         = true;
  private boolean _recordWhenLockAndActivate         = false;
  private boolean _promptBeforeAdhoc = false;
  private String  _preScriptText;
  private String  _postScriptText;
  
  private String  _defaultDir;
  private String  _defaultFName;
  private String  _defaultPreScript;
  private String  _defaultPostScript;
  
  private String  _domainName;
  private String  _partitionName;

  public RecordingPreferences(String domainName, String partitionName)
  {
    // With no connection, the default directory can come only from domain.home in repositoryless
    // mode. Otherwise it is the empty string.
    this(null, null, domainName, partitionName);
  }

  public RecordingPreferences(MBeanServerConnection conn, ObjectName domainMBean, String domainName, String partitionName)
  {
	this._domainName = domainName;
	this._partitionName = partitionName;
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.preferences.preferencesMsg", NLSUtil.getClientLocale());
    _defaultDir = _getDefaultDir(conn, domainMBean, partitionName);
    // Normalised to "" because the defaults passed to the preference manager go through
    // Properties.put, which rejects null.
    _defaultDir = _defaultDir == null ? "" : _defaultDir;
    String fNameTemp = bundle.getString("wlst.recording.default.scriptname");
    long timeStamp = System.currentTimeMillis();
    // The timestamp is passed as a String so MessageFormat inserts its plain digits. A long would
    // be formatted as a number with grouping, for example 1234567890123 as "1,234,567,890,123".
    // Each instance gets its own default name.
    _defaultFName = MessageFormat.format(fNameTemp, "" + timeStamp);
    _defaultPreScript = bundle.getString("wlst.recording.default.prescripttext");
    _defaultPostScript = bundle.getString("wlst.recording.default.postscripttext");
  }

  private String _getDefaultDir(MBeanServerConnection conn, ObjectName domainMBean, String partitionName)
  {
    String result = null;

    // In repositoryless mode, the domain.home system property takes precedence over the MBean
    // lookup.
    if (EMServletUtil.isEMRepositoryless())
    {
      result = System.getProperty("domain.home");
    }
    // The MBean's RootDirectory is used only when domain.home gave nothing, no partition is set,
    // and a connection and MBean name are present.
    if (GeneralUtil.isEmpty(result) && GeneralUtil.isEmpty(partitionName) && conn != null && domainMBean != null)
    {
      try
      {
    	// Without a partition, fall back to the domain's root directory
        result = (String)conn.getAttribute(domainMBean, "RootDirectory");
      }
      catch (Throwable e)
      {
        if (s_log.isFineEnabled())
        {
          s_log.warning("Exception occurs while getting RootDirectory from domain mbean", e);
        }
      }
    }

    return result;

  }

  /**
   * Gets copy of recording preferences (Per User per Domain)
   * @return Recording Preferences bean
   */
  public RecordingPreferences getInstanceCopy()
  {
    // get requested preferences using wlscpreferencemanager
	// Pass default values also to the preference manager, so that default values can be tracked
	Properties defaultProps = new Properties();
	// All four defaults are non-null: the directory is normalised in the constructor and the rest
	// come from the resource bundle or MessageFormat.
	defaultProps.put( "SAVED_SCRIPTS_DIR", _defaultDir );
	defaultProps.put( "SAVED_SCRIPTS_FNAME", _defaultFName );
	defaultProps.put( "PRE_SCRIPTS_TEXT", _defaultPreScript );
	defaultProps.put( "POST_SCRIPTS_TEXT", _defaultPostScript );
    WlscPreferenceManagerImpl preferenceMgr = new WlscPreferenceManagerImpl(_domainName, _partitionName, defaultProps);
    Properties props = preferenceMgr.getUserPreferences();
    
    if (props != null)
    {
      _baseScriptDirectory = props.getProperty("SAVED_SCRIPTS_DIR");
      _fileName = props.getProperty("SAVED_SCRIPTS_FNAME");
      _appendToFile = WlscPreferenceManagerImpl.toBoolean(props.getProperty("APPEND_TO_FILE"));
      _requireLockToStartRecording = WlscPreferenceManagerImpl.toBoolean(props.getProperty("NEED_LOCK_TO_START"));
      _recordWhenLockAndActivate = WlscPreferenceManagerImpl.toBoolean(props.getProperty("AUTO_RECORDING"));
      // A single key controls both pre and post scripts.
      _preScript = WlscPreferenceManagerImpl.toBoolean(props.getProperty("ADD_PRE_POST_SCRIPTS"));
      _promptBeforeAdhoc = WlscPreferenceManagerImpl.toBoolean(props.getProperty("PROMPT_BEFORE_ADHOC"));
      _preScriptText = props.getProperty("PRE_SCRIPTS_TEXT");
      _postScriptText = props.getProperty("POST_SCRIPTS_TEXT");
    }

    // The two-argument constructor recomputes defaults without a connection and with a new
    // timestamp. The lines that follow restore this instance's defaults so that the copy keeps
    // them.
    RecordingPreferences result = new RecordingPreferences(_domainName, _partitionName);
    result._baseScriptDirectory = _baseScriptDirectory;
    result._fileName = _fileName;
    result._appendToFile = _appendToFile;
    result._requireLockToStartRecording = _requireLockToStartRecording;
    result._preScript = _preScript;
    result._recordWhenLockAndActivate = _recordWhenLockAndActivate;
    result._promptBeforeAdhoc = _promptBeforeAdhoc;
    result._preScriptText = _preScriptText;
    result._postScriptText = _postScriptText;
    
    result._defaultDir = _defaultDir;
    result._defaultFName = _defaultFName;
    result._defaultPreScript = _defaultPreScript;
    result._defaultPostScript = _defaultPostScript;

    return result;
  }

  /**
   * Updates recording preferences
   * @param data data to be updated
   */
  public void updateWith(RecordingPreferences data)
  {
    if (data == null)
    {
      return;
    }
    // Getters are used rather than fields, so null values in data are replaced by defaults. This
    // keeps null values out of setProperty below.
    setBaseScriptDirectory(data.getBaseScriptDirectory());
    setFileName(data.getFileName());
    setAppendToFile(data.getAppendToFile());
    setRequireLockToStartRecording(data.getRequireLockToStartRecording());
    setRecordWhenLockAndActivate(data.getRecordWhenLockAndActivate());
    setPromptBeforeAdhoc(data.getPromptBeforeAdhoc());
    setPreScript(data.getPreScript());
    setPreScriptText(data.getPreScriptText());
    setPostScriptText(data.getPostScriptText());

    Properties props = new Properties();
    props.setProperty("SAVED_SCRIPTS_DIR", data.getBaseScriptDirectory());
    props.setProperty("SAVED_SCRIPTS_FNAME", data.getFileName());
    props.setProperty("APPEND_TO_FILE", Boolean.toString(data.getAppendToFile()));
    props.setProperty("NEED_LOCK_TO_START", Boolean.toString(data.getRequireLockToStartRecording()));
    props.setProperty("AUTO_RECORDING", Boolean.toString(data.getRecordWhenLockAndActivate()));
    props.setProperty("PROMPT_BEFORE_ADHOC", Boolean.toString(data.getPromptBeforeAdhoc()));
    props.setProperty("ADD_PRE_POST_SCRIPTS", Boolean.toString(data.getPreScript()));
    props.setProperty("PRE_SCRIPTS_TEXT", data.getPreScriptText());
    props.setProperty("POST_SCRIPTS_TEXT", data.getPostScriptText());

    WlscPreferenceManagerImpl preferenceMgr = new WlscPreferenceManagerImpl(_domainName, _partitionName, null);
    preferenceMgr.updateUserPreferences(props);
  }

  /**
   * @return base script directory. Default is the default directory
   */
  public String getBaseScriptDirectory()
  {
    // The default directory is stored into the field, so after the first call the field is no
    // longer null and is persisted as an explicit value.
    return _baseScriptDirectory = _baseScriptDirectory == null ? _defaultDir : _baseScriptDirectory;
  }

  /**
   * @param data base script directory.
   */
  public void setBaseScriptDirectory(String data)
  {
    _baseScriptDirectory = data;
  }

  /**
   * @return file name to which recording will be saved.
   */
  public String getFileName()
  {
    return _fileName == null ? _defaultFName : _fileName;
  }

  /**
   * @param data file name to which recording will be saved.
   */
  public void setFileName(String data)
  {
    _fileName = data;
  }

  /**
   * @return Whether scripts will be inserted in the file or file will be overwritten. default is false
   */
  public boolean getAppendToFile()
  {
    return _appendToFile;
  }

  /**
   * @param data Whether scripts will be inserted in the file or file will be overwritten. default is false
   */
  public void setAppendToFile(boolean data)
  {
    _appendToFile = data;
  }

  /**
   * @return Whether a lock is needed to start recording.
   */
  public boolean getRequireLockToStartRecording()
  {
    return _requireLockToStartRecording;
  }

  /**
   * @param data Sets whether a lock is needed to start recording.
   */
  public void setRequireLockToStartRecording(boolean data)
  {
    _requireLockToStartRecording = data;
  }

  /**
   * @return Whether pre and post scripts are added. Default is true
   */
  public boolean getPreScript()
  {
    return _preScript;
  }

  /**
   * @param data Sets whether pre and post scripts are added
   */
  public void setPreScript(boolean data)
  {
    _preScript = data;
  }

  /**
   * @return Whether recording be started immediately after lock is acquired. Default is false
   */
  public boolean getRecordWhenLockAndActivate()
  {
    return _recordWhenLockAndActivate;
  }

  /**
   * @param data Sets whether recording should start immediately after lock is acquired
   */
  public void setRecordWhenLockAndActivate(boolean data)
  {
    _recordWhenLockAndActivate = data;
  }

  public boolean getPromptBeforeAdhoc()
  {
    return _promptBeforeAdhoc;
  }

  /**
   * @param data Sets whether the user is prompted before ad hoc recording
   */
  public void setPromptBeforeAdhoc(boolean data)
  {
    _promptBeforeAdhoc = data;
  }

  /**
   * @return PreScript text.
   */
  public String getPreScriptText()
  {
    // Falls back to the default without storing it, unlike getBaseScriptDirectory.
    return _preScriptText == null ? _defaultPreScript : _preScriptText;
  }

  /**
   * @param data PreScript text.
   */
  public void setPreScriptText(String data)
  {
    _preScriptText = data;
  }

  /**
   * @return PostScript text.
   */
  public String getPostScriptText()
  {
    return _postScriptText == null ? _defaultPostScript : _postScriptText;
  }

  /**
   * @param data PostScript text.
   */
  public void setPostScriptText(String data)
  {
    _postScriptText = data;
  }
}
