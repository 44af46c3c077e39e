package oracle.sysman.emas.model.rds;

import java.io.Serializable;

/**
 * One row of the ports region: the component that listens, the address and port it uses, the
 * protocol, and (web cache, channels) the port type and end point name.
 */
public class Port implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String component;
  private String host;
  private int portsInUse;
  private String protocol;
  private String portType;
  private String endPoint;

  public String getComponent()
  {
    return component;
  }

  public void setComponent(String component)
  {
    this.component = component;
  }

  public String getHost()
  {
    return host;
  }

  public void setHost(String host)
  {
    this.host = host;
  }

  public int getPortsInUse()
  {
    return portsInUse;
  }

  public void setPortsInUse(int portsInUse)
  {
    this.portsInUse = portsInUse;
  }

  public String getProtocol()
  {
    return protocol;
  }

  public void setProtocol(String protocol)
  {
    this.protocol = protocol;
  }

  public String getPortType()
  {
    return portType;
  }

  public void setPortType(String portType)
  {
    this.portType = portType;
  }

  public String getEndPoint()
  {
    return endPoint;
  }

  public void setEndPoint(String endPoint)
  {
    this.endPoint = endPoint;
  }
}
