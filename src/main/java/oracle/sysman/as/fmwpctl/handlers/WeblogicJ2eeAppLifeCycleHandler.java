/*
 * Starts or stops a WebLogic application deployment over JMX and reports the result as a
 * ProcessControlStatus. init resolves the application's simple name, version, target servers and
 * its deployment runtime MBean. preValidate uses it to reject a start of a running application or
 * a stop of a stopped one. handleProcessControl invokes start or stop on that MBean and stores the
 * returned progress MBean in the context map. postValidate reads that progress MBean's State and
 * Messages and maps them to a status. The context map carries this state between the phases, and a
 * context flag stops postValidate's opening progress message from repeating when it is called
 * again.
 */
package oracle.sysman.as.fmwpctl.handlers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.util.PCTLProgressDialogUtil;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pcs.PCSHelper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

public class WeblogicJ2eeAppLifeCycleHandler extends AbstractLifeCycleHandler {
	private static final Logger s_log = Logger.getLogger(WeblogicJ2eeAppLifeCycleHandler.class);

	private static final String DEPLOYMENT_PROGRESS_OBJECT = "DeploymentProgressObject";

	private static final String CHECK_STATUS_CALLED = "CheckStatusCalled";

	/**
	 * Set by init to the runtime MBean that lookupAppDeploymentRuntime returned.
	 * handleProcessControl treats a non-null value as proof that init has already succeeded.
	 */
	private ObjectName appLifeCycleRuntimeMBean = null;

	private boolean checkStatusCalled = false;

	/**
	 * The progress MBean returned by the start or stop operation; postValidate reads its State,
	 * Messages and exceptions.
	 */
	private ObjectName deploymentProgressObject = null;

	private String simpleAppName = null;

	/**
	 * Comma-separated server names, a cluster name, or the names of the domain deployment's
	 * targets, depending on the target type (see getTargetServers).
	 */
	private String targetServer = null;

