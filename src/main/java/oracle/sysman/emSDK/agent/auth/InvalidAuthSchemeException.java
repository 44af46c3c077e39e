package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * Credentials that are incomplete or inconsistent, found before they are sent to the agent.
 */
public class InvalidAuthSchemeException extends TMExchangeException
{
   public InvalidAuthSchemeException( String detail )
   {
      super( new HardcodedMessage( detail ) );
   }
}
