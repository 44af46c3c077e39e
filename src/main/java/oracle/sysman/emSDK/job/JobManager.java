package oracle.sysman.emSDK.job;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.job.model.SearchFilter;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The console's entry to the job system: submits, edits and stops jobs and finds their runs.
 * The job system itself (which runs the jobs' steps) is not part of this build: a submitted job
 * is kept here with one scheduled run, and stopping it marks its runs aborted.
 */
public class JobManager
{
  private static final Logger s_log = Logger.getLogger(JobManager.class);
  private static final JobManager s_instance = new JobManager();

  private final List<JobRun> m_runs = new ArrayList<JobRun>();

  private JobManager()
  {
  }

  public static JobManager instance()
  {
    return s_instance;
  }

  /**
   * Submits the job on behalf of the current console user (else the connection's user): the job
   * gets its owner, a job id and the id of its first, scheduled execution, and is listed in the
   * repository's jobs view (MGMT$JOBS, schema in jobs.sql).
   */
  public void submitJob(Connection conn, Job job) throws SQLException
  {
    String owner = currentUser(conn);
    job.setSubmission(owner, newId(), newId());
    if (conn != null)
    {
      try (PreparedStatement ps = conn.prepareStatement(
             "INSERT INTO MGMT$JOBS (JOB_ID, JOB_NAME, JOB_OWNER, JOB_TYPE) VALUES (?, ?, ?, ?)"))
      {
        ps.setString(1, job.getJobId());
        ps.setString(2, job.getJobName());
        ps.setString(3, owner);
        ps.setString(4, job.getJobType());
        ps.executeUpdate();
      }
    }
    synchronized (m_runs)
    {
      m_runs.add(new JobRun(job, job.getExecutionId()));
    }
    s_log.fine("Submitted " + job);
  }

  /**
   * Gives the submitted job of that name (and owner, when set) the schedule of the given job; a job
   * that an earlier run listed in the repository is taken up here with that schedule.
   */
  public void editJob(Connection conn, Job changes) throws SQLException
  {
    String owner = changes.getOwner() != null ? changes.getOwner() : currentUser(conn);
    if (conn != null && !isKept(changes.getJobName(), owner))
      takeUpListedJob(conn, changes.getJobName(), owner);
    boolean found = false;
    synchronized (m_runs)
    {
      for (JobRun run : m_runs)
      {
        Job job = run.getJob();
        if (job.getJobName().equals(changes.getJobName()) && Objects.equals(owner, job.getOwner()))
        {
          job.setSchedule(changes.getSchedule());
          found = true;
        }
      }
    }
    if (!found)
      throw new SQLException("No job " + changes.getJobName() + " of " + owner);
  }

  private boolean isKept(String jobName, String owner)
  {
    synchronized (m_runs)
    {
      for (JobRun run : m_runs)
      {
        if (run.getJob().getJobName().equals(jobName) && Objects.equals(owner, run.getJob().getOwner()))
          return true;
      }
    }
    return false;
  }

  /** Keeps the job of that name and owner that the repository's jobs view lists, if any. */
  private void takeUpListedJob(Connection conn, String jobName, String owner) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT JOB_ID, JOB_TYPE, JOB_OWNER FROM MGMT$JOBS WHERE JOB_NAME = ?"))
    {
      ps.setString(1, jobName);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          if (!Objects.equals(owner == null ? "" : owner, rs.getString(3) == null ? "" : rs.getString(3)))
            continue;
          Job job = Job.createForNew(jobName, rs.getString(2), null);
          job.setSubmission(owner, rs.getString(1), newId());
          synchronized (m_runs)
          {
            if (!isKept(jobName, owner))
              m_runs.add(new JobRun(job, job.getExecutionId()));
          }
          return;
        }
      }
    }
  }

  /** Aborts the runs of the job that have not finished. */
  public void stopJob(Connection conn, String jobId) throws SQLException
  {
    if (!abort(jobId, null))
      throw new SQLException("No job with id " + jobId);
  }

  /** Aborts the execution if it has not finished. */
  public void stopJobExecution(Connection conn, String executionId) throws SQLException
  {
    if (!abort(null, executionId))
      throw new SQLException("No job execution with id " + executionId);
  }

  /** The runs of the jobs that match the filter, in the order the jobs were submitted. */
  public List<JobRun> getUserJobRuns(Connection conn, SearchFilter filter) throws SQLException
  {
    List<JobRun> runs = new ArrayList<JobRun>();
    synchronized (m_runs)
    {
      for (JobRun run : m_runs)
      {
        if (filter == null || filter.matches(run.getJob()))
          runs.add(run);
      }
    }
    return runs;
  }

  private boolean abort(String jobId, String executionId)
  {
    boolean found = false;
    synchronized (m_runs)
    {
      for (JobRun run : m_runs)
      {
        if ((jobId != null && jobId.equals(run.getJobId()))
            || (executionId != null && executionId.equals(run.getExecutionId())))
        {
          found = true;
          if (run.getStatus() == Status.SCHEDULED || run.getStatus() == Status.EXECUTING)
            run.setStatus(Status.ABORTED);
        }
      }
    }
    return found;
  }

  private static String currentUser(Connection conn) throws SQLException
  {
    EMExecutionContext ctx = EMExecutionContext.getExecutionContext();
    String user = (ctx == null) ? null : ctx.getEMUser();
    if (user == null && conn != null)
      user = conn.getMetaData().getUserName();
    return user == null ? null : user.toUpperCase(Locale.ENGLISH);
  }

  /** A job system id: 32 upper-case hex digits. */
  static String newId()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ENGLISH);
  }
}
