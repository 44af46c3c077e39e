/*
 * Builds log providers for a list of monitored targets by matching each target to a logging query
 * MBean that is reached through an associated secure target (a domain, farm or cell), and sorts
 * the targets it cannot serve into non-related and invalid lists, with grouped errors. init picks
 * one of two paths. Repoless mode reads target info and associations from TargetManager.
 * Repository mode runs SQL for farm associations, target and secure target properties, monitoring
 * credentials and availability, and runs connection tests. Providers are keyed by secure target
 * type, name and server, so targets on one server share a provider. Each provider is then
 * initialized on the shared log viewer thread pool, and the getters expose the state that init
 * leaves behind.
 */
package oracle.sysman.emas.model.logmgmt.jmx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Future;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWProviderFinder;
import oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic.WLDiscoveryBase;
import oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic.WLDiscoveryFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.core.util.misc.EMWork;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError.ERROR_TYPE;
import oracle.sysman.emSDK.logmgmt.manager.LogMessagesThreadPoolManager;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.logmgmt.MASUtil;

/**
 * JMX Implementation of FMWProviderFinder. This computes the relationship between the
 * targets and the logging mbeans and retrieves the Providers.
 */
public class JMXProviderFinder extends FMWProviderFinder
{

  /**
   * Logger
   */
  private static Logger m_log = Logger.getLogger("oracle.sysman.emas.model.logmgmt",
      "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");

  /**
   * ObjectName prefixes for the logging query MBeans. A direct WLS name is this prefix plus the
   * server, then ",Location=" plus the server, so server ms1 gives
   * "oracle.logging:type=LogQuery,name=ms1,Location=ms1".
   */
  private static final String WLS_LOG_QUERY_MBEAN_PREFIX = "oracle.logging:type=LogQuery,name=";
  /**
   * Proxy query MBean used for opmn or CAM managed targets. The admin server taken from the
   * topology node's Location key, or the managed server when that key is absent, is appended
   * directly after the prefix.
   */
  private static final String WLS_PROXY_LOG_QUERY_MBEAN_PREFIX = "oracle.logging:type=LogQuery,name=ProxyLogQuery,Location=";
  /**
   * The WebSphere query name continues with the cell name, then
   * ",type=LogQuery,node=<node>,process=<server>".
   */
  private static final String WAS_LOG_QUERY_MBEAN_PREFIX = "oracle.logging:cell=";
  /**
   * The WebSphere topology node IDs built from these two prefixes end in ",*", which makes them
   * ObjectName patterns rather than exact names.
   */
  private static final String WAS_APP_OBJECT_PREFIX = "WebSphere:type=Application";
  private static final String WAS_SERVER_PREFIX = "WebSphere:type=Server";
  /**
   * For JBoss the managed server name is appended directly, for example
   * "oracle.logging:type=LogQuery,ServerName=s1".
   */
  private static final String JBOSS_LOG_QUERY_MBEAN_PREFIX = "oracle.logging:type=LogQuery,ServerName=";

  /**
   * FMWLogProviders relevant to the targets
   */
  private Map<String, FMWLogProvider> m_providerMap = new HashMap<String, FMWLogProvider>();

  /**
   * Target(s) not related to the loggingMBeans
   */
  private List<TargetInstance> m_nonRelatedTargets = new ArrayList<TargetInstance>();

  /**
   * Target(s) that are not valid for retrieving the logs 
   */
  private List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();

  /**
   * Invalid details of the targets 
   */
  private List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();

  /**
   * HashMap of maps containing the properties of the requested TargetInstances
   */
  private HashMap<TargetInstance, HashMap<String, String>> m_targetPropsMap;

  /**
   * A TargetInstance (key) mapped to the JMXSecureTarget with which it is associated
   * with a farm association
   */
  private HashMap<TargetInstance, JMXSecureTarget> m_targetSecureTargetMap;

  /**
   * Holds no setup logic; the lists and the provider map are created at declaration. The two
   * repository maps stay null until the repository path of init has run.
   */
  public JMXProviderFinder()
  {
    super();
  }

  /**
   * Fills the provider map and the target lists for the given targets, then blocks until every
   * submitted provider initialization has finished. If an exception escapes either path, every
   * input target is added to the invalid list under one error that carries the exception message,
   * even if it was already placed in another list.
   */
  @Override
  public void init(List<TargetInstance> targets, Connection conn)
  {
    // Provider initializations share this singleton pool, and waitToComplete blocks on exactly the
    // futures collected in taskFutures.
    LogMessagesThreadPoolManager threadPool = LogMessagesThreadPoolManager.getInstance();
    List<Future<Object>> taskFutures = new ArrayList<Future<Object>>();

    try {
      // Repoless mode takes targets and associations from TargetManager; otherwise the repository
      // is queried through conn.
      if (MASUtil.isRepolessMode()) {
        //JMXSecureTarget's are built in-line so no need for any security looping problem
        addRepolessTargets(targets);
        //The providers aren't connected yet, init each JMXLogProvider in its own thread
        Iterator<String> it = m_providerMap.keySet().iterator();
        // Only JMXLogProvider instances are submitted for initialization; any other provider stays
        // in the map and is returned by getProviders without being initialized here.
        while (it.hasNext()) {
          String key = it.next();
          FMWLogProvider provider = m_providerMap.get(key);
          if (provider instanceof JMXLogProvider) {
            JMXProviderInitRunnable runnable = new JMXProviderInitRunnable((JMXLogProvider) provider);
            // The future is kept so that the wait below can block until this provider's init has
            // run on its pool thread.
            Future<Object> future = threadPool.submitTask(runnable, "returnObject");
            taskFutures.add(future);
          }
        }

        try {
          // A failure while waiting is only logged, so init still returns normally with whatever
          // the providers reached.
          threadPool.waitToComplete(taskFutures);
        } catch (Exception ex) {
          // Logged only; the providers already built stay in the map and are still returned by
          // getProviders.
          m_log.severe("Failed to process the log viewer threads", ex);
        }
      }
      else {
        //In repository mode, we process the mbean connections and build secure target inline, doing a check for odd situations
        //then submit the JMXProviderInitRunnable assuming all JMXLogProviders have been created
        addRepositoryTargets(targets, conn);

        // Every value is cast to JMXLogProvider here; addRepositoryTargets only ever stores
        // instances of that class.
        Iterator<String> it = m_providerMap.keySet().iterator();
        while (it.hasNext()) {
          String key = it.next();
          JMXLogProvider provider = (JMXLogProvider) m_providerMap.get(key);
          JMXProviderInitRunnable runnable = new JMXProviderInitRunnable(provider);
          Future<Object> future = threadPool.submitTask(runnable, "returnObject");
          taskFutures.add(future);
        }

        try {
          // Waiting here is required before the loop below, which reads each provider's invalid
          // target errors, and those are filled during provider init.
          threadPool.waitToComplete(taskFutures);
        } catch (Exception ex) {
          m_log.severe("Failed to process the log viewer threads", ex);
        }

        // Errors whose message equals the localized TARGET_DOWN_FAILED text are moved out of each
        // provider's error list, and their targets are added to the non-related list, so down
        // targets are not reported as invalid.
        it = m_providerMap.keySet().iterator();
        while (it.hasNext()) {
          String key = it.next();
          JMXLogProvider provider = (JMXLogProvider) m_providerMap.get(key);
          //move targets in the "TARGET_DOWN_FAILED" error to the non related varible
          String downMsg = MASUtil.getResourceBundleMsg("TARGET_DOWN_FAILED", null);

          // A ListIterator is used so that matching errors can be removed from the provider's own
          // list while it is being walked.
          ListIterator<LogMgmtInvalidTargetError> listIt = provider.getInvalidTargetErrors()
              .listIterator();
          while (listIt.hasNext()) {
            LogMgmtInvalidTargetError error = listIt.next();
            // The match is on the localized message text, so it only holds when the provider built
            // its message from the same bundle key.
            if (error.getErrorMessage().getLocalizedMessage().equals(downMsg)) {
              // An error with a null target list is left in the provider's list, since there would
              // be nothing to move.
              if (null != error.getTargets()) {
                listIt.remove();
                m_nonRelatedTargets.addAll(error.getTargets());
              }
            }
          }
        }
      }
    } catch (Exception ex) {
      //If we catch a non-handled error, log it and add the list of targets to invalid
      m_log.severe("Failed to setup the providers", ex);
      // The error covers the whole input list, so targets that the failed path had already sorted
      // end up in two lists.
      LogMgmtInvalidTargetError error = MASUtil.createInvalidTargetError(targets,
          ERROR_TYPE.ONLINE_LOGS, ex.getLocalizedMessage());
      m_invalidTargetErrors.add(error);
      m_invalidTargets.addAll(targets);
    }
  }

