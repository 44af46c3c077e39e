/*
 * Declares two security checks keyed by target name. checkEMPrivilege reports a failed privilege
 * check by throwing EMUserPrivilegeException. getPreferredCredentials returns an auth scheme or
 * throws TMPrivilegeException.
 */
package oracle.sysman.emSDK.agent.client.config;

import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMPrivilegeException;
import oracle.sysman.emSDK.agent.client.exception.EMUserPrivilegeException;

public interface TMClientSecurityAssessor
{
  public abstract void checkEMPrivilege(String targetName, String privilege)
    throws EMUserPrivilegeException;

  public abstract TMAuthScheme getPreferredCredentials(String targetName)
    throws TMPrivilegeException;
}
