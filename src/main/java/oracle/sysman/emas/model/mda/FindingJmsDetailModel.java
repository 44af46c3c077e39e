/*
 * Builds the detail view of a JMS queue finding from repository tables. The container calls
 * initializeData after construction: it runs the parent's setup, splits the NODE_TAG parameter
 * into three key parts and looks up the latest jms_destination metric key value into
 * compositeKeyGuid. fetchCurrentConfig chooses a threshold message by finding code, then reads the
 * queue's current configuration snapshot and formats each value for the locale.
 * fetchAnalysisInformation either delegates JMS0011 and JMS0012 to a shared helper or averages
 * selected metric columns over the start_ts to end_ts window, using a query that formQuery
 * assembles. Each database step logs its failure and returns whatever it had collected.
 */
package oracle.sysman.emas.model.mda;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDASDKCommonUtil;

/**
 * Finding detail model for JMS findings.
 */
public class FindingJmsDetailModel extends AbstractFindingDetailModel
{

	// holds statics to be used in JMS finding page
	private static final String		SQL_MDA_CURRENT_CONFIG_QUERY		= "SELECT q.maximummessagesize, "
																				+ " q.bytesmaximum, "
																				+ " q.messagesmaximum "
																				+ "FROM gc$ecm_gen_snapshot snap, "
																				+ " mgmt_targets t, "
																				+ " mgmt$weblogic_jmsqueue q "
																				+ "WHERE snap.target_guid = t.target_guid "
																				+ "AND snap.snapshot_type = ? "
																				+ "AND snap.is_current = ? "
																				+ "AND t.target_name = ? "
																				+ "AND t.target_type = ? "
																				+ "AND q.name = ?";
	private static final Logger		logger								= Logger.getLogger(FindingJmsDetailModel.class);
	/**
	 * Bound as the snapshot type, so only the current configuration snapshot of this kind is read.
	 */
	private static final String		SNAPSHOT_TYPE						= "weblogic_j2eeserver_config";
	/**
	 * Resource key shown when a configuration column is null or empty.
	 */
	private static final String		VALUE_NOT_SET						= "VALUE_NOT_SET";
	/**
	 * Filled from the <findingCode>_AI_KEYS property; its length sets how many IN placeholders
	 * formQuery writes and how many binds follow the six fixed ones.
	 */
	String[]						column_nls_keys						= null;														// NLS keys of the metric columns to average
	private String					analysisQuery						= null;
	/**
	 * Binds six fixed parameters in order: target name, target type, association type, metric
	 * group, window start and window end; the trailing "IN(" is closed by query_part3.
	 */
	private String					query_part1							= "SELECT met.metric_column_label_nlsid,AVG(met.VALUE) FROM "
																				+ "gc_metric_values met, "
																				+ " mgmt_targets t, "
																				+ " gc_assoc_instances assoc "
																				+ "WHERE t.target_name = ? AND t.target_type = ? "
																				+ "AND assoc.dest_me_guid = t.target_guid AND assoc.assoc_type = ? "
																				+ "AND met.metric_group_name = ? AND met.collection_time >= ? "
																				+ "AND met.collection_time <= ? AND met.metric_column_label_nlsid IN(";
	/**
	 * formQuery appends placeholders onto this field rather than to a local string.
	 */
	private String					query_part2							= "";
	private String					query_part3							= ") GROUP BY met.metric_column_label_nlsid";
	private static final String		appContainsAssoc						= "app_composite_contains";
	private static final String		metric_group_name					= "jms_destination";
	/**
	 * Matched against the three parts that parseKey produces from NODE_TAG.
	 */
	private static final String		GET_COMPOSITE_KEY					= "select metric_key_value from gc_metric_values_latest where entity_name=? and entity_type=? and metric_group_name=? "
																				+ "and key_part_1=? and key_part_2=? and key_part_3=?";
	/**
	 * Stays null when no row matches or the lookup fails.
	 */
	private String					compositeKeyGuid					= null;


