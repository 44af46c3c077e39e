/*
 * Tests the resource-group handler in two ways. One test runs it end to end from the partition
 * menu through TargetMenuConsole and the domain file. The other calls postValidate directly
 * against a proxied MBean connection whose parent task reports FAILED.
 */
package oracle.sysman.as.fmwpctl.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;

import oracle.sysman.as.fmwpctl.TargetMenuConsole;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Stop and start of a resource group of a partition from the partition's menu, the group and its
 * partition given as page parameters: the task runs the resource-group handler, which finds the
 * group's lifecycle runtime on the stand-in administration server by name pattern and reports the
 * group's new state; the domain file keeps it.
 */
class ResourceGroupLifeCycleHandlerTest
{
  @Test
  void resourceGroupStopsAndStartsFromItsPartitionsMenu(@TempDir Path dir) throws Exception
  {
    try (TargetMenuConsole console = new TargetMenuConsole(dir, "partition/sales/state = RUNNING",
                                                           "resourceGroup/sales:orders/state = RUNNING"))
    {
      // The group and its partition are given as NAME=value page parameters after the target and
      // its type.
      assertEquals(0, console.pick("weblogic_domain_partition_rg_pcs_shutdown", "/Farm_d/d/sales", "weblogic_domain_partition",
                                   "ResourceGroupName=orders", "PartitionName=sales"), console.err);
      assertTrue(console.out.contains("Shutdown operation on resource group orders from partition sales")
                 && console.out.contains("Resource Group state after the operation is SHUTDOWN"), console.out);
      // Resource groups are keyed as partition:group in the domain file.
      assertEquals("SHUTDOWN", console.domain().get("resourceGroup", "sales:orders", "state"));

      assertEquals(0, console.pick("weblogic_domain_partition_rg_pcs_startup", "/Farm_d/d/sales", "weblogic_domain_partition",
                                   "ResourceGroupName=orders", "PartitionName=sales"), console.err);
      assertEquals("RUNNING", console.domain().get("resourceGroup", "sales:orders", "state"));
      // Starting the group leaves the partition's own RUNNING state unchanged.
      assertEquals("RUNNING", console.domain().get("partition", "sales", "state"));
    }
  }

  @Test
  void aFailedSubTaskFailsTheOperation() throws Exception
  {
    // The parent task has ended with status FAILED and lists one sub-task.
    Map<String, Object> task = Map.of("SubTasks", new ObjectName[] { new ObjectName("com.bea:Name=sub") },
                                      "Description", "start on ms1", "Status", "FAILED", "Running", false);
    MBeanServerConnection conn = (MBeanServerConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { MBeanServerConnection.class },
        (p, m, a) -> m.getName().equals("queryMBeans") ? Set.of() : task.get(a[1]));
    // The parent task's MBean name is passed directly in the map, so postValidate needs no earlier
    // phase.
    Map<String, Object> map = new HashMap<>(Map.of("mbeanConn", conn, "actionId", "start", "ResourceGroupName", "orders",
                                                   "ResGrpLifeCycleRuntimeTaskMbean", new ObjectName("com.bea:Name=parent")));
    assertEquals(ProcessControlStatus.FAILED, new ResourceGroupLifeCycleHandler().postValidate(map).getStatus());
  }
}
