/*
 * Plain holder with no logic of its own: each field is set and read through its paired setter and
 * getter, and nothing checks or derives one value from another. The two lists start empty rather
 * than null, and both the getters and setters pass the very list instance around, so callers share
 * it with this object.
 */
package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.List;

/**
 * One security store provider of the security configuration page: the store (name, type and the
 * type's text), where it is (locations, directory root and domain of an LDAP or database store),
 * the stores it serves and how the page shows it.
 */
public class SecurityProviderInfo
{
  private String storeName;
  private String storeType;
  private String storeTypeLabel;
  /**
   * Starts as an empty list, so a caller can add locations through the getter without first
   * calling the setter.
   */
  private List<String> allLocations = new ArrayList<String>();
  private List<String> allProviders = new ArrayList<String>();
  private String ldapCanonicalPath;
  private String jpsRoot;
  private String domainName;
  private boolean pcStoreEnabled;
  private boolean bFarmLevelIcon;

  public String getStoreName()
  {
    return storeName;
  }

  public void setStoreName(String storeName)
  {
    this.storeName = storeName;
  }

  public String getStoreType()
  {
    return storeType;
  }

  public void setStoreType(String storeType)
  {
    this.storeType = storeType;
  }

  public String getStoreTypeLabel()
  {
    return storeTypeLabel;
  }

  public void setStoreTypeLabel(String storeTypeLabel)
  {
    this.storeTypeLabel = storeTypeLabel;
  }

  /**
   * Returns the stored list itself, not a copy; adding to or clearing it changes this object.
   */
  public List<String> getAllLocations()
  {
    return allLocations;
  }

  /**
   * Keeps the given list as is, so later changes the caller makes to it show here too.
   */
  public void setAllLocations(List<String> allLocations)
  {
    this.allLocations = allLocations;
  }

  public List<String> getAllProviders()
  {
    return allProviders;
  }

  /**
   * Same sharing as the locations setter: the given list is stored, not copied.
   */
  public void setAllProviders(List<String> allProviders)
  {
    this.allProviders = allProviders;
  }

  public String getLdapCanonicalPath()
  {
    return ldapCanonicalPath;
  }

  public void setLdapCanonicalPath(String ldapCanonicalPath)
  {
    this.ldapCanonicalPath = ldapCanonicalPath;
  }

  public String getJpsRoot()
  {
    return jpsRoot;
  }

  public void setJpsRoot(String jpsRoot)
  {
    this.jpsRoot = jpsRoot;
  }

  public String getDomainName()
  {
    return domainName;
  }

  public void setDomainName(String domainName)
  {
    this.domainName = domainName;
  }

  public boolean isPcStoreEnabled()
  {
    return pcStoreEnabled;
  }

  public void setPcStoreEnabled(boolean pcStoreEnabled)
  {
    this.pcStoreEnabled = pcStoreEnabled;
  }

  public boolean isBFarmLevelIcon()
  {
    return bFarmLevelIcon;
  }

  public void setBFarmLevelIcon(boolean bFarmLevelIcon)
  {
    this.bFarmLevelIcon = bFarmLevelIcon;
  }
}
