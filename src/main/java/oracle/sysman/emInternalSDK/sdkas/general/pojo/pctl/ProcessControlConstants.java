/*
 * Holds the string keys and values that the process-control classes of this package share. Fields
 * without an access modifier are visible only inside this package. TargetLifeCycleManager uses
 * some of them as keys in the extra-properties map it passes to
 * ProcessControlHelper.handleProcessControl, and it uses GLASSFISH as a prefix test on the target
 * type.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

public class ProcessControlConstants {

  /**
   * handleLifeCycle sets this key to "sdk" only when the caller's map has no value for it, so an
   * origin the caller supplies is kept.
   */
  static final String INVOKED_FROM = "invokedFrom";
  static final String NM_USER = "nm_user";
  static final String NM_PWD  = "nm_pwd";

  /**
   * The value is a String array with one "<targetType>:<targetName>" entry per target, for example
   * "glassfish_domain:d1".
   */
  static final String JOBTARGETS = "jobTargets";
  static final String ACTION_ID = "actionId";
  static final String JOB_NAME = "jobName";
  /**
   * The host reference is always put, even when null; the GlassFish domain reference is also put
   * when null, and the WebLogic one only when it is non-null.
   */
  static final String HOST_CRED_REF = "hostCredsReference";
  static final String WL_DOMAIN_CRED_REF = "wldomainCredsReference";
  static final String GF_DOMAIN_CRED_REF = "gfdomainCredsReference";

  /**
   * The test is a startsWith match, so every GF target type below, such as "glassfish_j2eeserver",
   * takes the GlassFish credential branch.
   */
  static final String GLASSFISH = "glassfish";

  static final String CUSTOM_SCRIPT = "customScript";

  static final String START_STOP_OPTION = "startStopOption";
  static final String START_STOP_SCRIPT = "startStopScript";
  
  static final String STAGGERED_RESTART_OF_CLUSTER = "staggered_restart_cluster";
  
  static final String INCLUDE_ADMIN_SERVER = "include_admin_server";
  
  static final String TIME_OUT_PER_TARGET = "timeout";
  static final String SWITCH_TO_DEFAULT_SCRIPT = "switch_to_default_script";

  static final String BLACKOUT = "blackout";
  static final String BLACKOUT_TYPE = "blackout_type";
  static final String CREATE_BLACKOUT = "create_blackout";
  static final String REMOVE_BLACKOUT = "remove_blackout";

  static final String JAVA_OPTIONS = "java_options";

  static final String COMMAND   = "command";

  // Job aggregate Type
  static final String AGGR_TYPE            = "aggrType";
  static final String CUSTOM_TARGET  = "customTarget";
  static final String IMPL_CLASS = "implClass";
  static final String EXTRA_PARAMS = "extraParams";
  /**
   * These three values equal the StartStopOption toString results, and START_STOP_OPTION is stored
   * in that form.
   */
  static final String VIA_CUSTOM_SCRIPT = "viaCustomScript";
  static final String VIA_DEFAULT_SCRIPT = "viaDefaultScript";
  static final String VIA_NODE_MANAGER = "viaNodeManager";

  static final String TARGET = "target";
  static final String TYPE = "type";
  static final String HOST = "host";
  static final String PORT = "port";

  // Life cycle operations
  static final String START_LC = "start";
  static final String STOP_LC = "stop";
  static final String SHUTDOWN_LC = "shutdown";
  static final String RESTART_LC = "restart";

  // Glassfish commands
  static final String START_COMMAND = "StartCommand";
  static final String STOP_COMMAND = "StopCommand";
  static final String RE_START_COMMAND = "ReStartCommand";
  
  // GF target type names
  static final String TGT_TYPE_GF_SERVER = "glassfish_j2eeserver";
  static final String TGT_TYPE_GF_DOMAIN = "glassfish_domain";
  static final String TGT_TYPE_GF_CLUSTER = "glassfish_cluster";
}
