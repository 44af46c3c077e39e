package oracle.sysman.emdrep.jobs.commands;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.job.CommandHelper;
import oracle.sysman.emSDK.core.mext.model.util.MextCollectionItem;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.eml.ecm.ccs.deployment.CCSMEAgentInteractionHandler;
import oracle.sysman.sdkImpl.core.mext.model.applicationModule.common.MextDeploymentAM;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Implements deployment using Metric Extensions
 */
public class MextDeployment implements CommandExecutor, LongRunningCommand
{
    // Job parameters
    private static final String OPERATION_PARAM        = "deployOperation";
    private static final String OPERATIONID_PARAM      = "deployOperationId";
    private static final String TEMPLATECOPYGUID_PARAM = "templateCopyGuid";
    private static final String FORCEOPERATION_PARAM   = "forceOperation";
    private static final String TARGETNAME_PARAM       = "targetName";
    private static final String TARGETTYPE_PARAM       = "targetType";

    /**
     * A Mext whose name starts with this exact, case-sensitive prefix makes the whole operation a
     * CCS one.
     */
    private static final String CCS_ME_PREFIX          = "ccs_";

    // Supported deploy operations
    public static final String DEPLOYER_DEPLOY_MEXT_TO_AGENT      = "DeployMextToAgent";
    public static final String DEPLOYER_ATTACH_MEXT_TO_TARGET     = "AttachMextToTarget";
    public static final String DEPLOYER_DETACH_MEXT_GROUP_FROM_TARGET = "DetachMextGroupFromTarget";
    public static final String DEPLOYER_DETACH_MEXT_FROM_TARGET   = "DetachMextFromTarget";
    public static final String DEPLOYER_UNDEPLOY_MEXT_FROM_AGENT  = "UndeployMextFromAgent";
    public static final String DEPLOYER_DEPLOY_MEXT_TO_TARGET     = "DeployMextToTarget";
    public static final String DEPLOYER_PURGE_MEXT_FROM_AGENT     = "PurgeMextFromAgent";

    /**
     * Module status constants
     */
    public static final int STATUS_SCHEDULED = 0;
    public static final int STATUS_EXECUTING = 1;
    public static final int STATUS_ABORTED   = 2;
    public static final int STATUS_FAILED    = 3;
    public static final int STATUS_COMPLETED = 4;

    /** property holding the maximum number of times to retry */
    private final static String JOB_MAX_RETRY_COUNT =
            "oracle.sysman.core.metric.mextDeployRetryCount";

    private String m_deployOperation      = null;         // operation (e.g. deploy)
    private String m_deployOperationIdStr = null;         // sequence id
    private oracle.jbo.domain.Number m_deployOperationId = null; // sequence id

    private String m_forceOperationStr    = null;
    private boolean m_forceOperation      = false;

    private String m_mextTargetType       = null;
    private MextID[] m_mexts              = null;

    private String m_targetName           = null;         // target name
    private String m_targetType           = null;         // target type

    private StringBuffer m_outputBuffer   = null;

    private static Logger m_log =
            Logger.getLogger(MextDeployment.class);

    /**
     * The PL/SQL call to determine the current job retry count
     */
    private final static String getJobRetryCount =
            "BEGIN ? := EM_JOB_UTIL.get_curr_sys_exec_retry_count(HEXTORAW(?), HEXTORAW(?)); END;";

    /** Wrapper to check that logging is enabled at this level */
    private void printEntering(String srcClass, String srcMethod)
    {
        // The level check skips the entering call when FINER logging is off.
        if (m_log.isFinerEnabled())
        {
            m_log.entering(srcClass, srcMethod);
        }
    }

    private void printInfo(String message)
    {
        m_log.info(message);
    }

    private void printWarn(String message)
    {
        m_log.warning(message);
    }

    private void printError(String message)
    {
        m_log.severe(message);
    }


