/*
 * Runs the stored procedure emas_mda_util.update_jms_wait_viols for one job inside its own
 * savepoint. It reads back the count reported through the second, integer OUT parameter, then
 * commits. On an SQLException it logs, rolls back to the savepoint and still returns normally, so
 * callers never see the exception.
 */
package oracle.sysman.emas.mda.anz.pi;

import java.sql.SQLException;
import java.sql.Savepoint;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class PiUtil
{
    private static final Logger s_log = Logger.getLogger(PiUtil.class);

    /**
     * Updates EMAS_MDA_NODE_VIOLS with jms wait time violations
     *
     * @param conn
     * @param jobId
     * @return number of updated rows
     */
    public static int updateJmsWaitViolations(OracleConnection conn, int jobId)
    {
        // Stays 0 when the call fails before the OUT value is read, so a 0 result can mean either
        // no rows or a failure.
        int rowsCount = 0;

        OracleCallableStatement stmt = null;
        Savepoint sp = null;
        try {
            // The savepoint is taken first so that a failure rolls back only this call's work; the
            // commit below ends the whole transaction on the connection.
            sp = conn.setSavepoint();

            // Now get the call the proc

            final String moveAddData = " BEGIN emas_mda_util.update_jms_wait_viols(?,?); end; ";

            stmt = (OracleCallableStatement) conn.prepareCall(moveAddData);

            // Set in parameters
            stmt.clearParameters();
            stmt.setInt(1, jobId);

            stmt.registerOutParameter(2, OracleTypes.INTEGER);
            stmt.execute();
            rowsCount = stmt.getInt(2);

            conn.commit();

            s_log.fine("No of rows updated in EMAS_MDA_NODE_VIOLS = " + rowsCount);
        }
        catch (SQLException sqex) {
            s_log.severe("Error in updateJmsWaitViolations :" + sqex.getMessage(), sqex);
            try {
                conn.rollback(sp);
            }
            catch (SQLException e) {
                s_log.severe("Error in updateJmsWaitViolations() : while rollback()" + e.getMessage(), e);
            }
        }
        finally {
            // Closed whether or not the call succeeded; the connection itself is left open for the
            // caller.
            JDBCUtil.close(stmt);
        }

        return rowsCount;
    }

}