  /**
   * This method is the repoless version for building up the provider map.
   * 
   * @param targets
   * @throws Exception
   */
  private void addRepolessTargets(List<TargetInstance> targets) throws Exception
  {
    //First we loop till we find essential JMX properties that will be the same for all the targets in the list
    JMXSecureTarget secureTarget = null;
    // Every lookup in this method, for associations, target properties, the target list and
    // discovery input, goes through this singleton.
    TargetManager tm = TargetManager.getInstance();
    //The secure target of the first target that has one is used for all the targets
    for (TargetInstance targetInstance : targets) {
      // Asks for targets linked by the "secureTarget" association; only the first element of the
      // result is used, and the result is cast to List to reach it.
      Collection<oracle.sysman.emSDK.emd.dtd.TargetInstance> secureTargetInstances = tm
          .getAssociatedTargets(targetInstance.getName(), targetInstance.getType(), "secureTarget");
      if ((secureTargetInstances != null) && (secureTargetInstances.size() > 0)) {
        //We are going to load up the first JMXSecureTarget's parents
        oracle.sysman.emSDK.emd.dtd.TargetInstance secureTargetInstance = ((List<oracle.sysman.emSDK.emd.dtd.TargetInstance>) secureTargetInstances)
            .get(0);
        // The secure target is built from name and type only; repoless mode loads no credentials
        // or connection state onto it here.
        secureTarget = new JMXSecureTarget(secureTargetInstance.getName(),
            secureTargetInstance.getType());
      }
      // Stops at the first target that yields a secure target, so every target in the list is then
      // handled against this single secure target.
      if (secureTarget != null)
        //we got the first JMXSecureTarget with at least one parent
        break;
    }
    // With no association for any target, every target is reported as non-related and no error is
    // raised.
    if (secureTarget == null) {
      //this should only occur if we have no parents to any of the targets in the list
      //but we could not count on it not happening so the checks are here
      m_nonRelatedTargets.addAll(targets);
      return;
    }
    //If partition login send to specialized handler
    if (MASUtil.isPartitionUserLogin()) {
      // Partition login path: targets are split into one partition target, application targets
      // keyed by app name, and invalid ones; a provider is then built for each server running in
      // the partition.
      String partitionName = null;
      TargetInstance partitionTarget = null;
      oracle.sysman.emSDK.emd.dtd.TargetInstance partitionEmdTarget = null;
      Map<String, TargetInstance> partitionAppTargetsMap = new HashMap<String, TargetInstance>();
      LogMgmtInvalidTargetError invalidPartitionAppTgtError = null;
      LogMgmtInvalidTargetError invalidPartitionTgtError = null;
      // The partition error objects are created on the first bad target and added to the error
      // list at once; later bad targets are only appended to them.
      for (TargetInstance targetInstance : targets) {
        oracle.sysman.emSDK.emd.dtd.TargetInstance ti = tm.getTargetInfo(targetInstance.getName(),
            targetInstance.getType());

        // A target with no partitionName property cannot be tied to a partition and is reported as
        // INVALID_PARTITION_TARGET.
        String tgtPartitionName = ti.getProperty("partitionName");
        if (tgtPartitionName == null) {
          if (invalidPartitionTgtError == null) {
            invalidPartitionTgtError = MASUtil.createInvalidTargetError(targetInstance,
                ERROR_TYPE.ONLINE_LOGS, "INVALID_PARTITION_TARGET", null);
            m_invalidTargetErrors.add(invalidPartitionTgtError);
          }
          else {
            invalidPartitionTgtError.addTarget(targetInstance);
          }
          m_invalidTargets.add(targetInstance);
          continue;
        }
        // Overwritten for each valid target, so the value that is kept comes from the last valid
        // target.
        partitionName = tgtPartitionName;
        //assign the partition target for the partition
        if (targetInstance.getType().equals("weblogic_domain_partition")) {
          partitionTarget = targetInstance;
          partitionEmdTarget = ti;
          continue;
        }
        //continue buildup of the application targets for the partition
        String appName = ti.getProperty("appName");
        // Application targets are keyed by appName; a second target with the same appName replaces
        // the first in the map.
        if (appName != null && appName.length() > 0) {
          partitionAppTargetsMap.put(appName, targetInstance);
          continue;
        }
        // A partition target that is neither the partition itself nor an application is reported
        // as INVALID_PARTITION_APP_TARGET.
        if (invalidPartitionAppTgtError == null) {
          invalidPartitionAppTgtError = MASUtil.createInvalidTargetError(targetInstance,
              ERROR_TYPE.ONLINE_LOGS, "INVALID_PARTITION_APP_TARGET", null);
          m_invalidTargetErrors.add(invalidPartitionAppTgtError);
        }
        else {
          invalidPartitionAppTgtError.addTarget(targetInstance);
        }
        m_invalidTargets.add(targetInstance);
      }
      //need a partition target and a list of related app targets in order to query the server
      if (partitionTarget != null || partitionAppTargetsMap.size() > 0) {
        // When only application targets were passed, the first weblogic_domain_partition among all
        // known targets supplies the partition info for server discovery.
        if (partitionEmdTarget == null) {
          //ensure we have emd target for partition so we can get the servers running in the partition
          Collection<oracle.sysman.emSDK.emd.dtd.TargetInstance> allTargets = tm.getTargets();
          for (oracle.sysman.emSDK.emd.dtd.TargetInstance emTarget : allTargets) {
            if (emTarget.getType().equals("weblogic_domain_partition")) {
              partitionEmdTarget = emTarget;
              break;
            }
          }
        }
        //get the name of all servers currently in the partition
        WLDiscoveryBase wlDisc = WLDiscoveryFactory.getWLDiscovery(null);
        // The partitionName passed to each provider is the value read for the last target in the
        // loop above that has one.
        List<String> servers = wlDisc.getServerNamesInPartition(null, partitionEmdTarget);
        // validTargets is the set of targets named in an INVALID_PARTITION_SERVERS error when no
        // usable provider comes out of the servers.
        List<TargetInstance> validTargets = new ArrayList<TargetInstance>(
            partitionAppTargetsMap.values());
        if (partitionTarget != null) {
          validTargets.add(partitionTarget);
        }
        // One provider is created for each server, and each one receives the partition target and
        // every application target.
        if (servers != null && servers.size() > 0) {
          for (String server : servers) {
            // Same direct WLS query name as the non-partition path, for example server ms1 gives
            // "...name=ms1,Location=ms1".
            ObjectName loggingServiceMBean = new ObjectName(WLS_LOG_QUERY_MBEAN_PREFIX + server
                + ",Location=" + server);
            // Key of the form type:name:server, for example "weblogic_domain:dom1:ms1", so each
            // server has one entry.
            String logProviderKey = secureTarget.getTargetType() + ":"
                + secureTarget.getTargetName() + ":" + server;
            PartitionJMXLogProvider logProvider = new PartitionJMXLogProvider(partitionName,
                loggingServiceMBean, secureTarget);
            if (partitionTarget != null) {
              // The partition target is added with a null second argument, while application
              // targets below are added with their app name.
              logProvider.addTarget(partitionTarget, null);
            }
            Iterator<String> partitionAppIt = partitionAppTargetsMap.keySet().iterator();
            while (partitionAppIt.hasNext()) {
              String app = partitionAppIt.next();
              TargetInstance appTarget = partitionAppTargetsMap.get(app);
              logProvider.addTarget(appTarget, app);
            }
            // Providers that do not report themselves valid are dropped and never reach the map.
            if (logProvider.isProviderValid()) {
              m_providerMap.put(logProviderKey, logProvider);
            }
          }
          //if we never found a MBean connection to query, we should report the targets invalid
          if (m_providerMap.size() <= 0) {
            LogMgmtInvalidTargetError invalidServerError = MASUtil.createInvalidTargetError(
                validTargets, ERROR_TYPE.ONLINE_LOGS, "INVALID_PARTITION_SERVERS", null);
            m_invalidTargetErrors.add(invalidServerError);
            m_invalidTargets.addAll(validTargets);
          }
        }
        else {
          // No running servers were found in the partition, so the valid targets get the same
          // INVALID_PARTITION_SERVERS error.
          LogMgmtInvalidTargetError invalidServerError = MASUtil.createInvalidTargetError(
              validTargets, ERROR_TYPE.ONLINE_LOGS, "INVALID_PARTITION_SERVERS", null);
          m_invalidTargetErrors.add(invalidServerError);
          m_invalidTargets.addAll(validTargets);
        }
      }
      //finished quering servers for partition related targets
      return;
    }
    //process non-partition secure target returned
    LogMgmtInvalidTargetError jrfNotEnabledError = null;
    // Unlike in the partition path, these two grouped errors are added to the error list only
    // after the loop, each once.
    LogMgmtInvalidTargetError invalidServerNameError = null;
    for (TargetInstance targetInstance : targets) {
      boolean opmnManagedTarget = false;
      boolean camManagedTarget = false;
      String topologyNodeID = null;
      oracle.sysman.emSDK.emd.dtd.TargetInstance ti = tm.getTargetInfo(targetInstance.getName(),
          targetInstance.getType());
      // Partition types are skipped without being put in any list when the login is not a
      // partition login.
      if (targetInstance.getType().equals("weblogic_domain_partition")
          || targetInstance.getType().equals("j2ee_application_partition")) {
        //ignore partitions or app_partitions if not handled in the partition exclusive handler above
        continue;
      }
      // ServerNames must hold exactly one managed server, because that name is embedded in the
      // logging MBean name.
      String managedServer = ti.getProperty("ServerNames");
      if (managedServer == null) {
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }
      // Only an explicit "false" marks a target as not JRF enabled; a missing property lets the
      // target through.
      String isJrfEnabled = ti.getProperty("isJRFEnabled");
      if (isJrfEnabled != null && isJrfEnabled.equals("false")) {
        if (jrfNotEnabledError == null) {
          jrfNotEnabledError = MASUtil.createInvalidTargetError(targetInstance,
              ERROR_TYPE.ONLINE_LOGS, "SECURE_TARGET_NO_JRF_ENABLED", null);
        }
        else {
          jrfNotEnabledError.addTarget(targetInstance);
        }
        m_invalidTargets.add(targetInstance);
        continue;
      }
      // For WLS case, searching the SecureTargetMap is not required as
      // Logging Service MBean name is based on the managed server name
      secureTarget.setJrfEnabled(true);
      // An empty value or a comma, as in "ms1,ms2", means there is no single server to query, so
      // the target is invalid.
      if (managedServer.equals("") || managedServer.contains(",")) {
        m_log.severe("Invalid managedServer property for the Target [name: "
            + targetInstance.getName() + ", type: " + targetInstance.getType()
            + "], managedServer: " + managedServer, new Object[0]);
        if (invalidServerNameError == null) {
          invalidServerNameError = MASUtil.createInvalidTargetError(targetInstance,
              ERROR_TYPE.ONLINE_LOGS, "SERVER_NAME_INVALID", null);
        }
        else {
          invalidServerNameError.addTarget(targetInstance);
        }
        m_invalidTargets.add(targetInstance);
        continue;
      }
      // A non-blank CanonicalPath marks the target as opmn or CAM managed, and ComponentType
      // decides which; both lead to the proxy MBean below.
      String canonicalPath = ti.getProperty("CanonicalPath");
      if (canonicalPath != null && canonicalPath.trim().length() > 0) {
        String componentType = ti.getProperty("ComponentType");
        if (componentType != null && componentType.trim().length() > 0) {
          // CAM managed targets don't have opmn
          camManagedTarget = true;
        }
        else {
          // Will be a regular opmn managed target
          opmnManagedTarget = true;
        }
      }

      String logProviderKey = null;
      ObjectName loggingServiceMBean = null;

      String appName = ti.getProperty("appName");
      // Farm and WLS domain secure targets share the WLS naming: an application uses
      // appObjectName, otherwise or as fallback ObjectName is used.
      if ("oracle_ias_farm".equals(secureTarget.getTargetType())
          || "weblogic_domain".equals(secureTarget.getTargetType())) {
        if (appName != null && !appName.equals("")) {
          topologyNodeID = ti.getProperty("appObjectName");
        }

        if (topologyNodeID == null || topologyNodeID.trim().equals("")) {
          topologyNodeID = ti.getProperty("ObjectName");
        }

        // Without any topology ObjectName the target cannot be matched inside the query MBean, so
        // it is non-related.
        if (topologyNodeID == null || topologyNodeID.trim().equals("")) {
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }

        // For server targets, fixTopologyNodeId drops the Location key from a com.bea name whose
        // Name is this managed server.
        if (targetInstance.getType().equals("weblogic_j2eeserver")) {
          topologyNodeID = fixTopologyNodeId(topologyNodeID, managedServer);
        }

        // The admin server is read from the Location key of the topology node, so several managed
        // servers behind one admin server share a proxy provider.
        if (opmnManagedTarget || camManagedTarget) {
          // Proxy MBean Name
          // for opmn/camm managed targets
          ObjectName remoteTarget = new ObjectName(topologyNodeID);
          String adminServer = remoteTarget.getKeyProperty("Location");
          if (adminServer == null) {
            // cluster/unregistered 
            adminServer = managedServer;
          }
          loggingServiceMBean = new ObjectName(WLS_PROXY_LOG_QUERY_MBEAN_PREFIX + adminServer);
          // The ":opmn" suffix keeps a proxy provider apart from a direct provider keyed on a
          // server of the same name.
          logProviderKey = secureTarget.getTargetType() + ":" + secureTarget.getTargetName() + ":"
              + adminServer + ":opmn";
        }
        else {
          // Non opmn/cam managed WLS target
          loggingServiceMBean = new ObjectName(WLS_LOG_QUERY_MBEAN_PREFIX + managedServer
              + ",Location=" + managedServer);
          // Key without suffix, for example "weblogic_domain:dom1:ms1", shared by every target on
          // that server.
          logProviderKey = secureTarget.getTargetType() + ":" + secureTarget.getTargetName() + ":"
              + managedServer;
        }
      }
      else if ("jboss_domain".equals(secureTarget.getTargetType())) {
        // Same appObjectName then ObjectName choice as the WLS branch.
        if (appName != null && !appName.equals("")) {
          topologyNodeID = ti.getProperty("appObjectName");
        }

        if (topologyNodeID == null || topologyNodeID.trim().equals("")) {
          topologyNodeID = ti.getProperty("ObjectName");
        }

        if (topologyNodeID == null || topologyNodeID.trim().equals("")) {
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }

        // Turns the node ID into a pattern scoped to the server; for example "d:type=App" with
        // server s1 becomes "d:type=App,server=s1,*".
        topologyNodeID = topologyNodeID + ",server=" + managedServer + ",*";
        loggingServiceMBean = new ObjectName(JBOSS_LOG_QUERY_MBEAN_PREFIX + managedServer);
        logProviderKey = secureTarget.getTargetType() + ":" + secureTarget.getTargetName() + ":"
            + managedServer;
      }
      else if ("websphere_cell".equals(secureTarget.getTargetType())) {
        // WebSphere Case
        String wasNodeName = ti.getProperty("nodeName") != null ? ti.getProperty("nodeName") : "";
        // Missing node or cell names are mapped to "" first, so the single emptiness check covers
        // both null and blank.
        String wasCellName = ti.getProperty("cellName") != null ? ti.getProperty("cellName") : "";
        if ("".equals(wasNodeName) || "".equals(wasCellName)) {
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }
        // Application targets are matched through an Application pattern that names the app, node,
        // cell and process.
        if (appName != null && !appName.equals("")) {
          // Application Target
          topologyNodeID = WAS_APP_OBJECT_PREFIX + ",name=" + appName + ",node=" + wasNodeName
              + ",cell=" + wasCellName + ",process=" + managedServer + ",*";
        }
        else {
          // Server targets use the server name for both the name and process keys.
          topologyNodeID = WAS_SERVER_PREFIX + ",name=" + managedServer + ",node=" + wasNodeName
              + ",cell=" + wasCellName + ",process=" + managedServer + ",*";
        }
        // For example cell c1, node n1 and server s1 give
        // "oracle.logging:cell=c1,type=LogQuery,node=n1,process=s1".
        loggingServiceMBean = new ObjectName(WAS_LOG_QUERY_MBEAN_PREFIX + wasCellName
            + ",type=LogQuery,node=" + wasNodeName + ",process=" + managedServer);
        logProviderKey = secureTarget.getTargetType() + ":" + secureTarget.getTargetName() + ":"
            + managedServer;
      }
      // The provider is reused when the key is already present; for example two applications on
      // ms1 both land in the provider keyed "...:ms1".
      JMXLogProvider logProvider = (JMXLogProvider) m_providerMap.get(logProviderKey);
      if (logProvider == null) {
        logProvider = new JMXLogProvider(loggingServiceMBean, secureTarget);
        m_providerMap.put(logProviderKey, logProvider);
      }

      // Registers the target with its topology ObjectName, which may be a pattern ending in ",*".
      logProvider.addTarget(targetInstance, new ObjectName(topologyNodeID));

      if (m_log.isFinestEnabled()) {
        m_log.finest("logProviderKey: " + logProviderKey + ", loggingServiceMBean: "
            + loggingServiceMBean + ", topologyNodeID: " + topologyNodeID);
      }
    }
    //add any errors found into invalidTargetError
    if (jrfNotEnabledError != null)
      m_invalidTargetErrors.add(jrfNotEnabledError);
    // Added after the loop, so each grouped error appears once no matter how many targets it
    // names.
    if (invalidServerNameError != null)
      m_invalidTargetErrors.add(invalidServerNameError);
  }

