package oracle.sysman.emas.sdk.changemgmt;

import java.util.Properties;

import oracle.sysman.emas.sdk.preferences.WlscPreferenceManagerImpl;

/**
 *  Class containing all the user preferences related to edit sessions. This class is the 
 *  in-memory version of the user preferences kept per user and domain (and partition),
 *  which are read and written through the preference manager.
 */

public class EditSessionPreferences
{

  /**
   *  Preference values, initialized to their defaults.
   */
  private String  _activeEditSessionName;
  private String  _activeEditSessionJndi;
  /**
   * These defaults hold only until getInstanceCopy loads stored values. When the preference
   * manager returns null, they are also the values copied out.
   */
  private boolean _useExclusiveLock        = false;
  private boolean _warnUserHoldLock        = false;
  private int     _activationTimeout       = 300;
  private boolean _warnUserTakeLock        = false;
  private boolean _autoCommit              = true;
  private int     _operationTimeout        = 300;
  private String  _CAMPulledConfigurations;
  private String  _CAMOverwriteEnabledConfigurations;
  private boolean _followConfigChanges = false;
  
  private String  _domainName;
  private String  _partitionName;

  public EditSessionPreferences(String domainName, String partitionName)
  {
    super();
    _domainName = domainName;
    _partitionName = partitionName;
  }

  /**
   * Gets copy of edit session preferences (Per User per Domain)
   * @return Edit Session Preferences bean
   */
  public EditSessionPreferences getInstanceCopy()
  {
    // get all preferences using wlscpreferencemanager
    WlscPreferenceManagerImpl preferenceMgr = new WlscPreferenceManagerImpl(_domainName, _partitionName, null);
    // Each call builds a new manager with no defaults, so missing keys reach the toBoolean and
    // toInt conversions as null.
    Properties props = preferenceMgr.getUserPreferences();
    
    // Stored values are written into this instance as well as into the copy, so a call also
    // refreshes the receiver. When props is null, the current fields are kept and copied
    // unchanged.
    if (props != null)
    {
      _warnUserHoldLock = WlscPreferenceManagerImpl.toBoolean(props.getProperty("WARN_USER_HOLD_LOCK"));
      _warnUserTakeLock = WlscPreferenceManagerImpl.toBoolean(props.getProperty("WARN_USER_BEFORE_TAKE_LOCK"));
      _autoCommit = WlscPreferenceManagerImpl.toBoolean(props.getProperty("AUTO_COMMIT"));
      // Both timeouts are read back from stored text; updateWith writes them with
      // Integer.toString.
      _activationTimeout = WlscPreferenceManagerImpl.toInt(props.getProperty("ACTIVATION_TIMEOUT"));
      _operationTimeout = WlscPreferenceManagerImpl.toInt(props.getProperty("OPERATION_TIMEOUT"));
      
      _activeEditSessionName = props.getProperty("ACTIVE_EDITSESSION_NAME");
      _activeEditSessionJndi = props.getProperty("ACTIVE_EDITSESSION_JNDI");
      
      _CAMPulledConfigurations = props.getProperty("CAM_PULLED");
      _CAMOverwriteEnabledConfigurations = props.getProperty("CAM_OVERWRITE_ENABLED");
      
      _followConfigChanges = WlscPreferenceManagerImpl.toBoolean(props.getProperty("FOLLOW_CONFIG_CHANGE"));
      
    }

    // The copy is a separate object with the same domain and partition, so later setter calls on
    // either side do not affect the other.
    EditSessionPreferences result = new EditSessionPreferences(_domainName, _partitionName);

    // _useExclusiveLock is not copied, so the result keeps its default of false.
    result.setActivationTimeout(_activationTimeout);
    result.setAutoCommit(_autoCommit);
    result.setWarnUserHoldLock(_warnUserHoldLock);
    result.setWarnUserTakeLock(_warnUserTakeLock);
    result.setOperationTimeout(_operationTimeout);
    result.setActiveEditSessionName(_activeEditSessionName);
    result.setActiveEditSessionJndi(_activeEditSessionJndi);
    result.setCAMPulledConfigurations(_CAMPulledConfigurations);
    result.setCAMOverwriteEnabledConfigurations(_CAMOverwriteEnabledConfigurations);
    result.setFollowConfigChanges(_followConfigChanges);

    return result;
  }

