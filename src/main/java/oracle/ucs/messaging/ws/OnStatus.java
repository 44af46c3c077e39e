/*
 * JAXB root wrapper of the request a listener gets for a status update, pairing the status with an
 * optional correlator written after it.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlElement;

import oracle.ucs.messaging.ws.types.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Request wrapper of the listener call onStatus. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "correlator"})
@XmlRootElement(name = "onStatus")
public class OnStatus {

    // Required only in the schema JAXB derives; plain unmarshalling still leaves the field null
    // when the element is absent.
    @XmlElement(required = true)
    protected Status status;
    // JAXB writes a byte array as base64 text and omits it when null.
    protected byte[] correlator;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public byte[] getCorrelator() {
        return correlator;
    }

    public void setCorrelator(byte[] value) {
        this.correlator = value;
    }
}
