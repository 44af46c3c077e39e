package oracle.sdpinternal.messaging.management.runtime;

import java.io.IOException;
import java.util.List;

/**
 * Interface for the Message Administration MBean.
 * Interface is analogous to MessageAdministrationMXBean interface.
 */
public interface MessageAdministrationMXBeanProxy
{
    // ----------------------------------------------------------------------
    // Resend
    // ----------------------------------------------------------------------

    /**
     * Resends the message given by message id, recipient and recipient id.
     * 
     * @param messageId Message Id.
     * @param recipient Recipient of message given by message id.
     * @param recipientId Recipient Id of message given by message id.
     * @param operation machine readable operation code
     * @return boolean true if resend successful, false otherwise.
     */
    boolean resendMessage(String messageId, String recipient, String recipientId, String operation) throws IOException;

    /**
     * Cancels all local resend timers.
     *
     * @return boolean
     */
    boolean cancelAllLocalResendTimers();
    

    // ----------------------------------------------------------------------
    // Delete
    // ----------------------------------------------------------------------

    /**
     * Removes the database entry for the given message id. Messages for a certain 
     * recipient and with given recipientID can be referenced by message Id. 
     * 
     * @param messageId  Message Id.
     * @param recipient  Recipient of message given by message id.
     * @param recipientId  Recipient Id of message given by message id.
     */
    void deleteMessage(String messageId, String recipient, String recipientId);

    /**
     * Generic deletion of all messages of a given option mode.
     * 
     * @param option
     * @param optionDetails
     */
    void deleteMessages(String option, String optionDetails);
    
    /**
     *  this method gives the count of messages that would be deleted for the 
     *  given query.
     * @param option
     * @param optionDetails
     * @return  int
     */
    int countMessagesForDeletion(String option, String optionDetails);


    // ----------------------------------------------------------------------
    // Query
    // ----------------------------------------------------------------------

    /**
     * Retrieve a list of messages stored in the database for a given set of
     * Query Parameters.
     * 
     * @param queryParameters List of QueryParameter objects.
     * @return List of all statuses of all messages matching the query.
     */
    List<MessageStatus> queryMessages(List<QueryParameter> queryParameters) throws IOException;

    /**
     * Retrieve a list of messages stored in the database for a given set of
     * Query Parameters.
     * 
     * @param queryParameters List of QueryParameter objects
     * @param maxResults the maximum number of results to return
     * @return List of all statuses of all messages matching the query.
     */
     List<MessageStatus> queryMessages(List<QueryParameter> queryParameters, int maxResults)
     throws IOException;

    /**
     * Retrieve a list of query parameter field names.
     * @return List<QueryParameterType>
     * @throws IOException
     */
    List<QueryParameterType> getQueryParameterList() throws IOException;
}
