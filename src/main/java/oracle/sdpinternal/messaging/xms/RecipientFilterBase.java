package oracle.sdpinternal.messaging.xms;

import java.util.Map;

/**
 * A base class for RecipientFilters.
 *
 */
public abstract class RecipientFilterBase implements RecipientFilter
{
    /**
     * Null means there is no successor; this class never calls it itself.
     */
    private RecipientFilter successor;

    @Override
    public void setSuccessor(RecipientFilter successor)
    {
        this.successor = successor;
    }

    @Override
    public RecipientFilter getSuccessor()
    {
        return successor;
    }
    
    /**
     * Retrieve a given recipient group for a particular key.  If the
     * group did not exist it is created.
     * 
     * @param recipientGroups A map mapping keys to recipient groups.
     * @param key The key to lookup in the map.
     * @return A recipient group for the given key.
     */
    RecipientGroup getRecipientGroup(Map<String, RecipientGroup> recipientGroups, String key)
    {
        // Creates and stores a group the first time a key is seen, so the caller's map grows as a
        // side effect.
        RecipientGroup result = recipientGroups.get(key);

        if (result == null)
        {
            result = new RecipientGroup();
            recipientGroups.put(key, result);
        }
        
        return result;
    }
    
}
