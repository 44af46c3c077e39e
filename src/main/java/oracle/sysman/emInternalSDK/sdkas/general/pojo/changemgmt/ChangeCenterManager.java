package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;

import javax.management.MBeanServerConnection;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.RecordingPreferences;
import oracle.sysman.emas.sdk.changemgmt.internal.ConfigurationSessionManagerImpl;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;

/**
 * The ChangeCenterManager provides the following functions.
 * 
 * 1. Manage the edit session information.
 * 2. Access to the current edit session name.
 * 3. Start, end and undo edits through the ConfigurationSessionManager.
 * 
 * This class should be obtained by calling ChangeCenterManager.getChangeCenterManagerForCurrentView()
 * or one of the getChangeCenterManagerNewInstance() methods.
 */
public class ChangeCenterManager implements Serializable
{
  private static final Logger    s_log = Logger.getLogger(ChangeCenterManager.class);
  
  /**
   * The constants for the type of current console page.
   * 
   */
  public final static int CHNAGECENTER_PARTICIPATED_PAGE = 0;
  public final static int CHNAGECENTER_UNPARTICIPATED_PAGE = 1;
  public final static int CHNAGECENTER_DISABLED_PAGE = 2;
  
  /**
   * isNamedEdtiSession treats a session with exactly this name as unnamed; the comparison is
   * case-sensitive.
   */
  public final static String DEFAULT_EDIT_SESSINO_NAME = "default";
  
  /**
   * The current type of console page, one of the CHNAGECENTER_*_PAGE constants
   * (CHNAGECENTER_PARTICIPATED_PAGE by default).
   * 
   */
  private int                   _changcenterType = CHNAGECENTER_PARTICIPATED_PAGE;
  private String                _changcenterMessage = null;
  private String                _changcenterMessageType = "info";
  private boolean               _showingChangeCenterMessage = true;
  /**
   * Stays "-1" until it is set. The connection-taking constructor and full refreshes store
   * System.currentTimeMillis() as a decimal string here.
   */
  private String                _lastrefreshedTime = "-1";
  /**
   * Set by a _refresh that completes and cleared when isRefreshTriggered reads it.
   */
  private boolean               _refreshTriggered = false;
  private String                _targetName;
  private String                _targetType;
  private boolean               _isAdmin;
  
  /**
   * Transient fields are not serialized. After deserialization the connections are null, so
   * _getConfigurationSessionManager falls back to the factory's no-argument lookup.
   */
  private transient EditSessionInfoBean       _editSessionInfoBean;
  private transient MBeanServerConnection     _cachedEditConn;
  private transient MBeanServerConnection     _cachedRuntimeConn;
  private transient String                    _cachedAdminUser;
  private transient String                    _cachedPartitionName;
  private transient EditSessionPreferences    _cachedEditSessionPreference;
  private transient RecordingPreferences      _cachedRecordingPreferences;
  
  /**
   * Guards _refresh against re-entry; a nested call returns without reloading.
   */
  private transient boolean                   _refreshing = false;
  
  public static final String SESSION_KEY_WLS_EDIT_SESSION_PREFERENCE = "SESSION_KEY_WLS_EDIT_SESSION_PREFERENCE";
  public static final String SESSION_KEY_WLS_RECORDING_PREFERENCE = "SESSION_KEY_WLS_RECORDING_PREFERENCE";
  
  // If fine level is enabled, then debug <msg> will be shown in the log.
  private void _logDebugMessage(String msg)
  {
    if (s_log.isFineEnabled())
    {
      String prefix = getClass().getName() + " #### ";
      s_log.fine(prefix + msg);
    }
  }
  
  public static String getCurrentLoginUser()
  {
    return ConfigurationSessionManagerImpl.getCurrentLoginUser();
  }
  
  /**
   * Returns the ChangeCenterManager for the current JSF views.
   * 
   * @return the ChangeCenterManager, or null if it cannot be looked up
   */
  public static ChangeCenterManager getChangeCenterManagerForCurrentView()
  {
    try
    {
      // The class is looked up by name at run time. A missing class or method, or a failed
      // invocation, is logged and yields null.
      Class cl = Class.forName("oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterModelBean");
      Method m = cl.getMethod("lookupChangeCenterManager");
      return (ChangeCenterManager) m.invoke(cl);
    }
    catch (Exception e)
    {
      s_log.warning("Not able to get ChangeCenterManager. ", e);
    }
    return null;    
  }
  
