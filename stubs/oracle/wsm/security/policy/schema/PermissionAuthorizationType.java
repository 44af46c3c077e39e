// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class PermissionAuthorizationType
{
    private CheckPermissionType checkPermission;
    private SecureConversationType secureConversation;

    public CheckPermissionType getCheckPermission() { return checkPermission; }
    public void setCheckPermission(CheckPermissionType checkPermission) { this.checkPermission = checkPermission; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
