package oracle.sysman.emInternalSDK.webservices.stress;

/**
 * The outcome of one request of a stress test: which thread and loop sent
 * it, how long it took and whether it succeeded (with the fault or error
 * text when it did not).
 */
public class ThreadResult
{
  private final int threadNumber;
  private final int loopNumber;
  private final long timeMillis;
  private final boolean success;
  private final String error;

  public ThreadResult(int threadNumber, int loopNumber, long timeMillis, boolean success, String error)
  {
    this.threadNumber = threadNumber;
    this.loopNumber = loopNumber;
    this.timeMillis = timeMillis;
    this.success = success;
    this.error = error;
  }

  public int getThreadNumber()
  {
    return threadNumber;
  }

  public int getLoopNumber()
  {
    return loopNumber;
  }

  public long getTimeMillis()
  {
    return timeMillis;
  }

  public boolean isSuccess()
  {
    return success;
  }

  public String getError()
  {
    return error;
  }
}
