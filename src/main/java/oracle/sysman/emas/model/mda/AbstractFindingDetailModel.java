/*
 * Backs a finding detail page: for one finding identified by findingDetId, it reads the finding,
 * its node, analysis interval, causes and configuration snapshot time from the database, and turns
 * message keys into localized text. initializeData is the entry point. It either records which
 * request parameters are missing, or decides whether the finding lives in the original or the
 * history tables and then runs initializeInstanceData followed by setAllUiLabels. Subclasses
 * supply the current-configuration and analysis-information rows through two abstract fetch
 * methods, and can read raw finding attributes from the shared params map. The stored fromDate,
 * toDate and targetTimezone feed the log viewer link and the chart time getters.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogMessagesIpmBean;
import oracle.sysman.emSDK.logmgmt.ipmbean.UISearchCriteria;
import oracle.sysman.emSDK.model.cache.KeyAttribute;
import oracle.sysman.emSDK.model.cache.KeyAttributeList;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDASDKCommonUtil;

/**
 * Instances are keyed by findingDetId, and the rest of the state is rebuilt from the database for
 * that id.
 */
@KeyAttributeList(keyAttributes={"findingDetId"})
public abstract class AbstractFindingDetailModel extends EMASObject implements MDAConstants
{
	protected String findingHeader = "";
	protected String m_finding = "";
	protected String m_targetComponent = "";
	protected String m_dsKeys[] = null;
	protected String m_impact = "";
	protected String m_Description = "";
	protected String analysisDate = "";
	protected String connectString = "";
	protected String suggestText = "";
	protected String configTimeStamp = "";
	protected String appTargetName = "";
	protected String appTargetType = "";
	protected String findingCode = "";

	protected String m_targetComponentKey = "";
	protected String connectStringKey = "";
	protected String m_findingKey = "";
	protected String m_impactKey = "";
	protected String m_DescriptionKey = "";
	protected String m_recommendation = "";
	protected String m_recommendationKey = "";
	protected String m_findingType = "";
	protected String m_analysisInterval = "";
	
	// Row lists for the page tables; initializeInstanceData replaces all four with fresh lists on
	// every load, and they stay empty if a query fails early.
	protected List<CauseTable> m_cause_table;
	protected List<CurrentConfigTable> m_currentConfig_table;
	protected List<AnalysisInformationTable> m_analysisInfo_table;
	protected List<SuggestionTableEntry> m_suggestion_table;

	// Display flags read by the page; isLogLinkDisabled starts true and only the JRF property
	// query can clear it.
	protected boolean showSuggestionTable = false;
	protected boolean showAITable = true;
	protected boolean showLogViewerLink = false;
	protected boolean isLogLinkDisabled = true;
	protected static final String jrfEnabledProperty = "isJRFEnabled";
	
	// Kept as the raw request string; getFindingDetIdIntValue parses it for every query bind.
	protected String findingDetId;
	// Set from the analysis run row; launchLogMessagesPage and the time getters dereference them,
	// so they need a successful interval query first.
	protected Date fromDate = null;
	protected Date toDate = null;
	// Loaded lazily by getResourceBundle, but initializeInstanceData reloads it for the current
	// locale on every call.
	protected ResourceBundle resourceBundle = null;
	// Time zone string of the analysis run, passed to MDACommonUtil.correctTimeOffset by every
	// chart time getter.
	protected String targetTimezone = null;
	
	protected boolean showAlgo = false;
	protected String algoMsg = "";
	
	// Gathers node, category, aspect, model efficiency limits and finding code in one row, with
	// the run start and end converted to UTC via mgmt_global.to_utc; the column aliases are what
	// initializeInstanceData reads by name.
	protected static final String FINDING_INFO_QUERY = "SELECT n.node_tag nt, "+
		  "  nt.node_type_name ntn, "+
		  "  nc.category_name cn, "+
		  "  na.aspect_type_name atn,  "+
		  "  m.expected_efficiency eff, "+
		  "  m.tol_inefficiency ineff, "+
		  "  d.finding_code fc, "+
		  "  mgmt_global.to_utc(r.start_ts,r.obj_time_zone) st, "+
		  "  mgmt_global.to_utc(r.end_ts,r.obj_time_zone) et"+
		" FROM EMAS_MDA_FINDING_DET f, "+
		"  EMAS_MDA_ANALYSIS_RUN r, "+
		"  EMAS_MDA_NODES n, "+
		"  EMAS_MDA_NODE_TYPE nt, "+
		"  EMAS_MDA_NODE_CATEGORY nc, "+
		"  EMAS_MDA_ASPECT_TYPE na, "+
		"  EMAS_MDA_FINDINGS_DESC d, "+
		"  EMAS_MDA_MODEL m"+ 
		" WHERE f.analysis_run_id = r.analysis_run_id"+ 
		" AND f.findings_desc_id  = d.findings_desc_id"+ 
		" AND f.nodes_id          = n.nodes_id"+
		" AND n.node_type_id      = nt.node_type_id"+ 
		" AND n.node_category_id  = nc.node_category_id"+
		" AND n.aspect_type_id    = na.aspect_type_id"+
		" AND n.target_guid       = m.target_guid"+
		" AND f.finding_det_id    = ? ";  
	
