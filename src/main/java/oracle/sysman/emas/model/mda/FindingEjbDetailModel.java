/*
 * Builds the detail view of EJB findings from the MDA, metric and JVM-sample tables.
 * initializeData runs after construction, after the parent's setup: it sets the threshold message
 * for two finding codes, picks a thread-sample source by how old the finding's end time is, and
 * fills the top-methods list. fetchAnalysisInformation reads either RMI analysis rows for the
 * finding detail (EJB0001) or averaged EJB pool metrics for the target, and the header getters
 * choose resource keys by the same code. Each query method opens and closes its own connection and
 * logs failures, returning whatever rows it read.
 */
package oracle.sysman.emas.model.mda;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;

/**
* The class FindingEjbDetailModel represents the
* EJB finding details: the top EJB methods and the
* analysis information read from the MDA schema
*/

public class FindingEjbDetailModel extends AbstractFindingDetailModel implements MDAConstants
{
    /**
     * Reset to a new empty list at the start of every initializeData, before any query, so a
     * failed query leaves it empty or holding only the rows read before the failure.
     */
    private List<SuggestionTableEntry> m_top_methods;
    
    /**
     * Joins analysis data to the finding detail through the shared node-violations id and keeps
     * only keys beginning with RMI; the single parameter is the finding detail id.
     */
    private static final String SQL_MDA_ANALYSIS_INFO_QUERY = 
                                 "SELECT AN.KEY_NAME, AN.KEY_VALUE " + 
                                 "FROM EMAS_MDA_ANALYSIS_DATA AN, EMAS_MDA_FINDING_DET I " + 
                                 "WHERE AN.NODE_VIOLS_ID = I.NODE_VIOLS_ID " + 
                                 "AND AN.KEY_NAME LIKE 'RMI%' "+
                                 "AND I.FINDING_DET_ID = ?";
    
    /**
     * Averages each requested metric column over the collection-time window, inclusive at both
     * ends, for entities associated to the named target; grouping by label gives at most one row
     * per label, so at most two rows for the two bound labels.
     */
    private static final String SQL_MDA_ANALYSIS_INFO_QUERY_EJBEXEC = " SELECT METRIC.METRIC_COLUMN_LABEL_NLSID, " +
            "AVG(VALUE) " +
            "FROM GC_METRIC_VALUES METRIC, GC_ASSOC_INSTANCES ASSOC, MGMT_TARGETS TGT " +
            " WHERE TGT.TARGET_NAME = ? " +
            " AND TGT.TARGET_TYPE = ? " +
            " AND ASSOC.DEST_ME_GUID = TGT.TARGET_GUID " +
            " AND ASSOC.ASSOC_TYPE = ? " +
            " AND METRIC.ENTITY_GUID = ASSOC.SOURCE_ME_GUID " +
            " AND METRIC.COLLECTION_TIME >= ? " +
            " AND METRIC.COLLECTION_TIME <= ? " +
            " AND METRIC.KEY_PART_1 = ? " +
            " AND METRIC.METRIC_COLUMN_LABEL_NLSID IN (?, ?) " +
            "GROUP BY METRIC.METRIC_COLUMN_LABEL_NLSID";
    
    /**
     * Counts thread samples per method for the JVM linked to the named target and sorts them by
     * count, highest first; ROWNUM below the last parameter caps the rows, and the inner subquery
     * must yield a single JVM id for the equality to hold.
     */
    private static final String SQL_FOR_EJB_TOP_METHODS = "SELECT * FROM ( " +
                                                                         "SELECT N.METHOD_NAME METHOD_NAME, COUNT(*) INVOKE " +
                                                                         "FROM JAM_POLL_SUMMARY S, JAM_THREAD_SAMPLES N, "+
                                                                         " JAM_JVM JVM "+
                                                                         " WHERE N.JVM_ID = JAM_JVM_ID " + 
                                                                         "    AND JVM.JAM_JVM_ID = " + 
                                                                         " ( SELECT JAM_JVM_ID FROM JAM_JVM J, GC_ASSOC_INSTANCES ASSOC, MGMT_TARGETS T " + 
                                                                         " WHERE ASSOC.ASSOC_TYPE = ? AND ASSOC.SOURCE_ME_GUID = T.TARGET_GUID AND " + 
                                                                         "J.TARGET_GUID = ASSOC.DEST_ME_GUID " + 
                                                                         " AND T.TARGET_NAME = ? " + 
                                                                         " ) AND S.POLL_ID BETWEEN ? AND " + 
                                                                         " ? AND S.POLL_ID = N.POLL_ID " + 
                                                                         " AND S.SUMMARY_LEVEL >= ? GROUP BY N.METHOD_NAME " +                                                                        
                                                                         " ORDER BY INVOKE DESC) WHERE ROWNUM < ? ";

    private static final Logger logger = Logger.getLogger(FindingEjbDetailModel.class);

