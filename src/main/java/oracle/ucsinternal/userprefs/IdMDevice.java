/*
 * Keeps a fixed registry of five identity-directory device descriptors, each pairing a device
 * name, a user attribute to read and an indirect value with a delivery type. The static block
 * builds them once and indexes each in two maps, one by name and one by indirect value joined to
 * the delivery type, and the static lookups only read those maps. getIdMDeviceAddress turns a
 * descriptor into a concrete address by reading its attribute from a given User.
 */
package oracle.ucsinternal.userprefs;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.igf.ids.User;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 *
 * Obtains the address of IdM device
 */
public class IdMDevice {

    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(IdMDevice.class);

  
    /**
     * Keyed by indirect value, a colon and the delivery type's string, because three descriptors
     * share SMS and only their indirect values tell them apart.
     */
    private  static Map<String, IdMDevice> idmDevicesByIndirectValueMap = new HashMap<String, IdMDevice>();
    private  static Map<String, IdMDevice> idmDevicesByNameMap = new HashMap<String, IdMDevice>();
    private String attributeName;
    private String name;
    private String indirectValue;
    private DeliveryType deliveryType;

    static {

        // Each name and each indirect value below is distinct, so no put in either map replaces an
        // earlier entry and both maps end with five entries.
        IdMDevice emailDevice = new IdMDevice("idm_business_email", "mail", "->idm_business_email",   DeliveryType.EMAIL);
        IdMDevice imDevice = new IdMDevice("idm_im", "im", "->idm_im", DeliveryType.IM);
        IdMDevice smsDevice = new IdMDevice("idm_business_phone_sms", "telephone", "->idm_business_phone",  DeliveryType.SMS);
        IdMDevice voiceDevice = new IdMDevice("idm_business_mobile_sms", "mobile", "->idm_business_mobile", DeliveryType.SMS);
        IdMDevice homePhoneDevice = new IdMDevice("idm_home_phone_sms", "homephone", "->idm_home_phone", DeliveryType.SMS);

        idmDevicesByIndirectValueMap.put(emailDevice.getIndirectValue() + ":" + emailDevice.getDeliveryType().toString(), emailDevice);
        idmDevicesByIndirectValueMap.put(imDevice.getIndirectValue() + ":" + imDevice.getDeliveryType().toString(), imDevice);
        idmDevicesByIndirectValueMap.put(smsDevice.getIndirectValue() + ":" + smsDevice.getDeliveryType().toString(), smsDevice);
        idmDevicesByIndirectValueMap.put(voiceDevice.getIndirectValue() + ":" + voiceDevice.getDeliveryType().toString(), voiceDevice);
        idmDevicesByIndirectValueMap.put(homePhoneDevice.getIndirectValue() + ":" + homePhoneDevice.getDeliveryType().toString(), homePhoneDevice);
        

        idmDevicesByNameMap.put(emailDevice.getName(), emailDevice);
        idmDevicesByNameMap.put(imDevice.getName(), imDevice);
        idmDevicesByNameMap.put(smsDevice.getName(), smsDevice);
        idmDevicesByNameMap.put(voiceDevice.getName(), voiceDevice);
        idmDevicesByNameMap.put(homePhoneDevice.getName(), homePhoneDevice);
      
    }
  
    /**
     * Builds the same key the static block used; a null deliveryType throws NullPointerException,
     * and an unknown pair returns null.
     */
    public static IdMDevice getIdMDeviceByIndirectValue(String indirectValue, DeliveryType deliveryType) {
        return idmDevicesByIndirectValueMap.get(indirectValue + ":" + deliveryType.toString());

    }
    public static IdMDevice getIdMDeviceByName(String name) {
        return idmDevicesByNameMap.get(name);

    }

    public static boolean isIdMDevice(String name) {
        return idmDevicesByNameMap.get(name) != null;
    }


    /**
     * Returns the map's values view, so callers get the five descriptors in HashMap order, not
     * registration order.
     */
    public static Collection<IdMDevice> getAllIdMDevices() {

        return idmDevicesByIndirectValueMap.values();

    }


    public IdMDevice(String name, String attributeName,  String indirectValue, DeliveryType deliveryType) {

        this.name = name;
        this.attributeName = attributeName;
        this.indirectValue = indirectValue;
        this.deliveryType = deliveryType;

    }


    public String getIndirectValue() {
        return indirectValue;
    }

    /**
     * Appends a dot and the attribute name, e.g. "->idm_im" with "x" gives "->idm_im.x".
     */
    public String getIndirectValue(String ldapAttributeName) {
        return indirectValue + '.' + ldapAttributeName;
    }

    public void setIndirectValue(String value) {
        this.indirectValue = value;
    }


    public String getName() {
        return name;
    }


    public void setName(String value) {
        this.name = value;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }


    /**
     * Reads this descriptor's attribute from the user; a null, empty or whitespace-only value
     * yields null, and any other value is returned untrimmed.
     */
    public String getIdMDeviceAddress(User user) {

        String value = user.getAttributeValue(attributeName);

        if (!StringUtil.isEmpty(value)) {
            return value;
        }
        return null;
    }

}
