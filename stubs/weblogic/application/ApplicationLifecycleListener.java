// Stand-in for weblogic.application: base of the listeners the server calls around an application's start and stop; every step does nothing unless overridden.
package weblogic.application;

public abstract class ApplicationLifecycleListener
{
  public void preStart(ApplicationLifecycleEvent evt)
  {
  }

  public void postStart(ApplicationLifecycleEvent evt)
  {
  }

  public void preStop(ApplicationLifecycleEvent evt)
  {
  }

  public void postStop(ApplicationLifecycleEvent evt)
  {
  }
}
