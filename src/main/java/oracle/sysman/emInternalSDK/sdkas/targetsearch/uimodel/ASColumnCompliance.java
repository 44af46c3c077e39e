/*
 * Defines a display-only compliance column: isSearchSupported returns false, so persistInit and
 * persistCurrent skip it and the inherited getWhereFrag returns null; rows show their integer
 * score as text.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnCompliance extends ASColumnAbstract
{
    private final String LABEL_KEY = "COMPLY_LBL";

    public ASColumnCompliance()
    {
    }

    public boolean isSearchSupported()
    {
        return false;
    }

    public String getLabelKey()
    {
        return LABEL_KEY;
    }

    public String extractRowValue(ASRow aRow)
    {
        return Integer.toString(aRow.getComplyInt());
    }

    public String getSQLColumnName()
    {
        return "COMPLIANCE_SCORE";
    }
    
    public String getSQLTableName()
    {
    	return "MGMT$CS_EVAL_SUMMARY";
    }
}