	// Reads a single named target property (bound to jrfEnabledProperty) for a target name and
	// type.
	protected static final String JRF_ENABLED_QUERY = "select prop.property_value from mgmt_targets target, "+
			"mgmt_target_properties prop "+
			"where target.target_name = ? and target.target_type =  ? and "+
			"target.target_guid = prop.target_guid and "+
			"prop.property_name =  ? ";
	
	protected static final String SQL_MDA_FINDING_QUERY = "SELECT F.FINDING_TEXT_NLS, F.FINDING_CODE"+
		" FROM EMAS_MDA_FINDING_DET I, EMAS_MDA_FINDINGS_DESC F"+
		" WHERE I.FINDINGS_DESC_ID = F.FINDINGS_DESC_ID AND I.FINDING_DET_ID = ?";	
	
	protected static final String SQL_MDA_TARGET_COMPONENT_QUERY = "SELECT N.NODE_TAG"+
		" FROM EMAS_MDA_FINDING_DET I, EMAS_MDA_NODES N"+
		" WHERE N.NODES_ID = I.NODES_ID AND I.FINDING_DET_ID = ?";	
	
	protected static final String SQL_MDA_DESCRIPTION_QUERY = "SELECT F.FINDING_DESC_NLS"+
		" FROM EMAS_MDA_FINDING_DET I, EMAS_MDA_FINDINGS_DESC F"+
		" WHERE I.FINDINGS_DESC_ID = F.FINDINGS_DESC_ID AND I.FINDING_DET_ID = ?";	
	
	// One row per suggestion linked to the finding's description, giving the cause text and action
	// text that fill the cause table.
	protected static final String SQL_MDA_CAUSE_QUERY = "SELECT S.SUGGEST_TEXT, S.ACTION_TEXT"+
		" FROM EMAS_MDA_SUGGEST S, EMAS_MDA_FINDING_DET I, EMAS_MDA_FINDINGS_DESC F"+ 
		" WHERE I.FINDINGS_DESC_ID = F.FINDINGS_DESC_ID AND F.FINDINGS_DESC_ID = S.FINDINGS_DESC_ID AND"+
		" I.FINDING_DET_ID = ?";       
	
	// Run start, end and the run's own time zone, used to format the interval in that zone.
	protected static final String SQL_ANALYSIS_INTERVAL_QUERY = "SELECT AR.START_TS, AR.END_TS, AR.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I"+ 
		" WHERE AR.ANALYSIS_RUN_ID = I.ANALYSIS_RUN_ID"+
		" AND I.FINDING_DET_ID = ?";
	
	// Sums thread poll time per SQL hash, SQL id and database for the JVM associated with the
	// named target, limited to summaries inside the run window after time zone adjustment; ORDER
	// BY 3 sorts by the summed TIME column, largest first.
	protected static final String SQL_SUGGEST_TEXT_QUERY = "SELECT N.SQL_HASH SQLHASH, N.SQL_ID SQLID, ROUND(SUM(N.TOTAL_TIME)) TIME, COUNT(N.TOTAL_TIME) invoke, " +
		"ROUND(AVG(N.TOTAL_TIME)) average, N.DBNAME "+
		"FROM JAM_POLL_SUMMARY S, JAM_THREAD_POLL_INC2 N, EMAS_MDA_ANALYSIS_RUN ANA, EMAS_MDA_FINDING_DET FD, JAM_JVM JVM "+
		"WHERE N.JVM_ID = JAM_JVM_ID  "+
		"AND JVM.JAM_JVM_ID = (SELECT JAM_JVM_ID FROM JAM_JVM J, GC_ASSOC_INSTANCES ASSOC, MGMT_TARGETS T "+
		"WHERE ASSOC.ASSOC_TYPE = ? AND ASSOC.SOURCE_ME_GUID = T.TARGET_GUID "+
		"AND J.TARGET_GUID = ASSOC.DEST_ME_GUID "+
		"AND T.TARGET_NAME = ? )"+
		"AND FD.FINDING_DET_ID = ? "+
		"AND ANA.ANALYSIS_RUN_ID =  FD.ANALYSIS_RUN_ID "+
		"AND MGMT_GLOBAL.ADJUST_TZ(S.SUMMARY_DATE,TO_CHAR(SYSTIMESTAMP,'TZR'), ana.OBJ_TIME_ZONE) >= ANA.START_TS "+
		"AND MGMT_GLOBAL.ADJUST_TZ(S.SUMMARY_DATE,TO_CHAR(SYSTIMESTAMP,'TZR'), ana.OBJ_TIME_ZONE) <= ANA.END_TS "+
		"AND S.SUMMARY_LEVEL >= 1 "+
		"AND S.POLL_ID = N.POLL_ID "+
		"AND N.DB_WAIT_TIME > 0 "+
		"AND N.SQL_ID is NOT NULL "+
		"GROUP BY N.SQL_HASH, N.SQL_ID, N.DBNAME "+
		"HAVING SUM(N.TOTAL_TIME) > 0 "+
		"ORDER BY 3 DESC ";
		
