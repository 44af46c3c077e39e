/*
 * Composite key class for UserAttributeImpl. equals and hashCode both compare guid and name, and a
 * null matches only null, so two keys built from the same values find the same entity.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.io.Serializable;

/**
 * Key of a user attribute: the user's guid and the attribute name.
 */
public class UserAttributePK implements Serializable {

  private static final long serialVersionUID = 1L;

  private String guid;
  private String name;

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof UserAttributePK)) {
      return false;
    }
    UserAttributePK other = (UserAttributePK) o;
    return (guid == null ? other.guid == null : guid.equals(other.guid))
      && (name == null ? other.name == null : name.equals(other.name));
  }

  @Override
  public int hashCode() {
    // For example, a null guid with name "n" hashes to "n".hashCode().
    return (guid == null ? 0 : guid.hashCode()) * 31 + (name == null ? 0 : name.hashCode());
  }
}
