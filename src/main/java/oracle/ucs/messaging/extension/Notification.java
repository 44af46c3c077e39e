/*
 * Binds the notification root element. Each String field becomes a child element named after it,
 * in the order given by propOrder, and each parameter list entry becomes a repeated parameter
 * element. The list is created only when getParameters is first called, so it stays null until
 * then. No copy or clone is offered, so callers work on the live list.
 */
package oracle.ucs.messaging.extension;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A message handed to an outside notification service: sender, recipient, message id, subject,
 * content with its type, and parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messageId", "sender", "recipient", "subject", "contentType", "content", "parameters" })
@XmlRootElement(name = "notification", namespace = "http://xmlns.oracle.com/ucs/messaging/extension")
public class Notification {

    // Without XmlElement, field access maps each of these fields to a child element with the
    // field's name; a null field produces no element.
    protected String messageId;
    protected String sender;
    protected String recipient;
    protected String subject;
    protected String contentType;
    protected String content;
    // Each Parameter becomes its own parameter element, so the element name differs from the Java
    // field name.
    @XmlElement(name = "parameter")
    protected List<Parameter> parameters;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String value) {
        this.sender = value;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String value) {
        this.recipient = value;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        this.contentType = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    /** The live list of parameters, created on first access. */
    public List<Parameter> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<Parameter>();
        }
        return parameters;
    }
}