  /**
   * get a new instance ChangeCenterManager object
   * @return new ChangeCenterManager object, which not managed by JSF views
   * @throws Exception
   */
  public static ChangeCenterManager getChangeCenterManagerNewInstance() throws Exception
  {
    return new ChangeCenterManager();
  }
  
  /**
   * get a new instance ChangeCenterManager object
   * @param editConn the edit connection used by this object
   * @param runtimeConn the runtime connection used by this object
   * @return a new ChangeCenterManager
   */
  public static ChangeCenterManager getChangeCenterManagerNewInstance(MBeanServerConnection editConn, MBeanServerConnection runtimeConn) throws Exception
  {
    // The null user, partition and preferences are handed on to the factory as they are.
    return new ChangeCenterManager(editConn, runtimeConn, null, null, null, null);
  }

  public static ChangeCenterManager getChangeCenterManagerNewInstance(MBeanServerConnection editConn, MBeanServerConnection runtimeConn, String currentUser) throws Exception
  {
    return new ChangeCenterManager(editConn, runtimeConn, currentUser, null, null, null);
  }
  
  public static ChangeCenterManager getChangeCenterManagerNewInstance(MBeanServerConnection editConn, MBeanServerConnection runtimeConn, String currentUser, String partitionName, EditSessionPreferences sessionPreferences, RecordingPreferences recordingPreferences) throws Exception
  {
    return new ChangeCenterManager(editConn, runtimeConn, currentUser, partitionName, sessionPreferences, recordingPreferences);
  }
  
  private ChangeCenterManager() throws Exception
  {
    _initializeData();
  }
  
  private ChangeCenterManager(MBeanServerConnection editConn, MBeanServerConnection runtimeConn, String currentUser, String partitionName, EditSessionPreferences sessionPreferences, RecordingPreferences recordingPreferences) throws Exception
  {
    // Connections must be stored before _initializeData, which chooses the manager by whether
    // _cachedEditConn is set.
    setUseCachedMBeanServerConnection(editConn, runtimeConn);
    _cachedAdminUser = currentUser;
    _cachedEditSessionPreference = sessionPreferences;
    _cachedRecordingPreferences = recordingPreferences;
    _cachedPartitionName = partitionName;
    _initializeData();
    // Only this constructor stamps the refresh time; the no-argument one leaves it at "-1".
    String refreshedTime = Long.toString(System.currentTimeMillis());
    setLastRefreshedTime(refreshedTime);
  }

  /**
   * Set edit and runtime connections which will be used by this object
   * 
   * @param editConn
   * @param runtimeConn
   */
  public void setUseCachedMBeanServerConnection(MBeanServerConnection editConn, MBeanServerConnection runtimeConn) {
    _cachedEditConn = editConn;
    _cachedRuntimeConn = runtimeConn;
  }

  private ConfigurationSessionManager _getConfigurationSessionManager() {
    ConfigurationSessionManager mgr;
    // Only the edit connection decides the path. The runtime connection, user, partition and
    // preferences are passed on even when null.
    if (_cachedEditConn != null) {
      mgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager(_cachedEditConn, _cachedRuntimeConn, _cachedAdminUser, _cachedPartitionName, _cachedEditSessionPreference, _cachedRecordingPreferences);
    }
    else {
      mgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
    }
    return mgr;
  }

  // Loads the current edit session information; on IOException the HTTP session is invalidated.
  private void _initializeData() throws Exception 
  {
    long t1 = System.currentTimeMillis();
    try {
      ConfigurationSessionManager mgr = _getConfigurationSessionManager();
      if (mgr == null) 
      {
        throw new IllegalArgumentException("Unable to get the ConfigurationSessionManager.");
      }
          
      _editSessionInfoBean = mgr.getEditSessionInfo(true);
    }
    catch (IOException e)
    {
        // Only an IOException invalidates the HTTP session, which forces a new login. Other
        // exceptions propagate and leave the session intact.
        s_log.warning("IOException occurs while initialize change center. Invalidate session to asl re-login", e);

        // Failures while invalidating are logged and swallowed, so the original IOException is the
        // one rethrown.
        try
        {
            HttpSession session = ChangeCenterViewUtil.getHttpSession();
            if (session != null)
            {
                session.invalidate();
            }
        }
        catch (Throwable ex)
        {
            s_log.warning("Exception occurs while invalidating session.", ex);
        }

        throw e;
    }
    finally
    {
      long t2 = System.currentTimeMillis();
      // Timing is logged on success and on failure alike.
      MBeanUtil.logPSR("ChangeCenterManager _initializeData took: "+(t2-t1));
    }
  }
  
