/*
 * Signals that an operation was refused because the agent's job system is quiescing. The reason
 * goes into a translated JOBS_BEING_QUIESCED message and into a bindable property, and both
 * constructors set the inherited m_transient flag.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.common.StringUtils;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

public class JobsQuiescingException extends PerformOperationException
{
   public JobsQuiescingException( String reason )
   {
      super( new TranslatedMessage( ExchangeErrorMsgID.Code.JOBS_BEING_QUIESCED, new Object[] { reason } ) );


      // The reason can only be checked after the super call, since that call must come first; an
      // empty reason is then rejected.
      if( StringUtils.isEmpty( reason ) )
         throw new IllegalArgumentException( "reason isEmpty" );

      m_reason = reason;
      m_transient = true;
   }

   public JobsQuiescingException()
   {
      m_transient = true;
   }

   /**
    * @return the reason why the agent is quiescing its job system.
    */
   @Bindable
   public String getReason()
   {
      return m_reason;
   }

   @Bindable
   public void setReason( String reason )
   {
      m_reason = reason;
   }

   private String m_reason;
}
