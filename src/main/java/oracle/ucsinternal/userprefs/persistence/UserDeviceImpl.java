/*
 * Maps one row of USER_DEVICE as a JPA entity keyed by its id column. Unlike UserAttributeImpl, it
 * stores its created and last-modified times and its valid flag in the table. Every field has a
 * plain setter, so the caller fills in the id, the owner, the timestamps and the flag, and nothing
 * here generates them.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import oracle.ucs.userprefs.UserPrefsObject;

/**
 * A named device of a user; its addresses (DeviceAddressImpl) refer to it by id.
 */
@Entity
@Table(name = "USER_DEVICE")
public class UserDeviceImpl implements UserPrefsObject, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * No generation strategy is declared, so setID must be called before the entity is persisted.
   */
  @Id
  @Column(name = "id")
  private String id;
  /**
   * The column holds the owning user's guid and is exposed as getUserID / setUserID.
   */
  @Basic
  @Column(name = "user_guid")
  private String guid;
  @Basic
  @Column(name = "name")
  private String name;
  @Basic
  @Column(name = "description")
  private String description;
  /**
   * TIMESTAMP keeps the time of day as well as the date.
   */
  @Column(name = "created")
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdDate;
  @Column(name = "last_modified")
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastModifiedDate;
  /**
   * This flag is persisted, and a new instance starts as false.
   */
  @Basic
  @Column(name = "valid")
  private boolean valid;

  public String getID() {
    return id;
  }

  public void setID(String id) {
    this.id = id;
  }

  public String getUserID() {
    return guid;
  }

  public void setUserID(String guid) {
    this.guid = guid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public Date getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setLastModifiedDate(Date lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  /** Devices are not versioned. */
  public Long getVersion() {
    // Devices have no version column, so this is always null.
    return null;
  }
}
