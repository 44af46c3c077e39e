package oracle.sysman.emSDK.swlib;

/**
 * Uniform resource name of a software library entity.
 */
public class URN
{
  private final String m_urn;

  public URN(String urn)
  {
    if (urn == null)
      throw new IllegalArgumentException("URN string is null");
    m_urn = urn;
  }

  public static URN fromString(String urn)
  {
    return new URN(urn);
  }

  @Override
  public String toString()
  {
    return m_urn;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof URN) && ((URN) o).m_urn.equals(m_urn);
  }

  @Override
  public int hashCode()
  {
    return m_urn.hashCode();
  }
}
