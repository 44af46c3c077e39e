package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * An operation running on the agent could not be aborted.
 */
public class AbortException extends TMExchangeException
{
   public AbortException( Message message )
   {
      super( message );
   }

   public AbortException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   public AbortException()
   {
   }
}
