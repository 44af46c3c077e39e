package oracle.sdp.messaging;

/**
 * An address (or range of addresses) on which an application receives messages, for one delivery
 * type and optionally one keyword.
 */
public interface AccessPoint extends MessagingObject
{
    /** The kinds of access point. */
    public enum AccessPointType
    {
        SINGLE_ADDRESS, NUMBER_RANGE
    }

    DeliveryType getDeliveryType();

    void setDeliveryType(DeliveryType deliveryType);

    AccessPointType getType();

    void setType(AccessPointType type);

    String getValue();

    void setValue(String value);

    String getKeyword();

    void setKeyword(String keyword);

    String getNormalizedValue();

    String toAddressString();

    String toExtendedString();
}
