package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for taskFlowType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="taskFlowType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="SERVICE"/>
 *     &lt;enumeration value="CLIENT"/>
 *     &lt;enumeration value="SOA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "taskFlowType")
@XmlEnum
public enum TaskFlowType {

    ALL,
    SERVICE,
    CLIENT,
    SOA;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: "SOA" works, "soa" throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static TaskFlowType fromValue(String v) {
        return valueOf(v);
    }

}
