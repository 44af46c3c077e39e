/*
 * Maps the two allowed XML tokens, interaction and implementation, to enum constants and back,
 * through JAXB and through value and fromValue.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InteractionOrImplementation")
@XmlEnum
public enum InteractionOrImplementation {

    @XmlEnumValue("interaction")
    INTERACTION("interaction"),
    @XmlEnumValue("implementation")
    IMPLEMENTATION("implementation");
    private final String value;

    InteractionOrImplementation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the token exactly and case-sensitively: "interaction" gives INTERACTION, while
     * "Interaction" or null matches no constant and throws IllegalArgumentException.
     */
    public static InteractionOrImplementation fromValue(String v) {
        for (InteractionOrImplementation c: InteractionOrImplementation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
