/*
 * JAXB root wrapper of the request a listener gets for a delivered message, pairing the message
 * with an optional correlator written after it.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlElement;

import oracle.ucs.messaging.ws.types.Message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Request wrapper of the listener call onMessage. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"message", "correlator"})
@XmlRootElement(name = "onMessage")
public class OnMessage {

    // Marks the element as required in the schema JAXB derives; plain unmarshalling still leaves
    // the field null when the element is absent.
    @XmlElement(required = true)
    protected Message message;
    // JAXB writes a byte array as base64 text and omits it when null.
    protected byte[] correlator;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message value) {
        this.message = value;
    }

    public byte[] getCorrelator() {
        return correlator;
    }

    public void setCorrelator(byte[] value) {
        this.correlator = value;
    }
}
