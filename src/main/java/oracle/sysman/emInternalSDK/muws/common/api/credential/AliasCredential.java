package oracle.sysman.emInternalSDK.muws.common.api.credential;

import java.util.Properties;

/**
 * A named credential: an alias (user or client id) and its password, with further attributes
 * in a property set.
 */
public class AliasCredential
{
  private static final String ALIAS = "alias";
  private static final String PASSWORD = "password";

  private final String name;
  private final Properties properties;

  public AliasCredential(String name, Properties properties)
  {
    this.name = name;
    this.properties = (properties == null) ? new Properties() : properties;
  }

  public String getName()
  {
    return name;
  }

  public String getAlias()
  {
    return properties.getProperty(ALIAS);
  }

  public void setAlias(String alias)
  {
    properties.setProperty(ALIAS, alias);
  }

  public String getPassword()
  {
    return properties.getProperty(PASSWORD);
  }

  public void setPassword(String password)
  {
    properties.setProperty(PASSWORD, password);
  }
}
