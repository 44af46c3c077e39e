// Stand-in for weblogic.work: the server's work managers, each a named daemon thread pool made on first use; "system" is the server's own.
package weblogic.work;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkManagerFactory
{
  private static final WorkManagerFactory INSTANCE = new WorkManagerFactory();
  private final Map<String, WorkManager> managers = new ConcurrentHashMap<String, WorkManager>();

  public static WorkManagerFactory getInstance()
  {
    return INSTANCE;
  }

  private WorkManager create(final String name)
  {
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "WorkManager " + name);
      t.setDaemon(true);
      return t;
    });
    return new WorkManager()
    {
      public String getName()
      {
        return name;
      }

      public void schedule(Runnable work)
      {
        pool.execute(work);
      }
    };
  }

  public WorkManager getSystem()
  {
    return managers.computeIfAbsent("system", this::create);
  }

  /** The work manager of that name, or null when the server has none. */
  public WorkManager find(String name)
  {
    return managers.get(name);
  }
}
