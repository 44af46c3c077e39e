package oracle.ucs.messaging.ws.types;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttachmentRef;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the message that is being sent.
 * 
 * <p>Java class for message complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="message"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="messagingObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="senders" type="address" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="recipients" type="address" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="replyTos" type="address" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="subject" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="headers" type="mimeHeader" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="content" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 *         &lt;element name="messageInfo" type="messageInfo" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "message", propOrder = {
		"senders",
		"recipients",
		"replyTos",
		"subject",
		"headers",
		"content",
		"messageInfo" })
public class Message extends MessagingObject {

	// Each list stays null until its getter is first called, so an untouched list and an empty one
	// both marshal as no elements. List order is kept in the XML, and duplicates are not filtered.
	protected List<Address> senders;
	protected List<Address> recipients;
	protected List<Address> replyTos;
	protected String subject;
	protected List<MimeHeader> headers;
	// The element carries only a reference URI, bound as String. The DataHandler's data travels as
	// a separate attachment of the SOAP message. It is required in the schema, yet the setter
	// accepts null.
	@XmlElement(required = true, type = String.class)
	@XmlAttachmentRef
	@XmlSchemaType(name = "anyURI")
	protected DataHandler content;
	// Optional delivery settings; when null, the element is left out.
	protected MessageInfo messageInfo;

	/**
	 * Gets the value of the senders property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the senders property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSenders().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Address }
	 * 
	 * 
	 */
	public List<Address> getSenders() {
		// Created on first use, so the getter never returns null. Every later call returns the
		// same list object, so changes made through it are kept.
		if (senders == null) {
			senders = new ArrayList<Address>();
		}
		return this.senders;
	}

	/**
	 * Gets the value of the recipients property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the recipients property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRecipients().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Address }
	 * 
	 * 
	 */
	public List<Address> getRecipients() {
		// Lazily created in the same way as getSenders.
		if (recipients == null) {
			recipients = new ArrayList<Address>();
		}
		return this.recipients;
	}

	/**
	 * Gets the value of the replyTos property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the replyTos property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getReplyTos().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Address }
	 * 
	 * 
	 */
	public List<Address> getReplyTos() {
		// Lazily created in the same way as getSenders.
		if (replyTos == null) {
			replyTos = new ArrayList<Address>();
		}
		return this.replyTos;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the headers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the headers property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getHeaders().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MimeHeader }
	 * 
	 * 
	 */
	public List<MimeHeader> getHeaders() {
		// Lazily created in the same way as getSenders, holding MimeHeader entries.
		if (headers == null) {
			headers = new ArrayList<MimeHeader>();
		}
		return this.headers;
	}

	/**
	 * Gets the value of the content property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataHandler }
	 *     
	 */
	public DataHandler getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataHandler }
	 *     
	 */
	public void setContent(DataHandler value) {
		this.content = value;
	}

	/**
	 * Gets the value of the messageInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MessageInfo }
	 *     
	 */
	public MessageInfo getMessageInfo() {
		return messageInfo;
	}

	/**
	 * Sets the value of the messageInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MessageInfo }
	 *     
	 */
	public void setMessageInfo(MessageInfo value) {
		this.messageInfo = value;
	}

}
