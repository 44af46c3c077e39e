/*
 * Holds the state of one edit session. The flag and user fields are set directly through setters.
 * Three groups of data are loaded on demand from the WLSEditSessionManagerImpl given to the
 * constructor: the restart checklist, the pending changes and the merge-conflict data. The first
 * getter read in a group calls the manager's loader with this object, and the loader fills the
 * group back in through the package-private setters. Each group has its own loaded flag. The flag
 * is set only after the loader returns, so a loader that throws leaves its group unloaded and the
 * next getter tries again. Once a group loads it is not refreshed for this instance.
 */
package oracle.sysman.emas.sdk.changemgmt.internal;

import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;

public class EditSessionInfoBeanImpl implements EditSessionInfoBean
{

	/**
	 * The manager is only stored here. It is first used when a lazy getter runs, so no manager
	 * call happens at construction.
	 */
	public EditSessionInfoBeanImpl(WLSEditSessionManagerImpl editSessionManager)
	{
		_editSessionManager = editSessionManager;
	}

	public boolean isEditSessionOwner()
	{
		return _isOwner;
	}

	protected void setEditSessionOwner(boolean data)
	{
		_isOwner = data;
	}

	public boolean isEditSessionOwnerIgnoreExpire()
	{
		return _isOwnerIgnoreExpire;
	}

	protected void setEditSessionOwnerIgnoreExpire(boolean data)
	{
		_isOwnerIgnoreExpire = data;
	}

	public boolean isEditSessionOwnedByOtherUser()
	{
		return _isEditSessionOwnedByOtherUser;
	}

	protected void setEditSessionOwnedByOtherUser(boolean data)
	{
		_isEditSessionOwnedByOtherUser = data;
	}

	public boolean isEditSessionExclusive()
	{
		return _isEditSessionExclusive;
	}

	protected void setEditSessionExclusive(boolean data)
	{
		_isEditSessionExclusive = data;
	}

	public boolean isEditSessionExpired()
	{
		return _isEditSessionExpired;
	}

	protected void setEditSessionExpired(boolean data)
	{
		_isEditSessionExpired = data;
	}

	public boolean isEditSessionStarted()
	{
		return _isEditSessionStarted;
	}

	protected void setEditSessionStarted(boolean data)
	{
		_isEditSessionStarted = data;
	}

	public boolean isEditEnabled()
	{
		return _isEditEnabled;
	}

	protected void setEditEnabled(boolean data)
	{
		_isEditEnabled = data;
	}

	public boolean isAutoCommitMode()
	{
		return _isAutocommitMode;
	}

	protected void setAutoCommitMode(boolean data)
	{
		_isAutocommitMode = data;
	}

	public boolean isAsynActivation()
	{
		return _isAsynActivation;
	}

	protected void setAsynActivation(boolean data)
	{
		_isAsynActivation = data;
	}

	public String getCurrentSessionOwner()
	{
		return _curentOwner;
	}

	protected void setCurrentSessionOwner(String data)
	{
		_curentOwner = data;
	}

	public String getCurrentUser()
	{
		return _currentUser;
	}

	protected void setCurrentUser(String data)
	{
		_currentUser = data;
	}

	/**
	 * Returns the held array reference itself, so changes a caller makes to its elements are seen
	 * by every later caller.
	 */
	public ObjectName[] getActiveTasks()
	{
		return _activeTasks;
	}

	public void setActiveTasks(ObjectName[] data)
	{
		this._activeTasks = data;
	}

	public boolean isProductionMode()
	{
		return _productionMode;
	}

	public void setProductionMode(boolean data)
	{
		_productionMode = data;
	}

	/**
	 * These restart fields keep their defaults of false, 0 and null until _loadRestartCheckList
	 * has run and the manager has set them.
	 */
	private boolean _isHavePendingRestarts = false;

	private int _restartsRequiredCount = 0;

	private boolean _restartCheckListLoaded = false;

	private List<Map<String, Object>> _restartCheckList;

	/**
	 * The guard means the manager is asked at most once per instance, unless the loader throws. In
	 * that case the flag stays false and the next restart getter calls the loader again.
	 */
	private void _loadRestartCheckList()
	{
		if (!_restartCheckListLoaded)
		{
			_editSessionManager.loadRestartCheckList(this);
			_restartCheckListLoaded = true;
		}
	}

	/**
	 * The count, the pending-restarts flag and the checklist all share one load, so the first of
	 * the three read triggers the single loadRestartCheckList call for all of them.
	 */
	public int getRestartsRequiredCount()
	{
		_loadRestartCheckList();
		return _restartsRequiredCount;
	}

	/**
	 * Package-private, so only classes in this package can set the restart data; getters in this
	 * group never call these setters themselves.
	 */
	void setRestartsRequiredCount(int data)
	{
		_restartsRequiredCount = data;
	}

	public boolean isHavePendingRestarts()
	{
		_loadRestartCheckList();
		return _isHavePendingRestarts;
	}

