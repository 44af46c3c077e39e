/*
 * Holds the advanced settings of a JMS connection factory as a mutable value object extending
 * ConsoleValueObject: the client id, the acknowledge and multicast overrun policies, a local JNDI
 * name, reconnect settings and the JMSXUserID attach flag. Each method only reads or writes one
 * private field. Nothing validates, converts or cross-checks the values, so a caller can store any
 * combination. Fields start at Java defaults: null strings, false flags and zero milliseconds. The
 * reconnect blocking time and the total reconnect period are each kept as a millisecond number
 * plus separate booleans, and the getters return the number whatever the flags hold.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSConnectionFactoryAdvancedConfigurationBean extends
		ConsoleValueObject {
	private String clientId;
	private boolean allowCloseInOnMessage;
	private String acknowledgePolicy;
	private String multicastOverrunPolicy;
	private String localJNDIName;

	private String reconnectPolicy;
	//Retry for blocking amount of time
	private long reconnectBlockingMillis;
	/**
	 * This flag sits beside reconnectDonotwait and reconnectWaitindefinitely. Setting one of them
	 * leaves the other two unchanged, so a caller that treats them as a single choice must clear
	 * the others itself, or more than one can read true at once.
	 */
	private boolean reconnectBlockingtime;
	private boolean reconnectDonotwait;	
	//Retry indefinitely
	private boolean reconnectWaitindefinitely;	
	
	//Maximum time to attempt reconnect, in milliseconds
	private long totalReconnectPeriodMillis;
	/**
	 * Like the blocking flags above, this flag, totalReconnectOneEntryAttempt and
	 * totalReconnectIndefinitely are stored independently of each other and of
	 * totalReconnectPeriodMillis. Setting one does not reset the others or the millisecond value.
	 */
	private boolean totalReconnectPeriodMillisSelected;
	private boolean totalReconnectOneEntryAttempt;
	private boolean totalReconnectIndefinitely;
	private boolean attachJMSXUserId;


	public String getClientId() {
		return clientId;
	}

	public void setClientId(String value) {
		this.clientId = value;
	}

	/**
	 * This boolean getter uses the get prefix while the reconnect and attach flags use is. Both
	 * are valid JavaBeans read methods, but callers must use the exact name that exists here.
	 */
	public boolean getAllowCloseInOnMessage() {
		return allowCloseInOnMessage;
	}

	public void setAllowCloseInOnMessage(boolean value) {
		this.allowCloseInOnMessage = value;
	}

	public String getAcknowledgePolicy() {
		return acknowledgePolicy;
	}

	public void setAcknowledgePolicy(String value) {
		this.acknowledgePolicy = value;
	}

	public String getMulticastOverrunPolicy() {
		return multicastOverrunPolicy;
	}

	public void setMulticastOverrunPolicy(String multicastOverrunPolicy) {
		this.multicastOverrunPolicy = multicastOverrunPolicy;
	}

	public String getLocalJNDIName() {
		return localJNDIName;
	}

	public void setLocalJNDIName(String localJNDIName) {
		this.localJNDIName = localJNDIName;
	}

	public String getReconnectPolicy() {
		return reconnectPolicy;
	}

	public void setReconnectPolicy(String reconnectPolicy) {
		this.reconnectPolicy = reconnectPolicy;
	}

	public long getReconnectBlockingMillis() {
		return reconnectBlockingMillis;
	}

	/**
	 * The value is stored as given, so zero or a negative number is kept without any check.
	 */
	public void setReconnectBlockingMillis(long reconnectBlockingMillis) {
		this.reconnectBlockingMillis = reconnectBlockingMillis;
	}

	public void setReconnectBlockingtime(boolean reconnectBlockingtime){
		this.reconnectBlockingtime = reconnectBlockingtime;
	}
	
	public boolean isReconnectBlockingtime(){
		return this.reconnectBlockingtime;
	}
	
	public void setReconnectDonotwait(boolean reconnectDonotwait){
		this.reconnectDonotwait = reconnectDonotwait;
	}
	
	public boolean isReconnectDonotwait(){
		return this.reconnectDonotwait;
	}
	
	public void setReconnectWaitindefinitely(boolean reconnectWaitindefinitely){
		this.reconnectWaitindefinitely = reconnectWaitindefinitely;
	}
	
	public boolean isReconnectWaitindefinitely(){
		return this.reconnectWaitindefinitely;
	}
	
	public long getTotalReconnectPeriodMillis() {
		return totalReconnectPeriodMillis;
	}

	public void setTotalReconnectPeriodMillis(long totalReconnectPeriodMillis) {
		this.totalReconnectPeriodMillis = totalReconnectPeriodMillis;
	}

	public void setAttachJMSXUserId(boolean attachJMSXUserId){
		this.attachJMSXUserId = attachJMSXUserId;
	}
	
	public boolean isAttachJMSXUserId(){
		return this.attachJMSXUserId ;
	}

	public void setTotalReconnectPeriodMillisSelected(
			boolean totalReconnectPeriodMillisSelected) {
		this.totalReconnectPeriodMillisSelected = totalReconnectPeriodMillisSelected;
	}

	public boolean isTotalReconnectPeriodMillisSelected() {
		return totalReconnectPeriodMillisSelected;
	}

	public void setTotalReconnectOneEntryAttempt(
			boolean totalReconnectOneEntryAttempt) {
		this.totalReconnectOneEntryAttempt = totalReconnectOneEntryAttempt;
	}

	public boolean isTotalReconnectOneEntryAttempt() {
		return totalReconnectOneEntryAttempt;
	}

	public void setTotalReconnectIndefinitely(
			boolean totalReconnectIndefinitely) {
		this.totalReconnectIndefinitely = totalReconnectIndefinitely;
	}

	public boolean isTotalReconnectIndefinitely() {
		return totalReconnectIndefinitely;
	}
	
}
