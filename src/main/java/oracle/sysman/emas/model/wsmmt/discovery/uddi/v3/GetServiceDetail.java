package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_serviceDetail element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_serviceDetail", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "serviceKey"
})
@XmlRootElement(name = "get_serviceDetail", namespace = "urn:uddi-org:api_v3")
public class GetServiceDetail {

    @XmlElement(namespace = "urn:uddi-org:api_v3", name = "authInfo")
    protected String authInfo;
    // required = true only affects a generated schema. A null or empty list writes no serviceKey
    // elements. The explicit name pins the element name even if the field is renamed. Each string
    // becomes one element, in list order.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3", name = "serviceKey")
    protected List<String> serviceKey;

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
     * Gets the value of the serviceKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getServiceKey() {
        // The list is created on first call and returned live, so additions land in this object.
        // The field stays null until then, and in that case JAXB writes nothing for it.
        if (serviceKey == null) {
            serviceKey = new ArrayList<String>();
        }
        return this.serviceKey;
    }

}
