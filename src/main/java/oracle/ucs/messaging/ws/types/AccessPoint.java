package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * An access point is used to either reserve a number range or full address.
 * 
 * <p>Java class for accessPoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="accessPoint"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="messagingObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deliveryType" type="deliveryType"/&gt;
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="keyword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="type" type="accessPointType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *  
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessPoint", propOrder = {
		"deliveryType",
		"value",
		"keyword" })
public class AccessPoint extends MessagingObject {

	// Required in the schema, but the field and its setter still accept null. The value is written
	// as plain text holding the enum constant name.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected DeliveryType deliveryType;
	@XmlElement(required = true)
	protected String value;
	// This element is optional and is left out of the XML when null.
	protected String keyword;
	// This is bound as an attribute, so it is not listed in propOrder. When the field is null, no
	// attribute is written at all.
	@XmlAttribute(name = "type")
	protected AccessPointType type;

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
	 * Gets the value of the keyword property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * Sets the value of the keyword property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setKeyword(String value) {
		this.keyword = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccessPointType }
	 *     
	 */
	public AccessPointType getType() {
		// Falls back to SINGLE_ADDRESS without storing it. An unset type is still marshalled as no
		// attribute, while callers read SINGLE_ADDRESS. Setting null brings this default back.
		if (type == null) {
			return AccessPointType.SINGLE_ADDRESS;
		} else {
			return type;
		}
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccessPointType }
	 *     
	 */
	public void setType(AccessPointType value) {
		this.type = value;
	}

}
