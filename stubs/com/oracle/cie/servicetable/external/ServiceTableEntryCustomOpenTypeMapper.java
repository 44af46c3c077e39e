// Stand-in for com.oracle.cie.servicetable.external: reads a service table entry from its open-type form (the endpoint, whether it is shared and valid, when it was published).
package com.oracle.cie.servicetable.external;

import java.util.Date;

import javax.management.openmbean.CompositeData;

public class ServiceTableEntryCustomOpenTypeMapper
{
  public ServiceTableEntry from(CompositeData data)
  {
    EndPoint endPoint = new EndPointCustomOpenTypeMapper().from((CompositeData) OpenTypes.get(data, "endPoint"));
    return new ServiceTableEntry(endPoint, Boolean.TRUE.equals(OpenTypes.get(data, "promoted")),
                                 Boolean.TRUE.equals(OpenTypes.get(data, "valid")), (Date) OpenTypes.get(data, "lastPublishedDate"));
  }
}
