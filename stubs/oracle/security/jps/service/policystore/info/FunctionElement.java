// Stand-in for oracle.security.jps.service.policystore.info: a function named as an argument.
package oracle.security.jps.service.policystore.info;

public class FunctionElement implements ExpressionComponent {
    private final String functionName;

    public FunctionElement(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() { return functionName; }
    public Type getComponentType() { return Type.FUNCTION_ELEMENT; }
}
