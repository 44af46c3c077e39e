/*
 * Names the two configuration kinds, declarative and programmatic, each bound to a lowercase XML
 * value.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "configTypeDT")
@XmlEnum
public enum ConfigTypeDT
{

    @XmlEnumValue("declarative")
    DECLARATIVE("declarative"), 
    @XmlEnumValue("programmatic")
    PROGRAMMATIC("programmatic");
    private final String value;

    private ConfigTypeDT (String v)
    {
        value = v;
    }

    public String value ()
    {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares their XML value exactly; for example
     * "programmatic" fails at index 0 and matches at index 1. "Declarative" or any other unmatched
     * text, null included, runs past the end and throws IllegalArgumentException carrying the
     * input.
     */
    public static ConfigTypeDT fromValue (String v)
    {
        ConfigTypeDT c[] = values ();
        int i = 0;
        do
        {
            if (i >= c.length)
            {
                throw new IllegalArgumentException (v);
            }
            ConfigTypeDT ENUM_OBJ = c[i];
            if (ENUM_OBJ.value.equals (v))
            {
                return ENUM_OBJ;
            }
            i++;
        } while (true);
    }

}
