package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * An agent control command ended with a nonzero exit code; its output is in the message.
 */
public class EmctlFailureException extends TMCommException
{
   public EmctlFailureException( java.util.List<String> command, int exitCode, String output )
   {
      super( new HardcodedMessage( "command \"{0}\" failed with exit code {1}: {2}", String.join( " ", command ), Integer.toString( exitCode ), output ) );
   }
}
