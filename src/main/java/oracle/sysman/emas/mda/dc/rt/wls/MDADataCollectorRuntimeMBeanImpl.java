/*
 * Implements the data-collector MBean. It holds the collection and aggregation intervals, the
 * efficiency thresholds, the target model types and the disabled-node list, and it drives a
 * WebLogic timer that calls back timerExpired. enable() applies the node list, obtains the
 * collector and timer manager, schedules or resumes a fixed-rate timer, and saves the settings to
 * MDADC.properties; disable() suspends the timer and saves them too. Each tick collects data, and
 * separate countdowns, measured in units of the collection interval, run additional-metric
 * collection and aggregation less often. The enabled state is mirrored in the dcEnabled field, the
 * shared utility flag and the ISENABLED property.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;

import oracle.sysman.emas.mda.dc.MDADataCollector;
import oracle.sysman.emas.mda.dc.rt.AspectAggregatedDataRuntimeMBean;
import oracle.sysman.emas.mda.dc.rt.AspectAggregatedMBeanRegistry;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManager;
import weblogic.timers.TimerManagerFactory;
import weblogic.work.WorkManagerFactory;

/**
 * Also the TimerListener for its own timer, so timerExpired runs on each tick of the schedule
 * built in enable().
 */
public class MDADataCollectorRuntimeMBeanImpl extends StandardMBean implements MDADataCollectorRuntimeMBean, MDAConstants,TimerListener  
{

  private boolean prodMode = true;
  private MDADataCollector collector;
  private double efficiencyThreshold = DC_DEFAULT_EFFICIENCY_THRESHOLD;
  private double inefficiencyThreshold = DC_DEFAULT_INEFFICIENCY_THRESHOLD;
  private int cInterval = DC_DEFAULT_COLLEC_INTERVAL;
  private int agInterval = DC_DEFAULT_AGG_INTERVAL;
  private int amInterval = DC_DEFAULT_ADDITIONAL_METRIC_INTERVAL;
  private String dcEnabled = "FALSE";
  /**
   * Countdowns to the next aggregation and additional-metric runs; they start at the full
   * interval. Example with collection 60 and aggregation 300: the counter goes 300, 240, 180, 120,
   * 60, 0, so aggregation runs on the sixth tick and resets to 300.
   */
  private int agCounter = agInterval;
  private int amCounter = amInterval;
  private TimerManager timerManager;
  private String[] modelTypes;
  /**
   * Ensures the timer is scheduled once per instance. Later enables only resume it, unless the
   * collection interval has changed, in which case it is rescheduled.
   */
  private boolean isInit = false;
  private Timer dcTimer;
  /**
   * Interval the current timer was built with; enable compares it to cInterval to decide whether
   * to reschedule.
   */
  private int scheduledInterval;
  private final static String DEBUG_CODE = "MDADCG03: ";
  private final static Logger logger  = MDADataCollectorUtil.getServerLogger();
  /**
   * Holds only the keys this class sets. persistState stores the whole object with
   * FileOutputStream, so the file is replaced by these six keys.
   */
  private Properties dcProp;
  private final static String ENABLED = "Enabled";
  private final static String DISABLED = "Disabled";
  
  
  /**
   * Node types separated by &&&; null or blank means no node type is disabled.
   */
  private String disableNodes = null;
  
  public MDADataCollectorRuntimeMBeanImpl() throws InternalException, MDAException, NotCompliantMBeanException
  {
	  super(MDADataCollectorRuntimeMBean.class);
	  dcProp = new Properties();
  }
  
  public void setProdMode(boolean flag)
  {
	  prodMode = flag;
  }
  
  public boolean isProdModeFlag()
  {
	  return prodMode;
  }
  
