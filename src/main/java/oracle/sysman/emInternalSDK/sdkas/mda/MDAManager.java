/*
 * Enables or disables monitoring for one target in two stages. The first is an optional
 * collector-side step run through the agent helper with host and domain credentials; the second is
 * a repository-side step that updates target configuration and submits jobs while acting as the
 * repository owner. doMDAOperation drives the flow and turns exceptions from these steps into a
 * FAILED result rather than throwing them. The shared instance keeps the operation flag and
 * collector status in fields that the inner work class reads, and doMDAOperation is synchronized
 * so that runs using one instance do not overlap.
 */
package oracle.sysman.emInternalSDK.sdkas.mda;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.core.util.misc.EMWork;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDAAgentHelper;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDAEnableTargetsUtil;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDATargetToMonitor;

public class MDAManager {
	private static LoggerWrapper s_log = LoggerWrapper
			.getLogger(MDAManager.class);
	/**
	 * Resolved when the instance is built, using the locale of that caller's execution context;
	 * later callers of the shared instance get messages in that same locale.
	 */
	ResourceBundle rb = ResourceBundle.getBundle(
			"oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg",
			getLocale());
	private static MDAManager manager = null;
	/**
	 * Holds "Y" for ENABLE or "N" for DISABLE; doMDAOperation sets it before dcSideOperation reads
	 * it.
	 */
	private String operation = "";
	/**
	 * Holds the collector-side status of the current run, and a value of "F" makes the repository
	 * step report failure. It is reset to "" at the start of each run and stays "" when the
	 * collector step is skipped.
	 */
	String statusOfOper = "";

	private MDAManager() {

	}

	/**
	 * The first call creates the instance; later calls return that same object.
	 */
	public static MDAManager getInstance() {
		if (manager == null) {
			manager = new MDAManager();
		}
		return manager;
	}

	public enum Status {
		RUNNING, COMPLETED, FAILED, CANCELLED
	};

	public enum Operation {
		ENABLE, DISABLE
	};

	public synchronized MDAOperationResult doMDAOperation(Connection connection,
			Operation operationName,
			EMCredentialReference hostCredentialRef,
			EMCredentialReference domainCredentialRef, TMTargetInstance target,
			Properties additionalParams) throws MDAManagerException {

		MDATargetToMonitor selectedTarget = null;
		MDAOperationResult result = null;
		statusOfOper = "";
		boolean applyOnlyOnOMSSide=false;

		// The flag becomes true only for the text "true", in any case. A missing property leaves
		// it false, and so does a null additionalParams, whose exception is logged and ignored.
		try {
			applyOnlyOnOMSSide = new Boolean(additionalParams
					.getProperty("applyOnlyOnOMSSide"));
		} catch (Exception e) {
			s_log.debug("Exception while fetching the property" + e);
		}

		try {
			// The null checks run before the repository lookup, so the lookup never runs with a
			// missing connection, name or type.
			validateParameters(connection, operationName, target);

			if (operationName == Operation.ENABLE) {
				operation = "Y";
			} else {
				operation = "N";
			}
			if (applyOnlyOnOMSSide == false) {
				selectedTarget = dcSideOperation(connection,
						hostCredentialRef, domainCredentialRef, target);
				statusOfOper = selectedTarget.getEnableStatus();
			} else {
				// Skipping the collector step needs no credentials: the target is wrapped as it is
				// and statusOfOper stays "", so the repository step proceeds.
				selectedTarget = new MDATargetToMonitor(target);
			}
			result = omsSideOperation(connection, operationName,
					selectedTarget);

		} catch (Exception e) {
			// Any Exception from validation or from either step ends here, so the caller gets a
			// FAILED result with that exception's message instead of the declared
			// MDAManagerException.
			s_log.debug("Operation failed with MDAManagerException .." + e);
			String tempMDAManagerExceptionMessage = e.getMessage();
			result = new MDAOperationResult("" + Status.FAILED,
					tempMDAManagerExceptionMessage);
		}

		return result;
	}

