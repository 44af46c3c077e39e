/*
 * Drives a configuration edit session over JMX and reports its state. Session operations (start,
 * save, activate, undo, cancel, stop) all pass through _invoke. _invoke targets the session
 * manager MBean when the constructor found it registered on the edit connection, and the
 * ConfigurationManager otherwise. Resolving conflicts and reading session attributes always go to
 * the ConfigurationManager. The load methods fill an EditSessionInfoBeanImpl with pending changes,
 * restart checklists and merge conflicts, drawing on both the edit and the runtime connection.
 * Each successful operation calls _reset so the cached info bean is rebuilt on the next read,
 * while _activationTask keeps the task from the last commit.
 */
package oracle.sysman.emas.sdk.changemgmt.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.IncompleteActivationException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.MBeanTargetException;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.management.mbeanservers.edit.EditTimedOutException;
import weblogic.management.mbeanservers.edit.NotEditorException;

/**
 * Edit session manager backed by the WebLogic ConfigurationManager MBean.
 */
public class WLSEditSessionManagerImpl implements EditSessionManager {
	private static final Logger s_log = Logger.getLogger(WLSEditSessionManagerImpl.class);

	/**
	 * Object name of the session manager MBean. Its registration is checked once in the
	 * constructor to choose where _invoke sends operations, and its FileChanges attribute feeds
	 * _getCamFileChangeList whether or not that check succeeded.
	 */
	private static final String CONFIG_SESSION_MGR_MBEAN_NAME = "oracle.as.jmx:type=ConfigurationSessionManager";

	private static final String CONFIG_SESSION_MGR_MBEAN_ATTR_CHANGES = "FileChanges";

	/**
	 * Object name of the ConfigurationManager. Session attributes, UnactivatedChanges and the
	 * resolve operation are always read or invoked here, even when operations otherwise go to the
	 * session manager MBean.
	 */
	private static final String CONFIG_MANAGER_MBEAN_NAME = "com.bea:Name=ConfigurationManager"
			+ ",Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean";

	private static final String CONFIG_MGR_ATTR_CURRENT_EDITOR = "CurrentEditor";

	private static final String CONFIG_MGR_ATTR_CURRENT_EDITOR_EXCLUSIVE = "CurrentEditorExclusive";

	private static final String CONFIG_MGR_ATTR_CURRENT_EDITOR_EXPIRED = "CurrentEditorExpired";

	private static final String CONFIG_MGR_ATTR_CURRENT_EDITOR_CHANGES = "Changes";

	private static final String CONFIG_MGR_ATTR_EDITOR = "Editor";

	private static final String CONFIG_MGR_ATTR_UNACTIVATED_CHANGES = "UnactivatedChanges";

	private static final String CONFIG_MGR_ATTR_ACTIVE_ACTIVATION_TASKS = "ActiveActivationTasks";

	private static final String CONFIG_MGR_ATTR_EDIT_SESSION_NAME = "EditSessionName";

	private static final String CONFIG_MGR_OPER_HAVE_UNACTIVATED_CHANGES = "haveUnactivatedChanges";

	private static final String CONFIG_MGR_OPER_UNDO_UNSAVED_CHANGES = "undo";

	/**
	 * The startEdit(waitTimeInMillis, timeOutInMillis, exclusive) method on the ConfigurationManager.
	 */
	private static final String START_EDIT = "startEdit";

	/**
	 * The cancelEdit() method on the ConfigurationManager.
	 */
	private static final String CANCEL_EDIT = "cancelEdit";

	/**
	 * The stopEdit() method on the ConfigurationManager.
	 */
	private static final String STOP_EDIT = "stopEdit";

	/**
	 * The save() method on the ConfigurationManager.
	 */
	private static final String SAVE = "save";

	/**
	 * The activate(timeoutInMillis) method on the ConfigurationManager.
	 */
	private static final String ACTIVATE = "activate";

	/**
	 * The undo() operation on the ConfigurationManager.
	 */
	private static final String UNDO = "undo";

	/**
	 * The undoUnactivatedChanges() operation on the ConfigurationManager.
	 */
	private static final String UNDO_UNACTIVATED_CHANGES = "undoUnactivatedChanges";

	/**
	 * Keys of each CompositeData entry in UnactivatedChanges. Bean, NewValue and OldValue are
	 * themselves CompositeData, and their text is read through the ValueAsString key.
	 */
	private static final String CHANGES_KEY_ATTRNAME = "AttributeName";

	private static final String CHANGES_KEY_OPERATION = "Operation";

	private static final String CHANGES_KEY_REQUIRE_RESTART = "RestartRequired";

	private static final String CHANGES_KEY_BEAN = "Bean";

	private static final String CHANGES_KEY_NEW_VALUE = "NewValue";

	private static final String CHANGES_KEY_OLD_VALUE = "OldValue";

	private static final String CHANGES_KEY_STRING_VAL = "ValueAsString";

	/**
	 * ServerRuntime attributes read in one bulk call by _getRestartsCheckList, one result per
	 * matching server MBean.
	 */
	private static final String SVR_RUNTIME_ATTR_ADMINSERVER = "AdminServer";

	private static final String SVR_RUNTIME_ATTR_RESTARTREQUIRED = "RestartRequired";

	private static final String SVR_RUNTIME_ATTR_PENDING_RSC = "PendingRestartSystemResources";

	private static final String SVR_RUNTIME_ATTR_PENDING_PARTITION = "PendingRestartPartitions";

	// Partition runtime mbean
	private static final String PART_RUNTIME_ATTR_PENDING_SYSRES = "PendingRestartSystemResources";

	/**
	 * In _getPartitionRestartsCheckList, a partition counts as pending restart when
	 * RestartRequired is true or either pending-resource array is non-empty.
	 */
	private static final String PART_RUNTIME_ATTR_PENDING_RES = "PendingRestartResources";

	private static final String PART_RUNTIME_ATTR_RESTARTREQUIRED = "RestartRequired";

	/**
	 * Fetched in a single getAttributes call by _fetchEditSessionInfo. If CurrentEditorExclusive
	 * or Editor is missing from the reply, that method throws.
	 */
	private static final String[] CONFIG_MGR_ATTRI_FETCH_LIST = new String[] { CONFIG_MGR_ATTR_CURRENT_EDITOR,
			CONFIG_MGR_ATTR_CURRENT_EDITOR_EXCLUSIVE, CONFIG_MGR_ATTR_CURRENT_EDITOR_EXPIRED, CONFIG_MGR_ATTR_EDITOR,
			CONFIG_MGR_ATTR_ACTIVE_ACTIVATION_TASKS, CONFIG_MGR_ATTR_EDIT_SESSION_NAME };

	/**
	 * Wait time in milliseconds (5000) passed to startEdit by startSession and by the no-argument
	 * _startEdit.
	 */
	private static final int START_EDIT_TIMEOUT = 5 * 1000;

