// Stand-in for oracle.adf.view.rich.event: one change pushed to an active page: its kind, the row key path and the attribute values it carries.
package oracle.adf.view.rich.event;

public class ActiveDataEntry
{
  public enum ChangeType { UPDATE }

  private final ChangeType m_type;
  private final Object[] m_keyPath;
  private final String[] m_names;
  private final Object[] m_values;

  public ActiveDataEntry(ChangeType type, Object[] keyPath, String[] names, Object[] values)
  {
    m_type = type;
    m_keyPath = keyPath;
    m_names = names;
    m_values = values;
  }

  public ChangeType getChangeType()
  {
    return m_type;
  }

  public Object[] getKeyPath()
  {
    return m_keyPath;
  }

  /** The value of the named attribute, or null when the change carries none. */
  public Object getAttributeValue(String name)
  {
    for (int i = 0; m_names != null && i < m_names.length; i++)
      if (m_names[i].equals(name))
        return m_values[i];
    return null;
  }
}
