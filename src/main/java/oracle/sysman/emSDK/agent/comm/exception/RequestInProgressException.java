package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The agent is still working on an earlier request of this client (HTTP 409).
 */
public class RequestInProgressException extends TMCommException
{
   public RequestInProgressException( String errorData )
   {
      super( new HardcodedMessage( "a request is already in progress: {0}", errorData ) );
   }
}
