// Stand-in for com.oracle.jrf.mt.tenant.runtime: the tenant context of one partition, known by its service id.
package com.oracle.jrf.mt.tenant.runtime;

public class TenantContext
{
  private final String serviceUUID;

  public TenantContext(String serviceUUID)
  {
    this.serviceUUID = serviceUUID;
  }

  public String getServiceUUID()
  {
    return serviceUUID;
  }
}
