package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "publisherAssertions", namespace = "urn:uddi-org:api_v3", propOrder = {
    "publisherAssertion"
})
@XmlRootElement(name = "publisherAssertions", namespace = "urn:uddi-org:api_v3")
public class PublisherAssertions {

    // Each assertion is a repeated publisherAssertion element directly under this one, with no
    // wrapper element around the list.
    @XmlElement(namespace = "urn:uddi-org:api_v3", name = "publisherAssertion")
    protected List<PublisherAssertion> publisherAssertion;

    /**
     * Gets the value of the publisherAssertion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the publisherAssertion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPublisherAssertion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PublisherAssertion }
     * 
     * 
     */
    public List<PublisherAssertion> getPublisherAssertion() {
        // Lazily created so callers can add without a null check; an empty list marshals as an
        // empty publisherAssertions element.
        if (publisherAssertion == null) {
            publisherAssertion = new ArrayList<PublisherAssertion>();
        }
        return this.publisherAssertion;
    }

}
