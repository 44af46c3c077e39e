package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the background work pages start (deployments, exports, life cycle operations) on its
 * own threads, so that the request returns and a progress region can watch the work.
 */
public class WorkManager
{
  private static final WorkManager s_instance = new WorkManager();

  private final ExecutorService m_executor = Executors.newCachedThreadPool(new ThreadFactory()
  {
    public Thread newThread(Runnable r)
    {
      Thread t = new Thread(r, "emas-background-work");
      t.setDaemon(true);
      return t;
    }
  });

  private WorkManager()
  {
  }

  public static WorkManager getInstance()
  {
    return s_instance;
  }

  /** Starts the work on a background thread. */
  public void addWork(WorkWrapper work)
  {
    m_executor.execute(work);
  }
}
