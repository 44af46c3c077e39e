/*
 * Carries one server's display fields for a server table row: configuration values such as listen
 * address and ports, runtime counters for logins, multicast fragments, sockets and heap, and links
 * and handles to related machine, cluster and task pages. Nearly every member is a plain getter
 * and setter over its own field, with no checks or conversions. setClusterMBean and
 * setMachineMBean also fill the cluster or machine name from the ObjectName's Name key. A later
 * direct setClusterName or setMachineName overrides that value, so the order of those calls
 * decides what the name getters return.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;

/**
 * <p>
 *  value object for a generic server containing properties
 *  for display of fields in a server table
 * </p>
 * <p>
 */
public class ServerTableBean extends ConsoleValueObject
{
  /**
   * Cluster name shown in the row; it is written directly or derived by setClusterMBean.
   */
  private String  m_clusterName;
  private String  m_machineName;
  /**
   * Kept apart from m_machineName; no code here links the two, so each must be set on its own.
   */
  private String  m_currentMachine;
  private String  m_listenAddress;
  private int     m_listenPort;
  /**
   * m_state and m_stateVal are stored independently: setting one never updates the other, so
   * callers keep the text and numeric forms in step.
   */
  private String  m_state;
  private int     m_stateVal;
  /**
   * Starts at 6 rather than 0, so a bean whose setStatus is never called reports 6 from getStatus.
   */
  private int     m_status = 6;
  private String  m_health;
  private String  m_transitionActivity;
  private int     m_clusterWeight;
  private boolean m_expectedToRun;
  private boolean m_sslEnabled;
  private int     m_sslListenPort;
  /**
   * SSL enablement, the SSL port and the port-enabled flag are three separate fields; setting the
   * port does not turn on either flag.
   */
  private boolean m_sslListenPortEnabled;
  private boolean m_iiopEnabled;
  private String  m_defaultIIOPUser;
  private String  m_secondaryDistributionNameList;
  private boolean m_httpdEnabled;
  private int     m_listenThreadStartDelaySecs;
  private int     m_acceptBacklog;
  /**
   * The security login counters are copied in as separate values; no sum or consistency between
   * them is checked here.
   */
  private long    m_userLockoutTotalCount;
  private long    m_invalidLoginAttemptsTotalCount;
  private long    m_loginAttemptsWhileLockedTotalCount;
  private long    m_invalidLoginUsersHighCount;
  private long    m_unlockedUsersTotalCount;
  private long    m_lockedUsersCurrentCount;
  /**
   * Cluster multicast counters, each set on its own; none is derived from another in this class.
   */
  private long    m_resendRequestsCount;
  private long    m_fragmentsSentCount;
  private long    m_fragmentsReceivedCount;
  private long    m_multicastMessagesLostCount;
  private long    m_foreignFragmentsDroppedCount;
  /**
   * Group counts are int while the fragment counters above are long; the remote count is never
   * checked against m_totalGroupsCount.
   */
  private int     m_remoteGroupsDiscoveredCount;
  private String  m_localGroupLeaderName;
  private int     m_totalGroupsCount;
  private String  m_discoveredGroupLeadersList;
  private String  m_groups;
  private long    m_primaryCount;
  /**
   * Heap size and free heap are raw values from the caller; no used-heap or percentage figure is
   * derived here.
   */
  private long    m_heapSizeCurrent;
  private long    m_heapFreeCurrent;
  private int     m_openSocketsCurrentCount;
  private long    m_socketsOpenedTotalCount;
  private String  m_weblogicVersion;
  private String  m_osVersion;
  private String  m_processorLoad;
  private String  m_javaVersion;
  /**
   * Held as a String rather than a boolean, so it carries whatever text the caller supplies.
   */
  private String  m_jaccEnabled;
  private String  m_dropOutFrequency;
  private String  m_clusterMasterStatus;
  private String  m_virtualMachineName;
  private String  m_emTargetName;
  private int     m_rendered;
  private String  m_machineLink;
  /**
   * Machine and task handles are stored and returned as the same reference that was passed in.
   */
  private Handle  m_machineHandle;
  private String  m_clusterLink;
  private Handle  m_taskHandle;
  private boolean m_tasksLinkVisible;
  private String  serverType;
  private String m_host;
  /**
   * These four are boxed types, so null can mark a missing metric, whereas the float usage fields
   * below default to 0.0 and cannot show absence.
   */
  private Long    m_activeSessions;
  private Double  m_requestProcessingTime;
  private Double  m_requestsPerMinute;
  private Double  m_beanAccessRate;
  private float   m_cpuUsage;
  private float   m_memoryUsage;
  /**
   * Defaults to false and is read through getIsAdmin rather than an is-prefixed getter.
   */
  private boolean m_isAdmin = false;
  private int     administrationPort;

