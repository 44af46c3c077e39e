/*
 * Describes one named obligation with a display name, a description and an ordered list of
 * AttributeAssignment entries, for JSON exchange. The three text fields are independent and each
 * may be null. The list starts empty and is filled by addAttributeAssignmentsItem or replaced
 * whole by the list setters. Equality, hashing and toString cover all four fields.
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
public class Obligation   {
  private String name = null;
  private String displayName = null;
  private String description = null;
  /**
   * Starts empty rather than null, so a fresh obligation gives an empty list from the getter and
   * addAttributeAssignmentsItem can append at once.
   */
  private List<AttributeAssignment> attributeAssignments = new ArrayList<AttributeAssignment>();

  public Obligation name(String name) {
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

  public Obligation displayName(String displayName) {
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

  public Obligation description(String description) {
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

  /**
   * Replacing the list keeps the caller's instance, so later additions through
   * addAttributeAssignmentsItem also change the caller's list.
   */
  public Obligation attributeAssignments(List<AttributeAssignment> attributeAssignments) {
    this.attributeAssignments = attributeAssignments;
    return this;
  }

  /**
   * If the list was set to null it is recreated before the add, so repeated calls build the list
   * in call order.
   */
  public Obligation addAttributeAssignmentsItem(AttributeAssignment item) {
    if (this.attributeAssignments == null) {
      this.attributeAssignments = new ArrayList<AttributeAssignment>();
    }
    this.attributeAssignments.add(item);
    return this;
  }

  @JsonProperty("attributeAssignments")
  public List<AttributeAssignment> getAttributeAssignments() {
    return attributeAssignments;
  }

  public void setAttributeAssignments(List<AttributeAssignment> attributeAssignments) {
    this.attributeAssignments = attributeAssignments;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Obligation other = (Obligation) o;
    // Assignments compare in order, so the same assignments listed in a different order make two
    // obligations unequal even when they share a name.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.attributeAssignments, other.attributeAssignments);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, displayName, description, attributeAssignments);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Obligation {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    // Each AttributeAssignment contributes its own toString output, placed as it is inside the
    // list brackets.
    sb.append("    attributeAssignments: ").append(attributeAssignments).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
