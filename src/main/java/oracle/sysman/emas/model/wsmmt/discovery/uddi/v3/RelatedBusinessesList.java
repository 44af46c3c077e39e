package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The marshalled order is listDescription, businessKey, relatedBusinessInfos; only businessKey is
 * required, so the other two may be null after unmarshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relatedBusinessesList", namespace = "urn:uddi-org:api_v3", propOrder = {
    "listDescription",
    "businessKey",
    "relatedBusinessInfos"
})
@XmlRootElement(name = "relatedBusinessesList", namespace = "urn:uddi-org:api_v3")
public class RelatedBusinessesList {

    // Unannotated fields are still bound as elements under field access, named after the field.
    protected ListDescription listDescription;
    // required marks the schema only; without validation a missing businessKey leaves this null.
    @XmlElement(required = true)
    protected String businessKey;
    protected RelatedBusinessInfos relatedBusinessInfos;
    @XmlAttribute
    protected Boolean truncated;

    /**
     * Gets the value of the listDescription property.
     * 
     * @return
     *     possible object is
     *     {@link ListDescription }
     *     
     */
    public ListDescription getListDescription() {
        return listDescription;
    }

    /**
     * Sets the value of the listDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListDescription }
     *     
     */
    public void setListDescription(ListDescription value) {
        this.listDescription = value;
    }

    /**
     * Gets the value of the businessKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessKey() {
        return businessKey;
    }

    /**
     * Sets the value of the businessKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessKey(String value) {
        this.businessKey = value;
    }

    /**
     * Gets the value of the relatedBusinessInfos property.
     * 
     * @return
     *     possible object is
     *     {@link RelatedBusinessInfos }
     *     
     */
    public RelatedBusinessInfos getRelatedBusinessInfos() {
        return relatedBusinessInfos;
    }

    /**
     * Sets the value of the relatedBusinessInfos property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelatedBusinessInfos }
     *     
     */
    public void setRelatedBusinessInfos(RelatedBusinessInfos value) {
        this.relatedBusinessInfos = value;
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
        // Null when the truncated attribute was absent; a Boolean rather than a boolean, so
        // absence differs from false.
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
