package oracle.sysman.as.wlsc.model.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class NameServiceAddressesBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _hostname;
  private int _port;

  public String getHostname()
  {
    return _hostname;
  }

  public void setHostname(String hostname)
  {
    _hostname = hostname;
  }

  public int getPort()
  {
    return _port;
  }

  public void setPort(int port)
  {
    _port = port;
  }
}
