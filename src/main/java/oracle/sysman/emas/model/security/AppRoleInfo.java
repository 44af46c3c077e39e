package oracle.sysman.emas.model.security;

/**
 * One application role of an application stripe: its name, display name, description and the
 * stripe (application secure id) it belongs to.
 */
public class AppRoleInfo
{
  private final String roleName;
  private final String displayName;
  private final String description;
  private final String appSecureID;

  public AppRoleInfo(String roleName, String displayName, String description, String appSecureID)
  {
    this.roleName = roleName;
    this.displayName = displayName;
    this.description = description;
    this.appSecureID = appSecureID;
  }

  public String getRoleName()
  {
    return roleName;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public String getDescription()
  {
    return description;
  }

  public String getAppSecureID()
  {
    return appSecureID;
  }
}
