/*
 * Reads JSR 77 statistics from a managed object and flattens each one into a map from property
 * name to string value. getMBeanStats first checks the object's statisticsProvider attribute, then
 * fetches its stats attribute, classifies every Statistic by interface and reads the common
 * properties plus the type-specific ones through reflective getter calls. The string constants
 * serve both as getter suffixes and as map keys, and the property arrays group them per statistic
 * type. getStatisticType and getStatisticMeasurementByType let callers go from a statistic class
 * to its type name, and from that name to its columns.
 */
package oracle.sysman.emas.model.browser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.j2ee.statistics.BoundaryStatistic;
import javax.management.j2ee.statistics.BoundedRangeStatistic;
import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.RangeStatistic;
import javax.management.j2ee.statistics.Statistic;
import javax.management.j2ee.statistics.Stats;
import javax.management.j2ee.statistics.TimeStatistic;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * JSR77 MBean Statics Util class
 *
 */
public class JSR77Util
{
	/**
	 * Each name is both a map key and the suffix of the getter called by reflection, so "MaxTime"
	 * is read through getMaxTime().
	 */
	public static final String STATISTC_UNIT                 = "Unit";
	public static final String STATISTC_NAME                 = "Name";
	public static final String STATISTC_TYPE                 = "Type";
	public static final String STATISTC_DESC                 = "Description";
	public static final String STATISTC_START_TIME           = "StartTime";
	public static final String STATISTC_LAST_SAMPLING_TIME   = "LastSampleTime";
	public static final String STATISTC_COUNT                = "Count";
	public static final String STATISTC_MAXTIME              = "MaxTime";
	public static final String STATISTC_MINTIME              = "MinTime";
	public static final String STATISTC_TOTALTIME            = "TotalTime";
	public static final String STATISTC_HIGHT_WATER_MARK     = "HighWaterMark"; 
	public static final String STATISTC_LOW_WATER_MARK       = "LowWaterMark";
	public static final String STATISTC_CURRENT              = "Current";
	public static final String STATISTC_UPPER_BOUND          = "UpperBound";
	public static final String STATISTC_LOWER_BOUND          = "LowerBound";
	public static final String STATISTC_TYPE_TIME            = "TimeStatistic";
	public static final String STATISTC_TYPE_RANGE           = "RangeStatistic";
	public static final String STATISTC_TYPE_BOUNDARY        = "BoundaryStatistic";
	public static final String STATISTC_TYPE_BOUNDARY_RANGE  = "BoundaryRangeStatistic";
	public static final String STATISTC_TYPE_COUNT           = "CountStatistic";
	  
  /**
   * Properties that every Statistic has; getMBeanStats reads them for each statistic before the
   * type-specific ones.
   */
  public static final String[] STATISTIC_PROPERTIES = 
  {
    STATISTC_NAME, 
    STATISTC_DESC, 
    STATISTC_UNIT, 
    STATISTC_START_TIME, 
    STATISTC_LAST_SAMPLING_TIME, 
  };
  public static final String[] TIME_STATISTIC_PROPERTIES = 
  {
    STATISTC_COUNT,
    STATISTC_MAXTIME,
    STATISTC_MINTIME,
    STATISTC_TOTALTIME,
  };
  public static final String[] RANGE_STATISTIC_PROPERTIES = 
  {
    STATISTC_CURRENT,
    STATISTC_HIGHT_WATER_MARK,
    STATISTC_LOW_WATER_MARK,
  };
  public static final String[] BOUNDARY_STATISTIC_PROPERTIES = 
  {
    STATISTC_UPPER_BOUND,
    STATISTC_LOWER_BOUND,
  };
  /**
   * Union of the range and boundary properties, used for statistics that implement both
   * interfaces.
   */
  public static final String[] BOUNDEDRANGE_STATISTIC_PROPERTIES = 
  {
    STATISTC_CURRENT,
    STATISTC_HIGHT_WATER_MARK,
    STATISTC_LOW_WATER_MARK,
    STATISTC_UPPER_BOUND,
    STATISTC_LOWER_BOUND,
  };
  public static final String[] COUNT_STATISTIC_PROPERTIES = 
  {
    STATISTC_COUNT,
  };

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(JSR77Util.class);
	/**
	 * Calls the public no-argument getter named "get" plus propName and returns the result's
	 * toString. A null result, a missing getter or any thrown exception all give null, and only
	 * the failures are logged, at debug level.
	 */
	private static String _getPropertyValeStringByReflection(Object obj, String propName)
	{
		try
		{
	  	Class c = obj.getClass();
			Method m = c.getMethod("get" + propName);
			Object val = m.invoke(obj);
			
			if (val == null)
				return null;
			else
				return val.toString();
		}
		catch (Exception e)
		{
			s_log.debug("---- Exception in _getPropertyValeStringByReflection.",e);
			return null;
		}
	}
	
