/*
 * Holds shared string constants for the environment pages: JMX object-name fragments, machine OS
 * and node manager types, server control operation names, singular and plural resource labels,
 * persistent store labels and names, context identifiers and flag words. The class has only public
 * static final String fields and no methods, so callers read the values directly.
 * ClusterCreateModelBean uses the two cluster messaging mode values, both as choice values and
 * when writing ClusterMessagingMode.
 */
package oracle.sysman.as.wlsc.model.env;

public class EnvConstants
{

  public static final String MACHINE_CONSTANT_VMM = "VMM";

  public static final String MACHINE_CONSTANT_VMMS = "VMMS";

  /**
   * Joined as MACHINE_HANDLE_NAME + name + MACHINE_HANDLE_TYPE, a machine named m1 gives the
   * object name string com.bea:Name=m1,Type=Machine.
   */
  public static final String MACHINE_HANDLE_NAME = "com.bea:Name=";

  public static final String MACHINE_HANDLE_TYPE = ",Type=Machine";

  /**
   * Same text as MACHINE_HANDLE_NAME; followed by a name and SERVER_HANDLE_TYPE it gives
   * com.bea:Name=s1,Type=Server for a server s1.
   */
  public static final String HANDLE_NAME = "com.bea:Name=";

  public static final String SERVER_HANDLE_TYPE = ",Type=Server";

  public static final String MACHINE_OS_TYPE_UNIX = "Unix";

  public static final String MACHINE_OS_TYPE_OTHER = "Other";

  public static final String NODE_MANAGER_TYPE_SSH = "SSH";

  public static final String NODE_MANAGER_TYPE_RSH = "RSH";

  public static final String NODE_MANAGER_TYPE_PLAIN = "Plain";

  public static final String NODE_MANAGER_TYPE_SSL = "SSL";

  public static final String SHUTDOWN = "shutdown";

  public static final String FORCESHUTDOWN = "forceShutdown";

  public static final String SUSPEND = "suspend";

  public static final String FORCESUSPEND = "forceSuspend";

  public static final String RESUME = "resume";

  public static final String START_IN_STANDBY = "startInStandby";

  public static final String START_IN_ADMIN = "startInAdmin";

  public static final String START = "start";

  public static final String LOCK = "lock";

  public static final String UNLOCK = "unlock";

  public static final String BOOT = "boot";

  /**
   * Held as a String rather than a number, so a caller has to parse it before using it as one.
   */
  public static final String SERVER_JOB_SLEEP = "5000";

  public static final String JMS = "JMS";

  public static final String JTA = "JTA";

  public static final String SAF = "SAF";

  /**
   * Display labels from here through CLUSTERS come in singular and plural pairs, such as
   * Application and Applications.
   */
  public static final String APPLICATION = "Application";

  public static final String APPLICATIONS = "Applications";

  public static final String JDBC_SERVICE = "JDBC Service";

  public static final String JDBC_SERVICES = "JDBC Services";

  public static final String PERSISTENT_STORE = "Persistent Store";

  public static final String PERSISTENT_STORES = "Persistent Stores";

  public static final String SERVER = "Server";

  public static final String SERVERS = "Servers";

  public static final String THREAD_POOL = "Thread Pool";

  public static final String THREAD_POOLS = "Thread Pools";

  public static final String JMS_SERVER = "JMS Server";

  public static final String JMS_SERVERS = "JMS Servers";

  public static final String CLUSTER = "Cluster";

  public static final String CLUSTERS = "Clusters";

  public static final String UNKNOWN = "Unknown";

  public static final String APPLICATION_RUNTIME = "ApplicationRuntime";

  public static final String MESSAGEDRIVENEJBRUNTIME = "MessageDrivenEJBRuntime";

  public static final String JMSSERVERRUNTIME = "JMSServerRuntime";

  public static final String RUNTIME = "Runtime";

  /**
   * These store labels contain spaces, while the matching names from JDBCStoreName on have none.
   * File Store and FileStore are therefore different strings and can't stand in for each other in
   * comparisons.
   */
  public static final String FileStore = "File Store";

  public static final String JDBCStore = "JDBC Store";

  public static final String DefaultStore = "Default Store";

  public static final String ReplicatedStore = "Replicated Store";

  public static final String JDBCStoreName = "JDBCStore";

  public static final String FILEStoreName = "FileStore";

  public static final String DefaultFileStoreName = "DefaultFileStore";

  public static final String ReplicatedStoreName = "ReplicatedStore";

  public static final String MessagingBridge = "MessagingBridge";

  public static final String PathService = "PathService";

  public static final String WTCServer = "WTCServer";

  /**
   * The context identifiers end in -ENVIRONMENT, unlike MONITOR and CONTROL, which are bare words.
   */
  public static final String PSENVCTX = "PS-ENVIRONMENT";

  public static final String SERVERENVCTX = "SERVER-ENVIRONMENT";

  public static final String DOMAINCTX = "DOMAIN-ENVIRONMENT";

  public static final String MONITOR = "MONITOR";

  public static final String CLUSTERCTX = "CLUSTER-ENVIRONMENT";

  public static final String CONTROL = "CONTROL";

  public static final String STATUS_CANCELLED = "Cancelled";

  public static final String STATUS_STOPPED = "Stopped";

  public static final String SERVER_CONTROL = "SERVER-CONTROL";

  public static final String ADMINSERVER = "AdminServer";

  public static final String ADMIN = "(admin)";

  public static final String ALL = "All";

  /**
   * Boolean words are kept as lowercase strings, the same text Boolean.toString returns.
   */
  public static final String TRUE = "true";

  public static final String FALSE = "false";

  public static final String DEFAULT = "default";

  public static final String NONE = "None";

  public static final String NONE_BR = "(None)";

  public static final String STANDALONE_BR = "(Standalone)";

  /**
   * ClusterCreateModelBean offers these two values as messaging mode choices and writes the chosen
   * one to ClusterMessagingMode; new clusters default to unicast.
   */
  public static final String CLUSTER_MESSAGING_MODE_MULTICAST = "multicast";

  public static final String CLUSTER_MESSAGING_MODE_UNICAST = "unicast";

  public static final String RESOURCEGROUPTEMPLATE = "ResourceGroupTemplate";

  public static final String RESOURCEGROUP = "ResourceGroup";

}
