/*
 * Composite key for AccessPointWrapper. Field names must match that entity's @Id fields for JPA's
 * IdClass mapping. equals and hashCode both compare both parts and treat null as an ordinary
 * value.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;

/**
 * Key of an access point registration: the access point's identifier and the application
 * instance holding it.
 */
public class AccessPointWrapperPK implements Serializable {

  private static final long serialVersionUID = 1L;

  public String accessPoint;

  public String applicationInstanceName;

  /**
   * JPA needs the public no-argument constructor.
   */
  public AccessPointWrapperPK() {
  }

  public AccessPointWrapperPK(String accessPoint, String applicationInstanceName) {
    this.accessPoint = accessPoint;
    this.applicationInstanceName = applicationInstanceName;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AccessPointWrapperPK)) {
      return false;
    }
    AccessPointWrapperPK other = (AccessPointWrapperPK) o;
    return eq(accessPoint, other.accessPoint) && eq(applicationInstanceName, other.applicationInstanceName);
  }

  /**
   * Two nulls are equal; null and non-null are not.
   */
  private static boolean eq(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int hashCode() {
    // Example: with accessPoint null and applicationInstanceName "a", the hash is 0 * 31 + 97 =
    // 97.
    return (accessPoint == null ? 0 : accessPoint.hashCode()) * 31
      + (applicationInstanceName == null ? 0 : applicationInstanceName.hashCode());
  }
}
