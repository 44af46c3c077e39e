/*
 * JAXB root element sendResponse holding a single message identifier string, which JAXB binds
 * through the field.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messageIdentifier" })
@XmlRootElement(name = "sendResponse")
public class SendResponse {

	// Required in the schema but not nillable, so when this is null JAXB writes no
	// messageIdentifier element at all instead of a nil one.
	@XmlElement(required = true)
	protected String messageIdentifier;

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

}
