/*
 * Carries the input for unlocking one user: the user name, the chosen realm, the identity domain
 * and the realms offered for choice. It extends the unscoped ConsoleValueObject, and each accessor
 * reads or writes its field directly.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class UnlockUserBean extends ConsoleValueObject
{
  /**
   * The explicit null equals the default, so getUnlockUser returns null until a name is set.
   */
  private String unlockUser = null;
  private String realm;
  /**
   * Stored by reference as passed; nothing checks that realm is one of these entries.
   */
  private List<String> availableRealms;
  private String identityDomain;
  
  public String getUnlockUser()
  {
    return unlockUser;
  }
  public void setUnlockUser(String string)
  {
    unlockUser = string;
  }
  public String getRealm()
  {
    return realm;
  }
  public void setRealm(String realm)
  {
    this.realm = realm;
  }
  public List<String> getAvailableRealms()
  {
    return availableRealms;
  }
  public void setAvailableRealms(List<String> availableRealms)
  {
    this.availableRealms = availableRealms;
  }
  public String getIdentityDomain() {
    return identityDomain;
  }
  public void setIdentityDomain(String identityDomain) {
    this.identityDomain = identityDomain;
  }
    
}
