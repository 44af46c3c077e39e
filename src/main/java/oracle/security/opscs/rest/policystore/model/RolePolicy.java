/*
 * Holds one role policy for JSON exchange: three strings and five lists (principals, roles,
 * resources, resource name expressions, rules). Each property has a fluent method that returns
 * this for chaining, a void setter, and a getter whose @JsonProperty gives the JSON field name.
 * The add*Item methods append to a list, and first make an empty one if the list was set to null.
 * equals, hashCode and toString all cover the same eight fields, so two policies built from equal
 * data compare and hash alike.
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
public class RolePolicy   {
  private String name = null;
  private String displayName = null;
  private String description = null;
  /**
   * Lists start non-null so an add*Item call can append at once. A list setter or fluent list
   * method keeps the caller's own list object, so later changes the caller makes to that list show
   * here.
   */
  private List<Principal> principals = new ArrayList<Principal>();
  private List<String> roles = new ArrayList<String>();
  private List<TargetResource> resources = new ArrayList<TargetResource>();
  private List<TargetResourceExpression> resourceNameExpressions = new ArrayList<TargetResourceExpression>();
  private List<PolicyRule> rules = new ArrayList<PolicyRule>();

  /**
   * Fluent form of setName that returns the same object, so calls chain as new
   * RolePolicy().name("p1").addRolesItem("r").
   */
  public RolePolicy name(String name) {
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

  public RolePolicy displayName(String displayName) {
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

  public RolePolicy description(String description) {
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

  public RolePolicy principals(List<Principal> principals) {
    this.principals = principals;
    return this;
  }

  /**
   * A null item is appended like any other, and a repeated item is added again. After
   * setPrincipals(null), one call here leaves a list of size 1.
   */
  public RolePolicy addPrincipalsItem(Principal item) {
    if (this.principals == null) {
      this.principals = new ArrayList<Principal>();
    }
    this.principals.add(item);
    return this;
  }

  /**
   * Returns the held list, not a copy, so adding to the result changes this policy and its
   * hashCode.
   */
  @JsonProperty("principals")
  public List<Principal> getPrincipals() {
    return principals;
  }

  public void setPrincipals(List<Principal> principals) {
    this.principals = principals;
  }

  public RolePolicy roles(List<String> roles) {
    this.roles = roles;
    return this;
  }

  /**
   * Same null check as addPrincipalsItem: a roles list set to null is replaced by a new ArrayList
   * before the role is appended.
   */
  public RolePolicy addRolesItem(String item) {
    if (this.roles == null) {
      this.roles = new ArrayList<String>();
    }
    this.roles.add(item);
    return this;
  }

  @JsonProperty("roles")
  public List<String> getRoles() {
    return roles;
  }

  public void setRoles(List<String> roles) {
    this.roles = roles;
  }

  public RolePolicy resources(List<TargetResource> resources) {
    this.resources = resources;
    return this;
  }

  public RolePolicy addResourcesItem(TargetResource item) {
    if (this.resources == null) {
      this.resources = new ArrayList<TargetResource>();
    }
    this.resources.add(item);
    return this;
  }

  @JsonProperty("resources")
  public List<TargetResource> getResources() {
    return resources;
  }

  public void setResources(List<TargetResource> resources) {
    this.resources = resources;
  }

  public RolePolicy resourceNameExpressions(List<TargetResourceExpression> resourceNameExpressions) {
    this.resourceNameExpressions = resourceNameExpressions;
    return this;
  }

  public RolePolicy addResourceNameExpressionsItem(TargetResourceExpression item) {
    if (this.resourceNameExpressions == null) {
      this.resourceNameExpressions = new ArrayList<TargetResourceExpression>();
    }
    this.resourceNameExpressions.add(item);
    return this;
  }

  @JsonProperty("resourceNameExpressions")
  public List<TargetResourceExpression> getResourceNameExpressions() {
    return resourceNameExpressions;
  }

  public void setResourceNameExpressions(List<TargetResourceExpression> resourceNameExpressions) {
    this.resourceNameExpressions = resourceNameExpressions;
  }

  public RolePolicy rules(List<PolicyRule> rules) {
    this.rules = rules;
    return this;
  }

  public RolePolicy addRulesItem(PolicyRule item) {
    if (this.rules == null) {
      this.rules = new ArrayList<PolicyRule>();
    }
    this.rules.add(item);
    return this;
  }

  @JsonProperty("rules")
  public List<PolicyRule> getRules() {
    return rules;
  }

  public void setRules(List<PolicyRule> rules) {
    this.rules = rules;
  }

  /**
   * Lists compare by Objects.equals, so element order counts and two null lists are equal. The
   * getClass() test keeps a subclass instance from ever equaling a RolePolicy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RolePolicy other = (RolePolicy) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.principals, other.principals) &&
        Objects.equals(this.roles, other.roles) &&
        Objects.equals(this.resources, other.resources) &&
        Objects.equals(this.resourceNameExpressions, other.resourceNameExpressions) &&
        Objects.equals(this.rules, other.rules);
  }

  /**
   * Uses Objects.hash over the same fields as equals. Putting a policy in a HashSet and then
   * editing one of its lists changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, displayName, description, principals, roles, resources, resourceNameExpressions, rules);
  }

  /**
   * Prints one field per line, indented four spaces; nulls print as "null" and lists print through
   * their own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RolePolicy {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    sb.append("    principals: ").append(principals).append("\n");
    sb.append("    roles: ").append(roles).append("\n");
    sb.append("    resources: ").append(resources).append("\n");
    sb.append("    resourceNameExpressions: ").append(resourceNameExpressions).append("\n");
    sb.append("    rules: ").append(rules).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
