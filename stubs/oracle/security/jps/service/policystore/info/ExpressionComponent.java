// Stand-in for oracle.security.jps.service.policystore.info: a part of a policy condition expression.
package oracle.security.jps.service.policystore.info;

public interface ExpressionComponent {
    enum Type { EXPRESSION, ATTRIBUTE, BUILTIN_ATTRIBUTES, LITERAL_LIST, LITERAL_VALUE, ATTRIBUTE_DESIGNATOR, FUNCTION_ELEMENT }

    Type getComponentType();
}