	public static String[] getStatisticMeasurementByType(String statType)
	{
		// The name "BoundaryRangeStatistic" selects the bounded-range columns, and an unknown name
		// gives an empty array rather than null, so callers can loop without a null check.
		if (statType.equals(JSR77Util.STATISTC_TYPE_TIME))
		{
			return TIME_STATISTIC_PROPERTIES;
		}
		else if (statType.equals(JSR77Util.STATISTC_TYPE_RANGE))
		{
			return RANGE_STATISTIC_PROPERTIES;
		}
		else if (statType.equals(JSR77Util.STATISTC_TYPE_BOUNDARY))
		{
			return BOUNDARY_STATISTIC_PROPERTIES;
		}
		else if (statType.equals(JSR77Util.STATISTC_TYPE_BOUNDARY_RANGE))
		{
			return BOUNDEDRANGE_STATISTIC_PROPERTIES;
		}
		else if (statType.equals(JSR77Util.STATISTC_TYPE_COUNT))
		{
			return COUNT_STATISTIC_PROPERTIES;
		}
		return new String[]{};
	}
	public static String getStatisticType(Class statisticClass)
	{
		// TimeStatistic is tested first, and a plain Statistic or any class that matches none of
		// these gets an empty string, which getStatisticMeasurementByType maps to no properties.
		if (TimeStatistic.class.isAssignableFrom(statisticClass))
		{
			return STATISTC_TYPE_TIME;
		}
		// BoundedRangeStatistic extends both RangeStatistic and BoundaryStatistic, so it is checked first
		else if (BoundedRangeStatistic.class.isAssignableFrom(statisticClass))
		{
			return STATISTC_TYPE_BOUNDARY_RANGE;
		}
		else if (RangeStatistic.class.isAssignableFrom(statisticClass))
		{
			return STATISTC_TYPE_RANGE;
		}
		else if (BoundaryStatistic.class.isAssignableFrom(statisticClass))
		{
			return STATISTC_TYPE_BOUNDARY;
		}
		else if (CountStatistic.class.isAssignableFrom(statisticClass))
		{
			return STATISTC_TYPE_COUNT;
		}
		else
			return "";
	}
  public static boolean isStatisticProvider(PageInfo pageInfo, JMXAccess access, ObjectName entityONameLike)
  {
	  boolean isProvider = false;
	  try
	  {
    	// Boolean.valueOf yields true only for the text "true" in any case; a missing attribute, a
    	// null value failing at toString, or any other error leaves the result false.
    	Object provider= access.getAttributeValue(entityONameLike,"statisticsProvider");
      isProvider = Boolean.valueOf(provider.toString());
	  } 
	  catch(Exception e)
	  {
	  	s_log.debug("---- Exception in getting provider, or statisticsProvider attribute not found", e);
	  }
   return isProvider;
  }
  public static List getMBeanStats(PageInfo            pageInfo, 
                              JMXAccess            access,
                              Map<String, Boolean> availableMeasurements, 
                              ObjectName           entityONameLike
                              ) throws Exception
  {
  	List result = new ArrayList();
	  boolean isProvider = isStatisticProvider(pageInfo, access, entityONameLike);
    // Objects that are not providers, and those whose stats attribute cannot be read or is null,
    // give an empty list rather than an error.
    if (!isProvider) return result;
  	Stats stats = null;
    try
    {
    	stats = (Stats)access.getAttributeValue(entityONameLike,"stats");
    } 
    catch(Exception e)
    {
    	s_log.debug("---- Exception in getting stats", e);
    }
    if (stats == null)
     return result;
 
    Statistic[] statistics = stats.getStatistics();
    for (int i =0; i < statistics.length; i++)
    {
    	// A null element fails every instanceof test below and is skipped by the final continue.
    	Statistic statistic = statistics[i];
    	String[] measurements;
    	Class typeClass;
    	// Same precedence as getStatisticType, so each statistic is classified by its most
    	// specific interface.
    	if (statistic instanceof TimeStatistic)
    	{
    		measurements = JSR77Util.TIME_STATISTIC_PROPERTIES;
    		typeClass = TimeStatistic.class;
    	}
    	// BoundedRangeStatistic extends both RangeStatistic and BoundaryStatistic, so it is checked first
    	else if (statistic instanceof BoundedRangeStatistic)
    	{
    		measurements = JSR77Util.BOUNDEDRANGE_STATISTIC_PROPERTIES;
    		typeClass = BoundedRangeStatistic.class;
    	}
    	else if (statistic instanceof RangeStatistic)
    	{
    		measurements = JSR77Util.RANGE_STATISTIC_PROPERTIES;
    		typeClass = RangeStatistic.class;
    	}
    	else if (statistic instanceof BoundaryStatistic)
    	{
    		measurements = JSR77Util.BOUNDARY_STATISTIC_PROPERTIES;
    		typeClass = BoundaryStatistic.class;
    	}
    	else if (statistic instanceof CountStatistic)
    	{
    		measurements = JSR77Util.COUNT_STATISTIC_PROPERTIES;
    		typeClass = CountStatistic.class;
    	}
    	else if (statistic instanceof Statistic)
    	{
    		// A statistic matching no sub-interface gets only the common properties, which the
    		// first loop below already reads, so they are stored again under the same keys.
    		measurements = JSR77Util.STATISTIC_PROPERTIES;
    		typeClass = Statistic.class;
    	}
  		else
  			continue;

    	Map<String, String> statEntry = new HashMap<String, String>();
  		// availableMeasurements, when not null, collects every property name seen across all
  		// statistics, so callers learn which columns appear in at least one row.
  		for (int j = 0; j < JSR77Util.STATISTIC_PROPERTIES.length; j++)
  		{
  			String val = _getPropertyValeStringByReflection(statistic, JSR77Util.STATISTIC_PROPERTIES[j]);
  			statEntry.put(JSR77Util.STATISTIC_PROPERTIES[j], val);
        if (availableMeasurements != null )
          availableMeasurements.put(JSR77Util.STATISTIC_PROPERTIES[j], Boolean.TRUE);
   		}
  		for (int j = 0; j < measurements.length; j++)
  		{
  			String val = _getPropertyValeStringByReflection(statistic, measurements[j]);
  			statEntry.put(measurements[j], val);
        if (availableMeasurements != null )
          availableMeasurements.put(measurements[j], Boolean.TRUE);
  		}
      // Example: a TimeStatistic yields nine entries, Name, Description, Unit, StartTime,
      // LastSampleTime, Count, MaxTime, MinTime and TotalTime, each null where its getter is
      // missing or returns null.
      result.add(statEntry);
    }
    return result;
  }
}
