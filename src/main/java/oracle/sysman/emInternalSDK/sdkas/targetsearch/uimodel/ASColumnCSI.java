/*
 * Defines the CSI list column with its label keys, reading each row's value through ASRow.getCsi
 * and querying column CSI of GC$GLOBAL_TARGET_PROPERTIES; selection and counting come from
 * ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnCSI extends ASColumnAbstractList
{
    private final String LABEL_KEY = "CSI_LBL";
    private final String LABEL_KEY_MULTIPLE = "CSI_LBL_MULTIPLE";

    public ASColumnCSI()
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
        return aRow.getCsi();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "CSI";
    }
}
