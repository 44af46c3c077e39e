package oracle.sysman.emas.model.security.keystore;

/**
 * One extension of a certificate, as shown on the certificate details: its name and value.
 */
public class ExtensionInfo
{
  private String name;
  private String value;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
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
