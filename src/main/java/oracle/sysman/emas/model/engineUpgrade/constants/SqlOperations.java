/*
 * Holds SQL text for the JVMD engine table, the ADP manager configuration table and repository
 * lookups, plus three JDBC helpers that run such statements. ExecuteQuery without a connection
 * borrows one from the current EMExecutionContext, passes it to the connection overload and closes
 * it afterwards. That overload binds positional parameters, runs the query and returns every row
 * as an Object[], or null on error. doDBOperation runs an update on a connection the caller
 * supplies, commits or rolls back, and rethrows failures. All three bind parameters by position
 * starting at 1.
 */
package oracle.sysman.emas.model.engineUpgrade.constants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.engineUpgrade.EngineUtil;

public class SqlOperations
{
    private static final Logger s_log = Logger.getLogger(SqlOperations.class);
    
    /**
     * Appended to the WHERE queries below so rows come back sorted by server name.
     */
    public static final String  QUERY_JVMD_ORDERBY_CLAUSE = " ORDER BY MANAGED_SERVERNAME ";
    public static final String  QUERY_ADP_ORDERBY_CLAUSE  = " ORDER BY SERVER_NAME ";
    
    /**
     * The column order fixes the index of each value in the Object[] rows ExecuteQuery returns:
     * index 0 is MANAGER_ID and index 7 is MANAGED_SERVERNAME.
     */
    public static final String  QUERY_JVMD_ENGINE_LIST    = "Select MANAGER_ID , MANAGER_IP , MANAGER_SERVER_PORT, MANAGER_SERVER_SSLPORT, SSL_ENABLED ,MANAGER_STATUS ,BUILD_VERSION, MANAGED_SERVERNAME from JAM_MANAGERS ";
    public static final String  QUERY_ADP_ENGINE_LIST     = "Select  MANAGER_NAME, HOST, VERSION , PORT, SERVER_NAME from ocamm_manager_configuration ";
    
    /**
     * Takes two binds in order, server name then port. Through ExecuteQuery an Integer port is
     * bound with setInt and a String port with setString.
     */
    public static final String  QUERY_JVMD_ENGINE_LIST_WHERE                 = "Select MANAGER_ID , MANAGER_IP , MANAGER_SERVER_PORT, MANAGER_SERVER_SSLPORT, SSL_ENABLED ,MANAGER_STATUS ,BUILD_VERSION, MANAGED_SERVERNAME from JAM_MANAGERS "
                                                                                     + " WHERE MANAGED_SERVERNAME =? AND   MANAGER_SERVER_PORT = ? " + "  "
                                                                                     + QUERY_JVMD_ORDERBY_CLAUSE;
    
    /**
     * Same two-bind order as the JVMD variant: SERVER_NAME, then PORT.
     */
    public static final String  QUERY_ADP_ENGINE_LIST_WHERE                  = "Select  MANAGER_NAME, HOST, VERSION , PORT, SERVER_NAME from ocamm_manager_configuration "
                                                                                     + " WHERE SERVER_NAME =? AND  PORT = ? " + " "
                                                                                     + QUERY_ADP_ORDERBY_CLAUSE;
    /**
     * Binds the display name first, then the target type.
     */
    public static final String  SQL_TARGET_NAME                              = "Select TARGET_NAME from mgmt_targets where display_name = ? and target_type= ?";
    
    /**
     * Returns one row per JVM_MANAGER_ID with the number of jam_jvm rows for it. ExecuteQuery
     * returns that count as a string, e.g. "3".
     */
    public static final String  SQL_AGENT_CNT                                = "select JVM_MANAGER_ID, count(*)  as ENGINE_CNT from jam_jvm group by JVM_MANAGER_ID";
    /**
     * Binds the target name, then the target type, and returns that target's serviceURL property.
     */
    public static final String  SQL_TARGET_PROPERTY                          = "select PROPERTY_VALUE from mgmt_target_properties a, mgmt_targets b where a.target_guid=b.target_guid and b.target_name = ? and b.target_type = ? and a.property_name='serviceURL'";
    
    /**
     * Selecting the function value from dual yields exactly one row.
     */
    public static final String  SQL_MIGRATION_STATUS                         = "select JVMD_LINEHASH_DATA_UPGR.jvmd_linehashdata_getstatus from dual";
    public static final String  CLEANUP_LINEHASH_DATA                        = "CALL JVMD_LINEHASH_DATA_UPGR.jvmd_linehashdata_cleanup()";
    
