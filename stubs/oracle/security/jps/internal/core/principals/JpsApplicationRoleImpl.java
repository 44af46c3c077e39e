// Stand-in for oracle.security.jps.internal.core.principals: the principal class of an application role.
package oracle.security.jps.internal.core.principals;

public class JpsApplicationRoleImpl implements java.security.Principal {
    private final String name;

    public JpsApplicationRoleImpl(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
