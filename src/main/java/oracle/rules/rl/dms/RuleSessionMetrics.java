package oracle.rules.rl.dms;

/**
 * Counters of a rule session that a monitoring implementation collects: rulesets executed,
 * functions called, rules fired.
 */
public interface RuleSessionMetrics
{
  void rulesetExecuted(String ruleset);

  void functionCalled(String function);

  void ruleFired(String rule);
}
