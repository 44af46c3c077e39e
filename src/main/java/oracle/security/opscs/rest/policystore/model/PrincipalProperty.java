/*
 * A single name-value pair attached to a principal. The name comes from a fixed enum of two keys,
 * and the value is free text. Both fields are set by fluent methods or setters. equals, hashCode
 * and toString use both fields.
 */
package oracle.security.opscs.rest.policystore.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * REST model of the policy store API; lists start empty, other fields null, and values are stored as set.
 */
public class PrincipalProperty   {
  public enum NameEnum {
    IDENTITY_DOMAIN("IDENTITY_DOMAIN"),
    IDCS_APP_NAME("IDCS_APP_NAME");

    private String value;

    NameEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private NameEnum name = null;
  /**
   * The value is not checked against the key. It compares as plain text, case included.
   */
  private String value = null;

  public PrincipalProperty name(NameEnum name) {
    this.name = name;
    return this;
  }

  @JsonProperty("name")
  public NameEnum getName() {
    return name;
  }

  public void setName(NameEnum name) {
    this.name = name;
  }

  public PrincipalProperty value(String value) {
    this.value = value;
    return this;
  }

  @JsonProperty("value")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrincipalProperty other = (PrincipalProperty) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.value, other.value);
  }

  @Override
  public int hashCode() {
    // Objects.hash(name, value) gives 31 * (31 + hash of name) + hash of value. With both fields
    // unset, each hash is 0 and the result is 31 * 31 = 961.
    return Objects.hash(name, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrincipalProperty {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    value: ").append(value).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