    // Check if the WebLogic server is a member of an OMS
    public static final String  QUERY_CHECK_OMS_SERVER                       = "SELECT count(*) FROM sysman.gc_system_members sm, mgmt_targets m, mgmt_targets wls  \n"
                                                                                     + "WHERE sm.member_guid=wls.target_guid  \n"
                                                                                     + "AND m.target_guid = sm.system_guid AND \n" + "m.target_type='oracle_oms' \n"
                                                                                     + "AND wls.target_name = ? \n" + "AND wls.target_type='weblogic_j2eeserver'";
    // Check for disk space on OMS Host
    public static final String  QUERY_CHECK_DISK_SPACE                       = "SELECT value,key_value FROM MGMT$METRIC_CURRENT WHERE target_name = ? AND target_type='host' AND metric_guid IN (mgmt_metric.generate_metric_guid('host','Filesystems','available'))";
    // Check for host memory space
    public static final String  QUERY_CHECK_MEM_SPACE                        = "SELECT mem FROM MGMT$OS_HW_SUMMARY where target_name = ? AND target_type ='host'";
    // Get Agent host
    public static final String  QUERY_GET_EMAGENT_HOST                       = "SELECT agent.host_name FROM mgmt_targets server , mgmt_targets agent WHERE server.target_name = ? AND server.target_type = ? AND agent.target_type='oracle_emd' AND server.emd_url= agent.emd_url";
    // List server name, ports and host of all JVMD engines
    public static final String  QUERY_COUNT_JVMD_ENGINES_WITH_GIVEN_NAME     = "select MANAGED_SERVERNAME,MANAGER_SERVER_PORT,MANAGER_SERVER_SSLPORT, MANAGER_IP  from jam_managers";
    /**
     * Binds one display name and returns the target name and host of each WebLogic server target
     * that has it.
     */
    public static final String  QUERY_GET_SERVER_TARGETS                     = "SELECT target_name,host_name FROM MGMT_TARGETS WHERE \n"
                                                                                     + "target_type='weblogic_j2eeserver' AND display_name=?";
    // Count ADP engines with given name
    public static final String  QUERY_COUNT_ADP_ENGINES_WITH_GIVEN_NAME      = "select count(*) from ocamm_manager_configuration where SERVER_NAME = ?";
    // Get OMS servers from MGMT_TARGET_PROPERTIES table
    public static final String  QUERY_GET_ALL_OMS                            = "SELECT UNIQUE tgt.composite_target_name FROM \n"
                                                                                     + "MGMT_FLAT_TARGET_MEMBERSHIPS tgt, MGMT_TARGET_PROPERTIES prop WHERE \n"
                                                                                     + "tgt.composite_target_type='weblogic_j2eeserver' AND tgt.member_target_guid=prop.target_guid \n"
                                                                                     + "AND prop.property_name='isEMGCApp' AND prop.property_value='true'";
    
    /**
     * Runs a query on a connection taken from the execution context.
     * 
     * @param query
     * @param params bind values
     * @return result rows, or null on failure
     */
    public static List<Object[]> ExecuteQuery(String query, Object[] params)
    {
        // The borrowed connection is closed in the finally block whether the query succeeds or
        // not, so the delegate must not close it. This catch only sees SQLExceptions from
        // getConnection, because the delegate handles its own.
        EMExecutionContext executionContext = EMExecutionContext.getExecutionContext();
        Connection conn = null;
        try
        {
            conn = executionContext.getConnection();
            return ExecuteQuery(conn, query, params);
        }
        catch (SQLException e)
        {
            s_log.severe("SQLException : " + e.getMessage(), e);
            s_log.severe("SQLException for " + query);
        }
        finally
        {
            JDBCUtil.close(conn);
        }
        // Reached only when getConnection failed, so callers get null both for this case and for a
        // failed query.
        return null;
    }
    
