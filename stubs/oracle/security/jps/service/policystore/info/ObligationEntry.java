// Stand-in for oracle.security.jps.service.policystore.info: an obligation of a policy.
package oracle.security.jps.service.policystore.info;

import java.util.*;

public interface ObligationEntry {
    String getName();
    String getDisplayName();
    String getDescription();
    List<AttributeAssignment<? extends DataType>> getAttributeAssignments();
}
