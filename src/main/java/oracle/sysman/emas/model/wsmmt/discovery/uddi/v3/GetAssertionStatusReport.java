package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_assertionStatusReport element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_assertionStatusReport", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "completionStatus"
})
@XmlRootElement(name = "get_assertionStatusReport", namespace = "urn:uddi-org:api_v3")
public class GetAssertionStatusReport {

    // Both elements are optional here. A null field is left out, so an object with neither set
    // marshals to an empty get_assertionStatusReport element.
    @XmlElement(name = "authInfo", namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // This is written after authInfo because propOrder says so. Reordering propOrder changes the
    // order on the wire.
    @XmlElement(name = "completionStatus", namespace = "urn:uddi-org:api_v3")
    protected CompletionStatus completionStatus;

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

    /**
     * Gets the value of the completionStatus property.
     * 
     * @return
     *     possible object is
     *     {@link CompletionStatus }
     *     
     */
    public CompletionStatus getCompletionStatus() {
        return completionStatus;
    }

    /**
     * Sets the value of the completionStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompletionStatus }
     *     
     */
    public void setCompletionStatus(CompletionStatus value) {
        this.completionStatus = value;
    }

}
