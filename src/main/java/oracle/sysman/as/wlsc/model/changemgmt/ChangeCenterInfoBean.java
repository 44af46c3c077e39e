package oracle.sysman.as.wlsc.model.changemgmt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean to provide data source to the region UI of the change center.
 */
public class ChangeCenterInfoBean
{
  /**
   * Shared by all instances of the bean.
   */
  private final static Logger s_log = Logger.getLogger(ChangeCenterInfoBean.class);

  /**
   * enabling status of the changes menu items
   */
  private Map<String, Boolean> _changesMenuItemEnablingStatus = new HashMap<String, Boolean>();

  /**
   * current login user name of the change center
   */
  private String _currentUser = "";

  /**
   * current edit owner of the change center
   */
  private String _curentOwner = "";

  /*
   * The icon that displaying the current status of the change center.
   */
  private String _lockingStatusIcon = "";

  /**
   * the popup text for the locking icon
   */
  private String[] _lockingStatusInfo = {"", ""};

  /**
   * Starts as null, unlike the other string fields, which start empty.
   */
  private String _changeCenterInlineMessage;
  
  private boolean _isEditSessionStarted = false;  

  /**
   * whether there are pending changes in the Edit Session
   */
  private boolean _isHavePendingChanges = false;

  /**
   * Whether auto commit mode is enabled.
   */
  private boolean _autocommitMode = false;

  /**
   * Whether the change center can be edit as per the user's role.
   */
  private boolean _isEditable = false;

  /**
   * whether there are active tasks in the edit session
   */
  private boolean _isHavingActiveTasks = false;

  /**
   * The conflicts of the change center.
   */
  private String _conflicts;

  /**
   * Null until set, so the getter can return null rather than an empty list.
   */
  private List<Map<String, Object>> _changeList;

  /**
   * Null until set, so the getter can return null rather than an empty list.
   */
  private List<Map<String, Object>> _restartCheckList;

  /**
   * Starts at zero until a count is set.
   */
  private int _restartsRequiredCount = 0;

  /**
   * 
   * @return the _changesMenuItemEnablingStatus
   */
  public Map<String, Boolean> getChangesMenuItemEnablingStatus()
  {
    return _changesMenuItemEnablingStatus;
  }

  /**
   * @param data
   *          the _changesMenuItemEnablingStatus to set
   */
  public void setChangesMenuItemEnablingStatus(Map<String, Boolean> data)
  {
    // Stores the caller's map itself, so later changes to it show through here. Passing null
    // replaces the initial empty map, and the getter then returns null.
    this._changesMenuItemEnablingStatus = data;
  }

  public String getCurrentUser()
  {
    return _currentUser;
  }

  public void setCurrentUser(String data)
  {
    this._currentUser = data;
  }

  public String getCurrentOwner()
  {
    return _curentOwner;
  }

  public void setCurrentOwner(String data)
  {
    this._curentOwner = data;
  }

  public String getLockingStatusIcon()
  {
    return _lockingStatusIcon;
  }

  public void setLockingStatusIcon(String data)
  {
    this._lockingStatusIcon = data;
  }

  public String[] getLockingStatusInfo()
  {
    // Returns the stored array, so changes a caller makes to its elements alter this bean's state.
    return _lockingStatusInfo;
  }

  public void setLockingStatusInfo(String[] data)
  {
    // Keeps the given array as is. The initial value holds two empty strings, one per popup text
    // slot.
    this._lockingStatusInfo = data;
  }

  
  public String getChangeCenterInlineMessage()
  {
    return _changeCenterInlineMessage;
  }

  public void setChangeCenterInlineMessage(String data)
  {
    this._changeCenterInlineMessage = data;
  }

  public boolean isHavingPendingChanges()
  {
    return _isHavePendingChanges;
  }

  public void setHavingPendingChanges(boolean data)
  {
    _isHavePendingChanges = data;
  }

  public boolean isHavingActiveTasks()
  {
    return _isHavingActiveTasks;
  }

  public void setHavingActiveTasks(boolean data)
  {
    _isHavingActiveTasks = data;
  }

  public boolean isAutoCommitMode()
  {
    return _autocommitMode;
  }

  public void setAutoCommitMode(boolean data)
  {
    _autocommitMode = data;
  }

  public boolean isEditable()
  {
    return _isEditable;
  }

  public void setEditable(boolean data)
  {
    _isEditable = data;
  }

  public List<Map<String, Object>> getChangeList()
  {
    return _changeList;
  }

  public void setChangeList(List<Map<String, Object>> data)
  {
    _changeList = data;
  }

  public List<Map<String, Object>> getRestartCheckList()
  {
    return _restartCheckList;
  }

  public void setRestartCheckList(List<Map<String, Object>> _restartCheckList)
  {
    this._restartCheckList = _restartCheckList;
  }

  public int getRestartsRequiredCount()
  {
    return _restartsRequiredCount;
  }

  public void setRestartsRequiredCount(int _restartsRequiredCount)
  {
    this._restartsRequiredCount = _restartsRequiredCount;
  }

  /**
   * @param conflicts
   *          the conflicts to set
   */
  public void setConflicts(String conflicts)
  {
    this._conflicts = conflicts;
  }

  /**
   * @return the conflicts
   */
  public String getConflicts()
  {
    return _conflicts;
  }

}
