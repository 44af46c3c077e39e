package oracle.sdp.messaging;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Selects messages by time window, sender and recipient. Unset criteria match every message.
 */
public interface MessageQuery extends Serializable
{
    Calendar getFromTime();

    void setFromTime(Calendar fromTime);

    Calendar getToTime();

    void setToTime(Calendar toTime);

    Address getSender();

    void setSender(Address sender);

    Address getRecipient();

    void setRecipient(Address recipient);
}
