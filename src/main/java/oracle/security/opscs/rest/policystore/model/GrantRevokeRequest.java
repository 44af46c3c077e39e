/*
 * Describes one request to grant or revoke: an operation flag, the Grantee it applies to, and the
 * Permission objects and permission-set names involved. Its data fields mirror Grant plus the
 * operation. The nested enum limits the operation to two values whose JSON text comes from the
 * enum's toString. The class only holds and compares these values; it does not check that
 * operation or grantee is set.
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
public class GrantRevokeRequest   {
  public enum OperationEnum {
    GRANT("GRANT"),
    REVOKE("REVOKE");

    /**
     * Assigned only in the constructor and read only by toString.
     */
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
   * Starts null, so a request built without operation(...) holds neither GRANT nor REVOKE, and
   * code reading it must handle null.
   */
  private OperationEnum operation = null;
  private Grantee grantee = null;
  private List<Permission> permissions = new ArrayList<Permission>();
  private List<String> permissionSetNames = new ArrayList<String>();

  public GrantRevokeRequest operation(OperationEnum operation) {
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

  public GrantRevokeRequest grantee(Grantee grantee) {
    this.grantee = grantee;
    return this;
  }

  @JsonProperty("grantee")
  public Grantee getGrantee() {
    return grantee;
  }

  public void setGrantee(Grantee grantee) {
    this.grantee = grantee;
  }

  public GrantRevokeRequest permissions(List<Permission> permissions) {
    this.permissions = permissions;
    return this;
  }

  /**
   * Creates a new list when permissions was set to null, then appends; otherwise it appends to
   * whatever list was passed in earlier, including the caller's own.
   */
  public GrantRevokeRequest addPermissionsItem(Permission item) {
    if (this.permissions == null) {
      this.permissions = new ArrayList<Permission>();
    }
    this.permissions.add(item);
    return this;
  }

  @JsonProperty("permissions")
  public List<Permission> getPermissions() {
    return permissions;
  }

  public void setPermissions(List<Permission> permissions) {
    this.permissions = permissions;
  }

  public GrantRevokeRequest permissionSetNames(List<String> permissionSetNames) {
    this.permissionSetNames = permissionSetNames;
    return this;
  }

  public GrantRevokeRequest addPermissionSetNamesItem(String item) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GrantRevokeRequest other = (GrantRevokeRequest) o;
    // Operation constants compare by identity through Objects.equals and both lists compare in
    // order, so a GRANT request and a REVOKE request with identical data are unequal.
    return Objects.equals(this.operation, other.operation) &&
        Objects.equals(this.grantee, other.grantee) &&
        Objects.equals(this.permissions, other.permissions) &&
        Objects.equals(this.permissionSetNames, other.permissionSetNames);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, grantee, permissions, permissionSetNames);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GrantRevokeRequest {\n");
    sb.append("    operation: ").append(operation).append("\n");
    sb.append("    grantee: ").append(grantee).append("\n");
    sb.append("    permissions: ").append(permissions).append("\n");
    sb.append("    permissionSetNames: ").append(permissionSetNames).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
