package oracle.sysman.emSDK.core.job.procedure.ui;

import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;

/**
 * State of a procedure interview: its parameters and whether the user may
 * change the configuration and its locks.
 */
public class InterviewContext
{
  private final InterviewParams m_interviewParams;
  private final ProcedureConfiguration m_configuration;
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

  /** Saves the edited configuration with the procedure framework. */
  public void saveConfiguration()
  {
    try
    {
      ProcedureManagerFactory.instance(null).getManager().saveProcedureConfiguration(m_configuration);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Configuration could not be saved: " + e.getMessage(), e);
    }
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
