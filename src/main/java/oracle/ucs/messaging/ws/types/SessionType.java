package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Session type.
 *
 * <p>Java class for sessionType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="sessionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NO_SESSION"/&gt;
 *     &lt;enumeration value="OUTBOUND_SESSION"/&gt;
 *     &lt;enumeration value="INBOUND_SESSION"/&gt;
 *     &lt;enumeration value="FULL_SESSION"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "sessionType")
@XmlEnum
public enum SessionType {

    /**
     * The constant names are the XML text. Renaming any of the four changes the wire format.
     */
    NO_SESSION,
    OUTBOUND_SESSION,
    INBOUND_SESSION,
    FULL_SESSION;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static SessionType fromValue(String v) {
        return valueOf(v);
    }

}
