package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

public class NoSuchMetricException extends TMSubsystemException
{
   public NoSuchMetricException( String metricName )
   {
      // initMessage is static because it runs inside the super call, before the instance exists.
      super( Subsystem.METRIC, new HardcodedMessage( initMessage( null, null, metricName ) ) );
      m_metricName = metricName;
   }

   public NoSuchMetricException( String metricName, String targetType )
   {
      super( Subsystem.METRIC, new HardcodedMessage( initMessage( targetType, null, metricName ) ) );
      m_metricName = metricName;
      m_targetType = targetType;
   }

   public NoSuchMetricException( String metricName, String targetType, String targetName )
   {
      super( Subsystem.METRIC, new HardcodedMessage( initMessage( targetType, targetName, metricName ) ) );
      m_metricName = metricName;
      m_targetType = targetType;
      m_targetName = targetName;
   }

   /**
    * The given message is used as is. Only the metric name is stored, so the target type and name
    * stay null.
    */
   public NoSuchMetricException( Message errorMessage, String metricName, Throwable cause )
   {
      super( Subsystem.METRIC, errorMessage, cause );
      m_metricName = metricName;
   }

   /**
    * All fields stay null until their setters are called.
    */
   public NoSuchMetricException()
   {
      super( Subsystem.METRIC );
   }

   /**
    * @return the name of the metric that does not exist.
    */
   @Bindable
   public String getMetricName()
   {
      return m_metricName;
   }

   /**
    * @param metricName the name of the metric that does not exist.
    */
   @Bindable
   public void setMetricName( String metricName )
   {
      m_metricName = metricName;
   }

   /**
    * @return the target type for which the metric does not exist.
    */
   @Bindable (optional = true)
   public String getTargetType()
   {
      return m_targetType;
   }

   /**
    * @param targetType the target type for which the metric does not exist.
    */
   @Bindable (optional = true)
   public void setTargetType( String targetType )
   {
      m_targetType = targetType;
   }

   /**
    * @return the name of the target for which the metric does not exist.
    */
   @Bindable (optional = true)
   public String getTargetName()
   {
      return m_targetName;
   }

   /**
    * @param targetName the name of the target for which the metric does not exist.
    */
   @Bindable (optional = true)
   public void setTargetName( String targetName )
   {
      m_targetName = targetName;
   }

   /**
    * Builds the English text. With metric "cpu", type "host" and name "h1": no type gives "the cpu
    * metric does not exist". A type alone adds " for target type host". Both add " for host target
    * h1". A name without a type is ignored. A null metric name appears as the text "null".
    */
   private static String initMessage( String targetType, String targetName, String metricName )
   {
      StringBuffer strBuffErrorMsg = new StringBuffer( "the " );
      strBuffErrorMsg.append( metricName ).append( " metric does not exist" );
      
      if( targetType != null )
      {
         if( targetName != null )
            strBuffErrorMsg.append( " for " ).append( targetType ).append( " target " ).append( targetName );
         else
            strBuffErrorMsg.append( " for target type " ).append( targetType );
      }

      return strBuffErrorMsg.toString();
   }

   private String m_metricName;
   private String m_targetType;
   private String m_targetName;
}
