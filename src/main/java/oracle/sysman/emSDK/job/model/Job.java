package oracle.sysman.emSDK.job.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * A job of the job system: its name, type and description, the targets it runs on, its
 * variables, the credentials it uses per target and its schedule. The job system sets its owner,
 * job id and execution id when it is submitted.
 */
public class Job
{
  private final String m_jobName;
  private final String m_jobType;
  private final String m_description;
  private final boolean m_library;
  private final List<Target> m_targets = new ArrayList<Target>();
  private final List<Variable> m_variables = new ArrayList<Variable>();
  private final Map<String, EMCredentialReference> m_credentials = new LinkedHashMap<String, EMCredentialReference>();
  private Schedule m_schedule;
  private String m_owner;
  private String m_jobId;
  private String m_executionId;

  public Job(String jobName, String jobType, String description)
  {
    this(jobName, jobType, description, false);
  }

  private Job(String jobName, String jobType, String description, boolean library)
  {
    m_jobName = jobName;
    m_jobType = jobType;
    m_description = description;
    m_library = library;
  }

  /** A job to submit. */
  public static Job createForNew(String jobName, String jobType, String description)
  {
    return new Job(jobName, jobType, description);
  }

  /**
   * The changes to make to a job already submitted (for instance a new schedule), for
   * JobManager.editJob: it names the job by name and owner (empty: the submitting user).
   */
  public static Job createForExisting(String jobName, String owner, boolean library)
  {
    Job job = new Job(jobName, null, null, library);
    job.m_owner = (owner == null || owner.length() == 0) ? null : owner;
    return job;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public String getJobType()
  {
    return m_jobType;
  }

  public String getDescription()
  {
    return m_description;
  }

  /** True for a job kept in the job library rather than run. */
  public boolean isLibrary()
  {
    return m_library;
  }

  public void addTarget(Target target)
  {
    m_targets.add(target);
  }

  public void addTargets(Target[] targets)
  {
    if (targets == null)
      return;
    for (Target target : targets)
    {
      if (target != null)
        m_targets.add(target);
    }
  }

  public List<Target> getTargets()
  {
    return Collections.unmodifiableList(m_targets);
  }

  public void addVariables(Variable[] variables)
  {
    if (variables == null)
      return;
    for (Variable variable : variables)
    {
      if (variable != null)
        m_variables.add(variable);
    }
  }

  public List<Variable> getVariables()
  {
    return Collections.unmodifiableList(m_variables);
  }

  /** The value of the named variable; null when the job has none of that name. */
  public String getVariable(String name)
  {
    for (Variable variable : m_variables)
    {
      if (variable.getName().equals(name))
        return variable.getValue();
    }
    return null;
  }

  /** The credential the job uses for the target under the usage name (for instance hostCreds). */
  public void addJobCredential(Target target, String credUsage, EMCredentialReference credential)
  {
    m_credentials.put(credentialKey(target, credUsage), credential);
  }

  public EMCredentialReference getJobCredential(Target target, String credUsage)
  {
    return m_credentials.get(credentialKey(target, credUsage));
  }

  private static String credentialKey(Target target, String credUsage)
  {
    return target.getType() + ":" + target.getName() + ":" + credUsage;
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

  public void setSchedule(Schedule schedule)
  {
    m_schedule = schedule;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getJobId()
  {
    return m_jobId;
  }

  /** The id of the job's first execution. */
  public String getExecutionId()
  {
    return m_executionId;
  }

  /** Set by the job system on submission. */
  public void setSubmission(String owner, String jobId, String executionId)
  {
    m_owner = owner;
    m_jobId = jobId;
    m_executionId = executionId;
  }

  @Override
  public String toString()
  {
    return "Job[" + m_jobName + ", " + m_jobType + ", owner " + m_owner + ", id " + m_jobId + "]";
  }
}
