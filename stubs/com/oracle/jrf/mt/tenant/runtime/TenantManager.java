// Stand-in for com.oracle.jrf.mt.tenant.runtime: the server's tenant contexts by partition id, as they were set on it.
package com.oracle.jrf.mt.tenant.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TenantManager
{
  private final Map<String, TenantContext> contexts = new ConcurrentHashMap<String, TenantContext>();

  public void setTenantContextForPartition(String partitionId, TenantContext context)
  {
    contexts.put(partitionId, context);
  }

  /** The partition's tenant context; null when the partition has none. */
  public TenantContext getTenantContextForPartition(String partitionId)
  {
    return partitionId == null ? null : contexts.get(partitionId);
  }
}
