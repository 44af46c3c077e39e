/*
 * Names the three content kinds, constant, required and optional, each bound to a lowercase XML
 * value.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "contentTypeDT")
@XmlEnum
public enum ContentTypeDT
{

    @XmlEnumValue("constant")
    CONSTANT("constant"), 
    @XmlEnumValue("required")
    REQUIRED("required"), 
    @XmlEnumValue("optional")
    OPTIONAL("optional");
    private final String value;

    private ContentTypeDT (String v)
    {
        value = v;
    }

    public String value ()
    {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares their XML value exactly; for example
     * "optional" is checked against constant and required before matching at index 2. Text with a
     * different case, or null, matches nothing and throws IllegalArgumentException carrying the
     * input.
     */
    public static ContentTypeDT fromValue (String v)
    {
        ContentTypeDT c[] = values ();
        int i = 0;
        do
        {
            if (i >= c.length)
            {
                throw new IllegalArgumentException (v);
            }
            ContentTypeDT ENUM_OBJ = c[i];
            if (ENUM_OBJ.value.equals (v))
            {
                return ENUM_OBJ;
            }
            i++;
        } while (true);
    }

}
