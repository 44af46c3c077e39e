package oracle.sysman.emSDK.job;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * The console's way into the job system of the management server, which is not rebuilt here: it
 * takes the jobs submitted to it, gives each its id, owner (the submitting user) and first
 * execution, and keeps them by owner and name so that they can be edited.
 */
public class JobManager
{
  private static final JobManager s_instance = new JobManager();

  private final Map<String, Job> m_jobs = new HashMap<String, Job>();

  public static JobManager instance()
  {
    return s_instance;
  }

  /** Takes the job; it runs on its schedule (at once without one). */
  public synchronized void submitJob(Connection conn, Job job)
  {
    String owner = EMSecurityContext.getCurrentUser();
    job.submitted(owner, newId(), newId());
    m_jobs.put(key(owner, job.getJobName()), job);
  }

  /**
   * Applies the edit to the submitted job of that name (and owner, else the current user's):
   * its new schedule. A job that was never submitted is an IllegalArgumentException.
   */
  public synchronized void editJob(Connection conn, Job job)
  {
    String owner = job.getOwner() != null ? job.getOwner() : EMSecurityContext.getCurrentUser();
    Job submitted = m_jobs.get(key(owner, job.getJobName()));
    if (submitted == null)
      throw new IllegalArgumentException("No job " + job.getJobName() + " of " + owner);
    if (job.getSchedule() != null)
      submitted.setSchedule(job.getSchedule());
  }

  private static String key(String owner, String name)
  {
    return owner + "/" + name;
  }

  private static String newId()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }
}
