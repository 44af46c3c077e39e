// Stand-in for oracle.security.jps.service.policystore.info: one grant.
package oracle.security.jps.service.policystore.info;

import java.util.*;

public interface GrantEntry {
    GranteeEntry getGranteeEntry();
    Set<String> getPermissionSetNames();
}
