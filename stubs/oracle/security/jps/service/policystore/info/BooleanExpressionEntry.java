// Stand-in for oracle.security.jps.service.policystore.info: a rule condition given as a boolean expression.
package oracle.security.jps.service.policystore.info;

public class BooleanExpressionEntry implements RuleExpressionEntry {
    private final Expression expression;

    public BooleanExpressionEntry(Expression expression) {
        this.expression = expression;
    }

    public Expression getExpression() { return expression; }
    public ExpressionComponent getExpressionComp() { return expression; }
}