	// Method to validate whether the input parameters are properly set
	private void validateParameters(Connection connection,
			Operation operationName, TMTargetInstance target)
			throws MDAManagerException {
		if (connection == null) {
			throw new MDAManagerException("Connection object is null");
		}
		if (operationName == null) {
			throw new MDAManagerException("Operation name is null");
		}
		if (target == null) {
			throw new MDAManagerException("Target Object is null");
		}
		if (target.getName() == null) {
			throw new MDAManagerException("Target Name is null");
		}
		if (target.getType() == null) {
			throw new MDAManagerException("Target Type is null");
		}
		if (!validateTargetPresence(connection, target)) {
			throw new MDAManagerException("The target with name="
					+ target.getName() + " and type=" + target.getType()
					+ " does not exists");
		}

	}

	// Method to validate whether target is present in target table
	private boolean validateTargetPresence(Connection conn,
			TMTargetInstance target) throws MDAManagerException {
		TargetInstance targetInstance = null;
		boolean targetExists = false;
		try {
			targetInstance = TargetManager.getInstance().getTargetInstance(
					target.getName(), target.getType(), conn);
			s_log.debug("Target instance:" + targetInstance);
			if(targetInstance!=null)
				targetExists=true;
		} catch (TargetException e) {
			s_log.debug("Exception while validating presence of target" + e);
			// A lookup error is reported with the same does-not-exist message as a target that is
			// not found.
			throw new MDAManagerException("The target with name="
					+ target.getName() + " and type=" + target.getType()
					+ " does not exists");
		}
		return targetExists;

	}

	// Method to process Collector side operation
	private MDATargetToMonitor dcSideOperation(Connection connection,
			EMCredentialReference hostCredentialRef,
			EMCredentialReference domainCredentialRef, TMTargetInstance target)
			throws MDAManagerException {
		// Credentials are checked only on this path, because an OMS-only run never calls this
		// method.
		if (hostCredentialRef == null) {
			throw new MDAManagerException("Host Credential is null");
		}
		if (domainCredentialRef == null) {
			throw new MDAManagerException("Domain Credential is null");
		}

		MDAAgentHelper helper = new MDAAgentHelper(connection, null,
				hostCredentialRef, domainCredentialRef);

		MDATargetToMonitor mdaTarget = new MDATargetToMonitor(target);
		MDATargetToMonitor[] aryTargets = { mdaTarget };

		// The helper works on arrays: one target goes in, and the element at index 0 of the array
		// read back after processing is returned so the caller can read its enable status.
		if (operation.equals("Y")) {
			s_log.debug("Processing enable targets on collector side..");
			helper.setEnableTargets(aryTargets);
			helper.processEnableTargets();
			aryTargets = helper.getEnableTargets();
		} else {
			s_log.debug("Processing disable targets on collector side..");
			helper.setDisableTargets(aryTargets);
			helper.processDisableTargets();
			aryTargets = helper.getDisableTargets();
		}

		return aryTargets[0];
	}

	/**
	 * An inner non-static class, so doWork can read the outer statusOfOper and rb. doWorkAsUser
	 * runs it, and it leaves its outcome in result for omsSideOperation to read afterwards.
	 */
	private class MDAOMSWork implements EMWork {
		private Operation operationName;
		private MDATargetToMonitor selectedTarget;
		private MDAOperationResult result;

		public MDAOMSWork(Operation operationName,
				MDATargetToMonitor selectedTarget) {
			this.selectedTarget = selectedTarget;
			this.operationName = operationName;
		}

		public MDAOperationResult getResult() {
			return this.result;
		}

