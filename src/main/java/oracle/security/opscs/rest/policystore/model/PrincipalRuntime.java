/*
 * Holds a principal as a name and a type taken from a seven-constant enum, either of which may be
 * null. The fluent methods and the bean setters write the same two fields, and equality, hashing
 * and the text form all use both.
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
public class PrincipalRuntime   {
  public enum TypeEnum {
    USER("USER"),
    GROUP("GROUP"),
    APP_ROLE("APP_ROLE"),
    IDCS_APP_ROLE("IDCS_APP_ROLE"),
    CUSTOM("CUSTOM"),
    ANONYMOUS_ROLE("ANONYMOUS_ROLE"),
    AUTHENTICATED_ROLE("AUTHENTICATED_ROLE");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private String name = null;
  private TypeEnum type = null;

  /**
   * Returns this, so calls can be chained, as in new
   * PrincipalRuntime().name(n).type(TypeEnum.USER).
   */
  public PrincipalRuntime name(String name) {
    this.name = name;
    return this;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PrincipalRuntime type(TypeEnum type) {
    this.type = type;
    return this;
  }

  @JsonProperty("type")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrincipalRuntime other = (PrincipalRuntime) o;
    // Both fields may be null, and Objects.equals treats two nulls as equal, so two principals
    // that were never filled in compare equal.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.type, other.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrincipalRuntime {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
