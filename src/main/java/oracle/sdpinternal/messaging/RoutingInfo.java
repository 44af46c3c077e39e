/*
 * Holds a client's info together with either an access point or a message. Each constructor sets
 * one of the two and leaves the other null, so which getter returns non-null shows how the object
 * was built. There are no setters, so the three references stay fixed after construction.
 */
package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Message;

/**
 * For internal use only.
 *      
 */
public class RoutingInfo {
    private ClientInfo clientInfo;
    private AccessPoint accessPoint;
    private Message message;
    
    public RoutingInfo(ClientInfo clientInfo, AccessPoint accessPoint) {
        this.clientInfo = clientInfo;
        this.accessPoint = accessPoint;
        this.message = null;
    }

    public RoutingInfo(ClientInfo clientInfo, Message message) {
        this.clientInfo = clientInfo;
        this.message = message;
        this.accessPoint = null;
    }

    /**
     * @return the clientInfo
     */
    public ClientInfo getClientInfo() {
        return clientInfo;
    }
    
    /**
     * @return the accessPoint
     */
    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    /**
     * @return the message
     */
    public Message getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Only the client info and the access point are printed; the message is left out, so an
        // instance built from a message shows "AccessPoint=null".
        StringBuilder sb = new StringBuilder()
                .append("RoutingInfo[")
                .append(this.clientInfo)
                .append(", ")
                .append("AccessPoint=")
                .append(this.accessPoint)
                .append("]");
        return sb.toString();
    }

}
