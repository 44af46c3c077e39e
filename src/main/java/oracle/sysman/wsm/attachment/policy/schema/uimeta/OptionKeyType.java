package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for optionKeyType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="optionKeyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="componentType"/>
 *     &lt;enumeration value="readOnly"/>
 *     &lt;enumeration value="autoSubmit"/>
 *     &lt;enumeration value="mandatory"/>
 *     &lt;enumeration value="showInSimpleMode"/>
 *     &lt;enumeration value="DISPLAYWIDTH"/>
 *     &lt;enumeration value="PRECISION"/>
 *     &lt;enumeration value="CHECKBOXTEXT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "optionKeyType")
@XmlEnum
public enum OptionKeyType {

    @XmlEnumValue("componentType")
    COMPONENT_TYPE("componentType"),
    @XmlEnumValue("readOnly")
    READ_ONLY("readOnly"),
    @XmlEnumValue("autoSubmit")
    AUTO_SUBMIT("autoSubmit"),
    @XmlEnumValue("mandatory")
    MANDATORY("mandatory"),
    @XmlEnumValue("showInSimpleMode")
    SHOW_IN_SIMPLE_MODE("showInSimpleMode"),
    DISPLAYWIDTH("DISPLAYWIDTH"),
    PRECISION("PRECISION"),
    CHECKBOXTEXT("CHECKBOXTEXT");
    private final String value;

    OptionKeyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "readOnly" gives READ_ONLY, while "readonly" throws. A
     * null argument also throws IllegalArgumentException, since no value equals null.
     */
    public static OptionKeyType fromValue(String v) {
        for (OptionKeyType c: OptionKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
