package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * authInfo comes first and the businessEntity elements follow, as propOrder sets; reordering it
 * changes the request XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "save_business", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "businessEntity"
})
@XmlRootElement(name = "save_business", namespace = "urn:uddi-org:api_v3")
public class SaveBusiness {

    // Optional; null leaves the authInfo element out entirely on marshal.
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // required marks the schema only; nothing here stops an empty list from being marshalled.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
    protected List<BusinessEntity> businessEntity;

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
     * Gets the value of the businessEntity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessEntity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessEntity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BusinessEntity }
     * 
     * 
     */
    public List<BusinessEntity> getBusinessEntity() {
        // Lazily created, so the field is non-null after any call and callers never receive null.
        if (businessEntity == null) {
            businessEntity = new ArrayList<BusinessEntity>();
        }
        return this.businessEntity;
    }

}
