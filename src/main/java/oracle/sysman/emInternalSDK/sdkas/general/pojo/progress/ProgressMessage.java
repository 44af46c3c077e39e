package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

/**
 * Progress of a background task as the progress region shows it: the stage of the task's life
 * cycle (TASK_STARTED, TASK_RUNNING, TASK_COMPLETED, TASK_CANCELLED), its outcome once
 * complete (STATUS_SUCCEEDED, STATUS_FAILED), the step reached out of the total, and the text
 * to show.
 */
public class ProgressMessage extends Message
{
  private static final long serialVersionUID = 1L;

  public static final int TASK_STARTED = 101;
  public static final int TASK_RUNNING = 102;
  public static final int TASK_COMPLETED = 103;
  public static final int TASK_CANCELLED = 104;

  public static final int STATUS_SUCCEEDED = 11;
  public static final int STATUS_FAILED = 12;

  private int m_taskLifeCycle = TASK_RUNNING;
  private int m_taskStatus;
  private int m_currentStep;
  private int m_totalSteps;
  private String m_info;

  public int getTaskLifeCycle()
  {
    return m_taskLifeCycle;
  }

  public void setTaskLifeCycle(int taskLifeCycle)
  {
    m_taskLifeCycle = taskLifeCycle;
  }

  public int getTaskStatus()
  {
    return m_taskStatus;
  }

  public void setTaskStatus(int taskStatus)
  {
    m_taskStatus = taskStatus;
  }

  public int getCurrentStep()
  {
    return m_currentStep;
  }

  public void setCurrentStep(int currentStep)
  {
    m_currentStep = currentStep;
  }

  public int getTotalSteps()
  {
    return m_totalSteps;
  }

  public void setTotalSteps(int totalSteps)
  {
    m_totalSteps = totalSteps;
  }

  public String getInfo()
  {
    return m_info;
  }

  public void setInfo(String info)
  {
    m_info = info;
  }

  /** Adds a line to the text of the message. */
  public void addInfo(String info)
  {
    if (m_info == null || m_info.length() == 0)
      m_info = info;
    else
      m_info = m_info + "\n" + info;
  }
}
