package oracle.sysman.as.fmwpctl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.fmwpctl.handlers.LifeCycleHandler;
import oracle.sysman.as.fmwpctl.util.PCTLConstants;
import oracle.sysman.as.fmwpctl.util.PCTLProgressDialogUtil;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

/**
 * The process-control framework's driver of one start/stop/restart task: it creates the handler
 * named by implClass and calls its three phases (preExecMethod, execMethod and postExecMethod,
 * by default preValidate, handleLifeCycleOperation and postValidate) with one shared context
 * map, and reports each phase's messages and status to the task's progress dialog.
 *
 * The context gets the status object under "ProcessControlStatus" and the target's MBean server
 * connection under "mbeanConn" (the request's admin-server connection, taken when this object is
 * created on the request thread, unless the launch map already has one). The operation phase
 * runs only when validation did not fail; the post phase is called again while a handler reports
 * its work still in progress with new messages, until it reports an end.
 */
public class TargetLifeCycleHandler
{
  private static final Logger s_log = Logger.getLogger(TargetLifeCycleHandler.class);

  static final String DEFAULT_PRE_EXEC = "preValidate";
  static final String DEFAULT_EXEC = "handleLifeCycleOperation";
  static final String DEFAULT_POST_EXEC = "postValidate";

  /** Upper bound of post-phase rounds for handlers that report one finished sub-task per call. */
  static final int MAX_POST_ROUNDS = 50;

  private final MBeanServerConnection m_requestConn;
  private ProcessControlStatus m_lastStatus;

  public TargetLifeCycleHandler()
  {
    m_requestConn = PerRequestMASConnection.getInstance().getMasConn();
  }

  /** The status the last phase returned. */
  public ProcessControlStatus getLastStatus()
  {
    return m_lastStatus;
  }

  /**
   * Runs the task and posts its progress to the message store named in the map; this is the
   * background work launched by PCTLProgressDialogUtil.launchPCTLProcess.
   */
  public void handleLifeCycle(Map map)
  {
    String messageStoreId = (String) map.get(PCTLConstants.MESSAGE_STORE_ID);
    run(toContext(map), MessageStore.getInstance(), messageStoreId, null);
  }

  /** Runs the task for the console's progress handler dialog, reporting on the stored handler. */
  public void handleLifeCycleUsingProgressHandler(Map map)
  {
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
    run(toContext(map), null, null, ph);
  }

  /** Called when the progress dialog is closed; nothing is left to release. */
  public void onProgressDialogClose()
  {
    if (s_log.isFineEnabled())
      s_log.fine("Process control dialog closed, last status " + m_lastStatus);
  }

  /**
   * Runs the three phases and returns the final status. Progress is posted to the message store
   * when one is given, else to the progress handler when one is given.
   */
  public ProcessControlStatus run(Map<String, Object> context, MessageStore store, String messageStoreId,
                                  ProgressHandler ph)
  {
    String implClass = (String) context.get(PCTLConstants.IMPL_CLASS);
    String target = (String) context.get(PCTLConstants.TARGET);
    String actionId = (String) context.get(PCTLConstants.ACTION_ID);
    ProcessControlStatus status = (ProcessControlStatus) context.get(PCTLConstants.PROCESS_CONTROL_STATUS);
    if (status == null)
    {
      status = new ProcessControlStatus();
      context.put(PCTLConstants.PROCESS_CONTROL_STATUS, status);
    }
    if (context.get(PCTLConstants.MBEAN_CONN) == null && m_requestConn != null)
      context.put(PCTLConstants.MBEAN_CONN, m_requestConn);

    Object handler;
    try
    {
      handler = Class.forName(implClass).getDeclaredConstructor().newInstance();
    }
    catch (Exception | LinkageError e)
    {
      s_log.severe("Cannot create process control handler " + implClass + " for target " + target, e);
      PCTLProgressDialogUtil.addMessageAndSetStatus(status, PCTLUtil.getMessage("FAILED_TO_GET_HANDLER", context.get(PCTLConstants.TYPE)), ProcessControlStatus.FAILED);
      return report(status, store, messageStoreId, ph);
    }

    String pre = method(context, PCTLConstants.PRE_EXEC_METHOD, DEFAULT_PRE_EXEC);
    String exec = method(context, PCTLConstants.EXEC_METHOD, DEFAULT_EXEC);
    String post = method(context, PCTLConstants.POST_EXEC_METHOD, DEFAULT_POST_EXEC);
    try
    {
      status = phase(handler, pre, context, status);
      report(status, store, messageStoreId, ph);
      if (status.isFailed())
        return finish(status, store, messageStoreId, ph);

      status = phase(handler, exec, context, status);
      report(status, store, messageStoreId, ph);
      if (status.isFailed())
        return finish(status, store, messageStoreId, ph);

      for (int round = 0; round < MAX_POST_ROUNDS; round++)
      {
        status = phase(handler, post, context, status);
        boolean newMessages = !status.getInformations().isEmpty() || !status.getErrors().isEmpty()
                              || !status.getWarnings().isEmpty();
        if (status.getStatus() != ProcessControlStatus.IN_PROGRESS || !newMessages)
          break;
        report(status, store, messageStoreId, ph);
      }
    }
    catch (Exception e)
    {
      s_log.severe("Operation " + actionId + " on target " + target + " failed", e);
      PCTLProgressDialogUtil.addMessageAndSetStatus(status, PCTLUtil.getMessage("FAILED_TO_PERFORM_OPERATION",
          PCTLUtil.getDisplayNameForAction(actionId), target, PCTLUtil.handleException(e)), ProcessControlStatus.FAILED);
    }
    return finish(status, store, messageStoreId, ph);
  }

