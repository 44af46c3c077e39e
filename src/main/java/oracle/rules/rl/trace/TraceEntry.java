package oracle.rules.rl.trace;

import java.io.Serializable;

/** One entry of a decision trace, stamped with the time it was made (milliseconds). */
public abstract class TraceEntry implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final long timestamp = System.currentTimeMillis();

  public long getTimestamp()
  {
    return timestamp;
  }
}
