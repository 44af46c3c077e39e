package oracle.sysman.emSDK.job.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * A job of the job system: its name, type and description, the targets it runs on, its
 * variables, the credentials it uses per target and its schedule. Submitting it through the
 * JobManager gives it its id, owner and execution.
 */
public class Job
{
  private final String m_name;
  private final String m_type;
  private final String m_description;
  private final List<Target> m_targets = new ArrayList<Target>();
  private final List<Variable> m_variables = new ArrayList<Variable>();
  private final Map<String, EMCredentialReference> m_credentials = new LinkedHashMap<String, EMCredentialReference>();
  private Schedule m_schedule;
  private String m_owner;
  private String m_jobId;
  private String m_executionId;

  public Job(String name, String type, String description)
  {
    this(name, type, description, null);
  }

  private Job(String name, String type, String description, String owner)
  {
    m_name = name;
    m_type = type;
    m_description = description;
    m_owner = owner;
  }

  /** A job to submit. */
  public static Job createForNew(String name, String type, String description)
  {
    return new Job(name, type, description);
  }

  /**
   * A job that was submitted before, named by its name and owner (an empty owner is the current
   * user), to edit through the JobManager; the flag asks for its variables to be read back,
   * which an edit of the schedule alone does not need.
   */
  public static Job createForExisting(String name, String owner, boolean loadVariables)
  {
    return new Job(name, null, null, owner == null || owner.length() == 0 ? null : owner);
  }

  public String getJobName()
  {
    return m_name;
  }




  public void addTarget(Target target)
  {
    m_targets.add(target);
  }


  public void addVariables(Variable[] variables)
  {
    m_variables.addAll(Arrays.asList(variables));
  }


  /** The credential the job uses under the given usage name on the target. */
  public void addJobCredential(Target target, String usage, EMCredentialReference credential)
  {
    m_credentials.put(target.getType() + ":" + target.getName() + ":" + usage, credential);
  }


  public void setSchedule(Schedule schedule)
  {
    m_schedule = schedule;
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public String getExecutionId()
  {
    return m_executionId;
  }

  /** Set by the job system when it takes the job. */
  public void submitted(String owner, String jobId, String executionId)
  {
    m_owner = owner;
    m_jobId = jobId;
    m_executionId = executionId;
  }
}
