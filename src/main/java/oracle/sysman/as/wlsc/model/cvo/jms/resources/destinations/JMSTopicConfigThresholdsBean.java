package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.Collection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * ConfigurationBean for JMS Quotas.
 */
public class JMSTopicConfigThresholdsBean extends ConsoleValueObject {

	/**
	 * No setter checks the order of low, high and maximum, or their sign. Each value is stored as
	 * given and starts at 0.
	 */
	private long bytesMaximum;
	private long bytesHigh;
	private long bytesLow;
		
	private long messagesMaximum;
	private long messagesHigh;
	private long messagesLow;
	
	/**
	 * An int, unlike the long byte and message counts, so sizes above Integer.MAX_VALUE cannot be
	 * held.
	 */
	private int maximumMessageSize;
	
	/**
	 * The chosen quota is not checked against quotas, and quotas starts as null until set.
	 */
	private String quota;
	private Collection quotas;
        /**
         * Independent of messagesMaximum; setting one leaves the other unchanged.
         */
        private long messagesLimitOverride;
	
	/** Get bytes maximum */
	public long getBytesMaximum() {
		return bytesMaximum;
	}
	
	/** Set bytes maximum */
	public void setBytesMaximum(long bytesMaximum) {
		this.bytesMaximum = bytesMaximum;
	}
	
	/** Get high bytes threshold. */
	public long getBytesHigh() {
		return bytesHigh;
	}
	
	/** Set high bytes threshold. */
	public void setBytesHigh(long bytesThresholdHigh) {
		this.bytesHigh = bytesThresholdHigh;
	}
	
	/** Get low bytes threshold. */
	public long getBytesLow() {
		return bytesLow;
	}
	
	/** Set low bytes threshold. */
	public void setBytesLow(long bytesThresholdLow) {
		this.bytesLow = bytesThresholdLow;
	}
	
	/** Get messages maximum */
	public long getMessagesMaximum() {
		return messagesMaximum;
	}
	
	/** Set messages maximum */
	public void setMessagesMaximum(long messagesMaximum) {
		this.messagesMaximum = messagesMaximum;
	}
	
	/** Get high messages threshold. */
	public long getMessagesHigh() {
		return messagesHigh;
	}
	
	/** Set high messages threshold. */
	public void setMessagesHigh(long messagesThresholdHigh) {
		this.messagesHigh = messagesThresholdHigh;
	}
	
	/** Get low messages threshold. */
	public long getMessagesLow() {
		return messagesLow;
	}
	
	/** Set low messages threshold. */
	public void setMessagesLow(long messagesThresholdLow) {
		this.messagesLow = messagesThresholdLow;
	}
	
	/** Get maximum message size */
	public int getMaximumMessageSize() {
		return maximumMessageSize;
	}
	
	/** Set maximum message size */				 
	public void setMaximumMessageSize(int maximumMessageSize) {
		this.maximumMessageSize = maximumMessageSize;
	}

	/** Get quota */
	public String getQuota() {
		return quota;
	}
	
	/** Set quota */
	public void setQuota(String quota) {
		this.quota = quota;
	}
	
	/** Get quotas */
	public Collection getQuotas() {
		// Returns the stored collection itself, not a copy.
		return quotas;
	}

	/** Set quotas */
	public void setQuotas(Collection quotas) {
		this.quotas = quotas;
	}
	 
        //setMessagesLimitOverride
        public void setMessagesLimitOverride(long messagesLimitOverride) {
                this.messagesLimitOverride = messagesLimitOverride;
        }


        //getMessagesLimitOverride
        public long getMessagesLimitOverride() {
                return messagesLimitOverride;
        }


}
