package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Priority type.
 *
 * <p>Java class for priorityType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="priorityType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="HIGHEST"/&gt;
 *     &lt;enumeration value="HIGH"/&gt;
 *     &lt;enumeration value="NORMAL"/&gt;
 *     &lt;enumeration value="LOW"/&gt;
 *     &lt;enumeration value="LOWEST"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "priorityType")
@XmlEnum
public enum PriorityType {

    /**
     * Declared from highest to lowest. compareTo follows declaration order, so HIGHEST compares
     * less than LOWEST, and reordering the constants changes any such comparison.
     */
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive. Unknown text throws IllegalArgumentException.
     */
    public static PriorityType fromValue(String v) {
        return valueOf(v);
    }

}
