/*
 * Job command that runs one timed MDA analysis for the targets assigned to a job, identified by
 * target type, version and job id. It returns early with success when MDA is globally disabled or
 * when no enabled targets belong to the job. Analysis objects live in a static cache across runs.
 * Each run therefore binds its fresh context connection, job owner and JVMD data limits into the
 * cached analysis before processing the timer event, and the finally block unbinds that connection
 * before closing it.
 */
package oracle.sysman.emas.mda.fwk.util.jobs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.anz.mb.ModelBuilderPhase;
import oracle.sysman.emas.mda.anz.pi.ProblemIsolationPhase;
import oracle.sysman.emas.mda.anz.rdc.RemoteDataCollectionPhase;
import oracle.sysman.emas.mda.anz.vd.ViolationPhase;
import oracle.sysman.emas.mda.fwk.ctx.JobAdvisorContext;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.fwk.util.MDAUtil;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDAAnalysisJobHelper;

/**
 * Job for running the timed MDA analysis for the targets assigned to a job.
 * The analysis object is cached per target type, version and job id.
 */
public class MDARunAnalysisCommand implements CommandExecutor
{
	
	private static MDALogger s_log = new MDALogger(MDARunAnalysisCommand.class.getName());

	
	/**
	 * Shared across all executions in the JVM and never cleared here; an entry keeps its phases
	 * and context between runs, but not its connection.
	 */
	private static HashMap<String, TimedAnalysis> timedAnalysisCache = new HashMap<String, TimedAnalysis>();
	
	private static final String SQL_FIND_NO_OF_TARGETS_FORJOB = "select count(*) from sysman.emas_mda_target_config where IS_ENABLED = ? and DOMAIN_JOB_ID = ? ";

