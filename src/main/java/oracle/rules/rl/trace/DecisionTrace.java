package oracle.rules.rl.trace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries a rule session records while it runs, oldest first. With a limit above zero only
 * the newest entries up to the limit are kept.
 */
public class DecisionTrace implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final List<TraceEntry> entries = new ArrayList<TraceEntry>();
  private int limit;

  public DecisionTrace(int limit)
  {
    this.limit = limit;
  }

  public List<TraceEntry> getTraceEntries()
  {
    return entries;
  }

  public void add(TraceEntry e)
  {
    entries.add(e);
    while (limit > 0 && entries.size() > limit)
      entries.remove(0);
  }

  public void setLimit(int limit)
  {
    this.limit = limit;
  }
}
