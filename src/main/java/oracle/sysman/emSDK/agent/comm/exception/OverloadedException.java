package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * The agent refused the request because it is serving too many (HTTP 503). The count of its
 * current requests is -1 when the agent did not tell it.
 */
public class OverloadedException extends TMCommException
{
   public OverloadedException( int currentRequests )
   {
      super( new TranslatedMessage<CommErrorMsgID.Code>( CommErrorMsgID.Code.OVERLOADED, currentRequests ) );
      m_transient = true;
   }
}
