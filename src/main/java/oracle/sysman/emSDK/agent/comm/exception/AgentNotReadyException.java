package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * The agent is running but does not accept client requests yet.
 */
public class AgentNotReadyException extends TMCommException
{
   public AgentNotReadyException()
   {
      super( new TranslatedMessage<CommErrorMsgID.Code>( CommErrorMsgID.Code.AGENT_NOT_READY ) );
      m_transient = true;
   }
}
