// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; an application role and its direct members.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.List;
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.internal.core.principals.JpsApplicationRoleImpl;

public class MemoryAppRoleEntry extends NamedEntity implements AppRoleEntry {
    private String roleCategory;
    final List<PrincipalEntry> members = new ArrayList<PrincipalEntry>();

    public MemoryAppRoleEntry(String name, String displayName, String description) {
        super(name, displayName, description);
    }

    public String getClassName() { return JpsApplicationRoleImpl.class.getCanonicalName(); }
    public String getRoleCategory() { return roleCategory; }
    public void setRoleCategory(String c) { roleCategory = c; }

    public Object property(Object p) {
        return "ROLE_CATEGORY".equals(String.valueOf(p)) ? roleCategory : super.property(p);
    }
}
