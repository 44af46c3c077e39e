package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The target is blacked out, so the agent collects nothing for it. The error code is the one the agent reported.
 */
public class TargetBlackedOutException extends TMSubsystemException
{
   public TargetBlackedOutException( Integer errorCode, Message message )
   {
      super( Subsystem.TARGET, message );
      m_errorCode = errorCode;
   }

   public TargetBlackedOutException()
   {
      super( Subsystem.TARGET );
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
