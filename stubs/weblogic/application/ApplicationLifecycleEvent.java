// Stand-in for weblogic.application: the event the server passes to an application's lifecycle listener.
package weblogic.application;

public class ApplicationLifecycleEvent
{
  private final String applicationName;

  public ApplicationLifecycleEvent(String applicationName)
  {
    this.applicationName = applicationName;
  }

  public String getApplicationName()
  {
    return applicationName;
  }
}
