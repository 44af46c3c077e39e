package oracle.sysman.emas.model.wsmgt;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ParsedWSDL;

/**
 * One service of the WSDL on the test page: its SOAP ports keyed by port
 * name and the port chosen (the first one read until the page picks another).
 */
public class ServiceName
{
  private final QName serviceQName;
  private final Map<String, PortName> portNameMap = new HashMap<String, PortName>();
  private PortName selectedPortName;

  public ServiceName(ParsedWSDL wsdl, WSTestModel model, QName serviceQName) throws Exception
  {
    this.serviceQName = serviceQName;
    for (QName portQName : wsdl.getPortNames(serviceQName))
    {
      PortName port = new PortName(wsdl, model, serviceQName, portQName);
      if (!port.getOperationInfoMap().isEmpty())
      {
        portNameMap.put(port.getPortName(), port);
        if (selectedPortName == null)
        {
          selectedPortName = port;
        }
      }
    }
  }

  public QName getServiceQName()
  {
    return serviceQName;
  }

  public String getServiceName()
  {
    return serviceQName.getLocalPart();
  }

  public Map<String, PortName> getPortNameMap()
  {
    return portNameMap;
  }

  public PortName getSelectedPortName()
  {
    return selectedPortName;
  }

  public void setSelectedPortName(PortName selectedPortName)
  {
    if (selectedPortName != null)
    {
      this.selectedPortName = selectedPortName;
    }
  }

  /** Selects the port of that name; an unknown name keeps the current port. */
  public void setSelectedPortNameStr(String portNameStr)
  {
    PortName p = portNameMap.get(portNameStr);
    if (p != null)
    {
      selectedPortName = p;
    }
  }

  public String getSelectedPortNameStr()
  {
    return (selectedPortName == null) ? null : selectedPortName.getPortName();
  }
}
