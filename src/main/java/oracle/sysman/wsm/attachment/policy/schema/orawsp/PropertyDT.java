/*
 * Names the five property data types, string, int, password, boolean and long, each bound to a
 * lowercase XML value.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "propertyDT")
@XmlEnum
public enum PropertyDT
{

    @XmlEnumValue("string")
    STRING("string"), 
    @XmlEnumValue("int")
    INT("int"), 
    @XmlEnumValue("password")
    PASSWORD("password"), 
    @XmlEnumValue("boolean")
    BOOLEAN("boolean"), 
    @XmlEnumValue("long")
    LONG("long");
    private final String value;

    private PropertyDT (String v)
    {
        value = v;
    }

    public String value ()
    {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares their XML value exactly; for example
     * "boolean" fails against string, int and password and matches at index 3. "Boolean", any
     * other unknown text, or null throws IllegalArgumentException carrying the input.
     */
    public static PropertyDT fromValue (String v)
    {
        PropertyDT c[] = values ();
        int i = 0;
        do
        {
            if (i >= c.length)
            {
                throw new IllegalArgumentException (v);
            }
            PropertyDT ENUM_OBJ = c[i];
            if (ENUM_OBJ.value.equals (v))
            {
                return ENUM_OBJ;
            }
            i++;
        } while (true);
    }

}
