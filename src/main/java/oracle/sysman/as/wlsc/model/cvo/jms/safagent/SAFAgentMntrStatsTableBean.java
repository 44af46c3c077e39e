package oracle.sysman.as.wlsc.model.cvo.jms.safagent;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * One row of runtime statistics for a SAF agent in a monitoring table. Values are stored exactly
 * as given and never computed here.
 */
public class SAFAgentMntrStatsTableBean extends ScopedConsoleValueObject
{

   /**
    * Property _remoteEndpointsCurrentCount.<br />
    * The _remoteEndpointsCurrentCount.
    *
    * @return  Returns the _remoteEndpointsCurrentCount
    * 
    */
   public long getRemoteEndpointsCurrentCount()
   {
      // Current, high and total counts are set separately. Nothing here keeps current at or below
      // high, or high at or below total.
      return _remoteEndpointsCurrentCount;
   }

   /**
    * @param remoteEndpointCurrentCount The _remoteEndpointsCurrentCount to set.
    */
   public void setRemoteEndpointsCurrentCount(long remoteEndpointCurrentCount)
   {
      // The parameter name differs from the property name. Bean properties follow the accessor
      // names, so this still maps to remoteEndpointsCurrentCount.
      _remoteEndpointsCurrentCount = remoteEndpointCurrentCount;
   }

   /**
    * Property _remoteEndpointsHighCount.<br />
    * The _remoteEndpointsHighCount.
    *
    * @return  Returns the _remoteEndpointsHighCount
    * 
    */
   public long getRemoteEndpointsHighCount()
   {
      return _remoteEndpointsHighCount;
   }

   /**
    * @param remoteEndpointsHighCount The _remoteEndpointsHighCount to set.
    */
   public void setRemoteEndpointsHighCount(long remoteEndpointsHighCount)
   {
      _remoteEndpointsHighCount = remoteEndpointsHighCount;
   }

   /**
    * Property _remoteEndpointsTotalCount.<br />
    * The _remoteEndpointsTotalCount.
    *
    * @return  Returns the _remoteEndpointsTotalCount
    * 
    */
   public long getRemoteEndpointsTotalCount()
   {
      return _remoteEndpointsTotalCount;
   }

   /**
    * @param remoteEndpointsTotalCount The _remoteEndpointsTotalCount to set.
    */
   public void setRemoteEndpointsTotalCount(long remoteEndpointsTotalCount)
   {
      _remoteEndpointsTotalCount = remoteEndpointsTotalCount;
   }

   /**
    * Property _conversationsCurrentCount.<br />
    * The _conversationsCurrentCount.
    *
    * @return  Returns the _conversationsCurrentCount
    * 
    */
   public long getConversationsCurrentCount()
   {
      // Conversation counts follow the same rule as the endpoint counts. Each is set on its own,
      // with no check between them.
      return _conversationsCurrentCount;
   }

   /**
    * @param conversationsCurrentCount The _conversationsCurrentCount to set.
    */
   public void setConversationsCurrentCount(long conversationsCurrentCount)
   {
      _conversationsCurrentCount = conversationsCurrentCount;
   }

   /**
    * Property _conversationsHighCount.<br />
    * The _conversationsHighCount.
    *
    * @return  Returns the _conversationsHighCount
    * 
    */
   public long getConversationsHighCount()
   {
      return _conversationsHighCount;
   }

   /**
    * @param conversationsHighCount The _conversationsHighCount to set.
    */
   public void setConversationsHighCount(long conversationsHighCount)
   {
      _conversationsHighCount = conversationsHighCount;
   }

   /**
    * Property _conversationsTotalCount.<br />
    * The _conversationsTotalCount.
    *
    * @return  Returns the _conversationsTotalCount
    * 
    */
   public long getConversationsTotalCount()
   {
      return _conversationsTotalCount;
   }

   /**
    * @param conversationsTotalCount The _conversationsTotalCount to set.
    */
   public void setConversationsTotalCount(long conversationsTotalCount)
   {
      _conversationsTotalCount = conversationsTotalCount;
   }

