// Stand-in for oracle.security.jps.service.policystore.info: a function applied to its arguments.
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;

public class Expression implements ExpressionComponent {
    private final FunctionEntry function;
    private final List<ExpressionComponent> components = new ArrayList<ExpressionComponent>();

    public Expression(FunctionEntry function) {
        this.function = function;
    }

    public void addExpressionComponent(ExpressionComponent component) { components.add(component); }
    public List<ExpressionComponent> getExpressionComponents() { return components; }
    public FunctionEntry getFunctionEntry() { return function; }
    public Type getComponentType() { return Type.EXPRESSION; }
}
