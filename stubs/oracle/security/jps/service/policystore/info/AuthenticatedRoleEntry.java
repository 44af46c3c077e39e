// Stand-in for oracle.security.jps.service.policystore.info: the role of every authenticated user.
package oracle.security.jps.service.policystore.info;

public class AuthenticatedRoleEntry extends BasicPrincipalEntry {
    public AuthenticatedRoleEntry() {
        super("oracle.security.jps.internal.core.principals.JpsAuthenticatedRoleImpl", "authenticated-role");
    }
}
