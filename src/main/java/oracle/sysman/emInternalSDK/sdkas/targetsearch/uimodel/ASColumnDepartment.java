/*
 * Defines the department list column: row values come from ASRow.getDepartment, and queries target
 * DEPARTMENT in GC$GLOBAL_TARGET_PROPERTIES, while selection, counting and persistence come from
 * ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnDepartment extends ASColumnAbstractList
{
    private final String LABEL_KEY = "DEPARTMENT_LBL";
    private final String LABEL_KEY_MULTIPLE = "DEPARTMENT_LBL_MULTIPLE";

    public ASColumnDepartment()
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
        return aRow.getDepartment();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "DEPARTMENT";
    }
}
