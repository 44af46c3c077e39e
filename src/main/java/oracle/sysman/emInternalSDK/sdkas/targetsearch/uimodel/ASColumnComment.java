/*
 * Defines the comment list column: rows supply values through ASRow.getComment, and searches
 * filter on USER_COMMENT in GC$GLOBAL_TARGET_PROPERTIES, with selection, counts and persistence
 * inherited from ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnComment extends ASColumnAbstractList
{
    private final String LABEL_KEY = "COMMENT_LBL";
    private final String LABEL_KEY_MULTIPLE = "COMMENT_LBL_MULTIPLE";

    public ASColumnComment()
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
        return aRow.getComment();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "USER_COMMENT";
    }
}
