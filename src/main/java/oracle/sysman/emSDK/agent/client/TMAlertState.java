/*
 * Describes the alert state of one metric column of a target. The target, metric, column and
 * optional collection name identify the state. severityValue holds the column's own severity, and
 * keyStates holds one KeyState per key value of a keyed metric. Every property has a bindable
 * getter and setter. keyStates starts as an empty list and a null passed to its setter is
 * replaced, so it never reads back as null.
 */
package oracle.sysman.emSDK.agent.client;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.alert.AlertDescription.AlertSeverity;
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
      /**
       * Leaves the key and severity null until the setters fill them.
       */
      public KeyState()
      {
      }

      public KeyState( String key, AlertSeverity severity )
      {
         m_key = key;
         m_severity = severity;
      }

      @Bindable
      public String getKeyValue()
      {
         return m_key;
      }

      @Bindable
      public void setKeyValue( String key )
      {
         m_key = key;
      }

      @Bindable
      public AlertSeverity getSeverityValue()
      {
         return m_severity;
      }

      @Bindable
      public void setSeverityValue( AlertSeverity severity )
      {
         m_severity = severity;
      }

      private String m_key;
      private AlertSeverity m_severity;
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

   /**
    * Optional, so it stays null when no collection name is given.
    */
   @Bindable(optional = true)
   public String getCollectionName()
   {
      return m_collectionName;
   }

   @Bindable(optional = true)
   public void setCollectionName( String collectionName )
   {
      m_collectionName = collectionName;
   }

   /**
    * The severity of the column itself, apart from the per-key severities; it stays null until
    * set.
    */
   @Bindable(optional = true)
   public AlertSeverity getSeverityValue()
   {
      return m_severity;
   }

   @Bindable(optional = true)
   public void setSeverityValue( AlertSeverity severity )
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
      // A given list is kept as it is, not copied, so later changes to it show here. A null list
      // becomes a new empty one, so callers can add to getKeyStates without a null check.
      m_keyStates = keyStates == null ? new ArrayList<KeyState>() : keyStates;
   }

   private TargetID m_targetID;
   private String m_metricName;
   private String m_columnName;
   private String m_collectionName;
   private AlertSeverity m_severity;
   /**
    * Starts empty so that a state built without setKeyStates still has a list to add to.
    */
   private List<KeyState> m_keyStates = new ArrayList<KeyState>();
}
