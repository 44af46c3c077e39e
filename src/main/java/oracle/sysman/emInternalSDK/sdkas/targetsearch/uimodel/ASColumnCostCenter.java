/*
 * Defines the cost center list column: row values come from ASRow.getCostcenter, and queries
 * target COST_CENTER in GC$GLOBAL_TARGET_PROPERTIES, while selection, counting and persistence
 * come from ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnCostCenter extends ASColumnAbstractList
{
    private final String LABEL_KEY = "COSTCENTER_LBL";
    private final String LABEL_KEY_MULTIPLE = "COSTCENTER_LBL_MULTIPLE";

    public ASColumnCostCenter()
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
        return aRow.getCostcenter();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "COST_CENTER";
    }
}