    /**
     * Determine the retry count for the current job
     */
    private int getJobRetryCount(Connection conn, String jobId, String executionId)
    {
        int jobRetryCount = 0;
        CallableStatement stmt = null;

        try
        {
            // Both ids are bound as strings and converted by HEXTORAW inside the block, so they
            // must be hex text; parameter 1 is the INTEGER result.
            stmt = conn.prepareCall(getJobRetryCount);
            stmt.setString(2, jobId);
            stmt.setString(3, executionId);
            stmt.registerOutParameter(1, java.sql.Types.INTEGER);
            stmt.execute();
            jobRetryCount = stmt.getInt(1);
        }
        catch (java.sql.SQLException ignored)
        {
            // A failed lookup counts as zero retries, so the max-retry check in executeCommand
            // cannot abort the job on that run.
            jobRetryCount = 0;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return jobRetryCount;
    }

    /**
     * Read and validate the consumer specified runtime parameters from the
     * Job subsystem
     */
    private int validateRuntimeParameters(HashMap commandParameters, String[] output)
    {
        // Returns 0 when all parameters are valid, 1 when a required one is missing, and 2 when
        // the operation name or id is present but invalid.
        printEntering("MextDeployment", "validateRuntimeParameters");
        int rc;

        // determine operation type
        m_deployOperation = CommandHelper.getStringParam(commandParameters,
                OPERATION_PARAM, output);
        printInfo("m_deployOperation=" + m_deployOperation);
        if (m_deployOperation == null)
        {
            rc = 1;
            return rc;
        }

        // match agreed values
        if (!m_deployOperation.equals(DEPLOYER_DEPLOY_MEXT_TO_AGENT) &&
                !m_deployOperation.equals(DEPLOYER_ATTACH_MEXT_TO_TARGET) &&
                !m_deployOperation.equals(DEPLOYER_DETACH_MEXT_GROUP_FROM_TARGET) &&
                !m_deployOperation.equals(DEPLOYER_DETACH_MEXT_FROM_TARGET) &&
                !m_deployOperation.equals(DEPLOYER_UNDEPLOY_MEXT_FROM_AGENT) &&
                !m_deployOperation.equals(DEPLOYER_DEPLOY_MEXT_TO_TARGET) &&
                !m_deployOperation.equals(DEPLOYER_PURGE_MEXT_FROM_AGENT))
        {
            // Only the seven DEPLOYER_ names are accepted, compared exactly and case-sensitively.
            rc = 2;
            return rc;
        }

        // Get parameters for all operations
        // read the operation id and parse it to the DB number type
        m_deployOperationIdStr = CommandHelper.getStringParam(commandParameters,
                OPERATIONID_PARAM, output);
        printInfo("m_deployOperationIdStr=" + m_deployOperationIdStr);
        if (m_deployOperationIdStr == null)
        {
            rc = 1;
            return rc;
        }

        try
        {
            // The id must parse as a database number; a parse failure puts a localized message in
            // output[0] and returns 2.
            m_deployOperationId = new oracle.jbo.domain.Number(m_deployOperationIdStr);
        }
        catch (SQLException e)
        {
            output[0] = MextUtil.getLocalizedMsg("DEPLOY_JOB_PARAM_INVALID",
                    new Object[]{OPERATIONID_PARAM,e.getLocalizedMessage()});
            printWarn("m_deployOperationIdStr value is invalid");
            rc = 2;
            return rc;
        }

        m_forceOperationStr = CommandHelper.getStringParam(commandParameters,
                FORCEOPERATION_PARAM, output);
        if (m_forceOperationStr == null)
        {
            m_forceOperation = false;
        }
        else
        {
            // Only the exact string "1" turns force on; any other value, including "true", leaves
            // it off.
            m_forceOperation = m_forceOperationStr.equals("1");
        }

        // read the parameters values required for all actions involving destination targets
        m_targetType = CommandHelper.getStringParam(commandParameters,
                TARGETTYPE_PARAM, output);
        // Target type and name are required for every operation, including those that only act on
        // the agent.
        if (m_targetType == null)
        {
            // TARGETTYPE_PARAM is null or missing or not defined
            rc = 1;
            return rc;
        }

        m_targetName = CommandHelper.getStringParam(commandParameters,
                TARGETNAME_PARAM, output);
        if (m_targetName == null)
        {
            // TARGETNAME_PARAM is null or missing or not defined
            rc = 1;
            return rc;
        }

        rc = 0;

        return rc;
    }

    private boolean ccsMextExists(List<MextID> deploySources)
    {
        boolean ccsExists = false;
        if (deploySources == null)
        {
            return ccsExists;
        }
        // if any of the mexts is a CCS one, then this
        // is a CCS operation
        for (MextID mextID : deploySources)
        {
            // One prefixed Mext is enough; the loop stops at the first match.
            if (mextID.getName().startsWith(CCS_ME_PREFIX))
            {
                ccsExists = true;
                break;
            }
        }
        return ccsExists;
    }

    /**
     * Passes the outcome of a deploy or detach operation to the CCS handler
     * when the deploy sources contain CCS Mexts.
     */
    private void handleCCSDeployUndeployCb(MextDeploymentAM service,
            List<MextID> deploySources, MextTargetID targetID,
            MextTargetID agentID, String operationType, oracle.jbo.domain.Number operationId, Raw executionId,
            int execStatus, String errMsg)
    {
        // nothing to do unless the deploy sources contain CCS Mexts
        if(! ccsMextExists(deploySources))
            return;

        // Only COMPLETED counts as success, and forDeploy is true only for DeployMextToTarget, so
        // it is false for a detach.
        boolean success = (execStatus == STATUS_COMPLETED);
        boolean forDeploy = operationType.equals(DEPLOYER_DEPLOY_MEXT_TO_TARGET);

        // Handler failures are only logged, so they never change the execution status already
        // written.
        try
        {
            // hand the outcome of the operation to the CCS handler
            CCSMEAgentInteractionHandler handler =
                CCSMEAgentInteractionHandler.getInstance();

            handler.handleAsyncCCSDeploymentCB(deploySources, targetID,
                agentID, forDeploy, success, operationId, executionId, errMsg);
        }
        catch (Exception ex)
        {
            printWarn("Failed to update deploy/undeploy operation status of " + "CCS Mexts: status="
                    + execStatus + ", msg=" + errMsg
                    + ", ID=" + operationId + ":" + executionId + " due to : "
                    + ex.getMessage());
        }
    }


    private void updateExecutionStatus(MextDeploymentAM service,
                                        oracle.jbo.domain.Number operationId,
                                        Raw execID,
                                        int execStatus,
                                        String errMsg) throws MextDeployException
    {
        // attempt to update the operation execution status
        service.updateOperationStatus(operationId, execID, execStatus, errMsg);
        try
        {
            // The status change is committed on its own; a commit failure becomes
            // UNEXPECTED_ERROR, which the deployer never retries.
            service.getTransaction().commit();
        }
        catch (Throwable ex)
        {
            printWarn("Failed to update deploy operation status: status="
                + execStatus + ", msg=" + errMsg + ", ID=" + operationId
                + ":" + execID);
            throw new MextDeployException("UNEXPECTED_ERROR",
                MextUtil.getLocalizedMsg("DEPLOY_JOB_UPDATE_STATUS_ERROR"), ex);
        }
    }

    /**
     * Execute a deploy job and return true if the job should be retried.
     */
    private boolean deployer(String operationType,
                             oracle.jbo.domain.Number operationId,
                             Raw executionId,
                             boolean force,
                             String targetName,
                             String targetType,
                             String[] output,
                             boolean abortJob)
    {
        printEntering("MextDeployment", "deployer");

        boolean retryJob = false;
        String errStr = null;
        MextTargetID targetID = null;
        MextTargetID agentID = null;
        MextDeploymentAM service = null;
        List<MextID> deploySources = null;

        // create the backing application bean
        try
        {
            String amDef = "oracle.sysman.sdkImpl.core.mext.model.applicationModule.MextDeploymentAM";
            String config = "MextDeploymentAMLocal";

            service = (MextDeploymentAM) Configuration.createRootApplicationModule(amDef,
                    config);
        }
        catch (Throwable e)
        {
            errStr = "MextDeployment: Failed to create Mext ApplicationModule\n" +
                    MextUtil.getStackTrace(e);
            printError(errStr);
            throw new MextDeployException("UNEXPECTED_ERROR",
                    "Failed to create Mext ApplicationModule", e);
        }

        try
        {
            // Over the retry limit, the execution is marked ABORTED with the limit message and
            // false is returned so the job is not resubmitted; no Mext is touched.
            if (abortJob)
            {
                updateExecutionStatus(service, operationId, executionId,
                    STATUS_ABORTED, output[0]);

                return retryJob;        // return false
            }

            // If we get here then we have decided to try and process the request

            // construct the target ID
            targetID = new MextTargetID(targetType, targetName);

            // tell OMS we have accepted and started processing the job
            updateExecutionStatus(service, operationId, executionId,
                    STATUS_EXECUTING, "");
            // errStr is set before each step so that, if the step throws, the catch blocks prefix
            // the failure with the message for that step.
            errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_SOURCE_INVALID");
            deploySources =
                    service.getDeployOperationSources(operationId);

            errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_AGENT_INVALID",
                    new Object[]{EMSecurityContext.getSecurityContext().getEMUser()});

            // get the agent for this operation
            agentID = service.getDeployDetailAgent(operationId, executionId);

            // Branches that set this have already written COMPLETED and informed the CCS handler,
            // so the generic COMPLETED update below is skipped for them.
            boolean clearedExecutionDetail = false;

            // Perform the actual operation on all specified mexts
            if (operationType.equals(DEPLOYER_DEPLOY_MEXT_TO_AGENT))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_DEPLOY_ERROR");
                for (MextID mextID : deploySources)
                {
                    service.deployMextToAgent(mextID, agentID, force);
                    // Each Mext is committed separately, so Mexts before a failing one stay
                    // applied; the rollback in the catch discards only the failing one's pending
                    // changes.
                    service.getTransaction().commit();
                }
            }
            else if (operationType.equals(DEPLOYER_ATTACH_MEXT_TO_TARGET))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_ATTACH_ERROR");
                for (MextID mextID : deploySources)
                {
                    service.attachMextToTarget(mextID, targetID, agentID, force);
                    service.getTransaction().commit();
                }
            }
            else if (operationType.equals(DEPLOYER_DETACH_MEXT_GROUP_FROM_TARGET))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_DETACH_ERROR");
                // attempt to detach all included mexts and tolerate not-attached errors
                for (MextID mextID : deploySources)
                {
                    try
                    {
                        service.detachMextFromTarget(mextID.getTargetType(),
                                mextID.getName(), targetID, agentID);
                        service.getTransaction().commit();
                    }
                    catch (MextDeployException e)
                    {
                        // A Mext that is not attached counts as done: its pending changes are
                        // rolled back and the loop goes on. Any other error stops the group
                        // detach.
                        if (e.getErrorCode().equals("NOT_ATTACHED"))
                        {
                            // no other work to do here - the mext is already detached
                            service.getTransaction().rollback();
                        }
                        else
                        {
                            // re-throw and end with a failed status
                            throw e;
                        }
                    }
                }
            }
            else if (operationType.equals(DEPLOYER_DETACH_MEXT_FROM_TARGET))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_DETACH_ERROR");
                for (MextID mextID : deploySources)
                {
                    service.detachMextFromTarget(mextID, targetID, agentID);
                    service.getTransaction().commit();
                }

                // also update execution status to COMPLETED
                updateExecutionStatus(service, operationId, executionId,
                    STATUS_COMPLETED, "");
                handleCCSDeployUndeployCb(service, deploySources, targetID,
                    agentID, operationType, operationId, executionId,
                    STATUS_COMPLETED, "");

                service.getTransaction().commit();

                clearedExecutionDetail = true;
            }
            else if (operationType.equals(DEPLOYER_UNDEPLOY_MEXT_FROM_AGENT))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_UNDEPLOY_ERROR");
                for (MextID mextID : deploySources)
                {
                    service.undeployMextFromAgent(mextID, agentID, force);
                    service.getTransaction().commit();
                }
            }
            else if (operationType.equals(DEPLOYER_DEPLOY_MEXT_TO_TARGET))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_DEPLOY_ERROR");
                for (MextID mextID : deploySources)
                {
                    MextID detachedMextID = null;
                    // Deploy mext

                    service.deployMextToAgent(mextID, agentID, force);
                    // The deploy is committed before the attach, so a failed attach leaves the
                    // Mext deployed to the agent.
                    service.getTransaction().commit();

                    // Attach mext
                    try
                    {
                        service.attachMextToTarget(mextID, targetID, agentID, force);
                        service.getTransaction().commit();
                    }
                    catch (MextDeployException e)
                    {
                        if (detachedMextID != null)
                        {
                            // rollback transaction
                            service.getTransaction().rollback();
                            // reattach mext
                            service.attachMextToTarget(detachedMextID, targetID, agentID, false);
                            service.getTransaction().commit();
                        }
                        // re-throw to end with a failed status
                        throw e;
                    }
                }

                // Deploy collection
                MextCollectionItem mextCollItem = service.getDeployDetailCollection(operationId, executionId);
                if (mextCollItem != null)
                {
                    errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_SETCOLLECTION_ERROR");
                    service.setMextCollection(mextCollItem, agentID, targetID);
                    service.getTransaction().commit();
                }
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_DEPLOY_ERROR");

                // update execution status to COMPLETED
                updateExecutionStatus(service, operationId, executionId,
                    STATUS_COMPLETED, "");
                handleCCSDeployUndeployCb(service, deploySources, targetID,
                    agentID, operationType, operationId, executionId,
                    STATUS_COMPLETED, "");
                service.getTransaction().commit();

                clearedExecutionDetail = true;
            }
            else if (operationType.equals(DEPLOYER_PURGE_MEXT_FROM_AGENT))
            {
                errStr = MextUtil.getLocalizedMsg("DEPLOY_JOB_PURGE_ERROR");

                // get the mexts to purge for the given target
                List<MextID> purgeSources =
                        service.getDeployOperationSources(operationId, targetName);

                for (MextID mextID : purgeSources)
                {
                    service.undeployMextFromAgent(mextID, agentID, force);
                    service.getTransaction().commit();
                }
            }

            if (!clearedExecutionDetail)
            {
                updateExecutionStatus(service, operationId, executionId,
                        STATUS_COMPLETED, "");
            }
        }

        // figure out if we should retry or not, inform the job subsystem and exit
        catch (MextDeployException e)
        {
            // Rolling back first keeps the failed step's uncommitted changes out of the status
            // commit that follows.
            service.getTransaction().rollback();
            // Errors from writing the status are swallowed so the stack trace still reaches
            // output[0] and the retry decision is still returned.
            try
            {
                // AGENT_ERROR is the only code that reschedules: the execution goes back to
                // SCHEDULED and true is returned so the job runs again, until the retry count
                // exceeds the configured maximum.
                if (e.getErrorCode().equals("AGENT_ERROR"))
                {
                    // this error code indicates the agent is down or incapable
                    // of processing the request at this time so tell the job
                    // subsystem to retry later
                    retryJob = true;
                    String errMsg = e.getBaseMessage();
                    if (errMsg != null)
                    {
                        errStr = errMsg;
                    }
                    // With no base message, the step message already in errStr is kept and the
                    // retry note appended to it.
                    errStr += MextUtil.getLocalizedMsg("DEPLOY_JOB_RETRY");
                    updateExecutionStatus(service, operationId, executionId,
                            STATUS_SCHEDULED, errStr);
                }
                else
                {
                    retryJob = false;
                    errStr += " " + e.getBaseMessage();
                    updateExecutionStatus(service, operationId, executionId,
                          STATUS_FAILED, errStr);

                    // if this was a deploy or detach then we may have to update
                    // the operation status for a CCS deployment.
                    if(operationType.equals(DEPLOYER_DEPLOY_MEXT_TO_TARGET) ||
                        operationType.equals(DEPLOYER_DETACH_MEXT_FROM_TARGET))
                    {
                        handleCCSDeployUndeployCb(service, deploySources, targetID,
                            agentID, operationType, operationId, executionId,
                            STATUS_FAILED, errStr);
                    }
                }
            }
            catch (MextDeployException ignoredExceptionFromCleanup)
            {
            }

            // Always provide the stack trace to the consumer, and
            // also write details to the log
            String stack = MextUtil.getStackTrace(e);
            // This replaces anything already in output[0].
            output[0] = stack;
            printWarn("MextDeployment: Caught Exception (retryJob=" + retryJob + "(:\n" + stack);
        }
        catch (Throwable e)
        {
            // Any other failure, including runtime errors, is final: the execution is marked
            // FAILED and the job is not retried.
            service.getTransaction().rollback();
            try
            {
                errStr += " " + e.getLocalizedMessage();
                updateExecutionStatus(service, operationId, executionId,
                        STATUS_FAILED, errStr);

                // if this was a deploy or detach then we may have to update
                // the operation status for a CCS deployment.
                if(operationType.equals(DEPLOYER_DEPLOY_MEXT_TO_TARGET) ||
                    operationType.equals(DEPLOYER_DETACH_MEXT_FROM_TARGET))
                {
                    handleCCSDeployUndeployCb(service, deploySources, targetID,
                        agentID, operationType, operationId, executionId,
                        STATUS_FAILED, errStr);
                }
            }
            catch (MextDeployException ignoredExceptionFromCleanup)
            {
            }

            // Always provide the stack trace to the consumer, and
            // also write details to the log
            String stack = MextUtil.getStackTrace(e);
            output[0] = stack;
            printWarn("MextDeployment: Caught Exception (retryJob=" + retryJob + "(:\n" + stack);
        }
        finally
        {
            // service is always set once this try is entered; releasing it here covers the abort,
            // success and failure paths alike.
            if (service != null)
            {
                MextUtil.cleanupBCSqlState((ApplicationModuleImpl) service);
                Configuration.releaseRootApplicationModule((oracle.jbo.ApplicationModule) service,
                        false);
            }
        }

        return retryJob;
    }

    /**
     * Executes the command and updates its exec status and returns.
     *
     * @param commandName        Name of the command to be executed
     * @param commandParameters  parameters for the command.
     * @param manager            job Command Manager.
     * @return                   execution status and error code
     */
    public int[] executeCommand(String commandName,
                                HashMap commandParameters,
                                CommandManager manager)
    {
        printEntering("MextDeployment", "executeCommand");
        Raw execId = null;
        m_outputBuffer = new StringBuffer();
        String[] output = new String[1];
        int errCode = 0;
        Connection conn = null;
        int jobMaxRetryCount = 0, jobRetryCount=0;

        try
        {
            conn = manager.getConnection();

            // see how many times this job has been executed
            jobMaxRetryCount = ConfigManager.getInstance().getIntProperty(JOB_MAX_RETRY_COUNT, 30);
            String executionId = manager.getExecutionId();
            jobRetryCount = getJobRetryCount(conn, manager.getJobId(), executionId);
            // Read and validate runtime parameters
            errCode = validateRuntimeParameters(commandParameters, output);
            // Invalid parameters end the job at once with COMPLETED and the validation code,
            // before any execution status is written.
            if (errCode > 0)
            {
                CommandHelper.writeOutput(manager, output[0]);
                printWarn("MextDeployment: validateRuntimeParameters finished with invalid parameters");
                return new int[]{STATUS_COMPLETED, errCode};
            }
        }
        catch (Throwable e)
        {
            String stack = MextUtil.getStackTrace(e);
            printError("MextDeployment: Caught Exception:" + output[0] + "\n" + stack);

            CommandHelper.writeOutput(manager, output[0] + "\n" + stack);
            // A failure here can return errCode 0 when it happens before validation runs.
            return new int[]{STATUS_COMPLETED, errCode};
        }
        finally
        {
            if (conn != null)
            {
                // The connection serves only the retry-count lookup and is closed before the
                // deployment runs.
                JDBCUtil.close(conn);
            }
        }
        try
        {
            execId = new Raw(manager.getExecutionId());
        }
        catch (Throwable e)
        {
            String stack = MextUtil.getStackTrace(e);
            printError("MextDeployment: Caught Exception:\n" + stack);
            CommandHelper.writeOutput(manager, stack);
            return new int[]{STATUS_COMPLETED, errCode};
        }

        // Prepare to process the job
        output[0] = "";
        // Cleared so leftover validation text is not passed to the deployer or written as output.
        boolean abortJob = false;
  
        // Strictly greater: with the default of 30, the job aborts once the retry count reaches
        // 31.
        if (jobRetryCount > jobMaxRetryCount)
        {   // max retry exceeded so abort job
            abortJob = true; 
            output[0] = MextUtil.getLocalizedMsg("MEXT_MAX_JOB_RETRY",
                                                 new Object[]{Integer.valueOf(jobMaxRetryCount)});
        }

        boolean retryJob = deployer(m_deployOperation,
                m_deployOperationId,
                execId,
                m_forceOperation,
                m_targetName,
                m_targetType,
                output,
                abortJob);

        // Write the output to the consumer
        CommandHelper.writeOutput(manager, output[0]);

        // Return the job outcome to the generic job subsystem
        if (retryJob)
        {      // resubmit itself
            // The retry path returns STATUS_COMPLETED as its resubmit signal, distinct from the
            // value returned when no retry is wanted.
            return new int[]{STATUS_COMPLETED, errCode};
        }
        else
        {      // complete itself
            // 5 lies outside the STATUS_ constants above and is kept distinct from the retry
            // return.
            return new int[]{5, errCode};
        }

    }
}
