/*
 * Builds one PapApiServiceImpl when the class initializes and returns that same instance on every
 * getPapApi call, so all callers share any state it holds.
 */
package oracle.security.opscs.rest.policystore.api.factories;

import oracle.security.opscs.rest.policystore.api.PapApiService;
import oracle.security.opscs.rest.policystore.api.impl.PapApiServiceImpl;

public class PapApiServiceFactory {

  private final static PapApiService service = new PapApiServiceImpl();

  public static PapApiService getPapApi() {
    return service;
  }
}
