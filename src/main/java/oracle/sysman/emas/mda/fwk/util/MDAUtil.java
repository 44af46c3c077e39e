/*
 * Reads and sets the global MDA status, which is kept as the MDA_STATUS row of
 * emas_mda_properties. The enable and disable methods run a shared update helper, commit on
 * success and roll back on any failure. None of the three public status methods throws, so callers
 * see errors only in the log.
 */
package oracle.sysman.emas.mda.fwk.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class MDAUtil
{
	private static Logger s_log = Logger.getLogger(MDAUtil.class.getName());
    
	
	/**
	 * Maps RUNNING to '1' and any other value to '0', so every state other than RUNNING reads as
	 * disabled.
	 */
	private static final String SQL_IS_MDA_ENABLED = " select (CASE prop_value WHEN 'RUNNING' THEN '1' ELSE '0' END) mda_enabled  from emas_mda_properties where prop_name='MDA_STATUS' ";
	
	private static final String SQL_ENABLE_MDA =" UPDATE emas_mda_properties SET prop_value='RUNNING' WHERE prop_name='MDA_STATUS' ";
	
	private static final String SQL_DISABLE_MDA =" UPDATE emas_mda_properties SET prop_value='STOPPED' WHERE prop_name='MDA_STATUS' ";
	
    
    
	/**
	 * Runs one update and returns the changed row count; it neither commits nor rolls back, and it
	 * closes the statement even when the update throws.
	 */
	public static int runUpdateSQL(Connection conn, String sql) throws Exception
	{
		int rows = 0;
		PreparedStatement ps = null ;
		try
		{
			ps = conn.prepareStatement(sql);
			rows = ps.executeUpdate();
		}
		finally 
		{
			JDBCUtil.close(ps);
		}
		return rows;
	}
    

	
	
	/**
	 * To disable MDA globally
	 */
	public static void disableMDA(Connection conn)
	{
		try 
		{
			MDAUtil.runUpdateSQL(conn, SQL_DISABLE_MDA);
			// If no MDA_STATUS row exists, the update changes zero rows and still commits without
			// complaint.
			conn.commit();
		} 
		catch (Exception e) 
		{
			s_log.severe("Error in  MDAutil.disableMDA() : " + e.getMessage(), e);
			try 
			{
				conn.rollback();
			} 
			catch (SQLException f) 
			{
				s_log.severe("Error while rollback in  MDAutil.disableMDA() : " + f.getMessage(), f);
			}
		}
	}
	
	
	/**
	 * To enable MDA globally
	 */
	public static void enabledMDA(Connection conn)
	{
		try
		{
			MDAUtil.runUpdateSQL(conn, SQL_ENABLE_MDA);
			conn.commit();
		}
		catch (Exception e) 
		{
			s_log.severe("Error in  MDAutil.enableMDA() : " + e.getMessage(), e);
			try 
			{
				conn.rollback();
			} 
			catch (SQLException f) 
			{
				s_log.severe("Error while rollback in  MDAutil.enableMDA() : " + f.getMessage(), f);
			}
		}
	}
	
	
	/**
	 * To check if generally MDA is enabled or disabled.
	 */
	public static boolean isMDAEnabled(Connection conn)
	{
		boolean mdaEnabled = false;
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
        { 
        	s_log.fine("Executing SQL to get enabled status of MDA");
        	ps  = conn.prepareStatement(SQL_IS_MDA_ENABLED);

        	rs = ps.executeQuery();
               	    
            // A missing row leaves the result false, as does any exception thrown below.
            if(rs.next()) {
            	// getBoolean reads the '1' or '0' text produced by the query as true or false.
            	mdaEnabled = rs.getBoolean(1);            	
            }  
            
            s_log.fine("MDA enabled status = " + mdaEnabled);
         
        }
        catch (Exception e)
        {
        	
        	s_log.severe("Error in MDAutil.isMDAEnabled() : " + e.getMessage(), e);	
	
        }
		finally 
        {
        	JDBCUtil.close(ps, rs);
        }

		return mdaEnabled;

	}
	
	
}
