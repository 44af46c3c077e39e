package oracle.sysman.emSDK.job.model;

import java.util.ArrayList;
<<<<<<< HEAD
import java.util.Arrays;
=======
import java.util.Collections;
>>>>>>> pg
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * A job of the job system: its name, type and description, the targets it runs on, its
<<<<<<< HEAD
 * variables, the credentials it uses per target and its schedule. Submitting it through the
 * JobManager gives it its id, owner and execution.
 */
public class Job
{
  private final String m_name;
  private final String m_type;
  private final String m_description;
=======
 * variables, the credentials it uses per target and its schedule. The job system sets its owner,
 * job id and execution id when it is submitted.
 */
public class Job
{
  private final String m_jobName;
  private final String m_jobType;
  private final String m_description;
  private final boolean m_library;
>>>>>>> pg
  private final List<Target> m_targets = new ArrayList<Target>();
  private final List<Variable> m_variables = new ArrayList<Variable>();
  private final Map<String, EMCredentialReference> m_credentials = new LinkedHashMap<String, EMCredentialReference>();
  private Schedule m_schedule;
  private String m_owner;
  private String m_jobId;
  private String m_executionId;

<<<<<<< HEAD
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
=======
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
>>>>>>> pg
  }

  public String getJobName()
  {
<<<<<<< HEAD
    return m_name;
  }



=======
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
>>>>>>> pg

  public void addTarget(Target target)
  {
    m_targets.add(target);
  }

<<<<<<< HEAD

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
=======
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
>>>>>>> pg
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

<<<<<<< HEAD
=======
  public void setSchedule(Schedule schedule)
  {
    m_schedule = schedule;
  }

>>>>>>> pg
  public String getOwner()
  {
    return m_owner;
  }

  public String getJobId()
  {
    return m_jobId;
  }

<<<<<<< HEAD
=======
  /** The id of the job's first execution. */
>>>>>>> pg
  public String getExecutionId()
  {
    return m_executionId;
  }

<<<<<<< HEAD
  /** Set by the job system when it takes the job. */
  public void submitted(String owner, String jobId, String executionId)
=======
  /** Set by the job system on submission. */
  public void setSubmission(String owner, String jobId, String executionId)
>>>>>>> pg
  {
    m_owner = owner;
    m_jobId = jobId;
    m_executionId = executionId;
  }
<<<<<<< HEAD
=======

  @Override
  public String toString()
  {
    return "Job[" + m_jobName + ", " + m_jobType + ", owner " + m_owner + ", id " + m_jobId + "]";
  }
>>>>>>> pg
}
