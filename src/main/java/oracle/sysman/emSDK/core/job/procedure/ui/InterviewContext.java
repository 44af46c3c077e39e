package oracle.sysman.emSDK.core.job.procedure.ui;

/**
 * State of a procedure interview: its parameters and whether the user may
 * change the configuration and its locks.
 */
public class InterviewContext
{
  private final InterviewParams m_interviewParams;
  private boolean m_modifiable = true;
  private boolean m_lockModifiable = true;

  public InterviewContext(InterviewParams interviewParams)
  {
    m_interviewParams = (interviewParams == null) ? new InterviewParams() : interviewParams;
  }

  public InterviewParams getInterviewParams()
  {
    return m_interviewParams;
  }

  public boolean isModifiable()
  {
    return m_modifiable;
  }

  public void setModifiable(boolean modifiable)
  {
    m_modifiable = modifiable;
  }

  public boolean isLockModifiable()
  {
    return m_lockModifiable;
  }

  public void setLockModifiable(boolean lockModifiable)
  {
    m_lockModifiable = lockModifiable;
  }
}
