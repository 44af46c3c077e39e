package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.comm.TMCommException;

/**
 * A connection was made but could not be verified as one to the expected agent.
 */
public class VerifyConnectionException extends TMCommException
{
   public VerifyConnectionException( Message message )
   {
      super( message );
   }

   public VerifyConnectionException( Message message, Throwable cause )
   {
      super( message, cause );
   }
}
