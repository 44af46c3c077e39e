/*
 * Records one agenda change: whether a rule's activation was added or removed, the rule's name,
 * and the token time given. TraceEntry stamps the creation time.
 */
package oracle.rules.rl.trace;

/** A rule activation added to or removed from the agenda. */
public class ActivationTrace extends TraceEntry
{
  private static final long serialVersionUID = 1L;

  public enum Operation { ADD, REMOVE }

  private final Operation operation;
  private final String ruleName;
  private final long tokenTime;

  public ActivationTrace(Operation operation, String ruleName, long tokenTime)
  {
    this.operation = operation;
    this.ruleName = ruleName;
    this.tokenTime = tokenTime;
  }

  public Operation getOperation()
  {
    return operation;
  }

  public String getRuleName()
  {
    return ruleName;
  }

  public long getTokenTime()
  {
    return tokenTime;
  }
}
