package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.filter.MessageFilter;

/**
 * ClientLocator Interface
 * 
 */
public interface ClientLocator {

    /**
     * This method abstracts the client routing for a message. It returns a RoutingInfo object that contains the necessary information to route the message to the client.
     * 
     * @param message message to resolve
     * @return routing info 
     */
    public RoutingInfo resolveAccessPoint(Message message);

    /**
     * Returns the action to perform for the specified message. The actions returned by this method can be either <code>ACCEPT</code> or <code>REJECT</code>.
     * <p>
     * @param owner user that the message filters are associate with (transport receiving engine "transport:message type" and core runtime for user sender id)
     * @param message the message to filter
     * @return MessageFilter.Action ACCEPT or REJECT
     */
    public MessageFilter.Action applyMessageFilters(String owner, Message message);
}
