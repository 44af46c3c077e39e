// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; a permission set and its resource actions.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.List;
import oracle.security.jps.service.policystore.info.PermissionSetEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;

public class MemoryPermissionSet extends NamedEntity implements PermissionSetEntry {
    private final List<ResourceActionsEntry> resourceActions = new ArrayList<ResourceActionsEntry>();

    public MemoryPermissionSet(String name, String displayName, String description, List<ResourceActionsEntry> resourceActions) {
        super(name, displayName, description);
        if (resourceActions != null) this.resourceActions.addAll(resourceActions);
    }

    public List<ResourceActionsEntry> getResourceActionsList() { return new ArrayList<ResourceActionsEntry>(resourceActions); }
    public void addResourceActions(ResourceActionsEntry entry) { resourceActions.add(entry); }
    public void deleteResourceActions(ResourceActionsEntry entry) { resourceActions.remove(entry); }

    public Object property(Object p) {
        String s = String.valueOf(p);
        return s.startsWith("RESOURCE") ? resources(resourceActions, s) : super.property(p);
    }
}