  /**
   * These ObjectNames also drive the matching name fields through their setters.
   */
  private ObjectName m_clusterMBean;
  private ObjectName m_machineMBean;
  
  
  public String getClusterMasterStatus() {
    return m_clusterMasterStatus;
  }

  public void setClusterMasterStatus(String clusterMasterStatus_p) {
    m_clusterMasterStatus = clusterMasterStatus_p;
  }

  
  public String getJavaVersion() {
    return m_javaVersion;
  }

  public void setJavaVersion(String javaVersion_p) {
    m_javaVersion = javaVersion_p;
  }

  
  public String getProcessorLoad() {
    return m_processorLoad;
  }

  public void setProcessorLoad(String processorLoad_p) {
    m_processorLoad = processorLoad_p;
  }

  
  public String getDiscoveredGroupLeadersList() {
    return m_discoveredGroupLeadersList;
  }

  public void setDiscoveredGroupLeadersList(String discoveredGroupLeadersList_p) {
    m_discoveredGroupLeadersList = discoveredGroupLeadersList_p;
  }

  
  public String getGroups() {
    return m_groups;
  }

  public void setGroups(String groups_p) {
    m_groups = groups_p;
  }

  
  public String getLocalGroupLeaderName() {
    return m_localGroupLeaderName;
  }

  public void setLocalGroupLeaderName(String localGroupLeaderName_p) {
    m_localGroupLeaderName = localGroupLeaderName_p;
  }

  
  public int getRemoteGroupsDiscoveredCount() {
    return m_remoteGroupsDiscoveredCount;
  }

  public void setRemoteGroupsDiscoveredCount(int remoteGroupsDiscoveredCount_p) {
    m_remoteGroupsDiscoveredCount = remoteGroupsDiscoveredCount_p;
  }

  
  public int getTotalGroupsCount() {
    return m_totalGroupsCount;
  }

  public void setTotalGroupsCount(int totalGroupsCount_p) {
    m_totalGroupsCount = totalGroupsCount_p;
  }

  
  public String getDropOutFrequency() {
    return m_dropOutFrequency;
  }

  public void setDropOutFrequency(String dropOutFrequency_p) {
    m_dropOutFrequency = dropOutFrequency_p;
  }

  
  public String getCurrentMachine() {
    return m_currentMachine;
  }

  public void setCurrentMachine(String currentMachine_p) {
    m_currentMachine = currentMachine_p;
  }

  
  public String getTransitionActivity() {
    return m_transitionActivity;
  }

  public void setTransitionActivity(String transitionActivity_p) {
    m_transitionActivity = transitionActivity_p;
  }

  
  /**
   * Stored with no bound; 0 until set.
   */
  public int getAcceptBacklog() {
    return m_acceptBacklog;
  }

  public void setAcceptBacklog(int acceptBacklog_p) {
    m_acceptBacklog = acceptBacklog_p;
  }

  
  public String getClusterName() {
    return m_clusterName;
  }

  /**
   * setClusterMBean calls this too, so whichever of the two runs last decides the stored name.
   */
  public void setClusterName(String clusterName_p) {
    m_clusterName = clusterName_p;
  }

  
  public int getClusterWeight() {
    return m_clusterWeight;
  }

  public void setClusterWeight(int clusterWeight_p) {
    m_clusterWeight = clusterWeight_p;
  }

  
  public String getDefaultIIOPUser() {
    return m_defaultIIOPUser;
  }

  public void setDefaultIIOPUser(String defaultIIOPUser_p) {
    m_defaultIIOPUser = defaultIIOPUser_p;
  }

  
  public boolean isExpectedToRun() {
    return m_expectedToRun;
  }

  public void setExpectedToRun(boolean expectedToRun_p) {
    m_expectedToRun = expectedToRun_p;
  }

  
  public long getForeignFragmentsDroppedCount() {
    return m_foreignFragmentsDroppedCount;
  }

  public void setForeignFragmentsDroppedCount(long foreignFragmentsDroppedCount_p) {
    m_foreignFragmentsDroppedCount = foreignFragmentsDroppedCount_p;
  }

  
  public long getFragmentsReceivedCount() {
    return m_fragmentsReceivedCount;
  }

