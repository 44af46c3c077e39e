package oracle.sysman.emas.mda.fwk.ctx;

import java.sql.Connection;

/**
 * Supplies the context data for processing a MDA Job. Same as Context class 
 * for most purposes. 
 * 
 */
public class JobAdvisorContext extends AdvisorContext
{
	
	/**
	 * Constructs an instance of Context
	 */
	public JobAdvisorContext(Connection conn)
	
	{
		// Registers conn for the constructing thread only. getConnection called from another
		// thread will not find it.
		setConnection(conn);
	}

	/**
	 * Sets a DB Connection into the context for use by MDA. This is useful
	 * so that a MDA Data Source connection pool can be used
	 */
	public void setConnection(Connection conn)
	{
		// These overrides only make the protected superclass methods public; the behaviour is
		// unchanged.
		super.setConnection(conn);
	}
	
	
	/**
	 * Retrieves the DB Connection from the context
	 * 
	 * @return the connection
	 */
	public Connection getConnection()
	{
		return super.getConnection();
	}
	
	/**
	 * UnSets a DB Connection into the context for use by MDA. This is useful
	 * so that a MDA Data Source connection pool can be used
	 */
	public void unSetConnection()
	{
		super.unSetConnection();
	}
}
