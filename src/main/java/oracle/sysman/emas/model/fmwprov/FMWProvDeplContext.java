package oracle.sysman.emas.model.fmwprov;

import java.sql.Connection;

import oracle.sysman.emSDK.swlib.context.ProvisionContext;

/**
 * The software library context of the middleware provisioning pages: the repository connection
 * and the console user on whose behalf components are read.
 */
public class FMWProvDeplContext implements ProvisionContext
{
  private final Connection m_connection;
  private final String m_userName;

  public FMWProvDeplContext(Connection connection, String userName)
  {
    m_connection = connection;
    m_userName = userName;
  }

  @Override
  public Connection getConnection()
  {
    return m_connection;
  }

  @Override
  public String getUserName()
  {
    return m_userName;
  }
}