	/**
	 * Entry Point to the job command  
	 */
	public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
	{
		int status = 4;
		
		OracleConnection connection = null;
		
		TimedAnalysis az = null;
		try
		{
			
			
			connection = (OracleConnection)manager.getContextConnection();
			
			
	    	// compare MDA status (globally)
	    	boolean mdaEnabled = false;
	    	
        	// isMDAEnabled also returns false when its query fails, so a database error here ends
        	// the job as a success with nothing done.
        	mdaEnabled = MDAUtil.isMDAEnabled(connection);
            
        	if(!mdaEnabled)
        	{
        	    s_log.debug("MDA is globally disabled. Skipping further processing...");
        	    // Returning from inside the try still runs the finally block, which closes the
        	    // connection.
        	    return new int[]{5,0}; //success as nothing to do
        	}
			
			String targetType = (String)commandParameters.get("targetType");
			String version = (String)commandParameters.get("version");
			
			String assignedJobID = (String)commandParameters.get("jobid");
			// A missing or non-numeric jobid throws NumberFormatException, which is caught below
			// and reported with status 4.
			int jobid = Integer.parseInt(assignedJobID);
			
			
	        String cacheKey  = MDAAnalysisJobHelper.getJobName(targetType, version, jobid);  
	        
	        // Because the cache is read before the early returns, the finally block unbinds the
	        // connection from a cached analysis even when this run skips processing.
	        az = timedAnalysisCache.get(cacheKey);
	        
	        
			// get target count 
			int targetCount = getNoOfTargetForJob(connection, jobid);
			
			// Only zero skips the run; the -1 that the helper returns when no row comes back would
			// let processing continue.
			if(targetCount == 0 )
			{
				s_log.debug("This job does not have any target assigned in MDA_TAREGT_CONFIG");
				s_log.debug("Skipping other tasks");
				// do nothing as there is nothing to do. 
				return new int[]{5,0}; //success as nothing to do
			}
			
			// Note Job owner
			String jobOwner = manager.getJobOwner();
		    
			// This context is used only when a new analysis is created; the cached path instead
			// updates the context the analysis already holds.
			JobAdvisorContext jobAdvisorContext = new JobAdvisorContext (connection);
            jobAdvisorContext.setJobOwner(jobOwner);
            jobAdvisorContext.setJVMDDataLimits();
            
                    
			// check if same target type and version already exists in cache - if yes then retrieve old
			if ((timedAnalysisCache.get(cacheKey) == null))
			{
				// create new TimedAnalysis Object only if there is no target in cache 
				s_log.debug("No TimedAnalysis obj exists  for this target type and version , create a new one" +
						" - Key : " + cacheKey);				
				
				AnalysisObjectSetPointer[] objs = new AnalysisObjectSetPointer[1];
	             objs[0] = new AnalysisObjectSetPointer(targetType,
	                                                    version,
	                                                    jobid,
	                                                    AnalysisObjectSetPointer.objecttype.target);

	                az = new TimedAnalysis(objs, jobAdvisorContext);
	                // Cached under the key built from type, version and job id, so later runs of
	                // the same job reuse this object and its phases.
	                timedAnalysisCache.put(cacheKey, az);
	                
	                // the phases register themselves with the analysis
	                new RemoteDataCollectionPhase(az);
	                
                    new ModelBuilderPhase(az);
                    new ViolationPhase(az);
                    new ProblemIsolationPhase(az);
                    

			}
			else 
			{ 
	         	// set the new connection in the context and in the profile 
				s_log.debug("Use the existing Timed Analysis  from the cache" +
					" Key : " + cacheKey);
				
				((JobAdvisorContext)az.getContext(MDACommand.commandtype.db)).setConnection(connection);
				// The cached context is reused, so the job owner and data limits are set again on
				// every run.
				az.getContext(MDACommand.commandtype.db).setJobOwner(jobOwner);
				az.getContext(MDACommand.commandtype.db).setJVMDDataLimits();
				
			}
			
            // Runs the analysis with the connection bound above; an exception here is reported
            // like any other failure.
            az.processTimerEvent();
			
            s_log.debug("** Run Analysis Command Completed **");

            
            
			status = 5;
		}
		catch(Exception e)
		{
			
			s_log.error("Error occurred during invoke of  run analysis from job command  -  executeCommand() " + e.toString());
			 e.printStackTrace();
			status = 4;
			writeOutput(manager, e.getLocalizedMessage());
		}
		//finally block for closing the resources
		finally {

			// The connection is unbound before it is closed, so the cached analysis does not keep
			// a reference to a closed connection between runs.
			if (az!= null && az.getContext(MDACommand.commandtype.db)!= null)
			{
				// clean up the old contexts
	        	((JobAdvisorContext)az.getContext(MDACommand.commandtype.db)).unSetConnection();
			}
	        	

			JDBCUtil.close(connection);
		}
		return new int[]{status,0};
	}// end executeCommand()
	

	
	/**
	 * Write failures are logged and swallowed, so the returned status is not affected.
	 */
	private void writeOutput(CommandManager manager, String outputString)
		{
			try 
			{
				manager.writeOutput(outputString);
			} 
			catch (SQLException sqlEx) 
			{
				sqlEx.printStackTrace();
				s_log.error("Could not write job command output" + sqlEx.toString());
			}
		}// end writeOutput()
		
		
		
	
	/**
	 * Returns the number of enabled target rows for the job, or -1 if the query returned no row;
	 * SQL errors are logged and rethrown wrapped in MDAException.
	 */
	private static int getNoOfTargetForJob(Connection connection, int jobid) throws MDAException 
	{
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int targetCount = -1;
		
		try 
		{
			s_log.debug("Executing SQL to get the to find number targets enabled for a particular job");
			
			pstmt  = connection.prepareStatement(SQL_FIND_NO_OF_TARGETS_FORJOB); 
						
			// 'Y' selects only enabled targets; count(*) returns one row even when none match,
			// which gives zero.
			pstmt.setString(1,"Y");
			pstmt.setInt(2,jobid);
					
			
			s_log.debug("Executing SQL: "+ SQL_FIND_NO_OF_TARGETS_FORJOB);
			
			rs  = pstmt.executeQuery();

			if(rs.next())
			{
				targetCount = rs.getInt(1);
			} 
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			s_log.error("Error " +
					"executing sql "+ SQL_FIND_NO_OF_TARGETS_FORJOB);
			throw new MDAException(e);
		}
		finally 
		{
			JDBCUtil.close(pstmt, rs);
		}
		return targetCount;
	}
	
}
