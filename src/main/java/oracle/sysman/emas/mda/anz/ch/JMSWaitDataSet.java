/*
 * Loads JMS wait statistics for cause heuristics through a database procedure that inserts them
 * into the analysis data table. The same inherited settings as the other metric data sets,
 * together with the current job id, go in as seven inputs, and the eighth parameter returns how
 * many rows were inserted.
 */
package oracle.sysman.emas.mda.anz.ch;

import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDADBConstraints;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class JMSWaitDataSet extends MetricDataSet{

	public JMSWaitDataSet(MDAEnvironment env,
			CauseHeuristicsProcessor processor, AspectType aspectType,
			AnalysisObjectSetPointer analysisObject, String metric, String metricColumn, int heuristicsPeriod) {
		super(env, processor, aspectType, analysisObject, metric, metricColumn, heuristicsPeriod);
	}

	/**
	 * A SQLException is only logged, so the caller then sees 0 rows rather than an error.
	 */
	@Override
	protected int insertAnalysisData(MetricStatistics function)
			throws MDAException, InternalException {
		int rows = 0;
		OracleConnection conn = null;
		OracleCallableStatement stmt = null;
		String query = "BEGIN emas_mda_util.insert_jms_wait_ch_data(?,?,?,?,?,?,?,?); end;";

		try {
			conn = (OracleConnection) env.getContext(MDACommand.commandtype.db).getConnection();
			// Job id from the database constraints of the environment, bound as argument 7.
			int jobID = ((MDADBConstraints)env.getConstraints(MDACommand.commandtype.db)).getJobID();
			stmt = (OracleCallableStatement)conn.prepareCall(query);
			stmt.clearParameters();
			stmt.setInt(1, nodeType.getId());              //NODE_TYPE
			stmt.setInt(2, aspect.getId());                //ASPECT_TYPE
			stmt.setString(3, metric);		     		   //METRIC
			stmt.setString(4, metricColumn);              //METRIC_COLUMN
			// The statistic function is sent by its toString text.
			stmt.setString(5, function.toString());        //FUNCTION
			stmt.setInt(6, heuristicsPeriod);              //HEURISTICS_PERIOD
			stmt.setInt(7, jobID); //ANALYSIS_JOB_ID
			// Registered as an OUT integer so the inserted row count can be read after execute.
			stmt.registerOutParameter(8, java.sql.Types.INTEGER);
			stmt.execute();
			rows = stmt.getInt(8);
			logger.debug("No of rows inserted into emas_mda_analysis_data for jms wait = " + rows);

		} catch (SQLException sqex) {
			logger.error("ERROR while inserting jms wait data into emas_mda_analysis_data ");
			logger.error(sqex.getMessage());
		} finally {
			// Closing runs whether or not the call failed, statement before connection.
			JDBCUtil.close(stmt);
			JDBCUtil.close(conn);
		}
		return rows;
	}
}
