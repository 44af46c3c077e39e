/*
 * Asks the database whether the current user holds a named privilege on a target, by calling
 * gc$user.check_target_priv on the execution context's connection and returning its integer
 * result.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class MWUtil {
	
	/**
	 * Bind order is the function result, then the privilege name, target name and target type,
	 * matching the indexes set in hasPrivOnTarget.
	 */
	public static final String HAS_PRIV_WITH_GIVEN_TARGET =
		"begin ? := gc$user.check_target_priv(?,?,?); end; ";
	
	public static int hasPrivOnTarget(String name,  String type,  String privName)
	{
		Connection conn = null;
		OracleCallableStatement  stmt = null;
		int  retValue = 0;
		int errorCode = 0;
		try {
			String  query = "";
			conn=EMExecutionContext.getExecutionContext().getConnection();
			query = HAS_PRIV_WITH_GIVEN_TARGET;
			stmt=(OracleCallableStatement)conn.prepareCall(query);
			// Position 1 receives the function's return value as an integer.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.setString(2, privName);
			stmt.setString(3, name);
			stmt.setString(4, type);
			stmt.execute();
			retValue=stmt.getInt(1);
		} 
		catch (SQLException e) {
			errorCode=e.getErrorCode();
			Logger.getLogger(MWUtil.class).warning("Privilege check failed with SQL error code " + errorCode, e);
		}
		finally {
			// Runs on both success and failure, closing the statement and the connection.
			JDBCUtil.close(conn,stmt);
		}
		// A failed privilege check is logged above and reported as no privilege (0); zero
		// or negative codes give 0.
		if(errorCode>0) {
			return 0;
		}
		// On success the function's integer is returned unchanged; what each value means is
		// decided by the database function.
		return retValue;
	}
}
