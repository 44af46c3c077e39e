package oracle.sdp.messaging;

import java.util.Calendar;

/**
 * A sender or recipient of a message: a value of an address type, delivered over a delivery
 * type, with an optional chain of failover addresses tried in turn.
 */
public interface Address extends MessagingObject, Cloneable
{
    String getValue();

    void setValue(String value);

    String getNormalizedValue();

    AddressType getAddressType();

    void setAddressType(AddressType type);

    DeliveryType getDeliveryType();

    void setDeliveryType(DeliveryType deliveryType);

    Address getFailoverAddress();

    void setFailoverAddress(Address failoverAddress);

    String getEncoding();

    void setEncoding(String encoding);

    String getName();

    void setName(String name);

    String getCarrier();

    void setCarrier(String carrier);

    int getTimeout();

    void setTimeout(int timeout);

    StatusType getSuccessStatusType();

    void setSuccessStatusType(StatusType successStatusType);

    String getRecipientId();

    void setRecipientId(String recipientId);

    Address getOriginalRecipient();

    void setOriginalRecipient(Address originalRecipient);

    Calendar getDate();

    String toString(boolean includeFailover);

    String toCanonicalString();

    String toExternalFormat();

    Object clone() throws CloneNotSupportedException;
}