    @Override
    @PostConstruct
    public void initializeData()
    {
    	// The parent's initialization runs before anything here reads the inherited params,
    	// resourceBundle, toDate and targetTimezone.
    	super.initializeData();
        Connection           conn = null;

        PreparedStatement    mdaStmt = null;

        ResultSet            mdaSet = null;
        
        getLocale();
        m_top_methods = new ArrayList<SuggestionTableEntry>();
        try
        {
            conn = getConnection();
            String _findingCode = (String)params.get("FINDING_CODE");
            String violationPercentage = (String)params.get("VIOLATION_PERCENTAGE_PROPERTY");
            // BigDecimal shifts the fraction by two places without binary error, e.g. 0.85 becomes
            // 85.0, and intValue then truncates it to 85 for the message; a missing EFFICIENCY
            // fails the unboxing and lands in the catch below with an empty list.
            Double eff = BigDecimal.valueOf((Double)params.get("EFFICIENCY")).movePointRight(2).doubleValue();
            // Only EJB0001 and EJB0002 set showAlgo and algoMsg, each with the efficiency percent
            // as {0} and the violation percentage as {1}; any other code leaves both as inherited.
            if ("EJB0001".equals(_findingCode)){
            	showAlgo = true;
            	Object []args = new Object[]{eff.intValue(), violationPercentage};
            	algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_EJB0001"), args);
            }else
            if ("EJB0002".equals(_findingCode)){
            	showAlgo = true;
            	Object []args = new Object[]{eff.intValue(), violationPercentage};
            	algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_EJB0002"), args);
            }
            String top_methods_query = SQL_FOR_EJB_TOP_METHODS;
            /** Decide which table to query based on the date range**/
            
            Date oneHourBeforedate = MDACommonUtil.modifyDate(Calendar.HOUR,-1);
            // Both cut-offs and the finding end pass through correctTimeOffset with the same
            // target time zone, so the comparisons below use one basis.
            Date oneHourBeforedt = MDACommonUtil.correctTimeOffset(oneHourBeforedate, targetTimezone);
            long oneHourBefore = oneHourBeforedt.getTime();
            
            Date fourHourBeforedate = MDACommonUtil.modifyDate(Calendar.HOUR,-4);
            Date fourHourBeforedt = MDACommonUtil.correctTimeOffset(fourHourBeforedate, targetTimezone);
            long fourHourBefore = fourHourBeforedt.getTime();
            
            Date findingEndDate =MDACommonUtil.correctTimeOffset(toDate, targetTimezone);
            long findingEnddt = findingEndDate.getTime();
            
            int summary_level = 0;
            // A finding that ended within the last hour reads raw samples at level 0, one between
            // one and four hours back reads JAM_THREAD_POLL_INC at level 1, and older ones read
            // JAM_THREAD_POLL_INC2 at level 2; e.g. an end two hours ago is past the one-hour mark
            // but not the four-hour mark, giving level 1, and an end exactly at either mark fails
            // the strict tests and falls through to level 2.
            if(oneHourBefore < findingEnddt)
            {
                top_methods_query = MDACommonUtil.replaceJVMDTableNameInQuery(SQL_FOR_EJB_TOP_METHODS, false, null);
                summary_level = 0;
            }
            else if( (oneHourBefore > findingEnddt) && (fourHourBefore < findingEnddt))
            {
                top_methods_query = MDACommonUtil.replaceJVMDTableNameInQuery(SQL_FOR_EJB_TOP_METHODS, true, "JAM_THREAD_POLL_INC");
                summary_level = 1;
            }
            else
            {
                top_methods_query = MDACommonUtil.replaceJVMDTableNameInQuery(SQL_FOR_EJB_TOP_METHODS, true, "JAM_THREAD_POLL_INC2");
                summary_level = 2;
            }
            mdaStmt = conn.prepareStatement(top_methods_query);
            // The runs_on association links the named target, as source, to the target that owns
            // the JVM row.
            mdaStmt.setString(1, "runs_on");
            mdaStmt.setString(2, getTargetName());
            // Start and end times are divided by 1000 with integer division before being bound as
            // the poll-id range, e.g. 90500 becomes 90.
            mdaStmt.setLong(3, this.getStartTime() / 1000);
            mdaStmt.setLong(4, this.getEndTime() / 1000);
            mdaStmt.setInt(5, summary_level);
            // With ROWNUM below 6, at most five methods are returned.
            mdaStmt.setInt(6, 6);
            mdaSet = mdaStmt.executeQuery();
            while (mdaSet != null && mdaSet.next()){
                String method_name = mdaSet.getString(1);
                int calledCount = mdaSet.getInt(2);
                SuggestionTableEntry topMethodInfo = new SuggestionTableEntry();

                topMethodInfo.setMetricName(method_name);
                // The sample count is stored as text because the table entry holds strings.
                topMethodInfo.setMetricCount(calledCount+"");
               
                m_top_methods.add(topMethodInfo);
    		}
        }
        catch (Exception e)
        {
            // Any exception, not only SQL ones, is logged here; the method does not rethrow, so
            // callers see a possibly empty list.
            logger.severe("SQLException: Unable to read table", e);
        }
        finally
        {
            // Runs whether or not the query succeeded, so this method releases the connection it
            // took.
            JDBCUtil.close(conn, mdaStmt, mdaSet);
        }
    }

