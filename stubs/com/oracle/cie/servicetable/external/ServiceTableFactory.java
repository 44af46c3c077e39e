// Stand-in for com.oracle.cie.servicetable.external: creates the service table's value objects.
package com.oracle.cie.servicetable.external;

import java.net.URI;

public class ServiceTableFactory
{
  public static EndPoint createEndPoint(URI serviceId, String serviceType)
  {
    return new EndPoint(serviceId, serviceType);
  }

  public static EndPointConnection createConnection()
  {
    return new EndPointConnection();
  }

  public static JaxWSPolicy createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName name)
  {
    return new JaxWSPolicy(name);
  }

  public static T3Policy createT3Policy(T3Policy.T3PolicyName name)
  {
    return new T3Policy(name);
  }

  public static Filter createFilter()
  {
    return new Filter();
  }
}
