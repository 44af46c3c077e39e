package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSupportedChannelsResponse complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getSupportedChannelsResponse"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="channels" type="{http://www.w3.org/2001/XMLSchema}string"
 * maxOccurs="unbounded" minOccurs="0"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "channels"
})
@XmlRootElement(name = "getSupportedChannelsResponse")
public class GetSupportedChannelsResponse {

    // Each channel is a plain xs:string. The field is null until the getter or unmarshalling fills
    // it.
    protected List<String> channels;

    /**
     * Gets the value of the channels property. <p> This accessor method
     * returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the channels property. <p> For example, to add a new
     * item, do as follows: <pre>
     * getChannels().add(newItem); </pre> <p> Objects of the following
     * type(s) are allowed in the list {@link String }
     */
    public List<String> getChannels() {
        // Never returns null. An empty list means no channel elements were present or none were
        // added.
        if (channels == null) {
            channels = new ArrayList<String>();
        }
        return this.channels;
    }

}
