package oracle.sysman.emas.model.policymgr;

import javax.xml.namespace.QName;

/**
 * One port of a service of the WSDL a token-issuing assertion names.
 */
public class WsServicePortInfo
{
  private final QName m_portName;

  public WsServicePortInfo(QName portName)
  {
    m_portName = portName;
  }

  public QName getPortName()
  {
    return m_portName;
  }
}
