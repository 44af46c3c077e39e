package oracle.sysman.emSDK.agent.client;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The alert state of one metric column (and key, for keyed metrics) of a target on the agent.
 */
@Bindable
public class TMAlertState
{
   /**
    * The state of one key value of a keyed metric.
    */
   @Bindable
   public static class KeyState
   {
      public KeyState()
      {
      }

      public KeyState( String key, String severity )
      {
         m_key = key;
         m_severity = severity;
      }

      @Bindable
      public String getKey()
      {
         return m_key;
      }

      @Bindable
      public void setKey( String key )
      {
         m_key = key;
      }

      @Bindable
      public String getSeverity()
      {
         return m_severity;
      }

      @Bindable
      public void setSeverity( String severity )
      {
         m_severity = severity;
      }

      private String m_key;
      private String m_severity;
   }

   @Bindable
   public TargetID getTargetID()
   {
      return m_targetID;
   }

   @Bindable
   public void setTargetID( TargetID targetID )
   {
      m_targetID = targetID;
   }

   @Bindable
   public String getMetricName()
   {
      return m_metricName;
   }

   @Bindable
   public void setMetricName( String metricName )
   {
      m_metricName = metricName;
   }

   @Bindable
   public String getColumnName()
   {
      return m_columnName;
   }

   @Bindable
   public void setColumnName( String columnName )
   {
      m_columnName = columnName;
   }

   @Bindable(optional = true)
   public String getSeverity()
   {
      return m_severity;
   }

   @Bindable(optional = true)
   public void setSeverity( String severity )
   {
      m_severity = severity;
   }

   @Bindable(optional = true)
   public List<KeyState> getKeyStates()
   {
      return m_keyStates;
   }

   @Bindable(optional = true)
   public void setKeyStates( List<KeyState> keyStates )
   {
      m_keyStates = keyStates == null ? new ArrayList<KeyState>() : keyStates;
   }

   private TargetID m_targetID;
   private String m_metricName;
   private String m_columnName;
   private String m_severity;
   private List<KeyState> m_keyStates = new ArrayList<KeyState>();
}