	// SQL text stored in pieces; ordering by PIECE lets the pieces be joined back in sequence.
	protected static final String SQL_SQLTEXT_QUERY = "SELECT SQL_TEXT  "+
		"FROM JAM_SQLTEXT "+
		"WHERE HASH_VALUE = ? "+
		"ORDER BY PIECE";
	
	// Latest current configuration snapshot start for the target, grouped by run time zone so the
	// zone can be used to format the time.
	protected static final String SQL_MDA_CONFIG_TIME_QUERY = "SELECT max(snap.START_TIMESTAMP), AR.OBJ_TIME_ZONE " +
		"FROM GC$ECM_GEN_SNAPSHOT snap, MGMT_TARGETS t, emas_mda_nodes n, emas_mda_finding_det i, emas_mda_analysis_run ar " +
		"WHERE snap.TARGET_GUID = t.target_guid " +
		"AND t.target_name = ? and t.target_type = ? and ar.analysis_run_id = i.analysis_run_id and n.nodes_id = i.nodes_id " +
		"and snap.is_current='Y' and i.finding_det_id = ? group by AR.OBJ_TIME_ZONE";
	
	// Finds the weblogic_domain composite that contains the target; only the first row is used.
	protected static final String SQL_GET_DOMAIN_NAME = " select composite_target_name tn "+
		" from MGMT_FLAT_TARGET_MEMBERSHIPS "+
		" where composite_target_type='weblogic_domain' " +
		" and member_target_name = ? " +
		" and member_target_type = ? ";

	// Domains associated with the target itself or with a cluster associated to the target; it
	// takes eight binds, with the target name and type bound twice.
	protected static final String SQL_DOMAIN_NAME_QUERY = " select domain.target_name, domain.display_name from gc_assoc_instances assoc, mgmt_targets domain "+
		" where assoc.source_me_guid =  domain.target_guid "+
		" and assoc.assoc_type = ? "+
		" and assoc.dest_me_guid in "+
		" ( select target_guid from mgmt_targets where target_name = ? and target_type = ? " +
		" UNION "+
		" select clusterTgt.target_guid from mgmt_targets clusterTgt, gc_assoc_instances assoc1 "+
		" where assoc1.source_me_guid =  clusterTgt.target_guid "+
		" and assoc1.assoc_type = ?"+
		" and  assoc1.dest_me_guid = (select target_guid from mgmt_targets where target_name = ? "+
		" and target_type = ? ) "+
		" and clusterTgt.target_type = ? ) "+
		" and domain.target_type = ? ";

	/* Resource bundle holding the keys that are used to look up
	 * the finding detail page messages programmatically
	 * */
	protected static final String KEYS_MAPPING_FILE = "oracle.sysman.emas.model.mda.MDAMessageKeys";
	// Maps logical keys such as code_FINDING_HEADER to message keys in the MDAMsg bundle, so text
	// lookups take two steps through getValue then resourceBundle.
	protected ResourceBundle keysBundle = null;

	private static final Logger logger = Logger.getLogger(BasicFindingDetailModel.class);
	public static final String BEAN_NAME = "viewScope.emas_model_mda_FindingDetailModel";
	
	// Holds the string "yes" or "no" rather than a boolean; initializeData sets "yes" when a
	// required parameter is absent.
	protected String isReqParamMissing = "no";
	protected String missingParams = "";
	// True when MDACommonUtil reports the finding is not in the original table; every finding
	// query is then passed through replaceTableNamesInQuery with this flag.
	protected boolean fromHistoryTable = false;
	protected Timestamp start_ts = null, end_ts = null;
	
	// Raw finding attributes for subclasses, keyed by the constants below; recreated by each
	// initializeData call.
	protected Map<String,Object> params;
	
	public static final String SHOW_METRIC_COLUMN_IN_ANZ_INFO = "SHOW_METRIC_COLUMN_IN_ANZ_INFO";
	public static final String SHOW_THRESHOLDS = "SHOW_THRESHOLDS";
	
	public static final String FINDING_CODE = "FINDING_CODE";
	public static final String NODE_TAG = "NODE_TAG";
	public static final String NODE_TYPE = "NODE_TYPE";
	public static final String NODE_CATEGORY = "NODE_CATEGORY";
	public static final String ASPECT_TYPE = "ASPECT_TYPE";
	public static final String EFFICIENCY = "EFFICIENCY";
	public static final String INEFFICIENCY = "INEFFICIENCY";
	// Key for the VIOLATION_PERCENTAGE value read through MDASDKCommonUtil.
	public static final String VIOLATION_PERCENTAGE_PROPERTY = "VIOLATION_PERCENTAGE_PROPERTY";
	
	public static final String START_TIME_UTC = "START_TIME_UTC";
	public static final String END_TIME_UTC = "END_TIME_UTC";
	
	public static final String DOMAIN_NAME = "DOMAIN_NAME";
	
