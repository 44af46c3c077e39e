package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.comm.TMCommException;

/**
 * No connection to the agent could be made, or the client terminus is not connected.
 */
public class ConnectException extends TMCommException
{
   public ConnectException( Message message )
   {
      super( message );
   }

   public ConnectException( Message message, Throwable cause )
   {
      super( message, cause );
   }
}
