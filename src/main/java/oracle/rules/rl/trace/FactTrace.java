/*
 * Records one working-memory change: whether a fact was asserted, modified or retracted, together
 * with the fact's id and type name. All three are fixed at construction.
 */
package oracle.rules.rl.trace;

/** A fact asserted, modified or retracted. */
public class FactTrace extends TraceEntry
{
  private static final long serialVersionUID = 1L;

  public enum Operation { ASSERT, MODIFY, RETRACT }

  private final Operation operation;
  private final int factId;
  private final String factType;

  public FactTrace(Operation operation, int factId, String factType)
  {
    this.operation = operation;
    this.factId = factId;
    this.factType = factType;
  }

  public Operation getOperation()
  {
    return operation;
  }

  public int getFactId()
  {
    return factId;
  }

  public String getFactType()
  {
    return factType;
  }
}