  public void setFragmentsReceivedCount(long fragmentsReceivedCount_p) {
    m_fragmentsReceivedCount = fragmentsReceivedCount_p;
  }

  
  public long getFragmentsSentCount() {
    return m_fragmentsSentCount;
  }

  public void setFragmentsSentCount(long fragmentsSentCount_p) {
    m_fragmentsSentCount = fragmentsSentCount_p;
  }

  
  public String getHealth() {
    return m_health;
  }

  public void setHealth(String health_p) {
    m_health = health_p;
  }

  
  public long getHeapFreeCurrent() {
    return m_heapFreeCurrent;
  }

  public void setHeapFreeCurrent(long heapFreeCurrent_p) {
    m_heapFreeCurrent = heapFreeCurrent_p;
  }

  
  public long getHeapSizeCurrent() {
    return m_heapSizeCurrent;
  }

  public void setHeapSizeCurrent(long heapSizeCurrent_p) {
    m_heapSizeCurrent = heapSizeCurrent_p;
  }

  
  public boolean isHttpdEnabled() {
    return m_httpdEnabled;
  }

  public void setHttpdEnabled(boolean httpdEnabled_p) {
    m_httpdEnabled = httpdEnabled_p;
  }

  
  public boolean isIiopEnabled() {
    return m_iiopEnabled;
  }

  public void setIiopEnabled(boolean iiopEnabled_p) {
    m_iiopEnabled = iiopEnabled_p;
  }

  
  public long getInvalidLoginAttemptsTotalCount() {
    return m_invalidLoginAttemptsTotalCount;
  }

  public void setInvalidLoginAttemptsTotalCount(long invalidLoginAttemptsTotalCount_p) {
    m_invalidLoginAttemptsTotalCount = invalidLoginAttemptsTotalCount_p;
  }

  
  public long getInvalidLoginUsersHighCount() {
    return m_invalidLoginUsersHighCount;
  }

  public void setInvalidLoginUsersHighCount(long invalidLoginUsersHighCount_p) {
    m_invalidLoginUsersHighCount = invalidLoginUsersHighCount_p;
  }

  
  public String getListenAddress() {
    return m_listenAddress;
  }

  public void setListenAddress(String listenAddress_p) {
    m_listenAddress = listenAddress_p;
  }

  
  public int getListenPort() {
    return m_listenPort;
  }

  public void setListenPort(int listenPort_p) {
    m_listenPort = listenPort_p;
  }

  
  public int getListenThreadStartDelaySecs() {
    return m_listenThreadStartDelaySecs;
  }

  public void setListenThreadStartDelaySecs(int listenThreadStartDelaySecs_p) {
    m_listenThreadStartDelaySecs = listenThreadStartDelaySecs_p;
  }

  
  public long getLockedUsersCurrentCount() {
    return m_lockedUsersCurrentCount;
  }

  public void setLockedUsersCurrentCount(long lockedUsersCurrentCount_p) {
    m_lockedUsersCurrentCount = lockedUsersCurrentCount_p;
  }

  
  public long getLoginAttemptsWhileLockedTotalCount() {
    return m_loginAttemptsWhileLockedTotalCount;
  }

  public void setLoginAttemptsWhileLockedTotalCount(long loginAttemptsWhileLockedTotalCount_p) {
    m_loginAttemptsWhileLockedTotalCount = loginAttemptsWhileLockedTotalCount_p;
  }

  
  public String getMachineName() {
    return m_machineName;
  }

  /**
   * Also called by setMachineMBean; a later direct call replaces the name taken from the MBean,
   * and a later setMachineMBean replaces this one.
   */
  public void setMachineName(String machineName_p) {
    m_machineName = machineName_p;
  }

  
  public long getMulticastMessagesLostCount() {
    return m_multicastMessagesLostCount;
  }

  public void setMulticastMessagesLostCount(long multicastMessagesLostCount_p) {
    m_multicastMessagesLostCount = multicastMessagesLostCount_p;
  }

  
  public int getOpenSocketsCurrentCount() {
    return m_openSocketsCurrentCount;
  }

  public void setOpenSocketsCurrentCount(int openSocketsCurrentCount_p) {
    m_openSocketsCurrentCount = openSocketsCurrentCount_p;
  }

  
  public String getOsVersion() {
    return m_osVersion;
  }

  public void setOsVersion(String osVersion_p) {
    m_osVersion = osVersion_p;
  }

  
  public long getPrimaryCount() {
    return m_primaryCount;
  }

