/*
 * Records in EMAS_MDA_TARGET_CONFIG whether MDA is enabled for each target. When a target is
 * enabled, the code places it in one of a bounded set of analysis jobs and makes sure that job is
 * scheduled. updateTargetConfigAndJob drives the flow: it reads the job-count and per-job limits
 * through getOMSProperty and asks getDynamicJobid for a job with room. It draws a fresh id from
 * getNextNewJob when needed, writes the row through insertOrUpdateStatement, then submits or
 * reschedules the job through MDAAnalysisJobHelper. Disabling only rewrites the flag and
 * timestamp, and names of newly submitted jobs accumulate in per-instance state.
 */
package oracle.sysman.sdkImpl.sdkas.mda.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDASDKConstants;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.omsproperties.ManagePropertyInstance;
import oracle.sysman.emSDK.omsproperties.OMSPropertiesUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MDAEnableTargetsUtil
{
  /**
   * Changes only the flag and timestamp, so a disabled target keeps its DOMAIN_JOB_ID; if no
   * MGMT_TARGETS row matches, the subquery yields NULL and no config row is updated.
   */
  public static String            SQL_UPDATE_TARGETS             =
                                                                   "UPDATE EMAS_MDA_TARGET_CONFIG SET IS_ENABLED = ? , LAST_UPDATED_TS = ? "
                                                                     + "WHERE TARGET_GUID = (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?)";
  public static String            SQL_UPDATE_TARGETS_WITHJOBID   =
                                                                   "UPDATE EMAS_MDA_TARGET_CONFIG SET IS_ENABLED = ? , LAST_UPDATED_TS = ? , DOMAIN_JOB_ID = ? "
                                                                   + "WHERE TARGET_GUID = (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?)";
  /**
   * INSERT ... SELECT takes the GUID from MGMT_TARGETS, so an unknown target inserts zero rows
   * instead of failing; LAST_UPDATED_TS is left unset on insert.
   */
  public static String            SQL_INSERT_TARGETS             =
                                                                   "INSERT INTO EMAS_MDA_TARGET_CONFIG(TARGET_CONFIG_ID,TARGET_GUID,IS_ENABLED,DOMAIN_JOB_ID) SELECT EMAS_MDA_TARGET_CONFIG_ID_SEQ.nextval,T.TARGET_GUID, ? , ? "
                                                                   + "FROM MGMT_TARGETS T WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?";

  private static LoggerWrapper    s_log                          =
                                                                   new LoggerWrapper(MDAEnableTargetsUtil.class.getName());

  // holds the names of the jobs submitted by this instance
  private List<String> jobsSubmitted = new ArrayList<String>();

  /**
   * Get the property for the given oms name.
   * 
   * @param connection
   * @param propertyName
   * @return
   */
  public String getOMSProperty(Connection connection, String propertyName)
  {
    // Null is returned both when the OMS name can't be resolved and when any lookup step throws;
    // updateTargetConfigAndJob then falls back to its defaults because parsing null fails.
    String propValue = null;
    try {
      // The OMS name is resolved from the INSTANCE_HOME system property, and its numeric id is
      // then looked up so the property is read for this OMS.
      String instanceHome = System.getProperty("INSTANCE_HOME");
      ManagePropertyInstance mpi = ManagePropertyInstance.getInstance();
      String omsName = mpi.getOMSName(instanceHome);
      if (omsName != null) {
        int omsId = OMSPropertiesUtil.getOmsIDForOmsName(connection, omsName);
        propValue = mpi.getProperty(connection, propertyName, omsId);
        s_log.debug("Got the property : " + propertyName + " value: " + propValue);
      } else {
        s_log.error("oms name is null. Cannot fetch the property.");
      }
    } catch (Exception e) {
      s_log.error("Exception occured. Could not fetch the oms property" + e);
    }
    return propValue;
  }

  /**
   * Finds an existing job that still has room for another enabled target.
   * 
   * @param connection
   * @param maxTargetsPerJob
   * @param maxNoOfJobs
   * @return the job id with room left, 0 if a new job may be created, -1 if the job limit is reached
   * @throws MDAManagerException
   */
  public int getDynamicJobid(Connection connection, int maxTargetsPerJob, int maxNoOfJobs) throws MDAManagerException
  {
    PreparedStatement pstmt =  null;
    ResultSet rs = null;
    try 
    {
      s_log.debug("Executing SQL to get job id ");
      // The query returns one row per job with its count of enabled targets, least loaded first,
      // so the first row decides whether any job has room.
      pstmt = connection.prepareStatement(SQL_GET_JOBID_DYNAMIC);
      s_log.debug("Executing SQL: " + SQL_GET_JOBID_DYNAMIC);
      // Binds the IS_ENABLED value counted, so disabled targets keep their job group but add
      // nothing to its count.
      pstmt.setString(1,"Y");
      rs = pstmt.executeQuery();
      int totalAvailJobs = 0;
      while (rs.next())
      {
        int jobid = rs.getInt(1);
        int targetCount = rs.getInt(2);
        // Because rows are ordered by ascending count, a miss here means every later row is full
        // too, and the loop just counts them. Example: max 50, rows (3,50),(7,48) returns job 7
        // only if it sorts first; here (7,48) sorts first and is returned.
        if( targetCount < maxTargetsPerJob)
        {
          return jobid;
        }
        totalAvailJobs++;
      }
   
      // Each counted row is a full job, so with maxNoOfJobs 5 and two full jobs a new job is
      // allowed; an empty table also allows one unless maxNoOfJobs is 0 or less.
      if(totalAvailJobs < maxNoOfJobs)
      {
        return MDASDKConstants.CREATE_NEW_JOB;
      }
      else
      {
        return MDASDKConstants.MAX_NO_OF_JOBS_EXCEEDED;
      }
    } 
    catch (Exception e) 
    {
      s_log.error("Exception occured while querying to fetch job id :" + e);
      throw new MDAManagerException(e);
    } 
    finally 
    {
      JDBCUtil.close(pstmt,rs);
    }
  }

  /**
   * Gets the next job id from the job id sequence.
   * 
   * @param connection
   * @return
   * @throws MDAManagerException
   */
  public int getNextNewJob(Connection connection) throws MDAManagerException
  {
    PreparedStatement pstmt =  null;
    ResultSet rs = null;
    try 
    {
      // Each call consumes one sequence value, so the returned id is distinct from ids handed out
      // before.
      pstmt = connection.prepareStatement(SQL_GET_NEXT_VAL_SEQUENCE);
      rs  = pstmt.executeQuery();
      rs.next();
      int jobid = rs.getInt(1);
      return jobid;
    } 
    catch (Exception e1) 
    {
      s_log.error("Exception occured while executing the query to create new domain specific job :" + e1);
      throw new MDAManagerException(e1);
    } 
    finally 
    {
      JDBCUtil.close(pstmt,rs);
    }
  }

  /**
   * Built once when the class loads, with the execution-context locale and the default time zone;
   * both timestamp binds pass it so the driver converts in that zone.
   */
  private static final Calendar CALENDAR_SYSTEM = new GregorianCalendar(
                                                                EMExecutionContext.getExecutionContext()
                                                                  .getLocale());

  /**
   * Used to update the MDA target status accordingly, inserting the row if none was updated
   * 
   * @param targetName
   * @param targetType
   * @param connection
   * @param jodID
   * @param enabledStatus
   * @param ts
   * @throws Exception
   */
  public void insertOrUpdateStatement(String targetName, String targetType, Connection connection, int jodID, String enabledStatus,Timestamp ts)
      throws Exception
  {

    PreparedStatement pstmt = null;

    try {
    s_log
        .debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:Inserting TARGET_CONFIG_ROW with the job id : "
            + jodID);
    // The update is tried first so an existing row is reassigned to the job; only when it touches
    // zero rows is a new row inserted.
    pstmt = connection
        .prepareStatement(MDAEnableTargetsUtil.SQL_UPDATE_TARGETS_WITHJOBID);
    pstmt.setString(1, enabledStatus);
    pstmt.setTimestamp(2, ts,CALENDAR_SYSTEM);
    pstmt.setInt(3, jodID);
    pstmt.setString(4, targetName);
    pstmt.setString(5, targetType);
    int updateStatus = pstmt.executeUpdate();
    s_log.debug("MDAEnableTargetsUtil:status of the update." + updateStatus);
    pstmt.close();

    if (updateStatus == 0) 
    {
      // The insert reuses the same status and job id; if the target is absent from MGMT_TARGETS it
      // inserts nothing and no error is raised.
      pstmt = connection.prepareStatement(MDAEnableTargetsUtil.SQL_INSERT_TARGETS);
      pstmt.setString(1, enabledStatus);
      pstmt.setInt(2, jodID);
      pstmt.setString(3, targetName);
      pstmt.setString(4, targetType);
      int insertStatus = pstmt.executeUpdate();
      s_log.debug("MDAEnableTargetsUtil:status of the insert."
          + insertStatus);
      pstmt.close();
    }
    } finally {
      // Closing an already closed statement has no effect under JDBC, so this covers the paths
      // where an exception skipped the explicit close.
      JDBCUtil.close(pstmt);
    }
  }

  /**
   * Updates the target config table with enabling or disabling the MDA
   * 
   * @param targetName
   * @param targetType
   * @param enabledStatus
   * @param connection
   * @throws MDAManagerException
   */
  public void updateTargetConfigAndJob(String targetName, String targetType, String enabledStatus,
                              Connection connection) throws MDAManagerException
  {
    PreparedStatement pstmt = null;
    Timestamp ts = new Timestamp(System.currentTimeMillis());
    try 
    {
      // Any value other than "Y" takes the disable branch and is stored as given; a null status
      // throws and is wrapped below.
      if (enabledStatus.equals("Y")) 
      {
        s_log.debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:request for enabling MDA for target:" + targetName);
        String propName = "oracle.sysman.emas.mda.MdaMaxNoOfJobs";
        String strMaxNoOfJobs = getOMSProperty(connection, propName);
        // A missing or non-numeric property makes parseInt throw, so the default constant is used
        // instead.
        int nMaxNoOfJobs = 0;
        try
        {
          nMaxNoOfJobs = Integer.parseInt(strMaxNoOfJobs);
        }
        catch(Exception e)
        {
          s_log.debug("Exception occured during property conversion  :strMaxNoOfJobs.assign defaults "+e);
          nMaxNoOfJobs = MDASDKConstants.DEF_MDA_MAX_NO_OF_JOBS;
        }
        propName = "oracle.sysman.emas.mda.MdaMaxNoOfTargetsPerJob";
        String strMaxJobsPerTarget = getOMSProperty(connection, propName); 
        // Despite its name, this holds the targets-per-job cap and is passed as maxTargetsPerJob.
        int nMaxJobsPerTarget = 0;
        try
        {
          nMaxJobsPerTarget = Integer.parseInt(strMaxJobsPerTarget);
        }
        catch(Exception e)
        {
          s_log.debug("Exception occured during property conversion :strMaxJobsPerTarget.assign defaults "+e);
          nMaxJobsPerTarget = MDASDKConstants.DEF_MDA_MAX_NO_OF_TARGETS_PER_JOB;
        }

        int assignedJobID = getDynamicJobid(connection,nMaxJobsPerTarget,nMaxNoOfJobs);
        s_log.debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:The domain specific Job ID assigned for this target is "+assignedJobID);
        // A new id is only reserved here; its job does not exist yet, so the existence check below
        // will submit it.
        if(assignedJobID == MDASDKConstants.CREATE_NEW_JOB)
        {
          int newJobId = getNextNewJob(connection);
          assignedJobID = newJobId;
          s_log
            .debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:Inserting TARGET_CONFIG_ROW with the job id : "
              + assignedJobID);
          insertOrUpdateStatement(targetName, targetType, connection, newJobId, enabledStatus, ts);
          s_log
            .debug("MDAEnableTargetsUtil:completed target config new job update scenario.");
        }
        else
        {
          if(assignedJobID == MDASDKConstants.MAX_NO_OF_JOBS_EXCEEDED)
          {
            // Thrown before any row is written, then wrapped as MDAManagerException by the outer
            // catch.
            throw new Exception("Number of jobs alloted  for MDA has exceeded maximum limit");
          }
          insertOrUpdateStatement(targetName, targetType, connection, assignedJobID, enabledStatus, ts);
          s_log
              .debug("MDAEnableTargetsUtil:completed target config existing  job update scenario.");
        }
        s_log.debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:check if the assigned job id exists, if not create and submit");
        // The version is read per target and passed to the job as a variable; the job name itself
        // depends only on the job id.
        String version = MDASDKCommonUtil.getTargetProperty(connection,targetName, targetType, "version");
        boolean isJobExists = MDAAnalysisJobHelper.isJobExists(connection, targetType, version,assignedJobID);
        if(isJobExists == false)
        {
          s_log.debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:job id does not exist, submitting a new one.");        
          String jobname = MDAAnalysisJobHelper.submitAnalysisJob(connection, targetType, version,assignedJobID);
          // Only newly submitted jobs are recorded; rescheduled ones are not added.
          jobsSubmitted.add(jobname);
        }else{
          Map<String,Object> prop = new HashMap<String,Object>();
          prop.put("conn",connection);
          // getJobName builds the name from the job id alone, so the first two arguments do not
          // change the result here.
          prop.put("jobName",MDAAnalysisJobHelper.getJobName(targetName, targetType, assignedJobID));
          // Rescheduling moves the start to the next quarter hour and does nothing when the
          // current minute is already a multiple of 15.
          MDAAnalysisJobHelper.rescheduleMDAJob(prop);
        }
        
      } 
      else 
      {
        s_log.debug("MDAEnableTargetsUtil:insertOrUpdateJobTargets:request for disabling MDA for target:" + targetName);
        // disabling the MDA

        pstmt = connection.prepareStatement(SQL_UPDATE_TARGETS);
        pstmt.setString(1, enabledStatus);
        pstmt.setTimestamp(2, ts,CALENDAR_SYSTEM);
        pstmt.setString(3, targetName);
        pstmt.setString(4, targetType);
        pstmt.executeUpdate();
        pstmt.close();
      }
    } 
    catch (Exception ex) 
    {
      s_log.error("Exception occured during insert ot update enable status on the target config: " + ex);
      throw new MDAManagerException(ex);
    }
    finally
    {
      JDBCUtil.close(pstmt);
    }

  }

  /**
   * Returns the names of the jobs submitted by this instance.
   * 
   * @return
   */
  public List<String> getLastSubmittedJob()
  {
    // Returns the live list rather than a copy, so it holds every name submitted by this instance,
    // and changes made by the caller affect it.
    return jobsSubmitted;
  }

  //CHECKSTYLE:OFF - MagicNumber check is not needed
  public static String SQL_GET_JOBID_FOR_THE_DOMAIN = "select t.target_name, c.domain_job_id " +
  "from mgmt_targets t, gc_assoc_instances ai, emas_mda_target_config c " +
  "where t.target_guid = ai.dest_me_guid " +
  "and t.target_guid = c.target_guid " +
  "and ai.source_me_guid in ( " +
  "select target_guid from mgmt_targets where target_name = ? and target_type = ? " +
  "UNION " +
  "select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 " +
  "where t2.target_name = ? and t2.target_type = ? " +
  "and t1.target_guid = ai1.dest_me_guid " +
  "and ai1.source_me_guid = t2.target_guid " +
  "and ai1.assoc_type = ? " +
  "and t1.target_type = ? " +
  ") " +
  "and ai.assoc_type = ? " +
  "and t.target_type = ? " +
  "and c.domain_job_id <> ? ";
  
  /**
   * The single bind is the IS_ENABLED value to count; the ascending ENABLE_COUNT then
   * DOMAIN_JOB_ID order is what lets getDynamicJobid stop at the first row.
   */
  public static String SQL_GET_JOBID_DYNAMIC = "select DOMAIN_JOB_ID, "+
                                                "sum(case when IS_ENABLED = ? then 1 "+
                                                "else 0 "+
                                                "end) ENABLE_COUNT from emas_mda_target_config "+
                                                 "where DOMAIN_JOB_ID != 999 "+
                                                "group by  DOMAIN_JOB_ID "+
                                                "order by ENABLE_COUNT,DOMAIN_JOB_ID asc";
    
  /**
   * Used by getNextNewJob to mint a job id for a new job; dual returns exactly one row.
   */
  public static String SQL_GET_NEXT_VAL_SEQUENCE = "SELECT EMAS_MDA_JOB_ID_SEQ.nextval from dual";
  //CHECKSTYLE:ON
}
