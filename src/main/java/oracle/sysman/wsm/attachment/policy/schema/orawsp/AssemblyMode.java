/*
 * Lists the two assembly modes; the XML value is the constant's name itself.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AssemblyMode")
@XmlEnum
public enum AssemblyMode
{

    HYBRID, 
    MERGED;

    public String value ()
    {
        return name ();
    }

    /**
     * Matching is exact and case-sensitive through valueOf, so "merged" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static AssemblyMode fromValue (String v)
    {
        return valueOf (v);
    }
}
