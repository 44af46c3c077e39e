package oracle.sdpinternal.messaging.storage.entity;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import oracle.sdp.messaging.DeliveryType;

/**
 * Database entry for a transformed message.
 */
@Entity
@Table(name = "MESSAGE_TRANSFORM")
public class TransformedMessageEntry
{

    @Id
    @Column(name = "TRANSFORM_KEY")
    protected String transformKey;

    @Basic
    @Column(name = "TRANSFORM_MESSAGE_ID")
    protected String transformMessageId;


    /**
     * 
     * EntityBean Constructor
     * 
     */
    public TransformedMessageEntry()
    {}


    /**
     * 
     * Constructor
     * 
     * @param key
     * @param deliveryType
     * @param transformedMessageId
     */
    public TransformedMessageEntry(String key, DeliveryType deliveryType, String transformedMessageId)
    {
        // The stored key already contains the delivery type. Lookups must build their key through
        // getKey(String, DeliveryType) to match it.
        transformKey = getKey(key, deliveryType);
        transformMessageId = transformedMessageId;
    }

    
    /**
     * Return the key for this entry
     */
    public String getKey()
    {
        return transformKey;
    }

    /**
     * Return the transformed message id.
     */
    public String getTransformMessageId()
    {
        return transformMessageId;
    }

    /**
     * Create a unique key based on delivery type and the specified key.
     * @param key
     * @param deliveryType
     */
    public static String getKey(String key, DeliveryType deliveryType)
    {
        // The delivery type's string form is prepended with no separator, so the same key under
        // different delivery types gives distinct rows. A null deliveryType throws
        // NullPointerException.
        return deliveryType.toString()+key;
    }
    
}
