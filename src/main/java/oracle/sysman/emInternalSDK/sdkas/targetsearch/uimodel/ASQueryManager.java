package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A concrete class to organize logic for retrieving data needed to
 * display AS List page.
 */
public class ASQueryManager
{
    private static final Logger s_log          = Logger.getLogger(ASQueryManager.class);

    private ASTree              m_ASTree;
    private ASColumnManager     m_columnMgr;
    private ASQuery             m_query;

    /**
     * Creates a query manager for the given tree and columns, with no query set.
     * 
     * @param asTree
     * @param columnMgr
     */
    public static ASQueryManager factory(ASTree asTree, ASColumnManager columnMgr) {
        // The query starts out null, and both executeQuery(conn) and executePieQuery(conn,
        // boolean) dereference it, so setQuery must be called before either of them.
        ASQueryManager instance = new ASQueryManager();
        instance.m_ASTree = asTree;
        instance.m_columnMgr = columnMgr;
        instance.m_query = null;
        return instance;
    }

    public ASTree getASTree() {
        return m_ASTree;
    }

    public void setASTree(ASTree asTree) {
        this.m_ASTree = asTree;
    }

    public ASColumnManager getColumnMgr() {
        return m_columnMgr;
    }

    public void setColumnMgr(ASColumnManager columnMgr) {
        this.m_columnMgr = columnMgr;
    }

    public ASQuery getQuery() {
        return m_query;
    }

    public void setQuery(ASQuery base) {
        this.m_query = base;
    }

    /**
     * A non-private way to select the target list data needed for display. This
     * method re-uses current JDBC connection used by current EM SDK thread.
     */
    public void executeQuery() {
        OracleConnection conn = null;

        try {
            // The connection belongs to the current execution context. Only the statement and
            // cursor opened below are closed, never the connection.
            conn = (OracleConnection) EMExecutionContext.getExecutionContext().getConnection();
            executeQuery(conn);
        }
        catch (SQLException e) {
            // The SQLException is logged at fine level and not rethrown. The tree keeps whatever
            // rows processRow had already added before the failure.
            s_log.fine("Caught a SQL exception trying to execute list page query", e);
        }
    }

    /**
     * Selects the target list data needed for display, using the supplied
     * JDBC connection, and feeds each row into the tree.
     * 
     * @param conn
     * 
     */
    public void executeQuery(OracleConnection conn) throws SQLException {
        int debug_row_count = 0; // assert try block executes
        OraclePreparedStatement stmt = null; // assert try block executes
        OracleResultSet cursor = null; // assert try block executes

        // The same column list is passed to both the build and the bind step. The number and order
        // of '?' placeholders in the SQL must match the values bound, or execution fails.
        List<ASColumn> columns = m_columnMgr.getColumns();

        try {
            StringBuilder sb = new StringBuilder();

            m_query.buildTableQuery(sb, columns); // requires columns cached for executeQuery

            String query = sb.toString();
            if (s_log.isFineEnabled()) {
                s_log.fine("Executing SQL: " + query);
            }
            stmt = (OraclePreparedStatement) conn.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            int default_prefetch = stmt.getRowPrefetch();
            // The prefetch is raised to at least 100 rows and never lowered. For example, a driver
            // default of 10 becomes 100, while a default of 200 stays 200.
            int prefetch = (100 > default_prefetch) ? 100 : default_prefetch;
            stmt.setRowPrefetch(prefetch); // OPTIMIZATION
            stmt.clearParameters(); // usually not necessary because we create a new stmt each time
            m_query.bindTableQueryVariables(conn, stmt, columns); // requires Columns cached for bind
            cursor = (OracleResultSet) stmt.executeQuery();
            // This is called once per cursor, after execution and before the first row is handed
            // to processRow.
            m_query.cursorFindColumns(cursor);
            // for each row...
            while (cursor.next()) {
                // for each column...
                m_query.processRow(cursor, m_ASTree);
                debug_row_count++;
            }
        }
        finally {
            // Clean-up cannot call cursor.close() directly because it may be null.
            JDBCUtil.close(stmt, cursor);
            // This runs in finally, so the count is also logged when an exception escapes part way
            // through the rows.
            if (s_log.isFineEnabled()) {
                s_log.fine("ASQueryManager processed " + debug_row_count + " rows");
            }
        }

    }

