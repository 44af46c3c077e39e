package oracle.sysman.emSDK.agent.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.alert.AlertDescription.AlertSeverity;
import oracle.sysman.gcagent.cxl.AlertState;

/**
 * Gathers the alert-state rows the agent sends (one a metric column, or one a key of it) into
 * alert states: rows of the same target, metric, column and collection make one state, whose
 * key states are the keyed rows and whose severity is that of the row without a key.
 */
public class TMAlertStateImpl
{
   public void add( AlertState row )
   {
      String id = row.getTargetType() + '\u0000' + row.getTargetName() + '\u0000' + row.getMetricName() + '\u0000'
                  + row.getColumnName() + '\u0000' + row.getCollectionName();
      TMAlertState state = m_states.get( id );
      if ( state == null )
      {
         state = new TMAlertState();
         state.setTargetID( TargetID.generateID( row.getTargetType(), row.getTargetName() ) );
         state.setMetricName( row.getMetricName() );
         state.setColumnName( row.getColumnName() );
         state.setCollectionName( row.getCollectionName() );
         state.setKeyStates( new ArrayList<TMAlertState.KeyState>() );
         m_states.put( id, state );
      }
      AlertSeverity severity = toSeverity( row.getSeverity() );
      if ( row.getKeyValue() == null )
         state.setSeverityValue( severity );
      else
         state.getKeyStates().add( new TMAlertState.KeyState( row.getKeyValue(), severity ) );
   }

   /** The alert states gathered, in the order their first rows came. */
   public Collection<TMAlertState> getAlertState()
   {
      return new ArrayList<TMAlertState>( m_states.values() );
   }

   /** The severity of its printed name (CRITICAL, WARNING...); UNDEFINED for any other. */
   private static AlertSeverity toSeverity( String name )
   {
      for ( AlertSeverity severity : AlertSeverity.values() )
         if ( severity.toString().equals( name ) || severity.name().equals( name ) )
            return severity;
      return AlertSeverity.SEVERITY_UNDEFINED;
   }

   private final Map<String, TMAlertState> m_states = new LinkedHashMap<String, TMAlertState>();
}
