// Stand-in for oracle.security.jps.service.policystore.info: the condition of a policy rule.
package oracle.security.jps.service.policystore.info;

public interface RuleExpressionEntry {
    ExpressionComponent getExpressionComp();
}
