package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.cache.KeyAttribute;
import oracle.sysman.emSDK.model.cache.KeyAttributeList;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class represent the chart information model. It stores information of all the
 * metrics about a particular finding details. For a particular findings details,
 * metric name, columns and other details shall be stored. 
 */
@KeyAttributeList(keyAttributes = { "findingDetId" })
public class ChartInformationModel extends EMObject {
	
    private String findingDetId;
	private String chartCompositeKeyGuid;

	private String chartMetricName;
	private String chartMetricColumn1;
	private String chartMetricColumn2;
	private String chartMetricColumn3;
	private String chartMetricColumn4;
	private Timestamp startDate;
	private Timestamp endDate;
	private String targetTimezone;

	private static final Logger logger = Logger
			.getLogger(ChartInformationModel.class);
	
	// Reads one analysis run's window and the target time zone, joined through the finding detail
	// id bound as the only parameter.
	protected static final String SQL_ANALYSIS_INTERVAL_QUERY = "SELECT AR.START_TS, AR.END_TS, " +
			"AR.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I " +
			"WHERE AR.ANALYSIS_RUN_ID = I.ANALYSIS_RUN_ID AND I.FINDING_DET_ID = ?";

    // Bound to the findingDetId request parameter, which is the key attribute. It must be set
    // before initializeData runs.
    @KeyAttribute(requestParam="findingDetId")
    public void setFindingDetId(String findingDetId) 
    {
      logger.fine("Instance Setter Called. Value : " + findingDetId);
      this.findingDetId = findingDetId;
    }
	
	public String getCompositeKeyGuid() {
		return this.chartCompositeKeyGuid;
	}
	
	/**
	 * @param chartMetricName the chartMetricName to set
	 */
	public void setChartMetricName(String chartMetricName) {
      this.chartMetricName = chartMetricName;
	}

	/**
	 * @return the chartMetricName
	 */
	public String getChartMetricName() {
      return this.chartMetricName;
	}
	
	/**
	 * @param chartMetricColumn1 the chartMetricColumn1 to set
	 */
	public void setChartMetricColumn1(String chartMetricColumn1) {
      this.chartMetricColumn1 = chartMetricColumn1;
	}

	/**
	 * @return the chartMetricColumn1
	 */
	public String getChartMetricColumn1() {
      return this.chartMetricColumn1;
	}

	/**
	 * @param chartMetricColumn2 the chartMetricColumn2 to set
	 */
	public void setChartMetricColumn2(String chartMetricColumn2) {
      this.chartMetricColumn2 = chartMetricColumn2;
	}

	/**
	 * @return the chartMetricColumn2
	 */
	public String getChartMetricColumn2() {
      return this.chartMetricColumn2;
	}
	
	// Returns "start;end" in epoch milliseconds, with the start moved one hour earlier. A run from
	// 10:00 to 11:00 gives 09:00 and 11:00, a span of 7,200,000 ms.
	public String getTimePeriod()
	{
		int ONE_HOUR_IN_MILLISEC = 60 * 60 * 1000;
		// These locals hide the Timestamp fields of the same names.
		Date startDate = new Date((getStartTime() - ONE_HOUR_IN_MILLISEC));
	    Date endDate = new Date(getEndTime());
		
		return startDate.getTime() + ";" + endDate.getTime();
	}
	
	public int getChartHeight()
	{
	  return 120;	
	}
	
	@PostConstruct
	@Override
    public void initializeData()
    {
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		try {
			conn = getConnection();

			// The finding may sit in the original tables or the history tables. The query's table
			// names are rewritten to match before it is prepared.
			boolean fromHistoryTable = !MDACommonUtil.isFindingFromOriginalTable(this.findingDetId);
			String SQL_ANALYSIS_INTERVAL_QUERY1 = MDACommonUtil.replaceTableNamesInQuery(SQL_ANALYSIS_INTERVAL_QUERY, fromHistoryTable);

			mdaStmt = conn.prepareStatement(SQL_ANALYSIS_INTERVAL_QUERY1);
			// The id must parse as an int. Otherwise the exception is logged and rethrown below.
			mdaStmt.setInt(1, Integer.parseInt(this.findingDetId));

			mdaSet = mdaStmt.executeQuery();
			// If several rows match, the last one wins. If none match, the fields keep their
			// earlier values.
			while (mdaSet != null && mdaSet.next()) {
				startDate = mdaSet.getTimestamp(1);
				endDate = mdaSet.getTimestamp(2);
				targetTimezone = mdaSet.getString(3);
				logger.fine("fromDate " + startDate);
				logger.fine("toDate " + endDate);
			}

		} catch (Exception e) {
			logger.fine("Exception while init of chart info: " + e);
			throw new IllegalStateException("Unable to load chart information for finding detail " + this.findingDetId, e);
		} finally {
			JDBCUtil.close(conn, mdaStmt, mdaSet);
		}
    }

	// Depends on initializeData having filled startDate and targetTimezone. The same applies to
	// endDate in getEndTime.
	public long getStartTime() {
		Date frmDate = MDACommonUtil.correctTimeOffset (startDate, targetTimezone);

		return frmDate.getTime();
	}

	public long getEndTime() {
		Date to_Date = MDACommonUtil.correctTimeOffset (endDate, targetTimezone);
		
		return to_Date.getTime();
	}

	/**
	 * @return start date
	 */
	public Date getStartDate() {
		// Uses the same one-hour lead as getTimePeriod. Change both together.
		Date frmDate = new Date((getStartTime() - (60 * 60 * 1000)));
		return frmDate;
	}

	/**
	 * @return end date
	 */
	public Date getEndDate() {
		Date to_Date = new Date(getEndTime());
		return to_Date;
	}
	
	/**
	 * @param chartMetricColumn3 the chartMetricColumn3 to set
	 */
	public void setChartMetricColumn3(String chartMetricColumn3) {
      this.chartMetricColumn3 = chartMetricColumn3;
	}

	/**
	 * @return the chartMetricColumn3
	 */
	public String getChartMetricColumn3() {
      return this.chartMetricColumn3;
	}

	/**
	 * @param chartMetricColumn4 the chartMetricColumn4 to set
	 */
	public void setChartMetricColumn4(String chartMetricColumn4) {
      this.chartMetricColumn4 = chartMetricColumn4;
	}

	/**
	 * @return the chartMetricColumn4
	 */
	public String getChartMetricColumn4() {
      return this.chartMetricColumn4;
	}
}
