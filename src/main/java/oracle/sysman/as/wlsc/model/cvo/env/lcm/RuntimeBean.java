/*
 * Holds connection details of one runtime: type, host, port, user, password, config name and
 * domain name, all as strings passed through unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.env.lcm;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class RuntimeBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _type;
  private String _host;
  /**
   * A String, unlike the int ports of other forms; no parsing happens here, so a non-numeric value
   * is kept as typed.
   */
  private String _port;
  private String _username;
  /**
   * Kept as a plain String in memory and in any serialized copy; nothing here hides or clears it.
   */
  private String _password;
  /**
   * No link to the domain name is enforced; each field is set on its own.
   */
  private String _configName;
  private String _domainName;

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }

  public String getHost()
  {
    return _host;
  }

  public void setHost(String host)
  {
    _host = host;
  }

  public String getPort()
  {
    return _port;
  }

  public void setPort(String port)
  {
    _port = port;
  }

  public String getUsername()
  {
    return _username;
  }

  public void setUsername(String username)
  {
    _username = username;
  }

  public String getPassword()
  {
    return _password;
  }

  public void setPassword(String password)
  {
    _password = password;
  }

  public String getConfigName()
  {
    return _configName;
  }

  public void setConfigName(String configName)
  {
    _configName = configName;
  }

  public String getDomainName()
  {
    return _domainName;
  }

  public void setDomainName(String domainName)
  {
    _domainName = domainName;
  }
}
