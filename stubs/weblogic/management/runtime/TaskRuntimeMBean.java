// Stand-in for weblogic.management.runtime: base of the server's asynchronous task beans (status and error of one task).
package weblogic.management.runtime;

public interface TaskRuntimeMBean extends RuntimeMBean
{
  String getStatus();

  Exception getError();
}
