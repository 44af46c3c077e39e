package oracle.sysman.emSDK.core.topology.model.adfintg;

/**
 * A plain text value of a node's label or tooltip.
 */
public class Text
{
  private final String m_strText;

  public Text(String strText)
  {
    m_strText = strText;
  }

  public String getValue()
  {
    return m_strText;
  }

  @Override
  public String toString()
  {
    return m_strText;
  }
}