	// Entry point for a page load: the two display defaults go into params before anything else,
	// so they exist even when parameters are missing.
	@Override
	public void initializeData()
	{
		
		params = new HashMap<String,Object>();
		
		params.put(SHOW_METRIC_COLUMN_IN_ANZ_INFO, false);
		params.put(SHOW_THRESHOLDS, false);
		
		// All three of target name, target type and finding id must be present; otherwise no query
		// runs and only the formatted MISSING_URL_PARAMETER message is prepared.
		if (getTargetName() == null || getTargetType() == null || getFindingDetId() == null) 
		{
			isReqParamMissing = "yes";
			String s = MDACommonUtil.getMissingParams(getTargetName(), getTargetType(), getFindingDetId());
			Object args[] = {s};
			missingParams = MessageFormat.format(getResourceBundle().getString("MISSING_URL_PARAMETER"), args);
		}
		else
		{
			// Must run before initializeInstanceData, because every id-based query depends on
			// which table set holds the finding.
			fromHistoryTable = ! MDACommonUtil.isFindingFromOriginalTable(getFindingDetId());
			initializeInstanceData();
			// Runs after loading because the label keys are built from the finding code the
			// queries set.
			setAllUiLabels();
		}
		
	}
	
	// Runs the finding queries one after another on a single connection, closing each statement
	// and result set before the variables are reused. The order matters: the finding query sets
	// findingCode, which the target component step needs through getFindingType.
	public void initializeInstanceData()
	{
		m_cause_table = new ArrayList();
		m_currentConfig_table = new ArrayList();
		m_analysisInfo_table = new ArrayList();
		m_suggestion_table = new ArrayList();

		CauseTable causeTable = null;
		HashMap suggest_sqlMap = new HashMap();
		
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		
		Locale locale = this.getLocale();
		resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale); 
		
		try
		{
			String SQL_MDA_FINDING_QUERY1 ;
			String SQL_MDA_DESCRIPTION_QUERY1 ;
			conn = getConnection();
			String targetName = getTargetName();
			
			// Only the first row is read; with no row, the params keys below are simply absent.
			mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(FINDING_INFO_QUERY,  fromHistoryTable));
			mdaStmt.setInt(1,getFindingDetIdIntValue());
			mdaSet = mdaStmt.executeQuery();
			if ((mdaSet != null) && mdaSet.next())
			{
				String str = "";
				Double d = null;
				
				str = mdaSet.getString("fc");
				params.put(FINDING_CODE, str);
				
				str = mdaSet.getString("nt");      
				params.put(NODE_TAG, str);

				str = mdaSet.getString("ntn");
				params.put(NODE_TYPE, str);

				str = mdaSet.getString("cn");
				params.put(NODE_CATEGORY, str);

				str = mdaSet.getString("atn");
				params.put(ASPECT_TYPE, str);

				// getDouble yields 0 for a SQL NULL, so a missing efficiency shows as 0.0 and not
				// as null.
				d = mdaSet.getDouble("eff");
				params.put(EFFICIENCY, d);

				d = mdaSet.getDouble("ineff");
				params.put(INEFFICIENCY, d);
								
				Timestamp t = null;
				t = mdaSet.getTimestamp("st");
				params.put(START_TIME_UTC, t);

				t = mdaSet.getTimestamp("et");
				params.put(END_TIME_UTC, t);
			}
			// Closes only the statement and result set; the connection stays open for the next
			// query.
			JDBCUtil.close(mdaStmt, mdaSet);

			String vp = null;
			vp = MDASDKCommonUtil.getValueForGivenProperty(conn, "VIOLATION_PERCENTAGE");
			params.put(VIOLATION_PERCENTAGE_PROPERTY, vp);
			
			// The domain lookup uses the unmodified query, since it reads target membership and no
			// finding tables.
			mdaStmt = conn.prepareStatement(SQL_GET_DOMAIN_NAME);
			mdaStmt.setString(1,getTargetName());
			mdaStmt.setString(2,getTargetType());
			mdaSet = mdaStmt.executeQuery();
			if ((mdaSet != null) && mdaSet.next())
			{
				String str = "";

				str = mdaSet.getString("tn");
				params.put(DOMAIN_NAME, str);
			}
			JDBCUtil.close(mdaStmt, mdaSet);
			
