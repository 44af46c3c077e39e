package oracle.sysman.emInternalSDK.core.patch.util;

import java.sql.Connection;

import oracle.sysman.emSDK.swlib.context.ProvisionContext;

/**
 * The provisioning context a page sets before it uses the software library: the repository
 * connection and the user on whose behalf the requests run.
 */
public class ProvisionContextImpl implements ProvisionContext
{
  private final Connection m_connection;
  private final String m_userName;

  public ProvisionContextImpl(Connection connection, String userName)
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
