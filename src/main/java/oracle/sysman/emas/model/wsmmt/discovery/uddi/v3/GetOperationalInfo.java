package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_operationalInfo element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_operationalInfo", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "entityKey"
})
@XmlRootElement(name = "get_operationalInfo", namespace = "urn:uddi-org:api_v3")
public class GetOperationalInfo {

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // required = true is not checked when marshalling, so an empty or null list writes no
    // entityKey elements. Each string becomes one entityKey element, kept in list order.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
    protected List<String> entityKey;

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
     * Gets the value of the entityKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getEntityKey() {
        // The list is created lazily so callers can add keys without a null check. There is no
        // setter, so use clear() and addAll() on the returned list to replace its contents.
        if (entityKey == null) {
            entityKey = new ArrayList<String>();
        }
        return this.entityKey;
    }

}
