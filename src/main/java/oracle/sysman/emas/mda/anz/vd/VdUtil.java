/*
 * Runs the database procedure emas_mda_util.move_add_data for one job, cutoff timestamp and zone
 * ID, commits on success, and returns the row count that the procedure reports through its output
 * parameter.
 */
package oracle.sysman.emas.mda.anz.vd;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class VdUtil {
	private static final Logger s_log = Logger.getLogger(VdUtil.class);

	public static int moveAdditionalData(OracleConnection conn, int jobId,
			Timestamp time, String tz) {

		int rowsCount = 0;
		OracleCallableStatement stmt = null;
		Savepoint sp = null;
		try {
			// On SQLException the method logs, rolls back to this savepoint, and returns the count
			// read so far instead of throwing. That count is 0 if the out parameter was never
			// read.
			sp = conn.setSavepoint();
			String moveAddData = " BEGIN emas_mda_util.move_add_data(?,?,?,?); end; ";
			stmt = (OracleCallableStatement) conn.prepareCall(moveAddData);
			stmt.clearParameters();
			stmt.setInt(1, jobId);
			stmt.setTimestamp(2, time);
			stmt.setString(3, tz);
			stmt.registerOutParameter(4, Types.INTEGER);
			stmt.execute();
			rowsCount = stmt.getInt(4);
			conn.commit();
			s_log.fine("No of rows inserted in EMAS_MDA_ADDITIONAL_DATA = "
					+ rowsCount);
		} catch (SQLException sqex) {
			s_log.severe("Error in moveAddData() :" + sqex.getMessage(), sqex);
			try {
				conn.rollback(sp);
			} catch (SQLException e) {
				s_log.severe(
						"Error in moveAddData() : while rollback()"
								+ e.getMessage(), e);
			}
		} finally {
			JDBCUtil.close(stmt);
		}

		return rowsCount;
	}

}