    @Override
    protected List<CurrentConfigTable> fetchCurrentConfig()
    {
        // EJB findings show no current-configuration section; the shared empty list is immutable.
        return Collections.emptyList();
    }

    @Override
    protected List<AnalysisInformationTable> fetchAnalysisInformation()
    {
        PreparedStatement   mdaStmt = null;

        ResultSet           mdaSet = null;
        
        Connection          conn = null;
        
        List<AnalysisInformationTable> analysisInfo_table = new ArrayList<AnalysisInformationTable>();
        try
        {
        	Locale locale = getLocale();
            conn = getConnection();
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
            // EJB0001 reads stored RMI analysis rows; every other code reads live averaged pool
            // metrics for the target.
            if(getFindingCode().equals("EJB0001"))
            {
                // fromHistoryTable is passed on so the query can be pointed at history tables
                // instead of current ones.
                mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_ANALYSIS_INFO_QUERY, fromHistoryTable));
                mdaStmt.setInt(1, getFindingDetIdIntValue());
                mdaSet = mdaStmt.executeQuery();            
                while (mdaSet != null && mdaSet.next()){
                    AnalysisInformationTable analysisInfoTable = new AnalysisInformationTable();
                    analysisInfoTable.setMetricName(mdaSet.getString(1));
                    logger.fine("SQL_MDA_ANALYSIS_INFO_QUERY : "+mdaSet.getString(1));
                    // The value text is parsed as a Float, passed to Round with two places, then
                    // formatted with the locale's grouping, e.g. 1234.5 shows as 1,234.5 in an
                    // English locale; a non-numeric value throws and ends the loop, keeping the
                    // rows already added.
                    String ana_Value = numberFormatter.format( new Float(Round(new Float(mdaSet.getString(2)).floatValue(), 2)));
                    analysisInfoTable.setValue(ana_Value);
                    analysisInfo_table.add(analysisInfoTable);
                }
            }
            else
            {
                mdaStmt = conn.prepareStatement(SQL_MDA_ANALYSIS_INFO_QUERY_EJBEXEC);
                mdaStmt.setString(1, getTargetName());
                mdaStmt.setString(2, getTargetType());
                mdaStmt.setString(3, "deployed_on");
                // The inherited start and end timestamps bound the averaging window.
                mdaStmt.setTimestamp(4, start_ts);
                mdaStmt.setTimestamp(5, end_ts);
                // The target component is matched against KEY_PART_1 of each metric row.
                mdaStmt.setString(6, getTargetComponent());
                mdaStmt.setString(7, "ejb_pool_poolAccessThroughput");
                mdaStmt.setString(8, "ejb_pool_poolAccessSuccessPercentage");
                mdaSet = mdaStmt.executeQuery(); 
                // Label ids returned by the query are used as keys into this bundle; a missing key
                // throws and is caught below.
                ResourceBundle wlsresourceBundle = ResourceBundle.getBundle("oracle.sysman.eml.rsc.gen.weblogic_j2eeserverMsg", locale);
                while (mdaSet != null && mdaSet.next()){
                    AnalysisInformationTable analysisInfoTable = new AnalysisInformationTable();
                    analysisInfoTable.setMetricName(wlsresourceBundle.getString(mdaSet.getString(1)));
                    logger.fine("SQL_MDA_ANALYSIS_INFO_QUERY_EJBEXEC : "+mdaSet.getString(1));
                    String ana_Value = numberFormatter.format( new Float(Round(new Float(mdaSet.getString(2)).floatValue(), 2)));
                    analysisInfoTable.setValue(ana_Value);
                    analysisInfo_table.add(analysisInfoTable);
                }
            }
            
        }
        catch (Exception e){
            // Logged at info level only; the partial or empty list is still returned.
            logger.info("Exception occured while getting analysis Info" + e);
        }
        finally
        {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
        }
        return analysisInfo_table;
    }

    /**
     * Replaces the list wholesale; a later initializeData call discards it for a fresh one.
     */
    public void setTopMethods(List<SuggestionTableEntry> topMethods)
    {
        this.m_top_methods = topMethods;
    }
    
    public List<SuggestionTableEntry> getTopMethods()
     {
   	  return m_top_methods;
       }

    /**
     * @return the aiMetricNameHeader
     */
    @Override
    public String getAiMetricNameHeader()
    {
    	// EJB0001 rows come from the RMI analysis query, so they take the EJBMETHOD header key;
    	// every other code takes METRIC.
    	String key =null;
    	if(getFindingCode().equalsIgnoreCase("EJB0001")){
    		key = "EJBMETHOD";
    	}else{
    		key = "METRIC";
    	}
        return getResourceBundle().getString(key);
    }

    /**
     * @return the aiMetricValueHeader
     */
    @Override
    public String getAiMetricValueHeader()
    {
    	// Pairs with the name header: INVOCATIONS for EJB0001, VALUE for the pool metrics of other
    	// codes.
    	String key = null;
    	if(getFindingCode().equalsIgnoreCase("EJB0001")){
    		key = "INVOCATIONS";
    	}else{
    		key = "VALUE";
    	}
        return getResourceBundle().getString(key);
    }

}
