/*
 * Holds the general settings of a connection factory (name, JNDI name, client id and subscription
 * sharing policies, message maximum, prefetch mode, load balancing and server affinity flags, and
 * transaction settings) on top of the targeting state inherited from JMSResourceTargetingBean.
 * Each accessor only stores or returns its field, with no validation, so empty or null strings and
 * zero numbers pass through unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

public class JMSConnectionFactoryConfigGeneralBean extends
		JMSResourceTargetingBean {

	private String name;

	private String jndiName;

	private String clientIdPolicy;

	private String subscriptionSharingPolicy;

	/**
	 * Any int is accepted, including zero or negative values.
	 */
	private int messagesMaximum;

	private String synchronousPrefetchMode;

	private boolean loadBalancingEnabled;
	private boolean serverAffinityEnabled;

	// Transaction Properties
	private long transactionTimeout;
	/**
	 * Unlike the other booleans in this class, which use get, this getter uses the is prefix, so
	 * callers must use isXaConnectionFactoryEnabled.
	 */
	private boolean xaConnectionFactoryEnabled;

	/**
	 * Overrides the inherited name accessors so that calls made through either this type or
	 * JMSResourceTargetingBean read and write this class's own name field.
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String value) {
		this.name = value;
	}

	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String value) {
		this.jndiName = value;
	}

	public String getClientIdPolicy() {
		return clientIdPolicy;
	}

	public void setClientIdPolicy(String value) {
		this.clientIdPolicy = value;
	}

	public String getSubscriptionSharingPolicy() {
		return subscriptionSharingPolicy;
	}

	public void setSubscriptionSharingPolicy(String value) {
		this.subscriptionSharingPolicy = value;
	}

	public int getMessagesMaximum() {
		return messagesMaximum;
	}

	public void setMessagesMaximum(int value) {
		this.messagesMaximum = value;
	}

	public String getSynchronousPrefetchMode() {
		return synchronousPrefetchMode;
	}

	public void setSynchronousPrefetchMode(String value) {
		this.synchronousPrefetchMode = value;
	}

	public boolean getLoadBalancingEnabled() {
		return loadBalancingEnabled;
	}

	public void setLoadBalancingEnabled(boolean value) {
		this.loadBalancingEnabled = value;
	}

	public boolean getServerAffinityEnabled() {
		return serverAffinityEnabled;
	}

	public void setServerAffinityEnabled(boolean value) {
		this.serverAffinityEnabled = value;
	}

	/**
	 * Returned as stored. No unit conversion or bounds check is applied here.
	 */
	public long getTransactionTimeout() {
		return transactionTimeout;
	}

	public void setTransactionTimeout(long value) {
		this.transactionTimeout = value;
	}

	public boolean isXaConnectionFactoryEnabled() {
		return xaConnectionFactoryEnabled;
	}

	public void setXaConnectionFactoryEnabled(boolean value) {
		this.xaConnectionFactoryEnabled = value;
	}
}
