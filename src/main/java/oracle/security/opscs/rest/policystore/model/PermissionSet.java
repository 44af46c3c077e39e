/*
 * Groups resource actions under a named permission set that also has a display name and a
 * description. resourceActionsList can be replaced whole by its fluent method or setter. It can
 * also be extended with addResourceActionsListItem, which first builds a new list if the field was
 * set to null. Jackson sees four properties through the getters. equals, hashCode and toString
 * cover the same four fields in the same order.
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
public class PermissionSet   {
  private String name = null;
  private String displayName = null;
  private String description = null;
  private List<ResourceActions> resourceActionsList = new ArrayList<ResourceActions>();

  public PermissionSet name(String name) {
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

  public PermissionSet displayName(String displayName) {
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

  public PermissionSet description(String description) {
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

  public PermissionSet resourceActionsList(List<ResourceActions> resourceActionsList) {
    // Stores the caller's list itself, so items later added through addResourceActionsListItem
    // also land in that list. If an unmodifiable list is passed here, a later add throws
    // UnsupportedOperationException.
    this.resourceActionsList = resourceActionsList;
    return this;
  }

  public PermissionSet addResourceActionsListItem(ResourceActions item) {
    if (this.resourceActionsList == null) {
      this.resourceActionsList = new ArrayList<ResourceActions>();
    }
    this.resourceActionsList.add(item);
    return this;
  }

  @JsonProperty("resourceActionsList")
  public List<ResourceActions> getResourceActionsList() {
    return resourceActionsList;
  }

  public void setResourceActionsList(List<ResourceActions> resourceActionsList) {
    this.resourceActionsList = resourceActionsList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PermissionSet other = (PermissionSet) o;
    // Because of the getClass check above, a subclass instance never equals a PermissionSet, even
    // with the same fields. The list comparison relies on each ResourceActions element's own
    // equals.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.resourceActionsList, other.resourceActionsList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, displayName, description, resourceActionsList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PermissionSet {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    // The list prints through its own toString: "[]" when empty, or "null" after null was set.
    sb.append("    resourceActionsList: ").append(resourceActionsList).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
