/*
 * Describes one resource by its name, display name, description and resource type name, plus a
 * list of ResourceAttribute entries. Scalar fields are set through fluent methods or setters. The
 * attribute list can be replaced whole or grown one entry at a time. Equality and hashing cover
 * all five fields, so two resources with the same attributes in a different order are unequal.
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
public class Resource   {
  private String name = null;
  private String displayName = null;
  private String description = null;
  private String resourceTypeName = null;
  /**
   * Starts as an empty list, so addResourceAttributesItem can append at once. It becomes null only
   * if null is passed to resourceAttributes or setResourceAttributes.
   */
  private List<ResourceAttribute> resourceAttributes = new ArrayList<ResourceAttribute>();

  public Resource name(String name) {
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

  public Resource displayName(String displayName) {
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

  public Resource description(String description) {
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

  public Resource resourceTypeName(String resourceTypeName) {
    this.resourceTypeName = resourceTypeName;
    return this;
  }

  @JsonProperty("resourceTypeName")
  public String getResourceTypeName() {
    return resourceTypeName;
  }

  public void setResourceTypeName(String resourceTypeName) {
    this.resourceTypeName = resourceTypeName;
  }

  /**
   * Stores the caller's list itself, so any later change the caller makes to that list shows
   * through this object.
   */
  public Resource resourceAttributes(List<ResourceAttribute> resourceAttributes) {
    this.resourceAttributes = resourceAttributes;
    return this;
  }

  /**
   * Makes a new empty list when the field was set to null, then appends. Duplicates and null items
   * are stored as given.
   */
  public Resource addResourceAttributesItem(ResourceAttribute item) {
    if (this.resourceAttributes == null) {
      this.resourceAttributes = new ArrayList<ResourceAttribute>();
    }
    this.resourceAttributes.add(item);
    return this;
  }

  @JsonProperty("resourceAttributes")
  public List<ResourceAttribute> getResourceAttributes() {
    // Returns the stored list, not a copy, so adding to it changes this object and its hash code.
    return resourceAttributes;
  }

  public void setResourceAttributes(List<ResourceAttribute> resourceAttributes) {
    this.resourceAttributes = resourceAttributes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Resource other = (Resource) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.resourceTypeName, other.resourceTypeName) &&
        Objects.equals(this.resourceAttributes, other.resourceAttributes);
  }

  @Override
  public int hashCode() {
    // Includes the attribute list, so changing that list while this object is in a HashSet, or is
    // a HashMap key, leaves the object unfindable there.
    return Objects.hash(name, displayName, description, resourceTypeName, resourceAttributes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Resource {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    sb.append("    resourceTypeName: ").append(resourceTypeName).append("\n");
    sb.append("    resourceAttributes: ").append(resourceAttributes).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
