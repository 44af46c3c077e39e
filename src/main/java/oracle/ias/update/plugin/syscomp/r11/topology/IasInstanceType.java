package oracle.ias.update.plugin.syscomp.r11.topology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ias-instanceType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ias-instanceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ias-component" type="ias-componentType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="oracle-home" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="instance-home" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="host" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="port" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ias-instanceType", propOrder = { "iasComponent" })
public class IasInstanceType {

    // ias-component elements sit directly under ias-instance with no wrapper. The list is null
    // until it is unmarshalled or first read through the getter.
    @XmlElement(name = "ias-component")
    protected List<IasComponentType> iasComponent;
    // id, instance-home, host and port are required in the schema, but no check happens here.
    @XmlAttribute(required = true)
    protected String id;
    // oracle-home is the only optional attribute, so this field is the one most likely to be null.
    @XmlAttribute(name = "oracle-home")
    protected String oracleHome;
    @XmlAttribute(name = "instance-home", required = true)
    protected String instanceHome;
    @XmlAttribute(required = true)
    protected String host;
    // port is kept as text, so callers must parse it and handle values that are not numbers.
    @XmlAttribute(required = true)
    protected String port;

    /**
     * Gets the value of the iasComponent property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iasComponent property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIasComponent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IasComponentType }
     *
     *
     */
    public List<IasComponentType> getIasComponent() {
        // Creating the list on first use means this never returns null. Additions through the
        // returned list are kept in this object.
        if (iasComponent == null) {
            iasComponent = new ArrayList<IasComponentType>();
        }
        return this.iasComponent;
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
     * Gets the value of the oracleHome property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOracleHome() {
        // Returns null when oracle-home was absent from the document.
        return oracleHome;
    }

    /**
     * Sets the value of the oracleHome property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOracleHome(String value) {
        this.oracleHome = value;
    }

    /**
     * Gets the value of the instanceHome property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInstanceHome() {
        return instanceHome;
    }

    /**
     * Sets the value of the instanceHome property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInstanceHome(String value) {
        this.instanceHome = value;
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
