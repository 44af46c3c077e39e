package oracle.sysman.emSDK.util.perf;

import java.util.ArrayDeque;
import java.util.Deque;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Times nested sections of the current thread's work. It is on when this class's logger
 * writes FINE records; each end() writes the section's name and elapsed milliseconds.
 */
public class PerfLog
{
  private static final Logger s_log = Logger.getLogger(PerfLog.class);

  private static final ThreadLocal<Deque<Object[]>> s_sections =
    ThreadLocal.withInitial(ArrayDeque::new);

  private PerfLog()
  {
  }

  public static boolean isEnabled()
  {
    return s_log.isFineEnabled();
  }

  /** Starts timing a section inside the current one. */
  public static void begin(String name)
  {
    s_sections.get().push(new Object[] { name, Long.valueOf(System.nanoTime()) });
  }

  /** Ends the innermost section begun and writes its time. */
  public static void end()
  {
    Object[] section = s_sections.get().poll();
    if (section == null)
      return;
    long ms = (System.nanoTime() - ((Long) section[1]).longValue()) / 1000000L;
    s_log.fine(section[0] + ": " + ms + " ms");
  }
}
