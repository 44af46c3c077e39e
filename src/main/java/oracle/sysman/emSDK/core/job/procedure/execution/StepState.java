package oracle.sysman.emSDK.core.job.procedure.execution;

import java.util.Date;

import oracle.sysman.emSDK.job.model.Status;

/**
 * The state of one step of a procedure execution: its status and when it started and ended
 * (null while it has not).
 */
public class StepState
{
  private final Status m_status;
  private final Date m_startTime;
  private final Date m_endTime;

  public StepState(Status status, Date startTime, Date endTime)
  {
    m_status = status;
    m_startTime = startTime;
    m_endTime = endTime;
  }

  public Status getStatus()
  {
    return m_status;
  }

  public Date getStartTime()
  {
    return m_startTime;
  }

  public Date getEndTime()
  {
    return m_endTime;
  }
}
