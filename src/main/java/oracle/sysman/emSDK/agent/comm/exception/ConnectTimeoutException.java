package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.Message;

/**
 * The connection to the agent was not made within the connect timeout.
 */
public class ConnectTimeoutException extends ConnectException
{
   public ConnectTimeoutException( Message message, Throwable cause )
   {
      super( message, cause );
      m_transient = true;
   }
}
