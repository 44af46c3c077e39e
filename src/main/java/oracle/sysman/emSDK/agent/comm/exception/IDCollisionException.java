package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * Another client request already uses the id of this one (HTTP 454).
 */
public class IDCollisionException extends TMCommException
{
   public IDCollisionException( String errorData )
   {
      super( new HardcodedMessage( "request id collision: {0}", errorData ) );
   }
}
