// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; a role category.
package oracle.security.jps.internal.policystore.memory;

import oracle.security.jps.service.policystore.info.RoleCategoryEntry;

public class MemoryRoleCategory extends NamedEntity implements RoleCategoryEntry {
    public MemoryRoleCategory(String name, String displayName, String description) {
        super(name, displayName, description);
    }
}
