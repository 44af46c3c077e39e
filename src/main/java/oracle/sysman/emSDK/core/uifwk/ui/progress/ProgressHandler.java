package oracle.sysman.emSDK.core.uifwk.ui.progress;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Drives the console's progress dialog for a long running task: the page
 * sets the task's method (an EL method expression), its arguments and the
 * dialog's behaviour, then launches it; the task reports its value,
 * messages and final status on the handler stored at launch, in the
 * user's session (and for the launching thread and the threads it starts).
 */
public class ProgressHandler
{
  /** State of the task. */
  public enum Status
  {
    NOT_STARTED,
    RUNNING,
    COMPLETED,
    FAILED
  }

  /** What the dialog does when the task ends. */
  public enum CloseDlgBehavior
  {
    CLOSE,
    CLOSE_ON_COMPLETE
  }

  private static final ThreadLocal<ProgressHandler> s_stored = new InheritableThreadLocal<ProgressHandler>();
  private static final String SESSION_KEY = ProgressHandler.class.getName();

  private String m_method;
  private Object[] m_args;
  private Class[] m_argTypes;
  private String m_taskName;
  private String m_currentMessage;
  private final java.util.List<String> m_messages = new java.util.ArrayList<String>();
  private Status m_status = Status.NOT_STARTED;
  private long m_value;
  private long m_maximum = 100L;
  private boolean m_displayAllProgressTexts;
  private boolean m_cancelButtonVisible = true;
  private boolean m_refreshBasePage = true;
  private String m_successAction;
  private String m_onDlgCloseMethod;
  private CloseDlgBehavior m_closeDlgBehavior;

  /** The handler that the running task belongs to: in a faces request the session's, else this thread's. */
  public static ProgressHandler getStoredProgressHandler()
  {
    return (AdfUtil.facesContext() != null) ? (ProgressHandler) AdfUtil.scope("sessionScope").get(SESSION_KEY) : s_stored.get();
  }

  /** Stores this handler for its task and marks the task running. */
  public void launchProgress()
  {
    m_status = Status.RUNNING;
    s_stored.set(this);
    AdfUtil.scope("sessionScope").put(SESSION_KEY, this);
  }

  public String getMethod()
  {
    return m_method;
  }

  public void setMethod(String method)
  {
    m_method = method;
  }

  public Object[] getArgs()
  {
    return m_args;
  }

  public void setArgs(Object[] args)
  {
    m_args = args;
  }

  public Class[] getArgTypes()
  {
    return m_argTypes;
  }

  public void setArgTypes(Class[] argTypes)
  {
    m_argTypes = argTypes;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public void setTaskName(String taskName)
  {
    m_taskName = taskName;
  }

  public String getCurrentMessage()
  {
    return m_currentMessage;
  }

  /** Sets the message shown now; all messages are kept in order. */
  public void setCurrentMessage(String currentMessage)
  {
    m_currentMessage = currentMessage;
    m_messages.add(currentMessage);
  }

  public java.util.List<String> getMessages()
  {
    return m_messages;
  }

  public Status getStatus()
  {
    return m_status;
  }

  public void setStatus(Status status)
  {
    m_status = status;
  }

  public long getValue()
  {
    return m_value;
  }

  public void setValue(long value)
  {
    m_value = value;
  }

  public long getMaximum()
  {
    return m_maximum;
  }

  public void setMaximum(long maximum)
  {
    m_maximum = maximum;
  }

  public boolean isDisplayAllProgressTexts()
  {
    return m_displayAllProgressTexts;
  }

  public void setDisplayAllProgressTexts(boolean displayAllProgressTexts)
  {
    m_displayAllProgressTexts = displayAllProgressTexts;
  }

  public boolean isCancelButtonVisible()
  {
    return m_cancelButtonVisible;
  }

  public void setCancelButtonVisible(boolean cancelButtonVisible)
  {
    m_cancelButtonVisible = cancelButtonVisible;
  }

  public boolean isRefreshBasePage()
  {
    return m_refreshBasePage;
  }

  public void setRefreshBasePage(boolean refreshBasePage)
  {
    m_refreshBasePage = refreshBasePage;
  }

  public String getSuccessAction()
  {
    return m_successAction;
  }

  public void setSuccessAction(String successAction)
  {
    m_successAction = successAction;
  }

  public String getOnDlgCloseMethod()
  {
    return m_onDlgCloseMethod;
  }

  public void setOnDlgCloseMethod(String onDlgCloseMethod)
  {
    m_onDlgCloseMethod = onDlgCloseMethod;
  }

  public CloseDlgBehavior getCloseDlgBehavior()
  {
    return m_closeDlgBehavior;
  }

  public void setCloseDlgBehavior(CloseDlgBehavior closeDlgBehavior)
  {
    m_closeDlgBehavior = closeDlgBehavior;
  }
}
