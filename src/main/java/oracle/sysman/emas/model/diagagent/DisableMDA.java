/*
 * Runs as a job command that disables MDA on each named WebLogic server through MDAManager and
 * builds a readable report for the job step. executeCommand reads the colon-separated
 * "serverTargetNames" parameter, opens a repository connection and calls disableMDA. disableMDA
 * disables each target in turn, counts successes and failures, and appends a summary to the shared
 * jobStepOutBuff. executeCommand then writes that buffer as job output through
 * DeleteJVMDAgentRepo.writeOutput and closes the connection. Return codes are a two-element array:
 * {5, 0} for success, {4, -1} for failure.
 */
package oracle.sysman.emas.model.diagagent;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.sysman.emInternalSDK.sdkas.mda.MDAManager;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;

import org.apache.log4j.Category;

public class DisableMDA implements CommandExecutor 
{
        private static final Category s_log         = Category.getInstance("em.jobs");
	private static final String  RSC_BUNDLE             = "oracle.sysman.emas.rsc.diagagent.DiagAgentJobMsg";

        /**
         * Shared between disableMDA, which appends the report, and executeCommand, which writes it
         * out. It is never cleared, so a reused instance would carry earlier text forward.
         */
        private	StringBuffer jobStepOutBuff     = new StringBuffer();

