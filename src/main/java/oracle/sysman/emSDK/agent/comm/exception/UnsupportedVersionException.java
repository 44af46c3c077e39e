package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The agent does not support the protocol version of the request (HTTP 452); the agent's error
 * data tells which version it needs.
 */
public class UnsupportedVersionException extends TMCommException
{
   public UnsupportedVersionException( String errorData )
   {
      super( new HardcodedMessage( "The agent does not support the version of the request: {0}", errorData ) );
   }
}
