// Stand-in for com.oracle.jrf.mt.tenant.runtime: runs a task for a tenant (one process here, so in the caller's thread), its failure wrapped as the server does.
package com.oracle.jrf.mt.tenant.runtime;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class TenantTaskRunner
{
  /** What of the tenant context the task sees. */
  public static enum PropagationMode { ALL }

  public <T> T switchTenantContext(String serviceUUID, PropagationMode mode, Callable<T> task) throws ExecutionException
  {
    try
    {
      return task.call();
    }
    catch (Exception e)
    {
      throw new ExecutionException(e);
    }
  }
}
