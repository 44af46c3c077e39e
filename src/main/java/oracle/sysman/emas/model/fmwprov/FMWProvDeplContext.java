package oracle.sysman.emas.model.fmwprov;

import java.sql.Connection;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;

/**
 * The software library context of the middleware provisioning pages: the repository connection
 * and the console user on whose behalf components are read (the SDK's provisioning context under
 * the name these pages use).
 */
public class FMWProvDeplContext extends ProvisionContextImpl
{
  public FMWProvDeplContext(Connection connection, String userName)
  {
    super(connection, userName);
  }
}
