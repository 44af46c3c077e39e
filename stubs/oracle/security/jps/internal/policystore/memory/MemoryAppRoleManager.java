// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the application roles of one application.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.search.AppRoleSearchQuery;

public class MemoryAppRoleManager implements AppRoleManager {
    private final Map<String, MemoryAppRoleEntry> roles = new LinkedHashMap<String, MemoryAppRoleEntry>();

    public synchronized AppRoleEntry createAppRole(String name, String displayName, String description) throws PolicyStoreException {
        if (roles.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("application role " + name + " already exists");
        }
        MemoryAppRoleEntry r = new MemoryAppRoleEntry(name, displayName, description);
        roles.put(name, r);
        return r;
    }

    public synchronized void deleteAppRole(String name, boolean cascade) throws PolicyStoreException {
        getAppRole(name);
        roles.remove(name);
    }

    public synchronized AppRoleEntry getAppRole(String name) throws PolicyStoreException {
        MemoryAppRoleEntry r = roles.get(name);
        if (r == null) {
            throw new PolicyObjectNotFoundException("application role " + name + " not found");
        }
        return r;
    }

    public synchronized List<AppRoleEntry> getAppRoles(AppRoleSearchQuery query) {
        return new ArrayList<AppRoleEntry>(NamedEntity.search(roles.values(), query));
    }

    /**
     * This stub only checks that the role exists and keeps nothing from the argument, whereas the
     * OPSS application role manager writes the changed role to the policy store.
     */
    public synchronized void modifyAppRole(AppRoleEntry role) throws PolicyStoreException {
        getAppRole(role.getName());
    }

    public synchronized <T extends PrincipalEntry> List<T> getDirectAppRoleMembers(Class<T> type, String roleName) throws PolicyStoreException {
        List<T> out = new ArrayList<T>();
        for (PrincipalEntry p : ((MemoryAppRoleEntry) getAppRole(roleName)).members) {
            if (type.isInstance(p)) out.add(type.cast(p));
        }
        return out;
    }

    public synchronized <T extends PrincipalEntry> List<T> getAllAppRoleMembers(Class<T> type, String roleName) throws PolicyStoreException {
        List<T> out = new ArrayList<T>();
        for (T p : getDirectAppRoleMembers(type, roleName)) {
            out.add(p);
            if (p instanceof MemoryAppRoleEntry) {
                for (T q : getAllAppRoleMembers(type, p.getName())) {
                    if (!out.contains(q)) out.add(q);
                }
            }
        }
        return out;
    }

    public synchronized void grantAppRole(AppRoleEntry role, List<PrincipalEntry> members) throws PolicyStoreException {
        List<PrincipalEntry> l = ((MemoryAppRoleEntry) getAppRole(role.getName())).members;
        for (PrincipalEntry p : members) {
            if (!l.contains(p)) l.add(p);
        }
    }

    public synchronized void revokeAppRole(AppRoleEntry role, List<PrincipalEntry> members) throws PolicyStoreException {
        ((MemoryAppRoleEntry) getAppRole(role.getName())).members.removeAll(members);
    }
}
