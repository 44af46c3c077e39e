/*
 * Holds one filter operand for JAXB binding, reading and writing its fields directly. clone,
 * equals and hashCode all work on the two string fields, so a clone compares equal to its source.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An operand of a filter condition: its value as text and the name of its term type.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class OperandsType implements Serializable, Cloneable {

  private static final long serialVersionUID = 1L;

  private String value;
  private String type;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public Object clone() {
    try {
      // The copy is shallow, which is enough here because both fields are immutable strings.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public int hashCode() {
    // A null field counts as 0. For example, value null with type "A" hashes to "A".hashCode().
    return (value == null ? 0 : value.hashCode()) * 31 + (type == null ? 0 : type.hashCode());
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also returns false for null.
    if (!(o instanceof OperandsType)) {
      return false;
    }
    OperandsType other = (OperandsType) o;
    return (value == null ? other.value == null : value.equals(other.value))
      && (type == null ? other.type == null : type.equals(other.type));
  }
}
