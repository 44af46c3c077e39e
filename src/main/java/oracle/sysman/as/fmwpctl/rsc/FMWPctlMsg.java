/*
 * Supplies the English text for the process-control messages as a Java ListResourceBundle. A
 * static two-column table pairs each key constant from FMWPctlMsgID with a template whose {n}
 * placeholders are filled in by the caller. The ResourceBundle machinery calls getContents when it
 * first builds its key lookup, and later getString/getObject calls are answered from that lookup.
 * The class name has no locale suffix, so it is the base bundle that locale-specific variants of
 * the same name fall back to.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same static table. The templates use
 * java.text.MessageFormat-style argument indexes. If they are formatted that way, a single quote
 * starts quoted text, so any apostrophe added to a template must be written twice. A Java-escaped
 * double quote, as in INSTANCE_ALREADY_UP, passes through as plain text.
 */
public class FMWPctlMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first builds its lookup, not on every message request. A
   * row with a null key or null value makes that build fail with NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so any change to its rows before the
    // lookup is built reaches every user of the bundle. ListResourceBundle loads the rows in order
    // into a map, so a duplicated key would keep only its later row; every row here uses a
    // different FMWPctlMsgID constant. For example, FAILED_TO_PERFORM_OPERATION with Start, ms1
    // and "Timed out." formats to "Operation Start on target ms1 failed. Timed out. Please see
    // application logs for more details."
    return contents;
  }

  // first is the Resource Bundle Name and the second (Resource Bundle Value)
  static final Object[][] contents =
    { {
        FMWPctlMsgID.PCS_OPERATION_SUCCESS_STATUS,
        " Operation {0} on target {1} succeeded"                // {0} = Operation, {1} = Target
      }, {
        FMWPctlMsgID.PCS_OPERATION_FAIL_STATUS,
        "Operation {0} on target {1} failed. Please see application logs for details. "                // {0} = Operation, {1} = Target
      }, {
        FMWPctlMsgID.FAILED_TO_PERFORM_OPERATION,
        "Operation {0} on target {1} failed. {2} Please see application logs for more details."          // {0} = Operation, {1} = target, {2} = additional detail
      }, {
        FMWPctlMsgID.FAILED_TO_FIND_PARTITION_LCM_MBEAN,
        "Failed to find lifecycle mbean for partition {0}" // {0} = partition name
      }, {
        FMWPctlMsgID.FAILED_TO_FIND_LCM_MBEAN,
        "Failed to find lifecycle mbean for {0}" // {0} = server name
      }, {
        FMWPctlMsgID.FAILED_TO_FIND_RG_LCM_MBEAN,
        "Failed to find lifecycle mbean for resource group {0}" // {0} = resource group name
      }, {
        FMWPctlMsgID.FAILED_TO_GET_ISLOCAL,
        "Failed to get target properties IsLocal and isAdminServer."
      }, {
        FMWPctlMsgID.INVOKE_OPERATION_ON_TARGET,
        "Invoking {0} operation on targets {1}."  // {0} = operation, {1} = targets
      }, {
        FMWPctlMsgID.OPERATION_FAILED_MESSAGE,
        "Operation failed. Status is {0}." // {0} = [RUNNING|SHUTDOWN|UNKNOWN|UNDETERMINABLE]
      }, {
        FMWPctlMsgID.OPERATION_COMPLETED,
        "Operation {0} on target {1} completed. " // {0} = Operation, {1} = Target
      }, {
        FMWPctlMsgID.OPERATION_FAILED,
        "Operation Failed: {0} " // {0} = Operation
      }, {
        FMWPctlMsgID.SUCCEEDED,
        "succeeded"
      }, {
        FMWPctlMsgID.UNKNOWN_OPERATION_REQUEST,
        "Unknown request {0} for target {1}"  // {0} = requested operation, {1} = target
      }, {
        FMWPctlMsgID.CURRENT_STATUS,
        "Status of {0} operation on target {1} is {2}"  // {0} = operation[Start|Shutdown], {1} = target, {2} = status[RUNNING|SHUTDOWN|UNKNOWN|UNDETERMINABLE]
      }, {
        FMWPctlMsgID.OPERATION_NOT_SUPPORTED,
        "Operation {0} not supported for target {1}." // {0} = operation, {1} = target
      }, {
        FMWPctlMsgID.OPERATION_INVOKED_NO_RESULT,
        "Operation {0} invoked, but did not get any result" // {0} = operation
      }, {
        FMWPctlMsgID.FORCE_SHUTDOWN,
        "Force Shutdown"
      }, {
        FMWPctlMsgID.STARTUP_IN_ADMIN_MODE,
        "Start in admin mode"
      }, {
        FMWPctlMsgID.NO_APP_PROPS,
        "Exception while deriving simpleAppName."
      }, {
        FMWPctlMsgID.NO_MACHINE_ASSOC,
        "No Machine associated with server {0}. Please associate a machine to this weblogic server using weblogic console first. " // {0} = server name
      }, {
        FMWPctlMsgID.NODEAGENT_DOWN,
        "Node Agent is not running."
      }, {
        FMWPctlMsgID.NOT_RUNNING_AFTER,
        "The status after start operation is not RUNNING, it may take some time for the status to refresh."
      }, {
        FMWPctlMsgID.NOT_SHUTDOWN_AFTER,
        "The status after stop operation is not SHUTDOWN. it may take some time for the status to refresh."
      }, {
        FMWPctlMsgID.LIFECYCLEMBEAN_MISSING,
        "Unable to find lifeCycleMBean"
      }, {
        FMWPctlMsgID.COMPONENT_CREATION_NOT_COMMITTED,
        "Start/Shutdown/Restart operations not available if component creation is not activated. Activate the changes and retry."
      }, {
        FMWPctlMsgID.EM_SHUTDOWN,
        "You cannot perform start/stop operations on EM application deployed on local administration server from Fusion Middleware Control."
      }, {
         FMWPctlMsgID.OPMN_DOWN,
         "Operation {0} on target {1} Failed. Please check if OPMN is down." // {0} = start/shutdown or restart, {1} = target
      }, {
        FMWPctlMsgID.MISSING_PROPS_SERVER_APP,
        "Missing property {0} for application {1} " // {0} = propertyName, {1} = appName
      }, {
        FMWPctlMsgID.INVALID_SIMPLEAPP,
        "Could not proceed. Invalid value for simpleAppname. simpleAppname={0}" // {0} = SimpleAppName
      }, {
        FMWPctlMsgID.EXCEPTION_GETTING_STATE,
        "Exception while getting state of the application"
      }, {
        FMWPctlMsgID.EXCEPTION_WHILE,
        "Exception while performing {0} operation on target {1}. " // {0} = Operation, {1} = target
      }, {
        FMWPctlMsgID.SERVER_STATE_AFTER_OPERATION,
        "Server state after the operation is {0}" // {0} = state
      }, {
        FMWPctlMsgID.SERVER_STATE_UNKNOWN,
        "UNKNOWN state means the state of the server cannot be determined, perhaps because it cannot  be contacted. Please check server logs for details."
      }, {
        FMWPctlMsgID.ADMINSERVER_SHUTDOWN,
        "You cannot shut down the WebLogic Administration Server from Fusion Middleware Control."
      }, {
        FMWPctlMsgID.SERVER_ALREADY_DOWN,
        "Server {0} is already down."    // {0} = servername
      }, {
        FMWPctlMsgID.SERVER_ALREADY_UP,
        "Server {0} is already Running."    // {0} = servername
      }, {
        FMWPctlMsgID.STARTUP_CONF_MSG_ID,
        "Start operation on target {0} successful."    // {0} = componentName
      }, {
        FMWPctlMsgID.STARTUP_FAIL_MSG_ID,
        "Start operation on target {0} failed. Please see the server logs."    // {0} = componentName
      }, {
        FMWPctlMsgID.SHUTDOWN_CONF_MSG_ID,
        "Shutdown operation on target {0} successful."    // {0} = componentName
      }, {
        FMWPctlMsgID.COMPONENT_ALREADY_UP,
        "Component already Alive"
      }, {
        FMWPctlMsgID.COMPONENT_ALREADY_DOWN,
        "Component already down"
      }, {
        FMWPctlMsgID.COMPONENT_DOWN_NO_RESTART,
        "Component is down. Restart operation is allowed only for running components."
      }, {
        FMWPctlMsgID.COMPONENT_NOT_RUNNING_NO_RESTART,
        "Component not running. Only running components can be restarted."
      }, {
        FMWPctlMsgID.APP_ALREADY_DOWN,
        "Application already down"
      }, {
        FMWPctlMsgID.APP_ALREADY_UP,
        "Application already Running"
      }, {
        FMWPctlMsgID.REGISTERED_WAS_MBEAN_NOT_FOUND,
        "Failed to get registered MBean for websphere."
      }, {
        FMWPctlMsgID.REGISTERED_OPMN_MBEAN_NOT_FOUND,
        "Failed to get registered OPMN MBean for target {0}." //{0} = target
      }, {
        FMWPctlMsgID.CDB_DOMAIN_ALREADY_UP,
        "All servers in this component domain are already running. Nothing can be started."
      }, {
        FMWPctlMsgID.CDB_DOMAIN_ALREADY_DOWN,
        "All servers in this component domain are already down. Nothing can be shutdown."
      }, {
        FMWPctlMsgID.CDB_START_DOMAIN_ISSUED,
        "Start has been issued to all the servers in the component domain ..."
      }, {
        FMWPctlMsgID.CDB_STOP_DOMAIN_ISSUED,
        "Shutdown has been issued to all the servers in the component domain ..."
      }, {
        FMWPctlMsgID.CDB_CONTROL_SERVER_SUCCESS,
        "{0} on {1} has been successfully finished." // {0} = operation [start|shutdown|restart], {1} = server name
      }, {
        FMWPctlMsgID.CDB_START_SERVER_NOOP,
        "{0} on {1} was skipped. {1} is already running." // {0} = operation [start], {1} = server name
      }, {
        FMWPctlMsgID.CDB_STOP_SERVER_NOOP,
        "{0} on {1} was skipped. {1} is already down." // {0} = operation [shutdown], {1} = server name
      }, {
        FMWPctlMsgID.CDB_CONTROL_SERVER_FAILED,
        "{0} on {1} has failed. {2}."  // {0} = operation, {1} = server name, {2} = possible failure info
      }, {
        FMWPctlMsgID.MODULE_TYPE_NOT_DEFINED,
        "Module type is not defined for this application. Could not perform {0} operation" // {0} = operation [Start|Stop]
      }, {
        FMWPctlMsgID.INVOKE_OPERATION,
        "Invoking {0} operation for application {1} on target {2}." // {0} = Start|Stop , {1} = AppName, {2} = serverName
      }, {
        FMWPctlMsgID.INSTANCE_ALREADY_UP,
        "Instance \"{0}\" already up"
      }, {
        FMWPctlMsgID.NO_INSTANCES_FOUND,
        "No Instances found for configuration {0}"
      }, {
        FMWPctlMsgID.OPERATION_STATUS_FAILED,
        " Operation {0} on target {1} failed - {2}" // {0} = Operation, {1} = target, {2} = Reason
      }, {
        FMWPctlMsgID.RESTART_SUCCESS_MSG,
        "All instances of configuration {0} have been restarted"
      }, {
        FMWPctlMsgID.START_SUCCESS_MSG,
        "All instances of configuration {0} have been started"
      }, {
        FMWPctlMsgID.STOP_SUCCESS_MSG,
        "All instances of configuration {0} have been stopped"
      }, {
        FMWPctlMsgID.COMPONENT_DOWN_NO_RECONFIGURE,
        "Instance is down. Reconfigure operation is allowed only if it is running."
      }, {
        FMWPctlMsgID.RECONFIGURE_TASK_NAME,
        "Reconfigure Operation on target {0} " // {0} = target
      }, {
        FMWPctlMsgID.FORCE_SHUTDOWN_TASK_NAME,
        "Force shutdown on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.SUSPEND_TASK_NAME,
        "Suspend on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.FORCE_SUSPEND_TASK_NAME,
        "Force suspend on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.RESUME_TASK_NAME,
        "Resume on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.HALT_TASK_NAME,
        "Halt on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.BOOT_TASK_NAME,
        "Boot on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.GENERAL_TASK_NAME,
        "\"{0}\" operation on target {1}" // {0} = operation, {1} = target
      }, {
        FMWPctlMsgID.HEADER_PROGRESS,
        "{0}" // {0} = progress text
      }, {
        FMWPctlMsgID.START_TASK_NAME,
        "Start Operation on target {0} " // {0} = target
      }, {
        FMWPctlMsgID.STOP_TASK_NAME,
        "Shutdown Operation on target {0} " // {0} = target
      }, {
        FMWPctlMsgID.RESTART_TASK_NAME,
        "Restart Operation on target {0} " // {0} = target
      }, {
        FMWPctlMsgID.SUCCESS_MSG,
        "Task successfully completed."
      }, {
        FMWPctlMsgID.FAILURE_MSG,
        "Task failed."
      }, {
        FMWPctlMsgID.FAILED_TO_GET_HANDLER,
        "Failed to get life cycle handler for target type {0}" // {0} = targetType
      }, {
        FMWPctlMsgID.VALIDATE_PCTL_OP_ON_TARGET,
        "Validate {0} operation on target {1}" // {0} = operation, {1} = target
      }, {
        FMWPctlMsgID.VALIDATE_OP_FAILED_ON_TARGET,
        "Validate {0} operation failed on target {1}" // {0} = operation, {1} = target
      }, {
        FMWPctlMsgID.PERFORM_OPERATION_ON_TARGET,
        "Perform {0} operation on target {1}"  // {0} = operation, {1} = target
      }, {
        FMWPctlMsgID.CHECK_OPERATION_STATUS,
        "Checking operation status on target {0}" // {0} = target
      }, {
        FMWPctlMsgID.PARTITION_START_STOP_IN_PROGRESS,
        "{0} operation on partition {1} in progress" // {0} = operation [startup|start in admin mode|shutdown|force shutdown], {1} = partition name
      }, {
        FMWPctlMsgID.RG_START_STOP_IN_PROGRESS,
        "{0} operation on resource group {1} in progress" // {0} = operation [startup|start in admin mode|shutdown|force shutdown], {1} = resource group name
      }, {
        FMWPctlMsgID.NO_SERVERS_TO_PERFORM_OPERATION,
        "No valid servers found for performing {0} operation on target {1}." // {0} = operation, {1} = target
      }, {
        FMWPctlMsgID.PARTITION_STATE_AFTER_OPERATION,
        "Partition state after the operation is {0}" // {0} = state partition state after operation
      }, {
        FMWPctlMsgID.PARTITION_STATE_ON_SERVER_AFTER_OPERATION,
        "Partition state on {0} \"{1}\" after the operation is {2}" // {0} = serverType [Managed Server | Administration Server], {1} =  server name, {2} = partition state after operation
      }, {
        FMWPctlMsgID.PARTITION_ALREADY_STARTED,
        "Partition {0} already STARTED." // {0}  = partition name
      }, {
        FMWPctlMsgID.PARTITION_ALREADY_STOPPED,
        "Partition {0} already STOPPED." // {0}  = partition name
      }, {
        FMWPctlMsgID.RESOURCE_GROUP_STATE_AFTER_OPERATION,
        "Resource Group state after the operation is {0}" // {0} = state resource group state after operation
      }, {
        FMWPctlMsgID.RESOURCE_GROUP_ALREADY_STARTED,
        "Resource Group {0} already STARTED." // {0}  = resource group name
      }, {
        FMWPctlMsgID.RESOURCE_GROUP_ALREADY_STOPPED,
        "Resource Group {0} already STOPPED." // {0}  = resource group name
      }, {
        FMWPctlMsgID.UNSUPPORTED_OPERATION,
        "Unsupported operation \"{0}\"."
      }, {
                FMWPctlMsgID.NOT_STARTED_AFTER,
                "The status after start operation is not STARTED, it may take some time for the status to refresh."
      }, {
                FMWPctlMsgID.NOT_STOPPED_AFTER,
                "The status after stop operation is not STOPPED. it may take some time for the status to refresh."
      }, {
              FMWPctlMsgID.CURRENT_PARTITION_STATUS,
                "Status of {0} operation on partition {1} is {2}"  // {0} = operation[Start|Shutdown], {1} = partition name, {2} = status[STARTED|STOPPED|UNKNOWN|UNDETERMINABLE]
        }, {
                FMWPctlMsgID.CURRENT_RG_STATUS,
                "Status of {0} operation on resource group {1} is {2}"  // {0} = operation[Start|Shutdown], {1} = resource group name, {2} = status[STARTED|STOPPED|UNKNOWN|UNDETERMINABLE]
        }, {
                FMWPctlMsgID.START_RESOURCE_GROUP_OF_PARTITION,
                "Start operation on resource group {0} from partition {1}"
        }, {
                FMWPctlMsgID.START_RESOURCE_GROUP_OF_DOMAIN,
                "Start operation on resource group {0} from domain {1}"
        }, {
                FMWPctlMsgID.START_PARTITION_RG_IN_ADMIN_MODE,
                "Start in admin mode operation on resource group {0} from partition {1}"
        }, {
                FMWPctlMsgID.START_DOMAIN_RG_IN_ADMIN_MODE,
                "Start in admin mode operation on resource group {0} from domain {1}"
        }, {
                FMWPctlMsgID.STOP_RESOURCE_GROUP_OF_PARTITION,
                "Shutdown operation on resource group {0} from partition {1}"
        }, {
                FMWPctlMsgID.STOP_RESOURCE_GROUP_OF_DOMAIN,
                "Shutdown operation on resource group {0} from domain {1}"
        }, {  
                FMWPctlMsgID.FORCE_STOP_RESOURCE_GROUP_OF_PARTITION,
                "Force shutdown operation on resource group {0} from partition {1}"
        }, {
                FMWPctlMsgID.FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN,
                "Force shutdown operation on resource group {0} from domain {1}"
        },
        {
                FMWPctlMsgID.START_STOP_AT_PARTITION_APP_LEVEL,
                "Warning: {0} of application {1} will be performed at scope of the partition {2}."
        } 
    };
}
