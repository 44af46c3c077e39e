package oracle.sysman.emas.fmw.provcommon.model.beans;

/**
 * The node manager of a machine of the domain: where it listens and its type (SSL, Plain, SSH,
 * RSH).
 */
public class NodeManagerBean
{
  private final String m_machineName;
  private final String m_listenAddr;
  private final String m_port;
  private final String m_type;

  public NodeManagerBean(String machineName, String listenAddr, String port, String type)
  {
    m_machineName = machineName;
    m_listenAddr = listenAddr;
    m_port = port;
    m_type = type;
  }

  public String getMachineName()
  {
    return m_machineName;
  }

  public String getListenAddr()
  {
    return m_listenAddr;
  }

  public String getPort()
  {
    return m_port;
  }

  public String getType()
  {
    return m_type;
  }
}
