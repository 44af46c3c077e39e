/*
 * Defines a resource type: its name, display name and description; the action and attribute names
 * it allows; and settings held as plain strings or a Boolean, such as the all-action keyword, a
 * hierarchy flag, a matcher class name and a name delimiter. Nothing here interprets those
 * settings; they are only stored and exposed to Jackson through the annotated getters. Each field
 * has a fluent method that returns this and a void setter, and the two lists can also grow one
 * entry at a time. Equality, hashing and toString cover all nine fields.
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
public class ResourceType   {
  private String name = null;
  private String displayName = null;
  private String description = null;
  /**
   * Both lists start empty and keep insertion order. The add methods below make a new list if null
   * was set.
   */
  private List<String> actions = new ArrayList<String>();
  private List<String> attributes = new ArrayList<String>();
  private String allActionKeyword = null;
  /**
   * A Boolean rather than a boolean, so it has three states: null until set, then TRUE or FALSE.
   * Unboxing it while it is null throws NullPointerException.
   */
  private Boolean isHierarchicalResource = null;
  /**
   * Held only as a class-name string; this type never loads or checks it.
   */
  private String matcherClass = null;
  private String resourceNameDelimiter = null;

  public ResourceType name(String name) {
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

  public ResourceType displayName(String displayName) {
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

  public ResourceType description(String description) {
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

  public ResourceType actions(List<String> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * Appends one action. If actions is null, a new ArrayList is made first, so the list is never
   * null after this call.
   */
  public ResourceType addActionsItem(String item) {
    if (this.actions == null) {
      this.actions = new ArrayList<String>();
    }
    this.actions.add(item);
    return this;
  }

  @JsonProperty("actions")
  public List<String> getActions() {
    return actions;
  }

  public void setActions(List<String> actions) {
    this.actions = actions;
  }

  public ResourceType attributes(List<String> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Follows the same pattern as addActionsItem, applied to attributes. Each list is rebuilt on its
   * own, so a null actions list does not affect attributes.
   */
  public ResourceType addAttributesItem(String item) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<String>();
    }
    this.attributes.add(item);
    return this;
  }

  @JsonProperty("attributes")
  public List<String> getAttributes() {
    return attributes;
  }

  public void setAttributes(List<String> attributes) {
    this.attributes = attributes;
  }

  public ResourceType allActionKeyword(String allActionKeyword) {
    this.allActionKeyword = allActionKeyword;
    return this;
  }

  @JsonProperty("allActionKeyword")
  public String getAllActionKeyword() {
    return allActionKeyword;
  }

  public void setAllActionKeyword(String allActionKeyword) {
    this.allActionKeyword = allActionKeyword;
  }

  public ResourceType isHierarchicalResource(Boolean isHierarchicalResource) {
    this.isHierarchicalResource = isHierarchicalResource;
    return this;
  }

  /**
   * The annotation fixes the JSON key as "isHierarchicalResource", so the key keeps its "is"
   * prefix.
   */
  @JsonProperty("isHierarchicalResource")
  public Boolean getIsHierarchicalResource() {
    return isHierarchicalResource;
  }

  public void setIsHierarchicalResource(Boolean isHierarchicalResource) {
    this.isHierarchicalResource = isHierarchicalResource;
  }

  public ResourceType matcherClass(String matcherClass) {
    this.matcherClass = matcherClass;
    return this;
  }

  @JsonProperty("matcherClass")
  public String getMatcherClass() {
    return matcherClass;
  }

  public void setMatcherClass(String matcherClass) {
    this.matcherClass = matcherClass;
  }

  public ResourceType resourceNameDelimiter(String resourceNameDelimiter) {
    this.resourceNameDelimiter = resourceNameDelimiter;
    return this;
  }

  @JsonProperty("resourceNameDelimiter")
  public String getResourceNameDelimiter() {
    return resourceNameDelimiter;
  }

  public void setResourceNameDelimiter(String resourceNameDelimiter) {
    this.resourceNameDelimiter = resourceNameDelimiter;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceType other = (ResourceType) o;
    // Every field takes part, so two types that differ only in resourceNameDelimiter, for example
    // "/" against null, are unequal.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.actions, other.actions) &&
        Objects.equals(this.attributes, other.attributes) &&
        Objects.equals(this.allActionKeyword, other.allActionKeyword) &&
        Objects.equals(this.isHierarchicalResource, other.isHierarchicalResource) &&
        Objects.equals(this.matcherClass, other.matcherClass) &&
        Objects.equals(this.resourceNameDelimiter, other.resourceNameDelimiter);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects always get equal hash
    // codes. A change to either list changes the result.
    return Objects.hash(name, displayName, description, actions, attributes, allActionKeyword, isHierarchicalResource, matcherClass, resourceNameDelimiter);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceType {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    sb.append("    actions: ").append(actions).append("\n");
    sb.append("    attributes: ").append(attributes).append("\n");
    sb.append("    allActionKeyword: ").append(allActionKeyword).append("\n");
    // A null flag prints as "null", which differs from "false", so the text shows whether the flag
    // was ever set.
    sb.append("    isHierarchicalResource: ").append(isHierarchicalResource).append("\n");
    sb.append("    matcherClass: ").append(matcherClass).append("\n");
    sb.append("    resourceNameDelimiter: ").append(resourceNameDelimiter).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
