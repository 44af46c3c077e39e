/*
 * Binds the XML type trackingType to a JAXB enum; value returns the constant name and fromValue
 * accepts only exact names, throwing IllegalArgumentException otherwise.
 */
package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "trackingType")
@XmlEnum
public enum TrackingType {

    NO_TRACK,
    TIGHT_NOTIFICATION,
    TIGHT_FULL_TRACK,
    LOOSE_NOTIFICATION,
    LOOSE_FULL_TRACK;

    public String value() {
        return name();
    }

    public static TrackingType fromValue(String v) {
        return valueOf(v);
    }

}
