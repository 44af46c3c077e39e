/*
 * Reports that a named blackout is absent, built from a message with or without a cause, or empty;
 * it adds no fields to its superclass.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * The agent holds no blackout of the given name.
 */
public class NoSuchBlackoutException extends TMExchangeException
{
   public NoSuchBlackoutException( Message message )
   {
      super( message );
   }

   public NoSuchBlackoutException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   public NoSuchBlackoutException()
   {
   }
}
