/*
 * Carries the console's domain-wide security settings as plain values. Each private field has one
 * getter and one setter that read or write it directly, with no validation, conversion or checks
 * between fields. Fields never set keep Java defaults: false for booleans, and null for strings
 * and the realm list. Scope comes from ScopedConsoleValueObject, and no method here reads it.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class DomainSecurityConfigGeneralBean extends ScopedConsoleValueObject
{

  /**
   * Boolean accessors here mix get and is prefixes, for example getAnonymousAdminLookupEnabled but
   * isCookieAuth. Both are valid JavaBeans forms for a boolean, so swapping one prefix for the
   * other keeps the property name but changes the Java method that callers invoke.
   */
  private boolean anonymousAdminLookupEnabled;
  /**
   * Exposed as property defRealm through getDefRealm and setDefRealm; the setter's parameter name
   * defaultRealm has no effect on the property name.
   */
  private String defRealm;
  private String administrativeIdentityDomain;
  private boolean identityDomainAwareProvidersRequired;
  /**
   * Holds whatever list the setter was given, by reference, so later changes the caller makes to
   * that list show through getRealmNames; it is null until set.
   */
  private List<String> realmNames;
  /**
   * credential and confirmCredential are two separate strings and nothing here compares them, so
   * any match check must happen in the code that fills or reads this bean.
   */
  private String credential;
  private String confirmCredential;
  /**
   * The explicit false here and on autoEncrypt and allowManagementOps equals the Java default for
   * boolean fields, so the initializers do not change behaviour.
   */
  private boolean cookieAuth = false;
  private boolean autoEncrypt = false;
  /**
   * Username, password and password confirmation for the node manager are independent strings
   * under the same rule as credential and confirmCredential: the two password fields are not
   * compared here.
   */
  private String nodeManagerUsername;
  private String nodeManagerPassword;
  private String nodeManagerConfirmPassword;
  /**
   * Kept as free text; this class does not check it against any set of allowed modes.
   */
  private String securityInteropMode;
  /**
   * Despite the yes/no sounding name this is a String, so the getter returns the text exactly as
   * stored, unparsed, and null when it was never set.
   */
  private String webAppFilesCaseInsensitive;
  /**
   * One string for all excluded domain names; this class neither splits nor trims it, so the
   * separator format is whatever the setting and reading code agree on.
   */
  private String excludedDomainNamesStr;
  private boolean enforceStrictURLPattern;
  private boolean downgradeUntrustedPrincipals;
  private boolean principalEqualsCaseInsensitive;
  private boolean principalEqualsCompareDnAndGuid;
  private boolean compatibilityConnectionFiltersEnabled;
  /**
   * Stored apart from excludedDomainNamesStr; setting either one leaves the other unchanged.
   */
  private boolean crossDomainSecurityEnabled;
  private boolean allowManagementOps = false;
  private boolean clearTextCredentialAccessEnabled;
  private boolean useKSSForDemo;
  /**
   * productionModeEnabled and secureModeEnabled are independent flags; nothing here makes one
   * depend on the other.
   */
  private boolean productionModeEnabled;
  private boolean secureModeEnabled;
  private boolean restrictiveJMXPolicies;
  /**
   * The five warnOn flags are separate booleans; setting one never touches the others or the mode
   * flags above.
   */
  private boolean warnOnInsecureSSL;
  private boolean warnOnInsecureFileSystem;
  private boolean warnOnAuditing;
  private boolean warnOnInsecureApplications;
  private boolean warnOnJavaSecurityManager;

  public boolean getAnonymousAdminLookupEnabled()
  {
    return anonymousAdminLookupEnabled;
  }

  public void setAnonymousAdminLookupEnabled(boolean value)
  {
    this.anonymousAdminLookupEnabled = value;
  }

  public String getDefRealm()
  {
    return defRealm;
  }

  public void setDefRealm(String defaultRealm)
  {
    this.defRealm = defaultRealm;
  }

  public String getAdministrativeIdentityDomain()
  {
    return administrativeIdentityDomain;
  }

  public void setAdministrativeIdentityDomain(String value)
  {
    this.administrativeIdentityDomain = value;
  }

  public boolean getIdentityDomainAwareProvidersRequired()
  {
    return identityDomainAwareProvidersRequired;
  }

  public void setIdentityDomainAwareProvidersRequired(boolean value)
  {
    this.identityDomainAwareProvidersRequired = value;
  }


  public List<String> getRealmNames()
  {
    return realmNames;
  }

  /**
   * Swaps the whole list reference; there is no method here to add or remove a single realm name.
   */
  public void setRealmNames(List<String> realmNames)
  {
    this.realmNames = realmNames;
  }

  public String getCredential()
  {
    return credential;
  }

  public void setCredential(String value)
  {
    this.credential = value;
  }

  public String getConfirmCredential()
  {
    return confirmCredential;
  }

  public void setConfirmCredential(String value)
  {
    this.confirmCredential = value;
  }

  public boolean isCookieAuth() {
    return cookieAuth;
  }

  public void setCookieAuth(boolean cookieAuth) {
    this.cookieAuth = cookieAuth;
  }

  public boolean isAutoEncrypt() {
    return autoEncrypt;
  }

  public void setAutoEncrypt(boolean autoEncrypt) {
    this.autoEncrypt = autoEncrypt;
  }

  public String getNodeManagerUsername() {
    return nodeManagerUsername;
  }

  public void setNodeManagerUsername(String nodeManagerUserName) {
    this.nodeManagerUsername = nodeManagerUserName;
  }

  public String getNodeManagerPassword() {
    return nodeManagerPassword;
  }

  public void setNodeManagerPassword(String nodeManagerPassword) {
    this.nodeManagerPassword = nodeManagerPassword;
  }

  public String getNodeManagerConfirmPassword() {
    return nodeManagerConfirmPassword;
  }

  public void setNodeManagerConfirmPassword(String nodeManagerConfirmPassword) {
    this.nodeManagerConfirmPassword = nodeManagerConfirmPassword;
  }

  public String getSecurityInteropMode()
  {
    return securityInteropMode;
  }

  public void setSecurityInteropMode(String value)
  {
    this.securityInteropMode = value;
  }

  public String getWebAppFilesCaseInsensitive()
  {
    return this.webAppFilesCaseInsensitive;
  }

  public void setWebAppFilesCaseInsensitive(String webAppFilesCaseInsensitive)
  {
    this.webAppFilesCaseInsensitive = webAppFilesCaseInsensitive;
  }

  public boolean getEnforceStrictURLPattern()
  {
    return this.enforceStrictURLPattern;
  }

  public void setEnforceStrictURLPattern(boolean enforceStrictURLPattern)
  {
    this.enforceStrictURLPattern = enforceStrictURLPattern;
  }

  public boolean getDowngradeUntrustedPrincipals()
  {
    return this.downgradeUntrustedPrincipals;
  }

  public void setDowngradeUntrustedPrincipals(boolean downgradeUntrustedPrincipals)
  {
    this.downgradeUntrustedPrincipals = downgradeUntrustedPrincipals;
  }

  public boolean isPrincipalEqualsCaseInsensitive()
  {
    return principalEqualsCaseInsensitive;
  }

  public void setPrincipalEqualsCaseInsensitive(boolean pCaseInsensitive)
  {
    this.principalEqualsCaseInsensitive = pCaseInsensitive;
  }

  public boolean isPrincipalEqualsCompareDnAndGuid()
  {
    return principalEqualsCompareDnAndGuid;
  }

  public void setPrincipalEqualsCompareDnAndGuid(boolean pCompareDnAndGuid)
  {
    this.principalEqualsCompareDnAndGuid = pCompareDnAndGuid;
  }

  // Compatibility Security Settings
  public boolean getCompatibilityConnectionFiltersEnabled()
  {
    return this.compatibilityConnectionFiltersEnabled;
  }

  public void setCompatibilityConnectionFiltersEnabled(boolean compatibilityConnectionFiltersEnabled)
  {
    this.compatibilityConnectionFiltersEnabled = compatibilityConnectionFiltersEnabled;
  }

  public boolean isAllowManagementOps()
  {
    return allowManagementOps;
  }

  public void setAllowManagementOps(boolean allowManagementOps)
  {
    this.allowManagementOps = allowManagementOps;
  }

  // CrossDomain Security
  public boolean isCrossDomainSecurityEnabled()
  {
    return crossDomainSecurityEnabled;
  }

  public void setCrossDomainSecurityEnabled(boolean crossDomainSecurityEnabled)
  {
    this.crossDomainSecurityEnabled = crossDomainSecurityEnabled;
  }

  public String getExcludedDomainNamesStr() {
	return excludedDomainNamesStr;
  }

  public void setExcludedDomainNamesStr(String excludedDomainNamesStr) {
	this.excludedDomainNamesStr = excludedDomainNamesStr;
  }

  public boolean isClearTextCredentialAccessEnabled()
  {
    return clearTextCredentialAccessEnabled;
  }

  public void setClearTextCredentialAccessEnabled(boolean clearTextCredentialAccessEnabled)
  {
    this.clearTextCredentialAccessEnabled = clearTextCredentialAccessEnabled;
  }

  public boolean isUseKSSForDemo() {
    return useKSSForDemo;
  }

  public void setUseKSSForDemo(boolean useKSSForDemo) {
    this.useKSSForDemo = useKSSForDemo;
  }

  public void setProductionModeEnabled(boolean productionModeEnabled)
  {
    this.productionModeEnabled = productionModeEnabled;
  }

  public boolean isProductionModeEnabled()
  {
    return productionModeEnabled;
  }

  public void setSecureModeEnabled(boolean secureModeEnabled)
  {
    this.secureModeEnabled = secureModeEnabled;
  }

  public boolean isSecureModeEnabled()
  {
    return secureModeEnabled;
  }


  public void setRestrictiveJMXPolicies(boolean restrictiveJMXPolicies)
  {
    this.restrictiveJMXPolicies = restrictiveJMXPolicies;
  }

  public boolean isRestrictiveJMXPolicies()
  {
    return restrictiveJMXPolicies;
  }

  public void setWarnOnInsecureSSL(boolean warnOnInsecureSSL)
  {
    this.warnOnInsecureSSL = warnOnInsecureSSL;
  }

  public boolean isWarnOnInsecureSSL()
  {
    return warnOnInsecureSSL;
  }

  public void setWarnOnInsecureFileSystem(boolean warnOnInsecureFileSystem)
  {
    this.warnOnInsecureFileSystem = warnOnInsecureFileSystem;
  }

  public boolean isWarnOnInsecureFileSystem()
  {
    return warnOnInsecureFileSystem;
  }

  public void setWarnOnAuditing(boolean warnOnAuditing)
  {
    this.warnOnAuditing = warnOnAuditing;
  }

  public boolean isWarnOnAuditing()
  {
    return warnOnAuditing;
  }

  public void setWarnOnInsecureApplications(boolean warnOnInsecureApplications)
  {
    this.warnOnInsecureApplications = warnOnInsecureApplications;
  }

  public boolean isWarnOnInsecureApplications()
  {
    return warnOnInsecureApplications;
  }

  public void setWarnOnJavaSecurityManager(boolean warnOnJavaSecurityManager)
  {
    this.warnOnJavaSecurityManager = warnOnJavaSecurityManager;
  }

  public boolean isWarnOnJavaSecurityManager()
  {
    return warnOnJavaSecurityManager;
  }

  
}
