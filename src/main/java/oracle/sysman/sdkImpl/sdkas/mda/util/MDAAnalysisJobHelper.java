package oracle.sysman.sdkImpl.sdkas.mda.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDASDKConstants;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.JobVariable;
import oracle.sysman.emSDK.job.model.Variable;
import oracle.sysman.emSDK.omsproperties.ManagePropertyInstance;
import oracle.sysman.emSDK.omsproperties.OMSPropertiesUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * This class is a helper class with respect to Analysis job.
 * It submits and reschedules the analysis job.
 * It also does database hits to GC tables to verify if Job Exists or not.
 * Various accessors like getJobName etc also resides in this class.
 */
public class MDAAnalysisJobHelper {

  /**
   * Matches the name exactly, so the bound value must already be in the uppercase form that
   * getJobName produces.
   */
  private static String QRY_JOB_NAME     = "SELECT job_name from MGMT$JOBS where"
                                             + " job_name = ? ";
  private static LoggerWrapper s_log;

  static {
    s_log = new LoggerWrapper(MDAAnalysisJobHelper.class.getName());
  }
  
  /**
   * Perform the necessary steps required to schedule a job for the given target type,
   * version and assigned job id.
   * 
   * @param connection
   * @param targetType
   * @param version 
   * @param assignedJobID 
   * @return the name of the submitted job
   * @throws MDAManagerException
   */
  public static String submitAnalysisJob(Connection connection, String targetType, String version, int assignedJobID)
                                                                                  throws MDAManagerException
  {

    String jobname = getJobName(targetType,version,assignedJobID);
    try 
    {
      /*Create Job object*/
      Job job = Job.createForNew(jobname, "MDARunAnalysis",
                                 "MDA Analysis job for each supported target type and version");

      /*Add job variables*/
      Variable[] variables = new Variable[3];
      // Only assignedJobID shapes the job name, so the target type and version reach the job only
      // through these variables. The id is passed as text.
      variables[0] = new JobVariable("target_type", targetType);
      variables[1] = new JobVariable("version", version);
      variables[2] = new JobVariable("jobid", assignedJobID+"");

      /*Add Job Schedule*/
      Timestamp start_ts = null;
      // Example of the start alignment: at 10:37 the start becomes 10:45:00.000. At 10:45,
      // start_ts stays null and is passed to Schedule as it is.
      Calendar cal =Calendar.getInstance(EMExecutionContext.getExecutionContext().getLocale());
      int min = cal.get(Calendar.MINUTE);

      s_log.debug("Minute part of start ts:" + min);
 
      //Shift the starting point only if current minute is not multiple of 15
      if(min%15 != 0){
        //Calculate next TS to start
        start_ts = calculateStartTS(min);
      }

      s_log.debug("Calculated Start ts:"+start_ts);
      //End date will default to null
      Schedule schedule = new Schedule(start_ts, null, MDASDKConstants.ANALYSIS_INTERVAL, null);      
      // From here the job is submitted on the caller's connection and then committed. That commit
      // also saves any uncommitted work the caller did earlier on the same connection.
      job.setSchedule(schedule);
      
      /*Add variables to the job*/
      job.addVariables(variables);

      /*Submit the job*/
      JobManager.instance().submitJob(connection, job);

      /*Commit the transaction to save the changes*/
      connection.commit();

      s_log.debug("MDA Analysis Job Submitted for " + targetType + " - " + version);
         
    } catch (Exception wse) {
      s_log.error("Error occurred while submitting job for analysis: jobname ="+ jobname);
      // Any failure, including one in the commit, is wrapped. Nothing is rolled back here.
      throw new MDAManagerException(wse);
    }
    return jobname;
  }
  
