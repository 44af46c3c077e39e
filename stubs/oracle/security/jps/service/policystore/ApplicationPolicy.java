// Stand-in for oracle.security.jps.service.policystore: the policy of one application: its roles and their members (principals), as the host registered them.
package oracle.security.jps.service.policystore;

import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationPolicy {

    private final Map<String, List<Principal>> roles = new HashMap<String, List<Principal>>();

    public void addAppRoleMember(String role, Principal member) {
        roles.computeIfAbsent(role, r -> new ArrayList<Principal>()).add(member);
    }

    public List<Principal> getAppRolesMembers(String role) throws PolicyStoreException {
        List<Principal> members = roles.get(role);
        if (members == null) {
            throw new PolicyObjectNotFoundException("No application role " + role);
        }
        return new ArrayList<Principal>(members);
    }
}