	@Override
	public ProcessControlStatus preValidate(Map<String, Object> context) {
		try {
			boolean success = init(context);
			if (!success) {
				return pctlStatus;
			}
			// Check if shutdown is called for EM
			if ("em".equalsIgnoreCase(this.simpleAppName)
					&& PCTLUtil.isLocalWeblogicJ2eeAppEM(targetName, targetType, actionId)) {
				// Stopping the local EM application is refused outright, before any state lookup.
				this.displayStatusFailed("EM_SHUTDOWN");
				return pctlStatus;
			}
			String versionId = getApplicationVersionId();
			int status = -1;
			try {
				// Status codes used here: 1 means running, 0 means down, and -1 means unknown.
				status = PCSHelper.getStatus(this.targetName, this.targetType, this.mBeanServerConn);
			} catch (Exception me) {
				s_log.severe(PCTLUtil.getMessage("EXCEPTION_GETTING_STATE"), me);

				// check state by calling weblogic API
				String appId = this.simpleAppName;
				if (versionId != null && !versionId.trim().equals("")) {
					appId = this.simpleAppName + "#" + versionId;
				}
				String appstate = null;
				try {
					appstate = PCSHelper.getApplicationCurrentState(this.mBeanServerConn, appId, this.targetServer);
				} catch (Exception e) {
					s_log.warning("Error while getting current state of the application using mbean");
				}
				if ("STATE_ACTIVE".equals(appstate)) {
					status = 1;
				} else {
					status = 0;
				}
				// A null state means the lookup failed, so it overrides the 0 set just above and
				// marks the state as unknown.
				if (appstate == null) {
					status = -1; // state unknown
				}
			}
			// even if status is -1, proceed
			if ("shutdown".equals(this.actionId) && status == 0) {
				displayStatusFailed("APP_ALREADY_DOWN");
			} else if ("start".equals(this.actionId) && status == 1) {
				displayStatusFailed("APP_ALREADY_UP");
			}
		} catch (Exception e) {
			s_log.severe("Exception in WeblogicJ2eeAppLifeCycleHandler::preValidate :" + e.getMessage(), e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		return pctlStatus;
	}

	@Override
	public void handleProcessControl(Map<String, Object> context) {
		try {
			/*
			 * If preValidate encountered condition which invalidated the operation, do nothing
			 */
			if (this.appLifeCycleRuntimeMBean == null && !init(context)) {
				return;
			}
			// WebLogic's lifecycle operation is named "stop", so the "shutdown" action id is
			// renamed before it is used as the operation name.
			this.actionId = (this.actionId.equals("shutdown") ? "stop"
					: this.actionId);
			String[] targetServers = null;
			if ("j2ee_application_domain".equals(targetType)) {
				// For a domain-level target no server list is passed to the operation.
				targetServers = null;
			} else {
				// A value such as "s1,s2" becomes {"s1","s2"}. An empty or null value passes null
				// instead.
				targetServers = this.targetServer != null && !this.targetServer.isEmpty() ? this.targetServer
						.split(",") : null;
			}

			String msg = PCTLUtil.getMessage("INVOKE_OPERATION_ON_TARGET", actionId,
					this.targetServer);

			addMessageAndSetStatus(msg, ProcessControlStatus.IN_PROGRESS);

			// Invoke the weblogic operation -- start or stop
			Properties options = new Properties();
			// Timeout in milliseconds (300000 is five minutes), stored as an Integer in the
			// Properties.
			options.put("timeout", 300000);
			// The signature strings must match the operation's parameter types exactly: a String
			// array and a Properties object.
			deploymentProgressObject = (ObjectName) JMXUtil.invokeOperation(this.mBeanServerConn,
					this.appLifeCycleRuntimeMBean, this.actionId, new Object[] { targetServers, options },
					new String[] { "[Ljava.lang.String;", "java.util.Properties" });
			// Saved in the context so that postValidate can recover the progress MBean when its
			// own field is null.
			context.put(DEPLOYMENT_PROGRESS_OBJECT, deploymentProgressObject);
		} catch (Exception e) {
			s_log.severe("Exception in WeblogicJ2eeAppLifeCycleHandler::handleProcessControl :" + e.getMessage(), e);
			displayStatusFailed("FAILED_TO_PERFORM_OPERATION", this.displayNameForAction(), this.simpleAppName,
					PCTLUtil.handleException(e));
		}
	}

	@Override
	public ProcessControlStatus postValidate(Map<String, Object> context) {
		// The caller may have placed the current status in the context under this key. It may be
		// null, and the overload below keeps the existing status in that case.
		ProcessControlStatus pcsStatus = (ProcessControlStatus) context
				.get("ProcessControlStatus");
		pcsStatus = postValidate(context, pcsStatus);
		return pcsStatus;
	}

	/*
	 * The ProcessControlStatus in the context could be null; when a status is passed in, it replaces the current one
	 * and is updated by the checks below.
	 */
	@Override
	public ProcessControlStatus postValidate(Map<String, Object> context, ProcessControlStatus pcsStatus) {
		if (pcsStatus != null) pctlStatus = pcsStatus;
		try {
			// A null field means handleProcessControl did not run on this object. init is rerun to
			// fill in the other fields, and the progress MBean is taken from the context.
			if (deploymentProgressObject == null) {
				init(context);
				deploymentProgressObject = (ObjectName) context.get(DEPLOYMENT_PROGRESS_OBJECT);
			}
			// Messages are cleared on each call because the loop below adds them again from the
			// first one.
			pctlStatus.getInformations().clear();

			// The flag is kept in the context as the string "true", so the opening message appears
			// only on the first call that shares this context.
			checkStatusCalled = Boolean.parseBoolean(String.valueOf(context.get(CHECK_STATUS_CALLED)));

			if (!checkStatusCalled) {
				PCTLProgressDialogUtil.displayProgressMessage(pctlStatus, "CHECK_OPERATION_STATUS",
						displayNameForAction(), targetName);
				checkStatusCalled = true;
				context.put(CHECK_STATUS_CALLED, "" + checkStatusCalled);
			}

			// len is the index of the first message not yet reported. For example, if the first
			// pass adds 3 messages, the second pass starts at index 3 and adds only the new ones.
			int len = 0;
			// Checks the state at most twice per call, about 3 seconds apart. If neither check
			// sees a final state, the method returns without setting one here.
			for (int count = 0; count < 2; count++) {
				// Get the state
				String state = (String) JMXUtil.getAttributeValue(mBeanServerConn, deploymentProgressObject,
						"State");
				displayProgressMessage("CURRENT_STATUS", displayNameForAction(), targetName, state);

				// Check for the messages

				String[] messages = (String[]) JMXUtil.getAttributeValue(this.mBeanServerConn,
						this.deploymentProgressObject, "Messages");

				for (int i = len; i < messages.length; i++) {
					// The first exception message marks the status FAILED and stops the scan. len
					// is not advanced, so a second pass reports that message again.
					if (messages[i].contains("An exception occurred for task")) {
						addMessageAndSetStatus(messages[i], ProcessControlStatus.FAILED);
						break;
					} else {
						addMessageAndSetStatus(messages[i], ProcessControlStatus.IN_PROGRESS);
						len++;
					}
				}

				if ("STATE_FAILED".equals(state)) {
					try {
						// For a failed operation, the exceptions of each listed target are fetched
						// and added as stack traces. An error while fetching them is added as a
						// message and does not end the check.
						String[] targetServers = targetServer != null && !targetServer.isEmpty() ? targetServer
								.split(",") : null;
						if (targetServers != null) {
							for (String failedTtarget : targetServers) {
								RuntimeException[] re = (RuntimeException[]) JMXUtil.invokeOperation(
										this.mBeanServerConn, this.deploymentProgressObject,
										"getExceptions",
										new Object[] { failedTtarget },
										new String[] { "java.lang.String" });
								for (int k = 0; k < re.length; k++) {
									addMessageAndSetStatus(getStackTrace(re[k]), ProcessControlStatus.IN_PROGRESS);
								}
							}
						}
					} catch (Exception ee) {
						addMessageAndSetStatus(PCTLUtil.handleException(ee), ProcessControlStatus.IN_PROGRESS);
					}
				}

				// FAILED and DEFERRED both end the check as failed, and COMPLETED ends it as
				// succeeded. The trailing newline entry is what carries the final status.
				if ("STATE_FAILED".equals(state)
						|| "STATE_DEFERRED".equals(state)) {
					addMessageAndSetStatus("\n", ProcessControlStatus.FAILED);
					return pctlStatus;
				} else if ("STATE_COMPLETED".equals(state)) {
					addMessageAndSetStatus("\n", ProcessControlStatus.SUCCEEDED);
					return pctlStatus;
				} else if ("STATE_INITIALIZED".equals(state)
						|| "STATE_RUNNING".equals(state)) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						// DO NOTHING
					}
				}
			}
		} catch (Exception e) {
			s_log.severe("Exception in WeblogicJ2eeAppLifeCycleHandler::postValidate :" + e.getMessage(), e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		return pctlStatus;
	}

	@Override
	public ProcessControlStatus getProcessControlStatus() {
		return pctlStatus;
	}

	private boolean init(Map<String, Object> context) throws Exception {
		initializeDataFromMap(context);

		String j2eeapp = (String) context.get("j2eeapp");
		if ("j2ee_application_domain".equals(targetType)) {
			// The j2eeapp flag is forced to "false" here, so the server-list requirement further
			// down does not apply to a domain target.
			j2eeapp = "false"; // For APP_DOMAIN we might get the j2eeapp = true and in getTargetServers() and other
												 // places we need j2eeapp = false semantics
		}
		// Get the simple name. Extract from the version string
		try {
			// simpleAppName must be set before getTargetServers, because for a domain target that
			// method looks up the deployment by this name.
			this.simpleAppName = TargetInfoViewUtil.getSimpleAppName(targetName, targetType);
			if (this.simpleAppName == null || this.simpleAppName.trim().equals("")) {
				displayStatusFailed("INVALID_SIMPLEAPP", this.simpleAppName);
				return false;
			}
		} catch (Exception te) {
			s_log.severe(PCTLUtil.getMessage("NO_APP_PROPS"), te);
			displayStatusFailed("FAILED_TO_PERFORM_OPERATION", displayNameForAction(), targetName,
					PCTLUtil.handleException(te));
			return false;
		}

		this.targetServer = getTargetServers(context, targetName, targetType);
		// A single-application target must name its servers; an empty list fails init before any
		// MBean lookup.
		if (("j2ee_application".equals(targetType) || ("true".equals(j2eeapp)))
				&& (this.targetServer == null || this.targetServer.trim().equals(""))) {
			displayStatusFailed("MISSING_PROPS_SERVER_APP", displayNameForAction(), "ServerNames", targetName);
			return false;
		}

		String versionId = getApplicationVersionId();
		String applicationName = this.simpleAppName;
		if (versionId != null && !versionId.trim().equals("")) {
			applicationName = this.simpleAppName + "#" + versionId;
		}
		// The lookup uses the versioned name, for example "app#v1#p2" when both an application
		// version and a plan version are set.
		this.appLifeCycleRuntimeMBean = getAppDeploymentRuntimeMBean(applicationName);
		if (this.appLifeCycleRuntimeMBean == null) {
			displayStatusFailed("FAILED_TO_FIND_LCM_MBEAN", this.simpleAppName);
			return false;
		}
		return true;
	}

	private String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw, true);
		// Writing the trace to a StringWriter turns the whole stack trace into text for the status
		// messages.
		t.printStackTrace(pw);
		pw.flush();
		sw.flush();
		return sw.toString();
	}

