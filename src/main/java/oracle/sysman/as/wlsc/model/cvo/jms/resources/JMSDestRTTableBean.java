/*
 * Holds runtime statistics for one JMS destination for display: consumer counts, message counts,
 * byte counts, two threshold times, a per-subscription message limit, the owning application name
 * and the destination type. Each setter stores its value and each getter returns it, with no
 * derived values, checks or coupling between fields. The caller fills the bean and the page reads
 * it. Counts that were not set read 0, and strings that were not set read null.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * @class JMSDestRTTableBean <br>
 * A JMSDestRTTableBean bean is used to store the information required to
 * display RT info about the given Destination
 */

public class JMSDestRTTableBean extends ScopedConsoleValueObject 
{
    /**
     * Current, high and total consumer counts are stored independently. Nothing here keeps current
     * at or below high, so the supplier must pass consistent values.
     */
    private long        _consumersCurrentCount;
    private long        _consumersHighCount;
    private long        _consumersTotalCount;

    /**
     * Pending is a separate field rather than being derived from current, so setting one never
     * changes the other.
     */
    private long        _messagesCurrentCount;
    private long        _messagesPendingCount;
    private long        _messagesHighCount;
    private long        _messagesReceivedCount;
    /**
     * The threshold time is stored as a plain long with no conversion, so the getter returns
     * whatever unit the caller supplied.
     */
    private long        _messagesThresholdTime;

    /**
     * Byte counters mirror the message counters, except that there is no byte high count.
     */
    private long        _bytesCurrentCount;
    private long        _bytesPendingCount;
    private long        _bytesReceivedCount;
    private long        _bytesThresholdTime;
    
    private String       _applicationName;
    
    private String       _destinationType;
    
    /**
     * Per-durable-subscription message limit. If it is left unset it reads 0, which this class
     * does not distinguish from an explicit limit of 0.
     */
    private long        _subscriptionMessagesLimit;

    /**
     * The constructor has no body, so a new instance starts with every long at 0 and both strings
     * null.
     */
    public JMSDestRTTableBean()
    {
    }

    public long getConsumersCurrentCount()
    {
        return _consumersCurrentCount;
    }

    public void setConsumersCurrentCount(long value)
    {
        _consumersCurrentCount = value;
    }

    public long getConsumersHighCount()
    {
        return _consumersHighCount;
    }

    public void setConsumersHighCount(long value)
    {
        _consumersHighCount = value;
    }

    public long getConsumersTotalCount()
    {
        return _consumersTotalCount;
    }

    public void setConsumersTotalCount(long value)
    {
        _consumersTotalCount = value;
    }

    public long getMessagesCurrentCount()
    {
        return _messagesCurrentCount;
    }

    public void setMessagesCurrentCount(long value)
    {
        _messagesCurrentCount = value;
    }

    public long getMessagesPendingCount()
    {
        return _messagesPendingCount;
    }
    
    public void setMessagesPendingCount(long value)
    {
        _messagesPendingCount = value;
    }

    public long getMessagesHighCount()
    {
        return _messagesHighCount;
    }

    public void setMessagesHighCount(long value)
    {
        _messagesHighCount = value;
    }

    public long getMessagesReceivedCount()
    {
        return _messagesReceivedCount;
    }

    public void setMessagesReceivedCount(long value)
    {
        _messagesReceivedCount = value;
    }

    public long getMessagesThresholdTime()
    {
        return _messagesThresholdTime;
    }

    public void setMessagesThresholdTime(long value)
    {
        _messagesThresholdTime = value;
    }

    public long getBytesCurrentCount()
    {
        return _bytesCurrentCount;
    }

    public void setBytesCurrentCount(long value)
    {
        _bytesCurrentCount = value;
    }

    public long getBytesPendingCount()
    {
        return _bytesPendingCount;
    }

    public void setBytesPendingCount(long value)
    {
        _bytesPendingCount = value;
    }
    
    public long getBytesReceivedCount()
    {
        return _bytesReceivedCount;
    }

    public void setBytesReceivedCount(long value)
    {
        _bytesReceivedCount = value;
    }

    public long getBytesThresholdTime()
    {
        return _bytesThresholdTime;
    }

    public void setBytesThresholdTime(long value)
    {
        _bytesThresholdTime = value;
    }

    public String getApplicationName()
    {
        return _applicationName;
    }

    public void setApplicationName(String applicationName)
    {
        this._applicationName = applicationName;
    }
    
    /* Holds the destination type shown in the details tab */
    public String getDestinationType()
    {
        return _destinationType;
    }

    public void setDestinationType(String destinationType)
    {
        this._destinationType = destinationType;
    }

    /**
     * Set the limit of the messages queued per durable subscription
     * 
     * @param _subscriptionMessagesLimit <br>
     *            The limit of the messages queued per durable subscription
     */
    public void setSubscriptionMessagesLimit(long _subscriptionMessagesLimit)
    {
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // assignment reach the field. Without it the parameter would be assigned to itself and the
        // limit would stay 0.
        this._subscriptionMessagesLimit = _subscriptionMessagesLimit;
    }

    /**
     * Get the limit of the messages queued per durable subscription
     * 
     * @return Messages queued per durable subscription
     */
    public long getSubscriptionMessagesLimit()
    {
        return _subscriptionMessagesLimit;
    }

}
