package oracle.sysman.emSDK.agent.client;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.sysman.gcagent.common.ScheduleUtils;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * When something on the agent happens: between optional start and end bounds, following a
 * pattern that repeats at an interval, on days of the week, or on days of the month.
 */
@Bindable
public abstract class TMSchedule
{
   /**
    * The units an interval or duration is counted in, each with the short name the agent's
    * files use for it.
    */
   public enum TimeUnit
   {
      SECONDS("Sec"),
      MINUTES("Min"),
      HOURS("Hr"),
      DAYS("Day"),
      WEEKS("Wk"),
      MONTHS("Mon"),
      YEARS("Yr");

      TimeUnit( String shortName )
      {
         m_shortName = shortName;
      }

      public String getValue()
      {
         return m_shortName;
      }

      /**
       * The unit of a short name or a constant name (any case); null when none matches.
       */
      public static TimeUnit getTimeUnit( String name )
      {
         if( name != null )
            for( TimeUnit unit : values() )
               if( unit.m_shortName.equalsIgnoreCase( name ) || unit.name().equalsIgnoreCase( name ) )
                  return unit;
         return null;
      }

      private final String m_shortName;
   }

   /** Repeats every magnitude units, optionally spread between a minimum and maximum interval. */
   @Bindable
   public static class IntervalPattern
   {
      @Bindable
      public String getUnits() { return m_units; }

      @Bindable
      public void setUnits( String units ) { m_units = units; }

      @Bindable
      public Integer getMagnitude() { return m_magnitude; }

      @Bindable
      public void setMagnitude( Integer magnitude ) { m_magnitude = magnitude; }

      @Bindable(optional = true)
      public Integer getMaxInterval() { return m_maxInterval; }

      @Bindable(optional = true)
      public void setMaxInterval( Integer maxInterval ) { m_maxInterval = maxInterval; }

      @Bindable(optional = true)
      public Integer getMinInterval() { return m_minInterval; }

      @Bindable(optional = true)
      public void setMinInterval( Integer minInterval ) { m_minInterval = minInterval; }

      private String m_units;
      private Integer m_magnitude;
      private Integer m_maxInterval;
      private Integer m_minInterval;
   }

   /** Happens on the days of the week listed, comma separated. */
   @Bindable
   public static class WeeklyPattern
   {
      @Bindable
      public String getDaysOfWeek() { return m_daysOfWeek; }

      @Bindable
      public void setDaysOfWeek( String daysOfWeek ) { m_daysOfWeek = daysOfWeek; }

      /**
       * The days listed, each once in the order first listed; a day is its number, 1 for Sunday
       * to 7 for Saturday. Tokens that are no such number are passed over.
       */
      public Set<ScheduleUtils.DayOfWeek> getDistinctDaysOfWeek()
      {
         Set<ScheduleUtils.DayOfWeek> days = new LinkedHashSet<ScheduleUtils.DayOfWeek>();
         if( m_daysOfWeek == null )
            return days;
         ScheduleUtils.DayOfWeek[] all = ScheduleUtils.DayOfWeek.values();
         for( String token : m_daysOfWeek.split( "," ) )
         {
            try
            {
               int day = Integer.parseInt( token.trim() );
               if( day >= 1 && day <= all.length )
                  days.add( all[day - 1] );
            }
            catch( NumberFormatException x )
            {
            }
         }
         return days;
      }

      private String m_daysOfWeek;
   }

   /** Happens on the days of the month listed, comma separated; LAST is the month's last day. */
   @Bindable
   public static class MonthlyPattern
   {
      @Bindable
      public String getDaysOfMonth() { return m_daysOfMonth; }

      @Bindable
      public void setDaysOfMonth( String daysOfMonth ) { m_daysOfMonth = daysOfMonth; }

      private String m_daysOfMonth;
   }

   @Bindable(optional = true)
   public Date getStartDate() { return m_startDate; }

   @Bindable(optional = true)
   public void setStartDate( Date startDate ) { m_startDate = startDate; }

   @Bindable(optional = true)
   public String getStartTime() { return m_startTime; }

   @Bindable(optional = true)
   public void setStartTime( String startTime ) { m_startTime = startTime; }

   @Bindable(optional = true)
   public Date getEndDate() { return m_endDate; }

   @Bindable(optional = true)
   public void setEndDate( Date endDate ) { m_endDate = endDate; }

   @Bindable(optional = true)
   public String getEndTime() { return m_endTime; }

   @Bindable(optional = true)
   public void setEndTime( String endTime ) { m_endTime = endTime; }

   @Bindable(optional = true)
   public boolean isReadOnly() { return m_readOnly; }

   @Bindable(optional = true)
   public void setReadOnly( boolean readOnly ) { m_readOnly = readOnly; }

   /**
    * One of IntervalPattern, WeeklyPattern or MonthlyPattern, or null.
    */
   @Bindable(optional = true)
   public Object getPattern() { return m_pattern; }

   @Bindable(optional = true)
   public void setPattern( Object pattern ) { m_pattern = pattern; }

   private Date m_startDate;
   private String m_startTime;
   private Date m_endDate;
   private String m_endTime;
   private boolean m_readOnly;
   private Object m_pattern;
}
