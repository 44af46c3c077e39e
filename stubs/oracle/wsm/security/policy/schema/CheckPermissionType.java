// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class CheckPermissionType
{
    private String permissionClass;

    public String getPermissionClass() { return permissionClass; }
    public void setPermissionClass(String permissionClass) { this.permissionClass = permissionClass; }
}
