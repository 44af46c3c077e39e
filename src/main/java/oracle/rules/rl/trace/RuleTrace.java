package oracle.rules.rl.trace;

/** A rule fired: its name, the firing's sequence number and the time of the facts it fired on. */
public class RuleTrace extends TraceEntry
{
  private static final long serialVersionUID = 1L;

  private final String ruleName;
  private final long sequenceNumber;
  private final long tokenTime;

  public RuleTrace(String ruleName, long sequenceNumber, long tokenTime)
  {
    this.ruleName = ruleName;
    this.sequenceNumber = sequenceNumber;
    this.tokenTime = tokenTime;
  }

  public String getRuleName()
  {
    return ruleName;
  }

  public long getSequenceNumber()
  {
    return sequenceNumber;
  }

  public long getTokenTime()
  {
    return tokenTime;
  }
}
