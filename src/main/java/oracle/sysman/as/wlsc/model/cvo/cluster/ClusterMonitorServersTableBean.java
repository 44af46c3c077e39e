package oracle.sysman.as.wlsc.model.cvo.cluster;

import java.util.HashMap;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Provide the model data required by the table display.
 * 
 * 
 */

public class ClusterMonitorServersTableBean extends BaseMonitorTableBean
{

    /**
     * One server row. Every field is a plain value the caller fills in, with no validation or
     * conversion here.
     */
    private String            clusterName;
    private String            machineName;
    private String            state;
    private String            health;
    private String            listenAddress;
    /**
     * Primitive fields read 0 or false until set, so a row that was never populated shows 0 rather
     * than an empty value.
     */
    private int               listenPort;
    /**
     * Ports are not range-checked. Any int, including a negative one, is stored.
     */
    private int               administrationPort;

    private String            serverType;

    /**
     * Defaults to false when the setter is never called.
     */
    private boolean           expectedToRun;

    /**
     * The list-like fields here are single strings. Their format is whatever the caller builds,
     * and nothing in this bean splits them.
     */
    private String            secondaryDistributionNameList;
    /**
     * The traffic counters are long, while the group, heap and socket counts are int. A caller
     * holding a long for one of those must narrow it first.
     */
    private long              resendRequestsCount;
    private long              fragmentsSentCount;
    private long              fragmentsReceivedCount;
    private long              multicastMessagesLostCount;
    private long              foreignFragmentsDroppedCount;
    private int               remoteGroupsDiscoveredCount;
    private String            localGroupLeaderName;
    private int               totalGroupsCount;
    private String            discoveredGroupLeadersList;
    private String            groups;

    private long              primaryCount;
    /**
     * Heap values are int, so anything above Integer.MAX_VALUE has to be narrowed by the caller
     * before it can be stored.
     */
    private int               heapSizeCurrent;
    private int               heapFreeCurrent;
    private int               openSocketsCurrentCount;
    private int               socketsOpenedTotalCount;
    private String            weblogicVersion;
    private String            osVersion;
    private String            dropOutFrequency;
    private String            clusterMasterStatus;

    /**
     * Starts null rather than empty. Readers of getUnreliableServerMap must handle null when the
     * setter was never called.
     */
    private HashMap<String, Integer> unreliableServerMap=null;


    /**
     * @return the expectedToRun
     */
    public boolean isExpectedToRun()
    {
        // Renaming an is, get or set method renames the JavaBean property it exposes.
        return expectedToRun;
    }


    /**
     * @param expectedToRun the expectedToRun to set
     */
    public void setExpectedToRun(boolean expectedToRun)
    {
        this.expectedToRun = expectedToRun;
    }


    /**
     * @return the foreignFragmentsDroppedCount
     */
    public long getForeignFragmentsDroppedCount()
    {
        return foreignFragmentsDroppedCount;
    }


    /**
     * @param foreignFragmentsDroppedCount the foreignFragmentsDroppedCount to set
     */
    public void setForeignFragmentsDroppedCount(long foreignFragmentsDroppedCount)
    {
        this.foreignFragmentsDroppedCount = foreignFragmentsDroppedCount;
    }


    /**
     * @return the fragmentsReceivedCount
     */
    public long getFragmentsReceivedCount()
    {
        return fragmentsReceivedCount;
    }


    /**
     * @param fragmentsReceivedCount the fragmentsReceivedCount to set
     */
    public void setFragmentsReceivedCount(long fragmentsReceivedCount)
    {
        this.fragmentsReceivedCount = fragmentsReceivedCount;
    }


    /**
     * @return the fragmentsSentCount
     */
    public long getFragmentsSentCount()
    {
        return fragmentsSentCount;
    }


    /**
     * @param fragmentsSentCount the fragmentsSentCount to set
     */
    public void setFragmentsSentCount(long fragmentsSentCount)
    {
        this.fragmentsSentCount = fragmentsSentCount;
    }


    /**
     * @return the health
     */
    public String getHealth()
    {
        return health;
    }


    /**
     * @param health the health to set
     */
    public void setHealth(String health)
    {
        this.health = health;
    }


    /**
     * @return the heapFreeCurrent
     */
    public int getHeapFreeCurrent()
    {
        return heapFreeCurrent;
    }