	void setHavePendingRestarts(boolean data)
	{
		_isHavePendingRestarts = data;
	}

	public List<Map<String, Object>> getRestartsCheckList()
	{
		_loadRestartCheckList();
		return _restartCheckList;
	}

	void setRestartsCheckList(List<Map<String, Object>> data)
	{
		_restartCheckList = data;
	}

	// --------------------------------------------------------------------------------
	// WLS change Information
	// --------------------------------------------------------------------------------
	private boolean _pendingChangesLoaded = false;

	private List<Map<String, Object>> _changeList;

	/**
	 * Same once-only pattern as the restart group, with its own flag, so reading pending changes
	 * never triggers a restart or conflict load.
	 */
	private void _loadPendingChanges()
	{
		if (!_pendingChangesLoaded)
		{
			_editSessionManager.loadPendingChanges(this);
			_pendingChangesLoaded = true;
		}
	}

	public List<Map<String, Object>> getChangeList()
	{
		_loadPendingChanges();
		return _changeList;
	}

	void setChangeList(List<Map<String, Object>> data)
	{
		_changeList = data;
	}

	/**
	 * Although _isHavePendingChanges is declared among the plain fields below, it belongs to the
	 * lazy group and is read only after loadPendingChanges has run.
	 */
	public boolean isHavePendingChanges()
	{
		_loadPendingChanges();
		return _isHavePendingChanges;
	}

	void setHavePendingChanges(boolean data)
	{
		_isHavePendingChanges = data;
	}

	// --------------------------------------------------------------------------------
	// Merging conflict info
	// --------------------------------------------------------------------------------
	private boolean _mergingConflictsInfoLoaded = false;

	/**
	 * Guards both isManualResolveRequired and getConflicts, so one loadMergingConflictsInfo call
	 * serves both getters.
	 */
	private void _loadMergingConflictsInfo()
	{
		if (!_mergingConflictsInfoLoaded)
		{
			_editSessionManager.loadMergingConflictsInfo(this);
			_mergingConflictsInfoLoaded = true;
		}
	}

	private boolean _manualResolveRequired;

	void setManualResolveRequired(boolean manualResolveRequired)
	{
		_manualResolveRequired = manualResolveRequired;
	}

	public boolean isManualResolveRequired()
	{
		_loadMergingConflictsInfo();
		return _manualResolveRequired;
	}

	private String _conflicts;

	void setConflicts(String conflicts)
	{
		_conflicts = conflicts;
	}

	public String getConflicts()
	{
		_loadMergingConflictsInfo();
		return _conflicts;
	}

	/**
	 * Owner and user strings start as empty text rather than null, so their getters return ""
	 * until set. _activeTasks, _productionMode and the properties below start as null or false.
	 */
	private String _currentUser = "";

	private String _curentOwner = "";

	private boolean _isOwner = false;

	private boolean _isOwnerIgnoreExpire = false;

	private boolean _isEditSessionOwnedByOtherUser = false;

	private boolean _isEditSessionExclusive = false;

	private boolean _isEditSessionExpired = false;

	private boolean _isEditSessionStarted = false;

	private boolean _isHavePendingChanges = false;

	private boolean _isAutocommitMode = false;

	private boolean _isAsynActivation = false;

	private boolean _isEditEnabled = false;

	private ObjectName[] _activeTasks;

	private boolean _productionMode;

	private WLSEditSessionManagerImpl _editSessionManager;

	private String _name;
	public void setName(String name) {
		this._name = name;
	}

	public String getName()
	{
		return _name;
	}

	private String _editSessionServerJndi;
	public void setEditSessionServerJndi(String editSessionServerJndi) {
		this._editSessionServerJndi = editSessionServerJndi;
	}

	public String getEditSessionServerJndi()
	{
		return _editSessionServerJndi;
	}

	private String _creator;
	public void setCreator(String creator) {
		this._creator = creator;
	}

	public String getCreator()
	{
		return _creator;
	}

	/**
	 * A plain stored property: isMergeRequired does not trigger the merge-conflict load, so it is
	 * independent of isManualResolveRequired and getConflicts.
	 */
	private boolean _mergeRequired = false;
	public void setMergeRequired(boolean mergeRequired) {
		_mergeRequired = mergeRequired;
	}

	public boolean isMergeRequired()
	{
		return _mergeRequired;
	}

	private String _description;
	public void setDescription(String description) {
		this._description = description;
	}

	public String getDescription()
	{
		return _description;
	}

	private boolean _activeEditSession;
	public void setActiveEditSession(boolean activeEditSession)
	{
		this._activeEditSession = activeEditSession;
	}

	@Override
	public boolean isActiveEditSession()
	{
		return _activeEditSession;
	}


	private String _owner;
	public void setOwner(String owner) {
		this._owner = owner;
	}

	public String getOwner()
	{
		return _owner;
	}

}
