package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * The agent's clock is too far from the console's for the request (a blackout, for instance) to be done.
 */
public class AgentClockSkewException extends TMExchangeException
{
   public AgentClockSkewException( Message message )
   {
      super( message );
   }

   public AgentClockSkewException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   public AgentClockSkewException()
   {
   }
}
