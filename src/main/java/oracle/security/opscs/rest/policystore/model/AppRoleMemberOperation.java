/*
 * Pairs an operation, ADD or DELETE, with the principals it applies to, serialized through the
 * @JsonProperty getters. members can be replaced wholesale with members or setMembers, or grown
 * one at a time with addMembersItem.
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
public class AppRoleMemberOperation   {
  public enum OperationEnum {
    ADD("ADD"),
    DELETE("DELETE");

    private String value;

    OperationEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  /**
   * Stays null until set; two objects that both leave it null can still compare equal.
   */
  private OperationEnum operation = null;
  private List<Principal> members = new ArrayList<Principal>();

  public AppRoleMemberOperation operation(OperationEnum operation) {
    this.operation = operation;
    return this;
  }

  @JsonProperty("operation")
  public OperationEnum getOperation() {
    return operation;
  }

  public void setOperation(OperationEnum operation) {
    this.operation = operation;
  }

  public AppRoleMemberOperation members(List<Principal> members) {
    this.members = members;
    return this;
  }

  /**
   * Recreates the list when null was set earlier, so setMembers(null) followed by
   * addMembersItem(p) yields a one-element list.
   */
  public AppRoleMemberOperation addMembersItem(Principal item) {
    if (this.members == null) {
      this.members = new ArrayList<Principal>();
    }
    this.members.add(item);
    return this;
  }

  @JsonProperty("members")
  public List<Principal> getMembers() {
    return members;
  }

  public void setMembers(List<Principal> members) {
    this.members = members;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppRoleMemberOperation other = (AppRoleMemberOperation) o;
    // members compares as a List, so order counts and each element is checked with Principal's own
    // equals.
    return Objects.equals(this.operation, other.operation) &&
        Objects.equals(this.members, other.members);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, members);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppRoleMemberOperation {\n");
    sb.append("    operation: ").append(operation).append("\n");
    sb.append("    members: ").append(members).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