   /**
    * Property _pausedForIncoming.<br />
    * The _pausedForIncoming.
    *
    * @return  Returns the _pausedForIncoming
    * 
    */
   public boolean isPausedForIncoming()
   {
      // The three paused flags are independent of each other and read false until set.
      return _pausedForIncoming;
   }

   /**
    * @param pausedForIncoming The _pausedForIncoming to set.
    */
   public void setPausedForIncoming(boolean pausedForIncoming)
   {
      _pausedForIncoming = pausedForIncoming;
   }

   /**
    * Property _pausedForForwarding.<br />
    * The _pausedForForwarding.
    *
    * @return  Returns the _pausedForForwarding
    * 
    */
   public boolean isPausedForForwarding()
   {
      return _pausedForForwarding;
   }

   /**
    * @param pausedForForwarding The _pausedForForwarding to set.
    */
   public void setPausedForForwarding(boolean pausedForForwarding)
   {
      _pausedForForwarding = pausedForForwarding;
   }

   /**
    * Property _pausedForReceiving.<br />
    * The _pausedForReceiving.
    *
    * @return  Returns the _pausedForReceiving
    * 
    */
   public boolean isPausedForReceiving()
   {
      return _pausedForReceiving;
   }

   /**
    * @param pausedForReceiving The _pausedForReceiving to set.
    */
   public void setPausedForReceiving(boolean pausedForReceiving)
   {
      _pausedForReceiving = pausedForReceiving;
   }

   /**
    * Property _messagesCurrentCount.<br />
    * The _messagesCurrentCount.
    *
    * @return  Returns the _messagesCurrentCount
    * 
    */
   public long getMessagesCurrentCount()
   {
      // Current and pending message counts are separate values. This bean does not derive either
      // one from the other.
      return _messagesCurrentCount;
   }

   /**
    * @param messagesCurrentCount The _messagesCurrentCount to set.
    */
   public void setMessagesCurrentCount(long messagesCurrentCount)
   {
      _messagesCurrentCount = messagesCurrentCount;
   }

   /**
    * Property _messagesPendingCount.<br />
    * The _messagesPendingCount.
    *
    * @return  Returns the _messagesPendingCount
    * 
    */
   public long getMessagesPendingCount()
   {
      return _messagesPendingCount;
   }

   /**
    * @param messagesPendingCount The _messagesPendingCount to set.
    */
   public void setMessagesPendingCount(long messagesPendingCount)
   {
      _messagesPendingCount = messagesPendingCount;
   }

   /**
    * Property _messagesHighCount.<br />
    * The _messagesHighCount.
    *
    * @return  Returns the _messagesHighCount
    * 
    */
   public long getMessagesHighCount()
   {
      return _messagesHighCount;
   }

   /**
    * @param messagesHighCount The _messagesHighCount to set.
    */
   public void setMessagesHighCount(long messagesHighCount)
   {
      _messagesHighCount = messagesHighCount;
   }

   /**
    * Property _messagesReceivedCount.<br />
    * The _messagesReceivedCount.
    *
    * @return  Returns the _messagesReceivedCount
    * 
    */
   public long getMessagesReceivedCount()
   {
      return _messagesReceivedCount;
   }

   /**
    * @param messageReceivedCount The _messagesReceivedCount to set.
    */
   public void setMessagesReceivedCount(long messageReceivedCount)
   {
      // Despite the singular parameter name, this sets the messagesReceivedCount property.
      _messagesReceivedCount = messageReceivedCount;
   }

   /**
    * Property _messagesThresholdTime.<br />
    * The _messagesThresholdTime.
    *
    * @return  Returns the _messagesThresholdTime
    * 
    */
   public long getMessagesThresholdTime()
   {
      // Kept as a long like the counts. Its unit is not fixed by this bean.
      return _messagesThresholdTime;
   }

   /**
    * @param messagesThresholdTime The _messagesThresholdTime to set.
    */
   public void setMessagesThresholdTime(long messagesThresholdTime)
   {
      _messagesThresholdTime = messagesThresholdTime;
   }

   /**
    * Property _bytesCurrentCount.<br />
    * The _bytesCurrentCount.
    *
    * @return  Returns the _bytesCurrentCount
    * 
    */
   public long getBytesCurrentCount()
   {
      // Byte counts mirror the message counts, and each one is stored as given with no
      // cross-check.
      return _bytesCurrentCount;
   }

