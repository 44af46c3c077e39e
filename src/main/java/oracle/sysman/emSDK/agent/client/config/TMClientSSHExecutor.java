/*
 * Declares a single operation that runs a command over SSH with the given auth scheme, environment
 * array and input text. It returns a CommandResult, or throws on a communication or privilege
 * failure.
 */
package oracle.sysman.emSDK.agent.client.config;

import oracle.sysman.emSDK.agent.CommandResult;
import oracle.sysman.emSDK.agent.auth.TMSSHAuthScheme;
import oracle.sysman.emSDK.agent.client.TMPrivilegeException;
import oracle.sysman.emSDK.agent.comm.TMCommException;

public interface TMClientSSHExecutor
{
  public abstract CommandResult execute(TMSSHAuthScheme scheme, String command, String[] windowEnv, String input)
    throws TMCommException, TMPrivilegeException;
}