        public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager) 
        {	
            s_log.info("Start of Disable MDA job");
        
            // Expected to be target names joined by ':', for example "server1:server2".
            String serverTargetNames = (String)commandParameters.get("serverTargetNames");
			Connection conn = null;
			int[] returnCode = null;
			
			try {
                        conn = manager.getConnection();
			// With no names, disableMDA is not called and the method returns null rather than a
			// code array.
			if (serverTargetNames != null && !serverTargetNames.equals(""))
			{
                        returnCode = disableMDA(serverTargetNames, conn, manager);
                        }
			if(returnCode != null && returnCode[0] == 5)
					s_log.info("Job to disable MDA for " + serverTargetNames + " ended successfully");
			
			// Output is written only when the report has content, so an empty target list produces
			// no job output.
			if(jobStepOutBuff != null && jobStepOutBuff.length() > 0)
				DeleteJVMDAgentRepo.writeOutput(manager, jobStepOutBuff.toString());
			}
			catch(Exception ex)
			{
				s_log.error("Failed to get database connection in DeleteJVMDAgentRepo Job", ex);
                                // Any exception here, such as a connection failure or an error
                                // while writing output, gives {4, -1}, and the connection is still
                                // closed by the finally block.
                                returnCode = new int[2];
                                returnCode[0] = 4;
                                returnCode[1] = -1;
				return returnCode;
			}
			finally{
				JDBCUtil.close(conn);
			}
                        
			return returnCode;
        }

        // disable MDA for all the targets in the list; state 5 means success, 4 failure
        public int[] disableMDA(String serverTargetNames, Connection conn, CommandManager manager)
        {
                int success = 0;
                int failure = 0;
                int[] returnCode = new int[2];
                // The result starts as success {5, 0}. Any single target failure switches it to
                // {4, -1}, and nothing switches it back.
                returnCode[0] = 5;
                returnCode[1] = 0;
                String serverTargetName = null;
                String status = null;
                String message = null;
                String msg = "";
                StringBuffer disableMDASuccOutBuff = new StringBuffer();
                StringBuffer disableMDAFailOutBuff = new StringBuffer();
                TMTargetInstance target = null;
                Properties prop = new Properties();
                // Passed with every DISABLE request so the operation is told to apply only on the
                // OMS side.
                prop.setProperty("applyOnlyOnOMSSide", "true");

                MDAManager helperMDA = MDAManager.getInstance();
                MDAOperationResult result = null;

        if (serverTargetNames != null && !serverTargetNames.equals(""))
      {
        try
        {
          // StringTokenizer skips empty tokens, so "a::b" processes just a and b. Example: for
          // "a:b:c", if a completes, b reports FAILED and c throws MDAManagerException, then
          // success is 1, failure is 2 and the result is {4, -1}.
          StringTokenizer tokenizer = new StringTokenizer(serverTargetNames, ":");
          while ( tokenizer.hasMoreTokens() )
          {
          serverTargetName = tokenizer.nextToken();
          target = TMClientFactory.newTargetInstance();
          target.setName(serverTargetName);
          target.setType("weblogic_j2eeserver");

          try
          {
                // The operation is built from the connection, the DISABLE operation, the target
                // and the OMS-side property, with two null arguments.
                result = helperMDA.doMDAOperation(conn, MDAManager.Operation.DISABLE, null, null, target, prop);

                // A null result, a null status, or a status other than COMPLETED or FAILED is
                // counted as neither success nor failure.
                if(result != null)
                {
                        status = result.getStatus();
                        message = result.getMessage();

                        if(status != null)
                        {
                                // Statuses arrive as strings, so each enum constant is turned into
                                // its string form before the comparison.
                                if(status.equals(MDAManager.Status.COMPLETED + ""))
                                {
                                  success++;
                                  msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_TARGET_SUCCESS", new Object[] {serverTargetName});
                                  disableMDASuccOutBuff.append(msg + "\n");
                                }
                               else if(status.equals(MDAManager.Status.FAILED + ""))
                                {
                                  failure++;
                                  returnCode[0] = 4;
                                  returnCode[1] = -1;

                                  msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_TARGET_FAILURE", new Object[] {serverTargetName});
                                  disableMDAFailOutBuff.append(msg + "\n");
                                  disableMDAFailOutBuff.append(message + "\n");                               
                                }
                        }
                }
          }
          catch(MDAManagerException e)
          {
                // A per-target exception is recorded as a failure, and the loop goes on with the
                // next name.
                s_log.error("MDAManagerException while disabling MDA for target" + serverTargetName + ", " + e.getMessage(), e);
                failure++;
                returnCode[0] = 4;
                returnCode[1] = -1;

                msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_TARGET_FAILURE", new Object[] {serverTargetName});
                disableMDAFailOutBuff.append(msg + "\n");
                disableMDAFailOutBuff.append(e.getMessage() + "\n");
          }
          }
        }
          catch(Exception e)
          {
                // Any other exception ends the loop, so names after the failing one are not
                // processed. Only a general failure line is added; the failure count is not
                // increased.
                returnCode[0] = 4;
                returnCode[1] = -1;

                msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_FAILURE", new Object[] {serverTargetNames});
                disableMDAFailOutBuff.append(msg + "\n");
               
                s_log.error("Exception while disabling MDA for targets " + serverTargetNames + ", " + e.getMessage(), e);               
          }

          // The report lists the whole target list, then a success section and a failure section.
          // Each section has a count heading passed to DeleteJVMDAgentRepo.printUnderScore,
          // followed by its per-target lines, and a section is shown only if its count is
          // non-zero.
          msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_TARGET_LIST", new Object[] {serverTargetNames});
          jobStepOutBuff.append(msg + "\n\n");

          if(success > 0)
          {
                msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_SUC_COUNT", new Object[] {Integer.valueOf(success)});
                jobStepOutBuff.append(msg + "\n");
                DeleteJVMDAgentRepo.printUnderScore(jobStepOutBuff, msg);
                jobStepOutBuff.append("\n" + disableMDASuccOutBuff.toString() + "\n\n");
          }
          if(failure > 0)
          {
                msg = DiagAgentUtil.getNLSString(RSC_BUNDLE,"DISABLE_MDA_FAIL_COUNT", new Object[] {Integer.valueOf(failure)});
                jobStepOutBuff.append(msg + "\n");
                DeleteJVMDAgentRepo.printUnderScore(jobStepOutBuff, msg);
                jobStepOutBuff.append("\n" + disableMDAFailOutBuff.toString() + "\n\n");
          }
          }
          return returnCode;
       }
}
