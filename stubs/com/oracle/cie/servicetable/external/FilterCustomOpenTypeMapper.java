// Stand-in for com.oracle.cie.servicetable.external: maps a query filter to its open-type form.
package com.oracle.cie.servicetable.external;

import java.net.URI;

import javax.management.openmbean.CompositeData;

public class FilterCustomOpenTypeMapper
{
  public CompositeData toCompositeData(Filter filter)
  {
    String[] ids = null;
    if (filter.getServiceIds() != null)
    {
      ids = new String[filter.getServiceIds().length];
      int i = 0;
      for (URI id : filter.getServiceIds())
        ids[i++] = id.toString();
    }
    return OpenTypes.data(OpenTypes.FILTER, ids, filter.getMaxLastPublishedDate());
  }
}
