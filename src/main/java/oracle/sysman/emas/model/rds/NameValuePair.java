package oracle.sysman.emas.model.rds;

import java.io.Serializable;

/**
 * One choice of the ports region's component list: the name shown and the value selected.
 */
public class NameValuePair implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String displayName;
  private String value;

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.displayName = displayName;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }
}