    /**
     * Runs a query and returns each row as an array of column values.
     * 
     * @param conn
     * @param query
     * @param params bind values
     * @return result rows, or null on failure
     */
    public static List<Object[]> ExecuteQuery(Connection conn, String query, Object[] params)
    {
        List<Object[]> results = null;
        // A null connection also gives null, the same value as a failed query.
        if (conn == null)
        {
            s_log.log(Level.FINE, "Connection obj is null ");
            return results;
        }
        if (s_log.isLoggable(Level.FINEST))
        {
            s_log.log(Level.FINEST, "Executing Query : " + query);
            s_log.log(Level.FINEST, "Following bind vars passed ");
            EngineUtil.logData(params, Level.FINEST);
        }
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            // The statement runs on the conn argument, which the caller keeps and closes.
            ps = conn.prepareStatement(query);
            // A null params array counts as no binds, so the query must then have no placeholders.
            if (params == null)
            {
                params = new Object[] {};
            }
            for (int i = 0; i < params.length; i++)
            {
                // The setter is chosen by the runtime class of each value: Integer uses setInt,
                // java.util.Date and its subclasses use setTimestamp, and anything else uses
                // setString with toString(). A Long is therefore bound as text, e.g. 42L as "42".
                if (params[i] instanceof Integer)
                {
                    ps.setInt((i + 1), (Integer) params[i]);
                }
                else if (params[i] instanceof Date)
                {
                    // A Date is bound as java.sql.Timestamp with a UTC calendar, so the driver
                    // interprets the millisecond value in UTC rather than in the JVM's default
                    // zone.
                    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
                    ps.setTimestamp((i + 1), new Timestamp(((Date) params[i]).getTime()), cal);
                }
                else
                {
                    // A null value is written back into the caller's array as an empty string and
                    // bound that way.
                    if (params[i] == null)
                    {
                        params[i] = "";
                    }
                    ps.setString((i + 1), params[i].toString());
                }
            }
            rs = ps.executeQuery();
            ResultSetMetaData rsmd = rs.getMetaData();
            int columns = rsmd.getColumnCount();
            // The list is created only after the query runs, so a query with no rows returns an
            // empty list, while an SQLException returns null.
            results = new ArrayList<Object[]>();
            while (rs.next())
            {
                Object[] values = new Object[columns];
                for (int i = 0; i < columns; i++)
                {
                    // Date, time and timestamp columns keep the driver's object type. Every other
                    // column, numbers included, is read as a string, e.g. a count(*) of 3 arrives
                    // as "3".
                    switch (rsmd.getColumnType(i + 1))
                    {
                    case Types.DATE:
                    case Types.TIME:
                    case Types.TIMESTAMP:
                        values[i] = rs.getObject(i + 1);
                        break;
                    default:
                        values[i] = rs.getString(i + 1);
                        break;
                    }
                }
                results.add(values);
            }
        }
        catch (SQLException e)
        {
            results = null;
            s_log.severe("SQLException : " + e.getMessage(), e);
            s_log.severe("SQLException for " + query);
        }
        finally
        {
            // Closes the statement and result set but not conn, which stays with the caller.
            JDBCUtil.close(ps, rs);
        }
        if (s_log.isLoggable(Level.FINEST))
        {
            s_log.log(Level.FINEST, "Query Results : ");
            if (results != null)
            {
                Iterator<Object[]> it = results.iterator();
                while (it.hasNext())
                {
                    EngineUtil.logData(it.next(), Level.FINEST);
                }
            }
            else
            {
                s_log.log(Level.FINE, "Query result NULL");
            }
        }
        return results;
    }
    
    /**
     * Executes an update statement and commits it, rolling back on failure.
     * 
     * @param conn
     * @param qry
     * @param bindVars
     * @param desc bind types: "I" for int, "L" for long, anything else for string
     * @return number of affected rows
     * @throws SQLException
     * @throws Exception
     */
    public static int doDBOperation(Connection conn, String qry, String[] bindVars, String[] desc)
            throws SQLException, Exception
    {
        if ((qry == null) || (qry.isEmpty()))
        {
            throw new Exception("No DB Query supplied");
        }
        
        PreparedStatement pst = null;
        ResultSet rs = null;
        int countRowsAffected = 0;
        try
        {
            pst = conn.prepareStatement(qry);
            // Without desc every value is bound with setString. With desc, desc[i] picks the
            // setter for bindVars[i], so desc needs at least as many entries as bindVars. For
            // example, bindVars {"5", "abc"} with desc {"I", "S"} gives setInt(1, 5) and
            // setString(2, "abc").
            if (desc == null)
            {
                for (int i = 0; i < bindVars.length; i++)
                {
                    pst.setString(i + 1, bindVars[i]);
                }
            }
            else
            {
                for (int i = 0; i < bindVars.length; i++)
                {
                    // A value that does not parse as an int or long throws NumberFormatException,
                    // which the catch below rolls back and rethrows.
                    if ("I".equals(desc[i]))
                        pst.setInt(i + 1, Integer.valueOf(bindVars[i]));
                    else if ("L".equals(desc[i]))
                        pst.setLong(i + 1, Long.parseLong(bindVars[i]));
                    else
                        pst.setString(i + 1, bindVars[i]);
                }
            }
            countRowsAffected = pst.executeUpdate();
            // The commit or rollback acts on conn itself, so any other uncommitted work on that
            // connection is committed or rolled back with this statement.
            if (countRowsAffected < 0)
            {
                conn.rollback();
                return 0;
            }
            conn.commit();
            return countRowsAffected;
        }
        catch (Exception excp)
        {
            s_log.finer("Exception : " + excp + ", for query = " + qry);
            s_log.finer("Bind vars : ");
            EngineUtil.logData(bindVars, Level.FINER);
            s_log.finer("Bind vars Desc : ");
            EngineUtil.logData(desc, Level.FINER);
            // A null conn fails at prepareStatement. This check then skips the rollback, and the
            // exception is rethrown unchanged.
            if (conn != null)
            {
                conn.rollback();
            }
            throw excp;
        }
        finally
        {
            // Only the statement is closed; the connection stays open for the caller.
            JDBCUtil.close(pst, rs);
        }
    }
}