	/**
	 * Passed as the expiration timeout to startEdit. commitSession also uses it as the activation
	 * timeout when the preference is negative.
	 */
	private static final int EDIT_SESSION_EXPIRATION_TIMEOUT = -1;

	/**
	 * Timeout in milliseconds (3000) used when resolve runs during the merge check in
	 * loadMergingConflictsInfo.
	 */
	private static final long DEFAULT_RESOLVE_AUTO_TIMEOUT = 3 * 1000;

	/**
	 * Timeout in milliseconds (300000, five minutes) used by the caller-triggered
	 * resolveConflicts.
	 */
	private static final long DEFAULT_RESOLVE_MANUAL_TIMEOUT = 5 * 60 * 1000;

	/**
	 * The constructor replaces this default with its argument. startSession reads
	 * getUseExclusiveLock and commitSession reads getActivationTimeout from whatever object is set
	 * here.
	 */
	private EditSessionPreferences _preferences = new EditSessionPreferences(null, null);

	/**
	 * Task returned by the last activate in commitSession. It is null until a commit reaches
	 * _activate, and _reset does not clear it.
	 */
	private ObjectName _activationTask;

	/**
	 * Cached snapshot returned by getEditSessionInfo, cleared by _reset.
	 */
	private EditSessionInfoBean _infoBean;

	/**
	 * Runtime MBean on which _refreshEditSessionWithMainConfig invokes
	 * lookupEditSessionConfiguration.
	 */
	private ObjectName _editSessionManagerMBean;

	private ObjectName _wlsConfigMgr;

	/**
	 * Set once in the constructor. It is false when the session manager MBean is not registered or
	 * when the check itself threw.
	 */
	private boolean _JMXFwkConfigSessionMgrExists = true;

	private ObjectName _JMXFwkConfigSessionMgr;

	/**
	 * Static, so one value is shared by every instance. _hasUnactivatedDeploymentChanges fills it
	 * with the localized form of the initializing status before matching task statuses.
	 */
	private static String _serverLocaleInitializingText = null;

	/**
	 * Connection for the ConfigurationManager, the session manager MBean and activation or resolve
	 * task attributes.
	 */
	private MBeanServerConnection _editConn;

	/**
	 * Connection for ServerRuntime, PartitionRuntime, SystemComponentLifeCycleRuntime and
	 * DeploymentTaskRuntime queries, and for the edit session lookup.
	 */
	private MBeanServerConnection _runtimeConn;

	/**
	 * Reported as the current user and compared with CurrentEditor in resolveConflicts to decide
	 * whether a temporary edit lock is needed.
	 */
	private String _adminUser;

	/**
	 * Creates a new manager on every call. Nothing is cached between calls.
	 */
	public static EditSessionManager getInstance(MBeanServerConnection editConn, MBeanServerConnection runtimeConn,
			ObjectName editSessionManagerMBean, String adminUser, EditSessionPreferences preferences) {
		return new WLSEditSessionManagerImpl(editConn, runtimeConn, editSessionManagerMBean, adminUser, preferences);
	}

	/**
	 * Stores the connections and user, then resolves the two MBean names so later calls need no
	 * name parsing.
	 */
	public WLSEditSessionManagerImpl(MBeanServerConnection editConn, MBeanServerConnection runtimeConn,
			ObjectName editSessionManagerMBean, String adminUser, EditSessionPreferences preferences) {
		_preferences = preferences;
		_adminUser = adminUser;
		_editConn = editConn;
		_runtimeConn = runtimeConn;
		_editSessionManagerMBean = editSessionManagerMBean;
		// Init wls config Manager
		try {
			_wlsConfigMgr = new ObjectName(CONFIG_MANAGER_MBEAN_NAME);

			_JMXFwkConfigSessionMgr = new ObjectName(CONFIG_SESSION_MGR_MBEAN_NAME);
			// If building either ObjectName or this check throws, the exception is logged and the
			// flag is set to false. Every later _invoke then targets the ConfigurationManager.
			_JMXFwkConfigSessionMgrExists = editConn.isRegistered(_JMXFwkConfigSessionMgr);
		} catch (Exception e) {
			_JMXFwkConfigSessionMgrExists = false;
			if (s_log.isFinerEnabled()) {
				s_log.fine(e.getMessage(), e);
			}
		}
	}

	/**
	 * Set preferences
	 * @param data
	 */
	@Override
	public void setEditSessionPreferences(EditSessionPreferences data) {
		// Replaces the preferences that the next startSession or commitSession will read.
		_preferences = data;
	}

	/**
	 * Reset EditSessionManager internal status.
	 */
	public void _reset() {
		// Only the info bean cache is cleared. Connections, preferences and the last activation
		// task stay as they are.
		_infoBean = null;
	}

	/**
	 * Whatever refresh value is passed, the cache is cleared, so each call makes a fresh
	 * getAttributes round trip and returns a new bean.
	 */
	@Override
	public EditSessionInfoBean getEditSessionInfo(boolean refresh) throws Exception {
		refresh = true; // always refetch the session info
		if (refresh) {
			_reset();
		}
		if (_infoBean == null) {
			_infoBean = _fetchEditSessionInfo();
		}
		return _infoBean;
	}

	/**
	 * Does nothing for a null bean. Otherwise the restart count equals the checklist size: two
	 * servers needing restart plus one pending resource give a count of 3 and havePendingRestarts
	 * true.
	 */
	public void loadRestartCheckList(EditSessionInfoBeanImpl infoBean) {
		if (infoBean == null) {
			return;
		}
		long t1 = System.currentTimeMillis();
		try {
			List<Map<String, Object>> restartList = _getRestartsCheckList();
			infoBean.setHavePendingRestarts(restartList.size() > 0);
			infoBean.setRestartsCheckList(restartList);
			infoBean.setRestartsRequiredCount(restartList.size());
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("loadRestartCheckList took: " + (t2 - t1));
		}
	}

	/**
	 * Only the session owner (Editor true and not expired) gets a change list. Any other caller
	 * gets no pending changes and an empty list.
	 */
	public void loadPendingChanges(EditSessionInfoBeanImpl infoBean) {
		if (infoBean == null) {
			return;
		}
		long t1 = System.currentTimeMillis();
		try {
			if (infoBean.isEditSessionOwner()) {
				List<Map<String, Object>> changeList = _getChangeList();
				List<Map<String, Object>> camChangeList = _getCamFileChangeList();
				// Configuration changes come first, then file changes. Both helpers return their
				// own new ArrayList, so the addAll does not touch shared state.
				changeList.addAll(camChangeList);
				// Pending changes can be true with an empty list when a deployment task is still
				// initializing.
				infoBean.setHavePendingChanges(changeList.size() > 0 || _hasUnactivatedDeploymentChanges());
				infoBean.setChangeList(changeList);
				return;
			}
			infoBean.setHavePendingChanges(false);
			infoBean.setChangeList(new ArrayList<Map<String, Object>>());

		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("loadPendingChanges took: " + (t2 - t1));
		}
	}

