package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent could not run a collection item. The error code is the one the agent reported.
 */
public class RunCollectionItemException extends TMSubsystemException
{
   public RunCollectionItemException( Integer errorCode, Message message )
   {
      super( Subsystem.COLLECTION, message );
      m_errorCode = errorCode;
   }

   public RunCollectionItemException()
   {
      super( Subsystem.COLLECTION );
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
