/*
 * Defines the contact list column, taking row values from ASRow.getContact and filtering on
 * CONTACT in GC$GLOBAL_TARGET_PROPERTIES; multi-select behavior and counts are inherited from
 * ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnContact extends ASColumnAbstractList
{
    private final String LABEL_KEY = "CONTACT_LBL";
    private final String LABEL_KEY_MULTIPLE = "CONTACT_LBL_MULTIPLE";

    public ASColumnContact()
    {
    }

    public String getLabelKey()
    {
        return LABEL_KEY;
    }

    public String getLabelKeyMultiple()
    {
        return LABEL_KEY_MULTIPLE;
    }

    public String extractRowValue(ASRow aRow)
    {
        return aRow.getContact();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "CONTACT";
    }
}
