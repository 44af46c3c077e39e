package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a singular messaging address.
 * 
 * <p>Java class for address complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="address"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="messagingObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="failoverAddress" type="address" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="type" use="required" type="addressType" /&gt;
 *       &lt;attribute name="deliveryType" use="required" type="deliveryType" /&gt;
 *       &lt;attribute name="encoding" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="carrier" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="timeout" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="successStatusType" type="statusType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "address", propOrder = {
		"value",
		"failoverAddress" })
public class Address extends MessagingObject {

	// Required in the schema, but JAXB does not reject a null here by itself, so it must be set
	// before sending.
	@XmlElement(required = true)
	protected String value;
	// An optional next address of the same type, forming a chain that ends at the first null. Each
	// link may carry its own failover, so long chains nest deeply in the XML. Nothing here stops
	// an address from being reused in its own chain.
	protected Address failoverAddress;
	// Both type and deliveryType are required attributes. Unlike AccessPoint.getType, no default
	// is substituted when they are null.
	@XmlAttribute(name = "type", required = true)
	protected AddressType type;
	@XmlAttribute(name = "deliveryType", required = true)
	protected DeliveryType deliveryType;
	// Encoding, carrier and name are free text with no checks here. A null in any of them leaves
	// that attribute out.
	@XmlAttribute(name = "encoding")
	protected String encoding;
	@XmlAttribute(name = "carrier")
	protected String carrier;
	@XmlAttribute(name = "name")
	protected String name;
	// Boxed so that null means the attribute is omitted. A primitive int would always write a
	// value, zero included. No range is enforced.
	@XmlAttribute(name = "timeout")
	protected Integer timeout;
	// Optional; when null, the attribute is left out.
	@XmlAttribute(name = "successStatusType")
	protected StatusType successStatusType;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the failoverAddress property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Address }
	 *     
	 */
	public Address getFailoverAddress() {
		return failoverAddress;
	}

	/**
	 * Sets the value of the failoverAddress property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Address }
	 *     
	 */
	public void setFailoverAddress(Address value) {
		this.failoverAddress = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AddressType }
	 *     
	 */
	public AddressType getType() {
		// Returns null if unset; no default is applied here.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AddressType }
	 *     
	 */
	public void setType(AddressType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the deliveryType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DeliveryType }
	 *     
	 */
	public DeliveryType getDeliveryType() {
		return deliveryType;
	}

	/**
	 * Sets the value of the deliveryType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DeliveryType }
	 *     
	 */
	public void setDeliveryType(DeliveryType value) {
		this.deliveryType = value;
	}

	/**
	 * Gets the value of the encoding property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * Sets the value of the encoding property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setEncoding(String value) {
		this.encoding = value;
	}

	/**
	 * Gets the value of the carrier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCarrier() {
		return carrier;
	}

	/**
	 * Sets the value of the carrier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCarrier(String value) {
		this.carrier = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the timeout property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getTimeout() {
		return timeout;
	}

	/**
	 * Sets the value of the timeout property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setTimeout(Integer value) {
		this.timeout = value;
	}

	/**
	 * Gets the value of the successStatusType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link StatusType }
	 *     
	 */
	public StatusType getSuccessStatusType() {
		return successStatusType;
	}

	/**
	 * Sets the value of the successStatusType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link StatusType }
	 *     
	 */
	public void setSuccessStatusType(StatusType value) {
		this.successStatusType = value;
	}

}
