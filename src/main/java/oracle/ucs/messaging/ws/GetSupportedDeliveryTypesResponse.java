package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.DeliveryType;

/**
 * <p>Java class for getSupportedDeliveryTypesResponse complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getSupportedDeliveryTypesResponse"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="deliveryType" type="{http://www.w3.org/2001/XMLSchema}string"
 * maxOccurs="unbounded" minOccurs="0"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "deliveryType"
})
@XmlRootElement(name = "getSupportedDeliveryTypesResponse")
public class GetSupportedDeliveryTypesResponse {

    // Each entry is written as xs:string in the schema even though the Java element type is
    // DeliveryType. Changing the element type changes that mapping.
    @XmlSchemaType(name = "string")
    protected List<DeliveryType> deliveryType;

    /**
     * Gets the value of the deliveryType property. <p> This accessor
     * method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the deliveryType property. <p> For example, to add a
     * new item, do as follows: <pre>
     * getDeliveryType().add(newItem); </pre> <p> Objects of the following
     * type(s) are allowed in the list {@link DeliveryType }
     */
    public List<DeliveryType> getDeliveryType() {
        // Lazily created so an empty response gives an empty list, not null. Edits to the returned
        // list are what gets marshalled.
        if (deliveryType == null) {
            deliveryType = new ArrayList<DeliveryType>();
        }
        return this.deliveryType;
    }

}
