/*
 * Defines the LOB list column, reading row values through ASRow.getLinebus and filtering on
 * LINE_OF_BUSINESS in GC$GLOBAL_TARGET_PROPERTIES; selection and counts come from
 * ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnLOB extends ASColumnAbstractList
{
    private final String LABEL_KEY = "LINEBUS_LBL";
    private final String LABEL_KEY_MULTIPLE = "LINEBUS_LBL_MULTIPLE";

    public ASColumnLOB()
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
        return aRow.getLinebus();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "LINE_OF_BUSINESS";
    }
}
