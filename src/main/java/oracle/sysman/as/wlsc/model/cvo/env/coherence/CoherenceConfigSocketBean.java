package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigSocketBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private int _port;
  private String _address;

  public int getPort()
  {
    return _port;
  }

  public void setPort(int port)
  {
    _port = port;
  }

  public String getAddress()
  {
    return _address;
  }

  public void setAddress(String address)
  {
    _address = address;
  }
}
