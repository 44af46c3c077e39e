/*
 * Holds one realm's flags, an identifier string and the partitions that use it, stored both as
 * ObjectName entries and as a text form, in a mutable value object extending ConsoleValueObject.
 */
package oracle.sysman.as.wlsc.model.cvo.security.realm;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class RealmTableBean extends ConsoleValueObject
{
  // Realm attributes
  private boolean _defaultRealm;
  /**
   * Boolean fields without an initializer start false, so the explicit false on _isUnactivated
   * changes nothing.
   */
  private boolean _deployCredentialMappingIgnored;
  private boolean _deployPolicyIgnored;
  private boolean _deployRoleIgnored;
  private String  _managementIDD;
  /**
   * The setter stores the caller's list reference and the getter returns that same list, so a
   * change made through either shows in both; the field starts null.
   */
  private List<ObjectName> _usedByPartition;
  /**
   * Set separately from _usedByPartition and never built from it here, so a caller that changes
   * the list must also set this string to keep the two in step.
   */
  private String _usedByString;

  private boolean _isUnactivated = false;
    
  public RealmTableBean()
  {
  }

  public void setDefaultRealm(boolean _defaultRealm)
  {
    this._defaultRealm = _defaultRealm;
  }

  public boolean isDefaultRealm()
  {
    return _defaultRealm;
  }

  public void setDeployCredentialMappingIgnored(boolean _deployCredentialMappingIgnored)
  {
    this._deployCredentialMappingIgnored = _deployCredentialMappingIgnored;
  }

  public boolean isDeployCredentialMappingIgnored()
  {
    return _deployCredentialMappingIgnored;
  }

  public void setDeployPolicyIgnored(boolean _deployPolicyIgnored)
  {
    this._deployPolicyIgnored = _deployPolicyIgnored;
  }

  public boolean isDeployPolicyIgnored()
  {
    return _deployPolicyIgnored;
  }

  public void setDeployRoleIgnored(boolean _deployRoleIgnored)
  {
    this._deployRoleIgnored = _deployRoleIgnored;
  }

  public boolean isDeployRoleIgnored()
  {
    return _deployRoleIgnored;
  }

  /**
   * The parameter name differs from the field, so plain assignment reaches the field without this.
   */
  public void setManagementIDD(String managementIDD)
  {
    _managementIDD = managementIDD;
  }

  public String getManagementIDD()
  {
    return _managementIDD;
  }

  public void setUsedByPartition(List<ObjectName> userByPartition)
  {
    this._usedByPartition = userByPartition;
  }

  public List<ObjectName> getUsedByPartition()
  {
    return _usedByPartition;
  }

  public void setUsedByString(String userByString)
  {
    this._usedByString = userByString;
  }

  public String getUsedByString()
  {
    return _usedByString;
  }

  public void setUnactivated(boolean isUnactivated)
  {
    _isUnactivated = isUnactivated;
  }

  public boolean isUnactivated()
  {
    return _isUnactivated;
  }
}