    /**
     * @param heapFreeCurrent the heapFreeCurrent to set
     */
    public void setHeapFreeCurrent(int heapFreeCurrent)
    {
        this.heapFreeCurrent = heapFreeCurrent;
    }


    /**
     * @return the heapSizeCurrent
     */
    public int getHeapSizeCurrent()
    {
        return heapSizeCurrent;
    }


    /**
     * @param heapSizeCurrent the heapSizeCurrent to set
     */
    public void setHeapSizeCurrent(int heapSizeCurrent)
    {
        this.heapSizeCurrent = heapSizeCurrent;
    }


    /**
     * @return the listenAddress
     */
    public String getListenAddress()
    {
        return listenAddress;
    }


    /**
     * @param listenAddress the listenAddress to set
     */
    public void setListenAddress(String listenAddress)
    {
        this.listenAddress = listenAddress;
    }


    /**
     * @return the listenPort
     */
    public int getListenPort()
    {
        return listenPort;
    }


    /**
     * @param listenPort the listenPort to set
     */
    public void setListenPort(int listenPort)
    {
        this.listenPort = listenPort;
    }


    /**
     * @param administrationPort the administrationPort to set
     */
    public void setAdministrationPort(int administrationPort)
    {
        // Writes only administrationPort. Setting one port never changes the other.
        this.administrationPort = administrationPort;
    }


    /**
     * @return the administrationPort
     */
    public int getAdministrationPort()
    {
        return administrationPort;
    }


    /**
     * @return the machineName
     */
    @Override
    public String getMachineName()
    {
        // Overrides the base class accessor. The value is held in this class's own machineName
        // field.
        return machineName;
    }


    /**
     * @param machineName the machineName to set
     */
    @Override
    public void setMachineName(String machineName)
    {
        this.machineName = machineName;
    }


    /**
     * @return the multicastMessagesLostCount
     */
    public long getMulticastMessagesLostCount()
    {
        return multicastMessagesLostCount;
    }


    /**
     * @param multicastMessagesLostCount the multicastMessagesLostCount to set
     */
    public void setMulticastMessagesLostCount(long multicastMessagesLostCount)
    {
        this.multicastMessagesLostCount = multicastMessagesLostCount;
    }


    /**
     * @return the openSocketsCurrentCount
     */
    public int getOpenSocketsCurrentCount()
    {
        return openSocketsCurrentCount;
    }


    /**
     * @param openSocketsCurrentCount the openSocketsCurrentCount to set
     */
    public void setOpenSocketsCurrentCount(int openSocketsCurrentCount)
    {
        this.openSocketsCurrentCount = openSocketsCurrentCount;
    }


    /**
     * @return the osVersion
     */
    public String getOsVersion()
    {
        return osVersion;
    }


