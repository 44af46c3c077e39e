/*
 * Holds the settings of one server network channel as plain properties. Each property is read and
 * written through its own getter and setter, with no logic between them. Every setter stores its
 * argument as given and every getter returns that same value or reference, so nothing here checks
 * ranges, compares a pass phrase with its confirm copy, or keeps fields consistent with each
 * other. The fields form three groups: general connection and timeout settings, a custom SSL group
 * and a JSSE SSL group. Several Object-typed fields sit beside a selected String value. No call
 * order is needed, and any field not yet set keeps the Java default for its type.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * All state lives in the private fields below, and no member here calls into the
 * ConsoleValueObject base class.
 */
public class ServerChannelConfigBean extends ConsoleValueObject {
    
	/**
	 * The selected protocol as free text; protocolChoices beside it is a separate field, and
	 * nothing here checks that this value appears among those choices.
	 */
	private String protocol;

	/**
	 * Typed as Object, so any list or array can be stored. The getter returns the exact reference
	 * that was set, so later changes to that object are seen by every reader of this bean.
	 */
	private Object protocolChoices;

	private String listenAddress;

	/**
	 * Integer rather than int, so a port that was never set reads as null instead of 0. Unboxing
	 * getListenPort() into an int while it is null throws a NullPointerException.
	 */
	private Integer listenPort;

	private String publicAddress;

	/**
	 * Boxed for the same reason as listenPort: null marks a public port that was never set, which
	 * an int field could not tell apart from an explicit 0.
	 */
	private Integer publicPort;

	/**
	 * Like every boolean field in this class, it starts false until its setter is called.
	 */
	private boolean enabled;

	private boolean outboundEnabled;

	private String clusterAddress;

	/**
	 * The int fields from here through maxConnectedClients start at 0 when unset, so an explicit 0
	 * cannot be told apart from a missing value. No setter rejects negative or out-of-range
	 * numbers.
	 */
	private int acceptBacklog;

	private boolean httpEnabledForThisProtocol;

	private int loginTimeoutMillis;

	private int completeMessageTimeout;

	private int idleConnectionTimeout;

	private int connectTimeout;

	private boolean timeoutConnectionWithPendingResponses;

	private boolean tunnelingEnabled;

	private int tunnelingClientPingSecs;

	private int tunnelingClientTimeoutSecs;

	private int maxMessageSize;

	private int maxBackoffBetweenFailures;

	private int channelWeight;

	private int maxConnectedClients;

	private boolean twoWaySSLEnabled;

	//ADD PROPERTIES FOR CUSTOM SSL CONFIGURATION
	private String serverKeyStores;

	/**
	 * The chosen identity. The Object-typed channelIdentities below is set independently of it,
	 * and nothing links the two.
	 */
	private String channelIdentity;

	private Object channelIdentities;

	private String serverPrivateKeyAlias;

	private String customPrivateKeyAlias;

	/**
	 * The field name starts with a capital letter, so bean access goes only through
	 * get/setCustomPrivateKeyPassPhrase and not through the field name.
	 */
	private String CustomPrivateKeyPassPhrase;

	/**
	 * Kept apart from CustomPrivateKeyPassPhrase. Nothing in this class compares the two, and both
	 * stay in memory as plain Strings exactly as they were set.
	 */
	private String confirmCustomPrivateKeyPassPhrase;

	private boolean clientCertificateEnforced;

	private boolean useFastSerialization;

	/**
	 * Filled only by setServerRunning. The class does not query any server, so the value reflects
	 * the last call to the setter.
	 */
	private boolean serverRunning;

	private boolean sdpEnabled;

	// ADD PROPERTIES FOR JSSE SSL CONFIGURATION
	private String channelsUrl;

	private String customIdentityKeystore;

	private String customIdentityKeyStoreFileName;

	/**
	 * Capitalized like CustomPrivateKeyPassPhrase, so it is reached only through
	 * get/setCustomIdentityKeyStorePassPhrase.
	 */
	private String CustomIdentityKeyStorePassPhrase;

