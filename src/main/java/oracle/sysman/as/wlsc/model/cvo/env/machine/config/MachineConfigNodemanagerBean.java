/*
 * Holds a type, address and port for one node manager form; values pass through unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.env.machine.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class MachineConfigNodemanagerBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _nmType;
  private String _listenAddress;
  /**
   * Primitive int defaulting to 0; no range check.
   */
  private int _listenPort;

  public String getNmType()
  {
    return _nmType;
  }

  public void setNmType(String nmType)
  {
    _nmType = nmType;
  }

  public String getListenAddress()
  {
    return _listenAddress;
  }

  public void setListenAddress(String listenAddress)
  {
    _listenAddress = listenAddress;
  }

  public int getListenPort()
  {
    return _listenPort;
  }

  public void setListenPort(int listenPort)
  {
    _listenPort = listenPort;
  }
}
