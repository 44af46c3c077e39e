/*
 * Carries a destination's threshold form values: maximum, high and low limits for bytes and for
 * messages, paging settings held as strings, a maximum message size, the chosen quota and the
 * collection of quotas it is picked from. Each accessor reads or writes one field directly, with
 * no check that low stays below high or high below maximum.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.Collection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSQueueConfigThresholdsBean
	extends ConsoleValueObject
{
	private long bytesMaximum;

	private long bytesHigh;

	private long bytesLow;

	/**
	 * Paging enabled is a String, not a boolean, so it can be null or any text, and the same holds
	 * for messagesPagingEnabled.
	 */
	private String bytesPagingEnabled;

	private long messagesMaximum;

	private long messagesHigh;

	private long messagesLow;

	private String messagesPagingEnabled;

	/**
	 * An int, unlike the long byte and message limits, so sizes above Integer.MAX_VALUE cannot be
	 * stored in this field.
	 */
	private int maximumMessageSize;

	private String quota;

	/**
	 * Raw Collection with no element type; getQuotas returns this same object, so changes a caller
	 * makes to it show up in the bean.
	 */
	private Collection quotas;

	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/

	// Accessor methods

	public long getBytesMaximum()
	{
		return bytesMaximum;
	}

	public void setBytesMaximum(long value)
	{
		bytesMaximum = value;
	}

	public long getBytesHigh()
	{
		return bytesHigh;
	}

	public void setBytesHigh(long value)
	{
		bytesHigh = value;
	}

	public long getBytesLow()
	{
		return bytesLow;
	}

	public void setBytesLow(long value)
	{
		bytesLow = value;
	}

	public String getBytesPagingEnabled()
	{
		return bytesPagingEnabled;
	}

	public void setBytesPagingEnabled(String value)
	{
		bytesPagingEnabled = value;
	}

	public long getMessagesMaximum()
	{
		return messagesMaximum;
	}

	public void setMessagesMaximum(long value)
	{
		messagesMaximum = value;
	}

	public long getMessagesHigh()
	{
		return messagesHigh;
	}

	public void setMessagesHigh(long value)
	{
		messagesHigh = value;
	}

	public long getMessagesLow()
	{
		return messagesLow;
	}

	public void setMessagesLow(long value)
	{
		messagesLow = value;
	}

	public String getMessagesPagingEnabled()
	{
		return messagesPagingEnabled;
	}

	public void setMessagesPagingEnabled(String value)
	{
		messagesPagingEnabled = value;
	}

	public int getMaximumMessageSize()
	{
		return maximumMessageSize;
	}

	public void setMaximumMessageSize(int value)
	{
		maximumMessageSize = value;
	}

	public String getQuota()
	{
		return quota;
	}

	public void setQuota(String value)
	{
		quota = value;
	}

	public Collection getQuotas() { return quotas; }

	public void setQuotas(Collection value){quotas = value;}


	}
