// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationType
{
    private final List<RoleType> roles = new ArrayList<RoleType>();
    private EmptyType permitAll;
    private EmptyType denyAll;
    private SecureConversationType secureConversation;

    /** The live list: callers add and remove entries in place. */
    public List<RoleType> getRoles() { return roles; }
    public EmptyType getPermitAll() { return permitAll; }
    public void setPermitAll(EmptyType permitAll) { this.permitAll = permitAll; }
    public EmptyType getDenyAll() { return denyAll; }
    public void setDenyAll(EmptyType denyAll) { this.denyAll = denyAll; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
