package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.Address;

/**
 * <p>Java class for getStatus complex type. <p> <p>The following
 * schema fragment specifies the expected content contained within this
 * class. <p> <pre> <complexType name="getStatus"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="messageIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * <element name="recipient" type="{http://www.oracle.com/communications/messaging/}address"
 * maxOccurs="unbounded" minOccurs="0"/> </sequence> </restriction> </complexContent>
 * </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "messageIdentifier", "recipient"
})
@XmlRootElement(name = "getStatus")
public class GetStatus {

    // propOrder puts this element before any recipient elements. It is required in the schema even
    // though null can be set.
    @XmlElement(required = true)
    protected String messageIdentifier;
    // Optional and repeatable (minOccurs 0, unbounded). If no recipient elements are present, this
    // stays null until getRecipient() is called.
    protected List<Address> recipient;

    /**
     * Gets the value of the messageIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getMessageIdentifier() {
        return messageIdentifier;
    }

    /**
     * Sets the value of the messageIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMessageIdentifier(String value) {
        // Accepts null without checking, although the schema marks the element required.
        this.messageIdentifier = value;
    }

    /**
     * Gets the value of the recipient property. <p> This accessor
     * method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the recipient property. <p> For example, to add a new
     * item, do as follows: <pre>
     * getRecipient().add(newItem); </pre> <p> Objects of the following
     * type(s) are allowed in the list {@link Address }
     */
    public List<Address> getRecipient() {
        // Creates an empty list on first use. There is no setter, so recipients are added through
        // the returned live list.
        if (recipient == null) {
            recipient = new ArrayList<Address>();
        }
        return this.recipient;
    }

}
