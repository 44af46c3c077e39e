package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.comm.TMCommException;

/**
 * The agent's answer did not come back within the request timeout.
 */
public class RequestTimeoutException extends TMCommException
{
   public RequestTimeoutException( Message message, Throwable cause )
   {
      super( message, cause );
      m_transient = true;
   }
}
