package oracle.sysman.emas.model.security.policy;

/**
 * One grantee of a policy: a user, group, role or custom principal, with the application stripe
 * it belongs to ("" for the system policy) and the texts the pages show for it.
 */
public class Principal
{
  public static enum PrincipalType {WLS_USER, WLS_GROUP, ENT_USER, ENT_ROLE, APP_ROLE,
                                    AUTHENTICATED_ROLE, ANONYMOUS_ROLE, CUSTOM};

  private PrincipalType principalType = PrincipalType.CUSTOM;
  private String principalTypeDesc = "";
  private String principalName = "";
  private String principalClassName = "";
  private String appStripeName = "";
  private String displayName = "";
  private String description = "";

  public Principal()
  {
  }

  /**
   * A principal read from the policy store. The type is the name of a PrincipalType; any other
   * type (or none) is kept as CUSTOM, and the class name then tells what it is.
   */
  public Principal(String type, String appStripeName, String principalName)
  {
    this.principalType = toType(type);
    this.appStripeName = appStripeName == null ? "" : appStripeName;
    this.principalName = principalName == null ? "" : principalName;
  }

  private static PrincipalType toType(String type)
  {
    if (type != null)
    {
      for (PrincipalType t : PrincipalType.values())
      {
        if (t.name().equals(type))
          return t;
      }
    }
    return PrincipalType.CUSTOM;
  }

  public PrincipalType getPrincipalType()
  {
    return principalType;
  }

  public void setPrincipalType(PrincipalType principalType)
  {
    this.principalType = principalType;
  }

  public String getPrincipalTypeDesc()
  {
    return principalTypeDesc;
  }

  public void setPrincipalTypeDesc(String principalTypeDesc)
  {
    this.principalTypeDesc = principalTypeDesc;
  }

  public String getPrincipalName()
  {
    return principalName;
  }

  public void setPrincipalName(String principalName)
  {
    this.principalName = principalName;
  }

  public String getPrincipalClassName()
  {
    return principalClassName;
  }

  public void setPrincipalClassName(String principalClassName)
  {
    this.principalClassName = principalClassName;
  }

  public String getAppStripeName()
  {
    return appStripeName;
  }

  public void setAppStripeName(String appStripeName)
  {
    this.appStripeName = appStripeName;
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
}
