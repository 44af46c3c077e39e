package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The target exists but the agent cannot work on it yet: it is broken or its dynamic properties
 * are still being computed.
 */
public class TargetNotReadyException extends TMSubsystemException
{
   public enum Reason
   {
      BROKEN,
      DYNAMICPROPERTY_TIMEOUT
   }

   public TargetNotReadyException( TargetID target, Reason why )
   {
      super( Subsystem.TARGET, new TranslatedMessage<ExchangeErrorMsgID.Code>(
         why == Reason.BROKEN ? ExchangeErrorMsgID.Code.BROKEN_TARGET : ExchangeErrorMsgID.Code.DYNPROP_TIMEOUT,
         target.getTypeName(), target.getName() ) );
      m_why = why;
      m_transient = why == Reason.DYNAMICPROPERTY_TIMEOUT;
   }

   public TargetNotReadyException()
   {
      super( Subsystem.TARGET );
   }

   @Bindable
   public Reason getReasonWhy()
   {
      return m_why;
   }

   @Bindable
   public void setReasonWhy( Reason why )
   {
      m_why = why;
   }

   private Reason m_why;
}
