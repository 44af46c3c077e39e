// Stand-in for com.oracle.cie.servicetable.external: maps an endpoint to and from its open-type form.
package com.oracle.cie.servicetable.external;

import javax.management.openmbean.CompositeData;

public class EndPointCustomOpenTypeMapper
{
  private final EndPointConnectionCustomOpenTypeMapper m_connections = new EndPointConnectionCustomOpenTypeMapper();

  public CompositeData toCompositeData(EndPoint endPoint)
  {
    return OpenTypes.data(OpenTypes.END_POINT, endPoint.getServiceId() == null ? null : endPoint.getServiceId().toString(),
                          endPoint.getServiceType(), m_connections.toCompositeData(endPoint.getConnection()),
                          OpenTypes.policies(endPoint.getPolicies()));
  }

  public EndPoint from(CompositeData data)
  {
    if (data == null)
      return null;
    EndPoint endPoint = new EndPoint(OpenTypes.uri(OpenTypes.get(data, "serviceId")), (String) OpenTypes.get(data, "serviceType"));
    endPoint.setConnection(m_connections.from((CompositeData) OpenTypes.get(data, "connection")));
    endPoint.setPolicies(OpenTypes.policies(OpenTypes.get(data, "policies")));
    return endPoint;
  }
}
