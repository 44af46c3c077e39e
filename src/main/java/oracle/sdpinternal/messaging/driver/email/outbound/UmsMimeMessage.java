package oracle.sdpinternal.messaging.driver.email.outbound;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import oracle.sdpinternal.messaging.util.UUIDGenerator;

/**
 * Mail message implementation that overwrites the updateMessageID to use
 * our UID generation rather than the default that javamail uses.
 */
public class UmsMimeMessage extends MimeMessage
{


    public UmsMimeMessage(Session session) {
        super(session);
    }

    /**
     * Called from saveChanges; the UUID is wrapped in angle brackets as Message-ID syntax
     * requires.
     */
    protected void updateMessageID() throws MessagingException
    {
        String messageId =
            UUIDGenerator.getInstance().getID();
        
        setHeader("Message-ID", "<"+messageId+">");
    }

}
