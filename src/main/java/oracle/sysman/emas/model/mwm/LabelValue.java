package oracle.sysman.emas.model.mwm;

/**
 * One choice of a drop down list of the middleware machine pages: the text shown and the value
 * chosen.
 */
public class LabelValue
{
  private final String m_label;
  private final String m_value;

  public LabelValue(String label, String value)
  {
    m_label = label;
    m_value = value;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getValue()
  {
    return m_value;
  }
}
