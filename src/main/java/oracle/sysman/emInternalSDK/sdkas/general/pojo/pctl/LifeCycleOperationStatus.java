package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

import java.sql.Connection;
import java.util.List;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.job.model.SearchFilter;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Holds the identity of one submitted job. getJobRun looks the run up again by name, type and
 * owner; jobId is kept but not used in that search.
 */
public class LifeCycleOperationStatus {

	   private final static Logger s_logger = Logger.getLogger(LifeCycleOperationStatus.class);
	 
	 /**
	  * This class represent the output for a given EM Target (Application) life cycle
	  * operation (i.e, start, stop, restart)
	  * 
	  * For all the Application targets, say Two (appOne, appTwo) were passed to start the Application,
	  * then there would be TWO EMDJob each, one for EACH Application
	  * E.g,
	  * appOneJob - 	job or start/stop/restart for 'appOne'
	  * appTwoJob -	job or start/stop/restart for 'appTwo' 
	  * 
	  */  
	  private String jobName;
	  private String jobType;
	  private String owner;
	  private String jobId;
	  
	  /**
	   * Leaves every field null, so getJobRun would then search with null filters.
	   */
	  LifeCycleOperationStatus() {}
	  
	  /**
	   * Initialize the job details.
	   * 
	   * @param jobName - EMDJob Name
	   * @param jobType - EMDJob type
	   * @param owner - EMDJob owner
	   * @param jobId - EMDJob id
	   */
	  
	  LifeCycleOperationStatus(String jobName, String jobType, String owner, String jobId) {
	    this.jobName = jobName;
	    this.jobType = jobType;
	    this.owner = owner;
	    this.jobId = jobId;
	    
	    s_logger.info("Job Name :" + jobName + 
				      ", jobType: " + jobType +
				      ", owner :" + owner +
				      ", jobId:" + jobId);
	  }
	  
	  /**
	   * Get unique JobName
	   *
	   * @return the jobName - The EMDJob name
	   */
	  public String getJobName() {
	    return jobName;
	  }
	  
	  /**
	   * The EMDJob type for the start \ stop \ restart operation. 
	   *
	   * @return this type of the EMDJob
	   */
	  public String getJobType() {
	    return jobType;
	  }
	  
	  /**
	   * The EMDJob's owner - The owner who runs the job.
	   *
	   * @return the owner
	   */
	  public String getOwner() {
	    return owner;
	  }
	  
	  /**
	   * jobId - The unique string associate with this EMDJob
	   *
	   * @return the jobId
	   */
	  public String getJobId() {
	    return jobId;
	  }
	  
	  
	  /**
	   * Get the JobRun matching this job's name, type and owner. If more than
	   * one job run is found, a warning is logged and the first one is returned.
	   * 
	   * @return JobRun - The first job run found. 
	   * @throws ProcessControlException
	   */
	  public JobRun getJobRun() throws ProcessControlException{
	    // Every failure here reaches the caller as a ProcessControlException wrapping the cause.
	    // This includes the no-run case below, which is thrown inside the try and is logged a
	    // second time by the catch.
	    try {
	      Connection conn = EMExecutionContext.getExecutionContext().getConnection();
	      SearchFilter searchFilter = new SearchFilter();
	      searchFilter.setJobNameFilter(jobName);
	      searchFilter.setJobTypeFilter(jobType);
	      searchFilter.setJobOwnerFilter(owner);
	      
	      List<JobRun> jobRuns = JobManager.instance().getUserJobRuns(conn, searchFilter);
	      
	      // More than one run is not an error: a warning is logged and the first run in the order
	      // returned by getUserJobRuns is used.
	      if((jobRuns.size()) > 1){
	    	  
	    	  s_logger.info("Number of Job runs :" + jobRuns.size());
	    	  
	    	  s_logger.warning("There are more than 1 job run found with the job " + jobName + "(" + jobType + ") for user " + owner);
	      }
	      else if ((jobRuns.size() < 1)) {
	    	  
	    	  s_logger.severe("Failed to find any job with the job " + jobName + "(" + jobType + ") for user " + owner);
	    	  throw new ProcessControlException("Failed to find any job with the job " + jobName + "(" + jobType + ") for user " + owner);
	      }
	      
	      // Only reached with at least one run, because the empty case throws above.
	      return jobRuns.get(0);
	      
	    }catch (Exception ee) {
	      
	      s_logger.severe("Exception while getting the job run details for the job " + jobName + "(" + jobType + ") for user " + owner, ee);
	      throw new ProcessControlException(ee);
	    }
	  }
}
