/*
 * Carries one cluster's configuration and runtime metrics on top of the general target data
 * inherited from TargetInfo, as a mutable bean filled by setters and read back by getters. The
 * configuration values are a server count plus strings for the address, messaging mode, load
 * algorithm, replication type and broadcast channel. The runtime values are boxed numbers.
 */
package oracle.sysman.as.weblogic.uimodel;

import oracle.sysman.emas.sdk.model.TargetInfo;

public class WLClusterInfo extends TargetInfo {
    /**
     * A primitive int, so it reads 0 until setNumServers is called, and that looks the same as a
     * cluster with no servers.
     */
    private int m_numServers;
    private String m_clusterAddress;
    private String m_messagingMode;
    private String m_loadAlgorithm;
    private String m_replicationType;
    private String m_broadcastChannel;

    /**
     * The runtime metrics are boxed Double and Long rather than primitives, so each stays null
     * until it is set. A reader can therefore tell a metric that was never collected from a real
     * value of zero.
     */
    private Double m_requestsProcessedPerMinute;
    private Long m_pendingRequests;
    private Long m_activeSessions;
    private Double m_requestProcessingTime;
    /**
     * Kept separately from m_requestsProcessedPerMinute, with its own setter and getter; neither
     * value is derived from the other here.
     */
    private Double m_requestsPerMinute;
    private Long m_openConnections;
    /**
     * Held as a Double, while m_openConnections is a Long; the two are set independently.
     */
    private Double m_connCreates;

    public void setNumServers(int numServers) {
        this.m_numServers = numServers;
    }

    public int getNumServers() {
        return m_numServers;
    }

    public void setClusterAddress(String clusterAddress) {
        this.m_clusterAddress = clusterAddress;
    }

    public String getClusterAddress() {
        return m_clusterAddress;
    }

    public void setMessagingMode(String messagingMode) {
        this.m_messagingMode = messagingMode;
    }

    public String getMessagingMode() {
        return m_messagingMode;
    }

    public void setLoadAlgorithm(String loadAlgorithm) {
        this.m_loadAlgorithm = loadAlgorithm;
    }

    public String getLoadAlgorithm() {
        return m_loadAlgorithm;
    }

    public void setReplicationType(String replicationType) {
        this.m_replicationType = replicationType;
    }

    public String getReplicationType() {
        return m_replicationType;
    }

    public void setBroadcastChannel(String broadcastChannel) {
        this.m_broadcastChannel = broadcastChannel;
    }

    public String getBroadcastChannel() {
        return m_broadcastChannel;
    }

    public Long getActiveSessions() {
        return m_activeSessions;
    }

    public void setActiveSessions(Long m_activeSessions) {
        this.m_activeSessions = m_activeSessions;
    }

    public Double getRequestProcessingTime() {
        return m_requestProcessingTime;
    }

    public void setRequestProcessingTime(Double m_requestProcessingTime) {
        this.m_requestProcessingTime = m_requestProcessingTime;
    }

    public Double getRequestsPerMinute() {
        return m_requestsPerMinute;
    }

    public void setRequestsPerMinute(Double m_requestsPerMinute) {
        this.m_requestsPerMinute = m_requestsPerMinute;
    }

    public Double getRequestsProcessedPerMinute() {
        return m_requestsProcessedPerMinute;
    }

    public void setRequestsProcessedPerMinute(Double m_requestsProcessedPerMinute) {
        this.m_requestsProcessedPerMinute = m_requestsProcessedPerMinute;
    }

    public Long getPendingRequests() {
        return m_pendingRequests;
    }

    public void setPendingRequests(Long m_pendingRequests) {
        this.m_pendingRequests = m_pendingRequests;
    }

    public Long getOpenConnections() {
        return m_openConnections;
    }

    public void setOpenConnections(Long m_openConnections) {
        this.m_openConnections = m_openConnections;
    }

    public Double getConnCreates() {
        return m_connCreates;
    }

    public void setConnCreates(Double m_connCreates) {
        this.m_connCreates = m_connCreates;
    }
}
