package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;

/**
 * A fragment of a WHERE clause together with the binding of its variables.
 * 
 * 
 */
public interface ASWhereFrag
{
    /**
     * Construct a string of code which can be added to a WHERE clause. May
     * return empty string or null meaning don't add it.
     * 
     * @return the fragment, or null
     */
    public String appendFragment();

    /**
     * Same contract as appendFragment, but for the pie query, where the implementations qualify
     * the column with its table name. bindVars must bind one value for each '?' that either
     * fragment emits, in the same order.
     */
    public String appendPieFragment();

    /**
     * Binds a value to the Statement and returns the next index.
     * 
     * @param index
     *            the next bind variable index to use.
     * @param stmt
     *            to parameterize
     * @param conn
     *            the connection the statement belongs to
     * @return next variable index after binding
     * @throws SQLException
     *             if we can't SetString, or conn is "no longer connected"
     */
    public int bindVars(int index, OracleConnection conn, OraclePreparedStatement stmt) throws SQLException;

}
