package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_bindingDetail element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_bindingDetail", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "bindingKey"
})
@XmlRootElement(name = "get_bindingDetail", namespace = "urn:uddi-org:api_v3")
public class GetBindingDetail {

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // required = true is not enforced at runtime, so a null or empty list writes no bindingKey
    // elements. Each string in the list becomes one bindingKey element, in list order.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
    protected List<String> bindingKey;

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
     * Gets the value of the bindingKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bindingKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBindingKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBindingKey() {
        // The list is created lazily so callers can add to it without a null check. JAXB reads the
        // field directly, so if this getter is never called the field stays null and nothing is
        // written. With no setter, replace contents with clear() and addAll().
        if (bindingKey == null) {
            bindingKey = new ArrayList<String>();
        }
        return this.bindingKey;
    }

}
