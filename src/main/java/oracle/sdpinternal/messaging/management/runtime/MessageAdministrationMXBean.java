package oracle.sdpinternal.messaging.management.runtime;

import java.util.List;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.ImmutableInfo;
import oracle.as.jmx.framework.annotations.Impact;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.Since;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;

/**
 * This MBean contains administrative functions for messages that have been
 * sent via the Messaging API: resend, delete and query operations.
 */
@Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.description")
@Visibility(VisibilityLevel.Basic)
@Since("1.0")
@ImmutableInfo("true")
public interface MessageAdministrationMXBean
{
    public static final String MBEAN_NAME = 
      "com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=MessageAdministration";



    /**
     * Resends the message given by message id, recipient and recipient id.
     * 
     * @param operation machine readable operation code e.g. SEND_MESSAGE,
     *            PUBLISH_SALES_ITEM.
     * @return boolean
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.resendMessage")
    @Impact(1)
    boolean resendMessage(
        @Name("messageId") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.messageId")
        String messageId, @Name("recipient") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.recipient")
        String recipient, @Name("recipientId") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.recipientId")
        String recipientId, @Name("operation") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.operation")
        String operation);

    /**
     * Takes no identifiers, so it acts on every local resend timer at once rather than on one
     * message. The description key (cancelAllLocalResends) differs from the method name, so
     * renaming the method leaves the key as it is. The meaning of the boolean result is not
     * defined by this interface. MessageAdministrationMXBeanProxy declares the same signature,
     * also without IOException.
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends")
    @Impact(1)
    boolean cancelAllLocalResendTimers();
    
    // ----------------------------------------------------------------------
    // Delete functionality
    // ----------------------------------------------------------------------

    /**
     * Removes the database entry for the given message id. Messages for a certain 
     * recipient and with given recipientID can be referenced by message Id. 
     * 
     * @param messageId Message Id.
     * @param recipient Recipient of message given by message id.
     * @param recipientId Recipient Id of message given by message id.
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.deleteMessage")
    @Impact(1)
    void deleteMessage(
        @Name("messageId") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.messageId")
        String messageId, @Name("recipient") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.recipient")
        String recipient, @Name("recipientId") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.recipientId")
        String recipientId);

    /**
     * Generic deletion of all messages of a given option mode.
     * 
     * @param option Mode of deletion.
     * @param optionDetails Details of delete mode (e.g. date in days).
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.deleteMessages")
    @Impact(1)
    void deleteMessages(
        @Name("option") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.option")
        String option, @Name("optionDetails") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.optionDetails")
        String optionDetails);

    /**
     *  this method gives the count of messages that would be deleted for the 
     *  given query.
     * @param option
     * @param optionDetails
     * @return  int
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion")
    @Impact(1)
    int countMessagesForDeletion(@Name("option") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.option")     String option, 
                                 @Name("optionDetails") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.optionDetails")
                                 String optionDetails);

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
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.queryMessages")
    @Impact(0)
    List<MessageStatus> queryMessages(@Name("queryParameters") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.queryParameters")
                                 List<QueryParameter> queryParameters);

    /**
     * Retrieve a list of messages stored in the database for a given set of
     * Query Parameters.
     * 
     * @param queryParameters List of QueryParameter objects
     * @param maxResults the maximum number of results to return
     * @return List of all statuses of all messages matching the query.
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.queryMessages")
    @Impact(0)
    List<MessageStatus> queryMessages(
        @Name("queryParameters") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.queryParameters")
        List<QueryParameter> queryParameters,
        @Name("maxResults") @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.maxResults")
        int maxResults);


    /**
     * Retrieve a list of query parameter field names.
     * @return Returns a list of query parameter types/fields that can be used as query parameters
     * for the query messages method
     */
    @Description(resourceBundleBaseName = "oracle.sdpinternal.messaging.management.runtime.resources.Messages", resourceKey = "oracle.sdp.messaging.MessageAdministration.getQueryParameterList")
    List<QueryParameterType> getQueryParameterList();

}
