package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The marshalled order is businessKey, name, description, sharedRelationships; reordering
 * propOrder reorders the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relatedBusinessInfo", namespace = "urn:uddi-org:api_v3", propOrder = {
    "businessKey",
    "name",
    "description",
    "sharedRelationships"
})
@XmlRootElement(name = "relatedBusinessInfo", namespace = "urn:uddi-org:api_v3")
public class RelatedBusinessInfo {

    // These elements name no namespace, so JAXB's package default rules decide it instead of
    // urn:uddi-org:api_v3 being given here.
    @XmlElement(required = true)
    protected String businessKey;
    // required on a list is a schema hint only; an unmarshalled object may still hold zero names
    // unless a schema validates the input.
    @XmlElement(required = true)
    protected List<Name> name;
    // Unannotated, but field access still binds it as optional repeated description elements.
    protected List<Description> description;
    @XmlElement(required = true)
    protected List<SharedRelationships> sharedRelationships;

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
     * Gets the value of the name property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the name property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Name }
     * 
     * 
     */
    public List<Name> getName() {
        // Each list getter here creates its list on first call, so a read never returns null and
        // sets the field as a side effect.
        if (name == null) {
            name = new ArrayList<Name>();
        }
        return this.name;
    }

    /**
     * Gets the value of the description property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the description property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Description }
     * 
     * 
     */
    public List<Description> getDescription() {
        if (description == null) {
            description = new ArrayList<Description>();
        }
        return this.description;
    }

    /**
     * Gets the value of the sharedRelationships property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sharedRelationships property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSharedRelationships().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SharedRelationships }
     * 
     * 
     */
    public List<SharedRelationships> getSharedRelationships() {
        if (sharedRelationships == null) {
            sharedRelationships = new ArrayList<SharedRelationships>();
        }
        return this.sharedRelationships;
    }

}
