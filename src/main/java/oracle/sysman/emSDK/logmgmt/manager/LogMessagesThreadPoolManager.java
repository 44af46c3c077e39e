package oracle.sysman.emSDK.logmgmt.manager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * The threads the log viewer reads the targets' logs on in parallel.
 */
public class LogMessagesThreadPoolManager
{
  private static final int POOL_SIZE = 10;
  private static final LogMessagesThreadPoolManager s_instance = new LogMessagesThreadPoolManager();

  private final ExecutorService m_pool = Executors.newFixedThreadPool(POOL_SIZE, new ThreadFactory()
  {
    public Thread newThread(Runnable r)
    {
      Thread t = new Thread(r, "LogMessagesThreadPool");
      t.setDaemon(true);
      return t;
    }
  });

  public static LogMessagesThreadPoolManager getInstance()
  {
    return s_instance;
  }

  /** Runs the task on the pool; its future answers the given result once it is done. */
  public Future<Object> submitTask(Runnable task, Object result)
  {
    return m_pool.submit(task, result);
  }

  /** Waits until every task is done; the first failure is thrown after all have ended. */
  public void waitToComplete(List<Future<Object>> futures) throws Exception
  {
    Exception first = null;
    for (Future<Object> f : futures)
    {
      try
      {
        f.get();
      }
      catch (Exception e)
      {
        if (first == null)
          first = e;
      }
    }
    if (first != null)
      throw first;
  }
}
