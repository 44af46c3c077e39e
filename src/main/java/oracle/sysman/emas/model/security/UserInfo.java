package oracle.sysman.emas.model.security;

/**
 * A user or group found in the identity directory, as the role and policy dialogs list it: its
 * name, display name, description, the principal class that grants name it by, and its principal
 * type (a Principal.PrincipalType name).
 */
public class UserInfo
{
  private String name;
  private String displayName;
  private String description;
  private String principalClassName;
  private String type;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.displayName = displayName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getPrincipalClassName()
  {
    return principalClassName;
  }

  public void setPrincipalClassName(String principalClassName)
  {
    this.principalClassName = principalClassName;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
