/*
 * Holds the default delivery parameters of a connection factory: priority, time to live, time to
 * deliver, delivery mode, redelivery delay, send timeout, unit of order and compression threshold.
 * Like the other beans in this package, each method only stores or returns one field, with no
 * validation or defaulting beyond Java's zero, false and null. Time to live and send timeout each
 * pair a long value with selection flags that the class never reads when returning the value.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSConnectionFactoryConfigDefaultDeliveryParamsBean extends
		ConsoleValueObject {
	/**
	 * Stored as any int, with no range check applied here.
	 */
	private int defaultPriority;

	private long defaultTimeToLive;
	private boolean defaultTimeToLiveSelected;
	/**
	 * Kept separately from defaultTimeToLive and defaultTimeToLiveSelected. Setting either flag
	 * does not change the other flag or the stored number, so both flags can be true together.
	 */
	private boolean defaultTimeNeverExpire;

	/**
	 * Held as a String, while the other durations in this class are longs, so any parsing happens
	 * outside this class.
	 */
	private String defaultTimeToDeliver;
	
	private String defaultDeliveryMode;
	private long defaultRedeliveryDelay;
	private long sendTimeout;
    private boolean sendTimeoutSelected;
    /**
     * This flag and sendTimeoutSelected are independent booleans, and getSendTimeout returns the
     * stored number no matter how either flag is set.
     */
    private boolean sendTimeoutNotWantWait;

	private String defaultUnitOfOrder;
	/**
	 * Stored apart from defaultUnitOfOrder and returned whatever that field holds. Linking the two
	 * values is left to the caller.
	 */
	private String unitOfOrderOther;

	private int defaultCompressionThreshold;

	public int getDefaultPriority() {
		return defaultPriority;
	}

	public void setDefaultPriority(int value) {
		this.defaultPriority = value;
	}

	public long getDefaultTimeToLive() {
		return defaultTimeToLive;
	}

	public void setDefaultTimeToLive(long value) {
		this.defaultTimeToLive = value;
	}

	public String getDefaultTimeToDeliver() {
		return defaultTimeToDeliver;
	}

	public void setDefaultTimeToDeliver(String value) {
		this.defaultTimeToDeliver = value;
	}

	public String getDefaultDeliveryMode() {
		return defaultDeliveryMode;
	}

	public void setDefaultDeliveryMode(String value) {
		this.defaultDeliveryMode = value;
	}

	public long getDefaultRedeliveryDelay() {
		return defaultRedeliveryDelay;
	}

	public void setDefaultRedeliveryDelay(long value) {
		this.defaultRedeliveryDelay = value;
	}

	public long getSendTimeout() {
		return sendTimeout;
	}

	public void setSendTimeout(long value) {
		this.sendTimeout = value;
	}

	public String getDefaultUnitOfOrder() {
		return defaultUnitOfOrder;
	}

	public void setDefaultUnitOfOrder(String value) {
		this.defaultUnitOfOrder = value;
	}

	public String getUnitOfOrderOther() {
		return unitOfOrderOther;
	}

	public void setUnitOfOrderOther(String value) {
		this.unitOfOrderOther = value;
	}

	public int getDefaultCompressionThreshold() {
		return defaultCompressionThreshold;
	}

	public void setDefaultCompressionThreshold(int value) {
		this.defaultCompressionThreshold = value;
	}

	public void setDefaultTimeToLiveSelected(boolean defaultTimeToLiveSelected) {
		this.defaultTimeToLiveSelected = defaultTimeToLiveSelected;
	}

	public boolean isDefaultTimeToLiveSelected() {
		return defaultTimeToLiveSelected;
	}

	public void setDefaultTimeNeverExpire(boolean defaultTimeNeverExpire) {
		this.defaultTimeNeverExpire = defaultTimeNeverExpire;
	}

	public boolean isDefaultTimeNeverExpire() {
		return defaultTimeNeverExpire;
	}

	public void setSendTimeoutSelected(boolean sendTimeoutSelected) {
		this.sendTimeoutSelected = sendTimeoutSelected;
	}

	public boolean isSendTimeoutSelected() {
		return sendTimeoutSelected;
	}

	public void setSendTimeoutNotWantWait(boolean sendTimeoutNotWantWait) {
		this.sendTimeoutNotWantWait = sendTimeoutNotWantWait;
	}

	public boolean isSendTimeoutNotWantWait() {
		return sendTimeoutNotWantWait;
	}
}
