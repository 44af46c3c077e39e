/*
 * Holds one destination row of a JMS server's monitoring table as plain fields with getters and
 * setters: byte and message counters, consumer counts, three pause flags each paired with a text
 * state, the destination type and its state. A page model fills it through the setters and the
 * page reads it back through the getters. No method checks, combines or derives a value, so every
 * field keeps exactly what was last set. Unset counts read 0, unset flags read false and unset
 * strings read null.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsserver destinations bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSServerDestinationsBean extends ConsoleValueObject
{
    /**
     * Fixed version id that Java serialization uses for this class; it has to be kept in step with
     * any field change that breaks compatibility with stored or sent forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Byte counters are plain longs with no unit conversion and no bound, so the page shows
     * whatever the setter received, including a negative value.
     */
    private long _bytesCurrentCount;
    private long _bytesHighCount;
    private long _bytesPendingCount;
    private long _bytesReceivedCount;
    /**
     * Held as a long like the counters, but nothing here ties it to a clock or a unit; it reads 0
     * when never set, as does _messagesThresholdTime.
     */
    private long _bytesThresholdTime;
    /**
     * Consumer counts are independent values: nothing keeps the high count at least the current
     * count, so a caller must set all three from one reading to keep them consistent.
     */
    private long _consumersCurrentCount;
    private long _consumersHighCount;
    private long _consumersTotalCount;
    /**
     * Each pause is held twice, as this boolean and as the text state in the next field. The
     * setters write them independently, so changing one without the other leaves the page showing
     * mismatched values; the same holds for insertion and production.
     */
    private boolean _consumptionPaused;
    private String _consumptionPausedState;
    /**
     * Free text with no check against a list of allowed types; it is null until set, as is _state.
     */
    private String _destinationType;
    private boolean _insertionPaused;
    private String _insertionPausedState;
    /**
     * Message counters mirror the byte counters field for field and follow the same rules.
     */
    private long _messagesCurrentCount;
    private long _messagesHighCount;
    private long _messagesPendingCount;
    private long _messagesReceivedCount;
    private long _messagesThresholdTime;
    private boolean _productionPaused;
    private String _productionPausedState;
    private String _state;

    public long getBytesCurrentCount()
    {
        return _bytesCurrentCount;
    }

    public void setBytesCurrentCount(long bytesCurrentCount)
    {
        _bytesCurrentCount = bytesCurrentCount;
    }

    public long getBytesHighCount()
    {
        return _bytesHighCount;
    }

    public void setBytesHighCount(long bytesHighCount)
    {
        _bytesHighCount = bytesHighCount;
    }

    public long getBytesPendingCount()
    {
        return _bytesPendingCount;
    }

    public void setBytesPendingCount(long bytesPendingCount)
    {
        _bytesPendingCount = bytesPendingCount;
    }

    public long getBytesReceivedCount()
    {
        return _bytesReceivedCount;
    }

    public void setBytesReceivedCount(long bytesReceivedCount)
    {
        _bytesReceivedCount = bytesReceivedCount;
    }

    public long getBytesThresholdTime()
    {
        return _bytesThresholdTime;
    }

    public void setBytesThresholdTime(long bytesThresholdTime)
    {
        _bytesThresholdTime = bytesThresholdTime;
    }

    public long getConsumersCurrentCount()
    {
        return _consumersCurrentCount;
    }

    public void setConsumersCurrentCount(long consumersCurrentCount)
    {
        _consumersCurrentCount = consumersCurrentCount;
    }

    public long getConsumersHighCount()
    {
        return _consumersHighCount;
    }

    public void setConsumersHighCount(long consumersHighCount)
    {
        _consumersHighCount = consumersHighCount;
    }

    public long getConsumersTotalCount()
    {
        return _consumersTotalCount;
    }

    public void setConsumersTotalCount(long consumersTotalCount)
    {
        _consumersTotalCount = consumersTotalCount;
    }

    public boolean isConsumptionPaused()
    {
        return _consumptionPaused;
    }

    public void setConsumptionPaused(boolean consumptionPaused)
    {
        _consumptionPaused = consumptionPaused;
    }

    public String getConsumptionPausedState()
    {
        return _consumptionPausedState;
    }

    public void setConsumptionPausedState(String consumptionPausedState)
    {
        _consumptionPausedState = consumptionPausedState;
    }

    public String getDestinationType()
    {
        return _destinationType;
    }

    public void setDestinationType(String destinationType)
    {
        _destinationType = destinationType;
    }

    public boolean isInsertionPaused()
    {
        return _insertionPaused;
    }

    public void setInsertionPaused(boolean insertionPaused)
    {
        _insertionPaused = insertionPaused;
    }

    public String getInsertionPausedState()
    {
        return _insertionPausedState;
    }

    public void setInsertionPausedState(String insertionPausedState)
    {
        _insertionPausedState = insertionPausedState;
    }

    public long getMessagesCurrentCount()
    {
        return _messagesCurrentCount;
    }

    public void setMessagesCurrentCount(long messagesCurrentCount)
    {
        _messagesCurrentCount = messagesCurrentCount;
    }

    public long getMessagesHighCount()
    {
        return _messagesHighCount;
    }

    public void setMessagesHighCount(long messagesHighCount)
    {
        _messagesHighCount = messagesHighCount;
    }

    public long getMessagesPendingCount()
    {
        return _messagesPendingCount;
    }

    public void setMessagesPendingCount(long messagesPendingCount)
    {
        _messagesPendingCount = messagesPendingCount;
    }

    public long getMessagesReceivedCount()
    {
        return _messagesReceivedCount;
    }

    public void setMessagesReceivedCount(long messagesReceivedCount)
    {
        _messagesReceivedCount = messagesReceivedCount;
    }

    public long getMessagesThresholdTime()
    {
        return _messagesThresholdTime;
    }

    public void setMessagesThresholdTime(long messagesThresholdTime)
    {
        _messagesThresholdTime = messagesThresholdTime;
    }

    public boolean isProductionPaused()
    {
        return _productionPaused;
    }

    public void setProductionPaused(boolean productionPaused)
    {
        _productionPaused = productionPaused;
    }

    public String getProductionPausedState()
    {
        return _productionPausedState;
    }

    public void setProductionPausedState(String productionPausedState)
    {
        _productionPausedState = productionPausedState;
    }

    public String getState()
    {
        return _state;
    }

    public void setState(String state)
    {
        _state = state;
    }
}
