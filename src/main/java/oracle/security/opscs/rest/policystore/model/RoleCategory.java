/*
 * Describes a role category by its name, display name and description, all strings that start null
 * and are stored as set. Equality, hashing and the text form use all three together.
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
public class RoleCategory   {
  private String name = null;
  private String displayName = null;
  private String description = null;

  /**
   * Returns this, so a category can be built in one expression, for example new
   * RoleCategory().name("c").displayName("C").
   */
  public RoleCategory name(String name) {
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

  public RoleCategory displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @JsonProperty("displayName")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public RoleCategory description(String description) {
    this.description = description;
    return this;
  }

  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleCategory other = (RoleCategory) o;
    // All three fields must match, so a category whose description is null is unequal to the same
    // category with a description set.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description);
  }

  @Override
  public int hashCode() {
    // Mixes the same three fields that equals uses, so equal categories always share a hash code.
    return Objects.hash(name, displayName, description);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleCategory {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    // Null fields print as "null", so an unset description shows as "description: null".
    sb.append("    description: ").append(description).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