		public void doWork() throws Exception {

			Connection connection = null;
			String jobMsg = "";

			try {
				// Uses its own connection from the execution context, not the one passed to
				// doMDAOperation, and closes it in the finally block.
				connection = EMExecutionContext
						.getExecutionContext().getConnection();

				if (!statusOfOper.equals("F")) {

					MDAEnableTargetsUtil tempUtil = new MDAEnableTargetsUtil();
					s_log.debug("Update/Insert Target Config on OMS side ..");

					// insert into target config and also submit the job
					tempUtil.updateTargetConfigAndJob(
							selectedTarget.getTargetName(),
							selectedTarget.getTargetType(),
							getOperationAsString(operationName), connection);

					// FORMING THE JOB MESSAGE
					if (tempUtil.getLastSubmittedJob().size() > 0) {
						// Each job name is followed by a space, so ["J1","J2"] gives "J1 J2 ";
						// with no jobs, jobMsg stays "".
						String tempJobName = "";
						for (String jobName : tempUtil.getLastSubmittedJob()) {
							tempJobName += jobName + " ";
						}
						Object[] args = new Object[] { tempJobName };
						jobMsg = MessageFormat.format(
								rb.getString("MDA_JOB_SUBMITTED"), args);
					}

					// The operation name is lower-cased in the caller's locale, so ENABLE becomes
					// "enable" as the first MDA_OPER_SUC argument, followed by jobMsg.
					Object[] args = new Object[] {
							operationName
									.name()
									.toLowerCase(
											EMExecutionContext
													.getExecutionContext()
													.getLocale()), jobMsg };

					result = new MDAOperationResult(Status.COMPLETED + "",
							MessageFormat.format(rb.getString("MDA_OPER_SUC"),
									args));
				} else {
					s_log.debug("MDA operation failed  ..");
					String tempMDAManagerExceptionMessage = null;
					// A failed collector status with no stored exception yields an empty message.
					if (selectedTarget.getException() == null) {
						tempMDAManagerExceptionMessage = "";
					} else {
						tempMDAManagerExceptionMessage = selectedTarget
								.getException().toString();
					}

					result = new MDAOperationResult("" + Status.FAILED,
							tempMDAManagerExceptionMessage);
				}

			} finally {
				JDBCUtil.close(connection);
			}

		}

	}

	// Method to process OMS side operation
	private MDAOperationResult omsSideOperation(Connection connection,
			Operation operationName, MDATargetToMonitor selectedTarget)
			throws MDAManagerException, Exception {

		String repoOwner = null;
		Statement stmt = null;
		ResultSet rs = null;
		MDAOperationResult result = null;

		try {
			stmt = connection.createStatement();
			rs = stmt
					.executeQuery(" select MGMT_USER.GET_REPOSITORY_OWNER from dual");

			// Only the first row is read; if there is no row, repoOwner stays null.
			if (rs.next()) {
				repoOwner = rs.getString(1);
			}

		} catch (Exception e) {
			s_log.error(e.getMessage(), e);
			// After a query error repoOwner is still null, so the REPO_OWNER_NOT_FOUND failure
			// below replaces this result.
			result = getFailedMDAOperation(e.getMessage());
		} finally {
			JDBCUtil.close(stmt, rs);
		}

		if (repoOwner != null && repoOwner.length() > 0) {

			MDAOMSWork work = new MDAOMSWork(operationName, selectedTarget);
			// The repository step runs under the owner's identity, and the returned value is
			// whatever doWork left in the work object.
			EMSecurityContext.getSecurityContext().doWorkAsUser(repoOwner,
					work);
			return work.getResult();
		} else {
			result = getFailedMDAOperation(rb.getString("REPO_OWNER_NOT_FOUND"));
		}
		return result;
	}

	private MDAOperationResult getFailedMDAOperation(String message) {
		MDAOperationResult result = new MDAOperationResult("" + Status.FAILED,
				message);
		return result;
	}

	/**
	 * Gives the same "Y"/"N" mapping as the operation field; the result is passed to
	 * updateTargetConfigAndJob.
	 */
	private String getOperationAsString(Operation op) {
		String operation = "N";
		if (op == Operation.ENABLE) {
			operation = "Y";
		}
		return operation;
	}

	/**
	 * Called from the rb field initializer, so an execution context must exist when the instance
	 * is first built.
	 */
	private Locale getLocale() {
		return EMExecutionContext.getExecutionContext().getLocale();
	}

}