  public void reloadEditSessionData() throws Exception 
  {
    _initializeData();
  }
  
  /**
   * refresh the status of change center only
   * @throws Exception
   */
  public void refreshChangeCenterOnly() throws Exception
  {
    _refresh(false);
  }
  
  /**
   * Re-initialize change center. This method will refresh the change center status for all pages depending on change center!
   * @throws Exception
   */
  public void refresh() throws Exception
  {
    _refresh(true);
  }
  
  /**
   * Re-initialize change center. This method will refresh the change center status for all pages depending on change center!
   * @throws Exception
   */
  public void refreshAll() throws Exception
  {
    // Behaves exactly like refresh().
    _refresh(true);
  }
  
  /**
   * Refresh Change Center Status
   * @param notifyDependentPages whether to update the last refreshed time for the pages depending on change center
   * @throws Exception
   */
  private void _refresh(boolean notifyDependentPages) throws Exception
  {
    long t1 = System.currentTimeMillis();
    try {
      // A nested call made while a refresh is in progress returns at once.
      if (_refreshing) {
        return;
      }
      _refreshing = true;
      try {
        _initializeData();
      } finally {
        _refreshing = false;
      }
      // Reached only when _initializeData returns normally.
      _refreshTriggered = true;
      // Only full refreshes change the last refreshed time, which is how dependent pages are
      // notified.
      if (notifyDependentPages)
      {
        String refreshedTime = Long.toString(System.currentTimeMillis());
        setLastRefreshedTime(refreshedTime);
      }
    } finally {
      long t2 = System.currentTimeMillis();
      MBeanUtil.logPSR("ChangeCenterManager _refresh took: "+(t2-t1));
    }
  }
  
