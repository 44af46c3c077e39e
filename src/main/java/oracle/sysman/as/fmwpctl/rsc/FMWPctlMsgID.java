/*
 * Defines the string keys under which the FMWPctlMsg bundle stores its message templates, one
 * public static final String per message and no behaviour. FMWPctlMsg's table refers to these
 * constants rather than repeating the literals, so changing a value here changes the bundle key in
 * step. Any code that looks a message up by literal text would then stop matching. Most values
 * repeat the constant name, but a lookup compares the value, not the name.
 */
package oracle.sysman.as.fmwpctl.rsc;

/**
 * Message ID's for container lifecycle management.
 */
public class FMWPctlMsgID
{

  /**
   * Key for the generic failure text, with operation as {0} and target as {1}. The success key
   * below takes the same two arguments in the same order, so a caller can switch between them
   * without changing its argument array.
   */
  public static final String PCS_OPERATION_FAIL_STATUS = "PCS_OPERATION_FAIL_STATUS";
  public static final String PCS_OPERATION_SUCCESS_STATUS = "PCS_OPERATION_SUCCESS_STATUS";

  /**
   * Key for a three-argument template that inserts {2} as a whole sentence between the failure
   * statement and the pointer to the logs. The detail should therefore carry its own closing
   * punctuation.
   */
  public static final String FAILED_TO_PERFORM_OPERATION = "FAILED_TO_PERFORM_OPERATION";

  public static final String INVOKE_OPERATION_ON_TARGET = "INVOKE_OPERATION_ON_TARGET";

  /**
   * These three lifecycle-MBean lookup failures differ only in wording. Their single placeholder
   * takes a partition name, a server name or a resource group name respectively.
   */
  public static final String FAILED_TO_FIND_PARTITION_LCM_MBEAN = "FAILED_TO_FIND_PARTITION_LCM_MBEAN";
  public static final String FAILED_TO_FIND_LCM_MBEAN = "FAILED_TO_FIND_LCM_MBEAN";
  public static final String FAILED_TO_FIND_RG_LCM_MBEAN = "FAILED_TO_FIND_RG_LCM_MBEAN";
  public static final String FAILED_TO_GET_ISLOCAL = "FAILED_TO_GET_ISLOCAL";
  public static final String OPERATION_FAILED_MESSAGE = "OPERATION_FAILED_MESSAGE";
  /**
   * The key string here is "OBSOLETE" rather than the constant's own name, so a lookup through
   * this constant searches for that text.
   */
  public static final String OPERATION_STATUS = "OBSOLETE";
  public static final String OPERATION_COMPLETED = "OPERATION_COMPLETED";
  public static final String OPERATION_FAILED = "OPERATION_FAILED";
  public static final String SUCCEEDED = "SUCCEEDED";
  public static final String UNKNOWN_OPERATION_REQUEST = "UNKNOWN_OPERATION_REQUEST";
  /**
   * Key for a three-argument status template. With Start, ms1 and RUNNING it reads "Status of
   * Start operation on target ms1 is RUNNING". CURRENT_PARTITION_STATUS and CURRENT_RG_STATUS use
   * the same argument order, with STARTED/STOPPED states.
   */
  public static final String CURRENT_STATUS = "CURRENT_STATUS";
  public static final String OPERATION_NOT_SUPPORTED = "OPERATION_NOT_SUPPORTED";
  public static final String OPERATION_INVOKED_NO_RESULT = "OPERATION_INVOKED_NO_RESULT";
  public static final String NO_APP_PROPS = "NO_APP_PROPS";
  public static final String NO_MACHINE_ASSOC = "NO_MACHINE_ASSOC";
  public static final String NODEAGENT_DOWN = "NODEAGENT_DOWN";
  public static final String NOT_RUNNING_AFTER = "NOT_RUNNING_AFTER";
  public static final String NOT_SHUTDOWN_AFTER = "NOT_SHUTDOWN_AFTER";
  public static final String LIFECYCLEMBEAN_MISSING = "LIFECYCLEMBEAN_MISSING";
  public static final String COMPONENT_CREATION_NOT_COMMITTED =
    "COMPONENT_CREATION_NOT_COMMITTED";
  public static final String EM_SHUTDOWN = "EM_SHUTDOWN";
  public static final String FORCE_SHUTDOWN = "FORCE_SHUTDOWN";
  public static final String OPMN_DOWN = "OPMN_DOWN";
  public static final String MISSING_PROPS_SERVER_APP = "MISSING_PROPS_SERVER_APP";
  public static final String INVALID_SIMPLEAPP = "INVALID_SIMPLEAPP";
  public static final String EXCEPTION_GETTING_STATE = "EXCEPTION_GETTING_STATE";
  /**
   * The template for this key ends in a space, so text appended directly after the formatted
   * message stays separated from it.
   */
  public static final String EXCEPTION_WHILE = "EXCEPTION_WHILE";
  public static final String SERVER_STATE_AFTER_OPERATION =
    "SERVER_STATE_AFTER_OPERATION";
  public static final String SERVER_STATE_UNKNOWN = "SERVER_STATE_UNKNOWN";
  public static final String ADMINSERVER_SHUTDOWN = "ADMINSERVER_SHUTDOWN";