	/**
	 * Paired with CustomIdentityKeyStorePassPhrase, with no equality check made here.
	 */
	private String confirmCustomIdentityKeyStorePassPhrase;

	private String hostnameVerificationType;

	private String hostnameVerifier;

	private String ciphersuites;

	private String unencryptedNullCipherType;

	private String inboundCertificateValidation;

	private String outboundCertificateValidation;

	private String customIdentityKeyStoreType;

	/**
	 * Each of these four Object fields carries the plural of one String field above. Like
	 * protocolChoices, each one is stored and returned by reference, with no link to its matching
	 * String.
	 */
	private Object hostnameVerificationTypes;

	private Object unencryptedNullCipherTypes;

	private Object inboundCertificateValidations;

	private Object outboundCertificateValidations;

	public boolean isSdpEnabled() {
		return sdpEnabled;
	}

	public void setSdpEnabled(boolean sdpEnabled) {
		this.sdpEnabled = sdpEnabled;
	}

	public boolean isServerRunning() {
		return serverRunning;
	}

	public void setServerRunning(boolean serverRunning) {
		this.serverRunning = serverRunning;
	}

	public boolean isTimeoutConnectionWithPendingResponses() {
		return timeoutConnectionWithPendingResponses;
	}

	public void setTimeoutConnectionWithPendingResponses(
			boolean timeoutConnectionWithPendingResponses) {
		this.timeoutConnectionWithPendingResponses = timeoutConnectionWithPendingResponses;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getChannelWeight() {
		return channelWeight;
	}

	public void setChannelWeight(int channelWeight) {
		this.channelWeight = channelWeight;
	}

	public boolean isClientCertificateEnforced() {
		return clientCertificateEnforced;
	}

	public void setClientCertificateEnforced(boolean clientCertificateEnforced) {
		this.clientCertificateEnforced = clientCertificateEnforced;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getListenAddress() {
		return listenAddress;
	}

	public void setListenAddress(String listenAddress) {
		this.listenAddress = listenAddress;
	}

	/**
	 * May return null when no listen port has been set, because the field is boxed.
	 */
	public Integer getListenPort() {
		return listenPort;
	}

	public void setListenPort(Integer listenPort) {
		this.listenPort = listenPort;
	}

	public int getMaxBackoffBetweenFailures() {
		return maxBackoffBetweenFailures;
	}

	public void setMaxBackoffBetweenFailures(int maxBackoffBetweenFailures) {
		this.maxBackoffBetweenFailures = maxBackoffBetweenFailures;
	}

	public int getMaxConnectedClients() {
		return maxConnectedClients;
	}

	public void setMaxConnectedClients(int maxConnectedClients) {
		this.maxConnectedClients = maxConnectedClients;
	}

	public boolean isTwoWaySSLEnabled() {
		return twoWaySSLEnabled;
	}

	public void setTwoWaySSLEnabled(boolean twoWaySSLEnabled) {
		this.twoWaySSLEnabled = twoWaySSLEnabled;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String value) {
		this.protocol = value;
	}

	public String getPublicAddress() {
		return publicAddress;
	}

	public void setPublicAddress(String value) {
		this.publicAddress = value;
	}

	/**
	 * May return null in the same way as getListenPort.
	 */
	public Integer getPublicPort() {
		return publicPort;
	}

	public void setPublicPort(Integer value) {
		this.publicPort = value;
	}

	public boolean isOutboundEnabled() {
		return outboundEnabled;
	}

	public void setOutboundEnabled(boolean value) {
		this.outboundEnabled = value;
	}

	public String getClusterAddress() {
		return clusterAddress;
	}

	public void setClusterAddress(String value) {
		this.clusterAddress = value;
	}

	public int getAcceptBacklog() {
		return acceptBacklog;
	}

	public void setAcceptBacklog(int value) {
		this.acceptBacklog = value;
	}

	public boolean isHttpEnabledForThisProtocol() {
		return httpEnabledForThisProtocol;
	}

	public void setHttpEnabledForThisProtocol(boolean value) {
		this.httpEnabledForThisProtocol = value;
	}

	public int getLoginTimeoutMillis() {
		return loginTimeoutMillis;
	}

	public void setLoginTimeoutMillis(int value) {
		this.loginTimeoutMillis = value;
	}

	public int getCompleteMessageTimeout() {
		return completeMessageTimeout;
	}

	public void setCompleteMessageTimeout(int value) {
		this.completeMessageTimeout = value;
	}

	public int getIdleConnectionTimeout() {
		return idleConnectionTimeout;
	}

	public void setIdleConnectionTimeout(int value) {
		this.idleConnectionTimeout = value;
	}

	public boolean isTunnelingEnabled() {
		return tunnelingEnabled;
	}

	public void setTunnelingEnabled(boolean value) {
		this.tunnelingEnabled = value;
	}

	public int getTunnelingClientPingSecs() {
		return tunnelingClientPingSecs;
	}

	public void setTunnelingClientPingSecs(int value) {
		this.tunnelingClientPingSecs = value;
	}

	public int getTunnelingClientTimeoutSecs() {
		return tunnelingClientTimeoutSecs;
	}

	public void setTunnelingClientTimeoutSecs(int value) {
		this.tunnelingClientTimeoutSecs = value;
	}

	public int getMaxMessageSize() {
		return maxMessageSize;
	}

	public void setMaxMessageSize(int value) {
		this.maxMessageSize = value;
	}

	/**
	 * Returns the stored reference itself, not a copy.
	 */
	public Object getProtocolChoices() {
		return protocolChoices;
	}

	public void setProtocolChoices(Object protocolChoices) {
		this.protocolChoices = protocolChoices;
	}

	public boolean isUseFastSerialization() {
		return useFastSerialization;
	}

	public void setUseFastSerialization(boolean useFastSerialization) {
		this.useFastSerialization = useFastSerialization;
	}

	public String getChannelIdentity() {
		return channelIdentity;
	}

	public void setChannelIdentity(String channelIdentity) {
		this.channelIdentity = channelIdentity;
	}

	public String getCustomPrivateKeyAlias() {
		return customPrivateKeyAlias;
	}

	public void setCustomPrivateKeyAlias(String customPrivateKeyAlias) {
		this.customPrivateKeyAlias = customPrivateKeyAlias;
	}

	public String getCustomPrivateKeyPassPhrase() {
		return CustomPrivateKeyPassPhrase;
	}

	public void setCustomPrivateKeyPassPhrase(String customPrivateKeyPassPhrase) {
		// Writes the capitalized field without using this., which works because the parameter name
		// differs in case.
		CustomPrivateKeyPassPhrase = customPrivateKeyPassPhrase;
	}

	public String getConfirmCustomPrivateKeyPassPhrase() {
		return confirmCustomPrivateKeyPassPhrase;
	}

	public void setConfirmCustomPrivateKeyPassPhrase(
			String confirmCustomPrivateKeyPassPhrase) {
		this.confirmCustomPrivateKeyPassPhrase = confirmCustomPrivateKeyPassPhrase;
	}

	public String getServerKeyStores() {
		return serverKeyStores;
	}

	public void setServerKeyStores(String serverKeyStores) {
		this.serverKeyStores = serverKeyStores;
	}

	public String getServerPrivateKeyAlias() {
		return serverPrivateKeyAlias;
	}

	public void setServerPrivateKeyAlias(String serverPrivateKeyAlias) {
		this.serverPrivateKeyAlias = serverPrivateKeyAlias;
	}

	/**
	 * Keeps the caller's reference without copying it, so the caller and this bean share one
	 * object.
	 */
	public void setChannelIdentities(Object channelIdentities) {
		this.channelIdentities = channelIdentities;
	}

	public Object getChannelIdentities() {
		return this.channelIdentities;
	}

	public void setChannelsUrl(String channelsUrl) {
		this.channelsUrl = channelsUrl;
	}

	public String getChannelsUrl() {
		return channelsUrl;
	}

	public void setCustomIdentityKeystore(String customIdentityKeystore) {
		this.customIdentityKeystore = customIdentityKeystore;
	}

	public String getCustomIdentityKeystore() {
		return customIdentityKeystore;
	}

	public void setCustomIdentityKeyStoreFileName(
			String customIdentityKeyStoreFileName) {
		this.customIdentityKeyStoreFileName = customIdentityKeyStoreFileName;
	}

	public String getCustomIdentityKeyStoreFileName() {
		return customIdentityKeyStoreFileName;
	}

	public void setCustomIdentityKeyStorePassPhrase(
			String customIdentityKeyStorePassPhrase) {
		// Here the capitalized field is written through this., with the same effect as the bare
		// name used in setCustomPrivateKeyPassPhrase.
		this.CustomIdentityKeyStorePassPhrase = customIdentityKeyStorePassPhrase;
	}

	public String getCustomIdentityKeyStorePassPhrase() {
		return CustomIdentityKeyStorePassPhrase;
	}

	public void setConfirmCustomIdentityKeyStorePassPhrase(
			String confirmCustomIdentityKeyStorePassPhrase) {
		this.confirmCustomIdentityKeyStorePassPhrase = confirmCustomIdentityKeyStorePassPhrase;
	}

	public String getConfirmCustomIdentityKeyStorePassPhrase() {
		return confirmCustomIdentityKeyStorePassPhrase;
	}

	/**
	 * No check ties this value to any entry in hostnameVerificationTypes.
	 */
	public void setHostnameVerificationType(String hostnameVerificationType) {
		this.hostnameVerificationType = hostnameVerificationType;
	}

	public String getHostnameVerificationType() {
		return hostnameVerificationType;
	}

	public void setHostnameVerifier(String hostnameVerifier) {
		this.hostnameVerifier = hostnameVerifier;
	}

	public String getHostnameVerifier() {
		return hostnameVerifier;
	}

	public void setCiphersuites(String ciphersuites) {
		this.ciphersuites = ciphersuites;
	}

	public String getCiphersuites() {
		return ciphersuites;
	}

	public void setUnencryptedNullCipherType(String unencryptedNullCipherType) {
		this.unencryptedNullCipherType = unencryptedNullCipherType;
	}

	public String getUnencryptedNullCipherType() {
		return unencryptedNullCipherType;
	}

	public void setInboundCertificateValidation(
			String inboundCertificateValidation) {
		this.inboundCertificateValidation = inboundCertificateValidation;
	}

	public String getInboundCertificateValidation() {
		return inboundCertificateValidation;
	}

	public void setOutboundCertificateValidation(
			String outboundCertificateValidation) {
		this.outboundCertificateValidation = outboundCertificateValidation;
	}

	public String getOutboundCertificateValidation() {
		return outboundCertificateValidation;
	}

	/**
	 * Stores the reference as given; getHostnameVerificationTypes returns that same object.
	 */
	public void setHostnameVerificationTypes(Object hostnameVerificationTypes) {
		this.hostnameVerificationTypes = hostnameVerificationTypes;
	}

	public Object getHostnameVerificationTypes() {
		return hostnameVerificationTypes;
	}

	public void setUnencryptedNullCipherTypes(Object unencryptedNullCipherTypes) {
		this.unencryptedNullCipherTypes = unencryptedNullCipherTypes;
	}

	public Object getUnencryptedNullCipherTypes() {
		return unencryptedNullCipherTypes;
	}

	public void setInboundCertificateValidations(
			Object inboundCertificateValidations) {
		this.inboundCertificateValidations = inboundCertificateValidations;
	}

	public Object getInboundCertificateValidations() {
		return inboundCertificateValidations;
	}

	public void setOutboundCertificateValidations(
			Object outboundCertificateValidations) {
		this.outboundCertificateValidations = outboundCertificateValidations;
	}

	public Object getOutboundCertificateValidations() {
		return outboundCertificateValidations;
	}

	/**
	 * Free text, not limited here to any set of keystore types.
	 */
	public void setCustomIdentityKeyStoreType(String customIdentityKeyStoreType) {
		this.customIdentityKeyStoreType = customIdentityKeyStoreType;
	}

	public String getCustomIdentityKeyStoreType() {
		return this.customIdentityKeyStoreType;
	}

}
