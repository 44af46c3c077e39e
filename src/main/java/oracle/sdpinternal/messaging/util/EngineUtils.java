package oracle.sdpinternal.messaging.util;

import java.util.Calendar;
import java.util.List;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.ComponentType;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 *  Utilities class for dealing with engine specifics like statuses and messages.
 */
public class EngineUtils
{
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(EngineUtils.class);

    /**
     * Private constructor.
     */
    private EngineUtils()
    {
    }

    /**
     * Utility to generate statuses for non-sent addresses. This will result in a status with a type passed in the
     * input parameter "statusType" and also additional metadata about operation type and component type.
     * @param failedRecipients
     * @param message      
     * @param recipient  
     * @param statusType 
     * @param errorContent
     */
    public static void generateErrorStatuses( List<Status> failedRecipients,
                                              Message message,
                                              Address recipient,
                                              StatusType statusType,
                                              String errorContent )
    {

        // Appends one status to the caller's list rather than returning it. The status is tagged
        // as a SEND operation from the ENGINE component and is dated now.
        Status status = StatusFactory.createStatus( message, recipient, null );
        status.setMetaData( "SDPM", "OT", OperationType.SEND.toString() );
        status.setMetaData( "SDPM", "RT", ComponentType.ENGINE.toString() );
        status.setType( statusType );
        status.setContent( errorContent );
        status.setDate( Calendar.getInstance() );
        failedRecipients.add( status );
    }

    /**
     * Utility to generate status for received message.
     * @param failedRecipients
     * @param message
     * @param statusType
     * @param errorContent
     */
    public static void generateReceivedMessageStatus( List<Status> failedRecipients,
                                                      Message message,
                                                      StatusType statusType,
                                                      String errorContent )
    {
        // Only the first recipient is used, so a message with no recipients throws
        // ArrayIndexOutOfBoundsException. Unlike generateErrorStatuses, no date is set here.
        Status status = StatusFactory.createStatus( message, message.getRecipients()[0], null );
        status.setMetaData( "SDPM", "OT", OperationType.RECEIVE.toString() );
        status.setMetaData( "SDPM", "RT", ComponentType.ENGINE.toString() );
        status.setType( statusType );
        status.setContent( errorContent );
        failedRecipients.add( status );

    }

    /**
     * Utility to check if the status has reached its desired final status.
     * @param desiredFinalStatus
     * @param status
     */
    public static boolean isDesiredStatusReached( final StatusType desiredFinalStatus, final StatusType status )
    {
        // Relies on status codes being ordered. Any code at or past the desired one counts as
        // reached; for example, a desired code of 2 is reached by 2 or 3.
        return ( status.getCode() >= desiredFinalStatus.getCode() );
    }

    /**
     * Utility to check if this message is a redelivery.
     * @param message
     */
    public static boolean isRedelivery(final Message message)
    {
        // Either metadata flag is enough. Only the exact string "true" matches, so null, a missing
        // value or "TRUE" means not redelivered.
        return  ("true".equals(message.getMetaData("SDPM", "JMSRedelivered")))||
        ("true".equals(message.getMetaData("SDPM", "MessagingRedelivered")));
    }

    /**
     * Function to check if this TransportException is caused by a duplicate message.
     * @param t
     */
    private static boolean isDuplicationTransportException(TransportException t)
    {
        // Both duplicate kinds count as a duplication.
        if ((t.getExceptionType() == TransportExceptionType.DUPLICATE_MESSAGE)
                || (t.getExceptionType() == TransportExceptionType.DUPLICATE_MESSAGE_RECORD))
        {
            return true;
        }
        return false;
    }

    /**
     * Function to check if the specified exception is caused by a duplicate message.
     * @param e
     */
    public static boolean isDuplicationException(Exception e)
    {
        
        // A MessagingException is unwrapped one level only, and only its direct cause is checked.
        // A null exception falls through both branches and returns false.
        if (e instanceof MessagingException)
        {
            Throwable t = ((MessagingException) e).getCause();

            if (t != null)
            {
                // Check if the inner exception is a transport exception
                if (t instanceof TransportException)
                {
                    // Check if the transport exception is due to a duplication
                    return isDuplicationTransportException((TransportException)t);
                }
            }
        }
        else
        {
            // Check if the exception is a transport exception directly.
            if (e instanceof TransportException)
            {
                // Check if the transport exception is due to a duplication
                return isDuplicationTransportException((TransportException)e);
            }               
        }       
        
        // Not a duplication exception
        return false;       
    }
    
    /**
     * Check whether the message/status has already been re-delivered the allowed max number
     * of times. If so, throw an exception to cause the message to be dropped.
     *
     * @param maxRedeliveries
     * @param messagingObject 
     * @throws TransportException
     */
    public static void checkRedeliveredCounter(final MessagingObject messagingObject, final int maxRedeliveries ) throws TransportException
    {        
        // The counter is compared with >=, so a maxRedeliveries of 3 throws once the counter reads
        // 3. A limit of 0 throws for any counter of 0 or more.
        if (getMessagingRedeliveredCounter(messagingObject) >= maxRedeliveries)
        {
            
            // Defaults to the status type; Message objects get INVALID_MESSAGE instead.
            TransportExceptionType type = TransportExceptionType.INVALID_STATUS;

            if (messagingObject instanceof Message)
            {
                type = TransportExceptionType.INVALID_MESSAGE;
            }
            
            throw new TransportException(type, "Max number (" + maxRedeliveries + ") of redeliveries reached, dropping. " + messagingObject);
        }       
    }

    
    /**
     * Reads the MessagingRedeliveredCounter metadata. A missing, empty or non-numeric value yields
     * 0, and so does any exception, including one from a null object; such exceptions are logged,
     * not thrown.
     */
    public static int getMessagingRedeliveredCounter(final MessagingObject messagingObject)
    {
        int redeliveredCounter = 0;
        // Read MessagingRedeliveredCounter, defaulting to 0
        try
        {
            String mrc = messagingObject.getMetaData("SDPM", "MessagingRedeliveredCounter");         
            
            if (!StringUtil.isEmpty(mrc))
            {
                redeliveredCounter = Integer.parseInt(mrc);
            }
        }
        catch(Exception e)
        {
            sLogger.throwing("Exception when parsing metadata MessagingRedeliveredCounter, will use 0.", e);
        }   
        
        return redeliveredCounter;
        
    }
    
}
