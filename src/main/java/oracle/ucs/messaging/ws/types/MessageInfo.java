package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Used to hold information about a message that needs delivery, or has already
 * been delivered.
 * 
 * <p>Java class for messageInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="messageInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="delay" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="expiration" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="priority" type="priorityType" minOccurs="0"/&gt;
 *         &lt;element name="speed" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="cost" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="reliability" type="reliabilityType" minOccurs="0"/&gt;
 *         &lt;element name="tracking" type="trackingType" minOccurs="0"/&gt;
 *         &lt;element name="session" type="sessionType" minOccurs="0"/&gt;
 *         &lt;element name="acceptedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="correlationIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="carrier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="driver" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gatewayMessageIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="chunkSize" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="maxChunks" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="maxResend" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="highestStatusLevel" type="statusType" minOccurs="0"/&gt;
 *         &lt;element name="applicationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="applicationInstanceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageInfo", propOrder = {
		"delay",
		"expiration",
		"priority",
		"speed",
		"cost",
		"reliability",
		"tracking",
		"session",
		"acceptedDate",
		"correlationIdentifier",
		"carrier",
		"protocol",
		"driver",
		"gatewayMessageIdentifier",
		"chunkSize",
		"maxChunks",
		"maxResend",
		"highestStatusLevel",
		"applicationName",
		"applicationInstanceName" })
public class MessageInfo {

	// Every element in this type is optional. Numeric fields are boxed so that null means the
	// element is omitted, rather than written as 0. No numeric field is range-checked, so negative
	// values pass through unchanged. The class does not extend MessagingObject and has no
	// metadata.
	protected Integer delay;
	// Bound like delay; this type fixes no unit for it.
	protected Integer expiration;
	// Enum fields marked XmlSchemaType string are written as their constant name in the element
	// text. When null, the element is left out.
	@XmlSchemaType(name = "string")
	protected PriorityType priority;
	protected Integer speed;
	protected Integer cost;
	@XmlSchemaType(name = "string")
	protected ReliabilityType reliability;
	// TrackingType and SessionType below are bound the same way as priority.
	@XmlSchemaType(name = "string")
	protected TrackingType tracking;
	@XmlSchemaType(name = "string")
	protected SessionType session;
	// Written as xsd:dateTime. A calendar without a timezone is written without an offset.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar acceptedDate;
	// The correlation and gateway identifiers are opaque strings. No format or uniqueness is
	// checked here.
	protected String correlationIdentifier;
	// Carrier, protocol and driver are free text. Address and Status have attributes with some of
	// the same names, but those are separate values that this class does not link.
	protected String carrier;
	protected String protocol;
	protected String driver;
	protected String gatewayMessageIdentifier;
	// chunkSize and maxChunks are independent. Nothing here checks them against each other or
	// against the size of the content.
	protected Integer chunkSize;
	protected Integer maxChunks;
	// Status has its own maxResend attribute; this code does not keep the two in step.
	protected Integer maxResend;
	// Typed by StatusType and written as the constant name. When null, the element is omitted.
	@XmlSchemaType(name = "string")
	protected StatusType highestStatusLevel;
	// The application names are free text and stay null unless set.
	protected String applicationName;
	protected String applicationInstanceName;

	/**
	 * Gets the value of the delay property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getDelay() {
		return delay;
	}

	/**
	 * Sets the value of the delay property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setDelay(Integer value) {
		this.delay = value;
	}

	/**
	 * Gets the value of the expiration property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getExpiration() {
		return expiration;
	}

	/**
	 * Sets the value of the expiration property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setExpiration(Integer value) {
		this.expiration = value;
	}

	/**
	 * Gets the value of the priority property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PriorityType }
	 *     
	 */
	public PriorityType getPriority() {
		return priority;
	}

	/**
	 * Sets the value of the priority property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PriorityType }
	 *     
	 */
	public void setPriority(PriorityType value) {
		this.priority = value;
	}

	/**
	 * Gets the value of the speed property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getSpeed() {
		return speed;
	}

	/**
	 * Sets the value of the speed property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setSpeed(Integer value) {
		this.speed = value;
	}

	/**
	 * Gets the value of the cost property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getCost() {
		return cost;
	}

	/**
	 * Sets the value of the cost property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setCost(Integer value) {
		this.cost = value;
	}

	/**
	 * Gets the value of the reliability property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ReliabilityType }
	 *     
	 */
	public ReliabilityType getReliability() {
		return reliability;
	}

	/**
	 * Sets the value of the reliability property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ReliabilityType }
	 *     
	 */
	public void setReliability(ReliabilityType value) {
		this.reliability = value;
	}

	/**
	 * Gets the value of the tracking property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TrackingType }
	 *     
	 */
	public TrackingType getTracking() {
		return tracking;
	}

	/**
	 * Sets the value of the tracking property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TrackingType }
	 *     
	 */
	public void setTracking(TrackingType value) {
		this.tracking = value;
	}

	/**
	 * Gets the value of the session property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SessionType }
	 *     
	 */
	public SessionType getSession() {
		return session;
	}

	/**
	 * Sets the value of the session property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SessionType }
	 *     
	 */
	public void setSession(SessionType value) {
		this.session = value;
	}

	/**
	 * Gets the value of the acceptedDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getAcceptedDate() {
		return acceptedDate;
	}

	/**
	 * Sets the value of the acceptedDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setAcceptedDate(XMLGregorianCalendar value) {
		this.acceptedDate = value;
	}

	/**
	 * Gets the value of the correlationIdentifier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCorrelationIdentifier() {
		return correlationIdentifier;
	}

	/**
	 * Sets the value of the correlationIdentifier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCorrelationIdentifier(String value) {
		this.correlationIdentifier = value;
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
	 * Gets the value of the protocol property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * Sets the value of the protocol property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProtocol(String value) {
		this.protocol = value;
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
	 * Gets the value of the chunkSize property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getChunkSize() {
		return chunkSize;
	}

	/**
	 * Sets the value of the chunkSize property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setChunkSize(Integer value) {
		this.chunkSize = value;
	}

	/**
	 * Gets the value of the maxChunks property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getMaxChunks() {
		return maxChunks;
	}

	/**
	 * Sets the value of the maxChunks property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setMaxChunks(Integer value) {
		this.maxChunks = value;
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
	 * Gets the value of the highestStatusLevel property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link StatusType }
	 *     
	 */
	public StatusType getHighestStatusLevel() {
		return highestStatusLevel;
	}

	/**
	 * Sets the value of the highestStatusLevel property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link StatusType }
	 *     
	 */
	public void setHighestStatusLevel(StatusType value) {
		this.highestStatusLevel = value;
	}

	/**
	 * Gets the value of the applicationName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getApplicationName() {
		return applicationName;
	}

	/**
	 * Sets the value of the applicationName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setApplicationName(String value) {
		this.applicationName = value;
	}

	/**
	 * Gets the value of the applicationInstanceName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getApplicationInstanceName() {
		return applicationInstanceName;
	}

	/**
	 * Sets the value of the applicationInstanceName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setApplicationInstanceName(String value) {
		this.applicationInstanceName = value;
	}

}
