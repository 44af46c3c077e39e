// Stand-in for oracle.security.jps.service.policystore.info: makes the plain entries of the policy store.
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import oracle.security.jps.service.policystore.info.resource.*;

public final class InfoFactory {
    private InfoFactory() {
    }

    public static PermissionEntry newPermissionEntry(String className, String targetName, String actions) {
        return new BasicPermissionEntry(className, targetName, actions);
    }

    public static ResourceEntry newResourceEntry(String name, String displayName, String resourceTypeName, String description) {
        return new BasicResourceEntry(name, displayName, resourceTypeName, description);
    }

    public static ResourceActionsEntry newResourceActionsEntry(String resourceType, String resourceName, Set<String> actions, String application) {
        return new BasicResourceActionsEntry(new BasicResourceEntry(resourceName, resourceName, resourceType, null), new ArrayList<String>(actions));
    }

    public static ResourceActionsEntry newResourceActionsEntry(ResourceNameExpression expression, List<String> actions) {
        return new BasicResourceActionsEntry(expression, actions);
    }

    public static ResourceTypeEntry newResourceTypeEntry(String name, String displayName, String description, String providerName,
                                                         String matcherClassName, Set<String> actions, String delimiter) {
        // The provider name and delimiter are dropped here, so the delimiter stays null; the real
        // factory keeps both arguments on the resource type.
        return new BasicResourceTypeEntry(name, displayName, description, matcherClassName, actions);
    }
}
