/*
 * Job command that lists every target whose MDA config row is flagged 'P' and runs an enable
 * operation on each, limited to the OMS side and with no credentials. Progress, exceptions with
 * full stack traces and the operation result for each target are appended to one text buffer. The
 * finally block writes that buffer to the job output whatever happens.
 */
package oracle.sysman.emas.mda.fwk.util.jobs;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.mda.MDAManager;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDATargetToMonitor;

/**
 * MDASystemCheckCommand is  a job that runs to check the system state.
 */
public class MDASystemCheckCommand implements CommandExecutor
{
    private static Logger s_log = Logger.getLogger(MDASystemCheckCommand.class.getName());

   
    /**
     * Entry Point to the job command. 
     * Issues an OMS side enable operation for every target whose MDA state is pending
     * and writes the outcome of each operation to the job output.
     */
    public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
    {
        int status = 4;
        OracleConnection connection=null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        // Collects the whole report, which is written to the job output once, in the finally
        // block.
        StringBuffer out  = new StringBuffer();

         try
         {   
        	 s_log.fine("Inside MDAAdmin System Check command");
        	 
        	 List<TMTargetInstance> targets = new ArrayList<TMTargetInstance>();
        	 
        	 // get name type of all pending targets.
        	 String getPendingTargetsSql = " select target_name,target_type  from emas_mda_target_config c,mgmt_targets t " +
        	 								" where c.target_guid=t.target_guid " + 
        	 								" and c.is_enabled='P' ";
        	 // The join with mgmt_targets supplies the name and type that the enable call needs.
        	 connection = (OracleConnection)manager.getContextConnection();
        	 
        	 ps = connection.prepareStatement(getPendingTargetsSql);

        	 rs = ps.executeQuery();
               
             while(rs.next())
             {
            	 // Each instance carries only the name and type taken from the row.
            	 TMTargetInstance ti = TMClientFactory.newTargetInstance();
            	 ti.setName(rs.getString("target_name"));
            	 ti.setType(rs.getString("target_type"));
            	 targets.add(ti);
             }
                
            // for each of these targets issue enable to these targets. 
             // this will tell if there is MDA side issue. 
             MDAManager.Operation op = MDAManager.Operation.ENABLE;
             
         	 MDAOperationResult r = null;
         	 
         	 MDATargetToMonitor t  = null;

         	 
         	 MDAManager m = MDAManager.getInstance();
         	 Properties prop = new Properties();
             
         	 // true limits the enable to the OMS side; the call below passes null for both
         	 // credentials.
         	 prop.setProperty("applyOnlyOnOMSSide", "true");
         	 
         	 for (TMTargetInstance target : targets)
        	 {		
         		out.append("\n\n---------------------------------\n\n");	
        		out.append("Target:"+target.getName()+"\n");
        		out.append("\t ->Starting  omsSideoperation() \n");
        		// Reset on each pass so that a result from an earlier target is never printed
        		// under this one.
        		r = null;
        		
        		try
        		{
        			 r = m.doMDAOperation( 
        					connection,
							op, 
							null, 
							null, 
							target, 
							prop 
					);
        			 out.append("\t ->Successful doMDAOperation() \n");
        			 // Committing after each target keeps earlier successes when a later target
        			 // fails.
        			 connection.commit();
        		}
        		catch (MDAManagerException me)
        		{
        			// Per-target failures are recorded in the report and the loop moves on, so
        			// they do not change the status.
        			out.append("\t ->exception while doMDAOperation() : MdaManagerException-"+ me.toString()+ " : Stacktrace - " + stackTraceToString(me)+ "\n");	
        		}
        		catch (Exception e)
				{
        			out.append("\t ->exception while omsSideoperation() : Exception-"+ e.getMessage()+ " : Stacktrace - " + stackTraceToString(e)+ "\n");	
				}
        		finally 
				{
					// A result is printed only when the call returned one; failures print no
					// closing separator.
					if(r!= null)
					{
						out.append("MDAOperationResult : "+r.toString());
						out.append("\n\n---------------------------------\n\n");
					}
				}
        	 }
        		
            status = 5;
            
        }
        catch(Exception e)
          {
        	// An outer failure, such as in the pending-target query, is appended to the report and
        	// also written on its own. The output therefore receives the message first and then
        	// the full report.
        	out.append("\n\n========================================\n\n");
        	String ers="Error occurred during invoke of MDA DC staus from job command  -  executeCommand() " + e.toString();
        	out.append(ers);
        	s_log.severe(ers, e);
                status = 4;
                writeOutput(manager, e.getLocalizedMessage());
        }
        //finally block for closing the resources
        finally 
        {
        	writeOutput(manager, out.toString());
        	JDBCUtil.close(connection,ps,rs); 
        }
       return new int[]{status,0};
    }// end executeCommand()

   
    /**
     * Write failures are logged and swallowed, so they cannot change the returned status.
     */
    private void writeOutput(CommandManager manager, String outputString)
    {
        try 
        {
            manager.writeOutput(outputString);
        } 
        catch (SQLException sqlEx) 
        {
            s_log.severe("Could not write job command output" + sqlEx.toString(), sqlEx);
        }
    }// end writeOutput()
    
    /**
     * Renders the full stack trace, including causes, as text for the report.
     */
    private String stackTraceToString(Throwable t)
    {
 	   StringWriter sw = new StringWriter();
 	   PrintWriter pw = new PrintWriter(sw);
 	   t.printStackTrace(pw);
 	   return sw.toString();
    }

}
