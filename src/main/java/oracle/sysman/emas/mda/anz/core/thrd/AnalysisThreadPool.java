package oracle.sysman.emas.mda.anz.core.thrd;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The threads that run the start and end phase listeners of one timed analysis. The analysis
 * lives across timer events, so the pool stays open: waiting on it waits until the work handed
 * to it so far is done, and later work is still taken.
 */
public class AnalysisThreadPool extends ThreadPoolExecutor
{
  private static final AtomicInteger s_count = new AtomicInteger();

  private final Object m_lock = new Object();
  private int m_pending;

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
  public void execute(Runnable command)
  {
    synchronized (m_lock)
    {
      m_pending++;
    }
    try
    {
      super.execute(command);
    }
    catch (RuntimeException e)
    {
      done();
      throw e;
    }
  }

  @Override
  protected void afterExecute(Runnable r, Throwable t)
  {
    super.afterExecute(r, t);
    done();
  }

  private void done()
  {
    synchronized (m_lock)
    {
      m_pending--;
      m_lock.notifyAll();
    }
  }

  /** Waits until the work handed to the pool is done; false when the time ran out first. */
  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException
  {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    synchronized (m_lock)
    {
      while (m_pending > 0)
      {
        long left = deadline - System.nanoTime();
        if (left <= 0)
          return false;
        TimeUnit.NANOSECONDS.timedWait(m_lock, left);
      }
    }
    return true;
  }
}
