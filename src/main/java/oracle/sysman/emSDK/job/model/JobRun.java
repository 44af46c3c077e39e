package oracle.sysman.emSDK.job.model;

/**
 * One execution of a submitted job: the job and the execution's id and state.
 */
public class JobRun
{
  private final Job m_job;
  private final String m_executionId;
  private volatile Status m_status = Status.SCHEDULED;

  public JobRun(Job job, String executionId)
  {
    m_job = job;
    m_executionId = executionId;
  }

  public Job getJob()
  {
    return m_job;
  }

  public String getJobName()
  {
    return m_job.getJobName();
  }

  public String getJobId()
  {
    return m_job.getJobId();
  }

  public String getExecutionId()
  {
    return m_executionId;
  }

  public Status getStatus()
  {
    return m_status;
  }

  public void setStatus(Status status)
  {
    m_status = status;
  }
}