	/**
	 * The conflicts string returned by the merge step is dropped. Results reach the caller only
	 * through the bean: mergeRequired, or conflicts with manualResolveRequired after a resolve
	 * failure.
	 */
	public void loadMergingConflictsInfo(EditSessionInfoBeanImpl infoBean) {
		if (infoBean == null) {
			return;
		}
		long t1 = System.currentTimeMillis();
		try {
			_refreshEditSessionWithMainConfig(infoBean);
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("loadMergingConflictsInfo took: " + (t2 - t1));
		}
	}

	/**
	 * Save editsession change into temp folder.
	 */
	@Override
	public void saveChanges() throws Exception {
		// Saves the edit session's changes. An MBeanException is rethrown unchanged when it has no
		// target exception; a NotEditorException target maps to ERROR_NO_EDITOR and any other
		// target to ERROR_SAVE_ERROR.
		try {
			_save();
			_reset();
		} catch (MBeanException e) {
			Exception targetException = e.getTargetException();
			if (targetException == null) {
				throw e;
			} else {
				// NotEditorException maps to ERROR_NO_EDITOR here and in the other session methods.
				// An MBeanException with no target is rethrown unchanged.
				if (targetException instanceof NotEditorException) {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_NO_EDITOR);
				} else {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_SAVE_ERROR);
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Gives callers the task from the last commit so they can poll it after commitSession returns
	 * or throws.
	 */
	public ObjectName getActivationTask() {
		return _activationTask;
	}

	/**
	 * Start the session.
	 */
	@Override
	public void startSession() throws Exception {
		try {
			// Waits up to START_EDIT_TIMEOUT for the lock, and takes it exclusively only when the
			// preferences ask for it.
			_startEdit(START_EDIT_TIMEOUT, EDIT_SESSION_EXPIRATION_TIMEOUT, _preferences.getUseExclusiveLock());
			_reset();
		} catch (MBeanException e) {
			Exception targetException = e.getTargetException();
			if (targetException == null) {
				throw e;
			} else {
				// The edit session is being applied by other user.
				if (targetException instanceof EditTimedOutException) {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_CANNOT_START_EDIT_TIMEOUT);
				} else if (targetException instanceof NotEditorException) {
					// NotEditorException and all other targets share ERROR_CANNOT_START_EDIT; only
					// a timeout gets its own code.
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_CANNOT_START_EDIT);
				} else {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_CANNOT_START_EDIT);
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * After commit, edit session is still in place.
	 */
	@Override
	public void commitSession() throws Exception {
		long t1 = System.currentTimeMillis();
		try {
			_save(); // in case user didn't save changes before activate it. 

			int activationTimeout = _preferences.getActivationTimeout();
			// The preference is in seconds. For example, 30 becomes 30000 ms, any negative value
			// becomes EDIT_SESSION_EXPIRATION_TIMEOUT, and 0 stays 0.
			activationTimeout = activationTimeout < 0 ? EDIT_SESSION_EXPIRATION_TIMEOUT : activationTimeout * 1000;
			_activationTask = _activate(activationTimeout);
			// State is read once, right after activate returns. A task that is still running at
			// that moment is not waited for here.
			Integer status = (Integer) _editConn.getAttribute(_activationTask, "State");
			_reset();
			if (s_log.isFineEnabled()) {
				s_log.fine("================= _activationTask = " + _activationTask);
				s_log.fine("================= _activationTask timeout = " + activationTimeout);
				s_log.fine("================= _activationTask status = " + status);
			}
			if (activationTimeout == 0) {
				Thread.currentThread().sleep(1000L);
			}
			// 4 = activation task completed
			if (status != null && status.intValue() == 4) {
				return;

			}
			// When the task is not complete but Error is null, the method returns normally and
			// callers learn the outcome only through getActivationTask.
			Object error = _editConn.getAttribute(_activationTask, "Error");
			if (error != null) {
				s_log.warning("Activation is not complete successfully with status : " + status, new Object[0]);
				if (s_log.isFineEnabled()) {
					if (error != null && Throwable.class.isAssignableFrom(error.getClass())) {
						s_log.fine("Exception recevied while activating the changes", (Throwable) error);
					} else if (error != null) {
						s_log.fine("Error occured while activating the changes: " + error);
					}
				}
				MBeanTargetException mte = null;
				ObjectName configManagerOName = getWLSConfigMgr();
				// CurrentEditor is read again after the failure to choose between the two
				// exception types below.
				String editor = (String) _editConn.getAttribute(configManagerOName, CONFIG_MGR_ATTR_CURRENT_EDITOR);
				// With no current editor left after a failed activation, the failure is reported
				// as IncompleteActivationException. Otherwise it is ERROR_ACTIVATION_ERROR with the session
				// still held.
				if (GeneralUtil.isEmpty(editor)) {
					mte = new IncompleteActivationException(error, null);
				} else {
					mte = new MBeanTargetException(error, MBeanTargetException.ERROR_ACTIVATION_ERROR);
				}
				// Builds the message as Message plus "<br>" plus a cause. For example, Message
				// "Bad value" with a stack trace ending in "Caused by:
				// java.lang.IllegalStateException: x" followed by "at weblogic.foo" yields "Bad
				// value<br> java.lang.IllegalStateException: x" plus the whitespace before "at
				// weblogic.". With no "Caused by:" the whole trace is appended, and with an empty
				// trace the class name is appended.
				if (error != null && CompositeData.class.isAssignableFrom(error.getClass())) {
					// Adding details in exception message 
					try {
						Object v1 = ((CompositeData) error).get("ClassName");
						Object v2 = ((CompositeData) error).get("Message");
						Object v3 = ((CompositeData) error).get("StackTrace");
						String className = v1 == null ? "" : v1.toString();
						String message = v2 == null ? "" : v2.toString();
						String stackTrace = v3 == null ? "" : v3.toString();
						String msg = message;
						if (stackTrace != null && stackTrace.trim().length() > 0) {
							int ind = stackTrace.lastIndexOf("Caused by:");
							if (ind != -1) {
								String s1 = stackTrace.substring(ind + "Caused by:".length());
								int ind1 = s1.indexOf("at weblogic.");
								if (ind1 != -1) {
									s1 = s1.substring(0, ind1);
								}
								msg = msg + "<br>" + s1;
							} else {
								msg = msg + "<br>" + stackTrace;
							}
						} else {
							msg = msg + "<br>" + className;
						}
						mte.setMessage(msg);
					} catch (Throwable e) {
						s_log.warning("Exception recevied while parsing the error objects. Ignored anyway.", e);
					}
				}
				throw mte;
			}
		} catch (MBeanException e) {
			// Failures thrown by save or activate, as opposed to errors reported by the task, are
			// mapped here by target type.
			s_log.warning("Exception recevied while activating the changes.", e);
			Exception targetException = e.getTargetException();
			if (targetException == null) {
				throw e;
			} else {
				if (targetException instanceof NotEditorException) {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_NO_EDITOR);
				} else {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_ACTIVATION_ERROR);
				}
			}
		} catch (Exception ex) {
			s_log.warning("Exception recevied in commitTransaction", ex);
			throw ex;
		} finally {
			// Timing is logged on every exit, including after exceptions.
			long t2 = System.currentTimeMillis();
			_logPSR("commitSession took: " + (t2 - t1));
		}
	}

	/**
	 * Undo all unactivated changes, then stop the editor unless the current user isn't the editor,
	 * and throw any exception back.
	 */
	@Override
	public void rollbackSession() throws Exception {
		// Undo failures are recorded instead of thrown so that stopEdit still runs. When both
		// steps fail, the first error recorded is the one thrown.
		long t1 = System.currentTimeMillis();
		Exception resultException = null;
		try {
			// Undoes every unactivated change, not just unsaved ones, unlike undoUnsavedChanges.
			_undoAll();
			_reset();
		} catch (MBeanException e) {
			Exception targetException = e.getTargetException();
			if (targetException == null) {
				resultException = e;
			} else {
				if (targetException instanceof NotEditorException) {
					resultException = new MBeanTargetException(targetException, MBeanTargetException.ERROR_NO_EDITOR);
				} else {
					resultException = new MBeanTargetException(targetException, MBeanTargetException.ERROR_UNDO_ERROR);
				}
			}
			s_log.warning("Exception recevied while undoing th changes. Proceed to stopEditor anyway", e);
		} catch (Exception ex) {
			resultException = ex;
			s_log.warning("Exception recevied while undoing th changes. Proceed to stopEditor anyway", ex);
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("rollbackSession took: " + (t2 - t1));
		}
		// stopEdit is skipped only when undo failed with a NotEditorException (ERROR_NO_EDITOR). Any
		// other undo failure, or none, still stops the editor.
		if (resultException == null || !(resultException instanceof MBeanTargetException)
				|| ((MBeanTargetException) resultException).getErrorType() != MBeanTargetException.ERROR_NO_EDITOR) {
			try {
				_stopEdit();
			} catch (MBeanException e) {
				s_log.warning("Exception recevied in rollbackTransaction.stopEdit", e);
				if (resultException == null) {
					Exception targetException = e.getTargetException();
					if (targetException == null) {
						resultException = e;
					} else {
						if (!(targetException instanceof NotEditorException)) {
							resultException = new MBeanTargetException(targetException, MBeanTargetException.ERROR_UNDO_ERROR);
						}
					}
				}
			} catch (Exception ex) {
				s_log.warning("Exception recevied in rollbackTransaction.stopEdit", ex);
				if (resultException == null) {
					resultException = ex;
				}
			}
		}
		// Thrown after the finally block and any stopEdit attempt, so the lock release is tried
		// before the caller sees the error.
		if (resultException != null) {
			s_log.warning("Editor stopped successfully. Throwing exception received from rollback", new Object[0]);
			throw resultException;
		}
	}

	/**
	 * Abort editsession
	 */
	@Override
	public void abortSession() throws Exception {
		// Cancels the edit with no mapping to MBeanTargetException. Both MBeanException and other
		// exceptions are logged and rethrown as they are.
		try {
			_cancelEdit();
			_reset();
		} catch (MBeanException e) {
			s_log.warning("Exception recevied in abortSession (cancelEdit). ", e);
			throw e;
		} catch (Exception ex) {
			s_log.warning("Exception recevied in abortSession (cancelEdit).", ex);
			throw ex;
		}
	}

	/**
	 * Only undo unsaved changes done by current user.
	 */
	@Override
	public void undoUnsavedChanges() throws Exception {
		try {
			// Calls undo, which reverts only unsaved changes. Saved but unactivated changes stay
			// in the session.
			_undo();
			_reset();
		} catch (MBeanException e) {
			s_log.warning("Exception recevied in undo unsaved changes. ", e);
			Exception targetException = e.getTargetException();
			if (targetException == null) {
				throw e;
			} else {
				if (targetException instanceof NotEditorException) {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_NO_EDITOR);
				} else {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_UNDO_ERROR);
				}
			}
		} catch (Exception ex) {
			s_log.warning("Exception recevied in undo unsaved changes.", ex);
			throw ex;
		}
	}

	@Override
	public String resolveConflicts() throws Exception {
		try {
			// The caller counts as owner only when CurrentEditor equals the admin user exactly. A
			// null editor means not owner, so _resolveConflicts takes and later releases a
			// temporary lock.
			String curentEditor = (String) _editConn.getAttribute(getWLSConfigMgr(), CONFIG_MGR_ATTR_CURRENT_EDITOR);
			boolean owner = curentEditor != null && curentEditor.equals(getCurrentUser());
			// Conflicts are not a stopping point here (stopOnConflicts false), and the task gets
			// up to five minutes. The task's Details text is returned.
			String result = _resolveConflicts(!owner, false, DEFAULT_RESOLVE_MANUAL_TIMEOUT);
			_reset();
			return result;
		} catch (MBeanException e) {
			s_log.warning("Exception recevied in undo unsaved changes. ", e);
			Exception targetException = e.getTargetException();
			if (targetException == null) {
				throw e;
			} else {
				if (targetException instanceof NotEditorException) {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_NO_EDITOR);
				} else {
					throw new MBeanTargetException(targetException, MBeanTargetException.ERROR_RESOLVE);
				}
			}
		} catch (Exception ex) {
			s_log.warning("Exception recevied in resolving conflicts.", ex);
			throw ex;
		}
	}

	/**
	 * Merge main central configuration with editsession and record conflicts in the info bean.
	 * @param infoBean
	 */
	private String _refreshEditSessionWithMainConfig(EditSessionInfoBeanImpl infoBean) {
		// Skipped, returning null and leaving the bean unchanged, when another user holds the
		// session or any activation task is active.
		if (!infoBean.isEditSessionOwnedByOtherUser() && GeneralUtil.isEmpty(infoBean.getActiveTasks())) {
			try {
				// Looks up the runtime record for this session by name. A null result means there
				// is nothing to merge.
				ObjectName editSessionRuntimeMBean = (ObjectName) _runtimeConn.invoke(_editSessionManagerMBean,
						"lookupEditSessionConfiguration", new Object[] { infoBean.getName() },
						new String[] { String.class.getName() });
				if (editSessionRuntimeMBean == null) {
					return null;
				}

				// A null MergeNeeded fails unboxing and lands in the Throwable handler below,
				// which returns null.
				boolean mergeRequired = (Boolean) _runtimeConn.getAttribute(editSessionRuntimeMBean, "MergeNeeded");
				infoBean.setMergeRequired(mergeRequired);
				if (!infoBean.isMergeRequired()) {
					return null;
				}
				// Resolve runs with stopOnConflicts true and the three-second timeout. A temporary
				// lock is taken only when the caller is not the session owner.
				String conflicts = _resolveConflicts(!infoBean.isEditSessionOwner(), true,
						DEFAULT_RESOLVE_AUTO_TIMEOUT);
				if (s_log.isFineEnabled()) {
					s_log.fine("###### conflicts = " + conflicts);
				}
				return conflicts;
			} catch (MBeanTargetException ex) {
				s_log.fine(ex.getMessage(), ex);
				infoBean.setConflicts(ex.getMessage());
				infoBean.setManualResolveRequired(true);
				return null;
			} catch (Throwable e) {
				if (s_log.isFineEnabled()) {
					s_log.fine(e.getMessage(), e);
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Resolve conflict of editsession with main configuration.
	 * @param acquireLockRequired
	 * @param stopOnConflicts
	 * @param timeout
	 * @return
	 * @throws Exception
	 */
	private String _resolveConflicts(boolean acquireLockRequired, boolean stopOnConflicts, final long timeout)
			throws Exception {
		// No start session and stop session involved when edit session belongs to current login user.
		boolean startedSessionInThisMethod = false;
		try {
			// Waits one second for a non-exclusive lock that expires after the given timeout, cast
			// to int milliseconds.
			if (acquireLockRequired) {
				_startEdit(1000, (int) timeout, false);
				startedSessionInThisMethod = true;
			}

			// Calls the ConfigurationManager directly rather than through _invoke, so the session
			// manager MBean is never used for resolve.
			ObjectName activationTask = _resolve(stopOnConflicts, timeout);
			// The resolve task reports failure through its Error attribute instead of throwing. A
			// non-null value becomes ERROR_RESOLVE, and its text comes from the "Message" item when
			// the error is CompositeData.
			Object error = _editConn.getAttribute(activationTask, "Error");
			if (error != null) {
				MBeanTargetException mte = new MBeanTargetException(error, MBeanTargetException.ERROR_RESOLVE);
				if (CompositeData.class.isAssignableFrom(error.getClass())) {
					Object v1 = ((CompositeData) error).get("ClassName");
					Object v2 = ((CompositeData) error).get("Message");
					String className = v1 == null ? null : v1.toString();
					String message = v2 == null ? null : v2.toString();
					if ("weblogic.descriptor.conflict.DiffConflictException".equals(className) && message != null) {
					}
					mte.setMessage(message);
				}
				throw mte;
			}
			// Details holds the resolve result text when the task reports no error.
			return (String) _editConn.getAttribute(activationTask, "Details");
		} catch (Exception ex) {
			s_log.warning("Exception recevied in _resolveConflicts", ex);
			throw ex;
		} finally {
			// Releases only a lock this method took, so an owner's own session stays open. This
			// also runs after failures, and an exception thrown by stopEdit here takes the place
			// of the one in flight.
			if (startedSessionInThisMethod) {
				_stopEdit();
			}
		}
	}

	/**
	 * Builds a new bean from one bulk read. For example, Editor false with a non-empty
	 * CurrentEditor and Expired false gives ownedByOtherUser true and owner false. Editor true
	 * with Expired true gives owner false but ownerIgnoreExpire true.
	 */
	private EditSessionInfoBean _fetchEditSessionInfo() throws Exception {
		long t1 = System.currentTimeMillis();
		try {
			ObjectName configManagerOName = getWLSConfigMgr();
			AttributeList aList = _editConn.getAttributes(configManagerOName,
					CONFIG_MGR_ATTRI_FETCH_LIST);
			Map<String, Object> dataMap = new HashMap<String, Object>();
			// Attributes missing from the reply are simply absent from the map, so the lookups
			// below return null for them.
			if (aList != null) {
				for (int i = 0; i < aList.size(); i++) {
					Attribute attr = (Attribute) aList.get(i);
					String name = attr.getName();
					Object val = attr.getValue();
					if (name != null) {
						dataMap.put(name, val);
					}
				}
			}
			String currentUser = _adminUser;
			String curentEditor = (String) dataMap.get(CONFIG_MGR_ATTR_CURRENT_EDITOR);
			Boolean exclusive = (Boolean) dataMap.get(CONFIG_MGR_ATTR_CURRENT_EDITOR_EXCLUSIVE);
			Boolean expired = (Boolean) dataMap.get(CONFIG_MGR_ATTR_CURRENT_EDITOR_EXPIRED);
			Boolean isEditor = (Boolean) dataMap.get(CONFIG_MGR_ATTR_EDITOR);
			ObjectName[] activeTasks = (ObjectName[]) dataMap.get(CONFIG_MGR_ATTR_ACTIVE_ACTIVATION_TASKS);
			String name = (String) dataMap.get(CONFIG_MGR_ATTR_EDIT_SESSION_NAME);
			// A missing Expired attribute counts as not expired.
			expired = expired == null ? Boolean.FALSE : expired;
			// Without these two flags ownership cannot be decided, so the fetch fails. Timing is
			// still logged by the finally block.
			if (exclusive == null || isEditor == null) {
				throw new IllegalArgumentException(
						"One or more edit session properties are not retrieved properly.");
			}

			EditSessionInfoBeanImpl info = new EditSessionInfoBeanImpl(this);
			info.setName(name);
			info.setCurrentUser(currentUser);
			info.setCurrentSessionOwner(curentEditor);
			info.setEditSessionExclusive(exclusive);
			info.setEditSessionExpired(expired);
			// Started means any editor is set, including the caller or an expired editor.
			info.setEditSessionStarted(curentEditor != null);
			info.setEditSessionOwner(isEditor && !expired);
			info.setEditSessionOwnerIgnoreExpire(isEditor);
			info.setEditSessionOwnedByOtherUser(!isEditor && !GeneralUtil.isEmpty(curentEditor) && !expired);
			info.setActiveTasks(activeTasks);

			return info;
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("fetchSessionStatus took: " + (t2 - t1));
		}

	}

	/**
	 * Lists file-level changes from the session manager MBean. When that MBean is absent,
	 * InstanceNotFoundException yields an empty list and logs only when fine logging is on; other
	 * failures also yield an empty list.
	 */
	private List<Map<String, Object>> _getCamFileChangeList() {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		long t1 = System.currentTimeMillis();
		try {
			final ObjectName csmName = new ObjectName(CONFIG_SESSION_MGR_MBEAN_NAME);

			Object chgs = _editConn.getAttribute(csmName, CONFIG_SESSION_MGR_MBEAN_ATTR_CHANGES);
			if (chgs == null) {
				return result;
			}
			// Array reflection reads any array type that FileChanges returns. Null elements are
			// skipped.
			for (int i = 0; i < Array.getLength(chgs); i++) {
				CompositeData entry = (CompositeData) Array.get(chgs, i);
				if (entry == null) {
					continue;
				}
				Object operation = entry.get("Operation");
				Object path = entry.get("Path");

				Map<String, Object> entryMap = new HashMap<String, Object>();
				// File entries use Change, Type and Desc, plus isFileChanges TRUE to set them
				// apart from configuration entries.
				entryMap.put("Change", "File changes");
				entryMap.put("Type", operation);
				entryMap.put("Desc", path);
				entryMap.put("isFileChanges", Boolean.TRUE);
				result.add(entryMap);
			}
			return result;
		} catch (InstanceNotFoundException e) {
			if (s_log.isFineEnabled()) {
				s_log.warning("Exception occurs while getting CAM change List.", e);
			}
			return result;
		} catch (Exception e) {
			s_log.warning("Exception occurs while getting CAM change List.", e);
			return result;
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("_getCamFileChangeList took: " + (t2 - t1));
		}
	}

	/**
	 * Get list of change of editsession based on unactivated changes in patial editsession.
	 * @return 
	 */
	private List<Map<String, Object>> _getChangeList() {
		// Any exception in the loop ends it and returns the entries built so far. A null or
		// non-array attribute gives an empty list.
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		long t1 = System.currentTimeMillis();
		try {
			ObjectName configManagerOName = getWLSConfigMgr();
			Object changes = _editConn.getAttribute(configManagerOName, CONFIG_MGR_ATTR_UNACTIVATED_CHANGES);
			if (changes == null || !changes.getClass().isArray()) {
				return result;
			}

			for (int i = 0; i < Array.getLength(changes); i++) {
				CompositeData entry = (CompositeData) Array.get(changes, i);
				Map<String, Object> entryMap = new HashMap<String, Object>();
				String attrName = (String) entry.get(CHANGES_KEY_ATTRNAME);
				Boolean requireRestart = (Boolean) entry.get(CHANGES_KEY_REQUIRE_RESTART);
				String operation = (String) entry.get(CHANGES_KEY_OPERATION);

				CompositeData newValue = (CompositeData) entry.get(CHANGES_KEY_NEW_VALUE);
				CompositeData oldValue = (CompositeData) entry.get(CHANGES_KEY_OLD_VALUE);
				CompositeData bean = (CompositeData) entry.get(CHANGES_KEY_BEAN);
				Integer oper = null;
				String type = "";
				String change = "";
				String where = "";
				String from = "";
				String to = "";
				// A failure reading either value leaves From and To as empty strings without
				// dropping the entry.
				try {
					if (oldValue != null) {
						Object oldV = oldValue.get(CHANGES_KEY_STRING_VAL);
						from = oldV == null ? "" : oldV.toString();
					}
					if (newValue != null) {
						Object newV = newValue.get(CHANGES_KEY_STRING_VAL);
						to = newV == null ? "" : newV.toString();
					}
				} catch (Exception e) {
					if (s_log.isFineEnabled()) {
						s_log.fine("Excepton occurs in _getChangeList", e);
					}
				}
				String mbeanOName = "";
				if (bean != null) {
					// Type falls back to the whole object name string. For example,
					// "com.bea:Name=myds,Type=JDBCSystemResource" gives Type JDBCSystemResource
					// and Where myds. If the name cannot be parsed, Type stays the full string and
					// Where stays empty.
					mbeanOName = (String) bean.get(CHANGES_KEY_STRING_VAL);
					type = mbeanOName;
					try {
						type = new ObjectName(mbeanOName).getKeyProperty("Type");
						where = new ObjectName(mbeanOName).getKeyProperty("Name");
					} catch (Exception e) {
						if (s_log.isFineEnabled()) {
							s_log.fine("Excepton occurs in _getChangeList", e);
						}
					}
				}

				// add or create gives Operation 0 with the new value as Change; modify gives 1
				// with the attribute name; remove or destroy gives 2 with the old value. Any other
				// operation leaves Operation null and Change empty, and a null operation throws,
				// which ends the whole list.
				if (operation.equals("add") || operation.equals("create")) {
					change = to;
					oper = 0;
				} else if (operation.equals("modify")) {
					change = attrName;
					oper = 1;
				} else if (operation.equals("remove") || operation.equals("destroy")) {
					change = from;
					oper = 2;
				}
				// Every configuration entry carries the same key set, with isFileChanges FALSE.
				entryMap.put("Change", change);
				entryMap.put("Type", type);
				entryMap.put("From", from);
				entryMap.put("To", to);
				entryMap.put("Where", where);
				entryMap.put("RestartRequired", requireRestart);
				entryMap.put("Operation", oper);
				entryMap.put("MBeanName", mbeanOName);
				entryMap.put("AttrName", attrName);
				entryMap.put("isFileChanges", Boolean.FALSE);
				result.add(entryMap);
			}
		} catch (Exception e) {
			s_log.warning("Exception occurs while getting change list. Return an empty list.", e);

			return result;
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("_getChangeList took: " + (t2 - t1));
		}
		return result;
	}

	/**
	 * Get list of pending restarts.
	 * @return
	 */
	private List<Map<String, Object>> _getRestartsCheckList() {
		// Returns an empty list unless both connections are set. Entries are ordered as servers,
		// then partitions, then resources, then system components.
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		if (_runtimeConn != null && _editConn != null) {
			long t1 = System.currentTimeMillis();
			try {
				ObjectName svrRuntimeOName = new ObjectName("com.bea:Type=ServerRuntime,*");
				// Each result map holds the MBean name, its AttributeList or an exception, under
				// the Result: keys read below. A server whose read failed is logged and skipped.
				Map<String, Object>[] re = MBeanUtil.getBulkAttributes(_runtimeConn, svrRuntimeOName, new String[] {
						SVR_RUNTIME_ATTR_ADMINSERVER, SVR_RUNTIME_ATTR_RESTARTREQUIRED,
						SVR_RUNTIME_ATTR_PENDING_RSC });
				Map<String, Set<String>> resourceMap = new HashMap<String, Set<String>>();
				for (int i = 0; i < re.length; i++) {
					ObjectName oName = (ObjectName) re[i].get("Result:ObjectName");
					AttributeList aList = (AttributeList) re[i].get("Result:ReturnValue");
					Exception ex = (Exception) re[i].get("Result:Exception");
					if (ex != null) {
						s_log.warning("Failed in getting attribute for this mbean : " + oName, ex);
						continue;
					}
					boolean adminServer = false;
					boolean requireRestart = false;
					String[] resources = new String[0];
					String serverName = oName.getKeyProperty("Name");
					for (int j = 0; j < aList.size(); j++) {
						Attribute attr = (Attribute) aList.get(j);
						String aName = attr.getName();
						Object aValue = attr.getValue();
						if (aName != null && aName.equals(SVR_RUNTIME_ATTR_RESTARTREQUIRED)) {
							// Compares text with "true", so a Boolean or a String value works the
							// same.
							requireRestart = aValue != null && aValue.toString().equals(Boolean.TRUE.toString());
						} else if (aName != null && aName.equals(SVR_RUNTIME_ATTR_ADMINSERVER)) {
							adminServer = aValue != null && aValue.toString().equals(Boolean.TRUE.toString());
						} else if (aName != null && aName.equals(SVR_RUNTIME_ATTR_PENDING_RSC)) {
							// A pending-resource value that is not a String array fails the cast
							// and ends the whole scan in the Throwable handler.
							resources = (String[]) aValue;
						}
					}
					if (requireRestart) {
						Map<String, Object> entry = new HashMap<String, Object>();
						entry.put("Name", serverName);
						entry.put("Type", adminServer ? "adminServer" : "managedServer");
						entry.put("objectName", oName);
						result.add(entry);
					}
					// Inverts server-to-resources into resource-to-servers. If server1 and server2
					// both list JMSRes, one resource entry JMSRes gets both names as Targets, in
					// no fixed order.
					if (resources != null) {
						for (int j = 0; j < resources.length; j++) {
							Set<String> resourceTargets = resourceMap.get(resources[j]);
							if (resourceTargets == null) {
								resourceTargets = new HashSet<String>();
								resourceMap.put(resources[j], resourceTargets);
							}
							resourceTargets.add(serverName);
						}
					}

				}
				// add partition restart info
				Set<String> partitionRestartList = _getPartitionRestartsCheckList();
				for (String partition : partitionRestartList) {
					Map<String, Object> entry = new HashMap<String, Object>();
					entry.put("Name", partition);
					entry.put("Type", "partition");
					result.add(entry);
				}

				if (resourceMap.size() > 0) {
					for (String resName : resourceMap.keySet()) {
						Map<String, Object> entry = new HashMap<String, Object>();
						entry.put("Name", resName);
						entry.put("Type", "resource");
						entry.put("Targets", GeneralUtil.getConcatenateString(resourceMap.get(resName)));
						result.add(entry);
					}
				}
				// add system components restart info
				List<Map<String, Object>> sysCompRestartList = _getCamRestartsCheckList();
				result.addAll(sysCompRestartList);
			} catch (Throwable e) {
				s_log.warning("Exception occurs while getting requireRestart checklist.", e);
				return result;
			} finally {
				long t2 = System.currentTimeMillis();
				_logPSR("_getRestartsCheckList took: " + (t2 - t1));
			}
		}
		return result;
	}

	/**
	 * Get list of pending partition restarts.
	 * @return
	 */
	private Set<String> _getPartitionRestartsCheckList() {
		// Each partition is added at most once; the break stops scanning its attributes after the
		// first condition that marks it. A null bulk result gives an empty set.
		Set<String> result = new HashSet<String>();
		long t1 = System.currentTimeMillis();
		try {
			ObjectName partitionRuntimeOName = new ObjectName("com.bea:Type=PartitionRuntime,*");
			Map<String, Object>[] re = MBeanUtil.getBulkAttributes(_runtimeConn, partitionRuntimeOName, new String[] {
					PART_RUNTIME_ATTR_PENDING_SYSRES, PART_RUNTIME_ATTR_PENDING_RES, PART_RUNTIME_ATTR_RESTARTREQUIRED });
			if (re == null) {
				return result;
			}
			for (int i = 0; i < re.length; i++) {
				ObjectName oName = (ObjectName) re[i].get("Result:ObjectName");
				AttributeList aList = (AttributeList) re[i].get("Result:ReturnValue");
				Exception ex = (Exception) re[i].get("Result:Exception");
				if (ex != null) {
					s_log.warning("Failed in getting attribute for this mbean : " + oName, ex);
					continue;
				}
				String partitionName = oName.getKeyProperty("Name");
				for (int j = 0; j < aList.size(); j++) {
					Attribute attr = (Attribute) aList.get(j);
					String aName = attr.getName();
					Object aValue = attr.getValue();
					if (aName != null && aName.equals(PART_RUNTIME_ATTR_RESTARTREQUIRED)) {
						if (aValue != null && aValue.toString().equals(Boolean.TRUE.toString())) {
							result.add(partitionName);
							break;
						}
					} else if (PART_RUNTIME_ATTR_PENDING_SYSRES.equals(aName)) {
						if (aValue != null && aValue.getClass().isArray() && Array.getLength(aValue) > 0) {
							result.add(partitionName);
							break;
						}
						continue;
					} else if (PART_RUNTIME_ATTR_PENDING_RES.equals(aName)) {
						if (aValue != null && aValue.getClass().isArray() && Array.getLength(aValue) > 0) {
							result.add(partitionName);
							break;
						}
						continue;
					}
				}
			}
		} catch (Exception e) {
			s_log.warning("Exception occurs while getting _getPartitionRestartsCheckList.", e);
			return result;
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("_getPartitionRestartsCheckList took: " + (t2 - t1));
		}
		return result;
	}

	private static final String SYS_COMP_LCRUNTIME_ATTR_STATE = "State";

	private static final String SYS_COMP_LCRUNTIME_ATTR_STATE_VAL_RESTART_REQUIRED = "RESTART_REQUIRED";

	/**
	 * Get list of pending system component restarts.
	 * @return
	 */
	private List<Map<String, Object>> _getCamRestartsCheckList() {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		// Adds a system component only when its State equals RESTART_REQUIRED exactly. It needs
		// both connections, like the server checklist.
		if (_runtimeConn != null && _editConn != null) {
			long t1 = System.currentTimeMillis();
			try {
				ObjectName sysCompRuntime = new ObjectName("com.bea:Type=SystemComponentLifeCycleRuntime,*");
				Map<String, Object>[] re = MBeanUtil.getBulkAttributes(_runtimeConn, sysCompRuntime,
						new String[] { SYS_COMP_LCRUNTIME_ATTR_STATE });
				for (int i = 0; i < re.length; i++) {
					ObjectName oName = (ObjectName) re[i].get("Result:ObjectName");
					AttributeList aList = (AttributeList) re[i].get("Result:ReturnValue");
					Exception ex = (Exception) re[i].get("Result:Exception");
					if (ex != null) {
						s_log.warning("Failed in getting state of system component for mbean : " + oName, ex);
						continue;
					}
					for (int j = 0; j < aList.size(); j++) {
						Attribute attr = (Attribute) aList.get(j);
						String aName = attr.getName();
						Object aValue = attr.getValue();
						if (aName != null && aName.equals(SYS_COMP_LCRUNTIME_ATTR_STATE)) {
							if (SYS_COMP_LCRUNTIME_ATTR_STATE_VAL_RESTART_REQUIRED.equals(aValue)) {
								Map<String, Object> entry = new HashMap<String, Object>();
								entry.put("Name", oName.getKeyProperty("Name"));
								entry.put("Type", "systemComponent");
								entry.put("objectName", oName);
								result.add(entry);
							}
						}
					}

				}
			} catch (Exception e) {
				s_log.warning("Exception occurs while getting _getCamRestartsCheckList checklist.", e);
				return result;
			} finally {
				long t2 = System.currentTimeMillis();
				_logPSR("_getCamRestartsCheckList took: " + (t2 - t1));
			}
		}
		return result;
	}

	/**
	 * True when any DeploymentTaskRuntime has EndTime 0 and a Status containing "Initializing" or
	 * its localized text. No tasks, a failed query or any outer failure gives false.
	 */
	private boolean _hasUnactivatedDeploymentChanges() {
		long t1 = System.currentTimeMillis();
		try {
			ObjectName deployTaskRuntimeOName = new ObjectName("com.bea:Type=DeploymentTaskRuntime,*");
			final Set<ObjectName> deployTaskRuntimes = _runtimeConn.queryNames(deployTaskRuntimeOName, null);
			if (deployTaskRuntimes == null || deployTaskRuntimes.size() == 0) {
				return false;
			}

			_serverLocaleInitializingText = null;

			// The bundle is looked up for the JVM default locale on each call that finds
			// deployment tasks.
			if (_serverLocaleInitializingText == null) {
				try {
					Locale serverLocale = java.util.Locale.getDefault();
					ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.j2ee",
							serverLocale);
					// If the bundle or key is missing, the field stays null and only the English
					// text is matched.
					_serverLocaleInitializingText = bundle.getString("app.deploymentstate.INITIALIZING");
				} catch (Exception e) {
					// Localized text unavailable; only the English status is matched.
				}
			}
			ObjectName[] deployTaskRuntimeArray = deployTaskRuntimes.toArray(new ObjectName[deployTaskRuntimes.size()]);
			Map<String, Object>[] re = MBeanUtil.getBulkAttributes(_runtimeConn, deployTaskRuntimeArray, new String[] {
					"Status", "EndTime" });
			for (int i = 0; i < re.length; i++) {
				try {
					AttributeList aList = (AttributeList) re[i].get("Result:ReturnValue");
					String status = "";
					long endTime = -1;
					for (int j = 0; j < aList.size(); j++) {
						Attribute attr = (Attribute) aList.get(j);
						String aName = attr.getName();
						Object aValue = attr.getValue();
						if ("Status".equals(aName)) {
							status = aValue == null ? "" : aValue.toString();
						}
						if ("EndTime".equals(aName)) {
							// A missing EndTime stays -1, so such a task is never counted. A bad
							// value fails the cast, and that task is skipped by the handler below.
							endTime = aValue == null ? -1 : ((Long) aValue).longValue();
						}
					}
					if (endTime == 0) {
						if (status.indexOf("Initializing") != -1
								|| (_serverLocaleInitializingText != null && status
										.indexOf(_serverLocaleInitializingText) != -1)) {
							return true;
						}
					}
				} catch (Throwable e) {
					continue;
				}
			}
			return false;
		} catch (Throwable ex) {
			s_log.warning("Exception occurs while calling _hasUnactivatedDeploymentChanges.", ex);
		} finally {
			long t2 = System.currentTimeMillis();
			_logPSR("_hasUnactivatedDeploymentChanges took: " + (t2 - t1));
		}
		return false;
	}

	/**
	 * Returns the admin user given at construction, not CurrentEditor.
	 */
	public String getCurrentUser() {
		return _adminUser;
	}

	/**
	 * Writes timing messages at INFO level, formatted by MBeanUtil.getPSRLogMessage.
	 */
	private void _logPSR(String msg) {
		if (s_log.isLoggable(Level.INFO)) {
			s_log.info(MBeanUtil.getPSRLogMessage(msg), new Object[0]);
		}
	}

	//
	// config manager operation list
	//

	private ObjectName getWLSConfigMgr() {
		return _wlsConfigMgr;
	}

	private ObjectName getJMXFwkConfigSessionMgr() {
		return _JMXFwkConfigSessionMgr;
	}

	/**
	 * 
	 * @throws Exception
	 */
	private void _startEdit() throws Exception {
		// Non-exclusive start with the default five-second wait and the standard expiration value.
		_startEdit(START_EDIT_TIMEOUT, EDIT_SESSION_EXPIRATION_TIMEOUT, false);
	}

	/**
	 * Start the editor.
	 */
	private void _startEdit(int waitTimeInMillis, int timeOutInMillis, boolean exclusive) throws Exception {
		// Primitive type names are passed here; _invoke rewrites them to wrapper class names when
		// it targets the ConfigurationManager.
		_invoke(START_EDIT, new Object[] { waitTimeInMillis, timeOutInMillis, exclusive }, new String[] { "int", "int",
				"boolean" });
	}

	private void _stopEdit() throws Exception {
		_invoke(STOP_EDIT, new Object[] {}, new String[] {});
	}

	private void _cancelEdit() throws Exception {
		_invoke(CANCEL_EDIT, new Object[] {}, new String[] {});
	}

	private void _save() throws Exception {
		_invoke(SAVE, new Object[] {}, new String[] {});
	}

	private ObjectName _activate(long timeout) throws Exception {
		// The timeout is boxed as a Long to match the "long" signature entry.
		return (ObjectName) _invoke(ACTIVATE, new Object[] { timeout }, new String[] { "long" });
	}

	private void _undo() throws Exception {
		_invoke(UNDO, new Object[] {}, new String[] {});
	}

	private void _undoAll() throws Exception {
		// Reverts every saved and unsaved change that is not yet activated, unlike _undo.
		_invoke(UNDO_UNACTIVATED_CHANGES, new Object[] {}, new String[] {});
	}

	private ObjectName _resolve(boolean stopOnConflict, final long timeout) throws Exception {
		// The signature uses wrapper class names directly, since this call never goes through
		// _invoke.
		return (ObjectName) _editConn.invoke(getWLSConfigMgr(), "resolve", new Object[] { stopOnConflict, timeout },
				new String[] { Boolean.class.getName(), Long.class.getName() });
	}

	/**
	 * Invoke on the JMX framework session manager if registered, otherwise on the WLS
	 * ConfigurationManager with primitive signatures mapped to wrapper class names.
	 */
	private Object _invoke(String operName, Object[] params, String[] signature) throws Exception {
		if (_JMXFwkConfigSessionMgrExists) {
			return _editConn.invoke(getJMXFwkConfigSessionMgr(), operName, params, signature);
		}
		// Rewrites the caller's signature array in place. For example, {"int","int","boolean"}
		// becomes {"java.lang.Integer","java.lang.Integer","java.lang.Boolean"}. Each helper
		// builds a new array per call, and the boxed parameters already match the wrapper types.
		for (int i = 0; i < signature.length; i++) {
			if ("int".equals(signature[i])) {
				signature[i] = Integer.class.getName();
			} else if ("long".equals(signature[i])) {
				signature[i] = Long.class.getName();
			} else if ("boolean".equals(signature[i])) {
				signature[i] = Boolean.class.getName();
			}
		}
		
		return _editConn.invoke(getWLSConfigMgr(), operName, params, signature);
	}
}
