package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigWKABean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _listenAddress;

  public String getListenAddress()
  {
    return _listenAddress;
  }

  public void setListenAddress(String listenAddress)
  {
    _listenAddress = listenAddress;
  }
}