    /**
     * @param osVersion the osVersion to set
     */
    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }


    /**
     * @return the primaryCount
     */
    public long getPrimaryCount()
    {
        return primaryCount;
    }


    /**
     * @param primaryCount the primaryCount to set
     */
    public void setPrimaryCount(long primaryCount)
    {
        this.primaryCount = primaryCount;
    }


    /**
     * @return the resendRequestsCount
     */
    public long getResendRequestsCount()
    {
        return resendRequestsCount;
    }


    /**
     * @param resendRequestsCount the resendRequestsCount to set
     */
    public void setResendRequestsCount(long resendRequestsCount)
    {
        this.resendRequestsCount = resendRequestsCount;
    }


    /**
     * @return the socketsOpenedTotalCount
     */
    public int getSocketsOpenedTotalCount()
    {
        return socketsOpenedTotalCount;
    }


    /**
     * @param socketsOpenedTotalCount the socketsOpenedTotalCount to set
     */
    public void setSocketsOpenedTotalCount(int socketsOpenedTotalCount)
    {
        this.socketsOpenedTotalCount = socketsOpenedTotalCount;
    }


    /**
     * @return the state
     */
    public String getState()
    {
        return state;
    }


    /**
     * @param state the state to set
     */
    public void setState(String state)
    {
        this.state = state;
    }


    /**
     * @return the weblogicVersion
     */
    public String getWeblogicVersion()
    {
        return weblogicVersion;
    }


    /**
     * @param weblogicVersion the weblogicVersion to set
     */
    public void setWeblogicVersion(String weblogicVersion)
    {
        this.weblogicVersion = weblogicVersion;
    }


    /**
     * @return the clusterName
     */
    public String getClusterName()
    {
        return clusterName;
    }


    /**
     * @return the secondaryDistributionNameList
     */
    public String getSecondaryDistributionNameList()
    {
        return secondaryDistributionNameList;
    }


    /**
     * @return the remoteGroupsDiscoveredCount
     */
    public int getRemoteGroupsDiscoveredCount()
    {
        return remoteGroupsDiscoveredCount;
    }


    /**
     * @return the localGroupLeaderName
     */
    public String getLocalGroupLeaderName()
    {
        return localGroupLeaderName;
    }


    /**
     * @return the totalGroupsCount
     */
    public int getTotalGroupsCount()
    {
        return totalGroupsCount;
    }


    /**
     * @return the discoveredGroupLeadersList
     */
    public String getDiscoveredGroupLeadersList()
    {
        return discoveredGroupLeadersList;
    }


    /**
     * @return the groups
     */
    public String getGroups()
    {
        return groups;
    }


    /**
     * @return the dropOutFrequency
     */
    public String getDropOutFrequency()
    {
        return dropOutFrequency;
    }


    /**
     * @return the clusterMasterStatus
     */
    public String getClusterMasterStatus()
    {
        return clusterMasterStatus;
    }


    /**
     * @param clusterName the clusterName to set
     */
    public void setClusterName(String clusterName)
    {
        this.clusterName = clusterName;
    }


    /**
     * @param secondaryDistributionNameList the secondaryDistributionNameList to set
     */
    public void setSecondaryDistributionNameList(String secondaryDistributionNameList)
    {
        this.secondaryDistributionNameList = secondaryDistributionNameList;
    }


    /**
     * @param remoteGroupsDiscoveredCount the remoteGroupsDiscoveredCount to set
     */
    public void setRemoteGroupsDiscoveredCount(int remoteGroupsDiscoveredCount)
    {
        this.remoteGroupsDiscoveredCount = remoteGroupsDiscoveredCount;
    }


    /**
     * @param localGroupLeaderName the localGroupLeaderName to set
     */
    public void setLocalGroupLeaderName(String localGroupLeaderName)
    {
        this.localGroupLeaderName = localGroupLeaderName;
    }


    /**
     * @param totalGroupsCount the totalGroupsCount to set
     */
    public void setTotalGroupsCount(int totalGroupsCount)
    {
        this.totalGroupsCount = totalGroupsCount;
    }


    /**
     * @param discoveredGroupLeadersList the discoveredGroupLeadersList to set
     */
    public void setDiscoveredGroupLeadersList(String discoveredGroupLeadersList)
    {
        this.discoveredGroupLeadersList = discoveredGroupLeadersList;
    }


    /**
     * @param groups the groups to set
     */
    public void setGroups(String groups)
    {
        this.groups = groups;
    }


    /**
     * @param dropOutFrequency the dropOutFrequency to set
     */
    public void setDropOutFrequency(String dropOutFrequency)
    {
        this.dropOutFrequency = dropOutFrequency;
    }


    /**
     * @param clusterMasterStatus the clusterMasterStatus to set
     */
    public void setClusterMasterStatus(String clusterMasterStatus)
    {
        this.clusterMasterStatus = clusterMasterStatus;
    }


    /**
     * @return the unreliableServerMap
     */
    public HashMap<String, Integer> getUnreliableServerMap()
    {
        // Returns the stored map itself, so changes made through it alter this bean's state.
        return unreliableServerMap;
    }


    /**
     * @param unreliableServerMap the unreliableServerMap to set
     */
    public void setUnreliableServerMap(HashMap<String, Integer> unreliableServerMap)
    {
        // Keeps the caller's map by reference. Null is accepted and puts the field back to its
        // initial unset state.
        this.unreliableServerMap = unreliableServerMap;
    }


    /**
     * @param serverType the serverType to set
     */
    public void setServerType(String serverType)
    {
        this.serverType = serverType;
    }


    /**
     * @return the serverType
     */
    public String getServerType()
    {
        return serverType;
    }

}