  public void setPrimaryCount(long primaryCount_p) {
    m_primaryCount = primaryCount_p;
  }

  
  public long getResendRequestsCount() {
    return m_resendRequestsCount;
  }

  public void setResendRequestsCount(long resendRequestsCount_p) {
    m_resendRequestsCount = resendRequestsCount_p;
  }

  
  public long getSocketsOpenedTotalCount() {
    return m_socketsOpenedTotalCount;
  }

  public void setSocketsOpenedTotalCount(long socketsOpenedTotalCount_p) {
    m_socketsOpenedTotalCount = socketsOpenedTotalCount_p;
  }

  
  public boolean isSslEnabled() {
    return m_sslEnabled;
  }

  public void setSslEnabled(boolean sslEnabled_p) {
    m_sslEnabled = sslEnabled_p;
  }

  
  public int getSslListenPort() {
    return m_sslListenPort;
  }

  public void setSslListenPort(int sslListenPort_p) {
    m_sslListenPort = sslListenPort_p;
  }

  
  public boolean isSslListenPortEnabled() {
    return m_sslListenPortEnabled;
  }

  public void setSslListenPortEnabled(boolean sslListenPortEnabled_p) {
    m_sslListenPortEnabled = sslListenPortEnabled_p;
  }

  
  public String getState() {
    return m_state;
  }

  public void setState(String state_p) {
    m_state = state_p;
  }
  
  /**
   * Only stores the number; m_state is left unchanged.
   */
  public void setStateVal(int stateVal_p) {
    m_stateVal = stateVal_p;
  }
  
  public int getStateVal() {
    return m_stateVal;
  }
  
  public long getUnlockedUsersTotalCount() {
    return m_unlockedUsersTotalCount;
  }

  public void setUnlockedUsersTotalCount(long unlockedUsersTotalCount_p) {
    m_unlockedUsersTotalCount = unlockedUsersTotalCount_p;
  }

  
  public long getUserLockoutTotalCount() {
    return m_userLockoutTotalCount;
  }

  public void setUserLockoutTotalCount(long userLockoutTotalCount_p) {
    m_userLockoutTotalCount = userLockoutTotalCount_p;
  }

  
  public String getWeblogicVersion() {
    return m_weblogicVersion;
  }

  public void setWeblogicVersion(String weblogicVersion_p) {
    m_weblogicVersion = weblogicVersion_p;
  }

  
  
  public String getSecondaryDistributionNameList() {
    return m_secondaryDistributionNameList;
  }

  public void setSecondaryDistributionNameList(String secondaryDistributionNameList_p) {
    m_secondaryDistributionNameList = secondaryDistributionNameList_p;
  }
  
  
  public String getJaccEnabled() {
    return m_jaccEnabled;
  }
  
  public void setJaccEnabled(String jaccEnabled_p) {
    m_jaccEnabled = jaccEnabled_p;
  }
  
  
  public String getVirtualMachineName() {
    return m_virtualMachineName;
  }
  
  public void setVirtualMachineName(String virtualMachineName_p) {
    m_virtualMachineName = virtualMachineName_p;
  }
  
  public void setEmTargetName(String emTargetName_p) {
    m_emTargetName = emTargetName_p;
  }
  
  public String getEmTargetName() {
    return m_emTargetName;
  }
  
  /**
   * Overwrites the initial 6; no range check is made on the value.
   */
  public void setStatus(int status_p) {
    m_status = status_p;
  }
  
  public int getStatus() {
    return m_status;
  }
  
  public void setRendered(int rendered_p) {
    m_rendered = rendered_p;
  }
  
  public int getRendered() {
    return m_rendered;
  }
  
  /**
   * The link string and the machine handle are separate fields; setting one does not fill the
   * other.
   */
  public void setMachineLink(String machineLink_p) {
    m_machineLink = machineLink_p;
  }
  
  public String getMachineLink() {
    return m_machineLink;
  }
  
  public void setMachineHandle(Handle machineHandle_p) {
    m_machineHandle = machineHandle_p;
  }
  
  public Handle getMachineHandle() {
    return m_machineHandle;
  }
  
  /**
   * Independent of m_clusterMBean and m_clusterName; setClusterMBean does not touch this link.
   */
  public void setClusterLink(String clusterLink_p) {
    m_clusterLink = clusterLink_p;
  }
  
  public String getClusterLink() {
    return m_clusterLink;
  }
  
