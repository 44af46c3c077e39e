package oracle.sysman.emas.model.wsmon.data;

/**
 * One row of the endpoints table of the web socket monitoring page: the endpoint's name, the
 * icon of its test link, and the target (application) the endpoint belongs to.
 */
public class WebSocketEndPoint
{
  private String name;
  private String testIcon;
  private String targetName;
  private String targetType;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getTestIcon()
  {
    return testIcon;
  }

  public void setTestIcon(String testIcon)
  {
    this.testIcon = testIcon;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }
}
