/*
 * Declares the message contract, which keeps senders, reply-tos and recipients as three separate
 * address lists, each with add, add-all, remove and clear and each read back as an array; delivery
 * settings sit apart in a MessageInfo. Extending MimePart and Externalizable ties a message to
 * JavaMail content handling and to serialization that writes its own fields.
 */
package oracle.sdp.messaging;

import java.io.Externalizable;
import java.util.Set;

import javax.mail.internet.MimePart;

/**
 * A message of the messaging API: a MIME part (content, headers) with senders, reply-to
 * addresses, recipients, delivery settings and metadata.
 */
public interface Message extends MimePart, MessagingObject, Externalizable, Cloneable
{
    String getId();

    void setId(String id);

    String getSubject();

    void setSubject(String subject);

    /**
     * The two-argument form that MimePart also declares, taking the MIME content type with the
     * content.
     */
    void setContent(Object content, String contentType);

    boolean hasContent();

    Address[] getSenders();

    void addSender(Address address);

    void addAllSenders(Address[] addresses);

    boolean removeSender(Address address);

    void clearSenders();

    Address[] getReplyTos();

    void addReplyTo(Address address);

    void addAllReplyTos(Address[] addresses);

    boolean removeReplyTo(Address address);

    void clearReplyTos();

    Address[] getRecipients();

    void addRecipient(Address address);

    void addAllRecipients(Address[] addresses);

    boolean removeRecipient(Address address);

    void clearRecipients();

    MessageInfo getMessageInfo();

    void setMessageInfo(MessageInfo messageInfo);

    Set<String> getAllHeaderNames();

    boolean isMultiplePayload();

    void setMultiplePayload(boolean multiple);

    void normalizeRecipients();

    void normalizeRecipients(boolean cloneToOriginal);

    String logCompleteObject();

    /**
     * Redeclared as public so callers can copy a message, but they must still handle the checked
     * CloneNotSupportedException.
     */
    Object clone() throws CloneNotSupportedException;
}
