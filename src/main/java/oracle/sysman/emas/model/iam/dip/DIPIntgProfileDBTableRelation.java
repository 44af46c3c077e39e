/*
 * Holds a related table name and its primary-key text, and builds a string that ties them to a
 * primary table which the caller passes in when formatting, so one instance can be formatted
 * against different primary tables.
 */
package oracle.sysman.emas.model.iam.dip;

public class DIPIntgProfileDBTableRelation
{
    private String tableName2 = "";

    private String primaryKeys = "";

    public DIPIntgProfileDBTableRelation()
    {
    }

    public void setTableName2(String value)
    {
        tableName2 = value;
    }

    public String getTableName2()
    {
        return tableName2;
    }

    public void setPrimaryKeys(String value)
    {
        primaryKeys = value;
    }

    public String getPrimaryKeys()
    {
        return primaryKeys;
    }

    // Formatted as <primaryTable>^<tableName2>:<primaryKeys>
    public String getFormattedForm(String primaryTable)
    {
        // Example: primaryTable "ORDERS", tableName2 "ITEMS", primaryKeys "ID" gives
        // "ORDERS^ITEMS:ID"; a null argument or field shows as "null".
        return primaryTable + "^" + tableName2 + ":" +  primaryKeys;
    }
}
