package oracle.sysman.as.wlsc.model.cvo.jms.resources;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One durable subscription row. The received time, its date string and the idle seconds come from
 * three separate setters, and none is derived from another here. Whoever fills the row must keep
 * them consistent.
 */
public class JMSDurSubsRTTableBean extends ConsoleValueObject
{
    private String  _destinationName;
    private String  _subscriptionName;
    private String  _clientID;
    private String  _clientIDPolicy;
    private String  _subscriptionSharingPolicy;
    private boolean _noLocal;
    private boolean _active;
    private String  _selector;

    private long    _messagesPendingCount;
    private long    _messagesCurrentCount;
    private long    _bytesPendingCount;
    private long    _bytesCurrentCount;
    /**
     * Starts at 0 when never set, while the date string stays null in that case.
     */
    private long _lastMessagesReceivedTime;
    private String  _lastMessagesReceivedDateString;
    private long    _idleTimeInSecs;

    /**
     * The subscriber counts are ints while the message and byte counts are longs. Values above
     * Integer.MAX_VALUE must be narrowed by the caller before they reach these setters.
     */
    private int    _subscribersHighCount;
    private int    _subscribersTotalCount;
    private int    _subscribersCurrentCount;
    
    private long _subscriptionLimitDeletedCount;
    
    public String getDestinationName()
    {
        return _destinationName;
    }

    public void setDestinationName(String destinationName)
    {
        this._destinationName = destinationName;
    }

    public String getSubscriptionName()
    {
        return _subscriptionName;
    }

    public void setSubscriptionName(String value)
    {
        this._subscriptionName = value;
    }

    public String getClientID()
    {
        return _clientID;
    }

    public void setClientID(String value)
    {
        this._clientID = value;
    }

    public String getClientIDPolicy()
    {
        return _clientIDPolicy;
    }

    public void setClientIDPolicy(String value)
    {
        this._clientIDPolicy = value;
    }

    public String getSubscriptionSharingPolicy()
    {
        return _subscriptionSharingPolicy;
    }

    public void setSubscriptionSharingPolicy(String value)
    {
        this._subscriptionSharingPolicy = value;
    }

    /**
     * Boolean getters named with get rather than is still form the JavaBeans properties noLocal
     * and active.
     */
    public boolean getNoLocal()
    {
        return _noLocal;
    }

    public void setNoLocal(boolean value)
    {
        this._noLocal = value;
    }

    public boolean getActive()
    {
        return _active;
    }

    public void setActive(boolean value)
    {
        this._active = value;
    }

    public String getSelector()
    {
        return _selector;
    }

    public void setSelector(String value)
    {
        this._selector = value;
    }

    public long getMessagesPendingCount()
    {
        return _messagesPendingCount;
    }

    public void setMessagesPendingCount(long value)
    {
        this._messagesPendingCount = value;
    }

    public long getMessagesCurrentCount()
    {
        return _messagesCurrentCount;
    }

    public void setMessagesCurrentCount(long value)
    {
        this._messagesCurrentCount = value;
    }

    public long getBytesPendingCount()
    {
        return _bytesPendingCount;
    }

    public void setBytesPendingCount(long value)
    {
        this._bytesPendingCount = value;
    }

    public long getBytesCurrentCount()
    {
        return _bytesCurrentCount;
    }

    public void setBytesCurrentCount(long value)
    {
        this._bytesCurrentCount = value;
    }
    
    /**
     * The long value of Date object last  message was received
     * @param time The long value of Date object  for date last message received
     */
    public void setLastMessagesReceivedTime(long time)
    {
        this._lastMessagesReceivedTime = time;
    }

    /**
     * The long value of Date object for date last message was received
     * 
     * @return The long value of Date object for date last message received
     */
    public long getLastMessagesReceivedTime()
    {
        // Returns 0 if the setter was never called.
        return this._lastMessagesReceivedTime;
    }
    
    /**
     * Date  when  message was last received
     * 
     * @param dateString <br>
     *            Date last message was received string form
     */
    public void setLastMessagesReceivedDateString(String dateString)
    {
        this._lastMessagesReceivedDateString = dateString;
    }

    /**
     * Date  when  message was last received
     * 
     * @return Date for last message received string form
     */
    public String getLastMessagesReceivedDateString()
    {
        return this._lastMessagesReceivedDateString;
    }
    

    /**
     * Idle time in seconds from last messages received date
     * 
     * @param idletime <br>
     *            Idle time since last message received in seconds
     */
    public void setIdleTimeInSecs(long idletime)
    {
        this._idleTimeInSecs = idletime;
    }

    /**
     * Idle time in seconds from last messages received date
     * 
     * @return Idle time since last message received in seconds
     */
    public long getIdleTimeInSecs()
    {
        return this._idleTimeInSecs;
    }
    
    public int getSubscribersTotalCount()
    {
        return this._subscribersTotalCount;
    }

    public void setSubscribersTotalCount(int value)
    {
        this._subscribersTotalCount = value;
    }

    public int getSubscribersHighCount()
    {
        return this._subscribersHighCount;
    }

    public void setSubscribersHighCount(int value)
    {
        this._subscribersHighCount = value;
    }

    public int getSubscribersCurrentCount()
    {
        return this._subscribersCurrentCount;
    }

    public void setSubscribersCurrentCount(int value)
    {
        this._subscribersCurrentCount = value;
    }

    /**
     * Set the total count of subscriptions deleted due to limit exceeding
     * 
     * @param _subscriptionLimitDeletedCount <br>
     *            Total of Subscriptions deleted due to limit facility
     */
    public void setSubscriptionLimitDeletedCount(long _subscriptionLimitDeletedCount)
    {
        // The parameter has the same name as the field, so the this qualifier is needed for the
        // assignment to reach the field.
        this._subscriptionLimitDeletedCount = _subscriptionLimitDeletedCount;
    }

    /**
     * Get the total of Subscriptions deleted due to limit facility
     * 
     * @return Total of Subscriptions deleted due to limit facility
     */
    public long getSubscriptionLimitDeletedCount()
    {
        return _subscriptionLimitDeletedCount;
    }
}
