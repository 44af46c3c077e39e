package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMessageIDsResponse complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getMessageIDsResponse"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="messageIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"
 * maxOccurs="unbounded" minOccurs="0"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "messageIdentifier"
})
@XmlRootElement(name = "getMessageIDsResponse")
public class GetMessageIDsResponse {

    // Zero or more identifiers per the schema. Absent elements leave this null until
    // getMessageIdentifier() creates the list.
    protected List<String> messageIdentifier;

    /**
     * Gets the value of the messageIdentifier property. <p> This
     * accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the messageIdentifier property. <p>
     * For example, to add a new item, do as follows: <pre>
     * getMessageIdentifier().add(newItem); </pre> <p> Objects of the
     * following type(s) are allowed in the list {@link String }
     */
    public List<String> getMessageIdentifier() {
        // Returns an empty list rather than null when no identifiers arrived. Adding to it changes
        // what is marshalled, as the list is not copied.
        if (messageIdentifier == null) {
            messageIdentifier = new ArrayList<String>();
        }
        return this.messageIdentifier;
    }

}
