// Stand-in for oracle.security.jps.service.policystore.info: a list of literal values inside an expression.
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;

public class ValueCollection implements ExpressionComponent {
    private final boolean single;
    private List<DataType> values = new ArrayList<DataType>();

    public ValueCollection(boolean single) {
        this.single = single;
    }

    public List<DataType> getValue() { return values; }
    public void setValues(List<DataType> values) { this.values = values; }
    public boolean isSingle() { return single; }
    public Type getComponentType() { return Type.LITERAL_LIST; }
}
