// Stand-in for oracle.security.jps.internal.policystore.info: a grant of permission sets and permissions to a grantee.
package oracle.security.jps.internal.policystore.info;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import oracle.security.jps.service.policystore.info.GrantEntry;
import oracle.security.jps.service.policystore.info.GranteeEntry;
import oracle.security.jps.service.policystore.info.PermissionEntry;

public class GrantEntryImpl implements GrantEntry {
    private final GranteeEntry grantee;
    private final Set<String> permissionSetNames;
    private final List<PermissionEntry> permissions;

    public GrantEntryImpl(GranteeEntry grantee, Set<String> permissionSetNames, List<PermissionEntry> permissions) {
        this.grantee = grantee;
        this.permissionSetNames = permissionSetNames;
        this.permissions = permissions;
    }

    public GranteeEntry getGranteeEntry() { return grantee; }
    public Set<String> getPermissionSetNames() { return permissionSetNames; }

    /** The permissions of the grant; a class name narrows them to that permission class. */
    public List<PermissionEntry> getPermissionEntries(String permissionClassName) {
        if (permissionClassName == null) {
            return permissions;
        }
        List<PermissionEntry> out = new ArrayList<PermissionEntry>();
        for (PermissionEntry p : permissions) {
            if (permissionClassName.equals(p.getClassName())) {
                out.add(p);
            }
        }
        return out;
    }
}
