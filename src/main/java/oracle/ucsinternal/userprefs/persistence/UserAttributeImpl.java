/*
 * Maps one row of USER_ATTRIBUTE as a JPA entity whose key is the user guid plus the attribute
 * name, held in UserAttributePK. Only the value can change after construction. The date and
 * version accessors always return null, and the valid flag exists only in memory.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

import oracle.ucs.userprefs.UserPrefsObject;

import java.util.Date;

/**
 * A named attribute of a user (a preference such as the chosen profile).
 */
@Entity
@Table(name = "USER_ATTRIBUTE")
@IdClass(UserAttributePK.class)
public class UserAttributeImpl implements UserPrefsObject, Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "user_guid")
  private String guid;
  @Id
  @Column(name = "name")
  private String name;
  @Basic
  @Column(name = "value")
  private String value;
  /**
   * This field is not persisted. Every instance, including one loaded from the database, starts as
   * valid because of the initializer.
   */
  @Transient
  private boolean valid = true;

  /**
   * JPA needs this no-argument constructor to build loaded instances.
   */
  public UserAttributeImpl() {
  }

  public UserAttributeImpl(String guid, String name, String value) {
    this.guid = guid;
    this.name = name;
    this.value = value;
  }

  public String getGuid() {
    return guid;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /** Attributes keep no dates. */
  public Date getCreatedDate() {
    return null;
  }

  public Date getLastModifiedDate() {
    return null;
  }

  /**
   * Attributes have no version column, so this is always null.
   */
  public Long getVersion() {
    return null;
  }

  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }
}
