// Stand-in for oracle.security.jps.service.policystore.info: an obligation; keeps what it is given.
package oracle.security.jps.service.policystore.info;

import java.util.List;

public class BasicObligationEntry implements ObligationEntry {
    private final String name;
    private final String displayName;
    private final String description;
    private final List<AttributeAssignment<? extends DataType>> assignments;

    public BasicObligationEntry(String name, String displayName, String description, List<AttributeAssignment<? extends DataType>> assignments) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.assignments = assignments;
    }

    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public List<AttributeAssignment<? extends DataType>> getAttributeAssignments() { return assignments; }
}