  public static final String SERVER_ALREADY_DOWN = "SERVER_ALREADY_DOWN";
  public static final String SERVER_ALREADY_UP = "SERVER_ALREADY_UP";
  public static final String STARTUP_CONF_MSG_ID = "STARTUP_CONF_MSG_ID";
  public static final String STARTUP_FAIL_MSG_ID = "STARTUP_FAIL_MSG_ID";
  public static final String SHUTDOWN_CONF_MSG_ID = "SHUTDOWN_CONF_MSG_ID";
  public static final String COMPONENT_ALREADY_UP = "COMPONENT_ALREADY_UP";
  public static final String COMPONENT_ALREADY_DOWN = "COMPONENT_ALREADY_DOWN";
  public static final String COMPONENT_DOWN_NO_RESTART = "COMPONENT_DOWN_NO_RESTART";
  public static final String COMPONENT_NOT_RUNNING_NO_RESTART = "COMPONENT_NOT_RUNNING_NO_RESTART" ;
  public static final String APP_ALREADY_DOWN = "APP_ALREADY_DOWN";
  public static final String APP_ALREADY_UP = "APP_ALREADY_UP";

  public static final String REGISTERED_WAS_MBEAN_NOT_FOUND =
    "REGISTERED_WAS_MBEAN_NOT_FOUND";
  public static final String REGISTERED_OPMN_MBEAN_NOT_FOUND =
    "REGISTERED_OPMN_MBEAN_NOT_FOUND";

  public static final String CDB_DOMAIN_ALREADY_UP = "CDB_DOMAIN_ALREADY_UP";
  public static final String CDB_DOMAIN_ALREADY_DOWN = "CDB_DOMAIN_ALREADY_DOWN";

  public static final String CDB_START_DOMAIN_ISSUED = "CDB_START_DOMAIN_ISSUED";
  public static final String CDB_STOP_DOMAIN_ISSUED = "CDB_STOP_DOMAIN_ISSUED";
  public static final String CDB_CONTROL_SERVER_SUCCESS = "CDB_CONTROL_SERVER_SUCCESS";
  /**
   * Key for a template that uses {1} twice. With start and ms1 it yields "start on ms1 was
   * skipped. ms1 is already running.". The stop variant on the next line has the same shape.
   */
  public static final String CDB_START_SERVER_NOOP = "CDB_START_SERVER_NOOP";
  public static final String CDB_STOP_SERVER_NOOP = "CDB_STOP_SERVER_NOOP";
  /**
   * The template puts a period right after {2}, so failure info passed with its own closing period
   * shows two.
   */
  public static final String CDB_CONTROL_SERVER_FAILED = "CDB_CONTROL_SERVER_FAILED";

  public static final String MODULE_TYPE_NOT_DEFINED = "MODULE_TYPE_NOT_DEFINED";
  public static final String INVOKE_OPERATION = "INVOKE_OPERATION";

  /**
   * The template wraps the instance name in literal double quotes, so only the bare name is passed
   * as {0}.
   */
  public static final String INSTANCE_ALREADY_UP = "INSTANCE_ALREADY_UP";
  public static final String NO_INSTANCES_FOUND = "NO_INSTANCES_FOUND";
  public static final String OPERATION_STATUS_FAILED = "OPERATION_STATUS_FAILED";
  public static final String RESTART_SUCCESS_MSG = "RESTART_SUCCESS_MSG";
  public static final String START_SUCCESS_MSG = "START_SUCCESS_MSG";
  public static final String STOP_SUCCESS_MSG = "STOP_SUCCESS_MSG";
  public static final String COMPONENT_DOWN_NO_RECONFIGURE = "COMPONENT_DOWN_NO_RECONFIGURE";

  /**
   * The task-name keys from here through BOOT_TASK_NAME each take the target alone as {0}.
   * GENERAL_TASK_NAME instead takes the operation as {0} and the target as {1}.
   */
  public static final String RECONFIGURE_TASK_NAME = "RECONFIGURE_TASK_NAME";
  public static final String FORCE_SHUTDOWN_TASK_NAME = "FORCE_SHUTDOWN_TASK_NAME";
  public static final String SUSPEND_TASK_NAME = "SUSPEND_TASK_NAME";
  public static final String FORCE_SUSPEND_TASK_NAME = "FORCE_SUSPEND_TASK_NAME";
  public static final String RESUME_TASK_NAME = "RESUME_TASK_NAME";
  public static final String HALT_TASK_NAME = "HALT_TASK_NAME";
  public static final String BOOT_TASK_NAME = "BOOT_TASK_NAME";
  public static final String GENERAL_TASK_NAME = "GENERAL_TASK_NAME";
  /**
   * The template for this key is just {0}, so under MessageFormat a String argument comes back
   * unchanged.
   */
  public static final String HEADER_PROGRESS = "HEADER_PROGRESS";

