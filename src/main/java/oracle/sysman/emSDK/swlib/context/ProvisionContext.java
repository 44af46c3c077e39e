package oracle.sysman.emSDK.swlib.context;

import java.sql.Connection;

/**
 * The repository connection and user on whose behalf software library
 * requests run.
 */
public interface ProvisionContext
{
  Connection getConnection();

  String getUserName();
}
