package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * The console's client of one management agent, named by the agent's URL.
 */
public class EMDClient
{
  private final String m_emdUrl;

  protected EMDClient(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }

  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    return new EMDClient(emdUrl);
  }

  /**
   * The client of the agent that the repository names for the target, null when the repository
   * knows no agent for it (the host is not registered).
   */
  public static EMDClient createRemoteEMDClient(String targetName, String targetType)
  {
    try (Connection conn = EMSecurityContext.getConnection())
    {
      String url = TargetManager.getInstance().getAgentEmdUrl(targetName, targetType, conn);
      return url == null ? null : new EMDClient(url);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public String getEMDUrl()
  {
    return m_emdUrl;
  }

  /**
   * Hands the client back. The client holds no connection between calls, so nothing stays open.
   */
  public void returnConnection()
  {
  }
}