  /**
   * Repository version of the provider build-up: it gathers secure targets and properties from SQL
   * first, then runs every target through a chain of checks that ends either in a provider or in
   * one of the two target lists.
   */
  private void addRepositoryTargets(List<TargetInstance> targets, Connection dbConnection)
      throws Exception
  {
    ObjectName loggingServiceMBean = null;
    String managedServer = null;
    // Fills m_targetSecureTargetMap, with each secure target's properties, credentials and
    // connection test result already applied; the checks below read those flags.
    processSecureTargets(targets, dbConnection);
    // Fills m_targetPropsMap with one property map per target, including the availability status
    // under the key "status".
    processTargetProps(targets, dbConnection);
    // Each grouped error is created on the first failing target and added to the list at once;
    // later targets are appended to it.
    LogMgmtInvalidTargetError noJmxUrlError = null;
    LogMgmtInvalidTargetError noMonCredsError = null;
    LogMgmtInvalidTargetError mbeanConnFailedError = null;
    LogMgmtInvalidTargetError invalidServerNameError = null;
    for (TargetInstance targetInstance : targets) {
      boolean opmnManagedTarget = false;
      boolean camManagedTarget = false;
      String topologyNodeID = null;
      // Partition targets are skipped in repository mode and appear in no list.
      if (targetInstance.getType().equals("weblogic_domain_partition")
          || targetInstance.getType().equals("j2ee_application_partition")) {
        continue;
      }

      HashMap<String, String> props = m_targetPropsMap.get(targetInstance);
      if (props == null) {
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      // The secure target comes from the farm association query; targets without one are filtered
      // out next.
      JMXSecureTarget secureTarget = m_targetSecureTargetMap.get(targetInstance);

      // JRF here comes from the secure target's isJRFApplicable property, and only the value
      // "true" passes.
      if (secureTarget == null || !secureTarget.isJrfEnabled()) {
        // Filter out the targets without a JRF enabled secure target
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      // No serviceURL property was found for the secure target, so no MBean server can be reached.
      if (secureTarget.getJmxServiceUrl() == null) {
        //log it and put this one on the list of invalid.
        if (m_log.isLoggable(Level.WARNING)) {
          m_log.warning("Ignored the Target [name: " + targetInstance.getName() + ", type: "
              + targetInstance.getType() + "]. JMX Service URL property is null.", new Object[0]);
        }
        //deal with adding this to the noJmxUrl collection
        if (noJmxUrlError == null) {
          noJmxUrlError = MASUtil.createInvalidTargetError(targetInstance, ERROR_TYPE.ONLINE_LOGS,
              "SECURE_TARGET_NO_JMX_URL", null);
          m_invalidTargetErrors.add(noJmxUrlError);
        }
        else {
          noJmxUrlError.addTarget(targetInstance);
        }
        m_invalidTargets.add(targetInstance);
        continue;
      }

      // The credentials are set only by MonitoringCredsWork, so a lookup failure there shows up
      // here as SECURE_TARGET_NO_MON_CREDS.
      if (secureTarget.getMonitoringUserName() == null
          || secureTarget.getMonitoringPassword() == null) {
        // Filter out the targets for which the monitoring credentials
        // are not set.
        if (m_log.isLoggable(Level.WARNING)) {
          m_log.warning("Ignored the Target [name: " + targetInstance.getName() + ", type: "
              + targetInstance.getType() + "]. Monitoring credentials are null.", new Object[0]);
        }
        //deal with adding this to the noMonCred collection
        if (noMonCredsError == null) {
          noMonCredsError = MASUtil.createInvalidTargetError(targetInstance,
              ERROR_TYPE.ONLINE_LOGS, "SECURE_TARGET_NO_MON_CREDS", null);
          m_invalidTargetErrors.add(noMonCredsError);
        }
        else {
          noMonCredsError.addTarget(targetInstance);
        }
        m_invalidTargets.add(targetInstance);

        continue;
      }

      // Check whether or not we could get the mbean server connection
      // earlier for this WLS domain.  If not, we probably bounced the
      // target or there is some other problem.  Log details in the logs
      // for the DBA.
      if (!secureTarget.isConnectionEstablished()) {

        // When logs are queried through the agent, the failed connection is not reported as an
        // error.
        if (secureTarget.isQueryLogsUsingAgent()) {
          // The log query is delegated to an agent, so a failed connection
          // from here is no reason for a warning.
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }

        String statusStr = null;

        // This flag is set by updateAdminServerStatus when the connection test failed and an admin
        // server member is not up.
        if (secureTarget.isAdminServerDown()) {
          // The admin server was found down, so we assume that it was
          // bounced recently, ignore the log warning and add the target
          // to the non-related targets list.
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }

        // This is the target's own availability status, not the secure target's.
        statusStr = props.get("status");

        // Warn if AdminServer is up.
        if (statusStr == null || statusStr.equals("1") /*UP*/) {
          // Only a target that is up, or whose status is unknown, is reported as
          // MBEAN_CONNECTION_FAILED; a down target is treated as non-related instead.
          if (m_log.isLoggable(Level.WARNING)) {
            m_log.warning("Ignored the Target [name: " + targetInstance.getName() + ", type: "
                + targetInstance.getType()
                + "]. Unable to connect to the secure target mbean server.", new Object[0]);
          }
          if (mbeanConnFailedError == null) {
            mbeanConnFailedError = MASUtil.createInvalidTargetError(targetInstance,
                ERROR_TYPE.ONLINE_LOGS, "MBEAN_CONNECTION_FAILED", null);
            m_invalidTargetErrors.add(mbeanConnFailedError);
          }
          else {
            mbeanConnFailedError.addTarget(targetInstance);
          }
          m_invalidTargets.add(targetInstance);

          continue;
        }
        else {
          // A target that is not up is treated as non-related, with no error.
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }
      }
      //add the target to the map

      managedServer = props.get("ServerNames");
      // Reached only after the secure target passed every check; the rest mirrors the repoless WLS
      // path.
      if (managedServer == null) {
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      // An empty ServerNames value or a comma-separated list leaves no single server, so the
      // target is invalid.
      if (managedServer.equals("") || managedServer.contains(",")) {
        m_log.severe("Invalid managedServer property for the Target [name: "
            + targetInstance.getName() + ", type: " + targetInstance.getType()
            + "], managedServer: " + managedServer, new Object[0]);
        if (invalidServerNameError == null) {
          invalidServerNameError = MASUtil.createInvalidTargetError(targetInstance,
              ERROR_TYPE.ONLINE_LOGS, "SERVER_NAME_INVALID", null);
          m_invalidTargetErrors.add(invalidServerNameError);
        }
        else {
          invalidServerNameError.addTarget(targetInstance);
        }

        m_invalidTargets.add(targetInstance);
        continue;
      }

      // A non-blank CanonicalPath selects the proxy MBean; ComponentType only tells opmn from CAM.
      String canonicalPath = props.get("CanonicalPath");
      if (canonicalPath != null && canonicalPath.trim().length() > 0) {
        String componentType = props.get("ComponentType");
        if (componentType != null && componentType.trim().length() > 0) {
          // CAM managed targets don't have opmn
          camManagedTarget = true;
        }
        else {
          // Will be a regular opmn managed target
          opmnManagedTarget = true;
        }
      }

      String logProviderKey = null;

      String appName = props.get("appName");
      // Only weblogic_domain secure targets get a provider in repository mode; farm, JBoss and
      // WebSphere secure targets fall to the else branch and become non-related.
      if ("weblogic_domain".equals(secureTarget.getTargetType())) {
        if (appName != null && !appName.equals("")) {
          topologyNodeID = props.get("appObjectName");
        }

        if (topologyNodeID == null || topologyNodeID.trim().equals("")) {
          topologyNodeID = props.get("ObjectName");
        }

        if (topologyNodeID == null || topologyNodeID.trim().equals("")) {
          m_nonRelatedTargets.add(targetInstance);
          continue;
        }

        // Drops the Location key from a server's com.bea name; see fixTopologyNodeId.
        if (targetInstance.getType().equals("weblogic_j2eeserver")) {
          topologyNodeID = fixTopologyNodeId(topologyNodeID, managedServer);
        }

        // The Location key of the topology node selects the admin server, which is shared by the
        // proxy provider.
        if (opmnManagedTarget || camManagedTarget) {
          // Proxy MBean Name
          // for opmn/camm managed targets
          ObjectName remoteTarget = new ObjectName(topologyNodeID);
          String adminServer = remoteTarget.getKeyProperty("Location");
          if (adminServer == null) {
            // cluster/unregistered 
            adminServer = managedServer;
          }
          loggingServiceMBean = new ObjectName(WLS_PROXY_LOG_QUERY_MBEAN_PREFIX + adminServer);
          logProviderKey = secureTarget.getTargetType() + ":" + secureTarget.getTargetName() + ":"
              + adminServer + ":opmn";
        }
        else {
          // Non opmn/cam managed WLS target
          loggingServiceMBean = new ObjectName(WLS_LOG_QUERY_MBEAN_PREFIX + managedServer
              + ",Location=" + managedServer);
          logProviderKey = secureTarget.getTargetType() + ":" + secureTarget.getTargetName() + ":"
              + managedServer;
        }
      }
      else {
        m_nonRelatedTargets.add(targetInstance);
        continue;
      }

      // Targets with the same key share a provider, which keeps the connection to one per server
      // or admin server.
      JMXLogProvider logProvider = (JMXLogProvider) m_providerMap.get(logProviderKey);
      if (logProvider == null) {
        logProvider = new JMXLogProvider(loggingServiceMBean, secureTarget);
        m_providerMap.put(logProviderKey, logProvider);
      }

      // The topology ObjectName lets the provider match this target's entries inside the query
      // MBean.
      logProvider.addTarget(targetInstance, new ObjectName(topologyNodeID));

    }

  }

  /**
   * Removes every Location key from a WLS name that begins with "com.bea:Name=<server>,". For
   * example "com.bea:Name=ms1,Location=ms1,Type=Server" becomes "com.bea:Name=ms1,Type=Server".
   * The trailing comma in the prefix test stops server ms1 from matching a name beginning
   * "com.bea:Name=ms10,". Any other input is only trimmed.
   */
  private static String fixTopologyNodeId(String topologyNodeId, String managedServer)
  {
    if (topologyNodeId == null) {
      return null;
    }
    topologyNodeId = topologyNodeId.trim();
    if (topologyNodeId.startsWith("com.bea:Name=" + managedServer + ",")) {
      StringBuffer retValue = new StringBuffer("com.bea:Name=" + managedServer);

      // parts[0] is the Name part already held in retValue, so the loop starts at 1; splitting on
      // every comma assumes no value contains one.
      String[] parts = topologyNodeId.split(",");
      // An input of exactly "com.bea:Name=ms1," splits into a single part, because String.split
      // drops trailing empty strings, so it is returned trimmed but otherwise unchanged.
      if (parts.length > 1) {
        for (int i = 1; i < parts.length; i++) {
          if (!parts[i].startsWith("Location=")) {
            retValue.append("," + parts[i]);
          }
        }
        return retValue.toString();
      }
    }
    return topologyNodeId;
  }

  /*
   * Combined query to get the target properties and the availability status of the targets
   */
  private void processTargetProps(List<? extends TargetInstance> targets, Connection dbConnection)
  {
    // Reset on each call; every target then gets an empty map before the query, so targets that
    // match no rows still have an entry.
    m_targetPropsMap = new HashMap<TargetInstance, HashMap<String, String>>();

    if (targets == null || targets.size() <= 0)
      return;

    // Map of target name and target type with the TargetInstance
    HashMap<String, TargetInstance> targetMap = new HashMap<String, TargetInstance>();

    // List of properties for all the targets
    StringBuffer propertyBuf = new StringBuffer();
    // The property names are fixed literals placed into the SQL text; only the target names are
    // bound as parameters.
    propertyBuf.append("'ServerNames'");
    propertyBuf.append(", 'CanonicalPath'");
    propertyBuf.append(", 'ComponentType'");
    propertyBuf.append(", 'OracleInstance'");
    propertyBuf.append(", 'appName'");
    propertyBuf.append(", 'appObjectName'");
    propertyBuf.append(", 'ObjectName'");
    propertyBuf.append(", 'isJRFEnabled'");

    StringBuffer buf = new StringBuffer();
    List<String> targetNameList = new ArrayList<String>();
    for (TargetInstance target : targets) {
      // Lookup key is name followed by type, for example "ms1weblogic_j2eeserver", so rows are
      // matched on both even though the query filters by name only.
      targetMap.put(target.getName() + target.getType(), target);
      m_targetPropsMap.put(target, new HashMap<String, String>());

      if (buf.length() > 0) {
        buf.append(",");
      }

      // One "?" per target, so three targets give "?,?,?".
      buf.append("?");
      targetNameList.add(target.getName());
    }

    if (buf.length() <= 0)
      return;

    // Rows also need a current availability row; a target with properties but no availability
    // entry gets no properties at all.
    String QUERY_TARGET_PROPS = "select a.target_name, a.target_type, b.property_name, b.property_value, c.current_status" +
      " from mgmt_targets a, mgmt_target_properties b, mgmt_current_availability c" +
      " where a.target_name in (" + buf.toString() + ")" +
      " and a.target_guid = b.target_guid" +
      " and a.target_guid = c.target_guid" +
      " and b.property_name in (" + propertyBuf.toString() + ")";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Bind index starts at 1 and is increased once per name, in the same order as the
    // placeholders.
    int bindVar = 1;
    try {
      stmt = dbConnection.prepareStatement(QUERY_TARGET_PROPS);
      stmt.clearParameters();
      for (String targetName : targetNameList) {
        stmt.setString(bindVar++, targetName);
      }
      rs = stmt.executeQuery();

      // Each row carries one property plus the status; the status is written again on every row of
      // the target.
      while (rs.next()) {
        String targetName = rs.getString("target_name");
        String targetType = rs.getString("target_type");
        String propName = rs.getString("property_name");
        String propValue = rs.getString("property_value");
        String statusStr = rs.getString("current_status");

        // Rows for a same-named target of another type miss this lookup and are ignored.
        TargetInstance t = targetMap.get(targetName + targetType);
        if (t != null) {
          HashMap<String, String> targetProps = m_targetPropsMap.get(t);
          if (targetProps != null) {
            if (statusStr != null) {
              targetProps.put("status", statusStr);
            }

            if (propName != null && propValue != null) {
              targetProps.put(propName, propValue);
            }
          }
        }
      }
    } catch (Throwable t) {
      // A query failure is only logged; the targets keep whatever was read so far and then fail
      // the later property checks.
      m_log.severe("Failed to get the target properties", t);
    } finally {
      JDBCUtil.close(stmt, rs);
    }

  }

  /*
   * Getting the secure target name, type, guid and emd_url for the associated targets. 
   */
  private void processSecureTargets(List<? extends TargetInstance> targets, Connection dbConnection)
  {
    // Reset on each call; a target appears in it only if the farm association query returned a row
    // for it.
    m_targetSecureTargetMap = new HashMap<TargetInstance, JMXSecureTarget>();
    // Secure targets are deduplicated by name and type, so targets in one domain share a single
    // instance, credential lookup and connection test.
    Map<String, JMXSecureTarget> secureTargetMap = new HashMap<String, JMXSecureTarget>();
    HashMap<String, TargetInstance> targetMap = new HashMap<String, TargetInstance>();

    List<String> targetNameList = new ArrayList<String>();
    StringBuffer targetsBuf = new StringBuffer();
    for (TargetInstance target : targets) {
      if (targetsBuf.length() > 0) {
        targetsBuf.append(",");
      }

      targetsBuf.append("?");
      targetNameList.add(target.getName());
      targetMap.put(target.getName() + target.getType(), target);
    }

    // Joins each input target to its farm-associated secure target; the name filter uses one bound
    // placeholder per target.
    String query = "select t1.target_name, t1.target_type, t2.target_name secure_target_name, " +
      "t2.target_type secure_target_type, t2.target_guid secure_target_guid, t2.emd_url " +
      "from mgmt_targets t1, mgmt_targets t2, gc_agent_assoc_instances a " +
      "where a.source_me_guid = t1.target_guid and t2.target_guid = a.dest_me_guid " +
      "and t1.target_name in (" +
      targetsBuf.toString() +
      ")" +
      " and a.assoc_type = 'farm'";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    int bindVar = 1;
    try {
      stmt = dbConnection.prepareStatement(query);
      stmt.clearParameters();
      for (String targetName : targetNameList) {
        stmt.setString(bindVar++, targetName);
      }
      rs = stmt.executeQuery();

      while (rs.next()) {
        String targetName = rs.getString("target_name");
        String targetType = rs.getString("target_type");
        String secureTargetName = rs.getString("secure_target_name");
        String secureTargetType = rs.getString("secure_target_type");
        String secureTargetGuid = rs.getString("secure_target_guid");
        String secureTargetAgentUrl = rs.getString("emd_url");

        TargetInstance target = targetMap.get(targetName + targetType);
        JMXSecureTarget secureTarget = secureTargetMap.get(secureTargetName + secureTargetType);
        if (secureTarget == null) {
          secureTarget = new JMXSecureTarget(secureTargetName, secureTargetType);
          secureTarget.setTargetGuid(secureTargetGuid);
          // The agent URL is kept in the properties and later becomes the SSH auth scheme when
          // tunneling is on.
          secureTarget.getTargetProps().put("emd_url", secureTargetAgentUrl);
          secureTargetMap.put(secureTargetName + secureTargetType, secureTarget);
        }

        // If a target has several farm rows, the last row read decides its secure target.
        m_targetSecureTargetMap.put(target, secureTarget);
      }
    } catch (Exception ex) {
      m_log.severe("SQL Exception while getting the secure target details", ex);
    } finally {
      JDBCUtil.close(stmt, rs);
    }

    // Properties, then credentials, are loaded before the connection tests below, which need both.
    processSecureTargetProperties(secureTargetMap, dbConnection);

    try {
      EMSecurityContext sc = EMSecurityContext.getSecurityContext();
      MonitoringCredsWork monCredsWork = new MonitoringCredsWork(secureTargetMap);
      // The credential lookup runs through doWorkAsUser as "SYSMAN" instead of directly on the
      // current thread.
      sc.doWorkAsUser("SYSMAN", monCredsWork);
    } catch (Exception ex) {
      m_log.severe(
          "Unable to get the Secure Target Credentials for any of the the Secure Targets", ex);
    }

    // Make connection tests for the secure targets
    LogMessagesThreadPoolManager threadPool = LogMessagesThreadPoolManager.getInstance();
    // One connection test per distinct secure target, run in parallel on the pool.
    List<Future<Object>> taskFutures = new ArrayList<Future<Object>>();
    Iterator<JMXSecureTarget> it = secureTargetMap.values().iterator();
    while (it.hasNext()) {
      JMXSecureTarget secureTarget = it.next();
      JMXSecureTargetRunnable runnable = new JMXSecureTargetRunnable(secureTarget);
      Future<Object> future = threadPool.submitTask(runnable, "returnObject");
      taskFutures.add(future);
    }

    try {
      // Waiting is required, since addRepositoryTargets reads the connection flags as soon as this
      // method returns.
      threadPool.waitToComplete(taskFutures);
    } catch (Exception ex) {
      m_log.severe("Failed to process the log viewer threads", ex);
    }
  }

  /**
   * Sets the connection and admin server flags on the secure target. The pool runnable passes a
   * null connection, so updateAdminServerStatus opens its own.
   */
  private static void makeJMXConnectionTest(JMXSecureTarget secureTarget, Connection connection)
  {
    try {
      // With missing or empty credentials it returns at once, leaving both flags as they were and
      // skipping the admin server check.
      if (secureTarget.getMonitoringUserName() == null
          || secureTarget.getMonitoringUserName().equals("")
          || secureTarget.getMonitoringPassword() == null
          || secureTarget.getMonitoringPassword().equals("")) {
        m_log.severe("Invalid Secure Target Credentials for [" + secureTarget.getTargetName()
            + ":" + secureTarget.getTargetType() + "];", new Object[0]);
        return;
      }

      // Cleared before the attempt, so a thrown exception leaves it false.
      secureTarget.setConnectionEstablished(false);

      // Do a test!
      secureTarget.getConnectionWithSocketTest(null);
      // Reached only when the socket test connection did not throw.
      secureTarget.setConnectionEstablished(true);
    } catch (Throwable t) {
      m_log.severe("Unable to make the MBean Server Connection to [" + secureTarget.getTargetName()
          + ":" + secureTarget.getTargetType() + "].", t);

      secureTarget.setConnectionEstablished(false);
    } finally {
      // The test connection is always closed; only the flag outcome is kept on the secure target.
      secureTarget.closeConnection(null);
    }

    // After a failure, repository availability decides whether the admin server is down, which
    // lets later checks treat the failure as expected.
    if (secureTarget.isConnectionEstablished()) {
      // Connection to the WLS Server was successful, then
      // set the AdminServer status accordingly
      secureTarget.setAdminServerDown(false);
    }
    else {
      // Connection to the WLS Server was unsuccessful.
      // We'll check whether the admin server is down or not.
      updateAdminServerStatus(secureTarget, connection);
    }
  }

  /**
   * Reads the JMX related properties of each secure target by GUID and copies them onto the secure
   * target's fields.
   */
  private void processSecureTargetProperties(Map<String, JMXSecureTarget> secureTargetMap,
      Connection dbConnection)
  {
    List<JMXSecureTarget> secureTargets = new ArrayList<JMXSecureTarget>(secureTargetMap.values());
    // No secure targets means no query; the fields stay unset and the targets are later filtered
    // out.
    if (secureTargets == null || secureTargets.size() <= 0)
      return;

    StringBuffer propertyBuf = new StringBuffer();
    propertyBuf.append("'tunnelFromOMS'");
    propertyBuf.append(", 'serviceURLFromOMS'");
    propertyBuf.append(", 'serviceURL'");
    propertyBuf.append(", 'isJRFApplicable'");
    propertyBuf.append(", 'queryLogsUsingAgent'");
    propertyBuf.append(", 'DOMAIN_HOME'");

    // One "?" per secure target, each bound to its GUID below.
    StringBuffer secureTargetCommaBuf = new StringBuffer();
    for (int i = 0; i < secureTargets.size(); i++) {
      if (i > 0) {
        secureTargetCommaBuf.append(",");
      }

      secureTargetCommaBuf.append("?");
    }

    String sql = "select a.target_name, a.target_type, b.property_name, b.property_value"
        + " from mgmt_targets a, mgmt_target_properties b"
        + " where a.target_guid in (" + secureTargetCommaBuf.toString() + ")"
        + " and a.target_guid = b.target_guid"
        + " and b.property_name in (" + propertyBuf.toString() + ")";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    int bindVar = 1;
    try {
      stmt = dbConnection.prepareStatement(sql);
      stmt.clearParameters();
      for (JMXSecureTarget secureTarget : secureTargets) {
        stmt.setString(bindVar++, secureTarget.getTargetGuid());
      }
      rs = stmt.executeQuery();

      while (rs.next()) {
        String targetName = rs.getString("target_name");
        String targetType = rs.getString("target_type");
        String propName = rs.getString("property_name");
        String propValue = rs.getString("property_value");

        // Same name-plus-type key as the map built in processSecureTargets.
        JMXSecureTarget secureTarget = secureTargetMap.get(targetName
            + targetType);
        if (secureTarget != null) {
          Map<String, String> secureTargetProps = secureTarget.getTargetProps();

          if (propName != null && propValue != null) {
            secureTargetProps.put(propName, propValue);
          }
        }
      }
    } catch (Throwable t) {
      m_log.severe("Failed to get the target properties", t);
    } finally {
      JDBCUtil.close(stmt, rs);
    }

    // Each secure target is handled in its own try, so one failure does not stop the others.
    for (JMXSecureTarget secureTarget : secureTargets) {
      try {
        String useTunnel = secureTarget.getTargetProps().get("tunnelFromOMS");
        secureTarget.setUseTunnel(useTunnel);

        // Tunneling is on only when tunnelFromOMS is "true", ignoring case and surrounding spaces.
        if (useTunnel != null && useTunnel.trim().equalsIgnoreCase("true")) {
          // Set the agent URL of the secure target as its SSH auth scheme
          secureTarget.setSshAuthScheme(secureTarget.getTargetProps().get("emd_url"));
        }

        String tunnelJmxServiceUrl = secureTarget.getTargetProps()
            .get("serviceURLFromOMS");
        secureTarget.setTunnelJmxServiceUrl(tunnelJmxServiceUrl);

        String serviceURL = secureTarget.getTargetProps().get("serviceURL");
        secureTarget.setJmxServiceUrl(serviceURL);

        String isJRFApplicableStr = secureTarget.getTargetProps().get("isJRFApplicable");
        // Only the exact value "true" enables JRF; a missing value disables it, and
        // addRepositoryTargets then treats the targets as non-related.
        secureTarget.setJrfEnabled(isJRFApplicableStr != null
            && isJRFApplicableStr.equals("true"));

        String isQueryLogsUsingAgent = secureTarget.getTargetProps().get(
            "queryLogsUsingAgent");
        // Only the exact value "true" turns on agent-based log queries, which lets failed
        // connections pass without an error.
        secureTarget.setQueryLogsUsingAgent(isQueryLogsUsingAgent != null
            && isQueryLogsUsingAgent.equals("true"));

        String domainHome = secureTarget.getTargetProps().get("DOMAIN_HOME");
        secureTarget.setDomainHome(domainHome);
      } catch (Throwable t) {
        m_log.severe("Unable to get the Secure Target JMX Service URL Property for ["
            + secureTarget.getTargetName() + ":" + secureTarget.getTargetType() + "];", t);
      }
    }
  }

  /**
   * Loads the "DomainCredsMonitoring" monitoring credentials for each secure target and sets the
   * user name and password on it.
   */
  private class MonitoringCredsWork implements EMWork
  {
    /**
     * Shares the caller's map, so credentials are written onto the same secure target objects that
     * the connection tests use.
     */
    private Map<String, JMXSecureTarget> m_secTargetMap;

    public MonitoringCredsWork(Map<String, JMXSecureTarget> secureTargetMap)
    {
      m_secTargetMap = secureTargetMap;
    }

    @Override
    public void doWork() throws Exception
    {
      EMSecurityContext.getSecurityContext();

      Connection conn = null;
      try {
        // Opens its own connection for the credential service and always closes it in finally.
        conn = EMSecurityContext.getConnection();

        EMCredentialService cs = EMSecurityContext.getCredentialService();

        Iterator<JMXSecureTarget> it = m_secTargetMap.values().iterator();
        while (it.hasNext()) {
          JMXSecureTarget secureTarget = it.next();
          try {
            // A failure for one secure target is logged and leaves its credentials null, which
            // later gives SECURE_TARGET_NO_MON_CREDS.
            EMCredential credentials = cs.getMonitoringCredential(conn,
                secureTarget.getTargetName(), secureTarget.getTargetType(), "DomainCredsMonitoring");
            String monitoringUserName = new String(credentials.getAttributeValue("typeUsername"));
            String monitoringPassword = new String(credentials.getAttributeValue("typePassword"));

            secureTarget.setMonitoringUserName(monitoringUserName);
            secureTarget.setMonitoringPassword(monitoringPassword);
          } catch (Throwable t) {
            m_log.severe("Unable to get the Secure Target Credentials for ["
                + secureTarget.getTargetName() + ":" + secureTarget.getTargetType() + "];", t);
          }
        }
      } catch (Throwable t) {
        m_log.severe("Unable to get the Secure Target Credentials for any of the the Secure Targets", t);
      } finally {
        JDBCUtil.close(conn);
      }
    }
  }

  /**
   * Runs one connection test on a pool thread under the security context of the thread that
   * created it.
   */
  private class JMXSecureTargetRunnable implements Runnable
  {
    private JMXSecureTarget secureTarget;
    /**
     * The field initializer runs in the constructor, so it captures the submitting thread's
     * security context.
     */
    private EMSecurityContext context = EMSecurityContext.getSecurityContext();

    public JMXSecureTargetRunnable(JMXSecureTarget secureTarget)
    {
      super();
      this.secureTarget = secureTarget;
    }

    @Override
    public void run()
    {
      // Sets the captured context on the worker thread and clears it in finally, so a reused pool
      // thread does not keep it.
      EMSecurityContext.setSecurityContext(context);

      try {
        makeJMXConnectionTest(secureTarget, null);
      } catch (Exception ex) {
        m_log.severe("Failed to make the jmx connection test", ex);
      } finally {
        EMSecurityContext.clearSecurityContext();
      }
    }
  }

  /**
   * Marks the secure target's admin server as down when any admin server member found in the
   * repository has a status other than "1".
   */
  private static void updateAdminServerStatus(JMXSecureTarget secureTarget, Connection conn)
  {
    // Reset first, so no rows or a failed query leave the admin server counted as up.
    secureTarget.setAdminServerDown(false);

    // Selects the availability of weblogic_j2eeserver members of the secure target whose
    // isAdminServer property is "YES".
    String query = "select avail.current_status from mgmt$target_flat_members assoc, mgmt$target_properties prop, mgmt_current_availability avail where assoc.aggregate_target_name=? and assoc.aggregate_target_type=? and assoc.member_target_type='weblogic_j2eeserver' and assoc.member_target_guid=prop.target_guid and prop.property_name='isAdminServer' and prop.property_value='YES' and prop.target_guid=avail.target_guid";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean isConnCreated = false;

    try {
      if (conn == null) {
        // No connection given; open one here and close it afterwards
        conn = EMSecurityContext.getConnection();
        isConnCreated = true;
      }

      stmt = conn.prepareStatement(query);
      stmt.clearParameters();
      stmt.setString(1, secureTarget.getTargetName());
      stmt.setString(2, secureTarget.getTargetType());

      rs = stmt.executeQuery();

      // A null status is skipped; any non-null value other than "1" counts as down, even if other
      // rows are up.
      while (rs.next()) {
        String statusStr = rs.getString("current_status");
        if (statusStr != null) {
          if (!statusStr.equals("1" /*UP*/)) {
            // The admin server is not up
            secureTarget.setAdminServerDown(true);
          }
        }
      }
    } catch (Exception ex) {
      m_log.severe("SQL Exception while getting the admin server status details", ex);
    } finally {
      // The connection is closed only if it was opened here, and a caller-supplied connection
      // stays open.
      JDBCUtil.close(isConnCreated ? conn : null, stmt, rs);
    }
  }

  /**
   * Runs one provider's init on a pool thread under the security context captured at construction.
   */
  private class JMXProviderInitRunnable implements Runnable
  {
    private JMXLogProvider provider;
    private EMSecurityContext context = EMSecurityContext.getSecurityContext();

    public JMXProviderInitRunnable(JMXLogProvider provider)
    {
      super();
      this.provider = provider;
    }

    @Override
    public void run()
    {
      EMSecurityContext.setSecurityContext(context);
      try {
        JMXLogProvider jmxLogProvider = this.provider;
        // Exceptions from init are not caught here and leave the run method, still clearing the
        // context in finally.
        jmxLogProvider.init();
      } finally {
        EMSecurityContext.clearSecurityContext();
      }
    }
  }

  @Override
  public List<FMWLogProvider> getProviders()
  {
    // Returns a new list, so callers cannot change the provider map through it.
    return new ArrayList<FMWLogProvider>(m_providerMap.values());
  }

  @Override
  public List<TargetInstance> getNonRelatedTargets()
  {
    // Returns the live list, not a copy.
    return m_nonRelatedTargets;
  }

  @Override
  public List<TargetInstance> getInvalidTargets()
  {
    return m_invalidTargets;
  }

  /**
   * Null until the repository path of init has run, and still null after a repoless init.
   */
  public HashMap<TargetInstance, HashMap<String, String>> getTargetPropsMap()
  {
    return m_targetPropsMap;
  }

  public HashMap<TargetInstance, JMXSecureTarget> getSecureTargetMap()
  {
    // Null until the repository path has run; keys are input targets and values the shared secure
    // target objects.
    return m_targetSecureTargetMap;
  }

  @Override
  public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
  {
    return m_invalidTargetErrors;
  }
}
