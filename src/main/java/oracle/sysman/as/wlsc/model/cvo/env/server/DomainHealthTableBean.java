package oracle.sysman.as.wlsc.model.cvo.env.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Row of the domain health table: the health of one server, or of one subsystem of a server
 * (its name is then the subsystem's bean name), with the type shown for it and the server's own
 * health.
 */
public class DomainHealthTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _serverName;
  private String _type;
  private String _health;
  private String _serverHealth;
  private String _reason;

  public String getServerName()
  {
    return _serverName;
  }

  public void setServerName(String serverName)
  {
    _serverName = serverName;
  }

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }

  public String getHealth()
  {
    return _health;
  }

  public void setHealth(String health)
  {
    _health = health;
  }

  public String getServerHealth()
  {
    return _serverHealth;
  }

  public void setServerHealth(String serverHealth)
  {
    _serverHealth = serverHealth;
  }

  public String getReason()
  {
    return _reason;
  }

  public void setReason(String reason)
  {
    _reason = reason;
  }
}
