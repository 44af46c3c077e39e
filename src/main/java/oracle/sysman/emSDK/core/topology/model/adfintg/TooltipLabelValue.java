package oracle.sysman.emSDK.core.topology.model.adfintg;

/**
 * One line of a graph object's tooltip: a label and its value (a Text or another value).
 */
public class TooltipLabelValue
{
  private final Text   m_textLabel;
  private final Object m_value;

  public TooltipLabelValue(Text textLabel, Object value)
  {
    m_textLabel = textLabel;
    m_value = value;
  }

  public Text getLabel()
  {
    return m_textLabel;
  }

  public Object getValue()
  {
    return m_value;
  }
}
