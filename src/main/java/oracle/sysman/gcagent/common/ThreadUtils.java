package oracle.sysman.gcagent.common;

/** Thread helpers of the agent client. */
public final class ThreadUtils
{
  private ThreadUtils()
  {
  }

  /** Sleeps the current thread for the given milliseconds; an interrupt ends the sleep with InterruptedException. */
  public static void sleep(long millis) throws InterruptedException
  {
    Thread.sleep(millis);
  }
}
