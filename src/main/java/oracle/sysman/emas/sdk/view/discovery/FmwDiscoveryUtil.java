package oracle.sysman.emas.sdk.view.discovery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Map;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWExternalComMngr;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic.WLRefreshJobUtil;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Helpers of the domain pages around discovery: the domain target a page's target belongs to, and
 * the domain's refresh job (its state, next and last refresh times).
 */
public class FmwDiscoveryUtil
{
  public static final String DOMAIN_TARGET_TYPE = "weblogic_domain";
  private static final String FARM_TARGET_TYPE = "oracle_ias_farm";
  private static final String NOT_AVAILABLE = "N/A";

  /** Domain target property the refresh command sets after each refresh. */
  public static final String PROP_LAST_REFRESHED_TIME = "LastRefreshedTime";

  private static final String LOAD_TIME_SQL =
    "select load_timestamp from mgmt_targets where target_name = ? and target_type = ?";

  /**
   * The domain target of the given target: the target itself for a domain, the domain member
   * for a farm, else the domain the target is associated with through "farm"; null when none.
   */
  public static TargetInstance getDomainTargetInstance(String pTargetName, String pTargetType,
                                                       Connection pCon)
    throws TargetException
  {
    TargetManager lManager = TargetManager.getInstance();
    if (DOMAIN_TARGET_TYPE.equals(pTargetType))
    {
      return lManager.getTargetInstance(pTargetName, pTargetType, pCon);
    }
    Collection<TargetInstance> lCol = FARM_TARGET_TYPE.equals(pTargetType)
      ? lManager.getMembers(pTargetName, pTargetType, pCon)
      : lManager.getAssociatedTargets(pTargetName, pTargetType, "farm", pCon);
    if (lCol != null)
    {
      for (TargetInstance lInst : lCol)
      {
        if (lInst != null && DOMAIN_TARGET_TYPE.equals(lInst.getType()))
        {
          return lInst;
        }
      }
    }
    return null;
  }

  /**
   * Saves a stored target again after a change: its last refreshed time (when given) and its
   * monitoring credentials (by credential set, when given) go to the repository, which is
   * committed, and the target goes to its agent (the given agent URL, else the target's own).
   */
  public static void saveTargetToAgent(TargetInstance pInstance, String pEmdUrl,
                                       Map<String, EMCredential> pCredentials, String pLastRefreshedTime,
                                       Connection pCon)
    throws Exception
  {
    if (pLastRefreshedTime != null)
    {
      pInstance.getProperties().setValue(PROP_LAST_REFRESHED_TIME, pLastRefreshedTime);
      ManageableEntity lMe = new ManageableEntity(pInstance.getType(), pInstance.getName());
      lMe.setProperties(new TargetProperty[] { new TargetProperty(PROP_LAST_REFRESHED_TIME, pLastRefreshedTime) });
      EntityManager.instance().saveProperties(pCon, new ManageableEntity[] { lMe });
    }
    if (pCredentials != null)
    {
      for (Map.Entry<String, EMCredential> lEntry : pCredentials.entrySet())
        ((EMCredentialServiceImpl)EMSecurityContext.getCredentialService())
          .setMonitoringCredentialToRepos(pCon, pInstance.getName(), pInstance.getType(), lEntry.getKey(),
                                          lEntry.getValue());
    }
    if (!pCon.getAutoCommit())
      pCon.commit();
    if (pEmdUrl != null)
      pInstance.setEmdUrl(pEmdUrl);
    new FMWExternalComMngr().saveTargetToAgent(pInstance);
  }

  public static String getDomainTargetName(String pTargetName, String pTargetType, Connection pCon)
    throws SQLException, TargetException
  {
    TargetInstance lInst = getDomainTargetInstance(pTargetName, pTargetType, pCon);
    return lInst == null ? null : lInst.getName();
  }

  public static Job getWldRefreshJob(String pDomainTargetName, Connection pCon)
    throws SQLException
  {
    return WLRefreshJobUtil.getWldRefreshJob(pDomainTargetName, pCon);
  }

