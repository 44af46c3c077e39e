package oracle.ias.update.plugin.syscomp.r11.topology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ias-componentType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ias-componentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="properties" minOccurs="0"/>
 *         &lt;element name="em-properties" type="propertiesType" minOccurs="0"/>
 *         &lt;element name="user-set-member" type="memberType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="mbean-class-name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="mbean-interface-name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="host" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ias-componentType", propOrder = { "properties", "emProperties", "userSetMember" })
public class IasComponentType {

    // Without @XmlElement the element name defaults to the field name "properties", which matches
    // the schema ref. Renaming this field changes the XML name. With FIELD access JAXB binds the
    // fields directly, and propOrder fixes the order of the three child elements.
    protected PropertiesType properties;
    // Hyphenated XML names need an explicit name, because the camelCase field names would not
    // match them.
    @XmlElement(name = "em-properties")
    protected PropertiesType emProperties;
    // This is a repeating element with no wrapper. It stays null until the unmarshaller or
    // getUserSetMember fills it.
    @XmlElement(name = "user-set-member")
    protected List<MemberType> userSetMember;
    // id and type are required in the schema. Nothing in this class checks them, so callers should
    // not assume they are non-null.
    @XmlAttribute(required = true)
    protected String id;
    @XmlAttribute(required = true)
    protected String type;
    @XmlAttribute(name = "mbean-class-name")
    protected String mbeanClassName;
    @XmlAttribute(name = "mbean-interface-name")
    protected String mbeanInterfaceName;
    // host and port are optional here, unlike on ias-instance. port is kept as a String, so no
    // numeric form or range is checked.
    @XmlAttribute
    protected String host;
    @XmlAttribute
    protected String port;

    /**
     * Gets the value of the properties property.
     *
     * @return
     *     possible object is
     *     {@link PropertiesType }
     *
     */
    public PropertiesType getProperties() {
        // Returns null when the element is absent. Unlike the list getter, it never creates an
        // object.
        return properties;
    }

    /**
     * Sets the value of the properties property.
     *
     * @param value
     *     allowed object is
     *     {@link PropertiesType }
     *
     */
    public void setProperties(PropertiesType value) {
        this.properties = value;
    }

    /**
     * Gets the value of the emProperties property.
     *
     * @return
     *     possible object is
     *     {@link PropertiesType }
     *
     */
    public PropertiesType getEmProperties() {
        return emProperties;
    }

    /**
     * Sets the value of the emProperties property.
     *
     * @param value
     *     allowed object is
     *     {@link PropertiesType }
     *
     */
    public void setEmProperties(PropertiesType value) {
        this.emProperties = value;
    }

    /**
     * Gets the value of the userSetMember property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userSetMember property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserSetMember().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MemberType }
     *
     *
     */
    public List<MemberType> getUserSetMember() {
        // Lazy creation means an absent element and an empty list read the same way. The getter
        // never returns null, and repeated calls return the same list.
        if (userSetMember == null) {
            userSetMember = new ArrayList<MemberType>();
        }
        return this.userSetMember;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the mbeanClassName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMbeanClassName() {
        return mbeanClassName;
    }

    /**
     * Sets the value of the mbeanClassName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMbeanClassName(String value) {
        this.mbeanClassName = value;
    }

    /**
     * Gets the value of the mbeanInterfaceName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMbeanInterfaceName() {
        return mbeanInterfaceName;
    }

    /**
     * Sets the value of the mbeanInterfaceName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMbeanInterfaceName(String value) {
        this.mbeanInterfaceName = value;
    }

    /**
     * Gets the value of the host property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the port property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPort(String value) {
        this.port = value;
    }

}
