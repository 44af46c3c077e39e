package oracle.sysman.emas.model.security.policy;

/**
 * What the policy search keeps: grants whose codebase or a principal name holds the grantee text,
 * with a permission class that holds the permission text, of the chosen policy type. An empty
 * text lets every value pass; the match ignores letter case.
 */
public class PolicyFilter
{
  /** How a search text is matched against names. */
  public static enum SearchType {STARTS_WITH_STRING, INCLUDES_STRING};

  private final String appName;
  private final String codebase;
  private final String permission;
  private final String principal;
  private final Policy.PolicyType policyType;

  /**
   * @param policyType name of a Policy.PolicyType; null or empty means ALL
   */
  public PolicyFilter(String appName, String codebase, String permission, String principal,
                      String policyType)
  {
    this.appName = appName == null ? "" : appName;
    this.codebase = codebase == null ? "" : codebase;
    this.permission = permission == null ? "" : permission;
    this.principal = principal == null ? "" : principal;
    this.policyType = (policyType == null || policyType.length() == 0)
        ? Policy.PolicyType.ALL : Policy.PolicyType.valueOf(policyType);
  }

  public String getAppName()
  {
    return appName;
  }

  public String getCodebase()
  {
    return codebase;
  }

  public Policy.PolicyType getPolicyType()
  {
    return policyType;
  }

  /** True when the name (a principal name or codebase) holds the grantee text. */
  public boolean checkPrincipal(String name)
  {
    return holds(name, principal);
  }

  /** True when the permission class holds the permission text. */
  public boolean checkPermission(String permissionClass)
  {
    return holds(permissionClass, permission);
  }

  private static boolean holds(String value, String text)
  {
    if (text.length() == 0)
      return true;
    return value != null && value.toLowerCase().contains(text.toLowerCase());
  }
}