  /**
   * When the domain's refresh job runs next (a daily job runs at its start time of day), or "N/A"
   * when the job is stopped or missing.
   */
  public static String getDomainJobNextRefreshTime(String pDomainTargetName, Connection pCon)
    throws SQLException
  {
    Job lJob = WLRefreshJobUtil.getWldRefreshJob(pDomainTargetName, pCon);
    if (lJob == null || !WLRefreshJobUtil.isRefreshJobScheduled(pDomainTargetName, pCon))
    {
      return NOT_AVAILABLE;
    }
    Schedule lSchedule = lJob.getSchedule();
    if (lSchedule == null || lSchedule.getStartTime() == null)
    {
      return NOT_AVAILABLE;
    }
    long lNext = lSchedule.getStartTime().getTime();
    long lStep = lSchedule.getInterval() > 0 ? lSchedule.getInterval() * 60L * 1000L : 24L * 60L * 60L * 1000L;
    long lNow = System.currentTimeMillis();
    if (lNext < lNow)
    {
      lNext += ((lNow - lNext) / lStep + 1) * lStep;
    }
    return format(new Timestamp(lNext));
  }

  /** When the refresh job last refreshed the domain, or "N/A". */
  public static String getDomainJobLastRefreshTime(String pDomainTargetName, Connection pCon)
    throws SQLException, TargetException
  {
    TargetInstance lInst = getDomainTargetInstance(pDomainTargetName, DOMAIN_TARGET_TYPE, pCon);
    String lTime = lInst == null ? null : lInst.getProperty(PROP_LAST_REFRESHED_TIME);
    return (lTime == null || lTime.length() == 0) ? NOT_AVAILABLE : lTime;
  }

  /** When the domain target was loaded into the repository, or "N/A". */
  public static String getDomainLastLoadTime(String pDomainTargetName, Connection pCon)
    throws SQLException
  {
    PreparedStatement lStmt = null;
    ResultSet lRs = null;
    try
    {
      lStmt = pCon.prepareStatement(LOAD_TIME_SQL);
      lStmt.setString(1, pDomainTargetName);
      lStmt.setString(2, DOMAIN_TARGET_TYPE);
      lRs = lStmt.executeQuery();
      Timestamp lTs = lRs.next() ? lRs.getTimestamp(1) : null;
      return lTs == null ? NOT_AVAILABLE : format(lTs);
    }
    finally
    {
      JDBCUtil.close(lStmt, lRs);
    }
  }

  /**
   * Starts the refresh job of the target's domain, first run in 24 hours. Null when the job was
   * stopped by another user, who alone may start it again.
   */
  public static Job enableRefreshDomainJob(String pTargetName, String pTargetType, Connection pCon)
    throws Exception
  {
    TargetInstance lDomain = requireDomain(pTargetName, pTargetType, pCon);
    return WLRefreshJobUtil.enableRefreshDomainJob(lDomain.getName(), lDomain.getType(),
                                                   WLRefreshJobUtil.getTimeStamp24HrsFromNow(),
                                                   true, pCon);
  }

  /** Stops the refresh job of the target's domain and returns it. */
  public static Job disableRefreshDomainJob(String pTargetName, String pTargetType, Connection pCon)
    throws Exception
  {
    TargetInstance lDomain = requireDomain(pTargetName, pTargetType, pCon);
    Job lJob = WLRefreshJobUtil.disableRefreshDomainJob(lDomain.getName(), lDomain.getType(), pCon);
    if (lJob == null)
    {
      throw new Exception("No refresh job for " + lDomain.getName());
    }
    return lJob;
  }

  private static TargetInstance requireDomain(String pTargetName, String pTargetType, Connection pCon)
    throws TargetException
  {
    TargetInstance lDomain = getDomainTargetInstance(pTargetName, pTargetType, pCon);
    if (lDomain == null)
    {
      throw new TargetException(TargetException.NO_SUCH_TARGET,
                                "No domain for " + pTargetName + " (" + pTargetType + ")", null);
    }
    return lDomain;
  }

  private static String format(Timestamp pTs)
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                                          NLSUtil.getClientLocale()).format(pTs);
  }
}
