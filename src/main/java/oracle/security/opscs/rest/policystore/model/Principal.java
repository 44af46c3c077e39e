/*
 * Identifies a principal that a policy applies to. It has a name, a type from seven fixed kinds, a
 * Java class name, and a list of PrincipalProperty entries. The scalar fields are set by fluent
 * methods or setters. The list can be replaced whole or grown by addPropertiesItem, which first
 * creates a list if the field is null. equals, hashCode and toString use all four fields.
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
public class Principal   {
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
  private String javaClass = null;
  private List<PrincipalProperty> properties = new ArrayList<PrincipalProperty>();

  public Principal name(String name) {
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

  public Principal type(TypeEnum type) {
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

  public Principal javaClass(String javaClass) {
    this.javaClass = javaClass;
    return this;
  }

  @JsonProperty("javaClass")
  public String getJavaClass() {
    return javaClass;
  }

  public void setJavaClass(String javaClass) {
    this.javaClass = javaClass;
  }

  public Principal properties(List<PrincipalProperty> properties) {
    // Stores the caller's list by reference without copying, so later edits on either side are
    // seen by both.
    this.properties = properties;
    return this;
  }

  public Principal addPropertiesItem(PrincipalProperty item) {
    if (this.properties == null) {
      this.properties = new ArrayList<PrincipalProperty>();
    }
    this.properties.add(item);
    return this;
  }

  @JsonProperty("properties")
  public List<PrincipalProperty> getProperties() {
    return properties;
  }

  public void setProperties(List<PrincipalProperty> properties) {
    this.properties = properties;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Principal other = (Principal) o;
    // Properties compare in order through each PrincipalProperty's equals. The same two properties
    // listed in reverse order therefore make the principals differ.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.javaClass, other.javaClass) &&
        Objects.equals(this.properties, other.properties);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal principals hash alike.
    return Objects.hash(name, type, javaClass, properties);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Principal {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    javaClass: ").append(javaClass).append("\n");
    sb.append("    properties: ").append(properties).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
