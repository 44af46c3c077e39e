package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * When a blackout is in force, and for how long each time.
 */
@Bindable
public class TMBlackoutSchedule extends TMSchedule
{
   /** How long each occurrence lasts: magnitude units (a TimeUnit name). */
   @Bindable
   public static class Duration
   {
      @Bindable
      public String getUnits() { return m_units; }

      @Bindable
      public void setUnits( String units ) { m_units = units; }

      @Bindable
      public Integer getMagnitude() { return m_magnitude; }

      @Bindable
      public void setMagnitude( Integer magnitude ) { m_magnitude = magnitude; }

      private String m_units;
      private Integer m_magnitude;
   }

   @Bindable(optional = true)
   public Duration getDuration() { return m_duration; }

   @Bindable(optional = true)
   public void setDuration( Duration duration ) { m_duration = duration; }

   private Duration m_duration;
}