    /**
     * Handle the list of statistics.
     * 
     * @param needCleanQuery
     */
    public void executePieQuery(boolean needCleanQuery) {
        OracleConnection conn = null;
        try {
            conn = (OracleConnection) EMExecutionContext.getExecutionContext().getConnection();
            boolean doneOneSearch = false;
            // When needCleanQuery is true, the unfiltered query runs first, and the filtered one
            // follows only if some column is modified. When it is false, only the filtered query
            // runs. The returned lists are discarded here; the results land in the columns through
            // addItem.
            if (needCleanQuery) {
                executePieQuery(conn, false);
                doneOneSearch = true;
            }
            if ((!doneOneSearch) || m_columnMgr.hasModifiedColumns()) {
                executePieQuery(conn, true);
            }
        }
        catch (SQLException e) {
            s_log.severe("Caught a SQL exception trying to execute pie chart query", e);
        }
    }

    /**
     * For each distinct column, set the modified column values from the data
     * base, and set a clean version as well.
     * 
     * @todo Do not pass useFilters, and use m_columnMgr.hasModifiedColumns()
     *       instead.
     */
    public List<ASColumnAbstractList> executePieQuery(OracleConnection conn, boolean useFilters) throws SQLException {
        // Keyed by the first result column, which is matched against getLabelKey() when the slices
        // are attached to columns below.
        Map<String, List<ASColumnListItem>> slices = new HashMap();
        int debug_row_count = 0; // assert try block executes
        OraclePreparedStatement stmt = null; // assert try block executes
        OracleResultSet cursor = null; // assert try block executes

        try {
            StringBuilder sb = new StringBuilder();
            List<ASColumn> columns = m_columnMgr.getColumns();
            m_query.pieBuildQuery(sb, columns, useFilters); // requires columns cached for executeQuery
            String query = sb.toString();
            stmt = (OraclePreparedStatement) conn.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            int default_prefetch = stmt.getRowPrefetch();
            int prefetch = (100 > default_prefetch) ? 100 : default_prefetch;
            stmt.setRowPrefetch(prefetch); // OPTIMIZATION
            stmt.clearParameters(); // usually not necessary because we create a new stmt each time
            m_query.bindPieQueryVariables(conn, stmt, columns, useFilters); // requires Columns cached for bind
            cursor = (OracleResultSet) stmt.executeQuery();
            // for each row...
            while (cursor.next()) {
                // for each column...
                addPieData(cursor, slices);
                debug_row_count++;
            }
        }
        finally {
            // Clean-up cannot call cursor.close() directly because it may be null.
            JDBCUtil.close(stmt, cursor);
            if (s_log.isFineEnabled()) {
                s_log.fine("ASQueryManager processed " + debug_row_count + " rows");
            }
        }
        // Prepare charts for display
        for (ASColumn col : m_columnMgr.getColumns()) {
            if (col instanceof ASColumnAbstractList) {
                ((ASColumnAbstractList) col).resetCounts();
            }
        }
        List<ASColumnAbstractList> pies = new ArrayList<ASColumnAbstractList>();
        // HashMap iteration order is unspecified, so the order of the returned pies is not tied to
        // the row order. A slice name that matches no list column is dropped.
        for (String name : slices.keySet()) {
            ASColumnAbstractList pie = null;
            for (ASColumn col : m_columnMgr.getColumns()) {
                // The first list column with that label key receives the slices.
                if (col.getLabelKey().equals(name) && (col instanceof ASColumnAbstractList)) {
                    pie = (ASColumnAbstractList) col;
                    break;
                }
            }
            if (null != pie) {
                for (ASColumnListItem slice : slices.get(name)) {
                    pie.addItem(slice);
                }
                pies.add(pie);
            }
        }

        return pies;
    }

    /**
     * Adds the slice in the current cursor row to the list of its column.
     * 
     * @param cursor
     * @param columnMap
     */
    public void addPieData(OracleResultSet cursor, Map<String, List<ASColumnListItem>> columnMap) {
        try {
            // Expects column 1 to be the column label key, column 2 the value and column 3 the
            // count. A SQL NULL count reads as 0. A row that cannot be read is logged and skipped,
            // and the caller keeps iterating.
            String name = cursor.getString(1);
            String value = cursor.getString(2);
            int count = cursor.getInt(3);
            ASColumnListItem item = new ASColumnListItem(value, count);
            if (columnMap.containsKey(name)) {
                columnMap.get(name).add(item);
            }
            else {
                List<ASColumnListItem> itemList = new ArrayList<ASColumnListItem>();
                itemList.add(item);
                columnMap.put(name, itemList);
            }

        }
        catch (SQLException e) {
            s_log.fine("Error creating pie chart " + e);
        }
    }

}
