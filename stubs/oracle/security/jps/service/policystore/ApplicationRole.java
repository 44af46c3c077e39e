// Stand-in for oracle.security.jps.service.policystore: an application role as a principal (member of another role).
package oracle.security.jps.service.policystore;

import java.security.Principal;

public class ApplicationRole implements Principal {

    private final String name;

    public ApplicationRole(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
