package oracle.sysman.emSDK.core.job.procedure.ui;

import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;

/**
 * State of a procedure interview: its parameters and whether the user may
 * change the configuration and its locks.
 */
public class InterviewContext
{
  private final InterviewParams m_interviewParams;
  private final ProcedureConfiguration m_configuration;
  private ProcedureConfiguration m_savedConfiguration;
  private boolean m_modifiable = true;
  private boolean m_lockModifiable = true;

  public InterviewContext(ProcedureConfiguration configuration, InterviewParams interviewParams)
  {
    m_configuration = configuration;
    m_interviewParams = (interviewParams == null) ? new InterviewParams() : interviewParams;
  }

  public InterviewParams getInterviewParams()
  {
    return m_interviewParams;
  }

  /** The configuration the interview edits. */
  public ProcedureConfiguration getConfiguration()
  {
    return m_configuration;
  }

  /** Saves the edited configuration. */
  public void saveConfiguration()
  {
    m_savedConfiguration = m_configuration;
  }

  /** The configuration as last saved, or null before the first save. */
  public ProcedureConfiguration getSavedConfiguration()
  {
    return m_savedConfiguration;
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
