/*
 * Declares what an application does through one client. It sends messages, cancels or replaces
 * them by message id, and pulls inbound messages either from every registered access point or from
 * one, with the limited forms bounded by a count. Status can be queried per message or per
 * address. Inbound traffic is set up by registering access points and message filters. Listeners
 * set here, or passed with a send or a registration together with a correlator, receive messages
 * and statuses as callbacks.
 */
package oracle.sdp.messaging;

import java.io.Serializable;
import java.util.Iterator;

import oracle.sdp.messaging.filter.MessageFilter;

/**
 * The entry point an application uses to send and receive messages, query their statuses and
 * register the access points, filters and listeners it receives with.
 */
public interface MessagingClient
{
    String getVersion();

    String send(Message message) throws MessagingException;

    /**
     * Per the Listener contract, the correlator given here is what the listener's callbacks
     * receive back for this message.
     */
    String send(Message message, Listener listener, Serializable correlator) throws MessagingException;

    boolean cancel(String messageId) throws MessagingException, NoPermissionException;

    String replace(String messageId, Message message) throws MessagingException, NoPermissionException;

    /**
     * The no-argument receive forms also declare NotSupportedException, which the access-point
     * forms do not, so their callers must handle it too.
     */
    Message[] receive() throws MessagingException, NotSupportedException;

    Message[] receive(AccessPoint accessPoint) throws MessagingException;

    Message[] receiveLimited(int maxMessageCount) throws MessagingException, NotSupportedException;

    Message[] receiveLimited(AccessPoint accessPoint, int maxMessageCount) throws MessagingException;

    void acknowledge() throws MessagingException;

    Iterator<String> getMessageIDs(MessageQuery query) throws MessagingException;

    Status[] getStatus(String messageId) throws MessagingException, NoPermissionException;

    Status[] getStatus(String messageId, Address[] addresses) throws MessagingException, NoPermissionException;

    DeliveryType[] getSupportedDeliveryTypes() throws MessagingException;

    String[] getSupportedChannels() throws MessagingException;

    void registerAccessPoint(AccessPoint accessPoint) throws MessagingException, NoPermissionException;

    /**
     * Unlike the one-argument form, this overload does not declare NoPermissionException.
     */
    void registerAccessPoint(AccessPoint accessPoint, Listener listener, Serializable correlator)
        throws MessagingException;

    void registerAccessPoints(AccessPoint[] accessPoints) throws MessagingException, NoPermissionException;

    void unregisterAccessPoint(AccessPoint accessPoint) throws MessagingException, NoPermissionException;

    void unregisterAccessPoints(AccessPoint[] accessPoints) throws MessagingException, NoPermissionException;

    AccessPoint[] getAccessPoints() throws MessagingException, NoPermissionException;

    void registerMessageFilter(MessageFilter filter) throws MessagingException, NoPermissionException;

    void registerMessageFilters(MessageFilter[] filters) throws MessagingException, NoPermissionException;

    void unregisterMessageFilter(MessageFilter filter) throws MessagingException, NoPermissionException;

    void unregisterMessageFilters(MessageFilter[] filters) throws MessagingException, NoPermissionException;

    MessageFilter[] getMessageFilters() throws MessagingException, NoPermissionException;

    /**
     * Messages and statuses have separate listener slots, set and read independently.
     */
    void setMessageListener(Listener listener) throws MessagingException;

    Listener getMessageListener() throws MessagingException;

    void setStatusListener(Listener listener) throws MessagingException;

    Listener getStatusListener() throws MessagingException;
}