  private static String method(Map<String, Object> context, String key, String dflt)
  {
    Object name = context.get(key);
    return name instanceof String && ((String) name).length() > 0 ? (String) name : dflt;
  }

  /**
   * Calls one phase: a method of the handler taking the context map. A phase that returns no
   * status (handleProcessControl) reports through the handler's own status object.
   */
  private ProcessControlStatus phase(Object handler, String name, Map<String, Object> context,
                                     ProcessControlStatus current) throws Exception
  {
    Method m = handler.getClass().getMethod(name, Map.class);
    Object result;
    try
    {
      result = m.invoke(handler, context);
    }
    catch (InvocationTargetException e)
    {
      if (e.getTargetException() instanceof Exception)
        throw (Exception) e.getTargetException();
      throw e;
    }
    ProcessControlStatus status = null;
    if (result instanceof ProcessControlStatus)
      status = (ProcessControlStatus) result;
    else if (handler instanceof LifeCycleHandler)
      status = ((LifeCycleHandler) handler).getProcessControlStatus();
    if (status == null)
      status = current;
    context.put(PCTLConstants.PROCESS_CONTROL_STATUS, status);
    m_lastStatus = status;
    return status;
  }

  /** The end of the task: an in-progress status that reached here means the work was done. */
  private ProcessControlStatus finish(ProcessControlStatus status, MessageStore store, String messageStoreId,
                                      ProgressHandler ph)
  {
    if (status.getStatus() == ProcessControlStatus.IN_PROGRESS)
      status.setStatus(ProcessControlStatus.SUCCEEDED);
    m_lastStatus = status;
    return report(status, store, messageStoreId, ph);
  }

  private ProcessControlStatus report(ProcessControlStatus status, MessageStore store, String messageStoreId,
                                      ProgressHandler ph)
  {
    if (store != null && messageStoreId != null)
    {
      PCTLProgressDialogUtil.setProgressHandlerSettings(status, store, messageStoreId);
    }
    else if (ph != null)
    {
      for (String m : status.getInformations())
        ph.getMessages().add(m);
      for (String m : status.getWarnings())
        ph.getMessages().add(m);
      for (String m : status.getErrors())
        ph.getMessages().add(m);
      int code = status.getStatus();
      ph.setStatus(code == ProcessControlStatus.FAILED ? ProgressHandler.Status.FAILED
                   : code == ProcessControlStatus.IN_PROGRESS ? ProgressHandler.Status.RUNNING
                   : ProgressHandler.Status.COMPLETED);
      status.clearMessages();
    }
    return status;
  }

  private static Map<String, Object> toContext(Map map)
  {
    Map<String, Object> context = new HashMap<String, Object>();
    for (Object e : map.entrySet())
    {
      Map.Entry entry = (Map.Entry) e;
      context.put(String.valueOf(entry.getKey()), entry.getValue());
    }
    return context;
  }
}