  /**
   * The registered change center refresh listeners.
   * 
   */
  private transient Collection<EMObject>  _changeCenterRefreshListeners = new HashSet(); 

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    _changeCenterRefreshListeners = new HashSet();
  }

  /**
   * Adds the data(EMObject) to the registered change center refresh listeners.
   * 
   * @param data
   */
  public void addChangeCenterRefreshListeners(EMObject data)
  {
    // Because this is a HashSet, re-adding an equal listener keeps a single entry. The set itself
    // is the lock shared by add, remove and clear.
    synchronized(_changeCenterRefreshListeners)
    {
      _changeCenterRefreshListeners.add(data);
      if (s_log.isFineEnabled() == true)
      {
        s_log.fine("CHANGE_CENTER registered listeners : "+_changeCenterRefreshListeners);
      }
    }
  }
  
  public void removeChangeCenterRefreshListeners(EMObject data)
  {
    synchronized(_changeCenterRefreshListeners)
    {
      _changeCenterRefreshListeners.remove(data);
    }
  }
  
  public void clearChangeCenterRefreshListeners()
  {
    synchronized (_changeCenterRefreshListeners)
    {
      _changeCenterRefreshListeners.clear();
    }
  }
  
  /**
   * Set the change center type for the current console page
   * @param pageType
   */
  public void setChangeCenterTypeOfCurrentPage(int pageType)
  {
    // Values other than the three CHNAGECENTER_*_PAGE constants are ignored, and the previous type
    // is kept.
    if (pageType == CHNAGECENTER_PARTICIPATED_PAGE || pageType == CHNAGECENTER_UNPARTICIPATED_PAGE || pageType == CHNAGECENTER_DISABLED_PAGE) 
    {
      _changcenterType = pageType;
    }
  }
  
  /**
   * get the page type for the current console page
   * @return the change center type of the current page
   */
  public int getChangeCenterTypeOfCurrentPage()
  {
    return _changcenterType;
  }
  
  /**
   * 
   * @param msg the message to show in this page
   */
  public void setChangeCenterMessage(String msg)
  {
    _changcenterMessage = msg;
  }
  
  /**
   * get the change center message sets
   * @return the change center message
   */
  public String getChangeCenterMessage()
  {
    return _changcenterMessage;
  }
  
  public void setChangeCenterMessageType(String type)
  {
    _changcenterMessageType = type;
  }
  
  public String getChangeCenterMessageType()
  {
    return _changcenterMessageType;
  }

  public void setShowingChangeCenterMessage(boolean showChangeCenterMessage)
  {
    _showingChangeCenterMessage = showChangeCenterMessage;
  }
  
  public boolean isShowingChangeCenterMessage()
  {
    return _showingChangeCenterMessage;
  }
  
  /**
   * Identity equality, consistent with the inherited hashCode.
   */
  @Override
  public boolean equals(Object o)
  {
    return super.equals(o);
  }
  
  
  public boolean isRefreshTriggered()
  {
    // Read-and-clear: after one or more refreshes, only the first call returns true.
    boolean refreshTriggered = _refreshTriggered;
    _refreshTriggered = false;
    return refreshTriggered;
  }
  
  public String getLastRefreshedTime()
  {
    return _lastrefreshedTime;
  }
  
  public void setLastRefreshedTime(String data)
  {
    _lastrefreshedTime = data;
  }
  
   
  /**
   * Returns the current edit session information.
   * 
   * @return the basic information of the current edit session.
   */
  public EditSessionInfoBean getEditSessionInfo()
  {
    // Null until _initializeData has stored edit session info.
    if (_editSessionInfoBean == null)
    {
      return null;
    }
    
    synchronized (_editSessionInfoBean)
    {
      return _editSessionInfoBean;
    }
  }
   
  public String getCurrentEditSessionName()
  {
    if (_editSessionInfoBean == null)
    {
      return null;
    }
    
    return _editSessionInfoBean.getName();
  }
  
  public boolean isNamedEdtiSession()
  {
    String editSessionName = getCurrentEditSessionName();
    // False when no session info is loaded or when the name is exactly "default".
    return (editSessionName != null && !DEFAULT_EDIT_SESSINO_NAME.equals(editSessionName));
  }
  
  public void startEdit() throws Exception
  {
    // Uses the cached connections when set, else the factory default. This does not reload
    // _editSessionInfoBean.
    ConfigurationSessionManager mgr = _getConfigurationSessionManager();
    if (mgr == null)
    {
      throw new IllegalArgumentException("Unable to get the ConfigurationSessionManager.");
    }
    
    mgr.startEdit();
    // The caller is responsible to refresh after the startEdit() method is invoked.
  }
  
  public void endEdit() throws Exception
  {
    ConfigurationSessionManager mgr = _getConfigurationSessionManager();
    if (mgr == null)
    {
      throw new IllegalArgumentException("Unable to get the ConfigurationSessionManager.");
    }
    
    mgr.endEdit();
    // The caller is responsible to refresh after the endEdit() method is invoked.
  }
  
  public void undoEdit() throws Exception
  {
    ConfigurationSessionManager mgr = _getConfigurationSessionManager();
    
    if (mgr == null)
    {
      throw new IllegalArgumentException("Unable to get the ConfigurationSessionManager.");
    }
    
    mgr.undoEdit();
    // The caller is responsible to refresh after the undoEdit() method is invoked.
  }
  
  public boolean isEditEnabled()
  {
    // False when no session info is loaded.
    return _editSessionInfoBean != null ? _editSessionInfoBean.isEditEnabled() : false;
  }
  
  
  public String getTargetType()
  {
    return _targetType;
  }

  public void setTargetType(String data)
  {
    _targetType = data;
  }

  public String getTargetName()
  {
    return _targetName;
  }

  public void setTargetName(String data)
  {
    _targetName = data;
  }

  public boolean isAdmin()
  {
    return _isAdmin;
  }

  public void setAdmin(boolean data)
  {
    _isAdmin = data;  
  }
  
  public boolean isAutoCommitMode() {
    // False when no session info is loaded.
    return _editSessionInfoBean != null ? _editSessionInfoBean.isAutoCommitMode() : false;
  }
  
  public void setPrevalidateCAMPullConfigEnabled(boolean prevalidateCAMPullConfigEnabled)
  {
    ConfigurationSessionManager mgr = _getConfigurationSessionManager();
    // Does nothing when no manager is available, unlike startEdit, which throws.
    if (mgr != null)
    {
      mgr.setPrevalidateCAMPullConfigEnabled(prevalidateCAMPullConfigEnabled);
    }
  }
}
