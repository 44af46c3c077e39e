/*
 * Declares a search column contract: a localized label, a filter value saved to and restored from
 * Properties, per-row value extraction, and the SQL table, column and where-fragment used for
 * querying.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.Properties;

public interface ASColumn
{
    String  getLabelKey();
    String  getDisplayName();
    boolean isSearchSupported();
    
    boolean getShowResetImage();
    String  getValue();
    void    setValue(String s);
    
    void     persistInit(Properties p);
    void     persistCurrent(Properties p);

    String   extractRowValue(ASRow row);
    String   extractDisplayRowValue(ASRow row);
    ASWhereFrag getWhereFrag();
    String   getSQLTableName();
    String   getSQLColumnName();
}