  public void setTaskHandle(Handle taskHandle_p) {
    m_taskHandle = taskHandle_p;
  }
  
  public Handle getTaskHandle() {
    return m_taskHandle;
  }
  
  /**
   * Only a stored flag; nothing here ties it to whether m_taskHandle is set.
   */
  public void setTasksLinkVisible(boolean tasksLinkVisible_p) {
    m_tasksLinkVisible = tasksLinkVisible_p;
  }
  
  public boolean isTasksLinkVisible() {
    return m_tasksLinkVisible;
  }

  public void setServerType(String serverType) {
    this.serverType = serverType;
  }

  public String getServerType() {
    return serverType;
  }

  /**
   * Returns the stored ObjectName, or null if none was set or it was cleared.
   */
  public ObjectName getClusterMBean()
  {
    return m_clusterMBean;
  }

  /**
   * Stores the ObjectName and then sets the cluster name from its Name key property. Example:
   * d:Name=c1,Type=Cluster yields c1, and null clears the name to null. An ObjectName without a
   * Name key also gives null, since getKeyProperty returns null for an absent key.
   */
  public void setClusterMBean(ObjectName _clusterMBean)
  {
    m_clusterMBean = _clusterMBean;

    // set the cluster name based on the cluster mbean name property
    setClusterName(_clusterMBean == null ? null : _clusterMBean.getKeyProperty("Name"));
  }
  
  /**
   * Follows the same pattern for the machine: d:Name=m1,Type=Machine sets the machine name to m1,
   * and null clears both fields; m_currentMachine is not touched.
   */
  public void setMachineMBean(ObjectName machineMBean) {
    m_machineMBean = machineMBean;
    
    // set the machine name based on the mbean the table bean is associated with
    setMachineName(machineMBean == null ? null : machineMBean.getKeyProperty("Name"));
  }

  /**
   * Returns the ObjectName last given to setMachineMBean, or null.
   */
  public ObjectName getMachineMBean()
  {
    return m_machineMBean;
  }
  /**
   * Stored separately from m_listenAddress; neither setter updates the other.
   */
  public void setHost(String host) {
    this.m_host = host;
  }

  public String getHost() {
    return m_host;
  }
  
  /**
   * Null is accepted and returned unchanged, so an unknown value and 0 stay distinguishable.
   */
  public void setActiveSessions(Long _activeSessions) {
    this.m_activeSessions = _activeSessions;
  }
  
  public Long getActiveSessions() {
    return m_activeSessions;
  }
  
  /**
   * Double values may be null and are returned without rounding or scaling.
   */
  public void setRequestProcessingTime(Double _requestProcessingTime) {
    this.m_requestProcessingTime = _requestProcessingTime;
  }
  
  public Double getRequestProcessingTime() {
    return m_requestProcessingTime;
  }
  
  public void setRequestsPerMinute(Double _requestsPerMinute) {
      this.m_requestsPerMinute = _requestsPerMinute;
  }
  
  public Double getRequestsPerMinute() {
    return m_requestsPerMinute;
  }
  
  public void setBeanAccessRate(Double _beanAccessRate) {
      this.m_beanAccessRate = _beanAccessRate;
  }
  
  public Double getBeanAccessRate() {
    return m_beanAccessRate;
  }
  
  /**
   * Primitive float, so an unset value reads as 0.0, the same as a measured zero.
   */
  public void setCpuUsage(float _cpuUsage) {
      this.m_cpuUsage = _cpuUsage;
  }
  
  public float getCpuUsage() {
    return m_cpuUsage;
  }
  
  /**
   * Like CPU usage, it defaults to 0.0 and has no scaling or bounds applied.
   */
  public void setMemoryUsage(float _memoryUsage) {
      this.m_memoryUsage = _memoryUsage;
  }
  
  public float getMemoryUsage() {
    return m_memoryUsage;
  }
  
  /**
   * Setter and getter share the IsAdmin stem, so bean introspection sees a property named isAdmin
   * read by getIsAdmin, not an admin property read by isAdmin.
   */
  public void setIsAdmin(boolean isAdmin)
  {
      this.m_isAdmin = isAdmin;
  }
  
  public boolean getIsAdmin()
  {
      return m_isAdmin;
  }
  
  /**
   * Stored without the m_ prefix and without validation; it is 0 until set.
   */
  public void setAdministrationPort(int port) {
      this.administrationPort = port;
  }
  
  public int getAdministrationPort() {
      return administrationPort;
  }
}
