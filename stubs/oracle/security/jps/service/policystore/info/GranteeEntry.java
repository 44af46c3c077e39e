// Stand-in for oracle.security.jps.service.policystore.info: the receiver of a grant.
package oracle.security.jps.service.policystore.info;

import java.util.*;

public interface GranteeEntry {
    List<PrincipalEntry> getPrincipalEntries();
    CodeSourceEntry getCodeSourceEntry();
}
