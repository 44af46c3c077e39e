package oracle.sysman.emas.model.audit;

/**
 * A choice of a list (a filter preset): what is shown, the value it stands for, and its help
 * text.
 */
public class LabelValue
{
  private final String m_label;
  private final String m_value;
  private final String m_helpText;

  public LabelValue(String label, String value)
  {
    this(label, value, null);
  }

  public LabelValue(String label, String value, String helpText)
  {
    m_label = label;
    m_value = value;
    m_helpText = helpText;
  }

  public String getLabel() { return m_label; }
  public String getValue() { return m_value; }
  public String getHelpText() { return m_helpText; }
}
