// Stand-in for oracle.security.jps.service.policystore.info.resource: resources of a type whose names match an expression.
package oracle.security.jps.service.policystore.info.resource;

public class ResourceNameExpression {
    private final String resourceTypeName;
    private final String expression;

    public ResourceNameExpression(String resourceTypeName, String expression) {
        this.resourceTypeName = resourceTypeName;
        this.expression = expression;
    }

    public String getResourceTypeName() { return resourceTypeName; }
    public String getExpression() { return expression; }
}
