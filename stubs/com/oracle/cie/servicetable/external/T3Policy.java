// Stand-in for com.oracle.cie.servicetable.external: a policy of a T3 (RMI) endpoint.
package com.oracle.cie.servicetable.external;

public class T3Policy extends Policy
{
  /** The policy names of a T3 endpoint (the callers name none of them). */
  public enum T3PolicyName
  {
  }

  T3Policy(T3PolicyName name)
  {
    super(name.name());
  }
}
