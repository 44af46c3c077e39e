package oracle.sysman.emas.mda.fwk.ctx;

import java.sql.Connection;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoaderStrategy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Supplies the context data for processing a MDA Advisor. This class usually
 * intended not to be instantiated by clients instead instantiate the
 * TestAdvisorContext subclass
 */
public class AdvisorContext implements MDAConstants
{
	/**
	 * Shared by every context instance in the JVM. Entries are keyed by the calling thread
	 * itself, so a connection is visible only to code running on the thread that set it.
	 */
	private static MDALogger logger = new MDALogger(AdvisorContext.class.getName());
	
	protected static Map _connMap;
	
		
	protected ResourceLoader loader;
	protected String _jobOwner;
	
	
	private long highEndSampNum;
	private long lowEndSampNum;
	
	
	/**
	 * Constructs an instance of Context
	 */
	protected AdvisorContext()
	
	{
	}

	

	
	/**
	 * Sets a DB Connection into the context for use by MDA. This is useful
	 * so that a MDA Data Source connection pool can be used
	 */
	protected void setConnection(Connection conn)
	{
		synchronized (AdvisorContext.class)
		{
		if(_connMap == null)
		{
			// Created lazily. getConnection reads _connMap without this check, so setConnection
			// must run first.
			_connMap = new HashMap();
		}
		logger.debug("setConnection of AdvisorContext" +Thread.currentThread().toString() + " conn="+ conn );
		// A second call on the same thread replaces the earlier connection for that thread.
		_connMap.put(Thread.currentThread(), conn);
		}
	}
	
	
	/**
	 * Retrieves the DB Connection from the context
	 * 
	 * @return the connection
	 */
	public Connection getConnection()
	{
		logger.debug("getConnection of AdvisorContext" +Thread.currentThread().toString());
		synchronized (AdvisorContext.class)
		{
		Connection conn = (Connection) _connMap.get(Thread.currentThread());
		return conn;
		}
	}
	/**
	 * UnSets a DB Connection into the context for use by MDA. This is useful
	 * so that a MDA Data Source connection pool can be used
	 */
	protected void unSetConnection()
	{
		synchronized (AdvisorContext.class)
		{
		if(_connMap != null)
		{
			// Removes only the calling thread's entry; other threads keep their connections.
			Connection conn = (Connection)_connMap.remove(Thread.currentThread());
			logger.debug("unSetConnection of AdvisorContext : "+ Thread.currentThread().toString() +" : conn=" +conn);
		}else logger.debug("unSetConnection of AdvisorContext. Connection Map is null for key " );
		}
	}
		
	/**
	 * Called to clean up allocated MDA resources. Does nothing by default.
	 */
	public void cleanup() throws InternalException, MDAException
	{
	
	}
	
	
	/**
	 * Get the resource loader
	 */
	public ResourceLoader getResourceLoader()
	{
		// Built on the first call and cached; later calls reuse it without reading the plugin root
		// again.
		if (loader == null)
		{
			//Set the path for mda resources
			String pluginPath = FMWPlugin.getEMPluginRoot();
			String mdaPath = pluginPath + "/" + "archives/mda";
			logger.debug("AdvisorContext:getResourceLoader:PATH FOR MDA RESOURCES: " + mdaPath);
			ResourceLoaderStrategy strategy = new ResourceLoaderStrategy(mdaPath);
			loader = strategy.getResourceLoader();
		}
		return loader;
	}
	
	
	/**
	 * Set Job Owner
	 */
	public void setJobOwner(String jobOwner)
	{
		_jobOwner = jobOwner;
	}
	/**
	 * Get Job Owner
	 */
	public String getJobOwner()
	{
		return _jobOwner;
	}
	
	
	/**
	 * Set limit values
	 */
	public void setJVMDDataLimits()
	{
		Calendar cal = Calendar.getInstance();
		
		highEndSampNum = cal.getTimeInMillis();
		// The window is the last 15 minutes: 900000 ms = 15 * 60 * 1000. For example, high
		// 1,000,900,000 gives low 1,000,000,000.
		lowEndSampNum = highEndSampNum - 900000;
		logger.debug("AdvisorContext:setJVMDDataLimits HigherEndSampleNumber =" + highEndSampNum);
		logger.debug("AdvisorContext:setJVMDDataLimits LowerEndSampleNumber =" + lowEndSampNum);
	}
		
		
	/**
	 * Get limit values
	 */
	public long getHighEndSampleNo()
	{
		// Both limits stay 0 until setJVMDDataLimits has been called.
		return highEndSampNum;
	}
	public long getLowEndSampleNo()
	{
		return lowEndSampNum;
	}
}
