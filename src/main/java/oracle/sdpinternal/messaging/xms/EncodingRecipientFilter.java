/*
 * Splits a message's recipients into RecipientGroups by each Address's encoding, with one group
 * per distinct encoding value, so that output encoding can be set per group. The split runs only
 * when the transform.set_output_encoding property check returns true. Otherwise all recipients
 * form a single group with no encoding. Instances come from the lazily created singleton in
 * getInstance.
 */
package oracle.sdpinternal.messaging.xms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sdp.messaging.Address;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class EncodingRecipientFilter extends RecipientFilterBase
{
    private static final Logger sLogger = LogFactory.getLogger(EncodingRecipientFilter.class);
    
    private static EncodingRecipientFilter instance;

    public static EncodingRecipientFilter getInstance()
    {
        if (instance == null)
        {
            synchronized (EncodingRecipientFilter.class)
            {
                if (instance == null)
                {
                    instance = new EncodingRecipientFilter();
                }
            }
        }

        return instance;
    }
 
    @Override
    public Collection<RecipientGroup> getRecipientGroups(Address[] recipients, TransformationContext context)
    {
        if (sLogger.isEnteringLoggable())
        {
            sLogger.entering(recipients);
        }
        
        Collection<RecipientGroup> recipientGroups = null;
        
        if (XMSPropertyStore.getInstance().getProperty("transform.set_output_encoding", true))
        {
            Map<String, RecipientGroup> map = new HashMap<String, RecipientGroup>();

            for (int i = 0; i < recipients.length; i++)
            {
                Address recipient = recipients[i];

                String encoding = recipient.getEncoding();

                // getRecipientGroup creates and stores a group the first time an encoding appears.
                // A null encoding is a valid HashMap key and collects its recipients in one group
                // whose encoding stays null. Example: A(UTF-8), B(ISO-8859-1), C(UTF-8) gives
                // {UTF-8: A, C} and {ISO-8859-1: B}.
                RecipientGroup recipientGroup = getRecipientGroup(map, encoding);

                if (recipientGroup.getEncoding() == null)
                {
                    recipientGroup.setEncoding(encoding);
                }

                recipientGroup.addRecipient(recipient);
            }

            // The order of the groups follows HashMap iteration, not the order of the recipients.
            recipientGroups = map.values();
        }
        else
        {
            RecipientGroup recipientGroup = new RecipientGroup();

            // This list is a fixed-size view backed by the caller's array.
            List<Address> recipientList = Arrays.asList(recipients);
            recipientGroup.setRecipients(recipientList);

            recipientGroups = new ArrayList<RecipientGroup>(1);
            recipientGroups.add(recipientGroup);
        }

        if (sLogger.isExitingLoggable())
        {
            sLogger.exiting(recipientGroups);
        }

        return recipientGroups;
    }
}
