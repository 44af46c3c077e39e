// Stand-in for com.oracle.cie.servicetable.external: maps an endpoint connection to and from its open-type form.
package com.oracle.cie.servicetable.external;

import javax.management.openmbean.CompositeData;

public class EndPointConnectionCustomOpenTypeMapper
{
  CompositeData toCompositeData(EndPointConnection c)
  {
    if (c == null)
      return null;
    return OpenTypes.data(OpenTypes.CONNECTION, c.getURL(), c.getPlainURL(), c.getSSLURL(), c.getClusterURL(),
                          OpenTypes.names(c.getProperties()), OpenTypes.values(c.getProperties()));
  }

  public EndPointConnection from(CompositeData data)
  {
    if (data == null)
      return null;
    EndPointConnection c = new EndPointConnection();
    c.setURL((String) OpenTypes.get(data, "URL"));
    c.setPlainURL((String) OpenTypes.get(data, "plainURL"));
    c.setSSLURL((String) OpenTypes.get(data, "SSLURL"));
    c.setClusterURL((String) OpenTypes.get(data, "clusterURL"));
    c.setProperties(OpenTypes.properties(data));
    return c;
  }
}
