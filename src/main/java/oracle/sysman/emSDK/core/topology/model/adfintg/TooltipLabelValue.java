package oracle.sysman.emSDK.core.topology.model.adfintg;

/**
 * One line of a graph object's tooltip: a label and its value (a Text or another value).
 */
public class TooltipLabelValue
{
  private final String m_strLabel;
  private final Object m_value;

  public TooltipLabelValue(String strLabel, Object value)
  {
    m_strLabel = strLabel;
    m_value = value;
  }

  public String getLabel()
  {
    return m_strLabel;
  }

  public Object getValue()
  {
    return m_value;
  }
}
