package oracle.sdp.messaging.userprefs;

import oracle.sdp.messaging.DeliveryType;

/**
 * An address of a user's device: value, delivery type, carrier and encoding, and whether it is
 * the user's default address.
 */
public interface DeviceAddress extends UserPrefsObject {

    /** The id of the address: its user and device name. */
    String getId();

    String getAddress();

    void setAddress(String address);

    DeliveryType getDeliveryType();

    void setDeliveryType(DeliveryType deliveryType);

    String getCarrier();

    void setCarrier(String carrier);

    String getEncoding();

    void setEncoding(String encoding);

    boolean isDefault();

    void setDefault(boolean isDefault);

    UserDevice getUserDevice();
}
