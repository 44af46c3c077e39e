package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Reliability type.
 *
 * <p>Java class for reliabilityType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="reliabilityType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NOT_RELIABLE"/&gt;
 *     &lt;enumeration value="RELIABLE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "reliabilityType")
@XmlEnum
public enum ReliabilityType {

    /**
     * The constant names are the XML values. NOT_RELIABLE is declared first, so it sorts before
     * RELIABLE.
     */
    NOT_RELIABLE,
    RELIABLE;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive. Unknown text throws IllegalArgumentException.
     */
    public static ReliabilityType fromValue(String v) {
        return valueOf(v);
    }

}