	/**
	 * Also sets showAlgo and algoMsg as a side effect before reading the configuration row.
	 */
	@Override
	protected List<CurrentConfigTable> fetchCurrentConfig()
	{
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		String targetname = getTargetName();
		String targettype = getTargetType();
		String queueName = getTargetComponent();
		Locale locale = getLocale();
		ResourceBundle resourceBundle = getResourceBundle();
		List<CurrentConfigTable> currentConfig_table = new ArrayList<CurrentConfigTable>();
		try
		{
			Connection conn = getConnection();
			String _findingCode = (String) params.get("FINDING_CODE");
			String violationPercentage = (String) params.get("VIOLATION_PERCENTAGE_PROPERTY");
			// EFFICIENCY is a fraction turned into a percentage: 0.875 becomes 87.5, and intValue
			// later truncates it to 87. A missing entry fails unboxing, is caught below and yields
			// an empty list.
			Double eff = BigDecimal.valueOf((Double) params.get("EFFICIENCY")).movePointRight(2).doubleValue();

			// The wait threshold fills positions 0 and 2 of the wait-related messages.
			String waitThreshold = MDASDKCommonUtil.getValueForGivenProperty(conn, "JMS_WAIT_GLOBAL_THRESHOLD");
			// Efficiency codes format the percentage and violation percentage; wait codes format
			// the threshold. Any other code leaves showAlgo and algoMsg unchanged.
			if ("JMS0001".equals(_findingCode))
			{
				showAlgo = true;
				Object[] args = { eff.intValue(), violationPercentage };
				algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JMS0001"), args);
			}
			else if ("JMS0011".equals(_findingCode))
			{
				showAlgo = true;
				Object[] args = { eff.intValue(), violationPercentage };
				algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JMS0011"), args);
			}
			else if ("JMS0012".equals(_findingCode))
			{
				showAlgo = true;
				Object[] args = { eff.intValue(), violationPercentage };
				algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JMS0012"), args);
			}
			else if ("JMS0002".equals(_findingCode))
			{
				showAlgo = true;
				Object[] args = { waitThreshold, violationPercentage,waitThreshold};
				algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JMS0002"), args);
			}
			else if ("JMS0021".equals(_findingCode))
			{
				showAlgo = true;
				Object[] args = { waitThreshold, violationPercentage,waitThreshold};
				algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JMS0021"), args);
			}
			else if ("JMS0022".equals(_findingCode))
			{
				showAlgo = true;
				Object[] args = { waitThreshold, violationPercentage,waitThreshold};
				algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JMS0022"), args);
			}
			mdaStmt = conn.prepareStatement(SQL_MDA_CURRENT_CONFIG_QUERY);
			mdaStmt.setString(1, SNAPSHOT_TYPE);
			mdaStmt.setString(2, "Y");
			mdaStmt.setString(3, targetname);
			mdaStmt.setString(4, targettype);
			mdaStmt.setString(5, queueName);
			mdaSet = mdaStmt.executeQuery();
			ResultSetMetaData rsMeta = mdaSet.getMetaData();
			int noOfCols = rsMeta.getColumnCount();
			String name = null;
			String colName = null;
			// Only the first matching row is used; no row gives an empty list.
			if (mdaSet.next())
			{
				for (int colCounter = 1; colCounter <= noOfCols; colCounter++)
				{
					CurrentConfigTable ccTable = new CurrentConfigTable();
					colName = rsMeta.getColumnName(colCounter);
					// The column name returned by the driver is used directly as the bundle key
					// for the label.
					ccTable.setConfigAttr(resourceBundle.getString(colName));
					String value = mdaSet.getString(colCounter);
					String ana_Value = null;
					if (value == null || (value != null && value.equals("")))
						ana_Value = resourceBundle.getString(VALUE_NOT_SET);
					else
					{
						NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
						// Values must parse as long integers; 1048576 becomes "1,048,576" in an
						// English locale. A non-integer throws, and the rows added so far are
						// returned.
						ana_Value = numberFormatter.format(Long.parseLong(value));
					}
					ccTable.setConfigAttrValue(ana_Value);
					currentConfig_table.add(ccTable);
				}
			}
		}
		catch (Exception e)
		{
			logger.severe("SQLException: Unable to read table", e);
		}
		finally
		{
			// Only the statement and result set are closed here, not the connection.
			JDBCUtil.close(mdaStmt, mdaSet);
		}
		return currentConfig_table;
	}
	