  public static final String START_TASK_NAME = "START_TASK_NAME";
  public static final String STOP_TASK_NAME = "STOP_TASK_NAME";
  public static final String RESTART_TASK_NAME = "RESTART_TASK_NAME";

  public static final String SUCCESS_MSG = "SUCCESS_MSG";
  public static final String FAILURE_MSG = "FAILURE_MSG";

  public static final String FAILED_TO_GET_HANDLER = "FAILED_TO_GET_HANDLER";

  public static final String VALIDATE_PCTL_OP_ON_TARGET = "VALIDATE_PCTL_OP_ON_TARGET";
  public static final String VALIDATE_OP_FAILED_ON_TARGET = "VALIDATE_OP_FAILED_ON_TARGET";
  public static final String PERFORM_OPERATION_ON_TARGET = "PERFORM_OPERATION_ON_TARGET";
  public static final String CHECK_OPERATION_STATUS = "CHECK_OPERATION_STATUS";
  public static final String PARTITION_START_STOP_IN_PROGRESS = "PARTITION_START_STOP_IN_PROGRESS";
  public static final String RG_START_STOP_IN_PROGRESS = "RG_START_STOP_IN_PROGRESS";
  public static final String NO_SERVERS_TO_PERFORM_OPERATION = "NO_SERVERS_TO_PERFORM_OPERATION";
  public static final String PARTITION_STATE_AFTER_OPERATION =
    "PARTITION_STATE_AFTER_OPERATION";
  /**
   * Key for a three-argument template: server type, server name and state. The template itself
   * puts quotes around the name. With Managed Server, ms1 and STARTED it gives: Partition state on
   * Managed Server "ms1" after the operation is STARTED.
   */
  public static final String PARTITION_STATE_ON_SERVER_AFTER_OPERATION =
    "PARTITION_STATE_ON_SERVER_AFTER_OPERATION";
  public static final String PARTITION_ALREADY_STARTED = "PARTITION_ALREADY_STARTED";
  public static final String PARTITION_ALREADY_STOPPED = "PARTITION_ALREADY_STOPPED";
  public static final String RESOURCE_GROUP_STATE_AFTER_OPERATION =
    "RESOURCE_GROUP_STATE_AFTER_OPERATION";
  public static final String RESOURCE_GROUP_ALREADY_STARTED = "RESOURCE_GROUP_ALREADY_STARTED";
  public static final String RESOURCE_GROUP_ALREADY_STOPPED = "RESOURCE_GROUP_ALREADY_STOPPED";
  public static final String UNSUPPORTED_OPERATION = "UNSUPPORTED_OPERATION";
  public static final String NOT_STARTED_AFTER = "NOT_STARTED_AFTER";
  public static final String NOT_STOPPED_AFTER = "NOT_STOPPED_AFTER";
  public static final String CURRENT_PARTITION_STATUS = "CURRENT_PARTITION_STATUS";
  public static final String CURRENT_RG_STATUS = "CURRENT_RG_STATUS";

    public static final String START_RESOURCE_GROUP = "START_RESOURCE_GROUP";
    public static final String STOP_RESOURCE_GROUP = "STOP_RESOURCE_GROUP";
    public static final String STARTUP_IN_ADMIN_MODE = "STARTUP_IN_ADMIN_MODE";

  /**
   * The resource-group keys from here on take the group name as {0} and the owning partition or
   * domain name as {1}. Whether the group belongs to a partition or a domain decides which key
   * applies.
   */
  public static final String START_RESOURCE_GROUP_OF_PARTITION = "START_RESOURCE_GROUP_OF_PARTITION";
  public static final String START_RESOURCE_GROUP_OF_DOMAIN = "START_RESOURCE_GROUP_OF_DOMAIN";
  public static final String START_PARTITION_RG_IN_ADMIN_MODE = "START_PARTITION_RG_IN_ADMIN_MODE";
  public static final String START_DOMAIN_RG_IN_ADMIN_MODE = "START_DOMAIN_RG_IN_ADMIN_MODE";
  public static final String STOP_RESOURCE_GROUP_OF_PARTITION = "STOP_RESOURCE_GROUP_OF_PARTITION";
  public static final String STOP_RESOURCE_GROUP_OF_DOMAIN = "STOP_RESOURCE_GROUP_OF_DOMAIN";
  public static final String FORCE_STOP_RESOURCE_GROUP_OF_PARTITION =
    "FORCE_STOP_RESOURCE_GROUP_OF_PARTITION";
  public static final String FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN =
    "FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN";
  /**
   * Key for a warning template that takes the operation, the application name and the partition
   * name as {0}, {1} and {2}.
   */
  public static final String START_STOP_AT_PARTITION_APP_LEVEL = "START_STOP_AT_PARTITION_APP_LEVEL";
}
