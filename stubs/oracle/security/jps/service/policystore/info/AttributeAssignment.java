// Stand-in for oracle.security.jps.service.policystore.info: a named value, attribute or expression of an obligation.
package oracle.security.jps.service.policystore.info;

public class AttributeAssignment<T extends DataType> {
    private final String name;
    private final T value;
    private final AttributeEntry<T> attribute;
    private final Expression expression;
    private final ExpressionComponent.Type assignmentType;

    public AttributeAssignment(String name, T value) {
        this.name = name;
        this.value = value;
        this.attribute = null;
        this.expression = null;
        this.assignmentType = ExpressionComponent.Type.LITERAL_VALUE;
    }

    public AttributeAssignment(String name, AttributeEntry<T> attribute) {
        this.name = name;
        this.value = null;
        this.attribute = attribute;
        this.expression = null;
        this.assignmentType = attribute.isBuiltInAttribute() ? ExpressionComponent.Type.BUILTIN_ATTRIBUTES : ExpressionComponent.Type.ATTRIBUTE;
    }

    public AttributeAssignment(String name, Expression expression, String category, String issuer) {
        this.name = name;
        this.value = null;
        this.attribute = null;
        this.expression = expression;
        this.assignmentType = ExpressionComponent.Type.EXPRESSION;
    }

    public String getName() { return name; }
    public T getValue() { return value; }
    public AttributeEntry<T> getAttribute() { return attribute; }
    public Expression getExpression() { return expression; }
    public ExpressionComponent.Type getAssignmentType() { return assignmentType; }
}
