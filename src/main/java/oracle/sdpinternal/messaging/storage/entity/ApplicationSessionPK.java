/*
 * Composite key that pairs an address with an application name. equals and hashCode compare both
 * fields and treat two nulls as equal, so keys built separately match in hash-based collections.
 */
package oracle.sdpinternal.messaging.storage.entity;

import java.io.Serializable;

/**
 * Key of an application session: the canonical address and the application name.
 */
public class ApplicationSessionPK implements Serializable {

  private static final long serialVersionUID = 1L;

  public String address;

  public String applicationName;

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ApplicationSessionPK)) {
      return false;
    }
    ApplicationSessionPK other = (ApplicationSessionPK) o;
    return (address == null ? other.address == null : address.equals(other.address))
      && (applicationName == null ? other.applicationName == null : applicationName.equals(other.applicationName));
  }

  @Override
  public int hashCode() {
    // The address hash is weighted by 31 and the name hash added. Example: address "a" (hash 97)
    // and no application name give 97*31+0 = 3007.
    return (address == null ? 0 : address.hashCode()) * 31 + (applicationName == null ? 0 : applicationName.hashCode());
  }
}
