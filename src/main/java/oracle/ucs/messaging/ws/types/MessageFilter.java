package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filters for message processing.
 * 
 * <p>Java class for messageFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="messageFilter"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pattern" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="fieldName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="fieldType" use="required" type="filterFieldType" /&gt;
 *       &lt;attribute name="action" use="required" type="filterActionType" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageFilter", propOrder = {
		"pattern" })
public class MessageFilter {

	// Unlike Message or Address, this class does not extend MessagingObject, so a filter carries
	// no metadata. The pattern is stored as given; nothing here compiles or checks it.
	@XmlElement(required = true)
	protected String pattern;
	// All three attributes are required by the schema, but the setters accept null and nothing
	// here checks them.
	@XmlAttribute(name = "fieldName", required = true)
	protected String fieldName;
	// The FilterFieldType constant name is written as the attribute text.
	@XmlAttribute(name = "fieldType", required = true)
	protected FilterFieldType fieldType;
	// Holds ACCEPT or REJECT. No default is applied when it is null.
	@XmlAttribute(name = "action", required = true)
	protected FilterActionType action;

	/**
	 * Gets the value of the pattern property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPattern() {
		return pattern;
	}

	/**
	 * Sets the value of the pattern property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPattern(String value) {
		this.pattern = value;
	}

	/**
	 * Gets the value of the fieldName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * Sets the value of the fieldName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFieldName(String value) {
		this.fieldName = value;
	}

	/**
	 * Gets the value of the fieldType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FilterFieldType }
	 *     
	 */
	public FilterFieldType getFieldType() {
		return fieldType;
	}

	/**
	 * Sets the value of the fieldType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FilterFieldType }
	 *     
	 */
	public void setFieldType(FilterFieldType value) {
		this.fieldType = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FilterActionType }
	 *     
	 */
	public FilterActionType getAction() {
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FilterActionType }
	 *     
	 */
	public void setAction(FilterActionType value) {
		this.action = value;
	}

}
