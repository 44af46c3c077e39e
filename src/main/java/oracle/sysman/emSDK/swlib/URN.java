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

  /** The URN of the string; a component URN ("...:cmp:...") knows its revision. */
  public static URN fromString(String urn)
  {
    return (urn != null && urn.contains(":cmp:")) ? new oracle.sysman.swlib.impl.component.ComponentURN(urn) : new URN(urn);
  }

  /**
   * The guid of the entity: the 32 hex digit field of the URN
   * ("...:cat:GUID", "...:cmp:TYPE:SUBTYPE:GUID:VERSION"), or null when it
   * has none.
   */
  public String getGuid()
  {
    for (String field : m_urn.split(":"))
    {
      if (field.matches("[0-9A-Fa-f]{32}"))
        return field;
    }
    return null;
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
