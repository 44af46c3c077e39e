// Stand-in for com.oracle.cie.servicetable.external: reads a client's binding metadata from its open-type form.
package com.oracle.cie.servicetable.external;

import javax.management.openmbean.CompositeData;

public class BindingMetadataCustomOpenTypeMapper
{
  public BindingMetadata from(CompositeData data)
  {
    return new BindingMetadata(OpenTypes.uri(OpenTypes.get(data, "serviceId")), (String) OpenTypes.get(data, "serviceType"),
                               OpenTypes.policies(OpenTypes.get(data, "policies")));
  }
}
