// Stand-in for com.oracle.cie.servicetable.external: a policy of a web service (JAX-WS) endpoint.
package com.oracle.cie.servicetable.external;

public class JaxWSPolicy extends Policy
{
  /** The policy names of a web service endpoint (the callers name none of them). */
  public enum JaxWSPolicyName
  {
  }

  JaxWSPolicy(JaxWSPolicyName name)
  {
    super(name.name());
  }
}
