package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent could not get the data of a metric. The error code is the one the agent reported.
 */
public class GetMetricDataException extends TMSubsystemException
{
   public GetMetricDataException( Integer errorCode, Message message )
   {
      super( Subsystem.METRIC, message );
      m_errorCode = errorCode;
   }

   public GetMetricDataException()
   {
      super( Subsystem.METRIC );
   }

   @Bindable(optional = true)
   public Integer getErrorCode()
   {
      return m_errorCode;
   }

   @Bindable(optional = true)
   public void setErrorCode( Integer errorCode )
   {
      m_errorCode = errorCode;
   }

   private Integer m_errorCode;
}