   /**
    * @param bytesCurrentCount The _bytesCurrentCount to set.
    */
   public void setBytesCurrentCount(long bytesCurrentCount)
   {
      _bytesCurrentCount = bytesCurrentCount;
   }

   /**
    * Property _bytesPendingCount.<br />
    * The _bytesPendingCount.
    *
    * @return  Returns the _bytesPendingCount
    * 
    */
   public long getBytesPendingCount()
   {
      return _bytesPendingCount;
   }

   /**
    * @param bytesPendingCount The _bytesPendingCount to set.
    */
   public void setBytesPendingCount(long bytesPendingCount)
   {
      _bytesPendingCount = bytesPendingCount;
   }

   /**
    * Property _bytesReceivedCount.<br />
    * The _bytesReceivedCount.
    *
    * @return  Returns the _bytesReceivedCount
    * 
    */
   public long getBytesReceivedCount()
   {
      return _bytesReceivedCount;
   }

   /**
    * @param bytesReceivedCount The _bytesReceivedCount to set.
    */
   public void setBytesReceivedCount(long bytesReceivedCount)
   {
      _bytesReceivedCount = bytesReceivedCount;
   }

   /**
    * Property _bytesHighCount.<br />
    * The _bytesHighCount.
    *
    * @return  Returns the _bytesHighCount
    * 
    */
   public long getBytesHighCount()
   {
      return _bytesHighCount;
   }

   /**
    * @param bytesHighCount The _bytesHighCount to set.
    */
   public void setBytesHighCount(long bytesHighCount)
   {
      _bytesHighCount = bytesHighCount;
   }

   /**
    * Property _bytesThresholdTime.<br />
    * The _bytesThresholdTime.
    *
    * @return  Returns the _bytesThresholdTime
    * 
    */
   public long getBytesThresholdTime()
   {
      // A long like the message threshold time, with no unit fixed here.
      return _bytesThresholdTime;
   }

   /**
    * @param bytesThresholdTime The _bytesThresholdTime to set.
    */
   public void setBytesThresholdTime(long bytesThresholdTime)
   {
      _bytesThresholdTime = bytesThresholdTime;
   }

   /**
    * Property _failedMessagesTotal.<br />
    * The _failedMessagesTotal.
    *
    * @return  Returns the _failedMessagesTotal
    * 
    */
   public long getFailedMessagesTotal()
   {
      // Set directly rather than summed from other fields.
      return _failedMessagesTotal;
   }

   /**
    * @param failedMessagesTotal The _failedMessagesTotal to set.
    */
   public void setFailedMessagesTotal(long failedMessagesTotal)
   {
      _failedMessagesTotal = failedMessagesTotal;
   }

   /**
    * Property _serviceType.<br />
    * The _serviceType.
    *
    * @return  Returns the _serviceType
    * 
    */
   public String getServiceType()
   {
      // Free text, null until set.
      return _serviceType;
   }

   /**
    * @param serviceType The _serviceType to set.
    */
   public void setServiceType(String serviceType)
   {
      _serviceType = serviceType;
   }

   /**
    * Fields are declared after the accessors. Longs start at 0 and flags at false until a setter
    * runs.
    */
   private long _remoteEndpointsCurrentCount;
   private long _remoteEndpointsHighCount;
   private long _remoteEndpointsTotalCount;

   private long _conversationsCurrentCount;
   private long _conversationsHighCount;
   private long _conversationsTotalCount;

   private boolean _pausedForIncoming;
   private boolean _pausedForForwarding;
   private boolean _pausedForReceiving;

   private long _messagesCurrentCount;
   private long _messagesPendingCount;
   private long _messagesHighCount;
   private long _messagesReceivedCount;
   private long _messagesThresholdTime;

   private long _bytesCurrentCount;
   private long _bytesPendingCount;
   private long _bytesReceivedCount;
   private long _bytesHighCount;
   private long _bytesThresholdTime;

   private long _failedMessagesTotal;
   
   /**
    * The only reference-typed field here, and the only one that can be null.
    */
   private String _serviceType;

}
