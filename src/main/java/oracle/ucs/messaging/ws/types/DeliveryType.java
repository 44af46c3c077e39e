package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Delivery type.
 *
 * <p>Java class for deliveryType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="deliveryType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="EMAIL"/&gt;
 *     &lt;enumeration value="SMS"/&gt;
 *     &lt;enumeration value="EMS"/&gt;
 *     &lt;enumeration value="MMS"/&gt;
 *     &lt;enumeration value="VOICE"/&gt;
 *     &lt;enumeration value="FAX"/&gt;
 *     &lt;enumeration value="ONE_WAY_PAGER"/&gt;
 *     &lt;enumeration value="TWO_WAY_PAGER"/&gt;
 *     &lt;enumeration value="IM"/&gt;
 *     &lt;enumeration value="WAP_PUSH"/&gt;
 *     &lt;enumeration value="MOBILE_PUSH"/&gt;
 *     &lt;enumeration value="WORKLIST"/&gt;
 *     &lt;enumeration value="URI"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "deliveryType")
@XmlEnum
public enum DeliveryType {

    /**
     * The constant names are the XML values. IM and URI also exist in AddressType but are separate
     * constants of a separate type.
     */
    EMAIL,
    SMS,
    EMS,
    MMS,
    VOICE,
    FAX,
    ONE_WAY_PAGER,
    TWO_WAY_PAGER,
    IM,
    WAP_PUSH,
    MOBILE_PUSH,
    WORKLIST,
    URI;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DeliveryType fromValue(String v) {
        return valueOf(v);
    }

}
