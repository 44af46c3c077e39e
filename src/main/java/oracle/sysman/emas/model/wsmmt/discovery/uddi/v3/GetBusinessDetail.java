package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for get_businessDetail element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_businessDetail", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "businessKey"
})
@XmlRootElement(name = "get_businessDetail", namespace = "urn:uddi-org:api_v3")
public class GetBusinessDetail {

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // required = true only matters for a generated schema. A null or empty list marshals as
    // get_businessDetail with no businessKey children. Each string becomes one businessKey
    // element, in list order.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
    protected List<String> businessKey;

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
     * Gets the value of the businessKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBusinessKey() {
        // The list is created on first call, and the caller edits this same list in place. Until
        // this runs the field is null, and JAXB, reading the field directly, writes no businessKey
        // elements.
        if (businessKey == null) {
            businessKey = new ArrayList<String>();
        }
        return this.businessKey;
    }

}