	@Override
	protected List<AnalysisInformationTable> fetchAnalysisInformation()
	{
		
		String targetname = getTargetName();
		String targettype = getTargetType();
		String findingCode = getFindingCode();
		List<AnalysisInformationTable> analysisInfo_table = new ArrayList<AnalysisInformationTable>();
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		
		// Codes without "JMS" return the empty list.
		if(findingCode.indexOf("JMS")!=-1){
		if((findingCode!=null) && (findingCode.equals("JMS0011") || findingCode.equals("JMS0012"))){
			analysisInfo_table = MDACommonUtil.genericAnalysisInfoFetch(getResourceBundle(), getLocale(), getFindingDetIdIntValue(), fromHistoryTable);
		}
		else{
		
		// generate JMS specific info from the averaged metric values
		String ids = getValue(findingCode + "_" + "AI_KEYS"); // <findingCode>_AI_KEYS holds the comma-separated nls keys
		// An empty property still yields one empty key, so at least one placeholder is bound.
		column_nls_keys = ids.split(","); // hold the nls_keys columns to be fetched
		// Three keys give "IN(?,?,?)".
		analysisQuery = formQuery(); // query with one placeholder per nls key
		try {
			Connection conn = getConnection();
			mdaStmt = conn.prepareStatement(analysisQuery);
			mdaStmt.setString(1, targetname);
			mdaStmt.setString(2, targettype);
			mdaStmt.setString(3, appContainsAssoc);
			mdaStmt.setString(4, metric_group_name); // jms_destination
			mdaStmt.setTimestamp(5, start_ts);
			mdaStmt.setTimestamp(6, end_ts);
			
			// Key binds start at index 7; x - 7 always equals i.
			int x = 7;
			for (int i = 0; i < column_nls_keys.length; i++)
			{
				mdaStmt.setString(x, column_nls_keys[x-7]);
				x++;
			}
			
			mdaSet = mdaStmt.executeQuery();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(getLocale());
			// One row per label id that has values in the window; keys with no values produce no
			// row.
			while (mdaSet != null && mdaSet.next())
			{
				AnalysisInformationTable analysisInfoTable = new AnalysisInformationTable();
				// The label id is upper-cased to form the bundle key.
				analysisInfoTable.setMetricName(resourceBundle.getString((mdaSet.getString(1)).toUpperCase()));
				String val = mdaSet.getString(2);
				String ana_Value = null;
				if (val != null){
				// The average is parsed as a float, passed to Round with 2 and formatted per
				// locale; a null average shows UNAVAILABLE.
				ana_Value = numberFormatter.format(new Float(Round(new Float(val), 2)));
				}else{
					ana_Value =  resourceBundle.getString("UNAVAILABLE");
				}
				analysisInfoTable.setValue(ana_Value);
				analysisInfo_table.add(analysisInfoTable);
			}
		} catch (Exception e) {
			logger.severe("SQLException: Unable to read table", e);
		}
		finally
		{
			JDBCUtil.close(mdaStmt, mdaSet);
		}
		}
		}
		return analysisInfo_table;
	}

	@Override
	@PostConstruct
	public void initializeData()
	{
		// The parent's initialization runs before NODE_TAG and the target getters are used here.
		super.initializeData();
		PreparedStatement mdaStmtKey = null;
		ResultSet mdaSetKey = null;
		String targetName = getTargetName();
		String targetType = getTargetType();
		// A null NODE_TAG, or one without a "!" separator, throws outside the try block and
		// escapes this method.
		String key = (String) params.get("NODE_TAG");
		// parseKey re-splits the key on each of these three calls.
		String key_part_1 = parseKey(key)[0];
		String key_part_2 = parseKey(key)[1];
		String key_part_3 = parseKey(key)[2];
		Connection conn = null;
		try
		{
			conn = getConnection();
			mdaStmtKey = conn.prepareStatement(GET_COMPOSITE_KEY);
			mdaStmtKey.setString(1, targetName);
			mdaStmtKey.setString(2, targetType);
			mdaStmtKey.setString(3, metric_group_name);
			mdaStmtKey.setString(4, key_part_1);
			mdaStmtKey.setString(5, key_part_2);
			mdaStmtKey.setString(6, key_part_3);
			mdaSetKey = mdaStmtKey.executeQuery();
			if (mdaSetKey != null && mdaSetKey.next())
			{
				compositeKeyGuid = mdaSetKey.getString("METRIC_KEY_VALUE");
			}
		}

		catch (Exception e)
		{
			logger.severe("Unable to fetch Composite key : ", e);
		}
		finally
		{
			// Unlike the fetch methods, this also closes the connection.
			JDBCUtil.close(conn, mdaStmtKey, mdaSetKey);
		}
	}

	// splits a "!"-separated key into three parts; the first part keeps any extra separators
	private String[] parseKey(String key)
	{
		String[] parts = key.split("!");
		String[] key_parts = new String[3];
		// The last two segments become parts 3 and 2. split drops trailing empty strings, so
		// "a!b!c!" is treated like "a!b!c".
		key_parts[2] = parts[parts.length - 1];
		key_parts[1] = parts[parts.length - 2];
		key_parts[0] = parts[0];
		// "a!b!c!d" gives ["a!b", "c", "d"]. With exactly two segments, "a!b", both the first and
		// second parts are "a".
		for (int i = 1; i < parts.length - 2; i++)
		{
			key_parts[0] = key_parts[0].concat("!");
			key_parts[0] = key_parts[0].concat(parts[i]);
		}
		return key_parts;
	}

	/**
	 * Returns part 1, the placeholder list and part 3. Because query_part2 is a field,
	 * placeholders from an earlier call remain in it.
	 */
	private String formQuery()
	{
		for (int i = 0; i < column_nls_keys.length; i++)
		{
			query_part2 = query_part2 + "?";
			if (i != column_nls_keys.length - 1)
				query_part2 = query_part2 + ",";
		}

		final String final_query = query_part1 + query_part2 + query_part3;
		return final_query;
	}
	
	/**
	 * Lets the view replace the key value found by initializeData.
	 */
	public void setCompositeKeyGuid(String compositeKeyGuid) {
		this.compositeKeyGuid = compositeKeyGuid;
	}
	
	public String getCompositeKeyGuid() {
		return compositeKeyGuid;
	}
}
