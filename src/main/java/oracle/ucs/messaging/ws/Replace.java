/*
 * JAXB request element replace pairing a message identifier string with a Message. propOrder fixes
 * the identifier before the message when the XML is written or read.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.Message;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messageIdentifier", "message" })
@XmlRootElement(name = "replace")
public class Replace {

	// Required string element mapped to xs:string. An empty string still marshals as an empty
	// element, while null omits the element entirely.
	@XmlElement(required = true)
	protected String messageIdentifier;

	// Required but not nillable, so a null message is dropped from the XML rather than sent as
	// xsi:nil.
	@XmlElement(required = true)
	protected Message message;

	/**
	 * @return the messageIdentifier
	 */
	public String getMessageIdentifier() {
		return messageIdentifier;
	}

	/**
	 * @param messageIdentifier
	 *            the messageIdentifier to set
	 */
	public void setMessageIdentifier(String messageIdentifier) {
		this.messageIdentifier = messageIdentifier;
	}

	/**
	 * @return the message
	 */
	public Message getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(Message message) {
		this.message = message;
	}

}
