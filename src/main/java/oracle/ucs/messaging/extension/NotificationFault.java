/*
 * Binds the notificationFault root element as two String children, code then message, in that
 * order; a field left null produces no element.
 */
package oracle.ucs.messaging.extension;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fault detail of a failed notification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "code", "message" })
@XmlRootElement(name = "notificationFault", namespace = "http://xmlns.oracle.com/ucs/messaging/extension")
public class NotificationFault {

    // Under field access this maps to a child element named code, placed first by propOrder.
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
