package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancel complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="cancel"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="messageIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "messageIdentifier"
})
@XmlRootElement(name = "cancel")
public class Cancel {

    // Marked required only in the schema; with FIELD access JAXB binds this field directly on
    // unmarshal, so the setter below is never involved.
    @XmlElement(required = true)
    protected String messageIdentifier;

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
        // No check is made here: null is accepted and leaves the required element without a value.
        this.messageIdentifier = value;
    }

}
