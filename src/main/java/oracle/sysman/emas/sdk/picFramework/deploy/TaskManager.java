/*
 * Keeps a registry of deployment tasks, each an ordered list of TaskHandler steps, and runs them
 * either on the caller's thread or on a DeployerThread. A caller first creates a task, which gets
 * an ID such as DeploymentTask_0. It then executes the task by that ID and polls the query methods
 * for status, percentage, messages and targets while the task runs. The threaded path takes each
 * handler's JSR-88 ProgressObject, records progress events on the handler through a listener, and
 * polls every 500 ms until the handler's code leaves 0. A failed handler stops the remaining ones,
 * and the code paths here write 0 for running, 1 for completed and -1 for failed.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressEvent;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.deploy.api.spi.status.WebLogicDeploymentStatus;

public class TaskManager
{
  /**
   * Logger created with this class and a message bundle name; shared by every TaskManager and by
   * the inner Task and DeployerThread code.
   */
  private static final Logger s_log = Logger.getLogger(TaskManager.class, "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");
  public static final long DEPLOY_STATUS_TIME_OUT = 3000000L;
  private String _persistencePath ;
  /**
   * Tasks keyed by their String ID; every access goes through a synchronized method of this
   * manager, and entries stay until removeTask, so finished tasks remain queryable.
   */
  private java.util.Map<Object, Object> _tasks = new HashMap<Object, Object>() ;
  /**
   * Per-manager counter, so IDs are unique within one manager only.
   */
  private long   _nextTaskID = 0L;
  private String _debugMsgPrefix = "TaskManager ## :";
  public TaskManager(String persistentPath) {
    _persistencePath = persistentPath;
  }

  private synchronized String getNextTaskID()
  {
    // The first call yields "DeploymentTask_0" and the next "DeploymentTask_1"; synchronized so
    // two tasks built at once cannot read the same counter value.
    return "DeploymentTask_"+Long.toString(_nextTaskID++);
  }

  private synchronized Task _getTask(String taskID)
  {
    // Returns null for an unknown ID, which each public query below turns into its own default
    // value.
    return (Task)_tasks.get(taskID);
  }

  public synchronized void addTask(Task task)
  {
    // Keys by the task's own ID; a task whose ID is already present replaces the earlier entry.
    _tasks.put(task._taskID, task);
  }

  public synchronized String createTask(TaskHandler handler, boolean inOneTransaction, MBeanServerConnection mbeanServerConnection) throws Exception
  {
    // Constructing the Task draws its ID from getNextTaskID, which reenters this manager's lock;
    // registering it at once makes the returned ID usable by execute and the query methods.
    Task task = new Task(handler, inOneTransaction, mbeanServerConnection);
    addTask(task);
    return task._taskID;
  }

  public synchronized String createTask(List<Object> handler, boolean inOneTransaction, MBeanServerConnection mbeanServerConnection) throws Exception
  {
    // Same as above for a chain of handlers run in list order; each element is cast to TaskHandler
    // when run, so each must be one.
    Task task = new Task(handler, inOneTransaction, mbeanServerConnection);
    addTask(task);
    return task._taskID;
  }

  public synchronized void removeTask(String taskID)
  {
    _tasks.remove(taskID);
  }

  public void execute(String taskID) {
    // Defaults to asynchronous execution on a DeployerThread.
    execute(taskID, false);
  }

  public void execute(String taskID, boolean synchronous) {
    // The manager's lock is held only for the lookup, so a synchronous run on the caller's thread
    // does not block queries on this manager.
    Task task = _getTask(taskID);
    if (task == null) {
      s_log.severe("Task " + taskID + " not found!", new Object[0]);
      return;
    }
    // With synchronous true the whole task runs before this returns; otherwise it returns once the
    // thread has started.
    task.start(synchronous);
  }

  /**
   * Logs at fine level the given loader, the system loader, then each parent up to the one whose
   * parent is null; cl must be non-null.
   */
  public void printClassLoaders(ClassLoader cl)
  {
    s_log.fine(new StringBuilder().append("mmmm^^^^^^^^^^^^^----------------> class loader=").append(cl).toString());
    s_log.fine(new StringBuilder().append("mmmm^^^^^^^^^^^^^----------------> class loader=").append(cl.hashCode()).toString());
    ClassLoader loader = cl;
    ClassLoader scl = ClassLoader.getSystemClassLoader();
    s_log.fine(new StringBuilder().append("mmmm^^^^^^^^^^^^^----------------> system class loader=").append(scl).toString());
    s_log.fine(new StringBuilder().append("mmmm^^^^^^^^^^^^^----------------> system class=").append(scl.hashCode()).toString());
    while (cl.getParent() != null) {
      cl = cl.getParent();
      s_log.fine(new StringBuilder().append("mmmm^^^^^^^^^^^^^----------------> parent loader=").append(cl).toString());
      s_log.fine(new StringBuilder().append("mmmm^^^^^^^^^^^^^----------------> parent loader=").append(cl.hashCode()).toString());
    }
  }

  public List getDeployProgressMessage(String taskID)
  {
    Task task = _getTask(taskID);

    // Logs the task object itself, so a missing task shows as null in the log.
    s_log.info(new StringBuilder().append("From TaskManager.getDeployProgressMessage, task for : ").append(taskID).append(": ").append(task).toString(), new Object[0]);
    if (task == null) {
      // An unknown ID yields an empty list rather than null, so callers can iterate without a
      // check.
      return new ArrayList();
    }
    return task.getDeployStatusMessage();
  }

  public List getDeployProgressMessage(String taskID , String targetID)
  {
    s_log.info(new StringBuilder().append("From TaskManager.getDeployProgressMessage: ").append(taskID).toString(), new Object[0]);
    Task task = _getTask(taskID);
    if (task == null) {
      return new ArrayList();
    }
    // Only the first handler claiming this target is consulted, as in
    // Task.getDeployStatusMessage(String).
    return task.getDeployStatusMessage(targetID);
  }

  public String[] getSubTargetsByStatus(String taskID, int status)
  {
    Task task = _getTask(taskID);
    if (task == null) {
      // An unknown ID yields an empty array.
      return new String[0];
    }
    return task.getSubTargetsByStatus(status);
  }

  public int getDeployTaskState(String taskID)
  {
    if (s_log.isFinerEnabled()) {
      s_log.finer("From TaskManager.getDeployTaskState");
    }
    Task task = _getTask(taskID);
    if (task == null) {
      // -9 for an unknown ID; Task.getDeployStatus also returns -9 when a handler code is outside
      // 0, 1, -1 and 3.
      return -9;
    }
    int result = task.getDeployStatus();
    if (s_log.isFinerEnabled()) {
      s_log.finer(new StringBuilder().append("Return from TaskManager.getDeployTaskState: ").append(result).toString());
    }
    return result;
  }

  public boolean getPendingActivation(String taskID)
  {
    Task task = _getTask(taskID);
    if (task == null)
      return false;
    return task.getPendingActivation();
  }

  public int getDeployTaskCompletedPercentage(String taskID)
  {
    Task task = _getTask(taskID);
    // -1 marks an unknown ID; a known task returns 100 once ended and at most 99 before that.
    if (task == null)
      return -1;
    return task.getDeployStatusPercentage();
  }

  public String getDeployCommand(String taskID)
  {
    Task task = _getTask(taskID);
    if (task == null) {
      // An unknown ID yields an empty string.
      return "";
    }
    return task.getCommand();
  }

  public boolean getDeployCommandStarted(String taskID) {
    Task task = _getTask(taskID);
    // An unknown ID reports true, the opposite of the false default used by getPendingActivation
    // and isTaskSubmitted.
    if (task == null)
      return true;
    return task.getStarted();
  }

  public String getDeployAppName(String taskID)
  {
    Task task = _getTask(taskID);
    if (task == null) {
      return "";
    }
    return task.getAppName();
  }

  /**
   * Checks registration only; a task stays registered after it finishes, until removeTask.
   */
  public boolean isTaskSubmitted(String taskID) {
    if (_getTask(taskID) == null) {
      return false;
    }
    return true;
  }

  public String[] getDeployTarget(String taskID)
  {
    Task task = _getTask(taskID);
    if (task == null) {
      // An unknown ID yields an empty array.
      return new String[0];
    }
    return task.getTargets();
  }

  /**
   * Inner (non-static) class, so each Task reaches its manager for its ID, the persistence path
   * and the log prefix. _ended, _unexpectedException and _pendingActivation are volatile because
   * the deploying thread writes them while callers read them.
   */
  public class Task
    implements Serializable
  {
    /**
     * Handlers in execution order; each element is cast to TaskHandler when used.
     */
    private List<Object> _handler = new ArrayList<Object>();
    /**
     * Set by preTaskHandling and, in asynchronous mode, by start after launching the thread; start
     * checks it to refuse a second run.
     */
    private boolean     _started = false;
    /**
     * Set only by postTaskHandling; until then getDeployStatus reports 0 or -1 and
     * getDeployStatusPercentage never exceeds 99.
     */
    private volatile boolean _ended = false;
    private String      _persistentPath;
    private String      _taskID;
    private TaskManager.DeployerThread _deployerThread;
    /**
     * Once true, getDeployStatus returns -1 for the whole task regardless of the handler codes.
     */
    private volatile boolean _unexpectedException;
    /**
     * Written from a handler's completion result or when a progress message contains :149140.
     */
    private volatile boolean _pendingActivation = false;
    private boolean     _inOneTransaction = true ;
    private MBeanServerConnection _masConnection ;
    
    /**
     * Entries are maps with timestamp, target and message keys; each list is its own lock, shared
     * by the adders and getDeployStatusMessage.
     */
    protected List<Object> _preTaskMessage = new ArrayList<Object>();
    protected List<Object> _postTaskMessage = new ArrayList<Object>();

    private Task(TaskHandler handler) {
      // Convenience form with inOneTransaction false and no connection.
      this(handler, false, null);
    }

    private Task(TaskHandler handler, boolean inOneTransaction, MBeanServerConnection masConnection) {
      _inOneTransaction = inOneTransaction;
      _masConnection    = masConnection ;
      _handler.add(handler);
      // _init gives the task its ID from the enclosing manager, which addTask needs as the map
      // key.
      _init();
    }

    private Task(List<Object> handlers) {
      this(handlers, false, null);
    }

    private Task(List<Object> handlers, boolean inOneTransaction, MBeanServerConnection masConnection) {
      _inOneTransaction = inOneTransaction;
      _masConnection    = masConnection ;
      _handler.addAll(handlers);
      _init();
    }

    private void _init() {
      _taskID = TaskManager.this.getNextTaskID();

      _persistentPath = TaskManager.this._persistencePath;
    }

    public void preTaskHandling() {
      // Runs at the start of both the synchronous and the threaded path.
      _started = true;
    }

    public void postTaskHandling(boolean failed) {
      // The failed flag is not stored; the overall outcome is computed later from the handlers'
      // own codes in getDeployStatus.
      _ended = true;
    }

    /**
     * Synchronized together with the _started check, so two concurrent calls cannot both launch
     * the task; the second one logs severe and returns.
     */
    public synchronized void start(boolean sync) {
      if (_started) {
        TaskManager.s_log.severe("Task already started.", new Object[0]);
        return;
      }

      // The thread runs its own handler loop rather than runTask; _started is set here so it is
      // true even before the thread reaches preTaskHandling.
      if (!sync) {
        _deployerThread = new TaskManager.DeployerThread(this);
        _deployerThread.start();

        _started = true;
      }
      else {
        // Runs on the caller's thread; _started is then set by preTaskHandling inside runTask.
        runTask();
      }
    }

    void runTask()
    {
      if (TaskManager.s_log.isLoggable(Level.INFO)) {
        TaskManager.s_log.fine(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Start executing task -----").append(_handler == null ? "No task" : this._handler.toString()).toString());
      }
      boolean failed = false;
      try {
        preTaskHandling();
        List<?> handlers = this._handler;
        for (int ii = 0; ii < handlers.size(); ii++) {
          TaskHandler handler = (TaskHandler)handlers.get(ii);

          // The separator goes into the next handler's message list, never before the first, so
          // the merged message list shows a divider between handler outputs.
          if (ii > 0)
            _addDeployStatusMessage(handler, "\n\r ------------------------------------------------------------------------- \n\r", System.currentTimeMillis(), null);
          // A failed handler ends the loop: with three handlers and the second failing, the third
          // never starts.
          failed = _runHandler(handler);
          if (failed) {
            break;
          }
        }
        if (TaskManager.s_log.isLoggable(Level.INFO))
          TaskManager.s_log.info(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("deployer done. ").toString(), new Object[0]);
      }
      catch (Throwable e)
      {
        // Most handler failures are caught inside _runHandler; this catch covers what escapes it,
        // such as a failed cast to TaskHandler.
        TaskManager.s_log.warning(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Deploy failed. Exception in pre/post TaskHandler.").toString(), e);
      } finally {
        // In finally, so _ended becomes true even when an exception escapes, letting
        // getDeployStatus move past its not-ended check.
        postTaskHandling(failed);
      }
    }

    private boolean _runHandler(TaskHandler handler) {
      if (TaskManager.s_log.isLoggable(Level.INFO)) {
        TaskManager.s_log.info(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("From _runHandler.............").toString(), new Object[0]);
      }
      boolean failed = false;
      TaskHandler currentHandler = handler;
      try
      {
        // In this path the return value of doTask is ignored, and completion is learnt by polling
        // the handler.
        currentHandler.doPreTask();
        currentHandler.doTask();
        // poll the handler every 500 ms until it reports completion
        while (true) {
          try {
            if (TaskManager.s_log.isFinerEnabled()) {
              TaskManager.s_log.finer(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Sleeping for 500 ms, checking for current status.").toString());
            }
            // No time limit: the loop ends only when isCompleted returns true or a call throws,
            // and an interrupt during sleep is swallowed so polling continues.
            Thread.currentThread(); Thread.sleep(500L);
          }
          catch (Exception e) {
          }
          if (TaskManager.s_log.isFinerEnabled()) {
            TaskManager.s_log.finer(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("checking ....").toString());
          }
          // refresh comes before isCompleted so each check sees the handler's latest state.
          handler.refresh();
          boolean completedNow = handler.isCompleted();
          if (!completedNow) {
            if (TaskManager.s_log.isFinerEnabled())
              TaskManager.s_log.finer(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("current status is in process, continue checking ....").toString());
          }
          else {
            // With several handlers, the last completed handler's pending-activation value is the
            // one kept.
            _setPendingActivation(handler.isPendingActivation());

            int currentStatus = handler.getDeployStatus();
            // Any code other than 1 counts as failure, including 3.
            failed = currentStatus != 1;
            List<Object> messages = handler.getDeployStatusMessage();

            if (TaskManager.s_log.isLoggable(Level.INFO)) {
              TaskManager.s_log.info(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Task completed, status : ").append(currentStatus).toString(), new Object[0]);

              TaskManager.s_log.fine(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Task completed, messages : ").append(messages).toString());
            }
            break;
           }
          }
         } catch (Throwable e) {
        	// _setException makes getDeployStatus return -1 for the whole task even if other
        	// handlers succeeded.
        	failed = true;
            _setException();
        	String message = GeneralUtil.getNestedMessage(e);
        	String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_EXCEPTION_TEMP");
        	// The localized template is filled with the nested exception message as its first
        	// argument.
        	String msg = MessageFormat.format(temp , new String[]{ message }) ;
            _addDeployStatusMessage(handler, msg , System.currentTimeMillis(), null);
         // set deploy status to failed to avoid the deploy stuck in state 0
            _setDeployStatus(handler, -1, null);
            TaskManager.s_log.warning(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Deploy failed. Unexpected exception occurred.").toString(), e);
         } finally
          {
            try {
        	// doPostTask runs on every exit and receives the outcome; its own exceptions are
        	// logged and do not change the result.
        	currentHandler.doPostTask(failed);
              }
              catch (Exception e) {
                TaskManager.s_log.warning(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Exception ocurres in post task.").toString(), e);
              }
          }
      if (TaskManager.s_log.isLoggable(Level.INFO)) {
        TaskManager.s_log.info(new StringBuilder().append(TaskManager.this._debugMsgPrefix).append("Return from deployer thread. Failed:").append(failed).toString(), new Object[0]);
      }
      return failed;
    }

    public String[] getTargets() {
      // Concatenates each handler's targets in handler order; duplicates across handlers are kept.
      List t = new ArrayList();
      for (int i = 0; i < _handler.size(); i++) {
        TaskHandler handler = (TaskHandler)_handler.get(i);
        String[] targets = handler.getTargets();
        for (int j = 0; j < targets.length; j++)
          t.add(targets[j]);
      }
      String[] result = new String[t.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = ((String)t.get(i));
      }
      return result;
    }

    /**
     * The target is always null for these task-level entries.
     */
    private void _addPreTaskMessage(String message, long ts) {
      synchronized (_preTaskMessage) {
        Map<String,Object> entry = new HashMap<String,Object>();
        entry.put("timestamp", new Long(ts));
        entry.put("target", null);
        entry.put("message", message);
        _preTaskMessage.add(entry);
      }
    }

    private void _addPostTaskMessage(String message, long ts) {
      synchronized (_postTaskMessage) {
        Map<String,Object> entry = new HashMap<String,Object>();
        entry.put("timestamp", new Long(ts));
        entry.put("target", null);
        entry.put("message", message);
        _postTaskMessage.add(entry);
      }
    }

    private void _addDeployStatusMessage(TaskHandler handler, String message, long ts, String target) {
      // Messages are stored on the handler, not on the Task; getDeployStatusMessage merges them
      // later.
      handler.addDeployStatusMessage(message, ts, target);
    }

    private void _setDeployStatus(TaskHandler handler, int data, String target) {
      // Callers pass null for handler-wide updates and a target name for per-target ones; storage
      // is left to TaskHandler.
      handler.setDeployStatus(data, target);
    }

    private void _setDeployStatusPercentage(TaskHandler handler, DeploymentStatus status, String target)
    {
      handler.setDeployStatusPercentage(status, target);
    }

    private void _setDeployStatusPercentage(TaskHandler handler, int percentage, String target)
    {
      handler.setDeployStatusPercentage(percentage, target);
    }

    private void _setException()
    {
      _unexpectedException = true;
    }

    private void _setPendingActivation(boolean data)
    {
      _pendingActivation = data;
    }

    private TaskHandler _getFirstHandler()
    {
      // Returns null when there are no handlers; getCommand and getAppName dereference the result
      // directly.
      if (_handler.size() > 0)
        return (TaskHandler)_handler.get(0);
      return null;
    }

    private TaskHandler _getFirstHandler(String target)
    {
      for (int i = 0; i < _handler.size(); i++) {
        TaskHandler handler = (TaskHandler)_handler.get(i);
        // Handler order decides which one answers when several claim the same target.
        if (handler.handleTarget(target)) {
          return handler;
        }
      }
      return null;
    }

    public List<Object> getDeployStatusMessage() {
      // Merge order is pre-task entries, then each handler's messages in handler order, then
      // post-task entries.
      List result = new ArrayList();
      synchronized (_preTaskMessage) {
        result.addAll(_preTaskMessage);
      }
      for (int i = 0; i < _handler.size(); i++) {
        TaskHandler handler = (TaskHandler)_handler.get(i);
        result.addAll(handler.getDeployStatusMessage());
      }
      synchronized (_postTaskMessage) {
        result.addAll(_postTaskMessage);
      }
      if (TaskManager.s_log.isFinerEnabled()) {
        TaskManager.s_log.finer(new StringBuilder().append("Returning result from Task.getDeployStatusMessage: ").append(result.toString()).toString());
      }
      return result;
    }

    public List<Object> getDeployStatusMessage(String targetID)   {
      // Only the first handler that claims the target answers; an unclaimed target gives an empty
      // list.
      TaskHandler handler = _getFirstHandler(targetID);
      if (handler == null)
        return new ArrayList();
      return handler.getDeployStatusMessage(targetID);
    }

    public int getSubTargetDeployStatus(String target) {
      TaskHandler handler = _getFirstHandler(target);
      // -9 when no handler claims the target.
      if (handler == null)
        return -9;
      return handler.getSubTargetDeployStatus(target);
    }

    public String[] getSubTargetsByStatus(int status) {
      List<Object> matchedTargets = new ArrayList<Object>();
      int count = 0;
      for (int i = 0; i < _handler.size(); i++) {
        TaskHandler handler = (TaskHandler)_handler.get(i);
        matchedTargets.addAll(handler.getSubTargetsByStatus(status));
      }
      String[] result = new String[matchedTargets.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = ((String)matchedTargets.get(i));
      }
      return result;
    }

    /**
     * An unexpected exception gives -1 and an unfinished task gives 0; after that the handler
     * codes are combined. Any handler still at 0 gives 0, and any code outside 1, -1 and 3 gives
     * -9. If every handler has the same code, that code is returned, and a mix of the three gives
     * 2. Example: codes 1, -1, 1 count 2 complete and 1 failed, which together equal the 3
     * handlers, so the result is 2.
     */
    public int getDeployStatus() {
      if (_unexpectedException) {
        return -1;
      }
      if (!_ended) {
        return 0;
      }
      int fFailedCount = 0;
      int fCompleteCount = 0;
      int fReleasedCount = 0;
      int handlerCount = _handler.size();

      for (int i = 0; i < _handler.size(); i++) {
        TaskHandler handler = (TaskHandler)_handler.get(i);
        int status = handler.getDeployStatus();
        if (status == 0)
          return 0;
        if (status == 1) {
          fCompleteCount++;
        } else if (status == -1) {
          fFailedCount++;
        } else if (status == 3) {
          fReleasedCount++;
        } else {
          return -9;
        }
      }

      int notInProcessCount = fCompleteCount + fFailedCount + fReleasedCount;
      // With no handlers every count is 0 and equals handlerCount, so an ended empty task reports
      // 1.
      if (fCompleteCount == handlerCount)
        return 1;
      if (fFailedCount == handlerCount)
        return -1;
      if (fReleasedCount == handlerCount)
        return 3;
      if (notInProcessCount == handlerCount) {
        return 2;
      }
      return -9;
    }

    /**
     * Returns 100 once the task has ended and 0 before that when there are no handlers; otherwise
     * it returns the mean of the handler percentages, capped at 99 so that 100 appears only after
     * postTaskHandling.
     */
    public int getDeployStatusPercentage() {
      int completed = 0;
      if (_ended) {
        return 100;
      }
      int size = _handler.size();
      if (size == 0) {
        return 0;
      }

      for (int i = 0; i < _handler.size(); i++) {
        TaskHandler handler = (TaskHandler)_handler.get(i);
        completed += handler.getDeployStatusPercentage();
      }
      // average over all handlers, rounded up
      int completedPercentage = completed / size;
      // Integer division drops the remainder, so a nonzero remainder adds one: handlers at 50 and
      // 75 sum to 125, 125 / 2 is 62, and 62 * 2 = 124 differs from 125, giving 63.
      if (completedPercentage * size != completed) {
        completedPercentage++;
      }
      if ((completedPercentage >= 100) && (!_ended)) {
        completedPercentage = 99;
      }

      return completedPercentage;
    }

    public String getCommand() {
      // Requires at least one handler, since with none this throws NullPointerException; only the
      // first handler's command is reported.
      return _getFirstHandler().getTaskCommand();
    }

    public String getAppName() {
      // Same precondition; the application name comes from the first handler only.
      return _getFirstHandler().getApplicationName();
    }

    public boolean getStarted() {
      return _started;
    }

    public boolean getPendingActivation() {
      return _pendingActivation;
    }
  }

  /**
   * Runs a task's handlers on its own thread, driving each through the ProgressObject returned by
   * doTask. A listener turns progress events into messages, percentages and status codes on the
   * handler, while the thread polls the handler's code every 500 ms.
   */
  private class DeployerThread extends Thread
  {
    private TaskManager.Task _task;
    /**
     * The handler being run; run and _runHandler set it before each use, and the polling loop and
     * error paths read it.
     */
    private TaskHandler _currentHandler;

    private DeployerThread(TaskManager.Task task) {
      _task = task;
    }

    @Override
    public void run() {      
      if (TaskManager.s_log.isLoggable(Level.INFO)) {
        TaskManager.s_log.fine(new StringBuilder().append("Start executing task -----").append(_task._handler.toString()).toString());
      }
      try
      {
        // Same order as Task.runTask: mark started, run the handlers in order with a separator
        // before each one after the first, and stop at the first failure.
        _task.preTaskHandling();
        List handlers = _task._handler;
        boolean failed = false;
        for (int ii = 0; ii < handlers.size(); ii++){
          TaskHandler handler = (TaskHandler)handlers.get(ii);
          _currentHandler = handler;
          if (ii > 0)
            _task._addDeployStatusMessage(_currentHandler, "\n\r ------------------------------------------------------------------------- \n\r", System.currentTimeMillis(), null);
          failed = _runHandler(_currentHandler);
          if (failed) {
            break;
          }
        }
        // Inside the try rather than a finally, so it runs only when the loop finishes without
        // throwing.
        _task.postTaskHandling(failed);
        if (TaskManager.s_log.isLoggable(Level.INFO))
          TaskManager.s_log.info(new StringBuilder().append("deployer done. Thread exit. ").toString(), new Object[0]);
      } catch (Throwable e) {
        // Throwables are logged and end the thread; nothing reaches the thread that called start.
        TaskManager.s_log.warning(new StringBuilder().append("Deploy failed. Exception in pre/post TaskHandler.").toString(), e);
      }
    }

    private boolean _runHandler(TaskHandler handler) {
      if (TaskManager.s_log.isLoggable(Level.INFO)) {
        TaskManager.s_log.info(new StringBuilder().append("From _runHandler.............").toString(), new Object[0]);
      }
      boolean failed = false;
      try {
        _currentHandler = handler;
        _currentHandler.doPreTask();
        ProgressObject process = handler.doTask();
        // A null ProgressObject marks the handler -1 and returns true at once, so run stops before
        // later handlers; the finally block still calls doPostTask.
        if(process == null){
            TaskManager.s_log.warning(new StringBuilder().append("Progress object is null").toString(), new Object[0]);
            _task._setDeployStatus(_currentHandler, -1, null);
            return true; 
        }
        // Final copy captured by the listener, so events always update the handler it was
        // registered for, even after _currentHandler moves on.
        final TaskHandler eventHandler = handler;
        ProgressListener listener = new ProgressListener(){          
          // Runs on whatever thread the ProgressObject fires events on, alongside the polling loop
          // below, which reads the status this listener writes to the handler.
          public void handleProgressEvent(ProgressEvent event){
            if(s_log.isLoggable(Level.INFO))
              s_log.info("recevied event =" + event , new Object[0]);
            if(event == null){
              s_log.warning("Received JSR88 notification: event : " +  null  , new Object[0]);
              return;
            }
            try{
              long timestamps = System.currentTimeMillis();
              String targetID = null;
              DeploymentStatus status = event.getDeploymentStatus();
              if(status == null){
        	    s_log.warning("Received JSR88 notification: status...: " +  null  , new Object[0]);
                return;
              }
              StateType state = status.getState();
              String message = status.getMessage();
              List<Throwable> rootException = null;
              // WebLogic statuses can carry root exceptions; the non-null ones are gathered, and
              // the list stays null when there are none.
              if(status instanceof WebLogicDeploymentStatus){
        	WebLogicDeploymentStatus stat = (WebLogicDeploymentStatus) status;
        	Iterator e = stat.getRootException();
        	if (e != null){
        		while(e.hasNext()){
        			Throwable t = (Throwable) e.next();
        			if(t == null) {
        				continue ;
        			}
        			if(rootException == null){
        				rootException = new ArrayList<Throwable>();
        			}
        			rootException.add(t);
        		}
        	}
              }
              // The target name stays null when the event has no module ID or the module has no
              // target, so the updates below carry no target.
              TargetModuleID mId = event.getTargetModuleID();
              if(mId != null){
            	 Target t = mId.getTarget();
            	 if(t != null)
            	   targetID = t.getName();
              }
              if (TaskManager.s_log.isLoggable(Level.INFO))
        	TaskManager.s_log.info(new StringBuilder().append("Received JSR88 notification: status: ").append(status).append("from target:").append(targetID).toString(), new Object[0]);
              if (rootException != null){
        	for(int i = 0 ; i < rootException.size(); i++){
        		if (TaskManager.s_log.isLoggable(Level.INFO))
        			TaskManager.s_log.info(new StringBuilder().append("Exception: ").toString() , new Object[] { rootException.get(i) });
        	} 
        	if (TaskManager.s_log.isFineEnabled())
        		TaskManager.s_log.fine(new StringBuilder().append("Message: ").append(message).toString());
              }
              if(message != null){
            	// Messages containing ":149034" in any letter case are dropped unless root
            	// exceptions came with the event; other non-null messages are recorded.
            	if (!GeneralUtil.containsIgnoreCase(message,":149034")  || rootException != null){
               	    _task._addDeployStatusMessage(eventHandler, message , timestamps, targetID);
            	}
              }
              if (rootException != null){
            	for(int i = 0 ; i < rootException.size(); i++){
            		// Each root exception adds its own nested message after the status message,
            		// with the same timestamp and target.
            		_task._addDeployStatusMessage(eventHandler, GeneralUtil.getNestedMessage(rootException.get(i)) , timestamps, targetID);
            	}
              }
              // The percentage is updated from every event before the state is examined, so an
              // event with a null state still updates progress.
              _task._setDeployStatusPercentage(eventHandler, status, targetID);
              // RUNNING and COMPLETED update only the event's target. FAILED, RELEASED and every
              // other state set the handler to -1 and 100 percent with a null target, and code 3
              // is never set here.
              if (state == null){
            	TaskManager.s_log.warning("Received JSR88 notification: state: null", new Object[0]);            
            	return;
              }if(state.equals(StateType.RUNNING)){
            	if (TaskManager.s_log.isLoggable(Level.INFO)){
            	TaskManager.s_log.info(new StringBuilder().append("Running for target: ").append(targetID).toString(), new Object[0]);
            	TaskManager.s_log.info(new StringBuilder().append("State Type is running, set status to: ").append(0).toString() , new Object[0]);
            	}
                _task._setDeployStatus(eventHandler, 0, targetID);
              }else if(state.equals(StateType.COMPLETED)){
            	if (TaskManager.s_log.isLoggable(Level.INFO)){  
            	TaskManager.s_log.info(new StringBuilder().append("Done for target: ").append(targetID).toString(), new Object[0]);
            	TaskManager.s_log.info(new StringBuilder().append("State Type is completed, set status to: ").append(1).toString() , new Object[0]);
            	}
                _task._setDeployStatus(eventHandler, 1, targetID);
                _task._setDeployStatusPercentage(eventHandler, 100, targetID);
              }else if(state.equals(StateType.FAILED)){
            	if (TaskManager.s_log.isLoggable(Level.INFO))  {
            	TaskManager.s_log.info(new StringBuilder().append("Failed for target: ").append(targetID).toString(), new Object[0]);
            	TaskManager.s_log.info(new StringBuilder().append("State Type is failed, set status to: ").append(-1).toString(), new Object[0]);
            	}
                _task._setDeployStatus(eventHandler, -1, null);
                _task._setDeployStatusPercentage(eventHandler, 100, null);
              }else if(state.equals(StateType.RELEASED)){
            	if (TaskManager.s_log.isLoggable(Level.INFO))  {
            	TaskManager.s_log.fine(new StringBuilder().append("Failed for target: ").append(targetID).toString());
            	TaskManager.s_log.info(new StringBuilder().append("State Type is released, set status to: ").append(-1).toString(), new Object[0]);
            	}
                _task._setDeployStatus(eventHandler, -1, null);
                _task._setDeployStatusPercentage(eventHandler, 100, null);
              }else{
              	if (TaskManager.s_log.isLoggable(Level.INFO))  {
              	TaskManager.s_log.fine(new StringBuilder().append("Failed for target: ").append(targetID).toString());
              	TaskManager.s_log.info(new StringBuilder().append("State Type is unknown, set status to: ").append(-1).toString(), new Object[0]);
              	}
                  _task._setDeployStatus(eventHandler, -1, null);
                  _task._setDeployStatusPercentage(eventHandler, 100, null);
              }
            }catch(Throwable e){
              // no exception is thrown to calling thread.
              _task._setException();
    		  // The task is flagged with an unexpected exception, so getDeployStatus reports -1
    		  // even if later events report completion.
    		  String message = GeneralUtil.getNestedMessage(e);
    		  String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_EXCEPTION_TEMP");
    		  String msg = MessageFormat.format(temp, new String[] { message });
              _task._addDeployStatusMessage(eventHandler, msg, System.currentTimeMillis(), null);
              _task._setDeployStatus(eventHandler, -1, null);
            TaskManager.s_log.warning(new StringBuilder().append("Deploy failed. Unexpected exception occurred in event notification handling thread.").toString(), e);
            }  
          }
        };
        // Registered only after doTask returned; the polling loop also reads the ProgressObject's
        // own status, which does not depend on events.
        process.addProgressListener(listener);
        // poll the handler status every 500 ms until it leaves the in-process state
        while(true){
          try{
            if (TaskManager.s_log.isFinerEnabled()) {
              TaskManager.s_log.finer(new StringBuilder().append("Sleeping for 500 ms, checking for current status.").toString());
            }
            // No time limit, and interrupts during sleep are swallowed. The loop ends only on a
            // nonzero handler code, an aggregate state other than RUNNING, or a :149140 message.
            Thread.currentThread(); Thread.sleep(500);
          }catch(Exception e){  
          }

          if (TaskManager.s_log.isFinerEnabled()) {
            TaskManager.s_log.finer(new StringBuilder().append("checking ....").toString());
          }
          
          // The listener may have changed this code from its own thread since the last check.
          int currentStatus = _currentHandler.getDeployStatus();
          
          // The aggregate status is read only while the handler still reads 0; a code already set
          // by the listener leads straight to exit.
          if(currentStatus == 0){
            DeploymentStatus status = process.getDeploymentStatus();
            if(status != null){
              StateType state = status.getState();
              String message = status.getMessage();
              // A non-RUNNING aggregate state maps to 1 for COMPLETED and to -1 for every other
              // state.
              if(!state.equals(StateType.RUNNING)){            
                if (TaskManager.s_log.isLoggable(Level.INFO))  {
                  TaskManager.s_log.info(new StringBuilder().append("Aggregated state from progress object : ").append(state).toString(), new Object[0]);
                }
                if(state.equals(StateType.COMPLETED)){
                  _task._setDeployStatus(_currentHandler, 1, null);
                }else if(state.equals(StateType.FAILED)){
                  _task._setDeployStatus(_currentHandler, -1, null);
                }else if(state.equals(StateType.RELEASED)){
                  _task._setDeployStatus(_currentHandler, -1, null);
                }else{
                  _task._setDeployStatus(_currentHandler, -1, null);
                }
                // Re-read after setting; only a nonzero reading ends the loop, and otherwise
                // polling continues.
                currentStatus = _currentHandler.getDeployStatus();
                if(currentStatus != 0){
                  _task._setDeployStatusPercentage(_currentHandler, 100, null);
                  if(message != null)
                    _task._addDeployStatusMessage(_currentHandler, message, System.currentTimeMillis(), null);
                  if(TaskManager.s_log.isLoggable(Level.INFO))
                    TaskManager.s_log.info("deployer done after checking aggregated state from progress object. Thread exit. ", new Object[0]);
                  break;
                }
              }
              // a message with code 149140 marks the deployment as awaiting activation
              if (message != null && message.indexOf(":149140") != -1){
                // Sets the handler to 1 and stops polling even while the aggregate state is still
                // RUNNING.
                _task._setDeployStatus(_currentHandler, 1 , null);
                _task._setPendingActivation(true);
                break;
              }
            }
            if (!TaskManager.s_log.isFinerEnabled())
              continue;
            TaskManager.s_log.finer(new StringBuilder().append("current status is in process, continue to wait: ").append(currentStatus).toString());
            continue;
          }
          if (TaskManager.s_log.isLoggable(Level.INFO))
            TaskManager.s_log.info("deployer done. Thread exit. ", new Object[0]);
          break;
        }
        // Removed once polling stops, so later events no longer change this handler.
        process.removeProgressListener(listener);
        // Only a final code of 1 counts as success, so a -1 from any event or aggregate state
        // fails the chain.
        failed = _currentHandler.getDeployStatus() != 1;
      } catch (Throwable e) {
        // Same recovery as in Task._runHandler: the task is flagged, a formatted message is added
        // to the current handler, and the handler is set to -1.
        failed = true;
        _task._setException();
        String message = GeneralUtil.getNestedMessage(e);
        String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_EXCEPTION_TEMP");
        String msg = MessageFormat.format(temp, new String[] { message });
        _task._addDeployStatusMessage(_currentHandler, msg, System.currentTimeMillis(), null);
        // set deploy status to failed to avoid the deploy stuck in state 0
        _task._setDeployStatus(_currentHandler, -1, null);
        TaskManager.s_log.warning(new StringBuilder().append("Deploy failed. Unexpected exception occurred.").toString(), e);
      } finally{
        try{
          // doPostTask runs on every exit with the outcome known so far; its exceptions are logged
          // only.
          _currentHandler.doPostTask(failed);
        }catch (Exception e){
          TaskManager.s_log.warning(new StringBuilder().append("Exception ocurres in post task.").toString(), e);
        }
      }
      if (TaskManager.s_log.isLoggable(Level.INFO))
        TaskManager.s_log.info(new StringBuilder().append("Return from deployer thread. Failed:").append(failed).toString(), new Object[0]);

      return failed;
    }
  }
}
