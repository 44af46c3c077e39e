/*
 * Maps the three allowed XML values of the dataType simple type to enum constants and back again.
 */
package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** Java class for the uimeta dataType simple type: the type of an attribute's value. */
@XmlType(name = "dataType")
@XmlEnum
public enum DataType
{
    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("boolean")
    BOOLEAN("boolean"),
    @XmlEnumValue("integer")
    INTEGER("integer");

    private final String value;

    DataType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Linear search with case-sensitive equals: "integer" gives INTEGER, while "Integer" or null
     * matches no constant and ends in IllegalArgumentException.
     */
    public static DataType fromValue(String v)
    {
        for (DataType c : values())
            if (c.value.equals(v))
                return c;
        throw new IllegalArgumentException(v);
    }
}
