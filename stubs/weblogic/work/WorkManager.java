// Stand-in for weblogic.work: a named pool that runs work scheduled on it.
package weblogic.work;

public interface WorkManager
{
  String getName();

  void schedule(Runnable work);
}
