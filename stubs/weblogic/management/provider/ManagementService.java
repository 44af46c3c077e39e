// Stand-in for weblogic.management.provider: hands out the runtime access that the hosting server set.
package weblogic.management.provider;

import weblogic.security.acl.internal.AuthenticatedSubject;

public class ManagementService
{
  private static volatile RuntimeAccess s_runtimeAccess;

  /** Set by the hosting server (or the example that plays its part). */
  public static void setRuntimeAccess(RuntimeAccess runtimeAccess)
  {
    s_runtimeAccess = runtimeAccess;
  }

  /** The runtime access set by the host; null when the code does not run inside a server. */
  public static RuntimeAccess getRuntimeAccess(AuthenticatedSubject subject)
  {
    return s_runtimeAccess;
  }
}
