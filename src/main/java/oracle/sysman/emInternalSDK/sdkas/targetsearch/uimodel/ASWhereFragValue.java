/*
 * Builds a case-insensitive substring match for a value column, as a LIKE with one placeholder,
 * and binds the search text to it. A null or empty value at construction means no fragment and no
 * bind.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A WHERE clause fragment that matches a value column against a search text.
 * 
 */
public class ASWhereFragValue implements ASWhereFrag
{
   private static final Logger s_log = Logger.getLogger(ASWhereFragValue.class);

   protected final ASColumnAbstractValue   m_column;
   protected final String                  m_value;
   
    /**
     * Package private constructor. An empty column value is treated as no value.
     * 
     * @param column
     */
   ASWhereFragValue(ASColumnAbstractValue column) {
      m_column = column;
      // The value is read once here, so later changes to the column are not seen.
      String value =  m_column.getValue();
      if ((null == value) || ("".equals(value))) {
         m_value = null;
      } else {
         m_value = value;
      }
    }

    public String appendFragment() {
        String answer = null;
        if (null != m_value) {
            // Applying NLS_UPPER to both sides makes the match ignore case.
            answer = " NLS_UPPER( " + m_column.getSQLColumnName() + ") LIKE NLS_UPPER(?) ";
        }
        return answer;
    }

    public String appendPieFragment() {
        String answer = null;
        if (null != m_value) {
            answer = " NLS_UPPER( " + m_column.getSQLTableName() + "." + m_column.getSQLColumnName() + ") LIKE NLS_UPPER(?) ";
        }
        return answer;
    }

    public int bindVars(int index, OracleConnection conn, OraclePreparedStatement stmt) throws SQLException {
        if (null != m_value) {
            if (s_log.isFinestEnabled()) {
                s_log.finer("Bind variable index " + index + " = " + m_value);
            }
            // Example: value "db" at index 3 binds "%db%" and returns 4.
            stmt.setString(index++, "%" + m_value + "%");
        }
        return index;
    }

}
