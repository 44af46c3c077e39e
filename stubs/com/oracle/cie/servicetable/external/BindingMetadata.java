// Stand-in for com.oracle.cie.servicetable.external: what a client binds to: the service id and type and the policies it needs.
package com.oracle.cie.servicetable.external;

import java.net.URI;

public class BindingMetadata
{
  private final URI m_serviceId;
  private final String m_serviceType;
  private final Policy[] m_policies;

  BindingMetadata(URI serviceId, String serviceType, Policy[] policies)
  {
    m_serviceId = serviceId;
    m_serviceType = serviceType;
    m_policies = policies;
  }

  public URI getServiceId()
  {
    return m_serviceId;
  }

  public String getServiceType()
  {
    return m_serviceType;
  }

  public Policy[] getPolicies()
  {
    return m_policies;
  }
}
