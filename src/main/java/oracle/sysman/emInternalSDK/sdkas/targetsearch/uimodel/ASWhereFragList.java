/*
 * Turns a list column's selected values into an SQL IN condition with "?" placeholders, and binds
 * those values to a statement. appendFrag and bindVars pick the same items: the column's choices,
 * or every array item when there are no choices. An item whose value is "_NULL" gets no
 * placeholder and adds an IS NULL test. bindVars must be called on the statement built from the
 * matching fragment, so that the number of "?" equals the number of non-"_NULL" items.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;

/**
 * A WHERE clause fragment that restricts a list column to its chosen values.
 * 
 */
public class ASWhereFragList implements ASWhereFrag
{
    protected final ASColumnAbstractList m_column;

    /**
     * Package private constructor.
     * 
     * @param column
     */
    ASWhereFragList(ASColumnAbstractList column) {
        m_column = column;
    }

    /**
     * The column name is left unqualified, for the table query.
     */
    public String appendFragment() {
        return appendFrag(null, m_column.getSQLColumnName());
    }
    
    /**
     * The pie query prefixes the column with its table name.
     */
    public String appendPieFragment() {
        return appendFrag(m_column.getSQLTableName(), m_column.getSQLColumnName());
    }
    
    /**
     * Example: with choices "A", "B" and "_NULL", no table and column T, the result is " ( T IN (
     * ?  ,  ?  )  OR T IS NULL  ) ". With only "_NULL" it is "T IS NULL ".
     */
    private String appendFrag(String table_name, String table_col) {
        String answer = null;
        boolean needComma = false;
        boolean haveNullItem = false;

        // ASColumnType is special because it must always be visible as requested.
        // All other columns may only be visible if the user completes them.
        if (m_column instanceof ASColumnType || m_column.getShowResetImage()) {
            Set<ASColumnListItem> choices = m_column.getChoices();
            if (null == choices) {
                choices = new HashSet<ASColumnListItem>(m_column.getArray());
            } else if (choices.isEmpty()) {
                // An empty choice set is filled in place with all array items, so the column keeps
                // them for later calls.
                choices.addAll(m_column.getArray());
            }
            for (ASColumnListItem item : choices) {
                // "_NULL" stands for SQL NULL, which IN cannot match, so it is handled apart from
                // the placeholders.
                if ("_NULL".equals(item.getValue())) {
                    haveNullItem = true;
                } else { 
                    if (needComma) {
                        answer += " , ";
                    }
                    else {
                        if (null != table_name) {
                            answer = table_name + ".";
                        }
                        else {
                            answer = "";
                        }
                        answer += table_col;
                        answer += " IN ( ";
                    }
                    answer += " ? ";
                    needComma = true;
                }
            }
            if (needComma) {
                answer += " ) ";
            }  
            if (haveNullItem) {
                if (needComma) {
                    answer =  " ( " + answer + " OR ";
                } else {
                    // answer is still null when there are no placeholders, so it is reset to empty
                    // before the IS NULL text is appended.
                    answer = "";
                }
                if (null != table_name) {
                    answer += table_name + ".";
                }
                answer += table_col + " IS NULL ";
                if (needComma) {
                    answer += " ) ";
                }  
            }
        }
        // This is null when the column is neither ASColumnType nor showing its reset image, or
        // when it has no items at all.
        return answer;
    }

    /**
     * The skip rule and the item source match appendFrag, so each "?" gets exactly one value.
     */
    public int bindVars(int index, OracleConnection conn, OraclePreparedStatement stmt) throws SQLException {
        if (m_column instanceof ASColumnType || m_column.getShowResetImage()) {
            Set<ASColumnListItem> choices = m_column.getChoices();
            if (null == choices) {
                choices = new HashSet<ASColumnListItem>(m_column.getArray());
            } else if (choices.isEmpty()) {
                choices.addAll(m_column.getArray());
            }
            for (ASColumnListItem item : choices) {
                if (!"_NULL".equals(item.getValue())) {
                    stmt.setString(index++, item.getValue());
                }
            }
        }
        return index;
    }
}
