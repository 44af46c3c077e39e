package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.job.model.JobTarget;
import oracle.sysman.emSDK.job.model.SearchFilter;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The refresh job of a WebLogic domain: one job per domain target that runs the domain refresh
 * command once a day. The job's name and owner are kept on the domain target as the properties
 * RefreshJobName and RefreshJobOwner.
 */
public class WLRefreshJobUtil
{
  private static final Logger s_log = Logger.getLogger(WLRefreshJobUtil.class);

  /** Job type of the domain refresh (run by WebLogicDomainRefreshCommand). */
  public static final String JOB_TYPE = "WebLogicDomainRefresh";

  public static final String PROP_JOB_NAME = "RefreshJobName";
  public static final String PROP_JOB_OWNER = "RefreshJobOwner";

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
  private static final int DAY_MINUTES = 24 * 60;

  public static Timestamp getTimeStamp24HrsFromNow()
  {
    return new Timestamp(System.currentTimeMillis() + DAY_MILLIS);
  }

  /** The name of the refresh job of a domain target, for instance REFRESH_DOMAIN_/FARM01_BASE_DOMAIN/BASE_DOMAIN. */
  public static String getRefreshJobName(String pDomainTargetName)
  {
    return "REFRESH_DOMAIN_" + pDomainTargetName.toUpperCase(Locale.ENGLISH);
  }

  /**
   * The domain's refresh job last submitted, or null when it has none.
   */
  public static Job getWldRefreshJob(String pDomainTargetName, Connection pCon) throws SQLException
  {
    JobRun lRun = getLastRun(pDomainTargetName, pCon);
    return lRun == null ? null : lRun.getJob();
  }

  /**
   * True when the domain's refresh job still has a run to come (not stopped).
   */
  public static boolean isRefreshJobScheduled(String pDomainTargetName, Connection pCon) throws SQLException
  {
    JobRun lRun = getLastRun(pDomainTargetName, pCon);
    return lRun != null && (lRun.getStatus() == Status.SCHEDULED || lRun.getStatus() == Status.EXECUTING);
  }

  /**
   * Submits the domain's refresh job, repeating daily from pStart, and records its name and owner
   * on the domain target. A job that is still scheduled is returned as it is. With pCheckOwner a
   * stopped job that another user owns is left alone and null is returned.
   */
  public static Job enableRefreshDomainJob(String pDomainTargetName, String pDomainTargetType,
                                           Timestamp pStart, boolean pCheckOwner, Connection pCon)
    throws Exception
  {
    JobRun lLast = getLastRun(pDomainTargetName, pCon);
    if (lLast != null && (lLast.getStatus() == Status.SCHEDULED || lLast.getStatus() == Status.EXECUTING))
    {
      return lLast.getJob();
    }

    Job lJob = Job.createForNew(getRefreshJobName(pDomainTargetName), JOB_TYPE,
                                "Refresh of WebLogic domain " + pDomainTargetName);
    lJob.addTarget(new JobTarget(pDomainTargetName, pDomainTargetType));
    lJob.setSchedule(new Schedule(pStart, null, DAY_MINUTES, null));

    if (pCheckOwner && lLast != null && lLast.getJob().getOwner() != null
        && !lLast.getJob().getOwner().equals(currentUser(pCon)))
    {
      return null;
    }
    JobManager.instance().submitJob(pCon, lJob);

    saveJobProperties(pDomainTargetName, pDomainTargetType, lJob.getJobName(), lJob.getOwner(), pCon);
    s_log.fine("Refresh job " + lJob.getJobName() + " enabled for " + pDomainTargetName);
    return lJob;
  }

  /**
   * Stops the domain's refresh job and returns it; null when the domain has none.
   */
  public static Job disableRefreshDomainJob(String pDomainTargetName, String pDomainTargetType,
                                            Connection pCon)
    throws Exception
  {
    JobRun lLast = getLastRun(pDomainTargetName, pCon);
    if (lLast == null)
    {
      return null;
    }
    JobManager.instance().stopJob(pCon, lLast.getJobId());
    s_log.fine("Refresh job " + lLast.getJobName() + " disabled for " + pDomainTargetName);
    return lLast.getJob();
  }

  private static JobRun getLastRun(String pDomainTargetName, Connection pCon) throws SQLException
  {
    SearchFilter lFilter = new SearchFilter();
    lFilter.setJobNameFilter(getRefreshJobName(pDomainTargetName));
    lFilter.setJobTypeFilter(JOB_TYPE);
    List<JobRun> lRuns = JobManager.instance().getUserJobRuns(pCon, lFilter);
    return lRuns.isEmpty() ? null : lRuns.get(lRuns.size() - 1);
  }

  private static void saveJobProperties(String pName, String pType, String pJobName, String pOwner,
                                        Connection pCon)
    throws Exception
  {
    ManageableEntity lME = new ManageableEntity(pType, pName);
    lME.setProperties(new TargetProperty[] { new TargetProperty(PROP_JOB_NAME, pJobName),
                                             new TargetProperty(PROP_JOB_OWNER, pOwner) });
    EntityManager.instance().saveProperties(pCon, new ManageableEntity[] { lME });
  }

  /** The user a job is submitted as: the console user, else the connection's user. */
  private static String currentUser(Connection pCon) throws Exception
  {
    EMExecutionContext lCtx = EMExecutionContext.getExecutionContext();
    String lUser = (lCtx == null) ? null : lCtx.getEMUser();
    if (lUser == null && pCon != null)
      lUser = pCon.getMetaData().getUserName();
    return lUser == null ? null : lUser.toUpperCase(Locale.ENGLISH);
  }
}