	private String getTargetServers(Map<String, Object> context, String targetName, String targetType) {

		String targetServersStr = null;
		if ("j2ee_application_domain".equals(targetType)) {
			targetServersStr = getDeploymentServers(this.mBeanServerConn, this.simpleAppName, getApplicationVersionId());
		} else {
			String clusterApp = (String) context.get("clusterapp");
			// The cluster name is used when the context marks a cluster application or the target
			// type is a cluster. Otherwise the ServerNames property is used.
			if (("true".equals(clusterApp))
					|| "j2ee_application_cluster".equals(targetType)) {
				targetServersStr = TargetUtil.getTargetProperty("ClusterName", targetName,
						targetType);
			} else {
				targetServersStr = TargetUtil.getTargetProperty("ServerNames",
						targetName, targetType);
			}
		}
		return targetServersStr;
	}

	private String getDeploymentServers(MBeanServerConnection mbeanConn, String simpleAppname, String versionIdentifier) {
		// The AppDeployment configuration MBean is named by the simple name plus "#version" when a
		// version id is present.
		String objectName = "com.bea:Type=AppDeployment,Name=" + simpleAppname;
		if (versionIdentifier != null && !versionIdentifier.trim().equals("")) {
			objectName = objectName + "#" + versionIdentifier;
		}
		try {
			ObjectName obj = new ObjectName(objectName);
			ObjectName[] targetObjs = (ObjectName[]) mbeanConn.getAttribute(obj, "Targets");
			String servers = "";
			for (ObjectName targetObject : targetObjs) {
				// Builds "s1,s2," from the targets' Name attributes, and the trailing comma is
				// removed below to give "s1,s2". With no targets the result is the empty string,
				// not null.
				servers += (String) mbeanConn.getAttribute(targetObject, "Name") + ",";
			}

			if (servers.endsWith(",")) {
                servers = servers.substring(0, servers.length() - 1);
            }
			return servers;
		} catch (Exception ee) {
			s_log.severe("Error getting servers on which app " + simpleAppname + "#" + versionIdentifier + " is deployed");
		}
		// Any JMX failure is logged, and null is returned instead of a server list.
		return null;
	}

