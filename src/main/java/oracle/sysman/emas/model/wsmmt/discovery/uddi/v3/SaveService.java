package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element save_service, with authInfo ahead of the businessService elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "save_service", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "businessService"
})
@XmlRootElement(name = "save_service", namespace = "urn:uddi-org:api_v3")
public class SaveService {

    // Optional element; a null value is left out of the marshalled request.
    @XmlElement(name = "authInfo", namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // required marks the schema only; marshalling does not check that at least one businessService
    // was added.
    @XmlElement(required = true, name = "businessService", namespace = "urn:uddi-org:api_v3")
    protected List<BusinessService> businessService;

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
     * Gets the value of the businessService property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessService property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BusinessService }
     * 
     * 
     */
    public List<BusinessService> getBusinessService() {
        // Null until first call; after that every call returns the same list, so additions go into
        // this request.
        if (businessService == null) {
            businessService = new ArrayList<BusinessService>();
        }
        return this.businessService;
    }

}