  /**
   * Reschedule the mda job so that it starts at the next quarter of an hour.
   * @param prop holds the connection ("conn") and the job name ("jobName")
   * @throws MDAManagerException
   */
  public static void rescheduleMDAJob(Map<String,Object> prop) throws MDAManagerException {
    // When the current minute is already a multiple of 15, the job is not edited and no commit
    // happens.
    Calendar cal =Calendar.getInstance(EMExecutionContext.getExecutionContext().getLocale());
    int min = cal.get(Calendar.MINUTE);

    s_log.debug("Minute part of start ts:" + min);
    
    // prop must hold a Connection under "conn" and a String under "jobName". Other types fail with
    // ClassCastException before the try block.
    Connection conn = (Connection)prop.get("conn");
    String jobName = (String)prop.get("jobName");
      //Shift the starting point only if current minute is not multiple of 15
    if(min%15 != 0){
      try {
        /*Create Job object*/
        JobManager jobManger = JobManager.instance();
        // Only the schedule is set on this object before editJob.
        Job job = Job.createForExisting(jobName, "", false);
        s_log.debug("Job Object: "+job);

        Timestamp start_ts = calculateStartTS(min);
        
        Schedule schedule = new Schedule(start_ts, null, MDASDKConstants.ANALYSIS_INTERVAL, null);
        job.setSchedule(schedule);
        jobManger.editJob(conn, job);;
        
        /*Commit the transaction to save the changes*/
        conn.commit();

        s_log.debug("Reschduled the MDA job successfully");          
      } catch (Exception wse) {
        s_log.error("Error occurred while rescheduling job for analysis: jobname ="+ jobName);
        throw new MDAManagerException(wse);
      }

    }

  }
  
  /**
   * Returns the next quarter-hour boundary after now, with seconds and milliseconds cleared.
   * Callers pass only minutes that are not multiples of 15, so the offset is 1 to 14. Example:
   * minute 52 gives offset 3, so 10:52:40 becomes 10:55:00.000. Minute 59 gives offset 1, and
   * Calendar.add rolls into the next hour. The clock is read again here.
   */
  private static Timestamp calculateStartTS (int minute){
    s_log.debug("Current min:  "+minute);
    int mode = minute %15;
    int offset = 15-mode;
    
    Calendar cal =Calendar.getInstance(EMExecutionContext.getExecutionContext().getLocale());
    s_log.debug("Current time: "+cal.getTime());
    cal.add(Calendar.MINUTE, offset);
    cal.set(Calendar.SECOND,0);
    cal.set(Calendar.MILLISECOND,0);
   
    return new Timestamp(cal.getTimeInMillis());
  }
  
  
  /**
   * This method checks in the jobs repository whether the analysis job for the
   * assigned job id exists or not on the database. 
   * 
   * @param connection
   * @param targetType
   * @param version 
   * @param assignedJobID
   * @throws MDAManagerException
   */
  public static boolean isJobExists(Connection connection, String targetType, String version, int assignedJobID) throws MDAManagerException{
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    boolean result = false;

    try {
      // Returns true as soon as any row matches. Any SQL failure is rethrown as
      // MDAManagerException.
      mdaStmt = connection.prepareStatement(QRY_JOB_NAME);
      String jobName = getJobName(targetType,version,assignedJobID);
      mdaStmt.setString(1, jobName);
      mdaSet = mdaStmt.executeQuery();
      if (mdaSet != null) {
        if (mdaSet.next()) {
          result = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      s_log.error("Error occurred while checking job existence - isJobExists () - "
                  + e.toString());
      throw new MDAManagerException(e);
    }finally {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return result;
  }
  
  /**
   * The job name will be of format - MDAANALYSISJOB-<assignedJobID>
   * 
   * @param targetType
   * @param version
   * @param assignedJobID 
   * @return
   */
  public static String getJobName(String targetType, String version, int assignedJobID){
    // Example: id 42 gives "MDAANALYSISJOB-42". Only the id shapes the name, so all targets
    // sharing an id share one job.
    String jobName = "MDAAnalysisJob-"+assignedJobID;
    jobName = jobName.toUpperCase(EMExecutionContext.getExecutionContext().getLocale());
    return jobName;
  }
  
  /**
   * Get the property for the given oms name.
   * 
   * @param connection
   * @param propertyName
   * @return
   */
  public static String getOMSProperty(Connection connection, String propertyName){
    String propValue = null;
    try{
      // Returns null when no OMS name is found or any step throws. Errors are logged and not
      // rethrown.
      String instanceHome = System.getProperty("INSTANCE_HOME");
      ManagePropertyInstance mpi = ManagePropertyInstance.getInstance();
      String omsName = mpi.getOMSName(instanceHome);
      if(omsName != null){
        int omsId = OMSPropertiesUtil.getOmsIDForOmsName(connection, omsName);
        propValue = mpi.getProperty(connection, propertyName, omsId);
        s_log.debug("Got the property : "+propertyName+" value: "+propValue );
      }else{
        s_log.error("oms name is null. Cannot fetch the property.");
      }
    }catch(Exception e){
      s_log.error("MDAManagerException occured. Could not fetch the oms property"+e);
    }
    return propValue;
  } 

}
