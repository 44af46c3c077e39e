package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A message query is used as a way to define the parameters used for querying
 * messages.
 * 
 * <p>Java class for messageQuery complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="messageQuery"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="recipient" type="address" minOccurs="0"/&gt;
 *         &lt;element name="sender" type="address" minOccurs="0"/&gt;
 *         &lt;element name="fromTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="toTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageQuery", propOrder = {
		"recipient",
		"sender",
		"fromTime",
		"toTime" })
public class MessageQuery {

	// Each criterion is optional, and null leaves its element out. The class does not extend
	// MessagingObject. Recipient and sender reuse Address, so its required attributes apply inside
	// a query too.
	protected Address recipient;
	protected Address sender;
	// fromTime and toTime are independent xsd:dateTime values. Either may be null, and no ordering
	// between them is enforced here.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar fromTime;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar toTime;

	/**
	 * Gets the value of the recipient property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Address }
	 *     
	 */
	public Address getRecipient() {
		return recipient;
	}

	/**
	 * Sets the value of the recipient property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Address }
	 *     
	 */
	public void setRecipient(Address value) {
		this.recipient = value;
	}

	/**
	 * Gets the value of the sender property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Address }
	 *     
	 */
	public Address getSender() {
		return sender;
	}

	/**
	 * Sets the value of the sender property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Address }
	 *     
	 */
	public void setSender(Address value) {
		this.sender = value;
	}

	/**
	 * Gets the value of the fromTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getFromTime() {
		return fromTime;
	}

	/**
	 * Sets the value of the fromTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setFromTime(XMLGregorianCalendar value) {
		this.fromTime = value;
	}

	/**
	 * Gets the value of the toTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getToTime() {
		return toTime;
	}

	/**
	 * Sets the value of the toTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setToTime(XMLGregorianCalendar value) {
		this.toTime = value;
	}

}
