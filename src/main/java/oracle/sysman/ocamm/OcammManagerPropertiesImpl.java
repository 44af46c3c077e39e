package oracle.sysman.ocamm;

/**
 * Where an ADP manager listens: its name, host, port and whether it is reached over SSL.
 */
public class OcammManagerPropertiesImpl
{
  private final String m_name;
  private final String m_host;
  private final int m_port;
  private final boolean m_ssl;

  public OcammManagerPropertiesImpl(String name, String host, int port, boolean ssl)
  {
    m_name = name;
    m_host = host;
    m_port = port;
    m_ssl = ssl;
  }

  public String getName() { return m_name; }
  public String getHost() { return m_host; }
  public int getPort() { return m_port; }
  public boolean isSsl() { return m_ssl; }
}
