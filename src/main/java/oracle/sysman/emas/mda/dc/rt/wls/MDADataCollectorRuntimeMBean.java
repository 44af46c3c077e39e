package oracle.sysman.emas.mda.dc.rt.wls;

import oracle.sysman.emas.mda.dc.rt.AspectAggregatedDataRuntimeMBean;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Management bean.
 */
public interface MDADataCollectorRuntimeMBean 
{
	/**
	 * To http query param - update collection interval, efficiency and inefficency thresholds and set model types for which DC is enabled
	 * @param frequency
	 * @param eff
	 * @param ineff
	 * @param modelType
	 * @return "Enabled"
	 * @throws InternalException 
	 */
	String enable(int frequency, double eff, double ineff, String modelType, String disableDcFor) throws InternalException, MDAException;
	
	/**
	 * To enable DC - reset all the properties and build timer
	 * @return "Enabled"
	 * @throws InternalException 
	 */
	public String enable(int frequency, double eff, double ineff, String modelType) throws InternalException, MDAException;
	
	/**
	 * To enable DC - reset all the properties and build timer
	 * @return "Enabled"
	 * @throws InternalException 
	 */
	public String enable() throws InternalException, MDAException;

	
	/**
	 * To Disable DC - kill the timer and save all the properties
	 * @return "Disabled"
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public String disable(int frequency, double eff, double ineff, String modelType, String disableDcFor) throws InternalException, MDAException;

	/**
	 * To Disable DC - kill the timer and save all the properties
	 * @return "Disabled"
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public String disable(int frequency, double eff, double ineff, String modelType) throws InternalException, MDAException;

	/**
	 * To Disable DC - kill the timer and save all the properties
	 * @return "Disabled"
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public String disable() throws InternalException, MDAException;
	
	/**
	 * Get the version
	 *
	 * @return version
	 */
	public String getVersion();

	/**
	 * Tear down.
	 * @throws InternalException 
	 */
	public void tearDown() throws InternalException;

	/**
	 * Get all the Aspect Aggregated Data Runtime MBeans
	 *
	 * @return array of AspectAggregatedDataRuntime MBeans
	 */
	public AspectAggregatedDataRuntimeMBean[] getAspectAggregatedDataRuntimes();
	
	/**
	 * The implementation ignores this call, so the attribute cannot be changed through JMX.
	 */
	public void setAspectAggregatedDataRuntimes(AspectAggregatedDataRuntimeMBean[] info);
	
	/**
	 * The flag is passed to the collector on each aggregation.
	 */
	public void setProdMode(boolean flag);
	
	public boolean isProdModeFlag();
	
	/**
	 * Period, in milliseconds, of the collection timer. A change made after the first enable()
	 * does not alter the period of the running timer.
	 */
	public void setCollectionInterval(int cInterval);
	
	public int getCollectionInterval();
	
	/**
	 * Milliseconds between aggregations. Setting it also restarts the countdown to the next
	 * aggregation.
	 */
	public void setAggregationInterval(int agInterval);
	
	public int getAggregationInterval();
	
	public void setModelEfficiencyThreshold(double threshold);

	public double getModelEfficiencyThreshold();
	
	public void setModelInEfficiencyThreshold(double threshold);

	public double getModelInEfficiencyThreshold();
	
	/**
	 * Target types to collect for. The enable and disable overloads fill this by splitting their
	 * target type argument on "#".
	 */
	public void setModelTypes(String[] modelTypes);
	
	public String[] getModelTypes();
	
	/**
	 * Node types to exclude, joined with "&&&", e.g. "a&&&b".
	 */
	public void setDisableNodes(String disableNodes);

	public String getDisableNodes();
	
	/**
	 * "TRUE" or "FALSE", mirroring the ISENABLED property.
	 */
	public String getDcEnabled();
	
	public void setDcEnabled(String dcEnabled);
}