			// Each row replaces the finding text, code and header, so with several rows the last
			// one wins.
			SQL_MDA_FINDING_QUERY1 = SQL_MDA_FINDING_QUERY;
			{
				mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_FINDING_QUERY1,  fromHistoryTable));
				mdaStmt.setInt(1, getFindingDetIdIntValue());
				mdaSet = mdaStmt.executeQuery();
				while (mdaSet != null && mdaSet.next())
				{
					setFinding(resourceBundle.getString(mdaSet.getString(1)));
					String tempCode = mdaSet.getString(2);		// fetching code from database
					setFindingCode(tempCode);			// setting it
					// Two-step lookup: for code CNF0001 the key CNF0001_FINDING_HEADER is mapped
					// through keysBundle, and the result is looked up in resourceBundle for the
					// displayed header.
					String key = getValue(tempCode+"_"+"FINDING_HEADER");		// getting key to fetch value from MDAMessageKeys.properties
					setFindingHeader(resourceBundle.getString(key));
				}
				JDBCUtil.close(mdaStmt, mdaSet);
			}
			
			// Enables the log viewer link if any returned property value equals "true" ignoring
			// case; no row leaves the link disabled.
			mdaStmt = conn.prepareStatement(JRF_ENABLED_QUERY);
			mdaStmt.setString(1,getTargetName());
			mdaStmt.setString(2,getTargetType());
			mdaStmt.setString(3, jrfEnabledProperty);
			mdaSet = mdaStmt.executeQuery();
			while (mdaSet != null && mdaSet.next())
			{
				if(mdaSet.getString(1).equalsIgnoreCase("true"))
				{
					isLogLinkDisabled=false;
				}
			}
			JDBCUtil.close(mdaStmt, mdaSet);

	        String tcName = null;
			// The loop stores the raw node tag, then the value after the loop replaces it with a
			// resource name derived from the finding type and the last tag, which is null when no
			// row came back.
			mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_TARGET_COMPONENT_QUERY,  fromHistoryTable));
			mdaStmt.setInt(1, getFindingDetIdIntValue());
			mdaSet = mdaStmt.executeQuery();
			while (mdaSet != null && mdaSet.next())
			{
				tcName = mdaSet.getString(1);
				setTargetComponent(tcName);
			}
			setTargetComponent(MDACommonUtil.getResourceName(getFindingType(), tcName));
			
			JDBCUtil.close(mdaStmt, mdaSet);

			SQL_MDA_DESCRIPTION_QUERY1 = SQL_MDA_DESCRIPTION_QUERY;
			{
				// The database holds the message key and not the text; the text comes from
				// resourceBundle.
				mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_DESCRIPTION_QUERY1,  fromHistoryTable));
				mdaStmt.setInt(1, getFindingDetIdIntValue());
				mdaSet = mdaStmt.executeQuery();
				while (mdaSet != null && mdaSet.next())
				{
					if((resourceBundle.getString(mdaSet.getString(1)))!= null)
					setDescription(resourceBundle.getString(mdaSet.getString(1)));
				}
				JDBCUtil.close(mdaStmt, mdaSet);
			}

			// Builds one CauseTable entry per suggestion row in result order.
			String SQL_MDA_CAUSE_QUERY1 = MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CAUSE_QUERY,  fromHistoryTable);
			mdaStmt = conn.prepareStatement(SQL_MDA_CAUSE_QUERY1);
			mdaStmt.setInt(1, getFindingDetIdIntValue());
			mdaSet = mdaStmt.executeQuery();
			while (mdaSet != null && mdaSet.next())
			{
				causeTable = new CauseTable();
				causeTable.setCause(mdaSet.getString(1));
				causeTable.setAction(mdaSet.getString(2));
				m_cause_table.add(causeTable);
			}
			JDBCUtil.close(mdaStmt, mdaSet);

			// With several rows, the last run's interval and zone overwrite earlier ones.
			String SQL_ANALYSIS_INTERVAL_QUERY1 = MDACommonUtil.replaceTableNamesInQuery(SQL_ANALYSIS_INTERVAL_QUERY,  fromHistoryTable);
			mdaStmt = conn.prepareStatement(SQL_ANALYSIS_INTERVAL_QUERY1);
			mdaStmt.setInt(1, getFindingDetIdIntValue());
			mdaSet = mdaStmt.executeQuery();
			while (mdaSet != null && mdaSet.next())
			{
				start_ts = mdaSet.getTimestamp(1);
				end_ts = mdaSet.getTimestamp(2);
	            Date temp_start_ts = (start_ts != null) ? new Date(start_ts.getTime()) : null;
	            Date temp_end_ts = (end_ts != null) ? new Date(end_ts.getTime()) : null;

				String tz = mdaSet.getString(3);
				
				targetTimezone = tz;
				
				String string_start_ts = "";
				String string_end_ts = "";
		
				// The dates are formatted only when both ends are present; otherwise both
				// placeholders in INTERVAL_VALUE and ANZ_INFO_INTERVAL get empty strings.
				if (temp_start_ts != null && temp_end_ts != null) {
					string_start_ts = NLSUtil.getFormattedDateWithTZ(locale, temp_start_ts, tz, false);
					string_end_ts = NLSUtil.getFormattedDateWithTZ(locale, temp_end_ts, tz, false);
				}
		        Object args[] = { string_start_ts, string_end_ts};
		        setAnalysisDate(MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), args));
		        setAnalysisInterval(MessageFormat.format(resourceBundle.getString("ANZ_INFO_INTERVAL"), args));
		        
		        // These raw run times, not the formatted strings, are what the log viewer and
		        // chart getters use later.
		        fromDate = temp_start_ts;
		        logger.fine("fromDate " + fromDate);
		        toDate = temp_end_ts;
		        logger.fine("toDate " + toDate);
			}
			JDBCUtil.close(mdaStmt, mdaSet);
			
			// The snapshot time is formatted in the run's time zone and stored only when the
			// maximum is not null.
			String SQL_MDA_CONFIG_TIME_QUERY1 = MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CONFIG_TIME_QUERY,  fromHistoryTable);
			mdaStmt = conn.prepareStatement(SQL_MDA_CONFIG_TIME_QUERY1);
			mdaStmt.setString(1, getTargetName());
			mdaStmt.setString(2, getTargetType());
			mdaStmt.setInt(3, getFindingDetIdIntValue());
			mdaSet = mdaStmt.executeQuery();
			while (mdaSet != null && mdaSet.next())
			{
				Timestamp config_ts = mdaSet.getTimestamp(1);
				String tz = mdaSet.getString(2);
				String formattedTs = NLSUtil.getFormattedDateWithTZ(locale, config_ts, tz, false);
				if (config_ts != null)
					setConfigTimeStamp(formattedTs);
			}
			JDBCUtil.close(mdaStmt, mdaSet);

			// Subclass hooks; a null result becomes an immutable empty list so getters never
			// return null for these tables.
			List<CurrentConfigTable> ccList = fetchCurrentConfig();
			if (ccList != null)
				m_currentConfig_table = ccList;
			else
				m_currentConfig_table = Collections.emptyList();
    
			List<AnalysisInformationTable> aiList = fetchAnalysisInformation();
			if (aiList != null)
				m_analysisInfo_table = aiList;
			else
				m_analysisInfo_table = Collections.emptyList();
			
		}
		catch (SQLException e)
		{
			logger.severe("SQLException: Unable to read table", e);
			return;
		}
		catch (MDAManagerException e)
		{
			logger.severe("MDAManagerException: " + e.getMessage(), e);
			return;
		}
		finally
		{
			// Closes the connection together with whichever statement and result set were opened
			// last.
			JDBCUtil.close(conn, mdaStmt, mdaSet);
		}
		return;
	}
	
	// Rounds to Rpl decimal places by scaling: Round(3.14159f, 2) gives p=100, 314.159 rounds to
	// 314, and 314/100 returns 3.14.
	public static float Round(float Rval, int Rpl) {
		float p = (float)Math.pow(10,Rpl);
		Rval = Rval * p;
		float tmp = Math.round(Rval);
		return tmp/p;
	}

	/**
	 * Opens the Log Viewer page with the messages of the analysis interval.
	 */
	public String launchLogMessagesPage()
	{
		// Builds a search for all five message types over the run's fromDate to toDate in
		// milliseconds, hands it to the log management bean, and returns the navigation outcome
		// string; it requires a successful interval query first.
		LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
		logMessagesIpmBean.setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.MESSAGES_PAGE_PERSONALITY);
		
		UISearchCriteria uiSearchCriteria = new UISearchCriteria();
		//populate the message types in search criteria
		ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
		messageTypes.add(MessageType.ERROR);
		messageTypes.add(MessageType.WARNING);
		messageTypes.add(MessageType.NOTIFICATION);
		messageTypes.add(MessageType.TRACE);
		messageTypes.add(MessageType.UNKNOWN);

		List<SearchElement> searchElements = new ArrayList<SearchElement>();
		SearchElement se = new SearchElement(SearchTag.MESSAGE_TEXT, " ", SearchOperation.OP_CONTAINS_IGNORE_CASE);
		searchElements.add(se);
		
		//Returning values in miliseconds
		uiSearchCriteria.setFromTime(fromDate.getTime());
		uiSearchCriteria.setToTime(toDate.getTime());
		
		uiSearchCriteria.setUseMostRecentPeriod(false);
		uiSearchCriteria.setMessageTypes(messageTypes);
		uiSearchCriteria.setSearchElements(searchElements);
		logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);
		
		// The bean is passed through the shared params map only when that map exists; otherwise
		// navigation happens without it.
		HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();
		if (paramsMap != null)
		{
			paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
		}
		return "goto_logmgmt/msgs/logMessages";
	}
	
	public boolean getShowLogViewerLink()
	{
		return showLogViewerLink;
	}
	
	/**
	 * @param findingCode the findingCode to set
	 */
	public void setFindingCode(String findingCode)
	{
		this.findingCode = findingCode;
	}
	
	/**
	 * @return the findingCode
	 */
	public String getFindingCode()
	{
		return findingCode;
	}
	
	
	/**
	 * @param findingHeader the findingHeader to set
	 */
	public void setFindingHeader(String findingHeader)
	{
		this.findingHeader = findingHeader;
	}
	
	/**
	 * @return the findingHeader
	 */
	public String getFindingHeader()
	{
		return findingHeader;
	}
	
	public void setConfigTimeStamp(String configTimeStamp)
	{
		this.configTimeStamp = configTimeStamp;
	}
	
	public String getConfigTimeStamp()
	{
		return configTimeStamp;
	}
	
	public void setSuggestText(String suggestText)
	{
		this.suggestText = suggestText;
	}
	
	public String getSuggestText()
	{
		return suggestText;
	}
	
	public void setAppTargetName(String appTargetName)
	{
		this.appTargetName = appTargetName;
	}
	
	public String getAppTargetName()
	{
		return appTargetName;
	}
	
	public void setAppTargetType(String appTargetType)
	{
		this.appTargetType = appTargetType;
	}
	
	public String getAppTargetType()
	{
		return appTargetType;
	}
	
	public void setFinding(String m_finding) {
		this.m_finding = m_finding;
	}

	public String getFinding() {
		return m_finding;
	}
	
	public void setTargetComponent(String m_targetComponent) {
		this.m_targetComponent = m_targetComponent;
	}

	public String getTargetComponent() {
		return m_targetComponent;
	}

	public void setImpact(String m_impact) {
		this.m_impact = m_impact;
	}

	public String getImpact() {
		return m_impact;
	}
	
	public void setDescription(String m_Description) {
		this.m_Description = m_Description;
	}

	public String getDescription() {
		return m_Description;
	}

	// Annotated as the key attribute bound to the findingDetId request parameter, matching the
	// class key list.
	@KeyAttribute(requestParam="findingDetId")
	public void setFindingDetId(String findingDetId)
	{
		logger.fine("Instance Setter Called. Value : " + findingDetId);
		this.findingDetId = findingDetId;
	}
	
	public void setAnalysisDate(String analysisDate) {
		this.analysisDate = analysisDate;
	}

	public String getAnalysisDate() {
		return analysisDate;
	}
	
	public String getFindingDetId()
	{
		logger.fine("Instance Getter Called. The value is : " + findingDetId);
		return findingDetId;
	}
	
	public void setCauseTable(List m_cause_table) {
		this.m_cause_table = m_cause_table;
	}

	public List<CauseTable> getCauseTable() {
		return m_cause_table;
	}
	
	public void setAnalysisInformationTable(List<AnalysisInformationTable> m_analysisInfo_table) {
		this.m_analysisInfo_table = m_analysisInfo_table;
	}

	public List<AnalysisInformationTable> getAnalysisInformationTable() {
		return m_analysisInfo_table;
	}
	
	public void setSuggestionTable(List<SuggestionTableEntry> m_suggestion_table) {
		this.m_suggestion_table = m_suggestion_table;
	}

	public List<SuggestionTableEntry> getSuggestionTable() {
		return m_suggestion_table;
	}
	
	public void setShowSuggestionTable(boolean val) {
		this.showSuggestionTable = val;
	}

	public boolean getShowSuggestionTable() {
		return showSuggestionTable;
	}
	
	public void setCurrentConfigTable(List<CurrentConfigTable> m_currentConfig_table) {
		this.m_currentConfig_table = m_currentConfig_table;
	}

	public List<CurrentConfigTable> getCurrentConfigTable() {
		return m_currentConfig_table;
	}
	
	protected void setKeys(String[] p_dsKeys) {
		this.m_dsKeys = p_dsKeys;
	}

	public String[] getKeys() {
		return m_dsKeys;
	}
	
	// Returns -1 when no id is set; a non-numeric id makes Integer.parseInt throw
	// NumberFormatException.
	protected int getFindingDetIdIntValue()
	{
		int findingId = -1;
		if (findingDetId != null)
			findingId = Integer.parseInt(findingDetId);
		
		return findingId;
	}
	
	public void setIsLogLinkDisabled(boolean val)
	{
		this.isLogLinkDisabled = val;
	}
	public boolean getIsLogLinkDisabled()
	{
		return isLogLinkDisabled;
	}
	
	public void setShowAITable(boolean val) {
		showAITable = val;
	}

	public boolean getShowAITable() {
		return showAITable;
	}
	
	public void setTargetComponentKey(String m_targetComponentKey) {
		this.m_targetComponentKey = m_targetComponentKey;
	}

	public String getTargetComponentKey() {
		return m_targetComponentKey;
	}
	
	public void setFindingKey(String m_findingKey) {
		this.m_findingKey = m_findingKey;
	}

	public String getFindingKey() {
		return m_findingKey;
	}

	public void setImpactKey(String m_impactKey) {
		this.m_impactKey = m_impactKey;
	}

	public String getImpactKey() {
		return m_impactKey;
	}
	
	public void setDescriptionKey(String m_DescriptionKey) {
		this.m_DescriptionKey = m_DescriptionKey;
	}

	public String getDescriptionKey() {
		return m_DescriptionKey;
	}

	public String getRecommendationKey()
	{
		return m_recommendationKey;
	}

	public void setRecommendationKey(String recommendationKey)
	{
		m_recommendationKey = recommendationKey;
	}
	
	public String getRecommendation()
	{
		return m_recommendation;
	}
	
	public void setRecommendation(String recommendation)
	{
		m_recommendation = recommendation;
	}
	
	/**
	 * This method makes a string of the finding code and truncates all the digits from it
	 * Ex. 'CNF0001' becomes 'CNF'
	 * @return the finding type
	 */
	public String getFindingType()
	{
		// Splits on every digit and keeps the leading part, so a code with no digits is returned
		// whole and "" yields "". It also overwrites m_findingType on each call.
		String code = getFindingCode(); 
		String[] arr = code.split("\\d");
		m_findingType = arr[0]; 
		return m_findingType;
	}
	
	/**
	 * This method returns the name of the metric header
	 * @return the metric header label
	 */
	public String getAiMetricNameHeader()
	{
		return getResourceBundle().getString("METRIC");
	}
	
	public String getAiMetricValueHeader()
	{
		return getResourceBundle().getString("VALUE");
	}
	
	// Loads the bundle once for the locale current at first use, then returns the cached instance.
	protected ResourceBundle getResourceBundle()
	{
		Locale locale = getLocale();
		if(resourceBundle == null)
		{
			resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale);
		}
		return resourceBundle;
	}
	
	// Fills the column and section labels after loading; a missing key in either bundle makes
	// getString throw MissingResourceException.
	protected void setAllUiLabels()
	{
		resourceBundle = getResourceBundle();
		String findingtype = getFindingType();
		String findingcode = getFindingCode(); 
		// With a finding code the resource label is per type, e.g. CNF_RESOURCE; without one the
		// generic RESOURCE key is used.
		if(findingcode != null && !"".equals(findingcode))
		{	
			m_targetComponentKey = resourceBundle.getString(getValue(findingtype+"_"+"RESOURCE"));
		}
		else
		{
			m_targetComponentKey = resourceBundle.getString(getValue("RESOURCE"));
		}
		connectStringKey = resourceBundle.getString("CONNECT_STRING");
		m_findingKey = resourceBundle.getString("FINDING");
		m_impactKey = resourceBundle.getString("IMPACT");
		m_DescriptionKey = resourceBundle.getString("DESCRIPTION");
		m_recommendationKey = resourceBundle.getString("GUIDELINES");
		// The recommendation summary is keyed by the full code, e.g.
		// CNF0001_RECOMMENDATION_SUMMARY, and not by the type.
		m_recommendation = resourceBundle.getString(getValue(findingcode+"_"+"RECOMMENDATION_SUMMARY"));
	}
	
	// Lazily loads the key mapping bundle for the current locale and returns the mapped message
	// key, not display text.
	protected String getValue(String key)
	{
		if(keysBundle == null)
		{
			Locale locale = getLocale();
			keysBundle = ResourceBundle.getBundle(KEYS_MAPPING_FILE, locale);
		}
		return keysBundle.getString(key);
	}
	
	public void setIsReqParamMissing(String isReqParamMissing)
	{
		this.isReqParamMissing = isReqParamMissing;
	}
	
	public String getIsReqParamMissing()
	{
		return isReqParamMissing;
	}
	
	public String getMissingParams()
	{
		return missingParams;
	}
	
	public String getCurrentConfigKey()
	{
		return getResourceBundle().getString("CONFIG_PARAMETERS");
	}
	
	public AbstractFindingDetailModel getInstance()
	{
		return this;
	}
	
	public int getChartHeight(){
		return 120;
	}
	
	// Returns "start;end" in epoch milliseconds with the start moved back one hour after offset
	// correction; a corrected start of 7200000 and end of 10800000 give "3600000;10800000".
	public String getTimePeriod()
	{
		int ONE_HOUR_IN_MILLISEC = 3600*1000;
		Date startDate = new Date(getStartTime() - ONE_HOUR_IN_MILLISEC);
		Date endDate = new Date(getEndTime());
		return (startDate.getTime() +";"+ endDate.getTime());
	}
	
	// Start and end are passed through MDACommonUtil.correctTimeOffset with the run's time zone
	// before use.
	public long getStartTime(){
		Date frmDate = MDACommonUtil.correctTimeOffset(fromDate, targetTimezone);
		return frmDate.getTime();
	}
	
	// Derived from toDate and not fromDate: the window is the last two hours of the run, e.g. a
	// 12:00 end gives 10:00 before offset correction.
	public Date getStartDate(){
		Date tmp = new Date((toDate.getTime() - 7200*1000));
		Date frmDate = MDACommonUtil.correctTimeOffset(tmp, targetTimezone);
		return frmDate;
	}
	
	public Date getEndDate(){
		Date to_Date = MDACommonUtil.correctTimeOffset(toDate, targetTimezone);
		return to_Date;
	}
	
	public long getEndTime(){
		Date to_Date = MDACommonUtil.correctTimeOffset(toDate, targetTimezone);
		return to_Date.getTime();
	}
	
	// Subtracts the hour before offset correction, whereas getTimePeriod subtracts it after
	// correcting.
	public long getStartTimeMinusOneHour(){
		int ONE_HOUR_IN_MILLISEC = 3600*1000;
		Date frmDt = new Date(fromDate.getTime() - ONE_HOUR_IN_MILLISEC);
		Date frmDate = MDACommonUtil.correctTimeOffset(frmDt, targetTimezone);
		return frmDate.getTime();
	}
	
	// Subclasses return their table rows, or null, and are called at the end of
	// initializeInstanceData on the same load.
	protected abstract List<CurrentConfigTable> fetchCurrentConfig();
	protected abstract List<AnalysisInformationTable> fetchAnalysisInformation();

	public void setFindingType(String m_findingType) {
		this.m_findingType = m_findingType;
	}
	
	public void setAnalysisInterval(String m_analysisInterval) {
		this.m_analysisInterval = m_analysisInterval;
	}
	
	public String getAnalysisInterval() {
		return m_analysisInterval;
	}
    
	public void setTargetTimezone(String targetTimezone) {
		this.targetTimezone = targetTimezone;
	}

	public String getTargetTimezone() {
		return targetTimezone;
	}

	public void setShowAlgo(boolean showAlgo) {
		this.showAlgo = showAlgo;
	}

	public boolean isShowAlgo() {
		return showAlgo;
	}

	public void setAlgoMsg(String algoMsg) {
		this.algoMsg = algoMsg;
	}

	public String getAlgoMsg() {
		return algoMsg;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	public Map<String, Object> getParams() {
		return params;
	}
}
