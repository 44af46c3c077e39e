package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for keyedReferenceGroup element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyedReferenceGroup", namespace = "urn:uddi-org:api_v3", propOrder = {
    "keyedReference"
})
@XmlRootElement(name = "keyedReferenceGroup", namespace = "urn:uddi-org:api_v3")
public class KeyedReferenceGroup {

    // Unlike most element fields here, this one has no @XmlElement. Its element name is therefore
    // the field name, and its namespace comes from JAXB defaults rather than an explicit
    // urn:uddi-org:api_v3. Renaming the field changes the XML.
    protected List<KeyedReference> keyedReference;
    // This group-level tModelKey is separate from the tModelKey each contained KeyedReference
    // carries. It is required only in a generated schema; a null value is omitted.
    @XmlAttribute(required = true)
    protected String tModelKey;

    /**
     * Gets the value of the keyedReference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyedReference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyedReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyedReference }
     * 
     * 
     */
    public List<KeyedReference> getKeyedReference() {
        if (keyedReference == null) {
            // The list is created on first call and returned live. Before that the field is null,
            // and no keyedReference children are written.
            keyedReference = new ArrayList<KeyedReference>();
        }
        return this.keyedReference;
    }

    /**
     * Gets the value of the tModelKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTModelKey() {
        return tModelKey;
    }

    /**
     * Sets the value of the tModelKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTModelKey(String value) {
        this.tModelKey = value;
    }

}
