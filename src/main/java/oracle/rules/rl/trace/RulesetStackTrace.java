package oracle.rules.rl.trace;

import java.util.ArrayList;
import java.util.List;

/** A change of the ruleset stack: the ruleset pushed or popped and the stack after it, top first. */
public class RulesetStackTrace extends TraceEntry
{
  private static final long serialVersionUID = 1L;

  public enum Operation { PUSH, POP, CLEAR }

  private final String rulesetName;
  private final List<String> rulesetStack;
  private final Operation operation;

  public RulesetStackTrace(Operation operation, String rulesetName, List<String> rulesetStack)
  {
    this.operation = operation;
    this.rulesetName = rulesetName;
    this.rulesetStack = new ArrayList<String>(rulesetStack);
  }

  public String getRulesetName()
  {
    return rulesetName;
  }

  public List<String> getRulesetStack()
  {
    return rulesetStack;
  }

  public Operation getOperation()
  {
    return operation;
  }
}
