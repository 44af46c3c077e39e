package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Represents a status object that holds the content of the status, the status
 * type, the address the status is referring to (if the address is not
 * recipient), and the recipient the status references.
 * 
 * <p>Java class for status complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="status"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="messagingObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="content" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="failoverStatus" type="status"/&gt;
 *         &lt;element name="address" type="address"/&gt;
 *         &lt;element name="recipient" type="address"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="type" type="statusType" /&gt;
 *       &lt;attribute name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime" /&gt;
 *       &lt;attribute name="messageIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="gatewayMessageIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="failoverOrder" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="totalFailovers" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="currentResend" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="maxResend" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="driver" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status", propOrder = {
		"content",
		"failoverStatus",
		"address",
		"recipient" })
public class Status extends MessagingObject {

	// All four elements are required by the schema, yet each setter accepts null and nothing here
	// checks them before marshalling.
	@XmlElement(required = true)
	protected String content;
	// A nested status of the same type; the chain of objects ends at the first null
	// failoverStatus. Each nested status carries its own attributes, including its own
	// failoverOrder and type.
	@XmlElement(required = true)
	protected Status failoverStatus;
	// Address and recipient are separate Address fields and may hold equal values. Each has its
	// own required attributes.
	@XmlElement(required = true)
	protected Address address;
	@XmlElement(required = true)
	protected Address recipient;
	// The attributes from here on are optional, and a null leaves each one out. Unlike
	// AccessPoint, no default type is applied.
	@XmlAttribute(name = "type")
	protected StatusType type;
	// Written as xsd:dateTime. A timezone appears only if the calendar carries one.
	@XmlAttribute(name = "date")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar date;
	// The two identifiers are opaque text and are not parsed or compared here.
	@XmlAttribute(name = "messageIdentifier")
	protected String messageIdentifier;
	@XmlAttribute(name = "gatewayMessageIdentifier")
	protected String gatewayMessageIdentifier;
	// Boxed counters, so null means absent, which is different from 0. No check ties failoverOrder
	// to totalFailovers, or currentResend to maxResend.
	@XmlAttribute(name = "failoverOrder")
	protected Integer failoverOrder;
	@XmlAttribute(name = "totalFailovers")
	protected Integer totalFailovers;
	@XmlAttribute(name = "currentResend")
	protected Integer currentResend;
	@XmlAttribute(name = "maxResend")
	protected Integer maxResend;
	// Free text; MessageInfo has a driver element of its own, and this code does not link the two.
	@XmlAttribute(name = "driver")
	protected String driver;

	/**
	 * Gets the value of the content property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setContent(String value) {
		this.content = value;
	}

	/**
	 * Gets the value of the failoverStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Status }
	 *     
	 */
	public Status getFailoverStatus() {
		return failoverStatus;
	}

	/**
	 * Sets the value of the failoverStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Status }
	 *     
	 */
	public void setFailoverStatus(Status value) {
		this.failoverStatus = value;
	}

	/**
	 * Gets the value of the address property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Address }
	 *     
	 */
	public Address getAddress() {
		return address;
	}

	/**
	 * Sets the value of the address property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Address }
	 *     
	 */
	public void setAddress(Address value) {
		this.address = value;
	}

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
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link StatusType }
	 *     
	 */
	public StatusType getType() {
		// Returns null when the type attribute was absent, since no default is substituted.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link StatusType }
	 *     
	 */
	public void setType(StatusType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the date property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDate(XMLGregorianCalendar value) {
		this.date = value;
	}

	/**
	 * Gets the value of the messageIdentifier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMessageIdentifier() {
		return messageIdentifier;
	}

	/**
	 * Sets the value of the messageIdentifier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMessageIdentifier(String value) {
		this.messageIdentifier = value;
	}

	/**
	 * Gets the value of the gatewayMessageIdentifier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGatewayMessageIdentifier() {
		return gatewayMessageIdentifier;
	}

	/**
	 * Sets the value of the gatewayMessageIdentifier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGatewayMessageIdentifier(String value) {
		this.gatewayMessageIdentifier = value;
	}

	/**
	 * Gets the value of the failoverOrder property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getFailoverOrder() {
		return failoverOrder;
	}

	/**
	 * Sets the value of the failoverOrder property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setFailoverOrder(Integer value) {
		this.failoverOrder = value;
	}

	/**
	 * Gets the value of the totalFailovers property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getTotalFailovers() {
		return totalFailovers;
	}

	/**
	 * Sets the value of the totalFailovers property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setTotalFailovers(Integer value) {
		this.totalFailovers = value;
	}

	/**
	 * Gets the value of the currentResend property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getCurrentResend() {
		return currentResend;
	}

	/**
	 * Sets the value of the currentResend property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setCurrentResend(Integer value) {
		this.currentResend = value;
	}

	/**
	 * Gets the value of the maxResend property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getMaxResend() {
		return maxResend;
	}

	/**
	 * Sets the value of the maxResend property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setMaxResend(Integer value) {
		this.maxResend = value;
	}

	/**
	 * Gets the value of the driver property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDriver() {
		return driver;
	}

	/**
	 * Sets the value of the driver property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDriver(String value) {
		this.driver = value;
	}

}
