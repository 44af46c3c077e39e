package oracle.sysman.emas.model.security.policy;

/**
 * One resource of an application's policy, as the resource search of the permission dialog lists
 * it: its name and the name of its resource type.
 */
public class ResourceInfo
{
  private String name;
  private String resourceType;

  public ResourceInfo(String name, String resourceType)
  {
    this.name = name;
    this.resourceType = resourceType;
  }

  public String getName()
  {
    return name;
  }

  public String getResourceType()
  {
    return resourceType;
  }
}
