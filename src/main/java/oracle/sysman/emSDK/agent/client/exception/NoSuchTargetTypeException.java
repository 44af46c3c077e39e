/*
 * Reports a target type without metadata on the agent, filed under the TARGET subsystem like the
 * missing-target errors, and keeps the type name as an optional @Bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent has no metadata for the named target type.
 */
public class NoSuchTargetTypeException extends TMSubsystemException
{
   public NoSuchTargetTypeException( String targetType )
   {
      super( Subsystem.TARGET, new TranslatedMessage<ExchangeErrorMsgID.Code>( ExchangeErrorMsgID.Code.NO_TARGETTYPE, targetType ) );
      m_targetType = targetType;
   }

   /**
    * Sets only the subsystem; the target type stays null until setTargetType is called.
    */
   public NoSuchTargetTypeException()
   {
      super( Subsystem.TARGET );
   }

   @Bindable(optional = true)
   public String getTargetType()
   {
      return m_targetType;
   }

   @Bindable(optional = true)
   public void setTargetType( String targetType )
   {
      m_targetType = targetType;
   }

   private String m_targetType;
}
