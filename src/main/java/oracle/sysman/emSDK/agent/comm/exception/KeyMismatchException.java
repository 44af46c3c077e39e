package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * The agent did not accept the client's key (HTTP 451).
 */
public class KeyMismatchException extends TMCommException
{
   public KeyMismatchException()
   {
      this( null );
   }

   public KeyMismatchException( String errorData )
   {
      super( new TranslatedMessage<CommErrorMsgID.Code>( CommErrorMsgID.Code.KEY_MISMATCH ) );
      m_agentId = errorData;
   }

   /** the agent whose key did not match, as the agent named it in its error data; null when it named none */
   public String getAgentId()
   {
      return m_agentId;
   }

   private final String m_agentId;
}