	private String getApplicationVersionId() {
		String appVersion = TargetUtil.getTargetProperty("appVersion", targetName, targetType);
		String planVersion = TargetUtil.getTargetProperty("planVersion", targetName, targetType);
		// The plan version is appended only when it is not blank. For example, "v1" with plan "p2"
		// gives "v1#p2", and "v1" with no plan stays "v1".
		String versionId = appVersion;
		if (planVersion != null && !planVersion.trim().equals("")) {
			versionId = versionId + "#" + planVersion;
		}
		s_log.fine("simpleAppname=" + this.simpleAppName + " appVersion=" + appVersion + "planVersion=" + planVersion
				+ "versionId=" + versionId);
		return versionId;
	}

	private ObjectName getAppDeploymentRuntimeMBean(String applicationName) throws Exception {
		ObjectName deploymentManager = null;
		String partitionName = TargetUtil
				.getTargetProperty("partitionName", targetName, targetType);
		// When the target has a partitionName property, the lookup goes through that partition's
		// DeploymentManager. For a target that is not a partition target, a notice is also added
		// saying the start or stop is done at application level within the partition.
		if (partitionName != null && !partitionName.isEmpty()) {
			// START_STOP_AT_PARTITION_APP_LEVEL
			// This is an app level operation, not *PARTITION* level operation
			if (!"j2ee_application_partition".equals(targetType)) {
				// This is not a partition level operation
				addMessageAndSetStatus(PCTLUtil.getMessage("START_STOP_AT_PARTITION_APP_LEVEL", displayNameForAction(),
						applicationName, partitionName), ProcessControlStatus.IN_PROGRESS);
			}
			deploymentManager = new ObjectName("com.bea:Name=" + partitionName
					+ ",Type=DeploymentManager,DomainPartitionRuntime=" + partitionName);
		} else {
			// Without a partition, the domain-wide DeploymentManager is used.
			deploymentManager = new ObjectName(
					"com.bea:" + "Name=" + "DeploymentManager" + "," + "Type="
							+ "DeploymentManager");
		}

		// Returns whatever the lookup operation returns. init treats a null result as failure.
		ObjectName appDeploymentRunTime = (ObjectName) JMXUtil.invokeOperation(this.mBeanServerConn, deploymentManager,
				"lookupAppDeploymentRuntime", new Object[] { applicationName },
				new String[] { "java.lang.String" });
		return appDeploymentRunTime;
	}

}
