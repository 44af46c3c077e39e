/*
 * Describes a permission by name, Java class name and a list of action strings. The two strings
 * are set by fluent methods or setters. The action list can be replaced whole or grown one item at
 * a time. equals and hashCode compare all three fields, with the list compared in order.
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
public class Permission   {
  private String name = null;
  private String javaClass = null;
  private List<String> actions = new ArrayList<String>();

  public Permission name(String name) {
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

  public Permission javaClass(String javaClass) {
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

  public Permission actions(List<String> actions) {
    // The given list is kept by reference, not copied, so later changes the caller makes to it
    // show up here.
    this.actions = actions;
    return this;
  }

  public Permission addActionsItem(String item) {
    // Recreates the list if null was set earlier, so adding never hits a null list. Starting from
    // an empty list, adding "read" and then "write" gives [read, write].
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Permission other = (Permission) o;
    // Lists compare element by element in order, so [read, write] and [write, read] differ. A null
    // list also differs from an empty one.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.javaClass, other.javaClass) &&
        Objects.equals(this.actions, other.actions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, javaClass, actions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Permission {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    javaClass: ").append(javaClass).append("\n");
    sb.append("    actions: ").append(actions).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
