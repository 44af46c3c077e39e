/*
 * Carries the values a console table shows for one cluster: a status code, two member-server
 * lists, type strings and a dynamic flag, plus messaging, multicast, frontend, session,
 * health-check, migration and dynamic-sizing settings. A caller fills it through the setters and
 * reads it back through the getters, which hand values through unchanged, with three exceptions.
 * The two list setters ignore null, so an earlier list survives. The server-name setter sorts the
 * given list in place before keeping it. getSingleServerName reads the first entry of that sorted
 * list, so setServerNames must already have been called with a non-empty list.
 */
package oracle.sysman.as.wlsc.model.cvo.cluster;

import java.util.Collections;
import java.util.List;

import oracle.sysman.as.wlsc.model.cluster.ClusterTableRegionEntry;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Builds on ConsoleValueObject. Every field starts at the Java default (0, false or null) until
 * its setter runs, and no setter checks ranges or units.
 */
public class ClusterTableBean extends ConsoleValueObject {

	/**
	 * Status code stored exactly as given; no set of allowed values is enforced here.
	 */
	private int 						status;
	/**
	 * Raw List, so its element type is not checked. It stays null until a non-null list is passed
	 * to setServers.
	 */
	private List 						servers;
	
	/**
	 * Always either null or a list already sorted by ClusterTableRegionEntry's natural order,
	 * because setServerNames sorts before assigning.
	 */
	private List<ClusterTableRegionEntry> serverNames;
    private boolean 					dynamic;
	/**
	 * Kept apart from clusterTypeString below; nothing here keeps the two consistent, so each must
	 * be set on its own.
	 */
	private String 						clusterType;
	
	private String 						clusterMessagingModeString;
	private String 						clusterTypeString;
	private String 						migrationBasisString;
	private String 						defaultLoadAlgorithmString;
	private String 						clusterBroadcastChannel;
	
	private String 						clusterAddress;
	private String 						multicastAddress; 
    private int 						multicastPort;
    private int 						multicastTTL;
    private int 						multicastBufferSize;
    private int 						multicastSendDelay;
    private int 						serviceAgeThresholdSeconds;
    private boolean 					clientCertProxyEnabled;
    private boolean 					weblogicPluginEnabled;
    private int 						memberWarmupTimeoutSeconds; 
    private boolean 					httpTraceSupportEnabled;
    private String 						frontendHost;
    private int 						frontendHTTPPort;
    private int 						frontendHTTPSPort;
    private int 						idlePeriodsUntilTimeout;
    private String 						remoteClusterAddress;
    private String 						replicationChannel;
    private int 						interClusterCommLinkHealthCheckInterval;
    private String 						jobSchedulerTableName;
    private boolean 					persistSessionsOnShutdown;
    private int 						sessionFlushInterval;
    private int 						sessionFlushThreshold;
    private int 						healthCheckIntervalMillis;
    private int 						healthCheckPeriodsUntilFencing;
    private int 						fencingGracePeriodMillis;
    private boolean 					multicastDataEncryption;
    private int 						additionalAutoMigrationAttempts;
    /**
     * The only long field; its getter and setter also use long.
     */
    private long 						millisToSleepBetweenAutoMigrationAttempts;
    private boolean 					replicationTimeoutEnabled;
    private int 						unicastDiscoveryPeriodMillis;
    private int 						scalingFactor;
    /**
     * The sizing counts below are stored independently, and no relation between them is enforced.
     * For example, min 5 with max 2, or current above max, is kept as given.
     */
    private int 						maximumDynamicServerCount;
    private int							maxClusterSize;
    private int							minClusterSize;
    private int							currentClusterSize;
    private int 						currentServerCount;
    private int 						desiredServerCount;

    
    public void setScalingFactor(int scalingFactor) {
    	this.scalingFactor = scalingFactor;
    }
    public int getScalingFactor() {
    	return scalingFactor;
    }
    
    public void setMaximumDynamicServerCount(int maximumDynamicServerCount) {
    	this.maximumDynamicServerCount = maximumDynamicServerCount;
    }
    public int getMaximumDynamicServerCount() {
    	return maximumDynamicServerCount;
    }
    
