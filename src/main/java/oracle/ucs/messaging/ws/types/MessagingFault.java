/*
 * JAXB type for the detail of a failed messaging operation: a code and a message, written as child
 * elements in that order, either one left out when null.
 */
package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fault detail of a failed messaging operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messagingFault", propOrder = {
		"code",
		"message" })
public class MessagingFault {

	protected String code;
	protected String message;

	public String getCode() {
		return code;
	}

	public void setCode(String value) {
		this.code = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}
}
