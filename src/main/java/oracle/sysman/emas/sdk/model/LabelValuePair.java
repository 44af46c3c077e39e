package oracle.sysman.emas.sdk.model;

import java.io.Serializable;

/**
 * One choice of a list shown in a page: the text shown (label) and the value the page gets back.
 */
public class LabelValuePair implements Serializable
{
  private String _label;
  private String _value;

  public LabelValuePair()
  {
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
  }

  public String getValue()
  {
    return _value;
  }

  public void setValue(String value)
  {
    _value = value;
  }
}
