package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * The connection to the agent was lost while a request was under way.
 */
public class DisconnectedException extends TMCommException
{
   public DisconnectedException( Throwable cause )
   {
      super( new TranslatedMessage<CommErrorMsgID.Code>( CommErrorMsgID.Code.DISCONNECTED ), cause );
      m_transient = true;
   }
}
