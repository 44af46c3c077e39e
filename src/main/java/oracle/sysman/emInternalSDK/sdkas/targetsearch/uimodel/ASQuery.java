package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Common methods for building, binding and processing the search queries
 *
 */
public interface ASQuery {
	
    /**
     * Interface fields are implicitly public, static and final, so these names cannot be
     * reassigned at run time.
     */
    public static String COMPLY_TABLE           = "MGMT$CS_EVAL_SUMMARY";
    public static String COMPLY_COLUMN          = "COMPLIANCE_SCORE";
    /**
     * Compare against NULL_COMPLY rather than the literal -1.
     */
    public static int NULL_COMPLY = -1; 

    /**
     * PROP_TABLE and TARGET_VERSION_COLUMN repeat the literals in ASColumnVersion; rename both
     * together.
     */
    public static String PROP_TABLE           	= "GC$GLOBAL_TARGET_PROPERTIES";
    public static String TARGET_VERSION_COLUMN 	= "TARGET_VERSION";
    public static String LOCATION_COLUMN      	= "LOCATION";
    public static String CONTACT_COLUMN      	= "CONTACT";
    public static String LINE_OF_BUSINESS_COLUMN= "LINE_OF_BUSINESS";
    public static String USER_COMMENT_COLUMN    = "USER_COMMENT";
    public static String COST_CENTER      	= "COST_CENTER";
    public static String CSI      	= "CSI";
    public static String DEPARTMENT      	= "DEPARTMENT";
    public static String LIFECYCLE_STATUS  = "LIFECYCLE_STATUS";

    /**
     * These repeat the table and column literals in ASColumnStatus.
     */
    public static String STATUS_TABLE        = "MGMT_CURRENT_AVAILABILITY";
    public static String STATUS_COLUMN       = "CURRENT_STATUS";

    /**
     * BASE_TABLE, TARGETNAME and TARGETTYPE repeat the literals in ASColumnName and ASColumnType.
     */
    public static String BASE_TABLE          = "MGMT_TARGETS";
    public static String TARGETGUID          = "TARGET_GUID";
    public static String TARGETNAME          = "TARGET_NAME";
    public static String TARGETTYPE          = "TARGET_TYPE";
    public static String TARGETDISPLAYNAME   = "DISPLAY_NAME";
    public static String PARENTGUID          = "PARENT_GUID";

    public static String MATCHES_SEARCH	  = "MATCHES_SEARCH";

    /**
     * Appends the table query to the query passed in
     * 
     * @param query : Clean StringBuilder object to append with the query
     * @param columns List of columns involved in the query
     */
	public void buildTableQuery(StringBuilder query,
			List<ASColumn> columns);
	
	/**
	 * Will build the entire pie query
	 * 
	 * @param query : Clean StringBuilder object to append with the query
	 * @param columns List of columns involved in the query
	 * @param needCleanQuery
	 */
	public void pieBuildQuery (StringBuilder query, List<ASColumn> columns, boolean needCleanQuery);
	
	/**
	 * Binds the placeholder variables of the table query
	 * 
	 * @param connection : The JDBC connection
	 * @param statement : To actually execute the query
	 * @param columns List of columns involved in the query
	 */
	public void bindTableQueryVariables(OracleConnection connection,
			OraclePreparedStatement statement, List<ASColumn> columns) throws SQLException;
	
	/**
	 * Binds the placeholder variables of the pie query
	 * 
	 * @param connection : The JDBC connection
	 * @param statement : To actually execute the query
	 * @param columns List of columns involved in the query
	 * @param needCleanQuery
	 */

	public void bindPieQueryVariables(OracleConnection connection,
			OraclePreparedStatement statement, List<ASColumn> columns,
			boolean needCleanQuery) throws SQLException;
	/**
	 * Find the right column information for each column being processed
	 * i.e. Set columnNumbers etc
	 * Only do this once since we know how many columns there are
	 * 
	 * @param rs : The result set
	 */
	public void cursorFindColumns (OracleResultSet rs) throws SQLException;

    /**
     * Process each row of data returned
     * @param rs : The result set
     * @param tree : The tree we want to build
     */
    public ASRow processRow(OracleResultSet rs, ASTree tree)
            throws SQLException;

}
