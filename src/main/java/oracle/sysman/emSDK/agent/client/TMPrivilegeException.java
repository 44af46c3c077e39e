package oracle.sysman.emSDK.agent.client;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The credentials given do not allow what was asked of the agent's host (start, stop, secure).
 */
public class TMPrivilegeException extends TMExchangeException
{
   public TMPrivilegeException( Message message )
   {
      super( message );
   }

   public TMPrivilegeException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   public TMPrivilegeException( String detail )
   {
      super( new HardcodedMessage( detail ) );
   }
}
