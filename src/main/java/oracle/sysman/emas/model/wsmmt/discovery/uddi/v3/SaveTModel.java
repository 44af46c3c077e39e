package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element save_tModel; on marshal, authInfo precedes the tModel elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "save_tModel", namespace = "urn:uddi-org:api_v3", propOrder = {
    "authInfo",
    "tModel"
})
@XmlRootElement(name = "save_tModel", namespace = "urn:uddi-org:api_v3")
public class SaveTModel {

    // Optional; left out of the XML when null.
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;
    // The element name follows the field name tModel; required is a schema hint, and an empty list
    // still marshals.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
    protected List<TModel> tModel;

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
     * Gets the value of the tModel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tModel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTModel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TModel }
     * 
     * 
     */
    public List<TModel> getTModel() {
        // Created on first call so callers never see null; the field itself stays null until then.
        if (tModel == null) {
            tModel = new ArrayList<TModel>();
        }
        return this.tModel;
    }

}
