package oracle.sysman.emInternalSDK.webservices;

/**
 * One header (name and value) of a body part of a multipart request.
 */
public class PartHeader
{
  private String name;
  private String value;

  public PartHeader(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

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
