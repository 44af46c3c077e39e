package oracle.sysman.sdkImpl.core.swlib.ui.common;

import java.sql.Connection;

import oracle.sysman.emSDK.swlib.context.ProvisionContext;

/**
 * The provisioning context the library pages set for their requests: the console request's
 * repository connection and user.
 */
public class SWLibContext implements ProvisionContext
{
  private final Connection m_connection;
  private final String m_userName;

  public SWLibContext(Connection connection, String userName)
  {
    m_connection = connection;
    m_userName = userName;
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  public String getUserName()
  {
    return m_userName;
  }
}