  /**
   * Splits disableNodes on &&& and hands the list to the shared utility: "a&&&b" gives [a, b], a
   * single name gives a one-element list, and null or blank passes null. It also records the raw
   * string for persisting.
   */
  private void parseParam()
  {
	  List<String> nodeTypesToBeDisabled = null;
	  if (disableNodes != null && ! (disableNodes.trim().equals("") ) )
	  {
		  logger.fine(DEBUG_CODE + " : Data collection disabled for: " + disableNodes); 
		  nodeTypesToBeDisabled = new ArrayList<String>();
		  if(disableNodes.contains("&&&"))
			  nodeTypesToBeDisabled.addAll(Arrays.asList(disableNodes.split("&&&")));
		  else
			  nodeTypesToBeDisabled.add(disableNodes);
	  }

	  MDADataCollectorUtil.setDisableNodeList(nodeTypesToBeDisabled);
	  dcProp.setProperty("DC_DISABLED_NODES", disableNodes == null ? "" : disableNodes);
  }
  
  
	/**
	 * To http query param - update collection interval, efficiency and inefficency thresholds and set model types for which DC is enabled
	 * @param frequency
	 * @param eff
	 * @param ineff
	 * @param modelType
	 * @return "Enabled"
	 * @throws InternalException 
	 */
  public String enable(int frequency, double eff, double ineff, String targetType, String disableDcFor) throws InternalException, MDAException
  {
	  logger.fine(DEBUG_CODE + " : ################## ENABLE CALLED - OVERLOADED METHOD #######################");
	  logger.fine(DEBUG_CODE + " : Args "  + frequency + " - " + eff + " - " + ineff + " - " + targetType);
	  cInterval = frequency;
	  efficiencyThreshold = eff;
	  inefficiencyThreshold = ineff;
	  // targetType must be non-null. Splitting on # gives the model types, so "x#y" becomes [x,
	  // y].
	  String[] modelTypes = targetType.split("#");
	  this.modelTypes = modelTypes;
	  // Unlike the four-argument form, this form keeps the caller's node list instead of clearing
	  // it.
	  disableNodes = disableDcFor;
	  return enable();
  }
	/**
	 * To http query param - update collection interval, efficiency and inefficency thresholds and set model types for which DC is enabled
	 * @param frequency
	 * @param eff
	 * @param ineff
	 * @param modelType
	 * @return "Enabled"
	 * @throws InternalException 
	 */
  public String enable(int frequency, double eff, double ineff, String targetType) throws InternalException, MDAException
  {
	  logger.fine(DEBUG_CODE + " : ################## ENABLE CALLED - OVERLOADED METHOD #######################");
	  logger.fine(DEBUG_CODE + " : Args "  + frequency + " - " + eff + " - " + ineff + " - " + targetType);
	  cInterval = frequency;
	  efficiencyThreshold = eff;
	  inefficiencyThreshold = ineff;
	  String[] modelTypes = targetType.split("#");
	  this.modelTypes = modelTypes;
	  // This form clears any disabled nodes.
	  disableNodes = "";
	  return enable();
  }
	  
	/**
	 * To enable DC - reset all the properties and build timer
	 * @return "Enabled"
	 * @throws InternalException 
	 */
  public String enable() throws InternalException, MDAException
  {
	  
	  parseParam();
	  // initDC must run before the scheduling below, because it supplies the timer manager used
	  // there. If it throws, no timer is scheduled and no state is saved.
	  initDC();
	  // A timer is scheduled on the first enable or when the interval has changed since the last
	  // schedule; otherwise the existing timer is kept. Example: enable at 60, disable, then
	  // enable at 60 only resumes, while enable at 120 cancels and reschedules at 120.
	  if(! isInit || scheduledInterval != cInterval)
	  {
		  if(dcTimer != null)
		  {
			  dcTimer.cancel();
		  }
		  isInit = true;
		  scheduledInterval = cInterval;
		  dcTimer = timerManager.scheduleAtFixedRate(this, 0, cInterval);	  
	  }
	  // disable suspends the whole timer manager, so enable must resume it even after
	  // rescheduling.
	  if(timerManager.isSuspended())
	  {
		  timerManager.resume();
	  }
	  // Three copies of the enabled state are updated together: the shared utility flag that the
	  // lifecycle controller reads at stop, the ISENABLED property, and the dcEnabled attribute.
	  MDADataCollectorUtil.setDCEnabled(true);
	  dcProp.setProperty("ISENABLED","TRUE");
	  setDcEnabled("TRUE");
	  persistState();
	  return ENABLED;
  }

