/*
 * Describes one policy: the principals it applies to, what it covers (resourceActionsList and
 * permissionSetNames), its rules, its obligations, and a policySemantic of ANY or ALL. Each list
 * can be set three ways. A fluent method and a setter store the given list by reference. An
 * add...Item method appends to the list, creating one first when the field is null. The getters
 * expose nine JSON properties. equals, hashCode and toString walk the same nine fields in
 * declaration order.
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
public class Policy   {
  public enum PolicySemanticEnum {
    ANY("ANY"),
    ALL("ALL");

    private String value;

    PolicySemanticEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private String name = null;
  private String displayName = null;
  private String description = null;
  /**
   * Because every list starts non-null, the add...Item methods and the getters work on a new
   * Policy without any setup. A list field becomes null only when a setter or fluent method is
   * explicitly given null.
   */
  private List<Principal> principals = new ArrayList<Principal>();
  private List<ResourceActions> resourceActionsList = new ArrayList<ResourceActions>();
  private List<String> permissionSetNames = new ArrayList<String>();
  private List<PolicyRule> rules = new ArrayList<PolicyRule>();
  private List<Obligation> obligations = new ArrayList<Obligation>();
  /**
   * This is the only field restricted to a fixed set of values. If left unset, getPolicySemantic
   * returns null and toString prints "null".
   */
  private PolicySemanticEnum policySemantic = null;

  public Policy name(String name) {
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

  public Policy displayName(String displayName) {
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

  public Policy description(String description) {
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

  public Policy principals(List<Principal> principals) {
    // Replaces the list by reference. If a caller passes the fixed-size list from
    // Arrays.asList(p1) and then calls addPrincipalsItem, the add throws
    // UnsupportedOperationException.
    this.principals = principals;
    return this;
  }

  public Policy addPrincipalsItem(Principal item) {
    // Handles a field that was set to null earlier. For example, after principals(null),
    // addPrincipalsItem(p) leaves the one-element list [p].
    if (this.principals == null) {
      this.principals = new ArrayList<Principal>();
    }
    this.principals.add(item);
    return this;
  }

  @JsonProperty("principals")
  public List<Principal> getPrincipals() {
    return principals;
  }

  public void setPrincipals(List<Principal> principals) {
    this.principals = principals;
  }

  public Policy resourceActionsList(List<ResourceActions> resourceActionsList) {
    this.resourceActionsList = resourceActionsList;
    return this;
  }

  public Policy addResourceActionsListItem(ResourceActions item) {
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

  public Policy permissionSetNames(List<String> permissionSetNames) {
    this.permissionSetNames = permissionSetNames;
    return this;
  }

  public Policy addPermissionSetNamesItem(String item) {
    // Names are kept as plain strings in the order added, and duplicates are not filtered, so
    // adding "A" twice gives [A, A].
    if (this.permissionSetNames == null) {
      this.permissionSetNames = new ArrayList<String>();
    }
    this.permissionSetNames.add(item);
    return this;
  }

  @JsonProperty("permissionSetNames")
  public List<String> getPermissionSetNames() {
    return permissionSetNames;
  }

  public void setPermissionSetNames(List<String> permissionSetNames) {
    this.permissionSetNames = permissionSetNames;
  }

  public Policy rules(List<PolicyRule> rules) {
    this.rules = rules;
    return this;
  }

  public Policy addRulesItem(PolicyRule item) {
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

  public Policy obligations(List<Obligation> obligations) {
    this.obligations = obligations;
    return this;
  }

  public Policy addObligationsItem(Obligation item) {
    if (this.obligations == null) {
      this.obligations = new ArrayList<Obligation>();
    }
    this.obligations.add(item);
    return this;
  }

  @JsonProperty("obligations")
  public List<Obligation> getObligations() {
    return obligations;
  }

  public void setObligations(List<Obligation> obligations) {
    this.obligations = obligations;
  }

  public Policy policySemantic(PolicySemanticEnum policySemantic) {
    this.policySemantic = policySemantic;
    return this;
  }

  @JsonProperty("policySemantic")
  public PolicySemanticEnum getPolicySemantic() {
    return policySemantic;
  }

  public void setPolicySemantic(PolicySemanticEnum policySemantic) {
    this.policySemantic = policySemantic;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Policy other = (Policy) o;
    // List fields compare in order through List.equals. The same rules in a different order
    // therefore make two policies unequal, and an empty list is not equal to a null one.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.principals, other.principals) &&
        Objects.equals(this.resourceActionsList, other.resourceActionsList) &&
        Objects.equals(this.permissionSetNames, other.permissionSetNames) &&
        Objects.equals(this.rules, other.rules) &&
        Objects.equals(this.obligations, other.obligations) &&
        Objects.equals(this.policySemantic, other.policySemantic);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields as equals, so equal policies always share a hash. Changing any
    // list after the policy is stored in a HashSet changes its hash.
    return Objects.hash(name, displayName, description, principals, resourceActionsList, permissionSetNames, rules, obligations, policySemantic);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Policy {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    sb.append("    principals: ").append(principals).append("\n");
    sb.append("    resourceActionsList: ").append(resourceActionsList).append("\n");
    sb.append("    permissionSetNames: ").append(permissionSetNames).append("\n");
    sb.append("    rules: ").append(rules).append("\n");
    sb.append("    obligations: ").append(obligations).append("\n");
    sb.append("    policySemantic: ").append(policySemantic).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
