package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

/**
 * The media type of a representation that a WADL method accepts or returns, as the document
 * names it (for example "application/json").
 */
public final class WadlMediaType
{
  private final String m_name;

  public WadlMediaType(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