  /**
	 * To Disable DC - kill the timer and save all the properties
	 * @return "Disabled"
	 * @throws InternalException 
	 * @throws MDAException 
	 */
  public String disable(int frequency, double eff, double ineff, String targetType, String disableDcFor) throws InternalException, MDAException
  {
	  logger.fine(DEBUG_CODE + " : ################## DISABLE CALLED - OVERLOADED METHOD  ##########################");
	  logger.fine(DEBUG_CODE + " : Args : "  + frequency + " - " + eff + " - " + ineff + " - " + targetType);
	  // These settings are saved by disable() even though collection stops, so the next enable can
	  // start from them.
	  cInterval = frequency;
	  efficiencyThreshold = eff;
	  inefficiencyThreshold = ineff;
	  String[] modelTypes = targetType.split("#");
	  this.modelTypes = modelTypes;
	  disableNodes = disableDcFor;
	  
	  return disable();
  }
  
  /**
	 * To Disable DC - kill the timer and save all the properties
	 * @return "Disabled"
	 * @throws InternalException 
	 * @throws MDAException 
	 */
  public String disable(int frequency, double eff, double ineff, String targetType) throws InternalException, MDAException
  {
	  logger.fine(DEBUG_CODE + " : ################## DISABLE CALLED - OVERLOADED METHOD  ##########################");
	  logger.fine(DEBUG_CODE + " : Args : "  + frequency + " - " + eff + " - " + ineff + " - " + targetType);
	  cInterval = frequency;
	  efficiencyThreshold = eff;
	  inefficiencyThreshold = ineff;
	  String[] modelTypes = targetType.split("#");
	  this.modelTypes = modelTypes;
	  disableNodes = "";
	  
	  return disable();
  }
  
  
	/**
	 * To Disable DC - kill the timer and save all the properties
	 * @return "Disabled"
	 * @throws InternalException 
	 * @throws MDAException 
	 */
  public String disable() throws InternalException, MDAException
  {
	  parseParam();
	  // timerManager is null if enable never succeeded on this instance. The timer is kept so a
	  // later enable can resume it.
	  if(timerManager != null)
	  {
		  timerManager.suspend(); 
	  }
	  MDADataCollectorUtil.setDCEnabled(false);
	  dcProp.setProperty("ISENABLED","FALSE");
	  setDcEnabled("FALSE");
	  persistState();
	  
	  if(collector != null)
	  {
		  collector.unregisterAdditionalDataMBeans();
	  }
	  return DISABLED;
  }
  
  /**
   * Writes the four numeric settings into dcProp and stores the whole object over the
   * MDADC.properties resource. A missing resource or a failed write is only logged, so enable and
   * disable still return normally.
   */
  private void persistState()
  {
	 
	  dcProp.setProperty("EFFICINECY_THRESHOLD", String.valueOf(getModelEfficiencyThreshold()));
	  dcProp.setProperty("INEFFICINECY_THRESHOLD", String.valueOf(getModelInEfficiencyThreshold()));
	  dcProp.setProperty("CollectionInt", String.valueOf(getCollectionInterval()));
	  dcProp.setProperty("AggregationInt", String.valueOf(getAggregationInterval()));
	  try
	  {
		  File propFile = new File(this.getClass().getClassLoader().getResource("MDADC.properties").getPath());
		OutputStream os;
	
			os = new FileOutputStream(propFile);
			try
			{
				dcProp.store(os, null);
			}
			finally
			{
				os.close();
			}
		
	}
	  catch(Exception ex)
	  {
		  logger.throwing(this.getClass().getName(), "persistState", ex);
	  }
  }
  

  /**
   * Get the version
   *
   * @return version
   */
  public String getVersion() 
  {
	  return "1.0.0.0";
  }

  /**
   * Tear down.
   * @throws InternalException 
   */
  public void tearDown() throws InternalException
  {
	  // Stops the timer manager instead of suspending it, then tears down the collector; unlike
	  // disable, it changes no saved state.
	  if(timerManager != null)
		{
			timerManager.stop();
		}
	  if(collector != null)
	  {
		  collector.tearDown();
	  }
  }

  /**
   * Get all the Aspect Aggregated Data Runtime MBeans
   *
   * @return array of AspectAggregatedDataRuntime MBeans
   */
  public AspectAggregatedDataRuntimeMBean[] getAspectAggregatedDataRuntimes() 
  {
	  final AspectAggregatedMBeanRegistry registry  = AspectAggregatedMBeanRegistry.getRegistry();
	  return registry.retrieveAspectDataRuntimes();
  }


  public void setAspectAggregatedDataRuntimes(AspectAggregatedDataRuntimeMBean[] instances) 
  {
  }
  
