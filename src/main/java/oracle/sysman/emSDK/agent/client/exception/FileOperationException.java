package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * A file on the agent's host could not be read, written or found.
 */
public class FileOperationException extends TMExchangeException
{
   public FileOperationException( Message message )
   {
      super( message );
   }

   public FileOperationException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   public FileOperationException()
   {
   }
}
