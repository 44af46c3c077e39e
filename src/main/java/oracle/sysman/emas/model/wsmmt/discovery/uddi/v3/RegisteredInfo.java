package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on marshal is businessInfos then tModelInfos; both are optional, so either may be
 * null after unmarshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registeredInfo", namespace = "urn:uddi-org:api_v3", propOrder = {
    "businessInfos",
    "tModelInfos"
})
@XmlRootElement(name = "registeredInfo", namespace = "urn:uddi-org:api_v3")
public class RegisteredInfo {

    protected BusinessInfos businessInfos;
    // Unannotated, so the element name comes from the field name tModelInfos; renaming the field
    // renames the element.
    protected TModelInfos tModelInfos;
    @XmlAttribute
    protected Boolean truncated;

    /**
     * Gets the value of the businessInfos property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessInfos }
     *     
     */
    public BusinessInfos getBusinessInfos() {
        return businessInfos;
    }

    /**
     * Sets the value of the businessInfos property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessInfos }
     *     
     */
    public void setBusinessInfos(BusinessInfos value) {
        this.businessInfos = value;
    }

    /**
     * Gets the value of the tModelInfos property.
     * 
     * @return
     *     possible object is
     *     {@link TModelInfos }
     *     
     */
    public TModelInfos getTModelInfos() {
        return tModelInfos;
    }

    /**
     * Sets the value of the tModelInfos property.
     * 
     * @param value
     *     allowed object is
     *     {@link TModelInfos }
     *     
     */
    public void setTModelInfos(TModelInfos value) {
        this.tModelInfos = value;
    }

    /**
     * Gets the value of the truncated property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTruncated() {
        // Null, not false, when the truncated attribute is absent, so compare with Boolean.TRUE
        // rather than unboxing.
        return truncated;
    }

    /**
     * Sets the value of the truncated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTruncated(Boolean value) {
        this.truncated = value;
    }

}