  /**
   * Each tick collects data. The additional-metric and aggregation steps each count down by
   * cInterval and run once their counter is zero or below, then reset to their interval.
   * Exceptions are logged here and do not reach the timer.
   */
  @Override
  public void timerExpired(Timer timer)
  {
	  	
			   try
			   {
				   collector.collectData();
				   
				   if(amCounter > 0)
				   {
					   logger.fine(DEBUG_CODE + "Skipping additional metric collection : " + amCounter);
					   // The counter can go negative when the interval is not a multiple of
					   // cInterval. With 100 and 60 it reads 100, then 40, then -20, so the run
					   // happens on the third tick.
					   amCounter -= cInterval;
				   }
				   else
				   {
					   amCounter = amInterval;
					   logger.fine(DEBUG_CODE + "collecting additional metrics");
					   collector.collectAdditionalMetrics();
				   }
				   
				   if(agCounter > 0)
				   {
					   logger.fine(DEBUG_CODE + "Skipping aggregation : " + agCounter);
					   agCounter -= cInterval;
				   }
				   else
				   {
					   agCounter = agInterval;
					   logger.fine(DEBUG_CODE + "computing aggregated data");
					   // Both thresholds go to computeData, which runs before aggregateData;
					   // aggregateData receives the prodMode flag.
					   collector.computeData(efficiencyThreshold, inefficiencyThreshold);
					   logger.fine(DEBUG_CODE + "aggregating the data");
					   collector.aggregateData(prodMode);
					   
				   }
			   }
			   catch(Exception ex)
			   {
				   
				   logger.throwing(this.getClass().getName(), "timerExpired",ex);
			   }

	  
  }
  
  public void setDisableNodes(String disableNodes)
	{
		this.disableNodes =  disableNodes;
	}
	
	public String getDisableNodes()
	{
		return this.disableNodes;
	}
   
  /**
   * Setting the interval does not reschedule; the new value takes effect on the next enable, which
   * compares it with scheduledInterval.
   */
  public void setCollectionInterval(int cInterval)
  {
	  this.cInterval = cInterval;
	  
  }
  
  public int getCollectionInterval()
  {
	  return cInterval;
  }
  
  public void setAggregationInterval(int agInterval)
  {
	  this.agInterval = agInterval;
	  // Restarts the countdown, so the next aggregation is a full new interval away.
	  agCounter = agInterval;
  }
  
  public int getAggregationInterval()
  {
	  return agInterval;
  }
  
  public void setModelEfficiencyThreshold(double threshold)
  {
	  efficiencyThreshold = threshold;
  }

  public double getModelEfficiencyThreshold()
  {
	  return efficiencyThreshold;
  }
  
  public void setModelInEfficiencyThreshold(double threshold)
  {
	  inefficiencyThreshold = threshold;
  }

  public double getModelInEfficiencyThreshold()
  {
	  return inefficiencyThreshold;
  }
  
  public void setModelTypes(String[] modelTypes)
  {
	  this.modelTypes = modelTypes;
  }
  
  private void initDC() throws InternalException
  {
	  try
	  {

		  // With no model types set, collection defaults to a single model type.
		  if(modelTypes == null)
		  {
			  setModelTypes(new String[]{"weblogic_j2eeserver"});
		  }
		  for(int i=0;i<modelTypes.length;i++)
		  {
			logger.fine("List of Target Types" + modelTypes[i]);
		  }
		  
		  // The collector is fetched on each enable with the current model types.
		  collector =  MDADataCollector.getInstance(null,getModelTypes());
		  
		  TimerManagerFactory timerManagerFactory = TimerManagerFactory.getTimerManagerFactory();
		  // The timer manager is looked up by name each time; enable schedules on it, disable
		  // suspends it, and tearDown stops it.
		  timerManager = timerManagerFactory.getTimerManager("DC_MDA_DATACOLLECTOR_TIMER", WorkManagerFactory.getInstance().getSystem());   
	  }
	  catch(Exception ex)
	  {
		  logger.throwing(this.getClass().getName(), "initDC",ex);
		  // Wrapping the failure makes enable throw before any timer is scheduled.
		  throw new InternalException(ex);
	  }
  }

 
public String[] getModelTypes() {
	return modelTypes;
}

public String getDcEnabled() {
	return dcEnabled;
}

public void setDcEnabled(String dcEnabled) {
	this.dcEnabled = dcEnabled;
}
  
}
