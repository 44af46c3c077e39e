// Stand-in for oracle.security.jps.runtime: the security context of the running application: its id and its services (from the start, the identity store of the domain realm).
package oracle.security.jps.runtime;

import oracle.security.opss.service.ServiceContext;

public class AppSecurityContext
{
  /** System property holding the application id, as the application.name setting gives it. */
  public static final String APPLICATION_ID_PROPERTY = "application.name";

  private static final ServiceContext s_serviceContext = new ServiceContext();

  static
  {
    s_serviceContext.setServiceInstance(oracle.security.jps.service.idstore.IdentityStoreService.class,
                                        oracle.security.jps.service.idstore.IdentityStoreService.ofDomainRealm());
  }

  public static String getApplicationID()
  {
    return System.getProperty(APPLICATION_ID_PROPERTY);
  }

  public static ServiceContext getServiceContext()
  {
    return s_serviceContext;
  }
}
