/*
 * Reports a failed ping of the management service as a plain exchange error, built from a message,
 * a message and a cause, or nothing.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * The agent could not ping the management service.
 */
public class PingException extends TMExchangeException
{
   public PingException( Message message )
   {
      super( message );
   }

   public PingException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   public PingException()
   {
   }
}
