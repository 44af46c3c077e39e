package oracle.sysman.emas.model.security.config;

/**
 * One custom property of a security service, as its key and value.
 */
public class PropertyKeyValuePair
{
  private String key;
  private String value;

  public String getKey()
  {
    return key;
  }

  public void setKey(String key)
  {
    this.key = key;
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