  /**
   * Updates edit session preferences
   * @param data data to be updated
   */
  public void updateWith(EditSessionPreferences data)
  {
    if (data == null)
    {
      return;
    }
    // In-memory fields are set before anything is persisted, so they change even if the later
    // writes throw.
    setUseExclusiveLock(data._useExclusiveLock);
    setAutoCommit(data._autoCommit);
    setWarnUserHoldLock(data._warnUserHoldLock);
    setWarnUserTakeLock(data._warnUserTakeLock);
    setOperationTimeout(data._operationTimeout);
    setActivationTimeout(data._activationTimeout);
    setActiveEditSessionName(data._activeEditSessionName);
    setActiveEditSessionJndi(data._activeEditSessionJndi);
    setCAMPulledConfigurations(data._CAMPulledConfigurations);
    setCAMOverwriteEnabledConfigurations(data._CAMOverwriteEnabledConfigurations);
    setFollowConfigChanges(data._followConfigChanges);
      
    // Keys must match those read in getInstanceCopy, or a stored value will never be read back.
    Properties props = new Properties();

    props.setProperty("WARN_USER_HOLD_LOCK", Boolean.toString(data._warnUserHoldLock));
    props.setProperty("WARN_USER_BEFORE_TAKE_LOCK", Boolean.toString(data._warnUserTakeLock));
    props.setProperty("AUTO_COMMIT", Boolean.toString(data._autoCommit));
    props.setProperty("ACTIVATION_TIMEOUT", Integer.toString(data._activationTimeout));
    props.setProperty("OPERATION_TIMEOUT", Integer.toString(data._operationTimeout));    
    // Properties rejects null values with a NullPointerException. Every String field of data must
    // therefore be non-null here, or the write is never reached.
    props.setProperty("ACTIVE_EDITSESSION_NAME", data._activeEditSessionName);
    props.setProperty("ACTIVE_EDITSESSION_JNDI", data._activeEditSessionJndi);
    props.setProperty("CAM_PULLED", data._CAMPulledConfigurations);
    props.setProperty("CAM_OVERWRITE_ENABLED", data._CAMOverwriteEnabledConfigurations);
    props.setProperty("FOLLOW_CONFIG_CHANGE", Boolean.toString(data._followConfigChanges));

    // Preferences are stored per user under this instance's domain and partition, not under the
    // domain and partition of data.
    WlscPreferenceManagerImpl preferenceMgr = new WlscPreferenceManagerImpl(_domainName, _partitionName, null);
    preferenceMgr.updateUserPreferences(props);
    
  }

  /**
   * @return whether an exclusive lock is required or not, default is false
   */
  public boolean getUseExclusiveLock()
  {
    return _useExclusiveLock;
  }

  /**
   * @param data whether an exclusive lock is required or not
   */
  public void setUseExclusiveLock(boolean data)
  {
    _useExclusiveLock = data;
  }

  public boolean getWarnUserHoldLock()
  {
    return _warnUserHoldLock;
  }

  public void setWarnUserHoldLock(boolean data)
  {
    _warnUserHoldLock = data;
  }

  /**
   * @return whether user will be warned before lock is taken from any user or not default is false
   */
  public boolean getWarnUserTakeLock()
  {
    return _warnUserTakeLock;
  }

  /**
   * @param data whether user will be warned before lock is taken from any user or not
   */
  public void setWarnUserTakeLock(boolean data)
  {
    _warnUserTakeLock = data;
  }

  /**
   *  @return timeout for activation operation. Default is 300
   */
  public int getActivationTimeout()
  {
    return _activationTimeout;
  }

  /**
   * @param data timeout for activation operation
   */
  public void setActivationTimeout(int data)
  {
    _activationTimeout = data;
  }

  /**
   * @return the timeout for operations. Default is 300
   */
  public int getOperationTimeout()
  {
    return _operationTimeout;
  }

  /**
   * @param data the timeout to set
   */
  public void setOperationTimeout(int data)
  {
    _operationTimeout = data;
  }

  /**
   * @return whether all the EditSession operations are executed in automatic commit 
   *         mode or not default is true
   */
  public boolean getAutoCommit()
  {
    return _autoCommit;
  }

  /**
   * @param data whether all the EditSession operations are executed in automatic commit
   *             mode or not     
   */
  public void setAutoCommit(boolean data)
  {
    _autoCommit = data;
  }

  /**
   * @param activeEditSessionName the activeEditSessionName to set
   */
  public void setActiveEditSessionName(String activeEditSessionName)
  {
    this._activeEditSessionName = activeEditSessionName;
  }

  /**
   * @return the activeEditSessionName
   */
  public String getActiveEditSessionName()
  {
    return _activeEditSessionName;
  }

  /**
   * @param data the Active Edit Session Jndi
   */
  public void setActiveEditSessionJndi(String data)
  {
	this._activeEditSessionJndi = data;
  }

  /**
   * @return the Active Edit Session Jndi
   */
  public String getActiveEditSessionJndi()
  {
    return _activeEditSessionJndi;
  }

  public void setCAMPulledConfigurations(String _CAMPulledConfigurations)
  {
    this._CAMPulledConfigurations = _CAMPulledConfigurations;
  }

  public String getCAMPulledConfigurations()
  {
    return _CAMPulledConfigurations;
  }

  public void setCAMOverwriteEnabledConfigurations(String _CAMOverwriteEnabledConfigurations)
  {
    this._CAMOverwriteEnabledConfigurations = _CAMOverwriteEnabledConfigurations;
  }

  public String getCAMOverwriteEnabledConfigurations()
  {
    return _CAMOverwriteEnabledConfigurations;
  }
  public void setFollowConfigChanges(boolean _followConfigChanges)
  {
    this._followConfigChanges = _followConfigChanges;
  }

  public boolean isFollowConfigChanges()
  {
    return _followConfigChanges;
  }
}
