/*
 * Carries a resource type name, a resource name, a resource name expression and a list of action
 * strings. Nothing here checks which name fields are filled, so both, one or neither may be set.
 * The fluent methods and the setters write the same fields, and equals, hashCode and toString use
 * every field.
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
public class ResourceActions   {
  private String resourceTypeName = null;
  private String resourceName = null;
  private String resourceNameExpression = null;
  /**
   * Empty at start. The list keeps insertion order and does not remove duplicates, so adding
   * "read" twice stores it twice.
   */
  private List<String> actions = new ArrayList<String>();

  public ResourceActions resourceTypeName(String resourceTypeName) {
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

  public ResourceActions resourceName(String resourceName) {
    this.resourceName = resourceName;
    return this;
  }

  @JsonProperty("resourceName")
  public String getResourceName() {
    return resourceName;
  }

  public void setResourceName(String resourceName) {
    this.resourceName = resourceName;
  }

  public ResourceActions resourceNameExpression(String resourceNameExpression) {
    this.resourceNameExpression = resourceNameExpression;
    return this;
  }

  @JsonProperty("resourceNameExpression")
  public String getResourceNameExpression() {
    return resourceNameExpression;
  }

  public void setResourceNameExpression(String resourceNameExpression) {
    this.resourceNameExpression = resourceNameExpression;
  }

  /**
   * Replaces the list reference rather than copying the entries. Passing null leaves the field
   * null until addActionsItem makes a new list.
   */
  public ResourceActions actions(List<String> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * If actions was set to null, a fresh ArrayList replaces it before the append, so chained calls
   * such as addActionsItem("read").addActionsItem("write") work in either case.
   */
  public ResourceActions addActionsItem(String item) {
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
    ResourceActions other = (ResourceActions) o;
    // Action lists are compared with List.equals, so ["read","write"] against ["write","read"]
    // makes the two objects unequal.
    return Objects.equals(this.resourceTypeName, other.resourceTypeName) &&
        Objects.equals(this.resourceName, other.resourceName) &&
        Objects.equals(this.resourceNameExpression, other.resourceNameExpression) &&
        Objects.equals(this.actions, other.actions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resourceTypeName, resourceName, resourceNameExpression, actions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceActions {\n");
    sb.append("    resourceTypeName: ").append(resourceTypeName).append("\n");
    sb.append("    resourceName: ").append(resourceName).append("\n");
    sb.append("    resourceNameExpression: ").append(resourceNameExpression).append("\n");
    // A list prints through its own toString, for example "[read, write]", and a null list prints
    // as "null".
    sb.append("    actions: ").append(actions).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
