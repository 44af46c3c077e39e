// Stand-in for oracle.wsm.resmgmt.schema: a configuration property and its values.
package oracle.wsm.resmgmt.schema;

import java.util.List;

public class Property {
    private final String name;
    private final List<String> value;

    public Property(String name, List<String> value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public List<String> getValue() { return value; }
}
