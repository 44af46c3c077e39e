package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_publisherAssertions element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_publisherAssertions", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo"
})
@XmlRootElement(name = "get_publisherAssertions", namespace = "urn:uddi-org:api_v3")
public class GetPublisherAssertions {

    // authInfo is the only property, so when it is null the message marshals as an empty
    // get_publisherAssertions element. The explicit name equals the field name, so renaming the
    // field leaves the XML unchanged.
    @XmlElement(namespace = "urn:uddi-org:api_v3", name = "authInfo")
    protected String authInfo;

    /**
     * Gets the value of the authInfo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthInfo() {
        return authInfo;
    }

    /**
     * Sets the value of the authInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthInfo(String value) {
        this.authInfo = value;
    }

}
