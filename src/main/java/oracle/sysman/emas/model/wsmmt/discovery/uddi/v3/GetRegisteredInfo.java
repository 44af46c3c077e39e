package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_registeredInfo element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_registeredInfo", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo"
})
@XmlRootElement(name = "get_registeredInfo", namespace = "urn:uddi-org:api_v3")
public class GetRegisteredInfo {

    // propOrder lists only authInfo because infoSelection is an attribute, and attributes are not
    // ordered there.
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // required = true only marks the attribute as mandatory in a generated schema. A null
    // infoSelection is omitted from the XML rather than rejected. The attribute name comes from
    // the field and has no namespace.
    @XmlAttribute(required = true)
    protected InfoSelection infoSelection;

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
     * Gets the value of the infoSelection property.
     * 
     * @return
     *     possible object is
     *     {@link InfoSelection }
     *     
     */
    public InfoSelection getInfoSelection() {
        return infoSelection;
    }

    /**
     * Sets the value of the infoSelection property.
     * 
     * @param value
     *     allowed object is
     *     {@link InfoSelection }
     *     
     */
    public void setInfoSelection(InfoSelection value) {
        this.infoSelection = value;
    }

}
