/*
 * Supplies finding-detail data for thread-lock findings on top of AbstractFindingDetailModel. It
 * adds no current-configuration rows. Its analysis rows sum ThreadLock counts across the
 * violations of one finding detail, labelled by class-name hash and address. For finding code
 * TP0001 it also turns on the algorithm text, built from the inefficiency and violation-percentage
 * params, and it takes its column headers from the resource bundle.
 */
package oracle.sysman.emas.model.mda;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class FindingThreadDetailModel extends AbstractFindingDetailModel {
    
    /**
     * Each key_value is split at its first comma, with the address before it and the hash after
     * it: A1,H9 gives address A1 and hash H9. Counts are summed per distinct key_value, and the
     * join drops rows whose hash has no match in jam_classnamehash. Bind 1 is the key name, bind 2
     * the finding detail id.
     */
    private static final String SQL_MDA_ANALYSIS_INFO_QUERY = "SELECT cnh.jam_classnamehash||'@'||ad.address,ad.cnt  " +
                                                               "FROM jam_classnamehash cnh,  " +
                                                               " (SELECT  " +
                                                               "SUBSTR(an.key_value,  " +
                                                               "1,  " +
                                                               "instr(an.key_value,    ',',    1,    1) -1 ) address,  " +
                                                               "SUBSTR(an.key_value,    instr(an.key_value,    ',',    1,    1) +1) hash,  " +
                                                               "SUM(an.key_count) cnt  " +
                                                               "FROM emas_mda_analysis_data an,  " +
                                                               "emas_mda_finding_det i  " +
                                                               "WHERE an.node_viols_id = i.node_viols_id  " +
                                                               "AND an.key_name = ?  " +
                                                               "AND i.finding_det_id = ?  " +
                                                               "GROUP BY an.key_value) ad  " +
                                                               "WHERE ad.hash = cnh.hash ";
    private static final Logger logger = Logger.getLogger(FindingThreadDetailModel.class);
    @Override
    protected List<CurrentConfigTable> fetchCurrentConfig() {
        // An immutable empty list, so this finding type shows no current-config rows and callers
        // cannot add to it.
        return Collections.emptyList();
    }

    @Override
    protected List<AnalysisInformationTable> fetchAnalysisInformation() {
        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        List<AnalysisInformationTable> analysisInfo_table = new ArrayList<AnalysisInformationTable>();
        try
        {
            conn = getConnection();
            Locale locale = getLocale();
             
            String _findingCode = (String)params.get("FINDING_CODE");
            String violationPercentage = (String) params.get("VIOLATION_PERCENTAGE_PROPERTY");
            // movePointRight(2) scales the fraction to a percentage: 0.375 becomes 37.5, shown as
            // 37 after intValue truncates it. This runs before the finding-code check, so a
            // missing or non-Double INEFFICIENCY aborts the method for every code and an empty
            // list is returned.
            Double ineff = BigDecimal.valueOf((Double)params.get("INEFFICIENCY")).movePointRight(2).doubleValue();
            
            if("TP0001".equals(_findingCode)) {
                showAlgo = true;
                Object[] args = {ineff.intValue(), violationPercentage};
                algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_TP0001"), args);
            }    
            String str_ThreadLock=  "ThreadLock"; 
            
                mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_ANALYSIS_INFO_QUERY, fromHistoryTable));
                mdaStmt.setString(1, str_ThreadLock);
                mdaStmt.setInt(2, getFindingDetIdIntValue());
                mdaSet = mdaStmt.executeQuery();           
                NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
                while( mdaSet != null && mdaSet.next() )
                {
                    AnalysisInformationTable analysisInfoTable = new AnalysisInformationTable();     
                    analysisInfoTable.setMetricName((mdaSet.getString(1)));
                    
                    logger.fine("SQL_MDA_ANALYSIS_INFO_QUERY : " + (mdaSet.getString(1)));
                    // The count is read as text and parsed as a Float; a failure here ends the
                    // loop but keeps the rows already added.
                    String ana_Value = numberFormatter.format(new Float(Round((new Float(mdaSet.getString(2))).floatValue(), 2)));
                    analysisInfoTable.setValue(ana_Value);
                    analysisInfo_table.add(analysisInfoTable);

                }
                JDBCUtil.close(mdaStmt, mdaSet);     
            
 
            
        } catch (Exception e) {
            // Any failure, including a bad param, is logged, and the list built so far is
            // returned.
            logger.severe("SQLException: Unable to read table", e);
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
        } 
        return analysisInfo_table;
    }

    @Override
    @PostConstruct
    public void initializeData() {
        // Overrides only to carry @PostConstruct, so the container runs the base initialization
        // after construction and injection.
        super.initializeData();
    }

    @Override
    public String getAiMetricNameHeader() {
        return getResourceBundle().getString("LOCKOBJ"); //Lock Object
    }

    @Override
    public String getAiMetricValueHeader() {
        return getResourceBundle().getString("THREADCNT"); //Thread Count
    }

   
}
