package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_tModelDetail element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_tModelDetail", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "tModelKey"
})
@XmlRootElement(name = "get_tModelDetail", namespace = "urn:uddi-org:api_v3")
public class GetTModelDetail {

    @XmlElement(namespace = "urn:uddi-org:api_v3", name = "authInfo")
    protected String authInfo;
    // required = true is not enforced at runtime, so an empty or null list writes no tModelKey
    // elements. The explicit name keeps the element name fixed if the field is renamed. List order
    // is the order written.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3", name = "tModelKey")
    protected List<String> tModelKey;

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
     * Gets the value of the tModelKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tModelKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTModelKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTModelKey() {
        // The list is created lazily. With no setter, replace contents by calling clear() and
        // addAll() on this list. Before the first call the field is null, and JAXB, reading fields
        // directly, writes no tModelKey children.
        if (tModelKey == null) {
            tModelKey = new ArrayList<String>();
        }
        return this.tModelKey;
    }

}
