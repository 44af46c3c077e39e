package oracle.sdpinternal.messaging.xms;

import java.util.ArrayList;
import java.util.List;

import oracle.sdp.messaging.Address;

/**
 * A simple class for data recipient grouping data.
 * An instance of this class represents a group of
 * recipients sharing a common characteristic, such as
 * encoding or language.
 */
public class RecipientGroup
{
    private String encoding;

    private List<Address> recipients;

    public String getEncoding()
    {
        return encoding;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public List<Address> getRecipients()
    {
        return recipients;
    }

    public void setRecipients(List<Address> recipients)
    {
        // The list is stored as given. If it is fixed-size, as one from Arrays.asList is, later
        // addRecipient calls throw UnsupportedOperationException.
        this.recipients = recipients;
    }

    public void addRecipient(Address recipient)
    {
        // Recipients stay null until they are set or added, so getRecipients returns null for an
        // empty group.
        if (recipients == null)
        {
            recipients = new ArrayList<Address>();
        }

        recipients.add(recipient);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("RecipientGroup:\n");
        sb.append("  Encoding: ").append(getEncoding());
        sb.append("\n");
        sb.append("  Recipients: ").append(recipients);
        return sb.toString();
    }
}
