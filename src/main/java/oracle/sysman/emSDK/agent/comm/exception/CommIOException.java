/*
 * Wraps an I/O failure in agent communication as a TMCommException, built from a Message with or
 * without a cause, or from a deprecated plain detail string.
 */
package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.comm.TMCommException;

public class CommIOException extends TMCommException
{
   public CommIOException( Message message, Throwable cause )
   {
      super( message, cause );
   }

/** @deprecated the constructors taking a Message should be used. */
   @Deprecated
   public CommIOException( String detailString, Throwable cause )
   {
      super( detailString, cause );
   }

   public CommIOException( Message message )
   {
      super( message );
   }
}
