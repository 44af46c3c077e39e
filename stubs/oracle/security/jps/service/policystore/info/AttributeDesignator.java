// Stand-in for oracle.security.jps.service.policystore.info: a reference to an attribute inside an expression.
package oracle.security.jps.service.policystore.info;

public class AttributeDesignator<T extends DataType> implements ExpressionComponent {
    private final AttributeEntry<T> attribute;
    private final boolean mustBePresent;

    public AttributeDesignator(AttributeEntry<T> attribute, boolean mustBePresent) {
        this.attribute = attribute;
        this.mustBePresent = mustBePresent;
    }

    public AttributeEntry<T> getAttribute() { return attribute; }
    public boolean isMustBePresent() { return mustBePresent; }
    public Type getComponentType() { return Type.ATTRIBUTE_DESIGNATOR; }
}
