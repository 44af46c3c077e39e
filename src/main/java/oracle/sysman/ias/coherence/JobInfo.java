package oracle.sysman.ias.coherence;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Description of a job that the job system runs on an agent host: the job's name, type (for
 * instance OSCommand), description, the host it runs on, the command, and what a subclass puts
 * on its command line and standard input.
 */
public abstract class JobInfo
{
  protected static final LoggerWrapper s_log = LoggerWrapper.getLogger(JobInfo.class);

  private String m_targetHost;
  private String m_jobName;
  private String m_jobType;
  private String m_command;
  private String m_jobDesc;

  public String getTargetHost()
  {
    return m_targetHost;
  }

  public void setTargetHost(String targetHost)
  {
    m_targetHost = targetHost;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobName(String jobName)
  {
    m_jobName = jobName;
  }

  public String getJobType()
  {
    return m_jobType;
  }

  public void setJobType(String jobType)
  {
    m_jobType = jobType;
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  public String getJobDesc()
  {
    return m_jobDesc;
  }

  public void setJobDesc(String jobDesc)
  {
    m_jobDesc = jobDesc;
  }

  /** The command's arguments as one string. */
  protected abstract String getArgs();

  /** The command's arguments, one element an argument. */
  protected abstract String[] getArgsArray();

  /** What the job writes to the command's standard input. */
  protected abstract String getInputParam();
}
