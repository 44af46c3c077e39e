// Stand-in for oracle.security.jps.service.policystore.info: the role of every anonymous user.
package oracle.security.jps.service.policystore.info;

public class AnonymousRoleEntry extends BasicPrincipalEntry {
    public AnonymousRoleEntry() {
        super("oracle.security.jps.internal.core.principals.JpsAnonymousRoleImpl", "anonymous-role");
    }
}
