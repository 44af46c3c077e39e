// Stand-in for com.oracle.cie.servicetable.external: a published service: its id, type, connection and policies.
package com.oracle.cie.servicetable.external;

import java.net.URI;

public class EndPoint
{
  private final URI m_serviceId;
  private final String m_serviceType;
  private EndPointConnection m_connection;
  private Policy[] m_policies;

  EndPoint(URI serviceId, String serviceType)
  {
    m_serviceId = serviceId;
    m_serviceType = serviceType;
  }

  public URI getServiceId()
  {
    return m_serviceId;
  }

  public String getServiceType()
  {
    return m_serviceType;
  }

  public EndPointConnection getConnection()
  {
    return m_connection;
  }

  public void setConnection(EndPointConnection connection)
  {
    m_connection = connection;
  }

  public Policy[] getPolicies()
  {
    return m_policies;
  }

  public void setPolicies(Policy[] policies)
  {
    m_policies = policies;
  }
}
