/*
 * Package-private base that gives each legacy preference bean plain getters and setters for its
 * common fields. Subclasses add their own data and their object type.
 */
package oracle.sdpinternal.messaging.userprefs.persistence;

import java.util.Date;

/**
 * The bookkeeping every legacy preference object carries: id, dates, version, validity and
 * description.
 */
abstract class PrefsObjectBase {

  private String id;
  private Date created;
  private Date lastModified;
  /**
   * A Long rather than a long, so it stays null until set.
   */
  private Long version;
  private boolean valid;
  private String description;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Date getCreatedDate() {
    return created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public Date getLastModifiedDate() {
    return lastModified;
  }

  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }

  public Long getVersion() {
    return version;
  }

  public void setVersion(Long version) {
    this.version = version;
  }

  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  /** A number identifying the object, derived from its id. */
  public int getObjectID() {
    // Returns the String hashCode of the id, or 0 when there is no id. Different ids can therefore
    // share a number; for example, id "a" gives 97.
    return id == null ? 0 : id.hashCode();
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
