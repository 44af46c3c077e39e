package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element save_binding; authInfo is marshalled before the bindingTemplate elements, as
 * propOrder sets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "save_binding", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "bindingTemplate"
})
@XmlRootElement(name = "save_binding", namespace = "urn:uddi-org:api_v3")
public class SaveBinding {

    // Optional, so it stays null when absent and is then left out of the marshalled XML.
    @XmlElement(namespace = "urn:uddi-org:api_v3", name = "authInfo")
    protected String authInfo;
    // required marks the schema only; JAXB will still marshal a save_binding with no
    // bindingTemplate if the list is empty.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3", name = "bindingTemplate")
    protected List<BindingTemplate> bindingTemplate;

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
     * Gets the value of the bindingTemplate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bindingTemplate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBindingTemplate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BindingTemplate }
     * 
     * 
     */
    public List<BindingTemplate> getBindingTemplate() {
        // Created empty on first call, so callers can add templates without a null check.
        if (bindingTemplate == null) {
            bindingTemplate = new ArrayList<BindingTemplate>();
        }
        return this.bindingTemplate;
    }

}
