package oracle.sysman.emSDK.agent.comm.exception;

import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The console user may not run operations on the given host; the privilege failure is the cause.
 */
public class PerformOperationPrivilegeException extends TMCommException
{
   public PerformOperationPrivilegeException( String host, Throwable cause )
   {
      super( new HardcodedMessage( "The user may not perform operations on host {0}", host ), cause );
   }
}
