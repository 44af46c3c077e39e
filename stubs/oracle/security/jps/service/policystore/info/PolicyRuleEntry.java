// Stand-in for oracle.security.jps.service.policystore.info: the rule of a policy.
package oracle.security.jps.service.policystore.info;

public interface PolicyRuleEntry {
    enum EffectType { PERMIT, DENY }

    String getName();
    EffectType getEffect();
    RuleExpressionEntry getCondition();
}
