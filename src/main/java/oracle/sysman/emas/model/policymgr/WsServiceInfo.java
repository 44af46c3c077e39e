package oracle.sysman.emas.model.policymgr;

import javax.xml.namespace.QName;

/**
 * One service of the WSDL a token-issuing assertion names.
 */
public class WsServiceInfo
{
  private final QName m_serviceName;

  public WsServiceInfo(QName serviceName)
  {
    m_serviceName = serviceName;
  }

  public QName getServiceName()
  {
    return m_serviceName;
  }
}
