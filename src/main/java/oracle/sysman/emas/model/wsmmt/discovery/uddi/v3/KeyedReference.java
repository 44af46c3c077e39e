package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for keyedReference element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyedReference", namespace = "urn:uddi-org:api_v3")
@XmlRootElement(name = "keyedReference", namespace = "urn:uddi-org:api_v3")
public class KeyedReference {

    /**
     * required = true only affects a generated schema, so a null tModelKey or keyValue is simply
     * omitted when marshalling. All three are attributes named after their fields, with no
     * namespace.
     */
    @XmlAttribute(required = true)
    protected String tModelKey;
    @XmlAttribute
    protected String keyName;
    @XmlAttribute(required = true)
    protected String keyValue;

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

    /**
     * Gets the value of the keyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyName() {
        // A missing keyName reads back as "" here, but the field stays null, so the marshalled XML
        // still has no keyName attribute. Through this getter, callers cannot tell an absent
        // keyName from an empty one.
        if (keyName == null) {
            return "";
        } else {
            return keyName;
        }
    }

    /**
     * Sets the value of the keyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyName(String value) {
        this.keyName = value;
    }

    /**
     * Gets the value of the keyValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyValue() {
        return keyValue;
    }

    /**
     * Sets the value of the keyValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyValue(String value) {
        this.keyValue = value;
    }

}
