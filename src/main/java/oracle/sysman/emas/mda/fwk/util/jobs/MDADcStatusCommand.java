/*
 * Job command that finds MDA-enabled targets whose data collection is not enabled and runs an MDA
 * enable operation on each of them. For every out-of-sync target it looks up host credentials on
 * the target's host and domain credentials on its WebLogic domain. It then calls the MDA manager
 * with a freshly fetched context connection. Credential lookup failures are gathered by host or
 * domain name and written to the job output in the finally block, while failed enable operations
 * are only logged.
 */
package oracle.sysman.emas.mda.fwk.util.jobs;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.mda.MDAManager;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDASDKCommonUtil;

/**
 *  This job checks the data collection status of all MDA enabled targets
 *  and re-enables MDA for the targets that are out of sync.
 */
public class MDADcStatusCommand implements CommandExecutor
{
	
	private static MDALogger s_log = new MDALogger(MDADcStatusCommand.class.getName());


	

	
	/**
	 * Entry Point to the job command  
	 */
	public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
	{
		
		// Stays at the failure code 4 unless the whole loop finishes; it becomes 5 even when some
		// targets could not be fixed.
		int status = 4;
		
		OracleConnection connection = null;
		
		// credential lookup errors
		Map<String , String > errMsgs = null;

		try
		{
			
			Map<String , String> outOfSyncTargets = new HashMap<String , String>();
			
        	Map<String , String> mdaEnabledTgts =	MDASDKCommonUtil.getMDAEnabledTargets();
                	
        	for(Iterator<String> it = mdaEnabledTgts.keySet().iterator();it != null && it.hasNext(); )
        	{
        		String tgtName = it.next();
        		String tgtType = mdaEnabledTgts.get(tgtName);
        		// Targets whose collection check returns false are gathered first and fixed in a
        		// second pass.
        		boolean syncStatus =MDASDKCommonUtil.isDCEnabledForGivenTarget(tgtName, tgtType);
        		
        		if (!syncStatus)
        		{
        			outOfSyncTargets.put(tgtName, tgtType);
        		}
        	}
        	
        	// fix the target mis-configuration
        	if(outOfSyncTargets.size() > 0)
        	{
        		for(Iterator<String> it = outOfSyncTargets.keySet().iterator();it != null && it.hasNext(); )
            	{
        			String tgtName = it.next();
            		String tgtType = outOfSyncTargets.get(tgtName);
            		
            		// Created only once an out-of-sync target exists, so the finally block writes
            		// nothing when every target was in sync.
            		if (errMsgs == null)
            			errMsgs = new HashMap<String , String >();
            		
            		MDAManager.Operation operationState = MDAManager.Operation.ENABLE;
            		
            		TMTargetInstance target = 	MDASDKCommonUtil.getTMTargetInstance(tgtName, tgtType);
            		
            		
            		// Get the credentials
            		
            				
            		List<String> hostCredSet = new ArrayList<String>();
            		hostCredSet.add("HostCredsNormal");
            		hostCredSet.add("HostCredsPriv");
            		
            		EMCredentialReference hostCredentialRef = null;
				
            		try
            		{
            			// On a lookup failure the reference stays null and the enable call below
            			// is skipped for this target. The message is stored under the host name,
            			// so several targets on one host leave a single entry.
            			hostCredentialRef = MDASDKCommonUtil.getCredReference(target.getOnHost(), "host", hostCredSet);
            		} 
            		catch (MDAManagerException e)
            		{
            			s_log.error("Exception while fetching host credential: "+ e.getMessage());
            			errMsgs.put(target.getOnHost(), e.getMessage());
            		}
            		
            		s_log.info("Got host credential");
            		
            		// get domain credential
            		List<String> domainCredSet = new ArrayList<String>();
            		domainCredSet.add("WLCredsNormal");
            		
            		// This domain name is used both for the credential lookup and as the key of
            		// its error message.
            		String domainName =  MDASDKCommonUtil.getDomainForServer(tgtName, tgtType);
            		
            		
            		EMCredentialReference domainCredentialRef = null;
            		try
            		{
            			domainCredentialRef = MDASDKCommonUtil.getCredReference(domainName, "weblogic_domain", domainCredSet);
            		}
            		catch (MDAManagerException e)
            		{
            			s_log.error("Exception while fetching domain credential: "+e.getMessage());
            			errMsgs.put(domainName, e.getMessage());
            		}
            		s_log.info("Got domain credential");
            		
            		Properties prop = new Properties();
            		// false applies the enable fully rather than only on the OMS side, unlike the
            		// system check command, which passes true.
            		prop.setProperty("applyOnlyOnOMSSide", Boolean.toString(false));
            		
            		// Each target gets its own context connection, which is closed at the end of
            		// the iteration; the finally block also closes whichever connection was
            		// fetched last.
            		connection = (OracleConnection)manager.getContextConnection();
            		
            		MDAOperationResult result = null;
            		
            		try
            		{
            			// Both credentials are required; if either lookup failed, the target is
            			// left as it was.
            			if(hostCredentialRef != null && domainCredentialRef != null)
            			{
            				result = MDAManager.getInstance().doMDAOperation(connection, operationState,  hostCredentialRef,  domainCredentialRef,  target, prop);
            				s_log.debug("MDA operation completed:"+result.getStatus());
            			}
            		} 
            		catch (Exception e)
            		{
            			// A failed enable is only logged: it is not added to the job output and
            			// does not change the status.
            			s_log.error("MDA enable operation failed: "+e.getMessage());
            			
            		}	
            		JDBCUtil.close(connection);

            	}
        	}
           	
			
			status = 5;
		}
		catch(Exception e)
		{
			
			// Any failure outside the per-credential handling, such as in the target queries, ends
			// the run with status 4 and writes its message to the output.
			s_log.error("Error occurred during invoke of MDA DC staus from job command  -  executeCommand() " + e.toString());
			 e.printStackTrace();
			status = 4;
			writeOutput(manager, e.getLocalizedMessage());
		}
		//finally block for closing the resources
		finally {
				// write the collected errors to the output
				if (errMsgs != null)
				{
					// Collected credential errors are written even after an outer failure, in
					// addition to that failure's message.
					if (errMsgs.size() > 0)
					{
						writeOutput(manager, errMsgs);
					}
				}
				JDBCUtil.close(connection);
		}
		return new int[]{status,0};
	}// end executeCommand()
	

	
	/**
	 * Output write failures are logged and swallowed, so they cannot change the returned status.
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
	 * Joins only the messages, one per line, without the host or domain names they were stored
	 * under; the order follows the HashMap's iteration order.
	 */
	private void writeOutput(CommandManager manager, Map<String , String > errMsgs)
	{
		if (errMsgs != null)
		{
			String msg = "";
			for ( Iterator<String> it = errMsgs.keySet().iterator(); it != null && it.hasNext(); )
			{
				String tgtName = it.next();
				msg = msg + errMsgs.get(tgtName) + "\n";
				
			}
			try
			{
				manager.writeOutput(msg);
			}
			catch(Exception e)
			{
				
				e.printStackTrace();
				s_log.error("Could not write job command output" + e.toString());
			}
	    }   
	
	}// end writeOutput()

}
