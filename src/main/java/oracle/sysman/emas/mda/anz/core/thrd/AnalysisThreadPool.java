package oracle.sysman.emas.mda.anz.core.thrd;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The threads that run the start and end phase listeners of one timed analysis. Waiting for the
 * pool takes no new work and waits for what was handed to it.
 */
public class AnalysisThreadPool extends ThreadPoolExecutor
{
  private static final AtomicInteger s_count = new AtomicInteger();

  public AnalysisThreadPool()
  {
    super(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(),
          60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory()
          {
            public Thread newThread(Runnable r)
            {
              Thread t = new Thread(r, "MDA-Analysis-" + s_count.incrementAndGet());
              t.setDaemon(true);
              return t;
            }
          });
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException
  {
    shutdown();
    return super.awaitTermination(timeout, unit);
  }
}
