package oracle.sysman.gcagent.oms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMPrivilegeException;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityAssessor;
import oracle.sysman.emSDK.agent.client.exception.EMUserPrivilegeException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The privileges and preferred credentials of the user the management server's agent client
 * works for (for a job, the job's owner), read from the repository: a privilege is held when the
 * access policies (EM_ACCESS_POLICIES) grant it to the user on the target the client names (the
 * agent's host, or the agent's URL) or on all targets; a host's preferred credentials are its
 * normal host credentials in the credential store.
 */
public class TMRemoteClientSecurityAssessor implements TMClientSecurityAssessor
{
  private static final String GRANT_SQL =
    "SELECT COUNT(*) FROM EM_ACCESS_POLICIES WHERE GRANTEE = ? AND PRIV_NAME = ? AND (OBJECT_ID = ? OR OBJECT_ID IS NULL)";

  private final String m_user;

  public TMRemoteClientSecurityAssessor(String user)
  {
    m_user = user;
  }

  /** The remote client hands the privilege first, then the host or agent URL it is needed on. */
  public void checkEMPrivilege(String privilege, String target) throws EMUserPrivilegeException
  {
    try (Connection conn = EMSecurityContext.getConnection(); PreparedStatement ps = conn.prepareStatement(GRANT_SQL))
    {
      ps.setString(1, m_user);
      ps.setString(2, privilege);
      ps.setString(3, target);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next() && rs.getInt(1) > 0)
          return;
      }
    }
    catch (SQLException e)
    {
      throw new EMUserPrivilegeException(new HardcodedMessage("The privileges of " + m_user + " cannot be read: "
                                                              + e.getMessage()));
    }
    throw new EMUserPrivilegeException(target, privilege);
  }

  public TMAuthScheme getPreferredCredentials(String targetName) throws TMPrivilegeException
  {
    try
    {
      EMCredential cred = EMCredentialServiceImpl.lookupSetCredential(targetName, "host", "HostCredsNormal");
      char[] user = cred.getAttributeValue("HostUserName");
      char[] password = cred.getAttributeValue("HostPassword");
      if (user == null || password == null)
        throw new TMPrivilegeException("The preferred host credentials of " + targetName + " have no user name or password");
      return new TMNativeAgentAuthScheme(new String(user), new String(password));
    }
    catch (EMCredentialException e)
    {
      throw new TMPrivilegeException(new HardcodedMessage(e.getMessage()), e);
    }
  }
}
