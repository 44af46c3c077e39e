// Stand-in for oracle.wsm.identifier.type: the library of resource types that policy sets apply to.
package oracle.wsm.identifier.type;

import java.util.EnumSet;
import java.util.Set;

public class ResourceTypeLibrary {
    /** Every subject resource type, in declaration order. */
    public static Set<SubjectResourceType> getSubjectResourceTypes() {
        return EnumSet.allOf(SubjectResourceType.class);
    }
}
