/*
 * Binds the notificationResponse root element, whose single messageId child carries the id the
 * service returned for the message.
 */
package oracle.ucs.messaging.extension;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of a notification service: the id it gave the message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messageId" })
@XmlRootElement(name = "notificationResponse", namespace = "http://xmlns.oracle.com/ucs/messaging/extension")
public class NotificationResponse {

    protected String messageId;

    // Returns null when the response carried no messageId element.
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }
}