    public void setMaxClusterSize(int maxClusterSize) {
    	this.maxClusterSize = maxClusterSize;
    }
    public int getMaxClusterSize() {
    	return maxClusterSize;
    }
    
    public void setMinClusterSize(int minClusterSize) {
    	this.minClusterSize = minClusterSize;
    }
    public int getMinClusterSize() {
    	return minClusterSize;
    }
    
    public void setCurrentClusterSize(int currentClusterSize) {
    	this.currentClusterSize = currentClusterSize;
    }
    public int getCurrentClusterSize() {
    	return currentClusterSize;
    }
    
    public void setCurrentServerCount(int currentServerCount) {
    	this.currentServerCount = currentServerCount;
    }
    public int getCurrentServerCount() {
    	return currentServerCount;
    }
    
    public void setDesiredServerCount(int desiredServerCount) {
    	this.desiredServerCount = desiredServerCount;
    }
    public int getDesiredServerCount() {
    	return desiredServerCount;
    }
    
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return this.status;
	}
    /**
     * Independent of the sizing fields; setting dynamic to false does not reset the scaling or
     * count values.
     */
    public void setDynamic(boolean dynamic) {
    	this.dynamic = dynamic;
    }
    public boolean isDynamic() {
    	return dynamic;
    }
    public void setClusterType(String clusterType) {
    	this.clusterType = clusterType;
    }
    public String getClusterType() {
    	return this.clusterType;
    }
	/**
	 * A null argument is ignored rather than stored. After setServers(listA) then
	 * setServers(null), getServers still returns listA, so this setter cannot clear the list back
	 * to null. The list is kept by reference, so later changes the caller makes to it show up
	 * here.
	 */
	public void setServers(List servers) {
		if (servers != null) {
			this.servers = servers;
		}
	}
	/**
	 * Returns the held reference, or null if no non-null list was ever set.
	 */
	public List getServers() {
		return this.servers;
	}

	/**
	 * A null argument is ignored, so an earlier list stays in place. An empty list is accepted and
	 * stored.
	 */
	public void setServerNames(List<ClusterTableRegionEntry> serverNames) {
		if(serverNames != null) {
			// Sorting happens on the caller's own list, so the caller sees it reordered too. It
			// runs before the assignment: if sorting throws, for example
			// UnsupportedOperationException on an unmodifiable list or ClassCastException from
			// compareTo, the field keeps its previous value.
			Collections.sort(serverNames);
			this.serverNames = serverNames;
		}
	}
	/**
	 * Returns the same sorted list object that was passed in, so changes made through it alter
	 * this bean's contents.
	 */
	public List<ClusterTableRegionEntry> getServerNames() {
		return this.serverNames;
	}
	
	/**
	 * Returns the entry that compareTo ranks lowest, because setServerNames sorted the list. Given
	 * entries B, C, A, the stored order is A, B, C and A is returned. Throws NullPointerException
	 * if setServerNames was never called with a non-null list, and IndexOutOfBoundsException if
	 * the stored list is empty.
	 */
	public ClusterTableRegionEntry getSingleServerName() {
		return serverNames.get(0);
	}
	
	/**
	 * Plain count, 0 until set; callers decide how a 0 or negative value is read.
	 */
	public int getAdditionalAutoMigrationAttempts() {
		return additionalAutoMigrationAttempts;
	}
	public void setAdditionalAutoMigrationAttempts(int additionalAutoMigrationAttempts) {
		this.additionalAutoMigrationAttempts = additionalAutoMigrationAttempts;
	}
	public boolean isClientCertProxyEnabled() {
		return clientCertProxyEnabled;
	}
	public void setClientCertProxyEnabled(boolean clientCertProxyEnabled) {
		this.clientCertProxyEnabled = clientCertProxyEnabled;
	}
	public String getClusterAddress() {
		return clusterAddress;
	}
	public void setClusterAddress(String clusterAddress) {
		this.clusterAddress = clusterAddress;
	}
	public String getClusterBroadcastChannel() {
		return clusterBroadcastChannel;
	}
	public void setClusterBroadcastChannel(String clusterBroadcastChannel) {
		this.clusterBroadcastChannel = clusterBroadcastChannel;
	}
	public String getClusterMessagingModeString() {
		return clusterMessagingModeString;
	}
	public void setClusterMessagingModeString(String clusterMessagingModeString) {
		this.clusterMessagingModeString = clusterMessagingModeString;
	}
	public String getClusterTypeString() {
		return clusterTypeString;
	}
	public void setClusterTypeString(String clusterTypeString) {
		this.clusterTypeString = clusterTypeString;
	}
	public String getDefaultLoadAlgorithmString() {
		return defaultLoadAlgorithmString;
	}
	public void setDefaultLoadAlgorithmString(String defaultLoadAlgorithmString) {
		this.defaultLoadAlgorithmString = defaultLoadAlgorithmString;
	}
	/**
	 * The suffix of this field and the two health-check fields marks milliseconds. Nothing here
	 * converts between them and the seconds-based fields.
	 */
	public int getFencingGracePeriodMillis() {
		return fencingGracePeriodMillis;
	}
	public void setFencingGracePeriodMillis(int fencingGracePeriodMillis) {
		this.fencingGracePeriodMillis = fencingGracePeriodMillis;
	}
	public String getFrontendHost() {
		return frontendHost;
	}
	public void setFrontendHost(String frontendHost) {
		this.frontendHost = frontendHost;
	}
	/**
	 * The HTTP and HTTPS ports are separate ints, 0 until set; no port range is checked.
	 */
	public int getFrontendHTTPPort() {
		return frontendHTTPPort;
	}
	public void setFrontendHTTPPort(int frontendHTTPPort) {
		this.frontendHTTPPort = frontendHTTPPort;
	}
	public int getFrontendHTTPSPort() {
		return frontendHTTPSPort;
	}
	public void setFrontendHTTPSPort(int frontendHTTPSPort) {
		this.frontendHTTPSPort = frontendHTTPSPort;
	}
	public int getHealthCheckIntervalMillis() {
		return healthCheckIntervalMillis;
	}
	public void setHealthCheckIntervalMillis(int healthCheckIntervalMillis) {
		this.healthCheckIntervalMillis = healthCheckIntervalMillis;
	}
	public int getHealthCheckPeriodsUntilFencing() {
		return healthCheckPeriodsUntilFencing;
	}
	public void setHealthCheckPeriodsUntilFencing(
			int healthCheckPeriodsUntilFencing) {
		this.healthCheckPeriodsUntilFencing = healthCheckPeriodsUntilFencing;
	}
	public boolean isHttpTraceSupportEnabled() {
		return httpTraceSupportEnabled;
	}
	public void setHttpTraceSupportEnabled(boolean httpTraceSupportEnabled) {
		this.httpTraceSupportEnabled = httpTraceSupportEnabled;
	}
	public int getIdlePeriodsUntilTimeout() {
		return idlePeriodsUntilTimeout;
	}
	public void setIdlePeriodsUntilTimeout(int idlePeriodsUntilTimeout) {
		this.idlePeriodsUntilTimeout = idlePeriodsUntilTimeout;
	}
	/**
	 * Stored and returned as a plain int; the getter and setter apply no unit.
	 */
	public int getInterClusterCommLinkHealthCheckInterval() {
		return interClusterCommLinkHealthCheckInterval;
	}
	public void setInterClusterCommLinkHealthCheckInterval(
			int interClusterCommLinkHealthCheckInterval) {
		this.interClusterCommLinkHealthCheckInterval = interClusterCommLinkHealthCheckInterval;
	}
	public String getJobSchedulerTableName() {
		return jobSchedulerTableName;
	}
	public void setJobSchedulerTableName(String jobSchedulerTableName) {
		this.jobSchedulerTableName = jobSchedulerTableName;
	}
	public int getMemberWarmupTimeoutSeconds() {
		return memberWarmupTimeoutSeconds;
	}
	public void setMemberWarmupTimeoutSeconds(int memberWarmupTimeoutSeconds) {
		this.memberWarmupTimeoutSeconds = memberWarmupTimeoutSeconds;
	}
	public String getMigrationBasisString() {
		return migrationBasisString;
	}
	public void setMigrationBasisString(String migrationBasisString) {
		this.migrationBasisString = migrationBasisString;
	}
	/**
	 * Widened to long, unlike the other timing values, so it can hold sleep times beyond the int
	 * range.
	 */
	public long getMillisToSleepBetweenAutoMigrationAttempts() {
		return millisToSleepBetweenAutoMigrationAttempts;
	}
	public void setMillisToSleepBetweenAutoMigrationAttempts(
			long millisToSleepBetweenAutoMigrationAttempts) {
		this.millisToSleepBetweenAutoMigrationAttempts = millisToSleepBetweenAutoMigrationAttempts;
	}
	/**
	 * Multicast address is kept as an unparsed String; no address format is checked.
	 */
	public String getMulticastAddress() {
		return multicastAddress;
	}
	public void setMulticastAddress(String multicastAddress) {
		this.multicastAddress = multicastAddress;
	}
	public int getMulticastBufferSize() {
		return multicastBufferSize;
	}
	public void setMulticastBufferSize(int multicastBufferSize) {
		this.multicastBufferSize = multicastBufferSize;
	}
	public boolean isMulticastDataEncryption() {
		return multicastDataEncryption;
	}
	public void setMulticastDataEncryption(boolean multicastDataEncryption) {
		this.multicastDataEncryption = multicastDataEncryption;
	}
	public int getMulticastPort() {
		return multicastPort;
	}
	public void setMulticastPort(int multicastPort) {
		this.multicastPort = multicastPort;
	}
	public int getMulticastSendDelay() {
		return multicastSendDelay;
	}
	public void setMulticastSendDelay(int multicastSendDelay) {
		this.multicastSendDelay = multicastSendDelay;
	}
	public int getMulticastTTL() {
		return multicastTTL;
	}
	public void setMulticastTTL(int multicastTTL) {
		this.multicastTTL = multicastTTL;
	}
	/**
	 * Boolean settings read false until set. The getters cannot tell "set to false" from "never
	 * set".
	 */
	public boolean isPersistSessionsOnShutdown() {
		return persistSessionsOnShutdown;
	}
	public void setPersistSessionsOnShutdown(boolean persistSessionsOnShutdown) {
		this.persistSessionsOnShutdown = persistSessionsOnShutdown;
	}
	public String getRemoteClusterAddress() {
		return remoteClusterAddress;
	}
	public void setRemoteClusterAddress(String remoteClusterAddress) {
		this.remoteClusterAddress = remoteClusterAddress;
	}
	public String getReplicationChannel() {
		return replicationChannel;
	}
	public void setReplicationChannel(String replicationChannel) {
		this.replicationChannel = replicationChannel;
	}
	public boolean isReplicationTimeoutEnabled() {
		return replicationTimeoutEnabled;
	}
	public void setReplicationTimeoutEnabled(boolean replicationTimeoutEnabled) {
		this.replicationTimeoutEnabled = replicationTimeoutEnabled;
	}
	public int getServiceAgeThresholdSeconds() {
		return serviceAgeThresholdSeconds;
	}
	public void setServiceAgeThresholdSeconds(int serviceAgeThresholdSeconds) {
		this.serviceAgeThresholdSeconds = serviceAgeThresholdSeconds;
	}
	public int getSessionFlushInterval() {
		return sessionFlushInterval;
	}
	public void setSessionFlushInterval(int sessionFlushInterval) {
		this.sessionFlushInterval = sessionFlushInterval;
	}
	public int getSessionFlushThreshold() {
		return sessionFlushThreshold;
	}
	public void setSessionFlushThreshold(int sessionFlushThreshold) {
		this.sessionFlushThreshold = sessionFlushThreshold;
	}
	/**
	 * Kept in milliseconds as its name shows, unlike serviceAgeThresholdSeconds and
	 * memberWarmupTimeoutSeconds, which are in seconds.
	 */
	public int getUnicastDiscoveryPeriodMillis() {
		return unicastDiscoveryPeriodMillis;
	}
	public void setUnicastDiscoveryPeriodMillis(int unicastDiscoveryPeriodMillis) {
		this.unicastDiscoveryPeriodMillis = unicastDiscoveryPeriodMillis;
	}
	/**
	 * Like the other flags, this stays false unless the setter is called with true.
	 */
	public boolean isWeblogicPluginEnabled() {
		return weblogicPluginEnabled;
	}
	public void setWeblogicPluginEnabled(boolean weblogicPluginEnabled) {
		this.weblogicPluginEnabled = weblogicPluginEnabled;
	}

  
}
