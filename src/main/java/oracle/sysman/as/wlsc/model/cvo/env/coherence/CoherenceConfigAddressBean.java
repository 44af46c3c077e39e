package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigAddressBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _sockets;

  public String getSockets()
  {
    return _sockets;
  }

  public void setSockets(String sockets)
  {
    _sockets = sockets;
  }
}
