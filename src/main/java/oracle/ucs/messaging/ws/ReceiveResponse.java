/*
 * JAXB root wrapper for the messages a receive call returns, as repeated messages elements.
 */
package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import oracle.ucs.messaging.ws.types.Message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Response wrapper of receive and receiveLimited. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"messages"})
@XmlRootElement(name = "receiveResponse")
public class ReceiveResponse {

    protected List<Message> messages;

    public List<Message> getMessages() {
        // Created on first call, so the getter never returns null and a response without messages
        // gives an empty list that callers can fill.
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        return this.messages;
    }
}
