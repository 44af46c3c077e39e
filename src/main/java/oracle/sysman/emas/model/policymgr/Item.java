package oracle.sysman.emas.model.policymgr;

import java.io.Serializable;

/**
 * One entry of a choice list of the policy manager pages: the value that is stored and the label
 * that is shown.
 */
public class Item implements Serializable
{
  private String m_value;
  private String m_label;

  public Item()
  {
  }

  public Item(String value, String label)
  {
    m_value = value;
    m_label = label;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }
}
