package oracle.sysman.gcagent.common.comm;

/**
 * An HTTP header that a protocol exchanges: its name, whether it may be left out, and whether it
 * is sent over secure connections only.
 */
public class ProtocolHeader
{
  private final String m_headerName;
  private final boolean m_optional;
  private final boolean m_secureOnly;

  public ProtocolHeader(String headerName)
  {
    this(headerName, false, false);
  }

  public ProtocolHeader(String headerName, boolean optional)
  {
    this(headerName, optional, false);
  }

  public ProtocolHeader(String headerName, boolean optional, boolean secureOnly)
  {
    if (headerName == null || headerName.isEmpty())
      throw new IllegalArgumentException("headerName isEmpty");
    m_headerName = headerName;
    m_optional = optional;
    m_secureOnly = secureOnly;
  }

  public String getHeaderName()
  {
    return m_headerName;
  }

  public boolean isOptional()
  {
    return m_optional;
  }

  public boolean isSecureOnly()
  {
    return m_secureOnly;
  }

  @Override
  public String toString()
  {
    return m_headerName;
  }
}
