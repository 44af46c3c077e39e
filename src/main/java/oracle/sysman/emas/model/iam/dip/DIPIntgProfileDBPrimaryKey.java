/*
 * Holds a table name and its primary-key text, both empty strings until set, and joins them into
 * one colon-separated string for callers that need a single value.
 */
package oracle.sysman.emas.model.iam.dip;

public class DIPIntgProfileDBPrimaryKey
{
    private String tableName = "";

    private String primaryKeys = "";

    public DIPIntgProfileDBPrimaryKey()
    {
    }

    public void setTableName(String value)
    {
        tableName = value;
    }

    public String getTableName()
    {
        return tableName;
    }

    public void setPrimaryKeys(String value)
    {
        primaryKeys = value;
    }

    public String getPrimaryKeys()
    {
        return primaryKeys;
    }

    // Formatted as <tableName>:<primaryKeys>
    public String getFormattedForm()
    {
        // Plain string concatenation, so a null passed to either setter appears as the text "null"
        // here, e.g. tableName null and primaryKeys "id" gives "null:id".
        return tableName + ":" + primaryKeys;
    }
}
